/*
 * Defines a protobuf message holding a list of SeqRange entries (field 1) and an optional 64-bit
 * update timestamp (field 2), plus the raw bytes of any fields it does not recognize. Its ADAPTER
 * decodes by walking tags into local variables and then building the immutable instance. It
 * encodes the fields in tag order followed by the kept unknown bytes, so unrecognized data
 * survives a decode and re-encode.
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

data class SeqRangeList(
  @field:WireField(
    tag = 1,
    adapter = "SeqRange.ADAPTER"
  )
  val seqRanges: List<SeqRange> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val updateTimestamp: Long? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<SeqRangeList, SeqRangeList.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers; the builder only wraps a copy, so build returns that copy
   * unchanged.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(private val message: SeqRangeList) : Message.Builder<SeqRangeList, Builder>() {
    override fun build(): SeqRangeList = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SeqRangeList> = object : ProtoAdapter<SeqRangeList>(
      FieldEncoding.LENGTH_DELIMITED, 
      SeqRangeList::class.java
    ) {
      override fun decode(reader: ProtoReader): SeqRangeList {
        val seqRanges = ArrayList<SeqRange>()
        var updateTimestamp: Long? = null
        // Each tag 1 appends, so tags 1, 1, 2 give two ranges in arrival order plus a timestamp; a
        // repeated tag 2 overwrites, keeping the last value. The reader keeps unknown tags and
        // returns them as unknownFields.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> seqRanges.add(SeqRange.ADAPTER.decode(reader))
          2 -> updateTimestamp = ProtoAdapter.INT64.decode(reader)
          else -> TagHandler.UNKNOWN_TAG
        } }
        return SeqRangeList(
          seqRanges = seqRanges,
          updateTimestamp = updateTimestamp,
          unknownFields = unknownFields
        )
      }

      override fun encode(writer: ProtoWriter, value: SeqRangeList) {
        SeqRange.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.seqRanges)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.updateTimestamp)
        writer.writeBytes(value.unknownFields)
      }

      // Must sum the same parts that encode writes, or a length prefix computed from it would not
      // match the bytes actually written.
      override fun encodedSize(value: SeqRangeList): Int = 
        SeqRange.ADAPTER.asRepeated().encodedSizeWithTag(1, value.seqRanges) +
        ProtoAdapter.INT64.encodedSizeWithTag(2, value.updateTimestamp) +
        value.unknownFields.size
    }
  }
}
