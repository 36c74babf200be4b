/*
 * Builds a feed card as a View and binds a profile-update item into it. createView runs
 * setupLayout first, which inflates a fresh binding, aligns the rich-media and text containers to
 * the right or left of their parent, shows one connector line, and registers this object as the
 * click listener. It then stores the position and calls bindData, which casts the item and hands
 * it with the comment text to the subclass's bindFeedItem. Because mBinding is lateinit, bindData
 * and bindFeedItem only work after setupLayout has run.
 */
package com.tencent.rapidapp.business.dynamic.card

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ItemDynamicAioProfileBinding
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.UpdateProfileFeedItem

abstract class BaseProfileFeedItemView(liftcycleOwener: LifecycleOwner, context: Context) : ProfileFeedItemView {
    var lifecycleOwner: LifecycleOwner = liftcycleOwener
    var context: Context = context

    /**
     * Assigned only in setupLayout, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mBinding: ItemDynamicAioProfileBinding

    /**
     * Stays null until bindData runs.
     */
    protected var feedItem: UpdateProfileFeedItem? = null
    protected var position: Int = 0

    /**
     * 按左右方向对齐内容区域、切换连线图标，并设置点击监听
     */
    fun setupLayout(isRight: Boolean) {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent and not attached, so every call replaces the previous binding
        // with a new, detached view tree.
        mBinding = ItemDynamicAioProfileBinding.inflate(inflater, null,false)
        // Lets data-binding expressions in the layout observe LiveData with this owner's
        // lifecycle.
        mBinding.lifecycleOwner = lifecycleOwner
        if (isRight) {
            (mBinding.richmediaContainer.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                // Assigning the params back after addRule makes the view request a new layout with
                // the rule applied.
                mBinding.richmediaContainer.layoutParams = this
            }
            (mBinding.textContainer.layoutParams as RelativeLayout.LayoutParams).apply {
                // 没有这个属性 会自适应组件而不再按parent的进行左或者右布局
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                mBinding.textContainer.layoutParams = this
            }
            // Only one connector line shows: the right one when isRight is true, the left one
            // otherwise.
            mBinding.lineLeft.visibility = View.GONE
            mBinding.lineRight.visibility = View.VISIBLE
        } else {
            (mBinding.richmediaContainer.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                mBinding.richmediaContainer.layoutParams = this
            }
            (mBinding.textContainer.layoutParams as RelativeLayout.LayoutParams).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE)
                mBinding.textContainer.layoutParams = this
            }
            mBinding.lineLeft.visibility = View.VISIBLE
            mBinding.lineRight.visibility = View.GONE
        }
        // Clicks on both areas go to onClick, which subclasses implement from
        // View.OnClickListener.
        mBinding.container.setOnClickListener(this)
        mBinding.textContainer.setOnClickListener(this)
    }

    fun bindData(items: FeedItem, comment: String) {
        // Throws ClassCastException for any other FeedItem subtype, and the cast lets items pass
        // as UpdateProfileFeedItem below.
        this.feedItem = (items as UpdateProfileFeedItem)
        bindFeedItem(items, comment)
    }

    /**
     * 绑定FeedItem的具体数据
     *
     * @param item
     */
    abstract fun bindFeedItem(item: UpdateProfileFeedItem, desc: String)

    /**
     * Position is stored before bindData so that bindFeedItem can already read it.
     */
    override fun createView(data: FeedItem, comment: String, isRight: Boolean, position: Int): View {
        setupLayout(isRight)
        this.position = position
        bindData(data, comment)
        return mBinding.root
    }

}
