/*
 * Minimal title bar: inflate keeps the activity and builds a view from a fixed layout whose left
 * text finishes that activity, getView returns the view, and getHeight reads a fixed dimension
 * once and caches it. Only hideBackground changes the view afterwards; the text, icon, menu,
 * button, style and visibility setters do nothing, isCustom is false, and the title and back-icon
 * getters return null.
 */
package com.tencent.hybrid.fragment.extension.titlebar;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.hybrid.fragment.HybridDelegateGroup;
import com.tencent.hybrid.fragment.ResourceIds.DimenRes;
import com.tencent.hybrid.fragment.ResourceIds.IdRes;
import com.tencent.hybrid.fragment.ResourceIds.LayoutRes;

/**
 * 默认标题栏
 */
public class DefaultTitleBar implements TitleBar{

    /**
     * Given at construction and returned unchanged by getType.
     */
    protected int type;
    protected HybridDelegateGroup fragment;
    protected Activity activity;

    protected View titleBarView;
    /**
     * -1 means not read yet; the first getHeight replaces it with the resource value.
     */
    protected int titleHeight = -1;

    public DefaultTitleBar(int type) {
        this.type = type;
    }

    @Override
    public void setFragment(HybridDelegateGroup fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getHeight() {
        // Needs inflate to have run, because activity is set there. Later calls return the cached
        // value without reading resources again.
        if (titleHeight == -1) {
            titleHeight = activity.getResources().getDimensionPixelSize(DimenRes.normal_title_height);
        }
        return titleHeight;
    }

    @Override
    public void inflate(final Activity activity, Intent intent, View.OnClickListener callback) {
        this.activity = activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null parent, so the root's XML layout params are dropped and adding
        // getView to a layout is left to the caller.
        titleBarView = inflater.inflate(LayoutRes.browser_title_bar_default, null);

        // The layout must contain left_text, or findViewById returns null and this line throws.
        titleBarView.findViewById(IdRes.left_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the activity passed to inflate.
                activity.finish();
            }
        });
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
    }

    @Override
    public View getView() {
        return titleBarView;
    }

    /**
     * 背景
     */
    @Override
    public void hideBackground() {
        if (titleBarView != null) {
            // Colour 0 is fully transparent, so whatever lies behind the bar shows through; before
            // inflate nothing happens.
            titleBarView.setBackgroundColor(0);
        }
    }

    @Override
    public void setTitleFromIntent(Intent intent, String defaultTitle) {

    }

    @Override
    public void setTitleText(String title) {

    }

    @Override
    public void setTitleColors(int normalColor, int pressColor, int grayColor) {

    }

    @Override
    public void setTitleMode(int mode) {

    }

    @Override
    public void setTitleStyle(int style) {

    }

    @Override
    public void setBackIcon(int iconRes) {

    }

    @Override
    public void setBackIconStyle(int backIconStyle) {

    }

    @Override
    public void setIconSize(int size) {

    }

    @Override
    public void setMenuText(String menuText, int color) {

    }

    @Override
    public void setShadow(boolean hasShadow) {

    }

    @Override
    public void setMenu(String menuList, String iconUrl, String btnName, Boolean iconCurrentPageFrom, int iconType, int callbackid, View.OnClickListener listener) {

    }

    @Override
    public void setLeftButton(String leftBtnName, View.OnClickListener listener) {

    }

    @Override
    public void setRightText(String btnName, String menuList, Boolean iconCurrentPageFrom) {

    }

    @Override
    public void setRightButtons(String btnName, String right_url, String unableUrl, Boolean iconCurrentPageFrom, int iconType, int callbackid, View.OnClickListener listener) {

    }

    @Override
    public void setRightButton(int imageUrl, int pressUrl, int unableUrl, int normalUrl, View view) {

    }

    @Override
    public void setTitleBarStyle(boolean sameBg, int bgColor, int tmColor, int rnColor, boolean hidden, String textColor, String textGray, Integer btnStyle, Integer color) {

    }

    @Override
    public void setVisibilityMode(int visible) {

    }

    @Override
    public boolean isCustom() {
        return false;
    }

    @Override
    public void reset() {

    }

    @Override
    public TextView getTitleView() {
        // Always null; callers must not rely on a title view from this bar.
        return null;
    }

    @Override
    public ImageView getBackIconView() {
        // Also always null.
        return null;
    }

}
