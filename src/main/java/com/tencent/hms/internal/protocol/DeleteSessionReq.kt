/*
 * Defines a protobuf message with an optional header under tag 1 and an optional session ID string
 * under tag 2. It also keeps the raw bytes of any fields it does not recognize. The companion
 * ADAPTER converts between instances and wire bytes. Sizing and encoding handle tag 1, then tag 2,
 * then the preserved unknown bytes, and decoding rebuilds an immutable instance from the tags it
 * reads.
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
import kotlin.Deprecated
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField

data class DeleteSessionReq(
  @WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val sessionID: String? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<DeleteSessionReq, DeleteSessionReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This is hidden from Kotlin callers. The Builder receives a copy of this message rather than
   * this instance.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: DeleteSessionReq
  ) : com.squareup.wire.Message.Builder<DeleteSessionReq, Builder>() {
    // The Builder has no setters, so build returns exactly the copy it was constructed with.
    override fun build(): DeleteSessionReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeleteSessionReq> = object : ProtoAdapter<DeleteSessionReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeleteSessionReq::class.java
    ) {
      // encodedSizeWithTag contributes 0 for a null field, so an instance with both fields null
      // and no unknown bytes sizes to 0.
      override fun encodedSize(value: DeleteSessionReq): Int = com.tencent.hms.internal.protocol.HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DeleteSessionReq) {
        com.tencent.hms.internal.protocol.HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeleteSessionReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        // Fields absent from the input stay null, and a repeated tag overwrites the earlier value
        // so the last occurrence wins. Any tag other than 1 or 2 is reported as unknown, and the
        // reader gathers its raw bytes into the returned ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hmsHeader = com.tencent.hms.internal.protocol.HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID = ProtoAdapter.STRING.decode(reader)
            else -> return@forEachTag TagHandler.UNKNOWN_TAG
          }
          return@forEachTag Unit
        }
        return DeleteSessionReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          unknownFields = unknownFields
        )
      }
    }
  }
}
