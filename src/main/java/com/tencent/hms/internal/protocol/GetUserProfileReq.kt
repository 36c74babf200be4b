/*
 * Defines a protobuf request message that carries an optional HmsHeader (tag 1), a list of uid
 * strings (tag 2) and the bytes of any unrecognized fields. The companion ADAPTER does all the
 * wire work. encodedSize and encode walk the fields in tag order and append unknownFields last,
 * and decode rebuilds the message from a ProtoReader. The Builder only hands back a copy of an
 * existing message.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

import okio.ByteString

data class GetUserProfileReq(
  @field:WireField(tag = 1, adapter = "HmsHeader.ADAPTER")
  val hmsHeader: HmsHeader? = null,
  @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter.STRING")
  val uids: List<String> = emptyList(),
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserProfileReq, GetUserProfileReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Builder = Builder(this.copy())
  
  class Builder(private val message: GetUserProfileReq) : Message.Builder<GetUserProfileReq, Builder>() {
    override fun build(): GetUserProfileReq = message
  }
  
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetUserProfileReq> = object : ProtoAdapter<GetUserProfileReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetUserProfileReq::class.java
    ) {
      override fun encodedSize(`value`: GetUserProfileReq): Int {
        var size = value.unknownFields.size
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        // Each uid is written as its own tag-2 field. So ["ab", "c"] costs 1+1+2 plus 1+1+1 = 7
        // bytes, and an empty list adds nothing.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.uids)
        return size
      }
      
      override fun encode(writer: ProtoWriter, `value`: GetUserProfileReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.uids)
        writer.writeBytes(value.unknownFields)
      }
      
      override fun decode(reader: ProtoReader): GetUserProfileReq {
        var hmsHeader: HmsHeader? = null
        val uids = mutableListOf<String>()
        // If tag 1 appears twice, the last header is kept. Every tag-2 occurrence is appended in
        // arrival order, and the bytes that forEachTag returns become unknownFields.
        val unknownFields = reader.forEachTag {
          when (it) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> uids.add(ProtoAdapter.STRING.decode(reader))
            else -> return@forEachTag TagHandler.UNKNOWN_TAG
          }
        }
  
        return GetUserProfileReq(
                  hmsHeader =            hmsHeader,
                  uids =            uids,
                  unknownFields =  unknownFields
                  )
      }
    }
  }
}
