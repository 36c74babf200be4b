/*
 * Draws a three-marker level progress bar whose markers switch between static icons and one-shot
 * PAG star animations. setZeroThreeProgress sets the static state: icons shown, effects hidden,
 * and the bar either empty or full. showLevel moves to the animated state for levels 1 to 3, and
 * each level plays its assets through playPag. Level 3 also fills the bar and changes its colours
 * once its last animation ends. pagListeners is shared across all playPag calls so that each
 * effect view keeps at most one end listener.
 */
package com.tencent.rapidapp.business.user.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.tencent.lovelyvoice.R
import app.ui.binding.WidgetProgressBarLevelUpBinding
import org.libpag.PAGFile
import org.libpag.PAGView

class ProgressLevelUpBar : RelativeLayout {
    constructor(context: Context?) : super(context) {
        setUp(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setUp(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setUp(context)
    }

    /**
     * Its iconTwo and effectTwo are the third marker's views (img_level_three, pag_level_three), and
     * iconThree and effectThree the second marker's.
     */
    private lateinit var binding: WidgetProgressBarLevelUpBinding

    /**
     * Maps each PAGView to the listener playPag registered on it last, so replaying a view
     * replaces its end callback instead of adding another one.
     */
    private val pagListeners = mutableMapOf<PAGView, PAGView.PAGViewListener>()

    /**
     * Inflates with attachToRoot true, so the layout becomes this RelativeLayout's child. Every
     * constructor calls this, so binding is set before any public method runs.
     */
    private fun setUp(context: Context?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_progress_bar_level_up, this, true
        )
    }

    /**
     * Animates only the first two markers (iconOne and iconThree with their effects). The third
     * marker's icon and effect keep whatever state they had before.
     */
    private fun showLevelOne() {
        setViewsVisibility(GONE, binding.iconOne, binding.iconThree)
        setViewsVisibility(VISIBLE, binding.effectOne, binding.effectThree)
        playPag(binding.effectOne, ONE_ONE_PAG)
        playPag(binding.effectThree, ONE_TWO_PAG)
        binding.progressBar.setBarColor(Color.parseColor("#AF9CED"), Color.parseColor("#DCD1FF"))
    }

    private fun showLevelTwo() {
        setViewsVisibility(GONE, binding.iconOne, binding.iconThree, binding.iconTwo)
        setViewsVisibility(VISIBLE, binding.effectOne, binding.effectThree, binding.effectTwo)
        playPag(binding.effectOne, TWO_ONE_PAG)
        playPag(binding.effectThree, TWO_TWO_PAG)
        playPag(binding.effectTwo, TWO_THREE_PAG)
        binding.progressBar.setBarColor(Color.parseColor("#8A6DE7"), Color.parseColor("#DCD1FF"))
    }

    /**
     * The bar colour is set before the animations start. When THREE_THREE_PAG ends on the third
     * marker, the bar jumps to MAX_PROGRESS and its second colour changes from #DCD1FF to #FFC52C.
     */
    private fun showLevelThree() {
        setViewsVisibility(GONE, binding.iconOne, binding.iconThree, binding.iconTwo)
        setViewsVisibility(VISIBLE, binding.effectOne, binding.effectThree, binding.effectTwo)
        binding.progressBar.setBarColor(Color.parseColor("#8A6DE7"), Color.parseColor("#DCD1FF"))
        playPag(binding.effectOne, THREE_ONE_PAG)
        playPag(binding.effectThree, THREE_TWO_PAG)
        playPag(binding.effectTwo, THREE_THREE_PAG) {
            binding.progressBar.setProgress(MAX_PROGRESS)
            binding.progressBar.setBarColor(Color.parseColor("#8A6DE7"), Color.parseColor("#FFC52C"))
        }
    }

    /**
     * Any level other than 1, 2 or 3 leaves the views unchanged.
     */
    fun showLevel(level: Int) {
        when (level) {
            1 -> showLevelOne()
            2 -> showLevelTwo()
            3 -> showLevelThree()
            else -> {}
        }
    }

    fun setProgress(progress: Int, animated: Boolean = false) {
        binding.progressBar.setProgress(progress, animated)
    }

    /**
     * Only level 3 gives the full icons and a bar at 100. Any other value, for example 0 or 2,
     * gives the invalid icons and a bar at 0. All effect views are hidden first.
     */
    fun setZeroThreeProgress(level: Int) {
        setViewsVisibility(GONE, binding.effectOne, binding.effectThree, binding.effectTwo)
        setViewsVisibility(VISIBLE, binding.iconOne, binding.iconThree, binding.iconTwo)
        binding.progressBar.setBarColor(Color.parseColor("#D0CDDC"), Color.parseColor("#FFC52C"))

        if (level == 3) {
            binding.iconOne.setImageResource(R.drawable.icon_progress_full_lv1)
            binding.iconThree.setImageResource(R.drawable.icon_progress_full_lv2)
            binding.iconTwo.setImageResource(R.drawable.icon_progress_full_lv3)
            setProgress(MAX_PROGRESS, false)
        } else {
            binding.iconOne.setImageResource(R.drawable.icon_progress_invalid_lv1)
            binding.iconThree.setImageResource(R.drawable.icon_progress_invalid_lv2)
            binding.iconTwo.setImageResource(R.drawable.icon_progress_invalid_lv3)
            setProgress(MIN_PROGRESS, false)
        }
    }

    private fun setViewsVisibility(visibility: Int, vararg views: View) {
        views.forEach { it.visibility = visibility }
    }

    // Plays the PAG asset once on the view after the delay and calls onEnd when the animation finishes.
    private fun playPag(
        view: PAGView,
        path: String,
        delay: Long = 0L,
        onEnd: (() -> Unit)? = null
    ) {
        // Even with the default delay of 0, the work is posted and runs on a later pass of the
        // view's message queue, not inside this call.
        view.postDelayed({
            if (view.context != null && view.context.assets != null) {
                val pagFile = PAGFile.Load(view.context.assets, path)
                // A repeat count of 1 plays the file once, so onAnimationEnd fires after a single
                // pass.
                view.setRepeatCount(1)
                view.progress = 1.0
                view.setFile(pagFile)
                // Detaches the listener left by an earlier playPag on this view, so the previous
                // onEnd cannot fire for the new animation.
                pagListeners.remove(view)?.let { view.removeListener(it) }
                val listener = object : PAGView.PAGViewListener {
                    // onEnd runs only when the animation ends. Cancel, repeat and start events are
                    // ignored.
                    override fun onAnimationEnd(view: PAGView?) {
                        onEnd?.invoke()
                    }

                    override fun onAnimationCancel(view: PAGView?) {}

                    override fun onAnimationRepeat(view: PAGView?) {}

                    override fun onAnimationStart(view: PAGView?) {}
                }
                view.addListener(listener)
                // Stored so the next playPag on the same view can find and remove it.
                pagListeners[view] = listener
                view.play()
            }
        }, delay)
    }

    companion object {
        const val ONE_ONE_PAG = "pag/level_progress_star_one_one.pag"
        const val ONE_TWO_PAG = "pag/level_progress_star_one_two.pag"

        const val TWO_ONE_PAG = "pag/level_progress_star_two_one.pag"
        const val TWO_TWO_PAG = "pag/level_progress_star_two_two.pag"
        const val TWO_THREE_PAG = "pag/level_progress_star_two_three.pag"

        const val THREE_ONE_PAG = "pag/level_progress_star_three_one.pag"
        const val THREE_TWO_PAG = "pag/level_progress_star_three_two.pag"
        const val THREE_THREE_PAG = "pag/level_progress_star_three_three.pag"

        const val MAX_PROGRESS = 100
        const val MIN_PROGRESS = 0
        const val SHORT_DELAY_MS = 100L
        const val LONG_DELAY_MS = 200L
    }
}
