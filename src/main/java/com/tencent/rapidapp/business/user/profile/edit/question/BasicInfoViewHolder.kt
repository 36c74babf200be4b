/*
 * Binds a BasicItemModel to the basic-info row and wires its buttons. Each button either opens a
 * birthday date picker or calls the listener to open another page, passing the current values in a
 * Bundle. While the model's loading LiveData is true, the input field shakes. The holder is
 * recycled, so each bind call first detaches the observer from the previously bound model and then
 * attaches it to the new one. Observation happens only when the binding already has a lifecycle
 * owner; without one, loading changes have no effect.
 */
package com.tencent.rapidapp.business.user.profile.edit.question

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemEditInfoBasicBinding
import app.util.LongMath
import com.tencent.melonteam.basicmodule.widgets.TimerPickDialog
import com.tencent.melonteam.basicmodule.widgets.AppToast
import com.tencent.rapidapp.business.user.profile.edit.EditProfileNeoFragment.EditCallback
import com.tencent.rapidapp.business.user.profile.edit.basic.BasicItemModel
import com.tencent.rapidapp.business.user.profile.edit.helper.EditShakeHelper

class BasicInfoViewHolder(val binding: ItemEditInfoBasicBinding, val listener: EditCallback? = null) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * This value and the current time go into LongMath.compute, which sets the latest date the
         * picker allows.
         */
        const val minAge = 18
    }

    /**
     * This is the model whose loading LiveData currently holds loadingObserver, or null when
     * nothing is observed. It tells the next bind what to detach.
     */
    private var boundModel: BasicItemModel? = null

    /**
     * One shared instance is kept so that removeObserver in bind can match the exact observer that
     * was registered.
     */
    private val loadingObserver = Observer<Boolean> { b ->
        if (b) {
            EditShakeHelper.shake(binding.inputEdit)
        }
    }

    fun bind(model: BasicItemModel) {
        binding.editInfo = model
        // Without this removal, a recycled holder would keep shaking in response to an earlier
        // row's model.
        boundModel?.loading?.removeObserver(loadingObserver)
        boundModel = null
        val lifecycleOwner = binding.lifecycleOwner
        // boundModel is set only inside this branch, so it never names a model the observer is not
        // attached to.
        if (lifecycleOwner != null) {
            model.loading.observe(lifecycleOwner, loadingObserver)
            boundModel = model
        }
        bindClickListeners(model)
    }

    private fun bindClickListeners(model: BasicItemModel) {
        binding.avatarView.setOnClickListener {
            // The avatar URI is null when checkDataLive has no value yet.
            listener?.showAvatarActions(binding.avatarView, model.checkDataLive.value?.avatarUri?.value)
        }
        binding.addButton.setOnClickListener {
            showDatePicker(model)
        }

        binding.saveButton.setOnClickListener {
            // Each userInfo field falls back to an empty string when userInfo has no value.
            listener?.openRegionSelect(model.userInfo.value?.avatarUrl ?: "",
                model.userInfo.value?.province ?: "", model.userInfo.value?.city ?: "")
        }

        binding.thirdButton.setOnClickListener {
            val data = Bundle().apply {
                putString("industry", model.uncheckDataLive.value?.industry)
                putString("job", model.uncheckDataLive.value?.job)
            }
            listener?.openPage("industry", data)
        }

        binding.firstButton.setOnClickListener {
            val data = Bundle()
            val cpy = model.uncheckDataLive.value?.company
            // Only the first URL is used, and only when the list is non-empty. For example, urls
            // [a, b] gives a, while a null or empty list gives "".
            val url = if ((cpy?.urls?.size ?: 0) > 0) cpy?.urls?.get(0) ?: "" else ""
            data.putString("company", cpy?.text ?: "")
            data.putString("url", url)
            // When the status is missing, "0" is sent as the review status.
            data.putString("reviewStatus", cpy?.status?.toString() ?: "0")
            listener?.openPage("company", data)
        }

        binding.actionButton.setOnClickListener {
            val data = Bundle()
            val sch = model.uncheckDataLive.value?.school
            val url = if ((sch?.urls?.size ?: 0) > 0) sch?.urls?.get(0) ?: "" else ""
            data.putString("schoolName", sch?.text ?: "")
            data.putString("education", model.uncheckDataLive.value?.degree)
            data.putString("url", url)
            data.putString("reviewStatus", sch?.status?.toString() ?: "0")
            listener?.openPage("education", data)
        }

        binding.confirmButton.setOnClickListener {
            val data = Bundle()
            val land = model.uncheckDataLive.value?.nativeLand
            data.putString("country", land?.country ?: "")
            data.putString("province", land?.province ?: "")
            data.putString("city", land?.city ?: "")
            // The hometown page always receives the fixed flag "1" here.
            data.putString("isHometown", "1")
            listener?.openPage("hometown", data)
        }

        binding.cancelButton.setOnClickListener {
            val data = Bundle().apply {
                putString("stature", model.uncheckDataLive.value?.height)
            }
            listener?.openPage("stature", data)
        }
    }

    private fun showDatePicker(model: BasicItemModel) {
        // The result is passed to setMaxTimeMillis, so dates beyond it trigger the limit listener.
        val minLong = LongMath.compute(minAge, System.currentTimeMillis())
        TimerPickDialog.builder(binding.root.context, DatePickListener(model),
            model.checkDataLive.value?.birthDay?.value).setExceedPickDateListener {
                // This runs when the picked date falls beyond the maximum set below.
                AppToast.makeText(binding.root.context, 1, "要满18周岁才能使用", 0).show()
            }
            .setMaxTimeMillis(minLong).build().show()
    }

    private class DatePickListener(private val model: BasicItemModel) : TimerPickDialog.PickCallback {
        override fun onPicked(dialog: TimerPickDialog) {
            dialog.dismiss()
            // The month is lowered by one before posting, so a dialog month of 3 is posted as 2.
            // If checkDataLive holds no value, the picked date is dropped.
            model.checkDataLive.value?.postBirthDay(dialog.year, dialog.month - 1, dialog.day)
        }
    }

}
