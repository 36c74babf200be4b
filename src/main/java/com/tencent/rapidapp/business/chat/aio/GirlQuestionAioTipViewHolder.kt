/*
 * Renders the girl-question tip message in the chat list by placing a separately inflated tip
 * layout inside the bubble of the shared item layout. renderMessage ignores every other message
 * class. It binds the tip to the adapter's view model when that is an AppChatAIOViewModel, then
 * strips the bubble's corners, shadow and background so only the tip shows.
 */
package com.tencent.rapidapp.business.chat.aio

import android.view.LayoutInflater
import app.ui.binding.ImAioGirlQuestionTipMsgItemBinding
import com.tencent.melonteam.framework.chat.model.IMMessage
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding

class GirlQuestionAioTipViewHolder(
        private val binding: ChatAioItemBinding,
        private val adapter: ChatAIOAdapter
) : BaseItemViewHolder(binding, adapter, false, false) {

    companion object {
        const val TAG = "GirlQuestionAioTipViewHolder"
    }

    /**
     * Inflated once per holder with no parent, then attached to the bubble during rendering.
     */
    private val tipBinding = ImAioGirlQuestionTipMsgItemBinding
            .inflateLayout(LayoutInflater.from(mBinding.root.context), null, false)

    override fun accepts(msg: IMMessage): Boolean {
        return msg.unreadCount == GirlQuestionAioTipMessage.MSG_TYPE_GIRL_QUESTION_TIP
    }

    override fun renderMessage(msg: IMMessage, prevMsg: IMMessage?) {

        if (msg !is GirlQuestionAioTipMessage) {
            return
        }

        // With a view model of any other type, chatItem is left as it was.
        if (mAdapter.viewModel is AppChatAIOViewModel) {
            val viewModel = mAdapter.viewModel as AppChatAIOViewModel
            tipBinding.chatItem = viewModel
        }

        bubbleLayout.setRadiusAndShadow(0, 0, 0f)
        bubbleLayout.addView(tipBinding.root)
        bubbleLayout.background = null
    }
}
