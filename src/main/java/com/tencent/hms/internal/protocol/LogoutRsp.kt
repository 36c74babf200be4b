/*
 * Holds a logout response that defines no fields of its own, so its whole content is the unknown
 * bytes it was decoded with. ADAPTER writes those bytes back out.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import okio.ByteString

data class LogoutRsp(
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<LogoutRsp, LogoutRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers. The builder only returns the copied message.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: LogoutRsp
  ) : Message.Builder<LogoutRsp, Builder>() {
    override fun build(): LogoutRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogoutRsp> = object : ProtoAdapter<LogoutRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogoutRsp::class.java
    ) {
      override fun encode(writer: ProtoWriter, value: LogoutRsp) {
        // Nothing else is written, so an instance with empty unknownFields encodes to zero bytes.
        writer.writeBytes(value.unknownFields)
      }

      override fun encodedSize(value: LogoutRsp): Int {
        // Equals the size of the retained bytes, since they are all that encode writes.
        var size = value.unknownFields.size
        return size
      }

      override fun decode(reader: ProtoReader): LogoutRsp {
        // This message has no known fields; every tag is kept as unknown.
        val unknownFields = reader.forEachTag {
          TagHandler.UNKNOWN_TAG
        }
        return LogoutRsp(
          unknownFields = unknownFields
        )
      }
    }
  }
}
