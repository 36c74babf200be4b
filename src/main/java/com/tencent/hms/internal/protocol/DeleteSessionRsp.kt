/*
 * Holds one optional signed 32-bit integer in protobuf field 1, with a Wire adapter for both
 * directions. While decoding, the reader visits each tag in turn: tag 1 sets placeholder, and any
 * other tag is saved as raw bytes in unknownFields. Encoding emits the integer and then those
 * saved bytes, and encodedSize adds the same two amounts.
 */
package com.tencent.hms.internal.protocol

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

data class DeleteSessionRsp(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter.INT32"
    )
    val placeholder: Int? = null,
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<DeleteSessionRsp, DeleteSessionRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(private val message: DeleteSessionRsp) : Message.Builder<DeleteSessionRsp,
      Builder>() {
    // This hands back the message captured in newBuilder, so the builder can change no fields.
    override fun build(): DeleteSessionRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeleteSessionRsp> = object : ProtoAdapter<DeleteSessionRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteSessionRsp::class.java
    ) {
      override fun decode(reader: ProtoReader): DeleteSessionRsp {
        var placeholder: Int? = null
        // If tag 1 occurs more than once, each value replaces the one before it. Unmatched tags go
        // into the ByteString that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> placeholder = INT32.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return DeleteSessionRsp(
          placeholder = placeholder,
          unknownFields = unknownFields
        )
      }

      override fun encode(writer: ProtoWriter, value: DeleteSessionRsp) {
        // INT32 uses a varint. A value of 5 takes 1 byte after the tag byte, while any negative
        // value takes 10 bytes, and null writes nothing.
        INT32.encodeWithTag(writer, 1, value.placeholder)
        writer.writeBytes(value.unknownFields)
      }

      // For placeholder = 5 and empty unknownFields, this is 1 + 1 = 2 bytes.
      override fun encodedSize(value: DeleteSessionRsp): Int = INT32.encodedSizeWithTag(1,
          value.placeholder) + value.unknownFields.size
    }
  }
}
