/*
 * Lets an object carry a FeedInfo as Base64 text and read it back decoded. An empty FeedInfo is
 * returned when the text is absent or fails to parse.
 */
package com.tencent.rapidapp.business.dynamic.model

import android.util.Base64
import welratro.FeedInfo
import java.io.IOException

/**
 * 和动态信息关联的持有者
 *
 */
interface FeedInfoHolder {
    /**
     * 动态信息，解码已编码的动态信息，如果没设置就会返回空的
     */
    val feedInfo: FeedInfo
        get() {
            // The text is decoded again on every read, and nothing is cached.
            val feedData = feedInfoBase64
            if (feedData == null) {
                return FeedInfo.Builder().build()
            }
            val feedBytes = Base64.decode(feedData, Base64.NO_WRAP)
            return try {
                FeedInfo.ADAPTER.decode(feedBytes)
            } catch (e: IOException) {
                FeedInfo.Builder().build()
            }
        }

    /**
     * 已经编码后的动态信息
     */
    var feedInfoBase64: String?
}
