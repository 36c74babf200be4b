/*
 * Backs a user profile page: it builds a set of child view models around one shared custom-profile
 * LiveData and one user-info LiveData for the given uid, and exposes derived LiveData (status
 * labels, visibility flags, completeness text, charm values) for data binding. After construction,
 * loadProfile must be called to reset the page values and start the friend, like, charm and
 * completeness queries; their callbacks post results back into the MutableLiveData fields. Clicks
 * go to a weakly held FeedsProfileView set through setActionListener, usually after an analytics
 * event is reported. Image-preview and navigation events arrive over the default EventBus, which
 * the constructor registers and onCleared unregisters; preview edits change the cached profile in
 * place and push it to the server.
 */
package com.tencent.rapidapp.business.user.profile;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.squareup.wire.Wire;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.image.ImageUrlHelper;
import com.tencent.melonteam.basicmodule.task.BackgroundTaskRunner;
import com.tencent.melonteam.basicmodule.widgets.CircleImageView;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.framework.chat.ChatCallback;
import com.tencent.melonteam.framework.chat.model.ChatService;
import com.tencent.melonteam.framework.customprofileinfo.model.CustomProfileCallback;
import com.tencent.melonteam.framework.customprofileinfo.model.CustomProfileInfoManager;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.customprofileinfo.model.network.CustomProfileNetCallback;
import com.tencent.melonteam.framework.login.LoginHelper2;
import com.tencent.melonteam.framework.userframework.model.UserDataCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserAgeInfo;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.melonteam.framework.userframework.model.network.UserNetCallback;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.RANetworkError;
import app.log.Logger;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import app.ioc.ServiceLocator;
import com.tencent.rapidapp.base.network.NetworkCallback;
import com.tencent.rapidapp.business.like.LikeManager;
import com.tencent.rapidapp.business.match.model.repository.MatchRepository;
import com.tencent.rapidapp.business.user.friendrequest.helper.FriendRequestHelper;
import com.tencent.rapidapp.business.user.profile.certification.MsgCertificationFragment;
import com.tencent.rapidapp.business.user.profile.completeness.ProfileCompletenessCalculator;
import com.tencent.rapidapp.debug.DebugHelper;
import com.tencent.rapidapp.util.LogZipper;

import welletor.CheckFriendStatusRsp;
import welletor.CheckIsFriendRsp;
import welletor.DdlFriendRelationRsp;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import midedex.GetCharmValueRsp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pelsaria.BatchGetLikeStatusRsp;
import pelsaria.GetProfilePageLikeNumRsp;

import welratro.GetFeedListSceneType;

import cyvetro.ReviewStatus;

public class BsnssProfileViewModel extends AndroidViewModel {

    private final static String TAG = "PersonalProfileViewModel";

    private Application                application;
    /**
     * User info for userId, taken from UserRepository in the constructor. getUserInfoText maps it,
     * and onChatClick, onFriendButtonClick and onAvatarClick read its current value, which is null
     * until the repository has delivered data.
     */
    public LiveData<UserInfo>          userEntityLive;
    public PImageViewModel             headerViewModel;
    public ContractVideoModel          basicInfoViewModel;
    public PartyViewModel              editViewModel;
    public PersonalInfoViewModel       likeViewModel;
    public AboutMeViewModel            repository;
    public PersonalInterestViewModel   missionViewModel;
    public PersonalDemandViewModel     tagViewModel;
    public PersonalFeedsViewModel      feedsViewModel;
    public ProfileCharmViewModel       charmViewModel;
    private FriendRequestHelper        friendRequestHelper;
    /**
     * Two independent queries in loadProfile write this value: the friend-status check and
     * getFriendType. Whichever posts last wins. It stays null until one of them answers.
     */
    public  MutableLiveData<Boolean>   isFriend;
    public  MutableLiveData<Boolean>   isFriendSynced;
    public  MutableLiveData<Boolean>   isCertificationVisible;     // 可见性
    public LiveData<CustomProfileInfo> customProfileLive;
    public String                      userId;
    /**
     * Completeness degree posted by ProfileCompletenessCalculator. loadProfile adds the user-info
     * and custom-profile sources, and getCompleteDegreeText and getCompleteDegreePercent map the
     * value to strings.
     */
    public MediatorLiveData<Integer>   completeDegree;
    public MutableLiveData<String>     charmText = new MutableLiveData<>();
    public MutableLiveData<Integer>    charmLevel = new MutableLiveData<>();
    public MutableLiveData<Boolean>    bothLike = new MutableLiveData<>();
    public MutableLiveData<Integer>    profileLikeNum = new MutableLiveData<>();
    /**
     * Not a separate mediator: it is the same object as charmViewModel.mediator, taken in the
     * constructor.
     */
    public MediatorLiveData<Integer>   completeDegreeMediator;



    /**
     * Bundle keys read by handleImagePreviewEventBus, together with KEY_ACTION, KEY_DEL_INDEX,
     * KEY_CHOOSE_INDEX and KEY_CHOOSE_URL below.
     */
    public static final String KEY_FLAG = "flag";
    public static final String KEY_ID = "id";

    /**
     * A preview bundle must carry this id under KEY_ID. Bundles with any other id are ignored, and
     * so are bundles without the key, because Bundle.getInt then returns 0.
     */
    public static final int PREVIEW_ID = 220;

    /**
     * Values of KEY_ACTION. They differ, so handleImagePreviewEventBus runs at most one of its two
     * branches for a bundle.
     */
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_CHOOSE = 2;
    public static final String KEY_ACTION = "action";
    public static final String KEY_DEL_INDEX = "del_index";
    public static final String KEY_CHOOSE_INDEX = "choose_index";
    public static final String KEY_CHOOSE_URL = "choose_url";

    public static final int REQUEST_CODE_1001 = 1001;
    public static final int REQUEST_CODE_1002 = 1002;
    public static final String KEY_SOURCE = "source";
    /**
     * Item flags that pick which picture list of the profile (aboutMe, interest, demand)
     * removeItem and updateItemImage change.
     */
    public static final int EXTRA_AVATAR_ABOUT = 301;
    public static final int EXTRA_INTEREST = 302;
    public static final int EXTRA_DEMAND = 303;

    public static final String KEY_ENABLE_UPLOAD = "enable_upload";

    /** 页面操作回调，弱引用持有. */
    @Nullable
    private WeakReference<FeedsProfileView> actionListener;

    /**
     * 传入uid，用于好友状态查询等操作，并传给各子Model
     */
    public BsnssProfileViewModel(@NonNull Application application, String userId) {
        super(application);
        this.application = application;
        this.userId = userId;

        // Header, basic-info, party, feeds and charm children get userId directly. The remaining
        // children learn the user only through the bindProfile calls below.
        headerViewModel = new PImageViewModel(getApplication(), userId);
        basicInfoViewModel = new ContractVideoModel(getApplication(), userId);
        editViewModel = new PartyViewModel(getApplication(), userId);
        likeViewModel = new PersonalInfoViewModel(getApplication());
        repository = new AboutMeViewModel(getApplication());
        missionViewModel = new PersonalInterestViewModel(getApplication());
        tagViewModel = new PersonalDemandViewModel(getApplication());
        feedsViewModel = new PersonalFeedsViewModel(getApplication(), userId, GetFeedListSceneType.PersonalHomePage);
        charmViewModel = new ProfileCharmViewModel(userId);
        friendRequestHelper = new FriendRequestHelper();

        // Both LiveData objects must exist before the bindProfile calls, since they are handed to
        // the children. Every child receives the same instance, so one profile update reaches all
        // of them.
        userEntityLive = UserRepository.getInstance().getUserInfo(userId);
        isFriend = new MutableLiveData<>();
        isFriendSynced = new MutableLiveData<>();
        isCertificationVisible = new MutableLiveData<>();
        customProfileLive = CustomProfileInfoManager.getInstance().getProfile(userId);
        completeDegree = new MediatorLiveData<>();
        completeDegreeMediator = charmViewModel.mediator;

        // editViewModel and charmViewModel are not bound here.
        headerViewModel.bindProfile(customProfileLive);
        basicInfoViewModel.bindProfile(customProfileLive);
        likeViewModel.bindProfile(customProfileLive, userEntityLive);
        repository.bindProfile(customProfileLive, userEntityLive);
        missionViewModel.bindProfile(customProfileLive);
        tagViewModel.bindProfile(customProfileLive);
        feedsViewModel.bindProfile(customProfileLive);

        // Registration lets the two @Subscribe methods receive posted Bundle and UINavigateEvent
        // objects. The default bus keeps registered subscribers reachable, so this call is paired
        // with unregister in onCleared.
        EventBus.getDefault().register(this);
    }

    public void loadProfile() {
        // setValue applies synchronously and LiveData allows it only on the main thread, so
        // loadProfile must run there. The resets show defaults (level 1, empty charm text, 0
        // likes) before any reply arrives.
        isCertificationVisible.setValue(false);
        charmText.setValue("");
        charmLevel.setValue(1);
        profileLikeNum.setValue(0);

        // The callback holds only a weak reference to this view model, so a slow reply does not
        // keep a cleared page alive.
        friendRequestHelper.checkFriendStatus(userId, new FriendStatusCallback(this));

        // 获取互相关注状态
        LikeManager.getInstance().getBothLikeStatus(userId, this::handleBothLikeState);

        // Second writer of isFriend: only the IsFriend type counts as true. A null status leaves
        // the current value as it is.
        UserRepository.getInstance().getFriendType(userId, new UserDataCallback<Integer>() {
            @Override
            public void onResult(Integer status) {
                if (status != null) {
                    isFriend.postValue(status == CheckIsFriendRsp.FriendType.IsFriend.getValue());
                }
            }
        });

        // A null reply is ignored, so isFriendSynced keeps its previous value.
        CustomProfileInfoManager.getInstance().getFriendSynced(new CustomProfileCallback<Boolean>() {
            @Override
            public void onResult(Boolean synced) {
                if (synced != null) {
                    isFriendSynced.postValue(synced);
                }
            }
        });

        // Only the first charmInfo entry is read. A null charmValue still gives a text ending in
        // 0, and charmLevel drives the personal_charm_level binding below.
        CustomProfileInfoManager.getInstance().getCharmValue(userId, new CustomProfileCallback<GetCharmValueRsp>() {
            @Override
            public void onResult(GetCharmValueRsp rsp) {
                charmLevel.postValue(rsp.charmInfo.get(0).charmLevel);
                if(rsp.charmInfo.get(0).charmValue == null) {
                    charmText.postValue("魅力值0");
                } else {
                    charmText.postValue("魅力值" + rsp.charmInfo.get(0).charmValue);
                }
            }
        });

        // Any change of either source reruns the whole completeness calculation. MediatorLiveData
        // only watches its sources while completeDegree itself has an active observer.
        completeDegree.addSource(userEntityLive, this::onUserInfoChanged);
        completeDegree.addSource(customProfileLive, this::onCustomProfileChanged);
        // Computes once right away, so a degree appears without waiting for either source to
        // change.
        loadCompleteDegree();
        subscribeLikeStatus();
    }

    /**
     * The request names a single uid, so only the first entry of userLikeStatusList is checked. An
     * error, a null response or an empty list posts false, so the mutual-like state is cleared
     * rather than left stale.
     */
    private void handleBothLikeState(RANetworkError error, BatchGetLikeStatusRsp rsp) {
        if (error == null && rsp != null && rsp.userLikeStatusList.size() > 0) {
            Logger.i(TAG, "getBothLikeState success " + rsp.userLikeStatusList.get(0));
            if (rsp.userLikeStatusList.get(0).likeStatus == BatchGetLikeStatusRsp.LikeStatus.BothLike) {
                bothLike.postValue(true);
            } else {
                bothLike.postValue(false);
            }
        } else {
            //获取互相关注状态返回错误，不显示提示
            Logger.w(TAG, "getBothLikeState return error, check your log "
                    + (error == null ? "" : error.toString()));
            bothLike.postValue(false);
        }
    }

    /**
     * The argument is ignored: any user-info change triggers a full recalculation, the same as a
     * custom-profile change.
     */
    private void onUserInfoChanged(UserInfo userInfo) {
        loadCompleteDegree();
    }

    private void onCustomProfileChanged(CustomProfileInfo customInfo) {
        loadCompleteDegree();
    }

    /**
     * The LiveData these calls return is discarded; only their query side effect is used.
     * Completeness is not recalculated here directly; it follows through the sources added in
     * loadProfile if the data changes.
     */
    public void refresh() {
        /** 重新执行底层资料的查询. */
        CustomProfileInfoManager.getInstance().getProfile(userId);
        UserRepository.getInstance().getUserInfo(userId);

        /** 获取资料页点赞数. */
        subscribeLikeStatus();
    }

    /**
     * Called from both loadProfile and refresh, so the like count is refetched on each refresh.
     */
    private void subscribeLikeStatus() {
        LikeManager.getInstance().getProfileLikeNum(userId, this::handleProfileLikeNum);
    }

    /**
     * Reads the first element of likeNumList. On any failure it posts 0, so the page shows zero
     * rather than an old count.
     */
    private void handleProfileLikeNum(RANetworkError error, GetProfilePageLikeNumRsp rsp) {
        if (error == null && rsp != null && rsp.likeNumList.size() > 0) {
            Logger.i(TAG, "getProfilePageLikeNum success " + rsp.likeNumList.get(0));
            profileLikeNum.postValue(rsp.likeNumList.get(0));
        } else {
            //获取点赞数返回错误，不显示提示
            Logger.w(TAG, "getProfilePageLikeNum return error, check your log "
                    + (error == null ? "" : error.toString()));
            profileLikeNum.postValue(0);
        }
    }

    /**
     * 设置资质的可见性
     */
    public void setCertificationVisible(boolean visible) {
        // postValue makes this callable from any thread; the value reaches observers later, on the
        // main thread.
        isCertificationVisible.postValue(visible);
    }

    public static String getCurrentUserId() {
        // Creates a new LoginHelper2 on each call. The method is static, so it can be used without
        // a view model instance.
        return new LoginHelper2().getAccount().getUid();
    }

    /**
     * Reports the chat-click event, then opens chat with the current user info. Nothing happens if
     * the listener was never set or has been collected.
     */
    public void onChatClick() {
        if (actionListener != null) {
            FeedsProfileView view = actionListener.get();
            if (view != null && userEntityLive != null) {
                // 埋点
                HashMap<String ,String> map = new HashMap<>();
                map.put("uid", DataReportHelper.getUid());
                DataReportHelper.getInstance().reportEvent("click#homepage#chat", map, true);

                view.goToChat(userEntityLive.getValue());
            }
        }
    }

    /**
     * If no degree has been computed yet, String.valueOf on the null Integer reports the text
     * "null".
     */
    public void onCompleteDegreeClick(View v) {
        if (actionListener != null) {
            FeedsProfileView view = actionListener.get();
            if (view != null) {
                // 埋点
                HashMap<String ,String> map = new HashMap<>();
                map.put("uid", DataReportHelper.getUid());
                map.put("complete_degree", String.valueOf(completeDegree.getValue()));
                DataReportHelper.getInstance().reportEvent("expose#homepage#data_rate", map, true);

                actionListener.get().openCompleteDegreeDialog(v.getContext());
            }
        }

    }

    /**
     * Builds a new calculator on each call and posts the degree from onSuccess. Errors are
     * ignored, so completeDegree keeps its previous value when a calculation fails.
     */
    public void loadCompleteDegree() {
        ProfileCompletenessCalculator completenessCalculator =
                new ProfileCompletenessCalculator(userId,
                        new ProfileCompletenessCalculator.CompletenessListener() {
                            @Override
                            public void onSuccess(int degree, ProfileCompletenessCalculator.CompletenessResult result) {
                                completeDegree.postValue(degree);
                            }

                            @Override
                            public void onError(int errorCode, String errMsg) {

                            }
                        });
        completenessCalculator.calculate();
    }

    public void onDestroyHook() {}

    /**
     * 按钮事件:加好友
     */
    public void onFriendButtonClick() {
        // A null isFriend, meaning no reply yet, is treated as not a friend, so the click sends a
        // friend request instead of opening chat.
        if (isFriend.getValue() != null && isFriend.getValue()) {
            if (actionListener != null && userEntityLive != null && actionListener.get() != null) {
                actionListener.get().goToChat(userEntityLive.getValue());
            }
        } else {
            addFriendRequest();
        }
    }

    private MutableLiveData<String> getCharmTextLive() {
        return charmText;
    }

    /**
     * Each call builds a new mapped LiveData, so a caller should bind once rather than call this
     * again on every update.
     */
    public LiveData<String> getCompleteDegreeText() {
        return Transformations.map(completeDegree, this::buildCompleteDegreeText);
    }

    /**
     * Picks one of three resource strings by threshold. For example, 39 gives the below-forty
     * text, 40 and 79 the above-forty text, and 80 or more the above-eighty text.
     */
    private String buildCompleteDegreeText(Integer integer) {
        if (integer < 40) {
            return application.getResources().getString(R.string.profile_complete_content_below_fourty);
        } else if (integer < 80) {
            return application.getResources().getString(R.string.profile_complete_content_above_fourty);
        } else {
            return application.getResources().getString(R.string.profile_complete_content_above_eighty);
        }
    }

    /**
     * For example 75 becomes "75%". String concatenation turns a null degree into "null%".
     */
    private static String formatPercent(Integer degree) {
        return degree + "%";
    }

    public LiveData<String> getCompleteDegreePercent() {
        return Transformations.map(completeDegree, BsnssProfileViewModel::formatPercent);
    }

    /**
     * 根据自定义信息中的状态，获得对应的文案描述.
     */
    public LiveData<String> getCustomProfileStatusText() {
        return Transformations.map(customProfileLive, BsnssProfileViewModel::getStatusText);
    }

    /**
     * Only face-auth statuses 2, 3 and 5 get a fixed label. Status 1, status 4, any other value
     * and a null profile all give an empty string.
     */
    private static String getStatusText(CustomProfileInfo info) {
        if (info == null) {
            return "";
        } else {
            int faceAuthFlag = info.getFaceAuthStatus();
            switch (faceAuthFlag) {
                case 1 :

                    break;
                case 2 :
                    return "\u771f\u4eba\u8ba4\u8bc1";
                case 3 :
                    return "\u5ba1\u6838\u4e2d";
                case 5 :
                    return "\u5ba1\u6838\u5931\u8d25";
                default:
                    break;
            }

            return "";
        }
    }

    /**
     * 获取资质图标的可见性
     */
    public LiveData<Integer> getCertificationIconVisibility() {
        return Transformations.map(customProfileLive, BsnssProfileViewModel::certificationIconVisibility);
    }

    /**
     * On the user's own profile the icon is hidden only for face-auth status 1. On someone else's
     * profile it shows only for status 4. With no profile loaded it is hidden.
     */
    private static Integer certificationIconVisibility(CustomProfileInfo info) {
        if (info == null) {
            return View.GONE;
        } else {
            if (info.isMine()) {
                if (info.getFaceAuthStatus() == 1) {
                    return View.GONE;
                }
                return View.VISIBLE;
            } else {
                if (info.getFaceAuthStatus() == 4) {
                    return View.VISIBLE;
                }
                return View.GONE;
            }
        }
    }

    /**
     * 获取真人认证的可见性
     */
    public LiveData<Integer> getFaceCertificationVisibility() {
        return Transformations.map(customProfileLive, BsnssProfileViewModel::faceCertificationVisibility);
    }

    /**
     * Shown only on the user's own profile, and there it is hidden for face-auth status 4. Other
     * users' profiles and a missing profile always give GONE.
     */
    private static Integer faceCertificationVisibility(CustomProfileInfo info) {
        if (info == null) {
            return View.GONE;
        } else {
            if (info.isMine()) {
                switch (info.getFaceAuthStatus()) {
                    case 4 :
                        return View.GONE;
                    default:
                        break;
                }
                return View.VISIBLE;
            } else {
                return View.GONE;
            }
        }
    }

    public LiveData<String> getCertificationText() {
        return mapCertificationText(customProfileLive);
    }

    /**
     * Static and parameterised, so any LiveData of CustomProfileInfo can be mapped to
     * certification text in the same way.
     */
    public static LiveData<String> mapCertificationText(LiveData<CustomProfileInfo> data) {
        return Transformations.map(data, CustomProfileInfo::getCertificationText);
    }

    public LiveData<String> getNameAndSchoolText() {
        return Transformations.map(customProfileLive, BsnssProfileViewModel::buildNameAndSchool);
    }

    /**
     * The school name is required. For example, school "A" and job "B" give "A，B" with a
     * full-width comma, school alone gives "A", and a job without a school gives null.
     */
    private static String buildNameAndSchool(CustomProfileInfo info) {
        if (info != null && info.school != null && !TextUtils.isEmpty(info.school.name)) {
            if (info.job != null && !TextUtils.isEmpty(info.job.name)) {
                return info.school.name + "，" + info.job.name;
            } else {
                return info.school.name;
            }
        }

        return null;
    }

    public LiveData<String> getUserInfoText() {
        return Transformations.map(userEntityLive, this::buildUserInfoText);
    }

    /** 拼个人信息tagFlow. */
    private String buildUserInfoText(UserInfo user)
    {
        if (user == null) {
            return "";
        }

        // Each part is added through appendSeparator, which ends it with " | ". The age part also
        // starts with "| ". An absent or empty part adds nothing.
        StringBuilder builder = new StringBuilder();
        UserAgeInfo age = user.getAgeInfo();
        if (age != null) {
            //年龄
            builder.append(appendSeparator("| " + String.valueOf(age.getAge()) + "岁"));
            builder.append(appendSeparator(age.getConstellation()));
        }
        //地址
        if ("海外".equals(user.getCountry())) {
            // For that one fixed country value, only the country is shown, and province and city
            // are skipped.
            builder.append(appendSeparator(user.getCountry()));
        } else {
            // Province and city are joined with no separator between them. A city is never shown
            // without a province.
            if (user.getProvince() != null) {
                if (user.getCity() != null) {
                    builder.append(appendSeparator(user.getProvince() + user.getCity()));
                } else {
                    builder.append(appendSeparator(user.getProvince()));
                }
            }
        }

        // In debug mode the uid is appended as a final part.
        if(DebugHelper.isDebugMode(false)) {
            builder.append(appendSeparator("id" + user.getUid()));
        }
        if (builder.length() == 0) {
            return "";
        }
        // Drops the last two characters of the trailing separator. For example, age 25 with
        // constellation C gives "| 25岁 | C | ", which is cut to "| 25岁 | C " with a trailing
        // space.
        return builder.substring(0, builder.length() - 2);
    }

    /** 在字符串后面增加一个分隔符. */
    public String appendSeparator(String value)
    {
        // A null or empty value returns "", so a missing field leaves no stray separator.
        return TextUtils.isEmpty(value) ? "" : value + " | ";
    }

    @Deprecated
    private void addFriendRequest() {
        // Codes are handled as follows: 0 means the request was sent, -12710 means a request is
        // already pending, and any other code shows a failure toast.
        UserRepository.getInstance().addFriend(userId, new UserNetCallback<DdlFriendRelationRsp>() {
            @Override
            public void onResponse(long rspCode, String errMsg, DdlFriendRelationRsp rsp) {
                if (rspCode == 0) {
                    AppToast.makeText(getApplication(), "好友请求已发送", Toast.LENGTH_LONG).show();
                    // When the add completes at once on one side (isSingleAdd), the chat
                    // conversation's friend type is updated, so chat reflects the new relation.
                    // The outcome of that update is only logged.
                    if (rsp.isSingleAdd) {
                        // The chat service is looked up by name in the service locator and cast.
                        // The cast fails if that name is registered with another type.
                        ChatService chatService = (ChatService) ServiceLocator.getService("IChatService");
                        chatService.getConversationManager().updateFriendType(userId, CheckIsFriendRsp.FriendType.IsFriend.getValue(), new ChatCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                Logger.d(TAG, "updateConversationFriendType success " + userId);
                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                Logger.e(TAG, "updateConversationFriendType errorCode:" + errorCode + " msg:" + errorMsg);
                            }
                        });
                    }
                } else if (rspCode == -12710) {
                    AppToast.makeText(getApplication(), "对方已收到请求，请耐心等待回应", Toast.LENGTH_LONG).show();
                } else {
                    AppToast.makeTypedText(getApplication(), 1, "添加申请发送失败", 1).show();
                }
            }
        });
    }

    /**
     * A static nested class holding a weak reference, so a pending network request does not keep
     * the view model alive. Replies that arrive after it has been collected are dropped.
     */
    private static class FriendStatusCallback implements NetworkCallback<CheckFriendStatusRsp> {

        WeakReference<BsnssProfileViewModel> modelRef;

        FriendStatusCallback(BsnssProfileViewModel viewModel) {
            modelRef = new WeakReference<>(viewModel);
        }

        @Override
        public void onFriendStatusSuccess(CheckFriendStatusRsp rsp) {
            BsnssProfileViewModel viewModel = modelRef.get();
            if (viewModel != null) {
                if (rsp == null) {
                    viewModel.isFriend.postValue(false);
                } else {
                    // Wire.get replaces a missing friendType field with the declared default
                    // before the comparison.
                    CheckFriendStatusRsp.FriendType friendType = Wire.get(rsp.friendType, CheckFriendStatusRsp.DEFAULT_FRIENDTYPE);
                    // Both the mutual type and the IsMaterFriend type count as friends. Every
                    // other type, and a null response, posts false.
                    if (friendType.equals(CheckFriendStatusRsp.FriendType.IsBothFriend) ||
                            friendType.equals(CheckFriendStatusRsp.FriendType.IsMaterFriend)) {
                        viewModel.isFriend.postValue(true);
                    } else {
                        viewModel.isFriend.postValue(false);
                    }
                }
            }
        }

        /**
         * Errors are ignored, so isFriend keeps whatever the other query posted.
         */
        @Override
        public void onFriendStatusError(RANetworkError raNetworkError) {

        }
    }

    @BindingAdapter("personal_profile_avatar_url")
    public static void setAvatarUrl(CircleImageView view, String url) {
        // An empty or null URL skips loading, so the view keeps its current image.
        if(!TextUtils.isEmpty(url)) {
            Glide.with(view.getContext()).load(url).into(view);
        }
    }

    @BindingAdapter("personal_charm_level")
    public static void setCharmLevelIcon(ImageView view, int level) {
        // Made visible first because a recycled view may have been hidden by an earlier
        // out-of-range level. Levels 1 to 10 each map to a drawable; 0, negative values or
        // anything above 10 hide the view.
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

    @BindingAdapter("isme_margin")
    public static void setMarginByOwner(ViewGroup view, boolean isOwner) {
        // The cast needs a parent that supplies MarginLayoutParams. With another kind of
        // parameters it throws ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (!isOwner) {
            // On other users' pages the top margin is -20dp, which pulls the view up over the
            // element above it. Both layouts keep 20dp on the sides.
            params.setMargins(QMUIDisplayHelper.dp2px(view.getContext(), 20),
                    QMUIDisplayHelper.dp2px(view.getContext(), -20),
                    QMUIDisplayHelper.dp2px(view.getContext(), 20), 0);
        } else {
            params.setMargins(QMUIDisplayHelper.dp2px(view.getContext(), 20), 0,
                    QMUIDisplayHelper.dp2px(view.getContext(), 20), 0);
        }

        // Setting the parameters again triggers a layout pass; changing the margins in place would
        // not be applied.
        view.setLayoutParams(params);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases each child that holds observers. The feeds child uses onCleared instead of
        // clear.
        headerViewModel.clear();
        basicInfoViewModel.clear();
        likeViewModel.clear();
        repository.clear();
        missionViewModel.clear();
        tagViewModel.clear();
        feedsViewModel.onCleared();
        charmViewModel.clear();
        // Balances the register call in the constructor. After this, no further Bundle or
        // navigation events reach this instance.
        EventBus.getDefault().unregister(this);
    }

    /** 事件处理:点击收益. */
    public void onIncomeClick(View v)
    {
        HashMap<String ,String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getUid());
        DataReportHelper.getInstance().reportEvent("click#homepage#income", map, true);
        // Opens the income page through an implicit deep-link intent; the analytics event is
        // reported before the page starts.
        Intent strIntent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://paycharge/income"));
        v.getContext().startActivity(strIntent);
    }

    /** 事件处理:点击充值. */
    public void onRechargeClick(View v)
    {
        HashMap<String ,String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getUid());
        DataReportHelper.getInstance().reportEvent("click#homepage#sum", map, true);
        Intent strIntent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://paycharge/recharge"));
        // Marks the recharge page as opened from this profile (from_page 1).
        strIntent.putExtra("from_page",1);
        v.getContext().startActivity(strIntent);
    }

    /**
     * 设置页面操作回调，并传给各子Model
     */
    public void setActionListener(FeedsProfileView listener) {
        // The listener is held weakly here, but each child receives the object itself.
        actionListener = new WeakReference<>(listener);
        headerViewModel.setActionListener(listener);
        basicInfoViewModel.setActionListener(listener);
        likeViewModel.setActionListener(listener);
        repository.setActionListener(listener);
        missionViewModel.setActionListener(listener);
        tagViewModel.setActionListener(listener);
        // get() cannot return null here, because the listener parameter still holds the object.
        feedsViewModel.setActionListener(actionListener.get());
    }

    /**
     * 按钮事件:更多按钮.
     */
    public void onMoreClick() {
        if (actionListener != null) {
            FeedsProfileView view = actionListener.get();
            if (view != null) {
                // 埋点
                HashMap<String ,String> map = new HashMap<>();
                map.put("uid", DataReportHelper.getUid());
                map.put("to_uid", userId);
                // Unlike the other click reports, this one also records the viewed uid as to_uid.
                DataReportHelper.getInstance().reportEvent("click#homepage#more", map, true);

                view.showMoreAction();
            }
        }
    }

    /**
     * 按钮事件:编辑资料.
     */
    public void onEditClick() {
        if (actionListener != null && actionListener.get() != null) {
            actionListener.get().editProfile(false, false);
        }
    }

    /**
     * 按钮事件:不喜欢
     */
    public void onDislikeClick(View v) {
        if(actionListener != null && actionListener.get() != null) {
            actionListener.get().handleLikeClick(false);
        }
    }

    /**
     * 按钮事件:喜欢.
     */
    public void onLikeClick(View v) {
        if(actionListener != null && actionListener.get() != null) {
            actionListener.get().handleLikeClick(true);
        }
    }

    /** 按钮事件：返回 */
    public void onBackClick() {
        if(actionListener != null && actionListener.get() != null) {
            actionListener.get().back();
        }
    }

    /** 资质的点击事件. */
    public void onCertificationClick(View v) {
        // Does nothing until the custom profile has loaded. Own profiles open face certification;
        // others open the certification dialog for userId.
        if (actionListener != null && actionListener.get() != null && customProfileLive.getValue() != null) {
            if (customProfileLive.getValue().isMine()) {
                actionListener.get().gotoFaceCertificationFragment();
            } else {
                actionListener.get().gotoCertificationDialog(userId);
            }
        }
    }

    public void onCharmClick(View view) {
        charmViewModel.showDetail();
    }

    @BindingAdapter("load_image")
    public static void setLoadImage(RelativeLayout view, int id) {
        // 0 means no resource, so the current background is kept. Any other value must be a valid
        // drawable id.
        if (id != 0) {
            view.setBackground(view.getResources().getDrawable(id));
        }
    }

    public LiveData<Drawable> getCharmBackground() {
        return charmViewModel.getBackground();
    }

    public LiveData<String> getCharmLevelText() {
        return charmViewModel.getLevelText();
    }

    /** 事件: 点击了一起做任务. */
    public void onMissionClick() {
        if (actionListener != null && actionListener.get() != null) {
            actionListener.get().startCommonMission();
        }
    }

    /** 事件: 头像点击. */
    public void onAvatarClick(View v) {

        // Only an ImageView can be handed to the picture preview, so other views are ignored, as
        // is a click before user info has loaded.
        if (!(v instanceof ImageView)) {
            return;
        }

        UserInfo info = userEntityLive.getValue();
        if (info == null) {
            return;
        }

        // A profile that is not loaded counts as someone else's, so the click falls through to the
        // avatar preview.
        if(customProfileLive.getValue() != null && customProfileLive.getValue().isMine()) {
            if (actionListener != null && actionListener.get() != null) {
                actionListener.get().editProfile(false, false);
            }
        }
        else {
            List<Uri> datas = new ArrayList<>();
            // Preview uses a one-item list holding the original-size avatar URL from
            // ImageUrlHelper.
            datas.add(Uri.parse(ImageUrlHelper.getOriginUrl(info.getAvatarUrl())));
            SparseArray<ImageView> sparseArray = new SparseArray<>();
            ImageView imageView = (ImageView) v;
            // Key 0 pairs the clicked view with position 0 of the one-item list.
            sparseArray.put(0, imageView);

            if(actionListener != null && actionListener.get() != null) {
                actionListener.get().handlePicClick(imageView, sparseArray, datas, true);
            }
        }
    }

    /** 计算编辑按钮是否可见. */
    public LiveData<Boolean> getEditVisibility() {
        return Transformations.map(customProfileLive, this::computeEditVisibility);
    }

    /**
     * Reads the current value of customProfileLive instead of the argument. For example, an own
     * profile with about-me text or pictures gives false, an empty own profile gives true, any
     * other user's profile gives false, and a missing profile gives true.
     */
    private Boolean computeEditVisibility(CustomProfileInfo custom) {
        CustomProfileInfo info = customProfileLive.getValue();
        if (info == null) {
            return true;
        } else if ((info.aboutMe != null && (info.aboutMe.text != null || info.aboutMe.pictures != null)) || !info.isMine()) {
            return false;
        } else {
            return true;
        }
    }

    /** 获取用户的学校信息. */
    public LiveData<CustomProfileInfo.CheckInfo> getSchoolInfo() {
        return Transformations.map(customProfileLive, BsnssProfileViewModel::schoolInfo);
    }

    /**
     * A null-safe accessor: a missing profile gives null instead of throwing. jobInfo and
     * companyInfo below follow the same rule.
     */
    private static CustomProfileInfo.CheckInfo schoolInfo(CustomProfileInfo profileInfo) {
        if (profileInfo == null) {
            return null;
        }

        return profileInfo.school;
    }

    /** 获取用户的职业信息. */
    public LiveData<CustomProfileInfo.CheckInfo> getJobInfo() {
        return Transformations.map(customProfileLive, BsnssProfileViewModel::jobInfo);
    }

    private static CustomProfileInfo.CheckInfo jobInfo(CustomProfileInfo profileInfo) {
        if (profileInfo == null) {
            return null;
        }

        return profileInfo.job;
    }

    /** 获取用户的企业信息. */
    public LiveData<CustomProfileInfo.CheckInfo> getCompanyInfo() {
        return Transformations.map(customProfileLive, BsnssProfileViewModel::companyInfo);
    }

    private static CustomProfileInfo.CheckInfo companyInfo(CustomProfileInfo profileInfo) {
        if (profileInfo == null) {
            return null;
        }

        return profileInfo.company;
    }

    /** 事件处理:点击学校. */
    public void onSchoolClick(View v) {
        CustomProfileInfo info = customProfileLive.getValue();
        // Only the owner can open the school certification page. The profile must already be
        // loaded before this is read.
        if (!info.isMine()) {
            return;
        }

        Context context = v.getContext();
        Intent strIntent = new Intent(context, BsnssProfileActivity.class);
        strIntent.putExtra("fragmentName",
                MsgCertificationFragment.class.getCanonicalName());
        // Check flag 102 selects school certification; onCompanyClick uses 101 for company.
        strIntent.putExtra("extra_check_flag", 102);
        strIntent.putExtra("extra_page_from", 1);

        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getUid());
        // The click event is sent first. The same map is then extended and reused for the exposure
        // event, so that event also carries uid.
        DataReportHelper.getInstance().reportEvent("click#homepage#school", map, true);

        // 未审核时 page_state 为0，否则为1
        map.put("from_page", String.valueOf(1));
        // page_state is 0 when there is no school entry or it is still unreviewed, otherwise 1.
        if (info.school == null || customProfileLive.getValue().school.reviewStatus == ReviewStatus.Unreview.getValue()) {
            map.put("page_state", String.valueOf(0));
        } else {
            map.put("page_state", String.valueOf(1));
        }
        DataReportHelper.getInstance().reportEvent("expose#homepage#school", map, true);

        context.startActivity(strIntent);
    }

    /** 事件处理:点击企业. */
    public void onCompanyClick(View v) {
        CustomProfileInfo info = customProfileLive.getValue();
        if (!info.isMine()) {
            return;
        }

        Context context = v.getContext();
        Intent strIntent = new Intent(context, BsnssProfileActivity.class);
        strIntent.putExtra("fragmentName",
                MsgCertificationFragment.class.getCanonicalName());
        // Check flag 101 selects company certification; the rest of the flow matches
        // onSchoolClick.
        strIntent.putExtra("extra_check_flag", 101);
        strIntent.putExtra("extra_page_from", 1);

        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getUid());
        DataReportHelper.getInstance().reportEvent("click#homepage#company", map, true);

        // 未审核时 page_state 为0，否则为1
        map.put("from_page", String.valueOf(1));
        // page_state is 0 when there is no company entry or it is still unreviewed, otherwise 1.
        if (info.company == null || customProfileLive.getValue().company.reviewStatus == ReviewStatus.Unreview.getValue()) {
            map.put("page_state", String.valueOf(0));
        } else {
            map.put("page_state", String.valueOf(1));
        }
        DataReportHelper.getInstance().reportEvent("expose#homepage#company", map, true);

        context.startActivity(strIntent);
    }

    /** 事件HUB: 图片预览的回调. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleImagePreviewEventBus(Bundle bundle)
    {
        // The bus delivers every posted Bundle here, so the id check filters out bundles meant for
        // other screens.
        int id = bundle.getInt(KEY_ID);
        if(BsnssProfileViewModel.PREVIEW_ID != id) {
            return;
        }

        //删除事件处理
        if(bundle.getInt(KEY_ACTION)== BsnssProfileViewModel.ACTION_DELETE) {
            // Removes the picture at the given position from the list named by the flag.
            removeItem(bundle.getInt(KEY_FLAG), bundle.getInt(KEY_DEL_INDEX));
        }

        //选择图片
        if(bundle.getInt(KEY_ACTION)== BsnssProfileViewModel.ACTION_CHOOSE) {
            // Replaces the picture at the chosen position with the new URL.
            updateItemImage(bundle.getInt(KEY_FLAG),
                    bundle.getInt(KEY_CHOOSE_INDEX),
                    bundle.getString(KEY_CHOOSE_URL));
        }
    }

    /** 事件HUB:完整度等级点击事件为UI响应 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerUINavigate(MatchRepository.UINavigateEvent event){
        // Only the profile_complete_dialog action is handled; every other action string is
        // ignored.
        switch (event.action){
            case "profile_complete_dialog":
                if(actionListener != null && actionListener.get() != null) {
                    actionListener.get().openCompleteDegreeDialog(event.context);
                }
                break;
        }
    }

    /** 删除项. */
    private void removeItem(int itemFlag, int itemIndex) {
        List<String> cacheFlags = new ArrayList<>();

        // An unknown flag leaves the profile untouched but still calls updateProfile with an empty
        // flag list.
        switch(itemFlag) {
            case EXTRA_AVATAR_ABOUT:
                // itemIndex is an int, so List.remove(int) removes by position, not by value. The
                // index must be within the list or remove throws.
                customProfileLive.getValue().aboutMe.pictures.remove(itemIndex);
                cacheFlags.add("aboutMe");
                break;
            case EXTRA_INTEREST:
                customProfileLive.getValue().interest.pictures.remove(itemIndex);
                cacheFlags.add("interest");
                break;
            case EXTRA_DEMAND:
                customProfileLive.getValue().demand.pictures.remove(itemIndex);
                cacheFlags.add("demand");
                break;
            default:
                break;
        }

        // Sends the whole cached profile, changed in place, with flags naming the changed section.
        // Code 519 shows the network toast, other non-zero codes show a failure toast, and success
        // is silent.
        CustomProfileInfoManager.getInstance().updateProfile(cacheFlags,
                customProfileLive.getValue(), new CustomProfileNetCallback<Void>() {
        @Override
            public void onResponse(long rspCode, String errMsg, Void data) {
                if(0 != rspCode) {
                    if (519 == rspCode) {
                        AppToast.makeTypedText(getApplication(), Toast.LENGTH_LONG,
                                "网络不给力，请检查你的网络设置", 0).show();
                    } else {
                        AppToast.makeTypedText(getApplication(), Toast.LENGTH_LONG, "修改失败", 0).show();
                    }
                }
        }
        });
    }

    /** 修改图片. */
    private void updateItemImage(int itemFlag, int itemIndex, String updatedUrl) {
        List<String> cacheFlags = new ArrayList<>();

        switch(itemFlag) {
            case EXTRA_AVATAR_ABOUT:
                // Each edit sets both the URL and the review status, so the new picture goes back
                // to Reviewing until it is checked again.
                customProfileLive.getValue().aboutMe.pictures.get(itemIndex).url = updatedUrl;
                customProfileLive.getValue().aboutMe.pictures.get(itemIndex).reviewStatus = ReviewStatus.Reviewing.getValue();
                cacheFlags.add("aboutMe");
                break;
            case EXTRA_INTEREST:
                customProfileLive.getValue().interest.pictures.get(itemIndex).url = updatedUrl;
                customProfileLive.getValue().interest.pictures.get(itemIndex).reviewStatus = ReviewStatus.Reviewing.getValue();
                cacheFlags.add("interest");
                break;
            case EXTRA_DEMAND:
                customProfileLive.getValue().demand.pictures.get(itemIndex).url = updatedUrl;
                customProfileLive.getValue().demand.pictures.get(itemIndex).reviewStatus = ReviewStatus.Reviewing.getValue();
                cacheFlags.add("demand");
                break;
            default:
                break;
        }

        // Same code handling as removeItem, except that success also shows a short confirmation
        // toast.
        CustomProfileInfoManager.getInstance().updateProfile(cacheFlags, customProfileLive.getValue(),
                new CustomProfileNetCallback<Void>() {
                    @Override
                    public void onResponse(long rspCode, String errMsg, Void data) {
                        if(0 == rspCode) {
                            AppToast.makeText(getApplication(), "重新选图成功", Toast.LENGTH_SHORT).show();
                        } else if (519 == rspCode) {
                            AppToast.makeTypedText(getApplication(), Toast.LENGTH_LONG,
                                    "网络不给力，请检查你的网络设置", 0).show();
                        } else {
                            AppToast.makeTypedText(getApplication(), Toast.LENGTH_LONG, "修改失败", 1).show();
                        }
                    }
                });
    }

    /** 将操作日志，打包上报给研发. */
    public void reportLog(Context context) {
        // Flushing, zipping and uploading touch files and the network, so they run on the
        // background runner rather than the calling thread.
        BackgroundTaskRunner.getInstance().execute(3, new Runnable() {
            @Override
            public void run() {
                // Flushes buffered log output first, so the most recent entries are on disk before
                // the files are collected.
                Logger.flush(true);
                // Log files are looked up by Unix time in seconds; the window covers the last 3600
                // seconds, one hour, up to now.
                int endTimeStamp = (int) (System.currentTimeMillis() / 1000);
                int startTimeStamp = endTimeStamp - 3600;
                ArrayList<String> logFiles = Logger.getLogFiles(startTimeStamp, endTimeStamp);
                // No log files in the window means nothing is zipped or uploaded.
                if (logFiles.size() == 0) {
                    //没有日志
                    return;
                }

                long now = System.currentTimeMillis();
                // The archive name is the current time in milliseconds, placed in the app's
                // private files directory.
                String zipPath = context.getFilesDir() + "/" + now + ".zip";
                try {
                    // If zipping fails, the stack trace is printed and the upload is skipped.
                    LogZipper.zip(logFiles, zipPath);
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }

                RACommunicationModule commModule = (RACommunicationModule)ServiceLocator.getService("IRACommunicationModule");
                // The upload result only reaches onReportLogFinished, which logs it; the user is
                // not notified.
                commModule.uploadFile("用户反馈", "用户反馈日志", ".zip", zipPath, this::onReportLogFinished);
            }

            private void onReportLogFinished(int errorCode, String errorMsg) {
                Logger.d(TAG, "onReportLogFinished errorCode:%d, errorMsg:%s", errorCode, errorMsg);
            }
        });
    }

    /**
     * 去掉字符串末尾的后缀
     */
    public String removeSuffix(String fullString, String suffix) {
        if (fullString == null) return null;
        String newString = new String(fullString);
        if(newString.endsWith(suffix)) {
            // Because the string ends with the suffix, its last occurrence starts at length minus
            // suffix length. For example "a.zip" with ".zip" gives "a". An empty suffix returns
            // the whole string, and a null suffix makes endsWith throw NullPointerException.
            int lastIndex = newString.lastIndexOf(suffix);
            return newString.substring(0, lastIndex);
        }
        return fullString;
    }

    //根据分隔符分割可变长
    public String[] splitByDash(String baseString, String regularString) {
        if (baseString == null) return null;
        // A string without "-" comes back as a one-element array. Otherwise String.split applies,
        // which drops trailing empty parts but keeps leading ones: "a-b-" gives ["a","b"], and
        // "-a" gives ["", "a"].
        if(!baseString.contains("-")) {
            return new String[] {baseString};
        }
        return baseString.split("-");
    }
}
