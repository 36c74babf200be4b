/*
 * Turns a comment push into a system notification when no activity is current. onPushReceived
 * refreshes the red-point badge, unpacks the push envelope, decodes its busibuff field into a
 * CommentInfo and hands that to notifyComment. notifyComment reports an exposure event. Then, on
 * the main thread, it attaches a CommentUserObserver to the commenter's user LiveData, and that
 * observer builds the notification once the user data arrives.
 */
package com.tencent.rapidapp.business.push;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.qq.jce.wup.UniAttribute;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;

import java.util.HashMap;
import java.util.Map;

import app.log.Logger;
import app.core.main.util.ProfileEntity;

import welratro.CommentInfo;

public class CommentNotifyPushReceiver implements IRAPackagePushReceiver {
    public static final String TAG = "Timeline.Notify.PushReceiver";
    public static final String PUSH_ID = "1000567008";

    @Override
    public void onPushReceived(long pushId, byte[] content) {
        // Any failure while decoding or notifying is logged and swallowed. The badge refresh has
        // already run by then.
        try {
            RedPointBadgeManager.getInstance().refresh();
            UniAttribute uniAttribute = new UniAttribute();
            uniAttribute.setEncodeName("utf-8");
            uniAttribute.decode(content);

            String busiBuff = (String) uniAttribute.get("busibuff");
            // busibuff arrives as a string; ProfileEntity turns it into the bytes that the
            // CommentInfo adapter decodes.
            byte[] bytes = ProfileEntity.getInstance().decode(busiBuff);

            notifyComment(CommentInfo.ADAPTER.decode(bytes));

        } catch (Exception e) {
            Logger.errorWithStackTrace("Timeline.Notify", "comment push decode failed!", e);
        }
    }

    private void notifyComment(CommentInfo commentInfo) {
        final Activity currentActivity = AppGlobals.getCurrentActivity();
        // While an activity is current, nothing is reported or shown.
        if (currentActivity != null) {
            return;
        }
        HashMap<String, String> event = new HashMap<>();
        event.put("uid", DataReportHelper.getLoginAccount());

        // Comment pushes are reported with push_type 7.
        event.put("push_type", String.valueOf(7));
        DataReportHelper.getInstance().reportMap("expose", "allpages", "push", event, true);

        final LiveData<UserEntity> userEntityLiveData = UserRepository.getInstance().observeUser(commentInfo.userInfo.uid);
        // observeForever must be called on the main thread, and a push may arrive on another
        // thread, so the registration is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(
                () -> {
                    userEntityLiveData.observeForever(new CommentUserObserver(CommentNotifyPushReceiver.this, userEntityLiveData, commentInfo));
                }
        );
    }
}
