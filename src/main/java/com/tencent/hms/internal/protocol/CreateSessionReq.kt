/*
 * Holds a protobuf request with a header, a session type, a repeated list of uid strings, an
 * avatar URL, a name, an opaque byte buffer and a boolean, plus any unknown fields, and converts
 * it to and from the wire format. The companion ADAPTER does the work. encodedSize sums the size
 * of each tagged field, and encode writes tags 1 to 7 in order followed by the preserved unknown
 * bytes. decode walks the tags from a ProtoReader into locals, then builds the immutable data
 * class.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.EnumAdapter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import okio.ByteString

public data class CreateSessionReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  public val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "SessionType.ADAPTER"
  )
  public val type: SessionType? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  public val uids: List<String> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  public val avatarUrl: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  public val name: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter.BYTES"
  )
  public val businessBuffer: ByteString? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter.BOOL"
  )
  public val isNeedAgree: Boolean? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<CreateSessionReq, CreateSessionReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Wraps a copy of this message, and build() returns that copy unchanged, so the builder has no
   * setters.
   */
  override fun newBuilder(): Builder = Builder(this.copy())

  public class Builder(
    private val message: CreateSessionReq
  ) : Message.Builder<CreateSessionReq, Builder>() {
    public override fun build(): CreateSessionReq = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateSessionReq> = object : ProtoAdapter<CreateSessionReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreateSessionReq::class.java
    ) {
      // Null optional fields and an empty uids list contribute zero bytes. The raw unknownFields
      // length is added last, matching what encode writes.
      override fun encodedSize(`value`: CreateSessionReq): Int = HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) + SessionType.ADAPTER.encodedSizeWithTag(2, value.type) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.uids) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatarUrl) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.name) + ProtoAdapter.BYTES.encodedSizeWithTag(6, value.businessBuffer) + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isNeedAgree) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: CreateSessionReq) {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        SessionType.ADAPTER.encodeWithTag(writer, 2, value.type)
        // Each element gets its own tag-3 record, so uids ["a","b"] emits two records.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.uids)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatarUrl)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.businessBuffer)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isNeedAgree)
        // Unknown bytes captured during decode are written back verbatim, so unrecognised data
        // survives a decode-then-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CreateSessionReq {
        var hmsHeader: HmsHeader? = null
        var type: SessionType? = null
        // Grows once for each tag-3 record, so input without tag 3 decodes to an empty list, never
        // null.
        val uids = mutableListOf<String>()
        var avatarUrl: String? = null
        var name: String? = null
        var businessBuffer: ByteString? = null
        var isNeedAgree: Boolean? = null
        // forEachTag loops over every field and returns the bytes of tags the lambda reports as
        // UNKNOWN_TAG or adds through addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // For singular fields, a later occurrence of the same tag replaces the earlier value.
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            // An enum number with no SessionType constant is not fatal. type stays null and the
            // raw number is kept as an unknown tag-2 field, so re-encoding preserves it.
            2 -> try {
              type = SessionType.ADAPTER.decode(reader)
            } catch (e: EnumAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, e.value)
            }
            3 -> uids.add(ProtoAdapter.STRING.decode(reader))
            4 -> avatarUrl = ProtoAdapter.STRING.decode(reader)
            5 -> name = ProtoAdapter.STRING.decode(reader)
            6 -> businessBuffer = ProtoAdapter.BYTES.decode(reader)
            7 -> isNeedAgree = ProtoAdapter.BOOL.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        // Fields missing from the input keep their null defaults.
        return CreateSessionReq(
          hmsHeader = hmsHeader,
          type = type,
          uids = uids,
          avatarUrl = avatarUrl,
          name = name,
          businessBuffer = businessBuffer,
          isNeedAgree = isNeedAgree,
          unknownFields = unknownFields
        )
      }
    }
  }
}
