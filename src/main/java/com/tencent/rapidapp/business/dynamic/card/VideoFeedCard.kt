/*
 * Builds a feed card that shows a video cover thumbnail with a caption line, placed on the left or
 * right of its row. createView runs the steps in order: it stores the position, inflates and
 * aligns the layout in setupLayout, then binds data in bindItem. bindItem needs mBinding, which is
 * created only in setupLayout. The cover is sized from its reported dimensions, and the side lines
 * are matched to its height. Clicks on the text or the video area both go to onClick, which opens
 * the feed detail screen for the bound item's label.
 */
package com.tencent.rapidapp.business.dynamic.card

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import app.util.ImageUrlUtil
import app.ui.binding.DynamicAioVideoBinding
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils
import com.tencent.rapidapp.business.dynamic.imagesize.DynamicImageSizer
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.VideoFeedItem
import com.tencent.rapidapp.business.timeline.feed.view.FeedDetailFragment
import com.tencent.rapidapp.business.timeline.feeds.view.FeedsActivity

class VideoFeedCard(var liftcycleOwener: LifecycleOwner, var context: Context) : ProfileFeedItemView {

    /**
     * This is assigned only in setupLayout, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DynamicAioVideoBinding
    /**
     * This stays null until bindItem runs, and onClick does nothing while it is null.
     */
    var item: FeedItem? = null
    var position: Int = 0

    override fun onClick(view: View?) {
        item?.let {
            // The detail screen gets the item's label, the detail fragment's class name and the
            // value 1.
            FeedsActivity.startFeedDetail(mBinding.root.context, it.label, FeedDetailFragment::class.java.canonicalName, 1)
        }
    }

    override fun createView(data: FeedItem, comment: String, alignRight: Boolean, position: Int): View {
        // setupLayout must run before bindItem, because bindItem writes into the binding that
        // setupLayout creates.
        this.position = position
        setupLayout(alignRight)
        bindItem(data, comment)
        return mBinding.root
    }

    fun setupLayout(alignRight: Boolean) {
        // Each call inflates a new binding without attaching it to a parent, so the caller must
        // add the returned root itself.
        mBinding = DynamicAioVideoBinding.inflate(LayoutInflater.from(context), null, false)
        with(mBinding) {
            setLifecycleOwner(liftcycleOwener)
            // When alignRight is true, both containers are pinned to the right edge and only the
            // right line shows; otherwise the same is done on the left.
            if (alignRight) {
                val lp = richmediaContainer.layoutParams as RelativeLayout.LayoutParams
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                richmediaContainer.layoutParams = lp
                val lpdes = textContainer.layoutParams as RelativeLayout.LayoutParams
                lpdes.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                textContainer.layoutParams = lpdes
                lineLeft.visibility = View.GONE
                lineRight.visibility = View.VISIBLE
            } else {
                val lp = richmediaContainer.layoutParams as RelativeLayout.LayoutParams
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                richmediaContainer.layoutParams = lp
                val lpdes = textContainer.layoutParams as RelativeLayout.LayoutParams
                lpdes.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                textContainer.layoutParams = lpdes
                lineLeft.visibility = View.VISIBLE
                lineRight.visibility = View.GONE
            }
            // Both areas share one listener, so tapping either one opens the same detail screen.
            textContainer.setOnClickListener(this@VideoFeedCard)
            videoLayout.setOnClickListener(this@VideoFeedCard)
        }
    }

    fun bindItem(items: FeedItem, comment: String) {
        item = items
        // item is assigned before the cast. A FeedItem that is not a VideoFeedItem throws
        // ClassCastException but still leaves item set.
        bindVideoThumb(items as VideoFeedItem, comment)
    }

    private fun bindVideoThumb(item: VideoFeedItem, s: String) {
        // If either cover dimension is zero, the sizes from the inflated layout are kept.
        if (item.video.cover.width != 0 && item.video.cover.height != 0) {
            // Scale the cover to fit a 170dp bound and match the side lines to its height
            val maxwidth = QMUIDisplayHelper.dp2px(mBinding.root.context, 170)
            // The width and height returned by clampBound are applied to the photo and to both
            // side lines.
            val videoBound = DynamicImageSizer.clampBound(item.video.cover.width, item.video.cover.height, maxwidth)
            with(this.mBinding.feedPhoto) {
                val lp = layoutParams
                lp.height = videoBound.height
                lp.width = videoBound.width
                this.layoutParams = lp

            }
            // Both lines take the cover's height, so they run the full length of the thumbnail.
            with(this.mBinding.lineLeft) {
                val lp = layoutParams
                lp.height = videoBound.height
                this.layoutParams = lp
            }
            with(this.mBinding.lineRight) {
                val lp = layoutParams
                lp.height = videoBound.height
                this.layoutParams = lp
            }
        }
        // Glide loads the thumbnail URL made from the cover URL and shows a solid colour until the
        // image arrives.
        val imgurl = ImageUrlUtil.toThumbUrl(item.video.cover.url)
        Glide.with((this.mBinding.root.context)).load(imgurl)
                .placeholder(ColorDrawable(0xFFEDEDF1.toInt()))
                .into(mBinding.feedPhoto)
        // The durationText view shows the caption string passed in, with emoticons rendered.
        EmoticonUtils.setEmoticonText(mBinding.durationText, s)
    }
}
