/*
 * Publishes a video feed by preparing covers and video uploads for every path in
 * VideoPublishProcessData and then sending one AddFeedReq. prepareContent starts two async jobs
 * per video, one producing an uploaded cover Picture and one an uploaded video id, then pairs them
 * by index into Video objects. Results are stored in the process data's videoPath2CoverUrl and
 * videoPath2VideoUrl maps, and the listener is handed publishData after each change, so a later
 * attempt on the same entity reuses finished uploads. The request's return value becomes the
 * result of prepareContent.
 */
package com.tencent.rapidapp.business.timeline.publish.model.remote

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.log.Logger
import app.media.util.BitmapSaver
import app.media.util.MediaUtils
import app.publish.model.data.ImageEntry
import app.publish.model.data.PublishEntity
import app.publish.model.data.VideoPublishProcessData
import com.tencent.melonteam.util.app.AppGlobals
import common.Picture
import common.Video
import common.VideoUrl
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import welratro.AddFeedReq
import welratro.FeedContentType
import welratro.FeedVideoContent

class MediaFeedsPublisher(data: PublishEntity, listener: BaseFeedsPublisher.Listener) :
    BaseFeedsPublisher(data, listener) {

    override suspend fun prepareContent(): String? {
        // The cast throws ClassCastException if the entity's processData is any other type.
        return (publishData.processData as VideoPublishProcessData).run {
            val batchHandledCoverAndVideo = batchHandleCoverAndVideo(this)
            publishVideos(batchHandledCoverAndVideo)
        }
    }

    /**
     * 批量处理视频的封面和视频文件
     *
     * @param processData The process data
     * @return The list of video
     */
    private suspend fun batchHandleCoverAndVideo(processData: VideoPublishProcessData): List<Video> {
        // Both job lists are created before anything is awaited, so cover and video work for all
        // videos run together; awaiting happens only in the loop below.
        val handleCoverPic = coverJobs(processData)
        val uploadVideos = uploadJobs(processData)
        return mutableListOf<Video>().apply {
            // zip pairs the jobs by index, so the Video list keeps the order of videoPathList; the
            // first await that throws ends this method with that exception.
            handleCoverPic.zip(uploadVideos).map {
                val picture = it.first.await()
                val videoId = it.second.await()
                add(Video.Builder().run {
                    fileIdUrl(videoId)
                    cover(picture)
                    // The single play url is stored under key 0 and holds the uploaded video id
                    // itself.
                    url(hashMapOf(0 to VideoUrl(videoId)))
                    build()
                })
            }
        }
    }

    private fun coverJobs(
        processData: VideoPublishProcessData,
    ): List<Deferred<Picture>> {
        val coverJobs = mutableListOf<Deferred<Picture>>()
        repeat (processData.videoPathList.size) { index ->
            coverJobs.add(
                    async {
                        val videoPath = processData.videoPathList[index]
                        // A cached ImageEntry for this path skips cover generation and upload
                        // entirely.
                        val coverEntry = processData.videoPath2CoverUrl[videoPath]
                        if (null != coverEntry) {
                            logInfo(" use cache for handle cover $videoPath")
                            return@async coverEntry.toPicture()
                        }
                        val file = genCoverFile(videoPath)
                        // The local cover path is recorded and reported before the upload, so the
                        // listener sees the file even if the upload then fails.
                        processData.coverPathList.add(file.absolutePath)
                        listener.onEntity(publishData)
                        val options = decodeImageBounds(file.absolutePath)
                        val fileId = uploadFile(file.absolutePath)

                        // Cached only after a successful upload, so a failed job leaves no entry
                        // and the next attempt redoes this path.
                        ImageEntry(fileId, options.outWidth, options.outHeight)
                            .also { processData.videoPath2CoverUrl[videoPath] = it }
                            .let { listener.onEntity(publishData); it.toPicture() }
                    }
                )
        }

        return coverJobs
    }

    private fun uploadJobs(
        processData: VideoPublishProcessData,
    ): List<Deferred<String>> {
        val uploadJobs = mutableListOf<Deferred<String>>()
        repeat(processData.videoPathList.size) { index ->
            uploadJobs.add(async {
                val videoPath = processData.videoPathList[index]
                // Same cache pattern as coverJobs: a stored id means the file was already
                // uploaded.
                val cacheVideoPath = processData.videoPath2VideoUrl[videoPath]

                if(null != cacheVideoPath) {
                    logInfo(" use cache for upload video $videoPath")
                    return@async cacheVideoPath
                }

                val videoId = uploadFile(videoPath)
                // The id is cached and reported right after upload, before any other video
                // finishes.
                processData.videoPath2VideoUrl[videoPath] = videoId
                listener.onEntity(publishData)

                videoId
            })
        }
        return uploadJobs
    }

    private fun decodeImageBounds(filePath: String): BitmapFactory.Options {
        logInfo("calc image file width and height start")
        var t1 = System.currentTimeMillis()

        val options = BitmapFactory.Options()
        // Only the header is read, so no pixel buffer is allocated; the returned options carry
        // just outWidth and outHeight for the ImageEntry.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)
        logInfo("calc image file width and height end ${System.currentTimeMillis() - t1} ms")
        return options
    }

    private fun genCoverFile(videoPath: String): File {
        logInfo("gen cover file start, video path= $videoPath")
        val t1 = System.currentTimeMillis()
        // A null result from genVideoCoverFile becomes FeedPublishException with code -1; the
        // IllegalArgumentException for a missing video passes through unchanged.
        val file = genVideoCoverFile(
            AppGlobals.getAppContext(),
            videoPath
        ) ?: throw FeedPublishException(-1, "gen video cover file failure!")
        logInfo("gen cover file end ${System.currentTimeMillis() - t1} ms")
        return file
    }


    private fun genVideoCoverFile(context: Context, videoPath: String): File? {
        val videoFile = File(videoPath)
        if (!videoFile.exists()) {
            throw IllegalArgumentException("file not exit")
        }
        val cache: File? = context.externalCacheDir
        // The external cache is preferred; without it the cover is written next to the video, and
        // a video path with no parent directory fails the non-null assertion.
        val tempDir: File = if (cache != null && cache.exists()) {
            cache
        } else {
            videoFile.parentFile!!
        }

        val tempDir1 = File(tempDir.absoluteFile.toString() + File.separator + "mediapicker")
        if (tempDir1.exists() || tempDir1.mkdirs()) {
            // The name mixes the video's base name with entityId, e.g. base "clip" and entity 42
            // give "clip42_Cover.jpeg", so one entity reuses its own cover while other entities
            // get separate files.
            val fileName = "${MediaUtils.getFileBaseName(videoFile)}${publishData.entityId}_Cover.jpeg"
            val imageFile = File(tempDir1.absolutePath + File.separator + fileName)
            // A non-empty existing file is treated as a finished cover from an earlier attempt.
            if (imageFile.exists() && imageFile.length() > 0L) {
                return imageFile
            }
            // An empty leftover is removed before writing; if it cannot be deleted no cover is
            // produced.
            if (imageFile.exists() && !imageFile.delete()) {
                Logger.errorRaw("MediaUtils", "delete imageFile failed: $imageFile")
                return null
            }
            val bitmap = MediaUtils.getVideoThumbnail(videoPath) ?: return null
            BitmapSaver.save(
                context,
                bitmap,
                Bitmap.CompressFormat.JPEG,
                imageFile
            )
            // Success is judged only by a non-empty file on disk after saving.
            return if (imageFile.exists() && imageFile.length() > 0L) {
                imageFile
            } else {
                Logger.errorRaw("MediaUtils", "genVideoCoverFile failed!")
                null
            }
        }
        Logger.errorRaw("MediaUtils", "mkdirs failed: $tempDir1")
        return null
    }


    private suspend fun publishVideos(pictures: List<Video>): String? {
        logInfo("publish request start")
        val processData = publishData.processData as VideoPublishProcessData
        val req = AddFeedReq.Builder().run {
            clientUniqueKey(key)
            uid(accountId)
            // Geo info is set only when the entity has a location.
            publishData.location?.let { geoInfo(it.toGeoInfo()) }
            contentType(FeedContentType.VideoContent)
            videoContent(
                FeedVideoContent.Builder()
                    .text(processData.text)
                    .video(pictures)
                    .build()
            )

            build()
        }

        // The request goes through the base publisher and its result is what prepareContent
        // returns.
        return requestFeed(req)
    }
}
