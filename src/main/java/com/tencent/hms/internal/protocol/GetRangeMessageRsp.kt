/*
 * Defines the protobuf response that returns a list of Message records under tag 1, with the
 * companion ADAPTER computing size, encoding and decoding. Each element is handed to
 * Message.ADAPTER, and any unrecognised tags are kept in unknownFields and written after the list.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

@Suppress("DeprecatedCallableAddReplaceWith")
data class GetRangeMessageRsp(
  @field:WireField(
    tag = 1,
    adapter = "Message.ADAPTER"
  )
  val messages: List<Message> = listOf(),
  val unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<GetRangeMessageRsp, GetRangeMessageRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder = Builder(copy())

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetRangeMessageRsp> = object : ProtoAdapter<GetRangeMessageRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRangeMessageRsp::class.java
    ) {
      override fun encodedSize(value: GetRangeMessageRsp): Int {
        // The size is the sum of each element's tagged, length-prefixed encoding plus the raw
        // unknown bytes, and it must match what encode writes.
        var size = Message.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messages)
        size += value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetRangeMessageRsp) {
        Message.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messages)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetRangeMessageRsp {
        // Each tag-1 record adds one element in the order it is read. A response with no tag-1
        // records decodes to an empty list, not null.
        val messages = mutableListOf<Message>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> messages.add(Message.ADAPTER.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetRangeMessageRsp(
          messages = messages,
          unknownFields = unknownFields
        )
      }
    }
  }

  /**
   * The builder holds an already built copy and build returns it as is, so there is nothing to
   * set.
   */
  class Builder(
    private val message: GetRangeMessageRsp
  ) : com.squareup.wire.Message.Builder<GetRangeMessageRsp, Builder>() {
    override fun build(): GetRangeMessageRsp = message
  }
}
