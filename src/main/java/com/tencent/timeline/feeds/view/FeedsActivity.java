/*
 * Hosts a single fragment whose class name arrives in the launching intent, creating it by
 * reflection inside a full-screen, inset-aware container. The static helpers build that intent
 * with a uid or feed id, the fragment name and a from code. The created fragment is kept in a
 * field so that onActivityResult can forward results to it, and onBackPressed lets
 * BackPressHandler fragments keep the page open.
 */
package com.tencent.timeline.feeds.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.FrameLayout;

import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.melonteam.basicmodule.uibase.BackPressHandler;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.timeline.R;
import com.tencent.timeline.feed.view.FeedFragment;

import java.util.List;

public class FeedsActivity extends BaseActivity {

    private static final String TAG = "FeedsFragment";

    public static final String ARG_UID = "uid";
    public static final String ARG_FEED = "feed";
    public static final String ARG_FEED_ID = "feed_id";
    public static final String ARG_FROM = "from";
    public static final int FROM_AIO = 1;
    public static final int FROM_MATCH = 2;

    public static final String ARG_OPENKEYBOARD = "open_keyboard";

    public static final String FRAGMENT_NAME = "fragmentName";

    /**
     * The hosted fragment. It is null when neither the named class nor the deep-link fallback
     * produced one, and then results are not forwarded.
     */
    Fragment fragment;

    public static void startFeedList(Context context, String uin, String fragmentName, int from) {
        Intent intent = new Intent(context, FeedsActivity.class);
        intent.putExtra(ARG_UID, uin);
        intent.putExtra(FRAGMENT_NAME, fragmentName);
        intent.putExtra(ARG_FROM, from);
        // An Application context has no task of its own, so Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static Intent makeFeedDetailIntent(Context context, String feedId, String fragmentName, int from) {
        Intent intent = new Intent(context, FeedsActivity.class);
        intent.putExtra(ARG_FEED_ID, feedId);
        intent.putExtra(FRAGMENT_NAME, fragmentName);
        intent.putExtra(ARG_FROM, from);
        if (context instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void startFeedDetail(Context context, String feedId, String fragmentName, int from) {
        Intent intent = makeFeedDetailIntent(context, feedId, fragmentName, from);
        // Only an Activity can receive a result; any other context gets a plain start, so no
        // result comes back to it.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 11);
        } else {
            context.startActivity(intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        QMUIWindowInsetLayout fl = new QMUIWindowInsetLayout(this);
        fl.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // This id is the container the fragment is added to, and also the key used to find the
        // fragment again after recreation.
        fl.setId(R.id.layout);
        fl.setFitsSystemWindows(true);
        setContentView(fl);

        fragment = null;
        try {
        // Any failure lands in the catch: a missing extra, an unknown class, a class that is not a
        // Fragment (asSubclass), or one without a public no-argument constructor.
        Class<? extends Fragment> fragmentClass = Class.forName(getIntent().getStringExtra(FRAGMENT_NAME), false, getClassLoader())
                .asSubclass(Fragment.class);
            fragment = fragmentClass.getConstructor().newInstance();
        } catch (Exception e) {
            Log.w(TAG, "onCreate failed", e);
            Uri url = getIntent().getData();
            // Fallback for a data URI whose host is feed_detail, such as a link opened without the
            // fragment-name extra.
            if (url != null && "feed_detail".equals(url.getHost())) {
                fragment = new FeedFragment();
            }
        } finally {
            // On recreation the instance built above is dropped without being added, so a second
            // copy never stacks over the restored one.
            if (savedInstanceState != null) {
                // The fragment manager has already restored the hosted fragment.
                fragment = getSupportFragmentManager().findFragmentById(R.id.layout);
            } else if (null != fragment) {
                getSupportFragmentManager().beginTransaction().add(R.id.layout, fragment).commit();
            }
        }

    }
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results requested by this activity itself are also passed to the single hosted fragment.
        if (fragment != null && (requestCode >> 16) == 0) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onBackPressed() {
        // 任一Fragment处理了返回事件时，不关闭当前页面
        boolean handled = false;
        List<Fragment> list = getSupportFragmentManager().getFragments();
        if (list != null) {
            for (Fragment f : list) {
                // Once handled is true, the short-circuit skips canGoBack on the remaining
                // fragments, so at most one handler acts on a single press.
                if (f instanceof BackPressHandler && (handled || ((BackPressHandler)f).canGoBack() )) {
                    handled = true;
                }
            }
        }
        if (!handled) {
            super.onBackPressed();
        }
    }

}
