/*
 * Reads the Uri that launched an activity, reports push click data for it, and routes it either to
 * a chat screen or to a generic ACTION_MAIN start. resolveJump drives the flow: it reports through
 * reportJump, picks the hms branch or the generic branch, and returns a JumpResult saying whether
 * a jump was started and of which kind. The only state is the activity whose intent is read and
 * which starts the new screens.
 */
package com.tencent.rapidapp.business.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.HashMap;

import app.chat.ChatUtils;
import app.im.Callback;
import app.im.Conversation;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;

import com.tencent.melonteam.modulehelper.DataReportHelper;

public class JumpHandler {

    private static final String TAG = "JumpHandler";

    private Activity activity;

    public JumpHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only Uris with offline=1 produce reports; the click event and the push exposure event both
     * carry sceneid, with online fixed to false. The other Uri parts are read just for the debug
     * log.
     */
    private void reportJump(Uri uri) {
        String auth = uri.getAuthority();
        String host = uri.getHost();
        String path = uri.getPath();
        String scheme = uri.getScheme();
        int port = uri.getPort();
        String sid = uri.getQueryParameter("sid");

        if ("1".equals(uri.getQueryParameter("offline"))) {
            String sceneid = uri.getQueryParameter("sceneid");
            String uid = DataReportHelper.getLoginAccount();
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", uid);
            map.put("offline_push", sceneid);

            DataReportHelper.getInstance().reportEventCode("click#offline_push#allpages", map, true);

            new DataReportHelper.ReportBuilder("quality#push#expose")
                    .addParam("pushstatkey", uri.getQueryParameter("pushstatkey"))
                    .addParam("sceneid", sceneid)
                    .addParam("online", "false").report();
        }
        Logger.debugRaw(TAG, "handleJumpReport: " + uri);
        Logger.debug(TAG, "uri detail: scheme: %s, auth: %s, host: %s, path: %s, port: %d, sid: %s", scheme, auth, host, path, port, sid);
    }

    public JumpResult resolveJump() {
        Intent intent = activity.getIntent();

        JumpResult result = new JumpResult();

        // A missing intent or data Uri returns the default result, isJump false and
        // TARGET_DEFAULT.
        if (intent == null || intent.getData() == null) {
            Logger.debug(TAG, "checkout jump -> %s", result);
            return result;
        }
        Uri uri = intent.getData();

        reportJump(uri);

        String sid = uri.getQueryParameter("sid");
        // The hms branch needs the scheme to contain hms and the host to equal it; if handleHmsUri
        // declines, the result stays a non-jump and the generic start is not tried.
        if (uri.getScheme() != null && uri.getScheme().contains("hms") && "hms".equals(uri.getHost())) {
            // hms
            if (handleHmsUri(uri, sid)) {
                result.isJump = true;
                result.target = JumpResult.TARGET_HMS;
                Logger.debug(TAG, "checkout jump -> %s", result);
                return result;
            }
        } else {
            if (startJumpActivity(uri)) {
                result.isJump = true;
            }
        }
        Logger.debug(TAG, "checkout jump -> %s", result);
        return result;
    }

    /**
     * The first letter of sid picks the route: G starts the parsed chat intent at once, P first
     * fetches the conversation, and any other or null sid returns false. The P case returns true
     * before the fetch finishes, so a failed fetch still counts as a jump.
     */
    private boolean handleHmsUri(Uri uri, String sid) {
        if (sid == null)
            return false;

        if (sid.startsWith("G")) {
            Intent myIntent = ChatUtils.parseHmsIntent(activity, uri);
            activity.startActivity(myIntent);
            return true;
        } else if (sid.startsWith("P")) {
            openConversation(activity, uri, sid);
            return true;
        }

        return false;
    }

    /**
     * Starts an ACTION_MAIN intent carrying the Uri and returns true on every path.
     */
    private boolean startJumpActivity(Uri uri) {
        Logger.debugRaw(TAG, "startActivityForResult with uri: " + uri);
        if ("1".equals(uri.getQueryParameter("offline"))) {
            Intent intent = new Intent(Intent.ACTION_MAIN, uri);
            activity.startActivity(intent);
            return true;
        }

        Intent intent = new Intent(Intent.ACTION_MAIN, uri);
        activity.startActivity(intent);
        return true;
    }

    /**
     *
     *  open a chat page, inner jump
     */
    private void openConversation(@NonNull Activity activity, Uri uri, String sid) {
        // On success the chat intent is built from the Uri rather than from the conversation; on
        // failure only a log line is written, so no screen opens.
        Logger.debug(TAG, "check hms uri : %s , sid : %s", uri.toString(), sid);
        ((ImClient) ServiceLocator.lookup("IChatService")).getConversationManager().getConversation(sid, new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                Logger.debugRaw(TAG, "getConversation success");
                Intent myIntent = ChatUtils.parseHmsIntent(activity, uri);
                JumpHandler.this.activity.startActivity(myIntent);
            }

            @Override
            public void onFailed(int code, String msg) {
                Logger.debug(TAG, "getConversation fail , code :%d , msg :%s", code, msg);
            }
        });
    }

    /**
     * Plain mutable holder filled by resolveJump; TARGET_HMS is set only when the hms branch
     * starts a screen, otherwise target stays TARGET_DEFAULT.
     */
    public static final class JumpResult {
        public static final int TARGET_DEFAULT = 1;
        public static final int TARGET_HMS = 2;

        public boolean isJump = false;
        public int target = TARGET_DEFAULT;

        @Override
        public String toString() {
            return "JumpResult{" +
                    "isJump=" + isJump +
                    ", mTarget=" + target +
                    '}';
        }
    }
}
