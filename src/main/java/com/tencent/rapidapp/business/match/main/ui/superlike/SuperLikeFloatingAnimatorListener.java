/*
 * Clears the floating fragment's mIsPlayPAGAnimation flag when the animator it listens to ends or
 * is cancelled, so the fragment sees the PAG animation as stopped; start and repeat events are
 * ignored.
 */
package com.tencent.rapidapp.business.match.main.ui.superlike;

import android.animation.Animator;

class SuperLikeFloatingAnimatorListener implements Animator.AnimatorListener {
    final SuperLikeFloatingFragment floatingFragment;

    SuperLikeFloatingAnimatorListener(SuperLikeFloatingFragment superLikeFloatingFragment) {
        this.floatingFragment = superLikeFloatingFragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        floatingFragment.mIsPlayPAGAnimation = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        floatingFragment.mIsPlayPAGAnimation = false;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
