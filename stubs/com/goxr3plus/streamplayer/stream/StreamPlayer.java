/*
 * A small replacement for the stream-player library that timing.Main2 extends: Maven Central does
 * not serve that library, so this folder holds only what Main2 calls. It does the real work through
 * Java Sound: open decodes the file to PCM (MP3 through mp3spi), play writes it to a SourceDataLine.
 */
package com.goxr3plus.streamplayer.stream;

import com.goxr3plus.streamplayer.enums.Status;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.UnsupportedAudioFileException;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class StreamPlayer {
    private final List<StreamPlayerListener> listeners = new ArrayList<>();
    private AudioInputStream encoded;
    private AudioInputStream decoded;
    private long totalBytes;
    private SourceDataLine line;
    private Thread thread;
    private volatile boolean stopped;

    public void addStreamPlayerListener(StreamPlayerListener listener) {
        listeners.add(listener);
    }

    /**
     * Bytes of the encoded file last opened.
     */
    public long getTotalBytes() {
        return totalBytes;
    }

    public void open(File file) throws UnsupportedAudioFileException, IOException {
        statusUpdated(Status.OPENING);
        totalBytes = file.length();
        encoded = AudioSystem.getAudioInputStream(file);
        AudioFormat source = encoded.getFormat();
        AudioFormat pcm = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, source.getSampleRate(), 16,
                source.getChannels(), source.getChannels() * 2, source.getSampleRate(), false);
        decoded = AudioSystem.getAudioInputStream(pcm, encoded);
        for (StreamPlayerListener listener : listeners)
            listener.opened(file, Map.of());
        statusUpdated(Status.OPENED);
    }

    /**
     * Plays the opened file on its own, non-daemon thread, which reports STOPPED when it ends.
     */
    public void play() throws LineUnavailableException {
        AudioFormat format = decoded.getFormat();
        line = AudioSystem.getSourceDataLine(format);
        line.open(format);
        line.start();
        stopped = false;
        thread = new Thread(this::playLoop, "stream-player");
        thread.start();
    }

    private void playLoop() {
        statusUpdated(Status.PLAYING);
        byte[] buffer = new byte[4096];
        try (AudioInputStream in = decoded; AudioInputStream file = encoded) {
            int n;
            while (!stopped && (n = in.read(buffer)) > 0) {
                line.write(buffer, 0, n);
                int nEncodedBytes = (int) (totalBytes - file.available());
                for (StreamPlayerListener listener : listeners)
                    listener.progress(nEncodedBytes, line.getMicrosecondPosition(), Arrays.copyOf(buffer, n), Map.of());
            }
            if (!stopped)
                line.drain();
        } catch (IOException e) {
            e.printStackTrace();
        }
        line.close();
        statusUpdated(Status.STOPPED);
    }

    /**
     * Ends the playback and waits until the line is closed.
     */
    public void stop() throws InterruptedException {
        stopped = true;
        if (thread == null)
            return;
        line.stop();
        line.flush();
        thread.join();
    }

    private void statusUpdated(Status status) {
        StreamPlayerEvent event = new StreamPlayerEvent(status);
        for (StreamPlayerListener listener : listeners)
            listener.statusUpdated(event);
    }
}
