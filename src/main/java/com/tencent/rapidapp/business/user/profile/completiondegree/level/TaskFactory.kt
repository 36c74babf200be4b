/*
 * Maps a raw integer task type to the matching task builder. CompletionTask.create reaches this
 * code through an aliased import. Each branch passes the same context, profile and optional
 * interactor to that task's own factory.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree.level

import android.content.Context
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionGuideFragment.TaskInteractor

fun create(context: Context, profile: CustomProfileInfo, type: Int, taskInteractor: TaskInteractor?): CompletionTask {
    return createByType(context, profile, type, taskInteractor)
}

/**
 * Compares the raw Int with each enum's type field. Unmapped values such as 0, 6 or negatives fall
 * through to UnknownTask instead of throwing.
 */
private fun createByType(context: Context, profile: CustomProfileInfo, type: Int, taskInteractor: TaskInteractor? = null): CompletionTask {
    return when {
        type == CompletionTask.TaskType.CoverType.type -> CoverTask.create(context, profile, taskInteractor)

        // Type 5 is built by LevelRules.create, so for example create with type 5 returns whatever
        // that builder produces.
        type == CompletionTask.TaskType.SchoolCompanyType.type -> LevelRules.create(context, profile, taskInteractor)

        type == CompletionTask.TaskType.RealCertificationType.type -> RealCertificationTask.create(context, profile, taskInteractor)

        type == CompletionTask.TaskType.AboutMeType.type -> AboutMeTask.create(context, profile, taskInteractor)

        type == CompletionTask.TaskType.BasicInfoType.type -> BasicInfoTask.create(context, profile, taskInteractor)

        else -> UnknownTask.create()
    }
}
