/*
 * Defines a response message holding one optional Session as a nested message at tag 1, plus
 * unrecognised bytes, and a companion ADAPTER for protobuf encoding and decoding. Session.ADAPTER
 * does the nested work, and the unknown bytes are carried through so that re-encoding reproduces
 * them after field 1.
 */
package com.tencent.hms.internal.protocol

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

public data class GetC2CSessionByToUidRsp(
  @field:WireField(
    tag = 1,
    adapter = "Session.ADAPTER",
  )
  public val session: Session? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetC2CSessionByToUidRsp, GetC2CSessionByToUidRsp.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden at the Kotlin level in favour of copy(). Java callers receive a Builder that wraps a
   * copy of this message.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Builder = Builder(copy())

  public class Builder(
    private val message: GetC2CSessionByToUidRsp
  ) : Message.Builder<GetC2CSessionByToUidRsp, Builder>() {
    // Returns the wrapped message as it is, without validation or rebuilding.
    public override fun build(): GetC2CSessionByToUidRsp = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetC2CSessionByToUidRsp> = object :
        ProtoAdapter<GetC2CSessionByToUidRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetC2CSessionByToUidRsp::class.java
    ) {
      public override fun encodedSize(`value`: GetC2CSessionByToUidRsp): Int {
        var size = value.unknownFields.size
        // Adds nothing for a null session. Otherwise it adds the key, the length prefix and the
        // body: a 300-byte Session needs a two-byte length varint, so the total is 1 + 2 + 300 =
        // 303.
        size += Session.ADAPTER.encodedSizeWithTag(1, value.session)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: GetC2CSessionByToUidRsp): Unit {
        // The field is written before the unknown bytes, matching the sum computed in encodedSize.
        Session.ADAPTER.encodeWithTag(writer, 1, value.session)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): GetC2CSessionByToUidRsp {
        var session: Session? = null
        // Tags other than 1 are reported as unknown and kept in unknownFields
        val unknownFields = reader.forEachTag(TagHandler { tag ->
          when (tag) {
            1 -> {
              // A repeated tag 1 overwrites the earlier session instead of merging the two, so the
              // last one read is what the response holds.
              session = Session.ADAPTER.decode(reader)
              Unit
            }
            else -> TagHandler.UNKNOWN_TAG
          }
        })
        return GetC2CSessionByToUidRsp(session,
                unknownFields
        )
      }
    }
  }
}
