/*
 * A process-wide singleton that owns one java.util.Timer. The timer periodically posts a message
 * whose what is 1002 through EventThread.sendMessage. startTimer does nothing while a timer
 * exists, and stopTimer cancels and drops it, so start and stop must alternate for the interval to
 * change.
 */
package app.util;

import android.os.Message;

import event.dispatch.EventThread;

import java.util.Timer;
import java.util.TimerTask;

public class TimerManager {

    private static final String TAG = "TimerUtil";
    private static TimerManager instance;
    private Timer timer;
    private TimerTask timerTask;

    private TimerManager() {
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists.
     */
    public static TimerManager getInstance() {
        if (instance == null) {
            synchronized (TimerManager.class) {
                if (instance == null) {
                    instance = new TimerManager();
                }
            }
        }
        return instance;
    }

    public void startTimer(int intervalTime) {
        // A second start with a different interval is ignored until stopTimer has run.
        if (timer != null) {
            return;
        }
        Logger.info(TAG, "启动定时器");
        scheduleTask(intervalTime);
    }

    public void stopTimer() {
        Logger.info(TAG, "停止定时器");
        if (timer != null) {
            timer.cancel();
            // A cancelled Timer cannot accept new tasks, so clearing the field lets the next start
            // build a new one.
            timer = null;
        }
    }

    /**
     * 定时器
     *
     * @param intervalTime 间隔分钟数
     */
    private void scheduleTask(final int intervalTime) {
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1002;
                // Runs on the Timer's own background thread, not on the caller's.
                EventThread.sendMessage(msg);
                Logger.debug(TAG, "定时器达到定时时间");
            }
        };
        // 延时10s后周期服从定时时间
        timer.scheduleAtFixedRate(timerTask, 10 * 1000, intervalTime * 60 * 1000);
    }
}
