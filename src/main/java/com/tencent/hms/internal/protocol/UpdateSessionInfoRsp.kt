/*
 * Carries a response holding one optional Session, encoded and decoded as a protobuf message
 * through the shared ADAPTER. Decoding reads tag 1 with Session.ADAPTER and keeps every other
 * field as raw unknownFields bytes. The encode step writes those bytes back after the session, so
 * unrecognised data survives a decode and re-encode round trip. The Builder only wraps an instance
 * that is already built.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

import okio.ByteString

data class UpdateSessionInfoRsp(
        @field:WireField(
                tag = 1,
                adapter = "Session.ADAPTER"
        )
        val session: Session? = null,
        val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateSessionInfoRsp, UpdateSessionInfoRsp.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin callers, who use copy() instead; the builder wraps a copy that carries
     * the same values, unknownFields included.
     */
    override fun newBuilder() = Builder(copy(
            session = session,
            unknownFields = unknownFields
    ))

    class Builder(private val message: UpdateSessionInfoRsp) : Message.Builder<UpdateSessionInfoRsp, Builder>() {
        override fun build() = message
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<UpdateSessionInfoRsp> = object : ProtoAdapter<UpdateSessionInfoRsp>(
                FieldEncoding.LENGTH_DELIMITED,
                UpdateSessionInfoRsp::class.java
        ) {
            // Must agree with encode: the tagged session size, which is zero when session is null,
            // plus the raw unknown bytes.
            override fun encodedSize(value: UpdateSessionInfoRsp): Int = Session.ADAPTER.encodedSizeWithTag(1, value.session) +
                    value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: UpdateSessionInfoRsp) {
                Session.ADAPTER.encodeWithTag(writer, 1, value.session);writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UpdateSessionInfoRsp {
                var session: Session? = null
        val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
            // If tag 1 appears more than once, the last decoded session wins.
            1 -> session = Session.ADAPTER.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
                    }
                }
                return UpdateSessionInfoRsp(
                        session = session,
                        unknownFields = unknownFields
                )
            }
        }
    }

}
