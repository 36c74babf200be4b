/*
 * Carries a session identifier plus three optional 64-bit sequence counters as protobuf fields 1
 * to 4, encoded and decoded by the companion ADAPTER. Every field may be null; a null field adds
 * nothing to the size and is not written. encodedSize and encode handle the fields in the same tag
 * order and both end with unknownFields, so the counted size equals the bytes written. decode
 * accepts the tags in any order and passes other tags back as unknownFields for re-encoding.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField
import okio.ByteString

data class Notify(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val sessionID: String? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val maxSequence: Long? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val readMaxSequence: Long? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val visibleSequence: Long? = null,

    val unknownFields: ByteString = ByteString.EMPTY

) : Message<Notify, Notify.Builder>(
    ADAPTER,
    unknownFields
) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin code; the returned Builder holds a copy, and build returns it without
     * change.
     */
    override fun newBuilder(): Builder {
        return Builder(copy())
    }

    companion object {

        @JvmField
        val ADAPTER: ProtoAdapter<Notify> =
            object : ProtoAdapter<Notify>(
                FieldEncoding.LENGTH_DELIMITED, Notify::class.java
            ) {
                override fun encodedSize(value: Notify): Int {
                    var _size = value.unknownFields.size
                    // With sessionID "ab", maxSequence 5 and the rest null, field 1 takes 1 tag
                    // byte, 1 length byte and 2 characters, and field 2 takes 1 tag byte and 1
                    // varint byte, giving 6 plus unknownFields. INT64 writes negative values as
                    // 10-byte varints.
                    _size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionID)
                    _size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.maxSequence)
                    _size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.readMaxSequence)
                    _size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.visibleSequence)

                    return _size
                }

                override fun encode(writer: ProtoWriter, value: Notify) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionID)
                    ProtoAdapter.INT64.encodeWithTag(writer, 2, value.maxSequence)
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.readMaxSequence)
                    ProtoAdapter.INT64.encodeWithTag(writer, 4, value.visibleSequence)
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): Notify {
                    // These locals start null, so a tag absent from the input leaves its field
                    // null in the result.
                    var sessionID: String? = null
                    var maxSequence: Long? = null
                    var readMaxSequence: Long? = null
                    var visibleSequence: Long? = null

                    val unknownFields = reader.forEachTag(object : TagHandler {
                        override fun decodeMessage(tag: Int): Any? {
                            return when (tag) {
                                // A repeated tag overwrites the earlier value, so the last
                                // occurrence wins.
                                1 -> { sessionID = ProtoAdapter.STRING.decode(reader) }
                                2 -> { maxSequence = ProtoAdapter.INT64.decode(reader) }
                                3 -> { readMaxSequence = ProtoAdapter.INT64.decode(reader) }
                                4 -> { visibleSequence = ProtoAdapter.INT64.decode(reader) }
                                else -> TagHandler.UNKNOWN_TAG
                            }
                        }
                    })

                    return Notify(
                        sessionID,
                        maxSequence,
                        readMaxSequence,
                        visibleSequence,
                        unknownFields
                    )
                }
            }
    }

    /**
     * Builder for [Notify].
     */
    class Builder(private val message: Notify) : Message.Builder<Notify, Builder>() {
        /**
         * Returns the wrapped instance itself; no new Notify is built.
         */
        override fun build(): Notify {
            return message
        }
    }
}
