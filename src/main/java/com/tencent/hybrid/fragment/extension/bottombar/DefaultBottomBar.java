/*
 * Minimal bottom bar: inflate builds the view from a fixed layout, getView hands it out, and
 * getHeight reads a fixed dimension through that view. The type and owning group are only stored;
 * visibility changes, activity results and lifecycle calls do nothing.
 */
package com.tencent.hybrid.fragment.extension.bottombar;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import com.tencent.hybrid.fragment.HybridDelegateGroup;
import com.tencent.hybrid.fragment.ResourceIds.DimenRes;
import com.tencent.hybrid.fragment.ResourceIds.LayoutRes;

/**
 * 默认底部栏
 */
public class DefaultBottomBar implements BottomBar {

    protected int type;
    protected HybridDelegateGroup fragment;

    /**
     * Null until inflate runs, so before then getView returns null and getHeight throws.
     */
    private View barView;

    public DefaultBottomBar(int type) {
        this.type = type;
    }

    @Override
    public void inflate(Activity activity, Intent intent) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null parent, so nothing is attached here and the root's XML layout
        // params are dropped; whoever calls getView must add it to a layout.
        barView = inflater.inflate(LayoutRes.browser_bottom_bar_default, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void setFragment(HybridDelegateGroup fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getHeight() {
        // Reads resources through barView, so inflate must have run first. The height comes from
        // a dimension resource, not from the measured view.
        Resources res = barView.getResources();
        return res.getDimensionPixelSize(DimenRes.normal_bottom_bar_height);
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setVisible(boolean show) {
    }

    @Override
    public View getView() {
        return barView;
    }
}
