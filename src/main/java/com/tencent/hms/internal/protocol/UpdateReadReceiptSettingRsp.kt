/*
 * Models a response whose only declared content is an optional 32-bit integer under tag 1,
 * serialized through the companion ADAPTER. encodedSize and encode both skip the field when it is
 * null and then count the retained unknown bytes, so the two stay in step. Decoding starts from
 * null, overwrites the value on each tag-1 occurrence and gathers other tags into unknownFields.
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

data class UpdateReadReceiptSettingRsp(
  @field:WireField(
    tag = 1, adapter = "com.squareup.wire.ProtoAdapter.INT32")
  val placeholder: Int? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateReadReceiptSettingRsp, UpdateReadReceiptSettingRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Builder = Builder(copy())

  /**
   * Builder only wraps an already complete message; build returns it unchanged and offers no
   * setters.
   */
  class Builder(private val message: UpdateReadReceiptSettingRsp) :
    Message.Builder<UpdateReadReceiptSettingRsp, Builder>() {
    override fun build(): UpdateReadReceiptSettingRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateReadReceiptSettingRsp> =
      object : ProtoAdapter<UpdateReadReceiptSettingRsp>(FieldEncoding.LENGTH_DELIMITED, UpdateReadReceiptSettingRsp::class.java) {
        override fun encodedSize(value: UpdateReadReceiptSettingRsp): Int {
          var size = value.unknownFields.size
          // A non-null value costs one tag byte plus its varint, so 1 gives 2 bytes, while -1
          // gives 11 because negative int32 values use a ten-byte varint.
          size += INT32.encodedSizeWithTag(1, value.placeholder)
          return size
        }

        override fun encode(writer: ProtoWriter, value: UpdateReadReceiptSettingRsp) {
          INT32.encodeWithTag(writer, 1, value.placeholder)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): UpdateReadReceiptSettingRsp {
          var placeholder: Int? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> { placeholder = INT32.decode(reader) }
              else -> TagHandler.UNKNOWN_TAG
            }
          }
          return UpdateReadReceiptSettingRsp(
            placeholder = placeholder,
            unknownFields = unknownFields
          )
        }
      }
  }
}
