/*
 * Animates a pair of views out together and back in together. switchViews slides the primary view
 * down by its own height while fading it out, and runs a combined alpha set on the secondary view.
 * When the primary animation ends, the callback is posted to the primary view. showViews slides
 * the primary view back up while fading it in and fades the secondary view in. Every set uses
 * fillAfter, so the views keep their final look, and visibility and layout are never changed here.
 */
package com.tencent.rapidapp.base.uibase;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

public class ViewSwitchAnimator {

    public static final int DEFAULT_DURATION = 200;
    private View primaryView;
    private View secondaryView;
    /**
     * Set when the primary animation's first frame starts and cleared when it ends; switchViews
     * starts nothing while it is true.
     */
    private boolean animating = false;
    private int duration;
    private AnimationEndCallback callback;


    public ViewSwitchAnimator(@NonNull View primaryView, @NonNull View secondaryView, @NonNull AnimationEndCallback callback) {
        this(DEFAULT_DURATION, primaryView, secondaryView, callback);
    }

    public ViewSwitchAnimator(int duration, @NonNull View primaryView, @NonNull View secondaryView, @NonNull AnimationEndCallback callback) {
        this.duration = duration;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.callback = callback;
    }

    /**
     * Returns false when an earlier switch is still running, and true when both animations were
     * started.
     */
    public boolean switchViews() {
        if (!animating) {
            animateOutPrimary(primaryView);
            fadeOut(secondaryView);
            return true;
        }
        return false;
    }

    private void animateOutPrimary(View primaryView) {
        if (primaryView == null) {
            return;
        }
        // The Y offset goes from 0 to 1 times the view's own height, so the view moves down by
        // exactly its height.
        TranslateAnimation outAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1
        );
        AlphaAnimation alphaAnim = new AlphaAnimation(1, 0);
        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(outAnim);
        animSet.addAnimation(alphaAnim);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.setDuration(duration);
        // Keeps the view drawn at its final offset and zero alpha after the set ends, until
        // another animation replaces it.
        animSet.setFillAfter(true);
        animSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                animating = false;
                // Posting runs onFinished after the end notification has returned, not inside it.
                primaryView.post(() -> {
                    callback.onFinished();
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        primaryView.startAnimation(animSet);
    }

    private void fadeOut(View view) {
        if (view == null) {
            return;
        }
        // In a set, alpha values multiply: at interpolated fraction f the alpha is (1 - f) * f,
        // which starts at 0, peaks at 0.25 at f = 0.5 and ends at 0.
        AlphaAnimation outAnim = new AlphaAnimation(1, 0);
        AlphaAnimation inAnim = new AlphaAnimation(0, 1);
        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(outAnim);
        animSet.addAnimation(inAnim);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.setDuration(duration);
        animSet.setFillAfter(true);
        view.startAnimation(animSet);
    }

    private void fadeIn(View view) {
        if (view == null) {
            return;
        }
        // Two 0-to-1 alphas multiply to f squared, so at f = 0.5 the view is at 0.25 and it ends
        // fully opaque.
        AlphaAnimation outAnim = new AlphaAnimation(0, 1);
        AlphaAnimation inAnim = new AlphaAnimation(0, 1);
        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(outAnim);
        animSet.addAnimation(inAnim);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.setDuration(duration);
        animSet.setFillAfter(true);
        view.startAnimation(animSet);
    }

    private void animateInView(View view) {
        if (view == null) {
            return;
        }
        // The reverse of the switch motion: the view starts one height below its place and slides
        // up to it.
        TranslateAnimation outAnim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0
        );
        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        AnimationSet animSet = new AnimationSet(true);
        animSet.addAnimation(outAnim);
        animSet.addAnimation(alphaAnim);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.setDuration(duration);
        animSet.setFillAfter(true);
        view.startAnimation(animSet);
    }

    public void showViews() {
        animateInView(primaryView);
        fadeIn(secondaryView);
    }

    public interface AnimationEndCallback {
        void onFinished();
    }
}
