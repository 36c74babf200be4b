/*
 * Holds the medal asset path, wording and drawables for a level in the profile area. create hands
 * any level to getLevelMedal, while createZeroLevel assembles level 0 itself with a fixed medal
 * path and background.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree.level

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.tencent.lovelyvoice.R
import kotlin.jvm.JvmStatic

/*
 * 个人主页资料区域等级信息
 * */
data class ProfileLevelElementsConfig(
    val level:Int,
    val levelMedal:String,
    val levelWording:CharSequence,
    val levelBg:Drawable,
    val levelBorder:Drawable = getLevelDrawable(R.drawable.bg_profile_level_border_normal)
){
    companion object{
        @JvmStatic
        fun create(level: Int): ProfileLevelElementsConfig {
            return getLevelMedal(level)
        }
        @JvmStatic
        fun createZeroLevel() : ProfileLevelElementsConfig{
            // The span covers 0 to length, so the whole wording is tinted.
            // SPAN_EXCLUSIVE_EXCLUSIVE leaves text inserted at either edge uncolored.
            val wording = SpannableString(getLevelText(R.string.wording_unmatch)).apply {
                setSpan(ForegroundColorSpan(Color.parseColor("#FF5F5F")), 0, length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Level 0 is built here rather than through  It keeps the default
            // normal border.
            return ProfileLevelElementsConfig(
                level = 0,
                levelMedal = "pag/level_profile_medal_zero.pag",
                levelWording = wording,
                levelBg = getLevelDrawable(R.drawable.bg_profile_recommend_lv012))
        }
    }
}
