/*
 * Keeps the editable photo list for profile editing. picturesLiveData is seeded once from the
 * profile's server photos, minus those that failed review, while pictures keeps a snapshot of the
 * server list. update deletes entries or appends picked images, and getExtraParams compares the
 * result with the snapshot.
 */
package com.tencent.rapidapp.business.user.profile.edit.basic

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import app.log.Logger
import app.mediapicker.loader.model.MediaItem
import app.mediapicker.loader.model.ImageItem
import cyvetro.ReviewStatus

class PictureItemModel(
    val profileInfo: LiveData<CustomProfileInfo>
) : EditItemModel() {
    companion object Factory {
        const val TAG = "PictureItemModel"
    }

    override val type: Int
        get() = EditItemModel.TYPE_PICTURE

    //图片的缓存，后续用来做diff使用。
    private var pictures: MutableList<CustomProfileInfo.UrlStatus> = ArrayList()

    /**
     * 图片list的Data.
     */
    val picturesLiveData: MediatorLiveData<ArrayList<CustomProfileInfo.UrlStatus>>


    init {
        picturesLiveData = buildPicturesLiveData()
    }

    /**
     * A deleteIndex other than NO_DELETE_INDEX means a removal, and it is handled instead of any
     * intent data.
     */
    data class UpdatePictureInfo(
        val deleteIndex: Int = NO_DELETE_INDEX,
        val intentData: Intent? = null
    ) {
        companion object Factory {
            const val NO_DELETE_INDEX = -1
        }
    }

    override fun update(updateData: Any?) {
        if (updateData !is UpdatePictureInfo) {
            Logger.warnRaw(TAG, "update type wrong")
            return
        }

        // Removal edits the current list in place and reposts it, so the index must be a position
        // within that list.
        if (updateData.deleteIndex != UpdatePictureInfo.NO_DELETE_INDEX) {
            Logger.warnRaw(TAG, "delete pic index ${updateData.deleteIndex}")
            val allPhotos = picturesLiveData.value ?: ArrayList()
            allPhotos.removeAt(updateData.deleteIndex)
            picturesLiveData.postValue(allPhotos)
            return
        }

        val mediaItemList: List<MediaItem>? = updateData
            .intentData
            ?.getSerializableExtra("select_result")?.let {
                Logger.debugRaw(TAG, "intent data not null")
                it as ArrayList<MediaItem>
            }

        // No intent, no extra or an empty selection leaves the list untouched.
        if (mediaItemList.isNullOrEmpty()) {
            return
        }

        val newSelectedPhotos = this.toPictureItems(mediaItemList)
        //合并数据
        val allPhotos = picturesLiveData.value
        if (null != allPhotos) {
            newSelectedPhotos.addAll(0, allPhotos)
        }
        picturesLiveData.postValue(newSelectedPhotos)
    }

    /**
     * Each item is cast to an image; its cameraModel is used when set, otherwise its path, with
     * status 0.
     */
    private fun toPictureItems(mediaItemList: List<MediaItem>): ArrayList<CustomProfileInfo.UrlStatus> {
        val newSelectedPhotos = ArrayList<CustomProfileInfo.UrlStatus>()
        mediaItemList.forEach {
            val imageItem = (it as ImageItem)
            val r = imageItem.cameraModel ?: imageItem.path
            val pictureItem = CustomProfileInfo.UrlStatus(r, 0)
            newSelectedPhotos.add(pictureItem)
        }
        return newSelectedPhotos
    }

    private fun buildPicturesLiveData(): MediatorLiveData<ArrayList<CustomProfileInfo.UrlStatus>> {
        val liveData = MediatorLiveData<ArrayList<CustomProfileInfo.UrlStatus>>()
        // Runs on each profileInfo change until server photos arrive: it keeps photos whose review
        // did not fail, appends any local list already held, then posts the result.
        val mergeAction: (Any?) -> Unit = {
            val picturesOnServer: ArrayList<CustomProfileInfo.UrlStatus>? =
                profileInfo.value?.morePhoto?.photos?.let { pics ->
                    val tmpPics = ArrayList<CustomProfileInfo.UrlStatus>()
                    for (photo in pics) {
                        if (photo.status != ReviewStatus.Fail.value) {
                            tmpPics.add(photo)
                        }
                    }
                    tmpPics.let {
                        // The snapshot takes the full server list, failed photos included, and is
                        // filled only while it is still empty.
                        if (pictures.isEmpty()) {
                            //第一次的时候pictures的值与其相等
                            pictures.addAll(pics)
                        }
                    }
                    tmpPics
                }
            val picturesOnAction: ArrayList<CustomProfileInfo.UrlStatus>? =
                liveData.value
            picturesOnAction?.let {
                // Local picks made before the server data arrived are kept after it: server [A]
                // with local [B] posts [A, B].
                if (it.size > 0) {
                    picturesOnServer?.let { photos ->
                        photos.addAll(it)
                    }
                }
            }
            if (picturesOnServer != null) {
                // Once a non-null server list is posted, the source is detached, so later profile
                // updates no longer replace the list being edited.
                liveData.postValue(picturesOnServer)
                //把source移除。
                liveData.removeSource(profileInfo)
            }
        }
        liveData.addSource(profileInfo, SourceLambdaObserver(mergeAction))
        return liveData
    }


    /**
     * Adds "morePhoto" only when the current list differs from the snapshot in size or at any
     * position; an unchanged or missing list yields an empty map.
     */
    override fun getExtraParams(): Map<String, Any> {
        val pictureMap = HashMap<String, Any>()
        //当前已经选择的图片数组
        val morePhoto: List<CustomProfileInfo.UrlStatus>? =
            picturesLiveData.value?.let {
                if (it.size == pictures.size) {
                    //两者一样需要进行比较.
                    for (i in 0 until it.size) {
                        if (it[i] != pictures[i]) {
                            return@let it
                        }
                    }
                } else {
                    return@let it
                }
                null
            }
        if (morePhoto != null) {
            pictureMap["morePhoto"] = morePhoto
        }
        Logger.debugRaw(TAG, "pictureMap size ${pictureMap.size}")
        return pictureMap
    }
}
