/*
 * Fills a FeedInfo.Builder with mock content of one of three kinds: pictures, a profile update, or
 * a single video. Each public extension sets contentType and the matching content field on the
 * builder it is called on, then returns that same builder so the caller can chain build(). Picture
 * and profile-update content is made from integer ids that removeHead takes off the front of a
 * mutable list, while video content comes from a pair of video and poster urls. Some choices use
 * the unseeded default Random and others use MockFeedService.random, so results are only partly
 * repeatable between runs.
 */
package com.tencent.rapidapp.business.dynamic.model

import common.Picture
import common.PictureUrl
import common.Video
import common.VideoUrl
import welratro.FeedContentType
import welratro.FeedInfo
import welratro.FeedPictureContent
import welratro.FeedProfileUpdateContent
import welratro.FeedVideoContent
import welratro.ProfileUpdateType
import cyvetro.DescriptionInfo
import cyvetro.PersonShow
import cyvetro.URLType
import cyvetro.UrlAndStatus
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * Each id becomes one picture, so an empty list gives picture content that holds no pictures.
 */
fun FeedInfo.Builder.withPictures(list: List<Int>): FeedInfo.Builder {
    return setPictureContent(list)
}

/**
 * Cover updates read the first url, so callers must pass at least one id.
 */
fun FeedInfo.Builder.withProfileUpdate(
    list: List<Int>
): FeedInfo.Builder {
    return setProfileUpdateContent(list)
}

private fun FeedInfo.Builder.setPictureContent(list: List<Int>): FeedInfo.Builder {
    contentType(FeedContentType.PictureContent)
    // Each id yields a Picture whose main url is the 1080 size and whose map holds five sizes
    // keyed 0 to 4. For id 7 the map holds entries of 1080, 240, 480, 720 and 1080 pixels, and
    // keys 0 and 4 carry the same url.
    val pictures = list.map {
        val url1080 = "https://picsum.photos/id/$it/1080.jpg"
        val url240 = "https://picsum.photos/id/$it/240.jpg"
        val url480 = "https://picsum.photos/id/$it/480.jpg"
        val url720 = "https://picsum.photos/id/$it/720.jpg"
        val url1080_ = "https://picsum.photos/id/$it/1080.jpg"
        Picture(
            url1080,
            mapOf(
                0 to PictureUrl(url1080, 1080, 1080),
                1 to PictureUrl(url240, 240, 240),
                2 to PictureUrl(url480, 480, 480),
                3 to PictureUrl(url720, 720, 720),
                4 to PictureUrl(url1080_, 1080, 1080)
            )
        )
    }
    // The text is set or left null with even odds from the unseeded Random, so it can differ
    // between runs even though the seeded generator repeats.
    pictureContent(
        FeedPictureContent.Builder()
            .text(if (Random.nextBoolean()) "pictureContent text" else null)
            .picture(pictures)
            .build()
    )
    return this
}

private fun FeedInfo.Builder.setProfileUpdateContent(list: List<Int>): FeedInfo.Builder {
    contentType(FeedContentType.ProfileUpdateContent)
    // Each id becomes one 600 by 900 url. The description carries every url, while the cover
    // branches use only the first.
    val urls = list.map {
        "https://picsum.photos/id/$it/600/900.jpg"
    }
    val profileUpdateContentBuilder = FeedProfileUpdateContent.Builder()
    val descriptionInfo = DescriptionInfo.Builder()
        .Urls(urls.map { UrlAndStatus(it, null, null) })
        .content(if (Random.nextBoolean()) "update" else null)
        .build()
    // The range 1..5 is inclusive, so each of the five update types has a one in five chance and
    // the builder always gets a type. Branches 1 and 2 index urls[0], so an empty id list fails
    // there.
    when (Random.nextInt(1..5)) {
        1 -> {
            profileUpdateContentBuilder.cover(PersonShow.Builder().url(urls[0]).urlType(URLType.PictureURL).build())
            profileUpdateContentBuilder.type(ProfileUpdateType.CoverPic)
            // The update tips come from the seeded shared generator, unlike the type choice above.
            profileUpdateContentBuilder.updateTips(if (MockFeedService.random.nextBoolean()) "update cover pic" else null)
        }
        2 -> {
            profileUpdateContentBuilder.cover(PersonShow.Builder().url(urls[0]).urlType(URLType.PictureURL).build())
            // The video is always the first entry of MockFeedService.videoUrls, whatever ids were
            // passed.
            profileUpdateContentBuilder.video(PersonShow.Builder().url(MockFeedService.videoUrls.first()).urlType(URLType.VideoURL).build())
            profileUpdateContentBuilder.type(ProfileUpdateType.CoverVideo)
            profileUpdateContentBuilder.updateTips(if (MockFeedService.random.nextBoolean()) "update cover video" else null)
        }
        3 -> {
            profileUpdateContentBuilder.aboutMe(descriptionInfo)
            profileUpdateContentBuilder.type(ProfileUpdateType.AboutMe)
            profileUpdateContentBuilder.updateTips(if (MockFeedService.random.nextBoolean()) "update about me" else null)
        }
        4 -> {
            profileUpdateContentBuilder.interest(descriptionInfo)
            profileUpdateContentBuilder.type(ProfileUpdateType.Interest)
            profileUpdateContentBuilder.updateTips(if (MockFeedService.random.nextBoolean()) "update interest" else null)
        }
        5 -> {
            profileUpdateContentBuilder.demand(descriptionInfo)
            profileUpdateContentBuilder.type(ProfileUpdateType.Demand)
            profileUpdateContentBuilder.updateTips(if (MockFeedService.random.nextBoolean()) "update demand" else null)
        }
    }
    profileUpdateContent(profileUpdateContentBuilder.build())
    return this
}

/**
 * Mutates the receiver. For example, with [1, 2, 3, 4] and count 3 it returns [1, 2, 3] and leaves
 * [4]; with count 0 or less it returns an empty list.
 */
fun MutableList<Int>.removeHead(count: Int): List<Int> {
    return takeHead(this, count)
}

/**
 * Removes up to [count] elements from the front of [list] and returns them.
 */
private fun <T> takeHead(list: MutableList<T>, count: Int): List<T> {
    // An empty input returns a new empty list and never enters the loop.
    if (list.isEmpty()) {
        return ArrayList()
    }
    val head = mutableListOf<T>()
    var remaining = count
    // The loop stops when either the count is used up or the list runs out, so a short list gives
    // back fewer than count elements.
    while (remaining > 0 && !list.isEmpty()) {
        remaining--
        head.add(list.removeAt(0))
    }
    return head
}

fun FeedInfo.Builder.withVideo(
    pair: Pair<String, String>
): FeedInfo.Builder {
    return setVideoContent(pair)
}

private fun FeedInfo.Builder.setVideoContent(
    pair: Pair<String, String>
): FeedInfo.Builder {
    contentType(FeedContentType.VideoContent)
    videoContent(
        FeedVideoContent.Builder()
            .text(if (MockFeedService.random.nextBoolean()) "videoContent Text" else null)
            .video(
                listOf(
                    pair.let { (videoUrl, posterUrl) ->
                        Video(
                            videoUrl,
                            Picture(
                                posterUrl,
                                mapOf(
                                    0 to PictureUrl(posterUrl, 1080, 1080),
                                    1 to PictureUrl(posterUrl, 240, 240),
                                    2 to PictureUrl(posterUrl, 480, 480),
                                    3 to PictureUrl(posterUrl, 720, 720),
                                    4 to PictureUrl(posterUrl, 1080, 1080)
                                )
                            ),
                            mapOf(
                                0 to VideoUrl(videoUrl),
                                1 to VideoUrl(videoUrl)
                            )
                        )
                    }
                )
            )
            .build()
    )
    return this
}
