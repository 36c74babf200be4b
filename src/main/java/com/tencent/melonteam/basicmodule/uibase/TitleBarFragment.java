/*
 * Builds a fragment view from a FrameLayout that holds the subclass's content with a title bar
 * over it, and a back click on the bar runs onBackPressed, which finishes the host activity.
 * onCreate reads shouldCacheView once; when that is true, a later onCreateView returns the same
 * container instead of building a new one. The title bar is created once per fragment instance and
 * is reused across view recreations. Subclasses supply content through createContentView and may
 * replace or drop the bar by overriding createTitleBar.
 */
package com.tencent.melonteam.basicmodule.uibase;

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
import com.tencent.melonteam.basicmodule.widgets.TitleBar;

@Deprecated
public abstract class TitleBarFragment extends Fragment implements BackPressHandler {

    private ViewGroup contentContainer;
    private TitleBar titleBar;

    private boolean cacheView;

    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected TitleBar createTitleBar() {
        return new DefaultTitleBar(getContext());
    }

    /**
     * Always reports the press as handled, even when the fragment has no activity and nothing is
     * finished.
     */
    @Override
    public boolean onBackPressed() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        return true;
    }

    protected boolean shouldCacheView() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cacheView = shouldCacheView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (titleBar == null) {
            titleBar = createTitleBar();
        }

        // The cache flag is set in onCreate, which the fragment lifecycle runs before
        // onCreateView.
        if (cacheView && contentContainer != null) {
            return contentContainer;
        }
        contentContainer = new FrameLayout(getActivity());
        if (titleBar != null) {
            // DefaultTitleBar attaches this listener only if its back area is already visible, and
            // its single-argument constructor leaves it hidden. With the default createTitleBar,
            // no back click is wired unless the bar's back button is enabled before this point.
            titleBar.setBackListener(new BackClickListener());

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.TOP | Gravity.LEFT;
            // The margin pushes the content below the bar, and the bar is added last so that it
            // draws over the content.
            lp.topMargin = titleBar.getHeightPx();

            View contentView = this.createContentView(inflater, container, savedInstanceState);

            // Both views are first detached from any old parent, because ViewGroup.addView throws
            // if the child already has one; this matters when the reused bar or a returned content
            // view is still attached.
            if (titleBar.getView().getParent() instanceof ViewGroup) {
                ((ViewGroup) titleBar.getView().getParent()).removeView(titleBar.getView());
            }
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) (contentView.getParent())).removeView(contentView);
            }
            contentContainer.addView(contentView, lp);
            contentContainer.addView(titleBar.getView());
        } else {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.TOP | Gravity.LEFT;
            View contentView = this.createContentView(inflater, container, savedInstanceState);
            contentContainer.addView(contentView, lp);
        }
        return contentContainer;

    }

    protected class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            TitleBarFragment.this.onBackPressed();
        }
    }
}
