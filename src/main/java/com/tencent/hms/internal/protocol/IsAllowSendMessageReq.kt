/*
 * Models the request asking whether a message may be sent in a session. It holds a nested
 * HmsHeader under tag 1 and a session id string under tag 2, and converts both to and from
 * protobuf bytes through ADAPTER. The header is read and written by HmsHeader.ADAPTER, so its
 * fields travel as an embedded length-delimited message inside this one.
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

/**
 * 是否允许发送消息的请求
 */
data class IsAllowSendMessageReq(
  /**
   * 公共header信息
   */
  @field:WireField(
      tag = 1,
      adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  /**
   * 会话id
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val sessionID: String? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<IsAllowSendMessageReq, IsAllowSendMessageReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers. Its Builder's build() returns the copied message as is.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: IsAllowSendMessageReq
  ) : Message.Builder<IsAllowSendMessageReq, Builder>() {
    override fun build(): IsAllowSendMessageReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IsAllowSendMessageReq> = object :
        ProtoAdapter<IsAllowSendMessageReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      IsAllowSendMessageReq::class.java
    ) {
      override fun decode(reader: ProtoReader): IsAllowSendMessageReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        val unknownFields = reader.forEachTag { tag ->  
          when (tag) {
            // A second tag-1 record replaces the earlier header instead of merging with it. A
            // repeated tag 2 likewise replaces sessionID.
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID = ProtoAdapter.STRING.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return IsAllowSendMessageReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          unknownFields = unknownFields
        )
      }

      override fun encode(writer: ProtoWriter, value: IsAllowSendMessageReq) {
        // The nested header's length prefix comes from HmsHeader.ADAPTER's encodedSize. For a
        // header with appid "ab" and version 5, which is 6 bytes, tag 1 costs 1 key byte + 1
        // length byte + 6 = 8 bytes.
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
        // Unknown fields kept during decode are written last. A decoded message that is re-encoded
        // therefore still carries the tags this class does not read.
        writer.writeBytes(value.unknownFields)
      }

      override fun encodedSize(value: IsAllowSendMessageReq): Int = 
        HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID) +
        value.unknownFields.size
    }
  }
}
