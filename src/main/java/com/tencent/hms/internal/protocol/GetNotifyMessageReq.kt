/*
 * Defines the protobuf request that carries an optional HmsHeader, a session ID and three
 * client-side maximum sequence numbers, along with the ProtoAdapter that converts it to and from
 * bytes. In ADAPTER, encodedSize, encode and decode each handle the same five tags with the same
 * adapters, so a new field must be added to all three under one tag. Tags outside 1–5 are kept in
 * unknownFields and written back out on encode.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

import okio.ByteString

data class GetNotifyMessageReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val sessionID: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val clientMaxSequence: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val clientMaxNotCountSequence: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val clientMaxOutLookSequence: Long? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<GetNotifyMessageReq, GetNotifyMessageReq.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin. newBuilder wraps a copy, and build returns that copy unchanged, so the
   * builder has no setters.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: GetNotifyMessageReq
  ) : com.squareup.wire.Message.Builder<GetNotifyMessageReq, GetNotifyMessageReq.Builder>() {
    public override fun build(): GetNotifyMessageReq = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetNotifyMessageReq> = object :
        ProtoAdapter<GetNotifyMessageReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetNotifyMessageReq::class.java
    ) {
      // The result must equal the number of bytes encode writes. A null field adds 0. For example,
      // sessionID "ab" costs 1 tag byte + 1 length byte + 2 = 4, clientMaxSequence 1 costs 2, and
      // a negative INT64 costs an 11-byte field (tag plus a 10-byte varint).
      public override fun encodedSize(value: GetNotifyMessageReq): Int = HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID) +
          ProtoAdapter.INT64.encodedSizeWithTag(3, value.clientMaxSequence) +
          ProtoAdapter.INT64.encodedSizeWithTag(4, value.clientMaxNotCountSequence) +
          ProtoAdapter.INT64.encodedSizeWithTag(5, value.clientMaxOutLookSequence) +
          value.unknownFields.size

      // Fields are written in ascending tag order and null ones are skipped. unknownFields go last
      // as raw bytes that already carry their own tags.
      public override fun encode(writer: ProtoWriter, value: GetNotifyMessageReq): Unit {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.clientMaxSequence)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.clientMaxNotCountSequence)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.clientMaxOutLookSequence)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetNotifyMessageReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        var clientMaxSequence: Long? = null
        var clientMaxNotCountSequence: Long? = null
        var clientMaxOutLookSequence: Long? = null
        // If a tag is repeated, the later value overwrites the earlier one. For example, tag 3
        // holding 5 and then 7 gives clientMaxSequence 7.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID = ProtoAdapter.STRING.decode(reader)
            3 -> clientMaxSequence = ProtoAdapter.INT64.decode(reader)
            4 -> clientMaxNotCountSequence = ProtoAdapter.INT64.decode(reader)
            5 -> clientMaxOutLookSequence = ProtoAdapter.INT64.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        // A tag that never appeared leaves its field null rather than 0, so an unset sequence
        // stays distinct from a zero sequence.
        return GetNotifyMessageReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          clientMaxSequence = clientMaxSequence,
          clientMaxNotCountSequence = clientMaxNotCountSequence,
          clientMaxOutLookSequence = clientMaxOutLookSequence,
          unknownFields = unknownFields
        )
      }
    }
  }
}
