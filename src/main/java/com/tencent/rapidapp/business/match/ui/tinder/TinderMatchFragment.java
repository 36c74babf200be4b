/*
 * Shows a swipeable stack of match cards, fed by a paged list from a view model that is scoped to
 * the activity, and turns likes and dislikes into view-model requests. A left swipe or the dislike
 * button needs no check, but a right swipe or the like button needs both profile flags set, or
 * else a dialog opens. The like and dislike buttons call the view model first, and the like state
 * that comes back sets the swipe animation and is kept in mSwipedState until the next swipe
 * callback uses it. A drag swipe sends its own request from that callback. List updates that
 * arrive mid-drag wait in mPendingList until the drag ends. Media on the top card is started and
 * stopped from the lifecycle, tab selection, dialogs and guides, gated by mDialogShown and
 * mIsTabSelect, and flags from the Once library make some guides and tips show only once.
 */
package com.tencent.rapidapp.business.match.ui.tinder;

import android.arch.lifecycle.ViewModelProviders;
import android.arch.paging.PagedList;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.log.Logger;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.customprofileinfo.model.CustomProfileInfoManager;
import com.tencent.melonteam.modulehelper.ModuleHelper;
import com.tencent.rapidapp.base.uibase.ClickThrottleChecker;
import com.tencent.rapidapp.business.guide.completeprofile.CompleteProfileDialog;
import com.tencent.rapidapp.business.guide.videoupload.VideoUploadDialog;
import com.tencent.rapidapp.business.main.MainTabSelectListener;
import com.tencent.rapidapp.business.main.view.RATabWidget;
import com.tencent.rapidapp.business.match.model.data.MatchItem;
import com.tencent.rapidapp.business.match.ui.match.MatchUnreadCounter;
import com.tencent.rapidapp.business.match.ui.match.widget.PersonalMatchFilterDialog;
import com.tencent.rapidapp.business.match.ui.tinder.ui.TinderCardAdapter;
import com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.PlayableCardViewHolder;
import com.tencent.rapidapp.business.match.ui.tinder.ui.viewholder.TinderMatchHolder;
import com.tencent.rapidapp.business.match.viewmodel.PersonMatchViewModel;
import com.tencent.rapidapp.util.ReportHelper;
import com.tencent.rapidapp.util.StringUtils;
import com.tencent.rapidapp.util.MatchNotifier;
import com.tencent.rapidapp.databinding.FragmentTinderMatchRootBinding;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.RewindAnimationSetting;
import com.yuyakaido.android.cardstackview.StackFrom;
import com.yuyakaido.android.cardstackview.SwipeAnimationSetting;
import com.yuyakaido.android.cardstackview.internal.CardStackState;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import jonathanfinerty.once.Once;
import pelsaria.OpLikeReq;

/**
 * Implements MainTabSelectListener so that selecting or leaving the tab starts or stops playback
 * on the current card.
 */
public class TinderMatchFragment extends BaseFragment implements MainTabSelectListener
{
    private static final String TAG = "BetterMatchFragment";

    /**
     * The drag state moves from IDLE to DRAGGING on each drag-state callback, to SUCCESS_SWIPE
     * once a swipe is allowed, and back to IDLE when dragging ends. Only IDLE lets the buttons act
     * and lets list updates be submitted at once.
     */
    public static final int DRAG_STATE_IDLE = 0;
    public static final int DRAG_STATE_DRAGGING = 1;
    public static final int DRAG_STATE_SUCCESS_SWIPE = 2;

    private View mRootView;
    private PersonMatchViewModel mViewModel;

    private FragmentTinderMatchRootBinding mBinding;

    private TinderCardAdapter mAdapter;
    private CardStackView mStackView;
    private CardStackLayoutManager mLayoutManager;
    /**
     * The holder whose media is started and stopped. It is reset to the top holder when a card
     * appears and again after each swipe.
     */
    private TinderCardAdapter.CardViewHolder mCurrentCardHolder;
    /**
     * Holds a pixel value: 30dp converted with dp2px in onCreateView and passed to the
     * slide-effect helpers.
     */
    private int mSlideEffectOffsetDp;

    /**
     * A list that arrived during a drag. It is submitted and cleared when dragging ends, and the
     * newest list replaces any older pending one.
     */
    private PagedList<MatchItem> mPendingList;
    private SwipeAnimationSetting mLikeAnimationSetting;
    private SwipeAnimationSetting mDislikeAnimationSetting;
    /**
     * Set by a button-driven like state and cleared in the swipe callback. While it is non-null,
     * further button states are ignored and the drag interceptor blocks touches.
     */
    private PersonMatchViewModel.LikeState mSwipedState;
    /**
     * Defaults to 1 and is overwritten from userStatus (null maps back to 1). It is passed to the
     * video upload dialog.
     */
    private int mMyGender = 1;

    /**
     * While true, the extra item touch listener intercepts every event. It is reset to false 1000
     * ms after a settle.
     */
    private boolean mDisableCardDrag = false;

    /**
     * Both flags must be true before a like can go out, by button or by right swipe. Null values
     * from the view model count as false.
     */
    private boolean mProfileVideoValid = false;
    private boolean mProfileCompleteValid = false;

    /**
     * One 800 ms throttle shared by the like and dislike buttons, so a quick tap on either blocks
     * the other.
     */
    private ClickThrottleChecker mDoubleClickChecker = new ClickThrottleChecker(800);

    private int mDragState = DRAG_STATE_IDLE;

    /**
     * The last tab selection seen. Dialog dismissals and the end of the guide resume playback only
     * when it is true.
     */
    private boolean mIsTabSelect;

    //用于辅助多个 Dialog 重叠时的展示控制
    private boolean mDialogShown = false;

    private DialogFragment mDialog; // 用于判断展示滑动引导时是否有弹窗

    /**
     * Static, so it is shared by every instance. onResume sets it and nothing here clears it, so
     * the list-shown event is reported at most once while the class stays loaded.
     */
    public static boolean sReportShowRecommendList = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        Logger.debug(TAG, "onCreateView");
        // Returns the cached root without binding again, so the observers below are registered
        // only once per fragment instance.
        if (mRootView != null)
        {
            return mRootView;
        }
        mBinding = FragmentTinderMatchRootBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(this);
        mRootView = mBinding.getRoot();

        // Scoped to the activity, so other fragments in the same activity get this same view model
        // instance.
        mViewModel = ViewModelProviders.of(getActivity()).get(PersonMatchViewModel.class);
        mBinding.setViewModel(mViewModel);
        CardAnimationHelper.init(getFragmentManager());

        // Must run before the paged-list observer is registered, because that observer submits to
        // mAdapter, which is created here.
        initStackView();
        // 配置基础按钮
        mBinding.buttonFilter.setOnClickListener(v -> {
            new PersonalMatchFilterDialog(getContext(), mViewModel, getViewLifecycleOwner()).show();
            ModuleHelper.event("click#recommend#set")
                    .param("uid", ModuleHelper.getUid()).report();
        });
        mBinding.childStack.btnLike.setOnClickListener((View v) -> onLikeButtonClick(v));
        mBinding.childStack.btnDislike.setOnClickListener((View v) -> onDislikeButtonClick(v));

        // 记录视频资料是否有效
        mViewModel.hasBasicProfile.observe(this, aBoolean ->
        {
            boolean oldValue = mProfileVideoValid;
            // Optional.fromNullable(...).or(false) turns a null value into false, so an unknown
            // video state blocks liking.
            mProfileVideoValid = Optional.fromNullable(aBoolean).or(false);
            Logger.info(TAG, "profileVideoValid = %b -> %b", oldValue, mProfileVideoValid);
        });

        // 获取性别
        mViewModel.userStatus.observe(this, aBoolean -> mMyGender = Optional.fromNullable(aBoolean).or(1));
        //个人资料变化时重新加载资料完善度
        CustomProfileInfoManager.getInstance().getProfile(CustomProfileInfoManager.getInstance().getMyUid()).observe(this, (data) -> {mViewModel.loadProfileCompleteness();});

        //获取个人资料完善度
        mViewModel.profileComplete.observe(this, aBoolean ->
        {
            boolean oldValue = mProfileCompleteValid;
            mProfileCompleteValid = Optional.fromNullable(aBoolean).or(false);
            Logger.info(TAG, "profileCompleteValid = %b -> %b", oldValue, mProfileCompleteValid);
        });

        // The guide is tried only when more than one item is loaded. For example, a list of size 1
        // shows no guide.
        mViewModel.loadFirstMatchPage().pagedList.observe(this, (list) ->
        {
            if (list != null && list.size() > 1)
            {
                tryShowMatchStartupGuide();
            }

            Logger.debug(TAG, "submit %d", list == null ? -1 : list.size());
            // Counts the items of type 1 and pushes the count to the unread counter. For example,
            // types 1, 0, 1 give 2. A null list leaves the counter unchanged.
            int likeCount = 0;
            if (list != null)
            {
                for (MatchItem item : list)
                {
                    if (item.getType() == 1)
                    {
                        ++likeCount;
                    }
                }
                MatchUnreadCounter.updateCount(likeCount);
            }

            // When idle, any stale pending list is dropped and the new list is submitted at once.
            // A null list clears the pending list without submitting anything.
            if (mDragState == DRAG_STATE_IDLE)
            {
                mPendingList = null;
                if (list != null)
                {
                    mAdapter.submitList(list);
                }
            }
            else
            {
                // 拖动中先暂存，拖动结束后再提交
                mPendingList = list;
            }
        });

        // 喜欢状态变化时处理卡片滑出及互相喜欢的通知
        mViewModel.likeStates.observe(this, this::onLikeStateChange);

        // Converted once here and reused for every slide-effect update and reset.
        mSlideEffectOffsetDp = QMUIDisplayHelper.dp2px(getContext(), 30);

        return mRootView;
    }

    /**
     * Builds the card stack: the layout manager with TinderCardCallback, the adapter, the swipe
     * and rewind animations, and three touch hooks (swipe-up detection, a drag-disable
     * interceptor, and a settle listener).
     */
    private void initStackView()
    {
        mStackView = mBinding.childStack.userGallery;
        // Item animations are turned off, so list updates do not run animations of their own.
        mStackView.setItemAnimator(null);

        mLayoutManager = new CardStackLayoutManager(getContext(), new TinderCardCallback());

        mAdapter = new TinderCardAdapter();

        mLayoutManager.b(2);
        mLayoutManager.d(15.0f);
        mLayoutManager.b(false);
        mLayoutManager.a().j = true;
        mLayoutManager.setStackFrom(StackFrom.None);
        // 可滑动的方向
        mLayoutManager.setDirections(Arrays.asList(Direction.Left, Direction.Right));
        mLayoutManager.b(0.8f);

        mStackView.setLayoutManager(mLayoutManager);
        mStackView.setAdapter(mAdapter);

        // interceptor to handle slide-up
        mStackView.addOnItemTouchListener(new CardDragTouchListener(() ->
        {
            // The swipe-up callback acts only for a TinderMatchHolder. Returning true tells
            // CardDragTouchListener that the gesture is handled and that it should stop detecting.
            if (mCurrentCardHolder instanceof TinderMatchHolder)
            {
                mCurrentCardHolder.handleDragTop();
                Logger.debug(TAG, "detectSlideUp: handleDragTop()");
                return true;
            }
            return false;
        }, () ->
        {
            // Intercepts the gesture while a button-driven swipe is pending in mSwipedState, or
            // when the layout manager's state fails the status and value checks that follow. An
            // intercepted gesture goes to the RecyclerView itself instead of the card's child
            // views.
            CardStackState state = mLayoutManager.b();
            return mSwipedState != null
                    || (state.a != CardStackState.Status.Dragging
                        && state.a != CardStackState.Status.Idle
                        && state.a != CardStackState.Status.AutomaticSwipeAnimated)
                    || state.g != 0;
        }));

        // 给按钮设置动画
        mLikeAnimationSetting = new SwipeAnimationSetting.Builder().setDirection(Direction.Right).setDuration(700).build();
        // Both button animations last 700 ms, in opposite directions. onLikeStateChange picks one
        // of them before the stack animates.
        mDislikeAnimationSetting = new SwipeAnimationSetting.Builder().setDirection(Direction.Left).setDuration(700).build();

        // Rewinds use a 150 ms animation.
        mLayoutManager.setRewindAnimationSetting(new RewindAnimationSetting.Builder().setDuration(150).build());

        // Registered after the swipe-up listener. It blocks all touch delivery to the cards while
        // mDisableCardDrag is set.
        mStackView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener()
        {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e)
            {
                return mDisableCardDrag;
            }
        });
        mStackView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                Logger.error(TAG, "onScrollStateChanged %d", newState);
                // When the stack settles while drag is disabled, a synthetic ACTION_UP at (0,0)
                // ends the gesture in progress. A delayed task then turns drag back on after 1000
                // ms.
                if (newState == RecyclerView.SCROLL_STATE_SETTLING && mDisableCardDrag)
                {
                    mStackView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 0, 0, 0));
                    new Handler()
                            .postDelayed(this::enableCardDrag, 1000);
                }
            }

            private void enableCardDrag()
            {
                mDisableCardDrag = false;
            }
        });
    }

    /**
     * Returns null when there is no layout manager or no top view. A TinderMatchHolder also gets
     * the fragment's data receiver through a weak reference, and the fragment field keeps that
     * receiver reachable.
     */
    @Nullable
    private TinderCardAdapter.CardViewHolder getTopViewHolder()
    {
        if (mLayoutManager == null)
        {
            return null;
        }
        View topView = mLayoutManager.d();
        if (topView == null)
        {
            return null;
        }
        TinderCardAdapter.CardViewHolder viewHolder =
                (TinderCardAdapter.CardViewHolder) mStackView.findContainingViewHolder(topView);
        if (viewHolder instanceof TinderMatchHolder)
        {
            ((TinderMatchHolder) viewHolder).dataReceiver = new WeakReference<>(mIViewHolderDataReceiver);
        }
        return viewHolder;
    }

    /**
     * The order of the checks matters. A like is refused while a drag is active or before the
     * slide guide is done. Missing profile data opens a dialog. The first-like tips are offered
     * before the throttle check, so even a throttled tap can mark them done.
     */
    private void onLikeButtonClick(View v)
    {
        if (mDragState != DRAG_STATE_IDLE)
        {
            Logger.error(TAG, "onLikeButtonClick state is not idle");
            return;
        }

        // Uses the same Once key that tryShowMatchStartupGuide marks, so the like button stays
        // inert until the guide has been scheduled.
        if (!Once.beenDone("TAG_APP_FIRST_LAUNCH_CARD_SLIDE_GUIDE_1.0"))
        {
            Logger.error(TAG, "onLikeButtonClick refuse, should show guide first");
            return;
        }

        // For example, a valid video with an incomplete profile calls showUploadVideoDialog(false,
        // true), which opens the complete-profile dialog.
        if (!mProfileCompleteValid || !mProfileVideoValid)
        {
            showUploadVideoDialog(!mProfileVideoValid, !mProfileCompleteValid);
              return;
        }

        tryShowFirstLikeTips();

        TinderCardAdapter.CardViewHolder holder = getTopViewHolder();

        if (mDoubleClickChecker.isFastClick())
        {
            return;
        }

        // 数据埋点
        ModuleHelper.event("slideheart#recommend#card")
                .param("to_uid", getCurrentHolderUid(mCurrentCardHolder))
                .param("uid", ModuleHelper.getUid()).report();
        ReportHelper.onLike();

        // The uid comes from a fresh top-holder lookup, while the report above reads
        // mCurrentCardHolder. The true flag marks the request as button-driven, so
        // onLikeStateChange handles the animation.
        String uid = TinderCardAdapter.CardViewHolder.getUid(holder);
        mViewModel.likeUser(uid, true);// 先行调用like流程，视图操作等回调
        // item skip 在 cardswipe 回调中处理
    }

    /**
     * Dislike has no guide or profile gate, matching the left swipe, which is always allowed. It
     * still respects the drag state and the shared throttle.
     */
    private void onDislikeButtonClick(View v)
    {
        if (mDragState != DRAG_STATE_IDLE)
        {
            Logger.error(TAG, "onDislikeButtonClick state is not idle");
            return;
        }

        TinderCardAdapter.CardViewHolder holder = getTopViewHolder();

        if (mDoubleClickChecker.isFastClick())
        {
            return;
        }
        String uid = TinderCardAdapter.CardViewHolder.getUid(holder);
        mViewModel.dislikeUser(uid, true);
    }

    /**
     * Results from any holder other than the current card are dropped. A missing ARGS_LIKE_FLAG
     * reads as -1, and only values equal to the Like or Unlike op value act. Both go through the
     * button handlers, so every gate in those handlers applies.
     */
    private void onViewHolderResult(TinderMatchHolder holder, Bundle bundle)
    {
        if (holder != mCurrentCardHolder)
        {
            return;
        }

        if (bundle == null)
        {
            return;
        }

        int likeFlag = bundle.getInt("ARGS_LIKE_FLAG", -1);
        if (likeFlag == OpLikeReq.OpType.Like.getValue())
        {
            onLikeButtonClick(getView());
        }
        else if (likeFlag == OpLikeReq.OpType.Unlike.getValue())
        {
            onDislikeButtonClick(getView());
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (mCurrentCardHolder != null && mIsTabSelect)
        {
            Logger.error(TAG, "startPlay()");

            // Reported only the first time a resume happens with a current card and the tab
            // selected.
            if (!sReportShowRecommendList)
            {
                sReportShowRecommendList = true;
                ModuleHelper.event("show#recommend#list")
                        .param("uid", ModuleHelper.getUid()).report();
            }

            // Playback stays stopped while a dialog is up. The visibility hint below is false in
            // that case too, so the top card also gets onInvisible.
            if (!mDialogShown)
            {
                startPlayCurrentHolder();
            }
        }
        Logger.error(TAG, "onResume");
        setUserVisibleHint(!mDialogShown);
    }

    /**
     * Hides the top card and stops playback on every pause, whether or not the tab is selected.
     */
    @Override
    public void onPause()
    {
        super.onPause();
        Logger.error(TAG, "onPause");
        setUserVisibleHint(false);
        stopPlayCurrentHolder();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        Logger.error(TAG, "onStop");
        if (mCurrentCardHolder != null)
        {
            Logger.error(TAG, "stopPlay()");
            stopPlayCurrentHolder();
        }
    }

    /**
     * The selection is stored before the null check, so later resume and dismiss paths see it even
     * when no card exists yet.
     */
    @Override
    public void onTabSelected(boolean isTabSelected, boolean isUserAction, RATabWidget tabWidget)
    {
        mIsTabSelect = isTabSelected;
        if (mCurrentCardHolder == null)
        {
            return;
        }

        if (isTabSelected)
        {
            startPlayCurrentHolder();
        }
        else
        {
            stopPlayCurrentHolder();
        }
    }

    /**
     * Acts only when the top card is a TinderMatchHolder. For a drag-driven state the card has
     * already been swiped, so only a mutual like is announced. For a button-driven state only the
     * first state is taken while mSwipedState is null, so a second tap before the swipe callback
     * is ignored.
     */
    public void onLikeStateChange(PersonMatchViewModel.LikeState likeState)
    {
        if (!(getTopViewHolder() instanceof TinderMatchHolder))
        {
            return;
        }

        Logger.debug(TAG, "onLikeStateChange: %s", String.valueOf(likeState));
        if (!likeState.byButton)
        {
            Logger.verbose(TAG, "mStackView.swipe() swap by drag");
            if (likeState.bothLike)
            {
                Logger.info(TAG, "mStackView.swipe() called as bothLike called, currentCardHolder " + mCurrentCardHolder);
                MatchNotifier.notifyBothLike(getContext(), likeState.uid, likeState.matchData);
            }
            return;
        }
        Logger.verbose(TAG, "mStackView.swipe() swap by button click");
        if (mSwipedState == null)
        {
            switch (likeState.opType)
            {
                case Like:
                    mLayoutManager.setSwipeAnimationSetting(mLikeAnimationSetting);
                    CardAnimationHelper.playLikeEffect(mBinding.layoutTinderuiSlideEffect);
                    CardAnimationHelper.playLikeGuide(mBinding.layoutTinderuiGuide, mStackView);
                    mSwipedState = likeState;
                    break;
                case Unlike:
                    mLayoutManager.setSwipeAnimationSetting(mDislikeAnimationSetting);
                    CardAnimationHelper.playDislikeEffect(mBinding.layoutTinderuiSlideEffect);
                    CardAnimationHelper.playDislikeGuide(mBinding.layoutTinderuiGuide, mStackView);
                    mSwipedState = likeState;
                    break;
                // Any other op type leaves mSwipedState null, so the swipe callback treats the
                // next swipe as a drag.
                default:
            }
            // The mutual-like notice is sent only for a state accepted while mSwipedState was
            // null.
            if (likeState.bothLike)
            {
                Logger.info(TAG, "mStackView.swipe() called as bothLike called, currentCardHolder " + mCurrentCardHolder);
                MatchNotifier.notifyBothLike(getContext(), likeState.uid, likeState.matchData);
            }
        }
    }

    /**
     * Forwards visibility to the top card when it is a PlayableCardViewHolder, calling onVisible
     * or onInvisible to match the hint.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if (getTopViewHolder() != null)
        {
            if (getTopViewHolder() instanceof PlayableCardViewHolder)
            {
                if (isVisibleToUser)
                {
                    ((PlayableCardViewHolder) getTopViewHolder()).onVisible();
                }
                else
                {
                    ((PlayableCardViewHolder) getTopViewHolder()).onInvisible();
                }
            }
        }
    }

    @Override
    public boolean getUserVisibleHint()
    {
        return super.getUserVisibleHint();
    }

    /**
     * A null holder is logged with a stack trace and skipped, not thrown.
     */
    private void startPlayCurrentHolder()
    {
        if (mCurrentCardHolder == null)
        {
            Logger.error(TAG, "startPlayCurrentHolder: Error currentCardHolder is null!", Log.getStackTraceString(new Throwable()));
            return;
        }
        mCurrentCardHolder.startPlay();
    }

    private void stopPlayCurrentHolder()
    {
        if (mCurrentCardHolder == null)
        {
            Logger.error(TAG, "stopPlayCurrentHolder: Error currentCardHolder is null!", Log.getStackTraceString(new Throwable()));
            return;
        }
        mCurrentCardHolder.stopPlay();
    }

    /**
     * Returns an empty string for a holder that is not a TinderMatchHolder or has no userInfo, so
     * reports always carry a value.
     */
    private String getCurrentHolderUid(TinderCardAdapter.CardViewHolder holder)
    {
        String currentHolderUid = "";
        if (holder instanceof TinderMatchHolder)
        {
            TinderMatchHolder matchHolder = (TinderMatchHolder) holder;
            if (matchHolder.userInfo != null)
            {
                currentHolderUid = matchHolder.userInfo.uid;
            }
        }
        return currentHolderUid;
    }

    /**
     * Posted to the main looper, so the dialog opens after the current callback returns, for
     * example after the swipe check. A missing video takes priority. ARGS_PROFILE is true when
     * only the video is missing, for example needVideo=true and needCompleteProfile=false.
     */
    public void showUploadVideoDialog(boolean needVideo, boolean needCompleteProfile)
    {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
            @Override
            public void run()
            {
                // Skipped entirely when the fragment has no activity, which leaves mDialogShown
                // and playback untouched.
                if (getActivity() != null)
                {
                    FragmentManager manager = getChildFragmentManager();
                    if (needVideo)
                    {
                        DialogFragment dialog = VideoUploadDialog.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putString("ARGS_TITLE",
                                "\u4e0a\u4f20\u89c6\u9891\u6216\u7167\u7247\uff0c\u4e14\u8d44\u6599\u5b8c\u5584\u5ea6\u8d85\u8fc740%\u624d\u80fd\u559c\u6b22Ta");
                        bundle.putInt("ARGS_GENDER", mMyGender);
                        bundle.putBoolean("ARGS_PROFILE", !needCompleteProfile);
                        ((VideoUploadDialog) dialog).setDismissListener((v) -> onUploadDialogDismiss(v));
                        dialog.setArguments(bundle);
                        dialog.show(manager, "UPLOAD_VIDEO");
                    }
                    else
                    {
                        DialogFragment dialog = CompleteProfileDialog.newInstance();
                        Bundle bundle = new Bundle();
                        bundle.putString("ARGS_TITLE",
                                "\u8d44\u6599\u5b8c\u5584\u5ea6\u4f4e\u4e8e40%  \n\u65e0\u6cd5\u53d1\u9001\u559c\u6b22");
                        ((CompleteProfileDialog) dialog).setResultListener((v) -> onCompleteProfileDismiss(v));
                        dialog.setArguments(bundle);
                        dialog.show(manager, "COMPLETE_PROFILE");
                    }

                    // Marks a dialog as up, then hides the top card and stops its media until a
                    // dismiss callback runs.
                    mDialogShown = true;
                    setUserVisibleHint(false);
                    stopPlayCurrentHolder();
                }
            }

            // Clears the dialog flag on any dismiss, but resumes visibility and playback only when
            // the tab is selected.
            private void onUploadDialogDismiss(DialogInterface dialogInterface)
            {
                mDialogShown = false;
                if (mIsTabSelect)
                {
                    setUserVisibleHint(true);
                    startPlayCurrentHolder();
                }
            }

            // Only result code 11, with the tab selected, resumes playback. Any other code clears
            // the flag and leaves media stopped.
            private void onCompleteProfileDismiss(int resultCode)
            {
                mDialogShown = false;
                if (resultCode == 11 && mIsTabSelect)
                {
                    setUserVisibleHint(true);
                    startPlayCurrentHolder();
                }
            }
        });
    }

    /**
     * 首次喜欢时展示提示。
     */
    public void tryShowFirstLikeTips()
    {
        if (Once.beenDone("APP_FIRST_LIKE_1.0"))
        {
            return;
        }
        // Marked done before the dialog is shown, so the tips are offered at most once.
        Once.markDone("APP_FIRST_LIKE_1.0");
        mDialogShown = true;
        // Kept in mDialog so that tryShowMatchStartupGuide can wait until this dialog closes.
        mDialog = CardAnimationHelper.showFirstLikeTips(getFragmentManager(), (dialog) ->
        {
            mDialogShown = false;
            setUserVisibleHint(true);
            startPlayCurrentHolder();
        });
        setUserVisibleHint(false);
        stopPlayCurrentHolder();
    }

    /**
     * 检测滑动效果的引导。
     */
    public void tryShowMatchStartupGuide()
    {
        // The guide runs once. The same key gates the like button.
        if (Once.beenDone("TAG_APP_FIRST_LAUNCH_CARD_SLIDE_GUIDE_1.0"))
        {
            return;
        }

        // Checks again every 1000 ms until the earlier dialog is no longer showing.
        if (mDialog != null && mDialog.getDialog() != null && mDialog.getDialog().isShowing())
        {
            // 等待已弹出的对话框关闭后再展示
            new Handler().postDelayed(this::tryShowMatchStartupGuide, 1000);
            return;
        }

        // The guide overlay consumes every touch, so cards under it cannot be dragged.
        mBinding.layoutTinderuiGuide.getRoot().setOnTouchListener((v, event) ->
        {
            // 拦截事件，防止引导窗口区域穿透
            return true;
        });

        // Marked done before the delayed show, so a repeated call returns early and the like
        // button unlocks at once.
        Once.markDone("TAG_APP_FIRST_LAUNCH_CARD_SLIDE_GUIDE_1.0");
        new Handler()
                .postDelayed(() -> CardAnimationHelper.showSlideGuide(mBinding.layoutTinderuiGuide, mStackView,
                        this::onGuideTipsStart, this::onGuideTipsEnd), 1000);
    }

    /**
     * Resumes playback only when the tab is still selected, since the tab may have changed during
     * the guide.
     */
    private void onGuideTipsEnd()
    {
        if (mIsTabSelect)
        {
            startPlayCurrentHolder();
        }
    }

    private void onGuideTipsStart()
    {
        stopPlayCurrentHolder();
    }

    /**
     * Receives the layout manager's callbacks. Its overrides keep mCurrentCardHolder, mDragState,
     * mSwipedState and the pending list consistent with the card stack.
     */
    class TinderCardCallback extends CardStackCallback
    {
        @Override
        public void a(View view, int position)
        {
            Logger.info(TAG, "onCardAppeared");
            TinderCardAdapter.CardViewHolder oldHolder = null;
            if (mCurrentCardHolder != null)
            {
                oldHolder = mCurrentCardHolder;
            }

            mCurrentCardHolder = getTopViewHolder();

            if (oldHolder != mCurrentCardHolder)
            {
                Logger.error(TAG, "stopPlay()");
                Logger.info(TAG, mCurrentCardHolder + " stopPlay called");
                stopPlayCurrentHolder();
            }

            if (mCurrentCardHolder != null)
            {
                CardAnimationHelper.bindLikeButton(mBinding.childStack.btnLike, mCurrentCardHolder.itemView);
            }

            Logger.error(TAG, "onCardAppeared %d %s", position, String.valueOf(mCurrentCardHolder));

            Logger.info(TAG, mCurrentCardHolder + " startPlay()");
            if (!getUserVisibleHint())
            {
                stopPlayCurrentHolder();
            }
            else
            {
                startPlayCurrentHolder();
            }

            mViewModel.bindItem(mCurrentCardHolder);

            // For example, with 5 items, position 4 is the last one and gives false. Only a
            // non-null holder of view type 1 gives true.
            boolean enableDrag = mCurrentCardHolder != null
                    && position != mAdapter.getItemCount() - 1
                    && mCurrentCardHolder.getItemViewType() == 1;

            mLayoutManager.a(enableDrag);

            if (oldHolder != mCurrentCardHolder && oldHolder != null)
            {
                oldHolder.stopPlay();
                oldHolder.release();
            }
        }

        @Override
        public boolean c(Direction direction)
        {
            Logger.error(TAG, "onCardSwiping %b", mProfileVideoValid);

            boolean allow = false;
            boolean needVideo = false;
            boolean needComplete = false;
            if (direction.equals(Direction.Left))
            {
                allow = true;
            }
            else
            {
                allow = mProfileVideoValid && mProfileCompleteValid;
                needVideo = !mProfileVideoValid;
                needComplete = !mProfileCompleteValid;
            }

            if (needComplete || needVideo)
            {
                showUploadVideoDialog(needVideo, needComplete);
            }

            if (allow)
            {
                // 滑动效果
                if (direction == Direction.Right)
                {
                    CardAnimationHelper.playLikeEffect(mBinding.layoutTinderuiSlideEffect);
                    tryShowFirstLikeTips();
                }
                else if (direction == Direction.Left)
                {
                    CardAnimationHelper.playDislikeEffect(mBinding.layoutTinderuiSlideEffect);
                }
                mDragState = DRAG_STATE_SUCCESS_SWIPE;
                Logger.error(TAG, "DragState = %d", mDragState);
            }
            return allow;
        }

        @Override
        public void b(Direction direction)
        {
            String uid = TinderCardAdapter.CardViewHolder.getUid(mCurrentCardHolder);
            Logger.info(TAG, "onCardSwiped with direction %s, "
                            + "isSwipedByButton %b, swiped uid=%s, currentHolderUid=%s"
                    , direction
                    , mSwipedState != null && TextUtils.equals(mSwipedState.uid, uid)
                    , Optional.fromNullable(mSwipedState)
                            .transform((state) -> StringUtils.nullToDefault(state.uid, "null"))
                            .or("null"), uid);
            Logger.info(TAG, mCurrentCardHolder + " stopPlay()");
            stopPlayCurrentHolder();

            if (mSwipedState != null)
            {
                if (TextUtils.equals(mSwipedState.uid, uid))
                {
                    mViewModel.skipItem(mCurrentCardHolder);
                }
                mSwipedState = null;
            }
            else
            {
                // 拖动滑出时发送喜欢/不喜欢请求
                if (direction == Direction.Right)
                {
                    ReportHelper.onLike();
                    mViewModel.likeUser(uid, false);
                }
                else if (direction == Direction.Left)
                {
                    mViewModel.dislikeUser(uid, false);
                }
                mViewModel.skipItem(mCurrentCardHolder);
            }

            mCurrentCardHolder = getTopViewHolder();
            Logger.error(TAG, "onCardSwiped %s %s", String.valueOf(direction), String.valueOf(mCurrentCardHolder));
            MatchUnreadCounter.refresh();
        }

        @Override
        public void a(CardStackState state)
        {
            mDragState = DRAG_STATE_DRAGGING;
            Logger.error(TAG, "DragState = %d", mDragState);
            float ratio = state.d();
            Direction direction = state.c();
            CardAnimationHelper.updateSlideEffect(mBinding.layoutTinderuiSlideEffect, direction, ratio, mSlideEffectOffsetDp);
        }

        @Override
        public boolean a(Direction direction)
        {
            if (direction == Direction.Top)
            {
                // 数据埋点
                ModuleHelper.event("slideup#recommend#card")
                        .param("to_uid", getCurrentHolderUid(mCurrentCardHolder))
                        .param("uid", ModuleHelper.getUid()).report();

                mCurrentCardHolder.handleDragTop();
                return true;
            }
            return false;
        }

        @Override
        public void a()
        {
            Logger.error(TAG, "onCardNoLongerDragging DragState = %d", mDragState);
            if (mDragState == DRAG_STATE_DRAGGING)
            {
                CardAnimationHelper.resetSlideEffect(mBinding.layoutTinderuiSlideEffect, mSlideEffectOffsetDp);
            }
            mDragState = DRAG_STATE_IDLE;
            // 拖曳结束时，提交等待中的数据
            if (mPendingList != null)
            {
                mAdapter.submitList(mPendingList);
                mPendingList = null;
            }
        }
    }

    /**
     * The receiver given to each TinderMatchHolder in getTopViewHolder. It sends the holder's
     * result bundle to onViewHolderResult.
     */
    public TinderMatchHolder.DataReceiver mIViewHolderDataReceiver = (holder, bundle) -> onViewHolderResult(holder, bundle);

    /**
     * Detects an upward flick or drag on the stack before the card layout sees it. A mostly
     * horizontal move stops detection for the rest of the gesture.
     */
    public static class CardDragTouchListener extends RecyclerView.SimpleOnItemTouchListener
    {
        /**
         * Makes computeCurrentVelocity report pixels per second.
         */
        private static final int VELOCITY_UNITS = 1000;
        VelocityTracker mVelocityTracker;
        float mDownX = 0;
        float mDownY = 0;
        boolean mDragging = false;

        private final Function0<Boolean> mOnSwipeUp;
        private final Function0<Boolean> mOnIntercept;

        /**
         * @param onSwipeUp     判定为上拉手势时回调，返回true表示已处理，本次手势不再继续检测；返回false则继续检测
         * @param onIntercept   绑定道onInterceptTouchEvent返回值， 返回true表示拦截事件，即不向下传递；返回false事件不被拦截
         */
        public CardDragTouchListener(Function0<Boolean> onSwipeUp, Function0<Boolean> onIntercept)
        {
            mOnSwipeUp = onSwipeUp;
            mOnIntercept = onIntercept;
        }

        //依靠水平/垂直位移判定是否为上拉
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e)
        {
            int action = e.getActionMasked();
            Logger.error(TAG, "onInterceptTouchEvent %d", action);
            // ACTION_DOWN records the start point, arms detection and starts a new velocity
            // tracker after recycling any old one.
            if (action == MotionEvent.ACTION_DOWN)
            {
                mDownX = e.getX();
                mDownY = e.getY();
                mDragging = true;
                resetVelocityTracker();
                mVelocityTracker = VelocityTracker.obtain();
                mVelocityTracker.addMovement(e);
            }
            else
            {
                if (mDragging && action == MotionEvent.ACTION_MOVE)
                {
                    float offsetX = e.getX() - mDownX;
                    float offsetY = e.getY() - mDownY;
                    mVelocityTracker.addMovement(e);
                    mVelocityTracker.computeCurrentVelocity(VELOCITY_UNITS);
                    float velocityY = mVelocityTracker.getYVelocity();

                    // A move counts as horizontal once it passes 3dp sideways and twice its
                    // sideways distance is larger than its vertical distance. For example, dx=20
                    // and dy=-30 give 40 > 30, so detection stops; dx=10 and dy=-30 give 20 < 30,
                    // so the vertical test runs.
                    if (Math.abs(offsetX) > QMUIDisplayHelper.dpToPx(3) && Math.abs(offsetX) * 2.0f > Math.abs(offsetY))
                    {
                        mDragging = false;// 水平方向，拖动取消
                    }
                    else
                    {
                        // Negative values mean upward in view coordinates. Either the distance or
                        // the velocity passing its threshold counts as a swipe up.
                        if (offsetY < -TinderSwipeConfig.SLIDE_UP_DISTANCE || velocityY < -TinderSwipeConfig.SLIDE_UP_VELOCITY)
                        {
                            if (mOnSwipeUp != null)
                            {
                                try
                                {
                                    // Detection stays armed only when the callback returns false.
                                    // If the callback throws, mDragging stays true.
                                    mDragging = !mOnSwipeUp.invoke();
                                }
                                catch (Exception e2)
                                {
                                }
                            }
                            resetVelocityTracker();
                            // Returns true so the gesture is intercepted once a swipe up is
                            // detected.
                            return true;
                        }
                    }
                }
            }
            // Every other event defers to mOnIntercept. If it is null or throws, the event is not
            // intercepted.
            if (mOnIntercept == null) return false;
            try
            {
                return mOnIntercept.invoke();
            }
            catch (Exception e2)
            {
                e2.printStackTrace();
                return false;
            }
        }

        /**
         * Recycles the tracker and nulls it, so a later ACTION_DOWN starts from a fresh one.
         */
        private void resetVelocityTracker()
        {
            if (mVelocityTracker != null)
            {
                mVelocityTracker.recycle();
                mVelocityTracker = null;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e)
        {
            super.onTouchEvent(rv, e);
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept)
        {
            super.onRequestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }
}
