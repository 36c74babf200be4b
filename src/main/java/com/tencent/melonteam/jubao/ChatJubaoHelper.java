/*
 * Turns a conversation's chat sessions into one srv-para text string for a report. getChatSrvPara
 * and getChatSrvParaById do their work on the shared IO executor and hand the string to a
 * Callback. The by-id variant first resolves the conversation through the chat service and then
 * waits for its session store to refresh. getSrvParaAround narrows a list to a window around one
 * session, and every path ends in getSrvPara, which serialises up to 50 reportable sessions. The
 * helpers are static and hold no state.
 */
package com.tencent.melonteam.jubao;

import android.text.TextUtils;

import com.tencent.melonteam.framework.chat.message.AudioMessage;
import com.tencent.melonteam.framework.chat.message.GrayMessage;
import com.tencent.melonteam.framework.chat.message.IMControlMessage;
import com.tencent.melonteam.framework.chat.message.ImageMessage;
import com.tencent.melonteam.framework.chat.message.TextMessage;
import com.tencent.melonteam.framework.chat.message.VideoMessage;
import com.tencent.melonteam.framework.chat.model.ChatConversation;

import java.util.List;

import app.im.Callback;
import app.im.ChatSession;
import app.im.ChatSessionStore;
import app.im.Conversation;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;
import app.util.ThreadPools;

public class ChatJubaoHelper {
    public static final String LOG_TAG = "ChatJubaoHelper";

    /**
     * Reads the conversation's current sessions away from the calling thread and returns the
     * string through callback.onSuccess, which therefore runs on an IO pool thread; this path has
     * no onFailed call.
     */
    public static void getChatSrvPara(final ChatConversation conversation, final Callback<String> callback) {
        Logger.debug(LOG_TAG, "start getChatSrvPara %s, %s%s", conversation.sid, conversation.name, "");
        ThreadPools.ioExecutor.execute(new Runnable() {

            @Override
            public void run() {
                List<ChatSession> msgList = conversation.getChatSessionStore().getSessions();
                String srvPara = getSrvPara(msgList);
                callback.onSuccess(srvPara);
            }

        });

    }

    /**
     * Resolves the conversation by id through the service registered as IChatService, then waits
     * for that conversation's session store to report a refresh before formatting, so the string
     * is built from the store's contents after a refresh. Lookup failures reach callback.onFailed.
     */
    public static void getChatSrvParaById(final String id, final Callback<String> callback) {
        Logger.debugRaw(LOG_TAG, "start getChatSrvPara " + id);
        ThreadPools.ioExecutor.execute(new Runnable() {

            @Override
            public void run() {
                ((ImClient) ServiceLocator.lookup("IChatService")).getConversationManager().getConversation(id, new Callback<Conversation>() {


                    @Override
                    public void onSuccess(Conversation conversation) {
                        // A null conversation ends here: neither onSuccess nor onFailed is called,
                        // so the caller gets no answer.
                        if (conversation == null) {
                            return;
                        }

                        // The cast throws ClassCastException if the manager returns a Conversation
                        // that is not a ChatConversation.
                        final ChatConversation chatConversation = (ChatConversation) conversation;
                        // Nothing is delivered until the store calls onRefresh; if it never
                        // refreshes, callback is never invoked.
                        chatConversation.getChatSessionStore().addRefreshListener(new ChatSessionStore.RefreshListener() {
                            @Override
                            public void onRefresh() {
                                // Passes null to addRefreshListener before reading; if the store
                                // holds a single listener, this detaches the current one so a
                                // later refresh does not report again.
                                chatConversation.getChatSessionStore().addRefreshListener(null);
                                List<ChatSession> msgList = chatConversation.getChatSessionStore().getSessions();
                                String srvPara = getSrvPara(msgList);
                                callback.onSuccess(srvPara);
                            }
                        });

                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // Lookup failures are logged and forwarded unchanged to the caller's
                        // callback.
                        Logger.error(LOG_TAG, "get conversation info failed %d, %s, %s", errorCode, errorMsg, "");
                        callback.onFailed(errorCode, errorMsg);
                    }
                });
            }

        });
    }

    /**
     * Picks a window of at most 50 sessions around mid (up to 25 before it and up to 25 starting
     * at it) and formats that. Example: 100 sessions with mid at index 60 give startPos 35 and
     * endPos 85, a 50-item window; with mid at index 10 of 30, the bounds stay at 0 and 30 and the
     * whole list is used.
     */
    public static String getSrvParaAround(List<ChatSession> messages, ChatSession mid) {
        // indexOf compares with equals; -1 means mid is not in the list.
        int midIndex = messages.indexOf(mid);
        if (midIndex < 0) {
            Logger.debug(LOG_TAG, "getSrvPara ,mid msg not found :%s", mid);
            // Without an anchor the whole list is formatted; getSrvPara still stops after 50
            // reported sessions, so the earliest ones are kept.
            return getSrvPara(messages);
        } else {
            int listSize = messages.size();
            int maxReportNum = 50;
            int deltaRange = maxReportNum / 2;
            int endPos = listSize;
            int startPos = 0;
            // startPos moves off 0 only when more than 25 sessions precede mid; at exactly 25 it
            // stays at 0, which equals midIndex - 25 anyway.
            if (midIndex + 0 > deltaRange) {
                startPos = midIndex - deltaRange;
            }
            // endPos is exclusive and is pulled in only when more than 25 sessions lie from mid to
            // the end, so mid is always inside the window.
            if (listSize - midIndex > deltaRange) {
                endPos = midIndex + deltaRange;
            }
            // subList returns a view backed by the caller's list, so that list must not change
            // structurally while getSrvPara iterates the window.
            messages = messages.subList(startPos, endPos);
            // The logged end is endPos - 1, the last included index, and the final number is the
            // window size rather than listSize.
            Logger.debug(LOG_TAG, "getSrvPara : midIndex[%d] ,startPos[%d] ,endPos[%d] ,listSize[%d]", midIndex, startPos, endPos - 1, messages.size());
            return getSrvPara(messages);
        }
    }

    /**
     * Builds "chatmsg:" followed by one bracketed record per reportable session, e.g.
     * "chatmsg:[uin=A;content=hi;type=1][uin=B;type=2]" for a text session and then an image
     * session whose URL is empty. An empty list yields just "chatmsg:". Each record has optional
     * uin= and content= parts, each ended by ';', and ends with a type code chosen by message
     * class.
     */
    public static String getSrvPara(List<ChatSession> msgList) {
        Logger.debugRaw(LOG_TAG, "getSrvPara msglist size:" + msgList.size());
        StringBuilder builder = new StringBuilder();
        builder.append("chatmsg:");
        int reportMsgCount = 0;
        for (ChatSession imMessage : msgList) {
            // Control messages are skipped before the limit check and never count toward it.
            if (imMessage instanceof IMControlMessage) {
                continue;
            }

            // The cap is checked at the top of the loop, so iteration stops when a further
            // candidate arrives after 50 reported records; with 50 or fewer it runs to the end.
            if (reportMsgCount >= 50) {
                break;
            }
            // Stays true for the text, image, video and audio branches and for a GrayMessage with
            // a current element; only those increment reportMsgCount.
            boolean reported = true;
            if (imMessage instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) imMessage;
                builder.append("[");
                // The uin= value comes from getIcon(); it is left out when null or empty, since
                // TextUtils.isEmpty treats both alike.
                if (!TextUtils.isEmpty(imMessage.getIcon())) {
                    builder.append("uin=");
                    builder.append(imMessage.getIcon());
                    builder.append(";");
                }
                if (!TextUtils.isEmpty(textMessage.getPlainText())) {
                    builder.append("content=");
                    builder.append(textMessage.getPlainText());
                    builder.append(";");
                }
                builder.append("type=1");
                builder.append("]");
            } else if (imMessage instanceof ImageMessage) {
                ImageMessage imageMessage = (ImageMessage) imMessage;
                builder.append("[");
                if (!TextUtils.isEmpty(imMessage.getIcon())) {
                    builder.append("uin=");
                    builder.append(imMessage.getIcon());
                    builder.append(";");
                }
                // imageElement is read without a null check, so every ImageMessage reaching here
                // needs a non-null imageElement.
                if (!TextUtils.isEmpty(imageMessage.imageElement.getOriginalUrl())) {
                    builder.append("content=");
                    builder.append(imageMessage.imageElement.getOriginalUrl());
                    builder.append(";");
                }
                builder.append("type=2");
                builder.append("]");
            } else if (imMessage instanceof VideoMessage) {
                VideoMessage videoMessage = (VideoMessage) imMessage;
                builder.append("[");
                if (!TextUtils.isEmpty(imMessage.getIcon())) {
                    builder.append("uin=");
                    builder.append(imMessage.getIcon());
                    builder.append(";");
                }
                // Likewise, videoElement here and audioElement below must be non-null; only their
                // url field is read.
                if (!TextUtils.isEmpty(videoMessage.videoElement.url)) {
                    builder.append("content=");
                    builder.append(videoMessage.videoElement.url);
                    builder.append(";");
                }
                builder.append("type=5");
                builder.append("]");
            } else if (imMessage instanceof AudioMessage) {
                AudioMessage audioMessage = (AudioMessage) imMessage;
                builder.append("[");
                if (!TextUtils.isEmpty(imMessage.getIcon())) {
                    builder.append("uin=");
                    builder.append(imMessage.getIcon());
                    builder.append(";");
                }
                if (!TextUtils.isEmpty(audioMessage.audioElement.url)) {
                    builder.append("content=");
                    builder.append(audioMessage.audioElement.url);
                    builder.append(";");
                }
                builder.append("type=7");
                builder.append("]");
            } else if (imMessage instanceof GrayMessage){
                GrayMessage grayMessage = (GrayMessage) imMessage;
                if (grayMessage.getCurrentElem() != null){
                    builder.append("[");
                    if (!TextUtils.isEmpty(imMessage.getIcon())) {
                        builder.append("uin=");
                        builder.append(imMessage.getIcon());
                        builder.append(";");
                    }
                    if (!TextUtils.isEmpty(grayMessage.getCurrentElem().content)) {
                        builder.append("content=");
                        builder.append(grayMessage.getCurrentElem().content);
                        builder.append(";");
                    }
                    builder.append("type=1");
                    builder.append("]");
                }else {
                    reported = false;
                }
            } else {
                // Any other session class adds nothing and does not count toward the 50.
                reported = false;
            }

            if (reported) {
                reportMsgCount++;
            }
        }
        Logger.info(LOG_TAG, "getSrvPara reportMsgCount:%d", reportMsgCount);
        return builder.toString();
    }

}
