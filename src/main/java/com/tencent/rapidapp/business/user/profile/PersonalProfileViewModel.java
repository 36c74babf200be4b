/*
 * Backs a user's profile page by joining the profile and user streams from the repositories with a
 * set of per-section view models, network checks and click handlers. The constructor builds the
 * section view models and hands each the same profile and user LiveData, so one repository update
 * reaches every section. It also exposes the same objects under a second set of field names and
 * registers on EventBus. loadData then starts the friend, like, follow, offshelf-flag, completion
 * and VIP requests, whose callbacks post into this class's LiveData fields. Click handlers that
 * need the page go through a weakly held ProfileNavigator set by attachView, and do nothing while
 * it is unset or collected. Image-preview events edit the cached profile in place and send it back
 * through modifyProfile, and onCleared releases the children and unregisters from the bus.
 */
package com.tencent.rapidapp.business.user.profile;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.squareup.wire.Wire;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleImageView;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.customprofileinfo.model.network.ResponseCallback;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.db.UserExtraInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserVipInfo;
import com.tencent.melonteam.framework.userframework.model.network.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.base.livedata.ProfileCombiner;
import com.tencent.rapidapp.base.network.WnsApiService;
import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.rapidapp.business.match.main.model.repository.PersonMatchListRepository;
import com.tencent.rapidapp.business.user.profile.certification.MsgCertificationFragment;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionDegreeCounter;
import com.tencent.rapidapp.debug.DebugSettings;

import cyvovo.GetFollowListReq;
import cyvovo.GetFollowListRsp;
import welletor.CheckFriendStatusRsp;
import welletor.CheckIsFriendRsp;
import welletor.DdlFriendRelationRsp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.friendrequest.network.FriendRequestApiService;
import app.vip.stat.VipStatReporter;
import n.m.o.g.buymoney.BuyMoneyReport;
import dorratec.BalanceType;
import app.account.db.BillAccountRepository;
import app.profile.util.TimeFormatter;
import app.log.Logger;
import app.ioc.ServiceLocator;
import app.im.Callback;
import app.im.ImClient;
import com.tencent.rapidapp.business.user.profile.ProfileCallback;
import app.profile.callback.ProfileRepositoryImpl;
import app.profile.callback.QAItemRepository;
import app.util.ImageUrlUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pelsaria.BatchGetLikeStatusRsp;

import welratro.GetFeedListSceneType;

import cyvetro.GetVipDiscountRsp;
import cyvetro.ReviewStatus;

/**
 * 个人页面ViewModel
 */
public class PersonalProfileViewModel extends AndroidViewModel {

    public static final int REQUEST_CODE_SELECT_PHOTO = 1001;
    public static final int REQUEST_CODE_CROP_PHOTO = 1002;
    private static final String TAG = "PersonalProfileViewModel";
    /**
     * Section ids carried under KEY_FLAG in preview events. updateProfileItemImage and
     * removeProfileItem switch on them to pick the aboutMe, interest or demand image list. Any
     * other value edits nothing but still calls modifyProfile with an empty section list.
     */
    public final static int TYPE_ABOUT_ME = 301;
    public final static int TYPE_INTEREST = 302;
    public final static int TYPE_DEMAND = 303;

    /**
     * Bundle keys read by handleImagePreviewEventBus. KEY_ID must equal PREVIEW_EVENT_ID and
     * KEY_ACTION selects delete or choose. KEY_FLAG, KEY_DEL_INDEX, KEY_CHOOSE_INDEX and
     * KEY_CHOOSE_URL carry the section, the index and the new URL.
     */
    public final static String KEY_SOURCE = "source";
    public final static String KEY_ACTION = "action";
    public final static String KEY_DEL_INDEX = "del_index";
    public final static String KEY_CHOOSE_INDEX = "choose_index";
    public final static String KEY_CHOOSE_URL = "choose_url";
    public final static int ACTION_DELETE = 1;
    public final static int ACTION_CHOOSE = 2;
    public final static String KEY_ENABLE_UPLOAD = "enable_upload";
    public final static String KEY_ID = "id";
    public final static String KEY_FLAG = "flag";
    /**
     * The subscriber receives every Bundle posted on the default bus, so this id is what separates
     * preview edits from unrelated Bundles.
     */
    public final static int PREVIEW_EVENT_ID = 220;
    /**
     * Weak so that this view model does not keep the page alive. It is null until attachView, and
     * every handler that checks it also checks that get() is non-null.
     */
    @Nullable
    private WeakReference<ProfileNavigator> pageRef;
    /**
     * The profile owner's uid, fixed at construction. The user, profile, like, friend and feed
     * requests here are keyed by it.
     */
    public String uid;
    public PImageViewModel photoViewModel;//图片相关ViewModel
    public ContractViewModel headerViewModel;
    public TagInfoViewModel relationViewModel;
    public AboutMeViewModel infoViewModel;//关于我信息ViewModel
    public InterestViewModel statsViewModel;
    public DemandViewModel tipViewModel;
    public FeedListViewModel feedViewModel;
    public MorePictureViewModel medalViewModel;
    public SelfIntroViewModel completionViewModel;//自我介绍ViewModel
    public QuestionnaireViewModel giftViewModel;
    public ProfileNullViewModel labelViewModel;
    /**
     * True only when batchGetLikeStatus returns BothLike for the first entry. Errors, a null
     * response or an empty list post false.
     */
    public MutableLiveData<Boolean> bothLikeState = new MutableLiveData<>();
    /**
     * Reset to 0 by loadData, then set to the first element of the like-count list, or to 0 again
     * on any failure.
     */
    public MutableLiveData<Integer> likeNum = new MutableLiveData<>();
    public LiveData<UserEntity> userInfo;//用户数据源
    /**
     * Written by two requests started in loadData, FriendStatusCallback and checkIsFriend.
     * Whichever posts last decides the value, and null means neither has answered yet.
     */
    public MutableLiveData<Boolean> isFriend;//是否好友
    public MutableLiveData<Boolean> isFollowed;
    public MutableLiveData<Boolean> showLoading;//数据源loading
    /**
     * The zero-valued initializer is replaced in the constructor by the repository's balance
     * LiveData, so bind to it only after construction.
     */
    public LiveData<Integer> balanceLoveCoin = new MutableLiveData<>(0);//余额
    public LiveData<CustomProfileInfo> profileLiveData;//个人信息
    /**
     * 1.0 means no discount. updateVipText offers the discounted call to action only for values
     * below 1.0.
     */
    public MutableLiveData<Double> discount = new MutableLiveData<>(1.0d);
    public MutableLiveData<Boolean> vipEnabled = new MutableLiveData<>(false);
    /**
     * Null until initVipState runs at the end of loadData. updateVipText and onVipClick read it.
     */
    public LiveData<Boolean> vipStatus;
    /**
     * Mediator over vipStatus and discount. Each change of either re-runs updateVipText, which
     * picks the text and vipEnabled together.
     */
    public MediatorLiveData<String> vipText = new MediatorLiveData<>();
    public MutableLiveData<String> discountDesc = new MutableLiveData<>("");
    /**
     * Percent from CompletionDegreeCounter. Its sources are attached in loadData, and
     * getCompleteDegreeText and getCompleteDegreeTip map from it.
     */
    public MediatorLiveData<Integer> completeDegree;
    private FriendRequestApiService friendStatusRepo;
    /**
     * The profile page's names for the sections above: the same objects, set in the constructor.
     */
    public PImageViewModel cover;
    public ContractViewModel contracts;
    public AboutMeViewModel aboutMe;
    public InterestViewModel interests;
    public DemandViewModel demands;
    public FeedListViewModel feeds;
    public LiveData<CustomProfileInfo> customProfile;
    public LiveData<UserEntity> user;
    public LiveData<Integer> completion;
    /**
     * Whether the signed-in account may take another user's profile off the shelf.
     */
    public MutableLiveData<Boolean> canOffshelf = new MutableLiveData<>(false);
    /**
     * True once the page learns that one of the two users blocked the other.
     */
    public MutableLiveData<Boolean> blocked = new MutableLiveData<>(false);

    /**
     * Pairs the profile with the soul Q&A result into one ProfileWrapper per combine call. The
     * sources are attached at the end of the constructor.
     */
    public ProfileCombiner<CustomProfileInfo, QAItemRepository.QAItemResult, ProfileWrapper> profileWrapper = new ProfileCombiner<CustomProfileInfo, QAItemRepository.QAItemResult, ProfileWrapper>() {
        @Override
        public ProfileWrapper combine(CustomProfileInfo customProfileInfo, QAItemRepository.QAItemResult data) {
            ProfileWrapper wrapper = new ProfileWrapper();
            wrapper.profile = customProfileInfo;
            wrapper.profileExtra = data;
            return wrapper;
        }
    };

    public static class ProfileWrapper {
        public CustomProfileInfo profile;
        public QAItemRepository.QAItemResult profileExtra;
    }

    /**
     * Makes the VIP status report in initVipState fire once per view model, for the first user
     * value that carries VIP info.
     */
    private AtomicBoolean hasExposed = new AtomicBoolean(false);
    /**
     * Time of the last accepted onVipClick, used for its 500 ms debounce.
     */
    private long lastClickTime = 0L;

    /**
     * Every child view model is built first, and only then do the setters link them to
     * profileLiveData and userInfo. The alias fields are assigned after that, so they point at
     * fully wired objects.
     */
    public PersonalProfileViewModel(@NonNull Application app, String uid) {
        super(app);
        // Kept in its own field, declared further down, for the toasts and string lookups in
        // callbacks.
        this.application = app;
        this.uid = uid;
        photoViewModel = new PImageViewModel(this.getApplication(), this.uid);
        headerViewModel = new ContractViewModel(this.getApplication(), this.uid);
        relationViewModel = new TagInfoViewModel(this.getApplication());
        infoViewModel = new AboutMeViewModel(this.getApplication());
        statsViewModel = new InterestViewModel(this.getApplication());
        tipViewModel = new DemandViewModel();
        feedViewModel = new FeedListViewModel(this.getApplication(), this.uid, GetFeedListSceneType.PersonalHomePage);
        medalViewModel = new MorePictureViewModel();
        completionViewModel = new SelfIntroViewModel();
        giftViewModel = new QuestionnaireViewModel();
        labelViewModel = new ProfileNullViewModel();

        friendStatusRepo = new FriendRequestApiService();

        // The same LiveData instance is handed to the relation and about-me view models below and
        // exposed as user, so they all see the same emission.
        userInfo = UserRepository.getInstance().observeUser(this.uid);
        isFriend = new MutableLiveData<>();
        isFollowed = new MutableLiveData<>();
        showLoading = new MutableLiveData<>();
        balanceLoveCoin = BillAccountRepository.getInstance().getBalance(BalanceType.BalanceLoveCoin.getValue());

        profileLiveData = ProfileRepositoryImpl.getInstance().observeProfileInfo(this.uid);
        completeDegree = new MediatorLiveData<>();

        // All sections share this one profileLiveData instance, so a single repository update
        // refreshes photos, contacts, tags, about-me, interests, demands, feeds and intro
        // together.
        photoViewModel.setProfileSource(profileLiveData);
        headerViewModel.setProfileLiveData(profileLiveData);
        relationViewModel.setLiveData(profileLiveData, userInfo);
        infoViewModel.setProfileSource(profileLiveData, userInfo);
        statsViewModel.setProfileLiveData(profileLiveData);
        tipViewModel.setProfileLiveData(profileLiveData);
        feedViewModel.setFeedData(profileLiveData);
        completionViewModel.setIntro(profileLiveData);
        // Aliases, not copies: changing state through cover or photoViewModel affects the same
        // object.
        cover = photoViewModel;
        contracts = headerViewModel;
        aboutMe = infoViewModel;
        interests = statsViewModel;
        demands = tipViewModel;
        feeds = feedViewModel;
        customProfile = profileLiveData;
        user = userInfo;
        completion = completeDegree;

        // Registered from construction until onCleared, so preview and navigation events can
        // arrive before attachView. The handlers that use the page check pageRef for that reason.
        EventBus.getDefault().register(this);
        // The Q&A source is requested with false as its argument, and the combiner emits wrappers
        // from the profile and this result.
        profileWrapper.setSources(profileLiveData, QAItemRepository.getInstance().getMySoulQAs(false));
    }

    /**
     * Only a null response is skipped; errorCode is not checked. Both fields are posted, so they
     * change on the main thread later, not before this callback returns.
     */
    private void loadVipDiscount() {
        UserRepository.getInstance().fetchVipDiscount(new ResultCallback<GetVipDiscountRsp>() {
            @Override
            public void onResult(long errorCode, String errorMsg, GetVipDiscountRsp getVipDiscountRsp) {
                if (getVipDiscountRsp != null) {
                    discount.postValue(getVipDiscountRsp.discount);
                    Logger.debug(TAG, "discount " + discount.getValue());
                    discountDesc.postValue(getVipDiscountRsp.desc);
                    Logger.debug(TAG, "discountDes %s", discountDesc.getValue());
                }
            }
        });

    }

    /**
     * Picks one of three texts. VIP with a loaded user shows the formatted closeTime plus a
     * suffix, with vipEnabled false. Not VIP with discount 0.8 shows the open text, with
     * vipEnabled true. Not VIP with discount 1.0 or null falls to the last branch, with vipEnabled
     * false. A null vipStatus returns without touching either field, and a VIP user whose userInfo
     * is currently null also ends in the last branch.
     */
    private void updateVipText() {
        if (vipStatus.getValue() == null) {
            return;
        }

        if (vipStatus.getValue() && userInfo.getValue() != null) {
            vipText.postValue(TimeFormatter.formatDate(userInfo.getValue().getVipInfo().closeTime * 1000) + "到期");
            vipEnabled.postValue(false);
        } else if (!(vipStatus.getValue()) && discount.getValue() != null && discount.getValue() < 1.0d) {
            vipText.postValue("开通VIP");
            vipEnabled.postValue(true);
        } else {
            vipText.postValue("开通VIP送小心动");
            vipEnabled.postValue(false);
        }
    }

    /**
     * Uses only the first element of likeNumList. Every failure path posts 0, so a failed refresh
     * shows zero rather than the previous count.
     */
    private void loadProfileLikeNum() {
        LikeRepository.getInstance().getProfilePageLikeNum(uid, (error, response) -> {
            if (error != null || response == null || response.likeNumList.size() <= 0) {
                Logger.warn(TAG, "getProfilePageLikeNum return error, check your log " + (error == null ? "" : error.toString()));
                likeNum.postValue(0);
                return;
            }
            Logger.debug(TAG, "getProfilePageLikeNum success " + response.likeNumList.get(0));
            likeNum.postValue(response.likeNumList.get(0));
        });
    }

    /**
     * vipStatus is false when the user or its VIP info is missing, otherwise isVip. Because
     * Transformations.map only runs while observed, the mapping, and its one-time report, run once
     * vipText gains an active observer.
     */
    private void initVipState() {
        vipStatus = Transformations.map(userInfo, user -> {
            if (user != null && user.getVipInfo() != null) {
                UserVipInfo vipInfo = user.getVipInfo();
                if (!hasExposed.get()) {
                    hasExposed.set(true);
                    // Open and close times of 0 are reported as "0" instead of being formatted.
                    // Other values are scaled by 1000 before formatDate.
                    VipStatReporter.INSTANCE.reportVipStatus(
                            vipInfo.isVip ? "1" : "0",
                            vipInfo.openTime == 0L ? "0" : TimeFormatter.formatDate(vipInfo.openTime * 1000),
                            vipInfo.closeTime == 0L ? "0" : TimeFormatter.formatDate(vipInfo.closeTime * 1000)
                    );
                }

                return user.getVipInfo().isVip;
            }
            return false;
        });
        // The discount is requested here so that vipText recomputes when the answer lands through
        // the discount source added below.
        loadVipDiscount();
        // vipText shows an empty string until one of its two sources emits.
        vipText.postValue("");
        vipText.addSource(vipStatus, vip -> updateVipText());
        vipText.addSource(discount, d -> updateVipText());
    }

    /**
     * Still reached from onFriendButtonClick when the user is not a friend. Code 0 shows a sent
     * toast, code -12710 shows its own toast, and any other code shows a typed failure toast.
     */
    @Deprecated
    private void addFriend() {
        UserRepository.getInstance().fetchFriendRelation(uid,
                new ResultCallback<DdlFriendRelationRsp>() {
                    @Override
                    public void onResult(long errorCode, String errorMsg, DdlFriendRelationRsp ddlFriendRelationRsp) {
                        if (errorCode == 0L) {
                            AppToast.makeText(getApplication(), "好友请求已发送", 1).show();
                            // For a single-side add the IM conversation is switched to the friend
                            // type at once. Failure of that update is only logged.
                            if (ddlFriendRelationRsp.isSingleAdd) {
                                ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
                                chatService.getConversationManager().updateConversationFriendType(uid,
                                        CheckIsFriendRsp.FriendType.IsFriend.getValue(), new Callback() {
                                            @Override
                                            public void onFailed(int i, String s) {
                                                Logger.error(TAG, "updateConversationFriendType errorCode:" + i + " msg:" + s);
                                            }

                                            @Override
                                            public void onSuccess(Object o) {
                                                Logger.info(TAG, "updateConversationFriendType success " + uid);
                                            }
                                        });
                            }

                        } else if (errorCode == -12710) {
                            AppToast.makeText(getApplication(), "对方已收到请求，请耐心等待回应", 1).show();
                        } else {
                            AppToast.makeTypedText(getApplication(), 1, "添加申请发送失败", 1).show();
                        }

                    }
                });
    }

    public void onResume() {

    }

    /**
     * 点赞点击
     *
     * @param view 视图
     */
    public void onLikeClick(View view) {
        if (pageRef != null && pageRef.get() != null) {
            pageRef.get().handleLikeClick(true);
        }
    }

    public void onOtherLikeClick(View view) {
        if (pageRef != null && pageRef.get() != null) {
            pageRef.get().handleLikeClick(false);
        }
    }

    /**
     * 好友按钮点击：已是好友则进入聊天，否则加好友
     */
    public void onFriendButtonClick() {
        // A null isFriend, meaning the checks have not answered yet, counts as not a friend, so an
        // early tap sends a friend request.
        if (isFriend.getValue() != null && isFriend.getValue()) {
            if (pageRef != null && pageRef.get() != null && userInfo != null) {
                pageRef.get().goToChat(userInfo.getValue());
            }
        } else {
            addFriend();
        }
    }

    /**
     * 完成度编辑
     *
     * @param view 视图
     */
    public void onCompleteDegreeClick(View view) {
        // The current percent goes into the report as a string. Before the first count arrives it
        // is the text "null", because String.valueOf receives a null Integer.
        if (pageRef != null && pageRef.get() != null) {
            HashMap<String, String> extra = new HashMap<>();
            extra.put(
                    "uid",
                    DataReportHelper.getUid()
            );
            extra.put(
                    "complete_degree",
                    String.valueOf(completeDegree.getValue())
            );
            DataReportHelper.getInstance().reportEventCode(
                    "expose#homepage#data_rate",
                    extra,
                    true
            );

            VipStatReporter.INSTANCE.reportEditMore();

            pageRef.get().openCompleteDegreeDialog(view.getContext());
        }
    }

    /**
     * 点击编辑个人资料
     */
    public void onEditClick() {
        if (pageRef != null && pageRef.get() != null) {
            pageRef.get().editProfile();
        }
    }

    /**
     * 头像点击
     *
     * @param view 视图
     */
    public void onAvatarClick(View view) {
        // Only taps on an ImageView with a loaded user do anything. An approved profile opens the
        // editor instead of the preview.
        if (!(view instanceof ImageView)) {
            return;
        }
        UserEntity userinfo = userInfo.getValue();
        if (userinfo == null) {
            return;
        }
        if (profileLiveData.getValue() != null && profileLiveData.getValue().isApproved()) {
            if (pageRef != null && pageRef.get() != null) {
                pageRef.get().editProfile();
            }
            return;
        }


        // A one-entry list and a SparseArray keyed 0 make the previewer open on the avatar as its
        // only image, animating from srcView.
        List<Uri> urlList = new ArrayList<>();
        urlList.add(Uri.parse(ImageUrlUtil.getImageUrl(userinfo.getAvatar())));
        SparseArray<ImageView> viewSparseArray = new SparseArray<>();
        ImageView srcView = (ImageView) view;
        viewSparseArray.put(0, srcView);
        if (pageRef != null && pageRef.get() != null) {
            pageRef.get().handlePicClick(srcView, viewSparseArray, urlList, true);
        }
    }

    /**
     * 点击更多
     */
    public void onMoreClick() {
        // Sends the viewer's uid and the profile owner's uid as to_uid before the sheet opens.
        if (pageRef != null && pageRef.get() != null) {
            HashMap<String, String> extra = new HashMap<>();
            extra.put("uid", DataReportHelper.getUid());
            extra.put("to_uid", uid);
            DataReportHelper.getInstance().reportEventCode("click#homepage#more", extra, true);
            pageRef.get().showMoreAction();
        }
    }

    /**
     * 点击学校认证
     *
     * @param view 视图
     */
    public void onSchoolClick(View view) {

        // School and company entries differ only in the check flag, 102 here and 101 there, and in
        // their event names. Both require a loaded, approved profile.
        if (!profileLiveData.getValue().isApproved()) {
            return;
        }

        Context context = view.getContext();
        Intent intent = new Intent(context, BsnssProfileActivity.class);
        intent.putExtra("fragmentName", MsgCertificationFragment.class.getCanonicalName());
        intent.putExtra("extra_check_flag", 102);
        intent.putExtra("extra_page_from", 1);
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("uid", DataReportHelper.getUid());
        DataReportHelper.getInstance().reportEventCode("click#homepage#school", dataMap, true);
        // The click event has already gone out with only uid. The same map is reused for the
        // expose event with from_page and page_state added.
        dataMap.put("from_page", String.valueOf(1));
        // page_state is 0 when there is no school item or its status is Unreview, otherwise 1.
        if (profileLiveData.getValue().school == null || profileLiveData.getValue().school.status == ReviewStatus.Unreview.getValue()) {
            dataMap.put("page_state", String.valueOf(0));
        } else {
            dataMap.put("page_state", String.valueOf(1));
        }
        DataReportHelper.getInstance().reportEventCode("expose#homepage#school", dataMap, true);
        context.startActivity(intent);
    }

    /**
     * 点击公司认证
     *
     * @param view 视图
     */
    public void onCompanyClick(View view) {

        if (!profileLiveData.getValue().isApproved()) {
            return;
        }

        Context context = view.getContext();
        Intent intent = new Intent(context, BsnssProfileActivity.class);
        intent.putExtra("fragmentName", MsgCertificationFragment.class.getCanonicalName());
        intent.putExtra("extra_check_flag", 101);
        intent.putExtra("extra_page_from", 1);
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("uid", DataReportHelper.getUid());
        DataReportHelper.getInstance().reportEventCode("click#homepage#company", dataMap, true);
        dataMap.put("from_page", String.valueOf(1));
        if (profileLiveData.getValue().company == null || profileLiveData.getValue().company.status == ReviewStatus.Unreview.getValue()) {
            dataMap.put("page_state", String.valueOf(0));
        } else {
            dataMap.put("page_state", String.valueOf(1));
        }
        DataReportHelper.getInstance().reportEventCode("expose#homepage#company", dataMap, true);
        context.startActivity(intent);
    }

    /**
     * 点击vip充值
     */
    public void onVipClick() {
        // Taps within 500 ms of the last accepted tap are dropped. With taps at 1000, 1300 and
        // 1600 ms, the 1300 tap is ignored and 1600 is accepted, because lastClickTime only moves
        // on accepted taps.
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        if (pageRef != null && pageRef.get() != null) {
            pageRef.get().openVipWeb();

            // Reports "1" for a VIP and "0" when not a VIP or when the status is still unknown.
            VipStatReporter.INSTANCE.reportTurnOn(
                    vipStatus.getValue() != null && vipStatus.getValue() ? "1" : "0"
            );
        }
    }

    /**
     * 点击钱包
     */
    public void onWalletClick() {
        if (pageRef != null && pageRef.get() != null) {

            BuyMoneyReport.reportWalletClick();

            pageRef.get().showWalletUi();
        }
    }

    /**
     * 点击充值
     */
    public void onRechargeClick(View view) {
        // Needs no navigator. It launches by URI from the tapped view's context with from_page 1,
        // while onIncomeClick below sends no extra.
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("uid", DataReportHelper.getUid());
        DataReportHelper.getInstance().reportEventCode("click#homepage#sum", dataMap, true);
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://paycharge/recharge"));
        intent.putExtra("from_page", 1);
        view.getContext().startActivity(intent);
    }

    public void onIncomeClick(View view) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("uid", DataReportHelper.getUid());
        DataReportHelper.getInstance().reportEventCode("click#homepage#income", dataMap, true);
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://paycharge/income"));
        view.getContext().startActivity(intent);
    }

    /**
     * 数据注入
     */
    public void loadData() {
        // Resets loading and the like count before the requests start, so old values do not linger
        // while they run.
        showLoading.setValue(false);
        likeNum.setValue(0);
        // The callback holds this view model weakly, so a pending request does not keep a cleared
        // view model alive.
        friendStatusRepo.checkFriendStatus(uid,
                new FriendStatusCallback(this));

        LikeRepository.getInstance().batchGetLikeStatus(uid, (error, response) -> {
            if (error != null || response == null || response.userLikeStatusList.size() <= 0) {
                Logger.warn(TAG, "getBothLikeState return error, check your log " + (error == null ? "" : error.toString()));
                bothLikeState.postValue(false);
                return;
            }
            Logger.debug(TAG, "getBothLikeState success " + response.userLikeStatusList.get(0));
            if (response.userLikeStatusList.get(0).likeStatus == BatchGetLikeStatusRsp.LikeStatus.BothLike) {
                bothLikeState.postValue(true);
            } else {
                bothLikeState.postValue(false);
            }
        });

        // A null result leaves isFriend unchanged. Otherwise it is true only for the IsFriend
        // type.
        UserRepository.getInstance().checkIsFriend(uid, new com.tencent.melonteam.framework.userframework.callback.ResultCallback<Integer>() {
            @Override
            public void onResult(Integer checkIsFriendRsp) {
                if (checkIsFriendRsp == null) {
                    return;
                }
                isFriend.postValue(checkIsFriendRsp == CheckIsFriendRsp.FriendType.IsFriend.getValue());
            }
        });

        // Followed when the signed-in user's follow list holds this uid. An error leaves isFollowed
        // unchanged.
        new WnsApiService().sendRequestWithoutMapping(new GetFollowListReq(), GetFollowListRsp.ADAPTER,
                new com.tencent.rapidapp.base.network.ResultCallback<GetFollowListRsp>() {
            @Override
            public void onSuccess(GetFollowListRsp rsp) {
                if (rsp == null) {
                    return;
                }
                isFollowed.postValue(rsp.uidList.contains(uid));
            }

            @Override
            public void onError(RANetworkError err) {
            }
        });
        // Only the offshelf entry of another user's "more" sheet reads this.
        ProfileRepositoryImpl.getInstance().queryFlag(new app.profile.callback.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                // A null answer counts as false.
                canOffshelf.postValue(data != null && data);
            }
        });

        // Any change to the user or the profile starts a fresh CompletionDegreeCounter, and the
        // newest percent to arrive wins.
        completeDegree.addSource(userInfo, entity -> {
            loadCompleteDegree();
        });
        completeDegree.addSource(profileLiveData, entity -> {
            loadCompleteDegree();
        });
        // MediatorLiveData only forwards its sources while it has an active observer, so this call
        // starts a count right away.
        loadCompleteDegree();

        loadProfileLikeNum();
        // Runs last because it builds vipStatus from userInfo. Until then vipStatus is null.
        initVipState();
    }

    /**
     * A blocked page shows no cover, so its video stops and does not start again by itself.
     */
    public void setBlocked(boolean isBlocked) {
        // Uses setValue, so callers must be on the main thread. Unblocking does not restore
        // videoPath.
        blocked.setValue(isBlocked);
        if (isBlocked) {
            photoViewModel.stop();
            photoViewModel.videoPath = null;
        }
    }

    /**
     * 重新刷数据
     */
    public void refresh() {
        // The LiveData these calls return are dropped, and the page keeps observing the instances
        // obtained in the constructor. Only the like count is reloaded directly.
        ProfileRepositoryImpl.getInstance().observeProfileInfo(uid);
        UserRepository.getInstance().observeUser(uid);
        loadProfileLikeNum();
    }

    /**
     * 聊天
     */
    public void onChatClick() {
        // Sends the click report before navigating. goToChat receives the current user value,
        // which may still be null.
        if (pageRef != null && pageRef.get() != null && userInfo != null) {
            HashMap<String, String> exposeMap = new HashMap<>();
            exposeMap.put("uid", DataReportHelper.getUid());
            DataReportHelper.getInstance().reportEventCode("click#homepage#chat", exposeMap, true);
            pageRef.get().goToChat(userInfo.getValue());
        }
    }

    public void onBackClick() {
        if (pageRef != null && pageRef.get() != null) {
            pageRef.get().back();
        }
    }

    /**
     * Null or empty gives "", anything else gets " | " appended. For example "abc" gives "abc | ".
     */
    public String appendSeparator(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        } else
            return str + " | ";
    }

    /**
     * 拼接年龄、地区等基本信息
     *
     * @return 基本信息文本
     */
    public LiveData<String> getBasicInfo() {
        // Each call returns a new mapped LiveData, so bind it once. With age 25, birthday "0101",
        // province "P" and city "C", the builder holds "| 25岁 | 0101 | PC | ". Cutting two
        // characters then leaves "| 25岁 | 0101 | PC ". When nothing is appended the builder is
        // empty and "" is returned.
        return Transformations.map(userInfo, user -> {
            if (user == null) {
                return "";
            }

            StringBuilder sb = new StringBuilder();
            UserExtraInfo extra = user.getExtra();
            if (extra != null) {
                sb.append(appendSeparator("| " + extra.getAge() + "岁"));
                sb.append(appendSeparator(extra.getBirthday()));
            }
            // A country equal to the literal compared here is shown on its own. Otherwise province
            // and city are shown, or the province alone when the city is null, or nothing when the
            // province is null.
            if ("海外".equals(user.getCountry())) {
                sb.append(appendSeparator(user.getCountry()));
            } else if (user.getProvince() != null) {
                if (user.getCity() != null) {
                    sb.append(appendSeparator(user.getProvince() + user.getCity()));
                } else {
                    sb.append(appendSeparator(user.getProvince()));
                }
            }

            if (DebugSettings.isShowUid(false)) {
                sb.append(appendSeparator("id" + user.getUid()));
            }

            if (sb.length() < 2) {
                return sb.toString();
            }
            return sb.substring(0, sb.length() - 2);
        });

    }

    /**
     * True when there is no profile yet, or when the profile is approved and aboutMe has neither
     * text nor urls. An unapproved profile always gives false.
     */
    public LiveData<Boolean> getAboutMeEmptyVisible() {
        return Transformations.map(profileLiveData, customProfileInfo -> {
            CustomProfileInfo value = profileLiveData.getValue();
            Boolean visible = true;
            if (value == null) {
                return visible;
            }
            CustomProfileInfo.CustomProfileDetail aboutMe = value.aboutMe;
            if (aboutMe != null && (aboutMe.text != null || aboutMe.urls != null) || !value.isApproved()) {
                return false;
            }
            return visible;
        });
    }

    /**
     * An empty or null URL leaves whatever image the view already shows.
     */
    public @BindingAdapter("personal_profile_avatar_url")
    static void setAvatarUrl(CircleImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(url).into(view);
        }
    }

    public @BindingAdapter("personal_charm_level")
    static void setCharmLevel(ImageView view, int level) {
        // Visibility is set first so that a view hidden by an earlier out-of-range level
        // reappears. Levels 1 to 10 pick a drawable, and anything else hides the view.
        view.setVisibility(View.VISIBLE);
        switch (level) {
            case 1:
                view.setImageResource(R.drawable.level1);
                break;
            case 2:
                view.setImageResource(R.drawable.level2);
                break;
            case 3:
                view.setImageResource(R.drawable.level3);
                break;
            case 4:
                view.setImageResource(R.drawable.level4);
                break;
            case 5:
                view.setImageResource(R.drawable.level5);
                break;
            case 6:
                view.setImageResource(R.drawable.level6);
                break;
            case 7:
                view.setImageResource(R.drawable.level7);
                break;
            case 8:
                view.setImageResource(R.drawable.level8);
                break;
            case 9:
                view.setImageResource(R.drawable.level9);
                break;
            case 10:
                view.setImageResource(R.drawable.level10);
                break;
            default:
                view.setVisibility(View.GONE);
                break;
        }
    }

    //根据是否本人调整边距
    public @BindingAdapter("isme_margin")
    static void setMeMargin(ViewGroup view, boolean isMe) {
        // The cast requires the parent to hand out MarginLayoutParams. Another user's page also
        // gets a negative 20 dp top margin, which pulls the block upward.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (!isMe) {
            params.setMargins(QMUIDisplayHelper.dp2px(view.getContext(), 20), QMUIDisplayHelper.dp2px(view.getContext(), -20), QMUIDisplayHelper.dp2px(view.getContext(), 20), 0);
        } else {
            params.setMargins(QMUIDisplayHelper.dp2px(view.getContext(), 20), 0, QMUIDisplayHelper.dp2px(view.getContext(), 20), 0);
        }

        view.setLayoutParams(params);
    }

    public @BindingAdapter("load_image")
    static void setLoadImage(RelativeLayout layout, int drawable) {
        // 0 is never a valid resource id, so it means no background change.
        if (drawable != 0) {
            layout.setBackground(layout.getResources().getDrawable(drawable));
        }
    }

    /**
     * Builds a new provider on each call to read the signed-in uid.
     */
    public static String getLoginUserId() {
        return new LoginModuleProvider().getLoginModule().getUid();
    }

    /**
     * 图片预览中删除或重新选图的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleImagePreviewEventBus(Bundle event) {
        // Runs on the main thread per the subscription, because it edits the object held by
        // profileLiveData. An action value matches at most one of the two branches.
        if (PREVIEW_EVENT_ID != event.getInt(KEY_ID)) {
            return;
        }
        if (event.getInt(KEY_ACTION) == ACTION_DELETE) {
            removeProfileItem(event.getInt(KEY_FLAG), event.getInt(KEY_DEL_INDEX));
        }
        if (event.getInt(KEY_ACTION) == ACTION_CHOOSE) {
            updateProfileItemImage(event.getInt(KEY_FLAG), event.getInt(KEY_CHOOSE_INDEX), event.getString(KEY_CHOOSE_URL));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerUINavigate(PersonMatchListRepository.ReportParams params) {
        // Only "profile_complete_dialog" is handled, and it opens the dialog with the event's
        // context. Other actions are ignored.
        switch (params.action) {
            case "profile_complete_dialog":
                if (pageRef != null && pageRef.get() != null) {
                    pageRef.get().openCompleteDegreeDialog(params.context);
                }
                break;
            default:

                break;

        }

    }

    /**
     * Edits the profile object inside profileLiveData in place without setValue, so observers are
     * not notified by the edit itself. It sets the new URL, marks the item Reviewing and sends the
     * whole profile for the one section. The profile, the section and the index must all exist.
     */
    private void updateProfileItemImage(int section, int index, String url) {
        List<String> sectionType = new ArrayList<>();

        switch (section) {
            case TYPE_ABOUT_ME:
                profileLiveData.getValue().aboutMe.urls
                        .get(index).url = url;
                profileLiveData.getValue().aboutMe.urls
                        .get(index).status = ReviewStatus.Reviewing.getValue();
                sectionType.add("aboutMe");
                break;
            case TYPE_INTEREST:
                profileLiveData.getValue().interest.urls
                        .get(index).url = url;
                profileLiveData.getValue().interest.urls
                        .get(index).status = ReviewStatus.Reviewing.getValue();
                sectionType.add("interest");
                break;
            case TYPE_DEMAND:
                profileLiveData.getValue().demand.urls
                        .get(index).url = url;
                profileLiveData.getValue().demand.urls
                        .get(index).status = ReviewStatus.Reviewing.getValue();
                sectionType.add("demand");
                break;
            default:
                break;
        }
        ProfileRepositoryImpl.getInstance().modifyProfile(
                sectionType,
                profileLiveData.getValue(),
                new ResponseCallback<Void>() {
                    @Override
                    public void onResult(long retCode, String errMsg, Void response) {
                        // Code 0 shows a short success toast and code 519 a short typed toast. Any
                        // other code shows a longer typed failure toast.
                        if (retCode == 0L) {
                            AppToast.makeText(
                                    application,
                                    "重新选图成功",
                                    0
                            ).show();
                        } else if (retCode == 519L) {
                            AppToast.makeTypedText(
                                    application,
                                    1,
                                    "网络不给力，请检查你的网络设置",
                                    0
                            ).show();
                        } else {
                            AppToast.makeTypedText(
                                    application,
                                    1,
                                    "修改失败",
                                    1
                            ).show();
                        }
                    }
                });
    }

    /**
     * remove(int) drops by position and shifts later images left: urls [a, b, c] with index 1
     * become [a, c]. Like the choose path, this edits the cached profile in place before uploading
     * it.
     */
    private void removeProfileItem(int section, int index) {
        List<String> sectionType = new ArrayList<>();

        switch (section) {
            case TYPE_ABOUT_ME:
                profileLiveData.getValue().aboutMe.urls.remove(index);
                sectionType.add("aboutMe");
                break;
            case TYPE_INTEREST:
                profileLiveData.getValue().interest.urls.remove(index);
                sectionType.add("interest");
                break;
            case TYPE_DEMAND:
                profileLiveData.getValue().demand.urls.remove(index);
                sectionType.add("demand");
                break;
            default:
                break;
        }
        ProfileRepositoryImpl.getInstance().modifyProfile(
                sectionType,
                profileLiveData.getValue(),
                new ResponseCallback<Void>() {
                    @Override
                    public void onResult(long retCode, String errMsg, Void response) {
                        // Success is silent here. Only code 519 and other failures show toasts,
                        // both short.
                        if (retCode != 0L) {
                            if (retCode == 519L) {
                                AppToast.makeTypedText(
                                        application,
                                        1,
                                        "网络不给力，请检查你的网络设置",
                                        0
                                ).show();
                            } else {
                                AppToast.makeTypedText(
                                        application,
                                        1,
                                        "修改失败",
                                        0
                                ).show();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        photoViewModel.releasePlayer();
        headerViewModel.onCleared();
        relationViewModel.onCleared();
        infoViewModel.onReset();
        labelViewModel.clear();
        statsViewModel.onReset();
        tipViewModel.onReset();
        feedViewModel.onCleared();
        this.photoViewModel.coverViewModel.unregisterEvents();

        EventBus.getDefault().unregister(this);
    }

    /**
     * One navigator serves the page and all children. This class keeps it only weakly in pageRef;
     * how the children hold it is up to them.
     */
    public void attachView(ProfileNavigator navigator) {
        this.pageRef = new WeakReference<>(navigator);
        this.photoViewModel.setNavigator(navigator);
        this.headerViewModel.setContractView(navigator);
        this.relationViewModel.setNavigator(navigator);
        this.infoViewModel.setCallback(navigator);
        this.labelViewModel.setCallback(navigator);
        this.statsViewModel.setView(navigator);
        this.feedViewModel.setCallback(navigator);
    }

    /**
     * Set in the constructor. Callbacks use it for toasts and getCompleteDegreeTip uses it for
     * string resources.
     */
    private Application application;


    /**
     * Cuts at the last occurrence, which is the suffix itself. For example ("25岁", "岁") gives
     * "25". An empty suffix matches, and lastIndexOf returns the full length, so the input comes
     * back whole.
     */
    public String removeSuffix(String input, String suffix) {
        if (input == null) {
            return null;
        }
        String result = new String(input);
        if (result.endsWith(suffix)) {
            return result.substring(0, result.lastIndexOf(suffix));
        }
        return input;
    }

    /**
     * Input without a dash comes back as a single element. Otherwise it is split on "-": "a-b"
     * gives [a, b], "-b" gives ["", b], and "a-" gives [a], since split drops trailing empty
     * strings.
     */
    public String[] splitDashValue(String input, String regex) {
        if (input == null) {
            return null;
        }
        // 如果无"-"统一放左边
        if (!input.contains("-")) {
            return new String[]{input};
        }
        return input.split("-");
    }

    /**
     * For example 65 gives "65%".
     */
    public LiveData<String> getCompleteDegreeText() {
        return Transformations.map(completeDegree, new Function<Integer, String>() {
            @Override
            public String apply(Integer degree) {
                return String.valueOf(degree) + "%";
            }
        });
    }

    /**
     * Below 40 picks the first tip, 40 to 79 the second and 80 or more the third. A degree of
     * exactly 40 gets the second.
     */
    public LiveData<String> getCompleteDegreeTip() {
        return Transformations.map(completeDegree, new Function<Integer, String>() {
            @Override
            public String apply(Integer degree) {
                if (degree < 40) {
                    return application.getResources().getString(R.string.profile_complete_content_below_fourty);
                } else if (degree < 80) {
                    return application.getResources().getString(R.string.profile_complete_content_above_fourty);
                } else {
                    return application.getResources().getString(R.string.profile_complete_content_above_eighty);
                }
            }
        });
    }

    /**
     * Null when there is no school text. The degree is appended after a full-width comma only when
     * it has text, so "S" and "D" give "S，D".
     */
    public LiveData<String> getSchoolAndMajor() {
        return Transformations.map(profileLiveData, customProfileInfo -> {
            if (customProfileInfo == null) {
                return null;
            }
            if (customProfileInfo.school == null
                    || TextUtils.isEmpty(customProfileInfo.school.text)) {
                return null;
            }
            if (customProfileInfo.degree == null
                    || TextUtils.isEmpty(customProfileInfo.degree.text)) {
                return customProfileInfo.school.text;
            }
            return customProfileInfo.school.text
                    + "，"
                    + customProfileInfo.degree.text;
        });
    }

    public void setLoading(boolean isLoading) {
        showLoading.postValue(isLoading);
    }

    /**
     * Each call runs a new counter. A failure is ignored and leaves the last posted percent in
     * place.
     */
    public void loadCompleteDegree() {
        CompletionDegreeCounter counter = new CompletionDegreeCounter(uid,
                new CompletionDegreeCounter.CompletionDegreeCallback() {
                    @Override
                    public void onSuccess(int percent,
                            CompletionDegreeCounter.CompletionDegreeResult result) {
                        completeDegree.postValue(percent);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {

                    }
                });
        counter.start();
    }

    /**
     * Emits the profile's degree item, or null before the profile loads.
     */
    public LiveData<CustomProfileInfo.CertificationItem> getJobInfo() {
        return Transformations.map(profileLiveData, customProfileInfo -> {
            if (customProfileInfo == null) {
                return null;
            }
            return customProfileInfo.degree;
        });
    }

    public LiveData<CustomProfileInfo.CertificationItem> getCompanyInfo() {
        return Transformations.map(profileLiveData, customProfileInfo -> {
            if (customProfileInfo == null) {
                return null;
            }
            return customProfileInfo.company;
        });
    }

    public LiveData<CustomProfileInfo.CertificationItem> getSchoolInfo() {
        return Transformations.map(profileLiveData, customProfileInfo -> {
            if (customProfileInfo == null) {
                return null;
            }
            return customProfileInfo.school;
        });
    }

    /**
     * Static, with a weak reference, so an in-flight request does not pin the view model.
     * IsBothFriend and IsMaterFriend count as friends, and every other type or a null response
     * posts false. Errors leave isFriend unchanged.
     */
    private static class FriendStatusCallback implements com.tencent.rapidapp.base.network.ResultCallback<CheckFriendStatusRsp> {

        WeakReference<PersonalProfileViewModel> viewModelRef;

        FriendStatusCallback(PersonalProfileViewModel viewModel) {
            this.viewModelRef = new WeakReference<>(viewModel);
        }

        @Override
        public void onSuccess(CheckFriendStatusRsp unpack) {
            PersonalProfileViewModel viewModel = this.viewModelRef.get();
            if (viewModel != null) {
                if (unpack == null) {
                    viewModel.isFriend.postValue(false);
                } else {
                    // Wire.get substitutes the default friend type when the field is absent from
                    // the response, so equals is never called on null.
                    CheckFriendStatusRsp.FriendType friendType = Wire.get(unpack.friendType, CheckFriendStatusRsp.DEFAULT_FRIENDTYPE);
                    if (!friendType.equals(CheckFriendStatusRsp.FriendType.IsBothFriend)
                            && !friendType.equals(CheckFriendStatusRsp.FriendType.IsMaterFriend)) {
                        viewModel.isFriend.postValue(false);
                    } else {
                        viewModel.isFriend.postValue(true);
                    }
                }
            }
        }

        @Override
        public void onError(RANetworkError err) {

        }
    }
}
