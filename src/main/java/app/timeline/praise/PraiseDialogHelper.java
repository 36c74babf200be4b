/*
 * Base class for praise targets. Subclasses supply the praise request, the cost per praise and the
 * ownership rules. This class holds the per-account preference for the first-praise tip and shows
 * the recharge and tip dialogs. The preferences are opened once, in the constructor, for the
 * account logged in at that moment.
 */
package app.timeline.praise;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;

import app.profile.dialog.ActionDialogBuilder;
import app.media.upload.DeviceLocationHelper;

public abstract class PraiseDialogHelper {

    private SharedPreferences prefs;

    public PraiseDialogHelper() {
        RAAccountInfo info = DeviceLocationHelper.getLoginAccount();
        // Without a login, the literal "null" goes into the preference file name, so all
        // logged-out use shares one file.
        String uid = "null";
        if (info != null) uid = info.getUid();
        prefs = AppGlobals.getAppContext().getSharedPreferences("praise_config_" + uid, Context.MODE_PRIVATE);
    }

    /**
     * Coins that one praise costs; PraiseLogic multiplies this by the pending count when checking
     * the balance.
     */
    abstract int getCoinsPerPraise();

    @SuppressLint("CheckResult")
    public void showRechargeDialog(Context c) {
        ActionDialogBuilder builder = new ActionDialogBuilder(c);
        builder.setTitle("余额不足")
                .setMessage("当前余额不足，是否去充值？")
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                    DataReportHelper.event("close#recharge#layer")
                            .param("uid", DataReportHelper.getCurrentUid())
                            .param("from_page", String.valueOf(5))
                            .report();
                })
                .addAction("确认", (dialog, index) -> {
                    // Starts an ACTION_MAIN intent with the fixed recharge URI and passes the same
                    // from_page value.
                    Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://paycharge/recharge"));
                    intent.putExtra("from_page", 5);
                    c.startActivity(intent);
                    dialog.dismiss();

                    DataReportHelper.event("click#recharge#layer")
                            .param("uid", DataReportHelper.getCurrentUid())
                            .param("from_page", String.valueOf(5))
                            .report();
                })
                .create()
                .show();

        DataReportHelper.event("expose#recharge#layer")
                .param("uid", DataReportHelper.getCurrentUid())
                .param("from_page", String.valueOf(5))
                .report();
    }

    public void showPraiseTip(Context context) {
        ActionDialogBuilder builder = new ActionDialogBuilder(context);
        builder.setTitle("提醒")
                .setMessage("赞赏一次需要扣除一个恋爱币，可以支持多次赞赏")
                .addAction("我知道了", (dialog, index) -> dialog.dismiss())
                .create()
                .show();
        // Stores false after showing the tip, so isGuideShown returns true from then on and clicks
        // go on to praise.
        prefs.edit().putBoolean("isPraiseFirst", false).apply();
    }


    /**
     * Sends count praises, with the outcome arriving through the callback; PraiseLogic does not
     * read the returned int.
     */
    abstract int praise(int count, PraiseCallback callback);

    public boolean isGuideShown() {
        // A missing key reads as not shown, so the tip appears until showPraiseTip stores false
        // under "isPraiseFirst".
        return !prefs.getBoolean("isPraiseFirst", true);
    }

    public abstract boolean isMultiPraiseAllowed();

    public abstract boolean isOwnFeed();


    public interface PraiseCallback {
        void onSuccess(int c);

        void onFailure(long code, String msg, int count);
    }
}
