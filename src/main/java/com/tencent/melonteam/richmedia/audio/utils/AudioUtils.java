package com.tencent.melonteam.richmedia.audio.utils;

import android.media.AudioFormat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the recorder and players: the level of a PCM frame and the folders of the clips.
 */
public class AudioUtils {

    /**
     * The level of a frame of 16-bit little-endian PCM in decibels (0 for silence, about 90 at full
     * scale).
     */
    public static double calculateVolume(byte[] pcm) {
        if (pcm == null || pcm.length < 2) {
            return 0;
        }
        int samples = pcm.length / 2;
        double sum = 0;
        for (int i = 0; i < samples; i++) {
            int sample = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            sum += (double) sample * sample;
        }
        double meanSquare = sum / samples;
        return meanSquare < 1 ? 0 : 10 * Math.log10(meanSquare);
    }

    /**
     * The milliseconds of mono 16-bit PCM that a number of bytes holds.
     */
    public static double calculateDuration(int bytes, int sampleRate) {
        return bytes <= 0 || sampleRate <= 0 ? 0 : bytes * 1000.0 / (2 * sampleRate);
    }

    /**
     * The largest read buffer of the recorder: 100 ms of mono 16-bit PCM.
     */
    public static int getMaxBufferSize(int sampleRate) {
        return sampleRate * 2 / 10;
    }

    /**
     * The bytes of one 20 ms frame (the codec's frame) in the given encoding and channels.
     */
    public static int getFrameSize(int sampleRate, int audioFormat, int channelConfig) {
        int bytesPerSample = audioFormat == AudioFormat.ENCODING_PCM_8BIT ? 1
                : audioFormat == AudioFormat.ENCODING_PCM_FLOAT ? 4 : 2;
        int channels = channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
        return sampleRate / 50 * bytesPerSample * channels;
    }

    /**
     * A recording's file name, from the time it starts (to the millisecond).
     */
    public static String generateFileName() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }

    /** The recorder's name for prepareDirectory. */
    public static boolean makeDirs(String path) {
        return prepareDirectory(path);
    }

    /**
     * Makes the folder and its parents when they are missing; true when it exists afterwards.
     */
    public static boolean prepareDirectory(String path) {
        File dir = new File(path);
        return dir.isDirectory() || dir.mkdirs();
    }

    /**
     * Deletes the folder with all that it holds.
     */
    public static void deleteDirectory(String path) {
        deleteRecursively(new File(path));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
