/*
 * Defines a protobuf request that updates a session's info, using Wire. It is an immutable data
 * class whose eight nullable fields map to tags 1–8, plus a `unknownFields` buffer. The companion
 * `ADAPTER` turns it into bytes and back: `encodedSize` and `encode` go over the fields in the
 * same tag order, and `decode` rebuilds an instance and keeps unrecognized bytes so re-encoding
 * does not lose them. The nested enum's constants after NOUSE are distinct powers of two, so their
 * values can be OR-ed into one integer without overlap.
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

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import okio.ByteString

/**
 * Every field defaults to null, and a null field is absent on the wire: Wire's `encodeWithTag`
 * writes nothing for null and `encodedSizeWithTag` counts zero.
 */
data class UpdateSessionInfoReq(
    @field:com.squareup.wire.WireField(
        adapter = "HmsHeader.ADAPTER",
        tag = 1,
    )
    val hmsHeader: HmsHeader? = null,
    @field:com.squareup.wire.WireField(
        adapter = "com.squareup.wire.ProtoAdapter.STRING",
        tag = 2,
    )
    val sessionID: String? = null,
    @field:com.squareup.wire.WireField(
        adapter = "com.squareup.wire.ProtoAdapter.STRING",
        tag = 3,
    )
    val name: String? = null,
    @field:com.squareup.wire.WireField(
        adapter = "com.squareup.wire.ProtoAdapter.STRING",
        tag = 4,
    )
    val avatarUrl: String? = null,
    @field:com.squareup.wire.WireField(
        adapter = "com.squareup.wire.ProtoAdapter.BYTES",
        tag = 5,
    )
    val businessBuffer: ByteString? = null,
    @field:com.squareup.wire.WireField(
        adapter = "com.squareup.wire.ProtoAdapter.INT64",
        tag = 6,
    )
    val flag: Long? = null,
    @field:com.squareup.wire.WireField(
        adapter = "com.squareup.wire.ProtoAdapter.INT32",
        tag = 7,
    )
    val friendType: Int? = null,
    @field:com.squareup.wire.WireField(
        adapter = "com.squareup.wire.ProtoAdapter.BOOL",
        tag = 8,
    )
    val isNeedAgree: Boolean? = null,
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateSessionInfoReq, UpdateSessionInfoReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(message = "Shouldn't be used in Kotlin", level =
      DeprecationLevel.HIDDEN)
  /**
   * Hidden from Kotlin callers, who use `copy()` instead. The builder wraps a copy, so building
   * from it never hands back this same instance.
   */
  override fun newBuilder(): Builder = Builder(copy())

  /**
   * Has no setters, so it can only return the message it was given.
   */
  class Builder(
    private val message: UpdateSessionInfoReq
  ) : Message.Builder<UpdateSessionInfoReq, Builder>() {
    // Returns the wrapped message unchanged.
    override fun build(): UpdateSessionInfoReq = message
  }

  enum class SessionInfoFieldFlag(
    override val value: Int
  ) : WireEnum {
    NOUSE(0),
    NAME_FIELD(1),
    AVATARURL_FIELD(2),
    BUSINESSBUFFER_FIELD(4),
    FRIEND_TYPE(8),
    ISNEEDAGREE_FIELD(16);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SessionInfoFieldFlag> = object : EnumAdapter<SessionInfoFieldFlag>(
          SessionInfoFieldFlag::class.java
      ) {
        override fun fromValue(value: Int): SessionInfoFieldFlag = SessionInfoFieldFlag.fromValue(value)
      }

      /**
       * Throws [IllegalArgumentException] if no constant has the given value.
       */
      @JvmStatic
      fun fromValue(value: Int): SessionInfoFieldFlag = when (value) {
        // Only exact constant values match. A combined value such as 3 (NAME_FIELD plus
        // AVATARURL_FIELD) reaches `else` and throws, so bitmask values must not be passed here.
        0 -> SessionInfoFieldFlag.NOUSE
        1 -> SessionInfoFieldFlag.NAME_FIELD
        2 -> SessionInfoFieldFlag.AVATARURL_FIELD
        4 -> SessionInfoFieldFlag.BUSINESSBUFFER_FIELD
        8 -> SessionInfoFieldFlag.FRIEND_TYPE
        16 -> SessionInfoFieldFlag.ISNEEDAGREE_FIELD
        else -> throw IllegalArgumentException("Unexpected value: ${value}")
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateSessionInfoReq> = object :
        ProtoAdapter<UpdateSessionInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateSessionInfoReq::class.java
    ) {
      // Must agree byte for byte with `encode`, because callers size buffers and length prefixes
      // from it. For example, `sessionID` "ab" adds 4 bytes: a 1-byte tag, a 1-byte length and 2
      // data bytes.
      override fun encodedSize(`value`: UpdateSessionInfoReq): Int {
        var size = value.unknownFields.size
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatarUrl)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.businessBuffer)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.flag)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.friendType)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.isNeedAgree)
        return size
      }

      // Fields are written in ascending tag order. Unknown bytes kept from an earlier decode are
      // appended last, verbatim.
      override fun encode(writer: ProtoWriter, `value`: UpdateSessionInfoReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatarUrl)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.businessBuffer)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.flag)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.friendType)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.isNeedAgree)
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so a tag missing from the input stays null in the result. A tag
      // that appears twice is assigned twice, and the later value wins.
      override fun decode(reader: ProtoReader): UpdateSessionInfoReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        var name: String? = null
        var avatarUrl: String? = null
        var businessBuffer: ByteString? = null
        var flag: Long? = null
        var friendType: Int? = null
        var isNeedAgree: Boolean? = null
        // `forEachTag` calls the lambda once per field in the input and returns the bytes of every
        // field whose handler answered `UNKNOWN_TAG`.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID = ProtoAdapter.STRING.decode(reader)
            3 -> name = ProtoAdapter.STRING.decode(reader)
            4 -> avatarUrl = ProtoAdapter.STRING.decode(reader)
            5 -> businessBuffer = ProtoAdapter.BYTES.decode(reader)
            6 -> flag = ProtoAdapter.INT64.decode(reader)
            7 -> friendType = ProtoAdapter.INT32.decode(reader)
            8 -> isNeedAgree = ProtoAdapter.BOOL.decode(reader)
            // Unrecognized tags are collected into unknownFields by the reader
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        // Named arguments keep each decoded local tied to its own property, even if the
        // constructor's parameter order changes.
        return UpdateSessionInfoReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          name = name,
          avatarUrl = avatarUrl,
          businessBuffer = businessBuffer,
          flag = flag,
          friendType = friendType,
          isNeedAgree = isNeedAgree,
          unknownFields = unknownFields
        )
      }
    }
  }
}
