/*
 * Maps a completion percentage or a star count to a CompletionProgressConfig by choosing drawable
 * resources and colors. Both public functions forward to private builders that pick one branch of
 * a when block, and every call creates a new config object.
 */
package com.tencent.rapidapp.business.user.view

import android.graphics.Color
import com.tencent.lovelyvoice.R

object CompletionProgressConfigFactory {

    fun forCompletion(completionPercent: Int) = completionConfig(completionPercent)

    fun forStars(starNum: Int) = starConfig(starNum)

    /**
     * Branches are tested top to bottom: exactly 100 first, then 40 through 99, and every other
     * value falls to the last branch, including negatives and values above 100. For example, 100
     * marks both icons done, 75 marks only the forty icon done, and 39 or 101 mark neither and
     * switch the progress color.
     */
    private fun completionConfig(completionPercent: Int): CompletionProgressConfig {
        return when {
            // Only the exact value 100 uses the done variant of the upper icon.
            completionPercent == CompletionProgressConfig.HUNDRED_PERCENT -> CompletionProgressConfig(
                fortyCompletionIcon = R.drawable.icon_complete_fourty_done,
                hundredCompletionIcon = R.drawable.icon_complete_ninety_done,
                backgroundColor = Color.parseColor("#E8E8ED"),
                progressColor = Color.parseColor("#FFC52C")
            )
            // Both bounds are inclusive, so 40 and 99 match while 39 does not. The value 100 was
            // already taken above. The colors match the full case, and only the upper icon
            // differs.
            completionPercent >= CompletionProgressConfig.FORTY_PERCENT
                    && completionPercent <= CompletionProgressConfig.NINETY_NINE_PERCENT -> CompletionProgressConfig(
                fortyCompletionIcon = R.drawable.icon_complete_fourty_done,
                hundredCompletionIcon = R.drawable.icon_complete_ninety_undone,
                backgroundColor = Color.parseColor("#E8E8ED"),
                progressColor = Color.parseColor("#FFC52C")
            )
            else -> CompletionProgressConfig(
                fortyCompletionIcon = R.drawable.icon_complete_fourty_undone,
                hundredCompletionIcon = R.drawable.icon_complete_ninety_undone,
                backgroundColor = Color.parseColor("#E8E8ED"),
                progressColor = Color.parseColor("#FF5F5F")
            )
        }
    }

    /**
     * Star counts 1 and 2 build identical configs. fortyCompletionIcon is never set here, so it
     * stays null in every branch.
     */
    private fun starConfig(starNum: Int): CompletionProgressConfig {
        return when (starNum) {
            1 -> CompletionProgressConfig(
                zeroCompletionIcon = R.drawable.icon_star_enlight_purple,
                hundredCompletionIcon = R.drawable.icon_star_enlight_gray,
                backgroundColor = Color.parseColor("#D4D0E1"),
                progressColor = Color.parseColor("#8965FF")
            )
            2 -> CompletionProgressConfig(
                zeroCompletionIcon = R.drawable.icon_star_enlight_purple,
                hundredCompletionIcon = R.drawable.icon_star_enlight_gray,
                backgroundColor = Color.parseColor("#D4D0E1"),
                progressColor = Color.parseColor("#8965FF")
            )
            // This branch sets only progressColor and keeps the default background. The else
            // branch below sets only backgroundColor and keeps the default progress color, and it
            // covers 0, negatives and any count above 3.
            3 -> CompletionProgressConfig(
                zeroCompletionIcon = R.drawable.icon_star_enlight_yellow,
                hundredCompletionIcon = R.drawable.icon_star_enlight_yellow,
                progressColor = Color.parseColor("#FFD154")
            )
            else -> CompletionProgressConfig(
                zeroCompletionIcon = R.drawable.icon_star_enlight_gray,
                hundredCompletionIcon = R.drawable.icon_star_enlight_gray,
                backgroundColor = Color.parseColor("#D4D0E1")
            )
        }
    }

}
