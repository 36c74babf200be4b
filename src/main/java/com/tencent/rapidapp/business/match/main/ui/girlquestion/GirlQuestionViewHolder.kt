/*
 * Renders a chat message carrying a question and its answer as a card inside the message bubble,
 * and lets the user save that answer. renderMessage calls createView, which builds a fresh binding
 * and view model. bindAnswer then colours the card by sender, fills the view model and starts
 * observing the user's question list. The observer makes the prompt visible when the message is
 * pinned, fewer than 3 questions are answered and this one is unanswered. The checkbox submits the
 * answer and hides the prompt on success.
 */
package com.tencent.rapidapp.business.match.main.ui.girlquestion

import android.app.Application
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.melonteam.framework.chat.message.GirlQuestionMessage
import com.tencent.melonteam.framework.chat.model.IMMessage
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils
import app.profile.callback.QAItemRepository
import app.profile.callback.ResultCallback
import app.log.Logger
import app.ui.binding.ItemGirlQuestionAioBinding
import cyvetro.QAItem

/**
 * 聊天中展示问答题目的消息项
 */
class GirlQuestionViewHolder(binding: ChatAioItemBinding, adapter: ChatAIOAdapter) : BaseItemViewHolder(binding, adapter) {

    private lateinit var contentBinding: ItemGirlQuestionAioBinding
    lateinit var viewModel2: GirlQuestionViewModel
    lateinit var msg: GirlQuestionMessage
    private lateinit var qaItemRepository: QAItemRepository
    private lateinit var qaInfo: LiveData<QAItemRepository.QAItemResult>
    /**
     * Non-null only after qaInfo has been assigned, so removing through it never touches an
     * uninitialised qaInfo.
     */
    private var qaObserver: Observer<QAItemRepository.QAItemResult>? = null

    companion object {
        private const val TAG = "GirlQuestionViewHolder"
    }

    private fun initContentView() {
        contentBinding = ItemGirlQuestionAioBinding.inflate(LayoutInflater.from(mBinding.root.context), null, false)
        // Constructed directly, not through a ViewModelProvider, so each render gets a new
        // instance.
        viewModel2 = GirlQuestionViewModel(mBinding.root.context.applicationContext as Application)
        contentBinding.viewModel = viewModel2
        contentBinding.setLifecycleOwner(mAdapter.lifecycleOwner)

        contentBinding.checkBox.setOnClickListener {
            qaItemRepository = QAItemRepository.getInstance()
            // Only a null result counts as failure; any non-null value, false included, hides the
            // prompt and shows the success toast. postValue works from whatever thread the
            // callback runs on.
            qaItemRepository.answerQuestion(viewModel2.questionId, viewModel2.answerLiveData.value, 0, object : ResultCallback<Boolean>() {
                override fun onSuccess(b1: Boolean?) {
                    if (null == b1) {
                        AppToast.makeText(mBinding.root.context.applicationContext, 1, "保存失败", 1).show()
                    } else {
                        viewModel2.visibilityLiveData.postValue(View.GONE)
                        AppToast.makeText(mBinding.root.context.applicationContext, 1, "保存成功", 1).show()
                    }
                }

                // Errors are only logged; no toast is shown and the prompt keeps its state.
                override fun onError(l: Long, s: String?) {
                    super.onError(l, s)
                    Logger.warnRaw(TAG, "errCode$l\nerrMsg$s")
                }
            })
        }
    }

    /**
     * 监控答案，以供在没答的答案中强提示用户
     */
    private fun observeQaInfo() {
        // Detaches the previous render's observer before a new LiveData is fetched, so one holder
        // does not stack observers.
        qaObserver?.let { qaInfo.removeObserver(it) }
        qaItemRepository = QAItemRepository.getInstance()
        qaInfo = qaItemRepository.getMySoulQAs(false)
        // Tied to the adapter's lifecycle owner, so LiveData drops this observer when that owner
        // is destroyed.
        qaInfo.observe(mAdapter.lifecycleOwner, Observer<QAItemRepository.QAItemResult> {
            if (null == it) return@Observer
            if (msg.isPinned && it.countAnswered() < 3) {
                // A null list gives an empty loop. This observer only ever shows the prompt;
                // hiding it happens on the checkbox success path.
                val itemList = it.list?.itemList ?: ArrayList<QAItem>()
                for (item in itemList) {
                    val id = item.id
                    //是这个问题
                    if (null != id && id == viewModel2.questionId) {
                        //没回答
                        if (TextUtils.isEmpty(item.answer)) {
                            viewModel2.visibilityLiveData.postValue(View.VISIBLE)
                        }
                    }
                }
            }
        }.also { qaObserver = it })
    }

    /**
     * Matches only GirlQuestionMessage, which the cast in renderMessage relies on.
     */
    override fun accepts(message: IMMessage) = message is GirlQuestionMessage

    override fun renderMessage(message: IMMessage, extra: IMMessage?) {
        msg = message as GirlQuestionMessage
        val element = msg.girlQuestionElem
        val view = createView(element.questionContent, element.answer, element.questionId)
        bubbleLayout.setShadowAlpha(0f)
        bubbleLayout.setBackgroundColor(mBinding.root.context.resources.getColor(R.color.transparent))
        bubbleLayout.addView(view)
    }


    private fun bindAnswer(questionContent: String?, answer: String?, questionId: Int) {



        // Messages sent by the current user get one palette and received ones another, across the
        // subtitle, title, divider and content area.
        if (msg.isMine) {
            contentBinding.subtitleText.setTextColor(Color.parseColor("#C9B6FD"))
            contentBinding.titleText.setTextColor(Color.parseColor("#FFFFFF"))
            contentBinding.divider.setBackgroundColor(Color.parseColor("#A98FFF"))
            contentBinding.contentLayout.setBackgroundColor(Color.parseColor("#8965FF"))
        } else {
            contentBinding.subtitleText.setTextColor(Color.parseColor("#BDBAC5"))
            contentBinding.titleText.setTextColor(Color.parseColor("#000000"))
            contentBinding.divider.setBackgroundColor(Color.parseColor("#E5E4E9"))
            contentBinding.contentLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        viewModel2.apply {
            // Set before observeQaInfo runs, because the observer compares list items against this
            // id.
            this.questionId = questionId
            titleLiveData.value = "回答:$questionContent"
            answerLiveData.value = answer
        }
        observeQaInfo()
        // Writes the answer into titleText with emoticons rendered, or an empty string when there
        // is no answer.
        EmoticonUtils.setEmoticonText(contentBinding.titleText, answer ?: "")
    }

    private fun createView(
            questionContent: String?, answer: String?, questionId: Int
    ): View {
        // Must run first, because bindAnswer reads the lateinit contentBinding and viewModel2 and
        // would throw if they were unset.
        initContentView()
        bindAnswer(questionContent, answer, questionId)

        return contentBinding.root
    }

}
