/*
 * Plays a startup loading sequence on a match card: a looping loading Lottie and a slot view run
 * together, and when the loading pass ends the slot stops at the match count and a sparkle
 * animation plays. The match count and completion arrive as LoadingEvent posts on the default
 * EventBus, which the holder joins in onPlay and leaves on detach. The hosting BetterMatchFragment
 * hears the end of each step through StartupLoadingListener.
 */
package com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.paging.PagedListAdapter;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.match.main.BetterMatchFragment;
import com.tencent.rapidapp.business.match.main.StartupLoadingListener;
import com.tencent.rapidapp.business.match.main.item.MatchRefreshFooterItemModel;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.AbsMatchViewHolder;
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.AnimationEffects;

import app.log.Logger;
import app.ui.binding.TinderLoadingCardBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开屏loading
 */
public class PersonStartupLoadingViewHolder extends AbsMatchViewHolder<MatchRefreshFooterItemModel> {
    public static final String TAG = "PersonStartupLoadingViewHolder";

    private TinderLoadingCardBinding binding;

    private StartupLoadingListener listener;


    public PersonStartupLoadingViewHolder(@NonNull TinderLoadingCardBinding binding
            , LifecycleOwner lifecycleOwner
            , BetterMatchFragment fragment) {
        super(binding.getRoot());
        Logger.debugRaw(TAG, "PersonStartupLoadingViewHolder()");
        this.binding = binding;
        // The fragment is stored as the StartupLoadingListener that receives both step callbacks.
        this.listener = fragment;
        int height = QMUIDisplayHelper.getScreenHeight(AppGlobals.getAppContext());
        // Integer division picks the top margin: 2340 by 1080 gives 2, so 25 percent or 585 px;
        // 1920 by 1080 gives 1, so 20 percent or 384 px.
        int contentHeight = (int) (height / QMUIDisplayHelper.getScreenWidth(AppGlobals.getAppContext()) >= 2 ?
                height * 0.25F : height * 0.2F);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.binding.slotView.getLayoutParams();
        layoutParams.setMargins(QMUIDisplayHelper.dp2px(binding.getRoot().getContext(), 30), contentHeight, 0, 0);
        this.binding.slotView.setLayoutParams(layoutParams);
        // Guards onPlay so the sequence starts once per attach; only onDetachedFromAdapter resets
        // it.
        playing2 = false;
        handler = new Handler(Looper.getMainLooper());
    }

    private boolean playing2;
    private Handler handler;

    @Override
    public void onItemRangeChanged(int startPosition, int itemCount) {
        Logger.debug(TAG, "onSelect, %d", System.identityHashCode(this));
        // Selection also starts playback; the playing2 guard makes a repeated call return at once.
        onPlay();
    }

    @Override
    public Class<MatchRefreshFooterItemModel> getModelClass() {
        return MatchRefreshFooterItemModel.class;
    }

    @Override
    public void onPlay() {
        Logger.debug(TAG, "handleStartPlay() %b %s", playing2, listener);
        if (playing2) {
            return;
        }

        //开始滑槽动画
        playing2 = true;
        binding.slotView.setVisibility(View.VISIBLE);
        binding.slotView.start();

        // When the loading animation ends, step 1 is reported; 30 ms later the loading view is
        // scheduled to hide after a further 100 ms, the slot stops at the latest matchCount, and
        // the sparkle animation plays and reports step 2 at its end.
        AnimationEffects.playLottie(binding.loadingAnimation
                , "lottie/segment_loading.json", animator -> {
                    if (listener != null) {
                        listener.onStartupLoadingAnimationEnd_step1();
                    }
                    handler.postDelayed(() -> {
                        this.handler.postDelayed(() -> binding.loadingAnimation.setVisibility(View.GONE), 100);
                        binding.slotView.stopAt(matchCount);
                        AnimationEffects.playLottie(binding.sparkleAnimation,
                                "lottie/segment_ending.json", endAnimator -> {
                                    if (listener != null) {
                                        listener.onStartupLoadingAnimationEnd_step2();
                                    }
                                    return null;
                                });
                        return;
                    }, 30);
                    return null;
                }
        );
        // Registration is checked first because the default EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            Logger.debugRaw(TAG, "register eventbus");
            EventBus.getDefault().register(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleLoadingFinishMessage(LoadingEvent event) {
        //判断获取到匹配列表的数据
        matchCount = event.matchCount;
        Logger.debug(TAG, "loading match number : %s %s", event.matchCount, event.finished);
        // A finished event reports step 2 straight away; otherwise looping is switched off so the
        // loading animation can end after its current pass.
        if (event.finished) {
            if (listener != null) {
                listener.onStartupLoadingAnimationEnd_step2();
            }
        } else {
            binding.loadingAnimation.loop(false);
        }
    }

    /**
     * Stays 0 until an event arrives, so the slot stops at 0 if the sparkle phase comes first.
     */
    private int matchCount = 0;

    @Override
    public void onStop() {
        Logger.debugRaw(TAG, "handleStopPlay()");
    }

    @Override
    public void bindModel(MatchRefreshFooterItemModel item) {
        // Rebinding restores the initial look, with the loading animation visible and looping and
        // the slot hidden and reset, but leaves playing2 as it is.
        super.bindModel(item);
        binding.loadingAnimation.setVisibility(View.VISIBLE);
        binding.loadingAnimation.loop(true);
        binding.slotView.setVisibility(View.GONE);
        binding.slotView.reset();
    }

    @Override
    public void onDetachedFromAdapter(PagedListAdapter pagedAdapter) {
        Logger.debugRaw(TAG, "onDetachedFromWindow");
        // Clearing playing2, releasing the slot and cancelling both animations lets the sequence
        // start fresh on the next onPlay; leaving EventBus stops events reaching a detached
        // holder.
        playing2 = false;
        binding.slotView.release();
        binding.loadingAnimation.cancelAnimation();
        binding.sparkleAnimation.cancelAnimation();
        if (EventBus.getDefault().isRegistered(this)) {
            Logger.debugRaw(TAG, "unregister eventbus");
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onAttachedToAdapter(PagedListAdapter pagedAdapter) {
        Logger.debugRaw(TAG, "onAttachedToWindow");
    }

    @Override
    public void applyTransform(float before, float offset, float after) {

    }

    /**
     * Carries the number the slot should stop at and whether loading has finished; the outer
     * holder reads its private fields directly.
     */
    public static class LoadingEvent {
        private int matchCount;
        private boolean finished;

        public LoadingEvent(int matchCount, boolean finished) {
            this.matchCount = matchCount;
            this.finished = finished;
        }
    }
}
