/*
 * Hosts any fragment named by the intent. It builds a full-size QMUIWindowInsetLayout with id
 * R.id.layout that fits system windows. It then loads the class named in the "fragment_class"
 * extra, creates it through its public no-argument constructor and adds it with the
 * "fragment_args" bundle.
 */
package com.tencent.rapidapp.business.match.main.ui;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseActivity;

import java.lang.reflect.Constructor;

import app.log.Logger;

/**
 * ClassName: MatchUiSuperLikeActivity
 * Description: 泛用性fragment界面
 */
public class MatchUiSuperLikeActivity extends BaseActivity {
    private static final String TAG = "MatchUiSuperLikeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QMUIWindowInsetLayout container = new QMUIWindowInsetLayout(this);
        container.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        container.setId(R.id.layout);
        container.setFitsSystemWindows(true);
        setContentView(container);
        // Any exception from loading, constructing or casting the class is logged and leaves the
        // container empty.
        try {
            Class<?> fragmentClass = Class.forName(getIntent().getStringExtra("fragment_class"));
            Constructor<?> fragmentConstructor = fragmentClass.getConstructor();
            Fragment fragment = (Fragment) fragmentConstructor.newInstance();
            Bundle bundle = getIntent().getBundleExtra("fragment_args");
            // The fragment always gets arguments: a missing extra becomes an empty Bundle.
            if (bundle != null) {
                fragment.setArguments(bundle);
            } else {
                fragment.setArguments(new Bundle());
            }
            // On recreation the fragment manager restores the earlier fragment, so adding only on
            // a fresh start avoids a second copy in the container.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.layout, fragment)
                        .commit();
            }
        } catch (Exception e) {
            Logger.warn(TAG, "onCreate failed", e);
        }
    }
}
