/*
 * Defines the protobuf response that maps string keys to SeqRangeList values, together with a Wire
 * adapter that sizes, writes and reads it. Field 1 is the only known field, and its nested values
 * are handled by SeqRangeList.ADAPTER. Bytes under any other tag are kept and written again after
 * field 1.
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

data class GetReadSeqRangesRsp(
  @WireField(
    tag = 1,
    adapter = "userSeqRangeListAdapter")
  val userSeqRangeList: Map<String, SeqRangeList>,

  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetReadSeqRangesRsp, GetReadSeqRangesRsp.Builder>(ADAPTER, unknownFields) {
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetReadSeqRangesRsp> = object :
        ProtoAdapter<GetReadSeqRangesRsp>(
      FieldEncoding.LENGTH_DELIMITED,
       GetReadSeqRangesRsp::class.java
    ) {
      // Each map entry goes out as a separate tag-1 record whose value is a length-delimited
      // SeqRangeList, so an empty map writes nothing.
      private val userSeqRangeListAdapter: ProtoAdapter<Map<String, SeqRangeList>> =
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING,
              SeqRangeList.ADAPTER)

      override fun encodedSize(value: GetReadSeqRangesRsp): Int {
        var size = userSeqRangeListAdapter.encodedSizeWithTag(1, value.userSeqRangeList)
        // Adding the unknownFields size keeps encodedSize equal to what encode writes, because
        // those bytes are appended unchanged.
        size += value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetReadSeqRangesRsp) {
        userSeqRangeListAdapter.encodeWithTag(writer, 1, value.userSeqRangeList)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetReadSeqRangesRsp {
        // Starts empty, so a response with no tag-1 records decodes to an empty map rather than
        // failing on the non-null field.
        val userSeqRangeList = mutableMapOf<String, SeqRangeList>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Entries are merged one record at a time, so a key seen twice keeps the later
            // SeqRangeList.
            1 -> userSeqRangeList.putAll(userSeqRangeListAdapter.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetReadSeqRangesRsp(
            userSeqRangeList = userSeqRangeList,
            unknownFields = unknownFields
        )
      }
    }
  }

  /**
   * There are no setters, so the builder only carries the copy made by newBuilder, and build hands
   * that copy back.
   */
  class Builder(private val message: GetReadSeqRangesRsp) :
      Message.Builder<GetReadSeqRangesRsp, Builder>() {
    override fun build(): GetReadSeqRangesRsp = message
  }

  @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Shouldn't be used in Kotlin"
  )
  override fun newBuilder(): Builder = Builder(this.copy())
}
