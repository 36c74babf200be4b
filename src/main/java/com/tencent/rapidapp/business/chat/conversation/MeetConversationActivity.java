/*
 * Hosts one fragment named by class in the intent, mainly the meet-mode conversation list started
 * through navToMeetList. The fragment is built reflectively, given the intent's arguments and
 * placed in a full-screen inset layout. Back presses go to the fragment first, and swipe-back
 * support is tied to the activity lifecycle.
 */
package com.tencent.rapidapp.business.chat.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.log.Logger;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.uibase.BackPressHandler;
import com.tencent.melonteam.framework.appbase.BaseActivity;

public class MeetConversationActivity extends BaseActivity {

    public static final String TAG = "MeetConversationActivity";
    public static final String FRAGMENT_NAME = "fragmentName";
    private Fragment mFragment;


    /**
     * Passes friend_type as the string "300", which AppConversationFragment.onCreate parses into
     * MEET_TYPE. The activity is started for a result so the calling fragment receives requestCode
     * in onActivityResult.
     */
    public static void navToMeetList(Fragment fragment, int requestCode) {
        Bundle data = new Bundle();
        data.putString(AppConversationFragment.KEY_FRIEND_TYPE,String.valueOf(AppConversationFragment.MEET_TYPE));
        Intent intent = new Intent(fragment.getContext(), MeetConversationActivity.class);
        intent.putExtra(FRAGMENT_NAME, AppConversationFragment.class.getName());
        intent.putExtra("fragment_args", data);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onBackPressed() {
        boolean processed = false;
        // The fragment gets the first chance at the back press; the activity finishes only when
        // the fragment does not consume it.
        if (mFragment instanceof BackPressHandler) {
            processed = ((BackPressHandler) mFragment).onBackPressed();
        }

        if (!processed) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);
        QMUIWindowInsetLayout layout = new QMUIWindowInsetLayout(this);
        layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setId(R.id.layout);
        layout.setFitsSystemWindows(true);
        setContentView(layout);
        try {
            String name = getIntent().getStringExtra(FRAGMENT_NAME);
            // After recreation, the fragment manager restores the fragment into R.id.layout, so a
            // new instance is created only when none is found; this keeps exactly one.
            mFragment = getSupportFragmentManager().findFragmentById(R.id.layout);
            if (mFragment == null) {
                Class<?> fragmentClass = Class.forName(name);
                mFragment = (Fragment) fragmentClass.getConstructor().newInstance();
                Bundle extra = getIntent().getBundleExtra("fragment_args");
                mFragment.setArguments(extra);
                getSupportFragmentManager().beginTransaction().add(R.id.layout, mFragment).commit();
            }
        } catch (Exception e) {
            Logger.warn(TAG, "onCreate failed", e);
        }
        // SwipeBackHelper needs its onCreate, onPostCreate and onDestroy calls in the matching
        // activity callbacks; swipes count only within the first 20% of the screen edge.
        SwipeBackHelper.onCreate(this);
        SwipeBackHelper.getCurrentPage(this).setSwipeEdgePercent(0.2f);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        SwipeBackHelper.onDestroy(this);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SwipeBackHelper.onPostCreate(this);
    }
}
