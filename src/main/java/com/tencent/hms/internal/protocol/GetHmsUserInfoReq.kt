/*
 * Defines a request message that holds an optional HmsHeader and a list of uid strings, plus a
 * Wire ProtoAdapter that sizes, writes and reads it. encodedSize and encode must visit the same
 * fields in the same order (tag 1, then tag 2, then the preserved unknown bytes) so that the
 * computed size matches the bytes actually written. Decoding gathers fields into locals and builds
 * one instance at the end.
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

data class GetHmsUserInfoReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val uidList: List<String> = emptyList(),
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetHmsUserInfoReq, GetHmsUserInfoReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Wraps a copy of this message in a Builder whose build returns that copy unchanged, since the
   * Builder offers no setters.
   */
  override fun newBuilder(): Builder {
    return GetHmsUserInfoReq.Builder(copy())
  }

  class Builder(private val message: GetHmsUserInfoReq) : 
      Message.Builder<GetHmsUserInfoReq, Builder>() {
    override fun build(): GetHmsUserInfoReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetHmsUserInfoReq> =
        object : ProtoAdapter<GetHmsUserInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetHmsUserInfoReq::class.java
    )
     {
      override fun encodedSize(value: GetHmsUserInfoReq): Int {
        var size = value.unknownFields.size
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        // Strings are not packable, so each uid costs its own key byte plus a length prefix. For
        // ["a", "bc"] that is 3 + 4 = 7 bytes, and an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.uidList)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetHmsUserInfoReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.uidList)
        // Unknown fields captured during decode are appended last, so unrecognised data survives a
        // decode-then-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetHmsUserInfoReq {
        var hmsHeader: HmsHeader? = null
        val uidList = mutableListOf<String>()
        // forEachTag calls the handler once per field occurrence and collects the bytes of tags
        // answered with UNKNOWN_TAG into the returned ByteString.
        val unknownFields = reader.forEachTag(object: TagHandler {
          override fun decodeMessage(tag: Int): Any? {
            return when (tag) {
              // A repeated tag 1 replaces the earlier header, so the last one read wins.
              1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
              // Each tag-2 occurrence carries one uid and is appended in wire order.
              2 -> uidList.add(ProtoAdapter.STRING.decode(reader))
              else -> TagHandler.UNKNOWN_TAG
            }
          }
        })
        return GetHmsUserInfoReq(
          hmsHeader = hmsHeader,
          uidList = uidList,
          unknownFields = unknownFields
        )
      }
    }
  }
}
