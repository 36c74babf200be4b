/*
 * Converts ImageFeedItem to and from a JSON object with Moshi, using one sub-adapter per property
 * type. fromJson reads keys in any order into local variables and records in a bit mask which
 * defaultable properties were present. It then builds the object through a cached reflective
 * constructor that takes that mask, so absent properties get their defaults. The JSON key pbExtra
 * is not a constructor argument; it is assigned to feedInfoBase64 after construction, and toJson
 * writes it back under the same key.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ImageFeedItemJsonAdapter(moshi: Moshi) : JsonAdapter<ImageFeedItem>() {
  /**
   * selectName returns an index into this list, so the when branches in fromJson depend on this
   * exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userInfo", "text",
      "imageUrls", "createTime", "geoInfo", "extra", "pbExtra")

  /**
   * Shared by id and text; it rejects null, so the nullable pbExtra needs its own adapter below.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val userInfoDataAdapter: JsonAdapter<UserInfoData> =
      moshi.adapter(UserInfoData::class.java, emptySet(), "userInfo")

  private val listOfImageAdapter: JsonAdapter<List<Image>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
      "imageUrls")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "createTime")

  private val geoInfoAdapter: JsonAdapter<GeoInfo> = moshi.adapter(GeoInfo::class.java, emptySet(),
      "geoInfo")

  private val feedExtraAdapter: JsonAdapter<FeedExtra> = moshi.adapter(FeedExtra::class.java,
      emptySet(), "extra")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "pbExtra")

  /**
   * Filled on the first fromJson; if two threads race, both find the same constructor, so the
   * result does not change.
   */
  @Volatile
  private var constructorRef: Constructor<ImageFeedItem>? = null

  /**
   * Capacity 35 is the exact length of the produced text: 21 + 13 + 1 characters.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ImageFeedItem").append(')') }

  public override fun fromJson(reader: JsonReader): ImageFeedItem {
    var id: String? = null
    var userInfo: UserInfoData? = null
    var text: String? = null
    var imageUrls: List<Image>? = null
    var createTime: Long = 0
    var geoInfo: GeoInfo? = null
    var extra: FeedExtra? = null
    var pbExtra: String? = null
    // All bits start set, meaning every defaultable parameter takes its default; reading
    // createTime, geoInfo or extra clears bit 4, 5 or 6, their parameter positions.
    var mask0 = -1
    // Tells "pbExtra absent" apart from "pbExtra present as null", since both leave pbExtra null.
    var set_pbExtra = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
          reader.skipValue() }
        // An explicit null throws here, while an absent key throws later as a missing property.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> userInfo = userInfoDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userInfo",
            "userInfo", reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        3 -> imageUrls = listOfImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrls",
            "imageUrls", reader)
        4 -> { val temp = longAdapter.fromJson(reader)
          if (temp == null) {
             throw Util.unexpectedNull("createTime", "createTime", reader)
          } else {
            createTime = temp
            // Example: with only createTime present the mask becomes 0xffffffef, so geoInfo and
            // extra still take their defaults.
            mask0 = mask0 and 0xffffffef.toInt()
          }
        }

        5 -> { geoInfo = geoInfoAdapter.fromJson(reader)
          if (geoInfo == null) {
             throw Util.unexpectedNull("geoInfo", "geoInfo", reader)
          }

          mask0 = mask0 and 0xffffffdf.toInt() }
        6 -> { extra = feedExtraAdapter.fromJson(reader)
          if (extra == null) {
             throw Util.unexpectedNull("extra", "extra", reader)
          }

          mask0 = mask0 and 0xffffffbf.toInt() }
        7 -> {
          // Note: This has a nullable type so we don't throw unexpectedNull as for the other
          // types.
          pbExtra = nullableStringAdapter.fromJson(reader)
          set_pbExtra = true
        }

    }
  }
  reader.endObject()
  var localConstructor: Constructor<ImageFeedItem>? = constructorRef
  if (localConstructor == null) {
    // Parameters are the seven properties, then the mask and a marker, matching Kotlin's
    // constructor for default arguments.
    localConstructor = ImageFeedItem::class.java.getDeclaredConstructor(String::class.java,
        UserInfoData::class.java, String::class.java, List::class.java, Long::class.javaPrimitiveType,
        GeoInfo::class.java, FeedExtra::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
    this.constructorRef = localConstructor
  }
  // The four required values throw if absent; createTime, geoInfo and extra are passed even when
  // unread, because their set mask bits make the constructor ignore them.
  val `result`: ImageFeedItem = localConstructor!!.newInstance(
      id ?: throw Util.missingProperty("id", "id", reader),
      userInfo ?: throw Util.missingProperty("userInfo", "userInfo", reader),
      text ?: throw Util.missingProperty("text", "text", reader),
      imageUrls ?:
          throw Util.missingProperty("imageUrls", "imageUrls", reader),
      createTime,
      geoInfo,
      extra,
      mask0,
      null
  )
  // Keeps the constructor's feedInfoBase64 unless the key appeared, in which case even a null
  // overwrites it.
  result.feedInfoBase64 = if (set_pbExtra) pbExtra else result.feedInfoBase64
  return result
}

public override fun toJson(writer: JsonWriter, value: ImageFeedItem?) {
  if (value == null) {
    throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
  }
  writer.beginObject()
  writer.name("id")
  stringAdapter.toJson(writer, value.id)
  writer.name("userInfo")
  userInfoDataAdapter.toJson(writer, value.userInfo)
  writer.name("text")
  stringAdapter.toJson(writer, value.text)
  writer.name("imageUrls")
  listOfImageAdapter.toJson(writer, value.imageUrls)
  writer.name("createTime")
  longAdapter.toJson(writer, value.createTime)
  writer.name("geoInfo")
  geoInfoAdapter.toJson(writer, value.geoInfo)
  writer.name("extra")
  feedExtraAdapter.toJson(writer, value.extra)
  // The property feedInfoBase64 goes out under the key pbExtra, the same key fromJson reads it
  // from.
  writer.name("pbExtra")
  nullableStringAdapter.toJson(writer, value.feedInfoBase64)
  writer.endObject()
}
}
