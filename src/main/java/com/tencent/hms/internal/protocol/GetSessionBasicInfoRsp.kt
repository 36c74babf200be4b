/*
 * Defines the response message that maps session ID strings to Session values, and its protobuf
 * encoding. The ADAPTER holds one map adapter that sizing, writing and reading all share, so the
 * three agree on the entry format. Decoding merges every map record it reads and keeps
 * unrecognised tags as raw bytes for re-encoding.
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

data class GetSessionBasicInfoRsp(
    @field:WireField(
        tag = 1,
        adapter = "sessionsAdapter"
    )
    val sessions: Map<String, Session>,
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetSessionBasicInfoRsp, GetSessionBasicInfoRsp.Builder>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetSessionBasicInfoRsp> = object : ProtoAdapter<GetSessionBasicInfoRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetSessionBasicInfoRsp::class.java
        ) {
            // Keys are encoded as strings and values through Session.ADAPTER. The adapter is built
            // once with ADAPTER and reused on every call.
            private val sessionsAdapter: ProtoAdapter<Map<String, Session>> = ProtoAdapter.newMapAdapter(
                ProtoAdapter.STRING, 
                Session.ADAPTER
            )
            
            // Counts every map entry under tag 1 plus the raw unknown bytes, matching what
            // `encode` writes.
            override fun encodedSize(value: GetSessionBasicInfoRsp): Int = 
                sessionsAdapter.encodedSizeWithTag(1, value.sessions) +
                value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: GetSessionBasicInfoRsp) {
                sessionsAdapter.encodeWithTag(writer, 1, value.sessions)
                // Appends unknown bytes so they are preserved on re-encode.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GetSessionBasicInfoRsp {
                val sessions = mutableMapOf<String, Session>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record decodes to a map that `putAll` merges in. A key that
                        // arrives twice keeps its later value.
                        1 -> sessions.putAll(sessionsAdapter.decode(reader))
                        else -> TagHandler.UNKNOWN_TAG
                    }
                }
                // If no tag 1 arrived, `sessions` stays an empty map. It is never null, since the
                // constructor has no default for it.
                return GetSessionBasicInfoRsp(
                    sessions = sessions,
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
     * Hidden from Kotlin. The builder holds a copy of this message.
     */
    override fun newBuilder(): Builder = Builder(copy())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetSessionBasicInfoRsp) return false
        // Map equality ignores entry order, but unknown bytes must match exactly.
        return sessions == other.sessions
                && unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        var result = sessions.hashCode()
        result = 31 * result + unknownFields.hashCode()
        return result
    }

    override fun toString(): String =
        "GetSessionBasicInfoRsp(sessions=$sessions, unknownFields=$unknownFields)"

    class Builder(private val message: GetSessionBasicInfoRsp) : Message.Builder<GetSessionBasicInfoRsp, Builder>() {
        /**
         * Returns the wrapped copy as is.
         */
        override fun build(): GetSessionBasicInfoRsp = message
    }
}
