/*
 * Holds one conversation's data for the chat screen and carries out actions on it through the chat
 * service. loadConversation and reloadConversation fetch the conversation, and updateConversation
 * merges it into the MutableLiveData value and hands it to the message data source factory.
 * getDataArray builds the paged message LiveData from that factory only once, with a boundary
 * callback that drives the session store. Sending, retry, recall, delete and the extension updates
 * all read the current conversation first and return without calling the service when none is
 * loaded. A load therefore has to finish before these actions take effect.
 */
package com.tencent.melonteam.ui.chatui.c2cchat;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.chat.elem.VideoElem;
import app.im.Callback;
import app.im.ChatSession;
import app.im.Conversation;
import app.im.ImClient;
import app.im.MessageLocator;
import app.ioc.ServiceLocator;
import app.log.Logger;
import app.util.ThreadPools;
import com.tencent.melonteam.framework.chat.message.AudioMessage;
import com.tencent.melonteam.framework.chat.message.FeedCommentMessage;
import com.tencent.melonteam.framework.chat.message.GirlQuestionMessage;
import com.tencent.melonteam.framework.chat.message.ImageMessage;
import com.tencent.melonteam.framework.chat.message.TextMessage;
import com.tencent.melonteam.framework.chat.message.VideoMessage;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.util.app.AppGlobals;

import im.ConversationDraft;
import im.ConversationExtension;
import im.IMTextElem;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;
import welratro.FeedInfo;

public class ChatAIORepository {

    private static final String TAG = "ra.im.aio..ChatAIORepository";

    /**
     * Fixed at construction. It is used to fetch the conversation and is stamped onto each sent
     * message as its sid.
     */
    protected String conversationId;

    // 使用MutableLiveData包装一层会话数据供外部订阅
    protected MutableLiveData<ChatConversation> conversationData = new MutableLiveData<>();

    // 消息列表数据源提供者
    protected MessageListDataSourceFactory dataSource;

    /**
     * createDataSource runs here while conversationData still holds no value, so in this class the
     * factory starts with a null conversation. It receives the real one later through
     * updateConversation.
     */
    public ChatAIORepository(@NonNull String conversationId) {
        this.conversationId = conversationId;
        this.dataSource = createDataSource();
    }

    /**
     * Wraps the paged LiveData so getDataArray can hand out one shared object.
     */
    public static class DataArrayHolder {
        public LiveData<PagedList<IMMessage>> pagedList;

    }

    /**
     * Null until the first getDataArray call, then reused for the rest of the repository's life.
     */
    DataArrayHolder dataArray = null;

    /**
     * 刷新会话数据
     */
    public ChatConversation updateConversation(ChatConversation conversation) {
        // 只会在主线程更新数据
        ChatConversation value = conversationData.getValue();
        // Merging into the existing object keeps the same ChatConversation instance for observers
        // and for the data source. Only the first load stores the incoming object itself. Because
        // setValue is used, a call off the main thread would throw.
        if (value != null) {
            value.merge(conversation);
            conversation = value;
        }
        // The merged instance is returned, and callers should use it instead of their argument.
        conversationData.setValue(conversation);
        dataSource.setConversation(conversation);
        return conversation;
    }

    /**
     * 重新加载ImClient的会话
     */
    protected void reloadConversation(Callback<ChatConversation> callback) {
        // The chat service is looked up by name and cast to ImClient on each call.
        ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
        client.getConversationManager().getConversation(conversationId, new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation data) {
                // A null conversation is reported as failure code -1, so callers handle a single
                // failure path.
                if (data == null) {
                    Logger.errorRaw(TAG, "reloadConversation failed: conversation is null");
                    if (callback != null) {
                        callback.onFailed(-1, "conversation is null");
                    }
                    return;
                }
                Logger.debugRaw(TAG, "reloadConversation success!" + data.toString());
                // The manager's result is cast to ChatConversation, the type this repository
                // stores.
                ChatConversation conversation = (ChatConversation) data;

                if (callback != null) {
                    // updateConversation runs before the callback, so the callback receives the
                    // merged instance that observers already see.
                    callback.onSuccess(updateConversation(conversation));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.errorRaw(TAG, "reloadConversation failed " + code + " msg:" + msg);
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    protected MessageListDataSourceFactory createDataSource() {
        // Subclasses can override this to supply a different factory. Because it is called from
        // the constructor, subclass fields are not yet set when it runs.
        return new MessageListDataSourceFactory(conversationData.getValue());
    }

    public void dispose() {
        ChatConversation conversation = conversationData.getValue();
        if (conversation != null) {
            // Releases the conversation's session store; if no conversation is loaded, there is
            // nothing to release.
            conversation.getChatSessionStore().dispose();
        }
    }

    public DataArrayHolder getDataArray() {
        if (dataArray == null) {
            Logger.debugRaw(TAG, "getDataArray");
            dataArray = new DataArrayHolder();

            // The factory also serves as the PageLoaderProvider, so boundary events reach the
            // session store that the factory supplies.
            ChatAIOBoundaryCallback callback = new ChatAIOBoundaryCallback(dataSource);

            // Pages hold 30 messages and placeholders are off, so the list contains only loaded
            // items. The initial load key is also 30, and fetching runs on the database executor
            // rather than the main thread.
            dataArray.pagedList = new LivePagedListBuilder<>(dataSource,
                    new PagedList.Config.Builder()
                            .setPageSize(30)
                            .setEnablePlaceholders(false)
                            .build())
                    .setInitialLoadKey(30)
                    .setBoundaryCallback(callback)
                    // 消息列表加载线程池
                    .setFetchExecutor(ThreadPools.dbExecutor)
                    .build();
        }
        // Repeated calls return the same holder, so all observers share one paged list.
        return dataArray;
    }

    protected MutableLiveData<ChatConversation> getConversationData() {
        return conversationData;
    }

    protected void loadConversation(Callback<ChatConversation> callback) {
        // Same flow as reloadConversation, including the -1 failure for a null result and the
        // merge before the callback.
        ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
        Logger.debugRaw(TAG, "loadConversation " + conversationId);
        client.getConversationManager().getConversation(conversationId, new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation data) {
                // A null result ends here and is reported to the caller's callback as a failure.
                if (data == null) {
                    Logger.errorRaw(TAG, "loadConversation failed: conversation is null");
                    if (callback != null) {
                        callback.onFailed(-1, "conversation is null");
                    }
                    return;
                }
                Logger.debugRaw(TAG, "loadConversation success!" + data.toString());
                ChatConversation conversation = (ChatConversation) data;

                if (callback != null) {
                    callback.onSuccess(updateConversation(conversation));
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.errorRaw(TAG, "loadConversation failed " + code + " msg:" + msg);
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    public void sendVideoMessage(String filePath, String thumbFilePath, long fileSize, String id,
                                 long duration, int videoWidth, int videoHeight,
                                 @Nullable Callback<IMMessage> callback) {
        Logger.infoRaw(TAG, "start sendVideoMessage filePath:" + filePath);
        // Only local data is filled in; the id becomes the element's file name, and the message
        // goes out through the common sendMessage path.
        VideoElem videoElem = new VideoElem();
        videoElem.localFilePath = filePath;
        videoElem.duration = duration;
        videoElem.fileSize = fileSize;
        videoElem.fileName = id;
        videoElem.videoWidth = videoWidth;
        videoElem.videoHeight = videoHeight;
        videoElem.thumbLocalPath = thumbFilePath;
        VideoMessage message = new VideoMessage(videoElem);
        sendMessage(message, callback);
    }

    public void revertMessage(IMMessage item) {

        // The recall targets the locator of the item's last message. Success is only logged, and
        // failure shows a toast with the error code.
        ChatConversation conversation = conversationData.getValue();
        if (conversation == null) {
            return;
        }
        conversation.recallMessage(item.getLastMessage().locator, new Callback<MessageLocator>() {
            @Override
            public void onSuccess(MessageLocator data) {
                Logger.infoRaw(TAG, "revertMessage success");
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.errorRaw(TAG, "revertMessage failed " + code + " msg:" + msg);
                Toast.makeText(AppGlobals.getAppContext(),
                        "消息撤回失败 " + code, Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    private void sendMessage(IMMessage message, @Nullable Callback<IMMessage> callback) {
        // The session id is set before the conversation check, so the message carries it even when
        // the send is skipped.
        message.sid = conversationId;

        ChatConversation mConversation = conversationData.getValue();
        // With no loaded conversation the send is only logged, and the caller's callback is never
        // called.
        if (mConversation == null) {
            Logger.errorRaw(TAG, "send message failed mConversation is null");
            return;
        }
        mConversation.sendMessage(message, new Callback<ChatSession>() {
            @Override
            public void onSuccess(ChatSession data) {
                Logger.infoRaw(TAG, "send message success");
                if (callback != null) {
                    // The service reports a ChatSession, which is cast to IMMessage for the
                    // caller.
                    callback.onSuccess((IMMessage)data);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.errorRaw(TAG, "send message failed " + code + " msg:" + msg);
                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    public void sendQQGifMessage(@NonNull String url, int w, int h, @Nullable Callback<IMMessage> callback) {
        Logger.infoRaw(TAG, "start sendQQGifMessage url:" + url);
        // A gif is sent as an ImageMessage built from its url and size instead of from local
        // files.
        ImageMessage emojiMessage = new ImageMessage(url, w, h);
        sendMessage(emojiMessage, callback);
    }

    public void sendImageMessage(String filePath, String thumbFilePath, int w, int h, @Nullable Callback<IMMessage> callback) {
        Logger.infoRaw(TAG, "start sendImageMessage filePath:" + filePath);
        ImageMessage image = new ImageMessage(filePath, thumbFilePath, w, h);
        sendMessage(image, callback);
    }

    public void sendAudioMessage(String filePath, long duration, @Nullable Callback<IMMessage> callback) {
        Logger.infoRaw(TAG, "start sendAudioMessage filePath:" + filePath);
        AudioMessage audio = new AudioMessage(filePath, duration);
        sendMessage(audio, callback);
    }

    public void sendTextMessage(String content, @Nullable List<String> remindUinList, @Nullable Callback<IMMessage> callback) {
        Logger.info(TAG, "start sendTextMessage content:%s remindUinList:%s %s",
                content, remindUinList == null ? "" : remindUinList.toString(),"");
        IMMessage textMessage = new TextMessage(content);
        // Remind ids are added only for a non-empty list; null or empty leaves the message without
        // reminders.
        if (remindUinList != null && remindUinList.size() > 0) {
            textMessage.remindUidList.addAll(remindUinList);
        }
        sendMessage(textMessage, callback);
    }

    public void sendFeedMessage(String content, FeedInfo feedInfo, int action, @Nullable Callback<IMMessage> callback) {
        FeedCommentMessage feedCommentMessage = new FeedCommentMessage(content, feedInfo, action);
        sendMessage(feedCommentMessage, callback);
    }

    public void sendCustomMessage(int administratorId, String content, String extra, @Nullable Callback<IMMessage> callback) {
        GirlQuestionMessage girlQuestionMessage = new GirlQuestionMessage(administratorId, content, extra);
        sendMessage(girlQuestionMessage, callback);
    }

    public void retrySendMessage(@NonNull IMMessage msg, @Nullable Callback<IMMessage> callback) {
        ChatConversation conversation = conversationData.getValue();
        if (conversation == null) {
            return;
        }
        // The resend reuses the given message object rather than building a new one, and the
        // result is cast as in sendMessage.
        conversation.resendMessage(msg, new Callback<ChatSession>() {
            @Override
            public void onSuccess(ChatSession data) {
                Logger.infoRaw(TAG, "retrySendMessage success");
                if (callback != null) {
                    callback.onSuccess((IMMessage)data);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.errorRaw(TAG, "retrySendMessage failed " + code + " msg:" + msg);

                if (callback != null) {
                    callback.onFailed(code, msg);
                }
            }
        });
    }

    public void deleteMessage(IMMessage msg) {
        ChatConversation conversation = conversationData.getValue();
        if (conversation == null) {
            return;
        }
        // Deletion is keyed by the last message's locator. Both outcomes are only logged, and no
        // callback reaches the caller.
        conversation.deleteMessage(msg.getLastMessage().locator, new Callback<MessageLocator>() {
            @Override
            public void onSuccess(MessageLocator data) {
                Logger.infoRaw(TAG, "deleteMessage success");
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.errorRaw(TAG, "deleteMessage failed " + code + " msg:" + msg);
            }
        });
    }

    public void updateDraft(String sid, @Nullable String draft) {
        ChatConversation chatConversation = conversationData.getValue();
        if (chatConversation == null) {
            return;
        }
        // Nothing is sent when the draft equals the stored one. TextUtils.equals treats two nulls
        // as equal, so null compared with null does nothing.
        if (!TextUtils.equals(chatConversation.getDraft(), draft)) {
            ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
            ConversationExtension.Builder builder = null;
            if (chatConversation.extension != null) {
                // The new extension copies isNewMatch and hasShowFriendTips but not the old
                // draft_extension, so the draft part is rebuilt from scratch, without any draft
                // spans.
                builder = new ConversationExtension.Builder()
                        .isNewMatch(chatConversation.extension.isNewMatch)
                        .hasShowFriendTips(chatConversation.extension.hasShowFriendTips);
            } else {
                builder = new ConversationExtension.Builder();
            }
            // A null draft sets no draft_extension, so the sent extension carries no draft; a
            // non-null draft is stored as UTF-8 text with the current time. Example: draft "hi"
            // sends a draft element holding "hi" plus the current timestamp, while null sends only
            // the two copied flags.
            if (draft != null) {
                IMTextElem elem = new IMTextElem.Builder()
                        .content(ByteString.encodeUtf8(draft)).build();
                builder.draft_extension(new ConversationDraft.Builder()
                        .draft(elem)
                        .time_stamp(System.currentTimeMillis())
                        .build());
            }
            client.getConversationManager().updateExtension(sid, builder.build(),
                    new Callback<ConversationExtension>() {
                        @Override
                        public void onSuccess(ConversationExtension data) {
                            // The server's extension replaces the local one on the conversation
                            // captured when the call started.
                            chatConversation.extension = data;
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            Logger.errorRaw(TAG, "updateDraft failed " + code + " msg:" + msg);
                        }
                    });
        }
    }

    public void updateNewMatchStatus(String sid, boolean isNewMatch) {
        ChatConversation chatConversation = conversationData.getValue();
        if (chatConversation == null) {
            return;
        }
        final ConversationExtension extension;
        ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
        if (chatConversation.extension != null) {
            // Here the draft_extension and the friend-tip flag are copied, so only isNewMatch
            // changes.
            extension = new ConversationExtension.Builder()
                    .isNewMatch(isNewMatch)
                    .draft_extension(chatConversation.extension.draft_extension)
                    .hasShowFriendTips(chatConversation.extension.hasShowFriendTips)
                    .build();
        } else {
            extension = new ConversationExtension.Builder()
                    .isNewMatch(isNewMatch)
                    .build();
        }
        Logger.debugRaw(TAG, "update session extension " + extension);
        client.getConversationManager().updateExtension(sid, extension, new Callback<ConversationExtension>() {
            @Override
            public void onSuccess(ConversationExtension data) {
                Logger.debugRaw(TAG, "updateConversationReadStatus success");
                chatConversation.extension = data;
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.errorRaw(TAG, "updateConversationReadStatus failed: " + code + ", msg: " + msg);
            }
        });
    }

    public void updateDraftSpans(String sid, List<ConversationDraft.DraftSpan> spans) {
        ChatConversation chatConversation = conversationData.getValue();
        if (chatConversation == null) {
            return;
        }
        // isSameDraft decides whether the span list changed; if the lists are the same, the update
        // is skipped.
        if (!ChatConversation.isSameDraft(chatConversation.getDraftSpans(), spans)) {
            ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
            ConversationExtension.Builder builder = null;
            if (chatConversation.extension != null) {
                builder = new ConversationExtension.Builder()
                        .isNewMatch(chatConversation.extension.isNewMatch)
                        .hasShowFriendTips(chatConversation.extension.hasShowFriendTips);
            } else {
                builder = new ConversationExtension.Builder();
            }
            // A null span list is sent as an empty list, which clears the spans. The timestamp is
            // refreshed on every update.
            ConversationDraft.Builder draftBuilder = new ConversationDraft.Builder()
                    .draftSpanList(spans != null ? spans : new ArrayList<>())
                    .time_stamp(System.currentTimeMillis());
            // The existing draft text is carried over so that updating spans keeps it.
            if (chatConversation.extension != null) {
                ConversationDraft draft_ext = chatConversation.extension.draft_extension;
                if (draft_ext != null) {
                    draftBuilder.draft(draft_ext.draft);
                }
            }
            builder.draft_extension(draftBuilder.build());

            client.getConversationManager().updateExtension(sid, builder.build(),
                    new Callback<ConversationExtension>() {
                        @Override
                        public void onSuccess(ConversationExtension data) {
                            // Only success replaces the local extension; failures are ignored and
                            // leave the conversation unchanged.
                            chatConversation.extension = data;
                        }

                        @Override
                        public void onFailed(int code, String msg) {

                        }
                    });
        }
    }
}
