/*
 * Request message holding a session ID, a list of SeqRange entries and a list of sender UID
 * strings, serialized through Wire's protobuf runtime. The companion ADAPTER writes tags 1, 2 and
 * 3 and then any unknown bytes kept from decoding, so fields this class does not declare survive a
 * round trip. Builder only wraps a finished copy, so Kotlin callers build or copy the data class
 * directly.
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

data class ReportReadSeqRangesReq(
  @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter.STRING",
      tag = 1
  )
  public val sessionID: String? = null,
  @field:WireField(
      adapter = "SeqRange.ADAPTER",
      tag = 2
  )
  public val seqRanges: List<SeqRange> = emptyList(),
  @field:WireField(
      adapter = "com.squareup.wire.ProtoAdapter.STRING",
      tag = 3
  )
  public val senderUidList: List<String> = emptyList(),
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportReadSeqRangesReq, ReportReadSeqRangesReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin; the Java-facing builder starts from a copy, so building it returns that
   * copy rather than this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder(copy())
    return builder
  }

  public class Builder(
    private val message: ReportReadSeqRangesReq
  ) : Message.Builder<ReportReadSeqRangesReq, Builder>() {
    public override fun build(): ReportReadSeqRangesReq = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportReadSeqRangesReq> = object :
        ProtoAdapter<ReportReadSeqRangesReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportReadSeqRangesReq::class.java
    ) {
      // A null sessionID and empty lists add zero bytes, so an empty request's size is just
      // unknownFields.size.
      public override fun encodedSize(value: ReportReadSeqRangesReq): Int = ProtoAdapter.STRING.encodedSizeWithTag(1,
          value.sessionID) + SeqRange.ADAPTER.asRepeated().encodedSizeWithTag(2, value.seqRanges) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.senderUidList) +
          value.unknownFields.size

      public override fun encode(writer: ProtoWriter, value: ReportReadSeqRangesReq): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionID)
        SeqRange.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.seqRanges)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.senderUidList)
        // Unknown bytes go last, after the known tags, matching the terms counted in encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ReportReadSeqRangesReq {
        var sessionID: String? = null
        val seqRanges = mutableListOf<SeqRange>()
        val senderUidList = mutableListOf<String>()
        // Tags 2 and 3 append one element per occurrence in wire order, while a repeated tag 1
        // overwrites, so the last sessionID wins; unhandled tags return UNKNOWN_TAG and end up in
        // the returned ByteString.
        val unknownFields = reader.forEachTag(object : TagHandler {
          override fun decodeMessage(tag: Int): Any {
            return when (tag) {
              1 -> {
                sessionID = ProtoAdapter.STRING.decode(reader)
                // Unit gives this branch a value so the when yields Any like the add branches.
                Unit
              }
              2 -> seqRanges.add(SeqRange.ADAPTER.decode(reader))
              3 -> senderUidList.add(ProtoAdapter.STRING.decode(reader))
              else -> TagHandler.UNKNOWN_TAG
            }
          }
        })
        return ReportReadSeqRangesReq(
          sessionID = sessionID,
          seqRanges = seqRanges,
          senderUidList = senderUidList,
          unknownFields = unknownFields
        )
      }
    }
  }
}
