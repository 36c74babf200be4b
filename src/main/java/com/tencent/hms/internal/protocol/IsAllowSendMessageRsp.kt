/*
 * Holds one optional flag saying whether sending a message is allowed, plus any protobuf fields it
 * does not recognise. The companion ADAPTER turns the message into wire bytes and back. Builder
 * only returns the message it wraps, so newBuilder followed by build gives back a copy.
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

data class IsAllowSendMessageRsp(
  @field:WireField(tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter.BOOL")
  val isAllow: Boolean? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<IsAllowSendMessageRsp, IsAllowSendMessageRsp.Builder>(ADAPTER, unknownFields) {
  /**
   * @suppress
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: IsAllowSendMessageRsp
  ) : Message.Builder<IsAllowSendMessageRsp, Builder>() {
    override fun build(): IsAllowSendMessageRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IsAllowSendMessageRsp> = object :
        ProtoAdapter<IsAllowSendMessageRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      IsAllowSendMessageRsp::class.java
    ) {
      override fun encodedSize(value: IsAllowSendMessageRsp): Int {
        var size = value.unknownFields.size
        // A null isAllow adds nothing here and is also skipped by encode, so an unset flag costs
        // zero bytes.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isAllow)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IsAllowSendMessageRsp) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isAllow)
        // Unrecognised fields are written after the known one, so fields read from another peer
        // are sent on again when the message is re-encoded.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IsAllowSendMessageRsp {
        var isAllow: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last value read wins.
            1 -> isAllow = ProtoAdapter.BOOL.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return IsAllowSendMessageRsp(
          isAllow = isAllow,
          unknownFields = unknownFields
        )
      }
    }
  }
}
