/*
 * Binds a profile-update feed item to a photo card. It sizes the media area, loads one image from
 * the item's image list chosen by the inherited position, hides the profile text block and shows
 * the comment in the footer. A click opens the profile screen for the item's uid through the
 * current activity.
 */
package com.tencent.rapidapp.business.dynamic.card

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.business.dynamic.model.UpdateProfileFeedItem
import com.tencent.rapidapp.business.user.profile.guests.BsnssProfileNotMeFragment
import app.log.Logger
import app.util.DisplayUtils
import app.util.ImageUrlUtil

class PhotoBlockHolder(lifecycleOwner: LifecycleOwner, context: Context) : BaseProfileFeedItemView(lifecycleOwner, context) {
    override fun bindFeedItem(info: UpdateProfileFeedItem, comment: String) {
        var params = mBinding.richmediaContainer.layoutParams as RelativeLayout.LayoutParams
        // Height is 127dp scaled by 893/670 in integer math, multiplying first so little is lost:
        // if 127dp is 381 px, this gives 340233 / 670 = 507 px.
        params.height = DisplayUtils.dpToPx(context, 127f) * 893 / 670

        mBinding.richmediaContainer.layoutParams = params
        if (info.images.isNotEmpty()) {
            // An out-of-range index is logged and reset to 0. The reset is written back to
            // position, so it persists for later binds.
            if (position >= info.images.size) {
                Logger.errorRaw("AIOProfilePhotoBlockHolder", "error picIndex:$position")
                position = 0
            }
            val picUrl = ImageUrlUtil.formatUrl(info.images[position])
            Glide.with(mBinding.root.context).load(picUrl).placeholder(ColorDrawable(0xffededf1.toInt())).into(mBinding.feedPhoto)
        }
        mBinding.profileTxtContainer.visibility = View.GONE
        EmoticonUtils.setEmoticonText(mBinding.footerText, comment)
    }

    override fun onClick(v: View?) {
        val bdl = Bundle()
        // feedItem must be bound before a click, or the !! throws.
        bdl.putString("uid", feedItem!!.uidOrEmpty)
        val intent = BsnssProfileNotMeFragment.makeIntent(bdl)
        intent.putExtra("BUNDLE_KEY_LOCAL_ON", -1)
        // With no current activity the click does nothing.
        if (AppGlobals.getCurrentActivity() != null) {
            AppGlobals.getCurrentActivity().startActivity(intent)
        }
    }

}
