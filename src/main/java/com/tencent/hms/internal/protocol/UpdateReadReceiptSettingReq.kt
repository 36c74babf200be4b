/*
 * Models a request that carries an optional read-receipt setting as a protobuf enum under tag 1,
 * with the companion ADAPTER handling size, encoding and decoding. The nested SettingType enum
 * maps its two constants to wire integers, and its own ADAPTER resolves incoming integers through
 * fromValue. A null settingType is left off the wire entirely. Bytes for tags other than 1 are
 * carried in unknownFields and written back after the known field.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

data class UpdateReadReceiptSettingReq(
  @field:WireField(
    tag = 1, adapter = "SettingType.ADAPTER")
  val settingType: SettingType? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateReadReceiptSettingReq, UpdateReadReceiptSettingReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(private val message: UpdateReadReceiptSettingReq) :
    Message.Builder<UpdateReadReceiptSettingReq, Builder>() {
    override fun build(): UpdateReadReceiptSettingReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateReadReceiptSettingReq> =
      object : ProtoAdapter<UpdateReadReceiptSettingReq>(FieldEncoding.LENGTH_DELIMITED, UpdateReadReceiptSettingReq::class.java) {
        override fun encodedSize(value: UpdateReadReceiptSettingReq): Int {
          var size = value.unknownFields.size
          // A null setting adds zero bytes, but Close still counts as 2 bytes, the tag byte and a
          // zero varint, because only null is skipped.
          size += SettingType.ADAPTER.encodedSizeWithTag(1, value.settingType)
          return size
        }

        override fun encode(writer: ProtoWriter, value: UpdateReadReceiptSettingReq) {
          SettingType.ADAPTER.encodeWithTag(writer, 1, value.settingType)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): UpdateReadReceiptSettingReq {
          var settingType: SettingType? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, each assignment overwrites the previous one, so
              // the last occurrence wins.
              1 -> { settingType = SettingType.ADAPTER.decode(reader) }
              else -> TagHandler.UNKNOWN_TAG
            }
          }
          return UpdateReadReceiptSettingReq(
            settingType = settingType,
            unknownFields = unknownFields
          )
        }
      }
  }

  enum class SettingType(
    private val value: Int
  ) : WireEnum {
    Close(0),
    Open(1);

    override fun getValue(): Int = value

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SettingType> = object : EnumAdapter<SettingType>(SettingType::class.java) {
        override fun fromValue(value: Int): SettingType = SettingType.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): SettingType = when (value) {
        0 -> Close
        1 -> Open
        else -> throw IllegalArgumentException("Unexpected value: " + value)
        }
    }
  }
}
