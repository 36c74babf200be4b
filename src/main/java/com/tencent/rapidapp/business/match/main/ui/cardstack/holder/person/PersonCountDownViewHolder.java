/*
 * Drives the countdown card by binding a PersonCountDownItemViewModel to the view, feeding it the
 * like count from the activity's PersonMatchViewModel, and optionally filling a banner through
 * BannerListFactory. Retry requests from the view model refresh the bound item at once while the
 * card is visible, or are parked in pendingRetry until onPlay. bindModel stores the item, replaces
 * the data-loaded observer and clears dataBound; onPlay sets visible and settles a parked retry by
 * dataBound; onStop clears visible. Detach cancels the countdown timer and attach pushes the item
 * again.
 */
package com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedListAdapter;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.match.main.MatchReporter;
import com.tencent.rapidapp.business.match.main.item.PersonCountDownRefreshItemModel;
import com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel;
import com.tencent.rapidapp.business.match.main.ui.banner.holder.BannerListFactory;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.AbsMatchViewHolder;
import com.tencent.rapidapp.business.match.main.ui.countdown.PersonCountDownItemViewModel;
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.MatchDelegates;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.log.Logger;
import app.profile.callback.ProfileRepositoryImpl;
import app.util.DisplayUtils;

/**
 * 卡片倒计时
 */
public class PersonCountDownViewHolder extends AbsMatchViewHolder<PersonCountDownRefreshItemModel> {
    public static final String TAG = "ersonCountDownViewHolder";

    public final PersonCountDownItemViewModel countDownModel;
    // 喜欢的数量
    private int likeCount = 0;

    private BannerListFactory countDownHelper = null;
    LifecycleOwner lifecycleOwner = null;
    /**
     * Set when a retry arrives while the card is not visible; consumed and cleared by the next
     * onPlay.
     */
    boolean pendingRetry = false;
    private Context context;

    public PersonCountDownViewHolder(@NonNull final MatchDelegates.CountDownView binding
            , LifecycleOwner lifecycleOwner
            , ProfileCallback pageHost) {
        super(binding.getRoot());
        this.countDownModel = new PersonCountDownItemViewModel(pageHost);
        // Completion data is loaded once here and again whenever the current user's profile
        // LiveData emits, through the observer registered below.
        this.countDownModel.loadCompletionData();

        Logger.debugRaw(TAG, "PersonCountDownViewHolder()");
        this.binding = binding;
        this.context = this.binding.getRoot().getContext();
        this.binding.bind(countDownModel);
        this.lifecycleOwner = lifecycleOwner;

        // The banner is optional in the layout; when it is absent countDownHelper stays null and
        // every banner step is skipped.
        if(this.binding.getBanner() != null) {
            this.countDownHelper = new BannerListFactory(this.context, this.binding.getBanner());
            this.countDownHelper.observeConfig(lifecycleOwner);
            this.countDownHelper.setActionHandler(countDownModel);
        }

        // A retry while invisible is only remembered; while visible it moves the item to state 6
        // and forces a match refresh immediately.
        countDownModel.refreshEvent.observe(lifecycleOwner, Void -> {
            Logger.debugRaw(TAG, "onRetry goes!");
            if(!visible) {
                pendingRetry = true;
            } else {
                item.updateCountDownState(6);
                item.forceRefreshPersonMatch();
            }
        });
        ProfileRepositoryImpl.getInstance().observeProfileInfo(ProfileRepositoryImpl.getInstance().getUid()).observe(lifecycleOwner, Void -> countDownModel.loadCompletionData());

        if(context instanceof FragmentActivity) {
            final PersonMatchViewModel mViewModel = ViewModelProviders.of((FragmentActivity) context).get(PersonMatchViewModel.class);
            if(countDownHelper != null){
                countDownHelper.setUnlockType(mViewModel.getCountLiveData().getValue());
            }
            // Each emission of liked uids rewrites the count and the summary text, and picks one
            // of two tip texts depending on whether the count is zero.
            mViewModel.getLikedUids().observe(lifecycleOwner, likes -> {
                likeCount = likes.size();
                Logger.info(TAG, "PersonCountDownViewHolder likes(%d): %s", likes.size(), Arrays.toString(likes.toArray()));
                countDownModel.likesCount.setValue(likeCount);
                countDownModel.likesText.setValue(String.format("你送出了%d个喜欢", likeCount));
                if(likeCount == 0) {
                    countDownModel.tipText.setValue("不妨再看看有没有喜欢的人");
                } else {
                    countDownModel.tipText.setValue("想更快出现在喜欢的人面前吗？\n去送小心动吧～");
                }
            });
        }

        // Layout type 0 adjusts heights: tall screens get a 40 dp spacer, others size the center
        // panel to screen height minus 300 dp, e.g. 2000 px minus 900 px at density 3 gives 1100
        // px.
        if(binding.getType() == 0){
            if (DisplayUtils.isTallScreen()) {
                binding.getRoot().findViewById(R.id.space01).getLayoutParams().height =
                        DisplayUtils.dpToPx(AppGlobals.getAppContext(), 40.0F);
            } else {
                float ch = DisplayUtils.getScreenHeightPx() - DisplayUtils.dpToPx(AppGlobals.getAppContext(), 300.0F);
                binding.getRoot().findViewById(R.id.center_pannel).getLayoutParams().height = (int)ch ;
                Logger.debug("Vegaaaa","sh [%d] , ch[%d]",DisplayUtils.getScreenHeightDp(),binding.getRoot().findViewById(R.id.center_pannel).getLayoutParams().height);
            }

            QMUIRoundAlphaButton bottomBtn = binding.getRoot().findViewById(R.id.clk_bottom);
            bottomBtn.setChangeAlphaWhenPress(true);

        }
    }

    @Override
    public void onItemRangeChanged(int startPosition, int itemCount) {
        // Skips when nothing is bound or when the two arguments are equal; otherwise an item in
        // state 1 advances to state 2 and forces a refresh, and any other state is left alone.
        if (item == null || startPosition == itemCount) {
            return;
        }
        Logger.debug(TAG, "onSelect, %d", System.identityHashCode(item));
        if (item.countDownState == 1) {
            item.updateCountDownState(2);
            this.item.forceRefreshPersonMatch();
        }
    }

    @Override
    public Class<PersonCountDownRefreshItemModel> getModelClass() {
        return PersonCountDownRefreshItemModel.class;
    }

    private PersonCountDownRefreshItemModel item;

    private boolean visible = false;
    private boolean dataBound = false;

    @Override
    protected void onPlay() {
        visible = true;
        if(pendingRetry) {
            pendingRetry = false;
            // A retry deferred before the first play after binding moves to state 6 and delays the
            // countdown by up to 2000 ms. Otherwise it refreshes right away with
            // retryPersonMatch, not the forced refresh used at line 211.
            if(!dataBound) {
                item.updateCountDownState(6);
                this.countDownModel.setCountDownDelayUpTo(TimeUnit.SECONDS.toMillis(2));
            } else {
                item.updateCountDownState(6);
                item.retryPersonMatch();
            }
        }
        // Set after the retry check so only the first onPlay following a bind sees dataBound as
        // false.
        dataBound = true;
    }

    @Override
    public void onStop() {
        visible = false;
    }

    @Override
    public void onDetachedFromAdapter(PagedListAdapter pagedAdapter) {
        Logger.debugRaw(TAG, "onDetachedFromWindow");
        // Stops the view model's running countdown when the holder leaves the adapter; attaching
        // again pushes the item back through setData.
        if (countDownModel.countDownTimer != null) {
            countDownModel.countDownTimer.cancel();
        }
    }

    private MatchDelegates.CountDownView binding;
    private Observer<Boolean> dataLoadedObserver = null;

    @Override
    public void bindModel(PersonCountDownRefreshItemModel item) {
        super.bindModel(item);
        Logger.debug(TAG, "count down data %s", item.toString());
        // Cards with visible content get a fixed 416 dp container height; otherwise the layout
        // height is left as it was.
        if (item.hasVisibleCard && binding.getContainer() != null) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.getContainer().getLayoutParams();
            lp.height = QMUIDisplayHelper.dpToPx(context, 416.0F);
            binding.getContainer().setLayoutParams(lp);
        }
        // 人数不少于已送出的喜欢数量
        if (item.personCount < likeCount) {
            Logger.debug(TAG, "bindData data.personCount %d -> %d", item.personCount, likeCount);
            item.personCount = likeCount;
        }

        this.item = item;

        Logger.debugRaw(TAG, "mViewModel.mShowCompleteEntry.getValue() != null " + (countDownModel.bannerVisible.getValue() != null));

        // Removing the previous observer keeps one banner binder per holder; without it each
        // rebind would add another observer still capturing an older item.
        if (dataLoadedObserver != null) {
            countDownModel.dataLoaded.removeObserver(dataLoadedObserver);
        }
        dataLoadedObserver = isLoaded -> {
            if (isLoaded ) {
                if(countDownHelper != null){
                    countDownHelper.setRepository(item.getPersonMatchRepository());
                    countDownHelper.banner.bind(
                            binding.getRoot().getContext(),
                            countDownHelper.buildList(item, countDownModel.bannerVisible.getValue()));
                }
            }
        };
        countDownModel.dataLoaded.observe(this.lifecycleOwner, dataLoadedObserver);

        countDownModel.setData(item);
        // Cleared last so the first onPlay after this bind takes the delayed-countdown branch for
        // a parked retry.
        dataBound = false;
    }

    @Override
    public void onAttachedToAdapter(PagedListAdapter pagedAdapter) {
        Logger.debugRaw(TAG, "onAttachedToWindow");
        // Re-sends the last bound item and reports an exposure on each attach.
        countDownModel.setData(this.item);
        MatchReporter.reportExpose();
    }

    @Override
    public void applyTransform(float before, float offset, float after) {

    }
}
