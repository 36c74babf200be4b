/*
 * Defines a protobuf request message and the Wire adapter that converts it to and from bytes. The
 * message holds an optional header, two optional strings and an optional 64-bit integer. decode
 * reads tags in whatever order they arrive into local variables, then builds the immutable data
 * class. encode writes tags 1 to 4 in order and then appends any unknown bytes kept from decoding.
 * encodedSize must add up exactly what encode writes.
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

data class UpdateSessionBannedReq(
    @field:WireField(tag = 1, adapter = "HmsHeader.ADAPTER")
    val hmsHeader: HmsHeader? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter.STRING")
    val sessionID: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter.STRING")
    val uid: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter.INT64")
    val durationTimestampOfBan: Long? = null,
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateSessionBannedReq, UpdateSessionBannedReq.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
    )
    /**
     * Hidden from Kotlin callers, who use copy() instead; the Builder wraps a copy() of this
     * message and build returns that copy unchanged.
     */
    override fun newBuilder() = Builder(copy())

    class Builder(private val message: UpdateSessionBannedReq) : Message.Builder<UpdateSessionBannedReq, Builder>() {
        override fun build() = message
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateSessionBannedReq> = object
            : ProtoAdapter<UpdateSessionBannedReq>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateSessionBannedReq::class.java
        ) {
            override fun decode(reader: ProtoReader): UpdateSessionBannedReq {
                var hmsHeader: HmsHeader? = null
                var sessionID: String? = null
                var uid: String? = null
                var durationTimestampOfBan: Long? = null
                // Each branch only reassigns a local, so when a tag repeats the last value wins.
                // Tags other than 1 to 4 yield TagHandler.UNKNOWN_TAG, and the ByteString that
                // forEachTag returns becomes unknownFields.
                val unknownFields = reader.forEachTag {
                    when (it) {
                        1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
                        2 -> sessionID = ProtoAdapter.STRING.decode(reader)
                        3 -> uid = ProtoAdapter.STRING.decode(reader)
                        4 -> durationTimestampOfBan = ProtoAdapter.INT64.decode(reader)
                        else -> TagHandler.UNKNOWN_TAG
                    }
                }
                return UpdateSessionBannedReq(
                    hmsHeader = hmsHeader,
                    sessionID = sessionID,
                    uid = uid,
                    durationTimestampOfBan = durationTimestampOfBan,
                    unknownFields = unknownFields
                )
            }

            override fun encode(writer: ProtoWriter, value: UpdateSessionBannedReq) {
                HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uid)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.durationTimestampOfBan)
                // Unknown bytes are written last, so re-encoding a decoded message places them
                // after fields 1 to 4 wherever they first appeared.
                writer.writeBytes(value.unknownFields)
            }

            // Must mirror encode field by field: a null field adds 0, and unknownFields adds its
            // raw byte length.
            override fun encodedSize(value: UpdateSessionBannedReq) = HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.uid) +
                    ProtoAdapter.INT64.encodedSizeWithTag(4, value.durationTimestampOfBan) +
                    value.unknownFields.size
        }
    }
}
