/*
 * Each setContentView overload first sets the content through the superclass and then applies the
 * ip_color_primary_dark color to the status bar. Subclasses get the same status bar color
 * whichever overload they call.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.tencent.lovelyvoice.R;

import com.tencent.melonteam.richmedia.mediapicker.view.widget.StatusBarUtils;

public class MediaBaseActivity extends FragmentActivity {
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.ip_color_primary_dark), 0);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.ip_color_primary_dark), 0);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.ip_color_primary_dark), 0);
    }
}
