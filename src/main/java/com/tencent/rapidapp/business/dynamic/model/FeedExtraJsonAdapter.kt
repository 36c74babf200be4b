/*
 * Reads and writes FeedExtra as a JSON object with the keys visitCount, checkStatus and
 * deleteStatus. Absent keys fall back to the data class defaults, because the object is built
 * through Kotlin's synthetic default-argument constructor with a bit mask. Explicit nulls throw,
 * and unknown keys are skipped. Writing always emits all three keys.
 */
package com.tencent.rapidapp.business.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedExtraJsonAdapter(moshi: Moshi) : JsonAdapter<FeedExtra>() {
    /**
     * The name order fixes the indexes 0, 1 and 2 that selectName returns below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("visitCount", "checkStatus", "deleteStatus")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "visitCount")

    /**
     * Shared by both Int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "checkStatus")

    /**
     * Looked up on the first decode and reused afterwards; concurrent first calls may each look it
     * up, which yields an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<FeedExtra>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeedExtra)"
    }

    override fun fromJson(reader: JsonReader): FeedExtra {
        var visitCount = 0L
        var checkStatus = 0
        var deleteStatus = 0
        // 每读到一个字段就清掉对应的位,未清的位使用默认值
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    visitCount = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("visitCount", "visitCount", reader)
                    // Bit 0 is visitCount, bit 1 checkStatus and bit 2 deleteStatus. Example:
                    // input with only checkStatus leaves mask 0xfffffffd, so bits 0 and 2 stay set
                    // and those two fields take their default of 0.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    checkStatus = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("checkStatus", "checkStatus", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    deleteStatus = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("deleteStatus", "deleteStatus", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The signature is the three property types, then the default mask, then the marker, which
        // is passed as null below.
        val localConstructor: Constructor<FeedExtra> = this.constructorRef
                ?: FeedExtra::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        return localConstructor.newInstance(visitCount,
                checkStatus,
                deleteStatus,
                mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: FeedExtra?) {
        // Null values are rejected here rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in "
                    + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visitCount")
        longAdapter.toJson(writer, value.visitCount)
        writer.name("checkStatus")
        intAdapter.toJson(writer, value.checkStatus)
        writer.name("deleteStatus")
        intAdapter.toJson(writer, value.deleteStatus)
        writer.endObject()
    }

}
