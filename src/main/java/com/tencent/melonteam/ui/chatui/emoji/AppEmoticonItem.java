/*
 * Represents an emoticon backed by a drawable resource id. It is built through create and turned
 * into a Drawable sized to its intrinsic bounds on demand, using the shared Application's
 * resources.
 */
package com.tencent.melonteam.ui.chatui.emoji;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import com.tencent.melonteam.ui.chatui.core.common.AppContext;

public class AppEmoticonItem extends BaseEmoticonItem {

    /**
     * -1 means no resource has been set, in which case createDrawable returns null.
     */
    @DrawableRes
    public int resourceId = -1;

    public Drawable createDrawable() {
        if (resourceId != -1) {
            // Reads resources through AppContext, so setApplication must already have run before
            // this call.
            Drawable drawable = AppContext.getApplication().getResources().getDrawable(resourceId);
            int height = drawable.getIntrinsicHeight();
            // The bounds equal the intrinsic size; for example, a drawable that is 48 wide and 48
            // high gets bounds (0, 0, 48, 48).
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), height);
            return drawable;
        }
        return null;
    }

    @Override
    public String toString() {
        return "AppEmoticonItem{" +
                "res=" + resourceId +
                ", desc='" + description + '\'' +
                '}';
    }


    public static AppEmoticonItem create(@DrawableRes int resourceId, String description) {
        AppEmoticonItem result = new AppEmoticonItem();
        result.resourceId = resourceId;
        result.description = description;
        return result;
    }
}
