/*
 * Declares the page-load indicator a host group drives: setFragment links the group, attach hands
 * over a container and intent, show, setProgress and hide follow loading, and the rest forward
 * saved state and lifecycle events.
 */
package com.tencent.hybrid.fragment.extension.progressbar;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.tencent.hybrid.fragment.HybridDelegateGroup;

/**
 * 进度条接口，表示页面加载进度
 */
public interface ProgressBar {

    /**
     * 绑定Fragment,
     *
     * @param fragment 父Fragment
     */
    void setFragment(HybridDelegateGroup fragment);

    /**
     * 绑定数据
     */
    void attach(ViewGroup container, Intent data);


    void restoreState(Bundle state);

    /**
     * 显示进度条
     */
    void show();

    /**
     * 设置进度
     */
    void setProgress(float progress);

    /**
     * 隐藏进度条
     */
    void hide();


    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

}
