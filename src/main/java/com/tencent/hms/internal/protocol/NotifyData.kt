/*
 * Defines a Wire protobuf message with four optional scalars (a string and three 64-bit sequence
 * numbers) and three repeated fields, plus any unrecognised bytes. The companion ADAPTER turns it
 * into bytes and back: encodedSize and encode walk the fields in the same tag order, and decode
 * rebuilds an instance from whichever tags arrive. Unknown tags collected while decoding are
 * written back after the known fields, so a decode followed by an encode does not drop them. The
 * Builder only hands back the copy that newBuilder gives it.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Null scalars and empty lists are left out of the encoding, so an all-default instance encodes to
 * just its unknownFields bytes.
 */
data class NotifyData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val sessionID: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val maxSequence: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val readMaxSequence: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val visibleSequence: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "Message.ADAPTER"
  )
  val messages: List<Message> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val notCountSequences: List<Long> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "OutLookMessageBrief.ADAPTER"
  )
  val outLookMessages: List<OutLookMessageBrief> = emptyList(),
  val unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<NotifyData, NotifyData.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Builder has no setters, so the builder returned here always builds a copy equal to this
   * instance.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(private val message: NotifyData) :
      com.squareup.wire.Message.Builder<NotifyData, Builder>() {
    // Returns the stored copy as is, without validation or further copying.
    override fun build(): NotifyData {
      return message
    }
  }

  companion object {
    /**
     * Exposed as a static field so Java callers can reach the adapter directly.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NotifyData> = object : ProtoAdapter<NotifyData>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyData::class.java
    ) {
      override fun encodedSize(value: NotifyData): Int {
        // The count starts from the preserved unknown bytes because encode writes them too, and
        // the total must match the bytes encode produces.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionID)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.maxSequence)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.readMaxSequence)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.visibleSequence)
        // Each list element gets its own tag, so an empty list adds nothing; for example,
        // notCountSequences [5, 7] adds two tag-6 entries of one tag byte plus one varint byte
        // each, 4 bytes in all.
        size += Message.ADAPTER.asRepeated().encodedSizeWithTag(5, value.messages)
        size += ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(6,
            value.notCountSequences)
        size += OutLookMessageBrief.ADAPTER.asRepeated().encodedSizeWithTag(7,
            value.outLookMessages)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NotifyData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionID)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.maxSequence)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.readMaxSequence)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.visibleSequence)
        Message.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.messages)
        ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 6, value.notCountSequences)
        OutLookMessageBrief.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.outLookMessages)
        // Unknown fields go last, after all known tags.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NotifyData {
        var sessionID: String? = null
        var maxSequence: Long? = null
        var readMaxSequence: Long? = null
        var visibleSequence: Long? = null
        // Lists are mutable because repeated tags arrive one element at a time and may be
        // interleaved with other tags.
        val messages = mutableListOf<Message>()
        val notCountSequences = mutableListOf<Long>()
        val outLookMessages = mutableListOf<OutLookMessageBrief>()
        // Tags not handled here are collected by the reader as unknown fields
        val unknownFields = reader.forEachTag(TagHandler { tag ->
          when (tag) {
            // If a scalar tag appears more than once, the last value read wins.
            1 -> sessionID = ProtoAdapter.STRING.decode(reader)
            2 -> maxSequence = ProtoAdapter.INT64.decode(reader)
            3 -> readMaxSequence = ProtoAdapter.INT64.decode(reader)
            4 -> visibleSequence = ProtoAdapter.INT64.decode(reader)
            5 -> messages.add(Message.ADAPTER.decode(reader))
            6 -> notCountSequences.add(ProtoAdapter.INT64.decode(reader))
            7 -> outLookMessages.add(OutLookMessageBrief.ADAPTER.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        })
        // Tags that never appeared keep their null or empty defaults.
        return NotifyData(
          sessionID = sessionID,
          maxSequence = maxSequence,
          readMaxSequence = readMaxSequence,
          visibleSequence = visibleSequence,
          messages = messages,
          notCountSequences = notCountSequences,
          outLookMessages = outLookMessages,
          unknownFields = unknownFields
        )
      }
    }
  }
}
