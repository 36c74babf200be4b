/*
 * Answers friend-feed-list and delete-feed requests with generated data by registering a
 * MockResponder in init that dispatches on the request type. Both handlers return null while
 * enabled is false, just as unknown request types do. A feed-list request without page info starts
 * over by refilling feedIds and resetting offset, while later pages continue from offset and take
 * ids off the front of feedIds through the FeedContentFactory extensions. Responses add delays, a
 * 10% thrown network error and, on a first page, a 30% empty result, all drawn from the seeded
 * shared random. offset, feedIds and lastRequestTime are plain mutable fields with no
 * synchronization.
 */
package com.tencent.rapidapp.business.dynamic.model

import app.log.Logger
import app.util.ThreadPools
import com.squareup.wire.AndroidMessage
import com.squareup.wire.Message
import com.tencent.melonteam.idl.communication.RANetworkError
import com.tencent.rapidapp.base.hash.md5
import com.tencent.rapidapp.base.network.MockableWnsApiService
import common.GeoInfo
import common.Location
import page_info.PageInfo
import welratro.DelFeedReq
import welratro.DelFeedRsp
import welratro.FeedExternInfo
import welratro.FeedInfo
import welratro.GetFriendFeedListReq
import welratro.GetFriendFeedListRsp
import cyvetro.CommonUserInfo
import java.security.NoSuchAlgorithmException
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlin.random.nextInt

/**
 * 好友动态列表
 */
@Suppress("PrivatePropertyName", "FunctionName")
class MockFeedService :
    MockableWnsApiService(ThreadPools.ExecutorHolder.ioExecutor, null) {
    companion object {
        const val TAG = "MockDynamicFeedService"
        private var seed = 1
        /**
         * The fixed seed 1 makes the sequence repeat on each process start. As companion state it
         * is shared by every instance and by FeedContentFactory.
         */
        val random = Random(seed)

        val videoUrls: List<String> = listOf(
           "https://www.radiantmediaplayer.com/media/bbb-360p.mp4"
        )
        val videoCoverPairs: List<Pair<String, String>> = listOf(
            "https://media.example/video/sample.f0.mp4" to
                "https://media.example/image/sample-cover",
            "https://media.example/video/sample.f0.mp4" to
                "https://media.example/image/sample-cover"
        )
    }

    /**
     * Counts the feeds handed out since the last reset. It is sent back as the page offset and
     * also numbers each new feed.
     */
    private var offset: Int = 0
    private var enabled: Boolean = false
    /**
     * Ids still available for picture and profile feeds. The list stays empty until a first-page
     * request calls resetState.
     */
    private var feedIds: MutableList<Int> = mutableListOf()
    private var userIds: List<String> = listOf(
        "10089"
    )
    private val interceptor = object : MockResponder {
        override fun respond(
            message: AndroidMessage<*, *>
        ): AndroidMessage<*, *>? {
            // Binding the message as Any lets the when test it against each request type. Any
            // other type gets null.
            return when (val request: Any = message) {
                is GetFriendFeedListReq -> {
                    request.handleRequest()
                }
                is DelFeedReq -> {
                    request.handleRequest()
                }
                else -> {
                    null
                }
            }
        }
    }

    init {
        setResponder(interceptor)
    }

    /**
     * This runs only for a request without page info.
     */
    private fun resetState() {
        offset = 0
        feedIds = mutableListOf<Int>().apply {
            addAll(1..1090)
        }
    }

    private fun DelFeedReq.handleRequest(): DelFeedRsp? {
        if (!enabled) {
            return null
        }
        Logger.debugRaw(TAG, "handleRequest $this")
        return DelFeedRsp.Builder()
            .build()
    }

    private var lastRequestTime = 0L
    private fun GetFriendFeedListReq.handleRequest(): GetFriendFeedListRsp? {
        if (!enabled) {
            return null
        }
        // A request within 3 seconds of the last built response sleeps 10 seconds, and any other
        // request sleeps 30 to 300 ms. lastRequestTime changes only when a response is built,
        // never when the error below is thrown.
        if (Instant.now().toEpochMilli() - lastRequestTime < TimeUnit.SECONDS.toMillis(3)) {
            Thread.sleep(TimeUnit.SECONDS.toMillis(10))
        } else {
            Thread.sleep(random.nextInt(30..300).toLong())
        }
        // 10％的概率网络异常
        if (random.nextInt(100) >= 90) {
            // nextInt(100) gives 0 to 99, so the values 90 to 99 give a 10 in 100 chance.
            throw MockableWnsApiService.NetworkErrorException(
                RANetworkError(1, 83273, "mock构造的错误", null)
            )
        }

        var feedInfos: MutableList<FeedInfo>

        if (pageInfo == null) {
            resetState()
            // The values 70 to 99 give a 30 in 100 chance of an empty first page with hasMore
            // false and offset 0.
            if (random.nextInt(100) >= 70) {
                feedInfos = mutableListOf()
                offset += feedInfos.size
                // 30%的概率没有数据
                return GetFriendFeedListRsp.Builder().run {
                    feedInfos(feedInfos)
                    pageInfo(
                        PageInfo.Builder()
                            .hasMore(false)
                            .offset(this@MockFeedService.offset.toString())
                            .build()
                    )
                    lastRequestTime = Instant.now().toEpochMilli()
                    build()
                }
            }
        }

        feedInfos = mutableListOf()
        (1..10).forEach { _ ->
            val currentWorldVersion = offset + feedInfos.size
            val now = LocalDateTime.now()
            val builder =
                newFeedBuilder(
                    currentWorldVersion,
                    now.year,
                    now.monthValue,
                    now.dayOfMonth,
                    now.hour,
                    0,
                    -currentWorldVersion.toLong()
                )
            // 1 gives a picture feed and 2 a video feed, each with a 20% chance, while 3 to 5 give
            // a profile feed with a 60% chance. The else branch cannot be reached with this range.
            val feedInfo = when (random.nextInt(1..5)) {
                1 -> buildPictureFeed(builder)
                2 -> buildVideoFeed(builder)
                in 3..5 -> buildProfileFeed(builder)
                else -> throw IllegalStateException("Random must be in [1,5]!")
            }
            // Picture and profile builders return null once feedIds is empty, so a page can hold
            // fewer than 10 feeds.
            if (feedInfo != null) {
                feedInfos.add(feedInfo)
            }
        }
        offset += feedInfos.size

        return GetFriendFeedListRsp.Builder().run {
            feedInfos(feedInfos)
            // offset grows by at most 10 per page, so paging stops after about 100 full pages or
            // once the ids run out.
            val hasMore = !feedIds.isEmpty() && offset < 1000
            pageInfo(
                PageInfo.Builder().hasMore(hasMore).offset(offset.toString()).build()
            )
            lastRequestTime = Instant.now().toEpochMilli()
            build()
        }
    }

    /**
     * Takes 1 to 3 ids, or whatever remains if fewer are left.
     */
    private fun buildPictureFeed(builder: FeedInfo.Builder): FeedInfo? {
        val headOfList = feedIds.removeHead(random.nextInt(1..3))
        if (headOfList.isEmpty()) {
            return null
        }

        return builder.withPictures(headOfList).build()
    }

    private fun buildProfileFeed(builder: FeedInfo.Builder): FeedInfo? {
        val headOfList = feedIds.removeHead(random.nextInt(1..3))
        if (headOfList.isEmpty()) {
            return null
        }

        return builder.withProfileUpdate(headOfList).build()
    }

    /**
     * Never returns null and uses no ids, so video feeds keep coming after feedIds is empty.
     */
    private fun buildVideoFeed(builder: FeedInfo.Builder): FeedInfo {
        return builder.withVideo(videoCoverPairs.random(random)).build()
    }

    @Throws(NoSuchAlgorithmException::class)
    private fun newFeedBuilder(
        currendWorldVersion: Int,
        year: Int = 1990, month: Int = 1, day: Int = 1,
        hour: Int = 12, minute: Int = 0,
        millis: Long = 0
    ): FeedInfo.Builder {

        // Each coordinate is a float in [0, 1).
        val hasGeo = random.nextBoolean()
        val geo = if (hasGeo) {
            GeoInfo(
                "Location", null, Location(
                    random.nextFloat(),
                    random.nextFloat()
                )
            )
        } else {
            null
        }
        // The start of the current hour plus millis, read at UTC and cut to seconds. For example,
        // millis of -1500 lands 1.5 seconds before the hour, and integer division gives a value 2
        // seconds earlier.
        return FeedInfo.Builder()
            .createTime(
                LocalDateTime.of(
                    year,
                    month,
                    day,
                    hour,
                    minute,
                    0
                ).plus(millis, ChronoUnit.MILLIS).toInstant(ZoneOffset.UTC).toEpochMilli() / 1000
            )
            .feedExternInfo(
                FeedExternInfo.Builder()
                    .visitCount(random.nextLong(10000))
                    .build()
            )
            .geoInfo(geo)
            .userInfo(
                CommonUserInfo.Builder()
                    .uid(userIds.random(random))
                    .avator("https://www.gravatar.com/avatar/${currendWorldVersion.toString().md5()}?d=retro")
                    .nickname("nickname-$currendWorldVersion")
                    .build()
            )
            .id("Feed-$currendWorldVersion")
    }
}
