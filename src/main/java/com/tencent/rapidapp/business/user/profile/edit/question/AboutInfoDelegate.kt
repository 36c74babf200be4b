/*
 * Adapter delegate for the "about" rows of the edit list: it claims models whose type is 3 and
 * builds an AboutInfoViewHolder for each. It passes the holder the owner and callback given to it.
 */
package com.tencent.rapidapp.business.user.profile.edit.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ItemEditInfoAboutBinding
import com.tencent.rapidapp.business.user.profile.edit.EditProfileNeoFragment
import com.tencent.rapidapp.business.user.profile.edit.basic.EditItemModel
import com.tencent.rapidapp.business.user.profile.edit.basic.ProfileInfoItemModel

/**
 * 编辑页面：个人介绍和需求的控件绑定
 */
class AboutInfoDelegate(
    val lifecycleOwner: LifecycleOwner,
    val listener: EditProfileNeoFragment.EditCallback? = null
) : AbstractInfoAdapter<ProfileInfoItemModel, AboutInfoViewHolder>() {

    override fun isForViewType(item: EditItemModel, items: List<EditItemModel>, i: Int): Boolean {
        // Only the type number is checked, so any model with type 3 is routed to bindItem as a
        // ProfileInfoItemModel.
        return item.type == 3
    }

    override fun bindItem(item: ProfileInfoItemModel, holder: AboutInfoViewHolder, payloads: List<Any>) {
        holder.bind(item)
    }

    override fun newViewHolder(parent: ViewGroup): AboutInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemEditInfoAboutBinding.inflate(inflater, parent, false)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh
        // after binding.
        binding.lifecycleOwner = lifecycleOwner
        return AboutInfoViewHolder(binding, listener)
    }
}
