/*
 * Binds a profile-update feed entry to its layout, and hides the row entirely when a question item
 * has no text or a picture item has no pictures. bindItem resets the per-item state and fills the
 * header. It then picks a content view by update type: a swipeable pager of text and picture
 * pages, a single cover image, or a video. It also sets the visit-count line and asks for the like
 * state that decides whether the share button shows. The pager pages come from UpdateItem entries
 * made by buildItems and are drawn by ProfilePagerAdapter, which gives each page to
 * TextItemViewHolder or ImageItemViewHolder. The list's lifecycle callbacks report one visit per
 * bind and start, pause or release the video depending on whether it is on screen.
 */
package com.tencent.rapidapp.business.dynamic.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.melonteam.framework.network.NetworkCallback
import com.tencent.melonteam.idl.communication.RANetworkError
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.base.uibase.ClickEvent
import com.tencent.rapidapp.business.main.DepthPageTransformer
import com.tencent.rapidapp.base.widgets.DotPageIndicator
import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment
import com.tencent.rapidapp.business.dynamic.DynamicReporter
import com.tencent.rapidapp.business.dynamic.comment.CommentInputDialog
import com.tencent.rapidapp.business.dynamic.imagesize.DynamicImageSizer
import com.tencent.rapidapp.business.dynamic.model.DynamicFeedRepository
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.UpdateProfileFeedItem
import com.tencent.rapidapp.business.dynamic.model.UpdateProfileFeedItem.ItemType as UpdateType
import com.tencent.rapidapp.business.dynamic.report.VisitCountReporter
import com.tencent.rapidapp.business.dynamic.viewholder.DelegateViewHolder.Source
import com.tencent.rapidapp.business.like.LikeRepository
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.account.AccountContext
import app.chat.util.CommonUserModel
import app.log.Logger
import app.ui.binding.DynamicProfileTextBinding
import app.ui.binding.ItemDynamicProfileBinding
import app.ui.binding.ItemDynamicProfileImageBinding
import app.util.ImageUrlUtil
import pelsaria.BatchGetLikeStatusRsp

/**
 * Every use of listener is null-safe, so without one the taps and sheet actions do nothing beyond
 * local UI changes.
 */
class UpdateProfileViewHolder(
        val binding: ItemDynamicProfileBinding,
        val listener: DynamicFeedFragment.FeedInteractor? = null
) : DelegateViewHolder(binding.root) {

    companion object {
        const val TAG = "UpdateProfileViewHolder"
    }

    /**
     * Holds the bound item's label; delayed callbacks compare it with the label they captured, so
     * a holder rebound to another feed ignores stale results.
     */
    var feedId: String? = null
    var visitId: String? = null
    /**
     * Cleared on every bind and set after the first reported visit, so onResume and onScrollIdle
     * together report each binding once.
     */
    var visitCounted = false
    /**
     * Screen width minus 20dp on each side, computed once at construction; for example a 1080px
     * screen at density 3 gives 1080 - 120 = 960px, which bindContent scales into the content
     * height.
     */
    val contentWidth: Int = QMUIDisplayHelper.getScreenWidth(itemView.context) - QMUIDisplayHelper.dp2px(itemView.context, 20 * 2)

    /**
     * Read during binding and inside the like-state callback, so it must be set before bindItem
     * for the header, share button and time text to match.
     */
    var source: Source = Source.FROM_DYNAMIC

    /**
     * Layout params from before the row was hidden, restored when a later bind shows the row
     * again.
     */
    private var shownLayoutParams: ViewGroup.LayoutParams? = null

    fun bindItem(items: FeedItem) {
        // The cast throws ClassCastException if any other FeedItem subtype reaches this holder.
        val item = items as UpdateProfileFeedItem
        feedId = item.label
        visitId = item.uidOrEmpty
        visitCounted = false
        // A question with empty text or a picture update with no pictures has nothing to show, so
        // the row is collapsed and nothing else is bound.
        if ((item.updateType == UpdateType.QAItem && TextUtils.isEmpty(item.updateContent)) ||
                (item.updateType == UpdateType.MorePicture && item.images.isEmpty())
        ) {
            // Params are saved only while the row is still visible, so two empty items in a row
            // cannot overwrite the saved params with the 0x0 ones set below.
            if (itemView.visibility != View.GONE) {
                shownLayoutParams = itemView.layoutParams
            }
            itemView.visibility = View.GONE
            // Zero-size params make the row take no space in the list, beyond just setting
            // visibility.
            itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            return
        }
        // A recycled holder that was collapsed for an earlier item is shown again with its saved
        // params.
        if (itemView.visibility == View.GONE) {
            itemView.visibility = View.VISIBLE
            shownLayoutParams?.let { itemView.layoutParams = it }
        }

        bindHead(item)
        bindContent(item)
        bindVisitCounts(item)
        binding.data = item

        // The reply is asynchronous and may come after the holder has been rebound, which is why
        // each update below checks feedId.
        LikeRepository.getInstance().getBothLikeState(item.userInfo.uid, object : NetworkCallback.ResponseCallback<BatchGetLikeStatusRsp> {
            override fun onResult(e: RANetworkError?, rsp: BatchGetLikeStatusRsp?) {
                // On an error, a null reply or an empty status list, the share button keeps
                // whatever visibility it already had.
                if (e != null || rsp == null || rsp.userLikeStatusList.size <= 0) {
                    Logger.warn(TAG, "getBothLikeState return error, check your log $e")
                    return
                }
                Logger.debug(TAG, "getBothLikeState success ${rsp.userLikeStatusList[0]}")
                // Only the first status entry is read; the button shows for a mutual like unless
                // the row is shown from feed detail.
                if (rsp.userLikeStatusList[0].likeStatus == BatchGetLikeStatusRsp.LikeStatus.BothLike
                        && source != Source.FROM_FEED_DETAIL) {
                    // Posted to the main looper because the callback thread is not guaranteed, and
                    // applied only if the holder still shows this feed.
                    Handler(Looper.getMainLooper()).post {
                        if (feedId == item.label) binding.shareButton.visibility = View.VISIBLE
                    }
                } else {
                    Handler(Looper.getMainLooper()).post {
                        if (feedId == item.label) binding.shareButton.visibility = View.GONE
                    }
                }
            }

        })
        binding.shareButton.setOnClickListener {
            // The feed is checked again on tap, so a feed deleted after binding gets a toast
            // instead of the dialog.
            DynamicFeedRepository.checkFeedVisibility(item.label) { deleted ->
                if (!deleted) {
                    // Cover types have no pager, so they always pass index 0; other types pass the
                    // current pager page, which counts a leading text page.
                    val onScreenIndex = if (item.updateType == UpdateType.CoverPic || item.updateType == UpdateType.CoverVideo) {
                        0
                    } else {
                        binding.viewPager.currentItem
                    }
                    Handler(Looper.getMainLooper()).post {
                        // The dialog is built on the top activity, not on this row's context.
                        val commentInputDialog = CommentInputDialog(AppGlobals.getTopActivity(), item.feedInfo, item.uid, onScreenIndex)
                        commentInputDialog.show()
                    }
                    DynamicReporter.reportDynamicChatClick(item.typeCode)
                } else {
                    AppToast.makeText(itemView.context, 1, "该动态已经被删除", 0).show()
                }
            }
        }
    }

    /**
     * Fills the footer binding with the item and a fresh CommonUserModel for its user on each
     * bind; avatar taps send both an event and a feed click.
     */
    private fun bindHead(item: UpdateProfileFeedItem) {
        val head = binding.footerBinding
        head.dynamicModel = item
        head.userModel = item.userInfo
        val headInfo = CommonUserModel()
        headInfo.bindUser(item.userInfo.uid)
        head.headInfo = headInfo
        head.moreButton.setOnClickListener {
            showMoreSheet(item)
        }
        head.avatarView.setOnClickListener {
            listener?.onFeedEvent(item, ClickEvent(R.id.click_item_avatar))
            listener?.onFeedClick(item)
        }

        // The more button appears only when the source is FROM_DYNAMIC.
        head.moreButton.visibility = if (source != Source.FROM_DYNAMIC) View.GONE else View.VISIBLE
    }

    private fun bindContent(item: UpdateProfileFeedItem) {
        // The action layout is reset to hidden on every bind.
        binding.actionLayout.visibility = View.GONE
        // The content height comes from DynamicImageSizer, scaled from contentWidth by feed type,
        // and is written into the existing params.
        val contentHeight = DynamicImageSizer.scaleByFeedType(contentWidth, item)
        binding.contentLayout.layoutParams = binding.contentLayout.layoutParams.apply {
            height = contentHeight
        }
        binding.closeButton.setOnClickListener {
            listener?.onFeedAction(item)
        }
        binding.nameText.text = item.updateTips
        // Update types not listed leave the content views as the previous binding left them.
        when (item.updateType) {
            UpdateType.AboutMe,
            UpdateType.Demand,
            UpdateType.Interest,
            UpdateType.QAItem,
            UpdateType.MorePicture,
            UpdateType.SelfIntroduction -> {
                bindPager(item)
            }
            UpdateType.CoverPic -> {
                loadCover(item.coverUrl)
            }
            UpdateType.CoverVideo -> {
                bindVideo(item)
            }
            else -> {
            }
        }
    }

    private fun bindVisitCounts(item: UpdateProfileFeedItem) {
        // The time text shows only on the signed-in user's own updates, and not when the source is
        // FROM_PROFILE.
        if (TextUtils.equals(item.uid, AccountContext.getUid()) &&
                source != Source.FROM_PROFILE) {
            binding.timeText.visibility = View.VISIBLE
        } else {
            binding.timeText.visibility = View.GONE
        }
    }

    private fun bindVideo(item: UpdateProfileFeedItem) {
        val videoUrl = item.videoUrl
        val coverUrl = item.coverUrl
        // The non-null assertion throws if the binding has no lifecycle owner at bind time.
        binding.videoContainer.bindVideo(videoUrl, coverUrl, binding.lifecycleOwner!!)
        binding.videoContainer.setOnClickListener {
            listener?.onVideoClick(item.videoUrl, binding.videoContainer.videoHeight, binding.videoContainer.videoWidth)
        }
    }

    /**
     * The owner of the update is offered delete, and everyone else complaint; both are sent to the
     * listener, and the sheet is dismissed on each handled tag.
     */
    private fun showMoreSheet(item: UpdateProfileFeedItem) {
        listener?.onFeedEvent(item, ClickEvent(R.id.click_item_more_action))
        val builder = QMUIBottomSheet.BottomListSheetBuilder(itemView.context)
        val delete = TextUtils.equals(AccountContext.getUid(), item.userInfo.uid)
        if (delete) {
            builder.addItem("删除", "delete")
        } else if (!delete) {
            builder.addItem("投诉", "complaint")
        }
        builder.setCancelItem("取消")
        val listItemListener = object : QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
            override fun onClick(dialog: QMUIBottomSheet, itemView: View?, position: Int, tag: String?) {
                when (tag) {
                    "delete" -> {
                        listener?.onFeedAction(item)
                        dialog.dismiss()
                    }
                    "cancel" -> {
                        dialog.dismiss()
                    }
                    "complaint" -> {
                        // The complaint carries the cover url, or the joined picture urls when
                        // there is no cover.
                        listener?.onReport(item.label, item.userInfo.uid, item.updateContent, getAvatarIfEmpty(item.coverUrl, item.images), item.videoUrl)
                        dialog.dismiss()
                    }
                }
            }
        }
        builder.setOnSheetItemClickListener(listItemListener)
        builder.build().show()
    }

    // Without a cover, the picture urls are joined as "url|url|...".
    private fun getAvatarIfEmpty(coverUrl: String, pictures: List<String>): String {
        // A non-empty cover is returned as is; with an empty cover and pictures a and b the result
        // is "a|b|", with a trailing separator.
        var result = coverUrl
        if (TextUtils.isEmpty(coverUrl)) {
            for (picture in pictures) {
                result += "$picture|"
            }
        }
        return result
    }

    private fun bindPager(item: UpdateProfileFeedItem) {
        val items = buildItems(item)
        // Listeners are cleared first so a recycled holder does not stack page indicators from
        // earlier bindings.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(DotPageIndicator(itemView.context, binding.actionLayout, items.size))
        binding.viewPager.setPageTransformer(true, DepthPageTransformer())
        // A new adapter is made on every bind, so no pages carry over between feeds.
        binding.viewPager.adapter = ProfilePagerAdapter(items, itemView.context, item, listener)
        // item.index counts a leading text page, so with no text the index drops by one,
        // floored at 0. For example, position 2 with empty text selects page 1, and position 0
        // stays 0.
        binding.viewPager.currentItem = if (TextUtils.isEmpty(item.updateContent)) {
            (item.index - 1).coerceAtLeast(0)
        } else {
            item.index
        }
    }

    /**
     * AboutMe, Interest and MorePicture give an optional text page and then one page per picture;
     * Demand, SelfIntroduction and QAItem give one text page, even when its text is empty; other
     * types give an empty list.
     */
    private fun buildItems(item: UpdateProfileFeedItem): ArrayList<UpdateItem> {
        val result = ArrayList<UpdateItem>()
        when (item.updateType) {
            UpdateType.AboutMe,
            UpdateType.Interest -> {
                addItems(result, item)
            }
            UpdateType.Demand -> {
                result.add(UpdateItem(item.updateContent, null, null, ItemType.Text))
            }
            UpdateType.SelfIntroduction -> {
                result.add(UpdateItem(item.updateContent, null, null, ItemType.Text))
            }
            UpdateType.QAItem -> {
                result.add(UpdateItem(item.updateContent, item.updateQuestion, null, ItemType.Text))
            }
            UpdateType.MorePicture -> {
                addItems(result, item)
            }
            else -> {
            }
        }
        return result
    }

    private fun addItems(result: ArrayList<UpdateItem>, item: UpdateProfileFeedItem) {
        // The text page is added only when there is text, which is why pager and image indices
        // shift by one when text exists.
        if (!TextUtils.isEmpty(item.updateContent)) {
            result.add(UpdateItem(item.updateContent, null, null, ItemType.Text))
        }
        for (picture in item.images) {
            result.add(UpdateItem(null, null, picture, ItemType.Picture))
        }
    }

    /**
     * Loads the cover into avatarImage; a tap opens it as a one-image list at index 0.
     */
    private fun loadCover(url: String) {
        Glide.with(itemView.context)
                .load(url)
                .placeholder(ColorDrawable(0xFFEDEDF1.toInt()))
                .into(binding.avatarImage)
        binding.avatarImage.setOnClickListener {
            listener?.onImageClick(binding.avatarImage, 0, listOf(url))
        }
    }

    /**
     * One pager page: text and question fill text pages, url fills picture pages.
     */
    data class UpdateItem(val text: String?, val question: String?, val url: String?, val type: ItemType)

    /**
     * The adapter compares the enum constants themselves; the int codes are not read here.
     */
    enum class ItemType(val type: Int) {
        Picture(0x01),
        Text(0x02)
    }

    /**
     * Reports the visit if it is not yet counted, and resumes the video only when its container is
     * visible and the row is on screen.
     */
    override fun onResume(view: ViewParent) {
        super.onResume(view)
        if (!visitCounted) {
            VisitCountReporter.reportVisit(itemView, feedId, visitId)
            visitCounted = true
        }
        // An off-screen video is left alone on resume; onScrollIdle pauses it.
        if (binding.videoContainer.visibility == View.VISIBLE) {
            if (DynamicImageSizer.isViewVisibleOnScreen(itemView)) {
                binding.videoContainer.startPlayback()
            }
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onScrollStart(view: ViewParent) {
        super.onScrollStart(view)
    }

    /**
     * Once scrolling stops, a visible video plays if the row is on screen and is paused with true
     * otherwise.
     */
    override fun onScrollIdle(view: ViewParent) {
        super.onScrollIdle(view)
        if (!visitCounted) {
            VisitCountReporter.reportVisit(itemView, feedId, visitId)
            visitCounted = true
        }
        if (binding.videoContainer.visibility == View.VISIBLE) {
            if (DynamicImageSizer.isViewVisibleOnScreen(itemView)) {
                binding.videoContainer.startPlayback()
            } else {
                binding.videoContainer.pause(true)
            }
        }
    }

    /**
     * Pauses the video only when its container is visible.
     */
    override fun onPause(view: ViewParent) {
        super.onPause(view)
        if (binding.videoContainer.visibility == View.VISIBLE) {
            binding.videoContainer.pause()
        }
    }

    /**
     * The video is paused and then released only if its container is visible at destroy time.
     */
    override fun onDestroy(view: ViewParent) {
        super.onDestroy(view)
        if (binding.videoContainer.visibility == View.VISIBLE) {
            binding.videoContainer.pause()
            binding.videoContainer.release()
        }
    }

    /**
     * Builds one page view per UpdateItem on demand; the view itself is the page key, so
     * isViewFromObject is a plain identity check.
     */
    class ProfilePagerAdapter(var items: ArrayList<UpdateItem>, var context: Context, var feedItem: UpdateProfileFeedItem, var listener: DynamicFeedFragment.FeedInteractor? = null) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The object passed in is the root view returned by instantiateItem, so the cast holds
            // for pages made here.
            container.removeView(obj as View)
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflate = LayoutInflater.from(context)
            val type = items[position].type
            return if (type == ItemType.Text) {
                val binding = DynamicProfileTextBinding.inflate(inflate, container, false)
                val textItemViewHolder = TextItemViewHolder(binding)
                // The last argument is true only when the pager has exactly one page, which
                // decides the text page's background below.
                textItemViewHolder.bind(items[position], feedItem.updateType, (count == 1))
                container.addView(binding.root)
                binding.root
            } else {
                val imageBinding = ItemDynamicProfileImageBinding.inflate(inflate, container, false)
                val viewHolder = ImageItemViewHolder(imageBinding, position, feedItem, listener)
                // Picture pages are always built with a url from item.images, so the assertion
                // holds for them.
                viewHolder.loadImage(items[position].url!!)
                container.addView(imageBinding.root)
                imageBinding.root
            }
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        // Pages are always rebuilt when the data set changes.
        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

    }

    /**
     * Loads one picture page and turns its position back into an index into updateInfo.images for
     * the click callback.
     */
    class ImageItemViewHolder(val binding: ItemDynamicProfileImageBinding, var position: Int, val updateInfo: UpdateProfileFeedItem, val listener: DynamicFeedFragment.FeedInteractor? = null) {
        fun loadImage(url: String) {
            Glide.with(binding.root.context)
                    .load(ImageUrlUtil.creteCdnUrl(url))
                    .placeholder(ColorDrawable(0xFFEDEDF1.toInt()))
                    .into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // Wider-than-tall images are fitted on a black background; others keep
                            // the layout's scale type.
                            if (resource.intrinsicWidth > resource.intrinsicHeight) {
                                binding.profileImage.scaleType = ImageView.ScaleType.FIT_CENTER
                                binding.profileImage.setBackgroundColor(Color.BLACK)
                            }
                            binding.profileImage.setImageDrawable(resource)
                        }
                    })
            binding.profileImage.setOnClickListener {
                // With text, page 2 becomes picture 1, and the result is floored at 0; without
                // text the page index is used as is.
                var current = position
                // A leading text page shifts the picture index by one.
                if (!TextUtils.isEmpty(updateInfo.updateContent)) {
                    current--
                    current = current.coerceAtLeast(0)
                }
                listener?.onImageClick(binding.profileImage, current, updateInfo.images)
            }
        }
    }

    /**
     * Styles a text page by update type and shows the title only when the body runs past five
     * lines.
     */
    class TextItemViewHolder(val binding: DynamicProfileTextBinding) {

        fun bind(item: UpdateItem, type: UpdateType, isFirst: Boolean) {
            // Sets the icon and label by type; QAItem shows the question as its label, and other
            // types keep the inflated defaults.
            when (type) {
                UpdateType.Interest -> {
                    binding.arrowImage.setImageResource(R.drawable.icon_profile_interest_gray)
                    binding.valueText.text = "兴趣爱好"
                }
                UpdateType.AboutMe -> {
                    binding.arrowImage.setImageResource(R.drawable.icon_about_me_gray)
                    binding.valueText.text = "关于我"
                }
                UpdateType.Demand -> {
                    binding.arrowImage.setImageResource(R.drawable.icon_profile_demand_new)
                    binding.valueText.text = "理想型"
                }
                UpdateType.QAItem -> {
                    binding.arrowImage.setImageResource(R.drawable.icon_profile_qaitem)
                    binding.valueText.text = item.question
                }
                UpdateType.SelfIntroduction -> {
                    binding.arrowImage.setImageResource(R.drawable.icon_profile_self_intro)
                    binding.valueText.setText(R.string.introduction)
                }
                else -> {
                }
            }

            // Interest and AboutMe use one colour scheme, and all other types use the other.
            when (type) {
                UpdateType.Interest,
                UpdateType.AboutMe -> {
                    binding.valueText.setTextColor(binding.root.context.resources.getColor(R.color.dynamic_old_item_title_color))
                    binding.nameText.setTextColor(binding.root.context.resources.getColor(R.color.white))
                    binding.titleText.setTextColor(binding.root.context.resources.getColor(R.color.white))
                }
                else -> {
                    binding.valueText.setTextColor(binding.root.context.resources.getColor(R.color.dynamic_new_item_title_color))
                    binding.nameText.setTextColor(binding.root.context.resources.getColor(R.color.black))
                    binding.titleText.setTextColor(binding.root.context.resources.getColor(R.color.black))
                }
            }
            // A page-wide background image is set only when the text is the sole page.
            if (isFirst) {
                when (type) {
                    UpdateType.SelfIntroduction,
                    UpdateType.Demand -> {
                        binding.iconImage.setImageResource(R.drawable.bg_dynamic_text_selfintr)
                    }
                    UpdateType.QAItem -> {
                        binding.iconImage.setImageResource(R.drawable.bg_dynamic_text_qaitem)
                    }
                    else -> {
                        binding.iconImage.setImageResource(R.drawable.bg_dynamic_text_feed)
                    }
                }
            }
            binding.iconImage.visibility = if (isFirst) View.VISIBLE else View.GONE
            // Pages that share the pager with pictures get a fixed tag background instead.
            if (!isFirst) {
                binding.tagLayout.setBackgroundColor(Color.parseColor("#A6180F34"))
            }
            binding.nameText.text = item.text
            // The line count is known only after layout, so it is read in a pre-draw pass; the
            // listener removes itself first so it runs once.
            binding.nameText.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    binding.nameText.viewTreeObserver.removeOnPreDrawListener(this)
                    binding.titleText.visibility = if (binding.nameText.lineCount > 5) View.VISIBLE else View.GONE
                    return true
                }
            })
            // Swallows clicks on the page.
            binding.rootLayout.setOnClickListener {
            }
        }
    }

}
