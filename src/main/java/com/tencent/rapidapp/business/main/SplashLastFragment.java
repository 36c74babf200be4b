/*
 * Final startup step: it decides whether to open the main page or first offer to cancel a pending
 * account deletion. In onCreate it reads the destroyed flag from the account's extra JSON. If the
 * flag is not set, it opens HomeActivity and reports finish with hadJump true. If it is set, it
 * shows a dialog that cannot be dismissed by the user: declining finishes and logs out, while
 * accepting sends a recovery request whose callback opens the main page or shows an error and logs
 * out. A static flag keeps a second dialog from opening while one is showing.
 */
package com.tencent.rapidapp.business.main;

import ixnovio.DoRecoverAccountReq;
import ixnovio.DoRecoverAccountRsp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.login.AccountInfoExtra;
import com.tencent.melonteam.framework.login.ILoginModule;
import com.tencent.melonteam.framework.login.LoginModuleHelper;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.base.network.WnsApiService;
import com.tencent.rapidapp.business.log.MiranaManager;

import app.profile.dialog.ActionDialogBuilder;
import base.common.util.json.JsonORM;
import app.log.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

public class SplashLastFragment extends SplashFragment {

    private static final String TAG = "Splash.Last";
    /**
     * Set when the recovery dialog opens and cleared by its dismiss listener; it is static, so it
     * also guards across fragment instances.
     */
    private static boolean sIsRecoveryDialogShow = false;

    public SplashLastFragment() {
    }

    /**
     * Copies the launching intent's data URI to HomeActivity so that a link opened at startup
     * reaches the main page. The startup-time report here takes effect only on the first call in
     * the process.
     */
    public static void gotoDefaultMainPage(Activity context) {
        Logger.debugRaw(TAG,"gotoDefaultMainPage");
        SplashFragment.reportApplicationStartUpTime(SplashFragment.AUTO_LOGIN);
        Intent intent = new Intent();
        if (context.getIntent() != null) {
            intent.setData(context.getIntent().getData());
        }
        intent.setClass(context, HomeActivity.class);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fragment_alpha_in, R.anim.fragment_alpha_out);
        // 如果是curlmirana的拉起方式，则直接打开mirana进行反馈
        if (MiranaManager.getInstance().isEnabled()) {
            MiranaManager.openFeedback(context);
        }
    }

    private void handleWhileUserDestroyAccount(Activity context) {
        // Returns without a second dialog while one is already showing.
        if (sIsRecoveryDialogShow) {
            return;
        }
        sIsRecoveryDialogShow = true;
        final ActionDialogBuilder dialogBuilder = new ActionDialogBuilder(getActivity());
        dialogBuilder.setMessage("你是否要撤回注销账号申请\n" + "该账号注销中，如若再次登陆则撤回注销申请，撤销后可正常使用该轻聊账号。");
        dialogBuilder.addAction("否", (dialog, index) -> {
            Logger.warnRaw(TAG, "click dont revert destroy account");
            // Reports finish with hadJump true before logging out, so the activity does not open
            // the main page for this account.
            splashCallbackFinish(true);
            new LoginModuleProvider().getLoginModule().logout((IRALogoutListener) null);
            dialog.dismiss();
        });
        dialogBuilder.addAction("是", (dialog, index) -> {
            Logger.warnRaw(TAG, "click recover destroy account");
            new WnsApiService().sendRequestWithoutMapping(new DoRecoverAccountReq.Builder()
                            .build(),
                    DoRecoverAccountRsp.ADAPTER,
                    new RecoverAccountCallback(this, context));
            dialog.dismiss();
            // Finishes the step right away with hadJump true; navigation to the main page is left
            // to RecoverAccountCallback.
            splashCallbackFinish(true);
        });
        // With both settings off, the dialog closes only through one of the two buttons.
        dialogBuilder.setCancelable(false);
        dialogBuilder.setCanceledOnTouchOutside(false);
        final QMUIDialog dialog = dialogBuilder.create();
        dialog.setOnDismissListener(dialog1 -> sIsRecoveryDialogShow = false);
        dialog.show();
    }

    /**
     * Returns false when there is no account, when its extra is empty, or when parsing fails; only
     * a parsed isDestroyedAccount of true yields true.
     */
    private boolean isAccountDestroyed() {
        RAAccountInfo accountInfo = new LoginModuleProvider().getLoginModule().getAccountInfo();
        boolean isDestroyed = false;
        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.getExtra())) {
            String extra = accountInfo.getExtra();
            AccountInfoExtra accountInfoExtra = null;
            try {
                accountInfoExtra = JsonORM.fromJson(new JSONObject(extra), AccountInfoExtra.class);
                isDestroyed = accountInfoExtra.isDestroyedAccount;
            } catch (JSONException e2) {
                Logger.warn(TAG, "parse json error :%s", e2);
            } catch (JsonORM.JsonORMException mappingException) {
                mappingException.printStackTrace();
            }
        }
        Logger.debugRaw(TAG, "isAccountDestroyed : " + isDestroyed);
        return isDestroyed;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the preload step to have completed; otherwise this method only logs and
        // returns, without choosing a path.
        if (!PreloadFragment.isOk()) {
            Logger.errorRaw(TAG, "check preload fragment not ready ,error state!");
            return;
        }
        Activity context = getActivity();
        if (context == null) {
            throw new RuntimeException("context is null");
        }

        // 在账号注销期间，提供是否撤回注销的提示框
        if (isAccountDestroyed()) {
            handleWhileUserDestroyAccount(context);
        } else {
            gotoDefaultMainPage(context);
            // The main page is already started, so hadJump true keeps SplashActivity from opening
            // it again.
            splashCallbackFinish(true);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An empty view: the step has no layout of its own, and its only visible output is the
        // dialog.
        return new View(getContext());
    }

    /**
     * The answer to the recovery request: on success the account is no longer marked destroyed and
     * the main page opens; on failure the user is told and logged out.
     */
    private static class RecoverAccountCallback implements ResultCallback<DoRecoverAccountRsp> {
        /**
         * Held weakly so that a pending request does not keep the activity alive; each result
         * handler checks for null before touching the UI.
         */
        private final WeakReference<Activity> activityRef;

        RecoverAccountCallback(SplashLastFragment fragment, Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(@NonNull DoRecoverAccountRsp rsp) {
            Logger.infoRaw(TAG, "recover account success");
            ILoginModule loginModule = new LoginModuleProvider().getLoginModule();
            RAAccountInfo account = loginModule.getAccountInfo();
            if (account != null) {
                // Clears the destroyed flag on the stored account, so a later isAccountDestroyed
                // check returns false.
                new LoginModuleHelper(loginModule).setHasAccountDestroyed(account, false);
            }
            Activity activity = activityRef.get();
            if (activity != null) {
                // Switches to the activity's UI thread before starting HomeActivity.
                activity.runOnUiThread(() -> gotoDefaultMainPage(activity));
            }
        }

        @Override
        public void onError(@NonNull RANetworkError error) {
            Logger.warnRaw(TAG, "recover account failed: " + error.getErrorCode());
            Activity activity = activityRef.get();
            if (activity != null) {
                activity.runOnUiThread(() -> AppToast.makeText(activity, 1, "撤回注销失败，请稍后再试", 0).show());
            }
            // Logs out even when the activity is gone and no toast can be shown.
            new LoginModuleProvider().getLoginModule().logout((IRALogoutListener) null);
        }
    }
}
