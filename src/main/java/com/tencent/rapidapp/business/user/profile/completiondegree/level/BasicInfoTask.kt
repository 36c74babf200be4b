/*
 * Builds the basic info completion task from a profile's completion score. The subtitle shows the
 * score as text, the task counts as finished at 40 or more, and the button opens the edit page
 * through the optional handler.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree.level

import android.content.Context
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionGuideFragment
import com.tencent.rapidapp.business.user.profile.completiondegree.level.CompletionTask.TaskStatus
import com.tencent.rapidapp.business.user.profile.completiondegree.level.CompletionTask.TaskType

internal data class BasicInfoTask(
    override val type: TaskType = TaskType.BasicInfoType,
    override val title: String,
    override val subTitle: CharSequence?,
    override val itemStatus: TaskStatus,
    override val buttonText: String,
    override val buttonOnClick: (() -> Unit)?
) : CompletionTask() {

    companion object Factory {
        /**
         * Scores below this are unfinished. For example, 39 gives UnFinish and 40 gives Finish.
         */
        private const val PASS_SCORE = 40

        fun create(context: Context,
                   profile: CustomProfileInfo,
                   actionHandler: CompletionGuideFragment.TaskInteractor? = null): BasicInfoTask {
            // A null completion is treated as 0, so the task shows as unfinished.
            val value = profile.completion ?: 0
            val title = context.getString(R.string.title_type_basic_info)
            // The subtitle is built from the score after a null score has already become 0.
            val itemCount = CompletionTextBuilder.buildCompletenessText(value)
            val status = if (value < PASS_SCORE) TaskStatus.UnFinish else TaskStatus.Finish
            // The button text is the same whether or not the task is finished.
            val text = context.getString(R.string.text_goto_completion)
            // With a null actionHandler the callback still exists but does nothing when clicked.
            return BasicInfoTask(
                title = title,
                subTitle = itemCount,
                itemStatus = status,
                buttonText = text,
                buttonOnClick = {
                    actionHandler?.openEditPage()
                }
            )
        }
    }
}
