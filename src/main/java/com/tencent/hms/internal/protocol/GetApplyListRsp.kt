/*
 * Defines a Wire protobuf response message with an optional int32 at tag 1 and a string-keyed map
 * of nested ApplyContent messages at tag 2. ApplyContent is itself a message holding a repeated
 * string list and an optional byte buffer. Each class has its own companion adapter. The outer
 * adapter hands map entries to a map adapter built from ProtoAdapter.STRING and
 * ApplyContent.ADAPTER, so encoding and decoding a response nests into ApplyContent's adapter once
 * per entry. Unrecognised tags are kept as unknownFields at both levels and written back last.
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

/**
 * applyContent has no default, so every constructor call must supply a map, even an empty one.
 */
data class GetApplyListRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter.INT32"
  )
  val placeholder: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "applyContentAdapter"
  )
  val applyContent: Map<String, ApplyContent>,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetApplyListRsp, GetApplyListRsp.Builder>(ADAPTER, unknownFields) {
	@Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
	override fun newBuilder(): Builder {
    val builder = Builder(copy())
    return builder
  }


  /**
   * Nested message used as the map value. Its adapter follows the same pattern as the outer one:
   * known fields first, then unknown bytes.
   */
  data class ApplyContent(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val uidList: List<String> = listOf(),
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter.BYTES"
    )
    val businessBuffer: ByteString? = null,
    val unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ApplyContent, ApplyContent.Builder>(ADAPTER, unknownFields) {
		@Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
		/**
		 * Wraps a copy of this entry; Builder.build returns that copy as is.
		 */
		override fun newBuilder(): Builder {
      val builder = Builder(copy())
      return builder
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ApplyContent> = object : ProtoAdapter<ApplyContent>(
        FieldEncoding.LENGTH_DELIMITED, 
        ApplyContent::class.java, 
      ) {
        override fun encodedSize(`value`: ApplyContent): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          // A null businessBuffer adds no bytes.
          size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.businessBuffer)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ApplyContent) {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList)
          ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.businessBuffer)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ApplyContent {
          val uidList = mutableListOf<String>()
          var businessBuffer: ByteString? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Every tag-1 occurrence appends one UID, so repeated values accumulate in order.
              1 -> uidList.add(ProtoAdapter.STRING.decode(reader))
              // A later tag-2 buffer replaces an earlier one.
              2 -> businessBuffer = ProtoAdapter.BYTES.decode(reader)
              else -> TagHandler.UNKNOWN_TAG
            }
          }
          return ApplyContent(
            uidList = uidList,
            businessBuffer = businessBuffer,
            unknownFields = unknownFields
          )
        }
      }

    }

    class Builder(
      private val message: ApplyContent
    ) : Message.Builder<ApplyContent, Builder>() {
			override fun build(): ApplyContent = message
		}
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetApplyListRsp> = object : ProtoAdapter<GetApplyListRsp>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetApplyListRsp::class.java, 
    ) {
      // Each map entry is encoded as its own length-delimited tag-2 record, with the key as field
      // 1 and the ApplyContent as field 2. A map with two sessions therefore produces two tag-2
      // records.
      private val applyContentAdapter: ProtoAdapter<Map<String, ApplyContent>> =
          ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ApplyContent.ADAPTER)

      override fun encodedSize(`value`: GetApplyListRsp): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
        // An empty map adds no bytes.
        size += applyContentAdapter.encodedSizeWithTag(2, value.applyContent)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetApplyListRsp) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder)
        applyContentAdapter.encodeWithTag(writer, 2, value.applyContent)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetApplyListRsp {
        var placeholder: Int? = null
        // Mutable so that entries from separate tag-2 records can be merged as they arrive.
        val applyContent = mutableMapOf<String, ApplyContent>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The last tag-1 value read wins.
            1 -> placeholder = ProtoAdapter.INT32.decode(reader)
            // Each tag-2 record decodes to a single-entry map that putAll merges in. A key seen
            // twice keeps the later value, so ("a", X) then ("a", Y) gives {"a": Y}.
            2 -> applyContent.putAll(applyContentAdapter.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetApplyListRsp(
          placeholder = placeholder,
          applyContent = applyContent,
          unknownFields = unknownFields
        )
      }
    }

  }

  class Builder(
    private val message: GetApplyListRsp
  ) : Message.Builder<GetApplyListRsp, Builder>() {
		/**
		 * Returns the copy made in newBuilder, with no changes.
		 */
		override fun build(): GetApplyListRsp = message
	}
}
