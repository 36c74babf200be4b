/*
 * Holds the user record of the protocol and the Wire adapter that turns it into protobuf bytes and
 * back. The record has six optional fields: four strings, a 64-bit timestamp and raw bytes. Each
 * defaults to null, which means the field is absent on the wire. encodedSize, encode and decode
 * all walk the same tag list (1 to 4, 6 and 7), so all three must change together when a field is
 * added. Tag 5 has no field here. When decoded it lands in unknownFields, and encode writes it
 * back after the known fields.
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

data class User(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val uid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val avatarUrl: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val remark: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val updateTimestamp: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter.BYTES"
  )
  val businessBuffer: ByteString? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<User, User.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This is hidden from Kotlin source. The builder only wraps a copy, and build() hands that copy
   * back unchanged.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(private val message: User) : Message.Builder<User, Builder>() {
    override fun build(): User = message
  }

  companion object {
    /**
     * JvmField exposes ADAPTER as a static field, which the adapter strings in WireField
     * annotations, such as "User.ADAPTER", refer to.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<User> = object : ProtoAdapter<User>(
      FieldEncoding.LENGTH_DELIMITED, 
      User::class.java
    ) {
      override fun encodedSize(`value`: User): Int {
        // Each null field adds 0. For example, uid = "ab" costs 1 tag byte, 1 length byte and 2
        // data bytes, 4 in all. updateTimestamp = 1 adds a tag byte and a 1-byte varint, giving 6
        // before the unknown bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatarUrl)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.remark)
        // INT64 is written as a plain varint, so a negative timestamp takes 10 bytes plus its tag
        // byte.
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.updateTimestamp)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(7, value.businessBuffer)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: User) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatarUrl)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.remark)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.updateTimestamp)
        ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.businessBuffer)
        // Unknown bytes come last, after the known tags in ascending order, so the output length
        // matches the size counted in encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): User {
        var uid: String? = null
        var name: String? = null
        var avatarUrl: String? = null
        var remark: String? = null
        var updateTimestamp: Long? = null
        var businessBuffer: ByteString? = null
        // The locals start null, so a field missing from the input stays null in the result. A tag
        // seen twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> uid = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> avatarUrl = ProtoAdapter.STRING.decode(reader)
            4 -> remark = ProtoAdapter.STRING.decode(reader)
            6 -> updateTimestamp = ProtoAdapter.INT64.decode(reader)
            // The else branch sends tag 5 and any tag above 7 to UNKNOWN_TAG, so forEachTag keeps
            // their raw bytes in unknownFields instead of dropping them.
            7 -> businessBuffer = ProtoAdapter.BYTES.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return User(
          uid = uid,
          name = name,
          avatarUrl = avatarUrl,
          remark = remark,
          updateTimestamp = updateTimestamp,
          businessBuffer = businessBuffer,
          unknownFields = unknownFields
        )
      }
    }
  }
}
