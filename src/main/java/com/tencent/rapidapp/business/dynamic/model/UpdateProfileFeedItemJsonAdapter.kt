/*
 * Converts UpdateProfileFeedItem to and from a fourteen-key JSON object with Moshi. fromJson reads
 * keys in any order into locals and rejects explicit nulls as soon as they are read. It then
 * builds the item through the Kotlin defaults constructor, passing a bit mask that marks which
 * optional fields were present, so absent ones take the class's own defaults. The reflected
 * constructor is looked up once and cached in constructorRef. pbExtra is not a constructor
 * argument: it is copied into feedInfoBase64 after construction, and toJson writes that property
 * back under the same key.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateProfileFeedItemJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateProfileFeedItem>() {

    /**
     * Position in this list is the number selectName returns, so the when branches in fromJson
     * must keep the same order; a name not listed yields -1.
     */
    private val options = JsonReader.Options.of(
        "id", "updateType", "userInfo", "images", "index", "videoUrl",
        "coverUrl", "updateTips", "updateContent", "updateQuestion",
        "createTime", "geoInfo", "extra", "pbExtra")

    /**
     * Shared by id, videoUrl, coverUrl, updateTips, updateContent and updateQuestion.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val updateTypeAdapter = moshi.adapter<UpdateProfileFeedItem.ItemType>(UpdateProfileFeedItem.ItemType::class.java, emptySet(), "updateType")
    private val userInfoDataAdapter = moshi.adapter<UserInfoData>(UserInfoData::class.java, emptySet(), "userInfo")
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "images")
    /**
     * Primitive adapters for index and createTime, matching the int and long slots of the
     * reflected constructor.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "index")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "createTime")
    private val geoInfoAdapter = moshi.adapter<GeoInfo>(GeoInfo::class.java, emptySet(), "geoInfo")
    private val feedExtraAdapter = moshi.adapter<FeedExtra>(FeedExtra::class.java, emptySet(), "extra")
    /**
     * Used only for pbExtra, which reaches the item through feedInfoBase64 rather than the
     * constructor.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "pbExtra")

    /**
     * Volatile so a constructor cached by one thread is visible to others; if threads race, each
     * just repeats the lookup and stores it.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateProfileFeedItem>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateProfileFeedItem)"
    }

    /**
     * Any key except pbExtra throws on an explicit null; after the object ends, a missing id,
     * updateType, userInfo or index throws, while every other key may be absent. A repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): UpdateProfileFeedItem {
        var id: String? = null
        var updateType: UpdateProfileFeedItem.ItemType? = null
        var userInfo: UserInfoData? = null
        var images: List<String>? = null
        var index: Int? = null
        var videoUrl: String? = null
        var coverUrl: String? = null
        var updateTips: String? = null
        var updateContent: String? = null
        var updateQuestion: String? = null
        // Only fills the primitive long slot; when createTime is absent, bit 10 stays set and the
        // constructor substitutes its own default.
        var createTime: Long? = 0L
        var geoInfo: GeoInfo? = null
        var extra: FeedExtra? = null
        var pbExtra: String? = null
        // Separates an absent pbExtra key from one read as null, so only a present key overwrites
        // feedInfoBase64.
        var pbExtraSet = false
        // Each cleared bit tells the defaults constructor to use the read value instead of the default
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    updateType = updateTypeAdapter.fromJson(reader)
                    if (updateType == null) {
                        throw Util.unexpectedNull("updateType", "updateType", reader)
                    }
                }

                2 -> {
                    userInfo = userInfoDataAdapter.fromJson(reader)
                    if (userInfo == null) {
                        throw Util.unexpectedNull("userInfo", "userInfo", reader)
                    }
                }

                3 -> {
                    images = listOfStringAdapter.fromJson(reader)
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader)
                    }
                    // The bit number equals the constructor parameter position: images is
                    // parameter 3, so reading it first turns -1 into -9. Parameters 0, 1, 2 and 4
                    // never clear a bit and are checked for presence after the loop instead.
                    mask = mask and (1 shl 3).inv()
                }

                4 -> {
                    index = intAdapter.fromJson(reader)
                    if (index == null) {
                        throw Util.unexpectedNull("index", "index", reader)
                    }
                }

                5 -> {
                    videoUrl = stringAdapter.fromJson(reader)
                    if (videoUrl == null) {
                        throw Util.unexpectedNull("videoUrl", "videoUrl", reader)
                    }
                    mask = mask and (1 shl 5).inv()
                }

                6 -> {
                    coverUrl = stringAdapter.fromJson(reader)
                    if (coverUrl == null) {
                        throw Util.unexpectedNull("coverUrl", "coverUrl", reader)
                    }
                    mask = mask and (1 shl 6).inv()
                }

                7 -> {
                    updateTips = stringAdapter.fromJson(reader)
                    if (updateTips == null) {
                        throw Util.unexpectedNull("updateTips", "updateTips", reader)
                    }
                    mask = mask and (1 shl 7).inv()
                }

                8 -> {
                    updateContent = stringAdapter.fromJson(reader)
                    if (updateContent == null) {
                        throw Util.unexpectedNull("updateContent", "updateContent", reader)
                    }
                    mask = mask and (1 shl 8).inv()
                }

                9 -> {
                    updateQuestion = stringAdapter.fromJson(reader)
                    if (updateQuestion == null) {
                        throw Util.unexpectedNull("updateQuestion", "updateQuestion", reader)
                    }
                    mask = mask and (1 shl 9).inv()
                }

                10 -> {
                    createTime = longAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw Util.unexpectedNull("createTime", "createTime", reader)
                    }
                    mask = mask and (1 shl 10).inv()
                }

                11 -> {
                    geoInfo = geoInfoAdapter.fromJson(reader)
                    if (geoInfo == null) {
                        throw Util.unexpectedNull("geoInfo", "geoInfo", reader)
                    }
                    mask = mask and (1 shl 11).inv()
                }

                12 -> {
                    extra = feedExtraAdapter.fromJson(reader)
                    if (extra == null) {
                        throw Util.unexpectedNull("extra", "extra", reader)
                    }
                    mask = mask and (1 shl 12).inv()
                }

                13 -> {
                    // Unlike the other keys, a null here is accepted and recorded.
                    pbExtra = nullableStringAdapter.fromJson(reader)
                    pbExtraSet = true
                }

                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The parameter list is the 13 constructor types followed by the Int mask and the marker
        // type, which selects the synthetic defaults constructor rather than the primary one.
        val localConstructor: Constructor<UpdateProfileFeedItem> = this.constructorRef
            ?: UpdateProfileFeedItem::class.java.getDeclaredConstructor(
                String::class.java, UpdateProfileFeedItem.ItemType::class.java, UserInfoData::class.java,
                List::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                GeoInfo::class.java, FeedExtra::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // These required fields have no mask bit, so absence must be caught here before
        // construction.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (updateType == null) {
            throw Util.missingProperty("updateType", "updateType", reader)
        }
        if (userInfo == null) {
            throw Util.missingProperty("userInfo", "userInfo", reader)
        }
        if (index == null) {
            throw Util.missingProperty("index", "index", reader)
        }

        // Absent optional values are passed as null, or 0L for createTime, and replaced by
        // defaults because their bits are still set. For example, JSON with only id, updateType,
        // userInfo, index and videoUrl gives mask -1 with bit 5 cleared, which is -33.
        val result = localConstructor.newInstance(
            id,
            updateType,
            userInfo,
            images,
            index,
            videoUrl,
            coverUrl,
            updateTips,
            updateContent,
            updateQuestion,
            createTime,
            geoInfo,
            extra,
            mask,
            null
        )
        result.feedInfoBase64 = if (pbExtraSet) pbExtra else result.feedInfoBase64
        return result
    }

    /**
     * Writes all fourteen keys in a fixed order, always including pbExtra from feedInfoBase64, so
     * fromJson on the output restores that property; a null value throws instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: UpdateProfileFeedItem?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("updateType")
        updateTypeAdapter.toJson(writer, value.updateType)

        writer.name("userInfo")
        userInfoDataAdapter.toJson(writer, value.userInfo)

        writer.name("images")
        listOfStringAdapter.toJson(writer, value.images)

        writer.name("index")
        intAdapter.toJson(writer, value.index)

        writer.name("videoUrl")
        stringAdapter.toJson(writer, value.videoUrl)

        writer.name("coverUrl")
        stringAdapter.toJson(writer, value.coverUrl)

        writer.name("updateTips")
        stringAdapter.toJson(writer, value.updateTips)

        writer.name("updateContent")
        stringAdapter.toJson(writer, value.updateContent)

        writer.name("updateQuestion")
        stringAdapter.toJson(writer, value.updateQuestion)

        writer.name("createTime")
        longAdapter.toJson(writer, value.createTime)

        writer.name("geoInfo")
        geoInfoAdapter.toJson(writer, value.geoInfo)

        writer.name("extra")
        feedExtraAdapter.toJson(writer, value.extra)

        writer.name("pbExtra")
        nullableStringAdapter.toJson(writer, value.feedInfoBase64)

        writer.endObject()
    }
}
