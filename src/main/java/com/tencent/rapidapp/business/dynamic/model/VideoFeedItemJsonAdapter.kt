/*
 * Reads and writes VideoFeedItem as JSON through Moshi, with one delegate adapter per field type.
 * fromJson collects fields by key position, records in a bit mask which defaultable fields were
 * present, and calls the Kotlin defaults constructor reflectively, so absent createTime, geoInfo
 * and extra take their declared defaults. The pbExtra key maps to feedInfoBase64 outside the
 * constructor, and toJson writes it back under the same name.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class VideoFeedItemJsonAdapter(
  moshi : Moshi
) : JsonAdapter<VideoFeedItem>() {
  /**
   * selectName returns the index of a key in this list, so the branches in fromJson depend on this
   * exact order.
   */
  private val options : JsonReader.Options = JsonReader.Options.of("id",
    "userInfo",
    "text",
    "video",
    "createTime",
    "geoInfo",
    "extra",
    "pbExtra")
  private val stringAdapter : JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "id")
  private val userInfoDataAdapter : JsonAdapter<UserInfoData> =
      moshi.adapter(UserInfoData::class.java, setOf(), "userInfo")
  private val videoAdapter : JsonAdapter<Video> = moshi.adapter(Video::class.java, setOf(), "video")
  private val longAdapter : JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      setOf(), "createTime")
  private val geoInfoAdapter : JsonAdapter<GeoInfo> = moshi.adapter(GeoInfo::class.java, setOf(),
      "geoInfo")
  private val feedExtraAdapter : JsonAdapter<FeedExtra> = moshi.adapter(FeedExtra::class.java,
      setOf(), "extra")
  private val nullableStringAdapter : JsonAdapter<String?> = moshi.adapter(String::class.java,
      setOf(),
      "pbExtra")

  /**
   * Caches the reflective constructor after the first lookup; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef : Constructor<VideoFeedItem>? = null

  override fun toString(): String = buildString(35) {
  append("GeneratedJsonAdapter(").append("VideoFeedItem").append(')')
}

  override fun fromJson(reader : JsonReader): VideoFeedItem {
    var id : String? = null
    var userInfo : UserInfoData? = null
    var text : String? = null
    var video : Video? = null
    // Starts non-null so a primitive can always be passed; when the key is absent the mask makes
    // the constructor use the default instead.
    var createTime : Long? = 0L
    var geoInfo : GeoInfo? = null
    var extra : FeedExtra? = null
    var pbExtra : String? = null
    // All bits start set, meaning use default. Bits 4, 5 and 6 map to createTime, geoInfo and
    // extra. For example, if only createTime appears, -1 and 0xffffffef clears bit 4 and leaves 5
    // and 6 set, so GeoInfo() and FeedExtra() are used.
    var mask0 = -1
    // Tells an absent pbExtra apart from an explicit JSON null, which both leave pbExtra null.
    var pbExtra_set = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a non-null field fails at once instead of waiting for the missing
        // check.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> userInfo = userInfoDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInfo",
            "userInfo", reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        3 -> video = videoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "video",
            reader)
        4 -> {
          createTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createTime",
              "createTime", reader)
          mask0 = mask0 and 0xffffffefL.toInt()
        }
        5 -> {
          geoInfo = geoInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geoInfo",
              "geoInfo", reader)
          mask0 = mask0 and 0xffffffdfL.toInt()
        }
        6 -> {
          extra = feedExtraAdapter.fromJson(reader) ?: throw Util.unexpectedNull("extra", "extra",
              reader)
          mask0 = mask0 and 0xffffffbfL.toInt()
        }
        // pbExtra may be null and has no mask bit because it bypasses the constructor.
        7 -> {
          pbExtra = nullableStringAdapter.fromJson(reader)
          pbExtra_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped, so extra fields in stored JSON do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor (includes default-constructor marker)
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        VideoFeedItem::class.java.getDeclaredConstructor(
        String::class.java,
        UserInfoData::class.java,
        String::class.java,
        Video::class.java,
        Long::class.javaPrimitiveType,
        GeoInfo::class.java,
        FeedExtra::class.java,
        Integer::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The four required fields throw if never read; geoInfo and extra may be passed as null
    // because their set mask bits make the constructor ignore them.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
        text ?: throw Util.missingProperty("text", "text", reader),
        video ?: throw Util.missingProperty("video", "video", reader),
        createTime,
        geoInfo,
        extra,
        mask0,
        null // DefaultConstructorMarker
    ).apply {
      // Overwrites feedInfoBase64 only when the key was present, so a missing key keeps the
      // property's initial null.
      this.feedInfoBase64 = if (pbExtra_set) pbExtra else this.feedInfoBase64
    }
  }

  /**
   * Writes every key, including defaulted ones and pbExtra, so output read back by fromJson
   * rebuilds the same item and feedInfoBase64.
   */
  override fun toJson(writer: JsonWriter, value: VideoFeedItem?) {
    if (value == null) {
      // Null values must go through a nullSafe wrapper; this adapter rejects them.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)

    writer.name("userInfo")
    userInfoDataAdapter.toJson(writer, value.userInfo)

    writer.name("text")
    stringAdapter.toJson(writer, value.text)

    writer.name("video")
    videoAdapter.toJson(writer, value.video)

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
