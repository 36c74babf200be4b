/*
 * Turns a pushed package into a system notification. The payload is decoded as a UTF-8
 * UniAttribute, and its title, content and schema entries become the notification's title, text
 * and target. Tapping the notification launches an ACTION_MAIN intent for the schema URI.
 */
package com.tencent.rapidapp.business.main;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.qq.jce.wup.UniAttribute;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.util.app.AppGlobals;

import app.util.NotificationHelper;

public class NormalWnsPushReceiver implements IRAPackagePushReceiver {

    public static final String PUSH_APP_ID_1 = "1000567024";
    public static final String PUSH_APP_ID_2 = "1000567021";
    public static final String PUSH_APP_ID_3 = "1000567023";

    @Override
    public void onPushReceived(long appId, byte[] content) {
        UniAttribute attr = new UniAttribute();
        attr.setEncodeName("utf-8");
        // The keys read below must match what the sender encoded, and each value is cast to
        // String.
        attr.decode(content);
        String title = (String) attr.get("title");
        String msg = (String) attr.get("content");
        String url = (String) attr.get("schema");
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse(url));
        // The pending intent is built from the app context with request code 0 and no flags, so no
        // activity context is needed.
        NotificationHelper.showNotificationWithIntent(
                title,
                msg,
                PendingIntent.getActivities(
                        AppGlobals.getAppContext(),
                        0,
                        new Intent[]{intent},
                        0,
                        null
                ),
                R.mipmap.logo);
    }
}
