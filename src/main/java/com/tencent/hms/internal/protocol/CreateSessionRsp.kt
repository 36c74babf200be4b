/*
 * Wraps an optional Session, in protobuf field 1, as a Wire message, with the adapter that reads
 * and writes it. Decoding passes tag 1 to Session.ADAPTER and keeps every other tag's raw bytes in
 * unknownFields. Encoding writes field 1 and then those bytes again, so fields this type does not
 * know survive a decode and re-encode.
 */
package com.tencent.hms.internal.protocol

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

data class CreateSessionRsp(
    @WireField(
        tag = 1,
        adapter = "Session.ADAPTER"
    )
    val session: Session? = null,
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<CreateSessionRsp, CreateSessionRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * The builder holds a copy of this message, and build returns that copy as it is.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(private val message: CreateSessionRsp) : Message.Builder<CreateSessionRsp,
      Builder>() {
    override fun build(): CreateSessionRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateSessionRsp> = object : ProtoAdapter<CreateSessionRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateSessionRsp::class.java
    ) {
      override fun decode(reader: ProtoReader): CreateSessionRsp {
        var session: Session? = null
        // The UNKNOWN_TAG result tells forEachTag to keep that field's bytes, and the bytes it
        // gathers become unknownFields. A repeated tag 1 is reassigned, so the last Session read
        // wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> session = Session.ADAPTER.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return CreateSessionRsp(
          session = session,
          unknownFields = unknownFields
        )
      }

      override fun encode(writer: ProtoWriter, value: CreateSessionRsp) {
        Session.ADAPTER.encodeWithTag(writer, 1, value.session)
        writer.writeBytes(value.unknownFields)
      }

      // This must total the same two parts that encode writes. A present session costs one tag
      // byte, a length varint and its body.
      override fun encodedSize(value: CreateSessionRsp): Int = Session.ADAPTER.encodedSizeWithTag(1
          , value.session) + value.unknownFields.size
    }
  }
}
