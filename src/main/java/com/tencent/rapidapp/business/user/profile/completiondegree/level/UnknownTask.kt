/*
 * A completion task whose fields all default to the UnknownType type, unfinished status, empty
 * title and button text, and no subtitle or click action; create returns that default instance.
 */
package com.tencent.rapidapp.business.user.profile.completiondegree.level

data class UnknownTask(
    override val type: CompletionTask.TaskType = CompletionTask.TaskType.UnknownType,
    override val title: String = "",
    override val subTitle: CharSequence? = null,
    override val itemStatus: CompletionTask.TaskStatus = CompletionTask.TaskStatus.UnFinish,
    override val buttonText: String = "",
    override val buttonOnClick: (() -> Unit)? = null
) : CompletionTask() {

    companion object Factory {
        fun create(): UnknownTask {
            return UnknownTask()
        }
    }
}
