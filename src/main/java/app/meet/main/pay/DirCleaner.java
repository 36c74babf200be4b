package app.meet.main.pay;

import android.widget.Toast;

import app.meet.args.WalletViewModel;

import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.util.app.AppGlobals;

/**
 * Absent from the tree; written from its callers, the recharge sheet (SuperLikeRechargeFragment) and the
 * wallet (WalletFragment), which hand it the result of WalletViewModel.buy: null when the coins arrived,
 * else the payment error. A failure is told with the retry toast that the app's other recharge callers
 * show; code 2 is the payment SDK's "cancelled by the user", which the callers treat apart, and is
 * not a failure.
 */
public final class DirCleaner {
    private static final int CODE_CANCELLED = 2;

    private DirCleaner() {
    }

    public static void handleResult(WalletViewModel.PayError error) {
        if (error == null || error.getCode() == CODE_CANCELLED) {
            return;
        }
        AppToast.makeText(AppGlobals.getAppContext(), 1, "充值失败，请重试", Toast.LENGTH_SHORT).show();
    }
}
