/*
 * Reads and writes Video as a JSON object with videoUrl, cover and videoUrls, passing each value
 * to a Moshi adapter obtained once in the constructor. fromJson records in a bit mask which
 * defaulted fields it read, then builds Video through the reflective default-argument constructor,
 * so fields that are absent take their defaults.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video>() {
    /**
     * The order of the names fixes what selectName returns: 0 for videoUrl, 1 for cover, 2 for
     * videoUrls, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("videoUrl", "cover", "videoUrls")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "videoUrl")

    private val imageAdapter: JsonAdapter<Image> =
        moshi.adapter(Image::class.java, emptySet(), "cover")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                emptySet(), "videoUrls")

    @Volatile
    private var constructorRef: Constructor<Video>? = null

    /**
     * A capacity of 27 equals the length of the text built here.
     */
    override fun toString(): String = StringBuilder(27)
            .append("GeneratedJsonAdapter(").append("Video").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): Video {
        var videoUrl: String? = null
        var cover: Image? = null
        var videoUrls: List<String>? = null
        // One bit per property with a default value; a cleared bit means the value was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three fields throws instead of being stored.
                0 -> videoUrl = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("videoUrl", "videoUrl", reader)
                1 -> {
                    cover = imageAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cover", "cover", reader)
                    // This clears bit 1. If both cover and videoUrls are read, -1 and ~2 and ~4
                    // leaves mask0 at -7.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    videoUrls = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("videoUrls", "videoUrls", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup runs only while the field is null, and its result is then reused. The extra
        // Int and marker parameters are those of Kotlin's synthetic default-argument constructor.
        val localConstructor: Constructor<Video> = this.constructorRef
                ?: Video::class.java.getDeclaredConstructor(String::class.java, Image::class.java,
                        List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // videoUrl must be present, or missingProperty throws. cover and videoUrls may be null
        // here, and their still-set mask bits make the constructor use the defaults.
        return localConstructor.newInstance(
                videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
                cover,
                videoUrls,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Video?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("videoUrl")
        stringAdapter.toJson(writer, value.videoUrl)
        writer.name("cover")
        imageAdapter.toJson(writer, value.cover)
        writer.name("videoUrls")
        listOfStringAdapter.toJson(writer, value.videoUrls)
        writer.endObject()
    }
}
