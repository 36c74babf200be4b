package app.media.upload;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Touch helpers of the app's small buttons (the praise button).
 */
public class ViewUtils {

    /**
     * Lets a small view take touches up to extraPx beyond each of its edges, through a TouchDelegate
     * on its parent (set once the parent is laid out; it replaces the parent's delegate).
     */
    public static void expandTouchArea(final View view, final int extraPx) {
        final View parent = (View) view.getParent();
        if (parent == null) {
            return;
        }
        parent.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                bounds.inset(-extraPx, -extraPx);
                parent.setTouchDelegate(new TouchDelegate(bounds, view));
            }
        });
    }
}
