/*
 * Encodes and decodes a protobuf response holding a list of per-user results, each pairing a uid
 * string with an int32 ret code, using Wire adapters. Each message type has a companion ADAPTER
 * that sizes, writes and reads it field by field. The outer adapter delegates every list element
 * to the nested adapter through asRepeated. Bytes for tags the decoders do not handle come back
 * from forEachTag and are written back after the known fields on encode. The builders only hand
 * back a message fixed when the builder is made.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.internal.Ref

import okio.ByteString

/**
 * An empty list is the default, so a response with no tag 1 entries decodes to an empty list, not
 * null.
 */
data class SetHmsUserInfoRsp(
    @field: WireField(tag = 1, adapter = "FailedIdWithRet.ADAPTER")
    val failedIdWithRet: List<FailedIdWithRet> = emptyList(),
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<SetHmsUserInfoRsp, SetHmsUserInfoRsp.Builder>(
    ADAPTER,
    unknownFields
) {
    /**
     * @suppress This method is internal only. DO NOT USE.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * The builder receives a data-class copy, so build returns that copy and not this instance.
     */
    override fun newBuilder(): Builder = Builder(this.copy())

    class Builder(
        private val message: SetHmsUserInfoRsp
    ) : Message.Builder<SetHmsUserInfoRsp, Builder>() {

        // No setters exist, so build returns the message exactly as passed in at construction.
        override fun build(): SetHmsUserInfoRsp {
            return message
        }
    }

    //SetHmsUserInfoRsp.FailedIdWithRet
    data class FailedIdWithRet(
        @field: WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter.STRING")
        val uid: String? = null,
        @field: WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter.INT32")
        val ret: Int? = null,
        val unknownFields: ByteString = ByteString.EMPTY
    ) : Message<FailedIdWithRet, FailedIdWithRet.Builder>(
        ADAPTER,
        unknownFields
    ) {
        /**
         * @suppress This method is internal only. DO NOT USE.
         */
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Builder = Builder(this.copy())

        class Builder(
            private val message: FailedIdWithRet
        ) : Message.Builder<FailedIdWithRet, Builder>() {

            override fun build(): FailedIdWithRet {
                return message
            }
        }

        companion object {
            /**
             * JvmField exposes ADAPTER as a static field, the form the WireField adapter strings
             * on this class's fields name.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<FailedIdWithRet> = object : ProtoAdapter<FailedIdWithRet>(
                FieldEncoding.LENGTH_DELIMITED,
                FailedIdWithRet::class.java
            ) {
                // Null fields add nothing to the size. For example, uid null and ret 5 give one
                // key byte plus one varint byte, so 2 plus the unknown-field bytes.
                override fun encodedSize(value: FailedIdWithRet): Int {
                    return (STRING.encodedSizeWithTag(1, value.uid)
                            + INT32.encodedSizeWithTag(2, value.ret)
                            + value.unknownFields.size)
                }

                // Fields are written in tag order, and the unknown-field bytes go last so that
                // they round-trip unchanged.
                override fun encode(writer: ProtoWriter, value: FailedIdWithRet) {
                    STRING.encodeWithTag(writer, 1, value.uid)
                    INT32.encodeWithTag(writer, 2, value.ret)
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): FailedIdWithRet {
                    // The anonymous handler below assigns these holders, so they act as shared
                    // mutable slots; a field whose tag is absent stays null.
                    val uid = Ref.ObjectRef<String?>()
                    uid.element = null
                    val ret = Ref.ObjectRef<Int?>()
                    ret.element = null
                    val unknownFields = reader.forEachTag(object : TagHandler {
                        // If a tag repeats, the later value overwrites the earlier one, because
                        // each match simply reassigns the holder.
                        override fun decodeMessage(tag: Int): Any = when (tag) {
                            1 -> {
                                uid.element = ProtoAdapter.STRING.decode(reader)
                            }
                            2 -> {
                                ret.element = ProtoAdapter.INT32.decode(reader)
                            }
                            else -> {
                                // Any other tag returns the UNKNOWN_TAG marker instead of a
                                // decoded value, so no field is set for it.
                                TagHandler.UNKNOWN_TAG
                            }
                        }
                    })
                    // The unknown-field bytes collected by forEachTag are kept on the result so
                    // that encode can write them back.
                    return FailedIdWithRet(uid.element, ret.element, unknownFields)
                }
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SetHmsUserInfoRsp> = object : ProtoAdapter<SetHmsUserInfoRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            SetHmsUserInfoRsp::class.java
        ) {
            override fun encodedSize(value: SetHmsUserInfoRsp): Int {
                // The repeated adapter sizes each element under its own tag 1 key, so an empty
                // list contributes 0.
                return (FailedIdWithRet.ADAPTER.asRepeated()
                    .encodedSizeWithTag(1, value.failedIdWithRet)
                        + value.unknownFields.size)
            }

            override fun encode(
                writer: ProtoWriter,
                value: SetHmsUserInfoRsp
            ) {
                // Each list element is written in list order as a separate tag 1 entry.
                FailedIdWithRet.ADAPTER.asRepeated()
                    .encodeWithTag(writer, 1, value.failedIdWithRet)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SetHmsUserInfoRsp {
                // The list is filled as tag 1 entries arrive, so the decoded order matches the
                // wire order.
                val failedIdWithRet = mutableListOf<FailedIdWithRet>()
                val unknownFields = reader.forEachTag(object : TagHandler {
                    override fun decodeMessage(tag: Int): Any {
                        return when (tag) {
                            1 -> {
                                // Each tag 1 occurrence decodes exactly one nested message and
                                // appends it to the list.
                                failedIdWithRet.add(FailedIdWithRet.ADAPTER.decode(reader))
                            }
                            else -> {
                                // Unhandled tags are flagged with UNKNOWN_TAG rather than being
                                // added to the list.
                                TagHandler.UNKNOWN_TAG
                            }
                        }
                    }
                })
                // The mutable list is passed in as the List field, with unknown-field bytes kept
                // for re-encoding.
                return SetHmsUserInfoRsp(failedIdWithRet, unknownFields)
            }
        }
    }
}
