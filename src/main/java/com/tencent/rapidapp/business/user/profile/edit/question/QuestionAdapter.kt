/*
 * Adapter delegate that inflates the question card for profile-edit items whose type is 4 and
 * hands each QuestionItemViewModel to a QuestionViewHolder.
 */
package com.tencent.rapidapp.business.user.profile.edit.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ItemEditInfoQuestionBinding
import com.tencent.rapidapp.business.user.profile.edit.EditProfileNeoFragment.EditCallback
import com.tencent.rapidapp.business.user.profile.edit.basic.EditItemModel
import com.tencent.rapidapp.business.user.profile.edit.basic.QuestionItemViewModel

class QuestionAdapter(val lifecycleOwner: LifecycleOwner,
                      val listener: EditCallback? = null) : AbstractInfoAdapter<QuestionItemViewModel, QuestionViewHolder>() {
    /**
     * Only the item's own type is checked; the list and the index are ignored.
     */
    override fun isForViewType(item: EditItemModel, items: List<EditItemModel>, i: Int): Boolean = item.type == 4

    override fun newViewHolder(parent: ViewGroup): QuestionViewHolder {
        val binding = ItemEditInfoQuestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // QuestionViewHolder.bind observes the model's items only when binding.lifecycleOwner is
        // non-null, so it must be set here.
        binding.lifecycleOwner = lifecycleOwner
        return QuestionViewHolder(binding, listener)
    }

    override fun bindItem(item: QuestionItemViewModel, holder: QuestionViewHolder, payloads: List<Any>) {
        // Payloads are ignored, so every bind rebuilds the whole card.
        holder.bind(item)
    }
}
