/*
 * Turns incoming chat pushes into system notifications, both for online messages (ChatSession
 * objects) and for offline vendor payloads (UniAttribute maps). handleOnlinePush looks up the
 * message's conversation asynchronously and routes it to the group handler or the C2C handler.
 * Each handler drops control messages and reports a push exposure event with a push_type code.
 * When getIcon() is non-empty, the handler treats it as the sender id and refreshes that user
 * before building the text. C2C messages from sender 5001 take the assistant path instead.
 * handleOfflinePush pulls a title, content and deep link from the payload, extracts a sid from an
 * hms-scheme query, and looks up the conversation to choose the group or C2C link.
 */
package app.chat;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.qq.jce.wup.UniAttribute;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.chat.message.IMControlMessage;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.mission.msg.MissionMessage;
import com.tencent.melonteam.framework.mission.msg.MissionResultMessage;
import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.party.assistant.ApplyMessage;
import com.tencent.rapidapp.business.party.newmember.PartyNewMemberMessage;

import im.ApplyElemExt;
import im.AssistantType;
import im.IMMessageType;

import java.util.HashMap;

import app.im.Callback;
import app.im.ChatSession;
import app.im.Conversation;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;
import app.util.NotificationHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no instance state; every member is static, and the only field besides the tag is the fixed
 * assistant sender id.
 */
public class PushHelper {
    private static final String TAG = "ra.im.IMPushHelper";

    private static final String SYSTEM_SENDER_ID = "5001"; // 小助手会话发送者ID

    private static void handleGroupOnlinePush(Conversation conversation, final ChatSession message) {
        // Assumes the conversation is a ChatConversation. The notification title is always the
        // conversation name followed by "Party", whichever branch builds it.
        final ChatConversation chatConversation = (ChatConversation) conversation;
        if (message instanceof IMControlMessage) {
            // 控制类消息不用提示
            return;
        }
        // Any non-empty member id list counts as a mention here, regardless of whose ids it holds.
        if (chatConversation.doNotDisturb && message.getMemberIds().isEmpty()) {
            // 会话的消息回话免打扰设置为true时候不显示(at除外)
            return;
        }

        //上报群消息push事件
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", DataReportHelper.getLoginAccount());
        // push_type 2 marks group pushes; C2C uses 1 and the group assistant uses 4.
        params.put("push_type", String.valueOf(2));
        DataReportHelper.getInstance().reportMap("expose", "allpages",
                "push", params, true);


        if (!TextUtils.isEmpty(message.getIcon())) {
            // The notification is built inside the callback, so it appears only after refreshUser
            // reports back with the sender found from getIcon().
            UserRepository.getInstance().refreshUser(message.getIcon(), new ResultCallback<UserEntity>() {
                @Override
                public void onResult(final UserEntity senderInfo) {
                    String notifyContent = "";
                    IRACommunicationModule comm = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
                    // With sender info, the text is chosen in this order: a new-member message
                    // gives "<nickname> joined <name>Party". A mention of the current account id
                    // or of "all" uses the party_at_push_tips string. Any other non-mission
                    // message gives "nickname:owner-text". Mission and mission-result messages
                    // show getAvatarUrl() as the text.
                    if (senderInfo != null) {
                        //展示通知
                        if (message instanceof PartyNewMemberMessage) {
                            notifyContent = senderInfo.getNickname() + " 加入了" + chatConversation.name + "Party";
                        } else if (message.getMemberIds().contains(comm.getLoginLogic().getAccountId()) || message.getMemberIds().contains("all")) {
                            //at消息
                            notifyContent = AppGlobals.getAppContext().getString(R.string.party_at_push_tips, senderInfo.getNickname());
                        } else if (!(message instanceof MissionMessage)
                                && !(message instanceof MissionResultMessage)) {
                            notifyContent = senderInfo.getNickname() + ":" + message.getOwner();
                        } else {
                            notifyContent = message.getAvatarUrl();
                        }
                        // Errors while parsing the link or posting are only logged, with no retry.
                        try {
                            showPushNotification(chatConversation.name + "Party", notifyContent,
                                    message.getSid(), Uri.parse("pelsavan://chat_group_party?sessionId=" + message.getSid()));
                        } catch (Exception e) {
                            Logger.errorRaw(TAG, "handleHMSOnLinePush error :" + e);
                        }
                    } else {
                        Logger.info(TAG, "can't get userinfo");
                        //没有用户信息时展示服务端消息
                        try {
                            showPushNotification(chatConversation.name + "Party", message.getOwner(),
                                    message.getSid(), Uri.parse("pelsavan://chat_group_party?sessionId=" + message.getSid()));
                        } catch (Exception e) {
                            Logger.errorRaw(TAG, "handleHMSOnLinePush error :" + e);
                        }
                    }
                }
            });
        } else {
            // With no sender id, the notification still goes out, using the raw getOwner() text
            // and no nickname.
            Logger.errorRaw(TAG, "not find sender user " + message.toString());
            try {
                showPushNotification(chatConversation.name + "Party", message.getOwner(),
                        message.getSid(), Uri.parse("pelsavan://chat_group_party?sessionId=" + message.getSid()));
            } catch (Exception e) {
                Logger.errorRaw(TAG, "handleHMSOnLinePush error :" + e);
            }
        }
    }

    public static boolean handleOnlinePush(final ChatSession message) {
        // Always returns true straight away: the lookup and any notification finish later in the
        // callback, and a failed lookup is only logged, so the result doesn't show whether
        // anything was displayed.
        Logger.debugRaw(TAG, "handleHMSOnLinePush message " + message.toString());
        ((ImClient) ServiceLocator.lookup("IChatService")).getConversationManager().getConversation(message.getSid(), new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation data) {
                // Every conversation type other than Group, not only C2C, takes the one-to-one
                // path.
                if (data.getType() == Conversation.ConversationType.Group) {
                    handleGroupOnlinePush(data, message);
                } else {
                    handleC2COnlinePush(data, message);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.errorRaw(TAG, "get conversation error " + code);
            }
        });
        return true;
    }

    /**
     * 上报小助手推送事件
     */
    private static void handleAssistantPush(final ChatSession message) {
        // Assumes any message whose last inner message has the assistant type is an ApplyMessage.
        // Reporting push_type 4 and posting the payload happen only for the group-assistant kind.
        if(message instanceof IMMessage &&(((IMMessage)message).getLastMessage().getType()==IMMessageType.IM_Message_Type_Assistant_Message.getValue())){
            ApplyMessage applyResMsg=(ApplyMessage) message;
            //是群小助手消息
            if(applyResMsg.getAssistantType() == AssistantType.GroupAssistant.getValue()){
                HashMap<String, String> params = new HashMap<>();
                params.put("uid", DataReportHelper.getLoginAccount());
                params.put("push_type", String.valueOf(4));
                DataReportHelper.getInstance().reportMap("expose", "allpages",
                        "push", params, true);

                // Assumes the payload is an ApplyElemExt; subscribers on the default EventBus
                // receive this object itself.
                ApplyElemExt applyElem=(ApplyElemExt)applyResMsg.getPayload();

                EventBus.getDefault().post(applyElem);
            }
        }
        // Shown for every message from the assistant sender, whether or not the group-assistant
        // branch above ran. It is titled as a group notice, uses getOwner() as the text and links
        // to the party_review screen for the session.
        showGroupHelperNotification("群通知", message.getOwner(),
                message.getSid());
    }

    private static boolean handleC2COnlinePush(Conversation conversation, final ChatSession message) {
        // Returns true on every path, including control and assistant messages; for ordinary
        // messages the notification appears later from the refreshUser callback.
        if (message instanceof IMControlMessage) {
            return true;
        }
        // getIcon() may be null here, so equals is called on the constant. Later code also uses it
        // as the user id for refreshUser.
        if (SYSTEM_SENDER_ID.equals(message.getIcon())) {
            handleAssistantPush(message);
            return true;
        }
        //上报单聊消息push事件
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", DataReportHelper.getLoginAccount());
        // push_type 1 marks one-to-one pushes.
        params.put("push_type", String.valueOf(1));
        DataReportHelper.getInstance().reportMap("expose", "allpages",
                "push", params, true);


        if (!TextUtils.isEmpty(message.getIcon())) {
            UserRepository.getInstance().refreshUser(message.getIcon(), new ResultCallback<UserEntity>() {

                @Override
                public void onResult(final UserEntity myRemoteResult) {
                    if (myRemoteResult != null) {
                        //展示通知
                        try {
                            // The sender's nickname becomes the title and getOwner() the text; the
                            // deep link appends from=4 after the session id.
                            showPushNotification(myRemoteResult.getNickname(), message.getOwner(),
                                    message.getSid(), Uri.parse("pelsavan://chat_c2c?sessionId=" + message.getSid() + "&from=4"));
                        } catch (Exception e) {
                            Logger.errorRaw(TAG, "handleHMSOnLinePush error :" + e);
                        }
                    } else {
                        Logger.info(TAG, "can't get userinfo");
                        //没有用户信息时展示服务端消息
                        try {
                            // When the user lookup returns null, the title is empty and the text
                            // is the raw owner text.
                            showPushNotification("", message.getOwner(),
                                    message.getSid(), Uri.parse("pelsavan://chat_c2c?sessionId=" + message.getSid() + "&from=4"));
                        } catch (Exception e) {
                            Logger.errorRaw(TAG, "handleHMSOnLinePush error :" + e);
                        }
                    }
                }
            });
        } else {
            Logger.errorRaw(TAG, "not find sender user with message " + message);
            try {
                showPushNotification("",
                        message.getOwner(),
                        message.getSid(), Uri.parse("pelsavan://chat_c2c?sessionId=" + message.getSid() + "&from=4"));
            } catch (Exception e) {
                Logger.errorRaw(TAG, "handleHMSOnLinePush error :" + e);
            }
        }
        return true;
    }

    public static boolean handleOfflinePush(UniAttribute extra) {
        // Returns false when the title, content or link is empty, when no sid is found, or when
        // any parsing step throws; true only means the conversation lookup was started.
        try {
            String title = (String) extra.get("title");
            // Content falls back from "message" to "content". The link tries "schema", then "url",
            // then "schemaUrlAnd", and replaces the value only while it is still empty.
            String content = (String) extra.get("message");
            if (TextUtils.isEmpty(content)) {
                content = (String) extra.get("content");
            }
            String schema = (String) extra.get("schema");
            if (TextUtils.isEmpty(schema)) {
                schema = (String) extra.get("url");
            }
            if (TextUtils.isEmpty(schema)) {
                schema = (String) extra.get("schemaUrlAnd");
            }
            Logger.debugRaw(TAG, "handleHMSOffLinePush , " + "title :" + title + " ," +
                            "content = " + content + " ," + "schema = " + schema);
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content) || TextUtils.isEmpty(schema)) {
                return false;
            }
            Uri uri = Uri.parse(schema);
            String sid = null;
            // A sid is read only from links whose scheme starts with "hms". For example, the query
            // a=1&sid=42 splits into "a=1" and "sid=42", giving 42; if several sid= pairs appear,
            // the last one wins. A bare "sid=" splits into one part, so [1] throws and the catch
            // returns false. Any other scheme leaves sid null, which returns false below.
            if (uri.getScheme().startsWith("hms")) {
                String[] keyValues = uri.getQuery().split("&");
                for (String kv : keyValues) {
                    if (kv.startsWith("sid=")) {
                        sid = kv.split("=")[1];
                    }
                }
            }
            if (TextUtils.isEmpty(sid)) {
                Logger.warnRaw(TAG, "handleHMSOffLinePush sid not found!");
                return false;
            }

            // The anonymous callback needs these as final locals; title is captured directly
            // because it is never reassigned.
            final String finalContent = content;
            final String finalSid = sid;
            ((ImClient) ServiceLocator.lookup("IChatService")).getConversationManager().getConversation(sid, new Callback<Conversation>() {
                @Override
                public void onSuccess(Conversation data) {
                    // Group conversations open the party link; every other type opens the C2C link
                    // with from=4.
                    if (data.getType() == Conversation.ConversationType.Group) {
                        showPushNotification(title, finalContent,
                                finalSid, Uri.parse("pelsavan://chat_group_party?sessionId=" + finalSid));
                    } else {
                        showPushNotification(title,
                                finalContent,
                                finalSid, Uri.parse("pelsavan://chat_c2c?sessionId=" + finalSid + "&from=4"));
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    Logger.errorRaw(TAG, "getConversation error :" + code);
                }
            });

        } catch (Exception e) {
            Logger.errorRaw(TAG, "handleHMSOffLinePush error :" + e);
            return false;
        }
        return true;
    }

    private static void showGroupHelperNotification(final String title,
                                                    final String finalContent,
                                                    final String finalSid) {
        // A null current activity is taken to mean the app is in the background, and only then is
        // a notification posted; otherwise a warning is logged and nothing is shown.
        Activity activity = AppGlobals.getCurrentActivity();

        Logger.debugRaw(TAG, "handleHMSGroupHelperMessage , title = " + title + " ," +
                "content = " + finalContent + " ," + "sid = " + finalSid + (activity == null ?
                "on background" : "on foreground"));
        String jumpUri = "pelsavan://party_review?sessionId=" + finalSid;
        if (activity == null) {
            // 前台发通知不弹了
            Context context = AppGlobals.getAppContext();
            // The deep link travels as the intent's data next to a from_push extra. With request
            // code 0 and flags 0, a later call for the same session yields an equal intent, so
            // Android hands back the existing PendingIntent rather than a new one.
            Intent openIntent = new Intent(Intent.ACTION_MAIN, Uri.parse(jumpUri));
            openIntent.putExtra("from_push", true);

            PendingIntent contentIntent = PendingIntent.getActivities(context, 0, new Intent[]{openIntent}, 0, null);
            NotificationHelper.showNotificationWithIntent(title, finalContent, contentIntent, R.mipmap.logo);
        } else {
            Logger.warnRaw(TAG, "no activity found in Global#getTopActivity()");
        }
    }

    private static void showPushNotification(final String title,
                                             final String finalContent,
                                             final String finalSid,
                                             final Uri uri) {

        // Uses the same background-only rule as the group helper, but the foreground case leaves
        // only the debug log.
        Activity activity = AppGlobals.getCurrentActivity();
        Logger.debugRaw(TAG, "handleHMSPush , title = " + title + " ," +
                "content = " + finalContent + " ," + "sid = " + finalSid + (activity == null ?
                "on background" : "on foreground"));
        if (activity == null) {
            // 前台发通知不弹了
            Context context = AppGlobals.getAppContext();
            // The caller chooses the target, so group, C2C and offline pushes each pass their own
            // deep link here.
            Intent openIntent = new Intent(Intent.ACTION_MAIN, uri);
            openIntent.putExtra("from_push", true);
            PendingIntent contentIntent = PendingIntent.getActivities(context, 0, new Intent[]{openIntent}, 0, null);
            NotificationHelper.showNotificationWithIntent(title, finalContent, contentIntent, R.mipmap.logo);
        }
    }
}
