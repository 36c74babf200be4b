/*
 * Defines a protobuf request message whose only modelled field is an HmsHeader under tag 1. Fields
 * it does not model are kept as raw bytes. The companion ADAPTER sizes, writes and reads it,
 * delegating the header to HmsHeader.ADAPTER. encode writes the header before the kept unknown
 * bytes, and decode rebuilds the message from what forEachTag reads.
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

data class LoginReq(
  @WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<LoginReq, LoginReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * The builder only wraps an equal copy; build returns that copy with no way to change fields.
   */
  override fun newBuilder(): Builder = Builder(this.copy())

  class Builder(private val message: LoginReq) : Message.Builder<LoginReq, Builder>() {
    override fun build(): LoginReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoginReq> = object :
      ProtoAdapter<LoginReq>(FieldEncoding.LENGTH_DELIMITED, LoginReq::class.java) {
      override fun encodedSize(value: LoginReq): Int = HmsHeader.ADAPTER.encodedSizeWithTag(1,
      value.hmsHeader) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: LoginReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LoginReq {
        var hmsHeader: HmsHeader? = null
        // Tags the lambda marks UNKNOWN_TAG end up in the returned bytes, which become
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The nested header is read through its own adapter; a repeated tag 1 replaces the
            // earlier header.
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return LoginReq(
          hmsHeader = hmsHeader,
          unknownFields = unknownFields
        )
      }
    }
  }
}
