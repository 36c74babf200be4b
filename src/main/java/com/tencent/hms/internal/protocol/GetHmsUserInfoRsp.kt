/*
 * Defines a response message that maps string keys to User records, plus a Wire ProtoAdapter that
 * encodes the map as repeated entries under tag 1. The adapter owns one map adapter built from
 * STRING keys and User.ADAPTER values. encodedSize, encode and decode all share it, so they agree
 * on the entry layout. Unknown tags are kept as raw bytes and written back after the map.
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

data class GetHmsUserInfoRsp(
  @field:WireField(
    tag = 1,
    adapter = "userInfoMapAdapter"
  )
  val userInfoMap: Map<String, User>,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetHmsUserInfoRsp, GetHmsUserInfoRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Returns a Builder around a copy, and build hands that copy back as is.
   */
  override fun newBuilder(): Builder {
    return GetHmsUserInfoRsp.Builder(copy())
  }

  class Builder(private val message: GetHmsUserInfoRsp) : 
      Message.Builder<GetHmsUserInfoRsp, Builder>() {
    override fun build(): GetHmsUserInfoRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetHmsUserInfoRsp> =
        object : ProtoAdapter<GetHmsUserInfoRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetHmsUserInfoRsp::class.java
    )
     {
      // Each map entry is written as its own nested message carrying key and value, repeated under
      // the outer tag once per entry.
      private val userInfoMapAdapter: ProtoAdapter<Map<String, User>> =
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, User.ADAPTER)

      override fun encodedSize(value: GetHmsUserInfoRsp): Int {
        var size = value.unknownFields.size
        // An empty map contributes no bytes; otherwise the size counts one tagged, length-prefixed
        // entry per key.
        size += userInfoMapAdapter.encodedSizeWithTag(1, value.userInfoMap)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetHmsUserInfoRsp) {
        userInfoMapAdapter.encodeWithTag(writer, 1, value.userInfoMap)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetHmsUserInfoRsp {
        // Entries are merged into this map because each tag-1 occurrence decodes to its own small
        // map.
        val userInfoMap = mutableMapOf<String, User>()
        val unknownFields = reader.forEachTag(object: TagHandler {
          override fun decodeMessage(tag: Int): Any? {
            return when (tag) {
              // putAll overwrites on a key clash, so if the same key arrives twice the later User
              // is kept.
              1 -> userInfoMap.putAll(userInfoMapAdapter.decode(reader))
              else -> TagHandler.UNKNOWN_TAG
            }
          }
        })
        // A message with no tag 1 decodes to an empty map, which satisfies the required
        // userInfoMap parameter.
        return GetHmsUserInfoRsp(
          userInfoMap = userInfoMap,
          unknownFields = unknownFields
        )
      }
    }
  }
}
