/*
 * Turns a gift or praise push into a system notification. onPushReceived reads the title, content,
 * schema URL and busibuff from the push envelope, passes them to showNotification, then refreshes
 * the red-point badge. showNotification reports an exposure for known busibuff values. It shows a
 * notification that opens the schema URL only when no activity is current and the title, text and
 * URL are all non-empty.
 */
package com.tencent.rapidapp.business.push;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.qq.jce.wup.UniAttribute;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;

import java.util.HashMap;
import java.util.Map;

import app.util.NotificationHelper;

public class GiftNotifyPushReceiver implements IRAPackagePushReceiver {
    public static final String PUSH_ID = "1000567007";
    @Override
    public void onPushReceived(long pushId, byte[] content) {
        // Decoding is not wrapped in try/catch here, so a throw leaves onPushReceived before the
        // badge refresh below.
        UniAttribute uniAttribute = new UniAttribute();
        uniAttribute.setEncodeName("utf-8");
        uniAttribute.decode(content);

        String title = (String) uniAttribute.get("title");
        String pushMsg = (String) uniAttribute.get("content");
        String url = (String) uniAttribute.get("schema");
        // busibuff here is a plain string. It selects the reported push type and is copied into
        // the notification intent.
        String busiBuff = (String) uniAttribute.get("busibuff");

        showNotification(title, pushMsg, url, busiBuff);

        RedPointBadgeManager.getInstance().refresh();
    }

    public void showNotification(String title, String pushMsg, String url, String busiBuff) {
        // The exposure is reported before the activity check, so it is sent even when no
        // notification appears.
        reportPushExposure(busiBuff);
        final Activity currentActivity = AppGlobals.getCurrentActivity();
        if (currentActivity != null) {
            return;
        }
        // Any empty field skips the notification. For example, a push with no schema URL still
        // refreshes the badge but shows nothing.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(pushMsg) && !TextUtils.isEmpty(url)) {
            Context context = AppGlobals.getAppContext();
            Intent notificationIntent = new Intent("android.intent.action.MAIN", Uri.parse(url));
            notificationIntent.putExtra("from_push", true);
            notificationIntent.putExtra("push_type", busiBuff);
            // With request code 0, a later push with the same URL reuses the existing
            // PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras with the latest ones.
            PendingIntent contentIntent = PendingIntent.getActivities(context, 0, new Intent[] {notificationIntent}, PendingIntent.FLAG_UPDATE_CURRENT, null);
            NotificationHelper.showNotificationWithIntent(title, pushMsg, contentIntent, R.mipmap.logo);
        }
    }

    /**
     * Maps its argument, the busibuff value, to a push type. praise_ugc_notify reports 6 and
     * praise_task_notify reports 5; any other value, including null, reports nothing.
     */
    private void reportPushExposure(String url) {
        HashMap<String, String> event = new HashMap<>();
        event.put("uid", DataReportHelper.getLoginAccount());
        if ("praise_ugc_notify".equals(url)) {
            event.put("push_type", String.valueOf(6));
        } else if ("praise_task_notify".equals(url)) {
            event.put("push_type", String.valueOf(5));
        } else {
            return;
        }
        DataReportHelper.getInstance().reportMap("expose", "allpages", "push", event, true);
    }
}
