package com.tencent.rapidapp.application;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.melonteam.basicmodule.uibase.RouteBaseApplication;
import com.tencent.melonteam.util.app.AppLifecycleHandler;
import com.tencent.rapidapp.application.init.InitStepFactory;
import com.tencent.rapidapp.debug.DebugSettings;
import com.tencent.rapidapp.debug.ForegroundMonitor;
import com.tencent.rapidapp.route.RouteInfo;
import com.tencent.rapidapp.route.RouteResolver;
import com.tencent.rapidapp.route.RouteUtil;

import app.prefs.Prefs;
import app.util.ProcessUtil;

/**
 * The application: runs the start-up steps of its process (main or ":service") and routes
 * uris through the app's route table.
 */
public class RapidApplication extends RouteBaseApplication {

    /** When the process started, in ms; the splash reports the start-up time from it. */
    public static long mStartUpTime;

    private static RapidApplication sInstance;

    /** True until the launcher has seen the first start of this process. */
    private boolean justCreate = true;

    public static RapidApplication get() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        mStartUpTime = System.currentTimeMillis();
        sInstance = this;
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setDebugMode((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // The launcher reads Prefs in its onCreate, before the splash's preload steps run.
        Prefs.init(this);
        boolean service = ProcessUtil.getCurrentProcessName(this).endsWith(InitStepFactory.SERVICE_PROCESS_SUFFIX);
        new InitStepFactory(service ? InitStepFactory.PROCESS_SERVICE : InitStepFactory.PROCESS_MAIN).run();
        // The floating debug panel, for a user who turned the debug settings on (and has not dropped its button
        // into the bin): it follows the activities from the first one on.
        if (!service && DebugSettings.isShowDebugSetting(false)
                && getSharedPreferences("debug", MODE_PRIVATE).getBoolean("showDebugButton", true)) {
            ForegroundMonitor.getInstance(this).bindService();
        }
    }

    public boolean isJustCreate() {
        return justCreate;
    }

    public void markCreated() {
        justCreate = false;
    }

    @Override
    protected AppLifecycleHandler createLifecycleHandler(String packageName, String processName) {
        return null;
    }

    @Override
    public boolean routeActivity(Context context, String uri, @NonNull Intent intent) {
        Class<?> page = findClass(uri);
        if (page == null) {
            return false;
        }
        intent.setClass(context, page);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean routeActivity(Context context, String uri, @Nullable Bundle bundle) {
        return RouteUtil.startRouteFromContext(context, uri, bundle);
    }

    @Override
    public Class<?> findClass(String uri) {
        RouteInfo info = RouteResolver.getInstance().resolve(uri);
        return info.type == RouteInfo.RouteType.TYPE_NATIVE ? info.nativeClass : null;
    }
}
