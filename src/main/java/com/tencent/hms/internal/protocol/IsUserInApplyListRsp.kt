/*
 * Response that maps string keys to booleans telling whether the user is in each apply list, plus
 * unrecognised fields. ADAPTER serialises the map through a string-to-bool map adapter on tag 1.
 * Unknown bytes are appended after it. The map field has no default, so every construction, decode
 * included, must supply one.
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

data class IsUserInApplyListRsp(
  @field:WireField(tag = 1,
      adapter = "isInApplyListAdapter")
  val isInApplyList: Map<String, Boolean>,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<IsUserInApplyListRsp, IsUserInApplyListRsp.Builder>(ADAPTER, unknownFields) {
  /**
   * @suppress
   */
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: IsUserInApplyListRsp
  ) : Message.Builder<IsUserInApplyListRsp, Builder>() {
    override fun build(): IsUserInApplyListRsp = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IsUserInApplyListRsp> = object : ProtoAdapter<IsUserInApplyListRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      IsUserInApplyListRsp::class.java
    ) {
      // Created once per ADAPTER and shared by encodedSize, encode and decode. Each map entry
      // travels as its own tag-1 record holding a string key and a boolean value.
      private val isInApplyListAdapter: ProtoAdapter<Map<String, Boolean>> =
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL)

      override fun encodedSize(value: IsUserInApplyListRsp): Int {
        var size = value.unknownFields.size
        size += isInApplyListAdapter.encodedSizeWithTag(1, value.isInApplyList)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IsUserInApplyListRsp) {
        isInApplyListAdapter.encodeWithTag(writer, 1, value.isInApplyList)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IsUserInApplyListRsp {
        // Starts empty, so input with no tag-1 records still decodes, giving an empty map.
        val isInApplyList = mutableMapOf<String, Boolean>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each call reads one tag-1 record, and putAll merges its entries into the result. A
            // key seen twice keeps the last value read.
            1 -> isInApplyList.putAll(isInApplyListAdapter.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return IsUserInApplyListRsp(
          isInApplyList = isInApplyList,
          unknownFields = unknownFields
        )
      }
    }
  }
}
