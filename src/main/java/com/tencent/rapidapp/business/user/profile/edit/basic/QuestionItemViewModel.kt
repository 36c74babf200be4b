/*
 * Turns the repository's question-and-answer result into a LiveData list of QuestionItem rows for
 * the profile edit list. An answer whose review failed is shown as a hint text and flagged as not
 * legal. The counting and filtering helpers read items.value at call time. Because
 * Transformations.map runs only while the result is observed, they see no rows (0 or empty lists)
 * until something observes items.
 */
package com.tencent.rapidapp.business.user.profile.edit.basic

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import app.profile.callback.QAItemRepository
import com.tencent.rapidapp.business.user.profile.edit.helper.EditHintHelper
import cyvetro.ReviewStatus

/**
 * 问卷模型
 */
class QuestionItemViewModel : EditItemModel() {

    val qaInfo: LiveData<QAItemRepository.QAItemResult?> = QAItemRepository.getInstance().getMySoulQAs(true)
    /**
     * A null result maps to a null list, while a result with no list maps to an empty one, so
     * callers can tell "not loaded" from "no questions".
     */
    var items: LiveData<ArrayList<QuestionItem>?> = Transformations.map(qaInfo) { input ->
        val result: ArrayList<QuestionItem>?
        if (input != null) {
            result = arrayListOf()
            val itemList = input.list?.itemList ?: arrayListOf()
            itemList.forEach { item ->
                val itemId = item.id
                val question = item.question
                // 审核未通过的回答显示提示文案
                val answer = if (item.status?.value == ReviewStatus.Fail.value) EditHintHelper.getReviewFailHint() else item.answer
                val hint = item.tips
                result.add(QuestionItem(itemId, question, answer, hint, item.status?.value != ReviewStatus.Fail.value))
            }
        } else result = null
        result
    }

    /**
     * Delegates choose a model by this number: the shown delegates claim 3 and 2.
     */
    override val type: Int
        get() = 4

    /**
     * Returns 0 when items has no value yet.
     */
    fun countAnswered(): Int {
        var count = 0
        items.value?.forEach { if (it.isAnswered) count++ }
        return count
    }

    /**
     * Rows with a failed review count as answered here, since isAnswered is true for them.
     */
    fun getAnsweredItems(): List<QuestionItem> {
        val answeredItems = arrayListOf<QuestionItem>()
        items.value?.forEach { if (it.isAnswered) answeredItems.add(it) }
        return answeredItems
    }

    /**
     * Together with getAnsweredItems this splits the current rows into two disjoint lists.
     */
    fun getUnansweredItems(): List<QuestionItem> {
        val unansweredItems = arrayListOf<QuestionItem>()
        items.value?.forEach { if (!it.isAnswered) unansweredItems.add(it) }
        return unansweredItems
    }

    data class QuestionItem(
        val questionId: Int,
        val question: String,
        val answer: CharSequence?,
        val hint: String,
        val isQuestionLegal: Boolean = true
    ) {
        /**
         * For a failed review this is empty even though answer holds the hint text.
         */
        val answerText: String
            get() = if (isQuestionLegal) answer?.toString() ?: "" else ""
        /**
         * True when the answer is non-empty, or the review failed. For example, a null answer on a
         * legal row gives false.
         */
        val isAnswered: Boolean
            get() = !TextUtils.isEmpty(answer) || !isQuestionLegal
    }

    companion object {
        const val TAG = "QuestionItemModel"
    }
}
