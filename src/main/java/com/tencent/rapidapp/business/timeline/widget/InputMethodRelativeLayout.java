/*
 * Detects the soft keyboard by watching global layouts. Each pass compares the window's visible
 * height with the last one seen. On a change, it tells the registered listener whether the
 * keyboard seems shown, along with the old and new heights. Nothing is reported until a listener
 * is set.
 */
package com.tencent.rapidapp.business.timeline.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class InputMethodRelativeLayout extends RelativeLayout {
    protected OnSizeChangedListener sizeChangeListener;
    private boolean keyboardShowing = false;
    private int lastHeight;

    public interface OnSizeChangedListener {
        void onSizeChange(final boolean showKeyboard, int oldH, int newH);
    }

    /**
     * Left empty, so layout size changes are not reported from here; only the global layout
     * listener reports them.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (sizeChangeListener != null) {
                int visibleHeight = getVisibleHeight();
                if (visibleHeight != lastHeight) {
                    int rootViewHeight = getRootView().getHeight();
                    // The keyboard counts as shown when more than a quarter of the root is hidden:
                    // root 2000 with 1200 visible hides 800, which is more than 500.
                    if(rootViewHeight - visibleHeight > rootViewHeight / 4) {
                        keyboardShowing = true;
                    }else{
                        keyboardShowing = false;
                    }

                    sizeChangeListener.onSizeChange(keyboardShowing, lastHeight, visibleHeight);
                    requestLayout();
                    // Updated after the callback so the listener still receives the previous
                    // height as oldH; the first report gets 0.
                    lastHeight = visibleHeight;
                }
            }

        }
    };

    public InputMethodRelativeLayout(Context context) {
        super(context);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private int getVisibleHeight() {
        Rect r = new Rect();
        this.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    public void setOnSizeChangedListenner(OnSizeChangedListener l) {
        sizeChangeListener = l;
    }

    public InputMethodRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public InputMethodRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }
}
