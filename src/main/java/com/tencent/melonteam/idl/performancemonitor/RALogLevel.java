/*
 * Enumerates three performance monitor log levels: event, info and debug.
 */
package com.tencent.melonteam.idl.performancemonitor;

public enum RALogLevel {
    EVENT,
    INFO,
    DEBUG;

    private RALogLevel() {
    }

}
