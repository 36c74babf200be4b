/*
 * Plays the floating coin effect shown for a praise. showPraise places a new PraiseView over the
 * decor view at the anchor's window position. Once that view is measured, it starts a chain in
 * which each animation's end listener starts the next: coin bounce, fly-up with coin spin, count
 * bounce, fade, then removal. A target size set by setTarget applies to every coin shown
 * afterwards. The anchor's context must be an Activity whose decor view is a FrameLayout, because
 * the constructor casts both.
 */
package app.timeline.praise;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.tencent.rapidapp.business.timeline.praise.view.PraiseView;
import com.tencent.rapidapp.business.timeline.widget.Rotate3dAnimation;

import app.util.DisplayUtils;

/**
 * 赞赏的动画效果
 */
public class PraiseAnimator {

    /**
     * The anchor's window position, refreshed by updateAnchorLocation before each praise and used
     * as the new view's margins.
     */
    private int offsetX;

    private int offsetY;

    /**
     * Coin size from setTarget; if either value is zero, setCoinSize is not called.
     */
    public int targetX = 0;
    public int targetY = 0;
    private Activity activity;
    private FrameLayout rootView;
    private View anchorView;

    public PraiseAnimator(View view) {
        this.activity = (Activity) view.getContext();
        rootView = (FrameLayout) activity.getWindow().getDecorView();
        this.anchorView = view;
    }

    /**
     * Set target big coin size
     *
     * @param width
     * @param height
     */
    public void setTarget(int width, int height) {
        targetY = height;
        targetX = width;
    }

    public void playPraiseEffect(PraiseView view) {
        playCoinBounce(view);
    }

    /**
     * Hides the view at once, then removes it from the decor view 100 ms later through the root's
     * message queue.
     */
    public void removeView(PraiseView view) {
        view.setVisibility(View.GONE);
        rootView.postDelayed(() -> rootView.removeView(view), 100);
    }

    /**
     * Coin bounce effect
     * 这个动画会有一个大小的缩放
     *
     * @param praiseView
     */
    private void playCoinBounce(PraiseView praiseView) {
        // The count stays hidden while the coin bounces and is shown again in the end listener.
        praiseView.getCount().setVisibility(View.GONE);
        // The pivots use measured sizes, which is why showPraise waits for layout before starting
        // the chain.
        float centerX = praiseView.getCoinView().getMeasuredWidth() / 2f;
        float centerY = praiseView.getCoinView().getMeasuredHeight() / 2f;
        // The coin grows to 1.5× around its center; the second scale, offset by 200 ms, brings it
        // back to 1×.
        ScaleAnimation grow = new ScaleAnimation(1f, 1.5f, 1f, 1.5f, centerX, centerY);
        grow.setDuration(200);
        ScaleAnimation shrink = new ScaleAnimation(1.5f, 1f, 1.5f, 1f, centerX, centerY);
        grow.setDuration(200);
        shrink.setStartOffset(200);

        AnimationSet set = new AnimationSet(false);
        set.addAnimation(grow);
        set.addAnimation(shrink);
        set.setDuration(400);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                praiseView.getCount().setVisibility(View.VISIBLE);
                playFlyAway(praiseView);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Keeps the end state after the set finishes, so the view does not snap back before the
        // next animation starts.
        set.setFillAfter(true);

        praiseView.startAnimation(set);
    }

    /**
     * Coin fly away with rotate
     * 这个动画会有一个旋转效果
     *
     * @param view
     */
    public void playFlyAway(PraiseView view) {
        // Moves the whole view up by 100 dp over 800 ms; the end listener then bounces the count.
        TranslateAnimation flyAway = new TranslateAnimation(0, 0, 0, DisplayUtils.dp2px(activity, -100));
        flyAway.setDuration(800);
        flyAway.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                playCountBounce(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        flyAway.setFillAfter(true);
        view.startAnimation(flyAway);

        final float centerX = view.getCoinView().getMeasuredWidth() / 2f;
        final float centerY = view.getCoinView().getMeasuredHeight() / 2f;

        // The spin runs on the coin child alongside the parent's translation and lasts 300 ms
        // longer, so the count bounce starts while the coin is still turning.
        Rotate3dAnimation coinRotate = new Rotate3dAnimation(0, 360, centerX, centerY, 0f, true);
        coinRotate.setDuration(1100);
        coinRotate.setFillAfter(true);
        view.getCoinView().startAnimation(coinRotate);
    }

    /**
     * Bounce Count TextView
     *
     * @param view
     */
    public void playCountBounce(PraiseView view) {
        float centerX = view.getCount().getMeasuredWidth() / 2f;
        float centerY = view.getCount().getMeasuredHeight() / 2f;
        // Three 100 ms steps chained by start offsets (1→1.3, 1.3→0.7, 0.7→1) take 300 ms in
        // total.
        ScaleAnimation bigger1 = new ScaleAnimation(1f, 1.3f, 1f, 1.3f, centerX, centerY);
        bigger1.setDuration(100);
        ScaleAnimation smaller = new ScaleAnimation(1.3f, 0.7f, 1.3f, 0.7f, centerX, centerY);
        smaller.setDuration(100);
        smaller.setStartOffset(100);
        ScaleAnimation bigger2 = new ScaleAnimation(0.7f, 1f, 0.7f, 1f, centerX, centerY);
        bigger2.setDuration(100);
        bigger2.setStartOffset(200);

        AnimationSet set = new AnimationSet(false);
        set.addAnimation(bigger1);
        set.addAnimation(smaller);
        set.addAnimation(bigger2);
        set.setDuration(300);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                fadeOut(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        set.setFillAfter(true);
        // This runs on the count only, so the parent view stays where the fly-up left it.
        view.getCount().startAnimation(set);
    }

    /**
     * Fade out Count TextView
     *
     * @param view
     */
    public void fadeOut(PraiseView view) {
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0.3f);
        fadeOut.setDuration(200);
        // A new animation on the view replaces the kept end state of the fly-up. This translation
        // therefore holds the same -100 dp offset while the view fades to 30%.
        float flyY = DisplayUtils.dp2px(activity, -100);
        TranslateAnimation hold = new TranslateAnimation(0, 0, flyY, flyY);
        hold.setDuration(200);
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(hold);
        set.addAnimation(fadeOut);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeView(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(set);
    }

    public void updateAnchorLocation() {
        int[] xy = new int[2];
        // Window coordinates, so they match margins inside the decor view.
        anchorView.getLocationInWindow(xy);
        offsetX = xy[0];
        offsetY = xy[1];
    }

    public void showPraise(int count) {
        updateAnchorLocation();
        // A position of (0,0) is treated as unknown, and nothing is shown.
        if (offsetX == 0 && offsetY == 0) {
            return;
        }
        PraiseView praiseView = new PraiseView(activity);
        praiseView.setCount(count);
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.leftMargin = offsetX;
        layoutParams.topMargin = offsetY;
        rootView.addView(praiseView, layoutParams);
        // Applied only when both sizes were set.
        if (targetX != 0 && targetY != 0){
            praiseView.setCoinSize(targetX, targetY);
        }
        // An unmeasured view waits for its first global layout. The listener removes itself, so
        // the effect plays once per view.
        if (praiseView.getMeasuredWidth() == 0) {
            praiseView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    praiseView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    playPraiseEffect(praiseView);
                }
            });
        } else {
            playPraiseEffect(praiseView);
        }
    }
}
