/*
 * Defines a send-message request whose wire form is an optional header at tag 1 followed by any
 * number of message entries at tag 2, each entry pairing an optional message with an optional
 * 64-bit client sequence. Each type's companion ADAPTER turns it into protobuf bytes and back, and
 * the parent adapter delegates each entry to the nested adapter. Bytes under tags the decoder does
 * not recognise are kept in unknownFields and written again at the end of encoding, so they
 * survive a decode and re-encode.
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
 * An empty messageStructs list adds nothing to the encoded output, so a request with no entries
 * differs on the wire from one with entries only by the missing tag 2 records.
 */
data class SendMessageReq(
  @field:WireField(tag = 1, adapter = "HmsHeader.ADAPTER")
  val hmsHeader: HmsHeader? = null,
  @field:WireField(tag = 2, adapter = "SendMessageStruct.ADAPTER")
  val messageStructs: List<SendMessageStruct> = emptyList(),
  val unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<SendMessageReq, SendMessageReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers, who use copy() instead; the returned builder just hands back that
   * copy from build().
   */
  public override fun newBuilder(): SendMessageReq.Builder = Builder(this.copy())

  // Only wraps an already built message so Java callers can use the builder API.
  class Builder(
    private val message: SendMessageReq
  ) : com.squareup.wire.Message.Builder<SendMessageReq, Builder>() {
    public override fun build(): SendMessageReq = message
  }

  data class SendMessageStruct(
    @field:WireField(tag = 1, adapter = "Message.ADAPTER")
    val message: Message? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter.INT64")
    val clientMaxSequence: Long? = null,
    val unknownFields: ByteString = ByteString.EMPTY
  ) : com.squareup.wire.Message<SendMessageStruct, SendMessageStruct.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    public override fun newBuilder(): SendMessageStruct.Builder = Builder(this.copy())

    class Builder(
      private val message: SendMessageStruct
    ) : com.squareup.wire.Message.Builder<SendMessageStruct, Builder>() {
      public override fun build(): SendMessageStruct = message
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SendMessageStruct> = object : ProtoAdapter<SendMessageStruct>(
        FieldEncoding.LENGTH_DELIMITED, 
        SendMessageStruct::class.java
      ) {
        // Must add up exactly the bytes encode writes, since the size is used as the length prefix
        // of an entry nested inside the request; a null field adds zero, and clientMaxSequence = 5
        // adds one tag byte plus one varint byte, which is 2.
        override fun encodedSize(`value`: SendMessageStruct): Int {
          var size = value.unknownFields.size
          size += Message.ADAPTER.encodedSizeWithTag(1, value.message)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.clientMaxSequence)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: SendMessageStruct) {
          Message.ADAPTER.encodeWithTag(writer, 1, value.message)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.clientMaxSequence)
          writer.writeBytes(value.unknownFields)
        }

        // A field left out of the input stays null, and a tag repeated in the input keeps only its
        // last value.
        override fun decode(reader: ProtoReader): SendMessageStruct {
          var message: Message? = null
          var clientMaxSequence: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when(tag) {
              1 -> message = Message.ADAPTER.decode(reader)
              2 -> clientMaxSequence = ProtoAdapter.INT64.decode(reader)
              else -> TagHandler.UNKNOWN_TAG
            }
          }
          return SendMessageStruct(
            message = message,
            clientMaxSequence = clientMaxSequence,
            unknownFields = unknownFields
          )
        }
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendMessageReq> = object : ProtoAdapter<SendMessageReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendMessageReq::class.java
    ) {
      // For example, a null header and two entries each encoded in 3 bytes gives 2 × (1 tag byte +
      // 1 length byte + 3) = 10, plus any unknown bytes.
      override fun encodedSize(`value`: SendMessageReq): Int {
        var size = value.unknownFields.size
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        size += SendMessageStruct.ADAPTER.asRepeated().encodedSizeWithTag(2, value.messageStructs)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SendMessageReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        // The repeated adapter writes each entry as its own tag 2 record, in list order.
        SendMessageStruct.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.messageStructs)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SendMessageReq {
        var hmsHeader: HmsHeader? = null
        val messageStructs = mutableListOf<SendMessageStruct>()
        val unknownFields = reader.forEachTag { tag ->
          when(tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            // Each tag 2 record appends one entry, so entries keep the order in which they appear
            // on the wire.
            2 -> messageStructs.add(SendMessageStruct.ADAPTER.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return SendMessageReq(
          hmsHeader = hmsHeader,
          messageStructs = messageStructs,
          unknownFields = unknownFields
        )
      }
    }
  }
}
