/*
 * Carries the reply with several users' profiles, a map from string key to User, and converts it
 * to and from protobuf bytes through ADAPTER. Decoding collects the map entries and keeps
 * unhandled tags as unknownFields. Encoding writes the map under tag 1 and then those kept bytes.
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
import kotlin.jvm.JvmField

/**
 * 拉取多个用户资料的回包
 */
data class GetUserProfileRsp(
  /**
   * 用户信息map
   */
  @field:WireField(
      tag = 1,
      adapter = "mapSessionInfoAdapter"
  )
  val mapSessionInfo: Map<String, User>,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserProfileRsp, GetUserProfileRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers. The Builder holds a copy of this message, and build() returns that
   * copy unchanged.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: GetUserProfileRsp
  ) : Message.Builder<GetUserProfileRsp, Builder>() {
    override fun build(): GetUserProfileRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetUserProfileRsp> = object : ProtoAdapter<GetUserProfileRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserProfileRsp::class.java
    ) {
      // Wire's map adapter handles one key/value entry per tag-1 record, with string keys and User
      // values.
      private val mapSessionInfoAdapter: ProtoAdapter<Map<String, User>> =
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, User.ADAPTER)

      override fun decode(reader: ProtoReader): GetUserProfileRsp {
        // If no tag-1 record is present, the result is an empty map rather than null.
        var mapSessionInfo: MutableMap<String, User> = mutableMapOf()
        val unknownFields = reader.forEachTag { tag ->  
          when (tag) {
            // Uses putAll instead of assignment because each tag-1 record decodes to a one-entry
            // map. A reply with two users arrives as two records, and both must be kept. If a key
            // repeats, the later User wins.
            1 -> mapSessionInfo.putAll(mapSessionInfoAdapter.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetUserProfileRsp(
          mapSessionInfo = mapSessionInfo,
          unknownFields = unknownFields
        )
      }

      override fun encode(writer: ProtoWriter, value: GetUserProfileRsp) {
        mapSessionInfoAdapter.encodeWithTag(writer, 1, value.mapSessionInfo)
        writer.writeBytes(value.unknownFields)
      }

      override fun encodedSize(value: GetUserProfileRsp): Int = 
        mapSessionInfoAdapter.encodedSizeWithTag(1, value.mapSessionInfo) +
        value.unknownFields.size
    }
  }
}
