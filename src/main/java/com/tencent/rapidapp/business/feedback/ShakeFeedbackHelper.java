/*
 * Turns a device shake into a feedback screen. start registers an accelerometer listener. On a
 * shake, the listener captures the current activity's screen, writes it as a JPEG under the
 * external cache directory and fires a deep-link intent that carries the file path. One listener
 * lives in a static field guarded by the class lock, so repeated start or stop calls are no-ops.
 * On the main thread both methods hand their work to the task executor; on other threads they run
 * inline.
 */
package com.tencent.rapidapp.business.feedback;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.uibase.view.ShakeDetector;

import app.log.Logger;
import app.media.util.BitmapSaver;
import app.repository.TaskExecutor;

import java.io.File;
import java.io.IOException;

public class ShakeFeedbackHelper {

    public static final String TAG = "ra.shake_feedback..ShakeFeedbackHelper";

    /**
     * The registered listener, or null when not running. It is read and written only inside the
     * class-level synchronized blocks of start and stop.
     */
    private static ShakeDetector shakeListener;

    public static void stop(@NonNull final Application app) {
        Runnable runnable = () -> {
            synchronized (ShakeFeedbackHelper.class) {
                if (ShakeFeedbackHelper.shakeListener != null) {
                    SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
                    if (null != sensorManager) {
                        sensorManager.unregisterListener(ShakeFeedbackHelper.shakeListener);
                    }
                    // Cleared even when no SensorManager is returned, so a later start call
                    // registers again.
                    ShakeFeedbackHelper.shakeListener = null;
                }
            }
        };

        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread, hand the work to the executor.
            TaskExecutor.getInstance().executeFileTask(3, runnable);
        }else{
            runnable.run();
        }
    }

    public static void start(@NonNull final Application app) {
        Runnable runnable = () -> {
            synchronized (ShakeFeedbackHelper.class) {
                // Skipped when a listener already exists, so repeated start calls never register a
                // second one.
                if (ShakeFeedbackHelper.shakeListener == null) {
                    ShakeListener listener = new ShakeListener();
                    SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
                    if (null != sensorManager) {
                        try {
                            sensorManager.registerListener(listener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
                        } catch (IllegalStateException e){
                            Logger.errorRaw(TAG, Log.getStackTraceString(e));
                            // The field stays null on this path, so a later start call tries
                            // registration again.
                            return;
                        }
                    }
                    ShakeFeedbackHelper.shakeListener = listener;
                }
            }
        };

        if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread, hand the work to the executor.
            TaskExecutor.getInstance().executeFileTask(3, runnable);
        }else{
            runnable.run();
        }
    }

    public static class ShakeListener extends ShakeDetector {

        @Override
        protected void onShake() {
            // The base handling runs first. The screen is then captured on this thread before any
            // work is queued, so the image shows the screen as it was when the shake happened.
            super.onShake();
            Activity act = AppGlobals.getCurrentActivity();
            // Null when no activity is current. The shake is then dropped with only a debug log.
            if (act == null) {
                Logger.debugRaw(TAG, "shake error , not on resume");
                return;
            }

            Bitmap bitmap = ScreenCapture.capture(act);

            // Folder setup, the file write and the launch run on the task executor, off the thread
            // that delivers sensor events.
            TaskExecutor.getInstance().executeFileTask(3, () -> {
                String path = AppGlobals.getAppContext().getExternalCacheDir() + "/pelsavan_shoot/";
                File folder = new File(path);
                // && binds tighter than ||. An existing directory passes straight away; otherwise
                // mkdirs decides. If a plain file already has that name, mkdirs fails and the
                // shake is abandoned.
                if (folder.exists() && folder.isDirectory() || folder.mkdirs()) {
                    try {
                        // The .nomedia marker tells Android media scanners not to index the
                        // screenshots in this folder.
                        File nomedia = new File(folder, ".nomedia");
                        if (!nomedia.exists() && !nomedia.createNewFile()) {
                            Logger.errorRaw(TAG, "error creating file: " + nomedia);
                            return;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Logger.errorRaw(TAG, "error creating directory: " + folder);
                    return;
                }
                // Named by millisecond timestamp, e.g. 1700000000000.jpg, so shakes in different
                // milliseconds get distinct files.
                File file = new File(folder, System.currentTimeMillis() + ".jpg");
                saveBitmap(act, bitmap, file);

                // The saved file's absolute path goes into the pic_path query parameter of the
                // shake_feedback deep link.
                Intent intent = new Intent(Intent.ACTION_MAIN,
                    Uri.parse("pelsavan://shake_feedback?pic_path=" + file.getAbsolutePath()));
                // SINGLE_TOP reuses the target activity if it is already on top, instead of
                // stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                act.startActivity(intent);
            });
        }

        /**
         * Writes the bitmap as JPEG through BitmapSaver. A missing or zero-length file afterwards
         * counts as failure, which is only logged; onShake goes on to launch the intent either
         * way.
         */
        private void saveBitmap(@NonNull Context ctx, @NonNull Bitmap bitmap, @NonNull File file) {
            BitmapSaver.save(ctx, bitmap, Bitmap.CompressFormat.JPEG, file);
            if (!file.exists() || file.length() <= 0) {
                Logger.errorRaw(TAG, "saveBitmap2Sdcard failed!");
            }
        }
    }

}
