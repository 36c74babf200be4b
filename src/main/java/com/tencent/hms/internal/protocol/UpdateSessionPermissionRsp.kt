/*
 * Defines a protobuf message with one optional int32 field at tag 1, and the Wire adapter that
 * sizes, writes and reads it. Fields with any other tag are kept as raw bytes, so they survive a
 * decode-then-encode round trip.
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
import kotlin.jvm.JvmField

data class UpdateSessionPermissionRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter.INT32"
  )
  val placeholder: kotlin.Int? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateSessionPermissionRsp, UpdateSessionPermissionRsp.Builder>(ADAPTER, unknownFields) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateSessionPermissionRsp> = object : ProtoAdapter<UpdateSessionPermissionRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateSessionPermissionRsp::class.java
    ) {
      // This must count exactly what encode writes. A null placeholder adds nothing, so an empty
      // message sizes to just the length of unknownFields, which is zero for ByteString.EMPTY.
      override fun encodedSize(value: UpdateSessionPermissionRsp): kotlin.Int = 
        ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: UpdateSessionPermissionRsp) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateSessionPermissionRsp {
        var placeholder: kotlin.Int? = null
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          // If tag 1 appears more than once, the later value overwrites the earlier one.
          1 -> placeholder = ProtoAdapter.INT32.decode(reader)
          else -> TagHandler.UNKNOWN_TAG
        }
         }
        return UpdateSessionPermissionRsp(
          placeholder = placeholder,
          unknownFields = unknownFields
        )
      }
    }
  }

  @Deprecated("Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN)
  /**
   * This is hidden from Kotlin callers. The builder only wraps a copy, and build hands that copy
   * back unchanged, so it cannot alter any field.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: UpdateSessionPermissionRsp
  ) : Message.Builder<UpdateSessionPermissionRsp, Builder>() {
    override fun build(): UpdateSessionPermissionRsp = message
  }
}
