package app.chat.util;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;

import java.util.Date;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import app.log.Logger;
import app.profile.util.SntpClient;
import app.util.ThreadPools;

/**
 * Computes the hours and minutes elapsed since a match time and prefers NTP time over the device
 * clock.
 */
@WorkerThread
public class NtpTimeHelper {
    private static final String TAG = "ra.im.ChatSntpHelper";
    private static final Executor executor = ThreadPools.ioExecutor;
    private static final SntpClient sntpClient = new SntpClient();

    /**
     * This method will try to query the NTP server, and compute the difference between NTP server and the local time.
     * If the NTP query fails, it will directly compute the difference with local time.
     * @param matchTime time stamp (eg 1238745896475)
     * @return returned array: array[0] is the hour (can be negative), array[1] is the minute. This array must have a length of 2.
     */
    @WorkerThread
    @Size(2)
    public static synchronized int[] getTimeDelta(@IntRange(from = 0) long matchTime) {
        int[] delta = new int[2];
        // This is a blocking network query, which is why the method must run off the UI thread.
        if (sntpClient.requestTime("pool.ntp.org", 3000)) {
            // The NTP time needs to be recomputed, because this proposed time is only valid at the moment it is received
            long currentTime = sntpClient.getNtpTime() + (System.nanoTime() / 1000 - sntpClient.getTicksAtReceive()) / 1000;
            Logger.debugRaw(TAG, "currentTime in NTP: " + new Date(currentTime));
            Logger.debugRaw(TAG, "matchDate: " + new Date(matchTime));
            // delta hour is
            int deltaHour = (int) TimeUnit.HOURS.convert((currentTime - matchTime), TimeUnit.MILLISECONDS);
            // minutes left
            int deltaMinutes = (int) (TimeUnit.MINUTES.convert((currentTime - matchTime), TimeUnit.MILLISECONDS) -
                    TimeUnit.MINUTES.convert(deltaHour, TimeUnit.HOURS));
            Logger.debugRaw(TAG, "delta hour is: " + deltaHour + ", delta minutes: " + deltaMinutes);
            delta[0] = deltaHour;
            delta[1] = deltaMinutes;
        } else { // fail to get NTP time
            Logger.errorRaw(TAG, "fail to get NTP, use local time instead");
            long currentTime = System.currentTimeMillis();
            Logger.debugRaw(TAG, "currentTime in local: " + new Date(currentTime));
            Logger.debugRaw(TAG, "matchDate: " + new Date(matchTime));
            // delta hour is
            int deltaHour = (int) TimeUnit.HOURS.convert((currentTime - matchTime), TimeUnit.MILLISECONDS);
            Logger.debugRaw(TAG, "delta hour is: " + deltaHour);
            // minutes left
            int deltaMinutes = (int) (TimeUnit.MINUTES.convert((currentTime - matchTime), TimeUnit.MILLISECONDS) -
                    TimeUnit.MINUTES.convert(deltaHour, TimeUnit.HOURS));
            Logger.debugRaw(TAG, " delta hour is: " + deltaHour + ", delta minutes: " + deltaMinutes);
            delta[0] = deltaHour;
            delta[1] = deltaMinutes;
        }

        return delta;
    }

    /**
     * This synchronous version uses the device clock only, and the callback runs on the calling
     * thread.
     */
    public static void computeLocalDelta(@IntRange(from = 0) long matchTime, @NonNull TimeDeltaCallback callback) {
        long currentTime = System.currentTimeMillis();
        Logger.debugRaw(TAG, "currentTime in local: " + new Date(currentTime));
        Logger.debugRaw(TAG, "matchDate: " + new Date(matchTime));
        // delta hour is
        int deltaHour = (int) TimeUnit.HOURS.convert((currentTime - matchTime), TimeUnit.MILLISECONDS);
        Logger.debugRaw(TAG, "delta hour is: " + deltaHour);
        // minutes left
        int deltaMinutes = (int) (TimeUnit.MINUTES.convert((currentTime - matchTime), TimeUnit.MILLISECONDS) -
                TimeUnit.MINUTES.convert(deltaHour, TimeUnit.HOURS));
        Logger.debugRaw(TAG, " delta hour is: " + deltaHour + ", delta minutes: " + deltaMinutes);
        callback.onDeltaComputed(deltaHour, deltaMinutes);
    }

    /**
     * The asynchronous version of time delta computation.
     * You don't need to worry about threads.
     * @param matchTime time stamp (eg 1238745896475)
     * @param callback will get a call with deltaHour and deltaMinute.
     */
    @UiThread
    public static void computeTimeDeltaAsync(@IntRange(from = 0) long matchTime, @NonNull @WorkerThread TimeDeltaCallback callback) {
        // The work runs on a pool thread, so the callback is invoked on that worker thread and not
        // on the UI thread.
        executor.execute(() -> { synchronized (NtpTimeHelper.class) {
            if (sntpClient.requestTime("pool.ntp.org", 3000)) {
                // The NTP time needs to be recomputed, because this proposed time is only valid at the moment it is received
                long currentTime = sntpClient.getNtpTime() + (System.nanoTime() / 1000 - sntpClient.getTicksAtReceive()) / 1000;
                // delta hour is
                Logger.debugRaw(TAG, "currentTime in NTP: " + new Date(currentTime));
                Logger.debugRaw(TAG, "matchDate: " + new Date(matchTime));
                int deltaHour = (int) TimeUnit.HOURS.convert((currentTime - matchTime), TimeUnit.MILLISECONDS);
                // minutes left
                int deltaMinutes = (int) (TimeUnit.MINUTES.convert((currentTime - matchTime), TimeUnit.MILLISECONDS) -
                        TimeUnit.MINUTES.convert(deltaHour, TimeUnit.HOURS));
                Logger.debugRaw(TAG, "delta hour is: " + deltaHour + ", delta minutes: " + deltaMinutes);

                callback.onDeltaComputed(deltaHour, deltaMinutes);
            } else { // fail to get NTP time
                // When the NTP query fails, the device clock is used instead, still on the worker
                // thread.
                computeLocalDelta(matchTime, callback);
            }
        } });
    }

    /**
     * Receives the whole hours and the remaining minutes, both with the sign of the elapsed time.
     */
    public interface TimeDeltaCallback {
        void onDeltaComputed(int deltaHour, int deltaMinute);
    }
}
