/*
 * Defines the protobuf response, which holds three repeated fields (Message entries, INT64 values
 * and OutLookMessageBrief entries), along with its ProtoAdapter. Each list defaults to empty,
 * never null. encodedSize, encode and decode must agree on tags 1–3, and unrecognised tags are
 * kept in unknownFields and written after the known fields.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

import okio.ByteString

data class GetNotifyMessageRsp(
  @field:WireField(
    tag = 1,
    adapter = "Message.ADAPTER"
  )
  val messages: List<Message> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val notCountSequences: List<Long> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "OutLookMessageBrief.ADAPTER"
  )
  val outLookMessages: List<OutLookMessageBrief> = emptyList(),
  val unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<GetNotifyMessageRsp, GetNotifyMessageRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: GetNotifyMessageRsp
  ) : com.squareup.wire.Message.Builder<GetNotifyMessageRsp, GetNotifyMessageRsp.Builder>() {
    public override fun build(): GetNotifyMessageRsp = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetNotifyMessageRsp> = object :
        ProtoAdapter<GetNotifyMessageRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetNotifyMessageRsp::class.java
    ) {
      // An empty list adds 0 bytes. asRepeated writes one tag per element, so notCountSequences
      // [1, 2, 3] costs 3 × (1 tag byte + 1 varint byte) = 6.
      public override fun encodedSize(value: GetNotifyMessageRsp): Int = Message.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messages) +
          ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(2, value.notCountSequences) +
          OutLookMessageBrief.ADAPTER.asRepeated().encodedSizeWithTag(3, value.outLookMessages) +
          value.unknownFields.size

      // Lists are written in their stored order, each element under its own tag, with unknown
      // bytes appended last.
      public override fun encode(writer: ProtoWriter, value: GetNotifyMessageRsp): Unit {
        Message.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages)
        ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 2, value.notCountSequences)
        OutLookMessageBrief.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.outLookMessages)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetNotifyMessageRsp {
        val messages = mutableListOf<Message>()
        val notCountSequences = mutableListOf<Long>()
        val outLookMessages = mutableListOf<OutLookMessageBrief>()
        // Each occurrence of a tag appends one element, so every list keeps the order of its
        // elements in the input, even when tags are interleaved. Other tags return UNKNOWN_TAG.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> messages.add(Message.ADAPTER.decode(reader))
            2 -> notCountSequences.add(ProtoAdapter.INT64.decode(reader))
            3 -> outLookMessages.add(OutLookMessageBrief.ADAPTER.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        // The List-typed fields receive the mutable lists built above.
        return GetNotifyMessageRsp(
          messages = messages,
          notCountSequences = notCountSequences,
          outLookMessages = outLookMessages,
          unknownFields = unknownFields
        )
      }
    }
  }
}
