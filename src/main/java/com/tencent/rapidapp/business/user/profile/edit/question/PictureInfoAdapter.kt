/*
 * Handles edit rows of type 1. It inflates the picture item layout and hands each PictureItemModel
 * to a PictureViewHolder. The lifecycle owner and callback given to the constructor are shared by
 * every binding and holder it creates.
 */
package com.tencent.rapidapp.business.user.profile.edit.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ItemEditInfoPictureBinding
import com.tencent.rapidapp.business.user.profile.edit.EditProfileNeoFragment.EditCallback
import com.tencent.rapidapp.business.user.profile.edit.basic.EditItemModel
import com.tencent.rapidapp.business.user.profile.edit.basic.PictureItemModel

/**
 * 图片条目的Adapter
 */
class PictureInfoAdapter(val lifecycleOwner: LifecycleOwner, val listener: EditCallback? = null) : AbstractInfoAdapter<PictureItemModel, PictureViewHolder>() {

    /**
     * 类型为1的条目
     */
    override fun isForViewType(item: EditItemModel, items: List<EditItemModel>, i: Int): Boolean {
        // Rows of any other type are left for other delegates.
        return item.type == 1
    }

    override fun newViewHolder(parent: ViewGroup): PictureViewHolder {
        val binding: ItemEditInfoPictureBinding = ItemEditInfoPictureBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        // With a lifecycle owner set, LiveData expressions in the layout update while that owner
        // is active.
        binding.lifecycleOwner = lifecycleOwner
        return PictureViewHolder(binding, lifecycleOwner, listener)
    }

    override fun bindItem(item: PictureItemModel, holder: PictureViewHolder, payloads: List<Any>) {
        // Payloads are ignored, so every bind redraws the whole item.
        holder.bind(item)
    }
}
