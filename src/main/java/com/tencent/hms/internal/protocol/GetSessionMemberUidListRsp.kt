/*
 * Defines a protobuf response that maps each session id to a nested list of member uid strings,
 * encoded with Wire. Each message class has a companion ProtoAdapter that computes encoded size,
 * decodes from a ProtoReader and encodes to a ProtoWriter. The outer adapter delegates the values
 * of each map entry to MemberUidList.ADAPTER. Unrecognised tags are kept as unknownFields bytes
 * and written back out after the known fields.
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
 * 获取群成员uid列表rsp
 */
@kotlin.Suppress("DEPRECATED_JAVA_ANNOTATION")
public data class GetSessionMemberUidListRsp(
  /**
   * key:session_id, value: member_uid
   */
  @field:WireField(
    tag = 1,
    adapter = "sessionMemberUidsAdapter"
  )
  public val sessionMemberUids: Map<String, MemberUidList>,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetSessionMemberUidListRsp, GetSessionMemberUidListRsp.Builder>(ADAPTER, unknownFields) {
  @kotlin.Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * The builder wraps a copy of this message and has no setters, so build() returns that copy
   * unchanged.
   */
  override fun newBuilder(): Builder = Builder(copy())

  public class Builder internal constructor(
    private val message: GetSessionMemberUidListRsp
  ) : Message.Builder<GetSessionMemberUidListRsp, Builder>() {
    public override fun build(): GetSessionMemberUidListRsp = message
  }

  public data class MemberUidList(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    public val uidList: List<String> = emptyList(),
    public val unknownFields: ByteString = ByteString.EMPTY
  ) : Message<MemberUidList, MemberUidList.Builder>(ADAPTER, unknownFields) {
    @kotlin.Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Builder = Builder(copy())

    public class Builder internal constructor(
      private val message: MemberUidList
    ) : Message.Builder<MemberUidList, Builder>() {
      public override fun build(): MemberUidList = message
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<MemberUidList> = object : ProtoAdapter<MemberUidList>(
        FieldEncoding.LENGTH_DELIMITED, 
        MemberUidList::class.java
      ) {
        public override fun encodedSize(value: MemberUidList): Int {
          var size = value.unknownFields.size
          // An empty list adds nothing to the size. For ["ab"], the size is one key byte, one
          // length byte and two data bytes, which makes 4.
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          return size
        }

        public override fun decode(reader: ProtoReader): MemberUidList {
          val uidList = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each occurrence of tag 1 appends one uid, so wire order and duplicates are both
              // kept.
              1 -> uidList.add(ProtoAdapter.STRING.decode(reader))
              else -> TagHandler.UNKNOWN_TAG
            }
          }
          return MemberUidList(
            uidList = uidList,
            unknownFields = unknownFields
          )
        }

        public override fun encode(writer: ProtoWriter, value: MemberUidList) {
          // Known fields are written before the unknown-field bytes, so re-encoding puts any
          // preserved unknown data at the end.
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList)
          writer.writeBytes(value.unknownFields)
        }
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSessionMemberUidListRsp> =
        object : ProtoAdapter<GetSessionMemberUidListRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetSessionMemberUidListRsp::class.java
    ) {
      // Encodes each map entry as a separate tag-1 record with a string key and a MemberUidList
      // value.
      private val sessionMemberUidsAdapter: ProtoAdapter<Map<String, MemberUidList>> =
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, MemberUidList.ADAPTER)

      public override fun encodedSize(value: GetSessionMemberUidListRsp): Int {
        var size = value.unknownFields.size
        size += sessionMemberUidsAdapter.encodedSizeWithTag(1, value.sessionMemberUids)
        return size
      }

      public override fun decode(reader: ProtoReader): GetSessionMemberUidListRsp {
        val sessionMemberUids = mutableMapOf<String, MemberUidList>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes to a single-entry map. putAll lets a later record with the
            // same session id replace the earlier one. For example, records "s1"→[a] then "s1"→[b]
            // leave "s1"→[b].
            1 -> sessionMemberUids.putAll(sessionMemberUidsAdapter.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetSessionMemberUidListRsp(
          sessionMemberUids = sessionMemberUids,
          unknownFields = unknownFields
        )
      }

      public override fun encode(writer: ProtoWriter, value: GetSessionMemberUidListRsp) {
        // The map is written as one tagged record per entry, followed by the preserved unknown
        // fields.
        sessionMemberUidsAdapter.encodeWithTag(writer, 1, value.sessionMemberUids)
        writer.writeBytes(value.unknownFields)
      }
    }
  }
}
