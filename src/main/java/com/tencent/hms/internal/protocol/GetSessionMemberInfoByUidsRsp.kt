/*
 * Defines the wire message that carries session member records, plus the adapter that sizes,
 * writes and reads it in protobuf form. Each response holds a list of MemberInfo entries under tag
 * 1 and an optional int under tag 2. Each MemberInfo in turn pairs an optional User with an
 * optional UserInSession. Both adapters follow the same path: encodedSize and encode visit the
 * known fields in tag order and then append the preserved unknown bytes. decode collects fields
 * from the reader and then builds an immutable instance.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

import okio.ByteString

/**
 * memberList defaults to empty and placeholder to null. For a null or empty field, the tagged
 * encode and size calls produce no bytes, so the field is left out of the message.
 */
data class GetSessionMemberInfoByUidsRsp(
  @WireField(
    tag = 1,
    adapter = "MemberInfo.ADAPTER"
  )
  val memberList: kotlin.collections.List<MemberInfo> = emptyList(),
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.INT32"
  )
  val placeholder: Int? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetSessionMemberInfoByUidsRsp, GetSessionMemberInfoByUidsRsp.Builder>(ADAPTER,
    unknownFields) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetSessionMemberInfoByUidsRsp> =
        object : ProtoAdapter<GetSessionMemberInfoByUidsRsp>(
          FieldEncoding.LENGTH_DELIMITED,
          GetSessionMemberInfoByUidsRsp::class.java
        ) {
      // The repeated adapter counts a tag for every element. For example, two members with 10-byte
      // bodies cost 2 × (1 tag + 1 length + 10) = 24 bytes, and placeholder = 5 adds 2 more, for
      // 26 in total.
      override fun encodedSize(value: GetSessionMemberInfoByUidsRsp): Int = 
        MemberInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.memberList) +
        ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeholder) +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GetSessionMemberInfoByUidsRsp) {
        MemberInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.memberList)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeholder)
        // Unknown fields are written back verbatim after the known ones, so bytes this class
        // cannot read survive a decode/encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetSessionMemberInfoByUidsRsp {
        val memberList = mutableListOf<MemberInfo>()
        var placeholder: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag-1 occurrence appends, so wire order is kept and duplicate entries are not
            // merged.
            1 -> memberList.add(MemberInfo.ADAPTER.decode(reader))
            // If tag 2 appears more than once, the last value read wins.
            2 -> placeholder = ProtoAdapter.INT32.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetSessionMemberInfoByUidsRsp(
          memberList = memberList,
          placeholder = placeholder,
          unknownFields = unknownFields
        )
      }
    }
  }

  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Shouldn't be used in Kotlin"
  )
  override 
  /**
   * Hidden from Kotlin callers but still callable from Java. copy() is shallow, so the builder
   * shares the same memberList instance.
   */
  fun newBuilder(): Builder = GetSessionMemberInfoByUidsRsp.Builder(copy())

  class Builder(
    private val message: GetSessionMemberInfoByUidsRsp
  ) : Message.Builder<GetSessionMemberInfoByUidsRsp, Builder>() {
    override 
    // There are no setters, so build simply returns the wrapped copy unchanged.
    fun build(): GetSessionMemberInfoByUidsRsp = message
  }

  data class MemberInfo(
    @WireField(
      tag = 1,
      adapter = "User.ADAPTER"
    )
    val user: User? = null,
    @WireField(
      tag = 2,
      adapter = "UserInSession.ADAPTER"
    )
    val userInSession: UserInSession? = null,
    val unknownFields: ByteString = ByteString.EMPTY
  ) : Message<MemberInfo, MemberInfo.Builder>(ADAPTER, unknownFields) {
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<MemberInfo> = object : ProtoAdapter<MemberInfo>(
        FieldEncoding.LENGTH_DELIMITED,
        MemberInfo::class.java
      ) {
        override fun encodedSize(value: MemberInfo): Int = 
          User.ADAPTER.encodedSizeWithTag(1, value.user) +
          UserInSession.ADAPTER.encodedSizeWithTag(2, value.userInSession) +
          value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: MemberInfo) {
          User.ADAPTER.encodeWithTag(writer, 1, value.user)
          UserInSession.ADAPTER.encodeWithTag(writer, 2, value.userInSession)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): MemberInfo {
          var user: User? = null
          var userInSession: UserInSession? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 replaces the earlier User rather than merging the two.
              1 -> user = User.ADAPTER.decode(reader)
              2 -> userInSession = UserInSession.ADAPTER.decode(reader)
              else -> TagHandler.UNKNOWN_TAG
            }
          }
          return MemberInfo(
            user = user,
            userInSession = userInSession,
            unknownFields = unknownFields
          )
        }
      }
    }

    @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Shouldn't be used in Kotlin"
    )
    override 
    fun newBuilder(): Builder = MemberInfo.Builder(copy())

    class Builder(
      private val message: MemberInfo
    ) : Message.Builder<MemberInfo, Builder>() {
      override 
      // As with the outer Builder, build returns the copied MemberInfo as is.
      fun build(): MemberInfo = message
    }
  }
}
