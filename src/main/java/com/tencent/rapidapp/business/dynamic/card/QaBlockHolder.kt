/*
 * Binds a question-and-answer profile update to a fixed card. It has a shorter media area with a
 * static background, and a text block that is always visible, with the question as title and the
 * answer as body. The comment goes in the footer. A click opens the uid's profile with -1 as the
 * extra, as the photo card does.
 */
package com.tencent.rapidapp.business.dynamic.card

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.business.dynamic.model.UpdateProfileFeedItem
import com.tencent.rapidapp.business.user.profile.guests.BsnssProfileNotMeFragment
import app.util.DisplayUtils

class QaBlockHolder(lifecycleOwner: LifecycleOwner, context: Context) : BaseProfileFeedItemView(lifecycleOwner, context) {
    override fun bindFeedItem(info: UpdateProfileFeedItem, comment: String) {
        val params = mBinding.richmediaContainer.layoutParams as RelativeLayout.LayoutParams
        // Same integer scaling as the photo card, with 442/670: if 127dp is 381 px, this is 168402
        // / 670 = 251 px.
        params.height = DisplayUtils.dpToPx(context, 127f) * 442 / 670
        mBinding.richmediaContainer.layoutParams = params
        mBinding.feedPhoto.setImageResource(R.drawable.bg_dynamic_text_qaitem)
        // The icon is made square at ProfileBlockHolder.ICON_SIZE dp so it matches the profile
        // card.
        var params2 =mBinding.profileIcon.layoutParams as LinearLayout.LayoutParams
        params2.width = DisplayUtils.dpToPx(context, ProfileBlockHolder.ICON_SIZE)
        params2.height = params2.width
        mBinding.profileIcon.layoutParams = params2

        mBinding.profileTxtContainer.visibility = View.VISIBLE
        mBinding.profileIcon.setImageResource(R.drawable.icon_profile_qaitem)
        mBinding.profileTitle.text = info.updateQuestion
        mBinding.profileTxt.text = info.updateContent
        EmoticonUtils.setEmoticonText(mBinding.footerText, comment)
    }

    override fun onClick(v: View?) {
        val bdl = Bundle()
        // feedItem must be bound before a click, or the !! throws; with no current activity
        // nothing opens.
        bdl.putString("uid", feedItem!!.uidOrEmpty)
        val intent = BsnssProfileNotMeFragment.makeIntent(bdl)
        intent.putExtra("BUNDLE_KEY_LOCAL_ON", -1)
        if (AppGlobals.getCurrentActivity() != null) {
            AppGlobals.getCurrentActivity().startActivity(intent)
        }
    }
}
