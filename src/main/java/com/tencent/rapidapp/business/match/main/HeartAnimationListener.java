/*
 * Waits for a PAG heart animation to finish, then detaches itself and starts the fragment's
 * looping heart animation. Only a normal end also swaps the first slot image and sets the
 * fragment's flag for a finished free super-like animation; a cancel skips both.
 */
package com.tencent.rapidapp.business.match.main;

import android.animation.Animator;

import com.tencent.lovelyvoice.R;

import org.libpag.PAGView;

class HeartAnimationListener implements Animator.AnimatorListener {
    final BetterMatchFragment fragment;
    final PAGView heartView;

    HeartAnimationListener(BetterMatchFragment fragment, PAGView heartView) {
        this.fragment = fragment;
        this.heartView = heartView;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The listener removes itself first, so a later play on the same view does not run this
        // listener again.
        heartView.removeListener(this);
        fragment.playHeartCirculationAnimation();
        // 免费超赞动画播放结束
        fragment.mBinding.slotLayout.firstImage.setImageResource(R.drawable.superlike_sub_btn);
        fragment.mFreeSuperLikeAnimationEnded = true;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        heartView.removeListener(this);
        fragment.playHeartCirculationAnimation();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
