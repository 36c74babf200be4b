/*
 * Builds a video feed entry from a FeedInfo message and exposes the poster's name, avatar and uid.
 * The factory checks the content type, takes the video and caption from one of two places in the
 * message, and fills the rest through the other models' converters; feedInfoBase64 starts null.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonClass
import welratro.FeedContentType
import welratro.FeedInfo

/**
 *
 * Description: 视频动态
 *
 */
@JsonClass(generateAdapter = true)
data class VideoFeedItem(
  override val id : String,
  val userInfo : UserInfoData,
  val text : String,
  val video : Video,
  override val createTime : Long = 0,
  override val geoInfo : GeoInfo = GeoInfo(),
  override val extra : FeedExtra = FeedExtra()
) : FeedItem(), FeedItemInfo, FeedInfoHolder {
  companion object Factory {
    fun create(feed : FeedInfo) : VideoFeedItem {
      // A null contentType counts as video, so only an explicitly different type fails the
      // requirement.
      require(
        (feed.contentType?.value ?: FeedContentType.VideoContent.value) ==
            FeedContentType.VideoContent.value
      )
      val video: Video
      val desc: String
      // The top-level video list wins when non-empty; otherwise the first video and text of
      // videoContent are used.
      if (feed.video.size > 0) {
        video = Video.convert(feed.video[0])
        desc = feed.text ?: ""
      } else {
        video = Video.convert(feed.videoContent.video[0])
        desc = feed.videoContent?.text ?: ""
      }
      return feed.run {
        VideoFeedItem(
          id = id ?: "Null-Id",
          video = video,
          text = desc,
          userInfo = UserInfoData.fromCommonUserInfo(userInfo),
          createTime = createTime,
          geoInfo = GeoInfo.fromLocationInfo(geoInfo),
          extra = FeedExtra.fromFeedInfo(this)
          )
      }
    }

  }

  /**
   * Not a constructor parameter, so the JSON adapter sets it after construction from the pbExtra
   * key.
   */
  override var feedInfoBase64: String? = null

  override val itemType: FeedType = FeedType.VideoFeed

  override val displayName: String
    get() = userInfo.displayName

  override val avatarUrl: String
    get() = userInfo.avatarUrl

  override val uid: String
    get() = userInfo.uid
}
