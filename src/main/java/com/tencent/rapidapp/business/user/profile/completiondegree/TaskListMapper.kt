/*
 * Picks which cover example list to show from the user record: femaleCovers when getAge() returns
 * 2, and maleCovers for any other value or for a null user.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree

import androidx.arch.core.util.Function
import com.tencent.melonteam.framework.userframework.model.db.UserEntity

internal object TaskListMapper : Function<UserEntity?, List<CoverExampleItem>> {
    override fun apply(input: UserEntity?): List<CoverExampleItem> {
        return if (input != null && input.getAge() == 2) {
            CoverExampleItem.femaleCovers
        } else {
            CoverExampleItem.maleCovers
        }
    }
}
