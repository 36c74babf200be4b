package com.tencent.melonteam.richmedia.audio.utils;

import java.io.File;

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
