// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview.PhotoView, Chris Banes): an ImageView that
// shows its drawable, gives its taps to a double-tap listener and zooms about a point, between a minimum
// and a maximum scale.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MINIMUM_SCALE = 1f;
    private static final float MAXIMUM_SCALE = 3f;

    private final GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        gestureDetector.setOnDoubleTapListener(listener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || handled;
    }

    public float getScale() {
        return getScaleX();
    }

    public float getMinimumScale() {
        return MINIMUM_SCALE;
    }

    public float getMaximumScale() {
        return MAXIMUM_SCALE;
    }

    /** Zooms to scale, keeping the point (focalX, focalY) of the view in place. */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        float clamped = Math.max(MINIMUM_SCALE, Math.min(MAXIMUM_SCALE, scale));
        setPivotX(focalX);
        setPivotY(focalY);
        if (animate) {
            animate().scaleX(clamped).scaleY(clamped);
        } else {
            setScaleX(clamped);
            setScaleY(clamped);
        }
    }
}
