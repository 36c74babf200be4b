/*
 * Shows an error view centred in a container, plus a short toast with the error code. bind must
 * run before showError, because the first showError inflates the view with the container's context
 * and adds it there; later calls reuse that view. The retry button removes the view and asks the
 * owning group's page loader to clear its cache. The attached flag keeps the view from being added
 * or removed twice.
 */
package com.tencent.hybrid.fragment.extension.errorview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.web.api.HybridView;

import com.tencent.hybrid.fragment.HybridDelegateGroup;
import com.tencent.hybrid.fragment.ResourceIds.IdRes;
import com.tencent.hybrid.fragment.ResourceIds.LayoutRes;

public class DefaultErrorView implements ErrorView {

    protected ViewGroup container;
    protected Intent intent;
    protected HybridDelegateGroup fragment;
    private boolean attached = false;// 是否已添加到页面
    /**
     * Created on the first showError and kept afterwards.
     */
    private View errorView;

    @Override
    public void bind(ViewGroup container, Intent intent) {
        this.container = container;
        this.intent = intent;
    }

    @Override
    public void setFragment(HybridDelegateGroup fragment) {
        this.fragment = fragment;
    }

    @Override
    public void showError(int errorCode) {
        if (errorView == null) {
            setupRetryButton();
        }
        show();
        // The toast appears on every call, so two calls with code 404 give one view but two
        // toasts.
        Toast.makeText(container.getContext(), "错误码: " + errorCode,
            Toast.LENGTH_SHORT).show();
    }

    @Override
    public void restoreState(Bundle bundle) {

    }

    protected void show() {
        if (!attached) {
            attached = true;
            // These params centre the view only when container is a RelativeLayout.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Added last, so it draws above the container's other children.
            container.addView(errorView, params);
        }
    }

    protected View createView() {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        return inflater.inflate(LayoutRes.browser_error_view_dedault, null);
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
    }

    private void setupRetryButton() {
        errorView = createView();
        final View retryButton = errorView.findViewById(IdRes.btn_error_refresh);
        if (retryButton != null) {
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Detaching first means the next showError adds the view again.
                    detach();
                    //刷新视图
                    if (fragment != null) {
                        HybridView pageLoader = fragment.getPageLoader();
                        // With no group or no loader, retry only hides the view.
                        if (pageLoader != null) {
                            pageLoader.clearCache();
                        }
                    }
                }
            });
        }
    }

    protected void detach() {
        if (attached) {
            attached = false;
            container.removeView(errorView);
        }
    }
}
