/*
 * Shows a question card with up to three answer rows and a counter, and routes row taps to the
 * edit screen's callback or to QAItemRepository. bind observes the model's items LiveData. On each
 * change it recounts the answered questions, capped at MAX_ANSWERS, updates the hint text and the
 * visibility of answerLayout, and rebuilds the rows through a nested AnswerAdapter. AnswerAdapter
 * uses a single AnswerItemDelegate that accepts every item. AnswerViewHolder binds one row and,
 * for answered rows, offers modify, delete and replace actions in a bottom sheet.
 */
package com.tencent.rapidapp.business.user.profile.edit.question

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import app.log.Logger
import app.profile.callback.QAItemRepository
import app.profile.callback.ResultCallback
import app.ui.binding.ItemEditInfoQuestionBinding
import app.ui.binding.ItemEditQuestionItemBinding
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.rapidapp.business.user.profile.edit.EditProfileNeoFragment.EditCallback
import com.tencent.rapidapp.business.user.profile.edit.basic.QuestionItemViewModel

class QuestionViewHolder(val binding: ItemEditInfoQuestionBinding,
                         val listener: EditCallback? = null) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val TAG = "QuestionDelegate"

        // 最大答案数
        const val MAX_ANSWERS = 3

        // 初始最大显示答案数
        const val INITIAL_ANSWERS = 2
    }

    /**
     * Kept together with itemsObserver so the next bind can unregister the observer from the model
     * it was attached to.
     */
    private var boundModel: QuestionItemViewModel? = null
    private var itemsObserver: Observer<ArrayList<QuestionItemViewModel.QuestionItem>?>? = null

    fun bind(model: QuestionItemViewModel) {
        // Removing the old observer first keeps a recycled holder from receiving updates from a
        // model it no longer shows.
        boundModel?.let { m -> itemsObserver?.let { m.items.removeObserver(it) } }
        itemsObserver = null
        boundModel = model
        binding.actionText.setOnClickListener {
            listener?.launchDefaultPage()
        }

        // A new AnswerAdapter is made on every bind, and the observer below captures this
        // instance.
        val answerAdapter = AnswerAdapter(listener)
        binding.list.layoutManager = LinearLayoutManager(binding.root.context)
        binding.list.adapter = answerAdapter

        // If the binding has no lifecycleOwner, nothing is observed and the answer list stays
        // empty.
        binding.lifecycleOwner?.let { lifecycleOwner ->
            model.items.observe(lifecycleOwner, object : Observer<ArrayList<QuestionItemViewModel.QuestionItem>?> {
                override fun onChanged(t: ArrayList<QuestionItemViewModel.QuestionItem>?) {
                    // Example: 5 answered items give a count of 3 after the cap below.
                    var answerCount = model.countAnswered()
                    if (answerCount > MAX_ANSWERS) {
                        answerCount = MAX_ANSWERS
                    }
                    showAnswerCount(answerCount)
                    buildAnswerList(answerCount, answerAdapter, model)
                }
            }.also { itemsObserver = it })
        }
    }

    private fun showAnswerCount(count: Int) {
        binding.hintText.text = "（$count/$MAX_ANSWERS）"
        // The colour changes only at exactly MAX_ANSWERS, while answerLayout hides at MAX_ANSWERS
        // or more; the cap in bind makes both conditions agree.
        binding.hintText.setTextColor(if (count == MAX_ANSWERS)Color.parseColor("#A7A3B1") else Color.parseColor("#FFBA00"))
        binding.answerLayout.visibility = if (count >= MAX_ANSWERS) View.GONE else View.VISIBLE
    }

    private fun buildAnswerList(answerCount: Int, adapter: AnswerAdapter, model: QuestionItemViewModel) {
        val showItems = ArrayList<QuestionItemViewModel.QuestionItem>()
        // Below the cap, answered and unanswered rows together fill up to INITIAL_ANSWERS; at the
        // cap they fill up to MAX_ANSWERS.
        val maxShow = if(answerCount < MAX_ANSWERS) INITIAL_ANSWERS else MAX_ANSWERS
        // All answered items are added even if they already exceed maxShow.
        showItems.addAll(model.getAnsweredItems())

        val emptyItems = model.getUnansweredItems()
        // Example: 1 answered, maxShow 2 and 5 unanswered give add = min(2 - 1, 5) = 1, so 2 rows.
        // When answered items already reach maxShow, add is zero or negative and the loop is
        // skipped.
        val add = (maxShow - showItems.size).coerceAtMost(emptyItems.size)
        if (add > 0) {
            for (i in 0 until add) {
                showItems.add(emptyItems[i])
            }
        }
        adapter.setItems(showItems)
        // ListDelegationAdapter.setItems only swaps the list, so the full refresh has to be
        // requested here.
        adapter.notifyDataSetChanged()
    }

    class AnswerAdapter(val listener: EditCallback? = null): ListDelegationAdapter<List<QuestionItemViewModel.QuestionItem>>(){
        init {
            delegatesManager.addDelegate(AnswerItemDelegate(listener))
        }
    }

    class AnswerItemDelegate (private val listener: EditCallback?): AbsListItemAdapterDelegate<QuestionItemViewModel.QuestionItem,
            QuestionItemViewModel.QuestionItem, AnswerViewHolder>() {
        /**
         * This is the adapter's only delegate, so it accepts every item.
         */
        override fun isForViewType(item: QuestionItemViewModel.QuestionItem, items: List<QuestionItemViewModel.QuestionItem>, position: Int): Boolean {
            return true
        }

        override fun onCreateViewHolder(parent: ViewGroup): AnswerViewHolder {
            val binding = ItemEditQuestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AnswerViewHolder(binding, listener)
        }

        override fun onBindViewHolder(item: QuestionItemViewModel.QuestionItem, holder: AnswerViewHolder, payloads: List<Any>) {
            holder.bind(item)
        }
    }

    class AnswerViewHolder(
            val binding: ItemEditQuestionItemBinding,
            val listener: EditCallback? = null): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: QuestionItemViewModel.QuestionItem) {
            binding.question = item
            // Root taps on unanswered rows do nothing; their descText still opens the question
            // page.
            binding.rootLayout.setOnClickListener {
                if (item.isAnswered) {
                    showOptionsSheet(item)
                }
            }
            binding.descText.setOnClickListener {
                listener?.openQuestionPage(item.question, item.answerText, item.hint, item.questionId)
            }
        }

        private fun showOptionsSheet(item: QuestionItemViewModel.QuestionItem) {
            val builder = QMUIBottomSheet.BottomListSheetBuilder(binding.root.context).apply {
                addItem("修改", "modify")
                addItem("删除", "delete")
                addItem("换一题", "replace")
                setCancelItem("取消")
                setOnSheetItemClickListener(object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
                    override fun onClick(dialog: QMUIBottomSheet, itemView: View?, position: Int, tag: String?) {
                        // The sheet is closed before any action runs.
                        dialog.dismiss()
                        when (tag) {
                            "delete" -> {
                                // Delete goes through QAItemRepository.answerQuestion for this
                                // questionId and does not change the row here. onError shows the
                                // returned msg, and onSuccess shows a toast only when the result
                                // is true.
                                QAItemRepository.getInstance().answerQuestion(item.questionId,"",0, object :
                                    ResultCallback<Boolean?>() {
                                    override fun onError(code: Long, msg: String?) {
                                        Logger.debugRaw(TAG, "delete error $code $msg")
                                        AppToast.makeText(binding.root.context, 1, msg, Toast.LENGTH_SHORT).show()
                                    }

                                    override fun onSuccess(ds: Boolean?) {
                                        Logger.debugRaw(TAG, "delete result $ds")
                                        if (ds == true) {
                                            AppToast.makeText(binding.root.context, "答案已删除", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                })
                            }
                            "modify" -> {
                                listener?.openQuestionPage(item.question, item.answerText, item.hint, item.questionId)
                            }
                            "replace" -> {
                                // Replace only passes the questionId to listener.showToast.
                                listener?.showToast(item.questionId)
                            }
                            else -> Unit
                        }
                    }
                })
            }.build()
            builder.show()
        }
    }
}
