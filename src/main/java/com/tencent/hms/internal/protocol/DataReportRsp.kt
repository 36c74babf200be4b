/*
 * Holds one optional boolean in protobuf field 1 and converts it to and from the wire format
 * through ADAPTER. Decode fills the field from tag 1 and keeps all other tags as raw unknownFields
 * bytes, which encode writes back after the field. encodedSize mirrors encode so that writers can
 * size the output before writing it.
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

data class DataReportRsp(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter.BOOL"
    )
    val placeholder: Boolean? = null,
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<DataReportRsp, DataReportRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * The HIDDEN level keeps Kotlin callers from seeing this builder. They use copy() instead.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(private val message: DataReportRsp) : Message.Builder<DataReportRsp, Builder>() {
    override fun build(): DataReportRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DataReportRsp> = object : ProtoAdapter<DataReportRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      DataReportRsp::class.java
    ) {
      override fun decode(reader: ProtoReader): DataReportRsp {
        var placeholder: Boolean? = null
        // Every tag other than 1 is kept rather than dropped, and forEachTag returns those bytes
        // as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> placeholder = BOOL.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return DataReportRsp(
          placeholder = placeholder,
          unknownFields = unknownFields
        )
      }

      override fun encode(writer: ProtoWriter, value: DataReportRsp) {
        // A null placeholder writes nothing. True writes the tag byte 0x08 and then 0x01, which is
        // 2 bytes.
        BOOL.encodeWithTag(writer, 1, value.placeholder)
        writer.writeBytes(value.unknownFields)
      }

      // For example, placeholder = false with no unknown fields gives 2 bytes. With placeholder
      // null and no unknown fields it gives 0.
      override fun encodedSize(value: DataReportRsp): Int = BOOL.encodedSizeWithTag(1,
          value.placeholder) + value.unknownFields.size
    }
  }
}
