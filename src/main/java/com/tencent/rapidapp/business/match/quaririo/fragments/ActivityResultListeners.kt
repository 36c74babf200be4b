/*
 * Holds two callbacks registered with ActivityResultDispatcher that react when a screen started
 * from a fragment returns. LikeStateResultListener reads a pending like state through the supplied
 * getter, opens the both-like screen only when that state says both sides liked, then clears the
 * state. SuperLikeResultListener reads the superlike result from the returned Intent and hands it
 * to an optional callback. It then starts the superlike animation screen for a result and reports
 * the success to QuariRioTracker. Both return true on every path.
 */
package com.tencent.rapidapp.business.match.quaririo.fragments

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import app.match.quaririo.switchmap.QuariRioTracker
import com.tencent.lovelyvoice.R
import com.tencent.rapidapp.base.ActivityResultDispatcher
import com.tencent.rapidapp.base.AppIntentFactory
import com.tencent.rapidapp.business.match.main.model.parcelable.ParcelableMatchLikeState
import com.tencent.rapidapp.business.match.main.ui.SuperLikeAnimateFragment
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.AnimationEffects

/**
 * SeenToday的ActivityResult回调
 */
object ActivityResultListeners {
    /**
     * 互相喜欢逻辑
     */
    class LikeStateResultListener(val fragment: Fragment,
                                  val getLikeState: () -> ParcelableMatchLikeState?,
                                  val clearLikeState: () -> Unit) :
        ActivityResultDispatcher.ActivityResultCallback {

        override fun onActivityResult(requestCode: Int, data: Intent?): Boolean {
            val likeResultDto = getLikeState()
            if (likeResultDto != null && likeResultDto.bothLikeValue) {
                val intent =
                    AppIntentFactory.getMatchBothLikeIntent(likeResultDto.uidValue, likeResultDto.likeTimeStampValue, likeResultDto.isSuperlikeMatchValue, true)
                fragment.startActivity(intent)
                // Passing 0, 0 turns off the transition animation; the !! requires the fragment to
                // still be attached to an activity.
                fragment.activity!!.overridePendingTransition(0, 0)
            }
            // Cleared on every call, whether or not a screen was opened, so the same state is not
            // acted on twice.
            clearLikeState()
            return true
        }
    }


    /**
     * 超级喜欢结果的回调
     */
    class SuperLikeResultListener(
        private val fragment: Fragment,
        private val requestCode: Int,
        private val resultCallback: ((ParcelableMatchLikeState) -> Unit)?
    ) : ActivityResultDispatcher.ActivityResultCallback {

        override fun onActivityResult(resultCode: Int, data: Intent?): Boolean {
            // A cancelled result or a missing Intent does nothing here, but the method still
            // returns true.
            if (resultCode == Activity.RESULT_OK && data != null) {
                val result = data.getParcelableExtra<ParcelableMatchLikeState>("SuperLikeFloatingFragment_KEY_RESULT_DATA")
                resultCallback?.invoke(result)
                val intent = SuperLikeAnimateFragment.makeIntent(AnimationEffects.Args(result.superlikeNumValue, result.superLikeWordValue))//动画请求
                // Uses the request code given at construction, so the animation screen's result
                // comes back under that same code.
                fragment.startActivityForResult(intent, requestCode)
                fragment.activity?.overridePendingTransition(R.anim.anim_no_move, R.anim.anim_no_move)//过场动画，取消即可

                QuariRioTracker.trackFlippedSuccess(result.uidValue, result.superlikeNumValue, result.payMoneyCountValue, result.superLikeWordValue == "", result.reportLikeTypeValue)
            }
            return true
        }
    }
}
