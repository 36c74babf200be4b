/*
 * Binds one "about" row and turns taps on its two texts into requests to open an editor page
 * through the callback. Each tap reads the model's current profile data, so edits made after
 * binding are picked up. Content whose review failed is sent as empty strings, so the editor opens
 * blank.
 */
package com.tencent.rapidapp.business.user.profile.edit.question

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemEditInfoAboutBinding
import com.tencent.rapidapp.business.user.profile.edit.EditProfileNeoFragment
import com.tencent.rapidapp.business.user.profile.edit.basic.ProfileInfoItemModel
import cyvetro.ReviewStatus

class AboutInfoViewHolder(
    val binding: ItemEditInfoAboutBinding,
    val listener: EditProfileNeoFragment.EditCallback? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: ProfileInfoItemModel) {
        // The layout reads its displayed values from this model.
        binding.model = model
        bindClickListeners(model)
    }

    private fun bindClickListeners(item: ProfileInfoItemModel) {
        // Subtitle tap opens the "introduction" page with three text fields; missing data gives
        // empty strings.
        binding.aboutSubtitle.setOnClickListener {
            val data = item.profileInfo.value
            val isAudited = data?.introduction?.status == ReviewStatus.Fail.value

            val args = Bundle()
            args.putString("character", if (isAudited) "" else data?.introduction?.character ?: "")
            args.putString("dailyLife", if (isAudited) "" else data?.introduction?.dailyLife ?: "")
            args.putString("hobby", if (isAudited) "" else data?.introduction?.hobby ?: "")
            listener?.openPage("introduction", args)
        }
        // Title tap opens the "demand" page with the current demand text.
        binding.aboutTitle.setOnClickListener {
            val data = item.profileInfo.value
            val isAudited = data?.demand?.status == ReviewStatus.Fail.value

            val args = Bundle()
            // If the review did not fail and demand is missing, a null string goes into the
            // bundle.
            args.putString("demand", if (isAudited) "" else data?.demand?.text)
            listener?.openPage("demand", args)
        }
    }
}
