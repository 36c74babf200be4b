/*
 * Plays PAG animation files from the app's assets in a PAGView while temporarily hiding another
 * view (alterView). Each public entry point passes a fixed asset path to play, along with a flag
 * saying whether alterView comes back afterwards. play posts its setup to pagView, loads the file,
 * rewinds it, adds a listener that removes itself, and starts playback. When playback starts,
 * alterView is hidden after 30 ms and the callback runs at that moment. On end or cancel, the
 * flagged variants swap the views back after another 30 ms. playSuperLiked runs two 350 ms view
 * animations first and starts the PAG only after toView has faded out.
 */
package app.match.quaririo.switchmap

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.jvm.JvmStatic
import org.libpag.PAGFile
import org.libpag.PAGView

object PagAnimator {

    /**
     * Delay in milliseconds, applied through postDelayed, before alterView is hidden on start and
     * before the views are swapped back on end.
     */
    private const val DELAY_MS = 30L

    @JvmStatic
    fun playTodaySeenProfile(pagView: PAGView, alterView: View, callback: (() -> Unit)? = null) {
        // showAlterOnEnd is false, so after playback the PAGView stays visible and alterView stays
        // invisible.
        play("pag/anim_today_seen_profile.pag", pagView, alterView, false, callback)
    }

    fun playMain(pagView: PAGView, alterView: View, callback: (() -> Unit)? = null) {
        play("pag/anim_today_seen_main.pag", pagView, alterView, true, callback)
    }

    fun playPersonCardLiked(pagView: PAGView, alterView: View, callback: (() -> Unit)? = null) {
        play("pag/anim_today_seen_person_card_liked.pag", pagView, alterView, true, callback)
    }

    /**
     * 播放超级喜欢动效
     * @param pagView 动效的PagView
     * @param fromView 动画的起始View，动画过程中移动到toView的位置
     * @param toView   动画结束View，动画过程中执行淡出
     * @param alterView 动画的目标View,动画开始执行时变为不可见
     * @param callback 动画开始后的回调
     */
    @JvmStatic
    fun playSuperLiked(pagView: PAGView, fromView: View, toView: View, alterView: View, callback: (() -> Unit)? = null) {
        // Sets translationY to the gap between the two y positions. For example, fromView.y 800
        // and toView.y 200 give -600, which brings an untranslated fromView level with toView.
        fromView.animate().translationY(toView.y - fromView.y).setInterpolator(DecelerateInterpolator(0.5f)).setDuration(350).start()
        // The PAG playback is started from this fade's end callback, so the superliked animation
        // follows the move and fade.
        toView.animate().alpha(0f).setDuration(350).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                play("pag/anim_today_seen_profile_superliked.pag", pagView, alterView, false, callback)
            }
        }).start()
    }

    private fun play(path: String, pagView: PAGView, alterView: View, showAlterOnEnd: Boolean, callback: (() -> Unit)?) {
        // Setup runs in a Runnable posted to pagView, so it executes on the UI thread rather than
        // inline in the caller.
        pagView.post(object : Runnable {
            override fun run() {
                pagView.setVisibility(View.VISIBLE)
                val context = pagView.context
                val pagFile = PAGFile.Load(context.getAssets(), path)
                // A repeat count of 1 and progress reset to 0.0 make each call play the new file
                // once from its first frame.
                pagView.setRepeatCount(1)
                pagView.setProgress(0.0)
                pagView.setFile(pagFile)
                // Each call adds a new listener, and it removes itself on end or cancel so it
                // cannot fire for a later playback.
                pagView.addListener(object : PAGView.PAGViewListener {

                    override fun onAnimationStart(view: PAGView?) {
                        // The callback runs together with the hide, 30 ms after the start event
                        // rather than at the start itself.
                        alterView.postDelayed(object : Runnable {
                            override fun run() {
                                alterView.setVisibility(View.INVISIBLE)
                                callback?.invoke()
                            }
                        }, DELAY_MS)
                    }

                    override fun onAnimationEnd(view: PAGView?) {
                        pagView.removeListener(this)
                        // Only playMain and playPersonCardLiked pass true here.
                        if (showAlterOnEnd) showAfterDelay(pagView, alterView)
                    }

                    override fun onAnimationCancel(view: PAGView?) {
                        pagView.removeListener(this)
                        if (showAlterOnEnd) showAfterDelay(pagView, alterView)
                    }

                    override fun onAnimationRepeat(view: PAGView?) {
                    }
                })
                pagView.play()
            }
        })
    }

    /**
     * Reverses the start state 30 ms later: the PAGView becomes GONE and alterView becomes VISIBLE
     * again.
     */
    private fun showAfterDelay(pagView: PAGView, alterView: View) {
        alterView.postDelayed(object : Runnable {
            override fun run() {
                pagView.setVisibility(View.GONE)
                alterView.setVisibility(View.VISIBLE)
            }
        }, DELAY_MS)
    }
}
