/*
 * Describes a request to set one user's permission in a session: header, session ID, user ID and
 * PermissionType, each optional and tagged 1 to 4. The ADAPTER writes the present fields in tag
 * order, followed by unknownFields. Its decode step reads tags in any order into local variables,
 * then builds one immutable instance. Tags outside 1 to 4 are kept as raw bytes so that
 * re-encoding keeps them. The Builder only returns the copy it was given.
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

data class UpdateSessionPermissionReq(
        @field:WireField(
                tag = 1,
                adapter = "HmsHeader.ADAPTER"
        )
        val hmsHeader: HmsHeader? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter.STRING"
        )
        val sessionID: String? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter.STRING"
        )
        val uid: String? = null,
        @field:WireField(
                tag = 4,
                adapter = "PermissionType.ADAPTER"
        )
        val permission: PermissionType? = null,
        val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateSessionPermissionReq, UpdateSessionPermissionReq.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin; Java callers get a Builder around a field-by-field copy, and build()
     * hands back that same instance.
     */
    override fun newBuilder() = Builder(copy(
            hmsHeader = hmsHeader,
            sessionID = sessionID,
            uid = uid,
            permission = permission,
            unknownFields = unknownFields
    ))

    class Builder(private val message: UpdateSessionPermissionReq) : Message.Builder<UpdateSessionPermissionReq, Builder>() {
        override fun build() = message
    }

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<UpdateSessionPermissionReq> = object : ProtoAdapter<UpdateSessionPermissionReq>(
                FieldEncoding.LENGTH_DELIMITED,
                UpdateSessionPermissionReq::class.java
        ) {
            // Sums each field's tag, length and payload size, with null fields counting zero, plus
            // the raw unknown bytes; it must match what encode writes, because length-delimited
            // framing relies on it.
            override fun encodedSize(value: UpdateSessionPermissionReq): Int =
                    HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.uid) +
                    PermissionType.ADAPTER.encodedSizeWithTag(4, value.permission) +
                    value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: UpdateSessionPermissionReq) {
                // Writes fields in tag order 1 to 4, then unknownFields, so a decoded and
                // re-encoded message keeps data from fields this class does not define.
                HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader);ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID);ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uid);PermissionType.ADAPTER.encodeWithTag(writer, 4, value.permission);writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UpdateSessionPermissionReq {
                // Each field starts null, so a tag missing from the input leaves that property
                // null instead of failing.
                var hmsHeader: HmsHeader? = null
                var sessionID: String? = null
                var uid: String? = null
                var permission: PermissionType? = null
        // A repeated tag overwrites the earlier value, so the last one wins; returning
        // TagHandler.UNKNOWN_TAG leaves the field to forEachTag, whose result becomes
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID = ProtoAdapter.STRING.decode(reader)
            3 -> uid = ProtoAdapter.STRING.decode(reader)
            4 -> permission = PermissionType.ADAPTER.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
                    }
                }
                return UpdateSessionPermissionReq(
                        hmsHeader = hmsHeader,
                        sessionID = sessionID,
                        uid = uid,
                        permission = permission,
                        unknownFields = unknownFields
                )
            }
        }
    }

}
