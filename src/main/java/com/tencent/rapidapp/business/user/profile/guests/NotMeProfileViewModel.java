/*
 * Backs the profile page of another user: it reads the target uid and like flags from the
 * arguments Bundle, exposes that user's entity and profile as repository LiveData, and works out
 * visibility and icon state for the like and super-like buttons. loadBothLikeState asks
 * LikeRepository whether the like is mutual, posts bothLike, then recomputes the buttons on the
 * main executor through refreshLikeState. A like-button click sends either a meetLike or a like
 * request, and a mutual result raises a LogicEvent on uiEvent. sendSuperLikeMessage finds or
 * creates the C2C conversation, writes a session buffer into it and posts its sid to sessionId.
 * actionVisibility follows both button visibilities through MediatorLiveData.
 */
package com.tencent.rapidapp.business.user.profile.guests;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import talvaria.C2CSessionBusinessBuffer;

import com.google.common.collect.Lists;
import com.squareup.wire.Wire;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.RANetworkError;
import app.event.SingleLiveEvent;
import com.tencent.rapidapp.base.uibase.ClickEvent;
import com.tencent.rapidapp.base.uibase.LogicEvent;
import com.tencent.rapidapp.base.uibase.UiEvent;
import com.tencent.rapidapp.business.like.LikeRepository;
import com.tencent.rapidapp.business.match.main.profile.PersonMatchViewModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.account.AccountContext;
import app.im.Callback;
import app.im.Conversation;
import app.im.ConversationManager;
import app.im.ImClient;
import app.profile.callback.ProfileRepositoryImpl;
import app.util.ThreadPools;
import app.match.quaririo.switchmap.QuariRioTracker;

import pelsaria.BatchGetLikeStatusRsp;
import pelsaria.OpLikeRsp;

import org.jetbrains.annotations.NotNull;

public class NotMeProfileViewModel extends AndroidViewModel {

    private static final String TAG = "BsnssProfileNotMeViewModel";

    /**
     * Key: 访问的uid
     */
    public static final @NotNull String ARG_UID = "uid";
    /**
     * Key: 是否可以超级喜欢
     */
    public static final @NotNull String ARG_CAN_SUPERLIKE = "can_superlike";

     /**
     * Key: 是否可以喜欢
     */
    public static final @NotNull String ARG_CAN_LIKE = "can_like";
    /**
     * args name: superlikable config
     */
    public static final @NotNull String ARG_SUPERLIKABLE_CONFIG = "args_superlikable_config";

    /**
     * Key: 是否使用 meetLike 接口喜欢
     */
    public static final String ARG_MEET_LIKE = "meet_like";

    /**
     * Target uid from the Bundle, fixed for the ViewModel's life; in meet-like mode it is compared
     * with AccountContext.getCurrentUid() to hide the like button on one's own profile.
     */
    private final String userId;
    /**
     * Bundle.getBoolean returns false for an absent key, so each flag here is off unless the
     * caller sets it.
     */
    private final boolean canSuperLike;
    private final boolean canLike;
    private final boolean meetLike;

    /**
     * 初始状态
     */
    public static final int STATE_NONE = 0;

    /**
     * Icon state for a request not yet sent; refreshLikeState picks it when the repository reports
     * no like or super-like for this uid.
     */
    public static final int STATE_LIKED = 1;

    /**
     * Icon state for a request already sent, chosen from LikeRepository's isLiked or isSuperLiked
     * flags.
     */
    public static final int STATE_MATCHED = 2;

    /**
     * Values posted to likeState after a like request; LIKE_STATE_SUPERLIKE is 2, the same number
     * as STATE_MATCHED, so the button then renders as already sent.
     */
    public static final int LIKE_STATE_LIKE = 1;
    public static final int LIKE_STATE_SUPERLIKE = 2;

    /**
     * Starts with no value; refreshLikeState reads null as false through Wire.get.
     */
    public MutableLiveData<Boolean> bothLike = new MutableLiveData<>();

    /**
     * Receives the conversation sid once sendSuperLikeMessage has updated or created the
     * conversation, for the view to open the chat.
     */
    public MutableLiveData<String> sessionId = new MutableLiveData<>();
    /**
     * Single-delivery channel for ClickEvent and LogicEvent objects, so an event is not replayed
     * to a new observer.
     */
    public SingleLiveEvent<UiEvent> uiEvent = new SingleLiveEvent<>();
    public MutableLiveData<Integer> superLikeState = new MutableLiveData<>(STATE_NONE);
    /**
     * Starts INVISIBLE while likeVisibility starts GONE; neither is VISIBLE, so actionVisibility
     * computes GONE until refreshLikeState runs.
     */
    public MutableLiveData<Integer> superLikeVisibility = new MutableLiveData<>(View.INVISIBLE);

    public MutableLiveData<Integer> likeState = new MutableLiveData<>(STATE_NONE);
    public MutableLiveData<Integer> likeVisibility = new MutableLiveData<>(View.GONE);

    public LiveData<UserEntity> userInfo;
    public LiveData<CustomProfileInfo> customProfileInfo;

    /**
     * The guest page's names for the state above: the same objects.
     */
    public MutableLiveData<Boolean> isBothLike = bothLike;
    /**
     * These aliases are the same LiveData instances, so a value set under either name reaches
     * observers of both.
     */
    public MutableLiveData<String> chatTarget = sessionId;
    public MutableLiveData<Integer> superlikeState = superLikeState;
    public LiveData<CustomProfileInfo> profileInfo;
    /**
     * The like buttons' row: shown while either button is.
     */
    public MediatorLiveData<Integer> actionVisibility = new MediatorLiveData<>();

    /**
     * args must be non-null; both visibility sources are registered here, and MediatorLiveData
     * forwards their changes only while actionVisibility has an active observer.
     */
    public NotMeProfileViewModel(@NonNull Application application, Bundle args) {
        super(application);
        this.userId = args.getString(ARG_UID);
        this.canSuperLike = args.getBoolean(ARG_CAN_SUPERLIKE);
        this.canLike = args.getBoolean(ARG_CAN_LIKE);
        userInfo = UserRepository.getInstance().observeUser(userId);
        customProfileInfo = ProfileRepositoryImpl.getInstance().observeProfileInfo(userId);
        profileInfo = customProfileInfo;
        this.meetLike = args.getBoolean(ARG_MEET_LIKE);
        actionVisibility.addSource(likeVisibility, v -> updateActionVisibility());
        actionVisibility.addSource(superLikeVisibility, v -> updateActionVisibility());
    }

    private void updateActionVisibility() {
        // Integer.valueOf(...).equals avoids unboxing a null value; for example like GONE and
        // super-like VISIBLE give VISIBLE, while both GONE or both unset give GONE.
        boolean shown = Integer.valueOf(View.VISIBLE).equals(likeVisibility.getValue())
                || Integer.valueOf(View.VISIBLE).equals(superLikeVisibility.getValue());
        actionVisibility.setValue(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * The full super-like animation moves the like button too, so it plays while that button is
     * shown.
     */
    public boolean shouldPlayFullAnimation() {
        // True only when likeVisibility holds exactly VISIBLE; an unset value or GONE gives false.
        return Integer.valueOf(View.VISIBLE).equals(likeVisibility.getValue());
    }

    /**
     * Fetches the profile again and the like state with it.
     */
    public void refresh() {
        // The returned LiveData is discarded; customProfileInfo stays bound to the instance
        // obtained in the constructor.
        ProfileRepositoryImpl.getInstance().observeProfileInfo(userId);
        loadBothLikeState();
    }

    /**
     * 发送超级喜欢消息
     */
    public void sendSuperLikeMessage() {
        // The chat service is looked up by its string key and cast to ImClient to reach the
        // conversation manager.
        final ConversationManager conversationManager = ((ImClient) ServiceLocator.lookup("IChatService"))
                .getConversationManager();
        // Requests the current user and the target in one batch; the callback needs both entries
        // back.
        UserRepository.getInstance().getUserInfos(Lists.newArrayList(new LoginModuleProvider().getLoginModule().getCurrentUid(), userId), new ResultCallback<List<UserEntity>>() {
            @Override
            public void onResult(List<UserEntity> result) {
                // Any count other than two ends the flow with only a log line, so sessionId is not
                // posted.
                if(result == null || result.size()!=2) {
                    Logger.error(TAG, "fetch user with error");
                    return;
                }

                // The two entries are used in request order: current user first, target second.
                UserEntity user1 = result.get(0);
                UserEntity user2 = result.get(1);

                int c2cType = 0;
                // c2cType becomes 1 when the first getAge is 2 and the second 1, or when the two
                // are equal; for example 2 and 1 give 1, 1 and 2 give 0, 3 and 3 give 1.
                if((user1.getAge().intValue() == 2 && user2.getAge().intValue() == 1) || user1.getAge().equals(user2.getAge())) {
                    c2cType = 1;
                }

                // Default buffer, used when the existing conversation carries no buffer and as the
                // initial buffer of a newly created conversation.
                final C2CSessionBusinessBuffer buffer = new C2CSessionBusinessBuffer.Builder()
                        .matchTime(System.currentTimeMillis())
                        .C2CType(c2cType)
                        .isUnMatch(false)
                        .build();

                conversationManager.fetchConversation(NotMeProfileViewModel.this.userId, new Callback<Conversation>() {
                    @Override
                    public void onSuccess(@Nullable Conversation conversation) {
                        // A null conversation is sent to onFailed with -1, which is not the create
                        // code, so it only logs.
                        if (conversation == null) {
                            onFailed(-1, "conversation is null");
                            return;
                        }
                        ChatConversation iChatConversation = (ChatConversation) conversation;
                        try {
                            C2CSessionBusinessBuffer originBuffer = null;
                            // Existing bytes are decoded so their counters survive; a decode
                            // IOException is caught below and nothing is posted.
                            if(iChatConversation.businessBuffer != null) {
                                originBuffer = C2CSessionBusinessBuffer.ADAPTER.decode(iChatConversation.businessBuffer);
                            }

                                // Keeps C2CType, the sent-message count and flag, and
                                // isDisplayNewMatch from the old buffer, but resets matchTime to
                                // now and isUnMatch to false.
                                C2CSessionBusinessBuffer hasSendBuffer = (originBuffer != null ?  new C2CSessionBusinessBuffer.Builder()
                                        .matchTime(System.currentTimeMillis())
                                        .C2CType(originBuffer.C2CType)
                                        .isUnMatch(false)
                                        .hasSendMessageNumber(originBuffer.hasSendMessageNumber)
                                        .hasSendMessage(originBuffer.hasSendMessage)
                                        .isDisplayNewMatch(originBuffer.isDisplayNewMatch)
                                        .build() : buffer);

                                Logger.warn(TAG, "we already have a iChatConversation with sid: " + conversation.getSid());
                                // sessionId is posted only after the draft bytes are stored;
                                // postValue is used because the callback thread is not known here.
                                conversationManager.setDraftBytes(conversation.getSid(), hasSendBuffer.encode(), new Callback<Void>() {
                                    @Override
                                    public void onSuccess(Void result) {
                                        Logger.debug(TAG, "updateBusinessBuffer success, try to send a message");
                                        sessionId.postValue(conversation.getSid());
                                    }

                                    @Override
                                    public void onFailed(int code, String message) {
                                        Logger.error(TAG, "updateBusinessBuffer failed, errorCode: " + code + ", errorMsg: " + message);
                                    }
                                });
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        Logger.error(TAG, "get conversation failed, errorCode: " + errorCode + ", errorMsg: " + errorMsg);
                        // Any other error code only logs, and no conversation is created.
                        if (errorCode == -10319) { // assume this is a new conversation
                            Logger.debug(TAG, "we don't have a iChatConversation, create new one");
                            ArrayList<String> members = Lists.newArrayList(userId);
                            // The member list holds just the target uid; the encoded default
                            // buffer is passed as the new conversation's data.
                            conversationManager.createConversation(Conversation.ConversationType.C2C, members,
                                    null, null, buffer.encode(), new Callback<Conversation>() {
                                        @Override
                                        public void onSuccess(Conversation conversation) {
                                            sessionId.postValue(conversation.getSid());
                                        }
                                        @Override
                                        public void onFailed(int code, String msg) {
                                            // A failed create only logs, so sessionId stays unset.
                                            Logger.debug(TAG, "create conversation with " + userId + " failed");
                                        }
                                    });
                        }
                    }
                });
            }
        });
    }

    /**
     * 拉取互相喜欢状态
     */
    @UiThread
    public void loadBothLikeState() {
        // Runs first with the current bothLike (null counts as false) so the buttons get a state
        // before the network answer; it uses setValue, hence the @UiThread requirement.
        refreshLikeState();
        LikeRepository.getInstance().getBothLikeState(this.userId, (error, rsp) -> {
            // An error, null response or empty status list all post false.
            if (error == null && rsp != null && rsp.userLikeStatusList.size() > 0) {
                Logger.debug(TAG, "getBothLikeState success " + rsp.userLikeStatusList.get(0));
                // Only the first status entry is read, since the query names a single uid.
                if(rsp.userLikeStatusList.get(0).likeStatus == BatchGetLikeStatusRsp.LikeStatus.BothLike) {
                    bothLike.postValue(true);
                } else {
                    bothLike.postValue(false);
                }
            } else {
                Logger.warn(TAG, "getBothLikeState return error, check your log " + (error == null ? "" : error.toString()));
                bothLike.postValue(false);
            }
            // refreshLikeState calls setValue, so it is moved to the main executor instead of
            // running on the callback thread.
            ThreadPools.ExecutorHolder.mainExecutor.execute(this::refreshLikeState);
        });
    }

    /** 是否可打招呼 */
    public boolean isCanLike(){
        return this.canLike ;
    }

    @Override
    protected void onCleared() {
        // No resources are held, so only the base cleanup runs.
        super.onCleared();
    }

    /**
     * 手动处理点击事件来进行埋点
     */
    public void onClick(View view) {
        // A ClickEvent is raised for every click, before the id check, so the view sees clicks on
        // any bound button.
        uiEvent.setValue(new ClickEvent(view.getId()));

        if(view.getId() == R.id.btn_like){
            QuariRioTracker.INSTANCE.trackIgnoreLikeClick();

            // meetLike picks both the endpoint and the handler; the plain like path reports
            // through onSuperLikeResult.
            if(meetLike){
                LikeRepository.getInstance().meetLike(this.userId, "", this::onMeetLikeResult);
            }else{
                LikeRepository.getInstance().like(this.userId, "", this::onSuperLikeResult);
            }
        }
    }

    private void onSuperLikeResult(RANetworkError error, OpLikeRsp rsp) {
        // On error the result is dropped and likeState keeps its value.
        if (error != null) {
            return;
        }
        // Wire.get fills absent proto fields: isBothLike reads as false and matchTimeStamp as 0.
        boolean isBothLike = Wire.get(rsp.isBothLike, false);
        this.bothLike.postValue(isBothLike);
        this.likeState.postValue(LIKE_STATE_SUPERLIKE);
        long lastMatchTimeStamp = Wire.get(rsp.matchTimeStamp, 0L);
        // The event carries the target uid and match time for the both-liked page.
        PersonMatchViewModel.LikeState likeState = PersonMatchViewModel.LikeState.createLike(this.userId, lastMatchTimeStamp);
        LogicEvent uiEvent = new LogicEvent(R.id.event_like_operation_bothlike, likeState);
        // The event is set through a main-thread Handler because the repository callback thread is
        // not known here and setValue requires the main thread. Only a mutual like opens the both-liked page.
        if (isBothLike) {
            new Handler(Looper.getMainLooper()).post(() -> this.uiEvent.setValue(uiEvent));
        }
    }

    private void onMeetLikeResult(RANetworkError error, OpLikeRsp rsp) {
        // Errors are dropped; a successful meet like only marks the button sent, with no bothLike
        // update or event.
        if (error != null) {
            return;
        }
        this.likeState.postValue(LIKE_STATE_SUPERLIKE);
    }

    /** 更新按钮状态 */
    @MainThread
    private void refreshLikeState() {
        // An unset bothLike counts as false, for example before the first getBothLikeState answer.
        final boolean bothLike = Wire.get(this.bothLike.getValue(), false);
        final boolean hadSendSuperlike = LikeRepository.getInstance().isSuperLiked(this.userId);
        final boolean hadSendLike = LikeRepository.getInstance().isLiked(this.userId);
        Logger.warn(TAG, "updateLikeState: bothLike=%b canLike=%b hadSendSuperlike=%b hadSendLike=%b",
                bothLike, this.canLike, hadSendSuperlike, hadSendLike);

        int iconState;
        // Super-like is offered only when allowed and the like is not mutual; its icon reads sent
        // once the repository reports a super-like.
        if (this.canSuperLike && !bothLike) {
            this.superLikeVisibility.setValue(View.VISIBLE);
            iconState = hadSendSuperlike ? STATE_MATCHED : STATE_LIKED;
            this.superLikeState.setValue(iconState);
        } else {
            this.superLikeVisibility.setValue(View.GONE);
        }
        if(!this.meetLike){
            // Plain mode: for example canLike true, no super-like sent and a like already sent
            // gives VISIBLE with likeState 2.
            if (this.canLike && !hadSendSuperlike) {
                //未发送超级喜欢时才能点赞
                this.likeVisibility.setValue(View.VISIBLE);
                iconState = hadSendLike ? STATE_MATCHED : STATE_LIKED;
                this.likeState.setValue(iconState);
            } else {
                this.likeVisibility.setValue(View.GONE);
            }
        }else{
            // Meet-like mode ignores canLike and the sent flags and leaves likeState unchanged, so
            // a value posted by onMeetLikeResult stays; the button hides on a mutual like or on
            // the current user's own profile.
            if(bothLike){
                this.likeVisibility.setValue(View.GONE);
            }else if(this.userId.equals (AccountContext.getCurrentUid ())){
                this.likeVisibility.setValue(View.GONE);
            }else{
                this.likeVisibility.setValue(View.VISIBLE);
            }
        }

    }
}
