/*
 * Defines a protobuf request message with the same layout as its neighbour: an optional header at
 * tag 1, an optional session ID string at tag 2, and the bytes of unrecognized fields. Its
 * companion ADAPTER handles serialization in both directions. encodedSize must total exactly the
 * bytes that encode writes. decode loops over incoming tags, keeps the last value seen for each
 * known tag, and passes everything else through as unknownFields.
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

data class DestroySessionReq(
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
) : Message<DestroySessionReq, DestroySessionReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This is hidden from Kotlin code. It wraps a copy of this instance, so any later build yields
   * an equal but distinct object.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: DestroySessionReq
  ) : com.squareup.wire.Message.Builder<DestroySessionReq, Builder>() {
    // Nothing can change the wrapped message, so this simply returns it.
    override fun build(): DestroySessionReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DestroySessionReq> = object : ProtoAdapter<DestroySessionReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      DestroySessionReq::class.java
    ) {
      // The total is the header size under tag 1, plus the session ID size under tag 2, plus the
      // raw unknown bytes. A null field adds nothing to the total.
      override fun encodedSize(value: DestroySessionReq): Int = com.tencent.hms.internal.protocol.HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DestroySessionReq) {
        com.tencent.hms.internal.protocol.HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
        // The unknown bytes are written back unchanged after the known fields, so fields this
        // class does not model survive a decode-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DestroySessionReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        // A missing tag leaves its field null. Unrecognized tags return UNKNOWN_TAG, which lets
        // the reader collect their bytes into the ByteString returned here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hmsHeader = com.tencent.hms.internal.protocol.HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID = ProtoAdapter.STRING.decode(reader)
            else -> return@forEachTag TagHandler.UNKNOWN_TAG
          }
          return@forEachTag Unit
        }
        return DestroySessionReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          unknownFields = unknownFields
        )
      }
    }
  }
}
