/*
 * A QMUIWindowInsetLayout that asks the framework to send window insets again each time a child is
 * added. Views inserted after the first inset pass still receive them, whether they arrive through
 * the public addView path or the in-layout path, and the request is made only after the child is
 * attached.
 */
package com.tencent.melonteam.basicmodule.uibase;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;

public class QMUIWindowInsetContainer extends QMUIWindowInsetLayout {
    public QMUIWindowInsetContainer(Context context) {
        super(context);
    }
    public QMUIWindowInsetContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QMUIWindowInsetContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * The other public addView overloads of ViewGroup end up in this method, so this one override
     * covers them.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    protected boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        final boolean result = super.addViewInLayout(child, index, params, preventRequestLayout);
        ViewCompat.requestApplyInsets(this);
        return result;
    }
}
