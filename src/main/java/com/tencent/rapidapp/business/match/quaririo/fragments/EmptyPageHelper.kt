/*
 * Decides when the liked or disliked list of the seen-today screen counts as empty, and fills the
 * empty-content binding for each case. checkEmptyPageVisible answers from the data model's lists.
 * The public show methods delegate to private updaters that pick tall-screen or normal artwork,
 * set texts and make the root visible. Each updater records an exposure event only when the page
 * was not already visible. openSubPage starts the both-like screen for a person without a
 * transition animation.
 */
package com.tencent.rapidapp.business.match.quaririo.fragments

import android.view.View
import androidx.fragment.app.Fragment
import app.util.DisplayUtils
import app.log.Logger
import app.match.quaririo.switchmap.QuariRioTracker
import app.match.quaririo.switchmap.banner.QuariRioViewModel
import app.ui.binding.QuariRioEmptyContentBinding
import com.tencent.lovelyvoice.R
import com.tencent.rapidapp.base.AppIntentFactory
import com.tencent.rapidapp.business.match.quaririo.model.MyLikeDataSet.FilterType
import com.tencent.rapidapp.business.match.quaririo.model.PersonItem

object EmptyPageHelper {//空白页处理

    fun isEmptyPageVisible(
        dataModel: QuariRioViewModel.QuariRioDataModel?,
        filterType: FilterType?
    ) : Boolean {
        return checkEmptyPageVisible(dataModel, filterType)
    }

    private fun startSubPage(
        fragment: Fragment,
        uid: String,
        likeTimeStamp: Long,
        bothLike: Boolean,
        superlikeMatch: Boolean
    ) {
        fragment.startActivity(
            AppIntentFactory.getMatchBothLikeIntent(
                uid,
                likeTimeStamp,
                bothLike,
                superlikeMatch
            )
        )
        // The !! requires the fragment to be attached; passing 0, 0 turns off the transition
        // animation.
        fragment.activity!!.overridePendingTransition(0, 0)
    }

    fun openSubPage(
        fragment: Fragment,
        uid: String,
        likeTimeStamp: Long,
        bothLike: Boolean,
        superlikeMatch: Boolean
    ) {
        startSubPage(fragment, uid, likeTimeStamp, bothLike, superlikeMatch)
    }

    /**
     * 展示不喜欢页面的空白页
     */
    fun showDislikedEmptyPage(binding: QuariRioEmptyContentBinding) {
        updateDislikedEmptyPage(binding)
    }

    /**
     * 展示喜欢页面的空白页
     */
    fun showLikedEmptyPage(
        binding: QuariRioEmptyContentBinding,
        personItems: List<PersonItem>
    ) {
        updateLikedEmptyPage(binding, personItems)
    }

    private fun checkEmptyPageVisible(dataModel: QuariRioViewModel.QuariRioDataModel?, filterType: FilterType?): Boolean {
        Logger.d("QuariRioSubFragment", "isEmptyPageVisible: $dataModel, $filterType")
        // A null model or filter gives false. Example: FilterLiked with an empty likedList gives
        // true; FilterDisliked with a non-empty dislikedList gives false, as does any other filter
        // type.
        return dataModel != null && filterType != null &&
                ((filterType == FilterType.FilterLiked && dataModel.dataSet.likedList.isEmpty())
                        || (filterType == FilterType.FilterDisliked && dataModel.dataSet.dislikedList.isEmpty()))
    }

    private fun updateLikedEmptyPage(binding: QuariRioEmptyContentBinding, personItems: List<PersonItem>) {
        // Checked before root is made visible below, so repeated updates while the page is shown
        // report the exposure only once.
        if (binding.root.visibility != View.VISIBLE) {
            QuariRioTracker.trackSeeButtonExpose(FilterType.FilterLiked)
        }

        if (DisplayUtils.isTallScreen) {
            binding.iconView.setImageResource(R.drawable.bg_seen_today_liked_empty_tall)
        } else {
            binding.iconView.setImageResource(R.drawable.bg_seen_today_liked_empty_normal)
        }
        binding.emptyText.setText(R.string.quaririo_empty_page_no_like_wording)
        binding.actionButton.setText(R.string.quaririo_empty_page_no_like_button_wording)
        val avatarList = ArrayList<String>()
        // Only non-null remarks are collected, so the avatar list can be shorter than personItems;
        // an empty input leaves the avatar view with no data.
        personItems.forEach() {
            it.remark?.let { it1 -> avatarList.add(it1) }
        }
        binding.avatarsView.setDatas(avatarList.toList())
        binding.avatarsView.visibility = View.VISIBLE
        binding.root.visibility = View.VISIBLE
    }

    private fun updateDislikedEmptyPage(binding: QuariRioEmptyContentBinding) {
        if (binding.root.visibility != View.VISIBLE) {
            QuariRioTracker.trackSeeButtonExpose(FilterType.FilterDisliked)
        }
        if (DisplayUtils.isTallScreen) {
            binding.iconView.setImageResource(R.drawable.bg_seen_today_disliked_empty_tall)
        } else {
            binding.iconView.setImageResource(R.drawable.bg_seen_today_disliked_empty_normal)
        }
        binding.emptyText.setText(R.string.quaririo_empty_page_no_dislike_wording)
        binding.actionButton.setText(R.string.quaririo_empty_page_no_dislike_button_wording)
        // Hidden here so avatars shown by an earlier liked update of this binding do not remain on
        // the disliked page.
        binding.avatarsView.visibility = View.GONE
        binding.root.visibility = View.VISIBLE
    }

}
