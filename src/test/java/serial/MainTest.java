/*
 * Runs serial.Main as a separate JVM against the script stubs/serial-device.sh, which serves
 * /dev/ttyUSB2. It writes two lines into that device and checks that Main prints them. It then
 * runs Main again with the device gone and expects " Port not open " and exit code 0.
 */
package serial;

import org.junit.jupiter.api.Test;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MainTest {
    @Test
    void printsWhatTheDeviceSends() throws Exception {
        // What the test writes to the script's standard input is what Main should read from the
        // port. The script's own output is discarded.
        Process device = new ProcessBuilder(Path.of(System.getProperty("basedir"), "stubs", "serial-device.sh").toString())
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).redirectErrorStream(true).start();
        Process main = null;
        try {
            // Waits up to 50 × 100 ms for the port to appear before starting Main.
            for (int i = 0; i < 50 && !Files.exists(Path.of("/dev/ttyUSB2")); i++)
                Thread.sleep(100);
            Path out = Path.of("serial.out");
            main = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "-cp", System.getProperty("java.class.path"), "serial.Main").redirectOutput(out.toFile()).start();
            OutputStream lines = device.getOutputStream();
            lines.write("first line\nsecond line\n".getBytes());
            lines.flush();
            // Polls up to 100 × 100 ms until the second line has been printed.
            for (int i = 0; i < 100 && !Files.readString(out).contains("second line\n"); i++)
                Thread.sleep(100);
            assertTrue(Files.readString(out).contains("first line\nsecond line\n"), Files.readString(out));
        } finally {
            // Main is killed first, and then the script's input is closed so the script can end
            // and remove the port before the second part.
            if (main != null)
                main.destroyForcibly().waitFor();
            device.getOutputStream().close();
            device.waitFor();
        }
        // without the stand-in this machine has fewer than three ports
        for (int i = 0; i < 50 && Files.exists(Path.of("/dev/ttyUSB2")); i++)
            Thread.sleep(100);
        Process alone = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "serial.Main").start();
        // The message has a leading and a trailing space plus a newline, and the exit code is 0
        // even though no port opened.
        assertEquals(" Port not open \n", new String(alone.getInputStream().readAllBytes()));
        assertEquals(0, alone.waitFor());
    }
}
