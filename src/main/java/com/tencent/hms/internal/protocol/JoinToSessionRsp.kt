/*
 * Defines a protobuf message that carries one optional int32 field under tag 1 and keeps the bytes
 * of any fields it does not know. The companion ADAPTER does all encoding and decoding. Its decode
 * builds the message from what forEachTag reads. encodedSize and encode write the same fields in
 * the same order.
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

data class JoinToSessionRsp(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter.INT32"
  )
  val placeholder: Int? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<JoinToSessionRsp, JoinToSessionRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * copy() yields an equal instance, and Builder.build returns it unchanged, so this builder
   * offers no setters.
   */
  override fun newBuilder(): Builder = Builder(this.copy())

  class Builder(private val message: JoinToSessionRsp) :
    Message.Builder<JoinToSessionRsp, Builder>() {
    override fun build(): JoinToSessionRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<JoinToSessionRsp> = object :
      ProtoAdapter<JoinToSessionRsp>(FieldEncoding.LENGTH_DELIMITED, JoinToSessionRsp::class.java)
      {
      override fun encodedSize(value: JoinToSessionRsp): Int =
        ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: JoinToSessionRsp) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder)
        // Writing the kept unknown bytes back after the known field lets a decode-then-encode
        // round trip preserve fields this class does not model.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): JoinToSessionRsp {
        var placeholder: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read overwrites the last, so the final value
            // wins.
            1 -> placeholder = ProtoAdapter.INT32.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return JoinToSessionRsp(
          placeholder = placeholder,
          unknownFields = unknownFields
        )
      }
    }
  }
}
