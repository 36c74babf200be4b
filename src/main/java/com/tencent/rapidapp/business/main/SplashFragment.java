/*
 * Base class for the startup step fragments, plus the Step factory that SplashActivity uses to
 * build them. The activity sets the callback before showing a fragment, and the fragment reports
 * finish or cancel through the two forwarding methods, which do nothing if no callback is set. It
 * also reports app startup time once per process.
 */
package com.tencent.rapidapp.business.main;

import com.tencent.base.Global;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.application.RapidApplication;

import app.log.Logger;
import app.media.upload.NetworkUtils;

/**
 * 启动的分步流程的fragment
 */
public class SplashFragment extends BaseFragment {
    public static final String AUTO_LOGIN = "1";
    public static final String NO_LOGIN = "2";
    private static final String TAG = SplashFragment.class.getName();
    protected SplashFragmentCallback callback;
    public static boolean hasReportStartUpTime = false;

    /**
     * time_cost is wall-clock milliseconds since RapidApplication.mStartUpTime. For example, a
     * start 1800 ms earlier reports "1800". Only the first call in a process reports, because the
     * static flag is set afterwards.
     */
    public static void reportApplicationStartUpTime(String loginType) {
        if (!hasReportStartUpTime) {
            long start_cost = System.currentTimeMillis() - RapidApplication.mStartUpTime;
            Logger.debugRaw(TAG, "applicationStartUpTime: " + start_cost);
            new DataReportHelper.ReportBuilder("app_quality#startup_time#splash")
                    .addParam("result", "0")
                    .addParam("msg", "")
                    .addParam("time_cost", start_cost + "")
                    .addParam("login_type", loginType)
                    .addParam("net_type", NetworkUtils.getNetworkType(Global.getContext()))
                    .report();
            hasReportStartUpTime = true;
        }
    }

    public SplashFragment() {
    }

    @Override
    public boolean onBackPressed() {
        // False lets SplashActivity fall back to the default Back behaviour; subclasses return
        // true to consume the key.
        return false;
    }

    public void setCallback(SplashFragmentCallback callback) {
        this.callback = callback;
    }

    public void splashCallbackCancel() {
        if (callback != null) {
            callback.onFragmentCancel();
        }
    }

    /**
     * hadJump true tells the activity the fragment has already navigated, so the activity does not
     * open the main page itself.
     */
    public void splashCallbackFinish(boolean hadJump) {
        if (callback != null) {
            callback.onFragmentFinish(hadJump);
        }
    }

    public static abstract class Step {
        /**
         * Returning null means the step is already satisfied and the activity moves to the next
         * one.
         */
        abstract SplashFragment createFragment();
    }
}
