/*
 * Base fragment that puts each subclass's content view in a FrameLayout and can lay a title bar
 * over its top. onCreate caches shouldRetainView. onCreateView then either hands back the earlier
 * container, or builds a new one in which the content is pushed down by the bar's height and the
 * bar's back button calls onBackPressed. By default a back press finishes the host activity.
 */
package com.tencent.rapidapp.base.uibase;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.melonteam.basicmodule.widgets.DefaultTitleBar;
import com.tencent.rapidapp.base.uibase.view.TitleBar;

public abstract class BaseFragment extends Fragment implements BackPressHandler {

    private boolean retainView;
    private TitleBar titleBar;
    private ViewGroup contentContainer;

    /**
     * Subclasses may override this; returning null gives a full-size content view with no top
     * margin and no back button.
     */
    protected TitleBar createTitleBar() {
        return new DefaultTitleBar(getContext());
    }


    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle bundle);


    @Override
    public boolean onBackPressed() {
        // getActivity is null once the fragment is detached, so finish is skipped then, but the
        // press still counts as consumed.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        return true;
    }

    protected boolean shouldRetainView() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached before onCreateView, so the choice holds for every view the fragment creates.
        retainView = shouldRetainView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built once per fragment instance and reused when the view is re-created.
        if (titleBar == null) {
            titleBar = createTitleBar();
        }
        // With retention on, the old container comes back unchanged and createContentView is not
        // called again.
        if (retainView && contentContainer != null) {
            return contentContainer;
        }
        contentContainer = new FrameLayout(getActivity());
        if (titleBar == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.TOP | Gravity.LEFT;
            View contentView = createContentView(inflater, container, savedInstanceState);
            contentContainer.addView(contentView, params);
        } else {
            titleBar.setBackListener(new BackClickListener());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.TOP | Gravity.LEFT;
            // The bar and the content both sit at the top-left, so the margin starts the content
            // just below the bar.
            params.topMargin = titleBar.getHeightPx();
            View contentView = createContentView(inflater, container, savedInstanceState);
            // A reused bar can still belong to the previous container, and adding a view that has
            // a parent throws IllegalStateException, so it is detached first.
            if (titleBar.getView().getParent() instanceof ViewGroup) {
                ((ViewGroup) titleBar.getView().getParent()).removeView(titleBar.getView());
            }
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            contentContainer.addView(contentView, params);
            // Added after the content so it is drawn on top of it.
            contentContainer.addView(titleBar.getView());
        }
        return contentContainer;
    }

    /**
     * Used as the title bar's back action so it takes the same route as a hardware back press.
     */
    protected class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }
}
