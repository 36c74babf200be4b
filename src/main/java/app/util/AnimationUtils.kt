/*
 * Animates one View property from a start float to an end float with a ValueAnimator.
 * startPropertyAnimation sets the timing and adds two listeners: one writes each animated value
 * onto the view as chosen by the property string, and one runs the caller's callback when the
 * animation ends. It then starts the animator and returns it so the caller can hold or stop it.
 */
package app.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.Log
import android.view.View

class AnimationUtils {
    companion object {

        private var logTag: String = "AniUtils"

        /**
         * @param view View to animate
         * @param property one of "opacity", "translationX", "translationY", "scale"(scaleX & scaleY)
         */
        fun startPropertyAnimation(
            view: View,
            property: String,
            startValue: Float,
            endValue: Float,
            duration: Long,
            startDelay: Long,
            animationEndCallback: () -> Unit
        ): ValueAnimator {

            Log.i(logTag, "startPropertyAnimation")

            // ofFloat makes every animated value a Float, which the cast in PropertyUpdateListener
            // relies on.
            val animator = ValueAnimator.ofFloat(startValue, endValue)
            animator.apply {
                setDuration(duration)
                setStartDelay(startDelay)
                // With a repeat count of 0 the animation plays once, so the repeat mode has no
                // effect unless the count changes.
                setRepeatCount(0) // 0: no repeat, 1: repeat once, -1: infinite
                setRepeatMode(ValueAnimator.RESTART) // if set repeat, need to specify repeat mode, default: RESTART
            }

            animator.addUpdateListener(PropertyUpdateListener(property, view))

            animator.addListener(EndCallbackListener(animationEndCallback))
            animator.start()

            return animator
        }

        private class PropertyUpdateListener(
            private val property: String,
            private val view: View
        ) : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {

                val animValue = animation.getAnimatedValue() as Float

                // A property string that matches no branch leaves the view untouched, yet the
                // animator still runs and the end callback still fires.
                when (property) {
                    "opacity" -> {
                        view.alpha = animValue
                    }
                    "translationX" -> {
                        view.translationX = animValue
                    }
                    "translationY" -> {
                        view.translationY = animValue
                    }
                    "scale" -> {
                        // Both axes get the same value, so 0.5 shows the view at half size around
                        // its pivot.
                        view.scaleX = animValue
                        view.scaleY = animValue
                    }
                }
            }
        }

        private class EndCallbackListener(
            private val callback: () -> Unit
        ) : Animator.AnimatorListener {
            /**
             * Android calls onAnimationEnd after onAnimationCancel as well, so the callback also
             * runs when the animation is cancelled.
             */
            override fun onAnimationEnd(animator: Animator) {
                callback()
            }

            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

            override fun onAnimationCancel(animator: Animator) {
            }
        }
    }
}
