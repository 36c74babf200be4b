package app.core.business.util;

import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.util.app.AppGlobals;

/**
 * The text that a toast shows for a failed request: the server's message, or the generic network
 * error when it gave none.
 */
public final class NetworkErrorHelper {
    private NetworkErrorHelper() {
    }

    public static String getErrorMessage(@Nullable RANetworkError error) {
        if (error == null || error.getErrorMessage() == null || error.getErrorMessage().isEmpty()) {
            return AppGlobals.getAppContext().getString(R.string.fenbevo_network_error);
        }
        return error.getErrorMessage();
    }
}
