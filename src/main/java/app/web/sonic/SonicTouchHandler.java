/*
 * Handles the touch and scroll callbacks of an X5 WebView, passing each on to the view's super_
 * methods with two additions. On ACTION_DOWN it stops a horizontally scrollable ancestor from
 * intercepting touches, and it lets that ancestor intercept again when the page is clamped
 * sideways. The ancestor is looked up once per handler or reset. A GestureDetector turns a
 * downward drag that begins with the page at its top into a pull. While gestureScrolling is set,
 * damped offsets go to the gesture listener and the WebView's own touch handling is skipped until
 * UP or CANCEL.
 */
package app.web.sonic;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.web.api.HybridView;
import app.web.plugin.PluginEngine;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewCallbackClient;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class SonicTouchHandler implements WebViewCallbackClient
{

    /**
     * With 20, findScrollableParent tests one ancestor for each limit from 20 down to 0, so at
     * most 21 ancestors are examined.
     */
    private static final int SCROLL_PARENT_DEPTH = 20;

    private HybridView sessionRequest;
    private Context context;
    private PluginEngine eventCallback;

    private ScrollCallback scrollCallback;

    private GestureDetector gestureDetector;

    private boolean gestureScrolling = false;

    private GestureListener gestureListener;
    private WebView webView;

    private ViewGroup scrollParent = null;

    /**
     * Set by the first lockParentScroll call so the ancestor search runs once; it stays set even
     * when nothing was found, so a null scrollParent is not searched again until reset.
     */
    private AtomicBoolean parentDisallowed = new AtomicBoolean(false);
    private boolean scrollAtTop;


    public SonicTouchHandler(Context context, WebView webView, HybridView sessionRequest, PluginEngine eventCallback){
        this.context = context;
        this.eventCallback = eventCallback;
        this.webView = webView;
        this.sessionRequest = sessionRequest;

        // gestureDetectorListener is already assigned here because field initializers run before
        // the constructor body, wherever they appear in the class.
        gestureDetector = new GestureDetector(this.context, gestureDetectorListener);
    }

    @Override
    public void invalidate() {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e, View view) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            lockParentScroll();
            // Sent on every ACTION_DOWN, not only the first, so the ancestor leaves each new
            // gesture to the WebView until onOverScrolled hands it back.
            if (scrollParent != null) {
                scrollParent.requestDisallowInterceptTouchEvent(true);
            }
        }
        int action = e.getAction();
        // While a pull gesture is active, the ending event returns true here without reaching
        // webView.f.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            if (gestureScrolling) {
                return true;
            }
        }
        return this.webView.super_dispatchTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e, View view) {
        boolean touched = false;
        try {
            HashMap<String, Object> eventParams = new HashMap<>();
            eventParams.put("event", e);

            // Every event is first reported to the plugin engine with event code 4 and the
            // MotionEvent under the key event, before the detector sees it.
            eventCallback.handleViewEvent(sessionRequest, webView.getUrl(), 4, eventParams);

            gestureDetector.onTouchEvent(e);
            int action = e.getAction();
            // Values 1 and 3 are ACTION_UP and ACTION_CANCEL; either ends a pull, notifying the
            // listener and clearing both flags so the next pull must again start from the top.
            if (action == 3 || action == 1) {
                if (gestureListener != null && gestureScrolling) {
                    gestureListener.onScrollEnd();
                    gestureScrolling = false;
                    scrollAtTop = false;
                }
            }
            // An UP that just ended a pull still reaches the WebView, because the flag was cleared
            // above; moves during a pull do not.
            if (!gestureScrolling) {
                touched = this.webView.super_onTouchEvent(e);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

        // During a pull the event is reported as not consumed; otherwise the result is whether the
        // WebView consumed it.
        if(gestureScrolling){
            return false;
        }else if(touched){
            return true;
        }

        return false;
    }

    public void setEventCallback(PluginEngine eventCallback) {
        this.eventCallback = eventCallback;
    }

    @Override
    public void computeScroll(View view) {
        this.webView.super_computeScroll();
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        // A horizontal clamp means the page cannot scroll further sideways, so the ancestor, for
        // example a pager, may take over the swipe.
        if (clampedX) {
            lockParentScroll();
            if (scrollParent != null) {
                scrollParent.requestDisallowInterceptTouchEvent(false);
            }
        }
        scrollAtTop = scrollY <= 0;
        this.webView.super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    private void lockParentScroll() {
        if (parentDisallowed.compareAndSet(false, true)) {
            scrollParent = findScrollableParent(webView, SCROLL_PARENT_DEPTH);
        }
    }

    private boolean hasHorizontalScroll(View parent) {
        return parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1);
    }
    /**
     * 递归向上查找存在可以水平滑动的父视图，例如有ViewPager作为父视图
     * 这里仅仅向上遍历20级，如果20级以上都没有，那就不找了
     *
     * @param view       开始的子视图
     * @param deepLimits 递归左右的深度限制
     * @return 找到的父视图，没有则为null
     */
    private ViewGroup findScrollableParent(View view, int deepLimits) {
        if (deepLimits < 0 || view == null) {
            return null;
        }
        ViewParent parent = view.getParent();
        // A parent that is not a ViewGroup ends the search with null; the nearest horizontally
        // scrollable ancestor wins, so one further up is never chosen.
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            if (hasHorizontalScroll(group)) {
                return group;
            }
            return findScrollableParent(group, deepLimits - 1);
        }
        return null;
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY, View view) {
        this.webView.super_onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (scrollCallback != null) {
            scrollCallback.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY, view);
        }
    }

    @Override
    public boolean overScrollBy(int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7, boolean b, View view) {
        return this.webView.super_overScrollBy(i, i1, i2, i3, i4, i5, i6, i7, b);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev, View view) {
        return this.webView.super_onInterceptTouchEvent(ev);
    }


    public void reset(){
        gestureDetector = null;
        scrollAtTop = false;
        gestureListener = null;
        scrollCallback = null;
        context = null;
        webView = null;
        sessionRequest = null;
        eventCallback = null;
        scrollParent = null;
        parentDisallowed.set(false);

    }

    private GestureDetector.OnGestureListener gestureDetectorListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // distanceY is the previous Y minus the current Y, so a negative value means the
            // finger moved down; once a pull is active, moves in either direction keep feeding it.
            if ((scrollAtTop && distanceY < 0)
                    || gestureScrolling) {
                if (gestureListener != null) {
                    // The offset is damped by 1.5 and truncated toward zero: distanceY -30 gives
                    // -20, and -4 gives -2.
                    int distance = (int) (distanceY / 1.5);
                    gestureListener.onScrollOffset(distance);
                    // The flag is only set when a listener is present, so without one no pull ever
                    // starts.
                    gestureScrolling = true;
                }
            }
            return false;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
        }

    };

    public interface ScrollCallback {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY, View view);
    }

    public void setScrollCallback(ScrollCallback callback) {
        this.scrollCallback = callback;
    }

    interface GestureListener {
        void onScrollEnd();

        void onScrollOffset(int offset);
    }

}
