/*
 * Defines the protobuf request that carries an optional header, an optional session ID and a list
 * of sequence ranges, along with the nested Range message that holds two optional 64-bit bounds.
 * Each class does its wire work through its companion ADAPTER: encodedSize and encode walk the
 * fields in tag order, and decode rebuilds an instance from the tagged fields it reads. The outer
 * adapter hands each range to Range.ADAPTER, so both adapters must agree on Range's layout. Tags
 * that decode does not recognise are kept in unknownFields and written back after the known fields
 * on encode.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null or empty, so a message that arrives with missing tags still builds.
 * The tag numbers in the WireField annotations must match the numbers ADAPTER uses below.
 */
@Suppress("DeprecatedCallableAddReplaceWith")
data class GetRangeMessageReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val sessionID: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "Range.ADAPTER"
  )
  val ranges: List<Range> = listOf(),
  val unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<GetRangeMessageReq, GetRangeMessageReq.Builder>(ADAPTER, unknownFields) {
  /**
   * This is hidden from Kotlin callers, who use copy() instead. The builder only wraps a copy of
   * this message and adds no setters.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  override fun newBuilder(): Builder = Builder(copy())

  /**
   * Holds one sequence interval. Neither bound is required, and nothing here checks that
   * startSequence is at most endSequence.
   */
  data class Range(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val startSequence: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val endSequence: Long? = null,
    val unknownFields: ByteString = ByteString.EMPTY
  ) : com.squareup.wire.Message<Range, Range.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Builder = Builder(copy())

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Range> = object : ProtoAdapter<Range>(
        FieldEncoding.LENGTH_DELIMITED, 
        Range::class.java
      ) {
        override fun encodedSize(value: Range): Int {
          // A null bound adds no bytes. For example, startSequence = 5 with endSequence = null
          // gives 1 key byte plus 1 varint byte, or 2 bytes, plus any unknown bytes. A negative
          // value takes 10 varint bytes.
          var size = ProtoAdapter.INT64.encodedSizeWithTag(1, value.startSequence)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.endSequence)
          size += value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: Range) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.startSequence)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.endSequence)
          // Unknown fields are written last, so a decode-then-encode round trip keeps tags this
          // class does not know about.
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Range {
          var startSequence: Long? = null
          var endSequence: Long? = null
          // forEachTag reads until the message ends and returns the bytes of every tag the lambda
          // answers with UNKNOWN_TAG. If a known tag appears twice, the later value overwrites the
          // earlier one.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> startSequence = ProtoAdapter.INT64.decode(reader)
              2 -> endSequence = ProtoAdapter.INT64.decode(reader)
              else -> TagHandler.UNKNOWN_TAG
            }
          }
          return Range(
            startSequence = startSequence,
            endSequence = endSequence,
            unknownFields = unknownFields
          )
        }
      }
    }

    class Builder(
      private val message: Range
    ) : com.squareup.wire.Message.Builder<Range, Builder>() {
      override fun build(): Range = message
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetRangeMessageReq> = object : ProtoAdapter<GetRangeMessageReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetRangeMessageReq::class.java
    ) {
      override fun encodedSize(value: GetRangeMessageReq): Int {
        var size = HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID)
        // asRepeated writes a separate length-prefixed tag-3 record for each range. An empty list
        // adds zero bytes.
        size += Range.ADAPTER.asRepeated().encodedSizeWithTag(3, value.ranges)
        size += value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetRangeMessageReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
        Range.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.ranges)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetRangeMessageReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        // Each tag-3 record is appended in the order it is read, so the list order survives a
        // round trip.
        val ranges = mutableListOf<Range>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID = ProtoAdapter.STRING.decode(reader)
            3 -> ranges.add(Range.ADAPTER.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetRangeMessageReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          ranges = ranges,
          unknownFields = unknownFields
        )
      }
    }
  }

  /**
   * build returns the wrapped message unchanged, and this class only satisfies the Message.Builder
   * contract.
   */
  class Builder(
    private val message: GetRangeMessageReq
  ) : com.squareup.wire.Message.Builder<GetRangeMessageReq, Builder>() {
    override fun build(): GetRangeMessageReq = message
  }
}
