/*
 * Holds a protobuf request carrying an HmsHeader, a session ID and a clientMaxSequence, and
 * converts it to and from wire bytes through the companion ADAPTER. The adapter's encodedSize,
 * encode and decode handle the same tags 1 to 3 in the same order. unknownFields keeps bytes for
 * any other tag, and encode writes them back after the known fields.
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

public data class ReceiveMessageAckReq(
  @field:WireField(
      tag = 1,
      adapter = "HmsHeader.ADAPTER"
  )
  public val hmsHeader: HmsHeader? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  public val sessionID: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  public val clientMaxSequence: Long? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<ReceiveMessageAckReq, ReceiveMessageAckReq.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers; build simply returns the copied message, so no field changes
   * through this Builder.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Builder = Builder(this.copy())

  public class Builder(private val message: ReceiveMessageAckReq) : Message.Builder<ReceiveMessageAckReq,
      Builder>() {
    public override fun build(): ReceiveMessageAckReq = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ReceiveMessageAckReq> = object :
        ProtoAdapter<ReceiveMessageAckReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReceiveMessageAckReq::class.java
    ) {
      // The sum must equal the bytes encode produces, with the unknown bytes counted as they are.
      public override fun encodedSize(`value`: ReceiveMessageAckReq): Int {
        var size = value.unknownFields.size
        // The header is a nested message, so its size is the key, a length prefix and HmsHeader's
        // own encoded size. A null header adds 0.
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID)
        // clientMaxSequence is a plain INT64 varint: 0 takes 1 byte after the key, while -1 takes
        // 10.
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.clientMaxSequence)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ReceiveMessageAckReq): Unit {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.clientMaxSequence)
        // Appending the unknown bytes last keeps tags 1 to 3 ahead of them on the wire.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ReceiveMessageAckReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        var clientMaxSequence: Long? = null
        // Tags outside 1 to 3 fall to the else branch, and the bytes forEachTag returns become
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag 1 replaces the header decoded earlier; the two headers are not merged.
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID = ProtoAdapter.STRING.decode(reader)
            3 -> clientMaxSequence = ProtoAdapter.INT64.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        // Any field whose tag never appeared stays null here.
        return ReceiveMessageAckReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          clientMaxSequence = clientMaxSequence,
          unknownFields = unknownFields
        )
      }
    }
  }
}
