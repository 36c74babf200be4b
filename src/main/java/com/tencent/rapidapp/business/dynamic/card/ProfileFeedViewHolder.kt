/*
 * Renders a chat message that carries a feed comment as a card inside the chat item. accepts
 * returns true only for FeedCommentMessage, and renderMessage casts to that type. renderMessage
 * builds a FeedItem from the element's feed info and picks a card class by the item's concrete
 * type, and for profile updates also by updateType. It passes the comment text, the message's
 * isPinned flag and the element's index to the card. The resulting view goes into contentContainer
 * after its rounding, shadow and background are cleared.
 */
package com.tencent.rapidapp.business.dynamic.card

import android.widget.TextView
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.framework.chat.message.FeedCommentMessage
import com.tencent.melonteam.framework.chat.model.IMMessage
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.ImageFeedItem
import com.tencent.rapidapp.business.dynamic.model.UnknownUIItem
import com.tencent.rapidapp.business.dynamic.model.UpdateProfileFeedItem
import com.tencent.rapidapp.business.dynamic.model.VideoFeedItem

/**
 * ProfileFeedViewHolder：资料卡片显示的UI
 *
 */
class ProfileFeedViewHolder(binding: ChatAioItemBinding, adapter: ChatAIOAdapter) :
    BaseItemViewHolder(binding, adapter) {
    override fun accepts(message: IMMessage): Boolean {
        return message is FeedCommentMessage
    }

    override fun renderMessage(message: IMMessage, previousItem: IMMessage?) {
        val feedMsg = message as FeedCommentMessage
        val feedElem = feedMsg.feedCommentElem

        // The !! throws NullPointerException when the element carries no feed info.
        val feedItem = FeedItem.createSafe(feedElem.getFeedInfo()!!)
        // The element's index becomes the card's position argument.
        val position = feedElem.getIndex()

        val cardView = when(feedItem) {
            is ImageFeedItem -> {
                ImageFeedView(viewModel.lifecycleOwner, binding.root.context)
                    .createView(
                        feedItem,
                        feedMsg.feedCommentElem.getContentText()!!,
                        feedMsg.isPinned,
                        position
                    )
            }
            is VideoFeedItem -> {
                VideoFeedCard(viewModel.lifecycleOwner, binding.root.context)
                    .createView(feedItem, feedMsg.feedCommentElem.getContentText()!!, feedMsg.isPinned, position)
            }
            is UpdateProfileFeedItem -> {
                // SelfIntroduction and Demand share ProfileIntroCard, and any other update type
                // falls back to ProfileBlockHolder.
                val holder: ProfileFeedItemView = when (feedItem.updateType) {
                    UpdateProfileFeedItem.ItemType.QAItem -> QaBlockHolder(viewModel.lifecycleOwner, binding.root.context)
                    UpdateProfileFeedItem.ItemType.MorePicture -> PhotoBlockHolder(viewModel.lifecycleOwner, binding.root.context)
                    UpdateProfileFeedItem.ItemType.SelfIntroduction -> ProfileIntroCard(viewModel.lifecycleOwner, binding.root.context)
                    UpdateProfileFeedItem.ItemType.Demand -> ProfileIntroCard(viewModel.lifecycleOwner, binding.root.context)
                    else -> ProfileBlockHolder(viewModel.lifecycleOwner, binding.root.context)
                }
                // isPinned fills the isRight parameter, so it picks the alignment side; the !! on
                // the content text throws when that text is null.
                holder.createView(
                    feedItem,
                    feedMsg.feedCommentElem.getContentText()!!,
                    feedMsg.isPinned,
                    position
                )
            }
            is UnknownUIItem -> {
                TextView(binding.root.context).also {
                    // Items without a dedicated card show the string form of their raw data.
                    it.text = feedItem.data.toString()
                }
            }
            else -> throw IllegalAccessError("illegal type :$feedItem")
        }
        // Zero radius, no shadow and a transparent background leave only the card's own styling
        // visible.
        contentContainer.setRadiusAndShadow(0, 0, 0f)
        contentContainer.setShadowAlpha(0f)
        contentContainer.setBackgroundColor(binding.root.context.resources.getColor(R.color.transparent))
        // Each render creates a new card view and appends it here.
        contentContainer.addView(cardView)
    }
}
