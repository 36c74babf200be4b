/*
 * Defines a protobuf message of four optional 64-bit values, tags 1 to 4: the maximum pushed
 * sequence, the maximum read sequence, a visible sequence and a latest-message timestamp. Its
 * companion ADAPTER sizes, writes and reads these fields through ProtoAdapter.INT64, in tag order.
 * Bytes of unrecognized fields are kept in unknownFields and written last. encodedSize must agree
 * with what encode writes, so any field added to one also needs adding to the other and to decode.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

import okio.ByteString

data class UserInSessionSequence(
  /**
   * 找user当前所有推送消息的最大sequence
   */
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter.INT64")
  val maxSequence: Long? = null,
  /**
   * 找user已读的user当前所有推送消息的最大sequence
   */
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter.INT64")
  val readMaxSequence: Long? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter.INT64")
  val visibleSequence: Long? = null,
  @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter.INT64")
  val LatestMessageTimestamp: Long? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<UserInSessionSequence, UserInSessionSequence.Builder>(ADAPTER, unknownFields) {
  /**
   * This is hidden from Kotlin callers. The Builder it returns has no setters and build just
   * yields the copy taken here.
   */
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Builder = Builder(this.copy())
  
  class Builder(private val message: UserInSessionSequence) : Message.Builder<UserInSessionSequence, Builder>() {
    override fun build(): UserInSessionSequence = message
  }
  
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserInSessionSequence> = object : ProtoAdapter<UserInSessionSequence>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserInSessionSequence::class.java
    ) {
      override fun encodedSize(`value`: UserInSessionSequence): Int {
        var size = value.unknownFields.size
        // A null field contributes 0 bytes. maxSequence = 5 costs one key byte plus one varint
        // byte, 2 bytes in all, while any negative value takes a 10-byte varint.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.maxSequence)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.readMaxSequence)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.visibleSequence)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.LatestMessageTimestamp)
        return size
      }
      
      override fun encode(writer: ProtoWriter, `value`: UserInSessionSequence) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.maxSequence)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.readMaxSequence)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.visibleSequence)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.LatestMessageTimestamp)
        writer.writeBytes(value.unknownFields)
      }
      
      override fun decode(reader: ProtoReader): UserInSessionSequence {
        var maxSequence: Long? = null
        var readMaxSequence: Long? = null
        var visibleSequence: Long? = null
        var LatestMessageTimestamp: Long? = null
        // Fields absent from the input stay null, and a repeated tag overwrites the earlier value.
        // Any other tag is handed back as UNKNOWN_TAG rather than decoded, and whatever forEachTag
        // returns is kept as unknownFields.
        val unknownFields = reader.forEachTag {
          when (it) {
            1 -> maxSequence = ProtoAdapter.INT64.decode(reader)
            2 -> readMaxSequence = ProtoAdapter.INT64.decode(reader)
            3 -> visibleSequence = ProtoAdapter.INT64.decode(reader)
            4 -> LatestMessageTimestamp = ProtoAdapter.INT64.decode(reader)
            else -> return@forEachTag TagHandler.UNKNOWN_TAG
          }
        }
  
        return UserInSessionSequence(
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
