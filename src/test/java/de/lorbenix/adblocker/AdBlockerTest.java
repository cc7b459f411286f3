package de.lorbenix.adblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Scanner;

import org.junit.Test;

public class AdBlockerTest {

    private static String start(String chat) throws Exception {
        Process server = new ProcessBuilder("java", "-cp", "target/classes", "org.bukkit.StandInServer",
                "Steve", "Alex:adblock.notify", "Admin:op", "Vip:adblock.bypass").redirectErrorStream(true).start();
        server.getOutputStream().write(chat.getBytes());
        server.getOutputStream().close();
        // Reading up to the \A delimiter returns all output at once, so each call blocks until the
        // server exits, which it does once its standard input has been closed.
        return new Scanner(server.getInputStream()).useDelimiter("\\A").next();
    }

    @Test
    public void enableShowsBanner() throws Exception {
        assertEquals(AdBlocker.prefix + " §8» §aPlugin enabled!", start("").split("\n")[3]);
    }

    @Test
    public void disableShowsBanner() throws Exception {
        // With no chat in between, the disable banner comes five lines after the enable banner at
        // index 3.
        assertEquals(AdBlocker.prefix + " §8» §cPlugin disabled!", start("").split("\n")[8]);
    }

    @Test
    public void adsInAnyCaseAreCancelledWarnedAndReported() throws Exception {
        String console = start("Steve visit mc.example.DE\nSteve or mc.example.net\nSteve mc.Example.Net\n");
        assertEquals(46, console.split("\n").length);
        assertTrue(console.contains("[Steve] " + AdBlocker.prefix + "§cWerbung ist auf diesem Server verboten!"));
        // Alex gets the report through adblock.notify and Admin through op.
        for (String team : new String[] {"[Alex] ", "[Admin] "}) {
            assertTrue(console.contains(team + AdBlocker.prefix + "§7Der Spieler §eSteve §7hat versucht Werbung zu machen."));
            assertTrue(console.contains(team + AdBlocker.prefix + "§7Er schrieb: §evisit mc.example.DE"));
        }
    }

    @Test
    public void bypassAndPlainChatAreShown() throws Exception {
        String console = start("Vip join mc.example.com\nSteve hello\n");
        // Both lines appear back to back, so neither chat caused any plugin output.
        assertTrue(console.contains("<Vip> join mc.example.com\n<Steve> hello\n" + AdBlocker.prefix));
    }
}
