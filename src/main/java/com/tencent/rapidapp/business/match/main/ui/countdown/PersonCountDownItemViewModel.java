/*
 * Backs one countdown list item in the match screen, turning a PersonCountDownRefreshItemModel
 * into LiveData text, counts and one-shot events for the view to observe. setData must run before
 * the other instance methods that read refreshModel. It chooses between a fixed daily-refresh
 * message and a live RefreshCountDown timer, which writes countdownText every tick and fires
 * refreshEvent when it ends. loadCompletionData fetches the profile completion degree on its own,
 * driving the completion banner and its one-time exposure report. The click handlers report
 * analytics events and hand navigation to the ProfileCallback host.
 */
package com.tencent.rapidapp.business.match.main.ui.countdown;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.Sets;
import com.squareup.wire.Wire;
import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.IUserRepository;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import app.event.SingleLiveEvent;
import com.tencent.rapidapp.business.match.main.MatchReporter;
import com.tencent.rapidapp.business.match.main.item.PersonCountDownRefreshItemModel;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionDegreeRules;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionDegreeCounter;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.profile.util.SpanBuilder;
import app.profile.callback.ProfileRepositoryImpl;
import app.profile.config.ProfileRepository;
import app.log.Logger;
import app.profile.util.FlutterProfilePages;

public class PersonCountDownItemViewModel {

    public static final String TAG = "b";

    private PersonCountDownRefreshItemModel refreshModel;

    /**
     * Whole-item text rendered by setData or, while counting, rewritten by each RefreshCountDown
     * tick; setData cancels the previous timer so only one writer stays active.
     */
    public MutableLiveData<CharSequence> countdownText = new MutableLiveData<>();
    public MutableLiveData<String> likesText          = new MutableLiveData<>();
    public MutableLiveData<String> tipText            = new MutableLiveData<>();
    public MutableLiveData<Integer> likesCount = new MutableLiveData<>();
    public MutableLiveData<Integer> completionDegree = new MutableLiveData<>();
    public MutableLiveData<String> completionText = new MutableLiveData<>();
    public MutableLiveData<String> actionText = new MutableLiveData<>();

    public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();

    /**
     * Holds the only timer allowed to write countdownText; setData and setCountDownDelayUpTo
     * cancel it before replacing it.
     */
    public CountDownTimer countDownTimer = null;
    public SingleLiveEvent<Boolean> bannerVisible = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> notifyEvent = new SingleLiveEvent<>();

    public MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>(false);
    private ProfileRepository sessionService;

    /**
     * Uses postValue, so it may be called off the main thread, but observers see the value only
     * after a later main-loop pass; it needs refreshModel, so setData must have run.
     */
    public void updateNotifyState() {
        if (refreshModel.hasVisibleCard) {
            notifyEvent.postValue(true);
        } else {
            notifyEvent.postValue(false);
        }
    }

    /**
     * Set from the completion callback: true when none of the completed items is among the degree
     * item names, and reset to true whenever loading starts.
     */
    private boolean noCommonTags = true;
    private int userTypeCode = 1;
    public boolean hasSpecialFlag = false;

    /**
     * Keeps the banner exposure report to once per view model, even if loadCompletionData runs
     * repeatedly with a low degree.
     */
    private boolean exposureReported = false;

    private final ProfileCallback pageHost;
    private IUserRepository userRepository;

    public PersonCountDownItemViewModel(ProfileCallback profilePageHost) {
        sessionService = ProfileRepositoryImpl.getInstance();
        userRepository = UserRepository.getInstance();
        this.pageHost = profilePageHost;
    }

    /**
     * Starts two independent async loads, profile completion and a user refresh, whose results may
     * arrive in either order.
     */
    public void loadCompletionData() {
        noCommonTags = true;
        new CompletionDegreeCounter(ProfileRepositoryImpl.getInstance().getUid(), new CompletionDegreeCounter.CompletionDegreeCallback() {
            @Override
            @UiThread
            public void onSuccess(int degree, CompletionDegreeCounter.CompletionDegreeResult result) {
                Log.i(TAG, "所有资料完善度:" + degree);
                completionDegree.setValue(degree);
                completionText.setValue(degree + "% 资料已完善");
                // A degree of 80 or less shows the banner; 81 and up hides it; dataLoaded turns
                // true only on success, so a failure leaves it false.
                if (degree <= 80) {
                    bannerVisible.setValue(true);
                    if (!exposureReported) {
                        exposureReported = true;
                        DataReportHelper.createReport("expose#cdpage#banner")
                                .addParam("uin", DataReportHelper.getLoginAccount())
                                .addParam("type", "complete_information")
                                .report();
                    }
                } else {
                    bannerVisible.setValue(false);
                }
                dataLoaded.setValue(true);
                noCommonTags = Sets.intersection(result.completedItems, CompletionDegreeRules.DEGREE_ITEM_NAMES).isEmpty();
            }

            @Override
            public void onFailure(int i, String msg) {
                Logger.debugRaw(TAG, "on data rec error :" + i + " ,msg :" + msg);
            }
        }).start();
        userRepository.refreshUser(UserRepository.getInstance().getCurrentUid(), new ResultCallback<UserEntity>() {
            @Override
            public void onResult(UserEntity entity) {
            // A null entity leaves userTypeCode and hasSpecialFlag at their previous values.
            if (entity != null){
                userTypeCode = entity.getAge();
                hasSpecialFlag = entity.getVipInfo().isVip;
            }
        }});
    }

    public void refreshCurrent() {
        refreshModel.loadMorePersonMatch();
    }

    /**
     * Inner class so its callbacks can write this view model's LiveData and refreshModel directly.
     */
    public class RefreshCountDown extends CountDownTimer {

        public RefreshCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }


        @Override
        public void onFinish() {
            // Moves the model into countdown state 6 before showing zeros and firing refreshEvent,
            // so observers reacting to the event see the updated state.
            refreshModel.updateCountDownState(6);
            SpanBuilder item = new SpanBuilder()
                    .append("下次更新 ")
                    .span(new TypefaceSpan("qingliaofont"))
                    .append("00:00:00")
                    .end();
            countdownText.setValue(item.build());
            refreshEvent.setValue(null);
        }

        @Override
        public void onTick(long ms) {
            String hms;
            // Splits remaining millis into h:m:s without capping hours, e.g. 3725000 ms gives 3725
            // s, then 1 h, 2 min, 5 s, shown as "01:02:05".
            long dur = ms / 1000;
            long hours = dur / (60 * 60);
            long mins = (dur / 60) % 60;
            long secs = dur % 60;
            hms = String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, mins, secs);
            SpanBuilder item = new SpanBuilder()
                    .append("下次更新 ")
                    .span(new TypefaceSpan("qingliaofont"))
                    .append(hms)
                    .end();
            countdownText.setValue(item.build());
        }
    }
    public void setData(PersonCountDownRefreshItemModel item) {
        refreshModel = item;
        updateNotifyState();
        Logger.debug("ersonCountDownViewHolder", "setData data(%d): %s", System.identityHashCode(item), item.toString());
        // Cancel first so an older timer cannot keep overwriting countdownText after new data
        // arrives.
        if (countDownTimer != null) countDownTimer.cancel();
        long timeval = getRemainingTime(item);
        // Three cases: no superlike shows the fixed daily schedule; more than 30 minutes left
        // shows the schedule in a highlight color; otherwise a live countdown runs.
        if (!item.userCanSuperlike) {
            SpanBuilder countDownItem = new SpanBuilder()
                    .append("每天" + refreshModel.refreshPeriod)
                    .span(new TypefaceSpan("qingliaofont"))
                    .span(new RelativeSizeSpan(1.1f))
                    .append(refreshModel.refreshTimeval)
                    .end();
            countdownText.setValue(countDownItem.build());
            Logger.debugRaw("ersonCountDownViewHolder", "不支持小心动");

        } else if (timeval > 60 * 30 * 1000) {
            // 大于1/2小时
            SpanBuilder countDownItem = new SpanBuilder()
                    .append("每天" + refreshModel.refreshPeriod)
                    .span(new TypefaceSpan("qingliaofont"))
                    .span(new ForegroundColorSpan(Color.parseColor("#FFBA00")))
                    .append(refreshModel.refreshTimeval)
                    .end()
                    .append("，为你推荐新朋友");

            countdownText.setValue(countDownItem.build());
            Logger.debugRaw("ersonCountDownViewHolder", "支持小心动还剩半小时以上");

        } else {
            // 设置倒计时
            if (timeval <= 0) {
                timeval = 0;
            }
            // With 200 ms ticks the displayed second updates promptly even if ticks drift.
            countDownTimer = new RefreshCountDown(timeval, 200);
            // A timer exists here but is not started when time is up and no retries remain, so
            // only the static zeros show and onFinish never fires.
            if (timeval <= 0 && item.noMoreRetry) {
                // 直接显示刷新
                SpanBuilder countDownItem = new SpanBuilder()
                        .append("下次更新 ")
                        .span(new TypefaceSpan("qingliaofont"))
                        .append("00:00:00")
                        .end();
                countdownText.setValue(countDownItem.build());
                Logger.debugRaw("ersonCountDownViewHolder", "Is ready to refresh list...");
            } else {
                countDownTimer.start();
            }
            Logger.debugRaw("ersonCountDownViewHolder", "支持小心动半小时以内");
        }

        // timeval is clamped only in the countdown branch; in the first two branches it is the raw
        // remaining time. new Handler() binds to the calling thread's Looper, so this must run on
        // a Looper thread such as the main thread.
        if (item.countDownState == 3 && timeval > TimeUnit.SECONDS.toMillis(10)) {
            // 状态为3且倒计时剩余超过10秒时，2秒后切换到状态4并重新拉取
            new Handler().postDelayed(() -> {
                item.countDownState = 4;
                item.retryPersonMatch();
            }, 2000);
        }

        Logger.info(TAG, "PersonCountDownItemViewModel likes(%d)", item.personCount);
        likesCount.setValue(item.personCount);
        likesText.setValue(String.format("你送出了%d个喜欢", item.personCount));


        // Zero likes points the action at items seen today, otherwise at likes sent today.
        if (item.personCount == 0) {
            tipText.setValue("不妨再看看有没有喜欢的人");
            actionText.setValue("查看今日看过");

        } else {
            tipText.setValue("想更快出现在喜欢的人面前吗？\n去送小心动吧～");
            actionText.setValue("查看今日喜欢");
        }
    }

    /**
     * The timestamp is in seconds, and 2000 ms is added on top, e.g. a refresh 10 s from now
     * yields 12000 ms.
     */
    private long getRemainingTime(PersonCountDownRefreshItemModel item) {
        return item.refreshUnixTimestamp * 1000L - System.currentTimeMillis() + 2000;
    }

    /**
     * Acts only when the remaining time is at most ms, and then restarts the countdown to run for
     * exactly ms: with 5000 ms left and ms 10000 the timer becomes 10000; with 15000 left it is
     * ignored.
     */
    public void setCountDownDelayUpTo(long ms) {
        long relaxedTimeval = getRemainingTime(refreshModel);
        if (relaxedTimeval > ms) {
            Logger.debug("ersonCountDownViewHolder", "setCountDownDelayUpTo delay: %d < interval: %d ignore", ms, relaxedTimeval);
            return;
        }
        Logger.debug("ersonCountDownViewHolder", "setCountDownDelayUpTo delay: %d", ms);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new RefreshCountDown(ms, 200);
        countDownTimer.start();
    }

    public void onBannerClick(View view) {
        MatchReporter.reportGoComplete();
        FlutterProfilePages.INSTANCE.openAllProfilePages(view.getContext(), "");
        DataReportHelper.createReport("click#cdpage#banner")
                .addParam("uin", DataReportHelper.getLoginAccount())
                .addParam("type", "complete_information")
                .report();

    }

    public void onViewTodayLikes() {
        // Falls back to 0 when likesCount has no value yet, i.e. before setData.
        int value = Wire.get(likesCount.getValue(), 0);
        MatchReporter.reportTodaySeen(value);
        pageHost.gotoTodaySeenFragment(value);
    }
}
