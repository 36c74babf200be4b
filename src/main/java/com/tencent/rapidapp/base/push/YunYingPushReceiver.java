/*
 * Handles operational pushes: decodes title, content and schemaUrlAnd from the packet bytes and,
 * only while the app has no current activity, posts a system notification whose tap opens the
 * schema URL. WnsPushCenter routes packets here only once this receiver is registered with
 * addReceiver under a scene id.
 */
package com.tencent.rapidapp.base.push;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.qq.jce.wup.UniAttribute;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.util.app.AppGlobals;

import app.log.Logger;
import app.util.NotificationHelper;

public class YunYingPushReceiver implements IRAPackagePushReceiver {
    public static final String TAG = "YunYingPushReceiver";
    public static final String SCENE_ID = "1000567009";

    @Override
    public void onPushReceived(long uinOrTid, byte[] data) {
        UniAttribute ua = new UniAttribute();
        ua.setEncodeName("utf-8");
        ua.decode(data);

        String title = (String) ua.get("title");
        String content = (String) ua.get("content");
        String schemaUrl = (String) ua.get("schemaUrlAnd");
        showNotification(title, content, schemaUrl);

        Logger.info(TAG, "onPushReceived title:%s, content:%s, schemaUrlAnd:%s",
                    title, content, schemaUrl);
    }

    /**
     * Nothing is shown when an activity is current, meaning the app is in the foreground, or when
     * any of the three fields is null or empty.
     */
    private void showNotification(String title, String content, String schemaUrl) {
        // 前台不弹通知
        if (AppGlobals.getCurrentActivity() != null) {
            return;
        }
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)
            || TextUtils.isEmpty(schemaUrl)) {
            return;
        }

        // Every notification uses request code 0 and flags 0, so a later push with the same URL
        // can get back the PendingIntent the system already holds.
        PendingIntent pendingIntent =
            PendingIntent.getActivities(
                    AppGlobals.getAppContext(),
                    0,
                    new Intent[] {new Intent(Intent.ACTION_MAIN, Uri.parse(schemaUrl))},
                    0,
                    null);
        NotificationHelper.showNotificationWithIntent(
                title, content, pendingIntent, R.mipmap.logo);
    }
}
