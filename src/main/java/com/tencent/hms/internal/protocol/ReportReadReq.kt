/*
 * Defines a protobuf request that reports read progress in a session. It carries an optional
 * header (tag 1), a session ID string (tag 2) and the highest read sequence as a 64-bit integer
 * (tag 3). The companion ADAPTER sizes, writes and reads the message. encodedSize and encode go
 * through the same fields, so the computed length matches the bytes written. Decoding fills
 * nullable locals, keeps unrecognized tags as raw bytes, and writes them back after the known
 * fields when the message is encoded again.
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

/**
 * 更新用户已读位置
 *
 */
public data class ReportReadReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  public val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  public val sessionID: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  public val clientReadMaxSequence: Long? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<ReportReadReq, ReportReadReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Java callers get a Builder around a copy. build() hands back that copy, so the Builder cannot
   * change any field.
   */
  override fun newBuilder(): Builder = Builder(this.copy())

  public class Builder(
    private val message: ReportReadReq
  ) : Message.Builder<ReportReadReq, Builder>() {
    override fun build(): ReportReadReq = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReportReadReq> = object : ProtoAdapter<ReportReadReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReportReadReq::class.java
    ) {
      public override fun encodedSize(value: ReportReadReq): Int {
        var size = value.unknownFields.size
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID)
        // INT64 is written as a varint, so its size depends on the value. For example, 5 takes one
        // byte after the tag, while any negative value takes ten bytes.
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.clientReadMaxSequence)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ReportReadReq): Unit {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
        // A null clientReadMaxSequence writes nothing for tag 3, so decoding gives null for it,
        // not 0.
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.clientReadMaxSequence)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ReportReadReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        var clientReadMaxSequence: Long? = null
        // Any field missing from the input stays null, and a repeated tag keeps the last value
        // read. Tags other than 1, 2 and 3 return UNKNOWN_TAG and are collected into
        // unknownFields.
        val unknownFields = reader.forEachTag{ tag -> when (tag) {
          1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
          2 -> sessionID = ProtoAdapter.STRING.decode(reader)
          3 -> clientReadMaxSequence = ProtoAdapter.INT64.decode(reader)
          else -> TagHandler.UNKNOWN_TAG
        } }
        // The collected unknownFields are passed in so that re-encoding this message writes them
        // back after tag 3.
        return ReportReadReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          clientReadMaxSequence = clientReadMaxSequence,
          unknownFields = unknownFields
        )
      }
    }
  }
}
