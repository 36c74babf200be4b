/*
 * Shows a profile item's pictures as a three-column grid inside a RecyclerView row and passes taps
 * to the edit screen's callback. bind swaps the held PictureItemModel, first detaching the
 * thumbnail observer from the old model's LiveData. setupPictureGrid then builds a fresh
 * AddPicAdapter that is fed from that LiveData through ThumbnailObserver. The holder is the
 * adapter's PicActionListener, so a picture tap becomes a preview request and an add tap becomes a
 * pick request for the remaining slots.
 */
package com.tencent.rapidapp.business.user.profile.edit.question

import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemEditInfoPictureBinding
import app.util.ImageUrlUtil
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.rapidapp.business.user.profile.edit.EditProfileNeoFragment.EditCallback
import com.tencent.rapidapp.business.user.profile.edit.basic.PictureItemModel
import com.tencent.rapidapp.business.user.view.AddPicAdapter
import com.tencent.rapidapp.business.user.view.PicActionListener
import com.tencent.rapidapp.business.user.view.drag.ItemTouchCallback

class PictureViewHolder(val binding: ItemEditInfoPictureBinding,
                        val lifecycleOwner: LifecycleOwner,
                        val listener: EditCallback? = null) : RecyclerView.ViewHolder(binding.root), PicActionListener {

    companion object {
        const val TAG = "PictureViewHolder"
        /**
         * Used only to work out how many more pictures may be picked in onAddClick; the adapter
         * itself is sized with MAX_ADAPTER_SIZE.
         */
        const val MAX_PICTURES = 6
        const val COLUMN_COUNT = 3
        const val MAX_ADAPTER_SIZE = 100
    }

    var model: PictureItemModel? = null

    /**
     * Kept so bind can remove it from the previous model's LiveData before observing the new one,
     * which stops an old model from pushing lists into a recycled holder's grid.
     */
    private var thumbnailObserver: ThumbnailObserver? = null

    private var touchHelper: ItemTouchHelper? = null

    /**
     * Pushes every new thumbnail list from the model's LiveData straight into the adapter through
     * setPics.
     */
    private class ThumbnailObserver (private val adapter: AddPicAdapter) : Observer<ArrayList<CustomProfileInfo.UrlStatus>> {
        override fun onChanged(thumbnails: ArrayList<CustomProfileInfo.UrlStatus>?) {
            adapter.setPics(thumbnails)
        }
    }

    private fun setupPictureGrid() {
        // 设置图片九宫格列表
        val adapter = AddPicAdapter(binding.root.context, MAX_ADAPTER_SIZE, this)

        binding.pictureList.let { rv ->
            val layoutManager = GridLayoutManager(rv.context, COLUMN_COUNT, GridLayoutManager.VERTICAL, false)
            // Keeps the grid from scrolling on its own inside the outer list.
            rv.isNestedScrollingEnabled = false

            rv.layoutManager = layoutManager
            rv.adapter = adapter
            // Observation starts only when model is set; with a null model the observer is created
            // but never registered.
            thumbnailObserver = ThumbnailObserver(adapter).also { model?.picturesLiveData?.observe(lifecycleOwner, it) }

            // Detaches the helper from an earlier bind before a new one is created, so only one
            // drag helper acts on the list.
            touchHelper?.attachToRecyclerView(null)
            touchHelper = ItemTouchHelper(ItemTouchCallback(adapter)).also { it.attachToRecyclerView(binding.pictureList) }
        }
    }

    fun bind(model: PictureItemModel) {
        // this.model still refers to the previous model here, so this removal must run before the
        // assignment below.
        thumbnailObserver?.let { this.model?.picturesLiveData?.removeObserver(it) }
        this.model = model
        setupPictureGrid()
    }

    override fun onPicClick(view: View?, groupType: Int, position: Int) {
        // Nothing happens when there is no model or its LiveData has no value yet.
        val editPictures: ArrayList<CustomProfileInfo.UrlStatus> = model?.picturesLiveData?.value ?: return
        if (view is ImageView) {
            val sparseArray: SparseArray<ImageView> = SparseArray<ImageView>()
            // Only the tapped view is stored, keyed by its adapter position, while the uri list
            // below covers every picture in order.
            sparseArray.put(position, view)
            val picPathList = ArrayList<Uri>()
            for (picture in editPictures) {
                picPathList.add(Uri.parse(ImageUrlUtil.toThumbnailUrl(picture.url)))
            }
            listener?.clickShowPicture(view, sparseArray, picPathList)
        }
    }

    override fun onAddClick(position: Int, mediaSize: Int) {
        // Example: mediaSize 4 asks the callback to pick up to 6 - 4 = 2 pictures.
        listener?.pickPicture(MAX_PICTURES - mediaSize)
    }
}
