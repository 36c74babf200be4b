/*
 * Builds the profile-completion task list for the current account and exposes it as LiveData,
 * along with a tip string and a page-level config. degreeItems merges the local user and profile
 * streams through one shared observer. Any emission from either stream reruns buildDegreeItems,
 * which waits until both hold values. It then picks task types from the profile's completion and
 * recommendLevel and turns each type into a CompletionTask. The tip is posted while the task types
 * are chosen, and degree maps the profile on its own.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.account.AccountContext
import app.profile.callback.ProfileRepositoryImpl
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository
import com.tencent.rapidapp.business.user.profile.completiondegree.level.CompletionTask
import com.tencent.rapidapp.business.user.profile.completiondegree.level.PageLevelElementsConfig

class CompletionGuideViewModel(
    val mApplication: Application,
    private val listener: CompletionGuideFragment.TaskInteractor? = null
) : AndroidViewModel(mApplication) {

    companion object {
        private const val TAG = "CompletionGuideViewModel"
        /**
         * Completion below 40 selects the basic tasks. For example, 39 gives basic and 40 gives
         * upgrade, unless recommendLevel is 4.
         */
        private const val LEVEL_THRESHOLD = 40
    }

    /**
     * Filled only with non-empty lists. As a MediatorLiveData, it watches its sources only while
     * it has active observers.
     */
    val degreeItems = MediatorLiveData<List<CompletionTask>>()

    private val user = UserRepository.getInstance().observeUserLocal(AccountContext.getUid())
    val profile = ProfileRepositoryImpl.getInstance().observeProfileInfo(AccountContext.getUid())
    val tip = MutableLiveData<String>()

    /**
     * Typed as Any so the same instance can be added as the observer of both differently typed
     * sources.
     */
    private val observer = Observer<Any> {
        buildDegreeItems(listener)
    }

    /**
     * A null profile maps to null. A missing completion counts as 0, so it falls below the
     * threshold.
     */
    val degree = Transformations.map(profile) { value ->
        value?.let {
            PageLevelElementsConfig.create(it.recommendLevel, (it.completion ?: 0) < LEVEL_THRESHOLD)
        }
    }

    init {
        degreeItems.addSource(user, observer)
        degreeItems.addSource(profile, observer)
        // Returns at once unless both sources already hold values when the model is created.
        buildDegreeItems()
    }

    /**
     * Both values must be present because every task is built from the profile, and the user
     * stream only gates the build.
     */
    private fun buildDegreeItems(taskListener: CompletionGuideFragment.TaskInteractor? = null) {
        if (user.value == null || profile.value == null)
            return

        val list = mutableListOf<CompletionTask>()
        resolveTaskTypes().forEach {
            list.add(
                CompletionTask.create(
                    mApplication,
                    profile.value!!,
                    it,
                    taskListener
                )
            )
        }
        if (list.size > 0) {
            // postValue can be called from any thread. If several lists are posted before the main
            // thread runs, only the last one is delivered.
            degreeItems.postValue(list)
        }
    }

    /**
     * Completion 30 gives the two basic types and the tip 基础任务. Completion 80 with level 2 gives
     * the four upgrade types and the tip 升级任务.
     */
    private fun resolveTaskTypes(): IntArray {
        if (needsUpgrade(profile.value)) {
            tip.postValue("基础任务")
            return intArrayOf(CompletionTask.TaskType.CoverType.type, CompletionTask.TaskType.BasicInfoType.type)
        }
        tip.postValue("升级任务")
        return intArrayOf(
            CompletionTask.TaskType.CoverType.type,
            CompletionTask.TaskType.RealCertificationType.type,
            CompletionTask.TaskType.AboutMeType.type,
            CompletionTask.TaskType.SchoolCompanyType.type
        )
    }

    /**
     * @return true while the basic tasks apply: completion below the threshold or profile level 4
     */
    private fun needsUpgrade(info: CustomProfileInfo?): Boolean {
        // Null info or null completion counts as 0, so the result is true. Completion 55 with
        // recommendLevel 4 also gives true.
        return ((info?.completion ?: 0) < LEVEL_THRESHOLD || ((info?.recommendLevel ?: 0) == 4))
    }
}
