/*
 * Defines a protobuf request message with an optional header, an optional session ID string, a
 * repeated list of uid strings and an optional raw byte buffer, and it keeps any fields it did not
 * recognise. The companion ADAPTER sizes, encodes and decodes the message. encodedSize and encode
 * must cover the same fields, so that a length written before the body matches the bytes that
 * follow. Decoding collects the fields in local variables and builds the immutable message only
 * after every tag has been read.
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

data class AddUserToSessionReq(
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
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val uids: List<String> = emptyList(),
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter.BYTES"
  )
  val businessBuffer: ByteString? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<AddUserToSessionReq, AddUserToSessionReq.Builder>(ADAPTER, unknownFields) {

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Only Java callers can reach this method. The Builder holds a copy of the message and build
   * returns that copy as it is.
   */
  public override fun newBuilder(): Builder = Builder(this.copy())

  class Builder(
    private val message: AddUserToSessionReq
  ): Message.Builder<AddUserToSessionReq, AddUserToSessionReq.Builder>() {
    override fun build(): AddUserToSessionReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddUserToSessionReq> = object : ProtoAdapter<AddUserToSessionReq>(
        FieldEncoding.LENGTH_DELIMITED, 
        AddUserToSessionReq::class.java
    ) {
      override fun encodedSize(value: AddUserToSessionReq): Int = 
        HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
        STRING.encodedSizeWithTag(2, value.sessionID) +
        STRING.asRepeated().encodedSizeWithTag(3, value.uids) +
        BYTES.encodedSizeWithTag(4, value.businessBuffer) + value.unknownFields.size

      // Writes tags in order from 1 to 4 and skips null fields, then appends the preserved unknown
      // bytes exactly as they were read.
      override fun encode(writer: ProtoWriter, value: AddUserToSessionReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        STRING.encodeWithTag(writer, 2, value.sessionID)
        STRING.asRepeated().encodeWithTag(writer, 3, value.uids)
        BYTES.encodeWithTag(writer, 4, value.businessBuffer)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AddUserToSessionReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        val uids = mutableListOf<String>()
        var businessBuffer: ByteString? = null
        // A repeated tag 1, 2 or 4 overwrites the earlier value, so the last one seen wins. Each
        // tag-3 entry is appended instead, which keeps the order of the uids and any duplicates.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID = STRING.decode(reader)
            3 -> uids.add(STRING.decode(reader))
            4 -> businessBuffer = BYTES.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return AddUserToSessionReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          uids = uids,
          businessBuffer = businessBuffer,
          unknownFields = unknownFields
        )
      }
    }

  }
}
