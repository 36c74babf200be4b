/*
 * Represents a request to put one user id on a black list, with an optional HmsHeader, as a Wire
 * protobuf message. ADAPTER does all the byte work: encode writes the header as tag 1, then the
 * uid as tag 2, then the retained unknown bytes, and decode rebuilds the class from those same
 * tags. The Builder only hands back a copy of an existing message.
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

data class AddToBlackListReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val uid: String? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<AddToBlackListReq, AddToBlackListReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Shouldn't be used in Kotlin"
  )
  /**
   * Builder gets a copy(), so build() returns a separate instance equal to this one. It is hidden
   * from Kotlin, where copy() covers the same need.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: AddToBlackListReq
  ) : Message.Builder<AddToBlackListReq, Builder>() {
    override fun build(): AddToBlackListReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddToBlackListReq> = object :
        ProtoAdapter<AddToBlackListReq>(FieldEncoding.LENGTH_DELIMITED, AddToBlackListReq::class.java) {
      // Must add up exactly what encode writes, tag for tag, including value.unknownFields.size, or
      // length prefixes of enclosing messages come out wrong.
      override fun encodedSize(value: AddToBlackListReq): Int = HmsHeader.ADAPTER.encodedSizeWithTag(1,
          value.hmsHeader) + com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid) +
          value.unknownFields.size

      // encodeWithTag skips null fields, so a default AddToBlackListReq writes only its unknown
      // bytes, which are empty by default, giving zero bytes.
      override fun encode(writer: ProtoWriter, value: AddToBlackListReq): Unit {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AddToBlackListReq {
        var hmsHeader: HmsHeader? = null
        var uid: String? = null
        // If tag 1 or tag 2 arrives more than once, the later value overwrites the earlier one.
        // Any other tag takes the else branch and is not stored in a field, so encode can later
        // write it back from unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> uid = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return AddToBlackListReq(
          hmsHeader = hmsHeader,
          uid = uid,
          unknownFields = unknownFields
        )
      }
    }
  }
}
