/*
 * Builds and parses the protobuf request for listing a session's members, using a Wire adapter.
 * The request holds an optional header, a session ID string, and a Type enum that selects either
 * all members or only banned ones. encodedSize, encode and decode each handle tags 1, 2 and 3 in
 * that order, with unknown bytes last. If a field is added, the size sum must change together with
 * encode.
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

data class GetSessionMemberListReq(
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
    adapter = "Type.ADAPTER"
  )
  val type: Type? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetSessionMemberListReq, GetSessionMemberListReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * The builder holds a copy of this message, and build returns that copy as is, so no field can
   * be changed through it.
   */
  override fun newBuilder(): Builder {
    val builder = Builder(this.copy())
    return builder
  }

  class Builder(
    private val message: GetSessionMemberListReq
  ) : Message.Builder<GetSessionMemberListReq, Builder>() {
    override fun build(): GetSessionMemberListReq = message
  }

  enum class Type(
    override val value: Int
  ) : WireEnum {
    AllMember(0),
    BannedMember(1);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<Type> = object : EnumAdapter<Type>(
        Type::class.java
      ) {
        // Delegates to the companion fromValue, so decoding tag 3 uses the same 0/1 mapping.
        override fun fromValue(value: Int): Type = Type.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Type = when (value) {
        0 -> AllMember
        1 -> BannedMember
        else -> throw IllegalArgumentException(
        "Unexpected value: " + value
      )
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetSessionMemberListReq> =
        object : ProtoAdapter<GetSessionMemberListReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetSessionMemberListReq::class.java) {
      override fun encodedSize(value: GetSessionMemberListReq): Int {
        // Each null field adds zero. For example, a request with only sessionID "abc" set sizes to
        // 1 tag byte + 1 length byte + 3 string bytes = 5.
        return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID) +
            Type.ADAPTER.encodedSizeWithTag(3, value.type) + value.unknownFields.size
      }

      override fun encode(writer: ProtoWriter, value: GetSessionMemberListReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
        Type.ADAPTER.encodeWithTag(writer, 3, value.type)
        writer.writeBytes(value.unknownFields)
      }


      override fun decode(reader: ProtoReader): GetSessionMemberListReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        var type: Type? = null
        // Tags 1 to 3 fill the locals, and a repeated tag replaces the earlier value. Any other
        // tag is kept in unknownFields.
        val unknownFields = reader.forEachTag{ tag ->  
          when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID = ProtoAdapter.STRING.decode(reader)
            3 -> type = Type.ADAPTER.decode(reader)
            else -> return@forEachTag TagHandler.UNKNOWN_TAG
          }
        } 
        // Fields missing from the stream stay null, so a decoded request can have a null type even
        // though AllMember has the value 0.
        return GetSessionMemberListReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          type = type,
          unknownFields = unknownFields
        )
      }
    }
  }
}
