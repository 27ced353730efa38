/*
 * Plays file2.mp3 for about two seconds, then stops it and opens and plays file.mp3, all inside
 * the constructor, with the instance registered as its own listener so that each player status
 * change is printed. Any exception in that sequence is printed and the constructor returns
 * normally, leaving main with nothing more to do.
 */
package timing;

import com.goxr3plus.streamplayer.enums.Status;
import com.goxr3plus.streamplayer.stream.StreamPlayer;
import com.goxr3plus.streamplayer.stream.StreamPlayerEvent;
import com.goxr3plus.streamplayer.stream.StreamPlayerListener;

import java.io.File;
import java.util.Map;

public class Main2 extends StreamPlayer implements StreamPlayerListener {
    private final String audioPath = "file2.mp3";

    public Main2() {
        try {
            // Registered before the first open, so the status changes of that open already reach
            // statusUpdated.
            addStreamPlayerListener(this);
            open(new File(audioPath));
            play();



            // Blocks the constructor, and so main, while the first file plays.
            Thread.sleep(2000);
            stop();
            open(new File("file.mp3"));
            play();
            System.out.printf("started");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void opened(Object dataSource, Map<String, Object> properties) {

    }

    @Override
    public void progress(int nEncodedBytes, long microsecondPosition, byte[] pcmData, Map<String, Object> properties) {
        final String extension = "mp3";

        final long totalBytes = getTotalBytes();

        if ("mp3".equals(extension) || "wav".equals(extension)) {
            double result = nEncodedBytes > 0 && totalBytes > 0 ? 1.0f * nEncodedBytes / totalBytes : -1;
        }
    }

    @Override
    public void statusUpdated(StreamPlayerEvent streamPlayerEvent) {
        Status status = streamPlayerEvent.getPlayerStatus();
        System.out.println(status);
        if (status == Status.OPENED || status == Status.OPENING || status == Status.RESUMED || status == Status.PLAYING
                || status == Status.STOPPED || status == Status.SEEKING || status == Status.SEEKED) {
        }

    }

    public static void main(String[] args) {
        new Main2();
    }
}
