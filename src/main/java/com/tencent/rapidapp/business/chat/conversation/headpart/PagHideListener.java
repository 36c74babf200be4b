/*
 * Animator listener bound to one PAGView that stops showing the view once its animation ends
 * normally or is cancelled.
 */
package com.tencent.rapidapp.business.chat.conversation.headpart;

import android.animation.Animator;
import android.view.View;

import org.libpag.PAGView;

/**
 * 动画结束或取消时移除监听并隐藏 PAG 视图
 */
class PagHideListener implements Animator.AnimatorListener {
    /**
     * The holder is only stored; no method here reads it.
     */
    final LikeListAdapter.LikeViewHolder owner;
    final PAGView pagView;

    PagHideListener(LikeListAdapter.LikeViewHolder owner, PAGView pagView) {
        this.owner = owner;
        this.pagView = pagView;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Because the listener removes itself first, later plays of the same view are not hidden
        // unless a new listener is added.
        pagView.removeListener(this);
        pagView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        pagView.removeListener(this);
        pagView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
