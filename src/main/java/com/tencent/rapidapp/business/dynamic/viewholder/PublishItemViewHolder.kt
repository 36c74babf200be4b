/*
 * Shows one in-progress publish entry. It keeps the PublishEntity in the binding's media variable
 * and registers itself as the binding's author, so the layout can call its retry and delete
 * actions. Both actions go through the shared PublishManager, which adds or removes the entity.
 */
package com.tencent.rapidapp.business.dynamic.viewholder

import android.view.View
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import app.publish.model.data.PublishEntity
import app.ui.binding.PublishingFeedItemBinding
import com.tencent.rapidapp.business.timeline.publish.model.repository.PublishManager

class PublishItemViewHolder constructor(val binding: PublishingFeedItemBinding) :
    DelegateViewHolder(binding.root) {

    init {
        // Set in init so the layout has its handler before the first bindData call.
        binding.author = this
    }

    val publishEntity: PublishEntity?
        get() = binding.media as PublishEntity

    fun bindData(data: PublishEntity) {
        binding.media = data
    }

    fun showDeleteMenu(data: PublishEntity) {
        QMUIBottomSheet.BottomListSheetBuilder(itemView.context)
            .addItem("移除", "delete")
            .setCancelItem("取消")
            .setOnSheetItemClickListener(DeleteClickListener(data))
            .build()
            .show()
    }

    fun retryPublish(data: PublishEntity) {
        PublishManager.getManager().addEntity(data)
    }

    val isPublishing: Boolean
        get() = binding.media != null && (binding.media as PublishEntity).isPublished()

    private class DeleteClickListener(private val data: PublishEntity) :
        QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener {
        // Removes the entity only when the item tagged delete is chosen; the cancel item or any
        // other tag just closes the sheet.
        override fun onClick(dialog: QMUIBottomSheet, itemView: View?, position: Int, tag: String) {
            if ("delete" == tag) {
                PublishManager.getManager().removeEntity(data)
            }
            dialog.dismiss()
        }
    }
}
