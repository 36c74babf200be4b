/*
 * Renders a profile-update card in the feed and opens the poster's profile when the card is
 * clicked. bindFeedItem gives the media area and icon fixed sizes and sets a fixed background
 * image. It then shows a titled text block only for a non-empty self-introduction or demand
 * update; any other case hides that block. onClick reads the uid from feedItem, inherited from
 * BaseProfileFeedItemView, so it relies on that value being set before a click.
 */
package com.tencent.rapidapp.business.dynamic.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import app.util.DisplayUtils
import com.tencent.lovelyvoice.R
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils
import com.tencent.melonteam.util.app.AppGlobals
import com.tencent.rapidapp.business.dynamic.model.UpdateProfileFeedItem
import com.tencent.rapidapp.business.user.profile.guests.BsnssProfileNotMeFragment

class ProfileIntroCard(lifecycleOwner: LifecycleOwner, context: Context) :
        BaseProfileFeedItemView(lifecycleOwner, context) {

    /**
     * Every call resets the sizes, image and visibility, so the card's look depends only on the
     * current info and comment.
     */
    override fun bindFeedItem(info: UpdateProfileFeedItem, comment: String) {
        with(mBinding.richmediaContainer) {
            val lp: RelativeLayout.LayoutParams = layoutParams as RelativeLayout.LayoutParams
            // The media container is always 127dp tall for this card, whatever the update text is.
            lp.height = DisplayUtils.dpToPx(this@ProfileIntroCard.context, 127f)
            mBinding.richmediaContainer.layoutParams = lp
        }
        mBinding.feedPhoto.setImageResource(R.drawable.bg_dynamic_text_selfintr)
        with(mBinding.profileIcon) {
            val lp: LinearLayout.LayoutParams = layoutParams as LinearLayout.LayoutParams
            lp.width = DisplayUtils.dpToPx(this@ProfileIntroCard.context, 8f)
            // The height copies the 8dp width, which keeps the icon square.
            lp.height = lp.width
            mBinding.profileIcon.layoutParams = lp
        }
        when {
            // A branch is taken only when the update type matches and the content is non-empty.
            info.updateType == UpdateProfileFeedItem.ItemType.SelfIntroduction && info.updateContent.isNotEmpty() -> {
                if (info.updateContent.isNotEmpty()) {
                    mBinding.profileTxtContainer.visibility = View.VISIBLE
                    mBinding.profileIcon.setImageResource(R.drawable.icon_profile_self_intro)
                    mBinding.profileTitle.text = "自我介绍"
                    mBinding.profileTxt.text = info.updateContent
                } else {
                    mBinding.profileTxtContainer.visibility = View.GONE
                }
            }
            // This mirrors the self-introduction branch, with a different icon and title.
            info.updateType == UpdateProfileFeedItem.ItemType.Demand && info.updateContent.isNotEmpty() -> {
                mBinding.profileTxtContainer.visibility = View.VISIBLE
                mBinding.profileIcon.setImageResource(R.drawable.icon_profile_demand_new)
                mBinding.profileTitle.text = "理想型"
                mBinding.profileTxt.text = info.updateContent
            }
            else -> {
                // This covers other update types and empty content, so no stale title or text
                // stays visible.
                mBinding.profileTxtContainer.visibility = View.GONE
            }
        }
        // The comment goes to the footer, with emoticon codes rendered by EmoticonUtils.
        EmoticonUtils.setEmoticonText(mBinding.footerText, comment)
    }

    override fun onClick(view: View?) {
        // The !! throws a NullPointerException if the card is clicked before feedItem is set.
        val data = Bundle().also { it.putString("uid", feedItem!!.uidOrEmpty) }
        val intent = BsnssProfileNotMeFragment.makeIntent(data).also {
            it.putExtra("BUNDLE_KEY_LOCAL_ON", -1)
        }
        // If there is no current activity, the click does nothing.
        AppGlobals.getCurrentActivity()?.startActivity(intent)
    }
}
