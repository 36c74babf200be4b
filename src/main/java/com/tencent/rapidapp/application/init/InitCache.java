package com.tencent.rapidapp.application.init;

import android.content.Context;

import app.base.lib.util.init.Initializer;
import app.cache.CacheManager;

/**
 * Sets up the per-account caches; they are dropped when the account logs out.
 */
public class InitCache extends Initializer {

    private final Context context;

    public InitCache(Context context) {
        this.context = context;
    }

    @Override
    public void doStep() {
        CacheManager.getInstance().init(context);
    }
}
