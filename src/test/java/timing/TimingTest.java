/*
 * Holds two tests. The first runs Timing with callbacks that write into a shared list. The second
 * runs timing.Main2 as a separate JVM in a main2 folder, with ALSA configured by
 * stubs/asound.conf, and checks that it plays both MP3 files there.
 */
package timing;

import org.junit.jupiter.api.Test;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TimingTest {
    @Test
    void runsFromStartToEndBetweenBeforeAndAfter() throws Exception {
        // The list is synchronized because Timing's callbacks may run on another thread while the
        // test is adding to it.
        List<Object> events = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch done = new CountDownLatch(1);
        // With the mapping s / 10, the first value near 5 and the last near 0 asserted below match
        // inputs running from about 50 down to 0.
        Timing timing = new Timing(50, 0, 100, s -> s / 10, events::add);
        timing.setBefore(() -> events.add("before"));
        timing.setAfter(() -> {
            events.add("after");
            done.countDown();
        });
        // start returns before the run ends, so the latch waits up to 5 s for the after callback.
        timing.start();
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("before", events.getFirst());
        assertEquals("after", events.getLast());
        // Everything between the before and after markers came through the value consumer.
        List<Object> values = events.subList(1, events.size() - 1);
        assertEquals(5f, (Float) values.getFirst(), 0.5f);
        assertEquals(0f, (Float) values.getLast(), 0.5f);
        // Values must never increase from one to the next.
        for (int i = 1; i < values.size(); i++)
            assertTrue((Float) values.get(i) <= (Float) values.get(i - 1), values.toString());
    }

    @Test
    void main2PlaysBothFilesOnTheStandInSoundDevice() throws Exception {
        // The folder is Main2's working directory. Earlier played.raw* files are deleted so the
        // checks read only this run's output.
        Path dir = Files.createDirectories(Path.of("main2"));
        try (var old = Files.newDirectoryStream(dir, "played.raw*")) {
            for (Path file : old)
                Files.delete(file);
        }
        // The tone from the test resources is copied as both file2.mp3 and file.mp3, so both
        // playbacks use identical input.
        try (InputStream tone = getClass().getResourceAsStream("/tone.mp3")) {
            Files.copy(tone, dir.resolve("file2.mp3"), StandardCopyOption.REPLACE_EXISTING);
        }
        Files.copy(dir.resolve("file2.mp3"), dir.resolve("file.mp3"), StandardCopyOption.REPLACE_EXISTING);
        ProcessBuilder builder = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "timing.Main2").directory(dir.toFile());
        // alsa-lib reads its configuration from ALSA_CONFIG_PATH, so Java Sound in the child uses
        // the device defined in stubs/asound.conf.
        builder.environment().put("ALSA_CONFIG_PATH",
                Path.of(System.getProperty("basedir"), "stubs", "asound.conf").toString());
        Process main2 = builder.redirectErrorStream(true).start();
        // All output is read before waiting, so the child never blocks on a full pipe.
        // readAllBytes returns once the child closes its output.
        String out = new String(main2.getInputStream().readAllBytes());
        assertTrue(main2.waitFor(20, TimeUnit.SECONDS));
        // Expects two PLAYING and two STOPPED statuses, one pair per file.
        assertEquals(2, out.split("PLAYING").length - 1, out);
        assertEquals(2, out.split("STOPPED").length - 1, out);
        // the stand-in writes each opened line to its own file; the tone is one second of 16 kHz 16-bit mono
        byte[] first = Files.readAllBytes(dir.resolve("played.raw"));
        // Both inputs are the same tone, so the two played outputs must be byte for byte equal.
        assertArrayEquals(first, Files.readAllBytes(dir.resolve("played.raw.0001")));
        // 1 s × 16000 samples × 2 bytes = 32000 bytes, the least a full play can write.
        assertTrue(first.length >= 32000, "bytes played: " + first.length);
    }
}
