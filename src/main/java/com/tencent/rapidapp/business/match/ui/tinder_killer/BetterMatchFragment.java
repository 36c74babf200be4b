/*
 * Drives a swipeable stack of match cards and the like and dislike buttons under it, and plays
 * media on whichever card is on top. onCreateView binds the layout to a view model shared across
 * the activity and observes its LiveData: profile flags, gender, view state, the first page of
 * match items and like states. Button clicks pass the guide and profile checks, then ask the view
 * model to like or dislike. The view model's like states come back to onLikeStateChange, which
 * plays an animation and then swipes the card. CardStackListener keeps mCurrentCardHolder in step
 * with the top card, while lifecycle callbacks, tab selection, open dialogs and the user-visible
 * hint together decide whether that card plays or pauses.
 */
package com.tencent.rapidapp.business.match.ui.tinder_killer;

import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.common.base.Optional;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.log.Logger;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.customprofileinfo.model.CustomProfileInfoManager;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherListener;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPicMode;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherVideoMode;
import com.tencent.melonteam.modulehelper.ModuleHelper;
import com.tencent.rapidapp.base.uibase.ClickThrottleChecker;
import com.tencent.rapidapp.business.guide.certification.CertificationDialog;
import com.tencent.rapidapp.business.guide.completeprofile.CompleteProfileDialog;
import com.tencent.rapidapp.business.guide.completeprofile.LikeSuccessDialog;
import com.tencent.rapidapp.business.guide.videoupload.VideoUploadDialog;
import com.tencent.rapidapp.business.main.BackHandledInterface;
import com.tencent.rapidapp.business.main.MainTabSelectListener;
import com.tencent.rapidapp.business.main.view.RATabWidget;
import com.tencent.rapidapp.business.match.model.item.MatchItem;
import com.tencent.rapidapp.business.match.ui.MatchUiGuideActivity;
import com.tencent.rapidapp.business.match.ui.match.MatchUnreadCounter;
import com.tencent.rapidapp.business.match.ui.match.widget.PersonalMatchFilterDialog;
import com.tencent.rapidapp.business.match.ui.tinder.CardStackCallback;
import com.tencent.rapidapp.business.match.ui.tinder.ui.TinderCardAdapter;
import com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.ErrorCardViewHolder;
import com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.PlayableCardViewHolder;
import com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.TinderMatchHolder;
import com.tencent.rapidapp.business.match.ui.tinder_killer.holder.GpsGuideCardViewHolder;
import com.tencent.rapidapp.business.match.ui.tinder_killer.holder.KillerCardViewHolder;
import com.tencent.rapidapp.business.match.viewmodel.PersonMatchViewModel;
import com.tencent.rapidapp.business.user.profile.ProfileActionCallback;
import com.tencent.rapidapp.business.user.profile.ProfileTipsHelper;
import com.tencent.rapidapp.util.BothLikeHelper;
import com.tencent.rapidapp.util.LikeFeedback;
import com.tencent.rapidapp.util.UidUtils;
import com.tencent.rapidapp.databinding.FragmentBetterMatchRootBinding;
import jonathanfinerty.once.Once;

import java.util.concurrent.TimeUnit;

import cyvetro.ProfileInfo;

/**
 * Serves as a main-tab page, so tab switches start or stop card playback, and as the profile
 * action callback that opens the picture viewer and the certification dialog.
 */
public class BetterMatchFragment
        extends BaseFragment
        implements MainTabSelectListener, ProfileActionCallback {

    private static final String TAG = "BetterMatchFragment";
    /**
     * Passed to showBothLikeForResult. onActivityResult swipes right when this request returns,
     * whatever its result code.
     */
    private static final int REQUEST_CODE_MATCH_BOTH_LIKE = 0;
    private FragmentBetterMatchRootBinding mBinding;
    private View mRootView;

    private PersonMatchViewModel mViewModel;

    private boolean mIsTabSelect;

    /**
     * Holder whose media this fragment starts and stops. It is set only in the CardStackListener
     * callbacks, so between a swipe and the next appearance it can differ from getTopViewHolder().
     */
    private @Nullable TinderCardAdapter.CardViewHolder mCurrentCardHolder;
    @Nullable
    private PersonMatchViewModel.LikeState mSwipedState;

    /**
     * Filled from userStatus, with null falling back to 1. The value 1 picks "她" in the upload
     * dialog title and any other value picks "他".
     */
    private int mMyGender = 1;
    /**
     * Liking needs both this flag and mProfileCompleteValid to be true. Otherwise the like button
     * opens a dialog instead.
     */
    private boolean mProfileVideoValid = false;
    private boolean mProfileCompleteValid = false;
    /**
     * When true, checkShowLikeSuccessDialog returns without showing anything.
     */
    private boolean mProfileAboutInterestValid = false;

    private CardStackAdapter mAdapter;
    private OnePagePrefetchRecyclerView mStackView;
    private OnePagePrefetchLayoutManager mLayoutManager;
    /**
     * Shared by both buttons, so a like followed within 800 ms by a dislike also counts as a
     * double click.
     */
    private ClickThrottleChecker mDoubleClickChecker = new ClickThrottleChecker(800);
    /**
     * Minimum gap in ms between a button click and the start of the like or unlike animation. The
     * click time already passed is subtracted from it.
     */
    private final long LIKE_ANIMATION_DELAY = 200;
    /**
     * Uptime of the last like or dislike click, recorded even when the click was throttled.
     */
    private long mLastClickTime = 0;

    private BackHandledInterface mBackHandledInterface;

    /**
     * True while the upload or complete-profile dialog is open. onResume then keeps the visible
     * hint false and does not start playback.
     */
    private boolean mDialogShown = false;

    public BetterMatchFragment() {
    }
    /**
     * Static, so "show#recommend#list" is reported once per process even if the fragment is
     * created again.
     */
    public static boolean sReportShowRecommendList = false;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.debug(TAG, "onCreateView");
        // Returning the cached root stops the observers, which are registered on the fragment's
        // lifecycle, from being added a second time. It also stops the title bar from being padded
        // again.
        if (mRootView != null) {
            return mRootView;
        }

        mBinding = FragmentBetterMatchRootBinding.inflate(inflater, container, false);
        // Lets LiveData bound in the layout refresh while the fragment is active.
        mBinding.setLifecycleOwner(this);
        mRootView = mBinding.getRoot();

        // Scoped to the activity, so this fragment and anything else using the activity's provider
        // share one view model. The filter dialog is given this same instance.
        mViewModel = ViewModelProviders.of(getActivity()).get(PersonMatchViewModel.class);
        mBinding.setViewModel(mViewModel);

        /*
         * 视图
         */
        initStackView();

        /*
         * 若干事件监听
         */
        mBinding.buttonFilter.setOnClickListener(v -> {
            new PersonalMatchFilterDialog(BetterMatchFragment.this.getContext(), mViewModel, BetterMatchFragment.this.getViewLifecycleOwner()).show();
            ModuleHelper.event("click#recommend#set").put("uid", ModuleHelper.currentUid()).report();
        });

        mBinding.childStack.btnLike.setOnClickListener(v -> onLikeButtonClick(v));
        mBinding.childStack.btnDislike.setOnClickListener(v -> onDislikeButtonClick(v));

        mViewModel.hasBasicProfile.observe(this, hasProfileVideo -> {
            boolean oldValue = mProfileVideoValid;
            // A null value counts as false, so a missing value blocks liking.
            mProfileVideoValid = Optional.fromNullable(hasProfileVideo).or(false);
            Logger.warn(TAG, "profileVideoValid = %b -> %b", oldValue, mProfileVideoValid);
        });

        mViewModel.hasDetailProfile.observe(this, hasProfile -> {
            boolean oldValue = mProfileAboutInterestValid;
            mProfileAboutInterestValid = Optional.fromNullable(hasProfile).or(false);
            Logger.warn(TAG, "profileAboutInterestValid = %b -> %b", oldValue, mProfileAboutInterestValid);
        });

        mViewModel.userStatus.observe(this, status -> {
            mMyGender = Optional.fromNullable(status).or(1);
        });

        /*
         * 指引
         */
        mViewModel.viewState.observe(this, state -> {
            // A view state of 0 triggers the first-launch guide for the like and dislike buttons.
            tryShowLikeOperationGuideAnimation(state);
        });

        mViewModel.getLikedUids().observe(this, uids -> {
        });

        // Each new custom profile info reloads profile completeness, and the result comes back
        // through the profileComplete observer below.
        CustomProfileInfoManager.getInstance()
                .switchTo(CustomProfileInfoManager.getInstance().profileInfoLiveData())
                .observe(this, profileInfo -> {
                    mViewModel.loadProfileCompleteness();
                });

        mViewModel.profileComplete.observe(this, complete -> {
            boolean oldValue = mProfileCompleteValid;
            mProfileCompleteValid = Optional.fromNullable(complete).or(false);
            Logger.warn(TAG, "profileCompleteValid = %b -> %b", oldValue, mProfileCompleteValid);
        });

        // Null lists are only logged as size -1. The adapter and the unread counter keep their
        // previous contents.
        mViewModel.loadFirstMatchPage().items.observe(this, items -> {
            int size = items != null ? items.size() : -1;
            Logger.debug(TAG, "submit %d", size);
            if (items != null) {
                int unreadCount = 0;
                // Items of type 1 count as unread. For example, a list of 5 with 2 such items sets
                // the counter to 2, and each swipe in onCardSwiped decrements it.
                for (MatchItem item : items) if (item.getType() == 1) unreadCount++;
                MatchUnreadCounter.setUnread(unreadCount);
                this.mAdapter.submitList(items);
            }
        });

        // Like states drive the swipe animations, whether they came from a drag or a button.
        mViewModel.likeStates.observe(this, this::onLikeStateChange);

        // Must run after the binding is inflated, and only once per view, because it adds to the
        // existing height.
        reMeasureTitleBar();

        // Records the first show time only once. checkShowLikeSuccessDialog measures its hour
        // windows from it.
        if (ProfileTipsHelper.getFirstShowTime() == 0) {
            ProfileTipsHelper.recordFirstShowTime();
        }

        initImageWatcherHelper();

        // Registers this fragment as the current one only when the host activity implements the
        // back-handling interface.
        if (getActivity() instanceof BackHandledInterface) {
            mBackHandledInterface = (BackHandledInterface)getActivity();
            mBackHandledInterface.setCurrentFragment(this);
        }

        return mRootView;
    }

    /**
     * Grows the title area height by the status bar height and pushes its content down by the same
     * amount, so the title sits below the status bar. Each call adds the height again.
     */
    private void reMeasureTitleBar() {
        int statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(getContext()); // 状态栏高度
        RelativeLayout.LayoutParams statusLp = (RelativeLayout.LayoutParams) mBinding.titleArea.getLayoutParams();
        statusLp.height += statusBarHeight;
        mBinding.titleArea.setLayoutParams(statusLp);
        mBinding.titleArea.setPadding(mBinding.titleArea.getPaddingLeft(), mBinding.titleArea.getTop() + statusBarHeight, mBinding.titleArea.getPaddingRight(), 0);
    }

    private void initStackView() {
        mStackView = mBinding.childStack.userGallery;
        // Removing the RecyclerView item animator keeps list updates from submitList from running
        // default change animations on the cards.
        mStackView.setItemAnimator(null);
        // The layout manager reports swipes and newly shown cards through CardStackListener, which
        // keeps mCurrentCardHolder up to date.
        mLayoutManager = new OnePagePrefetchLayoutManager(new CardStackListener());
        mAdapter = new CardStackAdapter(this);

        mStackView.setLayoutManager(mLayoutManager);
        mStackView.setAdapter(mAdapter);

    }

    /**
     * Maps the layout manager's current view to its holder. It returns null when there is no
     * layout manager yet or no current view. The cast assumes every holder in the stack is a
     * CardViewHolder.
     */
    @Nullable
    private TinderCardAdapter.CardViewHolder getTopViewHolder() {
        if (mLayoutManager == null) return null;
        View topView = mLayoutManager.getCurrentView();
        if (topView == null) return null;
        return (TinderCardAdapter.CardViewHolder) mStackView.findContainingViewHolder(topView);
    }

    private void onLikeButtonClick(View v) {
        // Until the first-launch guide is marked done, clicks are ignored, so the guide must be
        // seen before any like.
        if (!Once.beenDone("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1")) {
            Logger.error(TAG, "onLikeButtonClick refuse, should show guide first");
            return;
        }

        // The dialog chosen depends on which check failed: the upload dialog when the video flag
        // is false, otherwise the complete-profile dialog.
        if (!mProfileCompleteValid || !mProfileVideoValid) {
            showUploadVideoDialog(!mProfileVideoValid, !mProfileCompleteValid);
            return;
        }
        TinderCardAdapter.CardViewHolder currentHolder = getTopViewHolder();
        // A throttled click sends no like but still updates mLastClickTime below.
        if (!mDoubleClickChecker.isDoubleClick()) {
            ModuleHelper.event("slideheart#recommend#card").put("to_uid", getCurrentHolderUid(mCurrentCardHolder)).put("uid", ModuleHelper.currentUid()).report();
            LikeFeedback.trigger();
            String currentHolderUid = TinderCardAdapter.CardViewHolder.getUid(currentHolder);
            // The true argument is paired with likeState.buttonClick, which onLikeStateChange
            // reads to animate and swipe instead of only reacting to a drag.
            mViewModel.likeUser(currentHolderUid, true);
        }
        // onLikeStateChange subtracts the time since this moment from LIKE_ANIMATION_DELAY.
        mLastClickTime = SystemClock.uptimeMillis();
    }

    private void onDislikeButtonClick(View v) {
        // Dislike has the same guide check as like but no profile check.
        if (!Once.beenDone("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1")) {
            Logger.error(TAG, "onDislikeButtonClick refuse, should show guide first");
            return;
        }
        TinderCardAdapter.CardViewHolder currentHolder = getTopViewHolder();
        if (!mDoubleClickChecker.isDoubleClick()) {
            String currentHolderUid = TinderCardAdapter.CardViewHolder.getUid(currentHolder);
            mViewModel.dislikeUser(currentHolderUid, true);
            ModuleHelper.event("slideno#recommend#card").put("to_uid", getCurrentHolderUid(mCurrentCardHolder)).put("uid", ModuleHelper.currentUid()).report();
        }
        mLastClickTime = SystemClock.uptimeMillis();
    }

    /**
     * Plays the current card only when the match tab is selected and no interception dialog is
     * open. The visible hint follows mDialogShown, and GPS location is retried on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mCurrentCardHolder != null && mIsTabSelect) {
            Logger.error(TAG, "startPlay()");
            if (!sReportShowRecommendList) {
                sReportShowRecommendList = true;
                ModuleHelper.event("show#recommend#list").put("uid", ModuleHelper.currentUid()).report();
            }
            if (!mDialogShown)
                startPlayCurrentHolder();
        }
        Logger.error(TAG, "onResume");
        // Goes through the override below, which also resumes or pauses a playable top holder.
        setUserVisibleHint(!mDialogShown);
        mViewModel.retryGpsLocate();
    }

    /**
     * Pausing hides the page, so the hint is cleared and the current card stops. Without a card,
     * stopPlayCurrentHolder only logs.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.error(TAG, "onPause");
        setUserVisibleHint(false);
        stopPlayCurrentHolder();
    }

    /**
     * The null check avoids the error log that stopPlayCurrentHolder writes when no card has
     * appeared yet.
     */
    @Override
    public void onStop() {
        super.onStop();
        Logger.error(TAG, "onStop");
        if (mCurrentCardHolder != null) {
            Logger.error(TAG, "stopPlay()");
            stopPlayCurrentHolder();
        }
    }

    /**
     * The tab state is stored before the null check, so later resumes and dialog dismissals know
     * the tab is selected even if no card has appeared yet.
     */
    @Override
    public void onTabSelected(boolean isTabSelected, boolean fromTabId, RATabWidget widget) {
        mIsTabSelect = isTabSelected;
        if (mCurrentCardHolder == null)  {
            return;
        }
        if (isTabSelected) {
            startPlayCurrentHolder();
            // The guide is still pending when an earlier attempt was posted while the tab was not
            // selected. Calling again with state 0 queues a new attempt now that the tab is
            // selected.
            if (Once.needToDo("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1")) {
                tryShowLikeOperationGuideAnimation(0);
            }
        } else {
            stopPlayCurrentHolder();
        }
    }

    /**
     * Handles a like state only when the top card is a match holder or has view type 1. A drag has
     * already moved the card, so only a both-like popup is shown. A button state is animated and
     * then swiped, but only when no earlier button swipe is still pending.
     */
    public void onLikeStateChange(PersonMatchViewModel.LikeState likeState) {
        TinderCardAdapter.CardViewHolder currentHolder = getTopViewHolder();
        if (currentHolder == null || (!(currentHolder instanceof TinderMatchHolder) && currentHolder.getItemViewType() != 1)) {
            return;
        }
        Logger.debug(TAG, "onLikeStateChange: %s", String.valueOf(likeState));
        if (!likeState.buttonClick) {
            Logger.info(TAG, "mStackView.swipe() swap by drag");
            if (likeState.bothLike) {
                Logger.warn(TAG, "mStackView.swipe() called as bothLike called, currentCardHolder " + mCurrentCardHolder);
                BothLikeHelper.showBothLike(BetterMatchFragment.this.getContext(), likeState.uid, likeState.likeTimeStamp);
            }
        } else {
            Logger.info(TAG, "mStackView.swipe() swap by button click");
            if (this.mSwipedState == null) {
                switch (likeState.likeType) {
                    case Like:
                        long adapterCompleteDuration = TimeUnit.SECONDS.toMillis(1);

                        boolean isFirstClick = false;
                        // The very first like on this install is marked here and gets the longer
                        // first-like animation.
                        if (!Once.beenDone("APP_FIRST_LIKE_1.0")) {
                            Once.markDone("APP_FIRST_LIKE_1.0");
                            isFirstClick = true;
                        }
                        // For example, a click 50 ms ago gives a delay of 200 - 50 = 150 ms, and a
                        // click 300 ms ago gives max(0, -100) = 0.
                        long delay = Math.max(0, LIKE_ANIMATION_DELAY - (SystemClock.uptimeMillis() - mLastClickTime));
                        long animationLength;
                        if (isFirstClick) {
                            animationLength = SlideEffect.animator.playFirstLikeAnimation(mBinding.layoutTinderuiSlideEffect, delay);
                        } else {
                            animationLength = SlideEffect.animator.playLikeAnimation(mBinding.layoutTinderuiSlideEffect, delay);
                        }

                        // Runs after the length the animator returned. On both-like, the card
                        // stays until the result screen returns to onActivityResult. Otherwise it
                        // swipes right now and may show the like-success dialog.
                        new Handler().postDelayed(() -> {
                            if (likeState.bothLike) {
                                Logger.warn(TAG, "mStackView.swipe() called as bothLike called, currentCardHolder " + mCurrentCardHolder);
                                BothLikeHelper.showBothLikeForResult(BetterMatchFragment.this, likeState.uid, likeState.likeTimeStamp, REQUEST_CODE_MATCH_BOTH_LIKE);
                            } else {
                                mStackView.swipe(com.yuyakaido.android.cardstackview.Direction.Right);
                                if (Once.beenDone("APP_FIRST_LIKE_1.0")) {
                                    checkShowLikeSuccessDialog();
                                }
                            }
                        }, animationLength);

                        // Set right away, before the delayed swipe, so states arriving during the
                        // animation are ignored. onCardSwiped matches its uid and clears it.
                        this.mSwipedState = likeState;
                        break;
                    case Unlike:
                        long delay1 = Math.max(0, LIKE_ANIMATION_DELAY - (SystemClock.uptimeMillis() - mLastClickTime));
                        SlideEffect.animator.playUnlikeAnimation(mBinding.layoutTinderuiSlideEffect, delay1);
                        // The unlike animation's length is not used. The swipe fires after a fixed
                        // 850 ms.
                        new Handler().postDelayed(() -> mStackView.swipe(com.yuyakaido.android.cardstackview.Direction.Left), 850);
                        this.mSwipedState = likeState;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Pauses or resumes a playable top holder directly, alongside the start and stop of
     * mCurrentCardHolder. The two may be different holders right after a swipe.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getTopViewHolder() != null && getTopViewHolder() instanceof PlayableCardViewHolder) {
            if (isVisibleToUser) {
                ((PlayableCardViewHolder) getTopViewHolder()).resumePlayback();
            } else {
                ((PlayableCardViewHolder) getTopViewHolder()).pausePlayback();
            }
        }
    }

    /**
     * onCardAppeared reads this value to decide whether a new card starts playing or stays
     * stopped.
     */
    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    /**
     * When no card has appeared yet, this logs the calling stack trace instead of throwing.
     */
    private void startPlayCurrentHolder() {
        if (mCurrentCardHolder == null) {
            Logger.error(TAG, "startPlayCurrentHolder: Error currentCardHolder is null!", Log.getStackTraceString(new Throwable()));
            return;
        }
        mCurrentCardHolder.startPlay();
    }

    private void stopPlayCurrentHolder() {
        if (mCurrentCardHolder == null) {
            Logger.error(TAG, "stopPlayCurrentHolder: Error currentCardHolder is null!", Log.getStackTraceString(new Throwable()));
            return;
        }
        mCurrentCardHolder.stopPlay();
    }

    /**
     * Only match holders and killer-card holders with an item have a uid. Any other holder,
     * including null, gives an empty string.
     */
    private String getCurrentHolderUid(TinderCardAdapter.CardViewHolder cardViewHolder) {
        if (cardViewHolder instanceof TinderMatchHolder && ((TinderMatchHolder)cardViewHolder).item != null) {
            return ((TinderMatchHolder)cardViewHolder).item.uid;
        }
        if (cardViewHolder instanceof KillerCardViewHolder && ((KillerCardViewHolder)cardViewHolder).item != null) {
            return ((KillerCardViewHolder)cardViewHolder).item.uid;
        }
        return "";
    }

    class CardStackListener extends CardStackCallback {

        /**
         * Stops the swiped card. The view model skips it only when a pending button state has the
         * same uid as the swiped card. The state is cleared either way. Every swipe, drag or
         * button, decrements the unread counter.
         */
        @Override
        public void onCardSwiped(com.yuyakaido.android.cardstackview.Direction direction) {
            String currentUid = getCurrentHolderUid(mCurrentCardHolder);
            Logger.warn(TAG, "onCardSwiped with direction %s, isSwipedByButton %b, swiped uid=%s, currentHolderUid=%s",
                    direction,
                    mSwipedState != null && TextUtils.equals(mSwipedState.uid, currentUid),
                    Optional.fromNullable(mSwipedState)
                            .transform(s -> UidUtils.valueOrDefault(s.uid, "null"))
                            .or("null"),
                    currentUid
            );
            Logger.warn(TAG, mCurrentCardHolder + " stopPlay()");
            stopPlayCurrentHolder();
            if (mSwipedState != null) {
                if (TextUtils.equals(mSwipedState.uid, currentUid))
                    mViewModel.skipItem(mCurrentCardHolder);
                mSwipedState = null;
            }
            // Re-reads the top card now. onCardAppeared may replace it again when the next card
            // shows.
            mCurrentCardHolder = getTopViewHolder();
            Logger.error(TAG, "onCardSwiped %s %s", String.valueOf(direction), String.valueOf(mCurrentCardHolder));
            MatchUnreadCounter.decrement();
        }

        /**
         * Swaps mCurrentCardHolder for the new top card. If it changed, the new card is stopped
         * first, then prepared and started or kept stopped according to the visible hint, and
         * bound in the view model. Only then is the previous holder stopped and released.
         */
        @Override
        public void onCardAppeared(View view, int position) {
            Logger.warn(TAG, "onCardAppeared");
            TinderCardAdapter.CardViewHolder originCardHolder = null;
            if (mCurrentCardHolder != null) originCardHolder = mCurrentCardHolder;
            mCurrentCardHolder = getTopViewHolder();
            if (originCardHolder != mCurrentCardHolder) {
                Logger.error(TAG, "stopPlay()");
                Logger.warn(TAG, mCurrentCardHolder + " stopPlay called");
                stopPlayCurrentHolder();
            }
            Logger.error(TAG, "onCardAppeared %d %s", position, String.valueOf(mCurrentCardHolder));
            Logger.warn(TAG, mCurrentCardHolder + " startPlay()");

            // The window background depends on the new holder's type, so it is updated before
            // playback decisions.
            updateBackGround();
            if (mCurrentCardHolder instanceof KillerCardViewHolder) {
                ((KillerCardViewHolder) mCurrentCardHolder).preparePlayer();
            }

            if (!BetterMatchFragment.this.getUserVisibleHint()) {
                stopPlayCurrentHolder();
            } else {
                startPlayCurrentHolder();
            }
            mViewModel.bindItem(mCurrentCardHolder);

            // Released only after the new card is set up. A holder that appears again unchanged is
            // never released.
            if (originCardHolder != mCurrentCardHolder) {
                if (originCardHolder != null) {
                    originCardHolder.stopPlay();
                    originCardHolder.release();
                }
            }
        }

    }

    /*
     * Interceptions
     */
    public void showUploadVideoDialog(boolean showUpload, boolean profileLessThan40per) {
        // Posting to the main looper lets this run from any thread. The work is skipped if the
        // fragment has lost its activity by then.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (BetterMatchFragment.this.getActivity() == null){
                    return;
                }
                // The child fragment manager ties these dialogs to this fragment rather than to
                // the activity.
                FragmentManager fragmentManager = BetterMatchFragment.this.getChildFragmentManager();
                if (showUpload) {
                    VideoUploadDialog videoUploadDialog = (VideoUploadDialog) VideoUploadDialog.newInstance();
                    Bundle args = new Bundle();
                    args.putString("ARGS_TITLE", "上传视频或照片，且资料完善度超过40%才能喜欢" + (BetterMatchFragment.this.mMyGender == 1 ? "她" : "他"));
                    args.putInt("ARGS_PAGE", 1);
                    args.putInt("ARGS_GENDER", mMyGender);
                    // True when the profile is not below 40%, so the dialog can tell which
                    // requirement is still missing.
                    args.putBoolean("ARGS_PROFILE", !profileLessThan40per);
                    videoUploadDialog.setOnDismissListener(this::onUploadDialogDismissed);
                    videoUploadDialog.setArguments(args);
                    videoUploadDialog.show(fragmentManager, "UPLOAD_VIDEO");
                } else {
                    CompleteProfileDialog videoUploadDialog = (CompleteProfileDialog) CompleteProfileDialog.newInstance();
                    Bundle args = new Bundle();
                    args.putString("ARGS_TITLE", "资料完善度低于40%  \n无法发送喜欢");
                    args.putInt("ARGS_PAGE", 1);
                    videoUploadDialog.setOnResultListener(this::onCompleteProfileDialogDismissed);
                    videoUploadDialog.setArguments(args);
                    videoUploadDialog.show(fragmentManager, "COMPLETE_PROFILE");
                }
                // Marks the dialog open and pauses playback. onResume keeps the hint false while
                // this flag is set.
                mDialogShown = true;

                setUserVisibleHint(false);
                stopPlayCurrentHolder();
            }

            // Playback resumes on dismissal only if the match tab is still selected.
            private void onUploadDialogDismissed(DialogInterface dialogInterface) {
                mDialogShown = false;
                if (mIsTabSelect) {
                    BetterMatchFragment.this.setUserVisibleHint(true);
                    startPlayCurrentHolder();
                }
            }

            // Only result 11 resumes playback. Any other result clears the flag but leaves the
            // card stopped until the next resume, tab switch or card change.
            private void onCompleteProfileDialogDismissed(int continueCompleteProfile) {
                mDialogShown = false;
                if (continueCompleteProfile == 11) {
                    if (mIsTabSelect) {
                        BetterMatchFragment.this.setUserVisibleHint(true);
                        startPlayCurrentHolder();
                    }
                }
            }
        });
    }

    /**
     * The score comes from the top killer card's video when its URL is non-empty, otherwise from
     * its cover. A null score, or any other holder type, counts as 0, and a score of at least 90
     * is required.
     */
    public void checkShowLikeSuccessDialog() {
        if (mProfileAboutInterestValid) {
            return;
        }

        int coverScore = 0;
        TinderCardAdapter.CardViewHolder currentHolder = getTopViewHolder();
        if (currentHolder instanceof KillerCardViewHolder) {
            ProfileInfo profileInfo = ((KillerCardViewHolder) currentHolder).item.profileInfo;
            if (profileInfo != null && profileInfo.video != null && !TextUtils.isEmpty(profileInfo.video.url)) {
                coverScore = profileInfo.video.score != null ? profileInfo.video.score : 0;
            } else if (profileInfo != null && profileInfo.cover != null && !TextUtils.isEmpty(profileInfo.cover.url)) {
                coverScore = profileInfo.cover.score != null ? profileInfo.cover.score : 0;
            }
        }
        Logger.debug(TAG, "profileInfo cover score : %d", coverScore);

        // Hours since the first show time. For example, 100 hours falls in the 72–168 window for
        // the first dialog.
        double hours = 1.0 * (System.currentTimeMillis() - ProfileTipsHelper.getFirstShowTime()) / 1000 / 60 / 60;
        double hours24 = 0;
        // Stays 0 when no guide time has been recorded, which blocks the second dialog because it
        // needs more than 24.
        if (ProfileTipsHelper.getLastGuideTime() != 0) {
            hours24 = 1.0 * (System.currentTimeMillis() - ProfileTipsHelper.getLastGuideTime()) / 1000 / 60 / 60;
        }

        // Exactly 72 or 168 hours matches neither branch. The first dialog also records the guide
        // time that the second dialog's 24-hour gap is measured from.
        if (hours > 72 && hours < 168) {
            if (!ProfileTipsHelper.hasShownFirstLikeDialog() && coverScore >= 90) {
                showLikeSuccessDialog();
                ProfileTipsHelper.markFirstLikeDialogShown();
                ProfileTipsHelper.recordLastGuideTime();
            }
        } else if (hours > 168) {
            if (hours24 > 24 && !ProfileTipsHelper.hasShownSecondLikeDialog() && coverScore >= 90) {
                showLikeSuccessDialog();
                ProfileTipsHelper.markSecondLikeDialogShown();
            }
        }
    }

    /**
     * Shown in the child fragment manager with page 1, like the interception dialogs.
     */
    public void showLikeSuccessDialog() {
        FragmentManager fragmentManager = getChildFragmentManager();
        DialogFragment likeSuccessDialog = LikeSuccessDialog.newInstance();
        Bundle args = new Bundle();
        args.putInt("ARGS_PAGE", 1);
        likeSuccessDialog.setArguments(args);
        likeSuccessDialog.show(fragmentManager, "LIKE_SUCCESS");
    }

    /*
     * Guide Tips
     */
    private void onGuideTipsEnd() {
        // Playback resumes after the guide only if the match tab is selected.
        if (mIsTabSelect) {
            startPlayCurrentHolder();
        }
    }

    private void onGuideTipsStart() {
        stopPlayCurrentHolder();
    }

    /*
     * Image Watcher
     */
    private ImageWatcherHelper mImageWatcherHelper;

    /**
     * Created once per view creation. handlePicClick sets its mode before each show.
     */
    private void initImageWatcherHelper() {
        mImageWatcherHelper = ImageWatcherHelper.create(getActivity(), new ImageWatcherLoader())
                .setIndicatorType(0)
                .setPlaceholder(R.drawable.default_image)
                .setOnPressListener(new ImageWatcherListener());
    }

    /**
     * The mode is chosen on every click, because video and picture views share one helper. The
     * report uses mCurrentCardHolder's uid.
     */
    @Override
    public void handlePicClick(android.widget.ImageView imageView, SparseArray<android.widget.ImageView> mThumbViewsByPosition, java.util.List<android.net.Uri> imgList, boolean isVideoMode) {
        if (isVideoMode) {
           mImageWatcherHelper.setMode(new ImageWatcherVideoMode());
        } else {
            mImageWatcherHelper.setMode(new ImageWatcherPicMode());
        }
        mImageWatcherHelper.show(imageView, mThumbViewsByPosition, imgList);
        ModuleHelper.event("bigsize#recommend#card").put("to_uid", getCurrentHolderUid(mCurrentCardHolder)).put("uid", ModuleHelper.currentUid()).report();
    }
    /**
     * Returns false when the helper does not exist yet. Otherwise it returns whatever hide()
     * reports.
     */
    public boolean handleHideImageWatcher() {
       return mImageWatcherHelper != null && mImageWatcherHelper.hide();
    }

    @Override
    public void gotoCertificationDialog(String complete_your_profile) {
        FragmentManager fragmentManager = getFragmentManager();
        CertificationDialog certificationDialog = CertificationDialog.newInstance();
        Bundle args = new Bundle();
        args.putString("ARGS_TARGET_UIN", complete_your_profile);
        args.putBoolean("ARGS_TARGET_SHOW_GOTO_CERTIFICATION", true);
        certificationDialog.setOnDismissListener(dialog -> {
        });
        certificationDialog.setArguments(args);
        certificationDialog.show(fragmentManager, "CERTIFICATION_DIALOG");
    }

    private void tryShowLikeOperationGuideAnimation(Integer viewState) {
        if (viewState == 0 && !Once.beenDone("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1")) {
            Once.toDo("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1");
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // Several attempts can be queued before one runs, so the flag is checked again
                    // at run time to launch the guide at most once.
                    if (Once.beenDone("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1")) {
                        Logger.warn(TAG, "Already show the guide!");
                        return;
                    }
                    // The guide is marked done only when it actually launches. With the tab
                    // unselected, it stays pending for onTabSelected to retry.
                    if (mIsTabSelect) {
                        Once.markDone("TAG_APP_FIRST_LAUNCH_BUTTON_TIPS_1.1");
                        Intent intent = new Intent(BetterMatchFragment.this.getActivity(), MatchUiGuideActivity.class);
                        startActivity(intent);
                        BetterMatchFragment.this.getActivity().overridePendingTransition(0,0);
                    } else {
                        Logger.warn(TAG, "Should show the Guide, but current tab is not match! try again later!");
                    }
                }
            });
        }
    }

    /**
     * Picks the window background from the current holder: GPS guide and error cards get their own
     * images, and all others, including no card, get the default. The cast assumes the host is a
     * BaseActivity.
     */
    public void updateBackGround() {
        if (getActivity() == null) {
            Logger.error(TAG,"updateBackGround getActivity is null");
            return;
        }
        if (mCurrentCardHolder == null) {
            getActivity().getWindow().setBackgroundDrawableResource(R.drawable.matchui_bg);
        } else if (mCurrentCardHolder instanceof GpsGuideCardViewHolder) {
            getActivity().getWindow().setBackgroundDrawableResource(R.drawable.match_ui_open_gps);
        } else if (mCurrentCardHolder instanceof ErrorCardViewHolder) {
            getActivity().getWindow().setBackgroundDrawableResource(R.drawable.match_ui_error);
        } else {
            getActivity().getWindow().setBackgroundDrawableResource(R.drawable.matchui_bg);
        }
        ((BaseActivity) getActivity()).setNavigationBarColor(Color.WHITE, true);
    }

    /**
     * The both-like screen delays the swipe in onLikeStateChange, so the card moves right only
     * when that request returns, followed by the like-success check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (REQUEST_CODE_MATCH_BOTH_LIKE == requestCode) {
            mStackView.swipe(com.yuyakaido.android.cardstackview.Direction.Right);
            checkShowLikeSuccessDialog();
        }
    }

}
