/*
 * Maps a common.Video message to the app's Video model, taking the file-id URL, the cover image
 * and per-resolution playback URLs.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonClass
import common.VideoReso

/**
 *
 * Description: 视频
 *
 */
@JsonClass(generateAdapter = true)
data class Video (
  val videoUrl : String,
  val cover : Image = Image(""),
  val videoUrls : List<String> = emptyList()
){
  companion object Converter{

    /**
     * 视频转换
     *
     */
    fun convert(video : common.Video) : Video{
      // videoUrls always has exactly three entries in the order original, high, common; a missing
      // resolution gives "" so positions stay fixed.
      return video.run {
        Video(
          videoUrl = fileIdUrl,
          cover = Image.fromPicture(this.cover),
          videoUrls =  listOf(
            url[VideoReso.VIDEO_ORIG.value]?.url ?: "",
            url[VideoReso.VIDEO_HIGH.value]?.url ?: "",
            url[VideoReso.VIDEO_COMMON.value]?.url ?: ""
          )
        )
      }
    }
  }
}
