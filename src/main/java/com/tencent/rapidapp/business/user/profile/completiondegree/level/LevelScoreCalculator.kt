/*
 * Maps a profile to a score by recommendLevel: 1 gives 0, 3 gives 100, and any value outside 1..3
 * gives -1. Level 2 gives 75 or 50, depending on how many of three checks pass: profileState 4, at
 * least three photos, and both school and company filled.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree.level

import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo

object LevelScoreCalculator {

    private const val PHOTO_COUNT_REQUIRED = 3
    private const val SCORE_UNKNOWN = -1
    private const val SCORE_ZERO = 0
    private const val SCORE_HALF = 50
    private const val SCORE_THREE_QUARTERS = 75
    private const val SCORE_FULL = 100

    private fun computeScore(profile: CustomProfileInfo): Int {
        var score = 0
        if (profile.profileState == 4) {
            score++
        }
        // A missing morePhoto or photos list counts as zero photos.
        val photoCount = profile.morePhoto?.photos?.size ?: 0
        // Three or more photos earn the point. Two or fewer photos score nothing.
        if (photoCount >= PHOTO_COUNT_REQUIRED) {
            score++
        }
        val level = LevelRules.ruleLevel(profile)
        if (level == 2) {
            score++
        }
        // Any two checks are enough for 75. For example, profileState 4 with three photos but no
        // school gives 2, so 75. Zero or one check gives 50.
        return if (score >= 2) {
            SCORE_THREE_QUARTERS
        } else {
            SCORE_HALF
        }
    }

    fun getScore(profile: CustomProfileInfo): Int {
        when (profile.recommendLevel) {
            1 -> {
                return SCORE_ZERO
            }
            2 -> return computeScore(profile)
            3 -> {
                return SCORE_FULL
            }
        }
        // A recommendLevel outside 1..3 returns -1 instead of a score.
        return SCORE_UNKNOWN
    }
}
