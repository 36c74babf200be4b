/*
 * Builds the photo completion task from a profile. The photo count is capped at three, and that
 * one count drives the button text, the formatted title and the finished state. The button asks
 * the handler for the number of media still missing.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree.level

import android.content.Context
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionGuideFragment
import com.tencent.rapidapp.business.user.profile.completiondegree.level.CompletionTask.TaskStatus
import com.tencent.rapidapp.business.user.profile.completiondegree.level.CompletionTask.TaskType

internal data class AboutMeTask(
    override val type: TaskType = TaskType.AboutMeType,
    override val title: String,
    override val subTitle: CharSequence? = null,
    override val itemStatus: TaskStatus,
    override val buttonText: String,
    override val buttonOnClick: (() -> Unit)?
) : CompletionTask() {

    companion object Factory {
        /**
         * This value is the finish line, the cap on the count and the base for how many more items
         * to request.
         */
        private const val ITEM_TARGET = 3

        fun create(context: Context,
                   profile: CustomProfileInfo,
                   actionHandler: CompletionGuideFragment.TaskInteractor? = null): AboutMeTask {
            // The count is capped at the target. With 5 items it is 3 and the task is finished. A
            // null morePhoto or photos list counts as 0.
            val intValue = (profile.morePhoto?.photos?.size ?: 0).coerceAtMost(ITEM_TARGET)
            // The button text and the status test the same capped count, so they always agree.
            val itemCount = if (intValue != ITEM_TARGET) {
                context.getString(R.string.text_goto_completion)
            } else {
                context.getString(R.string.text_has_completion)
            }
            val format = context.getString(R.string.title_type_about_me)
            val title = String.format(format, intValue)
            val status = if (intValue == ITEM_TARGET) TaskStatus.Finish else TaskStatus.UnFinish
            // A click requests ITEM_TARGET - intValue more items. For example, 1 photo asks for 2,
            // and 3 or more asks for 0. With no handler the click does nothing.
            return AboutMeTask(
                title = title,
                itemStatus = status,
                buttonText = itemCount,
                buttonOnClick = {
                    actionHandler?.pickMedia(ITEM_TARGET - intValue)
                }
            )
        }
    }
}
