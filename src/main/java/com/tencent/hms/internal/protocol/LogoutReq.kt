/*
 * Defines a protobuf request message that wraps an optional HmsHeader under tag 1 and keeps
 * unmodelled fields as raw bytes. The companion ADAPTER delegates the header's sizing, writing and
 * reading to HmsHeader.ADAPTER. It keeps encodedSize consistent with encode, which writes the
 * header before the unknown bytes. Decode rebuilds the message from what forEachTag reads.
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

data class LogoutReq(
  @WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<LogoutReq, LogoutReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * build hands back the copied message unchanged, so the builder cannot alter fields.
   */
  override fun newBuilder(): Builder = Builder(this.copy())

  class Builder(private val message: LogoutReq) : Message.Builder<LogoutReq, Builder>() {
    override fun build(): LogoutReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogoutReq> = object :
      ProtoAdapter<LogoutReq>(FieldEncoding.LENGTH_DELIMITED, LogoutReq::class.java) {
      override fun encodedSize(value: LogoutReq): Int = HmsHeader.ADAPTER.encodedSizeWithTag(1,
      value.hmsHeader) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: LogoutReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        // Re-emitting the kept unknown bytes lets fields outside this class survive a round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LogoutReq {
        var hmsHeader: HmsHeader? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Any tag other than 1 is left for forEachTag to keep, and a repeated tag 1 overwrites
            // the header.
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return LogoutReq(
          hmsHeader = hmsHeader,
          unknownFields = unknownFields
        )
      }
    }
  }
}
