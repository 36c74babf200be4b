/*
 * Writes log lines to files on disk through a two-stage pipeline. write() wraps each call in a
 * pooled LogRecord and queues it, and a dedicated worker thread formats each record and appends
 * the line to the active RingBuffer. A HandlerThread swaps the two RingBuffers and appends the
 * swapped-out one to the current log file from TracerConfig, while holding a file lock. That flush
 * runs on a repeating timer every getFlushIntervalMs(), and also right away whenever the active
 * buffer reaches getBufferSize() characters.
 */
package com.tencent.base.log;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.tencent.base.buffer.RingBuffer;
import com.tencent.base.system.memory.MemoryCheck;
import com.tencent.base.util.ObjectPool;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class FileTracer extends BaseLogger implements Handler.Callback {

    private static final String TAG = "FileTracer";

    /**
     * The only message what-value handleMessage acts on; timed and on-demand flushes share it,
     * which lets requestFlush cancel a pending timed flush with removeMessages.
     */
    private static final int MSG_FLUSH = 0x400;
    /**
     * A write() whose enqueue takes longer than this many milliseconds is reported as slow.
     */
    private static final long SLOW_LOG_MS = 100;
    private OutputStreamWriter writer;
    private File logFile;
    FileChannel channel;
    private TracerConfig config;

    /**
     * bufferA and bufferB alternate roles: writeBuffer takes lines from the worker thread while
     * flushBuffer is drained on the handler thread. Reassignment and append both synchronize on
     * this, so a line never lands in the buffer being written out.
     */
    private volatile RingBuffer bufferA, bufferB;
    private volatile RingBuffer writeBuffer, flushBuffer;

    /**
     * Guards flushBuffers against re-entry; it is only set and cleared on the handler thread.
     */
    private volatile boolean flushing = false;

    /**
     * Scratch array passed to RingBuffer.writeTo, allocated once at the configured buffer size and
     * reused for every flush.
     */
    private char[] charBuffer;

    private HandlerThread workerThread;

    private Handler handler;

    /**
     * Bounded at 100000 records; enqueue waits at most 2 seconds for free space.
     */
    private final LinkedBlockingQueue<LogRecord> pendingRecords = new LinkedBlockingQueue<LogRecord>(100000);
    private Thread worker;

    public FileTracer(TracerConfig config) {
        this(63, true, LogFormatter.create(), config);
    }

    public FileTracer(int logLevel, boolean enabled, LogFormatter formatter, TracerConfig config) {
        super(logLevel, enabled, formatter);
        setConfig(config);

        bufferA = new RingBuffer();
        bufferB = new RingBuffer();

        writeBuffer = bufferA;
        flushBuffer = bufferB;

        charBuffer = new char[config.getBufferSize()];

        // Flushes, expired-directory cleanup and MemoryCheck.init all run on this thread's looper,
        // so file access happens there and not on the worker.
        workerThread = new HandlerThread("Tencent_" + config.getPrefix());
        workerThread.start();

        handler = new Handler(workerThread.getLooper(), this);

        // Starts the periodic flush cycle; handleMessage queues the next flush after each one
        // runs.
        scheduleFlush();

        // Deletes expired day directories once, 15 seconds after construction, on the handler
        // thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getConfig().cleanExpired();
            }
        }, 15000);

        handler.post(new Runnable() {
            @Override
            public void run() {
                MemoryCheck.init();
            }
        });

        // Consumer of pendingRecords: formatting and buffering happen here, while file I/O stays
        // on the handler thread.
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                drainQueue();
            }
        }, "Tencent_fileTracer-worker");
        worker.start();
    }

    /**
     * Drops the record when obtain returns null, which happens only when the pool is empty and
     * memory is low. offer's return value is ignored, so a record is also lost if the queue is
     * still full after 2 seconds.
     */
    private void enqueue(int logLevel, Thread thread, long time, String tag, String message, Throwable throwable) {
        LogRecord record = LogRecord.obtain(logLevel, thread, time, tag, message, throwable);
        if (record == null) {
            return;
        }
        try {
            pendingRecords.offer(record, 2, TimeUnit.SECONDS);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void closeWriter() {
        try {
            if (writer != null) {
                // The channel is cleared together with the writer; openWriter sets both again from
                // the new FileOutputStream.
                channel = null;
                writer.flush();
                writer.close();
                writer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the worker thread until it is interrupted; take blocks while the queue is empty. Each record goes
     * back to the pool in finally, even when formatting or appending throws.
     */
    private void drainQueue() {

        for (;;) {
            LogRecord record = null;
            try {
                record = pendingRecords.take();
                writeRecord(record.level, record.thread, record.time, record.tag, record.message, record.throwable);
            } catch (InterruptedException e) {
                return;
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                if (record != null) {
                    record.recycle();
                }
            }
        }

    }

    private void flushBuffers() {
        // HandlerThread extends Thread, so this passes only on the handler thread; calls made from
        // any other thread return without swapping or writing.
        if (Thread.currentThread() != workerThread) {
            return;
        }

        if (flushing) {
            return;
        }
        flushing = true;

        // Swapping first lets the worker keep appending into the other buffer while this one is
        // written out.
        swapBuffers();

        Writer writer;
        FileLock lock = null;
        try {
            writer = openWriter();
            if (writer != null) {
                if (channel != null) {
                    // Exclusive lock on the file channel; it blocks until the lock is granted and
                    // is released in the finally block below.
                    lock = channel.lock();
                }
                flushBuffer.writeTo(writer, charBuffer);
            }
        } catch (Exception e) {// IOException, OverlappingFileLockException
            // the swapped-out buffer is dropped when writing fails
        } finally {
            if (lock != null) {
                try {
                    lock.release();
                } catch (Exception e) {
                    // ignored
                }
            }
            // Cleared whether the write succeeded or failed, so the next swap always hands the
            // worker an empty buffer.
            flushBuffer.clear();
        }
        flushing = false;
    }

    private Writer openWriter() {
        // currentLogFile runs rotation, so it can delete old files or name a new one on every
        // flush.
        File newFile = getConfig().currentLogFile();

        boolean recreate = false;
        if (logFile != null) {
            if (!logFile.exists() || !logFile.canWrite()) {
                recreate = true;
            }
        }

        // Reopens when there is no writer yet, when the open file was deleted or became read-only,
        // or when rotation or a date change yields a different file. For example, once 3.log grows
        // past getMaxBytesPerFile, newFile becomes 4.log and the writer moves to it.
        if (writer == null || recreate || (newFile != null && !newFile.equals(logFile))) {
            logFile = newFile;
            closeWriter();

            try {
                // Opened in append mode, so reopening an existing file keeps its earlier lines.
                FileOutputStream fileOutputStream = new FileOutputStream(logFile, true);
                channel = fileOutputStream.getChannel();
                writer = new OutputStreamWriter(new BufferedOutputStream(fileOutputStream));
            } catch (IOException e) {
                // With a null writer, flushBuffers skips the write but still clears the swapped
                // buffer.
                return null;
            }
        }

        return this.writer;
    }

    private void scheduleFlush() {
        handler.sendEmptyMessageDelayed(MSG_FLUSH, getConfig().getFlushIntervalMs());
    }

    private void swapBuffers() {
        synchronized (this) {
            if (writeBuffer == bufferA) {
                writeBuffer = bufferB;
                flushBuffer = bufferA;
            } else {
                writeBuffer = bufferA;
                flushBuffer = bufferB;
            }
        }
    }

    /**
     * Swaps a pending timed flush for an immediate one. handleMessage then schedules the next
     * timed flush, so the interval restarts from now.
     */
    public void requestFlush() {
        if (handler.hasMessages(MSG_FLUSH)) {
            handler.removeMessages(MSG_FLUSH);
        }

        Message msg = handler.obtainMessage(MSG_FLUSH);

        handler.sendMessage(msg);
    }

    public TracerConfig getConfig() {
        return config;
    }

    public void shutdown() {
        // The buffers are flushed and the writer is closed on the handler thread, then both threads are told to stop.
        handler.post(new Runnable() {
            @Override
            public void run() {
                flushBuffers();
                closeWriter();
                workerThread.quit();
            }
        });
        // The interrupt is sent right away from the calling thread, not after the posted flush has
        // run.
        Thread worker = this.worker;
        if (worker != null) {
            worker.interrupt();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == MSG_FLUSH) {
            flushBuffers();
            // Re-arms the timer after every flush, including flushes started by requestFlush.
            scheduleFlush();
        }
        return true;
    }

    @Override
    protected void write(int logLevel, Thread thread, long time, String tag, String message, Throwable throwable) {
        // offer blocks for up to 2 seconds when the queue is full, and that wait is what can push
        // cost past SLOW_LOG_MS.
        long start = System.currentTimeMillis();
        enqueue(logLevel, thread, time, tag, message, throwable);
        long cost = System.currentTimeMillis() - start;
        if (cost > SLOW_LOG_MS) {
            // Level 8 is printed as a warning by LogcatTracer; the same notice is also queued so
            // that it reaches the log file.
            LogcatTracer.INSTANCE.log(8, Thread.currentThread(), time, "FileTracer",
                    "too-much-logs , cost = " + cost + " ms", null);
            enqueue(logLevel, thread, System.currentTimeMillis(), tag, "too-much-logs , cost = " + cost + " ms", null);
        }
    }

    private void writeRecord(int logLevel, Thread thread, long time, String tag, String message, Throwable throwable) {
        try {
            // An OutOfMemoryError while formatting drops only this record; any other throwable
            // reaches drainQueue, which prints it and recycles the record.
            appendLine(getFormatter().format(logLevel, thread, time, tag, message, throwable));
        } catch (OutOfMemoryError e) {
            // the record is dropped
        }
    }

    protected void appendLine(String logLine) {
        synchronized (this) {
            writeBuffer.append(logLine);
        }
        // Checked after the lock is released; once the buffer holds at least getBufferSize()
        // characters, a flush is requested instead of waiting for the timer.
        if (writeBuffer.length() >= getConfig().getBufferSize()) {
            requestFlush();
        }
    }

    public void setLogFile(File logFile) {
        this.logFile = logFile;
    }

    public void setConfig(TracerConfig config) {
        this.config = config;
    }

    /**
     * Pooled carrier for one write() call between the caller thread and the worker; fields are
     * package-visible so drainQueue can read them directly.
     */
    static class LogRecord {
        public static final int POOL_SIZE = 100;

        private static final ObjectPool.RecyclePool<LogRecord> pool = new ObjectPool.RecyclePool<LogRecord>(POOL_SIZE);
        int level = 0;
        Thread thread = null;
        long time = 0l;
        String tag = null;
        String message = null;
        Throwable throwable = null;

        static {
            // Pre-fills the pool with POOL_SIZE empty records, so obtain can reuse objects before
            // it has to allocate.
            for (int i = 0; i < POOL_SIZE; i++) {
                new LogRecord().recycle();
            }
        }

        private LogRecord() { // 对象池要用到
        }

        private void fill(int level, Thread thread, long time, String tag, String message, Throwable throwable) {
            this.level = level;
            this.thread = thread;
            this.time = time;
            this.tag = tag;
            this.message = message;
            this.throwable = throwable;
        }

        private void clear() {
            level = 0;
            thread = null;
            time = 0l;
            tag = null;
            message = null;
            throwable = null;
        }

        public static LogRecord obtain(int level, Thread thread, long time, String tag, String message,
                                       Throwable throwable) {
            // Reuses a pooled record when one is free; otherwise it allocates a new one, but only
            // while MemoryCheck does not report low memory, and it returns null in that case.
            LogRecord record = pool.acquire();
            if (record != null) {
                record.fill(level, thread, time, tag, message, throwable);
            } else {
                if (!MemoryCheck.isLowMemory()) {
                    record = new LogRecord(level, thread, time, tag, message, throwable);
                }
            }
            return record;
        }

        public void recycle() {
            // Clearing before release keeps pooled records from holding references to threads,
            // messages or throwables.
            clear();
            pool.release(this);
        }

        private LogRecord(int level, Thread thread, long time, String tag, String message, Throwable throwable) {
            this.level = level;
            this.thread = thread;
            this.time = time;
            this.tag = tag;
            this.message = message;
            this.throwable = throwable;
        }
    }
}
