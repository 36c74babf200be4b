/*
 * Plays libpag animations and a simple slide for level medals. playLevelMedal maps a level from 0
 * to 3 to one medal file and one background-circle file and plays both with REPEAT_FOREVER.
 * playPagAnimation loads each file from the view's assets on the view's message queue. It keeps
 * one end listener per view in a weak map, so replaying on a view replaces the earlier listener
 * instead of stacking another. slideView moves a view vertically after a delay with a linear
 * animator.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import org.libpag.PAGFile
import org.libpag.PAGView
import java.util.WeakHashMap

@Suppress("DEPRECATION")
object LevelMedalAnimator {

    const val MEDAL_NORMAL_ZERO_PATH = "pag/level_medal_normal_zero.pag"
    const val MEDAL_NORMAL_ONE_PATH = "pag/level_medal_normal_one.pag"
    const val MEDAL_NORMAL_TWO_PATH = "pag/level_medal_normal_two.pag"
    const val MEDAL_NORMAL_THREE_PATH = "pag/level_medal_normal_three.pag"
    const val LEVEL_UP_THREE_CIRCLE_PATH = "pag/level_up_three_circle.pag"
    const val LEVEL_UP_THREE_STAR_PATH = "pag/level_up_three_star.pag"
    const val LEVEL_UP_MEDAL_THREE_PATH = "pag/level_up_medal_three.pag"
    const val BG_CIRCLE_ZERO_PATH = "pag/level_bg_circle_zero.pag"
    const val BG_CIRCLE_ONE_PATH = "pag/level_bg_circle_one.pag"
    const val BG_CIRCLE_TWO_PATH = "pag/level_bg_circle_two.pag"
    const val BG_CIRCLE_THREE_PATH = "pag/level_bg_circle_three.pag"

    const val PROFILE_MEDAL_ZERO_PATH = "pag/level_profile_medal_zero.pag"
    const val PROFILE_MEDAL_ONE_PATH = "pag/level_profile_medal_one.pag"
    const val PROFILE_MEDAL_TWO_PATH = "pag/level_profile_medal_two.pag"
    const val PROFILE_MEDAL_THREE_PATH = "pag/level_profile_medal_three.pag"

    const val REPEAT_FOREVER = -1
    const val REPEAT_ONCE = 1

    /**
     * Keys are weak, so an entry goes away once its view is collected. The listener value, and the
     * onEnd closure it captures, stays reachable only as long as that view.
     */
    private val pagListeners = WeakHashMap<PAGView, PAGView.PAGViewListener>()

    fun playLevelMedal(medalView: PAGView, bgView: PAGView, level: Int) {
        // A level outside 0 to 3 matches no branch and leaves both views untouched.
        when (level) {
            0 -> {
                playPagAnimation(medalView, MEDAL_NORMAL_ZERO_PATH, REPEAT_FOREVER)
                playPagAnimation(bgView, BG_CIRCLE_ZERO_PATH, REPEAT_FOREVER)
            }
            1 -> {
                playPagAnimation(medalView, MEDAL_NORMAL_ONE_PATH, REPEAT_FOREVER)
                playPagAnimation(bgView, BG_CIRCLE_ONE_PATH, REPEAT_FOREVER)
            }
            2 -> {
                playPagAnimation(medalView, MEDAL_NORMAL_TWO_PATH, REPEAT_FOREVER)
                playPagAnimation(bgView, BG_CIRCLE_TWO_PATH, REPEAT_FOREVER)
            }
            3 -> {
                playPagAnimation(medalView, MEDAL_NORMAL_THREE_PATH, REPEAT_FOREVER)
                playPagAnimation(bgView, BG_CIRCLE_THREE_PATH, REPEAT_FOREVER)
            }
        }
    }

    fun slideView(view: View, offset: Int, duration: Long, delay: Long) {
        view.postDelayed({
            // top is read when the delayed block runs, not when slideView is called.
            val top = view.top.toFloat()
            // Animating y sets translationY. For example, top 100 with offset -40 moves from 100
            // to 60, and a positive offset moves down.
            val objectAnimator = ObjectAnimator.ofFloat(view, "y", top, offset + top)
            objectAnimator.duration = duration
            objectAnimator.interpolator = LinearInterpolator()
            objectAnimator.start()
        }, delay)
    }

    fun playPagAnimation(pagView: PAGView, pagAnimation: String, repeatCount: Int, onEnd: (() -> Unit)? = null) {
        // The work is queued with post, so it runs on the UI thread after the current message.
        pagView.post {
            // Without a context or assets, nothing is loaded or played, and onEnd is never called.
            if (pagView.context != null && pagView.context.assets != null) {
                val file = PAGFile.Load(pagView.context.assets, pagAnimation)
                pagView.setRepeatCount(repeatCount)
                // Progress is reset to zero so a view that was already playing restarts from the
                // beginning.
                pagView.setProgress(0.0)
                pagView.setFile(file)
                // Drops the listener added by an earlier call on this view, so its onEnd does not
                // also fire.
                pagListeners.remove(pagView)?.let { pagView.removeListener(it) }
                val listener = object : PAGView.PAGViewListener {
                    override fun onAnimationStart(view: PAGView?) {
                    }

                    override fun onAnimationEnd(view: PAGView?) {
                        onEnd?.invoke()
                    }

                    override fun onAnimationCancel(view: PAGView?) {
                    }

                    override fun onAnimationRepeat(view: PAGView?) {
                    }
                }
                pagListeners[pagView] = listener
                pagView.addListener(listener)
                pagView.play()
            }
        }

    }
}
