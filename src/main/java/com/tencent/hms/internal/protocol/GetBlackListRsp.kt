/*
 * Holds a response listing user IDs and converts it to and from protobuf bytes through ADAPTER.
 * Decoding appends one string for each field-1 entry. Encoding writes the strings back in list
 * order, followed by any unrecognized bytes kept from the input.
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

data class GetBlackListRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val userIDList: List<String> = emptyList(),
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetBlackListRsp, GetBlackListRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder {
    // The builder holds a copy of this message and has no setters, so build() returns that copy
    // unchanged.
    val builder = Builder(copy())
    return builder
  }

  class Builder(
    private val message: GetBlackListRsp
  ) : Message.Builder<GetBlackListRsp, Builder>() {
    override fun build(): GetBlackListRsp {
      return message
    }
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<GetBlackListRsp> = object :
        ProtoAdapter<GetBlackListRsp>(
      FieldEncoding.LENGTH_DELIMITED,
            GetBlackListRsp::class.java
    ) {
      // This must equal the number of bytes encode writes: the tagged strings plus the raw unknown
      // bytes. An empty list adds nothing.
      override fun encodedSize(value: GetBlackListRsp) =
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.userIDList) +
              value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GetBlackListRsp) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.userIDList)
        // Unknown bytes go last, so fields this type does not model survive a decode and
        // re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetBlackListRsp {
        val userIDList = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          // Each occurrence of tag 1 adds one entry, so duplicate IDs and their order are kept as
          // received.
          1 -> userIDList.add(ProtoAdapter.STRING.decode(reader))
          else -> TagHandler.UNKNOWN_TAG
        } }
        return GetBlackListRsp(
          userIDList = userIDList,
          unknownFields = unknownFields
        )
      }
    }
  }
}
