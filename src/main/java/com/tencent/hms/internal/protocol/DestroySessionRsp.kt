/*
 * Defines a protobuf message whose only declared field is an optional int32 at tag 1, kept
 * together with any unrecognised bytes, and a companion ADAPTER that sizes, writes and reads it.
 * encodedSize must count exactly the bytes that encode writes, in the same order: the known field
 * first, then the raw unknown bytes. decode reverses this.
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

public data class DestroySessionRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter.INT32",
  )
  public val placeholder: Int? = null,
  public val unknownFields: ByteString = ByteString.EMPTY
) : Message<DestroySessionRsp, DestroySessionRsp.Builder>(ADAPTER, unknownFields) {
  /**
   * Hidden from Kotlin callers, who use the data class copy() instead. For Java callers it returns
   * a Builder wrapping a copy of this message.
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  public override fun newBuilder(): Builder = Builder(copy())

  public class Builder(
    private val message: DestroySessionRsp
  ) : Message.Builder<DestroySessionRsp, Builder>() {
    // Returns the wrapped message unchanged, so the built message equals the one newBuilder() was
    // called on.
    public override fun build(): DestroySessionRsp = message
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DestroySessionRsp> = object :
        ProtoAdapter<DestroySessionRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      DestroySessionRsp::class.java
    ) {
      public override fun encodedSize(`value`: DestroySessionRsp): Int {
        // Starts from the length of the unknown bytes, because encode appends them verbatim after
        // field 1.
        var size = value.unknownFields.size
        // A null placeholder adds 0 bytes. For example, placeholder = 5 adds 2 bytes (one key byte
        // for tag 1 and one varint byte), while a negative value is written as a 10-byte varint,
        // giving 11.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: DestroySessionRsp): Unit {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DestroySessionRsp {
        var placeholder: Int? = null
        // Tags other than 1 are reported as unknown and kept in unknownFields
        val unknownFields = reader.forEachTag(TagHandler { tag ->
          when (tag) {
            1 -> {
              // If tag 1 appears more than once in the input, each read overwrites the previous
              // value, so the last occurrence wins.
              placeholder = ProtoAdapter.INT32.decode(reader)
              Unit
            }
            else -> TagHandler.UNKNOWN_TAG
          }
        })
        return DestroySessionRsp(placeholder, unknownFields)
      }
    }
  }
}
