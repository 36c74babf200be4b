// Stands in for QMUI (Tencent's UI library, served by no registry): written from this app's calls.
package com.qmuiteam.qmui.layout;

import com.qmuiteam.qmui.alpha.QMUIAlphaViewHelper;

/**
 * What QMUI's layouts and button share: round corners, shadow, border and dividers through their
 * {@link QMUILayoutHelper}, and dimming while pressed or disabled through their {@link QMUIAlphaViewHelper}.
 */
public interface IQMUILayout {
    QMUILayoutHelper getLayoutHelper();

    QMUIAlphaViewHelper getAlphaViewHelper();

    default void setRadius(int radius) {
        getLayoutHelper().setRadius(radius);
    }

    default void setRadius(int radius, int hideRadiusSide) {
        getLayoutHelper().setRadius(radius, hideRadiusSide);
    }

    default void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        getLayoutHelper().setRadiusAndShadow(radius, shadowElevation, shadowAlpha);
    }

    default int getShadowElevation() {
        return getLayoutHelper().getShadowElevation();
    }

    default void setShadowElevation(int elevation) {
        getLayoutHelper().setShadowElevation(elevation);
    }

    default void setShadowAlpha(float shadowAlpha) {
        getLayoutHelper().setShadowAlpha(shadowAlpha);
    }

    default void setShadowColor(int shadowColor) {
        getLayoutHelper().setShadowColor(shadowColor);
    }

    default void setBorderColor(int borderColor) {
        getLayoutHelper().setBorderColor(borderColor);
    }

    default void setBorderWidth(int borderWidth) {
        getLayoutHelper().setBorderWidth(borderWidth);
    }

    default void onlyShowTopDivider(int leftInset, int rightInset, int height, int color) {
        getLayoutHelper().onlyShowTopDivider(leftInset, rightInset, height, color);
    }

    default void onlyShowLeftDivider(int topInset, int bottomInset, int width, int color) {
        getLayoutHelper().onlyShowLeftDivider(topInset, bottomInset, width, color);
    }

    default void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaViewHelper().setChangeAlphaWhenPress(changeAlphaWhenPress);
    }

    default void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().setChangeAlphaWhenDisable(changeAlphaWhenDisable);
    }
}
