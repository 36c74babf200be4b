/*
 * Holds one user's settings for a session as a protobuf message: alert type, friend type, update
 * timestamp, permission and the uid the session is shown to. A Wire adapter measures, writes and
 * reads the message. Encoding writes fields 1 to 5 in order and then the kept unknown bytes.
 * Decoding gathers the tags into locals and builds one immutable instance.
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

/**
 * A null field means the field is absent, and the adapter writes nothing for it.
 */
data class UserRelatedSessionInfo(
    @field:WireField(
        tag = 1,
        adapter = "MsgAlertType.ADAPTER"
    )
    val msgAlertType: MsgAlertType? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter.INT32"
    )
    val friendType: Int? = null,

    /**
     * last update timestamp of session info
     * 会话信息变更时间戳
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val updateTimestamp: Long? = null,

    @field:WireField(
        tag = 4,
        adapter = "PermissionType.ADAPTER"
    )
    val permission: PermissionType? = null,

    /**
     * this field show this session to who
     *
     * 该会话给谁显示
     */
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val toUid: String? = null,
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<UserRelatedSessionInfo, UserRelatedSessionInfo.Builder>(ADAPTER, unknownFields) {

    /**
     * Returns a Builder around a copy of this message, so the builder never shares this instance;
     * it is hidden from Kotlin callers, who use copy() instead.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    public override fun newBuilder(): Builder = Builder(copy())

    /**
     * Has no setters: it only holds a finished message, and build() returns that message
     * unchanged.
     */
    public class Builder(private val message: UserRelatedSessionInfo) :
        com.squareup.wire.Message.Builder<UserRelatedSessionInfo, Builder>() {
        public override fun build(): UserRelatedSessionInfo = message
    }

    public companion object {
        /**
         * Uses length-delimited encoding, because an embedded message is written with a length
         * prefix.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<UserRelatedSessionInfo> = object : ProtoAdapter<UserRelatedSessionInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            UserRelatedSessionInfo::class.java
        ) {
            // Must match the bytes that encode writes, since writers use it for the length prefix.
            // For example, with only friendType = 5 set, the tag byte (1) plus the varint 5 (1
            // byte) gives a size of 2.
            override fun encodedSize(value: UserRelatedSessionInfo): Int {
                var size = value.unknownFields.size
                size += MsgAlertType.ADAPTER.encodedSizeWithTag(1, value.msgAlertType)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.friendType)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.updateTimestamp)
                size += PermissionType.ADAPTER.encodedSizeWithTag(4, value.permission)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.toUid)
                return size
            }

            // Fields are written in tag order, and the unknown bytes go last, so data this class
            // does not know survives a decode followed by an encode.
            override fun encode(writer: ProtoWriter, value: UserRelatedSessionInfo) {
                writer.run {
                    MsgAlertType.ADAPTER.encodeWithTag(writer, 1, value.msgAlertType)
                    ProtoAdapter.INT32.encodeWithTag(writer, 2, value.friendType)
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.updateTimestamp)
                    PermissionType.ADAPTER.encodeWithTag(writer, 4, value.permission)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.toUid)
                    writer.writeBytes(value.unknownFields)
                }
            }

            // Any tag that never arrives stays null; if a tag repeats, the later value overwrites
            // the earlier one.
            override fun decode(reader: ProtoReader): UserRelatedSessionInfo {
                var msgAlertType: MsgAlertType? = null
                var friendType: Int? = null
                var updateTimestamp: Long? = null
                var permission: PermissionType? = null
                var toUid: String? = null
                return reader.run {
                    // Tags other than 1 to 5 are reported as unknown, and forEachTag returns their
                    // raw bytes as unknownFields.
                    val unknownFields = forEachTag { tag ->
                        when (tag) {
                            1 -> msgAlertType = MsgAlertType.ADAPTER.decode(this)
                            2 -> friendType = ProtoAdapter.INT32.decode(this)
                            3 -> updateTimestamp = ProtoAdapter.INT64.decode(this)
                            4 -> permission = PermissionType.ADAPTER.decode(this)
                            5 -> toUid = ProtoAdapter.STRING.decode(this)
                            else -> TagHandler.UNKNOWN_TAG
                        }
                    }
                    // The instance is built only after every tag has been read.
                    UserRelatedSessionInfo(
                        msgAlertType = msgAlertType,
                        friendType = friendType,
                        updateTimestamp = updateTimestamp,
                        permission = permission,
                        toUid = toUid,
                        unknownFields = unknownFields
                    )
                }
            }

        }
    }
}
