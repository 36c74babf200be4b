/*
 * Reads and writes a GeoInfo as a JSON object with the keys title, lat and lng through Moshi.
 * fromJson walks the object, keeps each value it finds in a local and clears one bit of mask0 per
 * key read. It then calls a GeoInfo constructor that takes the three values plus that mask and a
 * marker. The constructor is found once by reflection and cached. toJson always writes all three
 * keys in a fixed order.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Adapter for [GeoInfo] */
internal class GeoInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GeoInfo>() {
  /**
   * The order here sets what selectName returns: 0 for title, 1 for lat and 2 for lng.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "lat", "lng")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet(), "lat")

  @Volatile
  private var constructorRef: Constructor<GeoInfo>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("GeoInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): GeoInfo {
    var title: String? = null
    var lat: Double? = 0.0
    var lng: Double? = 0.0
    // A set bit tells the Kotlin default-arguments constructor to use that parameter's default, so
    // all three start as defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for title throws instead of falling back to the default.
        0 -> {
          // title
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)

          // Clearing a bit marks its field as supplied. For example, if only title and lng arrive,
          // -1 and not 1 and not 4 leaves 0xfffffffa, so only lat keeps its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // lat
          lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
              "lat", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // lng
          lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng",
              "lng", reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Concurrent first calls may each look up the constructor, but every lookup yields the same
    // one, and the volatile field publishes it.
    val localConstructor: Constructor<GeoInfo> = this.constructorRef ?:
        GeoInfo::class.java.getDeclaredConstructor(String::class.java, Double::class.java,
            Double::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter that the defaults constructor requires.
    return localConstructor.newInstance(
      title,
      lat,
      lng,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: GeoInfo?) {
      // Null is rejected here, so nullable values need the adapter wrapped with nullSafe.
      if (value_ == null) { throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") }

    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.endObject()
  }
}
