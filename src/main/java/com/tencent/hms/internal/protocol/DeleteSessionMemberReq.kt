/*
 * Defines a protobuf request that asks to remove members, given as user ID strings, from one
 * session, together with a request header. The companion ADAPTER turns it into wire bytes and back
 * using field tags 1, 2 and 3. Tags it does not recognise are kept as raw bytes in unknownFields
 * and written back out on encode, so they survive a round trip.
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
import okio.ByteString

/**
 * Request to delete members from session
 */
public data class DeleteSessionMemberReq(
    /**
     * HMS request header
     */
    @field:WireField(
        tag = 1,
        adapter = "HmsHeader.ADAPTER"
    )
    public val hmsHeader: HmsHeader? = null,
    /**
     * Targeted session
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    public val sessionID: String? = null,
    /**
     * Targeted members
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    public val uids: List<String> = emptyList(),
    public val unknownFields: ByteString = ByteString.EMPTY
) : Message<DeleteSessionMemberReq, DeleteSessionMemberReq.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin callers, who use copy() instead; the builder wraps a copy, so nothing
     * done through it touches this instance.
     */
    public override fun newBuilder(): Builder = Builder(copy())

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DeleteSessionMemberReq> = object : ProtoAdapter<DeleteSessionMemberReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            DeleteSessionMemberReq::class.java
        ) {
            // Must count exactly the bytes encode writes. A null header or session ID and an empty
            // uids list each add 0.
            public override fun encodedSize(`value`: DeleteSessionMemberReq): Int {
                var size = value.unknownFields.size
                size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.uids)
                return size
            }

            // Writes fields in tag order and appends the preserved unknown bytes last, matching
            // the size computed above.
            public override fun encode(writer: ProtoWriter, `value`: DeleteSessionMemberReq) {
                HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.uids)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): DeleteSessionMemberReq {
                var hmsHeader: HmsHeader? = null
                var sessionID: String? = null
                val uids = mutableListOf<String>()
                // forEachTag collects the bytes of any tag answered with UNKNOWN_TAG and returns
                // them here.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
                        2 -> sessionID = ProtoAdapter.STRING.decode(reader)
                        // Each tag-3 entry appends, so entries "a" then "b" give ["a","b"]; a
                        // repeated tag 1 or 2 keeps the last value.
                        3 -> uids.add(ProtoAdapter.STRING.decode(reader))
                        else -> TagHandler.UNKNOWN_TAG
                    }
                }
                return DeleteSessionMemberReq(
                  hmsHeader = hmsHeader,
                  sessionID = sessionID,
                  uids = uids,
                  unknownFields = unknownFields
                )
            }
        }
    }

    public class Builder(
        private val message: DeleteSessionMemberReq
    ) : Message.Builder<DeleteSessionMemberReq, Builder>() {
        /**
         * Returns the wrapped message as it is; this builder has no setters.
         */
        public override fun build(): DeleteSessionMemberReq = message
    }
}
