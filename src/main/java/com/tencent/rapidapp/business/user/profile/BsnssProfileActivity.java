/*
 * Hosts a single fragment whose class name arrives in the intent, placed inside a full-screen
 * window-inset container. On first creation the fragment is built by reflection and added to the
 * container. After recreation, the fragment already restored into that container is reused
 * instead. Back presses go first to a fragment that handles them, and results for request code 11
 * reach only the not-me profile fragment. The static helpers build intents for opening a profile
 * by fragment name, for viewing another user's profile, or for editing with picked media, and each
 * of them adds a new-task flag when started from an Application context.
 */
package com.tencent.rapidapp.business.user.profile;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.uibase.BackPressHandler;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.user.profile.edit.EditProfileNeoFragment;
import com.tencent.rapidapp.business.user.profile.guests.BsnssProfileNotMeFragment;

import app.log.Logger;
import app.mediapicker.loader.model.MediaItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BsnssProfileActivity extends BaseActivity {

    private static final String TAG = BsnssProfileActivity.class.getSimpleName();
    public static final String ARGS_SUPERLIKABLE_CONFIG = "args_superlikable_config";
    public static final String FRAGMENT_NAME = "fragmentName";
    public static final String UID = "uid";
    public static final String SHOW_KEYBOARD = "show_keyboard";
    public static final String SCROLL_TO_ABOUT_ME = "scroll_to_about_me";
    public static final String HAS_IMAGE_LIST = "has_image_list";
    public final static String FROM = "from";
    public final static String ARGS_FROM_TYPE = "from_type";
    public final static String ARGS_CAN_LIKE = "can_like";
    public final static String ARGS_CAN_SUPERLIKE = "can_superlike";
    //从AIO页面跳转而来
    public final static int FROM_AIO = 1;
    //从MATCH页面跳转而来
    public final static int FROM_MATCH = 2;
    public final static String ARGS_MEET_LIKE = "meet_like";

    @Override

    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 is forwarded, and only when the hosted fragment is a
        // BsnssProfileNotMeFragment. All other results stop at the superclass.
        if (requestCode == 11) {
            if (mFragment instanceof BsnssProfileNotMeFragment)
                mFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // A BackPressHandler fragment gets the first chance at the press. Its returning true
        // consumes the press, so the activity does not finish.
        if ((mFragment instanceof BackPressHandler) && ((BackPressHandler) mFragment).onBackPressed()) return;
        super.onBackPressed();
    }

    /**
     * Set in onCreate to the fragment found in or added to the container. It stays null if
     * creation fails.
     */
    private Fragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        super.onCreate(savedInstanceState);

        QMUIWindowInsetLayout layout = new QMUIWindowInsetLayout(this);
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // This id is both where the transaction adds the fragment and what findFragmentById looks
        // up after recreation, so the two must match.
        layout.setId(R.id.layout);
        layout.setFitsSystemWindows(true);

        setContentView(layout);
        try {
            String fragmentName = getIntent().getStringExtra(FRAGMENT_NAME);
            // A recreated activity already has its fragment back from the saved state.
            mFragment = getSupportFragmentManager().findFragmentById(R.id.layout);
            if (mFragment == null) {
                // The named class must be a Fragment with a public no-argument constructor. A
                // missing name, a reflection failure or a failed cast is caught below and only
                // logged, which leaves the container empty.
                mFragment = (Fragment) Class.forName(fragmentName).getConstructor().newInstance();

                getSupportFragmentManager().beginTransaction()
                        .add(R.id.layout, mFragment).commit();
            }
        } catch (Exception e) {
            Logger.warn(TAG, "onCreate failed", e);
        }
        // The swipe-back onCreate, onPostCreate and onDestroy calls form a pair across the
        // lifecycle. A swipe is accepted only from within 0.2 of the screen width at the edge.
        SwipeBackHelper.onCreate(this);
        SwipeBackHelper.getCurrentPage(this)
                .setSwipeEdgePercent(0.2f);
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

    public static void startIntent(Context context, String uid, String fragmentName) {
        Intent intent = new Intent(context, BsnssProfileActivity.class);
        // A null or empty uid is left out of the intent instead of being stored.
        if (!TextUtils.isEmpty(uid)) {
            intent.putExtra(UID, uid);
        }
        intent.putExtra(FRAGMENT_NAME, fragmentName);
        // Starting an activity from an Application context requires FLAG_ACTIVITY_NEW_TASK.
        // Activity contexts need no flag.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * from 见FROM_AIO或FROM_MATCH
     */
    public static void navToProfileWithIntent(Context context, String otherUid, int from) {
        Logger.debugRaw(TAG, "jordan report: from " + from);
        Bundle b = new Bundle();
        b.putString(UID, otherUid);
        b.putInt(FROM, from);

        // BsnssProfileNotMeFragment.makeIntent builds the target intent from a bundle holding the
        // uid and the origin code.
        Intent in = BsnssProfileNotMeFragment.makeIntent(b);
        if (context instanceof Application) {
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(in);
    }

    /**
     * Same as navToProfileWithIntent, except that no FROM value goes into the bundle.
     */
    public static void navToProfile(Context context, String otherUid) {
        Bundle b = new Bundle();
        b.putString(UID, otherUid);

        Intent in = BsnssProfileNotMeFragment.makeIntent(b);
        if (context instanceof Application) {
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(in);
    }

    public static void navToEdit(Context context, String uid, List<MediaItem> media, int fromPageId) {
        Intent intent = new Intent(context, BsnssProfileActivity.class);
        if (!TextUtils.isEmpty(uid)) {
            intent.putExtra(UID, uid);
        }
        // The cast requires media to be an ArrayList or null. HAS_IMAGE_LIST records only whether
        // a list was passed, so an empty list still gives true.
        intent.putExtra("select_result", (ArrayList<MediaItem>) media);
        intent.putExtra(BsnssProfileActivity.HAS_IMAGE_LIST, media != null);
        intent.putExtra(FRAGMENT_NAME, EditProfileNeoFragment.class.getCanonicalName());
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The exposure event is reported before the activity starts. It carries the uid as given,
        // even when empty, and the page id as a string.
        HashMap<String, String> extendMap = new HashMap<>();
        extendMap.put("uid", uid);
        extendMap.put("from_page", String.valueOf(fromPageId));
        DataReportHelper.getInstance().reportEventCode("expose#personal_data_page#view", extendMap, true);

        context.startActivity(intent);
    }
}
