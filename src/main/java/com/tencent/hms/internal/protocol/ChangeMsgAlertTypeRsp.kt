/*
 * Defines a protobuf response carrying one Session in tag 1, together with the ProtoAdapter that
 * reads and writes it. encode writes the session, if there is one, and then the unknown bytes kept
 * from decoding. encodedSize must count the same two parts. decode keeps the last session it sees
 * and hands every other tag to unknownFields, so those bytes are written back unchanged on
 * re-encode.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

import kotlin.DeprecationLevel
import kotlin.Deprecated
import kotlin.jvm.JvmField

import okio.ByteString

public data class ChangeMsgAlertTypeRsp(
  @field:WireField(
    tag = 1,
    adapter = "Session.ADAPTER"
  )
  public val session: Session? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<ChangeMsgAlertTypeRsp, ChangeMsgAlertTypeRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin; the builder wraps a copy and, having no setters, build returns that copy
   * unchanged.
   */
  public override fun newBuilder(): Builder = Builder(this.copy())

  public class Builder(
    private val message: ChangeMsgAlertTypeRsp
  ) : Message.Builder<ChangeMsgAlertTypeRsp, Builder>() {
    public override fun build(): ChangeMsgAlertTypeRsp = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChangeMsgAlertTypeRsp> = object :
        ProtoAdapter<ChangeMsgAlertTypeRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChangeMsgAlertTypeRsp::class.java
    ) {
      public override fun encodedSize(value: ChangeMsgAlertTypeRsp): Int =
          Session.ADAPTER.encodedSizeWithTag(1, value.session) + value.unknownFields.size

      public override fun encode(writer: ProtoWriter, value: ChangeMsgAlertTypeRsp): Unit {
        Session.ADAPTER.encodeWithTag(writer, 1, value.session)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ChangeMsgAlertTypeRsp {
        var session: Session? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> session = Session.ADAPTER.decode(reader)
            // lets the reader collect the field into unknownFields
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        // If tag 1 never appeared, session is null here, and callers must handle that case.
        return ChangeMsgAlertTypeRsp(
          session = session,
          unknownFields = unknownFields
        )
      }
    }
  }
}
