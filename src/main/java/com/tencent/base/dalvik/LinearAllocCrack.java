/*
 * Enlarges the Dalvik LinearAlloc region of the running process on Android releases below API 11.
 * It finds the process heap and the LinearAlloc mapping in /proc/self/maps and passes their
 * addresses, plus a page-aligned size, to a native routine from the dalvik_lac library. resize
 * runs in a fixed order: version check, native library load, size normalization, map parsing via
 * MemoryMapEntry, a marker-file check in the app's files directory, then the native call, whose
 * int result is mapped through LinearAllocResults. Every message goes, under a class-wide lock, to
 * either a listener or android.util.Log, and is also kept in a static buffer that getLog returns
 * and clearLog drops.
 */
package com.tencent.base.dalvik;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;

/*
 * modify the size of LinearAlloc
 */
public class LinearAllocCrack {

    private static final String LOG_TAG = "LinearAllocCracker";

    public static final String LINEAR_ALLOC_NAME = "dalvik-LinearAlloc";
    public static final String HEAP_NAME = "[heap]";
    /**
     * File name created under getFilesDir just before the native call; if it already exists on a
     * later call, resize returns UNKNOWN without calling native code again.
     */
    private static final String CRACKING_MARKER = "cracking";

    /**
     * below this size, no need to resize LinearAlloc
     */
    public static final int MIN_RESIZE_SIZE = 0x500000;
    /** used when no positive size is given */
    public static final int DEFAULT_SIZE = 0x800000;

    /**
     * Requested sizes are rounded down to a multiple of this, e.g. 0x800FFF becomes 0x800000.
     */
    private static final int PAGE_SIZE = 4096;

    /**
     * Set only after a successful System.loadLibrary, so later resize calls skip loading; a failed
     * load leaves it false and the next call tries again.
     */
    private static boolean libraryLoaded = false;
    private static ProfileEntity logListener = null;
    /**
     * Collects every message passed to log since the last clearLog; clearLog sets it to null and
     * log recreates it lazily.
     */
    private static StringBuilder logBuffer = new StringBuilder();

    /**
     * resize LinearAlloc to DEFAULT_SIZE
     */
    public static LinearAllocResults.ResultCode resize(Context context) {
        return resize(DEFAULT_SIZE, context);
    }

    /**
     * resize the size of LinearAlloc
     * 
     * @param size default or proposed new size, in bytes; if less or equal to
     *            zero, DEFAULT_SIZE is used
     * @param context Application Context
     * @return result of the operation
     */
    public static LinearAllocResults.ResultCode resize(final int size, Context context) {

        // API 11 and later return SUCCESS_NO_NEED before anything else, so the native library is
        // never loaded on those releases.
        if (Build.VERSION.SDK_INT >= 11) {
            logError("no need to resize LinearAlloc on Android " + Build.VERSION.RELEASE);
            return LinearAllocResults.ResultCode.SUCCESS_NO_NEED;
        }

        if (!libraryLoaded && !loadNativeLibrary()) {
            logError("cannot do anythin' for no native library loaded");
            return LinearAllocResults.ResultCode.FAIL_NO_NATIVE_LIB;
        }

        int desiredSize = size;
        if (desiredSize <= 0) {
            desiredSize = DEFAULT_SIZE;
            logInfo("use default buffer size => " + DEFAULT_SIZE);
        }

        // sizes below MIN_RESIZE_SIZE need no resizing
        if (desiredSize < MIN_RESIZE_SIZE) {
            return LinearAllocResults.ResultCode.SUCCESS_NO_NEED;
        }
        // Integer division truncates to a page boundary; because the check above keeps the size at
        // least MIN_RESIZE_SIZE, which is itself a multiple of 4096, the result never drops below
        // it.
        desiredSize = desiredSize / PAGE_SIZE * PAGE_SIZE;

        // check mmap..
        List<MemoryMapEntry> list = MemoryMapEntry.readSelfMaps();
        // readMaps logs read errors and returns whatever it parsed, so an empty list is the only
        // failure signal that reaches this point.
        if (list.size() < 1) {
            return LinearAllocResults.ResultCode.FAIL_READING_SELF_MMAP;
        }
        // After sorting, findByPath returns the lowest-addressed mapping whose path contains the
        // searched name.
        MemoryMapEntry.sortByStart(list);
        MemoryMapEntry heap = MemoryMapEntry.findByPath(list, HEAP_NAME);
        if (heap == null) {
            logError("cannot find the Heap of this process");
            return LinearAllocResults.ResultCode.FAIL_FIND_HEAP_OR_LINEAR_ALLOC;
        }
        MemoryMapEntry linearAlloc = MemoryMapEntry.findByPath(list, LINEAR_ALLOC_NAME);
        if (linearAlloc == null) {
            logError("cannot find the LinearAlloc of dalvik");
            return LinearAllocResults.ResultCode.FAIL_FIND_HEAP_OR_LINEAR_ALLOC;
        }
        logInfo(String.format("Process Heap found! 0x%x -> 0x%x",
                heap.getStartAddress(), heap.getEndAddress()));

        logInfo(String.format("LinearAlloc found! started at 0x%x", linearAlloc.getStartAddress()));

        // The marker is created before the native call and is only read by this check, so any call
        // that got past it makes every later call in the same files directory return UNKNOWN.
        final String file = markerPath(context, CRACKING_MARKER);

        if (isFileMissing(file)) {
            createFile(file);
        } else {
            // if file exists, that indicates that we met fatal error in cracking
            logError("cannot modify the LinearAlloc of dalvik in last time");
            return LinearAllocResults.ResultCode.UNKNOWN;
        }

        // Addresses are passed as longs; the int returned is matched against the JNI codes in
        // LinearAllocResults, and an unlisted value becomes UNKNOWN.
        final int retCode = nativeResizeLinearAlloc(heap.getStartAddress(), heap.getEndAddress(),
                linearAlloc.getStartAddress(), desiredSize);
        final MarkerWatcher mayKillSelf = new MarkerWatcher();
        mayKillSelf.watch(file);

        return LinearAllocResults.ResultCode.fromError(retCode);
    }

    /**
     * Returns an empty string after clearLog until the next log call recreates the buffer.
     */
    public static String getLog() {
        synchronized (LinearAllocCrack.class) {
            if (logBuffer != null) {
                return logBuffer.toString();
            } else {
                return "";
            }
        }
    }

    /**
     * Catching Throwable turns UnsatisfiedLinkError and similar errors into a false return instead
     * of letting them escape resize.
     */
    private static boolean loadNativeLibrary() {
        try {
            System.loadLibrary("dalvik_lac");
            libraryLoaded = true;
        } catch (Throwable e) {
            logError("cannot load the library: " + e.toString() + "\n"
                    + Log.getStackTraceString(e));
            libraryLoaded = false;
        }
        return libraryLoaded;
    }

    /**
     * A null or empty path is reported as present, not missing.
     */
    public static boolean isFileMissing(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            return !new File(filePath).exists();
        } else {
            return false;
        }
    }

    /**
     * The boolean from createNewFile is ignored, so true is returned whether or not the file
     * already existed; an IOException or empty path gives false.
     */
    private static boolean createFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            final File f = new File(filePath);
            try {
                f.createNewFile();
                return true;
            } catch (IOException e) {
                return false;
            }
        }
        return false;
    }

    private static void logInfo(String s) {
        log(Log.INFO, LOG_TAG, s);
    }

    private static void logError(String s) {
        log(Log.ERROR, LOG_TAG, s);
    }

    /**
     * Builds the marker's absolute path as the Context's files directory, a separator, then the
     * marker name.
     */
    private static String markerPath(Context context, String marker) {
        return context.getFilesDir().getAbsolutePath() + File.separator + marker;
    }

    /**
     * Sends the message to the listener if one is set, otherwise to android.util.Log, and in both
     * cases appends a line "level [tag] msg" where level is the numeric Log constant, e.g. 6 for
     * Log.ERROR.
     */
    public static void log(int level, String tag, String msg) {
        synchronized (LinearAllocCrack.class) {
            if (logListener == null) {
                Log.println(level, tag, msg);
            } else {
                logListener.onLog(level, tag, msg, null);
            }
            if (logBuffer == null) {
                logBuffer = new StringBuilder();
            }
            logBuffer.append(level).append(" [").append(tag).append("] ").append(msg).append('\n');
        }

    }

    /**
     * Passing null sends output back to android.util.Log.
     */
    public static void setLogListener(ProfileEntity listener) {
        synchronized (LinearAllocCrack.class) {
            logListener = listener;
        }
    }

    public static void clearLog() {
        synchronized (LinearAllocCrack.class) {
            if (logBuffer != null) {
                logBuffer = null;
            }
        }
    }

    /**
     * Implemented in the dalvik_lac library; calling it before that library is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native int nativeResizeLinearAlloc(long heapStart,
            long heapEnd, long linearAllocStart, int desiredSize);
}
