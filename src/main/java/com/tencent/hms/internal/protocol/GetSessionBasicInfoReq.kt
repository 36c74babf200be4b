/*
 * Defines the request message that carries an optional header and a list of session ID strings,
 * and its protobuf encoding. Its ADAPTER measures, writes and reads the message; `encode` and
 * `encodedSize` must follow the same fields in the same order, so that the size matches the bytes
 * written. `decode` rebuilds an instance from wire tags and keeps any unrecognised tags as raw
 * bytes.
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

data class GetSessionBasicInfoReq(
    @field:WireField(
        tag = 1,
        adapter = "HmsHeader.ADAPTER"
    )
    val hmsHeader: HmsHeader? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val sessionIDs: List<String> = listOf(),
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetSessionBasicInfoReq, GetSessionBasicInfoReq.Builder>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetSessionBasicInfoReq> = object : ProtoAdapter<GetSessionBasicInfoReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetSessionBasicInfoReq::class.java
        ) {
            // The result is the sum of the header, every session ID with its tag, and the raw
            // unknown bytes, which is exactly what `encode` writes.
            override fun encodedSize(value: GetSessionBasicInfoReq): Int = 
                HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
                ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.sessionIDs) +
                value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: GetSessionBasicInfoReq) {
                HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.sessionIDs)
                // The raw unknown bytes go after the known fields, so fields this class cannot
                // read survive a decode-then-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetSessionBasicInfoReq {
                var hmsHeader: HmsHeader? = null
                val sessionIDs = mutableListOf<String>()
                // `forEachTag` runs the lambda once per tag. Returning UNKNOWN_TAG leaves that
                // field to the reader, which collects its bytes into the returned ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, each decode replaces the previous
                        // header, so the last one wins.
                        1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
                        // Each tag-2 record appends one string in wire order. For example, records
                        // "a" then "b" give [a, b].
                        2 -> sessionIDs.add(ProtoAdapter.STRING.decode(reader))
                        else -> TagHandler.UNKNOWN_TAG
                    }
                }
                return GetSessionBasicInfoReq(
                    hmsHeader = hmsHeader,
                    sessionIDs = sessionIDs,
                    unknownFields = unknownFields
                )
            }
        }
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin callers. The builder wraps a copy, so it never shares this instance.
     */
    override fun newBuilder(): Builder = Builder(copy())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetSessionBasicInfoReq) return false
        // Unknown bytes count toward equality, so two requests with the same header and IDs but
        // different extra bytes are not equal.
        return hmsHeader == other.hmsHeader
                && sessionIDs == other.sessionIDs
                && unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // A null header hashes to 0 through Kotlin's nullable `hashCode`.
        var result = hmsHeader.hashCode()
        result = 31 * result + sessionIDs.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String =
        "GetSessionBasicInfoReq(hmsHeader=$hmsHeader, sessionIDs=$sessionIDs, unknownFields=$unknownFields)"

    class Builder(private val message: GetSessionBasicInfoReq) : Message.Builder<GetSessionBasicInfoReq, Builder>() {
        /**
         * Returns the wrapped copy unchanged. No setters exist to alter it first.
         */
        override fun build(): GetSessionBasicInfoReq = message
    }
}
