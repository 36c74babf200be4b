package com.tencent.melonteam.communication.hosting;

import android.content.Context;

import com.tencent.base.b.b_2;

import java.io.File;
import java.util.Map;

import app.framework.common.config.appinfo.PackageChecker;
import app.log.Logger;

public class GlobalHostImpl implements b_2 {

    private static final String LOG_TAG = "ra.communication.GlobalHostInterface";

    private PackageChecker.PackageCheckResult config;

    public GlobalHostImpl(Context context){
        config = PackageChecker.check(context, null);
    }

    @Override
    public int a() {
        return config.appId;
    }

    @Override
    public String b() {
        return config.key;
    }

    @Override
    public void a(final String param, final String title) {
        Logger.debugRaw(LOG_TAG, "showDialog " + param + "|" + title);
    }

    @Override
    public void a(String str) {
    }

    @Override
    public void b(String str, String param) {
        if (str != null) {
            Logger.debugRaw(LOG_TAG, str + "|" + param);
        }
    }

    @Override
    public File d() {
        return null;
    }

    @Override
    public int c() {
        return 0;
    }

    @Override
    public Map<String, String> e() {
        return null;
    }

    @Override
    public com.tencent.base.b.a f() {
        return null;
    }
}
