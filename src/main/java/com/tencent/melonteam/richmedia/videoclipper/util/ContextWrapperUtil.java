package com.tencent.melonteam.richmedia.videoclipper.util;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Gives the clipper page a context whose font scale is 1, so that the seek bar and the frame strip,
 * which are measured in pixels from the screen's width, keep their layout whatever the user's font
 * size.
 */
public class ContextWrapperUtil {

    public static Context wrap(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        if (configuration.fontScale == 1f) {
            return base;
        }
        configuration.fontScale = 1f;
        return base.createConfigurationContext(configuration);
    }
}
