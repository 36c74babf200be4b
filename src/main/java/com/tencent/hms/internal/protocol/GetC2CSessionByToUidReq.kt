/*
 * Models a request holding an HmsHeader and a touid string, and serializes it through ADAPTER as
 * tags 1 and 2. Both fields are optional. Decode starts them at null, and encode, through Wire's
 * tagged adapters, emits nothing for a field left null. Bytes for tags other than 1 and 2 are kept
 * in unknownFields and written back after the known fields.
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

data class GetC2CSessionByToUidReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val touid: String? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetC2CSessionByToUidReq, GetC2CSessionByToUidReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder {
    // Builder wraps this copy and offers no setters, so build() hands back exactly that copy.
    val builder = Builder(copy())
    return builder
  }

  class Builder(
    private val message: GetC2CSessionByToUidReq
  ) : Message.Builder<GetC2CSessionByToUidReq, Builder>() {
    override fun build(): GetC2CSessionByToUidReq {
      return message
    }
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<GetC2CSessionByToUidReq> = object :
        ProtoAdapter<GetC2CSessionByToUidReq>(
      FieldEncoding.LENGTH_DELIMITED,
            GetC2CSessionByToUidReq::class.java
    ) {
      // The size is the header bytes plus the touid bytes plus the kept unknown bytes, matching
      // what encode writes.
      override fun encodedSize(value: GetC2CSessionByToUidReq) = HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.touid) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GetC2CSessionByToUidReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.touid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetC2CSessionByToUidReq {
        var hmsHeader: HmsHeader? = null
        var touid: String? = null
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          // If a tag appears more than once, the later value overwrites the earlier one.
          1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
          2 -> touid = ProtoAdapter.STRING.decode(reader)
          else -> TagHandler.UNKNOWN_TAG
        } }
        return GetC2CSessionByToUidReq(
          hmsHeader = hmsHeader,
          touid = touid,
          unknownFields = unknownFields
        )
      }
    }
  }
}
