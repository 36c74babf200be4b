/*
 * A chat-screen view model that adds match rules to the base one-to-one chat view model. onLoaded
 * decodes the conversation's business buffer to learn whether the chat is temporary, the match
 * time and how many messages each side has sent. It then feeds the peer's user and profile into
 * two keyed caches. Those caches, joined with the current user's own user and profile, drive guide
 * visibility, the guide type and a countdown tip. Seven overridden base methods first pass through
 * reloadConversation, which can refuse the call, and then mark the current user as having sent; a
 * chat-client listener marks the peer as having sent when a message arrives. Like-state queries,
 * likes and meet-relation deletion go through LikeRepository or a WNS request.
 */
package com.tencent.rapidapp.business.chat.aio;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import talvaria.C2CSessionBusinessBuffer;
import talvaria.C2CSessionType;
import talvaria.ReportReadNewMatchReq;
import talvaria.ReportReadNewMatchRsp;

import com.qq.gdt.action.GDTAction;
import com.squareup.wire.Wire;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.chat.message.IMControlMessage;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.chat.model.MessageList;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIORepository;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.livedata.KeyedLiveMap;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.base.network.WnsApiService;
import com.tencent.rapidapp.business.chat.meet.push.PushData;
import com.tencent.rapidapp.business.chat.qqgif.view.HotPicViewModel;
import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.rapidapp.business.match.main.network.PullCallback;

import welletor.CheckIsFriendRsp;
import welletor.DdlFriendRelationRsp;

import app.util.SexLimitMapper;
import app.profile.dialog.ActionDialogBuilder;
import app.im.Callback;
import app.im.ChatSession;
import app.im.ImClient;
import app.profile.callback.ProfileRepositoryImpl;
import app.log.Logger;
import app.ioc.ServiceLocator;
import app.chat.util.NtpTimeHelper;
import app.chat.commonality.CommonalityTips;
import app.core.business.util.NetworkErrorHelper;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import pelsaria.BatchGetLikeStatusRsp;
import pelsaria.DeleteMeetStatusReq;
import pelsaria.DeleteMeetStatusRsp;
import pelsaria.GetMatchGreetTextReq;

public class AppChatAIOViewModel extends ChatAIOViewModel {

    public static final String TAG = "ra.im.aio.AppChatAIOViewModel";
    /**
     * Set in onLoaded: true when the buffer's C2CType is missing or equals the default. While
     * false, refreshChatTips clears the tip and sendEnabledObserver never blocks sending.
     */
    private boolean isTmpChat = false;
    /**
     * True once the buffer says so, or after any allowed send through this view model. While
     * false, reloadConversation reports a first-send event on every call.
     */
    private boolean currentUserHasSent = false;
    /**
     * True once the buffer says so, or when onSessionsChanged sees a non-control session from
     * someone other than selfUid.
     */
    private boolean chatUserHasSent = false;
    /**
     * Written only through setSentFlag and watched by bindSendGuards. The initial false lets the
     * guide show before anyone has sent.
     */
    private MutableLiveData<Boolean> hasSentLiveData = new MutableLiveData<>(false);
    /**
     * Passed to NtpTimeHelper.computeTimeDeltaAsync, whose hour result sets the countdown in
     * setTipsSpan. It keeps the buffer default until onLoaded reads the buffer.
     */
    private long matchTime = C2CSessionBusinessBuffer.DEFAULT_MATCHTIME;
    /**
     * Used only as a trigger: each post runs sendEnabledObserver, which ignores the value and
     * re-checks whether sending is allowed.
     */
    private MutableLiveData<Boolean> messageRefreshLiveData = new MutableLiveData<>();
    private MutableLiveData<C2CSessionType> sessionTypeLiveData = new MutableLiveData<>(C2CSessionType.General);
    /**
     * Only ever posted true in this class. guideVisibleLiveData checks it for a non-null value,
     * not for true.
     */
    public MediatorLiveData<Boolean> canShowGuideLiveData = new MediatorLiveData<>();
    public C2CSessionBusinessBuffer c2cBuffer = null;
    public MutableLiveData<String> userNameLiveData = new MutableLiveData<>();
    /**
     * True only after canShowGuideLiveData holds any value and the peer user is cached. Otherwise
     * it is false.
     */
    public MediatorLiveData<Boolean> guideVisibleLiveData = new MediatorLiveData<>();

    public static final int STATE_INIT = 0;
    public static final int STATE_ACTIVE = 1;

    public String toUid;
    private HotPicViewModel chatHelper;
    private String fromPage;
    /**
     * Registered with the chat client in the constructor and removed in onCleared.
     */
    private ImClient.ClientOptions chatServiceListener;
    /**
     * Starts from the buffer's count for selfUid and grows by one for each send that
     * reloadConversation allows. sendEnabledObserver compares it with 3.
     */
    private int sendMsgCount;
    public ChatConversation currentConversation;

    /**
     * Capped at 5 when filled from the buffer. reportEncounterEnter only checks whether it is
     * above zero.
     */
    public MutableLiveData<Integer> sendCountLiveData = new MutableLiveData<>(0);
    public MutableLiveData<Integer> peerSendCountLiveData = new MutableLiveData<>(0);

    /**
     * Read only by reportEncounterEnter, where a count of 10 or more reports ext_int1 as "1".
     */
    public MutableLiveData<Integer> superLikeCountLiveData = new MutableLiveData<>(0);
    public MediatorLiveData<Integer> pendingLiveData = new MediatorLiveData<>();
    /**
     * Posted true after a successful likeUser and false when the peer's first new message is seen.
     */
    public MutableLiveData<Boolean> likeNotifyLiveData = new MutableLiveData<>(false);



    /**
     * Value produced by getGuideInfo. The peer fields come from slots 0 and 1 of the combined
     * array and the own fields from slots 2 and 3; guideChatType is set to 2, 3, 4 or 5.
     */
    public static class GuideChatInfo {
        public int guideChatType;
        public UserEntity userInfo;
        public CustomProfileInfo profileInfo;


        public UserEntity otherUserInfo;
        public CustomProfileInfo otherProfileInfo;


        @Override
        public String toString() {
            return "GuideChatInfo{guideChatType=" + guideChatType + '}';
        }


    }

    /**
     * Source-retained marker annotation with no members, so it is not kept in class files.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface GuideChatType {}

    public int maxMsgCount = 5;


    public static final int MATCH_NONE = 0;
    public static final int MATCH_PENDING = 1;
    public static final int MATCH_LIKED = 2;
    public static final int MATCH_CONFIRMED = 3;
    public static final int MATCH_DONE = 4;
    public static final int MATCH_EXPIRED = 5;
    public static final int MATCH_FAILED = 6;

    /**
     * Created on the first getGuideInfo call and reused afterwards.
     */
    private MediatorLiveData<GuideChatInfo> guideInfoLiveData;
    /**
     * Result of SexLimitMapper.fromGender for the current user, set once the own user first loads;
     * it is 0 until then. Branches test the values 1 and 2 and compare this with the peer's mapped
     * value.
     */
    private int sexType;
    /**
     * Starts true, so tips take the same-sex branches until both genders have been compared.
     */
    private boolean isSameSex = true;


    // 根据发送情况判断当前是否允许继续发送消息
    private Observer<Boolean> sendEnabledObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(@Nullable Boolean value) {
            if (isTmpChat
                    && !isSameSex
                    && sexType == 1
                    && currentUserHasSent
                    && sendMsgCount >= 3
                    && !chatUserHasSent){//3条消息未回复，禁止发送
                canSendLiveData.postValue(false);
                Logger.infoRaw(TAG, "can not send msg");
            } else {
                canSendLiveData.postValue(true);
                Logger.debugRaw(TAG, "can send msg");
            }
        }
    };

    @Nullable
    private C2CSessionBusinessBuffer decodeSessionBuffer(ChatConversation conversation) {
        if (conversation.businessBuffer == null) {
            return null;
        }
        try {
            return C2CSessionBusinessBuffer.ADAPTER.decode(conversation.businessBuffer);
        } catch (IOException e) {
            Logger.errorRaw(TAG, "decode session buffer error " + Log.getStackTraceString(e));
            Logger.errorRaw(TAG, e.getMessage());
        } catch (IllegalStateException e) {
            Logger.errorRaw(TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Hold the peer's user and profile. onLoaded fills them through keyed sources; values arriving
     * as null are only logged, so the last good value stays.
     */
    public KeyedLiveMap<String, UserEntity> userCache = new KeyedLiveMap<>();
    public KeyedLiveMap<String, CustomProfileInfo> profileCache = new KeyedLiveMap<>();
    /**
     * Has no value until sendEnabledObserver first runs. reloadConversation treats null as allowed
     * and blocks only on an explicit false.
     */
    public MutableLiveData<Boolean> canSendLiveData = new MutableLiveData<>();
    /**
     * A null value means no tip. Non-null values are spans built by setTipsSpan.
     */
    public MutableLiveData<SpannableStringBuilder> tipsTextLiveData = new MutableLiveData<>();
    /**
     * True when the current user's and the peer's SexLimitMapper values are equal.
     */
    public MutableLiveData<Boolean> gayChatLiveData = new MutableLiveData<>();

    /**
     * Login account id. It is the key for the current user's entries in the buffer maps and tells
     * the current user's sessions apart from the peer's.
     */
    public String selfUid;

    @Override
    protected ChatAIORepository createRepository() {
        return new AIORepository(conversationId);
    }

    /**
     * Requires session info to be loaded, since its value is dereferenced without a null check.
     */
    public void addFriend(){
        final String toUid = getSessionInfo().getValue().toUid;
        UserRepository.getInstance().fetchFriendRelation(toUid, new AddFriendCallback(toUid));
    }

    /**
     * Static, so it captures only the peer uid. When rsp.isSingleAdd is true, the relation takes
     * effect at once and the local conversation's friend type is set to IsFriend; otherwise only a
     * "request sent" toast shows.
     */
    public static class AddFriendCallback extends com.tencent.melonteam.framework.userframework.model.network.ResultCallback<DdlFriendRelationRsp>{
        private String uid;

        public AddFriendCallback(String uid){
            this.uid = uid;
        }

        @Override
        public void onResult(long errorCode, String errorMsg, DdlFriendRelationRsp rsp) {
            if(errorCode ==0){
                AppToast.makeText(AppGlobals.getAppContext(), "好友请求已发送", 1).show();
                if(rsp.isSingleAdd != null && rsp.isSingleAdd) {
                    ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
                    chatService.getConversationManager().updateFriendType(uid,
                            CheckIsFriendRsp.FriendType.IsFriend.getValue(), new Callback() {
                                @Override
                                public void onFailed(int i, String s) {
                                    Logger.errorRaw(TAG, "errorCode:" + i + " msg:" + s);
                                }

                                @Override
                                public void onSuccess(Object ret) {
                                    Logger.infoRaw(TAG, "updateConversationFriendType success " + uid);
                                }
                            });
                }
            } else {
                // Error -12710 gets the "peer already received the request" toast; every other
                // non-zero code gets the generic failure toast.
                if (errorCode == -12710L){
                    AppToast.makeText(AppGlobals.getAppContext(), 1, "对方已收到请求，请耐心等待回应。", 1).show();
                } else {
                    AppToast.makeText(AppGlobals.getAppContext(), 1, "添加申请发送失败", 1).show();
                }
                Logger.warnRaw(TAG, "addFriend failed " + errorCode);
            }
        }
    }

    /**
     * Gate run before each of the seven overridden operations. When canSendLiveData is explicitly
     * false it re-posts false, raises sendBlockedLiveData and returns false. Otherwise it counts
     * the send and posts a refresh so the limit is checked again. Example: sendMsgCount 2 becomes
     * 3, and under the temporary-chat rule the next call is refused. The first-send report fires
     * even when the call is then refused.
     */
    protected boolean reloadConversation() {
        if(!currentUserHasSent){//当前用户首次发送消息
            reportFirstChatSend();
        }
        if(canSendLiveData.getValue()!=null && !canSendLiveData.getValue()){
            canSendLiveData.postValue(false);

            sendBlockedLiveData.postValue(true);
            return false;
        }
        sendMsgCount++;
        messageRefreshLiveData.postValue(true);
        Logger.infoRaw(TAG, "have sended message num " + sendMsgCount);
        return true;
    }

    /**
     * Set false in the constructor and posted true whenever reloadConversation refuses a call.
     */
    public MutableLiveData<Boolean> sendBlockedLiveData;

    public MutableLiveData<List<String>> greetListLiveData;
    /**
     * Cache for loadGreetList. It is replaced on each successful fetch.
     */
    public List<String> greetList = new ArrayList<>();

    /**
     * The current user's own profile and user, keyed by selfUid and observed for the life of the
     * view model.
     */
    public LiveData<CustomProfileInfo> profileLiveData;
    public LiveData<UserEntity> userLiveData;

    public AppChatAIOViewModel(@NonNull Application application, @NonNull String conversationId) {
        super(application, conversationId);

        sendBlockedLiveData = new MutableLiveData<>();
        sendBlockedLiveData.setValue(false);
        greetListLiveData = new MutableLiveData<>();
        loadingState = new MutableLiveData<>(true);
        // selfUid must be set before the next two lines, since both own observers are keyed by it.
        selfUid = ((IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule")).getLoginLogic().getAccountId();
        profileLiveData = ProfileRepositoryImpl.getInstance().observeProfileInfo(selfUid);
        userLiveData = UserRepository.getInstance().observeUserLocal(selfUid);
        // One-shot: removes itself at the first non-null own user. If the peer is already cached
        // it settles isSameSex here; otherwise onLoaded's userCache observer does the comparison
        // later.
        userLiveData.observeForever(new Observer<UserEntity>() {
            @Override
            public void onChanged(@Nullable UserEntity userEntity) {
                if (userEntity != null) {
                    userLiveData.removeObserver(this);
                    sexType = SexLimitMapper.fromGender(userEntity.getGender());
                    UserEntity peer = userCache.getValue();
                    if (peer != null) {
                        isSameSex = sexType == SexLimitMapper.fromGender(peer.getGender());
                        gayChatLiveData.postValue(isSameSex);
                        refreshChatTips();
                    }
                    messageRefreshLiveData.postValue(true);
                }
            }
        });


        // Listener registered with the chat client; getUserId returns this conversation's id.
        chatServiceListener = new ImClient.ClientOptions() {
            @Override
            public String getUserId() {
                return AppChatAIOViewModel.this.conversationId;
            }

            @Override
            public void onSessionsChanged(ArrayList<ChatSession> msgList) {
                //刷新对方发了消息的提示
                for(ChatSession msg :msgList){
                    if(!(msg instanceof IMControlMessage) && !TextUtils.equals(msg.getIcon(), selfUid)){
                        chatUserHasSent = true;
                        setSentFlag(chatUserHasSent);
                        Logger.infoRaw(TAG, "receiver new message " + msg.getIcon());
                        refreshChatTips();

                        messageRefreshLiveData.postValue(true);

                        // A peer message clears the like notice set by likeUser.
                        likeNotifyLiveData.postValue(false);
                        break;
                    }
                }
            }

            @Override
            public void onSessionChanged(ChatSession chatSession) {

            }

            @Override
            public int getAppId() {
                return 0;
            }
        };

        // Uses observeForever because a view model has no lifecycle owner; onCleared removes this
        // observer.
        messageRefreshLiveData.observeForever(sendEnabledObserver);
        ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
        chatService.addListener(chatServiceListener);
        chatHelper = new HotPicViewModel(application);
        refresh();

        // Must run after userLiveData and profileLiveData are assigned, because combineUserInfo
        // adds both as sources.
        bindSendGuards();

        // The lambda parameter is canShowGuideLiveData's value despite its name. Each of the two
        // sources re-checks the other source's current value, so the result does not depend on
        // which arrives first.
        guideVisibleLiveData.addSource(canShowGuideLiveData, (sendBlocked) -> {
            if(sendBlocked == null || userCache.getValue() == null){
                guideVisibleLiveData.setValue(false);
            }else{
                guideVisibleLiveData.setValue(true);
            }
        });

        guideVisibleLiveData.addSource(userCache, (userEntity) -> {
            if(canShowGuideLiveData.getValue() == null || userEntity == null){
                guideVisibleLiveData.setValue(false);
            }else{
                guideVisibleLiveData.setValue(true);
            }
        });

        // postValue, so the value lands on the main thread after the constructor returns.
        pendingLiveData.postValue(MATCH_NONE);
    }

    /**
     * Array slots from combineUserInfo are peer user, peer profile, own user, own profile. Both
     * sources call refreshMeetState and then show the guide when the own user isMale, the peer is
     * not, the peer profile is not incomplete and nothing has been sent. Neither source ever posts
     * false, so a shown guide stays shown.
     */
    public void bindSendGuards(){
        final LiveData<Object[]> combined = combineUserInfo();
        canShowGuideLiveData.addSource(combined, ((values) -> {
            if(values == null || !allNonNull(values)){
                return;
            }

            refreshMeetState(values);
            if(((UserEntity)values[2]).isMale() && !((UserEntity)values[0]).isMale() && !((CustomProfileInfo)values[1]).isIncomplete()){
                if(hasSentLiveData.getValue() != null && !hasSentLiveData.getValue()){
                    canShowGuideLiveData.postValue(true);
                }
            }

        }));

        // Reads the combined mediator's last value instead of observing it a second time, so it
        // returns early until all four slots have arrived.
        canShowGuideLiveData.addSource(hasSentLiveData, (hasSend) -> {
            // The shared mediator's value is read directly.
            Object[] values = combined.getValue();
            if(values == null || !allNonNull(values)){
                return;
            }

            refreshMeetState(values);

            if(((UserEntity)values[2]).isMale() && !((UserEntity)values[0]).isMale() && !((CustomProfileInfo)values[1]).isIncomplete()){
                if(!hasSend){
                    canShowGuideLiveData.postValue(true);
                }
            }
        });
    }

    /**
     * Posts the cached list at once only when it is non-empty, then fetches again. A successful
     * fetch replaces only the cache, not the LiveData. Example: the first call with an empty cache
     * posts nothing, and the fetched list appears on the next call.
     */
    public void loadGreetList(){
        if(!greetList.isEmpty()){
            greetListLiveData.postValue(greetList);
        }
        loadGreetText(toUid, new PullCallback<List<String>>(){
            @Override
            public void onSuccess(List<String> params) {
                greetList = params;
            }

            @Override
            public void onError(long errCode, String errMsg) {
                Logger.warn(TAG, "updateGreetList error:%d, msg:%s", errCode, errMsg);
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
        chatService.removeListener(chatServiceListener);
        messageRefreshLiveData.removeObserver(sendEnabledObserver);
    }

    /**
     * Logs one GDT action per call that reloadConversation allowed.
     */
    private void reportSendMessageAction() {
        GDTAction.logAction("send_message_all");
    }

    /**
     * "test" is "0" only when the own profile is loaded and incomplete; an unloaded profile
     * reports "1". "sex" is added only when the peer user is cached.
     */
    private void reportFirstChatSend(){
        HashMap<String ,String> reportParams = new HashMap<>();
        reportParams.put("to_uid", toUid);
        if(profileLiveData.getValue()!=null && profileLiveData.getValue().isIncomplete()){
            reportParams.put("test", "0");
        }else{
            reportParams.put("test", "1");
        }
        reportParams.put("chat_id", conversationId);

        if(userCache.getValue() != null) {
            reportParams.put("sex", userCache.getValue().getGenderText());
        }

        DataReportHelper.getInstance().reportEventCode("click#first_chat_p2p_page#send_btn", reportParams, true);
    }

    /**
     * Picks a countdown tip from temporary status, who has sent, isSameSex, sexType and profile
     * completeness; non-temporary chats clear it. Text arrives asynchronously after the NTP delta.
     * When no branch matches, for example sexType 2 with a peer who is not isMale and an own
     * profile that is complete, nothing is posted and the previous tip stays. Example: sexType 1,
     * the current user has sent, the peer has not gives the "she must reply within N hours" tip.
     */
    private void refreshChatTips() {
        Logger.info(TAG, "setChatTipsText tmpChat:%b, currentUserHasSendMsg:%b, chatUserHasSendMsg:%b, matchTime:%d",
                isTmpChat, currentUserHasSent, chatUserHasSent, matchTime);
        if (!isTmpChat) {
            tipsTextLiveData.postValue(null);
            return;
        } else {
            if (!currentUserHasSent && !chatUserHasSent) {    // 双方未发送消息
                if (isSameSex) {
                    NtpTimeHelper.computeTimeDeltaAsync(matchTime, ((hour, min) ->
                            setTipsSpan("你们需要在", "发消息，过期后匹配将失效", hour, min, "小时内")
                    ));
                } else {
                    if (sexType == 2) {
                        // In the different-sex branches, the sexType 2 cases test the peer's
                        // isMale and the own profile, while the sexType 1 cases test only the peer
                        // profile.
                        if(userCache.getValue() != null && userCache.getValue().isMale() && profileLiveData.getValue() != null && !profileLiveData.getValue().isIncomplete()) {
                            NtpTimeHelper.computeTimeDeltaAsync(matchTime, ((hour, min) ->
                                    setTipsSpan("匹配", "过期，不想错过，直接聊天", hour, min, "小时后")));
                        }else if (profileLiveData.getValue() != null && profileLiveData.getValue().isIncomplete()){
                            NtpTimeHelper.computeTimeDeltaAsync(matchTime, ((hour, min) ->
                                    setTipsSpan("", "打招呼 , 以保留匹配", hour, min, "小时内")));
                        }

                    } else if (sexType == 1) {
                        if(profileCache.getValue() != null && !profileCache.getValue().isIncomplete()) {
                            NtpTimeHelper.computeTimeDeltaAsync(matchTime, ((hour, min) ->
                                    setTipsSpan("", "回答女生的考验，可以说3句话打动她", hour, min, "小时内")));
                        }else if(profileCache.getValue() != null && profileCache.getValue().isIncomplete()){
                            NtpTimeHelper.computeTimeDeltaAsync(matchTime, ((hour, min) ->
                                    setTipsSpan("", "打招呼 , 以保留匹配", hour, min, "小时内")));
                        }
                    }
                }
            } else {
                // From here at least one side has sent; a same-sex chat then has no tip.
                if (isSameSex) {
                    tipsTextLiveData.postValue(null);
                } else if (sexType == 2 && userCache.getValue() != null && userCache.getValue().isMale() && !currentUserHasSent && profileLiveData.getValue() != null && !profileLiveData.getValue().isIncomplete()) {
                    NtpTimeHelper.computeTimeDeltaAsync(matchTime, ((hour, min) ->
                            setTipsSpan("", "回复，以保留匹配", hour, min, "小时内")));
                } else if (sexType == 2 && !currentUserHasSent && profileLiveData.getValue() != null && profileLiveData.getValue().isIncomplete()) {
                    NtpTimeHelper.computeTimeDeltaAsync(matchTime, ((hour, min) ->
                            setTipsSpan("", "打招呼 , 以保留匹配", hour, min, "小时内")));
                } else if (sexType == 1 && !chatUserHasSent) {
                    NtpTimeHelper.computeTimeDeltaAsync(matchTime, ((hour, min) -> setTipsSpan("她需要在",
                            "回复你，请耐心等待", hour, min, "小时内")));
                } else {
                    tipsTextLiveData.postValue(null);
                }
            }
        }
        // Fires on every refresh that meets the condition, not once per chat.
        if((currentUserHasSent && (isSameSex || sexType == 2))){
            DataReportHelper.createReport("suc#recommend_forever#all")
                    .put("uid", DataReportHelper.getLoginAccount())
                    .put("from_page", fromPage)
                    .report();
        }
    }

    /**
     * Shows 72 minus hour, never above 72 and never below 1; min is ignored. Example: hour 70
     * shows 2, hour 80 shows 1 and hour 0 shows 72. Only the number with midfix is coloured. With
     * head "你们需要在" and hour 70 the text reads "你们需要在2小时内" followed by foot.
     */
    private void setTipsSpan(String head, String foot, int hour, int min, String midfix) {
        int showTimeHour = hour >= 72 ? 72 : hour;
        int time = 72 - showTimeHour;
        time = time > 1 ? time : 1;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String tmpStr = time + midfix;
        builder.append(head);
        int tmpStart = builder.length();
        builder.append(tmpStr);
        int tmpEnd = builder.length();
        builder.setSpan(new ForegroundColorSpan(0xFFFFB224), tmpStart, tmpEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(foot);
        tipsTextLiveData.postValue(builder);
    }

    // 依次为：对方用户、对方资料、自己用户、自己资料
    public LiveData<Object[]> combineUserInfo() {
        final Object[] values = new Object[4];
        MediatorLiveData<Object[]> combine = new MediatorLiveData<>();
        combine.addSource(getUserCache(), ((userEntity) -> { if(userEntity == null){return;} values[0] = userEntity; if(allNonNull(values)){combine.setValue(values);}}));
        combine.addSource(getProfileCache(), ((customProfileInfo) -> { if(customProfileInfo == null){return;} values[1] = customProfileInfo; if(allNonNull(values)){combine.setValue(values);}}));


        combine.addSource(userLiveData, ((userEntity) -> { if(userEntity == null){return;} values[2] = userEntity; if(allNonNull(values)){combine.setValue(values);}}));
        // The own-profile source also posts the own nickname when that profile is not incomplete
        // and the own user is already known.
        combine.addSource(profileLiveData,  ((customProfileInfo) -> { if(customProfileInfo == null){return;} if(!customProfileInfo.isIncomplete() && userLiveData.getValue() != null){ userNameLiveData.postValue(userLiveData.getValue().getNickname()); } values[3] = customProfileInfo; if(allNonNull(values)){combine.setValue(values);}}));

        return combine;
    }

    /**
     * An empty array counts as all non-null.
     */
    private boolean allNonNull(Object[] values) {
        for (Object obj : values) {
            if (obj == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the repository to reload when the peer isMale, the own user is not and the own profile
     * is not incomplete. It runs on every combined or hasSent update that reaches bindSendGuards.
     */
    private void refreshMeetState(Object[] values){
        if(!allNonNull(values)){
            return;
        }
        if(((UserEntity)values[0]).isMale() && !((UserEntity)values[2]).isMale() && !((CustomProfileInfo)values[3]).isIncomplete()) {
            ((AIORepository) repository).requestReload();
        }
    }

    public KeyedLiveMap<String, UserEntity> getUserCache() {
        return userCache;
    }

    public KeyedLiveMap<String, CustomProfileInfo> getProfileCache() {
        return profileCache;
    }

    public HotPicViewModel getChatHelper() {
        return chatHelper;
    }

    public LiveData<C2CSessionType> getSessionTypeLiveData() {
        return sessionTypeLiveData;
    }

    /**
     * Lazy and created once. The parity of the peer uid's hashCode decides whether the about-me
     * check (type 2) or the photo check (type 3) goes first; commonality (type 4) and fallback
     * (type 5) come after. Example: even hash with both present gives 2, odd gives 3. A negative
     * odd hash gives -1 from %, so it also takes the odd branch.
     */
    public LiveData<GuideChatInfo> getGuideInfo() {
        if(guideInfoLiveData!=null){
            return guideInfoLiveData;
        }

        guideInfoLiveData = new MediatorLiveData<>();

        guideInfoLiveData.addSource(combineUserInfo(), ((values) -> {
            if (values == null || !allNonNull(values)) {
                return;
            }
            GuideChatInfo info = new GuideChatInfo();
            UserEntity me = info.userInfo = (UserEntity) values[2];    //me

            CustomProfileInfo myProfileInfo = info.profileInfo = (CustomProfileInfo) values[3];    //me profile

            UserEntity other = info.otherUserInfo = (UserEntity) values[0];    //others
            CustomProfileInfo otherProfileInfo = info.otherProfileInfo = (CustomProfileInfo) values[1];    //others profile
            if (other.getUid().hashCode() % 2 == 0) {
                if (isProfileComplete(otherProfileInfo)) {
                    info.guideChatType = 2;
                    guideInfoLiveData.setValue(info);
                } else if (hasMultipleGreetTags(otherProfileInfo)) {
                    info.guideChatType = 3;
                    guideInfoLiveData.setValue(info);
                } else if (isCompatible(me, myProfileInfo, other, otherProfileInfo)) {
                    info.guideChatType = 4;
                    guideInfoLiveData.setValue(info);
                } else {
                    info.guideChatType = 5;
                    guideInfoLiveData.setValue(info);
                }
            } else {
                if (hasMultipleGreetTags(otherProfileInfo)) {
                    info.guideChatType = 3;
                    guideInfoLiveData.setValue(info);
                } else if (isProfileComplete(otherProfileInfo)) {
                    info.guideChatType = 2;
                    guideInfoLiveData.setValue(info);
                } else if (isCompatible(me, myProfileInfo, other, otherProfileInfo)) {
                    info.guideChatType = 4;
                    guideInfoLiveData.setValue(info);
                } else {
                    info.guideChatType = 5;
                    guideInfoLiveData.setValue(info);
                }
            }
        }));

        return guideInfoLiveData;
    }

    /**
     * True only for a non-null, non-empty "about me" (the about-me guide shows it).
     */
    public boolean isProfileComplete(CustomProfileInfo profileInfo) {
        return profileInfo.aboutMe != null && !profileInfo.aboutMe.isEmpty();
    }

    /**
     * Needs at least 2 more photos; one returns false (the picture guide shows them).
     */
    public boolean hasMultipleGreetTags(CustomProfileInfo profileInfo) {
        return profileInfo.morePhoto != null && profileInfo.morePhoto.photos != null && profileInfo.morePhoto.photos.size() >= 2;
    }

    /**
     * Compatible when the first element of buildCommonTip's pair is a non-zero Integer; a null
     * first element gives false.
     */
    public boolean isCompatible(UserEntity me, CustomProfileInfo meProfileInfo, UserEntity other, CustomProfileInfo otherProfileInfo) {
        Object first = CommonalityTips.buildCommonTip(me, meProfileInfo, other, otherProfileInfo).first;
        return first != null && ((Integer) first) != 0;
    }

    @Override
    protected void onLoaded(ChatConversation conversation) {
        toUid = conversation.toUid;
        sessionTypeLiveData.postValue(conversation.sessionType);
        currentConversation = conversation;
        if (conversation.friendType == 300) {
            loadingState.postValue(false);
        }
        queryBothLikeState(conversation.toUid);
        if (conversation.businessBuffer != null) {
            c2cBuffer = decodeSessionBuffer(conversation);
            if (c2cBuffer != null) {
                Logger.infoRaw(TAG, "c2c buffer " + c2cBuffer.toString());
                // Wire.get substitutes the default when C2CType is absent, so a missing type makes
                // the chat temporary.
                isTmpChat = Wire.get(c2cBuffer.C2CType, C2CSessionBusinessBuffer.DEFAULT_C2CTYPE)
                        .equals(C2CSessionBusinessBuffer.DEFAULT_C2CTYPE);
                Map<String, Integer> hasSendMessageNumber = c2cBuffer.hasSendMessageNumber;
                if (hasSendMessageNumber != null) {
                    Integer count = hasSendMessageNumber.get(selfUid);
                    sendMsgCount = count != null ? count : 0;
                    Logger.infoRaw(TAG, "remote sended message num " + sendMsgCount);
                }
                matchTime = Wire.get(c2cBuffer.matchTime, C2CSessionBusinessBuffer.DEFAULT_MATCHTIME);
                Map<String, Boolean> hasSendMessage = c2cBuffer.hasSendMessage;
                if (hasSendMessage != null) {
                    if (!hasSendMessage.isEmpty()) {
                        Map isDisplayNewMatch = c2cBuffer.isDisplayNewMatch;
                        if (isDisplayNewMatch != null
                                && (Boolean) Wire.get(isDisplayNewMatch.get(new LoginModuleProvider().getLoginModule().getCurrentAccount().getUid()), false)) {
                            reportNewMatchRead(conversationId);
                        }
                        // Runs whenever any side has a sent flag, whether or not the read report
                        // was sent.
                        getRepository().updateNewMatchStatus(conversationId, false);
                    }
                    // The peer entry is matched first and skips the self check. hasSentLiveData
                    // ends as true when either side has sent.
                    for (Map.Entry<String, Boolean> entry : c2cBuffer.hasSendMessage.entrySet()) {
                        if (TextUtils.equals(entry.getKey(), conversation.toUid)) {
                            chatUserHasSent = entry.getValue() == null ? false : entry.getValue();
                            setSentFlag(currentUserHasSent || chatUserHasSent);
                            continue;
                        }
                        if (TextUtils.equals(entry.getKey(), selfUid)) {
                            currentUserHasSent = entry.getValue() == null ? false : entry.getValue();
                            setSentFlag(currentUserHasSent || chatUserHasSent);
                        }
                    }
                }
                // Posted even when the buffer had no sent flags, so the send limit is evaluated
                // with the new sendMsgCount.
                messageRefreshLiveData.postValue(true);
                // 发送条数最多显示5条
                if (c2cBuffer.hasSendMessageNumber.get(selfUid) != null) {
                    // Counts are shown at most 5: 7 becomes 5 and 3 stays 3.
                    sendCountLiveData.postValue(c2cBuffer.hasSendMessageNumber.get(selfUid) >= 5 ? 5
                            : c2cBuffer.hasSendMessageNumber.get(selfUid));
                }
                if (c2cBuffer.hasSendMessageNumber.get(toUid) != null) {
                    peerSendCountLiveData.postValue(c2cBuffer.hasSendMessageNumber.get(toUid) < 5
                            ? c2cBuffer.hasSendMessageNumber.get(toUid) : 5);
                }
            }
            Logger.info(TAG, "buffer info tmpChat:%b, currentUserHasSendMsg:%b, chatUserHasSendMsg:%b, matchTime:%d",
                    isTmpChat, currentUserHasSent, chatUserHasSent, matchTime);
        } else {
            Logger.infoRaw(TAG, "do not has buffer");
        }
        // Removing the keyed source first keeps a repeated onLoaded from stacking sources on the
        // same cache.
        userCache.removeKeyedSource("Chat");
        userCache.addKeyedSource("Chat", UserRepository.getInstance().observeUser(conversation.toUid), new Observer<UserEntity>() {
            @Override
            public void onChanged(@Nullable UserEntity userEntity) {
                if (userEntity != null) {
                    userCache.setValue(userEntity);
                    Logger.debugRaw(TAG, "chat user return " + userEntity.toString());
                } else {
                    Logger.warnRaw(TAG, "chat user return null!");
                }
            }
        });
        profileCache.removeKeyedSource("ProfileRepository");
        profileCache.addKeyedSource("ProfileRepository", ProfileRepositoryImpl.getInstance().observeProfileInfo(conversation.toUid), new Observer<CustomProfileInfo>() {
            @Override
            public void onChanged(@Nullable CustomProfileInfo profileInfo) {
                if (profileInfo != null) {
                    profileCache.setValue(profileInfo);
                    Logger.debugRaw(TAG, "profile return " + profileInfo.toString());
                } else {
                    Logger.warnRaw(TAG, "profile return null!");
                }
            }
        });
        loadGreetText(conversation.toUid, new PullCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> params) {
                greetListLiveData.postValue(params);
            }

            @Override
            public void onError(long errCode, String errMsg) {
                Logger.warn(TAG, "getGreetList error:%d, msg:%s", errCode, errMsg);
            }
        });
        // One-shot comparison of genders. If the own user has not loaded yet, sexType is still 0
        // here, and the constructor's observer redoes the comparison when the own user arrives.
        userCache.observeForever(new Observer<UserEntity>() {
            @Override
            public void onChanged(@Nullable UserEntity userEntity) {
                if (userEntity != null) {
                    userCache.removeObserver(this);
                    int otherSexType = SexLimitMapper.fromGender(userEntity.getGender());
                    if (sexType == otherSexType) {
                        isSameSex = true;
                        gayChatLiveData.postValue(true);
                        Logger.debugRaw(TAG, "gay chat");
                    } else {
                        isSameSex = false;
                        gayChatLiveData.postValue(false);
                        Logger.debugRaw(TAG, "not gay chat");
                    }
                    refreshChatTips();
                    messageRefreshLiveData.postValue(true);
                }
            }
        });
        // One-shot: recompute tips once the peer profile first arrives, since several tip branches
        // depend on it.
        profileCache.observeForever(new Observer<CustomProfileInfo>() {
            @Override
            public void onChanged(CustomProfileInfo profileInfo) {
                if (profileInfo != null) {
                    profileCache.removeObserver(this);
                    refreshChatTips();
                }
            }
        });
        // One-shot as well, for the own profile, which the sexType 2 tip branches read.
        profileLiveData.observeForever(new Observer<CustomProfileInfo>() {
            @Override
            public void onChanged(CustomProfileInfo profileInfo) {
                if (profileInfo != null) {
                    profileLiveData.removeObserver(this);
                    refreshChatTips();
                }
            }
        });
        // After 500 ms on the main thread, refreshes the conversation's store, but only when it is
        // a MessageList.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (conversation.getChatSessionStore() instanceof MessageList) {
                ((MessageList) conversation.getChatSessionStore()).refresh();
            }
        }, TimeUnit.MILLISECONDS.toMillis(500L));
    }

    @Override
    public void loadHistory(String lastMsgId, @Nullable Callback<IMMessage> callback) {
        if(reloadConversation()) {
            super.loadHistory(lastMsgId, callback);
            currentUserHasSent = true;
            setSentFlag(currentUserHasSent);
            Logger.infoRaw(TAG, "sendTextMsg");
            refreshChatTips();
            reportSendMessageAction();
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    protected void setSentFlag(Boolean currentUserHasSent) {
        hasSentLiveData.setValue(currentUserHasSent);
    }

    @Override
    public void forwardMessages(String s, @Nullable List<String> lastMsgIdList, @Nullable Callback<IMMessage> callback) {
        // Same gate and follow-up as loadHistory.
        if(reloadConversation()) {
            super.forwardMessages(s, lastMsgIdList, callback);
            currentUserHasSent = true;
            setSentFlag(currentUserHasSent);
            Logger.infoRaw(TAG, "sendTextMsg2");
            refreshChatTips();
            reportSendMessageAction();
        }
    }

    @Override
    public void loadAroundMessage(String id, long nextMsgId, @Nullable Callback<IMMessage> callback) {
        // Same gate; the base call is skipped entirely when sending is blocked.
        if(reloadConversation()) {
            super.loadAroundMessage(id, nextMsgId, callback);
            currentUserHasSent = true;
            setSentFlag(currentUserHasSent);
            Logger.infoRaw(TAG, "sendAudioMessage");
            refreshChatTips();
            reportSendMessageAction();
        }
    }

    @Override
    public void loadPage(@NonNull String path, int durationMs, int width, @Nullable Callback<IMMessage> callback) {
        // Same gate and follow-up as the other overrides.
        if(reloadConversation()) {
            super.loadPage(path, durationMs, width, callback);
            currentUserHasSent = true;
            setSentFlag(currentUserHasSent);
            Logger.infoRaw(TAG, "sendQQGifMessage");
            refreshChatTips();
            reportSendMessageAction();
        }
    }

    @Override
    public void loadPageInRange(String coverPath, String videoPath, int coverWidth, int coverHeight, @Nullable Callback<IMMessage> callback) {
        // Same gate and follow-up as the other overrides.
        if(reloadConversation()) {
            super.loadPageInRange(coverPath, videoPath, coverWidth, coverHeight, callback);
            currentUserHasSent = true;
            setSentFlag(currentUserHasSent);
            Logger.infoRaw(TAG, "sendImageMessage");
            refreshChatTips();
            reportSendMessageAction();
        }
    }

    @Override
    public void sendVideoMessage(Context context, String coverLocalPath, String videoLocalPath, long videoDuration, String coverUrl,
                                 long coverSize, int coverWidth, int coverHeight, @Nullable Callback<IMMessage> callback) {
        // Same gate and follow-up as the other overrides.
        if(reloadConversation()) {
            super.sendVideoMessage(context, coverLocalPath, videoLocalPath, videoDuration, coverUrl, coverSize, coverWidth, coverHeight, callback);
            currentUserHasSent = true;
            setSentFlag(currentUserHasSent);
            Logger.infoRaw(TAG, "sendVideoMessage");
            refreshChatTips();
            reportSendMessageAction();
        }
    }

    @Override
    public void sendMessageByType(int type, String content, String extras, @Nullable Callback<IMMessage> callback) {
        // Same gate and follow-up as the other overrides.
        if(reloadConversation()) {
            super.sendMessageByType(type, content, extras, callback);
            currentUserHasSent = true;
            setSentFlag(currentUserHasSent);
            Logger.infoRaw(TAG, "sendGirlQuestionMessage");
            refreshChatTips();
            reportSendMessageAction();
        }
    }

    /**
     * Fetches greeting texts for the peer in the AIO scene; onLoaded and loadGreetList supply
     * different callbacks.
     */
    private void loadGreetText(String toUid, PullCallback<List<String>> callback){
        LikeRepository.getInstance().getMatchGreetText(toUid, GetMatchGreetTextReq.SceneType.SceneAIO, callback);
    }

    /**
     * Only the first status entry is read, and an empty list is handled like an error. BothLike
     * wins first. Otherwise, when session info is known and the friend type is not 300, the meet
     * relation is cleared and loading stops. MasterLike and SlaveLike are reached only when
     * session info is missing or the friend type is 300.
     */
    public void queryBothLikeState(String toUserId) {
        LikeRepository.getInstance().getBothLikeState(toUserId, (err, rsp) -> {
            if(err != null || rsp == null || rsp.userLikeStatusList.size() <= 0) {
                Logger.warnRaw(TAG, "getBothLikeState return error, check your log " + (err == null ? "" : err.toString()));
            } else {
                Logger.debugRaw(TAG, "getBothLikeState success " + rsp.userLikeStatusList.get(0));
                if(rsp.userLikeStatusList.get(0).likeStatus == BatchGetLikeStatusRsp.LikeStatus.BothLike){//两个用户都喜欢对方
                    loadingState.postValue(true);
                    selectionMode.postValue(true);
                    canLoadMore.postValue(true);
                } else if(getSessionInfo().getValue() != null && getSessionInfo().getValue().friendType != 300) {
                    Logger.warnRaw(TAG, "not both like state");
                    ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
                    chatService.getConversationManager().clearMeetRelation(conversationId, new IgnoreResultCallback(this));
                    loadingState.postValue(false);
                    DataReportHelper.createReport("fail#recommend_forever#all")
                            .put("uid", DataReportHelper.getLoginAccount())
                            .report();
                } else if(rsp.userLikeStatusList.get(0).likeStatus == BatchGetLikeStatusRsp.LikeStatus.MasterLike){//我喜欢对方
                    canLoadMore.postValue(true);
                    selectionMode.postValue(false);
                } else if(rsp.userLikeStatusList.get(0).likeStatus == BatchGetLikeStatusRsp.LikeStatus.SlaveLike) {//对方喜欢我
                    selectionMode.postValue(true);
                    canLoadMore.postValue(false);
                } else {//双方不互相喜欢
                    selectionMode.postValue(false);
                    canLoadMore.postValue(false);
                    // Neither side likes the other: all three states end false.
                    loadingState.postValue(false);
                }
            }
        });
    }

    /**
     * Marks the new match as read with bizType 0 and msgMarkID 0.
     */
    private void reportNewMatchRead(String sessionID) {
        reportReadMark(sessionID, 0, 0);
    }

    /**
     * Static and fire-and-forget: the result is only logged and nothing is retried.
     */
    public static void reportReadMark(String sessionID, int bizType, int msgMarkID) {
        ReportReadNewMatchReq req = new ReportReadNewMatchReq.Builder()
                .sessionID(sessionID)
                .bizType(bizType)
                .msgMarkID(msgMarkID)
                .build();
        WnsApiService apiService = new WnsApiService();
        apiService.sendRequestWithoutMapping(req, ReportReadNewMatchRsp.ADAPTER, new ResultCallback<ReportReadNewMatchRsp>() {
            @Override
            public void onSuccess(ReportReadNewMatchRsp reportMarkRsp) {
                Logger.debugRaw(TAG, "report display message mark successfully");
            }

            @Override
            public void onError(RANetworkError networkError) {
                Logger.errorRaw(TAG, "report display message mark error: " + networkError);
            }

        });
    }

    /**
     * Stored for the success report in refreshChatTips.
     */
    public void setFromPage(String formPage) {
        this.fromPage = formPage;
    }

    /**
     * Empty uid is rejected before any request. Error -12732 falls into the success branch, as
     * does no error. Success enables loading more and the like notice, and starts loading only
     * when the response reports a mutual like.
     */
    public void likeUser(@Nullable String uid) {
        if(TextUtils.isEmpty(uid)) {
            Logger.errorRaw(TAG, "likeItem uid is empty!");
            return;
        }

        Logger.error(TAG, "like %s", uid);

        LikeRepository.getInstance().meetLike(uid, "", (err, rsp) -> {
            if(err != null && err.code != -12732L) {
                Logger.debug(TAG, "Like error %s", String.valueOf(err));
                AppToast.makeText(AppGlobals.getAppContext(), 1, NetworkErrorHelper.getErrorMessage(err) ,0).show();
            } else {
                canLoadMore.postValue(true);
                likeNotifyLiveData.postValue(true);
                if(rsp.isBothLike != null && rsp.isBothLike) {
                    loadingState.postValue(true);
                }
            }
        });
    }

    /**
     * Acts only when the pushed text equals the cached peer uid. Selection mode is always turned
     * on; loading starts only if more can already be loaded.
     */
    public void onMeetPush(PushData data) {

        if(userCache != null && userCache.getValue() != null) {

            if(TextUtils.equals(userCache.getValue().getUid(), data.text)) {

                Logger.infoRaw(TAG, "handleMeetPushEvent " + data.text);

                if(canLoadMore.getValue() != null && canLoadMore.getValue()){
                    loadingState.postValue(true);
                }
                selectionMode.postValue(true);

            }
        }
    }

    /**
     * Returns true, after showing the dialog, only for friend type 300 with no sessions in the
     * store; false means the caller handles exit itself. "Exit" deletes the meet relation with an
     * empty source and reports ext_int1 "0"; "continue" reports "1".
     */
    public boolean showExitDialog(Context context) {
        if(getSessionInfo().getValue() != null && getSessionInfo().getValue().friendType == 300 && getSessionInfo().getValue().getChatSessionStore().getSessions().size() == 0) {
            ActionDialogBuilder builder = new ActionDialogBuilder(context);
            builder.setMessage("直接退出，你将错过本次邂逅");
            builder.addAction("退出", (dialogInterface, i) -> {
                dialogInterface.dismiss();
                deleteMeetRelation("");
                DataReportHelper.createReport("click#encounter_chat_page#floating_window")
                        .put("to_uid", getSessionInfo().getValue().toUid)
                        .put("chat_id", getSessionInfo().getValue().getSid())
                        .put("ext_int1", "0")
                        .report();
            });
            builder.addAction("继续聊", (dialogInterface, i) -> {
                dialogInterface.dismiss();
                DataReportHelper.createReport("click#encounter_chat_page#floating_window")
                        .put("to_uid", getSessionInfo().getValue().toUid)
                        .put("chat_id", getSessionInfo().getValue().getSid())
                        .put("ext_int1", "1")
                        .report();
            });
            builder.create().show();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reports only for friend type 300. Status is 2 when loading is true, 0 when neither
     * canLoadMore nor selectionMode is true, and 1 otherwise. Example: loading false and
     * canLoadMore true gives 1. hadChat needs both send counts above zero.
     */
    public void reportEncounterEnter() {
        ChatConversation conversation = getSessionInfo().getValue();
        if(conversation != null && conversation.friendType == 300) {
            Integer send = sendCountLiveData.getValue();
            Integer peerSend = peerSendCountLiveData.getValue();
            boolean hadChat = send != null && send > 0 && peerSend != null && peerSend > 0;
            int likeCount = superLikeCountLiveData.getValue() == null ? 0 : superLikeCountLiveData.getValue();
            int status = 1;
            if(loadingState.getValue() != null && loadingState.getValue()){
                status = 2;
            } else if((canLoadMore.getValue() == null || !canLoadMore.getValue()) &&
            (selectionMode.getValue() == null || !selectionMode.getValue())) {
                status = 0;
            }
            DataReportHelper.createReport("enter#encounter_chat_page#view")
                    .put("to_uid", conversation.toUid)
                    .put("chat_id", conversation.getSid())
                    .put("ext_int1", likeCount >= 10 ? "1" : "0")
                    .put("ext_int2", status + "")
                    .put("ext_int3", hadChat ? "1" : "0")
                    .report();
        }
    }

    /**
     * Sends toUid as set in onLoaded. Success deletes the local conversation and posts
     * sessionDestroyed. Failure shows the server message, or a fixed fallback when it is empty.
     */
    public void deleteMeetRelation(String source) {
        DeleteMeetStatusReq deleteMeetStatusReq = new DeleteMeetStatusReq(this.toUid, source);
        new WnsApiService().sendRequestWithoutMapping(deleteMeetStatusReq, DeleteMeetStatusRsp.ADAPTER, new ResultCallback<DeleteMeetStatusRsp>() {
            @Override
            public void onSuccess(@NonNull DeleteMeetStatusRsp result) {
                Logger.infoRaw(TAG, "deleteMeetRelation success " + selfUid);
                deleteConversation();
                sessionDestroyed.postValue(true);
            }

            @Override
            public void onError(@NonNull RANetworkError error) {
                Logger.warnRaw(TAG, "deleteMeetRelation error " + error.toString());
                String errMsg = error.getErrorMessage();
                if(TextUtils.isEmpty(errMsg)) {
                    errMsg = "解除邂逅关系失败";
                }
                AppToast.makeText(AppGlobals.getAppContext(), 1, errMsg, 0).show();
            }
        });
    }
}
