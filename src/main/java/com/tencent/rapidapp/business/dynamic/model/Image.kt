/*
 * Holds image data for JSON and builds it from a Picture. The original resolution supplies the
 * top-level size, and the other resolutions become nested images.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonClass
import common.PicReso
import common.Picture
import common.PictureUrl

@JsonClass(generateAdapter = true)
data class Image(
    val url: String,
    val width: Int = 0,
    val height: Int = 0,
    val images: List<Image> = emptyList()
) {

  companion object {

    /**
     * Returns null unless url, height and width are all non-null, so incomplete entries are
     * dropped rather than zero-filled.
     */
    private fun fromPictureUrl(url: PictureUrl?): Image? {
      url?.let { pic ->
        pic.url?.let { innerUrl ->
          pic.height?.let { innerHeight ->
            pic.width?.let { innerWidth ->
              return Image(innerUrl, innerWidth, innerHeight)
            }
          }
        }
      }
      return null
    }

    /**
     * The url comes from fileIdUrl, not from the map. A missing original entry gives a width and
     * height of 0. Nested images keep the order big, medium, small, thumb, and any missing entries
     * are skipped.
     */
    fun fromPicture(image: Picture): Image {
      return Image(
          image.fileIdUrl,
          image.mapUrl[PicReso.PIC_ORIG.value]?.width ?: 0,
          image.mapUrl[PicReso.PIC_ORIG.value]?.height ?: 0,
          listOfNotNull(
              fromPictureUrl(image.mapUrl[PicReso.PIC_BIG.value]),
              fromPictureUrl(image.mapUrl[PicReso.PIC_MEDIUM.value]),
              fromPictureUrl(image.mapUrl[PicReso.PIC_SMALL.value]),
              fromPictureUrl(image.mapUrl[PicReso.PIC_Thumb.value])
          )
      )
    }
  }
}
