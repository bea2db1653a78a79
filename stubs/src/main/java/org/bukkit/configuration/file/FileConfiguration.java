// Stand-in for Bukkit's FileConfiguration: a YAML file's values, found by paths split at dots.
package org.bukkit.configuration.file;

import java.util.*;

/**
 * No defaults are consulted here, unlike Bukkit, where a missing path falls back to the
 * configuration's default values.
 */
public abstract class FileConfiguration {
    private final Object root;

    protected FileConfiguration(Object root) {
        this.root = root;
    }

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public String getString(String path) {
        return Objects.toString(get(path), null);
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List<?> values) for (Object value : values) list.add(String.valueOf(value));
        return list;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }
}
