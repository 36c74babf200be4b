/*
 * Defines a protobuf response holding one optional nested UserInSession under tag 1, with the Wire
 * adapter that sizes, writes and reads it. decode keeps every other tag as unknownFields and
 * encode writes them back after the known field, so unrecognised data survives a round trip.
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

public data class UpdateUserInSessionRsp(
  @field:WireField(
    tag = 1,
    adapter = "UserInSession.ADAPTER"
  )
  public val userInSession: UserInSession? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateUserInSessionRsp, UpdateUserInSessionRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin, which uses copy instead; Java callers get a Builder over a separate copy,
   * and build just returns that copy because Builder has no setters.
   */
  @Suppress("DEPRECATION")
  override fun newBuilder(): Builder = Builder(this.copy())

  public class Builder : Message.Builder<UpdateUserInSessionRsp, Builder> {
    private val message: UpdateUserInSessionRsp

    public constructor(message: UpdateUserInSessionRsp) : super() {
      this.message = message
    }

    public override fun build(): UpdateUserInSessionRsp = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateUserInSessionRsp> = object :
        ProtoAdapter<UpdateUserInSessionRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateUserInSessionRsp::class.java
    ) {
      public override fun encodedSize(`value`: UpdateUserInSessionRsp): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds zero for a null userInSession, so an empty response sizes to its
        // unknown bytes alone.
        size += UserInSession.ADAPTER.encodedSizeWithTag(1, value.userInSession)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: UpdateUserInSessionRsp): Unit {
        UserInSession.ADAPTER.encodeWithTag(writer, 1, value.userInSession)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UpdateUserInSessionRsp {
        var userInSession: UserInSession? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, the last value read wins; any other tag returns UNKNOWN_TAG, so
            // forEachTag keeps its bytes for unknownFields.
            1 -> userInSession = UserInSession.ADAPTER.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return UpdateUserInSessionRsp(
          userInSession = userInSession,
          unknownFields = unknownFields
        )
      }
    }
  }
}
