/*
 * Drives the sign-in and registration sequence inside the splash screen. The account observer
 * registered in onCreate, the step callbacks and the invitation-code result all feed into doCheck.
 * doCheck picks the first unmet step in fixed order: login, invitation code, phone binding,
 * profile info, cover upload, otherwise completion. Each step is a child fragment swapped into the
 * container built in onCreateView, except the invitation step, which opens a separate page and
 * answers through onActivityResult. Uids that had to pass any step are held in pendingRegistration
 * so their registration is reported on completion; every completion also reports login success and
 * signals the splash host.
 */
package com.tencent.rapidapp.business.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import ad.ascribe.AscribeHelper;
import app.log.Logger;
import app.prefs.Prefs;
import com.qq.gdt.action.ActionUtils;
import com.qq.gdt.action.GDTAction;
import com.tencent.beacon.event.UserAction;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.uibase.QMUIWindowInsetContainer;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.appbase.WnsConfigManager;
import com.tencent.melonteam.framework.login.AccountInfoExtra;
import com.tencent.melonteam.framework.login.ILoginModule;
import com.tencent.melonteam.framework.login.LoginAccountObserver;
import com.tencent.melonteam.framework.login.LoginModuleHelper;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.RAAccountInfo;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.loginui.AppAuthPhoneFragment;
import com.tencent.melonteam.ui.loginui.AppAutoAuthPhoneFragment;
import com.tencent.melonteam.ui.loginui.AppLoginFragment;
import com.tencent.melonteam.ui.loginui.AppModifyInfoFragment;
import com.tencent.melonteam.ui.loginui.AppUploadCoverFragment;
import com.tencent.melonteam.ui.loginui.LogInSettings;
import com.tencent.melonteam.ui.loginui.LoginCallback;
import com.tencent.melonteam.ui.loginui.ModifyInfoStepListener;
import com.tencent.rapidapp.application.RapidApplication;
import com.tencent.rapidapp.business.log.MiranaManager;
import com.tencent.rapidapp.flutter.utils.ProfilePageRouter;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import jonathanfinerty.once.Once;
/**
 * 登录流程中 Fragment 的切换管理
 */
public class LoginMainFragment extends SplashFragment implements ModifyInfoStepListener {

    private static final String TAG = "Splash.Login.LoginMainFragment";

    private static final String FRAGMENT_LOGIN = "login";
    private static final String FRAGMENT_AUTH_PHONE = "phone";
    private static final String FRAGMENT_USER_INFO = "info";
    private static final String FRAGMENT_USER_COVER = "cover";

    /**
     * Resolved once per instance; the static methods fetch their own module instead.
     */
    private ILoginModule loginModule = new LoginModuleProvider().getLoginModule();

    /**
     * Holds uids that were sent to an unfinished step; the set drops duplicates. A uid is removed
     * when the success branch reports its registration, so each pass through the steps yields one
     * report.
     */
    private Set<String> pendingRegistration = new HashSet<>();

    /**
     * Ignores notifications that RAAccountInfo.isSameAccount reports as matching the last handled
     * account, so repeated change events for one account do not restart the flow. Any other
     * account is remembered and checked.
     */
    private Observer<RAAccountInfo> observer = (RAAccountInfo newInfo) -> {
        if (RAAccountInfo.isSameAccount(newInfo, this.oldAccountInfo)) {
            return;
        }

        this.oldAccountInfo = newInfo;
        Logger.debug(TAG, "%d observer onChanged, doCheck " + newInfo, System.identityHashCode(this));
        doCheck(newInfo);
    };
    // doCheck() 会执行点击打开邀请码验证码页面的动作，这个动作应该只被执行一次
    private boolean mHasInvitedOpened = false;

    // 当前展示的 Fragment 类型
    private String currentTag;

    /**
     * Written only by the observer, so doCheck calls from step callbacks and activity results
     * leave it unchanged.
     */
    private RAAccountInfo oldAccountInfo;

    /**
     * Passed to the invitation page router and matched in onActivityResult to recognise that
     * page's result.
     */
    private static final int REQUEST_AUTH_VERIFY_CODE = 10000;

    /**
     * 根据账号状态决定下一步登录流程
     *
     * @param info RAAccountInfo 登录账号信息
     */
    private void doCheck(@Nullable RAAccountInfo info) {
        // A null account or an empty uid means no one is signed in yet, which sends the flow to
        // the login fragment in the else branch.
        if (info != null && !TextUtils.isEmpty(info.uid)) {


            LoginModuleHelper helper = new LoginModuleHelper(loginModule);
            final AccountInfoExtra extra = helper.getAccountExtra(info, true);

            // 1. 判断是否具有邀请码
            if (!extra.hasInvited) {
                // The flag blocks reopening the invitation page while it is already open;
                // onActivityResult clears it when that page returns.
                if (mHasInvitedOpened) {
                    return;
                }
                mHasInvitedOpened = true;
                Logger.debug(TAG, "doCheck: 触发邀请码机制");

                // 添加 uid 后续进行漏斗上报
                pendingRegistration.add(info.uid);
                String wordingData = getVerifyWordingConfig(extra.verifyWording);
                reportApplicationStartUpTime();
                // The page answers through onActivityResult with REQUEST_AUTH_VERIFY_CODE rather
                // than through a step callback.
                ProfilePageRouter.openVerifyInvitationCodePage(this, info.uid,wordingData, REQUEST_AUTH_VERIFY_CODE);

            } else if (!extra.isBindPhone) {

                // 2. 判断是否绑定手机号
                Logger.debug(TAG, "doCheck: 触发验证手机号");
                reportApplicationStartUpTime();
                // Automatic phone verification is tried unless the stored flag is false; the
                // default of true applies when the flag was never written.
                if (Prefs.getRawBoolean("is_able_auto_auth_phone",true)) {
                    new AppAutoAuthPhoneFragment().startPhoneVerify(new LoginCallback() {
                        @Override
                        public void onFailure() {
                            // Failed automatic verification falls back to the manual phone
                            // fragment.
                            launchFragment(FRAGMENT_AUTH_PHONE);
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling logs out instead of showing the manual form.
                            new LoginModuleProvider().getLoginModule().logout(null);
                        }

                        @Override
                        public void onSuccess() {
                            // Success re-runs the check against the current account.
                            onStepFinish();
                        }
                    });
                } else {
                    launchFragment(FRAGMENT_AUTH_PHONE);
                }

                // 添加 uid 后续进行漏斗上报
                pendingRegistration.add(info.uid);
            } else if (!extra.isModifiedInfo) {

                // 3. 判断是否完善基本资料

                Logger.debug(TAG, "doCheck: 触发完善资料");
                reportApplicationStartUpTime();
                launchFragment(FRAGMENT_USER_INFO);

                // 添加 uid 后续进行漏斗上报
                pendingRegistration.add(info.uid);
            } else if (LogInSettings.INSTANCE.getGotoUpload()) {

                // 4. 判断是否需要跳转到设个封面的页面
                Logger.debug(TAG, "doCheck: 触发上传封面");
                reportApplicationStartUpTime();
                launchFragment(FRAGMENT_USER_COVER);

                // 添加 uid 后续进行漏斗上报
                pendingRegistration.add(info.uid);
            } else {

                Logger.debug(TAG, "doCheck: 登录成功");
                // Registration events fire only for uids that passed through an earlier step on
                // this instance. A user who was already complete skips them and gets only the
                // login report.
                if (pendingRegistration.contains(info.uid)) {
                    // 5. 登录成功并进行漏斗上报
                    pendingRegistration.remove(info.uid);

                    DataReportHelper.createReport("register#allpages#allmodules")
                            .addParam("uid", info.uid)
                            .report();
                    GDTAction.logAction("register_allpages_allmodules");

                    if (info.type == RALoginType.LOGINTYPE_QQ){
                        DataReportHelper.createReport("register#allpages#qq")
                                .addParam("uid", info.uid)
                                .report();
                        ActionUtils.onRegister("QQ", true);
                    }else if (info.type == RALoginType.LOGINTYPE_WEIXIN){
                        DataReportHelper.createReport("register#allpages#wechat")
                                .addParam("uid", info.uid)
                                .report();
                        ActionUtils.onRegister("WeChat", true);
                    }
                }

                // Login success is reported on every completion, before the splash host is told
                // the flow finished.
                reportLoginFinish();
                splashCallbackFinish(false);
            }

        } else {
            Logger.debug(TAG, "onChanged: 触发注册授权登录页面");
            reportApplicationStartUpTime();
            launchFragment(FRAGMENT_LOGIN);
        }
    }

    private String getVerifyWordingConfig(String wording) {
        // String.valueOf turns a null wording into the text null, and JSONObject.quote escapes the
        // value, so the wording Hi "x" yields { "text":"Hi \"x\"" }.
        String result = "{ \"text\":" + JSONObject.quote(String.valueOf(wording)) + " }";
        Logger.debug(TAG, "getVerifyWordingConfig " + result);
        return result;
    }

    /**
     * Static readiness test. It is true only when a uid exists, the phone is bound, info is
     * completed, the cover-upload setting is off and the module reports STATE_LOGIN_SUCCESS; with
     * no account it returns false.
     */
    public static boolean isOk() {
        ILoginModule loginModule = new LoginModuleProvider().getLoginModule();
        RAAccountInfo accountInfo = loginModule.getCurrentAccount();
        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.uid)) {
            LoginModuleHelper helper = new LoginModuleHelper(loginModule);
            AccountInfoExtra extra = helper.getAccountExtra(accountInfo, true);
            return extra.isBindPhone && extra.isModifiedInfo && !LogInSettings.INSTANCE.getGotoUpload()
                    && loginModule.getLoginState() == RALoginState.STATE_LOGIN_SUCCESS;
        }
        return false;
    }

    private void launchFragment(String tag) {

        // Asking for the step already on screen does nothing, so repeated doCheck runs do not
        // rebuild the same fragment.
        if (TextUtils.equals(currentTag, tag)) {
            return;
        }
        BaseFragment fragment;
        int anim_in = R.anim.fragment_alpha_in;
        int anim_out = R.anim.fragment_alpha_out;
        // Each step fragment registers this class as its step listener, so its finish and cancel
        // come back to onStepFinish and onStepCancel. The login step appears without fade
        // animations; the others fade.
        if (FRAGMENT_LOGIN.equals(tag)) {
            AppLoginFragment appLoginFragment = AppLoginFragment.newInstance();
            appLoginFragment.setStepCallback(this);
            fragment = appLoginFragment;
            anim_in = 0;
            anim_out = 0;
        } else if (FRAGMENT_AUTH_PHONE.equals(tag)) {
            AppAuthPhoneFragment appAuthPhoneFragment = AppAuthPhoneFragment.newInstance();
            fragment = appAuthPhoneFragment;
            appAuthPhoneFragment.setStepCallback(this);
        } else if (FRAGMENT_USER_INFO.equals(tag)) {
            AppModifyInfoFragment appModifyInfoFragment = AppModifyInfoFragment.newInstance();
            fragment = appModifyInfoFragment;
            appModifyInfoFragment.setStepCallback(this);
        } else if (FRAGMENT_USER_COVER.equals(tag)) {
            AppUploadCoverFragment appUploadCoverFragment = AppUploadCoverFragment.newInstance();
            fragment = appUploadCoverFragment;
            appUploadCoverFragment.setStepCallback(this);
        } else {
            // Only the four tag constants are accepted.
            throw new IllegalArgumentException("tag unknown");
        }
        currentTag = tag;
        Logger.debug(TAG, "launchFragment: " + currentTag);

        // Without attachment getChildFragmentManager would throw, so no transaction is made.
        if (!isAdded()) {
            return;
        }

        FragmentManager manager = getChildFragmentManager();
        // commitAllowingStateLoss lets the swap proceed after the host has saved its state,
        // instead of throwing. The tag is stored with the fragment so onBackPressed can find it.
        manager.beginTransaction()
                .setCustomAnimations(anim_in, anim_out)
                .replace(R.id.login_view_container, fragment, currentTag)
                .commitAllowingStateLoss();

        if (MiranaManager.getInstance().isEnabled()) {
            //打开开发者反馈入口
            MiranaManager.openFeedback(getContext());
        }
    }

    public static LoginMainFragment newInstance() {
        LoginMainFragment fragment = new LoginMainFragment();
        // The identity hash in the log lets separate instances be told apart, matching the logs in
        // onCreate, onStop and the observer.
        Logger.debug(TAG, "%d newInstance()", System.identityHashCode(fragment));
        return fragment;
    }


    /**
     * Only a true activation result marks ad_ascribe done. A false result leaves it pending, so
     * reportLoginFinish tries again on the next completed login.
     */
    private static void adAscribeReport(RAAccountInfo info) {

        AscribeHelper helper = AscribeHelper.newBuilder(RapidApplication.get())
                .setAppId("qingliao")
                .setAdSource("qingliaoYYB_D")
                .setQimei(UserAction.getQIMEI())
                .setPlatform("huawei")
                .setChannel(WnsConfigManager.getChannel())
                .build();
        AscribeHelper.ResultCallback callback = new AscribeHelper.ResultCallback() {
            @Override
            public void onResult(boolean b) {
                if (b) {
                    Once.markDone("ad_ascribe");
                }
            }
        };
        helper.activate(info.uid, info.getNickName(), callback);
    }

    private void reportApplicationStartUpTime(){
        super.reportApplicationStartUpTime("2");
    }

    /**
     * Static so it can run without this fragment. With no current account or an empty uid it
     * reports nothing. Otherwise it sends the overall success event and a per-login-type event for
     * the two handled types, sets the ad-action user id, and starts ad attribution until that is
     * marked done.
     */
    public static void reportLoginFinish() {
        ILoginModule loginModule = new LoginModuleProvider().getLoginModule();
        RAAccountInfo accountInfo = loginModule.getCurrentAccount();
        if (accountInfo != null && !TextUtils.isEmpty(accountInfo.uid)) {
            DataReportHelper.createReport("suc#login#allmodules")
                    .addParam("uid", accountInfo.uid)
                    .report();
            GDTAction.logAction("suc_login_allmodules");
            if (accountInfo.type == RALoginType.LOGINTYPE_QQ){
                DataReportHelper.createReport("suc#login#qq")
                        .addParam("uid", accountInfo.uid)
                        .report();
                ActionUtils.onLogin("QQ", true);
            }else if (accountInfo.type == RALoginType.LOGINTYPE_WEIXIN){
                DataReportHelper.createReport("suc#login#wechat")
                        .addParam("uid", accountInfo.uid)
                        .report();
                ActionUtils.onLogin("WeChat", true);
            }
            // 上报广点通的用户行为
            GDTAction.setUserUniqueId(accountInfo.getUid());
            // 开启广告归因上报
            if (!Once.beenDone("ad_ascribe")) {
                adAscribeReport(accountInfo);
            }
        }
    }

    @Override
    public void hideSoftInput(int flag) {
        Activity rc = getActivity();
        if (null != rc) {
            View v = rc.getWindow().getDecorView();
            IBinder windowToken = v.getWindowToken();
            InputMethodManager inputMethodManager = (InputMethodManager) rc.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden against the decor view's window token, which covers whichever
            // view in the window holds input.
            inputMethodManager.hideSoftInputFromWindow(windowToken, flag);
            View focusView = rc.getCurrentFocus();
            // A focused EditText loses focus and the host, cast to SplashActivity, takes it. This
            // needs the host to be SplashActivity whenever a text field is focused.
            if (focusView instanceof EditText) {
                ((EditText) focusView).clearFocus();
                ((SplashActivity) rc).requestFocus();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AUTH_VERIFY_CODE) {
            // 邀请码验证界面，只有是正常的验证输入邀请码的时候，才能让doCheck()点击事件打开输入邀请码的页面
            mHasInvitedOpened = false;
            ILoginModule loginModule = new LoginModuleProvider().getLoginModule();
            RAAccountInfo accountInfo = loginModule.getCurrentAccount();
            // With no current account only the flag is reset.
            if (accountInfo != null) {
                LoginModuleHelper loginHelper = new LoginModuleHelper(loginModule);
                if (null != data && data.hasExtra("result")) {
                    // The page returns its answer as a serialized map in the result extra; only an
                    // Integer ret of 0 counts as success.
                    HashMap<String, Object> hm = (HashMap<String, Object>) data.getSerializableExtra("result");
                    Integer ret = (Integer) hm.get("ret");
                    if (ret != null && ret == 0) {
                        Logger.debug(TAG, "Invite code auth success, update accountinfo");
                        // After the invite flag is stored, doCheck reads the current account again
                        // to choose the next step.
                        loginHelper.setHasInviteCodeAuth(accountInfo, true);
                        doCheck(loginModule.getCurrentAccount());
                        GDTAction.logAction("success_invitecode_click");
                    } else {
                        // Any other ret, a missing extra or no data at all records the invite as
                        // not passed and logs out.
                        loginHelper.setHasInviteCodeAuth(accountInfo, false);
                        new LoginModuleProvider().getLoginModule().logout(null);
                    }
                } else {
                    loginHelper.setHasInviteCodeAuth(accountInfo, false);
                    new LoginModuleProvider().getLoginModule().logout(null);
                }
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast at attach time when the host activity lacks SplashFragmentCallback.
        if (!(getActivity() instanceof SplashFragmentCallback)) {
            throw new RuntimeException("Activity should implements SplashFragmentCallback");
        }
    }

    @Override
    public boolean onBackPressed() {
        if (TextUtils.isEmpty(currentTag)) {
            // 当前界面未初始化不进行处理
            return false;
        }

        FragmentManager manager = getChildFragmentManager();
        // The child is looked up by the tag given in launchFragment; its own back result is not
        // used.
        Fragment currentFragment = manager.findFragmentByTag(currentTag);
        if (currentFragment != null) {
            ((BaseFragment) currentFragment).onBackPressed();
        }
        // Leaving the phone, info or cover step by back logs the user out and consumes the press.
        // The login step returns false so the host handles it.
        if (TextUtils.equals(currentTag, FRAGMENT_AUTH_PHONE) ||
                TextUtils.equals(currentTag, FRAGMENT_USER_INFO) ||
                TextUtils.equals(currentTag, FRAGMENT_USER_COVER)) {
            new LoginModuleProvider().getLoginModule().logout(null);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(TAG, "%d onCreate: " + currentTag, System.identityHashCode(this));
        // Registered on each onCreate, built with this fragment and the observer, which then
        // drives doCheck whenever the account changes.
        LoginAccountObserver accountObserver = new LoginAccountObserver(loginModule, this, observer, false);
        loginModule.addAccountObserver(accountObserver);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // The container takes login_view_container as its id because launchFragment replaces into
        // that id. Without a context no view is returned.
        ViewGroup parent = null;
        if (getContext() != null) {
            parent = new QMUIWindowInsetContainer(getContext());
            parent.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.MATCH_PARENT));
            parent.setId(R.id.login_view_container);
        }
        return parent;
    }




    @Override
    public void onStepCancel() {
        Logger.debug(TAG, "onStepCancel: " + currentTag);
        // When back was consumed by logging out of a later step, nothing else happens. At the
        // login step, or before any step was shown, the splash host is told the flow was
        // cancelled.
        if (onBackPressed()) {
            return;
        }
        splashCallbackCancel();
    }

    @Override
    public void onStepFinish() {
        Logger.debug(TAG, "onStepFinish, doCheck");
        // Uses the current account directly instead of waiting for the observer, which may skip an
        // unchanged account.
        doCheck(loginModule.getCurrentAccount());
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.debug(TAG, "%d onStop: " + currentTag, System.identityHashCode(this));
    }
}
