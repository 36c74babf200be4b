/*
 * A protobuf request message, in Wire's style, that carries an optional header and a list of
 * friend relations; each relation holds two string uids and an int type. Each message class has a
 * companion ADAPTER that sizes, writes and reads its fields by tag number, and the outer adapter
 * hands each list element to the nested FriendRelation adapter. Tags the decoders don't recognise
 * are kept as raw bytes and written back after the known fields, so a decode-then-encode round
 * trip keeps them. The builders have no setters and only return the message they wrap.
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
import kotlin.DeprecationLevel
import kotlin.Deprecated
import kotlin.collections.emptyList

data class UpdateFriendRelationTypeReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "FriendRelation.ADAPTER"
  )
  val friendRelations: List<FriendRelation> = emptyList(),
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateFriendRelationTypeReq, UpdateFriendRelationTypeReq.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers; it wraps a shallow data-class copy, which build() then returns
   * unchanged.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: UpdateFriendRelationTypeReq
  ) : Message.Builder<UpdateFriendRelationTypeReq, Builder>() {
    override fun build(): UpdateFriendRelationTypeReq = message
  }

  data class FriendRelation(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val masterUid: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val slaveUid: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter.INT32"
    )
    val friendType: Int? = null,
    val unknownFields: ByteString = ByteString.EMPTY
  ) : Message<FriendRelation, FriendRelation.Builder>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Builder = Builder(copy())

    class Builder(
      private val message: FriendRelation
    ) : Message.Builder<FriendRelation, Builder>() {
      override fun build(): FriendRelation = message
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<FriendRelation> = object : ProtoAdapter<FriendRelation>(
        FieldEncoding.LENGTH_DELIMITED, 
        FriendRelation::class.java
      ) {
        override fun encodedSize(value: FriendRelation): Int {
          // Starts from the unknown bytes' length because encode() writes those bytes after the
          // known fields, so both must agree on the total.
          var size = value.unknownFields.size
          // A null field adds nothing to the size; encodeWithTag also writes nothing for it, so
          // unset fields never reach the wire.
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.masterUid)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.slaveUid)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.friendType)
          return size
        }

        override fun encode(writer: ProtoWriter, value: FriendRelation) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.masterUid)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.slaveUid)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.friendType)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): FriendRelation {
          var masterUid: String? = null
          var slaveUid: String? = null
          var friendType: Int? = null
          // forEachTag calls the lambda once per field read and returns the bytes of every field
          // the else branch marks UNKNOWN_TAG. If a tag appears twice, the later value overwrites
          // the earlier one.
          val unknownFields = reader.forEachTag { tag -> when (tag) {
            1 -> masterUid = ProtoAdapter.STRING.decode(reader)
            2 -> slaveUid = ProtoAdapter.STRING.decode(reader)
            3 -> friendType = ProtoAdapter.INT32.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          } }
          // Fields missing from the input stay null rather than being given protobuf defaults such
          // as "" or 0.
          return FriendRelation(
            masterUid = masterUid,
            slaveUid = slaveUid,
            friendType = friendType,
            unknownFields = unknownFields
          )
        }
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateFriendRelationTypeReq> = object : ProtoAdapter<UpdateFriendRelationTypeReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateFriendRelationTypeReq::class.java
    ) {
      override fun encodedSize(value: UpdateFriendRelationTypeReq): Int {
        var size = value.unknownFields.size
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        // asRepeated sizes each element as its own tag-2 record, so an empty list adds 0 bytes.
        // For example, two relations add two tags, two length prefixes and two bodies.
        size += FriendRelation.ADAPTER.asRepeated().encodedSizeWithTag(2, value.friendRelations)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdateFriendRelationTypeReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        // Each relation is written as a separate tag-2 field, in list order.
        FriendRelation.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.friendRelations)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateFriendRelationTypeReq {
        var hmsHeader: HmsHeader? = null
        // Each tag-2 record read from the input is appended here, so the input order of relations
        // is kept.
        val friendRelations = mutableListOf<FriendRelation>()
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          // A repeated header tag replaces the earlier header rather than merging with it.
          1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
          2 -> friendRelations.add(FriendRelation.ADAPTER.decode(reader))
          else -> TagHandler.UNKNOWN_TAG
        } }
        return UpdateFriendRelationTypeReq(
          hmsHeader = hmsHeader,
          friendRelations = friendRelations,
          unknownFields = unknownFields
        )
      }
    }
  }
}
