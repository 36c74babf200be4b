/*
 * Defines the matching Wire protobuf response message, which holds one optional int32 field at tag
 * 1 plus any unrecognized fields. Its adapter follows the same pattern as the request. Decoding
 * reads tag 1 and keeps every other tag as raw bytes. Encoding writes tag 1 and then those bytes,
 * and encodedSize sums the same two parts.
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

data class OutLookClearReportRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter.INT32"
  )
  val placeholder: Int? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<OutLookClearReportRsp, OutLookClearReportRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Builder = Builder(copy())

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OutLookClearReportRsp> = object : ProtoAdapter<OutLookClearReportRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      OutLookClearReportRsp::class.java
    ) {
      override fun decode(reader: ProtoReader): OutLookClearReportRsp {
        var placeholder: Int? = null
        // Any tag other than 1 returns UNKNOWN_TAG, so the reader keeps its bytes in unknownFields
        // instead of dropping them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> placeholder = INT32.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return OutLookClearReportRsp(
          placeholder = placeholder, 
          unknownFields = unknownFields
        )
      }

      override fun encode(writer: ProtoWriter, value: OutLookClearReportRsp): Unit {
        INT32.encodeWithTag(writer, 1, value.placeholder)
        // Unknown bytes come after the known field, so a decode and re-encode keeps data this
        // class cannot read.
        writer.writeBytes(value.unknownFields)
      }

      override fun encodedSize(value: OutLookClearReportRsp): Int {
        var size = value.unknownFields.size
        // The size adds the tagged int32 size to the unknown byte count, the same parts encode
        // writes.
        size += INT32.encodedSizeWithTag(1, value.placeholder)
        return size
      }
    }
  }

  class Builder(
    private val message: OutLookClearReportRsp
  ) : Message.Builder<OutLookClearReportRsp, Builder>() {
    /**
     * build returns the copy wrapped by newBuilder unchanged, since there are no setters.
     */
    override fun build(): OutLookClearReportRsp = message
  }
}
