/*
 * Plays a burst of heart images that grow outward from a start point inside this layout and then
 * either fade out or fly to a shared exit point. play() posts the work to the view's message
 * queue. There, playHeartAnimation cancels old animators and removes old views. It then rolls new
 * random parameters per heart and creates one ImageView per heart. Child i and animateItems entry
 * i are paired by index. The shared pendingEnterCount and pendingExitCount counters decide when a
 * phase has finished and the next phase or the caller's listener runs.
 */
package com.tencent.rapidapp.base.widgets;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.lovelyvoice.R;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class HeartAnimatedView extends FrameLayout {

    private static final String TAG = "HeartAnimatedView";

    /**
     * Fade mode adds an opacity animation to the enter phase and ends there; any other value runs
     * the move-back phase after it.
     */
    public static final int MODE_FADE = 0;
    public static final int MODE_MOVE_TO_POSITION = 1;

    /**
     * Per-heart parameters, rebuilt on every play; index i must match child view i.
     */
    private List<AnimateItem> animateItems;
    private int animationMode;

    private int heartNum;

    private float heartSize;

    private float startXRatio = 0.5f;

    private float startYRatio = 0.5f;

    /**
     * Every started animator, kept so clear() can cancel them all.
     */
    private List<ValueAnimator> animators = new ArrayList<>();

    /**
     * Enter-phase animators still running; raised by one per started animation and lowered by each
     * one that ends.
     */
    private int pendingEnterCount = 0;

    /**
     * Same counter for the move-back phase.
     */
    private int pendingExitCount = 0;

    // 离开(退出)动画的目标位置
    private Point disappearPos = new Point(0, 300);

    public HeartAnimatedView(Context context) {
        super(context);
    }

    public HeartAnimatedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HeartAnimatedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Uniform float in [min, max), because Math.random() never returns 1.
     */
    private float randomFloat(float min, float max) {
        return (float) (min + Math.random() * (max - min));
    }

    /**
     * Cancelling fires onAnimationCancel before onAnimationEnd, so each animator's cancelled flag
     * stops cleared animations from counting down the phase counters or calling listeners.
     */
    private void clear() {
        for (int i = 0; i < animators.size(); i++) {
            animators.get(i).cancel();
        }
        animators.clear();
        removeAllViews();
    }

    /**
     * Truncating cast: for non-negative bounds the result lies in min..max-1, e.g. randomInt(0,
     * 300) gives 0..299; equal bounds give min.
     */
    private int randomInt(int min, int max) {
        return (int) (min + Math.random() * (max - min));
    }

    /**
     * Starts three animations per heart (translation X, translation Y, scale), plus opacity in
     * fade mode, and calls listener once after the last of them ends.
     */
    private void startScaleUpAnimation(@NonNull AnimationEndListener listener) {
        Log.i(TAG, "startScaleUpAnimation");
        // Reset before any animator starts; the shared itemListener fires listener only when the
        // count returns to zero.
        pendingEnterCount = 0;
        AnimationEndListener itemListener =
                () -> {
                    pendingEnterCount--;
                    if (pendingEnterCount == 0) {
                        listener.onAnimationEnd();
                    }
                };
        AnimateItem item;
        View heartView;
        for (int i = 0; i < heartNum; i++) {
            heartView = getChildAt(i);
            item = animateItems.get(i);

            // Counted before the three matching animateProperty calls below.
            pendingEnterCount += 3;

            // 位置动画
            animateProperty(
                    heartView, "translationX", 0, item.targetPos.x, item.moveToTargetDuration, item.startTime, itemListener);

            // Translations start at 0, so targetPos is an offset from the heart's laid-out start
            // point, not an absolute position.
            animateProperty(
                    heartView, "translationY", 0, item.targetPos.y, item.moveToTargetDuration, item.startTime, itemListener);

            // 大小动画
            animateProperty(
                    heartView, "scale", 0F, item.scaleTarget, item.scaleUpDuration, item.startTime, itemListener);

            if (animationMode == MODE_FADE) {
                pendingEnterCount++;

                // The delay is startTime + (1300 - startTime) - 300 = 1000 ms for every heart.
                // Each fade therefore runs from 1000 to 1300 ms and ends with its move.
                animateProperty(
                        heartView,
                        "opacity",
                        1f,
                        0f,
                        300,
                        item.startTime + item.moveToTargetDuration - 300,
                        itemListener);
            }
        }
    }

    /**
     * Returns 1 or -1 with roughly even odds, used to mirror offsets to either side of the start
     * point.
     */
    private int getRandomSymbol() {
        return Math.random() > 0.5f ? 1 : -1;
    }

    /**
     * Reads attribute index 0 as the heart count (default 2), index 1 as the mode (default fade)
     * and index 2 as the heart size (default 380 px).
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.superLike);
        animationMode = a.getInteger(1, MODE_FADE);
        heartSize = a.getDimension(2, 380);
        heartNum = a.getInteger(0, 2);
        a.recycle();
    }

    /**
     *生成每个爱心代表的对象，该对象持有动画的参数，每次播放动画前生成
     */
    private void computeHeartParams() {
        Log.i(TAG, "countParamForEachHeart");
        // Offsets are bounded by half the measured size, so a heart's centre moves at most about
        // half the view's width or height from the start point.
        int halfWith = getMeasuredWidth() / 2;
        animateItems = new ArrayList<>();
        for (int i = 0; i < heartNum; i++) {
            AnimateItem item = new AnimateItem();
            item.targetPos =
                    new Point(
                            randomInt(0, halfWith) * getRandomSymbol(),
                            getRandomSymbol() * randomInt(0, getMeasuredHeight() / 2));
            // moveToTargetDuration = 1300 - startTime, so every move ends 1300 ms after play. For
            // example, a start time of 120 gives a 1180 ms move.
            item.startTime = randomInt(0, 300);
            // 移动动画
            item.moveToTargetDuration = 1300 - item.startTime;
            // 缩放动画
            item.scaleDownDuration = item.scaleUpDuration = randomInt(0, 460);
            // 恢复动画
            item.moveBackDuration = randomInt(300, 370);

            item.scaleTarget = randomFloat(0.45f, 1f);
            Log.i(TAG, "generate animate item:" + item.toString());
            animateItems.add(item);
        }
    }

    /**
     * 开始执行动画
     */
    private void playHeartAnimation() {
        // Old children must be removed first, because the animation methods look hearts up with
        // getChildAt(i) and would otherwise pair stale views with new parameters.
        clear();
        computeHeartParams();
        generateHeartViews();
        // After the enter phase, fade mode reports completion directly; otherwise the hearts fly
        // to disappearPos before the stored listener is called.
        startScaleUpAnimation(
                () -> {
                    if (animationMode == MODE_FADE) {
                        if (listener != null) {
                            listener.onAnimationEnd();
                        }
                    } else {
                        startMoveBackAnimation(listener);
                    }
                });
    }

    /**
     * Adds heartNum hearts at scale 0, so they stay invisible until the scale animation grows
     * them.
     */
    private void generateHeartViews() {
        Log.i(TAG, "generateHeartView");
        for (int i = 0; i < heartNum; i++) {
            ImageView heartView = new ImageView(getContext());
            heartView.setImageResource(R.drawable.super_like_heart);

            // 大小
            LayoutParams params = new LayoutParams((int) heartSize, (int) heartSize);
            // 位置
            params.gravity = Gravity.LEFT | Gravity.TOP;
            // Centres the heart on the start ratio point, e.g. width 1080, ratio 0.5, size 380
            // gives 540 - 190 = 350 px.
            params.leftMargin = (int) (getMeasuredWidth() * startXRatio - heartSize / 2.0);
            params.topMargin = (int) (getMeasuredHeight() * startYRatio - heartSize / 2.0);

            // 通过属性设置来规定大小
            heartView.setScaleX(0f);
            heartView.setScaleY(0f);
            // 缩放中心
            heartView.setPivotX(params.width / 2f);
            // A pivot at the image centre keeps scaling centred on the start point instead of the
            // top-left corner.
            heartView.setPivotY(params.height / 2f);
            addView(heartView, params);
        }
    }

    /**
     * Ratios of the measured width and height; they take effect at the next play.
     */
    public void setStartPosition(float startXRatio, float startYRatio) {
        this.startXRatio = startXRatio;
        this.startYRatio = startYRatio;
    }

    /**
     * Caller's completion callback, read when the final phase ends.
     */
    private AnimationEndListener listener;

    /**
     * post() defers the whole run to the view's message queue, so the measured size used for
     * targets and margins is read then, not at call time.
     */
    public void play(AnimationEndListener listener) {
        this.listener = listener;
        post(
                () -> {
                    playHeartAnimation();
                });
    }

    public interface AnimationEndListener {
        void onAnimationEnd();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels running animators and drops the heart views when the view leaves the window.
        clear();
    }

    public void setAnimationMode(int mode) {
        animationMode = mode;
    }

    public void setHeartNum(int heartNum) {
        this.heartNum = heartNum;
    }

    /**
     * Like targetPos, this is a translation offset from the start point; the default (0, 300)
     * sends hearts 300 px below it.
     */
    public void setdisappearPos(Point pos) {
        disappearPos = pos;
    }

    /**
     * Moves each heart from its enter target to disappearPos while shrinking it from scaleTarget
     * to 0. All three animations per heart start at once and share moveBackDuration.
     */
    private void startMoveBackAnimation(AnimationEndListener listener) {
        pendingExitCount = 0;
        AnimationEndListener itemListener =
                () -> {
                    pendingExitCount--;
                    if (pendingExitCount == 0 && listener != null) {
                        listener.onAnimationEnd();
                    }
                };
        AnimateItem item;
        View heartView;
        for (int i = 0; i < heartNum; i++) {
            heartView = getChildAt(i);
            item = animateItems.get(i);

            // Counted before the three animations below; listener runs once after the last one
            // ends.
            pendingExitCount += 3;
            // 位置动画
            animateProperty(
                    heartView, "translationX", item.targetPos.x, disappearPos.x, item.moveBackDuration, 0, itemListener);

            animateProperty(
                    heartView, "translationY", item.targetPos.y, disappearPos.y, item.moveBackDuration, 0, itemListener);

            // 大小动画
            animateProperty(
                    heartView, "scale", item.scaleTarget, 0f, item.moveBackDuration, 0, itemListener);
        }
    }

    /**
     * Animates one named property of view from start to end once, after startDelay ms, and reports
     * its natural end through listener.
     */
    private void animateProperty(
            final View view,
            String property,
            float start,
            float end,
            long duration,
            long startDelay,
            @NonNull AnimationEndListener listener) {
        Log.i(TAG, "startPropertyAnimation");
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);
        animator.setRepeatCount(0);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float value = (float) animation.getAnimatedValue();
                        // Only these four names change the view; any other property string
                        // animates without visible effect.
                        switch (property) {
                            case "opacity":
                                view.setAlpha(value);
                                break;
                            case "scale":
                                view.setScaleX(value);
                                view.setScaleY(value);
                                break;
                            case "translationX":
                                view.setTranslationX(value);
                                break;
                            case "translationY":
                                view.setTranslationY(value);
                                break;
                        }
                    }
                });
        animator.addListener(
                new Animator.AnimatorListener() {
                    // Per-animator flag, because onAnimationEnd also fires after cancel().
                    private boolean cancelled;

                    @Override
                    public void onAnimationStart(Animator animation) {}

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!cancelled) {
                            listener.onAnimationEnd();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        cancelled = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {}
                });
        animator.start();
        // Registered so clear() can cancel it later.
        animators.add(animator);
    }

    /**
     * Random animation parameters for one heart; durations and start time are in milliseconds.
     */
    private static class AnimateItem {
        // 最终位置
        Point targetPos;
        // 开始时间
        long startTime;
        // 移动时间
        long moveToTargetDuration;
        // 缩放大时间
        long scaleUpDuration;
        // 动画结束后的缩放倍数
        float scaleTarget;
        // 移动到消失位置的时长
        long moveBackDuration;
        // 变回原大小时长
        long scaleDownDuration;

        @Override
        public String toString() {
            return "AnimateItem{"
                    + "targetPos="
                    + this.targetPos
                    + ", startTime="
                    + this.startTime
                    + ", moveToTargetDuration="
                    + this.moveToTargetDuration
                    + ", scaleUpDuration="
                    + this.scaleUpDuration
                    + ", scaleTarget="
                    + this.scaleTarget
                    + ", moveBackDuration="
                    + this.moveBackDuration
                    + ", scaleDownDuration="
                    + this.scaleDownDuration
                    + '}';
        }
    }
}
