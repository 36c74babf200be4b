/*
 * Binds an ImageFeedItem into the image feed layout: header, visit-count visibility, a single
 * photo scaled to the screen width, and click handlers that forward to the optional
 * FeedInteractor. bind also starts an asynchronous both-like query through LikeStatusCallback and
 * attaches a CommentClickListener to the comment button. reportId, reportParam and reported are
 * shared state. bind resets them, then whichever of onResume or onScrollIdle comes first reports
 * one visit. LikeStatusCallback compares reportId with its own item's label to drop results for an
 * item this holder no longer shows. source should be set before bind, since bindHead and
 * updateVisitCounts read it.
 */
package com.tencent.rapidapp.business.dynamic.viewholder

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewParent
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.tencent.lovelyvoice.R
import com.tencent.rapidapp.base.uibase.ClickEvent
import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment
import com.tencent.rapidapp.business.dynamic.imagesize.DynamicImageSizer
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.ImageFeedItem
import com.tencent.rapidapp.business.dynamic.report.VisitCountReporter
import com.tencent.rapidapp.business.like.LikeRepository
import app.account.AccountContext
import app.chat.util.CommonUserModel
import app.ui.binding.DynamicImageItemBinding
import app.util.ImageUrlUtil

class ImageFeedViewHolder(val binding: DynamicImageItemBinding, val listener: DynamicFeedFragment.FeedInteractor? = null) : DelegateViewHolder(binding.root) {
    companion object {
        const val TAG = "ImageViewHolder"
    }

	/**
	 * Holds the bound item's label; it is also the recycling guard that LikeStatusCallback checks
	 * before touching the comment button.
	 */
	var reportId: String? = null
	var reportParam: String? = null
	/**
	 * bind sets this back to false, so each bind produces at most one visit report.
	 */
	var reported = false

    /**
     * Target photo width: the screen width minus 40dp, for example 1080px minus 40dp at density 3
     * gives 1080 - 120 = 960px.
     */
    val itemWidth: Int = QMUIDisplayHelper.getScreenWidth(binding.root.context) - QMUIDisplayHelper.dp2px(binding.root.context, 40)
    /**
     * Controls whether the header's more button, the visit count and, in LikeStatusCallback, the
     * comment button are shown.
     */
    var source = DelegateViewHolder.Source.FROM_DYNAMIC

    fun bind(items: FeedItem) {
        // Only ImageFeedItem is accepted; any other FeedItem subtype makes this cast throw.
        val item = items as ImageFeedItem
        reportId = item.label
		reportParam = item.createTime.toString()
		reported = false

        // 设置头部信息
        bindHead(item)
        // 眼睛数目显示
        updateVisitCounts(item)
        // 设置照片
        bindPhoto(item)
        binding.feedItem = item
        // 点击照片时把图片地址列表交给监听器
        binding.photoImage.setOnClickListener {
            val list = ArrayList<String>();
            for (image in item.imageUrls) {
                list.add(image.url)
            }
            // Position 0 is always passed because the layout shows just the first image.
            listener?.onImageClick(binding.photoImage, 0, list)
        }

        binding.backButton.setOnClickListener {
            listener?.onFeedAction(item)
        }

        // 查询互相喜欢状态
        LikeRepository.getInstance().getBothLikeState(item.userInfo.uid, LikeStatusCallback(binding, this, item))

        //设置评论
        binding.moreButton.setOnClickListener(CommentClickListener(binding, this, item))
    }


    private fun bindHead(item: ImageFeedItem) {
        val head = binding.contentBinding
        head.dynamicModel = item
        head.userModel = item.userInfo

        val headInfo = CommonUserModel()
        headInfo.bindUser(item.userInfo.uid)
        head.headInfo = headInfo

        head.moreButton.setOnClickListener {
            onMoreClick(item)
        }
        head.avatarView.setOnClickListener {
            listener?.onFeedEvent(item, ClickEvent(R.id.click_item_avatar))
            listener?.onFeedClick(item)
        }
        // The header menu is shown only when the holder is used in the dynamic feed.
        head.moreButton.visibility = if (source == DelegateViewHolder.Source.FROM_DYNAMIC) View.VISIBLE else View.GONE
    }

    private fun updateVisitCounts(item: ImageFeedItem) {
        // The count is shown only on the current user's own feed, and never in the profile source.
        if (item.uid == AccountContext.getUid() && source != DelegateViewHolder.Source.FROM_PROFILE) {
            binding.countText.visibility = View.VISIBLE
        } else {
            binding.countText.visibility = View.GONE
        }
    }


    private fun onMoreClick(item: ImageFeedItem) {
        listener?.onFeedEvent(item, ClickEvent(R.id.click_item_more_action))
        val context = binding.root.context
        val builder = QMUIBottomSheet.BottomListSheetBuilder(context)
        // The sheet offers delete for one's own feed and complaint for anyone else's.
        val equals = AccountContext.getUid() == item.userInfo.uid
        if (equals) {
            builder.addItem("删除", "delete")
        } else if (!equals) {
            builder.addItem("投诉", "complaint")
        }
        builder.setCancelItem("取消")
        builder.setOnSheetItemClickListener(QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener { dialog, itemView, position, tag ->
            when (tag) {
                "delete" -> {
                    listener?.onFeedAction(item)
                    dialog.dismiss()
                }

                "complaint" -> {
                    listener?.onReport(
                        item.label,
                        item.userInfo.uid,
                        item.text,
                        item.imageUrls[0].url,
                        null
                    )
                    dialog.dismiss()
                }

                "cancel" -> dialog.dismiss()
            }
        })
        val sheet = builder.build()
        sheet.show()
    }

    private fun bindPhoto(item: ImageFeedItem) {
        // Requires at least one image in imageUrls.
        val image = item.imageUrls[0]
        // When either dimension is 0, the existing layout height is kept, which may be one a
        // previous bind set.
        if (image.width != 0 && image.height != 0) {
            val height = DynamicImageSizer.scaledHeightFor(
                image.width,
                image.height,
                itemWidth
            );
            val layoutParams = binding.photoImage.layoutParams
            layoutParams.height = height
            binding.photoImage.layoutParams = layoutParams
        }

        // The flat colour placeholder fills the sized view until Glide finishes loading.
        Glide.with(binding.root.context).load(ImageUrlUtil.resolveUrl(image.url))
            .placeholder(ColorDrawable(0xFFEDEDF1.toInt())) //加载过程中的占位图
            .into(binding.photoImage)
    }

    override fun onDestroy(view: ViewParent) {
        super.onDestroy(view)
    }

	override fun onPause(view: ViewParent) {
		super.onPause(view)
	}

	override fun onResume(view: ViewParent) {
		super.onResume(view)
		// Together with onScrollIdle, this reports the visit once per bind, whichever event comes
		// first.
		if (!reported) {
			VisitCountReporter.reportVisit(itemView, reportId, reportParam)
			reported = true
		}
	}

	override fun onScrollIdle(view: ViewParent) {
		super.onScrollIdle(view)
		if (!reported) {
			VisitCountReporter.reportVisit(itemView, reportId, reportParam)
			reported = true
		}
	}

    override fun onScrollStart(view: ViewParent) {
        super.onScrollStart(view)
    }
}
