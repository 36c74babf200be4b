/*
 * Fragment base that reads arguments by key from the host activity's intent extras, then the
 * argument Bundle, then a Uri stored in that Bundle under "_extra_data_". It drops a repeated
 * start of the same intent within 800 ms, plays the intent's "enter_animation", shows tapped
 * images through ImageWatcherHelper, and on back lets an open viewer close before finishing the
 * host activity.
 */
package com.tencent.melonteam.framework.appbase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPlaceholder;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherListener;
import com.tencent.melonteam.basicmodule.uibase.BackPressHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment implements BackPressHandler {
    private static final long START_SAME_ACITIVY_INTERVAL = 800;
    private static final String TAG = "BaseFragment";
    private ImageWatcherHelper mImageWatcherHelper;
    //入场动画
    private int activityEnterAnimation = AnimRes.defaultEnter;
    private String mLastIntentStr;
    private long mLastInvokeTime;
    /**
     * mFragmentArgument and mFragmentUri are filled only in onCreate, so before then the getters
     * consult intent extras alone.
     */
    private Uri mFragmentUri;
    private Bundle mFragmentArgument;

    private void getEnterAnimation(Intent intent) {

        if (intent == null) {
            return;
        }

        activityEnterAnimation = intent.getIntExtra("enter_animation", AnimRes.defaultEnter);
    }

    /**
     * Searches this fragment's root view, so the result is null while getView() is null.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        View v = getView();
        if (v == null) return null;
        return v.findViewById(id);
    }

    /**
     * Returns true as soon as any source holds true for key; a false in one source does not stop
     * the search, and if no source gives true the result is defaultV. E.g. with defaultV true and
     * the extra set to false, the result is true.
     */
    public boolean getBooleanArgument(@NonNull String key, boolean defaultV) {
        boolean v = false;

        Activity actv = getActivity();
        if (actv != null) {
            v = actv.getIntent().getBooleanExtra(key, false);
        }

        if (!v && mFragmentArgument != null) {
            v = mFragmentArgument.getBoolean(key, v);
        }

        if (!v && mFragmentUri != null) {
            v = mFragmentUri.getBooleanQueryParameter(key, v);
        }

        return v ? v : defaultV;
    }

    public int getIntArgument(@NonNull String key, int defaultV) {
        // Integer.MIN_VALUE marks "not found", so a stored MIN_VALUE is treated as missing and
        // yields defaultV.
        int ret = Integer.MIN_VALUE;

        Activity actv = getActivity();
        if (actv != null) {
            ret = actv.getIntent().getIntExtra(key, Integer.MIN_VALUE);
        }

        if (ret == Integer.MIN_VALUE && mFragmentArgument != null) {
            ret = mFragmentArgument.getInt(key, ret);
        }

        if (ret == Integer.MIN_VALUE && mFragmentUri != null) {
            // A missing query parameter makes parseInt throw NumberFormatException on null, as
            // does text like "12a"; both leave ret at the marker.
            try {
                ret = Integer.parseInt(mFragmentUri.getQueryParameter(key));
            } catch (NumberFormatException ignored) {
            }
        }

        return ret == Integer.MIN_VALUE ? defaultV : ret;
    }

    /**
     * Same source order as the other getters, but a key found nowhere throws
     * IllegalArgumentException; the two-argument form returns a default instead.
     */
    @NonNull
    public String getStringArgument(@NonNull String key) {
        String ret = null;

        Activity actv = getActivity();
        if (actv != null) {
            ret = actv.getIntent().getStringExtra(key);
        }

        if (ret == null && mFragmentArgument != null) {
            ret = mFragmentArgument.getString(key);
        }

        if (ret == null && mFragmentUri != null) {
            ret = mFragmentUri.getQueryParameter(key);
        }

        if (ret == null) {
            throw new IllegalArgumentException("Key " + key + " is not exist in param");
        }

        return ret;
    }

    /**
     * 处理图片点击，用图片查看器展示图片
     */
    public void handlePicClick(@org.jetbrains.annotations.NotNull List<String> data, int index) {

        // Reads the platform status_bar_height dimension by name so the viewer can offset for a
        // translucent status bar; 0 is used when the resource is absent.
        int resourceId = getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        int heightStatus = 0;
        if (resourceId > 0) {
            heightStatus = getContext().getResources().getDimensionPixelSize(resourceId);
        }
        // getContext() is cast to BaseActivity, so the host must be one; each call replaces any
        // previous helper.
        mImageWatcherHelper = ImageWatcherHelper.with((BaseActivity) getContext(), new ImageWatcherLoader()).setTranslucentStatus(heightStatus) // 状态栏高度
                .setPlaceholder(new ImageWatcherPlaceholder());
        mImageWatcherHelper.setListener(new ImageWatcherListener());
        ArrayList<Uri> images = new ArrayList<>();
        for (String url : data) {
            images.add(Uri.parse(url));
        }
        mImageWatcherHelper.show(images, index);
    }

    @Override
    public boolean onBackPressed() {
        // Dropping the helper after it handles back lets the next back press reach the finish
        // below.
        if (mImageWatcherHelper != null && mImageWatcherHelper.handleBackPressed()) {
            mImageWatcherHelper = null;
            return true;
        }

        // With no viewer open, back finishes the whole host activity rather than popping this
        // fragment; false only when detached.
        Activity act = getActivity();
        if (act != null) {
            act.finish();
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFragmentArgument = getArguments();
        if (mFragmentArgument != null) {
            mFragmentUri = mFragmentArgument.getParcelable("_extra_data_");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置是否支持当前页面可滑动返回
     *
     * @param enable 是否支持
     */
    public void setSwipeBackEnable(boolean enable) {
        com.jude.swipbackhelper.SwipeBackHelper.getCurrentPage(this.requireActivity())
                .setSwipeBackEnable(enable);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        long currentTime = System.currentTimeMillis();
        String curIntentStr = intent == null ? "" : intent.toString();
        // Same guard as BaseActivity.startActivity, but the last intent and time are shared with
        // startActivityForResult here, so either path can suppress the other.
        if (curIntentStr.equals(mLastIntentStr) && ((currentTime - mLastInvokeTime) < START_SAME_ACITIVY_INTERVAL)) {
            Log.i(TAG, "multi start activity, stop this startActivity action:" + curIntentStr);
            return;
        }
        mLastInvokeTime = currentTime;
        mLastIntentStr = curIntentStr;

        getEnterAnimation(intent);
        super.startActivity(intent, options);
        // When detached, the start still happens but no transition override is applied.
        if (getActivity() != null) {
            getActivity().overridePendingTransition(activityEnterAnimation, AnimRes.stay);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        long currentTime = System.currentTimeMillis();
        String curIntentStr = intent == null ? "" : intent.toString();
        if (curIntentStr.equals(mLastIntentStr) && ((currentTime - mLastInvokeTime) < START_SAME_ACITIVY_INTERVAL)) {
            Log.i(TAG, "multi start activity, stop this startActivity action:" + curIntentStr);
            return;
        }
        mLastInvokeTime = currentTime;
        mLastIntentStr = curIntentStr;

        getEnterAnimation(intent);
        super.startActivityForResult(intent, requestCode, options);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(activityEnterAnimation, AnimRes.stay);
        }
    }

    /**
     * Same lookup as getStringArgument(key), but returns defV instead of throwing when no source
     * has key.
     */
    @NonNull
    public String getStringArgument(@NonNull String key, @NonNull String defV) {
        String ret = null;

        Activity actv = getActivity();
        if (actv != null) {
            ret = actv.getIntent().getStringExtra(key);
        }

        if (ret == null && mFragmentArgument != null) {
            ret = mFragmentArgument.getString(key);
        }

        if (ret == null && mFragmentUri != null) {
            ret = mFragmentUri.getQueryParameter(key);
        }

        return ret == null ? defV : ret;
    }
}
