/*
 * Defines a protobuf request message carrying an optional header, an optional session ID and a
 * list of user IDs, plus a Wire adapter that turns it into bytes and back. encodedSize and encode
 * walk the fields in tag order 1, 2, 3 and then add the unknown bytes kept from decoding, so both
 * must stay in step for the length to match what is written. decode gathers fields by tag and
 * passes the leftover bytes to the constructor, so a decode-then-encode round trip keeps fields
 * this class does not read.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

data class GetSessionMemberInfoByUidsReq(
    @field:WireField(
        tag = 1,
        adapter = "HmsHeader.ADAPTER"
    )
    val hmsHeader: HmsHeader? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val sessionID: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val uids: List<String> = emptyList(),
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetSessionMemberInfoByUidsReq, GetSessionMemberInfoByUidsReq.Builder>(ADAPTER,
        unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin, where copy() is used directly; the builder made here just returns that
   * copy.
   */
  override fun newBuilder(): Builder {
    return Builder(copy())
  }

  // Builder only wraps an already built message
  class Builder(
      private val message: GetSessionMemberInfoByUidsReq
  ) : Message.Builder<GetSessionMemberInfoByUidsReq, Builder>() {
    override fun build(): GetSessionMemberInfoByUidsReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetSessionMemberInfoByUidsReq> = object :
        ProtoAdapter<GetSessionMemberInfoByUidsReq>(
          FieldEncoding.LENGTH_DELIMITED, 
          GetSessionMemberInfoByUidsReq::class.java
        ) {
      // A null header or session ID adds zero bytes, and an empty uids list adds zero too; each
      // uid is sized with its own tag.
      override fun encodedSize(value: GetSessionMemberInfoByUidsReq): Int = 
          HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.uids) +value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GetSessionMemberInfoByUidsReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader) 
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID) 
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.uids) 
        // Unknown fields are always written after the known ones, whatever their position in the
        // input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetSessionMemberInfoByUidsReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        val uids = mutableListOf<String>()
        // Tag 3 appends on every occurrence in input order, while a repeated tag 1 or 2 overwrites
        // the earlier value, so the last one wins.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader) 
            2 -> sessionID = ProtoAdapter.STRING.decode(reader) 
            3 -> uids.add(ProtoAdapter.STRING.decode(reader)) 
            else -> TagHandler.UNKNOWN_TAG 
          } 
        }
        return GetSessionMemberInfoByUidsReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          uids = uids,
          unknownFields = unknownFields
        )
      }
    }
  }
}
