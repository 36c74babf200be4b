/*
 * Renders an interest message as a left- or right-aligned card whose avatar follows the view
 * model's userCache. Each render inflates the side-specific layout into bubbleLayout and detaches
 * the previous render's observer. It then attaches a new AvatarUriObserver and removes the
 * bubble's shadow and background.
 */
package meet.chat.aio.holder

import android.view.LayoutInflater
import android.view.View
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView
import com.tencent.melonteam.framework.chat.model.IMMessage
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding
import com.tencent.rapidapp.business.chat.aio.AppChatAIOViewModel
import app.chat.message.MeetInterestMessage

/**
 * description 感兴趣消息ViewHolder
 */
class MeetLikeViewHolder constructor(binding: ChatAioItemBinding, adapter: ChatAIOAdapter, hasAvatar: Boolean) : BaseItemViewHolder(binding, adapter, hasAvatar) {
    lateinit var msg: MeetInterestMessage
    private var avatarUriObserver: AvatarUriObserver? = null

    override fun renderMessage(message: IMMessage, preMessage: IMMessage?) {
        this.msg = message as MeetInterestMessage
        val view = inflateContent(message.isMine)
        // If the inflated layout has no avatar view, a detached image view is used, so observation
        // still runs but nothing is shown.
        val avatar = view?.findViewById<CircleNeoImageView>(R.id.avatar) ?: CircleNeoImageView(mBinding.root.context)
        val appChatAIOViewModel = mAdapter.viewModel as AppChatAIOViewModel
        val userCache = appChatAIOViewModel.userCache
        // Removing the old observer first keeps a recycled holder from updating the avatar of a
        // previously bound row.
        this.avatarUriObserver?.let { userCache.removeObserver(it) }
        val avatarUriObserver = AvatarUriObserver(avatar)
        this.avatarUriObserver = avatarUriObserver
        userCache.observe(mAdapter.lifecycleOwner, avatarUriObserver)
        // 去掉对话框的颜色
        bubbleLayout.setShadowAlpha(0F)
        bubbleLayout.setBackgroundColor(mBinding.root.context.resources.getColor(R.color.transparent))
    }

    override fun accepts(message: IMMessage): Boolean {
        return message is MeetInterestMessage
    }

    /**
     * isMine picks the right-aligned layout for own messages and the left one otherwise; both are
     * attached to bubbleLayout, which inflate then returns.
     */
    private fun inflateContent(isMine: Boolean): View? {
        if (isMine) {
            return LayoutInflater.from(mBinding.root.context).inflate(R.layout.item_meet_like_right_aio, bubbleLayout, true)
        }
        return LayoutInflater.from(mBinding.root.context).inflate(
                R.layout.item_meet_like_left_aio, bubbleLayout, true)
    }
}
