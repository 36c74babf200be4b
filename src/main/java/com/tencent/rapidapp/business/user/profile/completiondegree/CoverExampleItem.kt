/*
 * Holds fixed example cover entries, each pairing a title string resource, a numbered icon
 * drawable, a description string resource and a picture location. The companion keeps two lists of
 * three entries, one for male and one for female covers. Each list is built lazily on first access
 * and reused afterwards. @JvmStatic exposes them to Java callers as static getters. The Int fields
 * are resource IDs that callers resolve against the app's resources, while coverPicture is a plain
 * string.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree

import com.tencent.lovelyvoice.R

data class CoverExampleItem(
    val title: Int,
    val titleIcon: Int,
    val description: Int,
    val coverPicture: String
) {
    companion object {
        @JvmStatic
        val maleCovers by lazy {
            // Entries use icon_no1, icon_no2 and icon_no3 in list order. Both lists share these
            // icons and differ only in their gender-specific strings and picture.
            listOf(
                CoverExampleItem(
                    R.string.title_one_male,
                    R.drawable.icon_no1,
                    R.string.description_one_male,
                    "https://assets.example/covers/cover_clear_male.png"
                ),
                CoverExampleItem(
                    R.string.title_two_male,
                    R.drawable.icon_no2,
                    R.string.description_two_male,
                    "https://assets.example/covers/cover_beauty_male.png"
                ),
                CoverExampleItem(
                    R.string.title_three_male,
                    R.drawable.icon_no3,
                    R.string.description_three_male,
                    "https://assets.example/covers/cover_highlight_male.png"
                )
            )
        }

        @JvmStatic
        val femaleCovers by lazy {
            listOf(
                CoverExampleItem(
                    R.string.title_one_female,
                    R.drawable.icon_no1,
                    R.string.description_one_female,
                    "https://assets.example/covers/cover_clear_female.png"
                ),
                CoverExampleItem(
                    R.string.title_two_female,
                    R.drawable.icon_no2,
                    R.string.description_two_female,
                    "https://assets.example/covers/cover_beauty_female.png"
                ),
                CoverExampleItem(
                    R.string.title_three_female,
                    R.drawable.icon_no3,
                    R.string.description_three_female,
                    "https://assets.example/covers/cover_highlight_female.png"
                )
            )
        }
    }

}
