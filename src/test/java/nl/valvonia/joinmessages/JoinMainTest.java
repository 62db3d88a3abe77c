/*
 * Drives the plugin through the stub server with console lines and compares everything printed.
 * start deletes messages.yml so the bundled default is copied, sends System.out into one shared
 * buffer, enables the plugin and joins Hal; console clears that buffer before each batch, so each
 * assertion sees only its own lines. Players and their grants are static state, so grants from one
 * test stay for later tests.
 */
package nl.valvonia.joinmessages;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

public class JoinMainTest {

    private static final Path MESSAGES = Path.of("plugins/JoinMessages/messages.yml");
    /**
     * Expected reply to a sender lacking the needed permission; the stub Player prefixes "[Hal] ".
     */
    private static final String VERSION = "[Hal] §3This server is using §3JoinMessages v1.0 §bby §3PluginDev\n";
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @BeforeClass
    public static void start() throws Exception {
        Files.deleteIfExists(MESSAGES);
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Bukkit.start();
        // Later "Hal /..." lines need Hal, because the stub looks up the sender by name.
        Bukkit.console("join Hal");
    }

    private static String console(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            Bukkit.console(line);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void firstJoinThenLeaveThenReturningJoin() throws Exception {
        // The stub marks Amy as played before only on her second join, which gives "new" and then
        // "joined".
        assertEquals("§eAmy (Amy) is new, #2.\n§eAmy (Amy) left.\n§eAmy (Amy) joined.\n",
                console("join Amy", "quit Amy", "join Amy"));
    }

    @Test
    public void joinmessageAndHelpNeedUse() throws Exception {
        assertEquals(VERSION, console("Hal /joinmessage help"));
        console("grant Hal joinmessages.use");
        // In the expected output, a bare /joinmessage and the unknown argument x both give the
        // one-line usage, and help gives the full list.
        assertEquals(VERSION + "[Hal] §3§oCommands: /joinmessage help\n[Hal] §3§oCommands: /joinmessage help\n"
                + "[Hal] §3§b/joinmessage §3reload §7- Reload the messages.yml file\n[Hal] §3§b/joinmessage §3help §7- Show this message\n",
                console("Hal /joinmessage", "Hal /joinmessage x", "Hal /joinmessage help"));
    }

    @Test
    public void reloadNeedsItsPermissionAndReadsTheFile() throws Exception {
        // The edit comes after start() loaded the file, so the expected output shows the first
        // permitted reload still printing the old text and the second printing the reread one.
        Files.writeString(MESSAGES, Files.readString(MESSAGES).replace("Reloaded", "Read"));
        assertEquals(VERSION + "[Hal] §3Reloaded.\n[Hal] §3Read.\n", console("Hal /joinmessage reload",
                "grant Hal joinmessages.reload", "Hal /joinmessage reload", "Hal /joinmessage reload"));
    }
}
