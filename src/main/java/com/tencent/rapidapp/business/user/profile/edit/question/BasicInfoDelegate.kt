/*
 * Adapter delegate for the basic information row: it claims models whose type is 2. It inflates
 * the row's binding with the given lifecycle owner and delegates binding of a BasicItemModel to
 * BasicInfoViewHolder.
 */
package com.tencent.rapidapp.business.user.profile.edit.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ItemEditInfoBasicBinding
import com.tencent.rapidapp.business.user.profile.edit.EditProfileNeoFragment
import com.tencent.rapidapp.business.user.profile.edit.basic.BasicItemModel
import com.tencent.rapidapp.business.user.profile.edit.basic.EditItemModel

/**
 * 编辑页面：基本信息的控件绑定
 */
class BasicInfoDelegate(
    val lifecycleOwner: LifecycleOwner,
    val listener: EditProfileNeoFragment.EditCallback? = null
) : AbstractInfoAdapter<BasicItemModel, BasicInfoViewHolder>() {

    override fun isForViewType(item: EditItemModel, items: List<EditItemModel>, i: Int): Boolean {
        // The type check alone decides that the item is handled as a BasicItemModel.
        return item.type == 2
    }

    override fun bindItem(item: BasicItemModel, holder: BasicInfoViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }

    override fun newViewHolder(parent: ViewGroup): BasicInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemEditInfoBasicBinding.inflate(inflater, parent, false)
        // The binding needs this owner so the layout's LiveData values update while the row is
        // shown.
        binding.lifecycleOwner = lifecycleOwner
        return BasicInfoViewHolder(binding, listener)
    }
}
