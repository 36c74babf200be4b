/*
 * Builds one chat-style card that shows a single photo from an image feed item with a comment
 * under it. createView inflates a fresh binding in setupLayout, which aligns the photo and the
 * text to the right for the viewer's own items or to the left otherwise. bindData then sizes and
 * loads the photo and sets the comment. mBinding, mPicIndex and feedItem are set during createView
 * and read later by sizePhoto and onClick, so createView must run first. Tapping the photo or the
 * text opens the feed's detail screen.
 */
package com.tencent.rapidapp.business.dynamic.card

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils
import com.tencent.rapidapp.business.dynamic.imagesize.DynamicImageSizer
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.ImageFeedItem
import com.tencent.rapidapp.business.timeline.feed.view.FeedDetailFragment
import com.tencent.rapidapp.business.timeline.feeds.view.FeedsActivity
import app.ui.binding.ItemDynamicAioImageBinding
import app.util.ImageUrlUtil

/**
 * Each createView call replaces mBinding, so one instance backs one card at a time.
 */
class ImageFeedView(liftcycleOwener: LifecycleOwner, context: Context) : ProfileFeedItemView, View.OnClickListener {
    /**
     * Reading this before setupLayout throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding : ItemDynamicAioImageBinding
    var lifecycleOwner: LifecycleOwner ;
    var context: Context ;
    var mPicIndex = 0;
    /**
     * Stays null until bindData runs, and onClick does nothing while it is null.
     */
    var feedItem : FeedItem? = null;

    init {
        this.lifecycleOwner = liftcycleOwener
        this.context = context
    }

    override fun createView(data: FeedItem, comment: String, isMine: Boolean, position: Int): View {
        // The position doubles as the photo index, so it must be a valid index into imageUrls; for
        // example, position 2 shows the third image.
        mPicIndex = position
        // This must come before bindData, which writes into the binding that setupLayout inflates.
        setupLayout(isMine);

        bindData(data, comment)
        return mBinding.root;
    }

    fun setupLayout(isMine: Boolean) {
        // The view is inflated with no parent, so its layout params come from the XML, and the
        // casts below assume they are RelativeLayout params.
        mBinding = ItemDynamicAioImageBinding.inflate(LayoutInflater.from(context),null, false)
        mBinding.lifecycleOwner = lifecycleOwner
        // 右对齐
        if (isMine) {
            val contentParams: RelativeLayout.LayoutParams = mBinding.richmediaContainer.layoutParams as RelativeLayout.LayoutParams
            // The same rule on both containers keeps the photo and the text on one side.
            contentParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
            mBinding.richmediaContainer.layoutParams = contentParams;

            val rootParams: RelativeLayout.LayoutParams = mBinding.textContainer.layoutParams as RelativeLayout.LayoutParams
            rootParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
            mBinding.textContainer.layoutParams = rootParams;
            // Exactly one side line shows, on the side the card is aligned to.
            mBinding.lineLeft.visibility = View.GONE
            mBinding.lineRight.visibility = View.VISIBLE


        } else {
            // 左对齐
            val contentParams: RelativeLayout.LayoutParams = mBinding.richmediaContainer.layoutParams as RelativeLayout.LayoutParams
            contentParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
            mBinding.richmediaContainer.layoutParams = contentParams;

            val rootParams: RelativeLayout.LayoutParams = mBinding.textContainer.layoutParams as RelativeLayout.LayoutParams
            rootParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
            mBinding.textContainer.layoutParams = rootParams;
            mBinding.lineLeft.visibility = View.VISIBLE
            mBinding.lineRight.visibility = View.GONE
        }

        // Both views share this listener, so either tap opens the same detail screen.
        mBinding.textContainer.setOnClickListener(this)
        mBinding.feedPhoto.setOnClickListener(this)
    }

    fun bindData(items: FeedItem, comment: String) {
        feedItem = items

        // This throws ClassCastException if the data is not an ImageFeedItem.
        val imageFeedItem: ImageFeedItem = items as ImageFeedItem

        sizePhoto(imageFeedItem)
        EmoticonUtils.setEmoticonText(mBinding.titleText, comment);
    }

    override fun onClick(v: View?) {
        if (feedItem != null) {
            val context: Context = mBinding.root.context
            FeedsActivity.startFeedDetail(context, feedItem!!.label, FeedDetailFragment::class.java.canonicalName,
                    1)
        }
    }

    private fun sizePhoto(item: ImageFeedItem) {
        // Sizing runs only when both dimensions are known; with a zero width or height, the views
        // keep their XML size and only the image load below runs.
        if (item.imageUrls[mPicIndex].width != 0 && item.imageUrls[mPicIndex].height != 0) {
            val maxWidth = QMUIDisplayHelper.dp2px(mBinding.root.context, 170)
            // The bound comes from the image's own size and a 170 dp limit, and it sets the
            // photo's width and height.
            val bound: DynamicImageSizer.Bound = DynamicImageSizer.clampBound( item.imageUrls[mPicIndex].width,  item.imageUrls[mPicIndex].height, maxWidth)
            run {
                val layoutParams = mBinding.feedPhoto.layoutParams
                layoutParams.height = bound.height
                layoutParams.width = bound.width
                mBinding.feedPhoto.layoutParams = layoutParams
            }
            run {
                // The side lines get the photo's height so that they span it.
                val layoutParams = mBinding.lineLeft.layoutParams
                layoutParams.height = bound.height
                mBinding.lineLeft.layoutParams = layoutParams
            }
            run {
                val layoutParams = mBinding.lineRight.layoutParams
                layoutParams.height = bound.height
                mBinding.lineRight.layoutParams = layoutParams
            }
        }
        // The thumbnail URL is loaded, and the solid colour placeholder shows until Glide
        // finishes.
        val uri: String = ImageUrlUtil.toThumbUrl( item.imageUrls[mPicIndex].url)
        val mPlaceholder: ColorDrawable = ColorDrawable(-1184271)
        val request: RequestBuilder<Drawable?> = Glide.with( mBinding.root.context).load(uri).placeholder(mPlaceholder)
        request.into( mBinding.feedPhoto)
    }

}
