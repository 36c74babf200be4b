/*
 * Defines a protobuf response message holding a single optional int32 under tag 1, along with the
 * Wire adapter that converts it to and from bytes. decode fills the field and keeps unrecognised
 * tags as unknownFields. encode writes the field and then those bytes, and encodedSize mirrors
 * encode.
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

data class TransferGroupOwnerRsp(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter.INT32") val placeholder: Int? = null,
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<TransferGroupOwnerRsp, TransferGroupOwnerRsp.Builder>(ADAPTER, unknownFields) {

    /**
     * Hidden from Kotlin callers; the Builder only holds a copy of this message and returns it
     * from build.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Builder = Builder(copy())

    class Builder(private val message: TransferGroupOwnerRsp) : Message.Builder<TransferGroupOwnerRsp, Builder>() {

        override fun build(): TransferGroupOwnerRsp = message
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TransferGroupOwnerRsp> = object : ProtoAdapter<TransferGroupOwnerRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            TransferGroupOwnerRsp::class.java
        ) {
            override fun decode(reader: ProtoReader): TransferGroupOwnerRsp {
                var placeholder: Int? = null
                // A later tag 1 overwrites an earlier one, and any other tag is kept as unknown
                // bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> placeholder = ProtoAdapter.INT32.decode(reader)
                        else -> TagHandler.UNKNOWN_TAG
                    }
                }
                return TransferGroupOwnerRsp(placeholder, unknownFields)
            }

            override fun encode(writer: ProtoWriter, value: TransferGroupOwnerRsp) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder)
                writer.writeBytes(value.unknownFields)
            }

            // A null placeholder adds 0, so an empty message is 0 bytes; placeholder = 5 is 1 tag
            // byte + 1 varint byte = 2, while a negative value takes a 10-byte varint, 11 bytes in
            // all.
            override fun encodedSize(value: TransferGroupOwnerRsp): Int {
                return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) +
                    value.unknownFields.size
            }
        }
    }
}
