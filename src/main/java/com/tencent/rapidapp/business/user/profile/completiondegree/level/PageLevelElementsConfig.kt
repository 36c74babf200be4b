/*
 * Holds the level number, drawables and wording shown for a level on the page, plus optional task
 * guide text. The companion's create hands both level and hasTask to createLevelTask to build an
 * instance.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree.level

import android.graphics.drawable.Drawable
import kotlin.jvm.JvmStatic

/*
 * 个人主页等级展示信息
 * */
data class PageLevelElementsConfig(
    val level: Int,
    val levelIcon: Drawable,
    val levelBg: Drawable,
    val levelWording: CharSequence,
    val floatingBg: Drawable,
    val taskGuideWording: String? = null
) {
    companion object {
        @JvmStatic
        fun create(level: Int, hasTask: Boolean): PageLevelElementsConfig {
            // Delegates entirely to createLevelTask. @JvmStatic lets Java callers
            // invoke PageLevelElementsConfig.create directly.
            return createLevelTask(level, hasTask)
        }
    }
}
