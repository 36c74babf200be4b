/*
 * Defines a protobuf response message with one optional int32 field under tag 1, and keeps every
 * other field it meets as raw bytes. The companion ADAPTER does the wire work. decode fills
 * placeholder and gathers unrecognised tags into unknownFields. encodedSize and encode measure and
 * write both back, so unknown data survives a decode followed by an encode.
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

data class RemoveFromBlackListRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter.INT32"
  )
  val placeholder: Int? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<RemoveFromBlackListRsp, RemoveFromBlackListRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Builder = Builder(copy())

  /**
   * Equality covers unknownFields too, so two messages that differ only in unknown bytes are
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RemoveFromBlackListRsp) return false
    return placeholder == other.placeholder && unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    // Combines the two hashes as 31 * a + b, counting a null placeholder as 0; for example, a
    // placeholder of 2 gives 62 plus the unknownFields hash.
    return 31 * (placeholder?.hashCode() ?: 0) + unknownFields.hashCode()
  }

  override fun toString(): String {
    return "RemoveFromBlackListRsp(placeholder=$placeholder, unknownFields=$unknownFields)"
  }

  /**
   * Wraps a finished message rather than mutable fields, so build returns that same instance
   * unchanged.
   */
  class Builder(private val message: RemoveFromBlackListRsp) :
      Message.Builder<RemoveFromBlackListRsp, Builder>() {
    override fun build(): RemoveFromBlackListRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RemoveFromBlackListRsp> = object :
        ProtoAdapter<RemoveFromBlackListRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      RemoveFromBlackListRsp::class.java
    ) {
      override fun encodedSize(value: RemoveFromBlackListRsp): Int {
        var size = value.unknownFields.size + ProtoAdapter.INT32.encodedSizeWithTag(1,
            value.placeholder)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RemoveFromBlackListRsp) {
        // A null placeholder writes nothing for tag 1, and the unknown bytes follow exactly as
        // they were read.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RemoveFromBlackListRsp {
        var placeholder: Int? = null
        val unknownFields = reader.forEachTag { tag ->
              when (tag) {

                // If tag 1 appears more than once, the later value overwrites the earlier one.
                1 -> placeholder = ProtoAdapter.INT32.decode(reader)

                else -> TagHandler.UNKNOWN_TAG
              }
            }
        return RemoveFromBlackListRsp(
            placeholder = placeholder,
            unknownFields = unknownFields
        )
      }
    }

  }
}
