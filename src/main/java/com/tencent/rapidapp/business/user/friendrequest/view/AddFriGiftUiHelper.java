/*
 * Static helpers that put up the dialogs and the bottom sheet around sending a gift with a friend
 * request, and report each exposure, click and close through DataReportHelper.
 * checkCompletionDegree counts the current user's profile completion asynchronously and then
 * either shows the complete-profile tips dialog or calls back its listener. showGiftSheet forwards
 * sheet events to a GiftSelectListener, while showRechargeDialog and showGiftPayConfirmDialog ask
 * the user to top up or to confirm a price. The nested listener interfaces are how callers learn
 * each outcome, and the shared mainHandler posts confirm-dialog work onto the UI thread.
 */
package com.tencent.rapidapp.business.user.friendrequest.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.user.friendrequest.view.widgets.gifts.GiftBottomActionSheet;
import com.tencent.rapidapp.business.user.friendrequest.view.widgets.gifts.GiftSheetHelper;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;
import com.tencent.rapidapp.business.user.profile.ProfileSharedPrefs;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionDegreeCounter;

import app.account.AccountContext;
import app.friendrequest.elem.UIGift;
import app.log.Logger;
import app.profile.dialog.ActionDialogBuilder;
import app.util.DialogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class AddFriGiftUiHelper {

    private static final String logTag = "ra.fr.gift.AddFriGiftUIHelper";

    /**
     * Bound to the main looper when the class loads, so anything posted here runs on the UI thread
     * no matter which thread posts it.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts an asynchronous CompletionDegreeCounter for the logged-in uid, so the callback
     * carries the outcome, not a return value. A degree at or below pass reports the pop-up and
     * shows the tips dialog, and the listener is never called. A degree above pass calls
     * onSuccess, and a counter failure calls onIncomplete. With pass 50, a degree of 50 shows the
     * dialog and 51 goes to onSuccess.
     */
    @MainThread
    public static void checkCompletionDegree(Context context,
                                             int pass,
                                             @Nullable CompletionCheckListener listener) {
        final String uid = AccountContext.getUid();
        CompletionDegreeCounter counter = new CompletionDegreeCounter(uid, new CompletionDegreeCounter.CompletionDegreeCallback() {
            @Override
            public void onSuccess(int i, CompletionDegreeCounter.CompletionDegreeResult result) {
                Logger.debug(logTag, "get completed degree to " + i);
                if (i <= pass) {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("uid", DataReportHelper.getLoginAccount());
                    // The exposure is reported before the dialog appears; the dialog's close and
                    // know buttons send the same event names with close and click.
                    DataReportHelper.getInstance().reportMap("expose", "hi", "data_pop", map, true);

                    showProfileTipsDialog(uid, context);
                } else {
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                if (listener != null) {
                    listener.onIncomplete();
                }
            }
        });
        // Nothing is counted until start is called; the anonymous callback keeps context and
        // listener reachable until it fires.
        counter.start();
    }

    /**
     * Builds the sheet with the first gift preset and the whole list to choose from. An empty list
     * returns without showing anything, which also keeps get(0) from throwing. Submit and edit
     * reach giftSelectListener only when it is non-null, but a wish submit goes to GiftSheetHelper
     * whether or not there is a listener.
     */
    @MainThread
    public static void showGiftSheet(@NonNull List<UIGift> giftList,
                                     @NonNull Context context,
                                     @Nullable GiftSelectListener giftSelectListener) {
        if (giftList.size() == 0) {
            return;
        }
        GiftBottomActionSheet sheet = new GiftBottomActionSheet.Builder(context)
                .setGiftData(giftList.get(0))
                .setGiftList(giftList)
                .setRequestListener(new GiftBottomActionSheet.RequestListener() {
                    @Override
                    public void onGiftSubmit(GiftBottomActionSheet sheet, UIGift confirmGift) {
                        Logger.debug(logTag, "send gift with id: " + confirmGift.getId()
                                + ", title: " + confirmGift.getTitle()
                                + ", price : " + confirmGift.getPrice());

                        if (giftSelectListener != null) {
                            giftSelectListener.onGiftSelected(sheet, confirmGift);
                        }
                    }

                    @Override
                    public void onGiftEdit() {
                        if (giftSelectListener != null) {
                            giftSelectListener.onGiftEdit();
                        }
                    }

                    @Override
                    public void onWishSubmit(GiftBottomActionSheet sheet, String wish, long value) {
                        // Hands GiftSheetHelper this request listener itself, together with the
                        // sheet, the wish text and its value.
                        GiftSheetHelper.notifyGiftSent(this, sheet, wish, value);
                    }
                }).build();

        sheet.show();

    }

    /**
     * Stores the notice time before the dialog is built, so it is saved even if the user never
     * taps anything. Touching outside does not cancel the dialog. The close button reports close.
     * The know button reports click and a homepage exposure, then opens the user's profile.
     */
    @MainThread
    private static void showCompleteProfileDialog(String uid, Context context) {
        ProfileSharedPrefs.setCompleteNoticeTime(uid, System.currentTimeMillis());
        final AlertDialog dialog = DialogUtil.createCustomViewDialog(context, R.layout.dialog_complete_pro_tips);
        dialog.findViewById(R.id.complete_close).setOnClickListener(v -> {
            dialog.dismiss();
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            DataReportHelper.getInstance().reportMap("close", "hi", "data_pop", map, true);
        });
        dialog.setCanceledOnTouchOutside(false);
        TextView tipsTv = dialog.findViewById(R.id.tips_text);
        // Set in code, so it replaces whatever text the layout gives tips_text.
        String tips = "资料完善度50%以上才可以互动，快去完善吧~";
        tipsTv.setText(tips);
        dialog.findViewById(R.id.tips_know).setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());

            DataReportHelper.getInstance().reportMap("click", "hi", "data_pop", map, true);
            // Fixed at 0 and used only as the from_page value of the homepage exposure report
            // below.
            int from = 0;
            // profile页上报
            HashMap<String, String> mapParam = new HashMap<>();
            mapParam.put("uid", DataReportHelper.getLoginAccount());
            mapParam.put("from_page", String.valueOf(from));
            DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage_me",
                    mapParam, true);
            // 跳转到资料页
            BsnssProfileActivity.navToProfile(context, uid);
            // Dismissed only after navToProfile has been called.
            dialog.dismiss();
        });
    }

    /**
     * Shows an insufficient-balance dialog with cancel and confirm actions and reports its
     * exposure. Confirm registers rechargeListener with RechargeListenerUtil for this activity,
     * then launches the recharge page. Cancel only reports and dismisses, so any earlier
     * registration stays as it was.
     */
    @MainThread
    public static void showRechargeDialog(@NonNull Activity activity, @Nullable RechargeListener rechargeListener) {
        // 显示账户余额不足，提示充值的弹窗
        ActionDialogBuilder builder = new ActionDialogBuilder(activity);
        builder.setMessage("账户余额不足, 请先充值");
        builder.addAction("取消", (dialog, which) -> {

            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());

            // Cancel sends two reports: this reportMap close event, and after dismissal the
            // close#recharge#layer event code carrying from_page 2.
            DataReportHelper.getInstance().reportMap("close", "recharge", "hi_layer", map, true);
            dialog.dismiss();

            // 充值、取消结果上报
            DataReportHelper.createReport("close#recharge#layer")
                    .addParam("uid", DataReportHelper.getLoginAccount())
                    .addParam("from_page", String.valueOf(2))
                    .report();
        });
        builder.addAction("确定", (dialog, which) -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());

            DataReportHelper.getInstance().reportMap("click", "recharge", "hi_layer", map, true);

            //充值
            Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://paycharge/recharge"));
            // The same from_page value 2 goes with this dialog's expose, click and close event
            // codes.
            intent.putExtra("from_page", 2);
            // the recharge's result comes back to the page that asked for it
            RechargeListenerUtil.attachRechargeListener(activity, rechargeListener);
            activity.startActivity(intent);
            dialog.dismiss();

            // 充值、取消结果上报
            DataReportHelper.createReport("click#recharge#layer")
                    .addParam("uid", DataReportHelper.getLoginAccount())
                    .addParam("from_page", String.valueOf(2))
                    .report();
        });

        // The exposure is reported straight after show, whichever action is taken later.
        builder.show();

        // 充值弹层上报
        DataReportHelper.createReport("expose#recharge#layer")
                .addParam("uid", DataReportHelper.getLoginAccount())
                .addParam("from_page", String.valueOf(2))
                .report();
    }

    /**
     * Asks the user to confirm paying gift.getPrice() coins. The price is formatted with %d, so
     * getPrice must give an integral type or format throws. Both actions post their work to
     * mainHandler instead of acting inside the click. On confirm the listener runs first, then the
     * dialog is dismissed.
     */
    @MainThread
    public static void showGiftPayConfirmDialog(Context context,
                                                UIGift gift,
                                                @Nullable PayConfirmListener payConfirmListener) {
        ActionDialogBuilder builder = new ActionDialogBuilder(context);
        builder.setMessage(String.format(Locale.getDefault(),"送礼物需要支付%d金币, 确认支付吗?", gift.getPrice()));
        builder.addAction("取消", (dialog, which) -> mainHandler.post(dialog::dismiss));
        builder.addAction("确认", (dialog, which) -> {
            if (payConfirmListener != null) {
                mainHandler.post(() -> {
                    payConfirmListener.onPayConfirmed();
                    dialog.dismiss();
                });
            }
        });
        builder.show();
    }

    /**
     * Carries showGiftSheet's outcome: the sheet and the confirmed gift on submit, or an edit
     * request.
     */
    @MainThread
    public interface GiftSelectListener {

        void onGiftSelected(GiftBottomActionSheet sheet, UIGift confirmGift);

        void onGiftEdit();

    }

    /**
     * onSuccess means the degree exceeded the threshold and onIncomplete means counting failed.
     * Neither is called when the tips dialog is shown instead.
     */
    @MainThread
    public interface CompletionCheckListener {
        @MainThread
        void onSuccess();

        @MainThread
        void onIncomplete();
    }

    /**
     * Hears a recharge launched from showRechargeDialog, once, on the main thread, and only while
     * the registering activity is not destroyed.
     */
    @MainThread
    @Deprecated
    public interface RechargeListener {
        void onSuccess();
        void onRechargeFailed(int code, String message);
    }

    /**
     * Called after the user confirms payment in showGiftPayConfirmDialog, from a task posted to
     * the main looper.
     */
    public interface PayConfirmListener {
        @MainThread
        void onPayConfirmed();
    }

    /**
     * Package-visible route to the private complete-profile dialog; checkCompletionDegree reaches
     * the dialog through it.
     */
    static void showProfileTipsDialog(String uid, Context context) {
        showCompleteProfileDialog(uid, context);
    }

}
