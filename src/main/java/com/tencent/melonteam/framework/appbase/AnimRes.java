package com.tencent.melonteam.framework.appbase;

import com.tencent.lovelyvoice.R;

/**
 * The window animations that pages hand to BaseActivity and BaseFragment as "enter_animation" and
 * "exit_animation": a page slides in from the right and out to the right by default, a sheet-like
 * page (enterAnim/exitAnim) comes up from the bottom and goes down, an overlay does not move, NONE
 * has no animation.
 */
public final class AnimRes {

    public static final int defaultEnter = R.anim.activity_horizental_forward_in;
    public static final int defaultExit = R.anim.activity_horizental_left_to_right;
    /** For the page underneath, which keeps its place. */
    public static final int stay = R.anim.anim_no_move;

    public static final int enterAnim = R.anim.activity_vertical_up;
    public static final int exitAnim = R.anim.activity_vertical_down;
    public static final int enterAnimation = enterAnim;
    public static final int exitAnimation = exitAnim;
    public static final int ENTER_ANIMATION = enterAnim;
    public static final int EXIT_ANIMATION = exitAnim;

    public static final int OVERLAY_ANIMATION = R.anim.anim_no_move;
    public static final int DEFAULT = R.anim.anim_no_move;
    public static final int NONE = 0;

    private AnimRes() {
    }
}
