/*
 * Converts Image to and from a JSON object with keys url, width, height and images, where images
 * is itself a list of possibly null Image values, so the format nests. fromJson reads keys in any
 * order and requires url. It records in a bit mask which of the other three appeared, so a cached
 * reflective constructor can fill the rest with defaults. toJson writes all four keys in a fixed
 * order and rejects a null value.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height",
      "images")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "width")

  private val listOfNullableImageAdapter: JsonAdapter<List<Image?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
      "images")

  @Volatile
  private var constructorRef: Constructor<Image>? = null

  /**
   * 27 is the exact length of the text: 21 + 5 + 1 characters.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')') }

  public override fun fromJson(reader: JsonReader): Image {
    var url: String? = null
    var width: Int = 0
    var height: Int = 0
    var images: List<Image?>? = null
    // Bits 1, 2 and 3 match width, height and images; a set bit tells the constructor to use that
    // parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName()
          reader.skipValue() }
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        1 -> { val temp = intAdapter.fromJson(reader)
          if (temp == null) {
             throw Util.unexpectedNull("width", "width", reader)
          } else {
            width = temp
            // Example: with width and height both read the mask is 0xfffffff9, so only images
            // falls back to its default.
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        }

        2 -> { val temp = intAdapter.fromJson(reader)
          if (temp == null) {
             throw Util.unexpectedNull("height", "height", reader)
          } else {
            height = temp
            mask0 = mask0 and 0xfffffffb.toInt()
          }
        }

        // A null list throws, though elements inside it may be null.
        3 -> { images = listOfNullableImageAdapter.fromJson(reader)
          if (images == null) {
             throw Util.unexpectedNull("images", "images", reader)
          }

          mask0 = mask0 and 0xfffffff7.toInt() }
    }
  }
  reader.endObject()
  var localConstructor: Constructor<Image>? = constructorRef
  if (localConstructor == null) {
    // Takes the four properties, the mask and a marker, matching Kotlin's constructor for default
    // arguments; looked up once and cached.
    localConstructor = Image::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
    this.constructorRef = localConstructor
  }
  // width and height are passed as 0 when unread, but their set mask bits keep the constructor
  // from using them.
  val `result`: Image = localConstructor!!.newInstance(
      url ?: throw Util.missingProperty("url", "url", reader),
      width,
      height,
      images,
      mask0,
      null
  )
  return result
}

public override fun toJson(writer: JsonWriter, value: Image?) {
  if (value == null) {
    throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
  }
  writer.beginObject()
  writer.name("url")
  stringAdapter.toJson(writer, value.url)
  writer.name("width")
  intAdapter.toJson(writer, value.width)
  writer.name("height")
  intAdapter.toJson(writer, value.height)
  writer.name("images")
  listOfNullableImageAdapter.toJson(writer, value.images)
  writer.endObject()
}
}
