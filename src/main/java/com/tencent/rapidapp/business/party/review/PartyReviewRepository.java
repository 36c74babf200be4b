/*
 * Loads a chat conversation by session id and exposes its messages as a paged list of review
 * items. The constructor starts loadConversation, and on success it posts the conversation into
 * conversationLiveData. switchMap then builds a ConversationSession and a paged list over it,
 * mapping each message through transformMessage. stateLiveData moves from LOADING to LOADED or
 * FAILED, and ReviewBoundaryCallback pages further through conversationSession. dispose releases
 * the loaded conversation's session store.
 */
package com.tencent.rapidapp.business.party.review;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.util.ThreadPools;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.business.party.assistant.ApplyElemWrapper;
import com.tencent.rapidapp.business.party.assistant.ApplyMessage;
import com.tencent.rapidapp.business.party.assistant.PartyCodeItem;
import com.tencent.rapidapp.business.party.review.view.holder.AudioItemHolder;
import com.tencent.rapidapp.business.party.review.view.holder.ImgReviewViewHolder;
import com.tencent.rapidapp.business.party.review.view.holder.ResultReviewViewHolder;
import com.tencent.rapidapp.business.party.review.view.holder.SubTextReviewViewHolder;

import common.AudioAttri;
import common.AudioReso;
import common.PicReso;
import common.PictureAttri;

import app.im.Callback;
import app.im.Conversation;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;
import im.ApplyElemExt;
import im.IMMessageType;

import java.util.Map;

public class PartyReviewRepository implements PartyListSource<PartyCodeItem> {

    private static final String TAG = "ra.im.g.party.rvw.Repository";

    private ChatConversation conversation;

    private MutableLiveData<ChatConversation> conversationLiveData = new MutableLiveData<>();
    private MutableLiveData<LoadState> stateLiveData = new MutableLiveData<>();
    /**
     * Each new conversation value replaces conversationSession and builds a fresh paged list with
     * 30-item pages and no placeholders, fetched on the DB executor. A null conversation yields no
     * paged list.
     */
    private LiveData<PagedList<PartyCodeItem>> pagedListLiveData = Transformations.switchMap(conversationLiveData, it -> {
        if (it == null) {
            return null;
        } else {
            // Stored on the repository because ReviewBoundaryCallback reads this field to load
            // more or refresh.
            this.conversationSession = new ConversationSession(it);
            return new LivePagedListBuilder<>(
                    this.conversationSession.map(PartyReviewRepository.this::transformMessage),
                    new PagedList.Config.Builder().setPageSize(30).setEnablePlaceholders(false).build())
                    .setInitialLoadKey(30)
                    .setBoundaryCallback(new ReviewBoundaryCallback(this))
                    .setFetchExecutor(ThreadPools.DB_EXECUTOR)
                    .build();
        }
    });

    /**
     * Loading starts at once. Until it succeeds, getItems emits nothing and getState reports
     * LOADING.
     */
    public PartyReviewRepository(@NonNull String sessionId) {
        loadConversation(sessionId);
    }

    // 结果可能是null
    ConversationSession conversationSession;

    @Override
    public LiveData<LoadState> getState() {
        return stateLiveData;
    }

    /**
     * Takes the url of the small picture entry; a map without that entry yields an empty string.
     */
    private String getPictureUrl(Map<Integer, PictureAttri> infos) {
        PictureAttri picAttr = infos.get(PicReso.PIC_SMALL.getValue());
        if (picAttr != null) {
            return picAttr.url;
        }
        return "";
    }

    @Override
    public LiveData<PagedList<PartyCodeItem>> getItems() {
        return pagedListLiveData;
    }

    private void loadConversation(String sessionId) {
        // setValue writes synchronously and so needs the main thread. The callbacks below use
        // postValue because they may arrive on another thread.
        stateLiveData.setValue(LoadState.LOADING);
        ((ImClient) ServiceLocator.lookup("IChatService"))
                .getConversationManager().getConversation(sessionId, new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation result) {
                ChatConversation chatConversation = (ChatConversation) result;
                // Kept so dispose can release its disposable.
                conversation = chatConversation;
                // Posting the conversation triggers the switchMap above, which builds the paged
                // list.
                conversationLiveData.postValue(chatConversation);
                stateLiveData.postValue(LoadState.LOADED);
            }

            @Override
            public void onFailed(int i, String s) {
                Logger.errorRaw(TAG, "loadConversation failed " + i + " msg:" + s);
                // On failure conversationLiveData stays unset, so no list is built, and the state
                // carries a retry message.
                stateLiveData.postValue(new LoadState(LoadState.Status.FAILED, "加载失败, 请重试"));
            }
        });
    }

    /**
     * Does nothing when the conversation never loaded.
     */
    public void dispose() {
        if (conversation != null) {
            conversation.getChatSessionStore().dispose();
        }
    }

    /**
     * Turns one message into a review item, keyed by the time of its last message's locator. Only
     * assistant messages are converted, and any other type returns null. A nonzero
     * applicationType, with null read as 0, makes a result item. Otherwise audio is checked before
     * picture, and a message with neither becomes a text item that also keeps the party code id.
     * Each branch copies uid, sid as gid, text, timestamp and replyStatus, using the default
     * status when replyStatus is null.
     */
    private PartyCodeItem transformMessage(IMMessage imMessage) {
        long key = imMessage.getLastMessage().locator.getTime();
        Logger.debug(TAG, "transform message data: %s", imMessage);
        PartyCodeItem ret = null;
        if (imMessage.getLastMessage().type == IMMessageType.IM_Message_Type_Assistant_Message.getValue()) {
            ApplyMessage applyMessage = (ApplyMessage) imMessage;
            ApplyElemExt applyElemExt = (ApplyElemExt) applyMessage.getPayload();
            Logger.debug(TAG, "transform applyElem Ext: %s", applyElemExt);
            ApplyElemWrapper wrapper = applyMessage.getElem();

            if (com.squareup.wire.Wire.get(applyElemExt.applicationType, 0) != 0) {   //搭讪结果
                ResultReviewViewHolder.ResultReviewModel resultItem = new ResultReviewViewHolder.ResultReviewModel();
                resultItem.setSequence(key);
                resultItem.uid = wrapper.getUid();
                resultItem.gid = applyElemExt.sid;
                resultItem.subTitle = wrapper.getText();
                resultItem.setStatus(com.squareup.wire.Wire.get(applyElemExt.replyStatus, ApplyElemExt.DEFAULT_REPLYSTATUS));
                resultItem.timeStamp = applyMessage.msg.timestamp;
                ret = resultItem;
            } else {
                if (wrapper.getAudio() != null) {  //语音
                    AudioItemHolder.AudioReviewModel audioItem = new AudioItemHolder.AudioReviewModel();
                    audioItem.uid = wrapper.getUid();
                    audioItem.setSequence(key);
                    audioItem.gid = applyElemExt.sid;
                    audioItem.setStatus(com.squareup.wire.Wire.get(applyElemExt.replyStatus, ApplyElemExt.DEFAULT_REPLYSTATUS));
                    audioItem.subTitle = wrapper.getText();
                    audioItem.timeStamp = applyMessage.msg.timestamp;

                    Pair<Integer, String> audioInfo = getAudioInfo(wrapper.getAudio().infos);
                    audioItem.audioUrl = audioInfo.second;
                    // The duration is scaled by 1000 into durationMs, so 5 becomes 5000. A missing
                    // original audio entry gives 0 and an empty url.
                    audioItem.durationMs = audioInfo.first * 1000;

                    ret = audioItem;
                } else if (wrapper.getPicture() != null) {   //图片
                    ImgReviewViewHolder.ImgReviewModel imgItem = new ImgReviewViewHolder.ImgReviewModel();
                    imgItem.setSequence(key);
                    imgItem.uid = wrapper.getUid();
                    imgItem.gid = applyElemExt.sid;
                    imgItem.setStatus(com.squareup.wire.Wire.get(applyElemExt.replyStatus, ApplyElemExt.DEFAULT_REPLYSTATUS));
                    imgItem.subTitle = wrapper.getText();
                    imgItem.timeStamp = applyMessage.msg.timestamp;
                    imgItem.imgUrl = getPictureUrl(wrapper.getPicture().infos);
                    ret = imgItem;
                } else {
                    SubTextReviewViewHolder.SubTextReviewModel subTextItem = new SubTextReviewViewHolder.SubTextReviewModel();
                    subTextItem.partyCodeId = applyElemExt.partyCodeID;
                    subTextItem.setSequence(key);
                    subTextItem.uid = wrapper.getUid();
                    subTextItem.gid = applyElemExt.sid;
                    subTextItem.setStatus(com.squareup.wire.Wire.get(applyElemExt.replyStatus, ApplyElemExt.DEFAULT_REPLYSTATUS));
                    subTextItem.subTitle = wrapper.getText();
                    subTextItem.timeStamp = applyMessage.msg.timestamp;
                    ret = subTextItem;
                }
            }
        }
        return ret;
    }

    /**
     * Reads the original-quality audio entry. When it is absent, it returns duration 0 and an
     * empty url so the caller needs no null check.
     */
    private Pair<Integer, String> getAudioInfo(Map<Integer, AudioAttri> infos) {
        AudioAttri audioAttri = infos.get(AudioReso.AUDIO_ORIG.getValue());
        if (audioAttri != null) {
            return Pair.create(audioAttri.duration, audioAttri.url);
        } else {
            return Pair.create(0, "");
        }
    }
}
