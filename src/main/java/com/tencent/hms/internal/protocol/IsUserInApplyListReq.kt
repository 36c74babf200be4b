/*
 * Request asking whether a user, given by uid, appears in the apply list of one or more sessions,
 * with an optional HmsHeader in front. The companion ADAPTER serialises the three known fields in
 * tag order and then appends any unrecognised bytes. encodedSize must add up exactly what encode
 * writes. decode collects fields in any order and builds an immutable message at the end.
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

data class IsUserInApplyListReq(
  @field:WireField(tag = 1,
      adapter = "HmsHeader.ADAPTER")
  val hmsHeader: HmsHeader? = null,
  @field:WireField(tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter.STRING")
  val uid: String? = null,
  @field:WireField(tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter.STRING")
  val sessionID: List<String> = emptyList(),
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<IsUserInApplyListReq, IsUserInApplyListReq.Builder>(ADAPTER, unknownFields) {
  /**
   * @suppress
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: IsUserInApplyListReq
  ) : Message.Builder<IsUserInApplyListReq, Builder>() {
    override fun build(): IsUserInApplyListReq = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IsUserInApplyListReq> = object : ProtoAdapter<IsUserInApplyListReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      IsUserInApplyListReq::class.java
    ) {
      override fun encodedSize(value: IsUserInApplyListReq): Int {
        var size = value.unknownFields.size
        size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
        // Each session ID becomes its own tag-3 record, so an empty list adds zero bytes. Three
        // IDs add three tagged strings.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.sessionID)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IsUserInApplyListReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
        // Writes the IDs in list order, one record per element, so the receiver sees the same
        // order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.sessionID)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IsUserInApplyListReq {
        var hmsHeader: HmsHeader? = null
        var uid: String? = null
        // Filled in arrival order. Each tag-3 occurrence appends one entry, so duplicate IDs are
        // kept rather than merged.
        val sessionID = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag-1 or tag-2 record replaces the value read earlier, because each branch
            // assigns rather than merges.
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> uid = ProtoAdapter.STRING.decode(reader)
            3 -> sessionID.add(ProtoAdapter.STRING.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return IsUserInApplyListReq(
          hmsHeader = hmsHeader,
          uid = uid,
          sessionID = sessionID,
          unknownFields = unknownFields
        )
      }
    }
  }
}
