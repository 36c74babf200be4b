/*
 * Defines the protobuf reply to a message send as a list of per-message results, each with
 * optional sequence numbers, a client key, a timestamp, an embedded message and a return code.
 * Each class's companion ADAPTER encodes and decodes it: the outer adapter writes or reads the
 * results under tag 1 and hands each element to MessageResult.ADAPTER. Any tags neither adapter
 * recognizes are kept as raw bytes in unknownFields and written back after the known fields, so
 * re-encoding keeps them.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField
import okio.ByteString

data class SendMessageRsp(
  @field:WireField(
    tag = 1,
    adapter = "MessageResult.ADAPTER"
  )
  val results: List<MessageResult> = emptyList(),
  val unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<SendMessageRsp, SendMessageRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * The builder only wraps a copy of this value, and build returns that copy unchanged.
   */
  override fun newBuilder(): Builder = Builder(copy())

  /**
   * Every field is nullable, and null means the tag was absent on the wire, so a decoded result
   * can carry any subset of the seven fields.
   */
  data class MessageResult(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val sequence: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val clientKey: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val countSequence: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val revokeNumber: Long? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val timestamp: Long? = null,
    @field:WireField(
      tag = 6,
      adapter = "Message.ADAPTER"
    )
    val message: Message? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter.INT32"
    )
    val returnCode: Int? = null,
    val unknownFields: ByteString = ByteString.EMPTY
  ) : com.squareup.wire.Message<MessageResult, MessageResult.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Builder = Builder(copy())

    class Builder(
      private val message: MessageResult
    ) : com.squareup.wire.Message.Builder<MessageResult, Builder>() {
      override fun build(): MessageResult = message
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<MessageResult> = object : ProtoAdapter<MessageResult>(
        FieldEncoding.LENGTH_DELIMITED, 
        MessageResult::class.java
      ) {
        // Wire's encodedSizeWithTag returns 0 for a null value, so absent fields add nothing. This
        // sum must stay in step with encode; for example, only sequence=5 gives a 1-byte tag plus
        // a 1-byte varint, 2 bytes.
        override fun encodedSize(value: MessageResult): Int = 
          ProtoAdapter.INT64.encodedSizeWithTag(1, value.sequence) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.clientKey) +
          ProtoAdapter.INT64.encodedSizeWithTag(3, value.countSequence) +
          ProtoAdapter.INT64.encodedSizeWithTag(4, value.revokeNumber) +
          ProtoAdapter.INT64.encodedSizeWithTag(5, value.timestamp) +
          Message.ADAPTER.encodedSizeWithTag(6, value.message) +
          ProtoAdapter.INT32.encodedSizeWithTag(7, value.returnCode) +
          value.unknownFields.size

        override fun decode(reader: ProtoReader): MessageResult {
          var sequence: Long? = null
          var clientKey: String? = null
          var countSequence: Long? = null
          var revokeNumber: Long? = null
          var timestamp: Long? = null
          var message: Message? = null
          var returnCode: Int? = null
          // forEachTag calls this block once per field read and collects the raw bytes of every
          // tag answered with UNKNOWN_TAG. If a tag occurs twice, the later value overwrites the
          // earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> sequence = ProtoAdapter.INT64.decode(reader)
              2 -> clientKey = ProtoAdapter.STRING.decode(reader)
              3 -> countSequence = ProtoAdapter.INT64.decode(reader)
              4 -> revokeNumber = ProtoAdapter.INT64.decode(reader)
              5 -> timestamp = ProtoAdapter.INT64.decode(reader)
              6 -> message = Message.ADAPTER.decode(reader)
              7 -> returnCode = ProtoAdapter.INT32.decode(reader)
              else -> TagHandler.UNKNOWN_TAG
            }
          }
          return MessageResult(
            sequence = sequence,
            clientKey = clientKey,
            countSequence = countSequence,
            revokeNumber = revokeNumber,
            timestamp = timestamp,
            message = message,
            returnCode = returnCode,
            unknownFields = unknownFields
          )
        }

        // Fields are written in tag order and only when non-null, followed by the preserved
        // unknown bytes, which matches the total computed by encodedSize.
        override fun encode(writer: ProtoWriter, value: MessageResult) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.sequence)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.clientKey)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.countSequence)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.revokeNumber)
          ProtoAdapter.INT64.encodeWithTag(writer, 5, value.timestamp)
          Message.ADAPTER.encodeWithTag(writer, 6, value.message)
          ProtoAdapter.INT32.encodeWithTag(writer, 7, value.returnCode)
          writer.writeBytes(value.unknownFields)
        }
      }
    }
  }

  class Builder(
    private val message: SendMessageRsp
  ) : com.squareup.wire.Message.Builder<SendMessageRsp, Builder>() {
    /**
     * build returns the exact instance passed to the constructor, with no validation or copying
     * here.
     */
    override fun build(): SendMessageRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendMessageRsp> = object : ProtoAdapter<SendMessageRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendMessageRsp::class.java
    ) {
      // asRepeated gives each list element its own tag-1 entry, each length-prefixed, and an empty
      // list contributes 0 bytes.
      override fun encodedSize(value: SendMessageRsp): Int = 
        MessageResult.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results) +
        value.unknownFields.size

      override fun decode(reader: ProtoReader): SendMessageRsp {
        // Starts empty, so a reply with no tag-1 entries decodes to an empty results list, the
        // same as the constructor default.
        val results = mutableListOf<MessageResult>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence decodes one nested result and appends it, which keeps the wire
            // order.
            1 -> results.add(MessageResult.ADAPTER.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return SendMessageRsp(
          results = results,
          unknownFields = unknownFields
        )
      }

      override fun encode(writer: ProtoWriter, value: SendMessageRsp) {
        // Writes one tag-1 entry per result in list order, then the unknown bytes, which matches
        // the size computed by encodedSize.
        MessageResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
        writer.writeBytes(value.unknownFields)
      }
    }
  }
}
