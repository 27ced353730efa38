/*
 * Part of a small replacement for the stream-player library that timing.Main2 extends: Maven
 * Central does not serve that library, so this folder holds only what Main2 calls.
 */
package com.goxr3plus.streamplayer.stream;

import java.util.Map;

/**
 * Told when a file is opened, as its PCM is played and when the status changes.
 */
public interface StreamPlayerListener {
    void opened(Object dataSource, Map<String, Object> properties);

    void progress(int nEncodedBytes, long microsecondPosition, byte[] pcmData, Map<String, Object> properties);

    void statusUpdated(StreamPlayerEvent event);
}
