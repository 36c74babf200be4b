/*
 * Main-thread UI helpers for the match screen: a tip bubble with an arrow pointing at the party or
 * nearby tab, hidden again after three seconds, and a profile-completion check that shows a prompt
 * dialog when the completion degree falls in a given range. Work reaches the UI through one shared
 * handler on the main looper, and the public entry points post to it, so they can be called from
 * any thread.
 */
package app.image.blur;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;
import com.tencent.rapidapp.business.user.profile.ProfileSharedPrefs;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionDegreeCounter;

import java.util.HashMap;

import app.account.AccountContext;
import app.log.Logger;
import app.util.DialogUtil;

public class MatchUIHelper {

    private static final String TAG = "ra.match.MatchUIHelper";
    /**
     * Created at class load on the main looper; every delayed hide and callback is queued on it.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Any tab value other than TAB_PARTY is handled as the nearby tab.
     */
    public static final int TAB_NEARBY = 1000;
    public static final int TAB_PARTY = 1001;

    /**
     * Expects parentView to contain the tip box, arrow, both text views and both tabs. The tab's
     * screen coordinates are used directly as margins: the arrow sits 10 dp below the tab's top
     * and is centered by subtracting 6 dp from the tab's midpoint, and the tip box sits 21 dp
     * below the tab's top.
     */
    @MainThread
    private static void showTips(View parentView, Context context, int tabType) {
        LinearLayout partyTips = parentView.findViewById(R.id.party_tips);
        ImageView tipsArrow = parentView.findViewById(R.id.tips_arrow);
        TextView textOne = parentView.findViewById(R.id.text_one);
        TextView textTwo = parentView.findViewById(R.id.text_two);
        final TextView targetTab;
        if (tabType == TAB_PARTY) {
            targetTab = parentView.findViewById(R.id.tab_party);
            textOne.setText("查看附近party，发现");
            textTwo.setText("更多有趣的人");
        } else {
            targetTab = parentView.findViewById(R.id.tab_nearby);
            textOne.setText("看看附近有没有喜");
            textTwo.setText("欢的人~");
        }
        int[] location = new int[2];
        targetTab.getLocationOnScreen(location);
        RelativeLayout.LayoutParams arrowParams =
                (RelativeLayout.LayoutParams) tipsArrow.getLayoutParams();
        arrowParams.topMargin = location[1] + QMUIDisplayHelper.dp2px(context, 10);
        arrowParams.leftMargin = location[0] + targetTab.getWidth() / 2
                - QMUIDisplayHelper.dp2px(context, 6);
        tipsArrow.setLayoutParams(arrowParams);
        tipsArrow.setVisibility(View.VISIBLE);

        RelativeLayout.LayoutParams tipParams =
                (RelativeLayout.LayoutParams) partyTips.getLayoutParams();
        tipParams.topMargin = location[1] + QMUIDisplayHelper.dp2px(context, 21);
        if (tabType == TAB_PARTY) {
            tipParams.leftMargin = location[0];
        } else {
            // For the nearby tab the box starts 80 dp left of the tab instead of at its left edge.
            tipParams.leftMargin = location[0] - QMUIDisplayHelper.dp2px(context, 80);
        }
        partyTips.setLayoutParams(tipParams);
        partyTips.setVisibility(View.VISIBLE);
        // An exposure event is reported each time the tip is shown.
        DataReportHelper
                .createReport("expose#recommend#tips")
                .addParam("uid", DataReportHelper.getLoginAccount())
                .report();

        // The hide is queued on the main handler, so it also runs on the main thread, 3000 ms
        // later.
        mainHandler.postDelayed(() -> hideTips(partyTips, tipsArrow), 3000);
    }

    /**
     * Posting defers showTips to a later main-loop message, so it runs on the main thread
     * whichever thread calls this.
     */
    public static void postShowTips(View parentView, Context context, int tapType) {
        mainHandler.post(
                () -> showTips(parentView, context, tapType)
        );
    }

    /**
     * Shows the completion dialog directly, so it must be called on the main thread.
     */
    static void showCompleteProTips(String uid, Context context) {
        showCompleteProDialog(uid, context);
    }

    /**
     * Counts the current user's profile completion and shows the prompt when the degree is within
     * the inclusive range: with 30 and 60, degrees 30, 45 and 60 show it and 61 does not. The
     * dialog and callback.onSuccess are posted to the same handler in that order, so the dialog
     * comes first; a failure shows nothing and only notifies the callback, which may be null.
     */
    public static void checkProfileCompletion(
            Context context, int minDegree, int maxDegree, @Nullable CompletionCallback callback) {
        String uid = AccountContext.getUid();
        new CompletionDegreeCounter(
                uid,
                new CompletionDegreeCounter.CompletionDegreeCallback() {
                    @Override
                    public void onSuccess(int degree,
                            CompletionDegreeCounter.CompletionDegreeResult result) {
                        Logger.log(TAG, "get completed degree to " + degree);
                        if (degree <= maxDegree && degree >= minDegree) {
                            mainHandler.post(() -> showCompleteProTips(uid, context));
                        }
                        if (callback != null) {
                            mainHandler.post(callback::onSuccess);
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        if (callback != null) {
                            mainHandler.post(callback::onFailure);
                        }
                    }
                }).start();
    }

    @MainThread
    private static void hideTips(LinearLayout partyTips, ImageView tipsArrow) {
        partyTips.setVisibility(View.GONE);
        tipsArrow.setVisibility(View.GONE);
    }

    /**
     * Calls ProfileSharedPrefs.setCompleteNoticeOnce before building the dialog. The close button
     * dismisses the dialog and reports a close event; the other button reports a profile-page
     * exposure with from_page "0", opens the profile of uid, dismisses the dialog and reports a
     * click.
     */
    @MainThread
    private static void showCompleteProDialog(String uid, Context context) {
        ProfileSharedPrefs.setCompleteNoticeOnce();
        AlertDialog dialog = DialogUtil.createCustomViewDialog(context,
                R.layout.dialog_complete_pro_tips);
        ImageView closeBtn = dialog.findViewById(R.id.complete_close);
        TextView knowBtn = dialog.findViewById(R.id.tips_know);

        closeBtn.setOnClickListener(
                view -> {
                    dialog.dismiss();
                    DataReportHelper.createReport("close#recommend#data")
                            .addParam("uid", DataReportHelper.getLoginAccount()).report();
                }
        );

        knowBtn.setOnClickListener(
                view -> {
                   HashMap<String, String> data = new HashMap<>();
                    data.put("uid", DataReportHelper.getLoginAccount());
                    data.put("from_page", String.valueOf(0));
                    DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage_me", data, true);
                    BsnssProfileActivity.navToProfile(context, uid);
                    dialog.dismiss();
                    DataReportHelper.createReport("click#recommend#data")
                            .addParam("uid", DataReportHelper.getLoginAccount()).report();
                }
        );
    }


    /**
     * Both methods are invoked through the main handler, so they run on the main thread.
     */
    @MainThread
    public interface CompletionCallback {
        @MainThread
        void onSuccess();

        @MainThread
        void onFailure();
    }
}
