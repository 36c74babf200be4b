/*
 * Turns a friend-request push into a system notification. The payload is decoded as a UTF-8
 * UniAttribute, its title and content become the notification text, and tapping it launches a
 * friend-request deep link with the from_push extra set. The same push_type value is reported here
 * as an expose event and by FriendRequestFragment as a click event when it sees that extra.
 */
package com.tencent.rapidapp.business.user.friendrequest.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.qq.jce.wup.UniAttribute;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;

import java.util.HashMap;

import app.log.Logger;
import app.util.NotificationHelper;

public class FriendRequestPushReceiver implements IRAPackagePushReceiver{

    private static final String TAG = "ra.fr.FriReqPushReceiver";
    public static final String FRIEND_REQUEST_PUSH_ID = "1000567002";

    @Override
    public void onPushReceived(long pushId, final byte[] pushData) {
        UniAttribute uniAttribute = new UniAttribute();
        uniAttribute.setEncodeName("utf-8");
        uniAttribute.decode(pushData);
        String title = (String)uniAttribute.get("title");
        String content = (String)uniAttribute.get("content");
        // schema, pushtype and busibuff are only logged; the notification target is fixed below.
        String schema = (String)uniAttribute.get("schema");
        String pushType = (String)uniAttribute.get("pushtype");
        String busiBuf = (String)uniAttribute.get("busibuff");
        Logger.debugRaw(TAG, "receive data from FriReq: " + title
                + ", content " + content
                + ", schema " + schema
                + ", pushtype " + pushType
                + "busibuff: " + busiBuf);

        Context context = AppGlobals.getAppContext();
        // FriendRequestFragment reads from_push from the launching intent to report the push
        // click.
        Intent lvIntent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://friend_request"));
        lvIntent.putExtra("from_push", true);
        NotificationHelper.showNotificationWithIntent(title,content,
                PendingIntent.getActivities(context, 0, new Intent[]{lvIntent}, 0, null),
                R.mipmap.logo);
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", DataReportHelper.getLoginAccount());
        map.put("push_type", String.valueOf(3));
        DataReportHelper.getInstance().reportMap("expose", "allpages", "push", map, true);
    }

}
