/*
 * Supplies the host values that Global asks for. App id and key come from one package check run in
 * the constructor. Property and cache calls only write debug logs, log does nothing, and the other
 * getters return null or zero.
 */
package com.tencent.melonteam.communication.hosting;

import android.content.Context;

import com.tencent.base.Global;

import java.io.File;
import java.util.Map;

import app.base.common.env.pkg.PackageChecker;
import app.log.Logger;

public class GlobalHostImpl implements Global.HostInterface {

    private static final String LOG_TAG = "ra.communication.GlobalHostInterface";

    private PackageChecker.PackageCheckResult config;

    public GlobalHostImpl(Context context){
        // The check runs only once here, and getAppId and getKey read fields of this stored result
        // on every call.
        config = PackageChecker.check(context, null);
    }

    @Override
    public int getAppId() {
        return config.appId;
    }

    @Override
    public String getKey() {
        return config.key;
    }

    @Override
    public void saveProperty(final String param, final String title) {
        Logger.debugRaw(LOG_TAG, "showDialog " + param + "|" + title);
    }

    @Override
    public void log(String str) {
    }

    @Override
    public void putCache(String str, String param) {
        // A null str skips logging entirely, while a null param is still appended and prints as
        // the text null.
        if (str != null) {
            Logger.debugRaw(LOG_TAG, str + "|" + param);
        }
    }

    @Override
    public File getDataDir() {
        return null;
    }

    @Override
    public int getTimeout() {
        return 0;
    }

    @Override
    public Map<String, String> getExtraParams() {
        return null;
    }

    @Override
    public Global.SceneRecorder getSceneRecorder() {
        return null;
    }
}
