/*
 * Defines the protobuf request message carrying an optional HmsHeader (field 1) and a list of User
 * records (field 2), with unrecognized fields kept as raw bytes. Its ADAPTER decodes by collecting
 * fields tag by tag and then constructing the immutable message. It encodes the header, then each
 * user, then the kept unknown bytes, and encodedSize adds up those same three parts.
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
import kotlin.jvm.JvmField

data class SetHmsUserInfoReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "User.ADAPTER"
  )
  val user: List<User> = emptyList(),
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<SetHmsUserInfoReq, SetHmsUserInfoReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers; build on the returned Builder just hands back this copy.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(private val message: SetHmsUserInfoReq) : Message.Builder<SetHmsUserInfoReq,
      Builder>() {
    override fun build(): SetHmsUserInfoReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetHmsUserInfoReq> = object :
        ProtoAdapter<SetHmsUserInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetHmsUserInfoReq::class.java
    ) {
      override fun decode(reader: ProtoReader): SetHmsUserInfoReq {
        var hmsHeader: HmsHeader? = null
        val user = ArrayList<User>()
        // A repeated tag 1 replaces the header with the last one read, while each tag 2 appends a
        // user, so users keep wire order. An empty stream yields a null header and an empty list.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
          2 -> user.add(User.ADAPTER.decode(reader))
          else -> TagHandler.UNKNOWN_TAG
        } }
        return SetHmsUserInfoReq(
          hmsHeader = hmsHeader,
          user = user,
          unknownFields = unknownFields
        )
      }

      override fun encode(writer: ProtoWriter, value: SetHmsUserInfoReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        User.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.user)
        // Writing the kept unknown bytes last lets fields this adapter does not know pass through
        // unchanged.
        writer.writeBytes(value.unknownFields)
      }

      override fun encodedSize(value: SetHmsUserInfoReq): Int = 
        HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
        User.ADAPTER.asRepeated().encodedSizeWithTag(2, value.user) +
        value.unknownFields.size
    }
  }
}
