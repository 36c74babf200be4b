/*
 * Shows another user's profile page, started inside a ContainerActivity. onCreate reads the target
 * uid and the like and superlike flags from the arguments, falling back to the logged-in user when
 * the uid is empty, and obtains the view model. onCreateView builds the view once, wires the top
 * bar, the image viewer and the profile list, then observes view-model LiveData to drive the like,
 * superlike and both-like UI. User actions come back through the view model's uiEvent stream or
 * through the ProfileCallback methods. Activity results are handled directly for list refresh and
 * cover upload, or passed to an ActivityResultDispatcher that chains the superlike request to its
 * animation request.
 */
package com.tencent.rapidapp.business.user.profile.guests;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CicrleAlphaNeoImageView;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherListener;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherListener;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPlaceholder;
import com.tencent.melonteam.jubao.JubaoUtils;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.ActivityResultDispatcher;
import com.tencent.rapidapp.base.AppIntentFactory;
import com.tencent.rapidapp.base.uibase.LogicEvent;
import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.rapidapp.business.main.FragmentListener;
import com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel.LikeState;
import com.tencent.rapidapp.business.match.main.model.parcelable.ParcelableMatchLikeState;
import com.tencent.rapidapp.business.match.quaririo.fragments.ActivityResultListeners;
import com.tencent.rapidapp.business.match.quaririo.model.SuperlikableConfig;
import com.tencent.rapidapp.business.user.profile.PImageViewModel;
import com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;
import com.tencent.rapidapp.business.user.profile.ProfileHelper;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.GuestProfileListViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.ImageUrlUtil;
import app.ioc.ServiceLocator;
import app.log.Logger;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;
import app.account.AccountContext;
import app.im.Callback;
import app.im.ImClient;
import app.ui.binding.FragmentPersonalProfileNotmeBinding;
import app.match.quaririo.switchmap.PagAnimator;
import profile.certification.CertificationGuideDialog;
import profile.certification.CertificationSchComGuideDialog;
import app.chat.ChatUtils;
import app.profile.util.MediaPicker;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * desc   : 其他人的个人Profile
 */

public class BsnssProfileNotMeFragment extends BaseFragment implements ProfileCallback {

    private static final String TAG = "BsnssProfileNotMeFragment";

    /**
     * Argument key for a list position hint, handed unchanged to GuestProfileListViewHolder; it
     * defaults to LOCAL_ON_NONE.
     */
    public static final String BUNDLE_KEY_LOCAL_ON = "BUNDLE_KEY_LOCAL_ON";
    public static final int LOCAL_ON_NONE = -1;
    public static final int LOCAL_ON_ABOUT_ME = 2;//自我介绍
    public static final int LOCAL_ON_INTEREST = 3;//他的兴趣
    public static final int LOCAL_ON_DEMAND = 4;//我的需求
    /**
     * Request code for the superlike floating activity; its result then starts the
     * REQUEST_CODE_PLAY_ANIMATION request through the dispatcher.
     */
    public static final int REQUEST_CODE_SEND_SUPER_LIKE = 101;//超级喜欢
    public static final int REQUEST_CODE_PLAY_ANIMATION = 102;//超级喜欢动画
    /**
     * Handled directly in onActivityResult, not by the dispatcher; it carries the media picked
     * through uploadCoverClick.
     */
    public static final int REQUEST_CODE_PICK_VIDEO_FOR_IMAGE = 1001; // 请求图像选择视频选择

    private FragmentPersonalProfileNotmeBinding mBinding;
    private ImageWatcherHelper mImageWatcherHelper;
    private View mRootView;
    private boolean isInit = false;
    private FragmentListener mBackHandledInterface;
    private NotMeProfileViewModel mViewModel;
    private GuestProfileListViewHolder mProfileViewHolderList;

    private SuperlikableConfig mSuperlikableConfig;
    /**
     * Routes activity results for the two superlike request codes to the listeners registered in
     * onCreate.
     */
    private ActivityResultDispatcher mActivityResultHandler = new ActivityResultDispatcher();
    /**
     * The initial 2 is always overwritten in onCreate by the from_type argument, which defaults to
     * 0.
     */
    private int mFromType = 2;
    /**
     * Package-private so that DeleteLikeRelationCallback can read the target uid.
     */
    String mUid;
    /**
     * A value of 1 makes the chat action finish this activity instead of opening a new chat
     * screen.
     */
    private int from;
    /**
     * Filled by the userInfo observer; avatar taps do nothing while it is empty.
     */
    private String avatarUri;

    /**
     * Last value seen by the superlikeState observer. It lets the observer tell a change from 1 to
     * 2 (animate) apart from arriving directly at 2 (static sent icon).
     */
    private int mSuperlikeState = 0;
    /**
     * True between receiving a superlike result and the animation request returning. While it is
     * set, the observer does not play its own animation.
     */
    private boolean mWaitForAnimationFinished = false;
    /**
     * Result from the superlike activity, held until the animation request's listener consumes it.
     */
    private ParcelableMatchLikeState mSuperlikeResult = null;
    private int mPositionLocalOn = LOCAL_ON_NONE;

    /**
     * Builds the intent that opens this fragment in a ContainerActivity with the given arguments.
     */
    public static Intent makeIntent(Bundle args) {
        return ContainerActivity.makeStartFragmentIntent(BsnssProfileNotMeFragment.class, args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUid = getStringArgument("uid");
        from = getIntArgument("from", 0);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The superlike config stays null unless the caller passed one. A null config hides
            // the "more" button and blocks the superlike action.
            mSuperlikableConfig = bundle.getParcelable("args_superlikable_config");
        }

        mPositionLocalOn = getIntArgument(BUNDLE_KEY_LOCAL_ON, LOCAL_ON_NONE);

        // An empty or missing uid falls back to the logged-in user. Later, profileInfo.isSelf()
        // strips the top-bar actions in that case.
        if (TextUtils.isEmpty(mUid)) {
            mUid = PersonalProfileViewModel.getLoginUserId();
        }
        boolean canSuperLike = getBooleanArgument("can_superlike", false);
        boolean canLike = getBooleanArgument("can_like", false);
        boolean isBothLikeFlag = getBooleanArgument("meet_like", false);
        // The like flags are fixed at creation; they only seed the view model and are not re-read
        // later.
        mViewModel = GuestProfileViewModelFactory.obtain(this, mUid, canSuperLike, canLike, isBothLikeFlag);
        mFromType = getIntArgument("from_type", 0);

        // When the superlike activity returns, the listener starts the animation request. Its
        // callback stores the result and raises the wait flag, so a superlikeState change arriving
        // meanwhile is not animated twice.
        mActivityResultHandler.registerCallback(REQUEST_CODE_SEND_SUPER_LIKE,
                new ActivityResultListeners.SuperLikeResultListener(this, REQUEST_CODE_PLAY_ANIMATION,
                        (parcelableMatchLikeState -> {
                            mSuperlikeResult = parcelableMatchLikeState;
                            mWaitForAnimationFinished = true;
                            return null;
                        })
                )
        );
        // The animation listener reads the stored result through the supplier. Its completion
        // clears the wait flag, but only if a result was pending, and then always drops the stored
        // result.
        mActivityResultHandler.registerCallback(REQUEST_CODE_PLAY_ANIMATION,
                new ActivityResultListeners.LikeStateResultListener(
                        this,
                        () -> mSuperlikeResult,
                        () -> {
                            if (mSuperlikeResult != null) {
                                mWaitForAnimationFinished = false;
                            }
                            mSuperlikeResult = null;
                            return null;
                        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Logger.verboseRaw(TAG, "onCreateView");

        // A second call returns the existing view without re-inflating it or re-registering any of
        // the observers below.
        if (mRootView != null) {
            return mRootView;
        }

        mBinding = FragmentPersonalProfileNotmeBinding.inflateLayout(
                inflater, container, false);
        // The binding observes LiveData with this fragment as owner and exposes the view model to
        // the layout.
        mBinding.setLifecycleOwner(this);
        mBinding.setGuestProfile(mViewModel);
        mRootView = mBinding.getRoot();

        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.setNavigationBarColor(0xffffffff, true);
        }
        // The title bar must be set up before the list holder, because it registers its own
        // profileInfo and userInfo observers on the view model.
        initTitleBar(mBinding.topBar);
        initImageWatcherHelper();

        // The list holder gets this fragment both as host and as the ProfileCallback that handles
        // picture, certification and report clicks.
        mProfileViewHolderList = new GuestProfileListViewHolder(this, mBinding.profileList,
                this, mFromType, mPositionLocalOn);

        mViewModel.isBothLike.observe(getViewLifecycleOwner(), this::bothLike);
        // Observed with the fragment itself as owner. loadProfile only acts on the first non-null
        // value.
        mViewModel.profileInfo.observe(this, this::loadProfile);
        mViewModel.chatTarget.observe(getViewLifecycleOwner(), s -> jump2C2C(s));
        mViewModel.actionVisibility.observe(getViewLifecycleOwner(), v -> mBinding.actionLayout.setVisibility(v));
        mViewModel.likeVisibility.observe(getViewLifecycleOwner(), v -> mBinding.likeButton.setVisibility(v));
        mViewModel.likeState.observe(getViewLifecycleOwner(), likeState -> {
            // A value of 2 dims the like button to 25% opacity; no other value restores it.
            if (likeState == 2) {
                mBinding.likeButton.setAlpha(0.25f);
            }
        });

        // Example: with a stored state of 1 and a new value of 2, an animation plays unless a
        // superlike result is pending. Arriving at 2 from any other state shows the sent icon at
        // once. Any value other than 2 re-enables the button with the normal icon.
        mViewModel.superlikeState.observe(getViewLifecycleOwner(), likeState -> {
            Logger.debug(TAG, "sendSuperchatState %d -> %d", mSuperlikeState, likeState);
            if (likeState == 2) {
                if (mSuperlikeState == 1) {
                    // play today seen animations
                    if (mWaitForAnimationFinished) {
                        // While waiting, the state is recorded as 1 instead of 2. A later emission
                        // of 2, after the flag clears, therefore still counts as a change from 1
                        // and animates.
                        likeState = 1;
                    } else {
                        // The view model chooses between the full superliked animation over the
                        // action bar and the shorter today-seen one. Both disable the superlike
                        // button when they end.
                        if (mViewModel.shouldPlayFullAnimation()) {
                            PagAnimator.playSuperLiked(
                                    mBinding.animationView, mBinding.actionLayout, mBinding.likeButton,
                                    mBinding.superlikeButton, () -> {
                                        mBinding.superlikeButton.setEnabled(false);
                                        return null;
                                    });
                        } else {
                            PagAnimator.playTodaySeenProfile(mBinding.animationView, mBinding.superlikeButton, () -> {
                                mBinding.superlikeButton.setImageResource(R.drawable.icon_superlike_sent_42dp);
                                mBinding.superlikeButton.setEnabled(false);
                                return null;
                            });
                        }
                    }
                } else {
                    mBinding.superlikeButton.setImageResource(R.drawable.icon_superlike_sent_42dp);
                    mBinding.superlikeButton.setEnabled(false);
                }
            } else {
                mBinding.superlikeButton.setImageResource(R.drawable.icon_superlike_40dp);
                mBinding.superlikeButton.setEnabled(true);
            }
            // Recorded after the branches, so the next emission is compared with the value handled
            // here, or with 1 when the animation was deferred.
            mSuperlikeState = likeState;
        });
        mViewModel.uiEvent.observe(getViewLifecycleOwner(), uiEvent -> {
            // The superlike button event arrives through the view model rather than a direct click
            // listener.
            if (uiEvent.getId() == R.id.btn_superlike) {
                // Superlike only opens when a config came in the arguments, since its super-like
                // counts and wordings are taken from it.
                if (mSuperlikableConfig != null) {
                    // The result comes back under REQUEST_CODE_SEND_SUPER_LIKE and is handled by
                    // the dispatcher registered in onCreate.
                    startActivityForResult(
                            AppIntentFactory.getSuperLikeFloatingIntent(
                                    "",
                                    mSuperlikableConfig.getMinSuperlikeNumber(),
                                    mSuperlikableConfig.getDefaultSuperlikeNumber(),
                                    mSuperlikableConfig.getMinSuperlikeWording(),
                                    mSuperlikableConfig.getDefaultSuperlikeWording(),
                                    mUid
                            ), REQUEST_CODE_SEND_SUPER_LIKE
                    );
                    requireActivity().overridePendingTransition(
                            R.anim.activity_vertical_up,
                            R.anim.activity_vertical_down
                    );
                }
            } else if (uiEvent.getId() == R.id.event_like_operation_bothlike) {
                // A both-like event is expected to be a LogicEvent carrying a LikeState. The cast
                // fails for any other payload.
                LogicEvent logicEvent = (LogicEvent) uiEvent;
                LikeState likeState = (LikeState) logicEvent.getData();
                startActivity(AppIntentFactory.getMatchBothLikeIntent(
                        likeState.uid, likeState.likeTimeStamp, false, true
                ));
            }
        });

        OverScrollDecoratorHelper.setUpOverScroll(mBinding.profileList, 0);

        // The exposure event is reported when the view is first built; reused views return earlier
        // and skip it.
        HashMap<String, String> params = new HashMap<>();
        params.put("to_uid", mUid);
        params.put("uid", DataReportHelper.currentUid());
        DataReportHelper.reporter().reportEvent("expose#aftermatch#card", params, true);
        return mRootView;
    }

    /**
     * Both-like mode shows the both-like bar, hides the like and superlike buttons, and raises the
     * list's bottom padding to 130dp so content clears the bar. Otherwise the bottom padding is
     * 30dp. Horizontal padding is 12dp in both cases.
     */
    public void bothLike(boolean isBothLike) {
        int margin12 = QMUIDisplayHelper.dp2px(getContext(), 12);
        if (isBothLike) {
            mBinding.bothLikeLayout.setVisibility(View.VISIBLE);
            mBinding.likeButton.setVisibility(View.GONE);
            mBinding.superlikeButton.setVisibility(View.GONE);
            mBinding.profileList.setPadding(margin12, 0, margin12, QMUIDisplayHelper.dp2px(getContext(), 130));
        } else {
            // The like and superlike buttons are not re-shown here; like-button visibility is left
            // to the likeVisibility observer.
            mBinding.bothLikeLayout.setVisibility(View.GONE);
            mBinding.profileList.setPadding(margin12, 0, margin12, QMUIDisplayHelper.dp2px(getContext(), 30));
        }
    }

    /**
     * Holds the fragment weakly so a pending IM request does not keep it alive. On success it
     * finishes the host activity if the fragment and its activity still exist.
     */
    static class DeleteMatchCallback implements Callback {
        private WeakReference<BsnssProfileNotMeFragment> fragmentRef;

        public DeleteMatchCallback(BsnssProfileNotMeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onFailed(int i, String s) {
            // Failure only shows a toast; the screen stays open.
            AppToast.makeText(AppGlobals.getAppContext(), 1, "解除匹配失败", 0).show();
        }

        @Override
        public void onSuccess(Object o) {
            if (fragmentRef != null && fragmentRef.get() != null) {
                if (fragmentRef.get().getActivity() != null) {
                    fragmentRef.get().getActivity().finish();
                }
            }

        }
    }

    /**
     * Reports the click, then shows the reason sheet built by LikeRepository. Picking any reason
     * except the cancel tag looks up the conversation and deletes the both-like relation with that
     * reason.
     */
    private void showDelete() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", DataReportHelper.currentUid());
        params.put("to_uid", mUid);
        DataReportHelper.reporter().reportEvent("click#homepage#more_del", params, true);
        QMUIBottomSheet.BottomListSheetBuilder bottomSheet = LikeRepository.createReasonDialog(getContext());
        bottomSheet.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            QMUIBottomSheet bottomSheetSuper = dialog;
            String itemTag = tag;
            // The cancel tag skips the deletion, but the reason report and the dismiss below still
            // run for it.
            switch (itemTag) {
                case "base_cancel":{
                    //取消
                    break;
                }
                default: {
                    ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
                    // The delete call is chained through DeleteLikeRelationCallback, which deletes
                    // whether or not a conversation is found.
                    chatService.getConversationManager().getConversation(mUid, new DeleteLikeRelationCallback(this, itemTag));
                }
            }
            // Reports the chosen reason code with a fixed source value of 2 and the target uid.
            DataReportHelper.event("click#remove_match_window#reason_btn")
                    .put("ext_int1", LikeRepository.getReasonCode(itemTag))
                    .put("ext_int2", "2")
                    .put("to_uid", mUid).report();
            bottomSheetSuper.dismiss();
        });
        QMUIBottomSheet bottomSheet1 = bottomSheet.build();
        bottomSheet1.show();
        DataReportHelper.event("expose#remove_match_window#view")
                .put("ext_int1","2").report();
    }


    private void initImageWatcherHelper() {
        // Built once per view; a fresh listener is set before each show call.
        mImageWatcherHelper = ImageWatcherHelper.with(getActivity(), new ImageWatcherLoader())
                .setStatusBarOffset(0)
                .setErrorImageRes(R.drawable.default_image)
                .setPlaceholder(new ImageWatcherPlaceholder());
    }

    private void initTitleBar(QMUITopBarLayout topBarLayout) {
        // 增加沉浸式标题paddingTop
        final int statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(getContext());
        // Adds the status-bar height to the existing top padding so the bar sits below a
        // translucent status bar.
        topBarLayout.setPadding(0, statusBarHeight + topBarLayout.getPaddingTop(), 0, 0);

        CicrleAlphaNeoImageView circleAvatarView = new CicrleAlphaNeoImageView(getContext());
        circleAvatarView.setImageResource(R.drawable.head_other);
        ViewGroup.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The centre avatar is fixed at 30dp square. Tapping it opens the full-size avatar when
        // one is known.
        final int w = QMUIDisplayHelper.dp2px(getContext(), 30);
        params.width = w;
        params.height = w;
        circleAvatarView.setLayoutParams(params);
        circleAvatarView.setChangeAlphaWhenPress(true);
        circleAvatarView.setOnClickListener((view) -> avatarClick(circleAvatarView));
        topBarLayout.setCenterView(circleAvatarView);

        topBarLayout.addLeftBackImageButton()
                .setOnClickListener((v) -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                });

        // The "more" button exists only when no superlike config was passed.
        if ( mSuperlikableConfig == null) {
            topBarLayout.addRightImageButton(R.drawable.more_icon, R.id.btn_more)
                    .setOnClickListener(new View.OnClickListener() {
                        private long lastClickTime;

                        @Override
                        public void onClick(View v) {
                            // Taps within 500ms of the previous accepted tap are ignored. For
                            // example, taps at 0ms and 300ms open one sheet; a third tap at 600ms
                            // opens another.
                            if (System.currentTimeMillis() - lastClickTime < 500) {
                                return;
                            }
                            lastClickTime = System.currentTimeMillis();
                            showMoreAction();
                        }
                    });
        }
        // On one's own profile every right-side button is removed once profile info arrives.
        mViewModel.profileInfo.observe(this, info -> {
            if (info != null) {
                if (info.isSelf()) {
                    topBarLayout.removeAllRightViews();
                }
            }
        });
        // Keeps avatarUri in sync for avatarClick and loads the avatar into the centre view.
        mViewModel.userInfo.observe(this, userInfo -> {
            if (userInfo != null && getContext() != null) {
                avatarUri = userInfo.getAvatar();
                Glide.with(getContext())
                        .load(avatarUri)
                        .into(circleAvatarView);
            }
        });
    }

    /**
     * Opens the image viewer with a single full-size URL at index 0, mapped to the avatar view so
     * the viewer can animate from it.
     */
    private void avatarClick(ImageView avatarView) {
        if (TextUtils.isEmpty(avatarUri)) {
            return;
        }

        mImageWatcherHelper.setListener(new ImageWatcherListener());

        List<Uri> uriList = new ArrayList<>();
        uriList.add(Uri.parse(ImageUrlUtil.getFullImageUrl(avatarUri)));

        SparseArray<ImageView> imageMap = new SparseArray<>();
        imageMap.put(0, avatarView);

        mImageWatcherHelper.show(avatarView, imageMap, uriList);
    }

    /**
     * Back presses are consumed only when the image viewer is open and handles them; otherwise it
     * returns false.
     */
    @Override
    public boolean onBackPressed() {
        return handleHideImageWatcher();
    }

    public boolean handleHideImageWatcher() {
        if (mImageWatcherHelper != null) {
            return mImageWatcherHelper.handleBackPressed();
        }
        return false;
    }

    /**
     * Reports the click, then opens the report flow for the target uid with a fixed source value
     * of 2.
     */
    private void gotoComplaint() {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", DataReportHelper.currentUid());
        DataReportHelper.reporter().reportEvent("click#homepage#more_report", params, true);
        JubaoUtils.reportC2cInfo(getActivity(), mUid, 2);
    }

    public void showMoreAction() {
        QMUIBottomSheet.BottomListSheetBuilder bottomSheet = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        // The unmatch entry is offered only when isBothLike currently holds true; the complaint
        // entry is always present.
        if (mViewModel.isBothLike != null && mViewModel.isBothLike.getValue() != null && mViewModel.isBothLike.getValue()) {
            bottomSheet.addItem("解除匹配", "delete");
        }
        bottomSheet.addItem(getContext().getResources().getString(R.string.profile_action_complaint), "complaint");
        bottomSheet.setCancelItem("取消");
        bottomSheet.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            // The tags used here must match the addItem tags above. Other taps, such as the cancel
            // item, leave the sheet to its own handling.
            switch (tag) {
                case "delete": {
                    //显示解除匹配dailog
                    showDelete();
                    dialog.dismiss();
                    break;
                }
                case "complaint": {
                    //去投诉
                    gotoComplaint();
                    dialog.dismiss();
                    break;
                }
            }
        });
        QMUIBottomSheet bottomSheet1 = bottomSheet.build();
        bottomSheet1.show();
    }

    /**
     * Loads the list only for the first non-null profile; later emissions are ignored. Reloads go
     * through the holder's refresh on request code 11.
     */
    public void loadProfile(CustomProfileInfo profileInfo) {
        if (!isInit && profileInfo != null) {
            isInit = true;
            mProfileViewHolderList.loadProfileWithType(profileInfo, 0);
        }
    }

    /**
     * When opened with from == 1, the chat action just closes this screen; otherwise it opens a
     * chat with the given uid.
     */
    private void jump2C2C(String uid) {
        if (from == 1) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else {
            startActivity(ChatUtils.buildChatIntent(uid));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 11 refreshes the list whatever the result code is.
        if (requestCode == 11) {
            mProfileViewHolderList.refresh();
        } else if (requestCode == REQUEST_CODE_PICK_VIDEO_FOR_IMAGE && resultCode == Activity.RESULT_OK) {
            // 处理图视想更新结果，如果数据是空或为空则说明用户未选中照片
            List<MediaItem> selectImages = (ArrayList<MediaItem>) data.getSerializableExtra("select_result");
            if (selectImages != null && selectImages.size() == 1) {
                // 返回选中对象
                MediaItem mediaItem = selectImages.get(0);
                // The upload targets the logged-in account from AccountContext, not the profile's
                // mUid.
                PImageViewModel pImageViewModel = new PImageViewModel(mViewModel.getApplication(), AccountContext.getUid());
                if (mediaItem instanceof VideoItem) {
                    pImageViewModel.uploadVideo((VideoItem) mediaItem);
                } else if (mediaItem instanceof ImageItem) {
                    pImageViewModel.uploadImage((ImageItem) mediaItem);
                }
            }
        } else {
            // All remaining codes, including the two superlike request codes, go to the
            // dispatcher.
            mActivityResultHandler.dispatchActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Both branches set the same listener type, so isUs does not change the viewer's behaviour
     * here.
     */
    @Override
    public void handlePicClick(ImageView snapView, SparseArray<ImageView> boxMap, List<Uri> uriList, boolean isUs) {
        if (isUs) {
            mImageWatcherHelper.setListener(new ImageWatcherListener());
        } else {
            mImageWatcherHelper.setListener(new ImageWatcherListener());
        }
        mImageWatcherHelper.show(snapView, boxMap, uriList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked because this can run without onCreateView ever having built the list
        // holder.
        if (mProfileViewHolderList != null) {
            mProfileViewHolderList.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Assumes onCreateView has already created the list holder.
        mProfileViewHolderList.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mProfileViewHolderList.onResume();
        // The view model is refreshed on every resume, for example after returning from chat or a
        // superlike screen.
        mViewModel.refresh();
    }

    /**
     * The picked media comes back under REQUEST_CODE_PICK_VIDEO_FOR_IMAGE and is uploaded in
     * onActivityResult.
     */
    @Override
    public void uploadCoverClick() {
        // 上传封面
        MediaPicker.launchPicker(this, REQUEST_CODE_PICK_VIDEO_FOR_IMAGE, getContext());
    }


    @Override
    public void gotoJubaoActivity(String data, int jubaoFrom) {
        JubaoUtils.reportC2cInfo(getActivity(), data, jubaoFrom);
    }

    //去实名认证
    @Override
    public void gotoCertificationDialog(String data) {
        // Shown on the child FragmentManager and targeted at mUid; the data parameter is not read.
        FragmentManager manager = getChildFragmentManager();
        CertificationGuideDialog certificationGuideDialogFragment =
                CertificationGuideDialog.newInstance();
        Bundle args = new Bundle();
        args.putString("ARGS_TARGET_UIN", mUid);
        certificationGuideDialogFragment.setOnDismissListener((dialog) -> {
            // dialog 消失
        });
        certificationGuideDialogFragment.setArguments(args);
        certificationGuideDialogFragment.show(manager, "CERTIFICATION_DIALOG");
    }

    //去学校公司认证
    @Override
    public void gotoSchoolCompanyCertificationDialog(int certificationType) {
        // Unlike the dialog above, this one uses the fragment's own FragmentManager. It passes the
        // certification type under ARGS_FROM.
        FragmentManager manager = getFragmentManager();
        CertificationSchComGuideDialog certificationSchComDialogFragment =
                CertificationSchComGuideDialog.newInstance();
        Bundle args = new Bundle();
        args.putInt("ARGS_FROM", certificationType);
        certificationSchComDialogFragment.setOnDismissListener((dialog) -> {
            // dialog 消失
        });
        certificationSchComDialogFragment.setArguments(args);
        certificationSchComDialogFragment.show(manager, "SCHCOM_CERTIFICATION_DIALOG");
    }

    @Override
    public void gotoTodaySeenFragment(int tabIndex) {
        ProfileHelper.scrollToIndex(this, tabIndex);
    }

    @Override
    public boolean isActivityFinish() {
        // Returns true when detached from an activity or while that activity is finishing.
        return getActivity() == null || getActivity().isFinishing();
    }
}
