/*
 * Publishes a picture feed. prepareContent first handles every image path concurrently: it uploads
 * the file and reads its dimensions, correcting them for EXIF rotation. It then sends one
 * AddFeedReq that carries all pictures and the text. Each result is stored per path in
 * processData.imagePath2ImageUrl, so a later call reuses entries already present instead of
 * uploading again. listener.onEntity is called after each new upload.
 */
package com.tencent.rapidapp.business.timeline.publish.model.remote

import android.graphics.BitmapFactory
import app.media.util.MediaUtils
import app.publish.model.data.ImageEntry
import app.publish.model.data.ImagePublishProcessData
import app.publish.model.data.PublishEntity
import common.Picture
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import welratro.AddFeedReq
import welratro.FeedContentType
import welratro.FeedPictureContent

class ImageFeedsPublisher(data: PublishEntity, listener: BaseFeedsPublisher.Listener) : BaseFeedsPublisher(data, listener) {

    // Reads only the bounds of the image file, without decoding its pixels.
    private fun imageOptionsOf(path: String): BitmapFactory.Options {
        logInfo("calc image file width and height start")
        val bitmapOptions = BitmapFactory.Options()
        val start = System.currentTimeMillis()
        bitmapOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, bitmapOptions)
        val end = System.currentTimeMillis()
        logInfo("calc image file width and height end ${end - start} ms")
        return bitmapOptions
    }

    override suspend fun prepareContent(): String? {
        logInfo("start publish feed")
        // Assumes processData is an ImagePublishProcessData; any other type makes this cast throw.
        val processData = publishData.processData as ImagePublishProcessData
        val pictureList = batchHandleImage(processData)
        return publishPictures(pictureList)
    }

    private suspend fun batchHandleImage(processData: ImagePublishProcessData): List<Picture> {
        val size = processData.imagePathList.size
        val list = ArrayList<Deferred<Picture>>(size)
        for (index in 0 until size) {
            // Starts one async job per image so uploads run at the same time. Each job writes only
            // its own path's entry into the shared map.
            list += async {
                val imagePath = processData.imagePathList[index]
                val cacheImage = processData.imagePath2ImageUrl[imagePath]
                // A cached entry is converted directly, which skips the upload, the measuring and
                // the listener call.
                if (null != cacheImage) {
                    logInfo(" use cache for handle image $imagePath")
                    return@async cacheImage.toPicture()
                }
                val url = uploadFile(imagePath)
                val optionOfImage = imageOptionsOf(imagePath)
                val finalRotation = MediaUtils.getExifRotation(imagePath)
                val width: Int
                val height: Int
                // Width and height are swapped when the image is turned by 90 or 270 degrees.
                if (finalRotation % 180 == 0) {
                    width = optionOfImage.outWidth
                    height = optionOfImage.outHeight
                } else {
                    // For example, a 4000x3000 file with rotation 90 is published as width 3000
                    // and height 4000.
                    width = optionOfImage.outHeight
                    height = optionOfImage.outWidth
                }
                val entry = ImageEntry(url, width, height)
                // The entry is stored before notifying, so the listener sees it inside
                // publishData.
                processData.imagePath2ImageUrl[imagePath] = entry
                listener.onEntity(publishData)
                entry.toPicture()
            }
        }
        // Awaiting in index order keeps the pictures in the same order as imagePathList. A failed
        // job rethrows its exception at await.
        val result = ArrayList<Picture>(list.size)
        list.forEach {
            result += it.await()
        }
        return result
    }


    private suspend fun publishPictures(pictures: List<Picture>): String? {
        val processData = publishData.processData as ImagePublishProcessData
        val builder = AddFeedReq.Builder()
            .clientUniqueKey(key)
            .uid(accountId)
        // Geo info is added only when the entity has a location.
        publishData.location?.let {
            builder.geoInfo(it.toGeoInfo())
        }
        builder.contentType(FeedContentType.PictureContent)
            .pictureContent(
                FeedPictureContent.Builder()
                    .text(processData.text)
                    .picture(pictures)
                    .build()
            )
        return requestFeed(builder.build())
    }
}
