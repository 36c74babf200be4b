/*
 * Represents the reply to adding users to a session: a list of per-user outcomes, each pairing a
 * uid with an AddToSessionResultCode. The outer message and the nested AddToSessionResultItem
 * follow the same pattern: a companion ADAPTER that sizes, writes and reads the fields by tag,
 * plus a Builder that only returns a copy. The outer adapter passes every list element to
 * AddToSessionResultItem.ADAPTER, so each item is a nested length-delimited record inside the
 * response.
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
import kotlin.jvm.JvmField

data class AddUserToSessionRsp(
  @field:WireField(
    tag = 1,
    adapter = "AddToSessionResultItem.ADAPTER"
  )
  val results: List<AddToSessionResultItem> = listOf(),
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<AddUserToSessionRsp, AddUserToSessionRsp.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Shouldn't be used in Kotlin"
  )
  /**
   * Hidden from Kotlin callers. Builder wraps the instance made by copy(), and build() returns it
   * unchanged, so the Builder has no way to alter fields.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: AddUserToSessionRsp
  ) : Message.Builder<AddUserToSessionRsp, Builder>() {
    override fun build(): AddUserToSessionRsp = message
  }

  /**
   * One row of the results list. Both fields are nullable, so a row decoded without tag 1 or tag 2
   * keeps null for that field instead of failing.
   */
  data class AddToSessionResultItem(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val uid: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "AddToSessionResultCode.ADAPTER"
    )
    val resultCode: AddToSessionResultCode? = null,
    val unknownFields: ByteString = ByteString.EMPTY
  ) : Message<AddToSessionResultItem, AddToSessionResultItem.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Shouldn't be used in Kotlin"
    )
    override fun newBuilder(): Builder = Builder(copy())

    class Builder(
      private val message: AddToSessionResultItem
    ) : Message.Builder<AddToSessionResultItem, Builder>() {
      override fun build(): AddToSessionResultItem = message
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<AddToSessionResultItem> = object :
          ProtoAdapter<AddToSessionResultItem>(FieldEncoding.LENGTH_DELIMITED, AddToSessionResultItem::class.java)
          {
        // Must equal the bytes encode writes, in the same tags, plus value.unknownFields.size.
        // Enclosing messages rely on this size for their length prefix.
        override fun encodedSize(value: AddToSessionResultItem): Int = com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.uid) + AddToSessionResultCode.ADAPTER.encodedSizeWithTag(2, value.resultCode) +
            value.unknownFields.size

        // Writes uid as tag 1, then the result code as tag 2. A null field is left out, so an item
        // with both fields null and no unknown bytes encodes as zero bytes.
        override fun encode(writer: ProtoWriter, value: AddToSessionResultItem): Unit {
          com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
          AddToSessionResultCode.ADAPTER.encodeWithTag(writer, 2, value.resultCode)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): AddToSessionResultItem {
          var uid: String? = null
          var resultCode: AddToSessionResultCode? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> uid = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
              // A repeated tag 2 overwrites the earlier result code rather than accumulating.
              2 -> resultCode = AddToSessionResultCode.ADAPTER.decode(reader)
              else -> TagHandler.UNKNOWN_TAG
            }
          }
          return AddToSessionResultItem(
            uid = uid,
            resultCode = resultCode,
            unknownFields = unknownFields
          )
        }
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AddUserToSessionRsp> = object :
        ProtoAdapter<AddUserToSessionRsp>(FieldEncoding.LENGTH_DELIMITED, AddUserToSessionRsp::class.java) {
      // asRepeated counts each element as its own tag-1 record. An empty list contributes nothing,
      // leaving only value.unknownFields.size.
      override fun encodedSize(value: AddUserToSessionRsp): Int = AddToSessionResultItem.ADAPTER.asRepeated().encodedSizeWithTag(1,
          value.results) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: AddUserToSessionRsp): Unit {
        // Writes each element in list order as its own tag-1 record. For example, three items
        // produce three tag-1 records, and decode appends them back in the same order.
        AddToSessionResultItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AddUserToSessionRsp {
        // Mutable only during decoding, and each tag-1 occurrence appends one item. Result records
        // can therefore be interleaved with unknown tags in the input and still collect in arrival
        // order. An input with no tag 1 yields an empty list, matching the default listOf().
        val results = mutableListOf<AddToSessionResultItem>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> results.add(AddToSessionResultItem.ADAPTER.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return AddUserToSessionRsp(
          results = results,
          unknownFields = unknownFields
        )
      }
    }
  }
}
