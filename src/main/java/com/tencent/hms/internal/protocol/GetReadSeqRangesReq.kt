/*
 * Defines a protobuf request that carries an optional session ID and a map from string keys to
 * 64-bit values, together with a Wire adapter that sizes, writes and reads it. Encoding writes
 * field 1, then field 2, then any retained unknown bytes. Decoding rebuilds the same fields and
 * keeps unrecognised tags, so they survive a round trip.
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

data class GetReadSeqRangesReq(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter.STRING")
  val sessionID: String? = null,

  @WireField(
    tag = 2,
    adapter = "uidWithSeqRangeUpdateTimeAdapter")
  val uidWithSeqRangeUpdateTime: Map<String, Long>,

  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetReadSeqRangesReq, GetReadSeqRangesReq.Builder>(ADAPTER, unknownFields) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetReadSeqRangesReq> = object :
        ProtoAdapter<GetReadSeqRangesReq>(
      FieldEncoding.LENGTH_DELIMITED,
       GetReadSeqRangesReq::class.java
    ) {
      // The map adapter writes each entry as its own tag-2 record holding a string key and an
      // int64 value, so one map field becomes a repeated sequence on the wire.
      private val uidWithSeqRangeUpdateTimeAdapter: ProtoAdapter<Map<String, Long>> =
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT64)

      override fun encodedSize(value: GetReadSeqRangesReq): Int {
        // A null sessionID adds no bytes, while a two-character ID costs 4 bytes: one tag byte,
        // one length byte and two UTF-8 bytes.
        var size = ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionID)
        size +=
            uidWithSeqRangeUpdateTimeAdapter.encodedSizeWithTag(2, value.uidWithSeqRangeUpdateTime)
        // Unknown fields are counted as raw bytes because encode appends them verbatim after the
        // known fields.
        size += value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetReadSeqRangesReq) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionID)
        uidWithSeqRangeUpdateTimeAdapter.encodeWithTag(writer, 2, value.uidWithSeqRangeUpdateTime)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetReadSeqRangesReq {
        var sessionID: String? = null
        // Starts empty, so a request with no tag-2 records decodes to an empty map rather than
        // failing on the non-null field.
        val uidWithSeqRangeUpdateTime = mutableMapOf<String, Long>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> sessionID = ProtoAdapter.STRING.decode(reader)
            // Each tag-2 record decodes to a single-entry map that is merged in with putAll, so a
            // key repeated on the wire keeps its last value.
            2 ->
                uidWithSeqRangeUpdateTime.putAll(uidWithSeqRangeUpdateTimeAdapter.decode(reader))

            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetReadSeqRangesReq(
            sessionID = sessionID,
            uidWithSeqRangeUpdateTime = uidWithSeqRangeUpdateTime,
            unknownFields = unknownFields
        )
      }
    }
  }

  class Builder(private val message: GetReadSeqRangesReq) :
      Message.Builder<GetReadSeqRangesReq, Builder>() {
    override fun build(): GetReadSeqRangesReq = message
  }

  @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Shouldn't be used in Kotlin"
  )
  /**
   * The builder wraps a copy, so build returns that snapshot rather than this instance.
   */
  override fun newBuilder(): Builder = Builder(this.copy())
}
