/*
 * Defines a request message carrying one optional HmsHeader as a nested message at tag 1, along
 * with any unknown bytes, and a companion ADAPTER that converts it to and from protobuf wire form.
 * Encoding delegates the header to HmsHeader.ADAPTER, and the size and write methods must agree
 * byte for byte.
 */
package com.tencent.hms.internal.protocol

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

public data class GetBlackListReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER",
  )
  public val hmsHeader: HmsHeader? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetBlackListReq, GetBlackListReq.Builder>(ADAPTER, unknownFields) {
  /**
   * Not callable from Kotlin, where copy() is used instead. It hands Java callers a Builder around
   * a copy of this message.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Builder = Builder(copy())

  public class Builder(
    private val message: GetBlackListReq
  ) : Message.Builder<GetBlackListReq, Builder>() {
    // Gives back the same message the Builder was created with, unchanged.
    public override fun build(): GetBlackListReq = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetBlackListReq> = object : ProtoAdapter<GetBlackListReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetBlackListReq::class.java
    ) {
      public override fun encodedSize(`value`: GetBlackListReq): Int {
        var size = value.unknownFields.size
        // The nested header is length-delimited, so it costs a key byte, a length varint and its
        // own bytes. A header encoding to 20 bytes adds 1 + 1 + 20 = 22, and a null header adds 0.
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetBlackListReq): Unit {
        // Writes field 1 before the preserved unknown bytes, which is the order encodedSize
        // assumes when it sums them.
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetBlackListReq {
        var hmsHeader: HmsHeader? = null
        // Tags other than 1 are reported as unknown and kept in unknownFields
        val unknownFields = reader.forEachTag(TagHandler { tag ->
          when (tag) {
            1 -> {
              // Each tag 1 seen replaces the previous header outright rather than merging into it,
              // so only the last occurrence is kept.
              hmsHeader = HmsHeader.ADAPTER.decode(reader)
              Unit
            }
            else -> TagHandler.UNKNOWN_TAG
          }
        })
        return GetBlackListReq(hmsHeader,
                unknownFields
        )
      }
    }
  }
}
