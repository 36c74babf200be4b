/*
 * Defines a protobuf request with an optional header (tag 1) and a user id string (tag 2), which
 * the companion ADAPTER turns into bytes and back. Encoding writes the known fields in tag order
 * and then adds the raw bytes of any unknown fields kept from decoding. Fields this class does not
 * know therefore survive a decode and encode round trip.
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

public data class RemoveFromBlackListReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  public val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  public val uid: String? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<RemoveFromBlackListReq, RemoveFromBlackListReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * The Builder wraps a copy of this message, and build() returns that copy as it is, so the
   * fields come back unchanged.
   */
  override fun newBuilder(): Builder = Builder(this.copy())

  public class Builder(
    private val message: RemoveFromBlackListReq
  ) : Message.Builder<RemoveFromBlackListReq, Builder>() {
    override fun build(): RemoveFromBlackListReq = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RemoveFromBlackListReq> = object : ProtoAdapter<RemoveFromBlackListReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoveFromBlackListReq::class.java
    ) {
      // This must count exactly the bytes that encode writes. A null field adds zero, so a message
      // with both fields null and no unknown fields has size 0.
      public override fun encodedSize(value: RemoveFromBlackListReq): Int {
        var size = value.unknownFields.size
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: RemoveFromBlackListReq): Unit {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
        // Unknown fields are written last, after the known tags, exactly as decode collected them.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): RemoveFromBlackListReq {
        var hmsHeader: HmsHeader? = null
        var uid: String? = null
        // forEachTag reads tags until the message ends. A repeated tag overwrites the earlier
        // value, and tags other than 1 and 2 are marked UNKNOWN_TAG and kept as raw bytes in the
        // returned unknownFields.
        val unknownFields = reader.forEachTag{ tag -> when (tag) {
          1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
          2 -> uid = ProtoAdapter.STRING.decode(reader)
          else -> TagHandler.UNKNOWN_TAG
        } }
        return RemoveFromBlackListReq(
          hmsHeader = hmsHeader,
          uid = uid,
          unknownFields = unknownFields
        )
      }
    }
  }
}
