/*
 * Represents a picture feed post built from a FeedInfo. The display name, avatar and uid are read
 * through from userInfo on each access.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonClass
import welratro.FeedContentType
import welratro.FeedInfo

@JsonClass(generateAdapter = true)
data class ImageFeedItem(
    override val id: String,
    val userInfo: UserInfoData,
    val text: String,
    val imageUrls: List<Image>,
    override val createTime: Long = 0L,
    override val geoInfo: GeoInfo = GeoInfo(),
    override val extra: FeedExtra = FeedExtra()
) : FeedItem(), FeedItemInfo, FeedInfoHolder {

  /**
   * fromFeedInfo leaves this null.
   */
  override var feedInfoBase64: String? = null

  override val itemType: FeedType = FeedType.ImageFeed

  override val displayName: String
    get() = userInfo.displayName

  override val avatarUrl: String
    get() = userInfo.avatarUrl

  override val uid: String
    get() = userInfo.uid

  companion object {

    fun fromFeedInfo(feed: FeedInfo): ImageFeedItem {
      // Any other content type throws IllegalArgumentException, so callers must check the type
      // before calling.
      require(feed.contentType == FeedContentType.PictureContent)
      // A missing id becomes "Null-Id" and missing text becomes an empty string. Each picture is
      // mapped with Image.fromPicture, keeping its order.
      return ImageFeedItem(
          feed.id ?: "Null-Id",
          UserInfoData.fromCommonUserInfo(feed.userInfo),
          feed.pictureContent.text ?: "",
          feed.pictureContent.picture.map { Image.fromPicture(it) },
          feed.createTime,
          GeoInfo.fromLocationInfo(feed.geoInfo),
          FeedExtra.fromFeedInfo(feed)
      )
    }
  }
}
