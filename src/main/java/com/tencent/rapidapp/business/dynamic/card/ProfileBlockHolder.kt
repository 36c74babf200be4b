/*
 * Builds a profile-update card whose image and text block depend on the item's update type.
 * createView records the position, then setupLayout inflates a binding aligned left or right, and
 * only then does bindData cast and fill it, so the lateinit binding exists before any view is
 * touched. bindProfileText picks the image URL and sets up the titled text block. bindItem then
 * loads that URL or falls back to a text-feed background. A click opens the uid's profile with an
 * extra chosen by update type.
 */
package com.tencent.rapidapp.business.dynamic.card

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.UpdateProfileFeedItem
import com.tencent.rapidapp.business.user.profile.guests.BsnssProfileNotMeFragment
import app.ui.binding.ItemDynamicAioProfileBinding
import app.util.DisplayUtils
import app.util.ImageUrlUtil

class ProfileBlockHolder(liftcycleOwener: LifecycleOwner, context: Context) : ProfileFeedItemView {
    /**
     * Set only by setupLayout; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ItemDynamicAioProfileBinding

    /**
     * Set by bindData; onClick dereferences it with !!, so a click before binding throws.
     */
    var feedItem: UpdateProfileFeedItem? = null
    var position = 0
    var lifecycleOwner: LifecycleOwner = liftcycleOwener
    var context: Context = context

    companion object {
        /**
         * Icon edge in dp. QaBlockHolder uses it too, so both cards size the icon alike.
         */
        const val ICON_SIZE = 8f
    }

    override fun onClick(v: View?) {
        val bdl = Bundle()
        bdl.putString("uid", feedItem!!.uidOrEmpty)
        val intent = BsnssProfileNotMeFragment.makeIntent(bdl)
        // Interest maps to 3, AboutMe to 2 and every other type to -1, the value the photo and Q&A
        // cards always send.
        val localOn = when (feedItem!!.updateType) {
            UpdateProfileFeedItem.ItemType.Interest -> {
                3
            }
            UpdateProfileFeedItem.ItemType.AboutMe -> {
                2
            }
            else -> -1
        }
        intent.putExtra("BUNDLE_KEY_LOCAL_ON", localOn)
        if (AppGlobals.getCurrentActivity() != null) {
            AppGlobals.getCurrentActivity().startActivity(intent)
        }
    }

    /**
     * Returns the image URL for the item's type, or null when none applies. It also sets the text
     * block's visibility, title, icon and body, so it must run after setupLayout.
     */
    private fun bindProfileText(item: UpdateProfileFeedItem): String? {
        var imageUrl: String? = null
        when (item.updateType) {
            // Cover picture and cover video both use the cover URL and hide the text block.
            UpdateProfileFeedItem.ItemType.CoverPic -> {
                imageUrl = item.coverUrl
                mBinding.profileTxtContainer.visibility = View.GONE
            }
            UpdateProfileFeedItem.ItemType.CoverVideo -> {
                imageUrl = item.coverUrl
                mBinding.profileTxtContainer.visibility = View.GONE
            }
            UpdateProfileFeedItem.ItemType.AboutMe -> {
                // Example with non-empty content: position 0 and 1 both give image 0, and position
                // 3 gives image 2. With empty content, pos equals position.
                var pos = position
                // with profile text present, image indices are shifted by one
                if (!TextUtils.isEmpty(item.updateContent)) {
                    pos = (position - 1).coerceAtLeast(0)
                }
                // An index past the list leaves imageUrl null, so bindItem shows the text-feed
                // background instead.
                if (item.images.isNotEmpty() && pos >= 0 && pos < item.images.size) {
                    imageUrl = item.images[pos]
                }
                if (item.updateContent.isNotEmpty()) {
                    mBinding.profileTxtContainer.visibility = View.VISIBLE
                    mBinding.profileIcon.setImageResource(R.drawable.icon_about_me_gray)
                    mBinding.profileTitle.text = "关于我"
                    mBinding.profileTxt.text = item.updateContent
                } else {
                    mBinding.profileTxtContainer.visibility = View.GONE
                }
            }
            UpdateProfileFeedItem.ItemType.Interest -> {
                var pos = position
                // with profile text present, image indices are shifted by one
                if (!TextUtils.isEmpty(item.updateContent)) {
                    pos = (position - 1).coerceAtLeast(0)
                }
                if (item.images.isNotEmpty() && pos >= 0 && pos < item.images.size) {
                    imageUrl = item.images[pos]
                }
                if (item.updateContent.isNotEmpty()) {
                    mBinding.profileTxtContainer.visibility = View.VISIBLE
                    mBinding.profileTitle.text = "兴趣爱好"
                    mBinding.profileIcon.setImageResource(R.drawable.icon_profile_interest_gray)
                    mBinding.profileTxt.text = item.updateContent
                } else {
                    mBinding.profileTxtContainer.visibility = View.GONE
                }
            }
            else -> {

            }
        }
        return imageUrl
    }

    fun setupLayout(isRight: Boolean) {
        // Each call inflates a new detached binding and drops any earlier one.
        mBinding = ItemDynamicAioProfileBinding.inflate(LayoutInflater.from(context), null, false)
        mBinding.lifecycleOwner = lifecycleOwner
        // isRight anchors the media and footer to the parent's right edge and shows the right
        // line. Otherwise both anchor left and the left line shows.
        if (isRight) {
            val detailLayoutParams = mBinding.richmediaContainer.layoutParams as RelativeLayout.LayoutParams
            detailLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
            mBinding.richmediaContainer.layoutParams = detailLayoutParams

            val footerLayoutParams = mBinding.textContainer.layoutParams as RelativeLayout.LayoutParams
            footerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
            mBinding.textContainer.layoutParams = footerLayoutParams

            mBinding.lineLeft.visibility = View.GONE
            mBinding.lineRight.visibility = View.VISIBLE
        } else {
            val detailLayoutParams = mBinding.richmediaContainer.layoutParams as RelativeLayout.LayoutParams
            detailLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
            mBinding.richmediaContainer.layoutParams = detailLayoutParams

            val footerLayoutParams = mBinding.textContainer.layoutParams as RelativeLayout.LayoutParams
            footerLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
            mBinding.textContainer.layoutParams = footerLayoutParams

            mBinding.lineLeft.visibility = View.VISIBLE
            mBinding.lineRight.visibility = View.GONE
        }

        mBinding.container.setOnClickListener(this)
        mBinding.textContainer.setOnClickListener(this)
    }

    /**
     * Position must be stored before binding, since bindProfileText reads it to pick the image.
     */
    override fun createView(data: FeedItem, comment: String, isRight: Boolean, position: Int): View {
        this.position = position
        setupLayout(isRight)
        bindData(data, comment)
        return mBinding.root
    }

    fun bindData(items: FeedItem, comment: String) {
        // A FeedItem of another type throws ClassCastException here.
        val typeItem = items as UpdateProfileFeedItem
        feedItem = typeItem
        bindItem(typeItem, comment)
    }

    private fun bindItem(item: UpdateProfileFeedItem, comment: String) {
        // The icon is forced square at ICON_SIZE dp before the text block is filled.
        var params = mBinding.profileIcon.layoutParams as LinearLayout.LayoutParams
        params.width = DisplayUtils.dpToPx(context, ICON_SIZE)
        params.height = params.width
        mBinding.profileIcon.layoutParams = params
        val url = bindProfileText(item)
        // Null and empty URLs both take the fallback branch. A formatted URL loads through Glide
        // with a solid-colour placeholder shown while it is pending.
        if (url?.isNotEmpty() == true) {
            val picUrl = ImageUrlUtil.formatUrl(url)
            Glide.with(mBinding.root.context).load(picUrl).placeholder(ColorDrawable(0xffededf1.toInt())).into(mBinding.feedPhoto)
        } else {
            mBinding.feedPhoto.setImageResource(R.drawable.bg_dynamic_text_feed)
        }

        EmoticonUtils.setEmoticonText(mBinding.footerText, comment)
    }
}
