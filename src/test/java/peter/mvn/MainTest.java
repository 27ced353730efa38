/*
 * Tests three static parts of Main. It rewrites the links in nodes_in.txt into nodes.txt with a
 * new remark, it prints a shell command's output line by line, and it turns raw sensor values into
 * floats.
 */
package peter.mvn;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Base64;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MainTest {
    @Test
    void rewritesTheRemarkOfEveryNode() throws Exception {
        // The vmess JSON carries many keys besides ps. This lets the test check that every other
        // key and value survives the rewrite unchanged.
        String json = "{\"v\":\"2\",\"ps\":\"old name\",\"add\":\"example.com\",\"port\":443,\"id\":\"b831381d\","
                + "\"aid\":0,\"net\":\"ws\",\"type\":\"none\",\"host\":\"\",\"path\":\"/ray\",\"tls\":\"tls\",\"sni\":\"x\"}";
        // The input has vmess, ss and trojan links, an empty line, and a vless link with no
        // fragment. Each link gets its remark replaced or added, and the blank line is kept.
        Files.writeString(Path.of("nodes_in.txt"), "vmess://" + Base64.getEncoder().encodeToString(json.getBytes())
                + "\nss://YWVzLTI1Ni1nY206cGFzcw@example.com:8388#old%20name\ntrojan://pass@example.com:443?sni=x#old\n"
                + "\nvless://id@example.com:443\n");
        Main.main(new String[0]);
        List<String> lines = Files.readAllLines(Path.of("nodes.txt"));
        ObjectMapper mapper = new ObjectMapper();
        ObjectNode expected = (ObjectNode) mapper.readTree(json);
        // Comparing JSON trees instead of text makes key order and spacing irrelevant; only ps may
        // differ from the input.
        expected.put("ps", "t.me/examplechannel");
        assertEquals(expected, mapper.readTree(Base64.getDecoder().decode(lines.get(0).substring("vmess://".length()))));
        // The remark is percent-encoded in the fragment, with the slash written as %2F.
        assertEquals("ss://YWVzLTI1Ni1nY206cGFzcw@example.com:8388#t.me%2Fexamplechannel", lines.get(1));
        assertEquals("trojan://pass@example.com:443?sni=x#t.me%2Fexamplechannel", lines.get(2));
        assertEquals("", lines.get(3));
        // A link that had no fragment gets one appended.
        assertEquals("vless://id@example.com:443#t.me%2Fexamplechannel", lines.get(4));
        assertEquals(5, lines.size());
    }

    @Test
    void printsEachOutputLineOfACommand() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            // The ; shows the string is run by a shell, and each line is printed as the command
            // writes it.
            Main.command("echo one; echo two");
            assertEquals("one\ntwo\n", out.toString());
            // more output than a pipe holds
            assertTimeoutPreemptively(Duration.ofSeconds(20), () -> Main.command("seq 100000"));
        } finally {
            System.setOut(stdout);
        }
        // The last lines must arrive intact after the long output.
        assertTrue(out.toString().endsWith("\n99999\n100000\n"));
    }

    @Test
    void decodesSensorValuesByType() {
        // 1065353216 is the IEEE 754 bit pattern of 1.0f. With the flag true, the int is read as
        // float bits, while Integer 7 with the flag false converts by value. A Long with the same
        // bits still gives 1.0f with the flag false.
        assertEquals(2.5f, Main.getValue(2.5, false));
        assertEquals(1.0f, Main.getValue(1065353216, true));
        assertEquals(7.0f, Main.getValue(7, false));
        assertEquals(1.0f, Main.getValue(1065353216L, false));
    }
}
