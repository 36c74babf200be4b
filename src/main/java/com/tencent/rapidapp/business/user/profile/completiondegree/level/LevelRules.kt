/*
 * Builds the school and company completion task from a profile. ruleLevel counts how many of
 * company and school are present with non-empty text. create marks the task finished only when
 * that count is 2, and picks the button wording to match. Every task it makes gets a
 * ButtonClickAction around the interactor. LevelScoreCalculator reuses ruleLevel in its own
 * scoring.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree.level

import android.content.Context
import android.text.TextUtils
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionGuideFragment

/**
 * A named callable that serves as the button handler; invoking it does nothing when the interactor
 * is null.
 */
internal class ButtonClickAction(private val interactor: CompletionGuideFragment.TaskInteractor?)
    : (() -> Unit) {
    override fun invoke() {
        interactor?.openFlutterProfile()
    }
}

/**
 * 毕业学校和所在公司: the school and company task. Its level counts the two that are filled in, so 2
 * means both; its button opens the guide pages of both through the interactor.
 */
internal data class LevelRules(
    override val type: CompletionTask.TaskType = CompletionTask.TaskType.SchoolCompanyType,
    override val title: String,
    override val subTitle: CharSequence? = null,
    override val itemStatus: CompletionTask.TaskStatus,
    override val buttonText: String,
    override val buttonOnClick: (() -> Unit)?
) : CompletionTask() {

    companion object Factory {
        /**
         * An entry whose text is empty counts the same as a null entry, so company "X" with an
         * empty school gives 1.
         */
        fun ruleLevel(profile: CustomProfileInfo): Int =
            listOf(profile.company, profile.school).count { it != null && !TextUtils.isEmpty(it.text) }

        fun create(context: Context, profile: CustomProfileInfo,
                   interactor: CompletionGuideFragment.TaskInteractor? = null): LevelRules {
            // A count of 1 still gives UnFinish and the go-to-completion text.
            val finished = ruleLevel(profile) == 2
            return LevelRules(
                title = context.getString(R.string.title_type_school_company),
                itemStatus = if (finished) CompletionTask.TaskStatus.Finish else CompletionTask.TaskStatus.UnFinish,
                buttonText = context.getString(if (finished) R.string.text_has_completion else R.string.text_goto_completion),
                buttonOnClick = ButtonClickAction(interactor)
            )
        }
    }
}
