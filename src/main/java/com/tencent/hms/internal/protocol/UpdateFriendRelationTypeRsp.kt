/*
 * Models a response holding a repeated 32-bit integer list under field tag 1 and converts it to
 * and from the protobuf wire format through the companion ADAPTER. Encoding writes each list
 * element with its own tag and then appends any retained unknown bytes. encodedSize adds the same
 * two parts, so the computed size matches what encode writes. Decoding collects every tag-1
 * occurrence in arrival order and keeps other tags in unknownFields.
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

data class UpdateFriendRelationTypeRsp(
  @field:WireField(
    tag = 1, adapter = "com.squareup.wire.ProtoAdapter.INT32")
  val returnCodes: List<Int> = emptyList(),
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateFriendRelationTypeRsp, UpdateFriendRelationTypeRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(private val message: UpdateFriendRelationTypeRsp) :
    Message.Builder<UpdateFriendRelationTypeRsp, Builder>() {
    override fun build(): UpdateFriendRelationTypeRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateFriendRelationTypeRsp> =
      object : ProtoAdapter<UpdateFriendRelationTypeRsp>(FieldEncoding.LENGTH_DELIMITED, UpdateFriendRelationTypeRsp::class.java) {
        override fun encodedSize(value: UpdateFriendRelationTypeRsp): Int {
          var size = value.unknownFields.size
          // asRepeated writes one tag plus one varint per element, so returnCodes = [0, 5] costs 2
          // + 2 = 4 bytes; an empty list adds nothing.
          size += INT32.asRepeated().encodedSizeWithTag(1, value.returnCodes)
          return size
        }

        override fun encode(writer: ProtoWriter, value: UpdateFriendRelationTypeRsp) {
          INT32.asRepeated().encodeWithTag(writer, 1, value.returnCodes)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): UpdateFriendRelationTypeRsp {
          val returnCodes = mutableListOf<Int>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each occurrence appends one element, so duplicates and their order in the stream
              // are kept.
              1 -> returnCodes.add(INT32.decode(reader))
              else -> TagHandler.UNKNOWN_TAG
            }
          }
          return UpdateFriendRelationTypeRsp(
            returnCodes = returnCodes,
            unknownFields = unknownFields
          )
        }
      }
  }
}
