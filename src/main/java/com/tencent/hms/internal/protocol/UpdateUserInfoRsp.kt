/*
 * Holds a response message that carries an optional User, serialized through the Wire protobuf
 * runtime. The companion ADAPTER does all the work. Encode writes the user under tag 1, then any
 * unknown bytes that were kept. Decode rebuilds the message and keeps fields it does not
 * recognise, so encoding it again passes them through unchanged.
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

data class UpdateUserInfoRsp(
  @field:WireField(
    tag = 1,
    adapter = "User.ADAPTER"
  )
  val user: User? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateUserInfoRsp, UpdateUserInfoRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This is hidden from Kotlin source. The builder wraps a copy, and build() returns that same
   * copy, so no field can be set through it.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(private val message: UpdateUserInfoRsp) :
      Message.Builder<UpdateUserInfoRsp, Builder>() {
    override fun build(): UpdateUserInfoRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateUserInfoRsp> = object : ProtoAdapter<UpdateUserInfoRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateUserInfoRsp::class.java
    ) {
      override fun encodedSize(`value`: UpdateUserInfoRsp): Int {
        // The total must equal the bytes that encode writes, because length-delimited framing of
        // this message depends on it. A null user adds 0.
        var size = value.unknownFields.size
        size += User.ADAPTER.encodedSizeWithTag(1, value.user)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateUserInfoRsp) {
        User.ADAPTER.encodeWithTag(writer, 1, value.user)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateUserInfoRsp {
        var user: User? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier user rather than merging with it. Any other
            // tag returns UNKNOWN_TAG, so forEachTag keeps its raw bytes in unknownFields.
            1 -> user = User.ADAPTER.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return UpdateUserInfoRsp(
          user = user,
          unknownFields = unknownFields
        )
      }
    }
  }
}
