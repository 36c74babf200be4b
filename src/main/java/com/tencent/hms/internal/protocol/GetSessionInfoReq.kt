/*
 * Defines a request message that holds an optional header and a list of session ID strings, plus a
 * Wire ProtoAdapter that turns it into protobuf bytes and back. Instances never change after
 * construction, and the companion ADAPTER does all of the serialization. Decoding gathers the
 * fields into local variables and then builds one instance. Encoding writes the header as tag 1,
 * each ID as its own tag-2 field, and then the unknownFields bytes as they are.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField
import okio.ByteString

class GetSessionInfoReq(
  @field:WireField(adapter = "HmsHeader.ADAPTER", tag = 1)
  val hmsHeader: HmsHeader? = null,

  @field:WireField(adapter = "com.squareup.wire.ProtoAdapter.STRING", tag = 2)
  val sessionIDs: List<String> = listOf(),

  val unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<GetSessionInfoReq, GetSessionInfoReq.Builder>(ADAPTER, unknownFields) {
  /**
   * The Builder has no setters and only returns a copy of this message, so a changed request has
   * to be made with copy(...).
   */
  @Suppress("DEPRECATION", "OverridingDeprecatedMember")
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Builder = Builder(copy())

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSessionInfoReq) return false
    return hmsHeader == other.hmsHeader && sessionIDs == other.sessionIDs
    && unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    // Kotlin's nullable hashCode gives 0 for a null header, so a default request starts at 0
    // before the list hash and the unknown-byte hash are folded in with factor 31.
    var result = hmsHeader.hashCode()
    result = result * 31 + sessionIDs.hashCode()
    result = result * 31 + unknownFields.hashCode()
    return result
  }

  override fun toString(): String {
    return "GetSessionInfoReq(hmsHeader=$hmsHeader, sessionIDs=$sessionIDs, unknownFields=$unknownFields)"
  }

  operator fun component1() = hmsHeader
  operator fun component2() = this.sessionIDs
  operator fun component3() = this.unknownFields
  fun copy(hmsHeader: HmsHeader? = this.hmsHeader, sessionIDs: List<String> = this.sessionIDs,
      unknownFields: ByteString = this.unknownFields) = GetSessionInfoReq(hmsHeader, sessionIDs,
      unknownFields)

  class Builder internal constructor(private val message: GetSessionInfoReq) :
      com.squareup.wire.Message.Builder<GetSessionInfoReq, Builder>() {
    override fun build() = message
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<GetSessionInfoReq> = object
        : ProtoAdapter<GetSessionInfoReq>(
      FieldEncoding.LENGTH_DELIMITED,
      GetSessionInfoReq::class.java
    ) {
      // This must match encode byte for byte: the same tags, the tagged size of every ID, and the
      // raw length of the unknown bytes.
      override fun encodedSize(value: GetSessionInfoReq): Int = HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
          ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.sessionIDs) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GetSessionInfoReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.sessionIDs)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetSessionInfoReq {
        var hmsHeader: HmsHeader? = null
        val sessionIDs = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the later header overwrites the earlier one and the two are
            // not merged.
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            // Each tag-2 field appends one ID, so the order and any duplicates on the wire are
            // kept. For example, fields 2 "a", 2 "b", 2 "a" decode to [a, b, a].
            2 -> sessionIDs.add(ProtoAdapter.STRING.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetSessionInfoReq(
          hmsHeader = hmsHeader,
          sessionIDs = sessionIDs,
          unknownFields = unknownFields
        )
      }
    }
  }
}
