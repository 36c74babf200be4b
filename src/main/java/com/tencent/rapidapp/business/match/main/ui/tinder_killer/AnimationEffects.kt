/*
 * Plays the overlay effects shown after a swipe on a LayoutMatchuiSlideEffectBinding: like and
 * dislike Lottie animations, a first-like Lottie with tip texts, a PAG super like, and a
 * multi-heart super like. Each play method first makes the root clickable. It then builds a
 * Runnable that shows the root, starts the main animation and fades the background in with
 * fadeAlpha, and runs it at once, after the delay, or posted when the root has no width yet.
 * Completion callbacks hide the animation views, and 300 ms later they make the root unclickable
 * and clear the background. The Long-returning methods report delay plus a fixed length.
 * buildLikeAnimator and buildDislikeAnimator rewrite the shared root constraints before animating
 * infoLayout. Handler() binds to the calling thread's Looper, so callers must be on a Looper
 * thread, normally the main one.
 */
package com.tencent.rapidapp.business.match.main.ui.tinder_killer

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Handler
import android.util.Log
import android.widget.TextView
import androidx.annotation.IntRange
import androidx.constraintlayout.widget.ConstraintSet
import com.tencent.lovelyvoice.R
import app.ui.binding.LayoutMatchuiSlideEffectBinding
import com.airbnb.lottie.LottieAnimationView
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.rapidapp.base.widgets.HeartAnimatedView
import org.libpag.PAGFile
import org.libpag.PAGView

object AnimationEffects {

    private const val TAG: String = "AnimationEffects"

    /**
     * Lets DurationLogListener log under the same private tag.
     */
    fun getTag(): String {
        return TAG
    }

    /**
     * Paths are relative to the app's assets folder, which is where Lottie's setAnimation and
     * PAGFile.Load read from.
     */
    private val likeAnimationPath = "lottie/like_animation.json"
    private val dislikeAnimationPath = "lottie/dislike_animation.json"
    private val superLikePagPath = "pag/send_one_super_like.pag"


    data class Args(@IntRange(from = 1) val superLikeNum: Int, val superLikeWord: String)


    /**
     * @param[args] 传入动画参数
     */
    @JvmStatic
    fun playWithArgs(
        effect: LayoutMatchuiSlideEffectBinding,
        delay: Long,
        args: Args,
        animationEnd: () -> Unit
    ) {
        /**
         * For example, superLikeNum 1 plays the PAG effect through playSuperLike, and 3 plays the
         * heart view through playSuperLikeArgs; the returned duration of playSuperLike is dropped.
         */
        if (args.superLikeNum <= 1) {
            playSuperLike(effect, delay, args.superLikeWord, animationEnd)
        } else {
            playSuperLikeArgs(effect, delay, args, animationEnd)
        }
    }

    /**
     * 播放喜欢动画
     */
    fun playLikeAnimation(
        effect: LayoutMatchuiSlideEffectBinding,
        delay: Long,
        animationEnd: () -> Unit
    ): Long {
        // Returns delay + 850; animationEnd fires on that timer, not when the Lottie finishes.
        return playLottieDelayed(effect, likeAnimationPath, delay, animationEnd)
    }

    /**
     * 播放不喜欢的动画
     */
    fun playDislikeAnimation(
        effect: LayoutMatchuiSlideEffectBinding,
        delay: Long,
        animationEnd: () -> Unit
    ): Long {
        return playLottieDelayed(effect, dislikeAnimationPath, delay, animationEnd)
    }

    /**
     * This permanently rewrites the root layout's constraints before building the animator. It
     * centres the word vertically on the effect animation, so translationY is measured from there. The
     * constraints stay in place after the animation ends.
     */
    private fun buildLikeAnimator(effect: LayoutMatchuiSlideEffectBinding): ObjectAnimator {
        val constraintSet = ConstraintSet()
        constraintSet.clone(effect.rootLayout)
        constraintSet.connect(
            effect.infoLayout.id,
            ConstraintSet.TOP,
            effect.effectAnimation.id,
            ConstraintSet.TOP
        )
        constraintSet.connect(
            effect.infoLayout.id,
            ConstraintSet.BOTTOM,
            effect.effectAnimation.id,
            ConstraintSet.BOTTOM
        )
        constraintSet.applyTo(effect.rootLayout)
        // Fractions are of the 1400 ms duration: full opacity and scale 0.9 at about 323 ms, scale
        // held until about 753 ms, fade-out from about 1077 ms, ending 158 dp above the centred
        // position at scale 0.85.
        return ObjectAnimator.ofPropertyValuesHolder(
            effect.infoLayout,
            PropertyValuesHolder.ofKeyframe(
                "scaleX",
                Keyframe.ofFloat(0f, 0.75f),
                Keyframe.ofFloat(0.231f, 0.9f),
                Keyframe.ofFloat(0.538f, 0.9f),
                Keyframe.ofFloat(1.0f, 0.85f)
            ),
            PropertyValuesHolder.ofKeyframe(
                "scaleY",
                Keyframe.ofFloat(0f, 0.75f),
                Keyframe.ofFloat(0.231f, 0.9f),
                Keyframe.ofFloat(0.538f, 0.9f),
                Keyframe.ofFloat(1.0f, 0.85f)
            ),
            PropertyValuesHolder.ofKeyframe(
                "alpha",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.231f, 1f),
                Keyframe.ofFloat(0.769f, 1f),
                Keyframe.ofFloat(1f, 0f)
            ),
            PropertyValuesHolder.ofKeyframe(
                "translationY",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.16f, -QMUIDisplayHelper.dpToPx(31.6f).toFloat()),
                Keyframe.ofFloat(0.84f, -QMUIDisplayHelper.dpToPx(126.4f).toFloat()),
                Keyframe.ofFloat(1f, -QMUIDisplayHelper.dpToPx(158.0f).toFloat())
            )
        ).apply {
            duration = 1400
        }
    }


    private fun buildDislikeAnimator(effect: LayoutMatchuiSlideEffectBinding): ObjectAnimator {
        val constraintSet = ConstraintSet()
        // clone copies the root's current constraints, so every connection not set here is kept;
        // infoLayout's top ends up 111.5 dp below endGuide.
        constraintSet.clone(effect.rootLayout)
        constraintSet.connect(
            effect.infoLayout.id,
            ConstraintSet.TOP,
            effect.endGuide.id,
            ConstraintSet.BOTTOM,
            QMUIDisplayHelper.dpToPx(111.5f).toInt()
        )
        constraintSet.applyTo(effect.rootLayout)
        // With 1350 ms, the view reaches full size and opacity at about 240 ms, holds until 1080
        // ms, then fades to 0 and shrinks to 0.9 while rising 223 dp in total.
        return ObjectAnimator.ofPropertyValuesHolder(
            effect.infoLayout,
            PropertyValuesHolder.ofKeyframe(
                "scaleX",
                Keyframe.ofFloat(0f, 0.8f),
                Keyframe.ofFloat(0.178f, 1f),
                Keyframe.ofFloat(0.8f, 1f),
                Keyframe.ofFloat(1.0f, 0.9f)
            ),
            PropertyValuesHolder.ofKeyframe(
                "scaleY",
                Keyframe.ofFloat(0f, 0.8f),
                Keyframe.ofFloat(0.178f, 1f),
                Keyframe.ofFloat(0.8f, 1f),
                Keyframe.ofFloat(1.0f, 0.9f)
            ),
            PropertyValuesHolder.ofKeyframe(
                "alpha",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.178f, 1f),
                Keyframe.ofFloat(0.8f, 1f),
                Keyframe.ofFloat(1f, 0f)
            ),
            PropertyValuesHolder.ofKeyframe(
                "translationY",
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.18f, -QMUIDisplayHelper.dpToPx(44.24f).toFloat()),
                Keyframe.ofFloat(0.82f, -QMUIDisplayHelper.dpToPx(176.96f).toFloat()),
                Keyframe.ofFloat(1f, -QMUIDisplayHelper.dpToPx(223.0f).toFloat())
            )
        ).apply {
            duration = 1350
        }
    }

    /**
     * 播放超级喜欢特效动画
     */
    fun playSuperLike(
        effect: LayoutMatchuiSlideEffectBinding,
        delay: Long,
        superLikeWord: String,
        animationEnd: () -> Unit
    ): Long {
        // This fade-in is not tied to delay: it starts 160 ms after the call and finishes at 390
        // ms.
        effect.nameText.animate()
            .alpha(1f)
            .setDuration(230)
            .setStartDelay(160)
            .start()

        /* show the super like word */
        if (superLikeWord != "") {
            // Runs only when the word is non-empty; otherwise infoLayout keeps its text,
            // constraints and transforms.
            val word: TextView =
                effect.infoLayout.findViewById(R.id.super_like_word_input) as TextView
            word
                .text = superLikeWord

            // 动画
            buildLikeAnimator(effect).start()
        }
        // The returned value is delay + 1400, but animationEnd runs only when the PAG ends, after
        // nameText starts fading out.
        return playSendPag(effect, superLikePagPath, delay) {
            effect.nameText.animate()
                .alpha(0f)
                .setDuration(100)
                .setStartDelay(0)
                .start()
            animationEnd()
        }
    }

    private fun playLottieDelayed(
        effect: LayoutMatchuiSlideEffectBinding,
        path: String,
        delay: Long,
        animationEnd: () -> Unit
    ): Long {
        val view = effect.root
        // While clickable, the root consumes taps on the overlay; this is reset only 300 ms after
        // the effect ends.
        view.isClickable = true
        val width = view.width
        val onGlobalLayout = Runnable {
            view.alpha = 1f
            playLottie(effect.effectAnimation, path) {
                // Hides all three animation views, including pagView, which this path never plays.
                effect.effectAnimation.alpha = 0f
                effect.secondAnimation.alpha = 0f
                effect.pagView.alpha = 0f
                Handler().postDelayed({
                    view.isClickable = false
                    effect.background.alpha = 0f
                }, 300)
            }
            fadeAlpha(effect, 0f, 1f).start()
        }
        // A zero width means the root has not been laid out, so the start is posted to its message
        // queue instead of being run now.
        if (width == 0) {
            view.post(onGlobalLayout)
        } else {
            if (delay > 0) {
                view.postDelayed(onGlobalLayout, delay)
            } else {
                onGlobalLayout.run()
            }
        }
        // For example, delay 300 gives animationEnd at 1150 ms, which is also the value returned.
        val duration = delay + 850
        Handler().postDelayed({
            animationEnd()
        }, duration)
        return duration
    }


    /**
     * 允许传入多个参数播放超级喜欢动画
     */
    fun playSuperLikeArgs(
        effect: LayoutMatchuiSlideEffectBinding,
        delay: Long,
        args: Args,
        animationEnd: () -> Unit
    ) {
        // Same name fade-in as playSuperLike; the matching fade-out happens in the heart view's
        // end listener.
        effect.nameText.animate()
            .alpha(1f)
            .setDuration(230)
            .setStartDelay(160)
            .start()

        /* show the super like word */
        if (args.superLikeWord != "") {
            // This path uses buildDislikeAnimator, so the word is pinned below endGuide and rises
            // 223 dp over 1350 ms.
            val word: TextView =
                effect.infoLayout.findViewById(R.id.super_like_word_input) as TextView
            word
                .text = args.superLikeWord

            // 动画
            buildDislikeAnimator(effect).start()
        }
        val heartView = effect.heartView

        // heartView becomes visible at once, before any delay, while the root's alpha is raised
        // only inside the Runnable.
        heartView.alpha = 1f
        val view = effect.root
        view.isClickable = true
        val width = view.width
        val onGlobalLayout = Runnable {

            view.alpha = 1f
            heartView.setAnimationMode(0)
            // The value passed is args.superLikeNum, which is 2 or more when reached through
            // playWithArgs.
            heartView.setHeartNum(args.superLikeNum)
            heartView.setStartPosition(0.5f, 1f / 3f)
            heartView.play(object : HeartAnimatedView.AnimationEndListener {
                // Everything that ends this effect hangs off the heart view's callback, because
                // this method sets no timer and returns nothing.
                override fun onAnimationEnd() {
                    heartView.alpha = 0f
                    Handler().postDelayed({
                        view.isClickable = false
                        effect.background.alpha = 0f
                    }, 300)
                    effect.nameText.animate()
                        .alpha(0f)
                        .setDuration(100)
                        .setStartDelay(0)
                        .start()
                    animationEnd()
                }
            })

            fadeAlpha(effect, 0f, 1f).start()
        }
        if (width == 0) {
            // Same scheduling rule as playLottieDelayed.
            view.post(onGlobalLayout)
        } else {
            if (delay > 0) {
                view.postDelayed(onGlobalLayout, delay)
            } else {
                onGlobalLayout.run()
            }
        }
    }


    /**
     * 播放 你第一次喜欢她的特效
     */
    fun playFirstLike(
        effect: LayoutMatchuiSlideEffectBinding,
        delay: Long,
        animationEnd: () -> Unit
    ): Long {
        val view = effect.root
        view.isClickable = true
        val width = view.width
        val onGlobalLayout = Runnable {
            view.alpha = 1f
            playLottie(effect.effectAnimation, "lottie/first_like_animation.json") {
                effect.effectAnimation.alpha = 0f
                effect.secondAnimation.alpha = 0f
                Handler().postDelayed({
                    view.isClickable = false
                    effect.background.alpha = 0f
                }, 300)
            }
            // secondAnimation plays alongside the main Lottie and is hidden by that Lottie's end
            // callback.
            effect.secondAnimation.alpha = 1f
            effect.secondAnimation.playAnimation()
            fadeAlpha(effect, 0f, 1f).start()

            // the tip texts fade in, then slide up and fade out
            effect.distanceText.translationY = 0f
            // Translation is reset because a previous run leaves both texts 80 dp up; alpha starts
            // wherever it was before.
            effect.distanceText
                .animate()
                .alpha(1f)
                .setDuration(133)
                .setStartDelay(200)
                .start()
            effect.tagText.translationY = 0f
            effect.tagText
                .animate()
                .alpha(1f)
                .setDuration(133)
                .setStartDelay(266)
                .start()

            // The slide runs from 2400 to 2600 ms, moving both tip texts 80 dp up together through
            // one update listener.
            val translateAnimation = ValueAnimator.ofFloat(0f, QMUIDisplayHelper.dpToPx(-80).toFloat())
            translateAnimation.addUpdateListener { animation ->
                val ty = animation.animatedValue as Float
                effect.distanceText.translationY = ty
                effect.tagText.translationY = ty
            }
            translateAnimation.startDelay = 2400
            translateAnimation.duration = 200
            translateAnimation.start()

            // The fade runs from 2466 to 2600 ms, so both texts become invisible as the slide
            // finishes.
            val alphaAnimation = ValueAnimator.ofFloat(1f, 0f)
            alphaAnimation.addUpdateListener { animation ->
                val alpha = animation.animatedValue as Float
                effect.distanceText.alpha = alpha
                effect.tagText.alpha = alpha
            }
            alphaAnimation.startDelay = 2466
            alphaAnimation.duration = 134
            alphaAnimation.start()
        }
        if (width == 0) {
            view.post(onGlobalLayout)
        } else {
            if (delay > 0) {
                view.postDelayed(onGlobalLayout, delay)
            } else {
                onGlobalLayout.run()
            }
        }
        // 2600 ms matches the end of the tip-text animations, so with delay 0 animationEnd fires
        // as they finish.
        val duration = delay + 2600
        Handler().postDelayed({
            animationEnd()
        }, duration)
        return duration
    }


    private fun playSendPag(
        effect: LayoutMatchuiSlideEffectBinding,
        path: String,
        delay: Long,
        animationEnd: () -> Unit
    ): Long {
        val view = effect.root
        view.isClickable = true

        val width = view.width
        val onGlobalLayout = Runnable {
            view.alpha = 1f
            // Here animationEnd is driven by the PAG's own end event rather than a timer.
            playPag(effect.pagView, path) {
                effect.effectAnimation.alpha = 0f
                effect.secondAnimation.alpha = 0f
                effect.pagView.alpha = 0f
                Handler().postDelayed({
                    view.isClickable = false
                    effect.background.alpha = 0f
                }, 300)
                animationEnd()
            }
            fadeAlpha(effect, 0f, 1f).start()
        }
        if (width == 0) {
            view.post(onGlobalLayout)
        } else {
            if (delay > 0) {
                view.postDelayed(onGlobalLayout, delay)
            } else {
                onGlobalLayout.run()
            }
        }
        // This value is fixed and not read from the PAG file, so the PAG's real length may differ.
        return delay + 1400
    }

    private fun fadeAlpha(effect: LayoutMatchuiSlideEffectBinding, vararg fs: Float): ObjectAnimator {
        // Animates the background's alpha through the given values over 233 ms; every caller here
        // passes 0 then 1, a fade-in.
        return ObjectAnimator.ofFloat(effect.background, "alpha", *fs).setDuration(233)
    }

    @JvmStatic
    @Suppress("SameParameterValue")
    fun playLottie(
        animationView: LottieAnimationView, dataPath: String, animationEnd: (Animator) -> Unit
    ) {
        animationView.setAnimation(dataPath)
        // A loaded listener is added on every call, so repeated plays on the same view register it
        // again.
        animationView.addLottieOnCompositionLoadedListener(DurationLogListener)
        animationView.addAnimatorListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animationEnd(animation)
                    // The listener removes itself after one end, so a reused view does not call
                    // back earlier callers.
                    animationView.removeAnimatorListener(this)
                }
            }
        )
        animationView.alpha = 1f
        animationView.playAnimation()
    }

    private fun playPag(view: PAGView, path: String, animationEnd: (Animator) -> Unit) {
        // Each play loads the file from assets again.
        val pagFile: PAGFile = PAGFile.Load(view.context.assets, path)
        view.file = pagFile
        Log.i(TAG, "play time:" + System.currentTimeMillis())
        view.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animationEnd(animation)
                Log.i(TAG, "end time:" + System.currentTimeMillis())
                view.removeListener(this)
            }

            override fun onAnimationCancel(animation: Animator) {
                // A cancel only detaches the listener; animationEnd runs only on a normal end.
                view.removeListener(this)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        view.alpha = 1f
        view.repeatCount = 1
        view.file = pagFile
        // Progress is reset so a view reused from an earlier play starts from the beginning.
        view.progress = 0.0
        view.play()
    }
}
