/*
 * Holds a list of Session messages and converts it to and from protobuf bytes via ADAPTER, with
 * every session stored under field tag 1. Decoding collects the sessions in the order read. Any
 * other fields are kept as raw unknownFields bytes, which encode appends after the sessions.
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

data class GetChatRoomListRsp(
  @field:WireField(
    tag = 1,
    adapter = "Session.ADAPTER"
  )
  val sessions: List<Session> = emptyList(),
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetChatRoomListRsp, GetChatRoomListRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder {
    // Builder just wraps this copy and has no setters, so build() returns it as it is.
    val builder = Builder(copy())
    return builder
  }

  class Builder(
    private val message: GetChatRoomListRsp
  ) : Message.Builder<GetChatRoomListRsp, Builder>() {
    override fun build(): GetChatRoomListRsp {
      return message
    }
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<GetChatRoomListRsp> = object :
        ProtoAdapter<GetChatRoomListRsp>(
      FieldEncoding.LENGTH_DELIMITED,
            GetChatRoomListRsp::class.java
    ) {
      // Each session is sized with its own tag and length prefix, and this sum must stay in step
      // with what encode writes.
      override fun encodedSize(value: GetChatRoomListRsp) =
          Session.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sessions) +
              value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GetChatRoomListRsp) {
        Session.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sessions)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetChatRoomListRsp {
        val sessions = mutableListOf<Session>()
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          // Session.ADAPTER reads one nested message per tag-1 field, so each occurrence adds
          // exactly one session.
          1 -> sessions.add(Session.ADAPTER.decode(reader))
          else -> TagHandler.UNKNOWN_TAG
        } }
        return GetChatRoomListRsp(
          sessions = sessions,
          unknownFields = unknownFields
        )
      }
    }
  }
}
