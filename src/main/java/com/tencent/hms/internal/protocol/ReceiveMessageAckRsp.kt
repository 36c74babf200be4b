/*
 * Defines an acknowledgement response carrying just an optional int32 at tag 1, together with a
 * Wire adapter that decodes, encodes and sizes it. The decode path fills a local through an inline
 * tag handler and returns whatever the reader collected for unlisted tags as unknownFields, which
 * encode appends after the field.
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

data class ReceiveMessageAckRsp(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter.INT32", tag = 1)
    val placeholder: Int? = null,
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<ReceiveMessageAckRsp, ReceiveMessageAckRsp.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Builder = Builder(copy())

    class Builder(
        private val message: ReceiveMessageAckRsp
    ) : Message.Builder<ReceiveMessageAckRsp, Builder>() {
        // build hands back the wrapped message itself, not a new one.
        override fun build(): ReceiveMessageAckRsp = message
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReceiveMessageAckRsp> = object : ProtoAdapter<ReceiveMessageAckRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReceiveMessageAckRsp::class.java
        ) {
            override fun decode(reader: ProtoReader): ReceiveMessageAckRsp {
                var placeholder: Int? = null
                val unknownFields = reader.forEachTag(object : TagHandler {
                  override fun decodeMessage(tag: Int): Any? {
                    when(tag) {
                      // If tag 1 occurs more than once, each read overwrites placeholder, so the
                      // last value wins.
                      1 -> placeholder = ProtoAdapter.INT32.decode(reader)
                      else -> return TagHandler.UNKNOWN_TAG
                    }
                    return Unit
                    }
                })
                return ReceiveMessageAckRsp(
                    placeholder = placeholder,
                    unknownFields = unknownFields
                )
            }

            override fun encode(writer: ProtoWriter, value: ReceiveMessageAckRsp) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder)

                writer.writeBytes(value.unknownFields)
            }

            // A negative placeholder costs far more than a positive one: -1 is written as a
            // 10-byte varint, so the size is 1 key byte plus 10, 11 in all, before unknownFields.
            override fun encodedSize(`value`: ReceiveMessageAckRsp): Int =
                ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + value.unknownFields.size
        }
    }
}
