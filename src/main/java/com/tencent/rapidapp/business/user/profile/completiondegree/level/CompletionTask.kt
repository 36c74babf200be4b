package com.tencent.rapidapp.business.user.profile.completiondegree.level

import android.content.Context
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionGuideFragment.TaskInteractor
import com.tencent.rapidapp.business.user.profile.completiondegree.level.create as createTask

sealed class CompletionTask {
    /**
     * 任务类型，参考{@link TaskType}
     */
    abstract val type: TaskType
    /**
     * 任务标题，例如：完善个人封面
     */
    abstract val title: String
    /**
     * 任务副标题，例如：正在审核中、如何更受欢迎？审核失败并附修改建议，可点击引导用户去查看修改建议
     */
    abstract val subTitle: CharSequence?
    /**
     * 当前任务状态，参考{@link TaskStatus}
     */
    abstract val itemStatus: TaskStatus
    /**
     * 任务完成按钮文案,例如：立即完善、去上传
     */
    abstract val buttonText: String
    /**
     * 任务完成按钮回调
     */
    abstract val buttonOnClick: (() -> Unit)?

    /**
     * The click on the primary button that a task under review shows; null for most tasks.
     */
    open val action: (() -> Unit)? = null

    /***********************************************************/
    /*          任务状态                                      */
    /**********************************************************/
    enum class TaskStatus(val status: Int) {
        /**
         * The ints 2, 3 and 4 match the values of coverStatusCode that CoverTask maps to Reviewing,
         * ReviewSuccess and ReviewFailed.
         */
        UnFinish(0),  // 未完成
        Finish(1),    // 已完成
        Reviewing(2), // 审核中
        ReviewSuccess(3), // 审核通过
        ReviewFailed(4) // 审核不通过，副标题显示审核失败及如何更受欢迎，可点击查看更受欢迎引导页
    }

    /***********************************************************/
    /*          任务类型                                      */
    /**********************************************************/
    enum class TaskType(val type: Int) {
        /**
         * These ints are the raw type that create receives. Any unlisted value, and 0, produces an
         * UnknownTask.
         */
        UnknownType(0),
        CoverType(1),  // 个人封面
        BasicInfoType(2), // 基础信息
        RealCertificationType(3), // 真人认证
        AboutMeType(4), // 关于我
        SchoolCompanyType(5) // 毕业学校和所在公司
    }

    companion object {
        /**
         * JvmStatic lets Java call CompletionTask.create directly. The import alias createTask
         * keeps this member from calling itself.
         */
        @JvmStatic
        fun create(context: Context, profile: CustomProfileInfo, type: Int, taskInteractor: TaskInteractor? = null): CompletionTask =
            createTask(context, profile, type, taskInteractor)
    }
}
