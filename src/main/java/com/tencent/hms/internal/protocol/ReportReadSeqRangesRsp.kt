/*
 * Response message with one optional int32 at tag 1, encoded and decoded by the companion ADAPTER
 * through Wire's protobuf runtime. Decode stores tag 1 and passes every other tag back as unknown
 * bytes, and encode writes those bytes after tag 1, so fields this class does not declare survive
 * a round trip.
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

data class ReportReadSeqRangesRsp(
  @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter.INT32",
      tag = 1
  )
  public val placeholder: Int? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportReadSeqRangesRsp, ReportReadSeqRangesRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin; the returned builder wraps a copy, and its build returns that copy
   * unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder(copy())
    return builder
  }

  public class Builder(
    private val message: ReportReadSeqRangesRsp
  ) : Message.Builder<ReportReadSeqRangesRsp, Builder>() {
    public override fun build(): ReportReadSeqRangesRsp = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportReadSeqRangesRsp> = object :
        ProtoAdapter<ReportReadSeqRangesRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportReadSeqRangesRsp::class.java
    ) {
      // When placeholder is null the INT32 term is zero, so an empty response's size is just its
      // unknown bytes.
      public override fun encodedSize(value: ReportReadSeqRangesRsp): Int =
          ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder) + value.unknownFields.size

      public override fun encode(writer: ProtoWriter, value: ReportReadSeqRangesRsp): Unit {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ReportReadSeqRangesRsp {
        var placeholder: Int? = null
        val unknownFields = reader.forEachTag(object : TagHandler {
          override fun decodeMessage(tag: Int): Any {
            return when (tag) {
              1 -> {
                // If tag 1 appears more than once, each decode overwrites the previous value,
                // leaving the last one.
                placeholder = ProtoAdapter.INT32.decode(reader)
                Unit
              }
              else -> TagHandler.UNKNOWN_TAG
            }
          }
        })
        return ReportReadSeqRangesRsp(
          placeholder = placeholder,
          unknownFields = unknownFields
        )
      }
    }
  }
}
