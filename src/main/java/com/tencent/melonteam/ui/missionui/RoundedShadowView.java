/*
 * A Hippy view group whose rounded corners and shadow are drawn through QMUILayoutHelper. Each
 * setter stores its own value and then re-applies the radius, elevation and alpha together.
 * shadowAlpha stays at 1 because nothing here changes it.
 */
package com.tencent.melonteam.ui.missionui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.qmuiteam.qmui.layout.QMUILayoutHelper;
import com.tencent.mtt.hippy.views.view.HippyViewGroup;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class RoundedShadowView extends HippyViewGroup {

    private int cornerRadius = 0;
    private int shadowElevation = 0;
    private float shadowAlpha = 1;
    private QMUILayoutHelper layoutHelper;

    public RoundedShadowView(Context context) {
        super(context);
        layoutHelper = new QMUILayoutHelper(context, null, 0, this);
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        // The stored elevation is passed along with the new radius so that an earlier elevation is
        // kept; setShadowElevation does the same for the radius.
        layoutHelper.setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
    }

    public void setShadowElevation(int elevation) {
        shadowElevation = elevation;
        layoutHelper.setRadiusAndShadow(cornerRadius, shadowElevation, shadowAlpha);
    }
}
