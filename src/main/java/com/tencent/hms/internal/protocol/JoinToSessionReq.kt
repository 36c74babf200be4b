/*
 * Holds a join-session request with an optional header under tag 1, an optional session ID string
 * under tag 2, and any unrecognised bytes. The companion ADAPTER serialises it: encode and
 * encodedSize visit the same fields, and decode rebuilds an instance from a reader.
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

data class JoinToSessionReq(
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
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<JoinToSessionReq, JoinToSessionReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * The HIDDEN level keeps Kotlin callers from calling this. The builder wraps a copy of this
   * immutable instance and has no setters.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: JoinToSessionReq
  ) : Message.Builder<JoinToSessionReq, Builder>() {
    // Returns the wrapped copy as is, so building without changes gives an equal message.
    override fun build(): JoinToSessionReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<JoinToSessionReq> = object :
        ProtoAdapter<JoinToSessionReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      JoinToSessionReq::class.java
    ) {
      override fun encode(writer: ProtoWriter, value: JoinToSessionReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        STRING.encodeWithTag(writer, 2, value.sessionID)
        writer.writeBytes(value.unknownFields)
      }

      override fun encodedSize(value: JoinToSessionReq): Int {
        // Starts from the retained unknown bytes because encode writes them after the known
        // fields. The total must match what encode emits.
        var size = value.unknownFields.size
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        size += STRING.encodedSizeWithTag(2, value.sessionID)
        return size
      }

      override fun decode(reader: ProtoReader): JoinToSessionReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        // Each matching tag reassigns its variable, so a repeated tag keeps its last value. Tags
        // other than 1 and 2 return UNKNOWN_TAG and go into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID = STRING.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return JoinToSessionReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          unknownFields = unknownFields
        )
      }
    }
  }
}
