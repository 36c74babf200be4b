/*
 * Hosts one fragment, chosen by class name from the intent extras, in a full-screen FrameLayout
 * created in code. The static helpers build launch intents with either a feed id (detail) or a uid
 * (list), plus the fragment name and a from code. Detail launches go through
 * startActivityForResult with request code 11 whenever the caller can receive results.
 * onBackPressed lets TitleBarFragments handle back before the default behavior runs.
 */
package com.tencent.rapidapp.business.timeline.feeds.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.uibase.TitleBarFragment;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.rapidapp.business.timeline.feed.view.FeedDetailFragment;

import java.util.List;

public class FeedsActivity extends BaseActivity {

    private static final String TAG = "FeedsFragment";
    Fragment fragment;
    /**
     * These are intent extra keys. FROM_AIO and FROM_MATCH are values for ARG_FROM.
     */
    public static final String ARG_UID = "uid";
    public static final String ARG_FEED_ID = "feed_id";
    public static final String FRAGMENT_NAME = "fragmentName";
    public static final String ARG_FROM = "from";
    public static final String ARG_OPENKEYBOARD = "open_keyboard";
    public static final int FROM_AIO = 1;
    public static final int FROM_MATCH = 2;

    public static Intent makeFeedDetailIntent(Context context, String feedId, String fragmentName, int from) {
        Intent intent = new Intent(context, FeedsActivity.class);
        intent.putExtra(ARG_FEED_ID, feedId);
        intent.putExtra(FRAGMENT_NAME, fragmentName);
        intent.putExtra(ARG_FROM, from);
        // An application context has no task to join, so the activity must start in a new task.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void startFeedDetail(Context context, String feedId, String fragmentName, int from) {
        Intent intent = makeFeedDetailIntent(context, feedId, fragmentName, from);
        // Only an Activity can receive a result for request code 11. Other contexts start the
        // screen normally.
        if (context instanceof Activity) {
            ((Activity)context).startActivityForResult(intent, 11);
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * A Fragment owner gets the result in its own onActivityResult. An owner that is neither a
     * Fragment nor a FragmentActivity starts nothing.
     */
    public static void startFeedDetail(LifecycleOwner owner, String feedId, String fragmentName, int from) {
        if (owner instanceof Fragment) {
            Fragment fragment = (Fragment) owner;
            fragment.startActivityForResult(makeFeedDetailIntent(fragment.getContext(), feedId, fragmentName, from), 11);
        } else if (owner instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) owner;
            activity.startActivityForResult(makeFeedDetailIntent(activity, feedId, fragmentName, from), 11);
        }
    }

    /**
     * List launches never ask for a result.
     */
    public static void startFeedList(Context context, String uid, String fragmentName, int from) {
        Intent intent = new Intent(context, FeedsActivity.class);
        intent.putExtra(ARG_UID, uid);
        intent.putExtra(FRAGMENT_NAME, fragmentName);
        intent.putExtra(ARG_FROM, from);
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // 检查current fragment 是否处理掉了back
        List<Fragment> allFragments = getSupportFragmentManager().getFragments();
        boolean flag = false;
        if (allFragments != null) {
            for (Fragment fragment : allFragments) {
                if (fragment instanceof TitleBarFragment) {
                    // Because of the short-circuit, once one TitleBarFragment handles back, later
                    // ones are not asked. With fragments A and B, if A returns true,
                    // B.onBackPressed is never called.
                    if (flag || ((TitleBarFragment) fragment).onBackPressed()) {
                        flag = true;
                    }
                }
            }
        }
        // The default back action runs only when no TitleBarFragment handled it.
        if (!flag) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The fragment is added into this container by its id R.id.layout.
        frameLayout.setId(R.id.layout);
        setContentView(frameLayout);
        fragment = null;
        // 根据fragment的名字动态加载Fragment
        try {
            // A missing name makes Class.forName throw, a class that is not a Fragment makes
            // asSubclass throw, and the class needs a public no-argument constructor. All of these
            // land in the catch.
            String fragmentName = getIntent().getStringExtra(FRAGMENT_NAME);
            Class<? extends Fragment> clazz = Class.forName(fragmentName, false, getClassLoader())
                    .asSubclass(Fragment.class);
            fragment = clazz.getConstructor().newInstance();
        } catch (Exception ex) {
            Log.w(TAG, "onCreate failed", ex);
            // The fallback covers only a data URI whose host is "feed_detail". Otherwise fragment
            // stays null and the activity shows an empty frame.
            Uri uri = getIntent().getData();
            if (uri != null && "feed_detail".equals(uri.getHost())) {
                // recover fragment from intent
                fragment = new FeedDetailFragment();
            }
        } finally {
            // A recreated activity already has its fragment back from the saved state.
            if (fragment != null && savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.layout, fragment).commit();
            }
        }

    }
}
