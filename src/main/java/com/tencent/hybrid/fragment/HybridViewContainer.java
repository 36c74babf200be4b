/*
 * White RelativeLayout that builds its content tree lazily. On its first call, ensureInitialized
 * gives the container the browser id. It then adds a full-size FrameLayout with the
 * fullscreen_webview_content id, which holds a full-size RelativeLayout wrapper with the
 * hybrid_view_wrapper id. contentFrame stays null until that first call, so callers must call
 * ensureInitialized before using it or finding views by these ids.
 */
package com.tencent.hybrid.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.util.DisplayUtils;

public class HybridViewContainer extends RelativeLayout {

    private final Context context;

    private boolean initialized = false;

    public FrameLayout contentFrame;

    public HybridViewContainer(Context context) {
        super(context);
        this.context = context;
        // 0xFFFFFFFF is opaque white. All three constructors set it so the container never shows
        // through before content loads.
        setBackgroundColor(0xFFFFFFFF);
    }

    public HybridViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setBackgroundColor(0xFFFFFFFF);
    }

    public HybridViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setBackgroundColor(0xFFFFFFFF);
    }

    private void initContentView() {

        contentFrame = new FrameLayout(context);
        RelativeLayout.LayoutParams frameParam = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentFrame.setLayoutParams(frameParam);
        contentFrame.setId(ResourceIds.IdRes.fullscreen_webview_content);

        //wrapper
        RelativeLayout wrapper = createWrapperLayout();

        contentFrame.addView(wrapper);
    }

    private RelativeLayout createWrapperLayout() {
        RelativeLayout relativeLayout = new RelativeLayout(context, null);
        relativeLayout.setId(ResourceIds.IdRes.hybrid_view_wrapper);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.BOTTOM;
        // Keeps the wrapper at least 50 dp tall even when it is empty, converted to pixels for
        // this view's context.
        relativeLayout.setMinimumHeight(DisplayUtils.dpToPx(getContext(), 50.0F));
        relativeLayout.setLayoutParams(layoutParams);
        return relativeLayout;
    }

    public void ensureInitialized() {
        if (!initialized) {
            // The flag makes second and later calls do nothing, so the frame is never added twice.
            initialized = true;
            // Going through super means any subclass override of setId or addView is bypassed.
            super.setId(ResourceIds.IdRes.browser);
            initContentView();
            super.addView(contentFrame);
        }
    }
}
