/*
 * Declares the error UI a host group drives: bind hands over the container and intent, setFragment
 * links the owning group, showError reports a code, and the rest forward saved state and lifecycle
 * events.
 */
package com.tencent.hybrid.fragment.extension.errorview;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.tencent.hybrid.fragment.HybridDelegateGroup;

/**
 * 错误视图接口，运行过程中出现的异常通过错误视图UI来提示
 *
 */
public interface ErrorView {

    /**
     * 绑定数据
     */
    void bind(ViewGroup container, Intent intent);

    void setFragment(HybridDelegateGroup fragment);

    /**
     * 出现错误
     * @param errorCode  错误码
     */
    void showError(int errorCode);

    void restoreState(Bundle bundle);

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

}
