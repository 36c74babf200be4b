/*
 * Builds and parses the protobuf request for listing chat rooms, which carries only an optional
 * header, using a Wire ProtoAdapter. encodedSize and encode follow the same order: tag 1 first,
 * then the retained unknown bytes. Because of this, the computed size matches what encode writes.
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

data class GetChatRoomListReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetChatRoomListReq, GetChatRoomListReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This method is hidden from Kotlin callers but can still be called from Java. The builder wraps
   * a copy, and build returns that copy unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder(this.copy())
    return builder
  }

  class Builder(
    private val message: GetChatRoomListReq
  ) : Message.Builder<GetChatRoomListReq, Builder>() {
    override fun build(): GetChatRoomListReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetChatRoomListReq> =
        object : ProtoAdapter<GetChatRoomListReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetChatRoomListReq::class.java) {
      override fun encodedSize(value: GetChatRoomListReq): Int {
        // A null header adds zero bytes, so an empty request encodes to just its unknown fields.
        return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
            value.unknownFields.size
      }

      override fun encode(writer: ProtoWriter, value: GetChatRoomListReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        // Unknown fields are written after all known tags, so bytes from a newer schema are passed
        // back out.
        writer.writeBytes(value.unknownFields)
      }


      override fun decode(reader: ProtoReader): GetChatRoomListReq {
        var hmsHeader: HmsHeader? = null
        // If tag 1 appears more than once, the later header replaces the earlier one. Any other
        // tag returns UNKNOWN_TAG, which keeps its bytes in the returned unknownFields.
        val unknownFields = reader.forEachTag{ tag ->  
          when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            else -> return@forEachTag TagHandler.UNKNOWN_TAG
          }
        } 
        return GetChatRoomListReq(
          hmsHeader = hmsHeader,
          unknownFields = unknownFields
        )
      }
    }
  }
}
