/*
 * Defines a protobuf message summarising one message (a sequence number, a type, opaque business
 * bytes, an unread-remind flag and an operation type), along with the Wire adapter that sizes,
 * writes and reads it. Encoding writes each non-null field under tags 1 to 5 and then appends the
 * preserved unknown bytes. Decoding accepts tags in any order, and a repeated tag overwrites the
 * earlier value. The reader gathers unrecognised tags into unknownFields, so they survive a
 * decode-encode round trip.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import okio.ByteString

/**
 * Every field is nullable, and null means the field is absent on the wire. unknownFields holds the
 * raw bytes of tags the decoder did not recognise.
 */
data class OutLookMessageBrief(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter.INT64")
        val sequence: Long? = null,
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter.UINT32")
        val type: Int? = null,
        @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter.BYTES")
        val businessBuffer: ByteString? = null,
        @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter.BOOL")
        val isUnReadRemind: Boolean? = null,
        @field:WireField(tag = 5, adapter = "OpType.ADAPTER")
        val opType: OpType? = null,
        val unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<OutLookMessageBrief, OutLookMessageBrief.Builder>(ADAPTER, unknownFields) {

    companion object {
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<OutLookMessageBrief> = object : com.squareup.wire.ProtoAdapter<OutLookMessageBrief>(
                com.squareup.wire.FieldEncoding.LENGTH_DELIMITED,
                OutLookMessageBrief::class.java
        ) {
            // This must equal exactly what encode writes. A null field contributes zero bytes, and
            // unknownFields adds its raw length. For example, with only sequence = 1 set, the size
            // is 1 tag byte plus 1 varint byte, giving 2.
            override fun encodedSize(value: OutLookMessageBrief): Int {
                return com.squareup.wire.ProtoAdapter.INT64.encodedSizeWithTag(1, value.sequence) +
                        com.squareup.wire.ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type) +
                        com.squareup.wire.ProtoAdapter.BYTES.encodedSizeWithTag(3, value.businessBuffer) +
                        com.squareup.wire.ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isUnReadRemind) +
                        OpType.ADAPTER.encodedSizeWithTag(5, value.opType) +
                        value.unknownFields.size
            }

            // Fields are written in tag order and unknown bytes go last. The writer relies on
            // encodedSize for the length prefix, so any field added here must also be added there.
            override fun encode(writer: ProtoWriter, value: OutLookMessageBrief) {
                com.squareup.wire.ProtoAdapter.INT64.encodeWithTag(writer, 1, value.sequence)
                com.squareup.wire.ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type)
                com.squareup.wire.ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.businessBuffer)
                com.squareup.wire.ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isUnReadRemind)
                OpType.ADAPTER.encodeWithTag(writer, 5, value.opType)
                writer.writeBytes(value.unknownFields)
            }

            // Locals start as null so that tags missing from the input remain null in the result.
            override fun decode(reader: ProtoReader): OutLookMessageBrief {
                var sequence: Long? = null
                var type: Int? = null
                var businessBuffer: ByteString? = null
                var isUnReadRemind: Boolean? = null
                var opType: OpType? = null
                // forEachTag calls the lambda once per tag and returns the bytes of every tag
                // answered with UNKNOWN_TAG.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sequence = com.squareup.wire.ProtoAdapter.INT64.decode(reader)
                        2 -> type = com.squareup.wire.ProtoAdapter.UINT32.decode(reader)
                        3 -> businessBuffer = com.squareup.wire.ProtoAdapter.BYTES.decode(reader)
                        4 -> isUnReadRemind = com.squareup.wire.ProtoAdapter.BOOL.decode(reader)
                        5 -> opType = OpType.ADAPTER.decode(reader)
                        // Tags not handled here are collected by the reader as unknown fields
                        else -> TagHandler.UNKNOWN_TAG
                    }
                }
                return OutLookMessageBrief(
                        sequence = sequence,
                        type = type,
                        businessBuffer = businessBuffer,
                        isUnReadRemind = isUnReadRemind,
                        opType = opType,
                        unknownFields = unknownFields
                )
            }
        }
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Builder = Builder(this.copy())

    /**
     * Every field takes part in the comparison, including unknownFields, so two briefs that differ
     * only in unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutLookMessageBrief) return false
        return sequence == other.sequence &&
                type == other.type &&
                businessBuffer == other.businessBuffer &&
                isUnReadRemind == other.isUnReadRemind &&
                opType == other.opType &&
                unknownFields == other.unknownFields
    }

    class Builder(private val message: OutLookMessageBrief) : com.squareup.wire.Message.Builder<OutLookMessageBrief, Builder>() {
        override fun build(): OutLookMessageBrief {
            return message
        }
    }

    /**
     * value is the integer written on the wire for each constant.
     */
    enum class OpType constructor(override val value: Int) : com.tencent.hms.internal.repacked.com.squareup.wire.WireEnum {
        NoUse(0),
        ReadClear(1),
        EventClear(2);

        companion object {
            @JvmField
            val ADAPTER: com.squareup.wire.ProtoAdapter<OpType> = object : com.tencent.hms.internal.repacked.com.squareup.wire.EnumAdapter<OpType>(OpType::class.java) {
                override fun fromValue(value: Int): OpType = OpType.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): OpType = when (value) {
                0 -> NoUse
                1 -> ReadClear
                2 -> EventClear
                else -> throw IllegalArgumentException("Unexpected value: $value")
            }
        }
    }
}
