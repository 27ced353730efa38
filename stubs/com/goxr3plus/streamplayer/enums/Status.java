/*
 * Part of a small replacement for the stream-player library that timing.Main2 extends: Maven
 * Central does not serve that library, so this folder holds only what Main2 calls.
 */
package com.goxr3plus.streamplayer.enums;

/**
 * States a StreamPlayer reports to its listeners.
 */
public enum Status {
    OPENING, OPENED, PLAYING, RESUMED, SEEKING, SEEKED, STOPPED
}
