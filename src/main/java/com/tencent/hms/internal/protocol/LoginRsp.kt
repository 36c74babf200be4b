/*
 * Holds a login response with an optional token string under tag 1 and any unrecognised bytes.
 * ADAPTER converts it to and from the protobuf wire format.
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

data class LoginRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val token: String? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<LoginRsp, LoginRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers. It wraps a copy, which build returns unchanged.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: LoginRsp
  ) : Message.Builder<LoginRsp, Builder>() {
    override fun build(): LoginRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoginRsp> = object : ProtoAdapter<LoginRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      LoginRsp::class.java
    ) {
      override fun encode(writer: ProtoWriter, value: LoginRsp) {
        STRING.encodeWithTag(writer, 1, value.token)
        writer.writeBytes(value.unknownFields)
      }

      override fun encodedSize(value: LoginRsp): Int {
        var size = value.unknownFields.size
        // For the token "abc", this adds one key byte, one length byte and three UTF-8 bytes, 5 in
        // all, on top of the unknown bytes.
        size += STRING.encodedSizeWithTag(1, value.token)
        return size
      }

      override fun decode(reader: ProtoReader): LoginRsp {
        var token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A later tag 1 overwrites an earlier one. Any other tag returns UNKNOWN_TAG and is
            // collected in unknownFields.
            1 -> token = STRING.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return LoginRsp(
          token = token,
          unknownFields = unknownFields
        )
      }
    }
  }
}
