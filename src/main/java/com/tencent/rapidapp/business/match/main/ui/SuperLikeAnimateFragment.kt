/*
 * Shows the super-like animation on its own container screen and closes itself when the animation
 * ends. makeIntent packs the count and word from AnimationEffects.Args into fragment arguments.
 * onCreateView reads them back, picks the single or multi-count animation, and passes a completion
 * callback that calls onBackPressed, which keeps the exit on the no-move animation.
 */
package com.tencent.rapidapp.business.match.main.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.appbase.BaseFragment
import com.tencent.melonteam.framework.appbase.ContainerActivity
import com.tencent.rapidapp.business.match.main.ui.tinder_killer.AnimationEffects
import app.ui.binding.FragmentSuperlikeAnimateBinding
import kotlin.jvm.JvmStatic

class SuperLikeAnimateFragment : BaseFragment() {

    companion object {

        /**
         * Argument keys shared by makeIntent and onCreateView; renaming only one side leaves the
         * count at 0 and the word null.
         */
        const val ARG_SUPERLIKE_NUMBER = "arg_superlike_number"
        const val ARG_SUPERLIKE_WORD = "arg_superlike_word"
        /**
         * Delay in milliseconds handed to both animation calls.
         */
        const val LIKE_ANIMATION_DELAY = 200L

        @JvmStatic
        fun makeIntent(args: AnimationEffects.Args): Intent = ContainerActivity.makeStartFragmentIntent(
                SuperLikeAnimateFragment::class.java,
                ARG_SUPERLIKE_NUMBER to args.superLikeNum,
                ARG_SUPERLIKE_WORD to args.superLikeWord
        )
    }

    private lateinit var _binding: FragmentSuperlikeAnimateBinding

    override fun onBackPressed(): Boolean {
        super.onBackPressed()
        // The no-move transition is applied only if the base handling has left the activity
        // finishing; true is returned in every case.
        if (activity!!.isFinishing) {
            activity!!.overridePendingTransition(R.anim.anim_no_move, R.anim.anim_no_move)
        }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_superlike_animate, container, false)
                as FragmentSuperlikeAnimateBinding
        _binding.setLifecycleOwner(this)
        val superLikeNum = arguments!!.getInt(ARG_SUPERLIKE_NUMBER)
        val superLikeWord = arguments!!.getString(ARG_SUPERLIKE_WORD)
        // Sets the no-move animation for both the entering and the leaving side of the activity
        // transition.
        activity!!.overridePendingTransition(R.anim.anim_no_move, R.anim.anim_no_move)
        activity!!.runOnUiThread {
            // A missing count reads as 0 and takes this branch. For example, 3 goes to
            // playSuperLikeArgs with Args(3, word), while 0 or 1 plays the single animation with
            // just the word.
            if (superLikeNum <= 1) {
                AnimationEffects.playSuperLike(_binding.superLikeBinding, LIKE_ANIMATION_DELAY, superLikeWord) {
                    onBackPressed()
                }
            } else {
                AnimationEffects.playSuperLikeArgs(_binding.superLikeBinding, LIKE_ANIMATION_DELAY,
                        AnimationEffects.Args(superLikeNum, superLikeWord)) {
                    onBackPressed()
                }
            }
        }
        return _binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
