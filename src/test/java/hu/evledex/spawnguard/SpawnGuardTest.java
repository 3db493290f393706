/*
 * Runs the plug-in from target/classes through the stubbed Bukkit.main, feeding it console lines
 * as standard input and capturing what it prints, then checks those messages and the config.yml it
 * saves under target/SpawnGuard. Each test deletes that file first, so the plug-in starts again
 * from its default config.
 */
package hu.evledex.spawnguard;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class SpawnGuardTest {

    private static final Path CONFIG = Path.of("target/SpawnGuard/config.yml");

    /**
     * Replaces stdin and stdout, runs the stub server until the scanner reaches the end of the
     * given lines, then strips the console prefix so only the plug-in's replies remain; messages
     * sent to players keep their "[to Name]" prefix.
     */
    private String console(String lines) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(lines.getBytes()));
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        Bukkit.main(new String[] {"target/classes"});
        System.setOut(stdout);
        return printed.toString("UTF-8").replace("[to CONSOLE] [SpawnGuard] ", "");
    }

    @Test
    public void commandsEditSpawnRegionsOnDisk() throws Exception {
        Files.deleteIfExists(CONFIG);
        assertEquals("Spawn region added: spawn\n", console("/addspawnregion spawn"));
        // Only the first 28 characters are compared, which covers the region list and the start of
        // the next key, so the rest of the saved map is not checked.
        assertEquals("spawn-regions:\n- spawn\nguard", Files.readString(CONFIG).substring(0, 28));
        // The two-argument form is rejected without touching the list, then the valid removal in
        // the same run empties it.
        assertEquals("Invalid format! Usage: /removespawnregion <regionName>\nRegion removed!\n", console("/removespawnregion a b\n/removespawnregion spawn"));
        assertEquals("spawn-regions: []\n", Files.readString(CONFIG).substring(0, 18));
    }

    @Test
    public void leavingSpawnGuardsFromHitsOnceForGuardDuration() throws Exception {
        Files.deleteIfExists(CONFIG);
        // The waits add up to 30 seconds, which is 600 ticks in the stub, so the last shot lands
        // after the guard from the first leave has ended; the second leave into spawn at 20
        // seconds prints nothing and does not push that end back.
        assertEquals("Spawn region added: spawn\n[to Steve] \u00a7aGuarded for 30 seconds.\n[to Alex] \u00a7cSteve is guarded.\nHit cancelled\n"
                + "[to Alex] \u00a7cSteve is guarded.\nHit cancelled\nHit taken\n", console(
                "/addspawnregion spawn\nleave Steve spawn\nhit Alex Steve\nwait 20\nleave Steve spawn\nwait 9\nshoot Alex Steve\nwait 1\nleave Steve other\nshoot Alex Steve"));
    }
}
