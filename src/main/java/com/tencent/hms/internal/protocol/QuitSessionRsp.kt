/*
 * Defines a response message whose only field is an optional int32 at tag 1, with a hand-written
 * Wire adapter that decodes, encodes and sizes it. Decoding collects the field through an inline
 * handler and keeps every other tag as unknownFields. Encoding writes those bytes back after the
 * field, so a message survives a round trip unchanged.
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

data class QuitSessionRsp(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter.INT32", tag = 1)
    val placeholder: Int? = null,
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<QuitSessionRsp, QuitSessionRsp.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * This is hidden from Kotlin callers. The Builder wraps a copy and build returns that same
     * instance, so no field can be changed through it.
     */
    override fun newBuilder(): Builder = Builder(copy())

    class Builder(
        private val message: QuitSessionRsp
    ) : Message.Builder<QuitSessionRsp, Builder>() {
        override fun build(): QuitSessionRsp = message
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<QuitSessionRsp> = object : ProtoAdapter<QuitSessionRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            QuitSessionRsp::class.java
        ) {
            override fun decode(reader: ProtoReader): QuitSessionRsp {
                var placeholder: Int? = null
                val unknownFields = reader.forEachTag(object : TagHandler {
                  override fun decodeMessage(tag: Int): Any? {
                    when(tag) {
                      1 -> placeholder = ProtoAdapter.INT32.decode(reader)
                      else -> return TagHandler.UNKNOWN_TAG
                    }
                    return Unit
                    }
                })
                return QuitSessionRsp(
                    placeholder = placeholder,
                    unknownFields = unknownFields
                )
            }

            override fun encode(writer: ProtoWriter, value: QuitSessionRsp) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder)

                writer.writeBytes(value.unknownFields)
            }

            // This must agree byte for byte with encode. For placeholder 5 it is 1 key byte plus 1
            // varint byte, 2 in all, plus unknownFields. A null placeholder adds 0 because nothing
            // is written.
            override fun encodedSize(`value`: QuitSessionRsp): Int =
                ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + value.unknownFields.size
        }
    }
}
