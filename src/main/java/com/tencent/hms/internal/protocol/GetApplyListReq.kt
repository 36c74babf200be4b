/*
 * Defines a Wire protobuf request message with an optional header at tag 1 and a repeated string
 * list at tag 2, plus a companion adapter that sizes, writes and reads it. Encoding writes the
 * known fields in tag order and then appends the retained unknown bytes unchanged. Decoding
 * collects every tag-2 value into a list and passes other tags on as unknown. The Builder only
 * wraps a finished copy.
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

data class GetApplyListReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val sessionID: List<String> = listOf(),
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetApplyListReq, GetApplyListReq.Builder>(ADAPTER, unknownFields) {
	@Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
	/**
	 * Hidden from Kotlin callers; it wraps a copy of this message, and because Builder has no
	 * setters, build returns that copy unchanged.
	 */
	override fun newBuilder(): Builder {
    val builder = Builder(copy())
    return builder
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetApplyListReq> = object : ProtoAdapter<GetApplyListReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetApplyListReq::class.java, 
    ) {
      override fun encodedSize(`value`: GetApplyListReq): Int {
        var size = value.unknownFields.size
        // A null header adds no bytes, since Wire's encodedSizeWithTag returns zero for null
        // values.
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        // Each string is sized with its own tag-2 key, so an empty list adds nothing and three IDs
        // add three tagged records.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.sessionID)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetApplyListReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.sessionID)
        // Unknown fields are written last, so decoding and re-encoding a message keeps fields this
        // class does not model.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetApplyListReq {
        var hmsHeader: HmsHeader? = null
        val sessionID = mutableListOf<String>()
        // Any other tag yields TagHandler.UNKNOWN_TAG, and the bytes that forEachTag returns
        // become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the later header overwrites the earlier one.
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            // Each tag-2 occurrence appends one string in wire order, and duplicates are kept.
            2 -> sessionID.add(ProtoAdapter.STRING.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetApplyListReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          unknownFields = unknownFields
        )
      }
    }

  }

  class Builder(
    private val message: GetApplyListReq
  ) : Message.Builder<GetApplyListReq, Builder>() {
		override fun build(): GetApplyListReq = message
	}
}
