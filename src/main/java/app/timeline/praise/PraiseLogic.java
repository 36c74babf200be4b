/*
 * Turns taps and holds on a praise button into batched praise requests, with one animation per
 * praise. A quick tap goes through the click listener to the tap counter, which batches taps and
 * sends them one second after the last. Holding past the long-press time runs a repeating task on
 * the hold counter every 200 ms and sends its batch on release. Both counters fetch the balance on
 * their first praise and check later ones against it. Successful sends add to the observable like
 * total.
 */
package app.timeline.praise;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.timeline.praise.remote.BalanceRepository;

import app.log.Logger;
import app.media.upload.ResultCallback;
import app.media.upload.ViewUtils;
import app.util.DisplayUtils;

import purse.GetBalanceRsp;

public class PraiseLogic {
    private static final long LONG_PRESS_MS = 500L;//500ms for long press
    private static final long CLICK_DELAY_MS = 1000L;//1000ms for no-more click
    private static final long REPEAT_DELAY_MS = 200L;//200ms for each praise animation while holding press

    private View view;

    private long pressStartTime;// when user presses

    private long pressEndTime;// when user loosens

    private volatile boolean pressing; // if we are still holding press

    private BalanceRepository balanceRepository;

    private MutableLiveData<Long> totalLikes = new MutableLiveData<>();

    private PraiseAnimator animator;

    /**
     * One main-thread handler serves every timer, so removeCallbacksAndMessages(null) on it
     * cancels the repeat task as well as the flush.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private PraiseCounter tapCounter;

    private PraiseCounter flushCounter;

    PraiseDialogHelper dialogHelper;

    /**
     * Runs 1 s after the last successful tap, sends the whole batch as one request and clears it.
     */
    private Runnable flushRunnable = new Runnable() {
        @Override
        public void run() {
            if (flushCounter.getPendingCount() > 0) {
                flushCounter.flush();
                flushCounter.reset();
            }
        }
    };

    private Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            // If the tip has not been seen yet, a hold only shows the tip and stops repeating.
            if (!dialogHelper.isGuideShown()) {
                dialogHelper.showPraiseTip(AppGlobals.getCurrentActivity());
            } else {
                // Stops once the finger is lifted or the counter refuses; only a granted praise
                // schedules the next run.
                if (pressing && tapCounter.tryAcquire()) {
                    animator.showPraise(tapCounter.getPendingCount());
                    handler.postDelayed(repeatRunnable, REPEAT_DELAY_MS);
                }
            }
        }
    };

    class PraiseCounter {
        boolean requesting;
        private long balance = 0L;
        private long pendingCount = 0L;
        boolean continuous;

        PraiseCounter(boolean repeatShow) {
            continuous = repeatShow;
        }

        /**
         * With nothing pending, this asks for the balance and returns false; the first praise is
         * counted in the async callback. Later calls need balance ≥ (pending + 1) × cost. For example,
         * with balance 3 and cost 1, pending goes 1→2→3, then 3 ≥ 4 fails and the recharge dialog
         * opens, giving 3 praises.
         */
        synchronized boolean tryAcquire() {
            if (pendingCount > 0) {
                if (balance >= (pendingCount + 1) * dialogHelper.getCoinsPerPraise()) {
                    pendingCount++;
                    return true;
                } else {
                    // When there are not enough coins for one more praise, this asks for a
                    // recharge and leaves the batch as it is.
                    handler.post(() -> dialogHelper.showRechargeDialog(AppGlobals.getCurrentActivity()));
                }
            } else if (!requesting) {
                // Blocks further balance requests until this one answers, so fast repeated calls
                // fetch only once.
                requesting = true;
                balanceRepository.getBalance(new ResultCallback<GetBalanceRsp>() {
                    @Override
                    public void onSuccess(GetBalanceRsp balanceRsp) {
                        // A missing balance counts as 0 coins.
                        balance = balanceRsp.balance == null ? 0L : balanceRsp.balance.intValue();
                        Logger.debugRaw("Timeline.Praise", "praise start balance = " + balance);
                        if (balance >= dialogHelper.getCoinsPerPraise()) {
                            synchronized (PraiseCounter.this) {
                                pendingCount++;
                            }
                            // The first praise is shown from here. The tap counter then restarts
                            // the 1 s flush timer, and the hold counter schedules its next repeat
                            // 500 ms later.
                            handler.post(() -> {
                                animator.showPraise(flushCounter.getPendingCount());
                                if (continuous) {
                                    animator.showPraise(tapCounter.getPendingCount());
                                    handler.postDelayed(repeatRunnable, REPEAT_DELAY_MS + 300);
                                } else {
                                    handler.removeCallbacksAndMessages(null);
                                    handler.postDelayed(flushRunnable, CLICK_DELAY_MS);
                                }
                            });
                        } else {
                            handler.post(() -> dialogHelper.showRechargeDialog(AppGlobals.getCurrentActivity()));
                        }
                        // Cleared only after the balance is handled; a failed fetch clears it in
                        // onError.
                        requesting = false;
                    }

                    @Override
                    public void onError(long code, String msg) {
                        requesting = false;
                        handler.post(() -> AppToast.makeText(AppGlobals.getAppContext(), 1, "请求错误，请稍后再试!", 1).show());
                        Logger.errorRaw("Timeline.Praise", "GetBalance failed! code = " + code + "msg = " + msg);
                    }
                });
            }
            return false;
        }

        synchronized void reset() {
            pendingCount = 0;
        }

        synchronized int getPendingCount() {
            return (int) pendingCount;
        }

        synchronized void flush() {
            // Sends the current count. On success the like total grows by the count the helper
            // reports, and a failure changes nothing.
            dialogHelper.praise((int) pendingCount, new PraiseDialogHelper.PraiseCallback() {
                @Override
                public void onSuccess(int count) {
                    totalLikes.postValue(totalLikes.getValue() + count);
                }

                @Override
                public void onFailure(long code, String msg, int count) {

                }
            });
        }
    }

    @UiThread
    public PraiseLogic(long likes, PraiseDialogHelper helper, View view) {
        // Required because totalLikes is seeded with setValue, which works only on the main
        // thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("PraiseLogic can only init by main thread!");
        }
        this.dialogHelper = helper;
        this.view = view;
        this.animator = new PraiseAnimator(view);
        // Widens the button's touch area by 20 dp.
        ViewUtils.expandTouchArea(view, DisplayUtils.dp2px(view.getContext(), 20F));
        balanceRepository = BalanceRepository.getInstance();
        totalLikes.setValue(likes);
        tapCounter = new PraiseCounter(true);
        flushCounter = new PraiseCounter(false);
        setupListeners();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        // A view that is hidden at construction never gets listeners.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }

        // Consuming every event stops the platform's own click handling, so clicks come only from
        // performClick below.
        view.setOnTouchListener((v, event) -> {
            if (v.getVisibility() != View.VISIBLE) {
                return true;
            }
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                pressStartTime = System.currentTimeMillis();
                pressEndTime = 0;
                startRepeat();
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                pressEndTime = System.currentTimeMillis();
                stopRepeat();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release within 500 ms counts as a tap; longer holds rely on the repeat
                    // task instead.
                    if (pressEndTime - pressStartTime < LONG_PRESS_MS) v.performClick();
                }
            }
            return true;
        });

        view.setOnClickListener(v -> {
            if (v.getVisibility() != View.VISIBLE) {
                return;
            }
            // On the user's own feed with single praise, only a toast is shown and nothing is
            // praised.
            if (dialogHelper.isOwnFeed() && !dialogHelper.isMultiPraiseAllowed()) {
                AppToast.makeText(AppGlobals.getAppContext(), 1, "不能赞赏自己", 1).show();
            } else if (dialogHelper.isGuideShown()) {
                // False covers both the first tap, whose praise is shown once the balance arrives,
                // and a refused tap.
                if (flushCounter.tryAcquire()) {
                    animator.showPraise(flushCounter.getPendingCount());
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(flushRunnable, CLICK_DELAY_MS);
                }
            } else {
                dialogHelper.showPraiseTip(v.getContext());
            }
        });
    }

    private void startRepeat() {
        pressing = true;

        // The hold repeat is set to start 20 ms after the long-press threshold; own feeds get none
        // unless multi-praise is allowed.
        if (!dialogHelper.isOwnFeed() || dialogHelper.isMultiPraiseAllowed()) {
            handler.postDelayed(repeatRunnable, LONG_PRESS_MS + 20);
        }
    }

    private void stopRepeat() {
        pressing = false;

        // Cancels a pending or repeating task, then sends whatever the hold collected and resets
        // its count for the next hold.
        handler.removeCallbacks(repeatRunnable);

        if (tapCounter.getPendingCount() > 0) {
            tapCounter.flush();
            tapCounter.reset();
        }
    }

    /**
     * Starts at the constructor's likes and grows with each successful batch.
     */
    public MutableLiveData<Long> getTotalLikes() {
        return totalLikes;
    }
}
