/*
 * Defines a protobuf response message that maps uid strings to 64-bit heartbeat times under tag 1
 * and also keeps any unrecognised fields. The companion adapter builds one string-to-int64 map
 * adapter and uses it for size, encode and decode. Encoding appends unknownFields after the map,
 * so decoding that output keeps them.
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

/**
 * The map has no default value, so every caller, including decode, must pass one; an empty map is
 * allowed.
 */
data class GetHeartbeatTimeRsp(
  @field:WireField(
    tag = 1,
    adapter = "uidHeartbeatTimeMapAdapter"
  )
  val uidHeartbeatTimeMap: Map<String, Long>,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetHeartbeatTimeRsp, GetHeartbeatTimeRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): Builder {
    val builder = Builder(copy())
    return builder
  }

  class Builder(
    private val message: GetHeartbeatTimeRsp
  ) : Message.Builder<GetHeartbeatTimeRsp, Builder>() {
    override fun build(): GetHeartbeatTimeRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetHeartbeatTimeRsp> = object : ProtoAdapter<GetHeartbeatTimeRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetHeartbeatTimeRsp::class.java
    ) {
      private val uidHeartbeatTimeMapAdapter: ProtoAdapter<Map<String, Long>> =
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT64)

      override fun encodedSize(value: GetHeartbeatTimeRsp): Int =
          uidHeartbeatTimeMapAdapter.encodedSizeWithTag(1, value.uidHeartbeatTimeMap) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GetHeartbeatTimeRsp) {
        uidHeartbeatTimeMapAdapter.encodeWithTag(writer, 1, value.uidHeartbeatTimeMap)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetHeartbeatTimeRsp {
        val uidHeartbeatTimeMap = mutableMapOf<String, Long>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Map entries can arrive as several tag-1 records, so each decoded map is merged in
            // with putAll. For a repeated uid the later time wins: entries a→5 then a→9 give a→9.
            1 -> uidHeartbeatTimeMap.putAll(uidHeartbeatTimeMapAdapter.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetHeartbeatTimeRsp(
          uidHeartbeatTimeMap = uidHeartbeatTimeMap,
          unknownFields = unknownFields
        )
      }
    }
  }
}
