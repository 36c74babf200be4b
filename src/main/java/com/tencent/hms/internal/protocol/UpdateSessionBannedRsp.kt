/*
 * Defines a response message with one optional 32-bit integer under tag 1, plus its Wire adapter.
 * decode keeps tag 1 and stores any other tags as unknownFields. encode writes tag 1 and then the
 * unknown bytes, and encodedSize sums the same two parts.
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

data class UpdateSessionBannedRsp(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter.INT32")
    val placeholder: Int? = null,
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateSessionBannedRsp, UpdateSessionBannedRsp.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
    )
    /**
     * Hidden from Kotlin callers; the Builder holds a copy() and build hands it back unchanged.
     */
    override fun newBuilder() = Builder(copy())

    class Builder(private val message: UpdateSessionBannedRsp) : Message.Builder<UpdateSessionBannedRsp, Builder>() {
        override fun build() = message
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateSessionBannedRsp> = object : ProtoAdapter<UpdateSessionBannedRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateSessionBannedRsp::class.java
        ) {
            override fun decode(reader: ProtoReader): UpdateSessionBannedRsp {
                var placeholder: Int? = null
                // If tag 1 appears more than once the last value wins. Any other tag is answered
                // with TagHandler.UNKNOWN_TAG and kept in the returned ByteString.
                val unknownFields = reader.forEachTag {
                    when (it) {
                        1 -> placeholder = ProtoAdapter.INT32.decode(reader)
                        else -> TagHandler.UNKNOWN_TAG
                    }
                }
                return UpdateSessionBannedRsp(placeholder = placeholder, unknownFields = unknownFields)
            }

            override fun encode(writer: ProtoWriter, value: UpdateSessionBannedRsp) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder)
                writer.writeBytes(value.unknownFields)
            }

            // Example: placeholder = 5 with no unknown bytes gives 2, one key byte for tag 1 plus
            // one varint byte for 5, while null gives 0. Any change to encode needs the same
            // change here.
            override fun encodedSize(value: UpdateSessionBannedRsp) = ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + value.unknownFields.size
        }
    }
}
