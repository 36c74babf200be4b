/*
 * Decides, as a process-wide singleton, when the super-like hint becomes visible for the user in
 * recordUid. The setters and the app foreground observer all feed updateHintState. It starts a
 * one-second Timer when the hint is wanted and stops it when it is not. The timer counts
 * eclipseSeconds and, at 15, posts true to hintVisible for LiveData observers. Changing the uid
 * resets the counts and posts false.
 */
package com.tencent.rapidapp.business.match.main.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.rapidapp.base.BackgroundSwitchNotifier;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import app.log.Logger;

/**
 * ClassName: SuperLikeHintAnimationController
 * Description: 超级喜欢提示条控制器
 */
public class SuperLikeHintAnimationController {
    private String logTag = "SuperLikeHintAnimationController";
    /**
     * 超级喜欢触发动画的计时间隔
     */
    private static final int SUPER_LIKE_THRESHOLD_SECONDS = 15;
    /**
     * 静态变量单例
     */
    private static volatile SuperLikeHintAnimationController INSTANCE;

    /**
     * 计时器
     */
    private Timer timer;
    /**
     * 记录的用户id
     */
    private String recordUid = "";
    /**
     * 本地应用处于前台的状态
     */
    private boolean processForeground = false;

    private boolean matchTabVisible = false;
    /**
     * 本地用户浏览记录
     */
    private boolean viewFeeds = false;
    /**
     * 本地用户浏览图片
     */
    private boolean viewPicture = false;

    /**
     * 本地记录本地的提示语显示状态
     */
    private boolean hintShowing = false;
    /**
     * 已记录的计时间隔
     */
    private AtomicInteger eclipseSeconds = new AtomicInteger(0);

    /**
     * Written with postValue because the timer task runs on the Timer's own thread.
     */
    private MutableLiveData<Boolean> hintVisible = new MutableLiveData<>(false);

    /**
     * 单例对象的构造
     */
    private SuperLikeHintAnimationController() {
        // 注册app前后台监听
        BackgroundSwitchNotifier.observeBackgroundState(backgroundSwitchState -> {
            // Keeps processForeground current and re-evaluates at once, so going to the background
            // stops the timer and returning starts it again.
            processForeground = !backgroundSwitchState.isBackground();
            updateHintState();
        });
    }


    /**
     * 启动计时器
     */
    private void startTimer() {
        stopTimer();

        // 启动计时器开始计时
        final Timer newTimer = new Timer();
        // newTimer is captured so that a task from a timer that has since been replaced or stopped
        // sees timer != newTimer and does nothing.
        timer = newTimer;
        timer.scheduleAtFixedRate(
                // 任务
                new TimerTask() {
                    @Override
                    public void run() {
                        // eclipseSeconds is cleared only in resetData, not when the timer stops,
                        // so time adds up across pauses for one uid: 10 ticks on the tab, leave,
                        // then 5 more ticks reach 15.
                        int tmp = eclipseSeconds.incrementAndGet();
                        Logger.debugRaw(logTag, "mEclipseSeconds " + tmp);
                        if (tmp >= SUPER_LIKE_THRESHOLD_SECONDS) {
                            synchronized (SuperLikeHintAnimationController.this) {
                                if (timer == newTimer) {
                                    // 主线程显示提示
                                    hintVisible.postValue(true);
                                    stopTimer();
                                    // Clearing hintShowing after firing lets a later
                                    // updateHintState under the same conditions start a new timer,
                                    // whose first tick posts true again because the count is
                                    // already at least 15.
                                    hintShowing = false;
                                }
                            }
                        }
                    }
                },
                // 延时
                1000,
                // 间隔
                1000
        );

    }

    /**
     * 获取单例对象(双重检验)
     */
    public static SuperLikeHintAnimationController getInstance() {
        if (INSTANCE == null) {
            synchronized (SuperLikeHintAnimationController.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SuperLikeHintAnimationController();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 停止计时器
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 重置数据
     */
    private synchronized void resetData() {
        Logger.debugRaw(logTag, "reset data");
        stopTimer();
        viewPicture = false;
        viewFeeds = false;
        hintShowing = false;
        eclipseSeconds.set(0);
        // setRecordUid assigns the new uid right after this call.
        recordUid = "";
        hintVisible.postValue(false);
    }

    public void setViewFeeds(boolean viewFeeds) {
        this.viewFeeds = viewFeeds;
        updateHintState();
    }

    private synchronized void updateHintState() {
        // Example: uid "a", app in the foreground and only the match tab visible gives true, so
        // counting starts; the same with the app in the background gives false.
        boolean hintNeedVisible = !recordUid.isEmpty() && processForeground && (matchTabVisible || viewFeeds || viewPicture);
        Logger.debug(logTag, "mRecordUid=%s, processForeground=%b, mIsMatchTabVisible=%b, mIsViewFeeds=%b, mIsViewPicture=%b",
                recordUid,
                processForeground,
                matchTabVisible,
                viewFeeds,
                viewPicture
        );
        // 已看过内容则直接显示
        if (hintNeedVisible && (viewFeeds || viewPicture)) {
            // Having viewed feeds or a picture skips the wait: with the count at 15, the first
            // tick one second later posts true.
            eclipseSeconds.set(SUPER_LIKE_THRESHOLD_SECONDS);
        }
        // 状态转换
        if (hintNeedVisible != hintShowing) {
            Logger.debugRaw(logTag, "state change:" + hintNeedVisible);
            hintShowing = hintNeedVisible;
            if (hintNeedVisible) {
                // 需要启动计时器
                startTimer();
            } else {
                // 需要停止计时器
                stopTimer();
            }
        }
    }

    public void setRecordUid(@Nullable String recordUid) {
        // null is treated as an empty uid, which keeps the hint hidden.
        if (recordUid == null) {
            recordUid = "";
        }
        // 旧的不等于新的，需要重置数据
        if (!this.recordUid.equals(recordUid)) {
            resetData();
        }
        this.recordUid = recordUid;
        updateHintState();
    }

    public void setViewPicture(boolean viewPicture) {
        this.viewPicture = viewPicture;
        updateHintState();
    }

    public void setMatchTabVisible(boolean matchTabVisible) {
        this.matchTabVisible = matchTabVisible;
        updateHintState();
    }

    public LiveData<Boolean> getHintVisible() {
        return hintVisible;
    }
}
