/*
 * Registers a Hippy view-group controller named "ShadowView". On API 21 and above it creates
 * RoundedShadowView instances and applies the shadowCorner and shadowElevation props to them. On
 * older releases it falls back to the parent controller's view, and both props are ignored.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.tencent.mtt.hippy.annotation.HippyController;
import com.tencent.mtt.hippy.annotation.HippyControllerProps;
import com.tencent.mtt.hippy.utils.PixelUtil;
import com.tencent.mtt.hippy.views.view.HippyViewGroup;
import com.tencent.mtt.hippy.views.view.HippyViewGroupController;

import app.log.Logger;

@HippyController(name = "ShadowView")
public class ShadowViewController extends HippyViewGroupController {

    private static final String TAG = "Hippy.ShadowView";

    @HippyControllerProps(name = "shadowCorner", defaultType = "number")
    public void setShadowCornerRadius(HippyViewGroup view, float radius) {
        Logger.debugRaw(TAG, "setCornerRadius " + radius);

        if (Build.VERSION.SDK_INT < 21) {
            // DO NOTHING
            return;
        }

        // The type check skips views that are not RoundedShadowView, such as those built by the
        // fallback in createViewImpl.
        if (view instanceof RoundedShadowView) {
            ((RoundedShadowView) view).setCornerRadius((int) PixelUtil.dp2px(radius));
        }
    }

    @HippyControllerProps(name = "shadowElevation", defaultType = "number")
    public void setShadowElevation2(HippyViewGroup view, float elevation) {
        Logger.debugRaw(TAG, "setShadowElevation " + elevation);
        if (Build.VERSION.SDK_INT < 21) {
            // DO NOTHING
            return;
        }

        if (view instanceof RoundedShadowView) {
            ((RoundedShadowView) view).setShadowElevation((int) PixelUtil.dp2px(elevation));
        }
    }

    @Override
    protected View createViewImpl(Context context) {
        if (Build.VERSION.SDK_INT >= 21) {
            return new RoundedShadowView(context);
        }
        return super.createViewImpl(context);
    }
}
