/*
 * Gives the profile-info row two read-only texts, mapped from one profile LiveData through
 * TitleMapper and SubtitleMapper. As with any Transformations.map result, they recompute only
 * while observed.
 */
package com.tencent.rapidapp.business.user.profile.edit.basic

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo

class ProfileInfoItemModel(
    val profileInfo: LiveData<CustomProfileInfo>
) : EditItemModel() {
    override val type: Int
        get() = EditItemModel.TYPE_PROFILE_INFO
    val title: LiveData<CharSequence?>
    val subTitle: LiveData<CharSequence?>

    /**
     * Both values derive from the same profileInfo: title from demand, subTitle from introduction.
     */
    init {
        title = Transformations.map(profileInfo, TitleMapper)
        subTitle = Transformations.map(profileInfo, SubtitleMapper)
    }
}
