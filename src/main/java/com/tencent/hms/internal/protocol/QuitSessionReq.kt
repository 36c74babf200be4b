/*
 * Models a protobuf message carrying an HmsHeader at tag 1 and a session ID string at tag 2, both
 * optional. Its companion ADAPTER decodes those tags and keeps any others as raw unknownFields. It
 * writes the two fields in tag order followed by the kept bytes, and copy, equals and hashCode
 * cover all three values.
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

class QuitSessionReq(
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
) : Message<QuitSessionReq, QuitSessionReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Builder = Builder(copy())

  operator fun component1(): HmsHeader? = hmsHeader

  operator fun component2(): String? = sessionID

  operator fun component3(): ByteString = unknownFields

  fun copy(
    hmsHeader: HmsHeader? = this.hmsHeader,
    sessionID: String? = this.sessionID,
    unknownFields: ByteString = this.unknownFields
  ): QuitSessionReq = QuitSessionReq(hmsHeader, sessionID, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return when (other) {
      !is QuitSessionReq -> false
      else -> hmsHeader == other.hmsHeader && sessionID == other.sessionID && unknownFields == other.unknownFields
    }
  }

  override fun hashCode(): Int {
    var result = hmsHeader?.hashCode() ?: 0
    // Fields fold in declaration order with factor 31 and null as 0; for example, header hash 2, a
    // null ID and unknown hash 3 give (2 * 31 + 0) * 31 + 3 = 1925.
    result = result * 31 + (sessionID?.hashCode() ?: 0)
    result = result * 31 + unknownFields.hashCode()
    return result
  }

  override fun toString(): String = "QuitSessionReq(hmsHeader=$hmsHeader, sessionID=$sessionID, unknownFields=$unknownFields)"

  class Builder(private val message: QuitSessionReq) : Message.Builder<QuitSessionReq, Builder>() {
    override fun build(): QuitSessionReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QuitSessionReq> = object : ProtoAdapter<QuitSessionReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      QuitSessionReq::class.java
    ) {
      override fun decode(reader: ProtoReader): QuitSessionReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        // Each listed tag is decoded in place; a repeated tag replaces the earlier value, and
        // unhandled tags become the returned unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID = ProtoAdapter.STRING.decode(reader)
            // Other tags are collected into unknownFields by the reader
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return QuitSessionReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          unknownFields = unknownFields
        )
      }

      override fun encode(writer: ProtoWriter, value: QuitSessionReq) {
        // encodeWithTag skips null fields, so an empty request encodes to just its unknown bytes.
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
        writer.writeBytes(value.unknownFields)
      }

      override fun encodedSize(value: QuitSessionReq): Int {
        // Starts from the raw unknown bytes and adds each field's tagged size, zero for a null
        // field, matching encode.
        var size = value.unknownFields.size
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID)
        return size
      }
    }
  }
}
