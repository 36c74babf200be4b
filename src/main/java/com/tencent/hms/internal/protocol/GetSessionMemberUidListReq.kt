/*
 * Builds the request that carries an optional HmsHeader at tag 1 and any number of session ID
 * strings at tag 2, along with a Wire adapter that sizes, writes and reads it. Encoding writes the
 * header, then each ID as its own record, then any unknown bytes unchanged. Decoding gathers the
 * same two tags and keeps any other tags as unknownFields, so they are written back on the next
 * encode.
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

data class GetSessionMemberUidListReq(
  @field:WireField(
          tag = 1,
          adapter = "HmsHeader.ADAPTER"
  )
  val hmsHeader: HmsHeader? = null,
  @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val sessionID: List<String> = listOf(),
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetSessionMemberUidListReq, GetSessionMemberUidListReq.Builder>(ADAPTER, unknownFields)
        {

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN)
  /**
   * Returns a builder around a copy; build gives that copy back, and the HIDDEN level keeps this
   * method out of Kotlin callers.
   */
  public override fun newBuilder(): GetSessionMemberUidListReq.Builder = Builder(copy())

  public class Builder(private val message: GetSessionMemberUidListReq) :
      Message.Builder<GetSessionMemberUidListReq,
      GetSessionMemberUidListReq.Builder>() {
    public override fun build(): GetSessionMemberUidListReq = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetSessionMemberUidListReq> = object :
        ProtoAdapter<GetSessionMemberUidListReq>(
        FieldEncoding.LENGTH_DELIMITED, 
        GetSessionMemberUidListReq::class.java
    ) {
      // Each session ID counts as a separate tag-2 record; ["a", "b"] gives two records, and an
      // empty list adds zero bytes.
      public override fun encodedSize(`value`: GetSessionMemberUidListReq): Int =
          HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) + 
              STRING.asRepeated().encodedSizeWithTag(2, value.sessionID) +
          value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: GetSessionMemberUidListReq): Unit {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        STRING.asRepeated().encodeWithTag(writer, 2, value.sessionID)
        // The unknown bytes go last, exactly as they were read.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetSessionMemberUidListReq {
        var hmsHeader: HmsHeader? = null
        // The list grows by one for each tag-2 record and nothing is deduplicated, so repeated IDs
        // stay in wire order.
        val sessionID = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the header, so the last one wins.
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID.add(STRING.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetSessionMemberUidListReq(hmsHeader, sessionID, unknownFields)
      }
    }
  }
}
