/*
 * JSON model for a titled coordinate, built from the common.GeoInfo network type.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeoInfo(
        val title: String = "",
        val lat: Double = 0.0,
        val lng: Double = 0.0
) {
    companion object {
        fun fromLocationInfo(info: common.GeoInfo?): GeoInfo {
            // If the title, lat or lng is null, the whole result is the default: an empty title at
            // 0.0, 0.0.
            return if (info?.title != null && info?.location?.lat != null && info?.location?.lng != null) {
                GeoInfo(
                        info.title,
                        info.location.lat.toDouble(),
                        info.location.lng.toDouble()
                )
            } else GeoInfo()
        }
    }
}
