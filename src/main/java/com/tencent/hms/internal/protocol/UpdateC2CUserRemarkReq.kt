/*
 * Defines a protobuf request message carrying an optional header, a target id and a remark string,
 * plus the Wire adapter that converts it to and from bytes. The adapter's encodedSize, encode and
 * decode all use the same tag layout (1 header, 2 toUid, 3 remark), so a change to one must be
 * mirrored in the other two. Bytes under tags the decoder does not recognise are kept in
 * unknownFields and written back out after the known fields.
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

data class UpdateC2CUserRemarkReq(
  @field:WireField(
      tag = 1,
      adapter = "HmsHeader.ADAPTER"
  )
  public val hmsHeader: HmsHeader? = null,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  public val toUid: String? = null,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  public val remark: String? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateC2CUserRemarkReq, UpdateC2CUserRemarkReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * The builder wraps a copy of this message and has no setters, so build returns that copy
   * unchanged.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(private val message: UpdateC2CUserRemarkReq) :
      Message.Builder<UpdateC2CUserRemarkReq, Builder>() {
    override fun build(): UpdateC2CUserRemarkReq = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateC2CUserRemarkReq> =
        object : ProtoAdapter<UpdateC2CUserRemarkReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateC2CUserRemarkReq::class.java
    ) {
      // Wire's sized-with-tag helpers count 0 for a null field, so only present fields add bytes;
      // e.g. only toUid = "ab" gives 1 key byte + 1 length byte + 2 = 4.
      override fun encodedSize(value: UpdateC2CUserRemarkReq): Int = 
        HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.toUid) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, value.remark) +
        value.unknownFields.size

      // Fields are written in tag order, then the retained unknown bytes; encodedSize must match
      // exactly what is written here.
      override fun encode(writer: ProtoWriter, value: UpdateC2CUserRemarkReq): Unit {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.toUid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.remark)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateC2CUserRemarkReq {
        var hmsHeader: HmsHeader? = null
        var toUid: String? = null
        var remark: String? = null
        // If a tag appears more than once, the last value read replaces the earlier one; unmatched
        // tags return UNKNOWN_TAG and what forEachTag returns is stored as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> toUid = ProtoAdapter.STRING.decode(reader)
            3 -> remark = ProtoAdapter.STRING.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return UpdateC2CUserRemarkReq(
          hmsHeader = hmsHeader,
          toUid = toUid,
          remark = remark,
          unknownFields = unknownFields
        )
      }
    }
  }
}
