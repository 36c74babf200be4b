/*
 * Defines the protobuf request for updating a user's info, with the Wire adapter that sizes,
 * writes and reads its six tagged fields. encode writes tags 1 to 6 in order, skipping nulls, and
 * then any unknown bytes, and encodedSize sums the same parts so the two agree. decode starts
 * every field at null, fills those whose tags appear, and keeps the rest as unknownFields. The
 * nested UserInfoFieldFlag enum holds the single-bit values that are combined into flag.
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

/**
 * Every field defaults to null and is left off the wire when null, so a request carries only what
 * it sets; flag, per its own comment, marks by UserInfoFieldFlag bits which of name, avatarUrl and
 * businessBuffer are being changed.
 */
public data class UpdateUserInfoReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  public val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  public val uid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  public val name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  public val avatarUrl: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter.BYTES"
  )
  public val businessBuffer: ByteString? = null,
  /**
   * 具体看UserInfoFieldFlag，多个字段同时修改使用或运算。
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  public val flag: Long? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateUserInfoReq, UpdateUserInfoReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  @Suppress("DEPRECATION")
  override fun newBuilder(): Builder = Builder(this.copy())

  public class Builder : Message.Builder<UpdateUserInfoReq, Builder> {
    private val message: UpdateUserInfoReq

    public constructor(message: UpdateUserInfoReq) : super() {
      this.message = message
    }

    public override fun build(): UpdateUserInfoReq = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateUserInfoReq> = object : ProtoAdapter<UpdateUserInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateUserInfoReq::class.java
    ) {
      public override fun encodedSize(`value`: UpdateUserInfoReq): Int {
        var size = value.unknownFields.size
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatarUrl)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.businessBuffer)
        // INT64 is a varint, so a flag of 3 costs two bytes: one key byte for tag 6 and one value
        // byte; a null flag adds nothing.
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.flag)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UpdateUserInfoReq): Unit {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatarUrl)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.businessBuffer)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.flag)
        // Unknown fields go last, after all known tags, matching the total counted in encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UpdateUserInfoReq {
        var hmsHeader: HmsHeader? = null
        var uid: String? = null
        var name: String? = null
        var avatarUrl: String? = null
        var businessBuffer: ByteString? = null
        var flag: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> uid = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> avatarUrl = ProtoAdapter.STRING.decode(reader)
            5 -> businessBuffer = ProtoAdapter.BYTES.decode(reader)
            6 -> flag = ProtoAdapter.INT64.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return UpdateUserInfoReq(
          hmsHeader = hmsHeader,
          uid = uid,
          name = name,
          avatarUrl = avatarUrl,
          businessBuffer = businessBuffer,
          flag = flag,
          unknownFields = unknownFields
        )
      }
    }
  }

  /**
   * Values are distinct powers of two, so they combine into flag without overlap: NAME_FIELD or
   * AVATARURL_FIELD gives 1 | 2 = 3, and NOUSE, being 0, sets no bit.
   */
  public enum class UserInfoFieldFlag(
    override val `value`: Int
  ) : WireEnum {
    /**
     * 不使用
     */
    NOUSE(0),
    /**
     * 设置name
     */
    NAME_FIELD(1),
    /**
     * 设置avatarUrl
     */
    AVATARURL_FIELD(2),
    /**
     * 设置businessBuffer
     */
    BUSINESSBUFFER_FIELD(4);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<UserInfoFieldFlag> = object :
          EnumAdapter<UserInfoFieldFlag>(UserInfoFieldFlag::class.java) {
        // Enum decoding maps the wire int through fromValue below, so it accepts the same four
        // values.
        protected override fun fromValue(`value`: Int): UserInfoFieldFlag =
            UserInfoFieldFlag.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): UserInfoFieldFlag = when (value) {
        0 -> NOUSE
        1 -> NAME_FIELD
        2 -> AVATARURL_FIELD
        4 -> BUSINESSBUFFER_FIELD
        else -> throw IllegalArgumentException("Unexpected value: ${value}")
      }
    }
  }
}
