/*
 * Carries out the action attached to a gift notification by starting an activity for a native
 * scheme URL. handleAction reads the scheme URL and its JSON parameters. A chat URL first goes
 * through openChatSession, which opens the scheme only after the IM service finds the
 * conversation. Any other URL goes straight to openScheme, which turns the JSON parameters into a
 * query string and fires an implicit intent.
 */
package app.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import common.Scheme;

import java.util.Iterator;

import app.gift.notify.model.GiftNotifyAction;
import app.im.Callback;
import app.im.Conversation;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.util.app.AppGlobals;

import org.json.JSONObject;

/**
 * @Description Scheme跳转处理器
 */
public class SchemeJumpHandler {
    public static final String TAG = "JumpHandler";

    /**
     * Builds key=value pairs joined by &, with both sides passed through Uri.encode; for example,
     * the JSON a: x y, b: 1 gives a=x%20y&b=1. Invalid or null JSON is caught and yields an empty
     * string.
     */
    private static String toQueryString(String postParam) {
        String query = "";
        try {
            JSONObject obj = new JSONObject(postParam);
            Iterator<String> keys = obj.keys();
            boolean first = true;
            StringBuilder builder = new StringBuilder();
            while (keys.hasNext()) {
                if (!first) {
                    builder.append("&");
                }

                String key = keys.next();
                builder.append(Uri.encode(key));
                builder.append("=");
                builder.append(Uri.encode(obj.optString(key)));
                first = false;
            }
            query = builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return query;
    }

    private static void openScheme(Context context, String scheme, String postParam) {
        String query = toQueryString(postParam);

        Intent intent = new Intent();
        // With an empty query the URI ends in a bare question mark.
        intent.setData(Uri.parse(scheme + "?" + query));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void handleAction(Context context, GiftNotifyAction action) {
        if (null == action) {
            return;
        }
        String url;
        Scheme scheme;
        switch (action.type) {
            case Action_H5:
                break;
            case Aciton_Native:
                scheme = action.scheme;
                url = scheme.schemeURL;
                String postParam = scheme.postParam;
                // A null or empty scheme URL gives nowhere to go, so nothing happens.
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                // Chat links are checked against the IM service first, so a conversation that
                // cannot be fetched shows a toast instead of being opened.
                if (url.equals("pelsavan://chat_c2c")) {
                    openChatSession(context, url, postParam);
                } else {
                    openScheme(context, url, postParam);
                }
                break;
            default:
                // Any other action type is logged as an error and ignored.
                Logger.errorRaw(TAG, "jump failed! unknown action type!");
                break;
        }
    }

    private static Bundle parseBundle(String postParam) {
        Bundle paramBundle = new Bundle();
        try {
            JSONObject obj = new JSONObject(postParam);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                paramBundle.putString(key, obj.optString(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return paramBundle;
    }

    // Opens the chat scheme only if the conversation can be fetched
    private static void openChatSession(Context context, String scheme, String postParam) {
        try {
            JSONObject obj = new JSONObject(postParam);
            // optString gives an empty string when sessionId is missing.
            String sessionId = obj.optString("sessionId");
            // The IM client is looked up by its service name on every call.
            ImClient imClient = (ImClient) ServiceLocator.lookup("IChatService");
            imClient.getConversationManager().fetchConversation(sessionId, new Callback<Conversation>() {
                @Override
                public void onSuccess(Conversation data) {
                    openScheme(context, scheme, postParam);
                }

                @Override
                public void onFailed(int errorCode, String msg) {
                    // The failure callback may arrive off the main thread, so the toast is posted
                    // to the main looper.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        AppToast.makeText(AppGlobals.getAppContext(), 1, "找不到你们的聊天了", 1).show();
                    });
                }
            });
        } catch (Exception e) {
            // Any exception, such as one from invalid JSON, is printed, and nothing is opened.
            e.printStackTrace();
        }
    }
}
