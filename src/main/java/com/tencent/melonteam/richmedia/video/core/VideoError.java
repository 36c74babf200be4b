/*
 * Carries an error message and a numeric code, both public and settable directly, and toString
 * prints them for logging.
 */
package com.tencent.melonteam.richmedia.video.core;

/**
 * 播放发生错误的实体类和错误码
 */
public class VideoError {
    public String message;
    public long code;

    public VideoError(String msg, long code) {
        this.message = msg;
        this.code = code;
    }

    public long getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        // The label text differs from the field names but prints the same two values.
        return "RAVideoError{mMsg=" + this.message + ",mCode=" + this.code + "}";
    }
}
