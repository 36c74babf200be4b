/*
 * Holds one protobuf message with a session ID, a uid, a list of SeqRange entries and a timestamp,
 * and converts it to and from wire bytes through the ADAPTER in its companion. encodedSize, encode
 * and decode all handle the same tags 1 to 4 in the same order. Bytes for other tags are kept in
 * unknownFields, so a decode followed by an encode carries them through.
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

public data class ReadSeqRanges(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  public val sessionID: String? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  public val uid: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "SeqRange.ADAPTER"
  )
  public val seqRanges: List<SeqRange> = emptyList(),
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  public val timestamp: Long? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<ReadSeqRanges, ReadSeqRanges.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers; the Builder wraps a copy of this message and build returns that
   * copy unchanged, so it cannot alter any field.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Builder = Builder(this.copy())

  public class Builder(private val message: ReadSeqRanges) : Message.Builder<ReadSeqRanges,
      Builder>() {
    public override fun build(): ReadSeqRanges = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReadSeqRanges> = object : ProtoAdapter<ReadSeqRanges>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReadSeqRanges::class.java
    ) {
      // The total must match what encode writes. Null fields add 0 and the unknown bytes are
      // counted as they are. Example: sessionID "ab" adds 1 key byte, 1 length byte and 2 data
      // bytes, 4 in all.
      public override fun encodedSize(`value`: ReadSeqRanges): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionID)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
        // Each SeqRange is sized as its own length-prefixed tag-3 entry, so an empty list adds 0.
        size += SeqRange.ADAPTER.asRepeated().encodedSizeWithTag(3, value.seqRanges)
        // INT64 is a plain varint, so a negative timestamp takes 10 bytes after the key while 1
        // takes one.
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.timestamp)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ReadSeqRanges): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionID)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
        SeqRange.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.seqRanges)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.timestamp)
        // Unknown bytes go last, after the known fields in tag order.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ReadSeqRanges {
        var sessionID: String? = null
        var uid: String? = null
        val seqRanges: MutableList<SeqRange> = mutableListOf()
        var timestamp: Long? = null
        // forEachTag reads tags until the message ends; the bytes it returns are stored as
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears twice, the later value overwrites the earlier one, and a tag never
            // seen leaves its field null.
            1 -> sessionID = ProtoAdapter.STRING.decode(reader)
            2 -> uid = ProtoAdapter.STRING.decode(reader)
            // Every tag-3 entry appends one range, so the ranges keep the order they had on the
            // wire.
            3 -> seqRanges.add(SeqRange.ADAPTER.decode(reader))
            4 -> timestamp = ProtoAdapter.INT64.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return ReadSeqRanges(
          sessionID = sessionID,
          uid = uid,
          seqRanges = seqRanges,
          timestamp = timestamp,
          unknownFields = unknownFields
        )
      }
    }
  }
}
