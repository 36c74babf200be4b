package com.tencent.melonteam.richmedia.videoclipper.util;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the temporary files that the clipper writes (a crop's partial output) under a tag, and
 * deletes those of a tag when its page goes.
 */
public class TempFileCleaner {

    private static final Map<String, List<File>> FILES = new HashMap<>();

    public static synchronized void track(String tag, File file) {
        List<File> files = FILES.get(tag);
        if (files == null) {
            files = new ArrayList<>();
            FILES.put(tag, files);
        }
        files.add(file);
    }

    /**
     * Deletes the tag's files that are still there; in the background when asked, as a crop that
     * is being cancelled may still be closing its file.
     */
    public static void clean(String tag, boolean inBackground) {
        final List<File> files;
        synchronized (TempFileCleaner.class) {
            files = FILES.remove(tag);
        }
        if (files == null) {
            return;
        }
        Runnable delete = new Runnable() {
            @Override
            public void run() {
                for (File file : files) {
                    file.delete();
                }
            }
        };
        if (inBackground) {
            new Thread(delete, "TempFileCleaner").start();
        } else {
            delete.run();
        }
    }
}
