/*
 * Exposes the signed-in account's user record and profile record as LiveData, and derives two
 * values from them: a cover example list from the user record through TaskListMapper, and a cover
 * URL from the profile through CoverUrlMapper. Both sources are looked up once, at construction,
 * using the uid current at that moment.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Transformations
import app.account.AccountContext
import app.profile.callback.ProfileRepositoryImpl
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository

class CompletionDegreeViewModel(val mApplication: Application) :
    AndroidViewModel(mApplication) {
    private val userInfoLiveData = UserRepository.getInstance().observeUserLocal(AccountContext.getUid())
    private val profileLiveData =
        ProfileRepositoryImpl.getInstance().observeProfileInfo(AccountContext.getUid())

    /**
     * Transformations.map runs the mapper again on each new source value.
     */
    private val taskItems = Transformations.map(userInfoLiveData, TaskListMapper)
    private val coverUrlLiveData = Transformations.map(profileLiveData, CoverUrlMapper)

    fun getTaskItems() = taskItems
    fun getProfileLiveData() = profileLiveData
    fun getCoverUrlLiveData() = coverUrlLiveData
}
