/*
 * Saves each reported Flutter error to a log file in the external cache directory on a background
 * thread, then shows a high-priority notification with the number of errors since the last reset.
 * reportError raises the shared count and queues a SaveLogTask on a lazily started HandlerThread.
 * The task moves the old log to a backup, rewrites the log as the tail of that backup plus the new
 * entry, and posts the notification-building callback to the main thread. Tapping the notification
 * broadcasts to SendFlutterErrorLog. If saving fails, a toast is shown instead of the
 * notification.
 */
package com.tencent.rapidapp.flutter.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.log.Logger;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.util.app.AppGlobals;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Date;

public class ErrorLogHelper {

    private static final String TAG = "FlutterErrorHelper";

    /**
     * The field is volatile so that the double-checked locking in getInstance sees a fully built
     * instance.
     */
    private static volatile ErrorLogHelper instance;

    public static ErrorLogHelper getInstance() {
        if (instance == null) {
            synchronized (ErrorLogHelper.class) {
                if (instance == null) {
                    instance = new ErrorLogHelper();
                }
            }
        }
        return instance;
    }

    private ErrorLogHelper() {
    }

    /**
     * Both are made on the first report and kept for the life of the process. One thread runs the
     * tasks in order, so one report's file rotation finishes before the next begins.
     */
    private Handler handler;
    private HandlerThread thread;

    private NotificationChannel channel;

    /**
     * Counts errors since the last resetErrorCount and is shown in the notification title.
     */
    private int errorCount = 0;

    public void reportError(String title, String formattedStack) {
        // The error is counted before saving, so a report whose log write fails still raises the
        // count in the next notification.
        errorCount++;
        final Context appContext = AppGlobals.getAppContext().getApplicationContext();

        if (handler == null) {
            if (thread == null) {
                thread = new HandlerThread(TAG);
                thread.start();
            }
            handler = new Handler(thread.getLooper());
        }

        // The callback runs on the main thread only after the log is written. It reads errorCount
        // at that point, so the count can include reports queued after this one.
        handler.post(new SaveLogTask(appContext, formattedStack, () -> {
            final Intent intent = new Intent(appContext, SendFlutterErrorLog.class);
            // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for the same receiver before
            // this one is made.
            final PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            // create channel
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channel == null) {
                channel = new NotificationChannel("flutter error",
                        "flutter error",
                        NotificationManager.IMPORTANCE_HIGH);

                channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                channel.enableLights(true);
                channel.setShowBadge(true);
                channel.enableVibration(true);
                channel.setBypassDnd(true);
                NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.createNotificationChannel(channel);
                }
            }

            // build
            NotificationCompat.Builder builder = new NotificationCompat
                    .Builder(appContext, "flutter error")
                    .setLargeIcon(BitmapFactory.decodeResource(appContext.getResources(), R.drawable.debug_icon))
                    .setSmallIcon(R.drawable.debug_icon)
                    .setContentTitle("有" + errorCount + "个Flutter错误")
                    .setContentText(title)
                    .setAutoCancel(true)
                    .setShowWhen(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setContentIntent(pendingIntent)
                    .setPriority(NotificationCompat.PRIORITY_HIGH);

            final NotificationManagerCompat manager = NotificationManagerCompat.from(appContext);
            // A fixed id makes each report replace the earlier notification instead of adding a
            // new one, so only the latest title and count show.
            manager.notify(12345, builder.build());
        }));
    }

    public void resetErrorCount() {
        errorCount = 0;
    }

    /**
     * Runs on the handler thread: it writes message to the log, then posts callback to the main
     * looper only if the write succeeded.
     */
    static class SaveLogTask implements Runnable {
        final Context context;
        final String message;
        final Runnable callback;

        public SaveLogTask(Context context, String message, Runnable callback) {
            this.context = context;
            this.message = message;
            this.callback = callback;
        }

        @Override
        public void run() {
            final Context context = this.context;

            File fFlutterErrorLog = new File(this.context.getExternalCacheDir(), "flutter_error.log");
            File fErrorLogBak = new File(this.context.getExternalCacheDir(), "flutter_error.bak");

            // True when a non-empty log existed before this report; it tells the write step to
            // copy the backup's content into the fresh log.
            boolean hanBakLog = false;

            // 备份上一次收集的日志
            if (fFlutterErrorLog.exists() && fFlutterErrorLog.length() > 0) {
                if (fErrorLogBak.exists() && !fErrorLogBak.delete()) {
                    Logger.errorRaw(TAG, "Error deleting file: " + fErrorLogBak);
                }
                if (!fFlutterErrorLog.renameTo(fErrorLogBak)) {
                    Logger.errorRaw(TAG, "Error rename file: " + fFlutterErrorLog);
                }
                hanBakLog = true;
            }

            FileInputStream in = null;
            BufferedInputStream bin = null;
            FileOutputStream out = null;
            BufferedOutputStream bout = null;
            try {
                // Opening the log creates or truncates it, so earlier content survives only
                // through the backup copy below.
                out = new FileOutputStream(fFlutterErrorLog);
                bout = new BufferedOutputStream(out);

                if (hanBakLog) {
                    // 把上次收集的日志加入进来
                    in = new FileInputStream(fErrorLogBak);
                    bin = new BufferedInputStream(in);
                    // 跳到距离末尾32K
                    final long length = fErrorLogBak.length();
                    // Only backups over 64K are trimmed, down to their last 32K. A 100000-byte
                    // backup skips 67232 bytes and keeps 32768; a 50000-byte backup is copied
                    // whole.
                    if (length > 0x10000) {
                        bin.skip(length - 0x08000);
                    }
                    int read;
                    byte[] buffer = new byte[2048];
                    while ((read = bin.read(buffer)) != -1) {
                        bout.write(buffer, 0, read);
                    }
                }

                // 写入
                bout.write(new Date().toString().getBytes(Charset.defaultCharset()));
                // Each entry is a timestamp line followed by the message and a newline, encoded in
                // the platform default charset.
                bout.write('\n');
                bout.write(message.getBytes(Charset.defaultCharset()));
                bout.write('\n');
                bout.flush();
            } catch (FileNotFoundException e) {
                // The toast is posted to the main looper because this code runs on the worker
                // thread. Returning here skips the notification callback.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "Error happened, but save log failed. " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

                return;
            } catch (IOException e) {
                // Read or write errors after the file is open get the same toast-and-return
                // handling.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "Error happened, but save log failed. " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
                return;
            } finally {
                // Each stream is closed separately with its errors ignored, so one failed close
                // does not stop the others.
                if (bin != null) {
                    try {
                        bin.close();
                    } catch (IOException e) {
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                    }
                }
                if (bout != null) {
                    try {
                        bout.close();
                    } catch (IOException e) {
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                    }
                }
            }

            // Reached only when neither catch above ran.
            new Handler(Looper.getMainLooper()).post(callback);
        }
    }
}
