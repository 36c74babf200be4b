/*
 * Logs each loaded Lottie composition's duration at error level under AnimationEffects' tag;
 * playLottie registers it on each view.
 */
package com.tencent.rapidapp.business.match.main.ui.tinder_killer

import app.log.Logger
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieOnCompositionLoadedListener

object DurationLogListener : LottieOnCompositionLoadedListener {
    override fun onCompositionLoaded(composition: LottieComposition) {
        Logger.error(AnimationEffects.getTag(), "Duration: %f", composition.duration)
    }
}
