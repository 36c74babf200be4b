/*
 * UserInSession is a protobuf message describing one user's membership in a session: identifiers,
 * remarks, an opaque business payload, a permission and three Long timestamps, each optional. The
 * companion ADAPTER turns instances into wire bytes and back. encodedSize and encode walk the same
 * fields in tag order, and decode rebuilds an instance from a reader. Any field outside tags 1–8
 * is kept in unknownFields, and encode writes it back after the known fields, so those bytes
 * survive a decode followed by an encode.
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
 * Every known field defaults to null, so an absent tag and a missing value look the same.
 * unknownFields defaults to an empty ByteString and is never null.
 */
data class UserInSession(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val uid: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val sid: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val remarks: String? = null,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter.BYTES"
  )
  val businessBuffer: ByteString? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val updateTimestamp: Long? = null,
  @field:WireField(
      tag = 6,
      adapter = "PermissionType.ADAPTER"
  )
  val permission: PermissionType? = null,
  @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val joinTimestamp: Long? = null,
  @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val banExpirationTimestamp: Long? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<UserInSession, UserInSession.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * The builder wraps a copy of this message and has no setters of its own. build() hands back
   * that copy unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder(copy())
    return builder
  }

  /**
   * The !== check before each != only skips the structural comparison when both sides are the same
   * reference. unknownFields is compared too, so two messages with identical known fields but
   * different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UserInSession) return false
    if (uid !== other.uid) {
      if (uid != other.uid) return false
    }
    if (sid !== other.sid) {
      if (sid != other.sid) return false
    }
    if (remarks !== other.remarks) {
      if (remarks != other.remarks) return false
    }
    if (businessBuffer !== other.businessBuffer) {
      if (businessBuffer != other.businessBuffer) return false
    }
    if (updateTimestamp !== other.updateTimestamp) {
      if (updateTimestamp != other.updateTimestamp) return false
    }
    if (permission !== other.permission) {
      if (permission != other.permission) return false
    }
    if (joinTimestamp !== other.joinTimestamp) {
      if (joinTimestamp != other.joinTimestamp) return false
    }
    if (banExpirationTimestamp !== other.banExpirationTimestamp) {
      if (banExpirationTimestamp != other.banExpirationTimestamp) return false
    }
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Each null field adds 0 before the running value is multiplied by 31. Two all-null messages
   * with empty unknownFields therefore hash alike, which keeps hashCode consistent with equals.
   */
  override fun hashCode(): Int {
    var result = uid?.hashCode() ?: 0
    result = result * 31 + (sid?.hashCode() ?: 0)
    result = result * 31 + (remarks?.hashCode() ?: 0)
    result = result * 31 + (businessBuffer?.hashCode() ?: 0)
    result = result * 31 + (updateTimestamp?.hashCode() ?: 0)
    result = result * 31 + (permission?.hashCode() ?: 0)
    result = result * 31 + (joinTimestamp?.hashCode() ?: 0)
    result = result * 31 + (banExpirationTimestamp?.hashCode() ?: 0)
    result = result * 31 + unknownFields.hashCode()
    return result
  }

  override fun toString(): String =
      "UserInSession(uid=$uid, sid=$sid, remarks=$remarks, businessBuffer=$businessBuffer, updateTimestamp=$updateTimestamp, permission=$permission, joinTimestamp=$joinTimestamp, banExpirationTimestamp=$banExpirationTimestamp, unknownFields=$unknownFields)"

  class Builder(private val message: UserInSession) : Message.Builder<UserInSession, Builder>() {
    override fun build(): UserInSession = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserInSession> = object :
        ProtoAdapter<UserInSession>(FieldEncoding.LENGTH_DELIMITED, UserInSession::class.java) {
      // The total must match exactly what encode writes, because callers can size a buffer or a
      // length prefix from it. Null fields add nothing, and unknownFields counts its raw byte
      // length.
      override fun encodedSize(value: UserInSession): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.remarks)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.businessBuffer)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.updateTimestamp)
        size += PermissionType.ADAPTER.encodedSizeWithTag(6, value.permission)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.joinTimestamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.banExpirationTimestamp)
        return size
      }

      // Fields are written in ascending tag order and null ones are skipped. The retained unknown
      // bytes are appended last, unchanged.
      override fun encode(writer: ProtoWriter, value: UserInSession) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.remarks)
        ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.businessBuffer)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.updateTimestamp)
        PermissionType.ADAPTER.encodeWithTag(writer, 6, value.permission)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.joinTimestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.banExpirationTimestamp)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so a tag missing from the input stays null in the result. If a
      // tag repeats, each later value overwrites the earlier one, and the last one wins.
      override fun decode(reader: ProtoReader): UserInSession {
        var uid: String? = null
        var sid: String? = null
        var remarks: String? = null
        var businessBuffer: ByteString? = null
        var updateTimestamp: Long? = null
        var permission: PermissionType? = null
        var joinTimestamp: Long? = null
        var banExpirationTimestamp: Long? = null
        // For any tag other than 1–8, the else branch yields TagHandler.UNKNOWN_TAG. Whatever
        // forEachTag returns then becomes the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.STRING.decode(reader)
            2 -> sid = ProtoAdapter.STRING.decode(reader)
            3 -> remarks = ProtoAdapter.STRING.decode(reader)
            4 -> businessBuffer = ProtoAdapter.BYTES.decode(reader)
            5 -> updateTimestamp = ProtoAdapter.INT64.decode(reader)
            // The permission value is decoded through PermissionType's own adapter rather than a
            // built-in scalar adapter.
            6 -> permission = PermissionType.ADAPTER.decode(reader)
            7 -> joinTimestamp = ProtoAdapter.INT64.decode(reader)
            8 -> banExpirationTimestamp = ProtoAdapter.INT64.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        // Fields are passed by name, so reordering the constructor parameters cannot silently swap
        // values between fields of the same type, such as the three timestamps.
        return UserInSession(
            uid = uid,
            sid = sid,
            remarks = remarks,
            businessBuffer = businessBuffer,
            updateTimestamp = updateTimestamp,
            permission = permission,
            joinTimestamp = joinTimestamp,
            banExpirationTimestamp = banExpirationTimestamp,
            unknownFields = unknownFields
        )
      }
    }
  }
}
