/*
 * Shows the feedback web view in a full-screen container that is built in code. Back presses go to
 * the fragment first, and the activity handles them only when the fragment declines.
 */
package com.tencent.rapidapp.business.feedback;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseActivity;

public class FeedbackWebViewActivity extends BaseActivity {

    private static final String TAG = "FeedbackWebViewActivity";

    FeedBackWebviewFragment mFragment;



    /**
     * The fragment gets the back press first. When it returns true, the activity stays open;
     * otherwise the default handling finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (mFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameLayout frameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(params);
        frameLayout.setId(R.id.layout);
        frameLayout.setFitsSystemWindows(true);
        setContentView(frameLayout);
        // After the activity is recreated, the fragment manager restores the fragment into the
        // container with this id. Looking it up first means a second copy is added only when none
        // exists, which is why the id must be set on the frame before this lookup.
        mFragment = (FeedBackWebviewFragment) getSupportFragmentManager().findFragmentById(R.id.layout);
        if (mFragment == null) {
            mFragment = new FeedBackWebviewFragment();

            getSupportFragmentManager().beginTransaction().add(R.id.layout, mFragment).commit();
        }


    }
}
