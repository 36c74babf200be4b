/*
 * Defines a protobuf response message that carries one optional int32 field at tag 1, along with
 * any fields it did not recognise. The companion ADAPTER turns the message into wire bytes and
 * back. The Message base class receives that same adapter together with the preserved unknown
 * bytes.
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

data class AddToBlackListRsp(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter.INT32"
  )
  val placeholder: Int? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<AddToBlackListRsp, AddToBlackListRsp.Builder>(ADAPTER, unknownFields) {

  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Kotlin callers cannot see this method. The Builder wraps a copy of this message and has no
   * setters, so build returns that copy unchanged.
   */
  public override fun newBuilder(): Builder = Builder(this.copy())

  class Builder(
    private val message: AddToBlackListRsp
  ): Message.Builder<AddToBlackListRsp, AddToBlackListRsp.Builder>() {
    override fun build(): AddToBlackListRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddToBlackListRsp> = object : ProtoAdapter<AddToBlackListRsp>(
        FieldEncoding.LENGTH_DELIMITED, 
        AddToBlackListRsp::class.java
    ) {
      // A null placeholder adds 0 bytes. A value of 5 adds a one-byte key and a one-byte varint,
      // giving 2 plus the size of the unknown bytes.
      override fun encodedSize(value: AddToBlackListRsp): Int = 
        INT32.encodedSizeWithTag(1, value.placeholder) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: AddToBlackListRsp) {
        INT32.encodeWithTag(writer, 1, value.placeholder)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AddToBlackListRsp {
        var placeholder: Int? = null
        // Tags other than 1 return UNKNOWN_TAG. The ByteString that forEachTag returns is kept so
        // that encode can write those fields back.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> placeholder = INT32.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return AddToBlackListRsp(
          placeholder = placeholder,
          unknownFields = unknownFields
        )
      }
    }

  }
}
