/*
 * Defines a protobuf response that reports the outcome of a session member deletion, one entry per
 * member, along with hand-written Wire adapters that size, encode and decode it. The outer message
 * carries a repeated list of items under tag 1. Each item carries an optional uid under tag 1 and
 * an optional result code under tag 2, and the result code's enum maps the wire integers 0 to 3.
 * Decoding reads tags in stream order and collects unrecognised tags as unknown fields. Encoding
 * writes the known fields first and then appends those unknown bytes, so re-encoding a decoded
 * message keeps data this code does not understand.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.repacked.com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.tencent.hms.internal.repacked.com.squareup.wire.WireEnum
import com.squareup.wire.WireField

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import okio.ByteString

/**
 * results defaults to an empty list, and unknownFields keeps the raw bytes of any tags not listed
 * here so that encode can write them back out.
 */
public data class DeleteSessionMemberRsp(
    @field:WireField(
        tag = 1,
        adapter = "DeleteSessionMemberResultItem.ADAPTER"
    )
    val results: List<DeleteSessionMemberResultItem> = emptyList(),
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<DeleteSessionMemberRsp, DeleteSessionMemberRsp.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * The builder wraps a copy and has no setters, so build() returns that copy unchanged. Kotlin
     * callers should use copy() to change fields.
     */
    public override fun newBuilder(): Builder = Builder(copy())

    /**
     * Each constant's value is the integer sent on the wire, and fromValue below is the only
     * mapping back from that integer.
     */
    public enum class DeleteSessionMemberResultCode(
        public override val `value`: Int
    ) : WireEnum {
        Success(0),
        Fail(1),
        NotExistInGroup(2),
        PermissionDeny(3);

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<DeleteSessionMemberResultCode> =
                object : EnumAdapter<DeleteSessionMemberResultCode>(
                        DeleteSessionMemberResultCode::class.java) {
                    // Decoding delegates to fromValue, so the constant's wire number and this
                    // mapping must stay in step when a constant is added.
                    override fun fromValue(`value`: Int): DeleteSessionMemberResultCode =
                            DeleteSessionMemberResultCode.fromValue(value)
                }

            @JvmStatic
            public fun fromValue(`value`: Int): DeleteSessionMemberResultCode = when (value) {
                0 -> Success
                1 -> Fail
                2 -> NotExistInGroup
                3 -> PermissionDeny
                else -> throw IllegalArgumentException("Unexpected value: $value")
            }
        }
    }

    /**
     * Both fields are nullable because a field missing from the wire decodes as null rather than
     * as a default value.
     */
    public data class DeleteSessionMemberResultItem(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter.STRING"
        )
        val uid: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "DeleteSessionMemberResultCode.ADAPTER"
        )
        val resultCode: DeleteSessionMemberResultCode? = null,
        val unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DeleteSessionMemberResultItem, DeleteSessionMemberResultItem.Builder>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        public override fun newBuilder(): Builder = Builder(copy())

        public class Builder(
            private val message: DeleteSessionMemberResultItem
        ) : Message.Builder<DeleteSessionMemberResultItem, Builder>() {
            // Returns the wrapped message itself, so calling build() twice gives the same
            // instance.
            public override fun build(): DeleteSessionMemberResultItem = message
        }

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<DeleteSessionMemberResultItem> =
                object : ProtoAdapter<DeleteSessionMemberResultItem>(FieldEncoding.LENGTH_DELIMITED,
                        DeleteSessionMemberResultItem::class.java) {
                    public override fun encodedSize(`value`: DeleteSessionMemberResultItem): Int {
                        // The count starts with the unknown bytes because encode appends them
                        // verbatim. A null uid or resultCode adds 0, because Wire skips null
                        // values when sizing with a tag.
                        var size = value.unknownFields.size
                        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
                        size += DeleteSessionMemberResultCode.ADAPTER.encodedSizeWithTag(2,
                                value.resultCode)
                        return size
                    }

                    public override fun encode(writer: ProtoWriter,
                            `value`: DeleteSessionMemberResultItem) {
                        // Writes fields in tag order and then the unknown bytes. The total must
                        // equal encodedSize, since that is used as this item's length prefix
                        // inside the outer message.
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
                        DeleteSessionMemberResultCode.ADAPTER.encodeWithTag(writer, 2,
                                value.resultCode)
                        writer.writeBytes(value.unknownFields)
                    }

                    public override fun decode(reader: ProtoReader): DeleteSessionMemberResultItem {
                        // The locals start as null, so an absent tag leaves its field null. If a
                        // tag appears twice, the later value overwrites the earlier one.
                        var uid: String? = null
                        var resultCode: DeleteSessionMemberResultCode? = null
                        // Tags not handled here are collected as unknown fields.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> uid = ProtoAdapter.STRING.decode(reader)
                                2 -> resultCode =
                                        DeleteSessionMemberResultCode.ADAPTER.decode(reader)
                                else -> TagHandler.UNKNOWN_TAG
                            }
                        }
                        return DeleteSessionMemberResultItem(
                                uid = uid,
                                resultCode = resultCode,
                                unknownFields = unknownFields
                        )
                    }
                }
        }
    }

    public class Builder(
        private val message: DeleteSessionMemberRsp
    ) : Message.Builder<DeleteSessionMemberRsp, Builder>() {
        public override fun build(): DeleteSessionMemberRsp = message
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<DeleteSessionMemberRsp> =
            object : ProtoAdapter<DeleteSessionMemberRsp>(FieldEncoding.LENGTH_DELIMITED,
                    DeleteSessionMemberRsp::class.java) {
                public override fun encodedSize(`value`: DeleteSessionMemberRsp): Int {
                    var size = value.unknownFields.size
                    // The repeated adapter adds a tag, a length prefix and the body for each item.
                    // An empty list adds nothing, so an empty response with no unknown fields has
                    // size 0.
                    size +=
                            DeleteSessionMemberResultItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results)
                    return size
                }

                public override fun encode(writer: ProtoWriter, `value`: DeleteSessionMemberRsp) {
                    // Each item is written as its own tag-1 record, in list order, and the unknown
                    // bytes follow.
                    DeleteSessionMemberResultItem.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                            value.results)
                    writer.writeBytes(value.unknownFields)
                }

                public override fun decode(reader: ProtoReader): DeleteSessionMemberRsp {
                    // The list starts empty, so a response with no tag-1 records decodes to an
                    // empty results list and never to null.
                    val results = mutableListOf<DeleteSessionMemberResultItem>()
                    // Tags not handled here are collected as unknown fields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // Each tag-1 record decodes one item and appends it, which keeps the
                            // wire order of the items.
                            1 -> results.add(DeleteSessionMemberResultItem.ADAPTER.decode(reader))
                            else -> TagHandler.UNKNOWN_TAG
                        }
                    }
                    return DeleteSessionMemberRsp(
                            results = results,
                            unknownFields = unknownFields
                    )
                }
            }
    }
}
