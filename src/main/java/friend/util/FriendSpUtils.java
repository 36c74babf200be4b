/*
 * Stores a per-account flag in private SharedPreferences recording that the add-friend prompt
 * dialog was shown. The key is a fixed prefix followed by the current account's uid, so each
 * account on the device has its own flag. The public methods resolve the uid from AccountContext
 * and delegate to private helpers. A null uid is logged and treated as "not shown", with nothing
 * written.
 */
package friend.util;

import android.content.Context;

import app.account.AccountContext;
import app.log.Logger;

/**
 * 按当前账号记录是否显示过加好友的提示弹框
 */
public class FriendSpUtils {
    private static final String TAG = "ra.fr.FriSpUtils";
    private static final String SP_NAME = "sp_fri";
    private static final String KEY_HAS_SHOWN_DIALOG = "fri_has_shown_dialog";

    public static boolean isDialogShown(Context context) {
        return isDialogShownForUid(context, getCurrentUid());
    }

    public static void markDialogShown(Context context) {
        saveDialogShown(context, getCurrentUid());
    }

    private static void saveDialogShown(Context context, String uid) {
        if (uid == null) {
            Logger.warnRaw(TAG, "Invalid uid");
            return;
        }
        // apply() writes asynchronously, but later reads in the same process already see the new
        // value.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_HAS_SHOWN_DIALOG + uid, true)
                .apply();
    }

    private static String getCurrentUid() {
        return AccountContext.getUid();
    }

    private static boolean isDialogShownForUid(Context context, String uid) {
        if (uid == null) {
            Logger.warnRaw(TAG, "Invalid uid");
            return false;
        }
        // Defaults to false when the key was never written for this uid.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_HAS_SHOWN_DIALOG + uid, false);
    }
}
