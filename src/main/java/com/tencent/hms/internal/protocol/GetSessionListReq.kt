/*
 * Defines the protobuf request for fetching the session list, carrying an optional header (tag 1)
 * and a map from each sid to its max sequence (tag 2). The companion ADAPTER sizes, writes and
 * reads these fields, and keeps any unrecognised tags in unknownFields so they survive a round
 * trip. Builder only wraps an existing message.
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
 * 获取会话列表请求
 */
data class GetSessionListReq(
    /**
     * 请求头
     */
    @field:WireField(
        tag = 1,
        adapter = "HmsHeader.ADAPTER"
    )
    val hmsHeader: HmsHeader? = null,
    /**
     * [sid->max_sequence]
     */
    @field:WireField(
        tag = 2,
        adapter = "sidWithMaxSequenceAdapter"
    )
    val sidWithMaxSequence: Map<String, Long>,
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetSessionListReq, GetSessionListReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder {
    // The builder holds a copy, and build() returns that copy unchanged, so a built message always
    // equals the one newBuilder was called on.
    val builder = Builder(copy())
    return builder
  }

  class Builder(
    private val message: GetSessionListReq
  ) : Message.Builder<GetSessionListReq, Builder>() {
    override fun build(): GetSessionListReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetSessionListReq> = object : ProtoAdapter<GetSessionListReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetSessionListReq::class.java
    ) {
      // The map is encoded as key/value entries, with a string key and an int64 value.
      private val sidWithMaxSequenceAdapter: ProtoAdapter<Map<String, Long>> = newMapAdapter(ProtoAdapter.STRING,
          ProtoAdapter.INT64)

      // The size must match what encode writes: both tagged fields (a null header adds nothing)
      // plus the raw unknown bytes.
      override fun encodedSize(`value`: GetSessionListReq): Int = 
        HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) + 
        sidWithMaxSequenceAdapter.encodedSizeWithTag(2, value.sidWithMaxSequence) + 
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: GetSessionListReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        sidWithMaxSequenceAdapter.encodeWithTag(writer, 2, value.sidWithMaxSequence)
        // Unknown fields are written back after the known ones, so bytes this class doesn't
        // understand are passed on as they came.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetSessionListReq {
        var hmsHeader: HmsHeader? = null
        val sidWithMaxSequence = mutableMapOf<String, Long>()
        // Tags that reach the else branch are collected by forEachTag into the returned
        // unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 is absent, the header stays null. If it repeats, the last one read wins.
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            // Each tag-2 record adds its entries to the accumulated map. With a duplicate sid, the
            // later value overwrites the earlier one.
            2 -> sidWithMaxSequence.putAll(sidWithMaxSequenceAdapter.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetSessionListReq(
          hmsHeader = hmsHeader,
          sidWithMaxSequence = sidWithMaxSequence,
          unknownFields = unknownFields
        )
      }
    }
  }
}
