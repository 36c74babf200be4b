/*
 * Defines a protobuf request holding a header, a session ID and a message alert type, plus the
 * ProtoAdapter that turns it into bytes and back. encode writes tags 1, 2 and 3 in order and then
 * appends the unknown bytes kept from decoding, so fields this code does not know survive a decode
 * and re-encode. encodedSize must sum exactly what encode writes, so both methods must change
 * together when a field is added.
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

/**
 * Every field is nullable and defaults to null, and Wire skips a null field when encoding, so a
 * request built with no arguments encodes to its unknown bytes only.
 */
public data class ChangeMsgAlertTypeReq(
  @field:WireField(
    tag = 1,
    adapter = "HmsHeader.ADAPTER"
  )
  public val hmsHeader: HmsHeader? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  public val sessionID: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "MsgAlertType.ADAPTER"
  )
  public val msgAlertType: MsgAlertType? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<ChangeMsgAlertTypeReq, ChangeMsgAlertTypeReq.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers, who use copy instead; the builder gets its own copy of this
   * message.
   */
  public override fun newBuilder(): Builder = Builder(this.copy())

  public class Builder(
    private val message: ChangeMsgAlertTypeReq
  ) : Message.Builder<ChangeMsgAlertTypeReq, Builder>() {
    // The builder has no setters, so build returns exactly the message newBuilder was called on.
    public override fun build(): ChangeMsgAlertTypeReq = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChangeMsgAlertTypeReq> = object :
        ProtoAdapter<ChangeMsgAlertTypeReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChangeMsgAlertTypeReq::class.java
    ) {
      public override fun encodedSize(value: ChangeMsgAlertTypeReq): Int =
          HmsHeader.ADAPTER.encodedSizeWithTag(1,
          value.hmsHeader) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID) +
          MsgAlertType.ADAPTER.encodedSizeWithTag(3, value.msgAlertType) +
          value.unknownFields.size

      public override fun encode(writer: ProtoWriter, value: ChangeMsgAlertTypeReq): Unit {
        HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
        MsgAlertType.ADAPTER.encodeWithTag(writer, 3, value.msgAlertType)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ChangeMsgAlertTypeReq {
        var hmsHeader: HmsHeader? = null
        var sessionID: String? = null
        var msgAlertType: MsgAlertType? = null
        // Each branch simply assigns, so if a tag appears twice the later value replaces the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
            2 -> sessionID = ProtoAdapter.STRING.decode(reader)
            3 -> msgAlertType = MsgAlertType.ADAPTER.decode(reader)
            // lets the reader collect the field into unknownFields
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        // A field whose tag never appeared stays null here.
        return ChangeMsgAlertTypeReq(
          hmsHeader = hmsHeader,
          sessionID = sessionID,
          msgAlertType = msgAlertType,
          unknownFields = unknownFields
        )
      }
    }
  }
}
