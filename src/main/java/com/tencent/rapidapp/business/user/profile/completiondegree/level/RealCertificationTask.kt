/*
 * Builds the real-certification completion task from a profile's reviewResult and profileState.
 * create first settles the status, button text and an optional review action, then assembles the
 * task. Its subtitle comes from CompletionTextBuilder and depends only on whether the status is
 * ReviewFailed. The button always calls openCertification, while the separate action shows the
 * certify toast. Both do nothing if the interactor is null.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree.level

import android.content.Context
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionGuideFragment
import com.tencent.rapidapp.business.user.profile.completiondegree.level.CompletionTask.TaskStatus
import com.tencent.rapidapp.business.user.profile.completiondegree.level.CompletionTask.TaskType

/**
 * Unlike LevelRules, this type also overrides action, which carries the extra review handler and
 * defaults to null.
 */
data class RealCertificationTask(
    override val type: TaskType = TaskType.RealCertificationType,
    override val title: String,
    override val subTitle: CharSequence?,
    override val itemStatus: TaskStatus,
    override val buttonText: String,
    override val buttonOnClick: (() -> Unit)?,
    override val action: (() -> Unit)? = null
) : CompletionTask() {

    companion object Factory {
        fun create(
                context: Context,
                profile: CustomProfileInfo,
                interactor: CompletionGuideFragment.TaskInteractor? = null
        ): RealCertificationTask {
            // These are declared without values. Every branch of the if and the when assigns all
            // three exactly once, and Kotlin checks this before they are read.
            val reviewOnClick: (() -> Unit)?
            val itemStatus: TaskStatus
            val buttonText: String

            // reviewResult 2 is checked before profileState, so it wins whatever profileState
            // holds. Only this branch sets a reviewOnClick.
            if (profile.reviewResult == 2) {
                reviewOnClick = {
                    interactor?.showCertifyToast()
                }
                // This gives the same Reviewing status as profileState 3, but the button text
                // invites certification instead of saying the review is under way.
                itemStatus = TaskStatus.Reviewing
                buttonText = context.getString(R.string.text_goto_certification)
            } else {
                // Any profileState other than 3, 4 or 5, including 0 or negative values, falls to
                // UnFinish.
                when (profile.profileState) {
                    3 -> {
                        reviewOnClick = null
                        itemStatus = TaskStatus.Reviewing
                        buttonText = context.getString(R.string.text_on_review)
                    }
                    4 -> {
                        reviewOnClick = null
                        itemStatus = TaskStatus.ReviewSuccess
                        buttonText = context.getString(R.string.text_has_completion)
                    }
                    // ReviewFailed keeps the certification button text. It is the only status that
                    // passes true to buildFaceMismatchText.
                    5 -> {
                        reviewOnClick = null
                        itemStatus = TaskStatus.ReviewFailed
                        buttonText = context.getString(R.string.text_goto_certification)
                    }
                    else -> {
                        reviewOnClick = null
                        itemStatus = TaskStatus.UnFinish
                        buttonText = context.getString(R.string.text_goto_certification)
                    }
                }
            }
            // type falls back to RealCertificationType. The button lambda captures the interactor
            // given to create, so a null interactor leaves the button inert.
            return RealCertificationTask(
                    title = context.getString(R.string.title_type_real_certification),
                    subTitle = CompletionTextBuilder.buildFaceMismatchText(
                        itemStatus == TaskStatus.ReviewFailed),
                    itemStatus = itemStatus,
                    buttonText = buttonText,
                    buttonOnClick = {
                        interactor?.openCertification()
                    },
                    action = reviewOnClick)
        }
    }
}
