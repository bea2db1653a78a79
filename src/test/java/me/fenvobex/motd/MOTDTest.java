/*
 * Drives the plug-in end to end through StubServer: each test feeds console lines and compares
 * what was printed, with log records echoed to standard output so they are captured too. Setup
 * deletes any saved config so the bundled one is written on enable. After each test the config is
 * rebuilt and reloaded, so edits made in one test do not leak into the next.
 */
package me.fenvobex.motd;

import static org.junit.Assert.*;

import host.StubServer;
import java.io.*;
import java.nio.file.*;
import java.util.logging.*;
import org.junit.*;

public class MOTDTest {
    /**
     * This captures standard output; run resets it first, so each call returns only what its own
     * line printed.
     */
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private static final Path config = Path.of("plugins/MOTD/config.yml");
    /**
     * This is the exact reply to a player who lacks permission, in the "name: message" form that
     * StubServer gives players, with colour codes already translated.
     */
    private static final String refused = "Bob: \u00a7c\u2718 \u00a77You don't have permission to run this command!\n";
    private static StubServer server;
    private static MOTD plugin;

    @BeforeClass
    public static void start() throws Exception {
        // Deleting the file first makes saveDefaultConfig in onEnable write a fresh copy of the
        // bundled config.
        Files.deleteIfExists(config);
        // UTF-8 is used on both sides, so the section sign and symbols compare equal when run
        // reads the buffer back.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new StubServer();
        plugin = MOTD.getPlugin(MOTD.class);
        // Echoing log records lets the tests check what the plug-in logs as well as what it sends.
        plugin.getLogger().addHandler(new StreamHandler() {
            public void publish(LogRecord record) {
                System.out.println(record.getMessage());
            }
        });
        // Bob joins with no permissions, so the tests can run commands as him and expect refusals.
        run("join Bob");
    }

    // Gives what a console line printed and logged.
    private static String run(String line) throws Exception {
        out.reset();
        server.run(line);
        return out.toString("UTF-8");
    }

    @After
    public void restore() throws Exception {
        // The config is deleted, rewritten from the bundled file and then reloaded, so each test
        // starts from the defaults whatever it wrote.
        Files.delete(config);
        plugin.saveDefaultConfig();
        run("motd reload");
    }

    @Test
    public void motdLogsTheLinesInColour() throws Exception {
        assertTrue(run("motd").contains("Welcome, \u00a7b%displayName%"));
        // "show" must print exactly what the bare command prints.
        assertEquals(run("motd"), run("motd show"));
    }

    @Test
    public void helpAnswersUnknownSubcommandsAndTwoArguments() throws Exception {
        assertTrue(run("motd help").contains("/motd reload"));
        // An unknown subcommand and a second argument both fall back to the help text.
        assertEquals(run("motd help"), run("motd foo"));
        assertEquals(run("motd help"), run("motd a b"));
    }

    @Test
    public void playerWithoutPermissionIsRefused() throws Exception {
        assertEquals(refused, run("as Bob motd show"));
        assertEquals(refused, run("as Bob motd help"));
    }

    @Test
    public void reloadReadsTheChangedConfigForThoseAllowed() throws Exception {
        Files.writeString(config, "MOTD: [changed]");
        assertTrue(run("motd reload").contains("config has successfully reloaded!"));
        // Bob's refused reload must not pick up this edit, so "motd" still prints the earlier
        // value.
        Files.writeString(config, "MOTD: [again]");
        assertEquals(refused, run("as Bob motd reload"));
        assertEquals("changed\n", run("motd"));
    }

    @Test
    public void emptyMotdGivesTheBuiltInLines() throws Exception {
        Files.writeString(config, "MOTD: []");
        run("motd reload");
        assertTrue(run("motd").contains("Welcome to \u00a7bServer Name"));
    }

    @Test
    public void tabCompletesTheFirstArgument() throws Exception {
        // A bare "motd" with Tab completes an empty first argument, which matches all three
        // subcommands.
        assertEquals("show reload help\n", run("motd\t"));
        assertEquals("reload\n", run("motd re\t"));
        // Past the first argument the list is empty, which prints as a blank line.
        assertEquals("\n", run("motd show \t"));
    }

    @Test
    public void joinShowsTheMotdWithPlaceholdersToThoseAllowed() throws Exception {
        String motd = run("join Alice");
        assertTrue(motd.contains("Alice: \u00a77Welcome, \u00a7bAlice"));
        assertTrue(motd.contains("Alice: \u00a77You are \u00a7bAlice"));
        Files.writeString(config, "Use Permission for MOTD: true");
        run("motd reload");
        // With the setting on, Carol has no motd.show and gets nothing, while Dave joins holding
        // it.
        assertEquals("", run("join Carol"));
        assertTrue(run("join Dave motd.show").contains("Dave: "));
    }
}
