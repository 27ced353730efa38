/*
 * Part of a small replacement for the stream-player library that timing.Main2 extends: Maven
 * Central does not serve that library, so this folder holds only what Main2 calls.
 */
package com.goxr3plus.streamplayer.stream;

import com.goxr3plus.streamplayer.enums.Status;

/**
 * A change of a player's status, handed to its listeners.
 */
public class StreamPlayerEvent {
    private final Status playerStatus;

    public StreamPlayerEvent(Status playerStatus) {
        this.playerStatus = playerStatus;
    }

    public Status getPlayerStatus() {
        return playerStatus;
    }
}
