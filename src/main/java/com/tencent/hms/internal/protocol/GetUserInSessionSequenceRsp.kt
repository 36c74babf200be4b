package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.repacked.com.squareup.wire.FieldEncoding
import com.tencent.hms.internal.repacked.com.squareup.wire.Message
import com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter
import com.tencent.hms.internal.repacked.com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.tencent.hms.internal.repacked.com.squareup.wire.WireField

import kotlin.jvm.JvmField

import v.p_2

/**
 * Response carrying four optional INT64 sequence and timestamp values; each is null when the
 * server omits it, so callers must handle absence.
 */
data class GetUserInSessionSequenceRsp(
  /**
   * 找user当前所有推送消息的最大sequence
   */
  @field:WireField(tag = 1, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT64")
  val maxSequence: Long? = null,
  /**
   * 找user已读的user当前所有推送消息的最大sequence
   */
  @field:WireField(tag = 2, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT64")
  val readMaxSequence: Long? = null,
  @field:WireField(tag = 3, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT64")
  val visibleSequence: Long? = null,
  @field:WireField(tag = 4, adapter = "com.tencent.hms.internal.repacked.com.squareup.wire.ProtoAdapter.INT64")
  val LatestMessageTimestamp: Long? = null,
  val unknownFields: p_2 = p_2.d
) : Message<GetUserInSessionSequenceRsp, GetUserInSessionSequenceRsp.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers; the returned builder wraps a copy of this message.
   */
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Builder = Builder(this.copy())
  
  /**
   * Has no setters, so build() returns the wrapped copy unchanged.
   */
  class Builder(private val message: GetUserInSessionSequenceRsp) : Message.Builder<GetUserInSessionSequenceRsp, Builder>() {
    override fun build(): GetUserInSessionSequenceRsp = message
  }
  
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetUserInSessionSequenceRsp> = object : ProtoAdapter<GetUserInSessionSequenceRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserInSessionSequenceRsp::class.java
    ) {
      // Must stay in step with encode: same tags and the same fields, or the length prefix will
      // not match the bytes written. A null field adds nothing.
      override fun encodedSize(`value`: GetUserInSessionSequenceRsp): Int {
        var size = value.unknownFields.o()
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.maxSequence)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.readMaxSequence)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.visibleSequence)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.LatestMessageTimestamp)
        return size
      }
      
      // Known fields go out in tag order 1 to 4, and the retained unknown fields are appended last
      // so they survive a round trip.
      override fun encode(writer: ProtoWriter, `value`: GetUserInSessionSequenceRsp) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.maxSequence)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.readMaxSequence)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.visibleSequence)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.LatestMessageTimestamp)
        writer.writeBytes(value.unknownFields)
      }
      
      override fun decode(reader: ProtoReader): GetUserInSessionSequenceRsp {
        var maxSequence: Long? = null
        var readMaxSequence: Long? = null
        var visibleSequence: Long? = null
        var LatestMessageTimestamp: Long? = null
        // Tags this adapter does not know are handed back as UNKNOWN_TAG, and forEachTag collects
        // them into unknownFields.
        val unknownFields = reader.forEachTag {
          when (it) {
            // If a tag repeats, the last value read wins; a tag that never appears leaves its
            // field null.
            1 -> maxSequence = ProtoAdapter.INT64.decode(reader)
            2 -> readMaxSequence = ProtoAdapter.INT64.decode(reader)
            3 -> visibleSequence = ProtoAdapter.INT64.decode(reader)
            4 -> LatestMessageTimestamp = ProtoAdapter.INT64.decode(reader)
            else -> return@forEachTag TagHandler.UNKNOWN_TAG
          }
        }
  
        return GetUserInSessionSequenceRsp(
                  maxSequence =            maxSequence,
                  readMaxSequence =            readMaxSequence,
                  visibleSequence =            visibleSequence,
                  LatestMessageTimestamp =            LatestMessageTimestamp,
                  unknownFields =  unknownFields
                  )
      }
    }
  }
}
