/*
 * Holds a range given by an optional start and an optional end, each a signed 64-bit value, and
 * converts it to and from protobuf bytes through the companion ADAPTER. The size, encode and
 * decode methods all use the same two tags, and bytes under tags the decoder does not recognise
 * are kept and written out again after the known fields.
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

data class SeqRange(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter.INT64")
  val start: Long? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter.INT64")
  val end: Long? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<SeqRange, SeqRange.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  public override fun newBuilder(): SeqRange.Builder = Builder(this.copy())

  // Only wraps an already built message so Java callers can use the builder API.
  class Builder(
    private val message: SeqRange
  ) : Message.Builder<SeqRange, Builder>() {
    public override fun build(): SeqRange = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SeqRange> = object : ProtoAdapter<SeqRange>(
      FieldEncoding.LENGTH_DELIMITED, 
      SeqRange::class.java
    ) {
      // For example, start = 1 and end = 300 give 1 tag byte + 1 varint byte plus 1 tag byte + 2
      // varint bytes, 5 in total; a negative INT64 value takes 10 varint bytes.
      override fun encodedSize(`value`: SeqRange): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.start)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.end)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SeqRange) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.start)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.end)
        writer.writeBytes(value.unknownFields)
      }

      // A missing start or end decodes as null rather than 0, so callers can tell an absent bound
      // from a zero one; a repeated tag keeps its last value.
      override fun decode(reader: ProtoReader): SeqRange {
        var start: Long? = null
        var end: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when(tag) {
            1 -> start = ProtoAdapter.INT64.decode(reader)
            2 -> end = ProtoAdapter.INT64.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return SeqRange(
          start = start,
          end = end,
          unknownFields = unknownFields
        )
      }
    }
  }
}
