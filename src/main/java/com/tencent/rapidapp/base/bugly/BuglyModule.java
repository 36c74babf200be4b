/*
 * Configures Bugly crash reporting and in-app upgrade, then exposes calls to set the user id and
 * post caught exceptions. init fills a strategy with channel, version and package name, and sets
 * the static upgrade flags and dialog listener before Bugly.init. After init it marks the device
 * as non-development and copies the app's user data. On a crash, the strategy's callback wraps the
 * crash details in a CrashException box for the caller's callback. reportException accepts that
 * same box type.
 */
package com.tencent.rapidapp.base.bugly;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.melonteam.idl.crashmonitor.IRACrashAppInfoModel;
import com.tencent.melonteam.idl.crashmonitor.IRACrashCallBack;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import app.box.TypedBox;
import app.log.Logger;

import java.util.LinkedHashMap;
import java.util.Map;

public class BuglyModule {

    private final static String TAG = "BuglyModule";

    /**
     * Application context captured once at construction and used by Bugly.init and setUserId.
     */
    private Context context;

    public BuglyModule() {
        this.context = AppGlobals.getAppContext();
    }

    public void init(String appId, final IRACrashAppInfoModel appInfoModel, final IRACrashCallBack callBack) {

        BuglyStrategy strategy = new BuglyStrategy();
        strategy.setAppChannel(appInfoModel.getAppChannel());  //设置渠道
        strategy.setAppVersion(appInfoModel.getAppVersion());      //App的版本
        strategy.setAppPackageName(AppGlobals.getAppContext().getPackageName());  //App的包名
        // 设置Crash数据的回调处理。
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {

            @Override
            public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                // Crash重要数据的回调。可以在该回调里将一些数据加入extraMessage一起上报后台，方便分析问题。
                Log.d(TAG, "onCrashHandleStart :" + errorMessage);
                // The crash is wrapped in a CrashException inside a CRASH_EXCEPTION box, the box
                // type reportException accepts, and passed to the callback. With no callback the
                // box is built and dropped.
                CrashException crashException = new CrashException(crashType, errorType, errorMessage, errorStack);
                TypedBox box = new TypedBox<>(crashException, TypedBox.BoxType.CRASH_EXCEPTION);
                if (callBack != null) {
                    callBack.getExtraInfo(box);
                }
                // LinkedHashMap keeps insertion order; the returned map holds one fixed entry.
                Map<String, String> possibleCrashInfoMap = new LinkedHashMap<>();
                possibleCrashInfoMap.put("Key", "Value");
                return possibleCrashInfoMap;
            }

            @Override
            public synchronized byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                // getBytes with a charset name declares the checked UnsupportedEncodingException,
                // so any failure yields null extra data.
                try {
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }

        });


        // These static Beta flags are set before Bugly.init so they are in place when
        // initialization runs: hotfix off, upgrade module initialized and checked automatically.
        Beta.enableHotfix = false;


        Beta.autoInit = true;

        Beta.autoCheckUpgrade = true;

        // Only onCreate does more than log: it sends one exposure report, tagged with the login
        // account, each time the upgrade dialog is created.
        Beta.upgradeDialogLifecycleListener = new UILifecycleListener<UpgradeInfo>() {
            @Override
            public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onCreate");
                // 在显示对话框试图时创建并上报曝光数据
                DataReportHelper.createReport("show#allpages#update_notice")
                .addParam("uid", DataReportHelper.getLoginAccount())
                .report();
            }

            @Override
            public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onStart");
            }

            @Override
            public void onResume(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onResume");
            }

            @Override
            public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onPause");
            }

            @Override
            public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onStop");
            }

            @Override
            public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {
                Log.d(TAG, "onDestroy");
            }
        };


        // The debug flag comes from the application, so debug builds initialize Bugly in debug
        // mode.
        Bugly.init(this.context, appId, AppGlobals.getApplication().isDebugMode(), strategy);

        Bugly.setIsDevelopmentDevice(AppGlobals.getApplication(), false);
        // User data is added after init, one key-value pair per entry; a null map adds nothing.
        if (appInfoModel.getUserData() != null) {
            for (Map.Entry<String, String> entry : appInfoModel.getUserData().entrySet()
            ) {
                Bugly.putUserData(AppGlobals.getApplication(), entry.getKey(), entry.getValue());
            }
        }
    }

    public void setUserId(String userId) {
        Bugly.setUserId(this.context, userId);
    }

    /**
     * Only non-null CRASH_EXCEPTION boxes are posted and any other box is ignored silently. The
     * cast relies on such a box holding a CrashException, as the crash callback builds it.
     */
    public void reportException(TypedBox args) {
        if (args != null && args.getType() == TypedBox.BoxType.CRASH_EXCEPTION) {
            final CrashException crashException = (CrashException) args.getValue();
            Logger.errorRaw(TAG, "reportException, " + args.toString());
            CrashReport.postException(
                    5,
                    crashException.errorType,
                    crashException.errorMessage,
                    crashException.errorStack,
                    null);

        }
    }

}
