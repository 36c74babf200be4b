/*
 * Handles a server push for this feature. Every push first broadcasts a PushRefreshEvent on the
 * default EventBus. Only when AppGlobals reports no current activity is the payload decoded into
 * title, content and schemaUrlAnd and turned into a system notification that opens that URL.
 */
package com.tencent.rapidapp.business.match.main.push;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.qq.jce.wup.UniAttribute;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.util.app.AppGlobals;

import app.util.NotificationHelper;
import app.log.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * ClassName: MatchListRefreshPushReceiver
 * Description: 匹配列表刷新推送
 */
public class MatchListRefreshPushReceiver implements IRAPackagePushReceiver {

    private static final String logTag = "MatchListRefreshPushReceiver";
    public static final String appId = "1000567025";

    @Override
    public void onPushReceived(long appid, byte[] data) {
        Logger.warnRaw(logTag, "receive push");
        EventBus.getDefault().post(new PushRefreshEvent());
        // Subscribers get the refresh event even when this returns early, since decoding and the
        // notification come after the post.
        if (AppGlobals.getCurrentActivity() != null) {
            return;
        }
        UniAttribute decodePushData = new UniAttribute();
        // Strings in the payload are read as UTF-8, and each of the three keys read below is cast
        // to String.
        decodePushData.setEncodeName("utf-8");
        decodePushData.decode(data);

        String title = (String) decodePushData.get("title");
        String content = (String) decodePushData.get("content");
        String schemaUrlAnd = (String) decodePushData.get("schemaUrlAnd");
        showNotification(title, content, schemaUrlAnd);
        Logger.info(logTag, "onPushReceived title:%s, content:%s, schemaUrlAnd:%s",
                title, content, schemaUrlAnd);
    }

    public void showNotification(String title, String content, String schemaUrlAnd) {
        if (AppGlobals.getCurrentActivity() != null) {
            return;
        }
        // All three fields must be non-empty, so a push missing any of them yields only the
        // refresh event and the log line.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content) || TextUtils.isEmpty(schemaUrlAnd)) {
            return;
        }
        // The URL from the push becomes the data of an ACTION_MAIN intent, wrapped in a
        // PendingIntent with request code 0 and no flags.
        Intent openMainProcess = new Intent(Intent.ACTION_MAIN, Uri.parse(schemaUrlAnd));
        PendingIntent activities = PendingIntent.getActivities(
                AppGlobals.getAppContext(), 0,
                new Intent[]{openMainProcess}, 0, null
        );
        NotificationHelper.showNotificationWithIntent(
                title, content, activities, R.mipmap.logo
        );
    }

    public static final class PushRefreshEvent {
    }

}
