/*
 * Drives a user profile screen: it works out whose profile to show from the host intent, fetches
 * everything through a PersonalProfileViewModel, and binds the results into the
 * PersonalProfileBinding layout. For the signed-in user it adds cover media upload, editing, feed
 * publishing and completion guides. For anyone else it adds friend-request, gift, chat, block,
 * unmatch and report actions. The fragment lifecycle drives the flow: onCreate resolves the uid
 * and view models, onCreateView builds the views once and wires the observers, and onResume or a
 * visible user hint loads data once and starts the cover playback. A scroll listener shares scroll
 * state with the collapsed title bar and the cover player. Callbacks that outlive the page hold
 * the fragment through weak references.
 */
package com.tencent.rapidapp.business.user.profile;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUINotchHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.AnimRes;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherListener;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPlaceholder;
import com.tencent.melonteam.framework.imagewatcher.ProfileImageWatcherListener;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.idl.performancemonitor.IRAPerformanceMonitorModule;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.melonteam.jubao.JubaoUtils;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.CropImageView;
import com.tencent.melonteam.richmedia.video.basic.view.RAPreviewActivity;
import com.tencent.melonteam.richmedia.videoclipper.VideoClipperView;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.oskplayer.player.VideoPlayer;
import com.tencent.rapidapp.base.AppIntentFactory;
import com.tencent.rapidapp.base.setting.AppSetting;
import com.tencent.rapidapp.base.uibase.ClickThrottle;
import com.tencent.rapidapp.base.uibase.UiEvent;
import com.tencent.rapidapp.base.webview.HybridActivity;
import com.tencent.rapidapp.base.widgets.NestedScrollingView;
import com.tencent.rapidapp.business.bill_account.ui.WalletFragment;
import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.dynamic.viewholder.BaseDelegate;
import com.tencent.rapidapp.business.guide.videoupload.VideoUploadGuideDialog;
import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.rapidapp.business.main.FragmentListener;
import com.tencent.rapidapp.business.match.main.model.repository.PersonMatchListRepository;
import com.tencent.rapidapp.business.timeline.feed.view.FeedDetailFragment;
import com.tencent.rapidapp.business.timeline.feeds.FeedsFragment;
import com.tencent.rapidapp.business.timeline.feeds.view.FeedAdapter;
import com.tencent.rapidapp.business.timeline.feeds.view.FeedsActivity;
import com.tencent.rapidapp.business.timeline.publish.view.TimelinePublishActivity;
import com.tencent.rapidapp.business.user.friendrequest.view.AddFriGiftUiHelper;
import com.tencent.rapidapp.business.user.friendrequest.view.widgets.gifts.GiftBottomActionSheet;
import com.tencent.rapidapp.business.user.profile.certification.MyFaceCertificationFragment;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionGuideFragment;
import com.tencent.rapidapp.business.user.profile.completiondegree.LevelMedalAnimator;
import com.tencent.rapidapp.business.user.profile.completiondegree.level.LevelScoreCalculator;
import com.tencent.rapidapp.business.user.profile.completiondegree.level.ProfileLevelElementsConfig;
import com.tencent.rapidapp.business.user.profile.edit.EditProfileNeoFragment;
import com.tencent.rapidapp.business.user.profile.guests.viewholder.GuestProfileListViewHolder;
import com.tencent.rapidapp.business.user.view.CompletionProgressConfig;
import com.tencent.rapidapp.debug.DebugSettings;
import com.tencent.rapidapp.flutter.utils.ProfilePageRouter;


import welletor.ApplyFriendModel;
import welletor.BatchBlackStatus;
import welletor.CheckIsFriendRsp;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.account.db.BillAccountRepository;
import app.chat.ChatUtils;
import app.friendrequest.elem.UIGift;
import friend.util.FriendSpUtils;
import friend.request.ui.GiftFriRequestViewModel;
import profile.certification.CertificationGuideDialog;
import profile.guide.ImproveGuideDialog;
import app.vip.stat.VipWebFragment;
import app.ui.binding.PersonalProfileBinding;
import app.util.DisplayUtils;
import app.profile.util.FeedbackHelper;
import app.profile.util.FlutterProfilePages;
import app.profile.callback.ProfileRepositoryImpl;
import app.profile.callback.ResultCallback;
import app.profile.dialog.ActionDialogBuilder;
import app.im.Callback;
import app.im.Conversation;
import app.im.ImClient;
import app.log.Logger;
import app.mediapicker.MediaPicker;
import app.mediapicker.PickerConstants;
import app.media.filter.MaxSizeFilter;
import app.media.filter.MimeTypeFilter;
import app.media.filter.MinDurationFilter;
import app.media.filter.MinSizeFilter;
import app.media.filter.RatioFilter;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;
import app.ioc.ServiceLocator;
import app.util.DialogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator;

import pelsaria.OpLikeReq;

import cyvetro.DoOperationAccountRsp;

/**
 * 个人中心页
 *
 */
public class BsnssProfileFragment extends BaseFragment implements ProfileNavigator {

    /**
     * Key in mResult under which handleLikeClick stores the like or unlike operation value;
     * nothing else in this class writes to that bundle.
     */
    public static final String ARGS_LIKE_FLAG = "ARGS_LIKE_FLAG";

    /**
     * 封面播放器期望的播放状态
     */
    public static final int WANT_PLAY_STATUS_PAUSE = 1;
    /**
     * The scroll listener compares against the last wanted status, so start or pause is issued
     * only when the scroll position crosses the threshold, not on every scroll tick.
     */
    public static final int WANT_PLAY_STATUS_PLAY = 0;
    private final static String TAG = "ProfileFragment";

    /**
     * 30 * 1024 * 1024 = 31,457,280 bytes. Used as the picker size filter in choosePicture and
     * again when checking the picked item for request 302 in onActivityResult.
     */
    private static final long MAX_PIC_SIZE = 30 * 1024 * 1024L;
    /**
     * Bit flags combined by getProfileStatus. Each LiveData source there sets or clears exactly
     * one bit while leaving the others untouched.
     */
    private final static int PROFILE_NOT_ME = 1;         //非自己

    private final static int PROFILE_INFO_EMPTY = 1 << 1;  //个人详情空
    private final static int PROFILE_FEED_EMPTY = 1 << 2;    //动态空

    /**
     * 63 = 1 + 2 + 4 + 8 + 16 + 32, so the flag must have all six bits set, including
     * PROFILE_NOT_ME, to equal this value.
     */
    private final static int PROFILE_NOT_ME_ALL_EMPTY = 63;

    private final static int PROFILE_ABOUT_ME_EMPTY = 1 << 3;
    private final static int PROFILE_INTEREST_EMPTY = 1 << 4;
    private final static int PROFILE_DEMAND_EMPTY = 1 << 5;


    private FragmentListener mBackHandledInterface;
    /**
     * Result bundle kept across the page's lifetime; handleLikeClick writes the like flag into it
     * before calling onBackPressed.
     */
    private Bundle mResult = new Bundle();
    private PersonalProfileBinding mBinding;
    /**
     * Player handed in through setPlayer. When it is non-null, the scroll listener starts and
     * pauses it instead of the view model's cover player.
     */
    private VideoPlayer mTransmitedMediaPlayer;
    private FeedAdapter mFeedAdapter;

    /**
     * Set in onCreate by comparing the resolved uid with the login user id. It switches between
     * the owner's tools and the visitor's friend, block and report actions.
     */
    private boolean isMe = false;
    private boolean isFromFriReq;
    private boolean isFromMiniCard;

    private long lastClickTime = 0;

    /**
     * Guard for initDataOnce. setProfileMediaUpload also reads it to decide between uploading at
     * once and leaving the item queued in waitingUploadMedia.
     */
    private boolean isInited = false;
    private boolean mLazyLoad = false;
    private boolean isClosePage = false;
    private boolean hasBackButton = true;
    private boolean enableAnimateBack = false;
    /**
     * -1 means no completion value has been seen yet, so the first emission from customProfile can
     * never trigger the crossing-40 report in initLevelProgressView.
     */
    private int lastCompletion = -1;
    /**
     * Screen-space offsets of the name and avatar from the top of the scroll view, measured once
     * in the pre-draw listener set up by initView. The title bar alpha is interpolated between
     * these two scroll positions.
     */
    private int mNameTopDistance;
    private int mAvatarTopDistance;
    private int mName2SvTopDistance;
    private boolean mScroolToSkill = false;
    private boolean animationEnd = false;
    private boolean hasScroll = false;
    private float lastY;
    /**
     * Passed as the type argument when the GuestProfileListViewHolder is built in onCreateView; it
     * is never changed in this class.
     */
    private int mFromType = 4;
    private int wantPlayerStatus = WANT_PLAY_STATUS_PLAY;
    /**
     * Set on each onResume and cleared by the first profileWrapper emission, so the page-view
     * report fires once per resume.
     */
    private boolean mNeedReport = false;

    /**
     * Resolved from the service locator when the fragment is constructed. Friend-status loading
     * marks the OPEN_PROFILE section on it.
     */
    private IRAPerformanceMonitorModule performanceMonitorService =
            (IRAPerformanceMonitorModule) ServiceLocator.lookup("IRAPerformanceMonitorModule");

    private ClickThrottle mDoubleClickChecker = new ClickThrottle();

    private AnimatorSet mOtherViewAnimateSet;

    /**
     * 个人封面动画
     */
    private AnimatorSet mPImageAnimateSet;
    /**
     * All three animator sets are cancelled in onDestroyView so that no animation keeps touching
     * views that are gone.
     */
    private AnimatorSet mPImageAnimateSetBack;

    /**
     * 个人封面控件高度
     */
    private int mPImageLayoutHeight;

    /**
     * 上次加载的资料，用于去重
     */
    private CustomProfileInfo oldProfileEntity;

    /**
     * Cached root view. onCreateView returns it directly when it is non-null, so binding,
     * observers and listeners are set up only on the first view creation of this fragment
     * instance.
     */
    private View mRootView;
    private float lastTopPosition;
    private boolean refreshed;
    boolean setFrom;
    /**
     * Last alpha applied to the collapsed title bar, so setCollaspTitleBarAlpha can skip repeated
     * values. onDestroyView resets it to 0.
     */
    private float mTitleBarAlpha;
    private ImageWatcherHelper mImageWatcherHelper;
    private GiftFriRequestViewModel mFriRequestViewModel;

    private GuestProfileListViewHolder mProfileViewHolderList;
    private PersonalProfileViewModel mViewModel;
    /**
     * Entry source read from the intent extra "from" in onCreateView unless setFrom is true. In
     * this class, 1 makes jump2C2C close the page instead of opening chat, and 2 lets the stranger
     * bar show for non-friends.
     */
    private int from;
    /**
     * Profile owner's uid. onCreate resolves it from the field, then the intent extra, then the
     * intent data query, and finally falls back to the login user.
     */
    String mUid;

    /**
     * Both ViewTreeObserver listeners are kept in fields so that onDestroyView can remove them and
     * initOnPreListener can tell whether its listener is already installed.
     */
    private ViewTreeObserver.OnPreDrawListener mProfileSvPreDrawListener;
    private ViewTreeObserver.OnScrollChangedListener mProfileSvOnScrollChangedListener;

    /**
     * Adapts a NestedScrollView to the overscroll decorator's edge checks. The end edge is always
     * checked, while the start edge is reported only when checkTopEdge is true.
     */
    public static class ScrollEdgeChecker implements ui.scroll.ScrollEdgeChecker {

        protected final NestedScrollView scrollView;
        protected final boolean checkTopEdge;

        public ScrollEdgeChecker(NestedScrollView scrollView, boolean checkTopEdge) {
            this.scrollView = scrollView;
            this.checkTopEdge = checkTopEdge;
        }

        @Override
        public boolean isAtEnd() {
            // canScrollVertically(1) asks whether content remains below, so no remaining content
            // means the scroll view is at its bottom edge.
            return !scrollView.canScrollVertically(1);
        }

        @Override
        public boolean isAtStart() {
            // With checkTopEdge false this always returns false, so the decorator never treats the
            // view as being at its top edge. initView builds the checker that way.
            if (checkTopEdge) {
                return !scrollView.canScrollVertically(-1);
            }
            return false;
        }

        @Override
        public View getView() {
            return scrollView;
        }
    }

    /**
     * Feed callbacks passed to the FeedAdapter in loadPersonalFeeds. Refresh, report and UI-event
     * callbacks are left empty here.
     */
    private DynamicFeedFragment.FeedInteractor mFeedItemInteractor = new DynamicFeedFragment.FeedInteractor() {
        // Created on the first image click and reused for later clicks on feed images; it is
        // separate from mImageWatcherHelper.
        private ImageWatcherHelper imageWatcherHelper;

        @Override
        public void onRefreshRequested() {

        }

        @Override
        public void onFeedClick(@NonNull FeedItem item) {
            startActivity(AppIntentFactory.INSTANCE.getProfileIntent(item.getUidOrEmpty(), false));
        }

        @Override
        public void onFeedAction(@NonNull FeedItem item) {
            // Removes the acted-on feed from the view model's feed source by its label.
            mViewModel.feeds.removeFeed(item.getLabel());
        }

        @Override
        public void onImageClick(@NonNull ImageView view, int pos, @NonNull List<String> list) {
            ArrayList<Uri> arrayList = new ArrayList<>();
            SparseArray<ImageView> imageViewSparseArray = new SparseArray<>();
            // Only the clicked thumbnail is registered, at its position, so the watcher can
            // animate from that one view while paging through the full URI list.
            imageViewSparseArray.put(pos, view);

            for (String str : list) {
                arrayList.add(Uri.parse(str));
            }
            if (imageWatcherHelper == null) {
                imageWatcherHelper = ImageWatcherHelper.create(getActivity(), new
                        ImageWatcherLoader())
                        .setTranslucentStatus(0)
                        .setErrorImageRes(R.drawable.default_image)     // 错误图片
                        .setLoadingUIProvider(new ImageWatcherPlaceholder())  // 占位图
                        .setOnStateChangedListener(new ImageWatcherListener());
            }
            imageWatcherHelper.show(view, imageViewSparseArray, arrayList);
        }

        @Override
        public void onVideoClick(@NonNull String url, int height, int width) {
            // The preview activity is given the digest path that TransferModuleHelper derives from
            // the URL, together with the video dimensions as extras, rather than the URL itself.
            String path = TransferModuleHelper.getUrlDigest(url);
            Intent intent = new Intent(getContext(), RAPreviewActivity.class);
            intent.putExtra("preview_file_path", path);
            intent.putExtra("video_width", width);
            intent.putExtra("video_height", height);
            startActivity(intent);
        }

        @Override
        public void onReport(@NonNull String eventCode, @NonNull String feedsTag, @Nullable String from, @Nullable String orderInPage, @Nullable String iid) {

        }

        @Override
        public void onFeedEvent(@NonNull FeedItem item, @NonNull UiEvent uiEvent) {

        }
    };

    /**
     * Blocks the profile owner by adding a tag through the chat service, and separately deletes
     * the C2C conversation. The two calls run independently, so a conversation deletion can
     * succeed even when the tag fails.
     */
    private void blockFriend() {
        ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
        chatService.getTagManager().addTag(mUid, new Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                reportFriClick("to_uid",
                        mUid, "block_suc", "allpages", "blockuser");
                AppToast.makeText(getContext(),
                        "拉黑成功", Toast.LENGTH_SHORT).show();
                // Posts the block event so that subscribers elsewhere can drop this uid. It is
                // posted before the page is closed by back().
                EventBus.getDefault().post(
                        new PersonMatchListRepository.BlackMessageEvent(mUid));
                back();
            }

            @Override
            public void onFailed(int code, String desc) {
                AppToast.makeText(getContext(), 1,
                        "拉黑失败" + desc, Toast.LENGTH_SHORT).show();
            }
        });
        // The deletion result is only logged; it does not affect the toast or the page closing.
        chatService.getConversationManager().deleteConversation(mUid, new Callback() {
            @Override
            public void onSuccess(Object data) {
                Logger.infoRaw(TAG, "deleteConversation success" + mUid);
            }

            @Override
            public void onFailed(int code, String desc) {
                Logger.errorRaw(TAG, "deleteConversation failed " + mUid + " errorCode:" + code);
            }
        });

    }

    private void checkCoverReviewFail() {
        // Called on every onResume, so the old observers are removed first. Without this, a new
        // observer would be added each time and the review-fail page could be launched several
        // times.
        mViewModel.cover.reviewFailed.removeObservers(this);
        mViewModel.cover.reviewFailed.observe(this, failed -> {
            if (failed && mViewModel.customProfile.getValue() != null) {
                String url = mViewModel.customProfile.getValue().cover.url;
                // Each cover URL is handled only once. The URL is marked in ProfileSharedPrefs
                // before launching, so a later emission for the same cover returns early.
                if (ProfileSharedPrefs.isMachineReviewed(url)) {
                    return;
                }

                Logger.debugRaw("coverlog", "cover : " + url);
                ProfileSharedPrefs.setMachineReviewed(url);
                Intent intent = new Intent(Intent.ACTION_MAIN,
                        Uri.parse("pelsavan://" + "cover_review_fail?show_from=profile"));
                intent.putExtra("enter_animation", AnimRes.DEFAULT);
                intent.putExtra("exit_animation", AnimRes.DEFAULT);
                // Request code 1001 is shared with the cover picker and the other launchers;
                // onActivityResult ignores RESULT_CANCELED for it and otherwise forwards the
                // result to the cover view model.
                startActivityForResult(intent, 1001);
            }
        });
    }

    private void checkFriendStatus() {
        // Visitors only. The owner's bars are hidden in initFriendStatus instead.
        if (isMe) {
            return;
        }
        // Puts the action button into a loading state with no click handler until the friend
        // status arrives.
        mBinding.btnAction.setText("加载中");
        mBinding.btnAction.setOnClickListener(null);
        mBinding.strangerBar.setVisibility(View.GONE);

        performanceMonitorService.markSection("OPEN_PROFILE", RAMode.SECTIONRESOURCE);

        mViewModel.isFriend.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isFriend) {
                // A null value is treated as not a friend. Friends see the friend bar and a chat
                // button.
                if (isFriend != null && isFriend) {
                    mBinding.friendBar.setVisibility(View.VISIBLE);
                    mBinding.strangerBar.setVisibility(View.GONE);
                    updateBtnAsFriend();
                } else {
                    // Non-friends get the stranger bar only when the page was opened with from ==
                    // 2. Otherwise both bars stay hidden.
                    if (from == 2) {
                        mBinding.strangerBar.setVisibility(View.VISIBLE);
                    }
                    mBinding.friendBar.setVisibility(View.GONE);
                }
            }
        });
    }

    private void checkFriendStatusFromReq() {
        // Used when the page was opened from a friend request. The request's status picks the
        // button text and action, and a null request keeps the button in its loading state.
        mFriRequestViewModel.getFriendRequest(mUid).observe(this, request -> {
            if (request == null) {
                Logger.warnRaw(TAG, "findFriendRequest return error, check your log");
                mBinding.btnAction.setText("加载中");
                mBinding.btnAction.setOnClickListener(null);
            } else if (request.getStatus() == ApplyFriendModel.ApplyStatus.StatusPass.getValue()) {
                mBinding.btnAction.setText("去聊天");
                mBinding.btnAction.setOnClickListener(view -> mViewModel.onChatClick());
            } else if (request.getStatus() == ApplyFriendModel.ApplyStatus.StatusUnconfirmed.getValue()) {
                mBinding.btnAction.setText("通过");

                reportFriClick("to_uid",
                        mUid, "click", "homepage", "yes");

                mBinding.btnAction.setOnClickListener(v -> {
                    // Each tap starts a new accept call and a new observer on its LiveData. A null
                    // error code is skipped because it means no result yet, 0 is success, and any
                    // other code shows a retry toast and reports the failure.
                    mFriRequestViewModel.acceptFriend(mUid).observe(this, errorCode -> {
                        if (errorCode == null) {
                            return;
                        } else if (errorCode != 0) {
                            Logger.warn(TAG, "accept friends return error %d, check your log", errorCode);
                            AppToast.makeText(getContext(),
                                    1, "发送失败, 请重试",
                                    Toast.LENGTH_SHORT).show();
                            reportFriClick("to_uid",
                                    mUid, "click_fail", "allpages", "newfriend_add");
                        } else {
                            reportFriClick("to_uid",
                                    mUid, "click_suc", "allpages", "newfriend_add");
                        }
                    });
                });

            } else if (request.getStatus() == ApplyFriendModel.ApplyStatus.StatusExpire.getValue()) {
                // For an expired request the button lets the user start again, going through the
                // completion check and gift panel in showSendGiftPanel.
                mBinding.btnAction.setText("想认识");
                mBinding.btnAction.setOnClickListener(v -> {
                    reportFriData("click", "homepage");
                    showSendGiftPanel();
                });
            }

            // Marks the OPEN_PROFILE resource section on every emission, whichever status branch
            // ran.
            performanceMonitorService.markSection("OPEN_PROFILE", RAMode.SECTIONRESOURCE);
        });
    }

    /**
     * Opens the app's feedback deep link and uploads the feedback log, tagged with the feedback
     * user string plus the login account. It does nothing when the fragment has no context.
     */
    private void feedBack() {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(Intent.ACTION_MAIN,
                    Uri.parse("pelsavan://" + "feedback"));
            context.startActivity(intent);
            FeedbackHelper.uploadFeedbackLog(TAG, context, context.getString(R.string.feedback_user) + DataReportHelper.getLoginAccount());
        }
    }

    /**
     * Reports the complaint click with the login uid, then opens the report flow for the profile
     * owner with report type 2.
     */
    private void gotoComplaint() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportEventCode(
                "click#homepage#more_report", map, true);

        JubaoUtils.reportC2cInfo(getActivity(), mUid, 2);
    }

    /**
     * Maps friend-request error codes to user feedback. -13110 reports an exposure and opens the
     * recharge dialog, -12726 shows the sensitive-words toast, -12710 and -12729 both show the
     * already-requested toast (only -12729 also reports a frequency exposure), and any other code
     * shows a generic retry toast.
     */
    private void handleFriReqError(GiftFriRequestViewModel.RequestState state) {
        int errorCode = state.getErrorCode();
        String errorMsg = state.getMessage();
        Logger.error(TAG, "fail to send friend request, errorCode: %d, errorMsg: %s", errorCode, errorMsg);
        if (errorCode == -13110) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("uid", DataReportHelper.getLoginAccount());
            DataReportHelper.getInstance().reportMap(
                    "expose", "recharge", "hi_layer", hashMap, true);
            AddFriGiftUiHelper.showRechargeDialog(getActivity(),
                    new ProfileFriendRequestListener(this));

        } else if (errorCode == -12726) {
            AppToast.makeText(getContext(),
                    1, "内容中包含敏感词，请修改后重新发送",
                    Toast.LENGTH_SHORT).show();
        } else if (errorCode == -12710) {
            AppToast.makeText(getContext(),
                    1, "对方已收到请求，请耐心等待回应",
                    Toast.LENGTH_SHORT).show();
        } else if (errorCode == -12729) {
            AppToast.makeText(getContext(),
                    1, "对方已收到请求，请耐心等待回应",
                    Toast.LENGTH_SHORT).show();
            reportFriData("expose", "frequency_toast");
        } else {
            AppToast.makeText(getContext(),
                    1, "发送失败，请重试",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One-time data setup, triggered from onResume or setUserVisibleHint only when the page is
     * visible. It loads data, binds the view model, wires the level and cover observers, and
     * uploads any media that was queued before initialisation.
     */
    private void initDataOnce() {
        if (isInited) {
            return;
        }
        isInited = true;

        mViewModel.loadData();
        // The binding gets the view model only after loadData has been started, so the layout's
        // data expressions first see the loading state.
        mBinding.setProfile(mViewModel);
        initLevelProgressView();

        mBinding.btnCover.setChangeAlphaWhenPress(true);

        mViewModel.cover.coverInfo.observe(this, new Observer<CustomProfileInfo>() {
            @Override
            public void onChanged(@Nullable CustomProfileInfo entity) {
                if (entity == null) {
                    return;
                }

                // Cover source 2 is the type this method treats as a video cover. Only when the
                // video also passes isVisibleCover does the video path get set and the video tag
                // show.
                int type = entity.getCoverSource();
                Logger.debug(TAG, "VASH: Profile -> coverType %d", type);
                if (type == 2 && entity.isVisibleCover(entity.video)) {
                    // The observer removes itself once a visible video cover has been set up.
                    // Later coverInfo changes therefore no longer reset the video path, and the
                    // tag is then driven by the playState observer below.
                    mViewModel.cover.coverInfo.removeObserver(this);
                    Logger.debugRaw(TAG, entity.video.url + " initdata");
                    mViewModel.cover.setVideoPath(TransferModuleHelper.getUrlDigest(entity.video.url));
                    mBinding.videoTag.setVisibility(View.VISIBLE);
                } else {
                    mBinding.videoTag.setVisibility(View.GONE);
                }
            }
        });

        mViewModel.cover.playState.observe(this, state -> {
            if (mViewModel.cover.coverInfo.getValue() == null) {
                return;
            }
            int type1 = mViewModel.cover.coverInfo.getValue().getCoverSource();
            int type2 = mViewModel.cover.coverType;
            Logger.debug(TAG, "VASH: stateChange Profile -> coverType %s %d/%d", state, type1, type2);

            // The view model's coverType takes priority. When it is 0, the source from coverInfo
            // is used instead. For example, coverType 0 with source 2 shows the tag, while
            // coverType 1 hides it whatever the source is.
            int finalType = type2;
            if (finalType == 0) {
                finalType = type1;
            }
            if (finalType == 2) {
                mBinding.videoTag.setVisibility(View.VISIBLE);
            } else {
                mBinding.videoTag.setVisibility(View.GONE);
            }
        });

        // Media queued by setProfileMediaUpload before initialisation is uploaded here, dispatched
        // by its concrete type. Items that are neither VideoItem nor ImageItem are ignored.
        if (waitingUploadMedia != null) {
            if (waitingUploadMedia instanceof VideoItem) {
                mViewModel.cover.uploadVideo((VideoItem) waitingUploadMedia);
            } else if (waitingUploadMedia instanceof ImageItem) {
                mViewModel.cover.uploadImage((ImageItem) waitingUploadMedia);
            }
        }
    }

    /**
     * Picks how friend status is loaded: from the friend request when the page came from one,
     * otherwise from the view model. For visitors it then checks block status.
     */
    private void initFriendStatus() {
        if (isFromFriReq) {
            reportFriClick("to_uid",
                    mUid, "click", "newfriend_page", "head");
            checkFriendStatusFromReq();
        } else {
            Logger.debugRaw(TAG, "check friend state");
            checkFriendStatus();
        }

        if (!isMe) {
            mFriRequestViewModel.checkBlackStatus(mUid).observe(this, status -> {
                if (status == null) {
                    Logger.warnRaw(TAG, "get black status return error");
                } else if (status.equals(BatchBlackStatus.MasterBlack)) {
                    // 我拉黑了对方
                    for (int i = mBinding.contentLayout.getChildCount() - 1; i >= 0; i--) {
                        // Walks the children from last to first, so removing a child never shifts
                        // the index of a child still to be visited. Every child except the one at
                        // index 2 is removed without requesting layout.
                        if (i != 2) {
                            mBinding.contentLayout.removeViewInLayout(mBinding.contentLayout.getChildAt(i));
                        }
                    }
                    // The tag, skill and profile list sections are also removed explicitly by
                    // reference.
                    mBinding.contentLayout.removeView(mBinding.tagInfo.tagLayout);
                    mBinding.contentLayout.removeView(mBinding.skillInfo.skillLayout);
                    mBinding.contentLayout.removeView(mBinding.profileList);
                    mBinding.personalImage.coverLayout.setVisibility(View.GONE);
                    mBinding.personalImage.blockedCover.setVisibility(View.VISIBLE);
                    // Marks the view model as blocked so its data paths can treat the profile
                    // accordingly. The notice is cancelable here because the viewer is the one who
                    // did the blocking.
                    mViewModel.setBlocked(true);
                    showBlackNotice("你已把对方拉黑！", true);
                } else if (status.equals(BatchBlackStatus.SlaveBlack) || status.equals(BatchBlackStatus.BothBlack)) {
                    mBinding.personalImage.coverLayout.setVisibility(View.GONE);
                    mBinding.personalImage.blockedCover.setVisibility(View.VISIBLE);
                    // 对方拉黑我或互相拉黑
                    if (mBinding.contentLayout.getChildCount() > 0) {
                        // When the owner has blocked the viewer, or the block is mutual, all
                        // content is removed and the notice is not cancelable, so only its button,
                        // which closes the page, dismisses it.
                        mBinding.contentLayout.removeAllViewsInLayout();
                    }
                    mViewModel.setBlocked(true);
                    showBlackNotice("无法查看，对方已把你拉黑！", false);
                }
            });
        } else {
            // The owner's own page never shows the friend or stranger bars.
            mBinding.friendBar.setVisibility(View.GONE);
            mBinding.strangerBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shared image watcher for profile pictures. handlePicClick sets its state listener before
     * each show, and onBackPressed lets it consume the back press while open.
     */
    private void initImageWatcherHelper() {
        mImageWatcherHelper = ImageWatcherHelper.create(
                getActivity(), new ImageWatcherLoader())
                .setTranslucentStatus(0)
                .setErrorImageRes(R.drawable.default_image)     // 错误图片
                .setLoadingUIProvider(new ImageWatcherPlaceholder());  // 占位图
    }

    private void initLevelProgressView() {
        mBinding.btnLevel.setChangeAlphaWhenPress(true);
        mViewModel.customProfile.observe(this, customProfileInfo -> {
            if (customProfileInfo == null) {
                return;
            }

            // Progress is a score computed from the whole profile, while the icons depend only on
            // recommendLevel.
            mBinding.levelProgress.setProgress(LevelScoreCalculator.INSTANCE.getScore(customProfileInfo), false);
            mBinding.levelProgress.setProgressIcons(CompletionProgressConfig.fromStars(customProfileInfo.recommendLevel));
            // A null completion counts as 0. The report fires only when completion moves from
            // below 40 to 40 or above between two emissions. For example, 35 followed by 42
            // reports, but a first value of 42 does not, because lastCompletion is still -1.
            int completion = customProfileInfo.completion != null ? customProfileInfo.completion : 0;
            if (lastCompletion != -1 && lastCompletion < 40
                    && completion >= 40) {
                DataReportHelper.createReport("audit#basic_information#profile")
                        .put("uid", DataReportHelper.getLoginAccount())
                        .report();
            }
            lastCompletion = completion;

            // The level config picks the medal, background, wording and border for the current
            // recommendLevel. Passing -1 to the medal animator is what this code uses for its loop
            // count.
            ProfileLevelElementsConfig elementsConfig = ProfileLevelElementsConfig.create(customProfileInfo.recommendLevel);
            LevelMedalAnimator.INSTANCE.playPagAnimation(
                    mBinding.levelMedal, elementsConfig.getLevelMedal(), -1, null);

            mBinding.levelBg.setBackground(elementsConfig.getLevelBg());
            mBinding.tvLevel.setText(elementsConfig.getLevelWording());
            mBinding.levelBorder.setBackground(elementsConfig.getLevelBorder());
        });

    }

    /**
     * Called on every onResume. The field check makes sure only one scroll-changed listener is
     * ever attached until onDestroyView clears it.
     */
    private void initOnPreListener() {
        if (mProfileSvOnScrollChangedListener != null) {
            return;
        }

        mProfileSvOnScrollChangedListener = () -> {
            int currentTop = mBinding.scrollView.getScrollY();

            //标题栏 0-1
            if (currentTop < mAvatarTopDistance) {
                setCollaspTitleBarAlpha(0f);
            } else if (currentTop > mNameTopDistance) {
                setCollaspTitleBarAlpha(1f);
            } else {
                // Linear interpolation between the two measured offsets. For example, with the
                // avatar at 300 px, the name at 500 px and a scroll of 400 px, the alpha is (400 -
                // 300) / 200 = 0.5.
                setCollaspTitleBarAlpha((currentTop - mAvatarTopDistance) / (float) (mNameTopDistance - mAvatarTopDistance));
            }

            try {
                // Scrolled less than half the cover height counts as the cover being in view.
                // Crossing that line flips wantPlayerStatus once and starts or pauses the external
                // player if one was given, or otherwise the cover player.
                if (currentTop < mPImageLayoutHeight / 2) {
                    if (wantPlayerStatus != WANT_PLAY_STATUS_PLAY) {
                        wantPlayerStatus = WANT_PLAY_STATUS_PLAY;

                        if (mTransmitedMediaPlayer != null) {
                            mTransmitedMediaPlayer.start();
                        } else if (!mViewModel.cover.isPlaying()) {
                            resumePImagePlay();
                        }
                    }
                } else {
                    if (wantPlayerStatus != WANT_PLAY_STATUS_PAUSE) {
                        wantPlayerStatus = WANT_PLAY_STATUS_PAUSE;
                        if (mTransmitedMediaPlayer != null) {
                            mTransmitedMediaPlayer.pause();
                        } else if (mViewModel.cover.isPlaying()) {
                            mViewModel.cover.pause();
                        }
                    }
                }
            } catch (tv.danmaku.ijk.media.player.IMediaPlayer.PlayerException e) {
                // Player errors raised while starting or pausing are logged and swallowed, so
                // scrolling keeps working.
                Logger.warnRaw(TAG, "scroll and control player error :" + e);
            }
        };

        mBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(mProfileSvOnScrollChangedListener);
    }

    /**
     * Connects the cover TextureView to the cover player. The surface is passed on as soon as it
     * is available, and the video is center-cropped into the cover layout whenever the video size
     * is reported.
     */
    private void initVideoViewSetting() {
        mBinding.personalImage.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                Logger.debugRaw(TAG, "onSurfaceTextureAvailable: ");
                mViewModel.cover.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                Logger.debugRaw(TAG, "onSurfaceTextureSizeChanged: ");
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                Logger.debugRaw(TAG, "onSurfaceTextureDestroyed: ");
                // Returning false tells TextureView not to release the SurfaceTexture itself.
                return false;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });

        // Scales the video to fill the cover layout and shifts it with negative margins so that it
        // stays centered, with the overflow cropped.
        mViewModel.cover.setOnVideoSizeChangedListener((mediaP, width, height) -> {
            Logger.debugRaw(TAG, "setOnVideoSizeChangedListener: " + width + ", " + height);
            TextureView view = mBinding.personalImage.textureView;
            View parent = mBinding.personalImage.coverLayout;
            int viewWidth = parent.getMeasuredWidth();
            int viewHeight = parent.getMeasuredHeight();
            float scaleX = 1;
            float scaleY = 1;
            float dx = 0f;
            float dy = 0f;
            float screenRatio = 1.0f * width / height;
            float viewRatio = 1.0f * viewWidth / viewHeight;
            if (screenRatio > viewRatio) {
                //横屏，由于窗口是竖屏，需要截一下旁边
                float textureHeight = viewHeight;
                // Wider video case. For example, a 1280x720 video in a 1080x1350 layout gives a
                // width of 1350 / 720 * 1280 = 2400 and a scale of 1.875, so dx = (2400 - 1080) /
                // 2 = 660 and the view is 2400x1350 with a left margin of -660.
                textureHeight = textureHeight / height * width;
                dx = (textureHeight - viewWidth) / 2;
                scaleY = scaleX = viewHeight * 1.0f / height;
            } else {
                float textureWidth = viewWidth;
                // Taller video case. For example, a 720x1280 video in a 1080x1350 layout gives a
                // height of 1080 / 720 * 1280 = 1920 and a scale of 1.5, so dy = (1920 - 1350) / 2
                // = 285 and the view is 1080x1920 with a top margin of -285.
                textureWidth = textureWidth / width * height;
                dy = (textureWidth - viewHeight) / 2;
                scaleX = scaleY = viewWidth * 1.0f / width;
            }

            // Both dimensions use scaleX, which always equals scaleY after either branch, so the
            // aspect ratio is kept.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    (int) (width * scaleX),
                    (int) (height * scaleX));
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            layoutParams.leftMargin = (int) (-dx);
            layoutParams.topMargin = (int) (-dy);
            // The layout params are applied on the view's message queue, so they are set from the
            // UI thread after the current pass.
            view.post(() -> {
                view.setLayoutParams(layoutParams);
            });
        });

        // The cover player's mute state follows the app-wide mute setting while this fragment is
        // alive.
        AppSetting.getMuteLiveData().observe(this, mViewModel.cover::setMuted);
    }

    /**
     * Sizes the cover and title bar, measures the avatar and name offsets on the first pre-draw,
     * and hides or shows empty-state views according to the combined profile status flags.
     */
    private void initView() {
        reMeasurePImageLayout();
        reMeasureTitleBar();

        mProfileSvPreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on its first call, so the offsets are measured
                // exactly once per view creation. It also clears the field so that onDestroyView
                // does not try to remove it again.
                mBinding.scrollView.getViewTreeObserver().removeOnPreDrawListener(this);
                mProfileSvPreDrawListener = null;

                int[] tempLocation2 = new int[2];
                mBinding.scrollView.getLocationOnScreen(tempLocation2);

                int[] tempLocation = new int[2];
                mBinding.tvName.getLocationOnScreen(tempLocation);

                int[] tempLocation3 = new int[2];
                mBinding.ivAvatar.getLocationOnScreen(tempLocation3);

                // Offsets are the differences of on-screen Y positions relative to the scroll
                // view's top, so they are independent of the status bar and window position.
                mNameTopDistance = tempLocation[1] - tempLocation2[1];
                mAvatarTopDistance = tempLocation3[1] - tempLocation2[1];

                // The collapsed bar starts fully transparent. The scroll listener then raises the
                // alpha as the user scrolls past the avatar.
                mBinding.collapsedTitleBar.setAlpha(0f);
                return true;
            }
        };
        mBinding.scrollView.getViewTreeObserver().addOnPreDrawListener(mProfileSvPreDrawListener);

        mBinding.personalImage.btnCoverMenu.setChangeAlphaWhenPress(true);
        mBinding.personalImage.btnCoverBack.setChangeAlphaWhenPress(true);

        // Adds a bounce overscroll effect to the scroll view. With checkTopEdge false, only the
        // bottom edge engages.
        new VerticalOverScrollBounceEffectDecorator(new ScrollEdgeChecker(mBinding.scrollView, false));

        // A null or 0 flag means no source has reported yet, so nothing changes.
        getProfileStatus().observe(this, flag -> {
            Logger.debugRaw(TAG, "current profile status flag: " + flag);
            if (flag == null || flag == 0) {
                return;
            }
            if ((flag & PROFILE_NOT_ME) == PROFILE_NOT_ME) {
                // A visitor's page equal to 63 hides the feed title and divider outright.
                if (flag == PROFILE_NOT_ME_ALL_EMPTY) {
                    mBinding.feedSection.feedTitle.setVisibility(View.GONE);
                    mBinding.feedSection.feedDivider.setVisibility(View.GONE);
                    return;
                }

                // For other visitor flags, the feed title and divider are visible exactly when the
                // feed-empty bit is clear.
                mBinding.feedSection.feedTitle.setVisibility((flag & (PROFILE_FEED_EMPTY)) == PROFILE_FEED_EMPTY ?
                        View.GONE : View.VISIBLE);
                mBinding.feedSection.feedDivider.setVisibility((flag & (PROFILE_FEED_EMPTY)) == PROFILE_FEED_EMPTY ?
                        View.GONE : View.VISIBLE);
            } else {
                // On the owner's page, the empty-info placeholder is shown only when the
                // info-empty bit is set. Every other combination hides it.
                if ((flag & PROFILE_INFO_EMPTY) == PROFILE_INFO_EMPTY) {
                    mBinding.tagInfo.emptyInfoView.setVisibility(View.VISIBLE);
                    return;
                }

                if ((flag & PROFILE_FEED_EMPTY) == PROFILE_FEED_EMPTY) {
                    mBinding.tagInfo.emptyInfoView.setVisibility(View.GONE);
                    return;
                }
                mBinding.tagInfo.emptyInfoView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * True only when the user visible hint is set and the lifecycle is at least STARTED.
     * resumePImagePlay uses this so that an off-screen or stopped page does not start the cover.
     */
    private boolean isFragmentStartAndVisible() {
        Lifecycle.State currentState = getLifecycle().getCurrentState();
        return getUserVisibleHint() && currentState.isAtLeast(Lifecycle.State.STARTED);
    }

    private void jump2C2C(String sId) {
        // When the page was opened with from == 1, going to chat just finishes this activity.
        // Otherwise a new home chat intent is started for the conversation id.
        if (from == 1) {
            back();
        } else {
            startActivity(ChatUtils.buildHomeChatIntent(sId));
        }
    }

    /**
     * Sets up the personal feed list inside the outer scroll view, with pull-to-refresh, an
     * adapter fed by the view model's paged feed, and scroll tracking for the adapter's idle
     * event.
     */
    private void loadPersonalFeeds() {
        Logger.debugRaw(TAG, "adapter from is :" + from);

        mBinding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads both the feeds and the profile data. The spinner is
                // stopped by the next feed list emission below.
                mViewModel.feeds.refresh();
                refresh();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is disabled so that the outer scroll view handles all scrolling of the
        // embedded list.
        mBinding.feedSection.feedList.setNestedScrollingEnabled(false);

        mBinding.feedSection.feedList.setFocusableInTouchMode(false);
        mBinding.feedSection.feedList.setLayoutManager(layoutManager);

        mFeedAdapter = new FeedAdapter(this, mBinding.feedSection.feedList, mViewModel.feeds, mFeedItemInteractor);
        mBinding.feedSection.feedList.setAdapter(mFeedAdapter);

        // Null lists are ignored. Each non-null paged list is submitted to the adapter, the
        // binding gets the feed source again, and the refresh spinner is stopped.
        mViewModel.feeds.getFeeds().observe(this, pagedList -> {
            if (pagedList == null) {
                return;
            }
            mFeedAdapter.submitList(pagedList);
            Logger.debugRaw(TAG, "feeds count:" + mViewModel.feeds.getTotalCount() + ", " + pagedList.size());
            mBinding.feedSection.setFeeds(mViewModel.feeds);

            mBinding.refreshLayout.setRefreshing(false);
        });

        mBinding.feedSection.setFeeds(mViewModel.feeds);

        Rect rect = new Rect();
        mBinding.scrollView.getHitRect(rect);
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // hasScroll tracks whether the page is scrolled away from the top. Returning to 0
                // also resets lastY.
                if (scrollY != 0) {
                    hasScroll = true;
                } else {
                    hasScroll = false;
                    lastY = 0;
                }
            }
        });

        mBinding.scrollView.setOnScrollListener(new NestedScrollingView.OnScrollListener() {
            @Override
            public void onScrollChanged(NestedScrollView v, boolean visible, int originX, int left, int oldY, int y) {

            }

            @Override
            public void onScrollStateChanged(NestedScrollView v, int state) {
                // State 0 is treated as idle, which the adapter receives as its scroll-idle event.
                if (state == 0 && mFeedAdapter != null) {
                    mFeedAdapter.dispatchEvent(BaseDelegate.EventCode.EVENT_SCROLL_IDL);
                }
            }
        });
    }

    /**
     * Sets the cover height from the screen width. For example, a 1080x1920 screen has ratio 1.78
     * and gets 1080 * 1.25 = 1350, while a 1080x2340 screen has ratio 2.17 and gets 1080 * 1.5 =
     * 1620.
     */
    private void reMeasurePImageLayout() {
        View bView = mBinding.pImageLayout;

        ViewGroup.LayoutParams layoutParams = bView.getLayoutParams();
        float screenH = QMUIDisplayHelper.getScreenHeight(getContext());
        float screenW = QMUIDisplayHelper.getScreenWidth(getContext());
        float screenTatio = screenH * 1.0f / screenW * 1.0f;

        float ratio = 5.0f / 4.0f;

        if (screenTatio >= 2.0) {
            ratio = 1.5f;
        }
        layoutParams.height = (int) (screenW * ratio);
        layoutParams.width = (int) screenW;

        // Kept for the scroll listener and resumePImagePlay, which both treat half of this height
        // as the playback threshold.
        mPImageLayoutHeight = layoutParams.height;

        bView.setLayoutParams(layoutParams);
    }

    /**
     * Pushes the top-bar buttons and video tag below the status bar, grows the collapsed bar by
     * the status bar height, and sets up the back button's icon or visibility from hasBackButton
     * and isClosePage.
     */
    private void reMeasureTitleBar() {
        int statusBarHeight = QMUIDisplayHelper.getStatusBarHeight(getContext());
        View[] marginViews = new View[]{
                mBinding.ivBack, mBinding.ivSetting,
                mBinding.ivEdit, mBinding.ivWallet};
        for (View view : marginViews) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            view.setLayoutParams(layoutParams);
        }

        final View[] rms = new View[]{ mBinding.videoTag};
        for (View vm : rms) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vm.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            vm.setLayoutParams(layoutParams);
        }



        ViewGroup.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.collapsedTitleBar.getLayoutParams();
        // The collapsed bar's height is increased by the status bar height, and the top padding
        // below adds the same amount, so its content sits under the status bar area.
        layoutParams.height += statusBarHeight;
        mBinding.collapsedTitleBar.setLayoutParams(layoutParams);

        // The new top padding is computed from the bar's current top position plus the status bar
        // height, not from its current top padding.
        mBinding.collapsedTitleBar.setPadding(mBinding.collapsedTitleBar.getPaddingLeft(), mBinding.collapsedTitleBar.getTop() + statusBarHeight, mBinding
                .collapsedTitleBar.getPaddingRight(), mBinding.collapsedTitleBar.getPaddingBottom());

        // With a back button, the close icons replace the default ones only when the page is
        // marked as a close page. Without one, both the expanded and collapsed back icons are
        // hidden.
        if (hasBackButton) {
            if (isClosePage) {
                mBinding.ivBack.setImageResource(R.drawable.btn_close_white);
                mBinding.ivBackCollapsed.setImageResource(R.drawable.btn_close_black);
            }
        } else {
            mBinding.ivBack.setVisibility(View.GONE);
            mBinding.ivBackCollapsed.setVisibility(View.GONE);
        }
    }

    /**
     * Reports an event with the login uid plus one extra key-value pair. The last three arguments
     * become the event style, module name and function.
     */
    private void reportFriClick(String key, String to_suid, String eventStyle, String modular_name, String func) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getLoginAccount());
        map.put(key, to_suid);

        DataReportHelper.getInstance().reportMap(
                eventStyle, modular_name, func, map, true);
    }

    /**
     * Reports an event under the "hi" module with the login uid only.
     */
    private void reportFriData(String v, String key) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportMap(v, "hi", key, map, true);
    }

    /**
     * Sends the friend request with the chosen gift and reflects its state on the bottom sheet.
     * RUNNING shows loading, SUCCESS reports, marks the button as sent and dismisses the sheet,
     * and any other non-null state resets the sheet and goes to handleFriReqError.
     */
    private void sendFriendRequest(String otherUid, UIGift gift,
                                   GiftBottomActionSheet bs) {
        mFriRequestViewModel.sendFriRequest(otherUid, gift).observe(this, state -> {
            if (state == null) {
                return;
            }
            if (state.equals(GiftFriRequestViewModel.RequestState.RUNNING_STATE)){
                bs.showAsLoading();
            } else if (state.equals(GiftFriRequestViewModel.RequestState.SUCCESS_STATE)) {
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", DataReportHelper.getLoginAccount());
                map.put("money_num", String.valueOf(gift.getPrice()));

                DataReportHelper.getInstance().reportMap("send",
                        "hi", "layer_suc", map, true);
                updateBtnAsReqSent();
                bs.dismiss();
            } else {
                bs.updateUIAsUnSent();
                handleFriReqError(state);
            }
        });
    }

    /**
     * Confirms before blocking. Only the confirm action calls blockFriend, which on success also
     * closes the page.
     */
    private void showBlockFriend() {
        ActionDialogBuilder builder = new ActionDialogBuilder(getActivity());
        builder.setMessage("拉黑之后，将不再收到对方的任何消息，也互相看不到个人主页和动态。");
        builder.addAction("取消", (dialog, index) -> dialog.dismiss());
        builder.addAction("确定", (dialog, index) -> {
            blockFriend();
            dialog.dismiss();
        });

        builder.create().show();
    }

    /**
     * Unmatch flow. It reports the click, shows the shared reason sheet, and for any reason other
     * than cancel queries the conversation with a DeleteLikeCallback carrying the chosen tag.
     */
    private void showDelete() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getLoginAccount());
        map.put("to_uid", mUid);
        DataReportHelper.getInstance().reportEventCode("click#homepage#more_del", map, true);

        QMUIBottomSheet.BottomListSheetBuilder builder = LikeRepository.createReasonDialog(getContext());
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            switch (tag) {
                case "base_cancel":
                    break;
                // Any tag other than base_cancel counts as a real reason and starts the delete
                // through the conversation query.
                default:
                    ((ImClient) ServiceLocator.lookup("IChatService")).getConversationManager().queryConversation(mUid, new DeleteLikeCallback(this, tag));
                    break;

            }
            // The reason report is sent for every sheet click, cancel included, with ext_int2
            // fixed at 2 for this page.
            DataReportHelper.createReport("click#remove_match_window#reason_btn")
                    .put("ext_int1", LikeRepository.getReasonCode(tag))
                    .put("ext_int2", "2")
                    .put("to_uid", mUid)
                    .report();
            dialog.dismiss();
        });
        builder.build().show();

        DataReportHelper.createReport("expose#remove_match_window#view")
                .put("ext_int1", "2")
                .report();
    }

    /**
     * Confirms before deleting the cover. Only the first action calls deleteCover(false).
     */
    private void showDeleteNotice() {
        ActionDialogBuilder builder = new ActionDialogBuilder(getActivity());
        builder.setMessage("确定删除你的个人封面吗？");
        builder.addAction("确定删除", (dialog, index) -> {
            mViewModel.cover.deleteCover(false);
            dialog.dismiss();
        });

        builder.addAction("我再想想", (dialog, index) -> {
            dialog.dismiss();
        });

        builder.create().show();
    }

    /**
     * Reports the gift sheet exposure and shows the sheet. Selecting a gift reports it and then
     * routes to sendFriendRequest, while editing the greeting only reports.
     */
    @MainThread
    private void showGiftBottomSheetUI(String otherUid, @NonNull List<UIGift> gifts) {
        reportFriClick("from_page",
                String.valueOf(2), "expose",
                "hi", "layer");

        AddFriGiftUiHelper.showGiftSheet(gifts,
                getContext(), new AddFriGiftUiHelper.GiftSelectListener() {
                    @Override
                    public void onGiftSelected(GiftBottomActionSheet bs,
                                               UIGift gift) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("uid", DataReportHelper.getLoginAccount());
                        map.put("from_page", String.valueOf(2));
                        map.put("money_num", String.valueOf(gift.getPrice()));
                        DataReportHelper.getInstance().reportMap("send",
                                "hi", "layer", map, true);

                        // Free gifts are sent straight away. For paid gifts the pay-confirm dialog
                        // is shown only once per device, tracked by FriendSpUtils, and later paid
                        // gifts are sent without confirmation.
                        if (gift.getPrice() == 0) {
                            sendFriendRequest(otherUid, gift, bs);
                        } else {
                            if (!FriendSpUtils.isDialogShown(getContext())) {
                                AddFriGiftUiHelper.showGiftPayConfirmDialog(getContext(),
                                        gift, () -> {
                                            FriendSpUtils.markDialogShown(getContext());
                                            sendFriendRequest(otherUid, gift, bs);
                                        });
                            } else {
                                sendFriendRequest(otherUid, gift, bs);
                            }
                        }
                    }

                    @Override
                    public void onGiftEdit() {
                        reportFriClick("from_page",
                                String.valueOf(2),
                                "input", "hi",
                                "word");
                    }
                });
    }

    /**
     * Opens the settings deep link when a context is available.
     */
    private void showSetting() {
        Context context = getContext();
        if (context != null) {
            Intent intent = new Intent(Intent.ACTION_MAIN,
                    Uri.parse("pelsavan://" + "setting_main"));
            context.startActivity(intent);
        }
    }

    /**
     * The chat button delegates to the view model, which ends up in goToChat through the
     * navigator.
     */
    private void updateBtnAsFriend() {
        mBinding.btnAction.setText("去聊天");
        mBinding.btnAction.setOnClickListener(view -> mViewModel.onChatClick());
    }

    /**
     * After a request is sent, tapping the button only shows a waiting toast and sends nothing
     * again.
     */
    private void updateBtnAsReqSent() {
        mBinding.btnAction.setText("已发送好友申请");
        mBinding.btnAction.setOnClickListener(v -> AppToast.makeText(getContext(), 1, "对方已收到请求, 请耐心等待回应",
                Toast.LENGTH_SHORT).show());
    }

    @Override
    public void back() {
        if (null != getActivity()) {
            getActivity().finish();
        }

    }

    /**
     * Picks up to 3 images, limited by MAX_PIC_SIZE and the MIME type filter. The result arrives
     * as request 302 and is forwarded to the edit page.
     */
    @Override
    public void choosePicture() {
        ArrayList<String> filterList = new ArrayList<>();
        filterList.add("image/gif");

        MediaPicker.from(this)
                .setMaxCount(3)
                .addMediaFilter(new MaxSizeFilter(MAX_PIC_SIZE))
                .addMediaFilter(new MimeTypeFilter(filterList))
                .setMediaType(PickerConstants.MediaType.TYPE_IMAGE)
                .start(302);
    }

    @Override
    public void closeTips() {
        // Removes the tips view from the tag layout for the rest of this view's life.
        mBinding.tagInfo.tagLayout.removeView(mBinding.tagInfo.tipsView);
    }

    /**
     * Reports the edit click, then reuses the same map with ext_int1 = 1 for the data-page
     * exposure, so the second report carries both uid and ext_int1.
     */
    @Override
    public void editProfile() {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportEventCode(
                "click#homepage#more_edit", map, true);

        map.put("ext_int1", String.valueOf(1));
        DataReportHelper.getInstance().reportEventCode(
                "expose#personal_data_page#view", map, true);

        Context context = getContext();
        if (context != null) {
            BsnssProfileActivity.startIntent(context, null, EditProfileNeoFragment.class.getCanonicalName());
        }
    }

    /**
     * Builds a new MediatorLiveData on each call, so each caller gets its own flag stream starting
     * at 0. Each source sets or clears its own bit. For example, a visitor with no feeds gives 1 |
     * 4 = 5.
     */
    public LiveData<Integer> getProfileStatus() {
        MediatorLiveData<Integer> flag = new MediatorLiveData<>();
        flag.setValue(0);
        flag.addSource(mViewModel.customProfile,
                (Observer<CustomProfileInfo>) customProfileInfo -> {
                    // Every source reads the current combined value before changing its bit, so
                    // updates from different sources add to each other rather than overwriting.
                    int flagOld = flag.getValue() == null ? 0 : flag.getValue();

                    // A null profile clears the not-me bit, just as the owner's own profile does.
                    if (customProfileInfo != null && !customProfileInfo.isSelf()) {
                        flag.setValue(flagOld | PROFILE_NOT_ME);
                    } else {
                        flag.setValue(flagOld & (~PROFILE_NOT_ME));
                    }
                });
        flag.addSource(mViewModel.feeds.getEmptyState(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isEmpty) {
                int flagOld = flag.getValue() == null ? 0 : flag.getValue();

                if (isEmpty != null && isEmpty) {
                    flag.setValue(flagOld | PROFILE_FEED_EMPTY);
                } else {
                    flag.setValue(flagOld & (~PROFILE_FEED_EMPTY));
                }
            }
        });
        flag.addSource(mViewModel.aboutMe.isEmpty(), (Observer<Boolean>) isEmpty -> {
            int flagOld = flag.getValue() == null ? 0 : flag.getValue();

            if (isEmpty != null && isEmpty) {
                flag.setValue(flagOld | PROFILE_INFO_EMPTY);
            } else {
                flag.setValue(flagOld & (~PROFILE_INFO_EMPTY));
            }
        });
        // When interests report no content, this source sets the bit named PROFILE_ABOUT_ME_EMPTY;
        // a null value clears it.
        flag.addSource(mViewModel.interests.hasContent(), (Observer<Boolean>) hasContent -> {
            int flagOld = flag.getValue() == null ? 0 : flag.getValue();

            if (hasContent != null && !hasContent) {
                flag.setValue(flagOld | PROFILE_ABOUT_ME_EMPTY);
            } else {
                flag.setValue(flagOld & (~PROFILE_ABOUT_ME_EMPTY));
            }
        });
        // When demands report no content, this source sets the bit named PROFILE_INTEREST_EMPTY; a
        // null value clears it.
        flag.addSource(mViewModel.demands.hasContent(), (Observer<Boolean>) hasContent -> {
            int flagOld = flag.getValue() == null ? 0 : flag.getValue();

            if (hasContent != null && !hasContent) {
                flag.setValue(flagOld | PROFILE_INTEREST_EMPTY);
            } else {
                flag.setValue(flagOld & (~PROFILE_INTEREST_EMPTY));
            }
        });

        return flag;
    }

    /**
     * Creates or opens the C2C conversation with the profile owner, named after the entity's
     * nickname and avatar, or after the uid with an empty avatar when no entity is given.
     */
    @Override
    public void goToChat(UserEntity entity) {
        Logger.debugRaw(TAG, "start goChat");
        ArrayList<String> users = new ArrayList<>();
        users.add(mUid);
        ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");

        chatService.getConversationManager().createConversation(Conversation.ConversationType.C2C, users,
                entity == null ? mUid : entity.getNickname(), entity == null ? "" : entity.getAvatar(),
                null, new Callback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation o) {
                        ChatConversation conv = (ChatConversation) o;
                        // A friendType of 0 means the conversation has no type yet. It is first
                        // set to friend or stranger from the view model's isFriend value, where
                        // null counts as stranger, and only after that succeeds does the page jump
                        // to chat.
                        if (conv.friendType == 0) {
                            Logger.info(TAG, "friend type not set %s %s %s", conv.getSid(), conv.toUid, "");
                            chatService.getConversationManager().setFriendType(mUid,
                                    mViewModel.isFriend.getValue() != null && mViewModel.isFriend.getValue
                                            () ? CheckIsFriendRsp.FriendType.IsFriend.getValue() :
                                            CheckIsFriendRsp.FriendType.IsStranger.getValue(),
                                    new Callback() {
                                        @Override
                                        public void onSuccess(Object data) {
                                            jump2C2C(o.getSid());
                                        }

                                        @Override
                                        public void onFailed(int code, String desc) {
                                            Logger.errorRaw(TAG, "gochat error2: " + code +
                                                    " msg:" + desc);
                                        }
                                    });
                        } else {
                            jump2C2C(o.getSid());
                        }
                    }

                    @Override
                    public void onFailed(int code, String desc) {
                        Logger.errorRaw(TAG, "gochat error: " + code + " msg:" + desc);
                    }
                });
    }

    /**
     * Shows the certification guide as a child-fragment dialog, with the profile owner's uid in
     * its arguments.
     */
    @Override
    public void gotoCertificationDialog(String url) {
        FragmentManager fragmentManager = getChildFragmentManager();
        CertificationGuideDialog gift = CertificationGuideDialog.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("ARGS_TARGET_UIN", mUid);
        gift.setOnDismissListener(dialog -> {
        });
        gift.setArguments(bundle);
        gift.show(fragmentManager, "CERTIFICATION_DIALOG");
    }

    @Override
    public void gotoCompanyPage(String content, String id, String label) {
        ProfilePageRouter.openCompanyPage(getContext(), content, id, label);
    }

    /**
     * Opens face certification in a new profile activity. The uid is added only when it is
     * non-empty, and the request code 1001 with RESULT_OK is also passed as extras for the target
     * to use.
     */
    @Override
    public void gotoFaceCertificationFragment() {
        Intent intent = new Intent(getContext(),
                com.tencent.rapidapp.business.user.profile.BsnssProfileActivity.class);
        if (!TextUtils.isEmpty(mUid)) {
            intent.putExtra("uid", mUid);
        }
        intent.putExtra("fragmentName",
                MyFaceCertificationFragment.class.getCanonicalName());
        intent.putExtra("EXTRA_CONCERN_REQUEST_ID", 1001);
        intent.putExtra("EXTRA_CONCERN_RESULT_CODE", Activity.RESULT_OK);
        startActivityForResult(intent, 1001);
    }

    @Override
    public void gotoGuidePage(String iid, String content) {
        ProfilePageRouter.openGuidePageWithPictures(getContext(), iid, content, null);
    }

    @Override
    public void gotoHometownPage(String content, String amapInfo, String id, int level) {
        ProfilePageRouter.openHometownPage(this, content, amapInfo, id, String.valueOf(level));
    }

    @Override
    public void gotoIndustryPage(String content, String id) {
        ProfilePageRouter.openIndustryPage(this, content, id);
    }

    @Override
    public void gotoJubaoActivity(String uid, int type) {
        JubaoUtils.reportC2cInfo(getActivity(), uid, type);
    }

    @Override
    public void gotoSchoolCompanyCertificationDialog(int height) {
    }


    @Override
    public void gotoSchoolPage(String content, String id, String filterJson, String label) {
        ProfilePageRouter.openSchoolPage(getContext(), content, id, filterJson, label);
    }


    @Override
    public void gotoStaturePage() {
        // The stature page gets the displayed stature text with its "CM" suffix stripped by the
        // view model.
        ProfilePageRouter.openStaturePage(this, mViewModel.removeSuffix(mBinding.tagInfo.tvStature.getText().toString(), "CM"));
    }

    /**
     * SOURCE retention means the annotation is discarded by the compiler and never appears at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface NoRuntimeMarker {
    }


    /**
     * True when the image watcher was open and handled the back press itself.
     */
    public boolean handleHideImageWatcher() {
        if (null != mImageWatcherHelper && mImageWatcherHelper.handleBackPressed()) {
            return true;
        }
        return false;
    }

    /**
     * Records like or unlike in mResult and then runs this fragment's back handling, which only
     * closes an open image watcher.
     */
    @Override
    public void handleLikeClick(boolean isFavorite) {
        if (isFavorite) {
            mResult.putInt(ARGS_LIKE_FLAG, OpLikeReq.OpType.Like.getValue());
        } else {
            mResult.putInt(ARGS_LIKE_FLAG, OpLikeReq.OpType.Unlike.getValue());
        }
        onBackPressed();
    }

    /**
     * Profile pictures and other pictures get different state listeners on the shared watcher
     * before it is shown.
     */
    @Override
    public void handlePicClick(ImageView image, SparseArray<ImageView> mThumbViewSparseArray, List<Uri> uris,
                               boolean isProfile) {
        if (isProfile) {
            mImageWatcherHelper.setOnStateChangedListener(new ProfileImageWatcherListener());
        } else {
            mImageWatcherHelper.setOnStateChangedListener(new ImageWatcherListener());
        }
        mImageWatcherHelper.show(image, mThumbViewSparseArray, uris);
    }

    /**
     * Set once media for the cover is handed over. showGuideDialog reads it to skip the
     * video-upload guide.
     */
    boolean isSettingProfileMedia;

    /**
     * EventBus delivers a posted MediaItem here on the main thread, because the fragment registers
     * in onCreate and unregisters in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSetPImageEventBus(MediaItem item) {
        setProfileMediaUpload(item);
    }


    /**
     * Compares the introduction, about-me and morePhoto sections. A null a, or a null section in
     * a, counts as different, so the list is reloaded in those cases.
     */
    public boolean isSame(CustomProfileInfo a, CustomProfileInfo b) {
        if (a == null) {
            return false;
        }

        boolean selfS = false;
        boolean mainS = false;
        boolean otherS = false;

        CustomProfileInfo.Introduction ai = a.introduction;
        if (ai != null) {
            selfS = ai.equals(b.introduction);
        }
        // the main section: about me
        CustomProfileInfo.CustomProfileDetail detail = a.aboutMe;
        if (detail != null) {
            mainS = detail.equals(b.aboutMe);
        }
        CustomProfileInfo.ExtraInfo extraInfo = a.morePhoto;
        if (extraInfo != null) {
            otherS = extraInfo.equals(b.morePhoto);
        }


        return selfS && mainS && otherS;
    }

    /**
     * Skips reloading the list when introduction, about me and morePhoto match the last loaded profile.
     * Other field changes alone do not trigger a reload.
     */
    public void loadProfile(CustomProfileInfo customProfileInfo) {
        // Null emissions are ignored, so the last loaded profile stays on screen.
        if (customProfileInfo == null) {
            return;
        }

        if (isSame(oldProfileEntity, customProfileInfo)) {
            return;
        } else {
            // The new profile becomes the comparison base before the list view holder loads it.
            oldProfileEntity = customProfileInfo;

            mProfileViewHolderList.loadCachedProfile(customProfileInfo);
        }
    }

    /**
     * Cover menu for the owner. Changing the cover reports the click and opens pickVideo, whose
     * result comes back through request 1001.
     */
    @Override
    public void manageImage() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        builder.addItem("更改个人封面", "update_image");
        builder.setCancelItem("取消");
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            switch (tag) {
                case "update_image":
                    HashMap<String, String> map = new HashMap<>();
                    map.put("uid", DataReportHelper.getLoginAccount());
                    DataReportHelper.getInstance().reportEventCode(
                            "change#homepage#video", map, true);

                    pickVideo();
                    dialog.dismiss();
                    break;
                case "cancel_image":
                    dialog.dismiss();
                    break;
                case "re_upload":
                    mViewModel.cover.reupload();
                    dialog.dismiss();
                    break;
                case "del_image":
                    showDeleteNotice();
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        });

        builder.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1001 covers the cover picker, the review-fail page, face certification and the
        // completion guide. A cancelled result is dropped, and any other result goes to the cover
        // view model and is reported.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_CANCELED) {
                return;
            }
            mViewModel.cover.onActivityResult(requestCode, resultCode, data);

            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            DataReportHelper.getInstance().reportMapFull(DataReportHelper.getLoginAccount(),
                    "expose",
                    "homepage",
                    "video_choose",
                    map, true);
        } else if (requestCode == 1002) {
            // 1002 comes from the feed publisher; a successful publish refreshes the feed list.
            if (resultCode == Activity.RESULT_OK) {
                mViewModel.feeds.refresh();
            }
        } else if (requestCode == 11) {
            Logger.debugRaw(TAG, "oREQUEST_CODE_DETAIL");
        } else if (requestCode == 302 && resultCode == Activity.RESULT_OK) {
            // Only the first selected item is checked. If its size is negative or larger than
            // MAX_PIC_SIZE, the whole selection is replaced by null before opening the edit page.
            ArrayList<MediaItem> selectedMedias = (ArrayList<MediaItem>) data.getSerializableExtra("select_result");
            if (selectedMedias == null || selectedMedias.size() < 1) {
                return;
            }

            MediaItem mediaItem = selectedMedias.get(0);
            if (mediaItem.size > MAX_PIC_SIZE || mediaItem.size < 0) {
                Logger.errorRaw(TAG, "Ivalid media size, selected media info: " + mediaItem);
                selectedMedias = null;
            }

            // The edit page is opened for this uid with the selection, or with null, and mode
            // argument 2.
            BsnssProfileActivity.navToEdit(getContext(), mUid, selectedMedias, 2);
        }
    }

    /**
     * Back is consumed only when the image watcher was open; otherwise the host handles it.
     */
    @Override
    public boolean onBackPressed() {
        return handleHideImageWatcher();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The uid is resolved in order: the field if already set, the intent extra "uid", the
        // "uid" query parameter of the intent data, and finally the login user, which then makes
        // isMe true.
        if (TextUtils.isEmpty(mUid)) {
            mUid = getActivity().getIntent().getStringExtra("uid");
        }
        if (TextUtils.isEmpty(mUid)) {
            Uri uri = getActivity().getIntent().getData();
            if (uri != null) {
                mUid = uri.getQueryParameter("uid");
            }
        }
        if (TextUtils.isEmpty(mUid)) {
            mUid = PersonalProfileViewModel.getLoginUserId();
        }
        isMe = TextUtils.equals(mUid, PersonalProfileViewModel.getLoginUserId());
        // The profile view model is built by a factory that takes the uid, so it is scoped to this
        // fragment and this user. The friend-request view model uses the default factory.
        mViewModel = ViewModelProviders.of(this, new ProfileViewModelFactory(AppGlobals.getApplication(), mUid)).get(PersonalProfileViewModel.class);
        mFriRequestViewModel = ViewModelProviders.of(this).get(GiftFriRequestViewModel.class);
        // At this point from still holds its field value. onCreateView reads the intent and
        // assigns it again before the feeds are loaded.
        mViewModel.feeds.from = from;

        Logger.debug(TAG, "onCreate mUid: %s, isFromFriReq: %s, isMe: %s", mUid, isFromFriReq, isMe);

        // Registered for the MediaItem events handled by handleSetPImageEventBus, and unregistered
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.verboseRaw(TAG, "onCreateView");
        // Returning the cached root skips every setup step below on later view creations, so
        // listeners and observers are not added twice.
        if (mRootView != null) {
            return mRootView;
        }
        mBinding = PersonalProfileBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(this);
        mProfileViewHolderList = new GuestProfileListViewHolder(this,
                mBinding.profileList,
                this, mFromType, -1);
        mBinding.profileList.setNestedScrollingEnabled(false);
        mBinding.profileList.setFocusableInTouchMode(false);
        // Each customProfile change goes through loadProfile, which reloads the list only when the
        // compared sections differ.
        mViewModel.customProfile.observe(this, this::loadProfile);

        initView();

        initFriendStatus();

        // Gives the view model this fragment as its ProfileNavigator, so that view-model actions
        // call the navigation methods here.
        mViewModel.attachView(this);

        initVideoViewSetting();

        mBinding.pageBackground.setBackgroundColor(Color.parseColor("#F8F8F9"));
        mRootView = mBinding.getRoot();

        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setNavigationBarColor(Color.WHITE, true);
        }
        // The intent's "from" extra is used unless a caller has already set from and marked
        // setFrom. It defaults to 0.
        if (!setFrom && getActivity().getIntent() != null) {
            from = getActivity().getIntent().getIntExtra("from", 0);
            Logger.debugRaw(TAG, "intent from :" + from);
        }
        mViewModel.feeds.from = from;
        loadPersonalFeeds();

        initPartyView();

        // Only the owner's page gets the hidden six-tap debug switch on the feed title.
        if (isMe) {
            openDeveloperSetting();
        }

        // The empty-info placeholder opens the core profile pages for the user's gender,
        // defaulting to 1 when the user is not loaded.
        mBinding.tagInfo.emptyInfoView.setOnClickListener(v -> {
            int gender = 1;
            if (mViewModel.user.getValue() != null) {
                gender = mViewModel.user.getValue().getGender();
            }

            FlutterProfilePages.INSTANCE.openCorePages(mBinding.getRoot().getContext(), gender);
        });

        // On notched screens the cover top bar is moved below the safe inset plus 20dp.
        if (QMUINotchHelper.hasNotch(getActivity())) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.personalImage.coverTopBar.getLayoutParams();
            layoutParams.topMargin = QMUINotchHelper.getSafeInsetTop(getActivity()) + QMUIDisplayHelper.dp2px(getContext(), 20);
            mBinding.personalImage.coverTopBar.setLayoutParams(layoutParams);
        }

        initImageWatcherHelper();

        // The skill section is taken out of the header layout.
        mBinding.headerLayout.removeView(mBinding.skillInfo.skillLayout);
        //控制下拉刷新
        if (!isMe) {
            // Only the owner can pull to refresh.
            mBinding.refreshLayout.setEnabled(false);
        }
        mBinding.ivWallet.setVisibility(View.VISIBLE);
        return mRootView;
    }

    /**
     * Unregisters from EventBus before the list view holder is destroyed and the superclass
     * finishes.
     */
    @Override
    public void onDestroy() {
        Logger.verboseRaw(TAG, "onDestroy");

        EventBus.getDefault().unregister(this);

        if (mProfileViewHolderList != null) {
            mProfileViewHolderList.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Logger.verboseRaw(TAG, "onDestroyView");

        // Removes the scroll listener and resets the stored alpha, so that a new view starts from
        // a transparent title bar and initOnPreListener installs a fresh listener.
        if (mProfileSvOnScrollChangedListener != null) {
            mBinding.scrollView.getViewTreeObserver().removeOnScrollChangedListener(mProfileSvOnScrollChangedListener);
            mTitleBarAlpha = 0f;
            mProfileSvOnScrollChangedListener = null;
        }
        // The pre-draw listener is still set only when the view is destroyed before its first
        // draw.
        if (mProfileSvPreDrawListener != null) {
            mBinding.scrollView.getViewTreeObserver().removeOnPreDrawListener(mProfileSvPreDrawListener);
            mProfileSvPreDrawListener = null;
        }

        if (null != mOtherViewAnimateSet) {
            mOtherViewAnimateSet.cancel();
        }
        if (null != mPImageAnimateSet) {
            mPImageAnimateSet.cancel();
        }
        if (null != mPImageAnimateSetBack) {

            mPImageAnimateSetBack.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Stops the cover player and drops the profileWrapper observer, which onResume adds again.
     */
    @Override
    public void onPause() {
        Logger.verboseRaw(TAG, "onPause");

        if (null != mViewModel) {
            mViewModel.cover.pause();
            mViewModel.cover.stop();
        }
        mProfileViewHolderList.onPause();
        mViewModel.profileWrapper.removeObservers(this);

        super.onPause();
    }

    @Override
    public void onResume() {
        Logger.verboseRaw(TAG, "onResume");
        super.onResume();
        // Data loading and playback start only when the page is the visible one; an invisible page
        // waits for setUserVisibleHint(true).
        if (getUserVisibleHint()) {
            initDataOnce();
            resumePImagePlay();
            BillAccountRepository.getInstance().requestBalance((result, account) -> {
            });
        }

        // Profile and cover are reloaded on every resume, and the review-fail check is set up
        // again each time.
        if (null != mViewModel) {
            mViewModel.refresh();
            mViewModel.cover.reload();
            checkCoverReviewFail();
        }

        initOnPreListener();
        mProfileViewHolderList.onResume();

        // Re-arms the one-shot page-view report. The first profileWrapper emission after resuming
        // reports the answered count and profile state and then clears the flag.
        mNeedReport = true;
        mViewModel.profileWrapper.observe(this, new Observer<PersonalProfileViewModel.ProfileWrapper>() {
            @Override
            public void onChanged(PersonalProfileViewModel.ProfileWrapper profileWrapper) {
                if (!mNeedReport) {
                    return;
                }
                mNeedReport = false;
                DataReportHelper.createReport("expose#personal_page#view")
                        .put("ext_int1", profileWrapper.profileExtra.countAnswered() + "")
                        .put("ext_int2", profileWrapper.profile.getProfileState() + "")
                        .report();
            }
        });
    }

    /**
     * Reports the level click and opens the completion guide. Its result arrives as request 1001.
     */
    @Override
    public void openCompleteDegreeDialog(Context context) {
        DataReportHelper.createReport("click#recommend_level#profile")
                .put("uid", mUid)
                .report();
        Intent intent = new Intent(getContext(), BsnssProfileActivity.class);
        intent.putExtra("fragmentName", CompletionGuideFragment.class.getCanonicalName());
        startActivityForResult(intent, 1001);
    }

    public void openDeveloperSetting() {
        mBinding.feedSection.feedTitle.setOnClickListener(new View.OnClickListener() {
            long[] mHits = new long[6];

            @Override
            public void onClick(View v) {
                // Keeps the last six tap times in a sliding window. When the oldest is within 2500
                // ms of now, six taps happened within 2.5 s, so debug settings are enabled and the
                // window is reset.
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();

                if (mHits[0] >= (SystemClock.uptimeMillis() - 2500)) {
                    mHits = null;
                    mHits = new long[6];
                    DebugSettings.setShowDebugSetting(true);
                }
            }
        });
    }

    @Override
    public void openFeedDetail() {
        BsnssProfileActivity.startIntent(getContext(), null, FeedDetailFragment.class.getCanonicalName());
    }

    /**
     * Reports the post click and opens the publisher. A RESULT_OK on request 1002 refreshes the
     * feeds.
     */
    @Override
    public void openFeedPublisher() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportMapFull(DataReportHelper.getLoginAccount(),
                "click",
                "homepage_me",
                "post",
                hashMap, true);

        startActivityForResult(TimelinePublishActivity.makeIntent(true), 1002);
    }

    @Override
    public void openFeeds() {
        FeedsActivity.startFeedList(getContext(), mUid, FeedsFragment.class.getCanonicalName(), from);
    }

    /**
     * Opens the VIP web page in a hybrid activity with title bar type 1, progress bar type 1 and
     * an opaque background.
     */
    @Override
    public void openVipWeb() {
        Bundle args = new Bundle();
        String url = "https://vip.example/v2/vip/chat/new_pay?from=viphome";
        args.putString("url", url);
        args.putInt("title_bar_type", 1);
        args.putInt("progress_bar_type", 1);
        args.putBoolean("is_bg_transparent", false);
        startActivity(HybridActivity.makeStartFragmentIntent(VipWebFragment.class, args));
    }

    /**
     * Picks one video or image for the cover, cropped to a size derived from the screen, with
     * size, duration, dimension, ratio and MIME filters. The result comes back as request 1001.
     */
    @Override
    public void pickVideo() {
        ArrayList<String> filterList = new ArrayList<>();
        filterList.add("image/gif");

        MediaPicker.ImageConfig imageConfig = new MediaPicker.ImageConfig();

        // The output width is 648, or 576 when the screen ratio from DisplayUtils is above 0.5625.
        int bestScreenWidth = 648;
        if (DisplayUtils.getScreenRatio(getContext()) > 0.5625) {
            bestScreenWidth = 576;
        }
        int screenHeight = QMUIDisplayHelper.getScreenHeight(getContext());
        int usableHeight = QMUIDisplayHelper.hasNavigationBar(getContext())
                ? screenHeight - QMUIDisplayHelper.getNavMenuHeight(getContext()) : screenHeight;
        double screenRatio = usableHeight * 1.0f / QMUIDisplayHelper.getScreenWidth(getContext()) * 1.0f;
        // The usable height excludes the navigation bar. For example, a width of 576 on a screen
        // with usable ratio 2.0 or more gives 576 * 1.5 = 864, while 648 at a lower ratio gives
        // 648 * 1.25 = 810.
        int bestScreenHeight = (int) (bestScreenWidth * (screenRatio >= 2.0 ? 1.5 : 1.25));

        imageConfig.outputWidth = bestScreenWidth;
        imageConfig.outputHeight = bestScreenHeight;
        // The crop focus area is 1.2 times the output size. For example, 648x810 gives a focus of
        // 777x972.
        imageConfig.focusWidth = (int) (bestScreenWidth * 1.2);
        imageConfig.focusHeight = (int) (bestScreenHeight * 1.2);
        imageConfig.cropStyle = CropImageView.FocusStyle.RECTANGLE;
        imageConfig.saveRectangle = false;

        MediaPicker.VideoConfig videoConfig = new MediaPicker.VideoConfig();
        videoConfig.width = bestScreenWidth;
        videoConfig.height = bestScreenHeight;
        videoConfig.cropMode = VideoClipperView.CropMode.CENTER_CROP;

        // Filters: at most 180 MB, at least 2000 ms long, at least 540x540, a ratio between 1.2
        // and 2.2, and the MIME list. Cropping is required, and after cropping the picker closes
        // straight away.
        MediaPicker.from(this)
                .setMaxCount(1)
                .addMediaFilter(new MaxSizeFilter(180 * 1024 * 1024L))
                .addMediaFilter(new MinDurationFilter(2000L))
                .addMediaFilter(new MinSizeFilter(540, 540))
                .addMediaFilter(new RatioFilter(1.2f, 2.2f))
                .addMediaFilter(new MimeTypeFilter(filterList))
                .setMediaType(PickerConstants.MediaType.TYPE_VIDEO_IMAGE)
                .setDefaultDirectory(3)
                .setNeedCrop(true)
                .setImageConfig(imageConfig)
                .setSkipPickerAfterCrop(true)
                .setVideoConfig(videoConfig)
                .start(1001);
    }

    public void refresh() {
        if (null != mViewModel) {
            mViewModel.refresh();
        }
    }

    /**
     * Plays the cover only when the page is started and visible, scrolled less than half the cover
     * height, and not already playing.
     */
    public void resumePImagePlay() {
        if (!isFragmentStartAndVisible()) {
            return;
        }

        int currentTop = mBinding.scrollView.getScrollY();
        if (null != mViewModel && currentTop < mPImageLayoutHeight / 2
                && !mViewModel.cover.isPlaying()) {
            mViewModel.cover.play();
        }
    }

    /**
     * Waits 300 ms so that layout has settled, then scrolls. Index 0 goes to the top, 1 brings the
     * skill anchor just below the collapsed bar plus 10dp, 3 brings the section anchor to the top
     * of the scroll view, and any other index does nothing.
     */
    @Override
    public void scrollTo(final int index) {
        mBinding.rootLayout.postDelayed(() -> {
            int[] tempLocation = new int[2];
            mBinding.scrollView.getLocationOnScreen(tempLocation);

            int topMarginDp10 = QMUIDisplayHelper.dp2px(mBinding.getRoot().getContext(), 10);
            int titleHeight = mBinding.collapsedTitleBar.getHeight() + topMarginDp10;

            switch (index) {
                case 0:
                    mBinding.scrollView.smoothScrollTo(0, 0);
                    break;
                case 1: {
                    int[] tempLocation2 = new int[2];
                    mBinding.skillInfo.skillAnchor.getLocationOnScreen(tempLocation2);

                    // Both positions are on-screen, so their difference is the distance still to
                    // scroll. For example, an anchor at 1500, a scroll view at 100 and a title of
                    // 150 give 1500 - 150 - 100 = 1250.
                    int trans = tempLocation2[1] - titleHeight - tempLocation[1];
                    mBinding.scrollView.smoothScrollBy(0, trans);

                    break;
                }
                case 3: {
                    int[] tempLocation2 = new int[2];
                    mBinding.tagInfo.sectionAnchor.getLocationOnScreen(tempLocation2);

                    int trans = tempLocation2[1] - tempLocation[1];
                    mBinding.scrollView.smoothScrollBy(0, trans);
                    break;
                }
            }
        }, 300);
    }

    public void setClosePage(boolean closePage) {
        isClosePage = closePage;
    }

    /**
     * The bar takes clicks only above 0.5 alpha. Icons switch to highlighted and the wallet hides
     * only at exactly 1, and revert only at exactly 0, so values in between keep the last icon
     * set.
     */
    public void setCollaspTitleBarAlpha(float alpha) {
        if (mTitleBarAlpha == alpha) {
            return;
        }
        mTitleBarAlpha = alpha;

        mBinding.collapsedTitleBar.setAlpha(mTitleBarAlpha);
        mBinding.collapsedTitleBar.setClickable(mTitleBarAlpha > 0.5f);

        if (mTitleBarAlpha == 1f) {
            mBinding.ivSetting.setImageResource(R.drawable.btn_profile_setting_highlight);
            mBinding.ivEdit.setImageResource(R.drawable.btn_profile_edit_highlight);
            mBinding.ivWallet.setVisibility(View.GONE);
        } else if (mTitleBarAlpha == 0f) {
            mBinding.ivSetting.setImageResource(R.drawable.btn_profile_setting_normal);
            mBinding.ivEdit.setImageResource(R.drawable.btn_profile_edit_normal);
            mBinding.ivWallet.setVisibility(View.VISIBLE);
            mBinding.ivWallet.setImageResource(R.drawable.btn_profile_wallet_normal);
        }
    }

    public void setHasBackButton(boolean hasBackButton) {
        this.hasBackButton = hasBackButton;
    }

    public void setLazyLoad(boolean lazyLoad) {
        mLazyLoad = lazyLoad;
    }

    /**
     * Must be called before scrolling matters; the scroll listener then drives this player instead
     * of the cover player.
     */
    public void setPlayer(VideoPlayer player) {
        mTransmitedMediaPlayer = player;
    }

    /**
     * Media waiting for upload. initDataOnce uploads it if it arrived before initialisation.
     */
    MediaItem waitingUploadMedia;

    /**
     * Records the item and uploads it at once when data is already initialised; otherwise
     * initDataOnce uploads it later.
     */
    public void setProfileMediaUpload(MediaItem item) {
        isSettingProfileMedia = true;
        waitingUploadMedia = item;

        if (isInited) {
            if (waitingUploadMedia instanceof VideoItem) {
                mViewModel.cover.uploadVideo((VideoItem) waitingUploadMedia);
            } else if (waitingUploadMedia instanceof ImageItem) {
                mViewModel.cover.uploadImage((ImageItem) waitingUploadMedia);
            }
        }
    }

    public void setScroolToSkill(boolean scroolToSkill) {
        mScroolToSkill = scroolToSkill;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Logger.verboseRaw(TAG, "setUserVisibleHint");
        // Repeated calls with an unchanged value are ignored, so visibility side effects run only
        // on real changes.
        if (isVisibleToUser == getUserVisibleHint()) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);

        Lifecycle.State currentState = getLifecycle().getCurrentState();

        // Becoming visible while started loads data once, resumes the cover and requests the
        // balance. Any other case, including becoming hidden, pauses the cover.
        if (isVisibleToUser && currentState.isAtLeast(Lifecycle.State.STARTED)) {
            initDataOnce();
            resumePImagePlay();
            BillAccountRepository.getInstance().requestBalance((result, account) -> {
            });
        } else {
            if (null != mViewModel) {
                mViewModel.cover.pause();
            }
        }

        // The add-media guide shows once per uid and only on your own profile. The flag is stored
        // once the delayed guide finds a loaded profile.
        if (isVisibleToUser && isMe) {
            if (!ProfileSharedPrefs.isGuideAddProfileMediaShown(mUid)) {
                showGuideDialog();
            }
        }
    }

    /**
     * Confirming the notice closes the page. Touching outside never dismisses it, and cancelable
     * decides whether the back key can.
     */
    public void showBlackNotice(String message, boolean cancelable) {
        ActionDialogBuilder builder = new ActionDialogBuilder(getActivity());
        builder.setMessage(message);
        builder.addAction("确定", (dialog, index) -> {
            back();
            dialog.dismiss();
        });
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(cancelable);
        builder.create().show();
    }

    /**
     * Sheet for a contract item. Delete is always offered and re-add only when isAddable; each
     * action calls the view model's contracts and dismisses the sheet.
     */
    @Override
    public void showDeleteContract(int contractId, boolean isAddable) {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        builder.addItem("删除", "delete");
        if (isAddable) {
            builder.addItem("重新添加", "re_add");
        }
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            switch (tag) {
                case "delete":
                    mViewModel.contracts.deleteContract(contractId);
                    dialog.dismiss();
                    break;
                case "re_add":
                    mViewModel.contracts.reAdd();
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        });

        builder.build().show();
    }

    public void showFaceDialog() {
        AlertDialog dialog = DialogUtil.createCustomViewDialog(getContext(), R.layout.dialog_faceid_tips);
        // The tips button dismisses the dialog that DialogUtil created from the face-id layout.
        dialog.findViewById(R.id.tips_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Runs 200 ms later on the main looper. If the profile is loaded, it marks the guide as shown
     * for this uid and then reacts to the first completion value.
     */
    public void showGuideDialog() {
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CustomProfileInfo value = mViewModel.customProfile.getValue();
                if (value == null) {
                    return;
                }
                ProfileSharedPrefs.setGuideAddProfileMediaShown(mUid);

                // the owner's gender is the user's
                boolean goToVideoUpload = mViewModel.user.getValue() != null
                        && Integer.valueOf(1).equals(mViewModel.user.getValue().getGender());

                // The observer is tied to the view lifecycle and acts only on the first non-null
                // completion value, through hasDone.
                mViewModel.completion.observe(getViewLifecycleOwner(), new Observer<Integer>() {
                    boolean hasDone = false;

                    @Override
                    public void onChanged(@Nullable Integer integer) {
                        if (integer == null || hasDone) {
                            return;
                        }
                        hasDone = true;

                        // 40 is the completion threshold used by both guides. It is passed to the
                        // upload guide as ARGS_PROFILE, and a value below it triggers the improve
                        // guide.
                        boolean isComplete = integer >= 40;
                        // The upload guide is skipped when cover media is already being set. In
                        // that case the method returns without the completion guide.
                        if (goToVideoUpload && !isSettingProfileMedia) {

                            FragmentActivity activity = getActivity();
                            if (activity != null) {
                                FragmentManager fragmentManager = getChildFragmentManager();
                                VideoUploadGuideDialog gift = VideoUploadGuideDialog.newInstance();
                                Bundle bundle = new Bundle();
                                bundle.putString("ARGS_TITLE", "上传视频或照片，且资料完善度超过40%才能配对。");
                                bundle.putBoolean("ARGS_PROFILE", isComplete);
                                bundle.putInt("ARGS_PAGE", 2);
                                bundle.putInt("ARGS_GENDER",
                                        mViewModel.user.getValue() != null ? mViewModel.user.getValue().getGender() :
                                                1);
                                gift.setArguments(bundle);
                                gift.show(fragmentManager, "UPLOAD_VIDEO");
                            }

                            return;
                        }

                        if (!isComplete) {
                            FragmentActivity activity = getActivity();
                            String title = "资料完善度超过40%  \n才能喜欢别人";
                            Bundle bundle = new Bundle();
                            bundle.putString("ARGS_TITLE", title);
                            bundle.putInt("ARGS_PAGE", 2);
                            if (activity != null) {
                                FragmentManager fragmentManager = getChildFragmentManager();
                                ImproveGuideDialog gift = ImproveGuideDialog.newInstance();
                                // Result code 11 from the improve guide clears the dialog pause
                                // and restarts the cover. The cover is paused and flagged as
                                // paused by the dialog right after the guide is shown.
                                gift.setListener(code -> {
                                    if (code == 11) {
                                        mViewModel.cover.setPausedByDialog(false);
                                        mViewModel.cover.play();
                                    }
                                });
                                gift.setArguments(bundle);
                                gift.show(fragmentManager, "COMPLETE_PROFILE");
                                mViewModel.cover.setPausedByDialog(true);
                                mViewModel.cover.pause();
                            }
                        }
                    }
                });
            }
        }, 200);
    }

    /**
     * The owner gets only a settings item. Visitors get unmatch when they are friends, offshelf
     * when canOffshelf is true, complaint always, and a cancel item; null LiveData values count as
     * false.
     */
    @Override
    public void showMoreAction() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        if (isMe) {
            builder.addItem("设置", "setting");
        } else {
            if (mViewModel.isFriend != null && mViewModel.isFriend.getValue() != null && mViewModel.isFriend.getValue()) {
                builder.addItem("解除匹配", "delete");
            }
            if (mViewModel.canOffshelf != null && mViewModel.canOffshelf.getValue() != null && mViewModel.canOffshelf.getValue()) {
                builder.addItem("下架", "offshelf");
            }
            builder.addItem(getContext().getResources().getString(R.string.profile_action_complaint), "complaint");

            builder.setCancelItem("取消");
        }
        // The listener handles tags for every possible item. Each acting case dismisses the sheet
        // itself, and the test case opens the VIP web page without dismissing.
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            switch (tag) {
                case "edit_profile":
                    editProfile();
                    dialog.dismiss();
                    break;
                case "feed_back":
                    feedBack();
                    dialog.dismiss();
                    break;
                case "setting":
                    showSetting();
                    dialog.dismiss();
                    break;
                case "offshelf":
                    // OffshelfCallback holds only a weak reference, so a finished page is not kept
                    // alive by the pending request.
                    ProfileRepositoryImpl.getInstance().doOperationAccount(mUid, new OffshelfCallback(this));
                    dialog.dismiss();
                    break;
                case "complaint":
                    gotoComplaint();
                    dialog.dismiss();
                    break;
                case "block_friend":
                    showBlockFriend();
                    dialog.dismiss();
                    break;
                case "delete":
                    showDelete();
                    dialog.dismiss();
                    break;
                case "cancel":
                    dialog.dismiss();
                    break;
                case "test":
                    Bundle args = new Bundle();
                    args.putInt("title_bar_type", 1);
                    Intent intentToVipWebFragment = HybridActivity.makeStartFragmentIntent(VipWebFragment.class, args);
                    if (null != getActivity()) {
                        getActivity().startActivity(intentToVipWebFragment);
                    }

                    break;


                default:
                    break;
            }
        });

        builder.build().show();
    }

    /**
     * Requires a completion degree of 50 before loading gifts. An empty or null gift list, or
     * failing the check, shows a retry toast; otherwise the gift sheet opens.
     */
    public void showSendGiftPanel() {
        AddFriGiftUiHelper.checkCompletionDegree(getContext(), 50,
                new AddFriGiftUiHelper.CompletionCheckListener() {
                    @Override
                    public void onSuccess() {
                        // The gift list is observed with this fragment as owner, so results stop
                        // arriving once the fragment is destroyed.
                        mFriRequestViewModel.getGiftList(mUid).observe(
                                BsnssProfileFragment.this, gifts -> {
                                    if (gifts == null || gifts.size() == 0) {
                                        AppToast.makeText(getContext(), 1, "加载失败, 请重试", Toast.LENGTH_SHORT).show();
                                    } else {
                                        showGiftBottomSheetUI(mUid, gifts);
                                    }
                                });
                    }

                    @Override
                    public void onIncomplete() {
                        AppToast.makeText(getContext(), 1, "加载失败, 请重试", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Opens the wallet fragment in a container activity using this fragment's context.
     */
    @Override
    public void showWalletUi() {
        Intent intent = ContainerActivity.makeStartFragmentIntent(WalletFragment.class);
        getContext().startActivity(intent);
    }

    /**
     * Shows the same generic toast whatever the error code or message is.
     */
    public void showRechargeFailed(int errorCode, String msg) {
        AppToast.makeText(getContext(),
                1, "充值失败，请重试",
                Toast.LENGTH_SHORT).show();
    }

    private void initPartyView() {
    }

    @Override
    public void gotoTodaySeenFragment(int index) {
        // Navigation and liveness checks are delegated to ProfileHelper with this fragment.
        ProfileHelper.scrollToIndex(this, index);
    }

    @Override
    public boolean isActivityFinish() {
        return ProfileHelper.isCallbackAlive(this);
    }

    @Override
    public void startContractMission(String contractMissionUrl) {

    }

    @Override
    public void uploadCoverClick() {

    }

    /**
     * Result handler for the offshelf operation. The weak reference lets the fragment be collected
     * while the request is pending, and both callbacks return early once it is gone.
     */
    private static class OffshelfCallback extends ResultCallback<DoOperationAccountRsp> {
        private WeakReference<BsnssProfileFragment> fragmentRef;

        public OffshelfCallback(BsnssProfileFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(DoOperationAccountRsp rsp) {
            BsnssProfileFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            AppToast.makeText(fragment.getContext(), "下架成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(long code, String msg) {
            BsnssProfileFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            AppToast.makeText(fragment.getContext(), 1, "下架失败", Toast.LENGTH_SHORT).show();
            // The error is logged only after a live fragment has shown the toast.
            Logger.debugRaw(TAG, "offshelf fail errCode : " + code + " errMsg : " + msg);
        }
    }

    /**
     * Unmatch result handler. Success finishes the host activity only when the fragment and its
     * activity still exist, and failure shows a toast through the application context so that it
     * works even after the page is gone.
     */
    static class UnmatchCallback implements Callback {
        private WeakReference<BsnssProfileFragment> fragmentRef;

        public UnmatchCallback(BsnssProfileFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onSuccess(Object data) {
            if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get().getActivity() != null) {
                fragmentRef.get().getActivity().finish();
            }
        }

        @Override
        public void onFailed(int code, String desc) {
            AppToast.makeText(AppGlobals.getAppContext(),
                    1, "解除匹配失败", Toast.LENGTH_SHORT).show();
        }
    }
}
