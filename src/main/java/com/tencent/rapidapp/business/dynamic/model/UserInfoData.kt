/*
 * Holds a feed author's uid, nickname and avatar, exposing the last two as FeedItemInfo's
 * displayName and avatarUrl.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonClass
import cyvetro.CommonUserInfo

@JsonClass(generateAdapter = true)
data class UserInfoData(
    override val uid: String,
    val nickname: String,
    val avatar: String,
) : FeedItemInfo {
    override val displayName: String
        get() = nickname
    override val avatarUrl: String
        get() = avatar

    companion object {
        /**
         * A null nickname or avator becomes an empty string, and uid is copied unchanged.
         */
        fun fromCommonUserInfo(user: CommonUserInfo): UserInfoData {
            return UserInfoData(
                uid = user.uid,
                nickname = user.nickname ?: "",
                avatar = user.avator ?: ""
            )
        }
    }
}
