/*
 * Defines the protobuf response message for the remark update, which holds one optional User under
 * tag 1, plus the Wire adapter that reads and writes it. Encoding writes the user field and then
 * any retained unknown bytes. Decoding loops over the tags, takes tag 1 as a User and hands every
 * other tag to the unknown-tag path.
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

data class UpdateC2CUserRemarkRsp(
  @field:WireField(
      tag = 1,
      adapter = "User.ADAPTER"
  )
  public val user: User? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateC2CUserRemarkRsp, UpdateC2CUserRemarkRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Wraps a copy; build returns it unchanged because the Builder has no setters.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(private val message: UpdateC2CUserRemarkRsp) :
      Message.Builder<UpdateC2CUserRemarkRsp, Builder>() {
    override fun build(): UpdateC2CUserRemarkRsp = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateC2CUserRemarkRsp> =
        object : ProtoAdapter<UpdateC2CUserRemarkRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateC2CUserRemarkRsp::class.java
    ) {
      // Contributes 0 bytes when user is null, so an empty response encodes only its unknown
      // fields.
      override fun encodedSize(value: UpdateC2CUserRemarkRsp): Int = 
        User.ADAPTER.encodedSizeWithTag(1, value.user) +
        value.unknownFields.size

      // The order here, user then unknown bytes, must stay consistent with encodedSize.
      override fun encode(writer: ProtoWriter, value: UpdateC2CUserRemarkRsp): Unit {
        User.ADAPTER.encodeWithTag(writer, 1, value.user)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateC2CUserRemarkRsp {
        var user: User? = null
        // A repeated tag 1 keeps the last User read; other tags return UNKNOWN_TAG and end up in
        // the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user = User.ADAPTER.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return UpdateC2CUserRemarkRsp(
          user = user,
          unknownFields = unknownFields
        )
      }
    }
  }
}
