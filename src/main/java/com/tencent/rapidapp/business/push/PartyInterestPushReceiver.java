/*
 * Handles party-interest pushes as a single instance obtained from SingletonHolder. Each push is
 * decoded into a title, text and schema URL. When the URL carries both sessionId and uid query
 * parameters, every registered SessionListener is told about that session, and then a notification
 * may be shown. With a sessionId, the notification waits on an asynchronous conversation lookup
 * and is skipped for a muted conversation; without one, it is shown at once. Creating the instance
 * also registers it for red-point list callbacks.
 */
package com.tencent.rapidapp.business.push;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qq.jce.wup.UniAttribute;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;
import com.tencent.rapidapp.base.redpoint.RedPointWebService;

import java.util.ArrayList;
import java.util.List;

import app.im.Callback;
import app.im.Conversation;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.util.NotificationHelper;

import seldavio.GroupID;

public class PartyInterestPushReceiver implements IRAPackagePushReceiver, RedPointWebService.RedPointListCallback {
    public static final String PUSH_ID = "1000567010";

    /**
     * onPushReceived iterates this list directly, so a listener must not add or remove listeners
     * from inside onSessionChanged.
     */
    private List<SessionListener> listeners = new ArrayList<>();

    /**
     * Duplicates aren't checked, so a listener added twice is called twice per push.
     */
    public void addListener(@NonNull SessionListener listener) {
        listeners.add(listener);
    }

    /**
     * Removes one matching entry; removing a listener that was never added does nothing.
     */
    public void removeListener(@NonNull SessionListener listener) {
        listeners.remove(listener);
    }

    /**
     * Private, so instances come only from SingletonHolder. Each new instance registers with
     * RedPointBadgeManager here.
     */
    private PartyInterestPushReceiver() {
        RedPointBadgeManager.getInstance().addListener(this);
    }

    /**
     * Decoding isn't guarded, so a malformed push throws to the caller before the listeners,
     * notification or badge refresh run.
     */
    @Override
    public void onPushReceived(long pushId, byte[] content) {
        UniAttribute uniAttribute = new UniAttribute();
        uniAttribute.setEncodeName("utf-8");
        uniAttribute.decode(content);

        String title = (String) uniAttribute.get("title");
        String pushMsg = (String) uniAttribute.get("content");
        String url = (String) uniAttribute.get("schema");
        // Stays null when the URL is missing or has no sessionId parameter, which sends
        // notifyInterest down the direct path.
        String sessionId = null;

        if (url != null) {
            Uri uri = Uri.parse(url);
            sessionId = uri.getQueryParameter("sessionId");
            String uid = uri.getQueryParameter("uid");
            // Listeners are told only when both parameters are present. For example, a URL with
            // ?sessionId=s1&uid=u2 calls onSessionChanged("s1", "u2"). ?sessionId=s1 alone calls
            // no listener but still passes s1 on to notifyInterest.
            if (sessionId != null && uid != null) {
                for (SessionListener listener : listeners) {
                    listener.onSessionChanged(sessionId, uid);
                }
            }
        }

        notifyInterest(sessionId, title, pushMsg, url);

        RedPointBadgeManager.getInstance().refresh();
    }

    /**
     * Does nothing while an activity is current, and requires a non-empty title, text and URL.
     */
    public void notifyInterest(String sessionId, String title, String pushMsg, String url) {
        final Activity currentActivity = AppGlobals.getCurrentActivity();
        if (currentActivity != null) {
            return;
        }

        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(pushMsg) && !TextUtils.isEmpty(url)) {
            if (sessionId != null) {
                // ImClient is looked up from the service locator under the "IChatService" key on
                // each notification.
                ImClient imClient = (ImClient) ServiceLocator.lookup("IChatService");
                imClient.getConversationManager().getConversation(sessionId, new Callback<Conversation>() {
                    @Override
                    public void onSuccess(Conversation conversation) {
                        if (!conversation.isMuted()) {
                            Context context = AppGlobals.getAppContext();
                            Intent notificationIntent = new Intent("android.intent.action.MAIN", Uri.parse(url));
                            // Unlike the gift receiver, this adds no extras and uses flags 0.
                            PendingIntent contentIntent = PendingIntent.getActivities(context, 0, new Intent[] {notificationIntent}, 0, null);
                            NotificationHelper.showNotificationWithIntent(title, pushMsg, contentIntent, R.mipmap.logo);
                        }
                    }

                    @Override
                    public void onFailed(int code, String reason) {

                    }
                });
            } else {
                Context context = AppGlobals.getAppContext();
                Intent notificationIntent = new Intent("android.intent.action.MAIN", Uri.parse(url));
                PendingIntent contentIntent = PendingIntent.getActivities(context, 0, new Intent[] {notificationIntent}, 0, null);
                NotificationHelper.showNotificationWithIntent(title, pushMsg, contentIntent, R.mipmap.logo);
            }
        }
    }

    @Override
    public void onListLoaded(List<RedPointWebService.RedPointItem> pointBadgeList) {
        // Scans the loaded red-point items for the PartyInteresting group; a null list is skipped.
        if (pointBadgeList != null) {
            for (RedPointWebService.RedPointItem redPointItem : pointBadgeList) {
                if (TextUtils.equals(redPointItem.groupId, GroupID.PartyInteresting.name())) {
                    String sessionId = redPointItem.busiId;
                    int count = redPointItem.count;
                }
            }
        }

    }

    @Override
    public void onError(RANetworkError error) {

    }

    /**
     * Receives the session and user ids parsed from a push URL; both are non-null whenever it is
     * called.
     */
    public interface SessionListener {
        void onSessionChanged(@NonNull String sessionId, @NonNull String uid);
    }

    /**
     * Creates the instance on the first getInstance call and returns that same instance
     * afterwards.
     */
    public static class SingletonHolder {
        private static PartyInterestPushReceiver INSTANCE;

        public static PartyInterestPushReceiver getInstance() {
            if (INSTANCE == null) {
                INSTANCE = new PartyInterestPushReceiver();
            }
            return INSTANCE;
        }
    }
}
