/*
 * Defines a Wire protobuf request message with an optional header, session ID string and 64-bit
 * sequence, plus any fields it does not recognize. The companion ADAPTER turns bytes into an
 * immutable instance and back. Decoding collects each known tag into a local variable, then builds
 * the object once. Encoding writes tags 1 to 3 in order and appends the unknown bytes, and
 * encodedSize adds up the same parts so the two agree.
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

data class OutLookClearReportReq(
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
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val sequence: Long? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<OutLookClearReportReq, OutLookClearReportReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Builder = Builder(copy())

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OutLookClearReportReq> = object : ProtoAdapter<OutLookClearReportReq>(
      FieldEncoding.LENGTH_DELIMITED,
      OutLookClearReportReq::class.java
    ) {
      override fun decode(reader: ProtoReader): OutLookClearReportReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        var sequence: Long? = null
        // forEachTag visits every tag in the input, and tags other than 1 to 3 return UNKNOWN_TAG
        // so their raw bytes are kept and returned as unknownFields; if a known tag appears twice,
        // the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID = STRING.decode(reader)
            3 -> sequence = INT64.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return OutLookClearReportReq(
          hmsHeader = hmsHeader, 
          sessionID = sessionID, 
          sequence = sequence, 
          unknownFields = unknownFields
        )
      }

      override fun encode(writer: ProtoWriter, value: OutLookClearReportReq): Unit {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        STRING.encodeWithTag(writer, 2, value.sessionID)
        INT64.encodeWithTag(writer, 3, value.sequence)
        // Unknown bytes are written after the known fields, so fields this code cannot read still
        // survive a decode and re-encode.
        writer.writeBytes(value.unknownFields)
      }

      override fun encodedSize(value: OutLookClearReportReq): Int {
        // The size starts from the unknown bytes and adds each field's tagged size, the same parts
        // encode writes, so a length prefix computed from it matches the output.
        var size = value.unknownFields.size
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        size += STRING.encodedSizeWithTag(2, value.sessionID)
        size += INT64.encodedSizeWithTag(3, value.sequence)
        return size
      }
    }
  }

  class Builder(
    private val message: OutLookClearReportReq
  ) : Message.Builder<OutLookClearReportReq, Builder>() {
    /**
     * The Builder has no setters, so build returns the same message that newBuilder copied.
     */
    override fun build(): OutLookClearReportReq = message
  }
}
