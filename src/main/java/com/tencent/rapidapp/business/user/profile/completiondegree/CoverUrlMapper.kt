/*
 * Maps a profile record to its cover image URL, giving null when the profile or its cover is
 * missing.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree

import androidx.arch.core.util.Function
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo

internal object CoverUrlMapper : Function<CustomProfileInfo?, String?> {
    override fun apply(input: CustomProfileInfo?): String? = input?.cover?.url
}
