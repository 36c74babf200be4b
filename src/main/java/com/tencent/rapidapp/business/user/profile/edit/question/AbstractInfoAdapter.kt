/*
 * Turns the AdapterDelegates list-item delegate into a three-step contract for edit rows.
 * Subclasses decide which EditItemModel entries they own, build a view holder and bind it. The
 * library's create and bind callbacks are passed straight on to newViewHolder and bindItem, and
 * the item arrives already typed as I.
 */
package com.tencent.rapidapp.business.user.profile.edit.question

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.rapidapp.business.user.profile.edit.basic.EditItemModel
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

/**
 * 内部使用的基础的EditAdapter形式
 */
abstract class AbstractInfoAdapter<I : EditItemModel, VH : RecyclerView.ViewHolder> : AbsListItemAdapterDelegate<I, EditItemModel, VH>() {

    /**
     * 检查条目是否适用
     */
    protected abstract override fun isForViewType(item: EditItemModel, items: List<EditItemModel>, i: Int): Boolean

    /**
     * 创建VH
     */
    protected abstract fun newViewHolder(parent: ViewGroup): VH

    /**
     * 绘制子类item的统一类
     */
    protected abstract fun bindItem(item: I, holder: VH, payloads: List<Any>)

    /**
     * 创建VH，交给newViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup): VH {
        return newViewHolder(parent)
    }

    /**
     * 实际绑定，交给bindItem
     */
    override fun onBindViewHolder(items: I, holder: VH, payloads: List<Any>) {
        // Payloads are passed on unchanged, so a subclass can tell a partial update from a full
        // rebind, where the list is empty.
        bindItem(items, holder, payloads)
    }
}
