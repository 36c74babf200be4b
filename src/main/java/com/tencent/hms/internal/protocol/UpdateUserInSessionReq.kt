/*
 * Defines a protobuf request message with a header, three strings, a byte buffer and an int64 flag
 * at tags 1 to 6, plus an enum of field flags with its own adapter. The message adapter sizes,
 * writes and reads the fields in tag order. Fields with other tags are kept in unknownFields and
 * written after the known ones on encode. Every field is nullable, and a null field is left out of
 * the encoded bytes.
 */
package com.tencent.hms.internal.protocol

import com.tencent.hms.internal.repacked.com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.tencent.hms.internal.repacked.com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

data class UpdateUserInSessionReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val sessionID: kotlin.String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val uid: kotlin.String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val remark: kotlin.String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter.BYTES"
  )
  val businessBuffer: ByteString? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val flag: kotlin.Long? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateUserInSessionReq, UpdateUserInSessionReq.Builder>(ADAPTER, unknownFields) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateUserInSessionReq> = object : ProtoAdapter<UpdateUserInSessionReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateUserInSessionReq::class.java
    ) {
      // Each term adds zero for a null field, so an all-null request with no unknown fields sizes
      // to 0. The sum must match encode field for field, since any length prefix written for this
      // message depends on it.
      override fun encodedSize(value: UpdateUserInSessionReq): kotlin.Int = 
        HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, value.uid) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.remark) +
        ProtoAdapter.BYTES.encodedSizeWithTag(5, value.businessBuffer) +
        ProtoAdapter.INT64.encodedSizeWithTag(6, value.flag) +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: UpdateUserInSessionReq) {
        // Fields go out in ascending tag order, and the preserved unknown bytes are written last.
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uid)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.remark)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.businessBuffer)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.flag)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateUserInSessionReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: kotlin.String? = null
        var uid: kotlin.String? = null
        var remark: kotlin.String? = null
        var businessBuffer: ByteString? = null
        var flag: kotlin.Long? = null
        // The locals start null, so absent tags stay null in the result. A repeated tag keeps its
        // last value, and any tag outside 1 to 6 is handed back as unknown and collected into
        // unknownFields.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
          2 -> sessionID = ProtoAdapter.STRING.decode(reader)
          3 -> uid = ProtoAdapter.STRING.decode(reader)
          4 -> remark = ProtoAdapter.STRING.decode(reader)
          5 -> businessBuffer = ProtoAdapter.BYTES.decode(reader)
          6 -> flag = ProtoAdapter.INT64.decode(reader)
          else -> TagHandler.UNKNOWN_TAG
        }
         }
        return UpdateUserInSessionReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          uid = uid,
          remark = remark,
          businessBuffer = businessBuffer,
          flag = flag,
          unknownFields = unknownFields
        )
      }
    }
  }

  @Deprecated("Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN)
  /**
   * This is hidden from Kotlin callers. The builder just holds a copy, which build returns as is.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: UpdateUserInSessionReq
  ) : Message.Builder<UpdateUserInSessionReq, Builder>() {
    override fun build(): UpdateUserInSessionReq = message
  }

  /**
   * Each constant carries its wire integer in value, and fromValue maps that integer back to the
   * constant.
   */
  enum class UserInSessionFieldFlag(
    override val value: kotlin.Int
  ) : WireEnum {
    NOUSE(0),
    REMARK_FIELD(1),
    BUSINESSBUFFER_FIELD(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UserInSessionFieldFlag> = object : EnumAdapter<UserInSessionFieldFlag>(UserInSessionFieldFlag::class.java) {
        // The adapter's number-to-constant lookup is routed through the companion fromValue below.
        override fun fromValue(value: Int): UserInSessionFieldFlag = UserInSessionFieldFlag.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: kotlin.Int): UserInSessionFieldFlag = when (value) {
        0 -> NOUSE
        1 -> REMARK_FIELD
        2 -> BUSINESSBUFFER_FIELD
        else -> throw IllegalArgumentException("Unexpected value: $value")
      }
    }
  }
}
