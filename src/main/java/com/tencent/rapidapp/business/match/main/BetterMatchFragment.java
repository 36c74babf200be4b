/*
 * Runs the card-swiping match screen. A paged list of match items comes from a view model scoped
 * to the activity and goes into a card adapter. Like, dislike and super-like taps pass gates on a
 * guide flag and on profile state before they reach that view model. The resulting like states
 * come back as LiveData, play an overlay animation and then swipe the top card. A card-stack
 * callback tracks the current card holder, starts or stops its playback and sets the window
 * background. mDialogShown and the user-visible hint keep playback paused while a guide dialog is
 * open, and results from the super-like layer and the both-like screen arrive through
 * onActivityResult.
 */
package com.tencent.rapidapp.business.match.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;

import com.google.common.base.Optional;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qq.gdt.action.GDTAction;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.AnimRes;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherBigSizeListener;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherListener;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPlaceholder;
import com.tencent.melonteam.jubao.JubaoUtils;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.base.BackgroundSwitchNotifier;
import com.tencent.rapidapp.base.uibase.ClickThrottle;
import com.tencent.rapidapp.base.webview.uiplugin.BusinessJsPlugin;
import com.tencent.rapidapp.business.config.ConfigRepository;
import com.tencent.rapidapp.business.guide.videoupload.VideoUploadGuideDialog;
import com.tencent.rapidapp.business.main.FragmentListener;
import com.tencent.rapidapp.business.main.TabMainFragment;
import com.tencent.rapidapp.business.main.TabSelectable;
import com.tencent.rapidapp.business.match.main.item.AbsMatchItemModel;
import com.tencent.rapidapp.business.match.main.item.PersonCountDownRefreshItemModel;
import com.tencent.rapidapp.business.match.main.item.PersonMatchItemModel;
import com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel;
import com.tencent.rapidapp.business.match.main.profile.ProfileStateMerger;
import com.tencent.rapidapp.business.match.main.model.parcelable.ParcelableMatchLikeState;
import com.tencent.rapidapp.business.match.main.push.MatchListRefreshPushReceiver;
import com.tencent.rapidapp.business.match.main.ui.MatchUiGuideActivity;
import com.tencent.rapidapp.business.match.main.ui.SuperLikeHintAnimationController;
import com.tencent.rapidapp.business.match.main.ui.cardstack.EmptyCardStackListener;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.AbsMatchViewHolder;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person.PersonCardViewHolder;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person.PersonCountDownViewHolder;
import com.tencent.rapidapp.business.match.main.ui.cardstack.holder.person.PersonStartupLoadingViewHolder;
import com.tencent.rapidapp.business.match.main.ui.match.widget.PersonalMatchFilterDialog;
import com.tencent.rapidapp.business.match.main.ui.superlike.SuperLikeFloatingFragment;
import com.tencent.rapidapp.business.match.main.ui.support.MatchUiRedPointHelper;
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.AnimationEffects;
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.MatchCardAdapter;
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.OnePagePrefetchLayoutManager;
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.OnePagePrefetchRecyclerView;
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.holder.PersonProfileViewHolder;
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.holder.SettingsGuideViewHolder;
import com.tencent.rapidapp.business.match.quaririo.fragments.QuariRioTabbedFragment;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;
import com.tencent.rapidapp.business.user.profile.ProfileSharedPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import app.log.Logger;
import profile.certification.CertificationGuideDialog;
import profile.certification.CertificationSchComGuideDialog;
import profile.guide.CompleteProfileGuideDialog;
import profile.guide.ImproveGuideDialog;
import app.like.superlike.guide.SuperLikeGenderDialog;
import app.like.superlike.guide.SuperLikeGuideDialog;
import app.quaririo.vipguide.VipGuideDialog;
import app.ui.binding.FragmentBetterMatchRootBinding;
import app.core.business.util.MatchLikeHelper;
import app.profile.util.ProfileTextFormat;
import app.profile.util.VibrationUtils;
import app.account.AccountContext;
import app.profile.callback.ProfileRepositoryImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.libpag.PAGFile;
import org.libpag.PAGText;
import org.libpag.PAGView;

import com.yuyakaido.android.cardstackview.Direction;

import jonathanfinerty.once.Once;
import cyvetro.PersonShow;
import cyvetro.ProfileInfo;

public class BetterMatchFragment extends BaseFragment implements TabSelectable, ProfileCallback, StartupLoadingListener {
    private static final String TAG = "BetterMatchFragment";
    public static final String SHOW_HOT_NOTICE = "show_hot_notice";
    /**
     * Holds the inflated root view so that onCreateView can return it again instead of building a
     * second binding.
     */
    private View mRootView;
    private MatchCardAdapter mAdapter;
    private OnePagePrefetchLayoutManager mLayoutManager;
    private OnePagePrefetchRecyclerView mStackView;
    FragmentBetterMatchRootBinding mBinding;
    private PersonMatchViewModel mViewModel;
    /**
     * Starts as the empty state and is replaced by each combinedInfo emission. The like,
     * super-like, review-fail, upload-dialog and like-success checks all read it.
     */
    @Nullable
    private ProfileStateMerger.ProfileState mProfileState = ProfileStateMerger.ProfileState.empty();
    private boolean mIsTabSelect;
    private ImageWatcherHelper mImageWatcherHelper;
    /**
     * Built with 800. Its isRapidTap result decides whether a like, dislike or non-first
     * super-like tap is acted on.
     */
    private ClickThrottle mDoubleClickChecker = new ClickThrottle(800);
    /**
     * Minimum gap between a button tap and the start of the like animation. handleLikeStateEvent
     * waits max(0, 200 - elapsed since mLastClickTime). A tap 50 ms ago gives 150 ms, and a tap
     * 300 ms ago gives 0.
     */
    private final long LIKE_ANIMATION_DELAY = 200L;
    /**
     * Uptime of the last like, dislike or valid super-like tap. It is stamped even when the
     * throttle drops the tap.
     */
    private long mLastClickTime = 0;
    @Nullable
    private PersonMatchViewModel.LikeState mPendingLikeState;

    @Nullable
    private AbsMatchViewHolder mCurrentCardHolder;

    /**
     * Person count of the list held back by shouldDelayItemSubmit. The startup-loading callbacks
     * read it to decide whether to swipe and what red-point count to set.
     */
    private int mPendingPersonCount = 0;
    @Nullable
    private PagedList<AbsMatchItemModel> mPendingItemList;
    private boolean mFreeSuperLikeAnimationPlayed = false;    // 是否已播放 免费超赞动画
    /**
     * Read by doPlayFreeSuperLikeAnimation, which sets canLike to the opposite of this flag on
     * every call.
     */
    boolean mFreeSuperLikeAnimationEnded = false;
    /**
     * True while a guide dialog opened here is on screen. onResume then leaves playback stopped
     * and the user-visible hint false.
     */
    private boolean mDialogShown = false;
    private FragmentListener mBackHandledInterface;

    /**
     * Asks the view model to retry GPS only when the notifier reports isInBackground with a time
     * above 5 minutes (300000 ms). A report of 4 minutes does nothing.
     */
    BackgroundSwitchNotifier.BackgroundListener mBackgroundSwitchListener = new BackgroundSwitchNotifier.BackgroundListener() {
        @Override
        public void onBackgroundStateChanged(boolean isInBackground, long backgroundTimeMillis) {
            if (isInBackground && backgroundTimeMillis > TimeUnit.MINUTES.toMillis(5)) {
                Logger.debug(TAG, "request from background, lastTime = %d", backgroundTimeMillis);
                mViewModel.retryGpsIfNeeded();
            }
        }
    };

    /**
     * Sets canLike on every call, but the asset plays at most once per fragment instance because
     * of mFreeSuperLikeAnimationPlayed. The file index is min(freeNum, 3): a count of 2 loads the
     * _2 asset, and a count of 5 loads the _3 asset.
     */
    private void doPlayFreeSuperLikeAnimation(int freeNum) {
        Logger.info(TAG, "doPlayFreeSuperLikeAnimation:" + freeNum);
        mViewModel.canLike.setValue(!mFreeSuperLikeAnimationEnded);
        if (mFreeSuperLikeAnimationPlayed) {
            return;
        }
        mFreeSuperLikeAnimationPlayed = true;
        PAGView pagView = mBinding.slotLayout.animationView;
        // Posted to the view, so it can run after the fragment has detached. The context and
        // assets check returns early in that case.
        pagView.post(() -> {
            if (getContext() == null || getContext().getAssets() == null) {
                Logger.warn(TAG, "play error ,get assets null!");
                return;
            }
            PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "pag/gain_free_super_like_" + Math.min(freeNum, 3) + ".pag");
            // The asset for 3 cannot show larger counts, so text layer 0 is replaced with the real
            // number in white at 15 dp. For 5, the layer reads "5".
            if (freeNum > 3) {
                PAGText pagText = pagFile.getTextData(0);
                pagText.text = String.valueOf(freeNum);
                pagText.fillColor = 0xFFFFFFFF;
                pagText.fontSize = QMUIDisplayHelper.dpToPx(15);
                pagView.setTextData(0, pagText);
            }

            // Plays once. HeartAnimationListener receives this fragment and the view so it can
            // react when the play ends.
            pagView.setRepeatCount(1);
            pagView.setProgress(0);
            pagView.setFile(pagFile);

            // Clears the super-like button image so that only the animation shows in that slot.
            mBinding.slotLayout.firstImage.setImageResource(0);

            HeartAnimationListener animationListener = new HeartAnimationListener(this, pagView);
            pagView.addListener(animationListener);
            pagView.play();
        });
    }

    /**
     * Observer of superLikeNum. A zero or negative count never starts the free super-like
     * animation.
     */
    private void playFreeSuperLikeAnimation(int newValue) {
        if (newValue <= 0) {
            return;
        }
        doPlayFreeSuperLikeAnimation(newValue);
    }

    /**
     * Restores the button image and loops the heart animation (repeat -1). After 7000 ms it stops
     * and turns canLike off only when the hint-visible value is Boolean.FALSE; TRUE or null leave
     * it looping.
     */
    void playHeartCirculationAnimation(){
        mBinding.slotLayout.firstImage.setImageResource(R.drawable.superlike_sub_btn);
        PAGView pagView = mBinding.slotLayout.animationView;
        mViewModel.canLike.setValue(true);
        pagView.post(() -> {
            if (getContext() == null || getContext().getAssets() == null) {
                Logger.warn(TAG, "play error ,get assets null!");
                return;
            }
            PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "pag/super_like_heart_circulation.pag");
            pagView.setRepeatCount(-1);
            pagView.setProgress(0);
            pagView.setFile(pagFile);
            pagView.play();
            pagView.postDelayed(() -> {
                if (SuperLikeHintAnimationController.getInstance()
                        .getHintVisible()
                        .getValue() == Boolean.FALSE) {
                    pagView.setProgress(0);
                    pagView.stop();
                    mViewModel.canLike.setValue(false);
                    Logger.debug(TAG, "stop animation");
                } else {
                    Logger.debug(TAG, "don`t stop for other season");
                }
            }, 7000);
        });
    }

    /**
     * Observer of the hint-visible LiveData. True turns canLike on and starts an endless heart
     * loop. False only turns canLike off and does not stop a loop that is already running.
     */
    private void playSuperLikeHintAnimation(Boolean canSuperLike){
        if (canSuperLike) {
            mViewModel.canLike.setValue(true);
            PAGView pagView = mBinding.slotLayout.animationView;
            pagView.post(() -> {
                if (getContext() == null || getContext().getAssets() == null) {
                    Logger.warn(TAG, "play error ,get assets null!");
                    return;
                }
                PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "pag/super_like_heart_circulation.pag");
                pagView.setRepeatCount(-1);
                pagView.setProgress(0);
                pagView.setFile(pagFile);
                pagView.play();
            });
        } else {
            mViewModel.canLike.setValue(false);
        }
    }

    private void checkCoverReviewFail(Integer visibility) {
        // The check runs only when the bottom bar becomes hidden.
        if (visibility != View.GONE)
            return;

        // The Once key is built from the cover URL's path, so the review-fail page opens once per
        // cover path. A new cover path shows it again.
        if (mProfileState.getManualReviewFailValue()) {
            Uri coverUrl = Uri.parse(TextUtils.isEmpty(mProfileState.getCoverUrlString()) ?
                    "" : mProfileState.getCoverUrlString());
            if (Once.beenDone("manual_review_" + coverUrl.getPath()))
                return;
            Once.markDone("manual_review_" + coverUrl.getPath());
            Uri uri = Uri.parse("pelsavan://cover_review_fail?show_from=match&fail_reason=" + mProfileState.getReviewFailReasonValue());
            Intent intent = new Intent("android.intent.action.MAIN", uri);
            intent.putExtra("enter_animation", AnimRes.OVERLAY_ANIMATION);
            intent.putExtra("exit_animation", AnimRes.OVERLAY_ANIMATION);
            // The result comes back in onActivityResult under REQUEST_CODE_REVIEW_FAIL.
            startActivityForResult(intent, REQUEST_CODE_REVIEW_FAIL);
        }
    }

    private void initStackView() {
        mStackView = mBinding.slotLayout.cardList;
        // Turns off the default item animator, so list diffs do not animate cards in the stack.
        mStackView.setItemAnimator(null);
        CardStackCallback cardStackCallback = new CardStackCallback();
        mLayoutManager = new OnePagePrefetchLayoutManager(cardStackCallback);
        mAdapter = new MatchCardAdapter(this);

        mStackView.setLayoutManager(mLayoutManager);
        mStackView.setAdapter(mAdapter);
        // Each page counts items of type 1 as persons and logs items of type 4. Unless the list is
        // held back for the startup animation, it updates the red point and submits the list.
        mViewModel.fetchFirstMatchPage().pagedList.observe(getViewLifecycleOwner(), pagedList -> {
            Logger.debug(TAG, "pagedList observe, %s", pagedList);
            if (pagedList != null) {
                int personCountInPage = 0;
                for (AbsMatchItemModel item : pagedList) {
                    if (item.getItemType() == 1) {
                        personCountInPage++;
                    }

                    if (item.getItemType() == 4) {
                        PersonCountDownRefreshItemModel model = (PersonCountDownRefreshItemModel) item;
                        Logger.debug(TAG, "refresh count down data %s", model.toString());
                    }
                }

                // A held-back list is not submitted here. The startup-loading callbacks submit it
                // later through submitPendingItemList.
                if (shouldDelayItemSubmit(pagedList, personCountInPage)) {
                    Logger.debug(TAG, "pagedList update, will hold the submit, until loading animation finish");
                    return;
                }

                Logger.debug(TAG, "pagedList update, size: %d", pagedList.size());
                MatchUiRedPointHelper.putRedPoint(false, personCountInPage);
                mAdapter.submitList(pagedList);
            }
        });

        // confirmButton likes, retryButton dislikes and firstImage super-likes.
        mBinding.slotLayout.confirmButton.setOnClickListener(this::onLikeButtonClick);
        mBinding.slotLayout.retryButton.setOnClickListener(this::onDislikeButtonClick);
        mBinding.slotLayout.firstImage.setOnClickListener(this::onSuperLikeButtonClick);
    }

    /**
     * Does nothing while the animation overlay (contentLayout) is visible or before the
     * first-launch button guide is done. A like needs both a usable video and hasHighDegree;
     * otherwise the upload or profile dialog opens instead.
     */
    private void onLikeButtonClick(View v) {

        if (mBinding.contentLayout.getRoot().getVisibility() == View.VISIBLE) {
            return;
        }

        if (!Once.beenDone("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1")){
            Logger.error(TAG, "onLikeButtonClick refuse, should show guide first");
            return;
        }

        boolean videoUploadValid = mProfileState.getVideoAvailableValue();
        boolean profileCompleteValid = mProfileState.hasHighDegree();
        if (profileCompleteValid && videoUploadValid) {
            AbsMatchViewHolder topViewHolder = getTopViewHolder();
            if (topViewHolder instanceof PersonProfileViewHolder) {
                PersonMatchItemModel model = ((PersonProfileViewHolder) topViewHolder).profileItem;
                // For a card that allows the pop-up and has no super-likes, a dialog replaces the
                // plain like. Result 2 likes, result 3 opens the super-like layer, and any other
                // result does nothing.
                if (model.canChangeLikeToSuperlikePopUp && model.superLikeNumber == 0) {
                    // Falls back to gender 1 when the card's user info has no value.
                    showLikeToSuperLikeDialog(model.userInfo.getValue() != null ? model.userInfo.getValue().getGender() : 1, new SuperLikeGenderDialog.GenderResultListener() {
                        @Override
                        public void onOptionSelected(int result) {
                            if (result == 2) {
                                DataReportHelper.createReport("noway#recommend#alert")
                                        .addParam("to_uid", getCurrentHolderUid(mCurrentCardHolder))
                                        .addParam("uid", DataReportHelper.getLoginAccount())
                                        .report();
                                likeItem();
                            } else if (result == 3) {
                                DataReportHelper.createReport("flipped#recommend#alert")
                                        .addParam("to_uid", getCurrentHolderUid(mCurrentCardHolder))
                                        .addParam("uid", DataReportHelper.getLoginAccount())
                                        .report();
                                showHeartBeatFloatingLayer(model.uid, mViewModel.getCurrentUid());
                            }
                        }
                    });
                    return;
                }
            }
            likeItem();

        } else {
            // Both flags are negated, so a missing video asks for the upload dialog and a
            // low-degree profile asks for the profile dialog.
            showUploadVideoDialog(!videoUploadValid, !profileCompleteValid, SHOW_DIALOG_FROM_LIKE);
        }
    }

    /**
     * When the throttle allows it, reports the tap, vibrates and sends the top card's uid to the
     * view model. abTestInfo stays "" for holders that are not profile cards. The click time is
     * stamped either way, which feeds the animation delay.
     */
    private void likeItem() {
        AbsMatchViewHolder topViewHolder = getTopViewHolder();
        if (!mDoubleClickChecker.isRapidTap()) {
            DataReportHelper.createReport("slideheart#recommend#card")
                    .addParam("to_uid", getCurrentHolderUid(mCurrentCardHolder))
                    .addParam("uid", DataReportHelper.getLoginAccount())
                    .report();
//            自定义上报
            GDTAction.logAction("slideheart_recommend_card");
            VibrationUtils.vibrate();
            String likedUid = AbsMatchViewHolder.getArgsUid(topViewHolder);
            String abTestInfo = "";
            if (topViewHolder instanceof PersonProfileViewHolder) {
                abTestInfo = ((PersonProfileViewHolder) topViewHolder).profileItem.abTestInfo;
            }
            mViewModel.likeItem(likedUid, abTestInfo);
        }
        mLastClickTime = SystemClock.uptimeMillis();
    }

    /**
     * Uses the same overlay and guide gates as a like but needs no profile checks. A non-rapid tap
     * sends the dislike first and reports it afterwards.
     */
    private void onDislikeButtonClick(View v) {

        if (mBinding.contentLayout.getRoot().getVisibility() == View.VISIBLE) {
            return;
        }

        if (!Once.beenDone("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1")){
            Logger.error(TAG, "onDislikeButtonClick refuse, should show guide first");
            return;
        }

        AbsMatchViewHolder topViewHolder = getTopViewHolder();
        if (!mDoubleClickChecker.isRapidTap()) {
            String dislikedUid = AbsMatchViewHolder.getArgsUid(topViewHolder);
            String abTestInfo = "";
            if (topViewHolder instanceof PersonProfileViewHolder) {
                abTestInfo = ((PersonProfileViewHolder) topViewHolder).profileItem.abTestInfo;
            }
            mViewModel.dislikeItem(dislikedUid, abTestInfo);

//            自定义上报
            GDTAction.logAction("slideno_recommend_card");
            DataReportHelper.createReport("slideno#recommend#card")
                    .addParam("to_uid", getCurrentHolderUid(mCurrentCardHolder))
                    .addParam("uid", DataReportHelper.getLoginAccount())
                    .report();
        }
        mLastClickTime = SystemClock.uptimeMillis();
    }

    /**
     * Reports the tap before any gate, so the report happens even when a dialog opens instead. The
     * first valid tap shows the super-like guide and marks it done without the throttle. Later
     * non-rapid taps open the super-like layer directly.
     */
    private void onSuperLikeButtonClick(View v) {
        AbsMatchViewHolder topViewHolder = getTopViewHolder();

        HashMap<String, String> param = new HashMap<>();
        param.put("uid", DataReportHelper.getLoginAccount());
        param.put("to_uid", AbsMatchViewHolder.getArgsUid(topViewHolder));

        DataReportHelper.getInstance().reportEventCode("click#recommend#flipped", param, true);

        boolean videoUploadValid = mProfileState.getVideoAvailableValue();
        boolean profileCompleteValid = mProfileState.hasHighDegree();
        if (profileCompleteValid && videoUploadValid) {

            if (!Once.beenDone("TAG_APP_SUPER_LIKE_GUIDE_1.3")) {
                showSuperLikeGuideDialog(AbsMatchViewHolder.getArgsUid(topViewHolder));
                Once.markDone("TAG_APP_SUPER_LIKE_GUIDE_1.3");
            } else if (!mDoubleClickChecker.isRapidTap()) {
                showHeartBeatFloatingLayer(AbsMatchViewHolder.getArgsUid(topViewHolder), mViewModel.getCurrentUid());
            }

            // Stamped only on the path with a valid profile, whether or not the throttle dropped
            // the tap.
            mLastClickTime = SystemClock.uptimeMillis();
        } else {
            Logger.debug(TAG, "suprelike show profile guide, mProfileCompleteValid : %s, mProfileVideoValid : %s", profileCompleteValid, videoUploadValid);
            showUploadVideoDialog(!videoUploadValid, !profileCompleteValid, SHOW_DIALOG_FROM_SUPERLIKE);
        }
    }

    /**
     * Returns null before the layout manager exists or when it has no current view. The cast holds
     * because every card view in the stack is bound by an AbsMatchViewHolder.
     */
    @Nullable
    private AbsMatchViewHolder getTopViewHolder() {
        if (mLayoutManager == null) {
            return null;
        }
        View topView = mLayoutManager.getCurrentView();
        if (topView == null) {
            return null;
        }

        return (AbsMatchViewHolder) mStackView.findContainingViewHolder(topView);
    }

    /**
     * Runs when the like overlay animation finishes. A mutual like opens the both-like screen and
     * leaves the swipe to onActivityResult. Otherwise the card is swiped right here. It returns
     * null because the animation callback expects a Kotlin Unit.
     */
    private Unit handleLikeAnimationEnd(PersonMatchViewModel.LikeState state) {
        if (state.bothLike) {
            Logger.info(TAG, "mStackView.swipe() called as bothLike called, currentCardHolder " + mCurrentCardHolder);
            MatchLikeHelper.startBothLikeActivity(BetterMatchFragment.this, state.uid, state.likeTimeStamp, state.isSuperLikeMatch, REQUEST_CODE_MATCH_BOTH_LIKE);
        } else {
            mStackView.swipeNext(Direction.Right);
            // For a plain like the first-like flag was already marked before the animation
            // started, so this check passes even on the very first like.
            if (Once.beenDone("APP_FIRST_LIKE_1.0")) {
                checkShowLikeSuccessDialog();
            }
        }
        // Hiding the overlay lets like and dislike taps through again.
        mBinding.contentLayout.getRoot().setVisibility(View.GONE);
        return null;
    }

    /**
     * Accepts a like state only while a profile card is on top and no other state is pending.
     * Showing contentLayout blocks further button taps until the matching animation hides it.
     */
    public void handleLikeStateEvent(@NonNull PersonMatchViewModel.LikeState state) {
        if (!(getTopViewHolder() instanceof PersonProfileViewHolder)) {
            Logger.error(TAG, "handleLikeStateEvent: %s, current viewHolder error!", String.valueOf(state));
            return;
        }

        if (mPendingLikeState != null) {
            Logger.warn(TAG, "likeState is pending %s, ignore new: %s", String.valueOf(mPendingLikeState), String.valueOf(state));
            return;
        }

        Logger.debug(TAG, "handleLikeStateEvent: %s", String.valueOf(state));
        mBinding.contentLayout.getRoot().setVisibility(View.VISIBLE);

        // With a tap 80 ms ago the animation waits 120 ms. A state that arrives long after the tap
        // starts at once.
        long delay = Math.max(0, LIKE_ANIMATION_DELAY - (SystemClock.uptimeMillis() - mLastClickTime));
        switch (state.likeType) {
            case Unlike:
                AnimationEffects.INSTANCE.playDislikeAnimation(mBinding.contentLayout, delay, () -> {
                    mStackView.swipeNext(Direction.Left);
                    mBinding.contentLayout.getRoot().setVisibility(View.GONE);
                    return null;
                });
                break;
            case Like:
                // 标记有操作过Like，后续不再显示首次动画效果
                boolean isFirstLike = !Once.beenDone("APP_FIRST_LIKE_1.0");
                if (isFirstLike) {
                    Once.markDone("APP_FIRST_LIKE_1.0");
                }

                if (isFirstLike) {
                    AnimationEffects.INSTANCE.playFirstLike(mBinding.contentLayout, delay, () -> this.handleLikeAnimationEnd(state));
                } else {
                    AnimationEffects.INSTANCE.playLikeAnimation(mBinding.contentLayout, delay, () -> this.handleLikeAnimationEnd(state));
                }

                break;

            case SuperLike:
                AnimationEffects.playWithArgs(mBinding.contentLayout, delay, new AnimationEffects.Args(state.superLikeNum, state.superLikeWord), () -> handleLikeAnimationEnd(state));
                break;
            default:
                // Hides the overlay before throwing so that it cannot stay up and block the
                // buttons.
                mBinding.contentLayout.getRoot().setVisibility(View.GONE);
                throw new IllegalStateException("unknown like type of LikeState " + state);
        }
        // Set after the animation starts. onCardSwiped compares its uid with the swiped card to
        // decide whether to remove that item.
        mPendingLikeState = state;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMatchListRefreshEvent(MatchListRefreshPushReceiver.PushRefreshEvent pushRefreshEvent) {
        Logger.info(TAG, "handleMatchListRefreshEvent , isTabSelect [%b]", mIsTabSelect);
        // A push refresh turns matching on only while this tab is selected.
        mViewModel.setMatchingActive(mIsTabSelect);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleMatchListVIPRefreshEvent(BusinessJsPlugin.EventMessage eventMessage) {
        Logger.info(TAG, "handleMatchListVIPRefreshEvent");
        // A VIP event turns matching on regardless of tab, observes the account again and rebinds
        // every card.
        mViewModel.setMatchingActive(true);
        mViewModel.observeCrushAccount();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onBackPressed() {
        // Back is consumed only when the image watcher is open and handles it.
        return handleHideImageWatcher();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");

        // Setup below runs only on the first call. Later calls return the same view without new
        // observers.
        if (mRootView != null) {
            return mRootView;
        }
        mBinding = FragmentBetterMatchRootBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mRootView = mBinding.getRoot();

        // The view model comes from the activity's ViewModelProvider, so other fragments in the
        // same activity get this same instance.
        mViewModel = ViewModelProviders.of(getActivity()).get(PersonMatchViewModel.class);
        mViewModel.superLikeNum.observe(getViewLifecycleOwner(), this::playFreeSuperLikeAnimation);

        SuperLikeHintAnimationController.getInstance().getHintVisible().observe(getViewLifecycleOwner(), this::playSuperLikeHintAnimation);
        mBinding.setViewModel(mViewModel);
        initStackView();
        initFilterButtonHandler();
        mViewModel.combinedInfo.observe(getViewLifecycleOwner(), item -> {
            ProfileStateMerger.ProfileState oldProfileState = mProfileState;
            mProfileState = item;
            Logger.info(TAG, "mProfileState = %s -> %s", oldProfileState, mProfileState);
        });
        mViewModel.superLikeVisible.observe(getViewLifecycleOwner(), this::tryShowLikeOperationGuideAnimation);
        mViewModel.bottomBarVisibility.observe(getViewLifecycleOwner(), this::checkCoverReviewFail);
        // The observer body is empty. Its only effect is that getLikedUids has an active observer
        // while the view lives.
        mViewModel.getLikedUids().observe(getViewLifecycleOwner(), likedUids -> {

        });
        mViewModel.likeStates.observe(getViewLifecycleOwner(), this::handleLikeStateEvent);
        reMeasureTitleBar();
        // Records the like-success baseline once. checkShowLikeSuccessDialog measures elapsed
        // hours from it.
        if (ProfileSharedPrefs.getTagLikeSuccessTime() == 0) {
            ProfileSharedPrefs.recordTagLikeSuccessTime();
        }
        initImageWatcherHelper();

        BackgroundSwitchNotifier.addListener(mBackgroundSwitchListener);
        return mRootView;
    }

    private void initImageWatcherHelper() {
        mImageWatcherHelper = ImageWatcherHelper.with(BetterMatchFragment.this.getActivity(),
                new ImageWatcherLoader())
                .setTranslucentStatus(0)
                .setErrorImageRes(R.drawable.default_image)
                .setPlaceholder(new ImageWatcherPlaceholder());
    }

    private void initFilterButtonHandler() {
        // Tapping backgroundImage opens the match filter dialog, which is bound to the view model
        // and the view lifecycle, and reports the click.
        mBinding.backgroundImage.setOnClickListener((v) -> {
            final PersonalMatchFilterDialog dialog = new PersonalMatchFilterDialog(getContext(), mViewModel, getViewLifecycleOwner());
            dialog.show();
            DataReportHelper.createReport("click#recommend#set")
                    .addParam("uid", DataReportHelper.getLoginAccount())
                    .report();

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Grows containerFrame by the status bar height and sets its top padding to its top position
     * plus that height. With a 24 px status bar the height gains 24 px and the bottom padding
     * becomes 0.
     */
    private void reMeasureTitleBar() {
        int statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(getContext());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.containerFrame.getLayoutParams();
        params.height += statusBarHeight;
        mBinding.containerFrame.setLayoutParams(params);
        mBinding.containerFrame.setPadding(mBinding.containerFrame.getPaddingLeft(), mBinding.containerFrame.getTop() + statusBarHeight, mBinding.containerFrame.getPaddingRight(), 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // After the both-like screen returns, whatever its result code, the card that was liked is
        // swiped right.
        if (requestCode == REQUEST_CODE_MATCH_BOTH_LIKE) {
            mStackView.swipeNext(Direction.Right);
            checkShowLikeSuccessDialog();
        } else if (requestCode == REQUEST_CODE_SUPER_LIKE) {
            if (resultCode == Activity.RESULT_OK) {
                // Reads the super-like result from the layer and passes it on to the view model.
                ParcelableMatchLikeState state = data.getParcelableExtra("SuperLikeFloatingFragment_KEY_RESULT_DATA");
                int superLikeNum = state.getSuperlikeNumValue();
                final String uid = state.getUidValue();
                final int payMoneyCount = state.getPayMoneyCountValue();
                String likeWords = state.getSuperLikeWordValue();
                mViewModel.superLikeItem(uid, state.getBothLikeValue(),
                        state.getLikeTimeStampValue(), superLikeNum,
                        state.getIsSuperlikeMatchValue(),
                        payMoneyCount, likeWords);

                HashMap<String, String> param = new HashMap<>();
                param.put("uid", DataReportHelper.getLoginAccount());
                param.put("type", String.valueOf(superLikeNum));
                param.put("to_uid", uid);
                // money is "1" only when some amount was paid, and liuyan is "1" only when the
                // like words are not empty. A free super-like with no words reports "0" and "0".
                param.put("money", payMoneyCount > 0 ? "1" : "0");
                param.put("liuyan", likeWords.equals("") ? "0" : "1");
                param.put("num_money", String.valueOf(payMoneyCount));

                DataReportHelper.getInstance().reportEventCode("success#recommend#flipped", param, true);
                // The VIP guide opens at most once, only when VIP info has loaded and isVip is
                // false or null.
                if (!Once.beenDone("TAG_APP_VIP_GUIDE_ONCE") &&
                        mViewModel.vipInfo.getValue() != null &&
                        !Optional.fromNullable(mViewModel.vipInfo.getValue().isVip).or(false)) {
                    showVIPGuideDialog();
                    Once.markDone("TAG_APP_VIP_GUIDE_ONCE");
                }
            }
        } else if (requestCode == REQUEST_CODE_REVIEW_FAIL) {
            // On success, switches the parent tab page to index 3 and hands the result to the
            // fragment shown there.
            if (resultCode == Activity.RESULT_OK && getParentFragment() instanceof TabMainFragment) {
                ((TabMainFragment) getParentFragment()).locateToPage(3, true).onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    public void handlePicClick(ImageView iv, SparseArray<ImageView> ivArray, List<Uri> urlList, boolean isBigSize) {

        // The image watcher listener depends on whether the picture is big-size. The super-like
        // hint controller is then told that a picture was viewed.
        if (isBigSize){
            mImageWatcherHelper.setListener(new ImageWatcherBigSizeListener());
        }else {
            mImageWatcherHelper.setListener(new ImageWatcherListener());
        }

        mImageWatcherHelper.show(iv, ivArray, urlList);

        DataReportHelper.createReport("bigsize#recommend#card")
                .addParam("to_uid", getCurrentHolderUid(mCurrentCardHolder))
                .addParam("uid", DataReportHelper.getLoginAccount())
                .report();

        SuperLikeHintAnimationController.getInstance().setViewPicture(true);
    }

    public boolean handleHideImageWatcher() {
        boolean handle = false;
        if (mImageWatcherHelper != null && mImageWatcherHelper.handleBackPressed()) {
            handle = true;
        }
        return handle;
    }


    /**
     * Sets the window background by the kind of the current holder. Only holders of other kinds
     * show backImage. The navigation bar is always set white, and getActivity() is cast to
     * BaseActivity.
     */
    public void updateBackGround() {
        if (getActivity() == null) {
            Logger.error(TAG, "updateBackGround getActivity is null");
            return;
        }

        mBinding.slotLayout.backImage.setVisibility(View.GONE);

        if (mCurrentCardHolder instanceof SettingsGuideViewHolder) {
            getActivity().getWindow().setBackgroundDrawableResource(R.drawable.match_ui_open_gps);
        } else if (mCurrentCardHolder instanceof PersonCardViewHolder) {
            getActivity().getWindow().setBackgroundDrawableResource(R.drawable.match_ui_error);
        } else if (mCurrentCardHolder instanceof PersonStartupLoadingViewHolder ||
                mCurrentCardHolder instanceof PersonCountDownViewHolder ||
                mCurrentCardHolder == null) {
            // A null holder, which is the case before the first card appears, gets the same plain
            // color as the loading and countdown cards.
            getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(0xFFF2F2F5));
        } else {
            mBinding.slotLayout.backImage.setVisibility(View.VISIBLE);
        }

        ((BaseActivity) getActivity()).setNavigationBarColor(Color.WHITE, true);
    }

    @Nullable
    private PersonMatchItemModel getCurrentPersonModel() {
        PersonMatchItemModel ret = null;
        if (mCurrentCardHolder instanceof PersonProfileViewHolder) {
            PersonProfileViewHolder vh = (PersonProfileViewHolder) mCurrentCardHolder;
            ret = vh.profileItem;
        }
        return ret;
    }

    /**
     * Gives "" for holders that are not profile cards or have no model, so reports still carry a
     * to_uid value.
     */
    private String getCurrentHolderUid(@Nullable AbsMatchViewHolder item) {
        if (item instanceof PersonProfileViewHolder) {
            PersonMatchItemModel model = ((PersonProfileViewHolder) item).profileItem;
            if (model != null) {
                return model.uid;
            }
        }

        return "";
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marking the fragment invisible lets onCardAppeared keep new cards stopped while it is
        // paused.
        Logger.error(TAG, "onPause");
        setUserVisibleHint(false);
        stopPlayCurrentHolder();
        SuperLikeHintAnimationController.getInstance().setMatchTabVisible(false);
    }

    /**
     * Logs a stack trace instead of failing when no card has appeared yet. startPlayCurrentHolder
     * below has the same guard.
     */
    private void stopPlayCurrentHolder() {
        if (mCurrentCardHolder == null) {
            Logger.error(TAG, "stopPlayCurrentHolder: Error currentCardHolder is null!", Log.getStackTraceString(new Throwable()));
            return;
        }

        mCurrentCardHolder.stop();
    }

    private void startPlayCurrentHolder() {
        if (mCurrentCardHolder == null) {
            Logger.error(TAG, "startPlayCurrentHolder: Error currentCardHolder is null!", Log.getStackTraceString(new Throwable()));
            return;
        }

        mCurrentCardHolder.play();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCurrentCardHolder != null && mIsTabSelect) {
            Logger.error(TAG, "startPlay()");
            // Static flag, so show#recommend#list is reported once per process, not once per
            // resume.
            if (!sReportShowRecommendList) {
                sReportShowRecommendList = true;
                DataReportHelper.createReport("show#recommend#list")
                        .addParam("uid", DataReportHelper.getLoginAccount()).report();
            }
            // While a guide dialog is open, resume leaves the card stopped. The dialog's listener
            // restarts it.
            if (!mDialogShown) {
                startPlayCurrentHolder();
            }
            mViewModel.onItemChanged(getCurrentPersonModel());
        }
        Logger.error(TAG, "onResume");
        // Runs even without a current card, so a card that appears later sees the correct
        // visibility.
        setUserVisibleHint(!mDialogShown);
        mViewModel.onGpsPermissionGranted();

        ConfigRepository.getInstance().refresh(false);
        ProfileRepositoryImpl.getInstance().observeProfileInfo(AccountContext.getUid());
        SuperLikeHintAnimationController.getInstance().setViewFeeds(false);
        SuperLikeHintAnimationController.getInstance().setMatchTabVisible(isSelected());


    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.error(TAG, "onStop");
        // Stops playback on stop. onResume restarts it only while the tab is selected and no
        // dialog is shown.
        if (mCurrentCardHolder != null) {
            Logger.error(TAG, "stopPlay()");
            stopPlayCurrentHolder();
        }
    }

    @Override
    public void onTabSelected(boolean isSelected) {
        // Saved first because the guide, onResume and onCardAppeared all read mIsTabSelect.
        mIsTabSelect = isSelected;
        SuperLikeHintAnimationController.getInstance().setMatchTabVisible(isSelected);

        if (mCurrentCardHolder != null) {
            if (isSelected) {
                startPlayCurrentHolder();
                if (Once.needToDo("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1")) {
                    // 0 equals View.VISIBLE, so this passes the visibility check in
                    // tryShowLikeOperationGuideAnimation and retries a guide left pending while
                    // another tab was selected.
                    tryShowLikeOperationGuideAnimation(0);
                }
                mViewModel.onItemChanged(getCurrentPersonModel());
            } else {
                stopPlayCurrentHolder();
            }
        }
    }

    @Override
    public boolean isActivityFinish() {
        return getActivity() == null || getActivity().isFinishing();
    }

    public void checkShowLikeSuccessDialog() {
        // Profiles that already have about and interest info never get this dialog.
        if (mProfileState.getAboutInterestAvailableValue()) {
            return;
        }

        // 没有找到PersonProfileViewHolder, 不再弹窗
        AbsMatchViewHolder topViewHolder = getTopViewHolder();
        // The score comes from the shown card's video when it has a video URL, otherwise from its
        // cover. Missing scores count as 0.
        int coverOrVideoScore = 0;
        if (topViewHolder instanceof PersonProfileViewHolder) {
            ProfileInfo profileInfo = ((PersonProfileViewHolder) topViewHolder).profileItem.profileInfo;
            if (profileInfo != null && profileInfo.video != null && !TextUtils.isEmpty(profileInfo.video.url)) {
                coverOrVideoScore = profileInfo.video.score == null ? 0 : profileInfo.video.score;
            } else if (profileInfo != null && profileInfo.cover != null && !TextUtils.isEmpty(profileInfo.cover.url)) {
                coverOrVideoScore = profileInfo.cover.score == null ? 0 : profileInfo.cover.score;
            }
        }
        Logger.debug(TAG, "profileInfo cover score : %d", coverOrVideoScore);
        double likeMillis = System.currentTimeMillis() - ProfileSharedPrefs.getTagLikeSuccessTime();
        // Milliseconds are converted to hours. 90 hours after the baseline, likeHours is 90.
        double likeHours = likeMillis * 1f / (60 * 60 * 1000);
        double showHours = 0;
        // showHours stays 0 when the dialog has never been shown, so the seven-day branch below
        // needs an earlier show from the three-day branch.
        if (ProfileSharedPrefs.getTagLikeLastShowTime() != 0) {
            double showMillis = System.currentTimeMillis() - ProfileSharedPrefs.getTagLikeLastShowTime();
            showHours = showMillis * 1f / (60 * 60 * 1000);
        }
        // Between 72 and 168 hours, a card scoring at least 90 shows the dialog once and records
        // the show time. For example, 100 hours with a score of 95 shows it. Exactly 168 hours
        // matches neither branch.
        if (likeHours > 72 && likeHours < 168) {
            if (!ProfileSharedPrefs.isTagLikeSuccessThree() && coverOrVideoScore >= 90) {
                showLikeSuccessDialog();
                ProfileSharedPrefs.setTagLikeSuccessThree();
                ProfileSharedPrefs.recordTagLikeLastShowTime();
            }

        } else if (likeHours > 168 && showHours > 24) {
            if (!ProfileSharedPrefs.isTagLikeSuccessSeven() && coverOrVideoScore >= 90) {
                showLikeSuccessDialog();
                ProfileSharedPrefs.setTagLikeSuccessSeven();
            }
        }
    }

    /**
     * Takes the visibility value from superLikeVisible or from onTabSelected. new Handler() uses
     * the current thread's looper, so the post runs after the current message. If the tab is not
     * selected when it runs, the flag stays pending and onTabSelected tries again through
     * Once.needToDo.
     */
    private void tryShowLikeOperationGuideAnimation(Integer visible) {
        // The guide is handled only once: it is marked pending first, then marked done when it is
        // actually shown.
        if (visible != View.VISIBLE || Once.beenDone("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1")) {
            return;
        }

        Once.toDo("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1");

        new Handler().post(() -> {
            // Checked again because several posts can be queued before the first one marks the
            // guide done.
            if (Once.beenDone("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1")) {
                Logger.info(TAG, "Already show the guide!");
                return;
            }

            if (mIsTabSelect){
                Once.markDone("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1");
                Intent intent = new Intent(getActivity(), MatchUiGuideActivity.class);
                startActivity(intent);
                // Turns off the transition so the guide activity appears over the cards without an
                // animation.
                getActivity().overridePendingTransition(0, 0);
            }else {
                Logger.info(TAG, "Should show the Guide, but current tab is not match! try again later!");
            }

        });
    }

    /**
     * Process-wide, shared by every instance of this fragment, and never reset in this code.
     */
    public static boolean sReportShowRecommendList = false;

    /*********card view stack callback ***********************/
    class CardStackCallback extends EmptyCardStackListener {
        @Override
        public void onCardAppeared(View view, int position) {
            Logger.info(TAG, "onCardAppeared");
            // The old holder is kept so it can be stopped and recycled once the new one is set up.
            AbsMatchViewHolder previous = mCurrentCardHolder != null ? mCurrentCardHolder : null;
            mCurrentCardHolder = getTopViewHolder();

            // Stops the newly current holder right away, so it only plays through the visibility
            // check below.
            if (previous != mCurrentCardHolder) {
                Logger.error(TAG, "stopPlay()");
                Logger.info(TAG, mCurrentCardHolder + " stopPlay called");
                stopPlayCurrentHolder();
            }

            Logger.error(TAG, "onCardAppeared %d %s", position, String.valueOf(mCurrentCardHolder));
            Logger.info(TAG, mCurrentCardHolder + " startPlay()");
            updateBackGround();

            if (mCurrentCardHolder instanceof PersonProfileViewHolder) {
                ((PersonProfileViewHolder) mCurrentCardHolder).scrollToTop();
            }


            // The hint is false while paused or while a dialog is shown, so a card that appears
            // then stays silent.
            if (!getUserVisibleHint()) {
                stopPlayCurrentHolder();

            } else {
                startPlayCurrentHolder();
            }

            mViewModel.onItemSelected(mCurrentCardHolder);

            // Stopped and recycled only after the new card has started, and only when the holder
            // really changed.
            if (previous != mCurrentCardHolder && previous != null) {
                previous.stop();
                previous.onViewRecycled();
            }

            PersonMatchItemModel model = getCurrentPersonModel();
            if (model != null) {
                // Exposure is reported only for position 0. The from value is "flipped" when the
                // card carries super-likes.
                if (position == 0) {
                    DataReportHelper.createReport("expose#recommend#card")
                            .addParam("uid", DataReportHelper.getLoginAccount())
                            .addParam("to_uid", model.uid)
                            .addParam("from", model.superLikeNumber > 0 ? "flipped" : "")
                            .report();
                }
            }

            // The uid is recorded for the hint only when the card has no super-likes and
            // buttonVisible equals 0. Otherwise the record is cleared.
            if (model != null && 0==model.superLikeNumber && 0==mViewModel.buttonVisible.getValue()) {
                SuperLikeHintAnimationController.getInstance().setRecordUid(model.uid);
            } else {
                SuperLikeHintAnimationController.getInstance().setRecordUid(null);
            }
        }

        @Override
        public void onCardSwiped(Direction direction) {
            // Read before mCurrentCardHolder moves on, so this is the uid of the card that just
            // left.
            String uid = getCurrentHolderUid(mCurrentCardHolder);
            Logger.info(TAG,
                    "onCardSwiped with direction %s, isSwipedByButton %b, swiped uid=%s, currentHolderUid=%s",
                    direction,
                    mPendingLikeState != null && TextUtils.equals(mPendingLikeState.uid, uid),
                    Optional.fromNullable(mPendingLikeState).transform(t -> ProfileTextFormat.valueOrDefault(t.uid, "null")).or("null"),
                    uid);
            Logger.info(TAG, mCurrentCardHolder + " stopPlay()");
            stopPlayCurrentHolder();
            boolean isOldCardSuperLike = false;
            if (mCurrentCardHolder instanceof PersonProfileViewHolder) {
                // Every swiped person card lowers the normal red point. A card that carried
                // super-likes also lowers the super-like one.
                MatchUiRedPointHelper.decreaseMatchRedPoint(false);
                PersonMatchItemModel model = getCurrentPersonModel();
                if (model != null && model.superLikeNumber > 0) {
                    MatchUiRedPointHelper.decreaseMatchRedPoint(true);
                    isOldCardSuperLike = true;
                }
            }

            // The startup loading card is removed from the data once it has been swiped away.
            if (mCurrentCardHolder instanceof PersonStartupLoadingViewHolder) {
                Logger.debug("BetterMatchFragmentVASH", "%s removeItem recycle:%b", mCurrentCardHolder, mCurrentCardHolder.isRecyclable());
                mViewModel.removeItem(mCurrentCardHolder);
            }

            if (mPendingLikeState != null) {
                // The item is removed only when the swipe belongs to the card that was liked. The
                // pending state is cleared either way, so the next like state is accepted.
                if (TextUtils.equals(mPendingLikeState.uid, uid)) {
                    mViewModel.removeItem(mCurrentCardHolder);
                }
                mPendingLikeState = null;
            }
            // Moves to the new top card so later like and report calls target it.
            mCurrentCardHolder = getTopViewHolder();
            boolean isNewCardSuperLike = false;
            PersonMatchItemModel model = getCurrentPersonModel();
            if (model != null && model.superLikeNumber > 0) {
                isNewCardSuperLike = true;
            }
            Logger.debug(TAG, "onCardSwiped old card superlike [%b], new card superlike [%b] ,new card : %s", isOldCardSuperLike,
                    isNewCardSuperLike, mCurrentCardHolder);
            Logger.error(TAG, "onCardSwiped %s %s", String.valueOf(direction), String.valueOf(mCurrentCardHolder));
        }
    }

    @Override
    public boolean isSelected() {
        return mIsTabSelect;
    }

    @Override
    public void onStartupLoadingAnimationEnd_step1() {
        Logger.debug(TAG, "onStartupLoadingAnimationEnd_step1");
        // With no person cards waiting, the loading card is swiped away right now, and the held
        // list is submitted without a slide.
        if (mPendingPersonCount == 0) {
            mStackView.swipeNext(Direction.Right);
        }
        submitPendingItemList(false);
    }

    @Override
    public void onStartupLoadingAnimationEnd_step2() {
        Logger.debug(TAG, "onStartupLoadingAnimationEnd_step2");
        // When submitPendingItemList did not slide (it returned 0 or 2), the red point is set from
        // the held count and the loading card is swiped here instead.
        int ret = submitPendingItemList(true);
        if (ret != 1) {
            // 取开屏动画清理前的红点数
            MatchUiRedPointHelper.putRedPoint(false, mPendingPersonCount);
            mStackView.swipeNext(Direction.Right);
        }
    }

    /**
     * Holds the list back only when it has more than one item, item 0 has type 3, and there are
     * persons or item 1 has type 4. For example, type 3 then two type-1 items with a count of 2 is
     * held. Type 3 followed by type 2 with a count of 0 is submitted.
     */
    boolean shouldDelayItemSubmit(PagedList<AbsMatchItemModel> itemList, int personCount) {
        boolean ret = false;
        do {
            if (itemList.size() <= 1) {
                break;
            }

            AbsMatchItemModel loadingItem = itemList.get(0);
            AbsMatchItemModel data2 = itemList.get(1);
            boolean loading1 = false, loading2 = false;

            if (loadingItem != null && loadingItem.getItemType() == 3) {
                loading1 = true;
            }
            if (data2 != null && data2.getItemType() == 4) {
                loading2 = true;
            }

            if (false == loading1 ||
                    (personCount <= 0 && false == loading2)) {
                break;
            }

            ret = true;

            // 保存等待提交的数据
            mPendingPersonCount = personCount;
            mPendingItemList = itemList;

            // Each held list schedules its own 10 s check. If the loading card is still on top
            // then, a LoadingEvent is posted to push the submit along.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {

                    // 开屏动画停留10s以上时, 主动提交等待中的数据
                    if (mCurrentCardHolder instanceof PersonStartupLoadingViewHolder) {
                        Logger.debug(TAG, "10s+ loading animation, try to submit pending list");
                        EventBus.getDefault().post(new PersonStartupLoadingViewHolder.LoadingEvent(personCount, true));
                    }
            }, 10 * 1000);

        } while (false);

        Logger.debug(TAG, "shouldDelayItemSubmit ret: %b", ret);
        return ret;
    }

    /**
     * 提交之前被延迟的缓存列表
     *
     * @return 1 处理成功, 2 数据已经更新过, 0 没有等待提交的数据
     */
    private int submitPendingItemList(boolean trySlide) {
        // Clears the list after submitting it, so a second call returns 0. mPendingPersonCount is
        // kept for the red-point calls made after the submit.
        int ret = 0;
        if (mPendingItemList != null && mPendingItemList.size() > 1) {
            mAdapter.submitList(mPendingItemList);

            mPendingItemList = null;
            ret = 2;

            if (trySlide && mCurrentCardHolder instanceof PersonStartupLoadingViewHolder) {
                MatchUiRedPointHelper.putRedPoint(false, mPendingPersonCount);
                mStackView.swipeNext(Direction.Right);
                ret = 1;
            }
        }
        Logger.debug(TAG, "submitPendingItemList, trySlide: %b, ret: %d", trySlide, ret);
        return ret;
    }

    /**
     * Adds the cookie only when fromUid is non-empty. Like counts and wordings come from the
     * current top profile card, which may not be the card named by uid. The result comes back
     * under REQUEST_CODE_SUPER_LIKE.
     */
    public void showHeartBeatFloatingLayer(String uid, String fromUid) {
        SuperLikeFloatingFragment.ArgumentsBuilder builder = new SuperLikeFloatingFragment.ArgumentsBuilder();

        if (!TextUtils.isEmpty(fromUid)) {
            builder.setCookie(fromUid);
        }
        AbsMatchViewHolder topViewHolder = getTopViewHolder();

        builder.setUid(uid);
        if (topViewHolder instanceof PersonProfileViewHolder) {
            PersonMatchItemModel model = ((PersonProfileViewHolder) topViewHolder).profileItem;
            builder.setLikeNums(model.numMinSuperLike, model.numDefaultSuperLike);
            builder.setWordings(model.strMinSuperLikeWording, model.strDefaultSuperlikeWording);
        }

        Intent intent = ContainerActivity.makeStartFragmentIntent(SuperLikeFloatingFragment.class, builder.build());
        intent.putExtra("enter_animation", AnimRes.OVERLAY_ANIMATION);
        intent.putExtra("exit_animation", AnimRes.OVERLAY_ANIMATION);
        startActivityForResult(intent, REQUEST_CODE_SUPER_LIKE);
    }

    /**
     * Posted to the main looper and skipped once the fragment has detached. The dialog is shown
     * through the child fragment manager with the chosen gender in its arguments.
     */
    private void showLikeToSuperLikeDialog(int selectGender, SuperLikeGenderDialog.GenderResultListener listener) {
        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> {
            if (getActivity() == null)
                return;
            FragmentManager fragmentManager = getChildFragmentManager();
            SuperLikeGenderDialog superLikeGenderDialog = SuperLikeGenderDialog.newInstance();
            Bundle args = new Bundle();
            args.putInt("ARGS_GENDER", selectGender);
            superLikeGenderDialog.setArguments(args);
            superLikeGenderDialog.setResultListener(listener);
            superLikeGenderDialog.show(fragmentManager, "LIKE_TO_SUPERLIKE");
        });

    }

    public void showSuperLikeGuideDialog(String uid) {
        Handler h = new Handler(Looper.getMainLooper());
        h.post(() -> {
            if (getActivity() == null)
                return;
            FragmentManager fragmentManager = getChildFragmentManager();
            SuperLikeGuideDialog superLikeGuideDialog = SuperLikeGuideDialog.newInstance();

            Bundle args = new Bundle();
            // The free total is passed only when crushCount is known and above 0. Otherwise the
            // dialog gets only FROM_PAGE.
            if (mViewModel.crushCount.getValue() != null && mViewModel.crushCount.getValue() > 0) {
                args.putInt("TOTAL_FREE", mViewModel.crushCount.getValue());
            }
            args.putInt("FROM_PAGE", 100);

            // Dismissing the guide clears the dialog flag. A confirmed guide goes straight to the
            // super-like layer. Any other result resumes the current card.
            superLikeGuideDialog.setResultListener(payResult -> {
                mDialogShown = false;
                if (mIsTabSelect) {
                    setUserVisibleHint(true);
                }
                if (payResult == SuperLikeGuideDialog.RESULT_CONFIRMED) {
                    showHeartBeatFloatingLayer(uid, mViewModel.getCurrentUid());
                } else {
                    startPlayCurrentHolder();
                }
            });
            superLikeGuideDialog.setArguments(args);

            superLikeGuideDialog.show(fragmentManager, "SUPERLIKE_GUIDE");
            // Sets the dialog flag, hides the fragment and stops the card right after showing, so
            // the result listener can resume it.
            mDialogShown = true;
            setUserVisibleHint(false);
            stopPlayCurrentHolder();
        });
    }

    public void showLikeSuccessDialog() {
        // Shown right away with no detach check, unlike the posted dialogs nearby.
        FragmentManager fragmentManager = getChildFragmentManager();
        CompleteProfileGuideDialog dialog = CompleteProfileGuideDialog.newInstance();
        Bundle args = new Bundle();
        args.putInt("ARGS_PAGE", 1);
        dialog.setArguments(args);
        dialog.show(fragmentManager, "LIKE_SUCCESS");
    }

    public void showVIPGuideDialog() {
        // Opened 1500 ms later, and skipped if the fragment has detached by then.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (getActivity() == null)
                return;
            FragmentManager fragmentManager = getChildFragmentManager();
            VipGuideDialog dialog = VipGuideDialog.newInstance();
            Bundle args = new Bundle();
            // Closing the guide clears the dialog flag and resumes playback while the tab is selected.
            dialog.setDismissListener(reason -> {
                mDialogShown = false;
                if (mIsTabSelect) {
                    setUserVisibleHint(true);
                    startPlayCurrentHolder();
                }
            });
            dialog.setArguments(args);
            dialog.show(fragmentManager, "VIP_GUIDE");
            mDialogShown = true;
            setUserVisibleHint(false);
            stopPlayCurrentHolder();
        }, 1500);
    }

    /**
     * uploadVideo chooses the video dialog over the profile dialog. dialogFrom chooses only the
     * title: SHOW_DIALOG_FROM_LIKE gets the like wording, and any other value gets the super-like
     * wording.
     */
    public void showUploadVideoDialog(boolean uploadVideo, boolean profile, int dialogFrom) {
        Handler h = new Handler(Looper.getMainLooper());
        h.post(new Runnable() {
            @Override
            public void run() {
                Activity activity = getActivity();
                if (activity == null)
                    return;

                FragmentManager fragmentManager = getChildFragmentManager();
                if (uploadVideo) {
                    VideoUploadGuideDialog dialog = VideoUploadGuideDialog.newInstance();
                    Bundle args = new Bundle();
                    switch (dialogFrom) {
                        case SHOW_DIALOG_FROM_LIKE:
                            args.putString("ARGS_TITLE", activity.getApplicationContext().getResources().getString(R.string.match_upload_video_like_wording));
                            break;
                        default:
                            args.putString("ARGS_TITLE", activity.getApplicationContext().getResources().getString(R.string.match_upload_video_super_like_wording));
                            break;
                    }
                    args.putInt("ARGS_PAGE", 1);
                    args.putInt("ARGS_GENDER", mProfileState.getGenderValue());
                    // profile means the profile is incomplete, so ARGS_PROFILE is true when the
                    // profile is already complete.
                    args.putBoolean("ARGS_PROFILE", !profile);
                    dialog.setDismissListener((ret) -> {
                        mDialogShown = false;
                        if (mIsTabSelect) {
                            setUserVisibleHint(true);
                            startPlayCurrentHolder();
                        }
                    });
                    dialog.setArguments(args);
                    dialog.show(fragmentManager, "UPLOAD_VIDEO");

                } else {
                    ImproveGuideDialog dialog = ImproveGuideDialog.newInstance();
                    Bundle args = new Bundle();
                    switch (dialogFrom) {
                        case SHOW_DIALOG_FROM_LIKE:
                            args.putString("ARGS_TITLE", activity.getApplicationContext().getResources().getString(R.string.match_complete_profile_like_wording));
                            break;
                        default:
                            args.putString("ARGS_TITLE", activity.getApplicationContext().getResources().getString(R.string.match_complete_profile_super_like_wording));
                            break;
                    }
                    args.putInt("ARGS_PAGE", 1);
                    dialog.setListener(level -> {
                        mDialogShown = false;
                        // The profile dialog resumes the card only when it reports level 11. Other
                        // levels only clear the dialog flag.
                        if (level == 11 && mIsTabSelect) {
                            setUserVisibleHint(true);
                            startPlayCurrentHolder();
                        }
                    });
                    dialog.setArguments(args);
                    dialog.show(fragmentManager, "COMPLETE_PROFILE");
                }
                // Both dialog kinds set the flag, hide the fragment and stop the card after they
                // are shown.
                mDialogShown = true;
                setUserVisibleHint(false);
                stopPlayCurrentHolder();
            }
        });
    }

    @Override
    public void gotoTodaySeenFragment(int previousUnseenCount) {
        startActivity(QuariRioTabbedFragment.makeIntent());
        requireActivity().overridePendingTransition(R.anim.activity_horizental_forward_in, R.anim.activity_horizental_forward_out);
    }

    @Override
    public void gotoCertificationDialog(String cookie) {
        // Uses this fragment's own fragment manager, not the child manager used by the match
        // dialogs, and dismissal does nothing.
        FragmentManager fragmentManager = getFragmentManager();
        CertificationGuideDialog dialog = CertificationGuideDialog.newInstance();
        Bundle args = new Bundle();
        args.putString("ARGS_TARGET_UIN", cookie);
        args.putBoolean("ARGS_TARGET_SHOW_GOTO_CERTIFICATION", true);
        dialog.setOnDismissListener(isDone -> {

        });
        dialog.setArguments(args);
        dialog.show(fragmentManager, "CERTIFICATION_DIALOG");
    }

    @Override
    public void gotoSchoolCompanyCertificationDialog(int from) {
        FragmentManager fragmentManager = getFragmentManager();
        CertificationSchComGuideDialog dialog = CertificationSchComGuideDialog.newInstance();
        Bundle args = new Bundle();
        args.putInt("ARGS_FROM", from);
        args.putBoolean("ARGS_TARGET_SHOW_GOTO_CERTIFICATION", true);
        dialog.setOnDismissListener(isDone -> {

        });
        dialog.setArguments(args);
        dialog.show(fragmentManager, "SCHCOM_CERTIFICATION_DIALOG");
    }

    @Override
    public void gotoJubaoActivity(String cookie, int jubaoType) {
        JubaoUtils.reportC2cInfo(getActivity(), cookie, jubaoType);
    }

    @Override
    public void uploadCoverClick() {
    }


    /**
     * Request codes tell apart the both-like, super-like and review-fail results in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_MATCH_BOTH_LIKE = 0;
    public static final int REQUEST_CODE_SUPER_LIKE = 1;
    public static final int REQUEST_CODE_REVIEW_FAIL = 1001;

    public static final String SUPERLIKE_ARGUMENTS = "superlike_arguments";
    public static final String UID = "uid";
    public static final String COOKIE = "cookie";
    public static final String SUPERLIKE_WORDINGS = "superlike_wordings";

    /**
     * Dialog sources for showUploadVideoDialog. Only SHOW_DIALOG_FROM_LIKE is tested; any other
     * value gets the super-like titles.
     */
    private static final int SHOW_DIALOG_FROM_LIKE = 10001;
    private static final int SHOW_DIALOG_FROM_SUPERLIKE = 10011;

    public static final String REPORT_LIKE_TYPE = "REPORT_LIKE_TYPE";


    public static class DialogMode {
        public static final int MODE_FIRST = 0;
        public static final int MODE_SECOND = 1;
        public static final int MODE_THIRD = 2;
    }
}
