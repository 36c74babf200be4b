/*
 * Reads the guide banner text for boys and for girls from the config module's "Dynamic" group,
 * with a built-in text as fallback. Each call looks the module up through the service locator and
 * logs the value it gets. The two methods share no state.
 */
package com.tencent.rapidapp.business.dynamic.config;

import android.text.TextUtils;

import com.tencent.melonteam.idl.config.IConfigModule;

import app.ioc.ServiceLocator;
import app.log.Logger;

public class DynamicGuideConfig {

    public static final String TAG = "DynamicConfig";

    public static String getGuideBannerTextForBoy() {
        IConfigModule configModule = (IConfigModule) ServiceLocator.lookup("IConfigModule");
        // Kept as the result when no config module is registered, and also passed to getString as
        // its default.
        String content = "展示独一无二的你";

        if (configModule != null) {
            content = configModule.getString("Dynamic", "GuideBannerTextForBoy", "展示独一无二的你");
            Logger.debugRaw(TAG, "guide banner text for boy:" + content);
            // Both branches return content, so an empty configured value is passed back unchanged.
            // The built-in text is used here only when the module lookup returns null.
            if (!TextUtils.isEmpty(content)) {
                return content;
            }
        }
        return content;
    }

    public static String getGuideBannerTextForGirl() {
        IConfigModule configModule = (IConfigModule) ServiceLocator.lookup("IConfigModule");
        String content = "展示独一无二的你";

        if (configModule != null) {
            content = configModule.getString("Dynamic", "GuideBannerTextForGirl", "展示独一无二的你");
            Logger.debugRaw(TAG, "guide banner text for girl:" + content);
            if (!TextUtils.isEmpty(content)) {
                return content;
            }
        }
        return content;
    }

}
