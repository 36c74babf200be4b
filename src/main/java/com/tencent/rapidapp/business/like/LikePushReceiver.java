/*
 * Handles server pushes about likes: each payload is decoded as a UniAttribute map, and its scene
 * id decides what to do with the user id it carries. A like notification stores a new mutual-like
 * item, then either refreshes in-app listeners or posts a system notification. The other two
 * scenes delete the stored item, and the chat scene also removes that user's conversation and
 * files a report.
 */
package com.tencent.rapidapp.business.like;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.im.Callback;
import app.im.Conversation;
import app.im.ImClient;
import app.log.Logger;
import app.ioc.ServiceLocator;
import app.util.NotificationHelper;

import com.qq.jce.wup.UniAttribute;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;

public class LikePushReceiver implements IRAPackagePushReceiver {
    private static final String TAG = "ra.like.LikePushReceiver";

    /**
     * Scene ids compared against the pushed "sceneid" value. A push with any other id is ignored.
     */
    public static final String SCENE_LIKE_NOTIFY = "1000567016";
    public static final String SCENE_LIKE_REMINDER = "1000567017";
    public static final String SCENE_LIKE_CHAT = "1000567018";

    @Override
    public void onPushReceived(long l, byte[] data) {
        UniAttribute uniAttribute = new UniAttribute();
        // The charset is set before decode so the string fields are read as UTF-8.
        uniAttribute.setEncodeName("utf-8");
        uniAttribute.decode(data);
        String sceneId = (String) uniAttribute.get("sceneid");
        Logger.debug(TAG, "receive push scene_id:%s", sceneId);
        String title = (String) uniAttribute.get("title");
        String content = (String) uniAttribute.get("content");
        String schema = (String) uniAttribute.get("schema");
        String uid = (String) uniAttribute.get("busibuff");
        // Every handled scene needs the user id, so a push without busibuff is dropped before the
        // scene is looked at.
        if (TextUtils.isEmpty(uid)) {
            Logger.warn(TAG, "error push info uid is null scene_id:%s", sceneId);
            return;
        }
        switch (sceneId) {
            // The item is stored first in both branches. Inside the app only the listeners are
            // refreshed. Otherwise, when a schema is given, a system notification opens it with
            // from_push set.
            case SCENE_LIKE_NOTIFY:
                // Stamped with the local receive time, not a time taken from the push.
                LikeRepository.getInstance().insertNewBothLikeItem(uid, System.currentTimeMillis());
                //在应用内时直接通知刷新
                if (AppGlobals.getCurrentActivity() != null) {
                    LikeRepository.getInstance().notifyListenersRefresh();
                } else if (schema != null) {
                    //否则生成系统通知
                    Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse(schema));
                    intent.putExtra("from_push", true);
                    PendingIntent pendingIntent =
                            PendingIntent.getActivities(AppGlobals.getAppContext(), 0,
                                    new Intent[]{intent}, 0, null);
                    NotificationHelper.showNotificationWithIntent(
                            title,
                            content,
                            pendingIntent,
                            R.mipmap.logo);
                }
                break;
            case SCENE_LIKE_REMINDER:
                // Only the stored item is removed here, with no refresh or notification after it.
                LikeRepository.getInstance().deleteLikeItem(uid);
                break;
            case SCENE_LIKE_CHAT:
                LikeRepository.getInstance().deleteLikeItem(uid);
                ImClient imClient = (ImClient) ServiceLocator.lookup("IChatService");
                // The conversation is looked up by uid but removed by its session id, so removal
                // waits for the query to return. Failures in either step are silently ignored.
                imClient.getConversationManager().queryConversation(uid, new Callback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation conversation) {
                        imClient.getConversationManager().removeConversation(conversation.getSid(), new Callback(){
                            @Override
                            public void onSuccess(Object o) {
                            }

                            @Override
                            public void onFailed(int code, String description) {

                            }
                        });
                    }

                    @Override
                    public void onFailed(int code, String description) {}
                });
                // The report is sent right away without waiting for the asynchronous conversation
                // removal. It carries the logged-in account, not the pushed uid.
                DataReportHelper.createReport("fail#recommend_forever#all")
                        .addParam("uid", DataReportHelper.getLoginAccount())
                        .report();
                break;
            default:
                break;
        }
    }
}
