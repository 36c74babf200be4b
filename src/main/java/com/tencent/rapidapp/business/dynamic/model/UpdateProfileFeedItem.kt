/*
 * Turns a server FeedInfo that describes a profile update into a flat feed item for the UI to
 * read. The companion create first maps the update type. It then fills each field only for the
 * types that use it, leaving empty strings or lists for the rest, and passes the values to the
 * constructor by position. Types it cannot map become an UnknownUIItem instead. Display name,
 * avatar and uid are forwarded from userInfo, and typeCode reduces the eight ItemType values to
 * six string codes.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonClass
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo
import com.tencent.rapidapp.base.DefaultStrings
import welratro.FeedContentType
import welratro.FeedInfo
import welratro.ProfileUpdateType
import cyvetro.ReviewStatus
import cyvetro.UrlAndStatus

/**
 * Moshi generates the JSON adapter, so the constructor parameter names and defaults define the
 * serialized form; index holds the server cursor, or 0 when it is absent.
 */
@JsonClass(generateAdapter = true)
data class UpdateProfileFeedItem(
        override val id: String,
        val updateType: ItemType,
        val userInfo: UserInfoData,
        val images: List<String> = emptyList(),
        val index: Int, // 照片墙的索引或者封面所在的索引
        val videoUrl: String = "", // 视频url
        val coverUrl: String = "", // 视频的封面
        val updateTips: String = "", // 提示信息
        val updateContent: String = "", // 更新内容
        val updateQuestion: String = "", // 问题
        override val createTime: Long = 0L,
        override val geoInfo: GeoInfo = GeoInfo(),
        override val extra: FeedExtra = FeedExtra()
) : FeedItem(), FeedItemInfo, FeedInfoHolder {
    companion object {
        /**
         * These equal ItemType.type of QAItem, MorePicture and SelfIntroduction, so comparisons
         * against the Int values agree with the enum.
         */
        const val QA_ITEM = 5
        const val MORE_PICTURE = 6
        const val SELF_INTRODUCTION = 7

        /**
         * 从 FeedInfo 构造 UpdateProfileFeedItem
         */
        fun create(feed: FeedInfo): FeedItem {
            // Throws IllegalArgumentException for any other content type, so callers must route by
            // contentType before calling.
            require(feed.contentType == FeedContentType.ProfileUpdateContent)
            // A missing type is read as CoverPic; any type not listed returns an UnknownUIItem
            // carrying the raw feed, and a null id becomes the literal "Null-Id".
            val type = when (feed.profileUpdateContent.type ?: ProfileUpdateType.CoverPic) {
                ProfileUpdateType.CoverPic -> ItemType.CoverPic
                ProfileUpdateType.CoverVideo -> ItemType.CoverVideo
                ProfileUpdateType.AboutMe -> ItemType.AboutMe
                ProfileUpdateType.Demand -> ItemType.Demand
                ProfileUpdateType.Interest -> ItemType.Interest
                ProfileUpdateType.QAItem -> ItemType.QAItem
                ProfileUpdateType.PhotoBlock -> ItemType.MorePicture
                ProfileUpdateType.SelfIntroduction -> ItemType.SelfIntroduction
                else -> {
                    return UnknownUIItem(feed.id ?: "Null-Id", feed)
                }
            }
            // The cover URL is kept only for the two cover types; a missing cover falls back to
            // the default empty title, while other types get an empty string.
            val cover = when (type) {
                ItemType.CoverPic, ItemType.CoverVideo -> {
                    feed.profileUpdateContent.cover?.url ?: DefaultStrings.emptyTitle
                }
                else -> ""
            }

            // This value ends up in videoUrl, not coverUrl, because the constructor call below is
            // positional.
            val content = when (type) {
                ItemType.CoverVideo -> feed.profileUpdateContent.video?.url
                        ?: DefaultStrings.emptyMessage
                else -> ""
            }

            // Photos whose review status is Fail are dropped and the rest keep their order; with
            // three photos where the second failed, images holds the first and third URLs.
            var pictures = listOf<UrlAndStatus>()
            if (type == ItemType.MorePicture) {
                val pics = feed.profileUpdateContent.photoBlock.photos
                for (i in pics.indices) {
                    // 过滤抄送失败的
                    if (pics[i].status != ReviewStatus.Fail) pictures = pictures + pics[i]
                }
            }

            // A null URL maps to the default empty title instead of being skipped, so the list
            // keeps one entry per source photo or link.
            val images = when (type) {
                ItemType.MorePicture -> {
                    pictures.map { it.url ?: DefaultStrings.emptyTitle }
                }
                ItemType.AboutMe -> {
                    (feed.profileUpdateContent.aboutMe.Urls ?: emptyList()).map {
                        it?.url ?: DefaultStrings.emptyTitle
                    }
                }
                ItemType.Demand -> {
                    (feed.profileUpdateContent.demand.Urls ?: emptyList()).map {
                        it?.url ?: DefaultStrings.emptyTitle
                    }
                }
                ItemType.Interest -> {
                    (feed.profileUpdateContent.interest.Urls ?: emptyList()).map {
                        it?.url ?: DefaultStrings.emptyTitle
                    }
                }
                else -> emptyList()
            }

            val text = when (type) {
                ItemType.AboutMe -> feed.profileUpdateContent.aboutMe?.content ?: ""
                ItemType.Demand -> feed.profileUpdateContent.demand?.content ?: ""
                ItemType.Interest -> feed.profileUpdateContent.interest?.content ?: ""
                // Self introduction text is derived through CustomProfileInfo.Introduction rather
                // than read directly, and an absent block gives an empty string.
                ItemType.SelfIntroduction -> {
                    feed.profileUpdateContent.selfIntroduction?.let { self ->
                        val content = CustomProfileInfo.Introduction.fromSelfIntroduction(self)
                        content.text
                    } ?: ""
                }
                ItemType.QAItem -> feed.profileUpdateContent.qaItem?.answer ?: ""
                else -> ""
            }

            // Only QA items carry a question; their answer goes into updateContent through text
            // above.
            val textQuestion = when (type) {
                ItemType.QAItem -> feed.profileUpdateContent.qaItem?.question ?: ""
                else -> ""
            }
            // Argument order must match the constructor: content fills videoUrl and cover fills
            // coverUrl; updateTips defaults to empty and index to 0.
            return UpdateProfileFeedItem(
                    feed.id ?: "Null-Id",
                    type,
                    UserInfoData.fromCommonUserInfo(feed.userInfo),
                    images,
                    feed.profileUpdateContent.cursor ?: 0,
                    content,
                    cover,
                    feed.profileUpdateContent.updateTips ?: "",
                    text,
                    textQuestion,
                    feed.createTime,
                    GeoInfo.fromLocationInfo(feed.geoInfo),
                    FeedExtra.fromFeedInfo(feed)
            )
        }
    }

    /**
     * The codes do not follow ItemType.type: both cover types give "0", MorePicture "1",
     * SelfIntroduction "2", Demand "3" and QAItem "4", while AboutMe and Interest share "5".
     */
    val typeCode: String
        get() {
            return when (updateType) {
                ItemType.CoverPic, ItemType.CoverVideo -> "0"
                ItemType.SelfIntroduction -> "2"
                ItemType.MorePicture -> "1"
                ItemType.QAItem -> "4"
                ItemType.Demand -> "3"
                else -> "5"
            }
        }

    /**
     * 资料更新的类型，由 ProfileUpdateType 映射而来
     */
    enum class ItemType(val type: Int) {
        CoverPic(0), CoverVideo(1), AboutMe(2), Interest(3),
        Demand(4), QAItem(5), MorePicture(6), SelfIntroduction(7)
    }

    override val itemType: FeedType = FeedType.UpdateProfileFeed

    override val displayName: String
        get() = userInfo.displayName

    override val avatarUrl: String
        get() = userInfo.avatarUrl

    override val uid: String
        get() = userInfo.uid

    /**
     * Starts null and is not set by create, so it stays null until something assigns it.
     */
    override var feedInfoBase64: String? = null
}
