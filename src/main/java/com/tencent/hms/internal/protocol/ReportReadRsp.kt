/*
 * Models a protobuf response whose only known field is an optional int32 under tag 1, with all
 * other fields kept as raw bytes. Decoding through ADAPTER reads that field and collects the
 * unrecognised ones into unknownFields. Encoding writes the known field first and then replays
 * those bytes, and encodedSize reports the same total that encode produces.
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

data class ReportReadRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter.INT32"
  )
  val placeholder: Int? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportReadRsp, ReportReadRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Builder = Builder(copy())

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReportReadRsp) return false
    return placeholder == other.placeholder && unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    return 31 * (placeholder?.hashCode() ?: 0) + unknownFields.hashCode()
  }

  override fun toString(): String {
    return "ReportReadRsp(placeholder=$placeholder, unknownFields=$unknownFields)"
  }

  /**
   * Stores an already built message, and build returns it as is.
   */
  class Builder(private val message: ReportReadRsp) : Message.Builder<ReportReadRsp, Builder>() {
    override fun build(): ReportReadRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReportReadRsp> = object : ProtoAdapter<ReportReadRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      ReportReadRsp::class.java
    ) {
      // The total is the unknown bytes plus the tagged int32, which adds nothing when placeholder
      // is null, so it matches what encode writes.
      override fun encodedSize(value: ReportReadRsp): Int {
        var size = value.unknownFields.size + ProtoAdapter.INT32.encodedSizeWithTag(1,
            value.placeholder)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ReportReadRsp) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ReportReadRsp {
        var placeholder: Int? = null
        val unknownFields = reader.forEachTag { tag ->
              when (tag) {

                // Every other tag returns UNKNOWN_TAG, and forEachTag collects those fields into
                // the ByteString it returns.
                1 -> placeholder = ProtoAdapter.INT32.decode(reader)

                else -> TagHandler.UNKNOWN_TAG
              }
            }
        return ReportReadRsp(
            placeholder = placeholder,
            unknownFields = unknownFields
        )
      }
    }

  }
}
