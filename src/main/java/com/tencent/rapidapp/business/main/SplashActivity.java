/*
 * Runs app startup as a fixed, ordered list of steps, each of which either supplies a fragment to
 * show in the full-screen container or returns null to be skipped. Each shown fragment reports
 * back through the callback methods: finishing advances to the next step, and cancelling sends the
 * task to the background. When the last step finishes, the activity opens the main page if it is
 * the task root and the fragment has not already navigated; otherwise it closes itself and then
 * turns logout observation on. The static flags initState, sEnableLogoutObserve and
 * sLogoutPendingRunnable are shared by every instance, and a new intent restarts the steps from
 * the first one.
 */
package com.tencent.rapidapp.business.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Observer;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.qq.gdt.action.GDTAction;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.login.AccountInfoExtra;
import com.tencent.melonteam.framework.login.LoginModuleHelper;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.application.RapidApplication;
import com.tencent.rapidapp.base.BackgroundSwitchNotifier;
import com.tencent.rapidapp.base.report.ReportHelper;
import com.tencent.rapidapp.business.log.MiranaManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.account.AccountContext;
import app.util.DisplayUtils;
import app.prefs.Prefs;
import com.tencent.melonteam.communication.login.account.AccountManager;
import app.log.Logger;

/**
 * 所有启动流程的主入口
 */
public class SplashActivity extends BaseActivity implements SplashFragmentCallback {

    private static final String TAG = "Splash.Activity";

    /**
     * Built once in the static initializer and shared by every instance; currentIndex indexes into
     * it. A step that returns null from createFragment is skipped, so the order here is the order
     * the startup screens appear in.
     */
    private static List<SplashFragment.Step> splashStep = new ArrayList<>();
    private SplashFragment currentFragment;
    public FrameLayout frameLayout = null;
    private LoginModuleHelper loginModuleHelper = new LoginModuleHelper(new LoginModuleProvider().getLoginModule());

    private int currentIndex = 0;

    static {
        // Preload step: shown only until PreloadFragment reports it is ready.
        splashStep.add(new SplashFragment.Step() {
            @Override
            SplashFragment createFragment() {
                if (!PreloadFragment.isOk()) {
                    return PreloadFragment.newInstance();
                }
                return null;
            }
        });
        // Login step: shown while login is not done, and it switches reporting on; when login is
        // already done, it only reports the finished login and is skipped.
        splashStep.add(new SplashFragment.Step() {
            @Override
            SplashFragment createFragment() {
                if (!LoginMainFragment.isOk()) {
                    ReportHelper.reportEnabled = true;
                    return LoginMainFragment.newInstance();
                } else {
                    LoginMainFragment.reportLoginFinish();
                    return null;
                }
            }
        });
        // Final step: it never returns null, so the chain of skips in checkStep always stops here
        // and never reaches the out-of-range check.
        splashStep.add(new SplashFragment.Step() {
            @Override
            SplashFragment createFragment() {
                return new SplashLastFragment();
            }
        });
    }

    private long startTime = 0;
    /**
     * Moves from NOT_INIT to INITING in onCreate and to FINISH when the last step finishes; it is
     * static, so it describes the process, not one instance.
     */
    public static int initState = SplashActivity.INIT_STATE_NOT_INIT;
    public static final int INIT_STATE_NOT_INIT = 0;
    public static final int INIT_STATE_INITING = 1;
    public static final int INIT_STATE_FINISH = 2;
    /**
     * Gates the account observer in every instance; it is cleared at the start of each step and
     * set only after the last step finishes.
     */
    private static boolean sEnableLogoutObserve = false;
    private Observer<AccountContext.AccountInfo> accountInfoObserver;
    /**
     * Set by setLogoutAction and run once, on the main looper, when a logout intent arrives in
     * onNewIntent; it is cleared afterwards.
     */
    private static Runnable sLogoutPendingRunnable = null;

    public SplashActivity() {
        Logger.debugRaw(TAG, "ctor()");
    }

    @Override
    public void onBackPressed() {
        // The current step fragment gets the first chance to consume Back; the base SplashFragment
        // returns false, so the default behaviour applies unless a step overrides it.
        if (currentFragment != null && currentFragment.onBackPressed()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GDTAction.logAction("START_APP");
        GDTAction.logAction("rqd_applaunched");
        try {
            frameLayout = new QMUIWindowInsetLayout(this);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            frameLayout.setId(R.id.view_container);
            setContentView(frameLayout);
        } catch (RuntimeException ignore) {
            // QMUIWindowInsetLayout 创建失败时退回普通 FrameLayout
            frameLayout = new FrameLayout(this);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
            frameLayout.setId(R.id.view_container);
            setContentView(frameLayout);
        }
        // Lets requestFocus() move focus onto the container.
        frameLayout.setFocusable(true);
        frameLayout.setFocusableInTouchMode(true);

        initState = INIT_STATE_INITING;

        checkNotificationPermissionAndReport();

        DisplayUtils.logScreenConfiguration();
        setNavigationBarColor(0, false);

        // Runs before the task-root check so that a feedback_mirana link has already enabled
        // MiranaManager when that check decides whether to open feedback.
        handleIntentData(getIntent(), false);

        final RapidApplication application = (RapidApplication) getApplication();

        boolean justCreate = application.isJustCreate();
        Logger.warn(TAG, "SplashActivity onCreate newCreate=%b, isTaskRoot=%b", justCreate, isTaskRoot());
        // 正常情况下，该Activity应该是所有Activity的第一个，也就是Task的Root，否则直接退出
        if (!justCreate && !isTaskRoot()) {
            Logger.warnRaw(TAG, "SplashActivity is not taskRoot, finish ASAP....");
            // 如果是curlmirana的拉起方式，则直接打开mirana进行反馈，再结束自己
            if (MiranaManager.getInstance().isEnabled()) {
                MiranaManager.openFeedback(SplashActivity.this);
            }
            finish();
            return;
        }
        // Marked only after the check, so a second launch in the same process sees justCreate
        // false and is finished if it is not the task root.
        application.markCreated();

        // Starts the chain at step 0; each skipped step falls straight through to the next one.
        checkStep(0);

        BackgroundSwitchNotifier.addListener(mBackgroundSwitchListener);

        // Registered by each created instance until its onDestroy, but it acts only while
        // sEnableLogoutObserve is set. It resets to login on an empty uid, an unbound phone or
        // unmodified info.
        accountInfoObserver = accountUid -> {
            Logger.debug(TAG, "observeAccountInfoChange, previous %s, current %s", accountUid.getPreviousValue(),
                    accountUid.getCurrent());
            AccountInfoExtra accountInfoExtra = loginModuleHelper.getAccountExtra(accountUid.getCurrent(), true);
            if (!sEnableLogoutObserve) {
                Logger.debugRaw(TAG + ".LogoutListener", "处在未登录状态, 不处理登出逻辑");
                return;
            }
            if (TextUtils.isEmpty(accountUid.getCurrent().uid)
                    || !accountInfoExtra.isBindPhone
                    || !accountInfoExtra.isModifiedInfo) {
                resetToLoginActivity(this);
            }
        };
        AccountManager.observeAccountInfoChange(accountInfoObserver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate finished early, before registering it.
        if (accountInfoObserver != null) {
            AccountManager.removeAccountInfoObserver(accountInfoObserver);
        }
    }

    @Override
    public void onFragmentCancel() {
        Logger.debugRaw(TAG, "onFragmentCancel: " + currentIndex);
        moveTaskToBack(true);
    }

    @Override
    public void onFragmentFinish(boolean hadJump) {
        Logger.debug(TAG, "onFragmentFinish: %d hadJump: %b", currentIndex, hadJump);
        // With the three steps above, lastIndex is 2. Example: preload and login are both already
        // done, so steps 0 and 1 are skipped, step 2 shows SplashLastFragment, and its finish
        // lands here with currentIndex 2.
        int lastIndex = splashStep.size() - 1;
        if (currentIndex == lastIndex) {
            initState = INIT_STATE_FINISH;
            if (isTaskRoot()) {
                // hadJump true means the fragment has already started the next screen, so the
                // activity must not open the main page a second time.
                if (!hadJump) {
                    Logger.debugRaw(TAG, "checkJump goto main");
                    SplashLastFragment.gotoDefaultMainPage(this);
                }
            } else {
                Logger.debugRaw(TAG, "all step finish, activity is not root, finish!");
                // Finishing is posted to the UI thread, and the transition is overridden to none.
                runOnUiThread(() -> {
                    finish();
                    overridePendingTransition(0, 0);
                });
            }

            // Only now can an account change send the user back to login; checkStep turns this off
            // again if the steps restart.
            this.registerLogoutListener();
        } else {
            checkStep(currentIndex + 1);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.debugRaw(TAG, "onNewIntent: " + intent);
        // Replaces the stored intent so that later getIntent() calls, such as the one in
        // gotoDefaultMainPage, see the new data.
        setIntent(intent);

        if (TextUtils.equals(intent.getStringExtra("EXTRA_TYPE"), "logout")) {
            // The pending action is posted rather than run inline, and it is cleared even when it
            // was null, so it runs at most once per setLogoutAction.
            if (sLogoutPendingRunnable != null) {
                new Handler(Looper.getMainLooper()).post(sLogoutPendingRunnable);
            }
            sLogoutPendingRunnable = null;
        }

        // Every new intent restarts the flow from the first step, which also turns logout
        // observation off until the last step finishes again.
        checkStep(0);

        handleIntentData(intent, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void requestFocus() {
        if (frameLayout != null) {
            frameLayout.requestFocus();
        }
    }

    public static final String LAST_NOTIFICATION_PERMISSION_STORAGE_KEY = "LAST_NOTIFICATION_PERMISSION_STORAGE_KEY";

    // 检查通知权限是否开启，并上报
    private void checkNotificationPermissionAndReport() {
        // Reports only the change from enabled to disabled. The stored value defaults to true, so
        // a first launch with notifications off reports; the stored value then becomes false, and
        // later launches that are still off stay silent until notifications are turned on again.
        final boolean lastStatus = Prefs.getRawBoolean(LAST_NOTIFICATION_PERMISSION_STORAGE_KEY, true);
        boolean notificationsEnabled = NotificationManagerCompat.from(SplashActivity.this)
                .areNotificationsEnabled();
        if (notificationsEnabled) {
            Prefs.putRawBoolean(LAST_NOTIFICATION_PERMISSION_STORAGE_KEY, true);
        } else {
            Prefs.putRawBoolean(LAST_NOTIFICATION_PERMISSION_STORAGE_KEY, false);
            if (lastStatus) {
                HashMap<String, String> reportParams = new HashMap<>();
                reportParams.put("uid", DataReportHelper.getLoginAccount());
                DataReportHelper.getInstance()
                        .reportEventCode("click#block_notification#allpages", reportParams, true);
            }
        }
    }

    private void checkStep(int stepIndex) {
        Logger.debugRaw(TAG, "checkStep: " + stepIndex);
        // Logs how long the previous step took, measured with uptime and not wall-clock time;
        // startTime is 0 only before the first step.
        if (startTime != 0) {
            Logger.debugRaw(TAG, "step[" + currentIndex + "] cost " + (SystemClock.uptimeMillis() - startTime) + " ms");
        }
        startTime = SystemClock.uptimeMillis();
        // Logout observation stays off while any step is running.
        unRegisterLogoutListener();
        // Reached only if a caller asks for an index past the end, because the last step never
        // returns null.
        if (stepIndex >= splashStep.size()) {
            throw new RuntimeException("stepIndex invalid = " + stepIndex);
        }
        currentIndex = stepIndex;
        SplashFragment.Step createStep = splashStep.get(stepIndex);

        currentFragment = createStep.createFragment();
        if (currentFragment != null) {
            currentFragment.setCallback(this);
            Handler handler = new Handler(Looper.getMainLooper());

            // The fragment transaction is posted to the main looper and skipped if the activity
            // has been destroyed by then. The task reads the currentFragment field when it runs,
            // not when it is posted.
            handler.post(() -> {
                if (!isDestroyed()) {
                    // commitAllowingStateLoss lets the replacement happen even after state is
                    // saved, and executePendingTransactions applies it immediately instead of
                    // waiting.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.fragment_alpha_in, R.anim.fragment_alpha_out)
                            .replace(R.id.view_container, currentFragment)
                            .commitAllowingStateLoss();
                    getSupportFragmentManager().executePendingTransactions();
                } else {
                    Logger.errorRaw(TAG, "activity destroyed ,start fragment error!");
                }
            });
        } else {
            Logger.debugRaw(TAG, "checkStep: skip " + currentIndex);
            // A skipped step recurses straight into the next index without posting anything.
            checkStep(currentIndex + 1);
        }
    }

    /**
     * 处理Intent里的信息
     * @param intent
     * @param isNewIntent 是createActivity，还是onNewIntent
     */
    private void handleIntentData(Intent intent, boolean isNewIntent) {
        final Uri data = intent.getData();
        if (data != null) {
            Log.i(TAG, "bizai  SplashActivity handleIntentData: " + data.toString());
            // A feedback_mirana link only sets the flag here; onCreate and gotoDefaultMainPage act
            // on it later.
            if (TextUtils.equals(data.getAuthority(), "feedback_mirana")) { // curl mirana 拉起流程
                MiranaManager.getInstance().setEnabled(true);
            } else if (TextUtils.equals(data.getAuthority(), "mobpush")) {
                HashMap<String, String> params = new HashMap<>();
                params.put("ext_int1", "1");
                // ext_int2 is "0" when the push link arrives through onNewIntent and "1" when it
                // arrives through onCreate.
                params.put("ext_int2", isNewIntent ? "0" : "1");
                DataReportHelper.getInstance().reportEventCode("click#push_page#remind_btn", params, false);
            }
        }
    }

    /**
     * Registered in onCreate; it only logs background and foreground changes.
     */
    BackgroundSwitchNotifier.BackgroundListener mBackgroundSwitchListener = new BackgroundSwitchNotifier.BackgroundListener() {
        @Override
        public void onBackgroundStateChanged(boolean background, long inBgDuration) {
            Logger.info(TAG, "onBackgroundStateChange %b %d", background, inBgDuration);
        }
    };

    protected void registerLogoutListener() {
        Logger.info(TAG, "[%d]registerLogoutListener()", System.identityHashCode(this));
        // Only flips the shared flag; the observer itself stays registered until onDestroy.
        sEnableLogoutObserve = true;
    }

    protected void unRegisterLogoutListener() {
        Logger.info(TAG, "[%d]unRegisterLogoutListener()", System.identityHashCode(this));
        sEnableLogoutObserve = false;
    }

    public static void resetToLoginActivity(Context context) {
        Logger.debugRaw(TAG, "resetToLoginActivity: 启动注册登录页");
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("EXTRA_TYPE", "logout");
        // NEW_TASK lets a non-Activity context start it. With CLEAR_TOP and SINGLE_TOP, an
        // existing SplashActivity in the task has the activities above it cleared and receives
        // onNewIntent with the logout extra, which restarts the steps.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void setLogoutAction(Runnable action) {
        // Overwrites any earlier action that has not run yet; only the latest one runs on the next
        // logout intent.
        sLogoutPendingRunnable = action;
    }

}
