/*
 * Carries a list of session members, where each entry pairs an optional User with an optional
 * UserInSession, and supplies the Wire adapters that size, write and read these messages. The
 * outer adapter hands each list element to MemberInfo.ADAPTER, which hands its two fields to the
 * User and UserInSession adapters. Tags that neither decoder recognizes are kept as unknownFields
 * and written back after the known fields, so they survive a decode followed by an encode.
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

data class GetSessionMemberListRsp(
  @field:WireField(
          tag = 1,
          adapter = "MemberInfo.ADAPTER"
  )
  val memberList: List<MemberInfo> = listOf(),
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetSessionMemberListRsp, GetSessionMemberListRsp.Builder>(ADAPTER, unknownFields) {

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN)
  /**
   * The builder wraps a copy, so build returns that copy and not the receiver itself. The HIDDEN
   * level keeps this method out of Kotlin callers.
   */
  public override fun newBuilder(): GetSessionMemberListRsp.Builder = Builder(copy())

  /**
   * Nothing can be set on this builder; it only holds an already finished message, and build hands
   * it back unchanged.
   */
  public class Builder(private val message: GetSessionMemberListRsp) :
      Message.Builder<GetSessionMemberListRsp, GetSessionMemberListRsp.Builder>() {
    public override fun build(): GetSessionMemberListRsp = message
  }

  /**
   * Both fields default to null, and they stay null after decoding when tag 1 or tag 2 never
   * appears in the input.
   */
  data class MemberInfo(
    @field:WireField(
            tag = 1,
            adapter = "User.ADAPTER"
    )
    val user: User? = null,
    @field:WireField(
            tag = 2,
            adapter = "UserInSession.ADAPTER"
    )
    val userInSession: UserInSession? = null,
    val unknownFields: ByteString = ByteString.EMPTY
  ) : Message<MemberInfo, MemberInfo.Builder>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN)
    public override fun newBuilder(): MemberInfo.Builder = Builder(copy())

    public class Builder(private val message: MemberInfo) :
        Message.Builder<MemberInfo, MemberInfo.Builder>() {
      public override fun build(): MemberInfo = message
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<MemberInfo> = object : ProtoAdapter<MemberInfo>(
          FieldEncoding.LENGTH_DELIMITED, 
          MemberInfo::class.java
      ) {
        // This sum must equal the byte count that encode produces: tag 1, then tag 2, then the raw
        // unknown bytes.
        public override fun encodedSize(`value`: MemberInfo): Int =
            User.ADAPTER.encodedSizeWithTag(1, value.user) + 
                UserInSession.ADAPTER.encodedSizeWithTag(2, value.userInSession) +
            value.unknownFields.size

        public override fun encode(writer: ProtoWriter, `value`: MemberInfo): Unit {
          User.ADAPTER.encodeWithTag(writer, 1, value.user)
          UserInSession.ADAPTER.encodeWithTag(writer, 2, value.userInSession)
          // The unknown bytes already carry their own tags, so they are copied as they are, after
          // the known fields.
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): MemberInfo {
          var user: User? = null
          var userInSession: UserInSession? = null
          // These are plain assignments, so if tag 1 or tag 2 occurs more than once, the last
          // occurrence replaces the earlier ones.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> user = User.ADAPTER.decode(reader)
              2 -> userInSession = UserInSession.ADAPTER.decode(reader)
              else -> TagHandler.UNKNOWN_TAG
            }
          }
          return MemberInfo(user, userInSession, unknownFields)
        }
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSessionMemberListRsp> = object :
        ProtoAdapter<GetSessionMemberListRsp>(
        FieldEncoding.LENGTH_DELIMITED, 
        GetSessionMemberListRsp::class.java
    ) {
      // With asRepeated, each member becomes its own tag-1 record, so the size is the sum over all
      // elements, and an empty list adds nothing.
      public override fun encodedSize(`value`: GetSessionMemberListRsp): Int =
          MemberInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.memberList) +
              value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: GetSessionMemberListRsp): Unit {
        // Members are written in list order, one tag-1 record each.
        MemberInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.memberList)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetSessionMemberListRsp {
        val memberList = mutableListOf<MemberInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one member in wire order; for example, records A then B
            // decode to [A, B].
            1 -> memberList.add(MemberInfo.ADAPTER.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetSessionMemberListRsp(memberList, unknownFields)
      }
    }
  }
}
