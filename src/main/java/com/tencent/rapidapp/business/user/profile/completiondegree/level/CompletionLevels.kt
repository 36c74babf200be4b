/*
 * Maps a completion level number to the drawables, strings and asset paths the UI shows for it.
 * Four public functions wrap private builders, one for the guide page config and one for the
 * profile medal config, plus two thin resource loaders. Levels 1, 2 and 3 get their own configs.
 * Any other value, including negative numbers or numbers above 3, falls back to level 0. Resources
 * are read through the application context on every call, and nothing is cached here.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree.level

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.util.app.AppGlobals

fun createLevelTask(level: Int, isBlocked: Boolean): PageLevelElementsConfig = buildLevelTask(level, isBlocked)

fun getLevelMedal(level: Int): ProfileLevelElementsConfig = buildLevelMedal(level)

fun getLevelDrawable(level: Int): Drawable = loadDrawable(level)

fun getLevelText(level: Int): String = loadString(level)

private fun buildLevelTask(level: Int, isBlocked: Boolean): PageLevelElementsConfig {
    // Levels 1 and 2 share one top background and are the only ones that pass taskGuideWording.
    // Level 3 and the fallback leave it at its default.
    return when (level) {
        2 -> {
            val drawable = loadDrawable(R.drawable.icon_level_two)
            val bgTopDrawable = loadDrawable(R.drawable.bg_completion_level_one_two)
            // Level 2 shows the hint toward level three, just as level 1 shows the hint toward
            // level two.
            val levelText = CompletionTextBuilder.buildLevelThreeHintText()
            val level2FloatingDrawable = loadDrawable(R.drawable.bg_level_floating_two)
            val levelGuide = loadString(R.string.task_guide_level_two)

            return PageLevelElementsConfig(
                level = 2,
                levelIcon = drawable,
                levelBg = bgTopDrawable,
                levelWording = levelText,
                floatingBg = level2FloatingDrawable,
                taskGuideWording = levelGuide
            )
        }
        3 -> {
            val drawable = loadDrawable(R.drawable.icon_level_three)
            val bgTopDrawable = loadDrawable(R.drawable.bg_completion_level_three)
            // The top level shows a percentile hint instead of a next-level hint.
            val levelText = CompletionTextBuilder.buildPercentileHintText()
            val level3FloatingDrawable = loadDrawable(R.drawable.bg_level_floating_three)

            return PageLevelElementsConfig(
                level = 3,
                levelIcon = drawable,
                levelBg = bgTopDrawable,
                levelWording = levelText,
                floatingBg = level3FloatingDrawable
            )
        }
        1 -> {
            val iconLevelOne = loadDrawable(R.drawable.icon_level_one)
            val bgLevelOneTwo = loadDrawable(R.drawable.bg_completion_level_one_two)
            val levelHintText = CompletionTextBuilder.buildLevelTwoHintText()
            val floatingViewBgLvOne = loadDrawable(R.drawable.bg_level_floating_one)
            val levelGuideText = loadString(R.string.task_guide_level_one)

            return PageLevelElementsConfig(
                level = 1,
                levelIcon = iconLevelOne,
                levelBg = bgLevelOneTwo,
                levelWording = levelHintText,
                floatingBg = floatingViewBgLvOne,
                taskGuideWording = levelGuideText
            )
        }
        else -> {
            // Every level other than 1, 2 or 3 lands here.
            val iconLevelZero = loadDrawable(R.drawable.icon_level_zero)
            val bgLevelZero = loadDrawable(R.drawable.bg_completion_level_zero)
            val floatingViewBgZero = loadDrawable(R.drawable.bg_level_floating_zero)
            // 屏蔽检测结果
            val levelZeroBlockedHintText = if (isBlocked) {
                // When isBlocked is set, the blocked no-match text replaces the no-photo hint.
                // Icons and backgrounds stay the same either way.
                CompletionTextBuilder.buildBlockedNoMatchText()
            } else {
                CompletionTextBuilder.buildNoPhotoHintText()
            }
            // The level field is fixed at 0, so an input of 5 or -1 is reported as 0.
            return PageLevelElementsConfig(
                level = 0,
                levelIcon = iconLevelZero,
                levelBg = bgLevelZero,
                levelWording = levelZeroBlockedHintText,
                floatingBg = floatingViewBgZero
            )
        }
    }
}

private fun buildLevelMedal(level: Int): ProfileLevelElementsConfig {
    // Only level 3 passes a fifth argument, a border drawable. Levels 1 and 2 share one recommend
    // background.
    return when (level) {
        3 -> {
            // The second argument is an asset path, and each level has its own.
            ProfileLevelElementsConfig(
                3,
                "pag/level_profile_medal_three.pag",
                loadString(R.string.wording_level_three),
                loadDrawable(R.drawable.bg_profile_recommend_lv3),
                loadDrawable(R.drawable.bg_profile_level_border_three)
            )
        }
        2 -> {
            ProfileLevelElementsConfig(
                2,
                "pag/level_profile_medal_two.pag",
                loadString(R.string.wording_level_two),
                loadDrawable(R.drawable.bg_profile_recommend_lv012)
            )
        }
        // Values other than 1 to 3 go to createZeroLevel instead of a config built here.
        1 -> {
            ProfileLevelElementsConfig(
                1,
                "pag/level_profile_medal_one.pag",
                loadString(R.string.wording_level_one),
                loadDrawable(R.drawable.bg_profile_recommend_lv012)
            )
        }
        else -> ProfileLevelElementsConfig.createZeroLevel()
    }
}

private fun loadDrawable(@DrawableRes resourceId: Int): Drawable {
    // getDrawable with a null theme loads the drawable without theme attributes. It throws
    // Resources.NotFoundException for an unknown ID.
    return AppGlobals.getAppContext().resources.getDrawable(resourceId, null)
}

private fun loadString(@StringRes resourceId: Int): String {
    // getString throws Resources.NotFoundException for an unknown ID.
    return AppGlobals.getAppContext().resources.getString(resourceId)
}
