/*
 * Defines a protobuf request message that carries an optional HmsHeader under tag 1 and a list of
 * uid strings under tag 2. Its companion Wire adapter computes the encoded size, encodes the
 * message and decodes it. Encoding writes the fields in tag order and then appends unknownFields.
 * Decoding keeps unrecognised tags in unknownFields, so those bytes survive a decode and
 * re-encode.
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

data class GetHeartbeatTimeReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val uids: List<String> = emptyList(),
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetHeartbeatTimeReq, GetHeartbeatTimeReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This is hidden from Kotlin callers. The Builder only wraps a copy and has no setters, so build
   * returns that copy unchanged.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder(copy())
    return builder
  }

  class Builder(
    private val message: GetHeartbeatTimeReq
  ) : Message.Builder<GetHeartbeatTimeReq, Builder>() {
    override fun build(): GetHeartbeatTimeReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetHeartbeatTimeReq> = object : ProtoAdapter<GetHeartbeatTimeReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetHeartbeatTimeReq::class.java
    ) {
      // This must equal the number of bytes encode writes: each field's tagged size plus the raw
      // unknownFields length, so any change to encode needs the same change here.
      override fun encodedSize(value: GetHeartbeatTimeReq): Int = HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.uids) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GetHeartbeatTimeReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.uids)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetHeartbeatTimeReq {
        var hmsHeader: HmsHeader? = null
        val uids = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last header read replaces the earlier ones.
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            // Each tag-2 record appends one uid, so the list keeps wire order and duplicates.
            2 -> uids.add(ProtoAdapter.STRING.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetHeartbeatTimeReq(
          hmsHeader = hmsHeader,
          uids = uids,
          unknownFields = unknownFields
        )
      }
    }
  }
}
