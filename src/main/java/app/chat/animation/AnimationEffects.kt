/*
 * Plays the chat screen's decorative animations. A looping bubble and a one-shot heart come from
 * PAG files loaded from assets, and the other effects move the binding's iconRight view with
 * ObjectAnimator. The heart reports its end after a fixed delay, not through a PAG listener. The
 * wave ties its running state to iconRight's window attachment. Nothing is cached, so each call
 * reloads its file or builds a new animator.
 */
package app.chat.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import android.view.animation.LinearInterpolator
import app.ui.binding.ChatAioFragmentBinding
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.base.Global
import org.libpag.PAGFile
import org.libpag.PAGView

object AnimationEffects {
    const val TAG = "AnimationEffects"
    private const val BUBBLE_PAG_PATH = "pag/meet_bubble_aio.pag"
    private const val HEART_PAG_PATH = "pag/aio_meet_heart_filled.pag"
    /**
     * This repeat count is large enough that the bubble loops for as long as the view is likely to
     * be shown.
     */
    private const val LOOP_COUNT = 9999999

    /**
     * This delay is not taken from the heart file's length, so animationEnd can fire before or
     * after playback really stops.
     */
    private const val HEART_ANIM_DELAY_MS = 2000L
    private const val WAVE_LENGTH_DP = 55

    /**
     * 气泡动画
     */
    @JvmStatic
    fun playBubbleAnimation(pagView: PAGView) {
        // Loads the asset again on every call and replaces whatever file the view already held.
        pagView.file = PAGFile.Load(Global.getAssets(), BUBBLE_PAG_PATH)
        pagView.repeatCount = AnimationEffects.LOOP_COUNT
        pagView.play()
    }

    /**
     * 点爱心动画
     */
    @JvmStatic
    fun playHeartAnimation(pagView: PAGView, animationEnd: () -> Unit) {
        pagView.file = PAGFile.Load(Global.getAssets(), HEART_PAG_PATH)
        pagView.play()
        //延迟回调动画结束
        Handler().postDelayed(object : Runnable {
            override fun run() {
                animationEnd()
            }
        }, HEART_ANIM_DELAY_MS)
    }

    @JvmStatic
    fun animateTranslationY(binding: ChatAioFragmentBinding, fromDp: Float?, toDp: Float?) {
        // fromDp and toDp are nullable but forced with !!, so a null throws NullPointerException.
        // For example, 0 to 10 dp at density 2.0 moves iconRight from 0 to 20 px at constant speed
        // over 2000 ms.
        val animator = ObjectAnimator.ofFloat(binding.iconRight, "translationY",
                QMUIDisplayHelper.dpToPx(fromDp!!).toFloat(),
                QMUIDisplayHelper.dpToPx(toDp!!).toFloat())
                .also {
                    it.interpolator = LinearInterpolator()
                }
                .setDuration(2000)

        animator.start()
    }

    /**
     * 横向循环位移动画
     */
    @JvmStatic
    fun animateWave(binding: ChatAioFragmentBinding) {
        // Each 4000 ms cycle moves left by WAVE_LENGTH_DP, then restarts at 0. At density 2.0 that
        // is 0 to -110 px. It repeats while the view is attached to a window.
        val animator = ObjectAnimator.ofFloat(binding.iconRight, "translationX", 0F, -QMUIDisplayHelper.dpToPx(WAVE_LENGTH_DP).toFloat())
                .also {
                    it.repeatCount = ValueAnimator.INFINITE
                    it.interpolator = LinearInterpolator()
                }
                .setDuration(4000)

        // cancel() leaves isStarted false, so the check on attach restarts the animator after
        // every detach and reattach.
        binding.iconRight.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (!animator.isStarted) animator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                animator.cancel()
            }
        })
        // Starts now as well, because the view may already be attached, and then no attach event
        // will arrive.
        animator.start()
    }
}
