/*
 * Detects whether the soft keyboard is showing by watching global layout passes rather than size
 * callbacks. Each constructor registers one layout listener. On each pass, once a
 * SizeChangeListener is set, it compares the visible window height with the root view height. When
 * the visible height changes, it reports the keyboard state and the old and new heights, then asks
 * for a new layout.
 */
package com.tencent.timeline.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public class InputMethodRelativeLayout extends RelativeLayout {
    protected SizeChangeListener sizeListener;
    private boolean keyboardVisible=false;
    /**
     * Starts at 0, so the first layout pass after a listener is set always fires the callback with
     * oldHeight 0.
     */
    private  int lastVisibleHeight;

    public InputMethodRelativeLayout(Context context) {
        super(context);
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public InputMethodRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public InputMethodRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    public void setOnSizeChangedListenner(SizeChangeListener listener) {
        this.sizeListener = listener;
    }

    /*获取当前窗口可显示区域高度，不包括statusbar*/
    private int getVisibleFrameHeight() {
        Rect r = new Rect();
        getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }


    /**
     * Field initializers run before the constructor bodies, so this is already non-null when each
     * constructor registers it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener=new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if(sizeListener!=null){
                int visibleHeight=getVisibleFrameHeight();
                if(visibleHeight!=lastVisibleHeight){
                    int parentHeight=getRootView().getHeight();
                    // The keyboard counts as visible when more than a quarter of the root height
                    // is hidden: root 1920 and visible 1000 hides 920 > 480, so visible; visible
                    // 1850 hides 70, so not visible.
                    if(parentHeight-visibleHeight>parentHeight/4){
                        keyboardVisible=true;
                    }else{
                        keyboardVisible=false;
                    }
                    sizeListener.onSizeChange(keyboardVisible,lastVisibleHeight,visibleHeight);
                    requestLayout();
                    // Updated only after the callback, so the callback receives the previous
                    // height as oldHeight.
                    lastVisibleHeight=visibleHeight;
                }
            }
        }
    };

    public interface SizeChangeListener {
        abstract void onSizeChange(boolean visible, int oldHeight, int newHeight);
    }
}
