/*
 * Turns the profile's cover review code into a CoverTask. The code picks the status and the button
 * label, and the status decides which subtitle CompletionTextBuilder produces. The guide link and
 * the button both act through the optional TaskInteractor.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree.level

import android.content.Context
import android.view.View
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionGuideFragment.TaskInteractor
import com.tencent.rapidapp.business.user.profile.completiondegree.level.CompletionTask.TaskStatus
import com.tencent.rapidapp.business.user.profile.completiondegree.level.CompletionTask.TaskType

/**
 * 封面
*/
data class CoverTask(
    override val type: TaskType = TaskType.CoverType,
    override val title: String,
    override val subTitle: CharSequence?,
    override val itemStatus: TaskStatus,
    override val buttonText: String,
    override val buttonOnClick: (()->Unit)?
):CompletionTask() {

    companion object {
        /**
         * Builds the cover task from profile.coverStatusCodeCode. A null taskInteractor turns both the
         * guide link and the button into no-ops.
         */
        fun create(context: Context, profile: CustomProfileInfo, taskInteractor: TaskInteractor? = null): CoverTask {
            val status: TaskStatus
            val buttonText: String

            // Codes 2, 3 and 4 map to Reviewing, ReviewSuccess and ReviewFailed; every other
            // value, for example 0 or 1, is treated as not yet uploaded.
            when (profile.coverStatusCode) {
                2 /* 审核中 */ -> {
                    status = TaskStatus.Reviewing
                    buttonText = context.getString(R.string.text_on_review)
                }
                3 /* 审核通过 */ -> {
                    status = TaskStatus.ReviewSuccess
                    buttonText = context.getString(R.string.text_has_upload)
                }
                4 /* 审核失败 */ -> {
                    status = TaskStatus.ReviewFailed
                    buttonText = context.getString(R.string.text_goto_upload)
                }
                else -> {
                    // 未上传
                    status = TaskStatus.UnFinish
                    // Shares its label with ReviewFailed, so both states offer a new upload.
                    buttonText = context.getString(R.string.text_goto_upload)
                }
            }
            // Only ReviewFailed gets the failure-styled subtitle. The button click is the same for
            // every status, including Reviewing, and always calls the picker through the
            // interactor.
            return CoverTask(
                    title = context.getString(R.string.title_type_cover),
                    subTitle = CompletionTextBuilder.buildReviewStatusText(status == TaskStatus.ReviewFailed, View.OnClickListener {  taskInteractor?.openCoverGuide()}),
                    itemStatus = status,
                    buttonText = buttonText,
                    buttonOnClick = {
                        // 选择个人封面照片
                        taskInteractor?.pickVideoForImage()
                    }
            )
        }
    }
}
