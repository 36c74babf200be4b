/*
 * Renders a meet-friend chat message as a PAG animation inside the bubble, with two avatar slots
 * filled from live user data. renderMessage casts the message, inflates the animation layout into
 * bubbleLayout, loads the asset, registers observers and starts playback. Slot 0 follows the view
 * model's userCache and slot 1 its userLiveData. Both observers are kept in avatarObservers so the
 * next render on a reused holder detaches them before adding new ones.
 */
package meet.chat.aio.holder

import android.graphics.Color
import android.view.LayoutInflater
import androidx.lifecycle.LiveData
import com.qmuiteam.qmui.layout.QMUIRelativeLayout
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.chat.model.IMMessage
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding
import com.tencent.rapidapp.business.chat.aio.AppChatAIOViewModel
import com.tencent.base.Global
import com.tencent.melonteam.framework.userframework.model.db.UserEntity
import app.chat.message.MeetFriendMessage
import app.chat.elem.TextElem
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * description 播放见面好友pag动画的消息ViewHolder
 */

class MeetFriendViewHolder(binding: ChatAioItemBinding, adapter: ChatAIOAdapter, hasAvatar: Boolean) : BaseItemViewHolder(binding, adapter, hasAvatar) {

    lateinit var msg: MeetFriendMessage
    /**
     * Each LiveData is paired with the observer attached to it, so both can be detached on the
     * next bind.
     */
    private val avatarObservers = ArrayList<Pair<LiveData<UserEntity>, PagAvatarObserver>>()

    override fun renderMessage(message: IMMessage, preMessage: IMMessage?) {
        this.msg = message as MeetFriendMessage
        val friendElem: TextElem = this.msg.getFriendElem()
        val pagView: PAGView = createPagView()
        bindPagData(pagView, friendElem)
    }

    private fun createPagView(): PAGView {
        // The bubble gets a purple shadow at 20% alpha and a transparent background, so only the
        // animation shows.
        bubbleLayout.setShadowAlpha(SHADOW_ALPHA)
        bubbleLayout.shadowElevation = SHADOW_ELEVATION
        bubbleLayout.setShadowColor(Color.parseColor("#6140B6"))
        bubbleLayout.setBackgroundColor(mBinding.root.context.resources.getColor(R.color.transparent))
        val container: QMUIRelativeLayout = bubbleLayout
        // 填充pag的layout
        val view = LayoutInflater.from(mBinding.root.context).inflate(R.layout.item_meet_friend_aio, container, true)
        // The layout is attached to the bubble (attachToRoot true), so inflate returns the bubble
        // itself and the PAG view is found inside it.
        return view.findViewById<PAGView>(R.id.meet_friend_pag)
    }

    override fun accepts(message: IMMessage): Boolean {
        return message is MeetFriendMessage
    }

    private fun bindPagData(pagView: PAGView, friendElem: TextElem) {
        // 加载pag文件
        val pagFile: PAGFile = PAGFile.Load(Global.getContext().assets, PAG_FILE_PATH)
        pagView.setFile(pagFile)
        val appChatAIOViewModel: AppChatAIOViewModel = mAdapter.getViewModel() as AppChatAIOViewModel
        val userCache = appChatAIOViewModel.userCache
        val userLiveData = appChatAIOViewModel.userLiveData
        // Detaching the previous bind's observers first keeps a recycled holder from writing
        // avatars into a PAG view from an earlier bind.
        avatarObservers.forEach { (liveData, observer) -> liveData.removeObserver(observer) }
        avatarObservers.clear()
        // 观察对方的头像
        observeUser(pagView, 0, userCache)
        // 观察自己的头像
        observeUser(pagView, 1, userLiveData)
        // 播放pag动画
        playAnimation(pagView)
    }

    /**
     * index selects which replaceable image layer in the PAG file receives the observed user's
     * avatar.
     */
    private fun observeUser(pagView: PAGView, index: Int, userLiveData: LiveData<UserEntity>) {
        val observer = PagAvatarObserver(pagView, index)
        avatarObservers.add(userLiveData to observer)
        userLiveData.observe(mAdapter.lifecycleOwner, observer)
    }

    private fun playAnimation(pagView: PAGView) {
        // This listener adds no behaviour, since all of its callbacks are empty.
        pagView.addListener(PagEmptyListener())
        pagView.play()
    }

    companion object {

        const val TAG = "MeetFriendMessageViewHolder"

        const val PAG_FILE_PATH = "pag/meet_friend_aio.pag"

        // 阴影透明度
        const val SHADOW_ALPHA = .2f

        const val SHADOW_ELEVATION = 30
    }
}
