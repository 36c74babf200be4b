/*
 * Defines the protobuf wire format for a feedback response: an outer message holding a repeated
 * list of result items, each pairing an optional uid string with an optional int32 result code.
 * Each message class keeps a ProtoAdapter in its companion, and the outer adapter hands every list
 * element to the item adapter for sizing, writing and reading. Decoding collects fields tag by tag
 * and keeps unrecognised tags as raw bytes, which encoding writes back out so they survive a round
 * trip.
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

data class ApplicationFeedbackRsp(@field:WireField(tag = 1, adapter = "FeedbackResultItem.ADAPTER") val results: List<FeedbackResultItem> = emptyList(), val unknownFields: ByteString = ByteString.EMPTY) : Message<ApplicationFeedbackRsp, ApplicationFeedbackRsp.Builder>(ADAPTER, unknownFields) {

    /**
     * Holds an already finished message and has no setters, so build() hands back that same
     * instance.
     */
    class Builder(private val message: ApplicationFeedbackRsp) : Message.Builder<ApplicationFeedbackRsp, Builder>() {
        override fun build(): ApplicationFeedbackRsp = message
    }

    /**
     * Both fields are nullable; a null field is left out of the encoding and comes back as null
     * after decoding.
     */
    data class FeedbackResultItem(@field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter.STRING") val uid: String? = null, @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter.INT32") val resultCode: Int? = null, val unknownFields: ByteString = ByteString.EMPTY) : Message<FeedbackResultItem, FeedbackResultItem.Builder>(ADAPTER, unknownFields) {
        @Deprecated(
            level = DeprecationLevel.HIDDEN,
            message = "Shouldn't be used in Kotlin"
        )
        /**
         * Hidden from Kotlin callers; the builder wraps a copy() of this item, so the builder and
         * the original are separate instances.
         */
        override fun newBuilder(): Builder = Builder(copy())

        class Builder(private val message: FeedbackResultItem) : Message.Builder<FeedbackResultItem, Builder>() {
            override fun build(): FeedbackResultItem = message
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ApplicationFeedbackRsp.FeedbackResultItem> = object : ProtoAdapter<ApplicationFeedbackRsp.FeedbackResultItem>(
               
			   FieldEncoding.LENGTH_DELIMITED,
               
			   ApplicationFeedbackRsp.FeedbackResultItem::class.java
            ) {
                // Must agree byte for byte with encode below. For example, uid "ab" and resultCode
                // 0 give 4 bytes for tag 1 (key, length, two chars) plus 2 bytes for tag 2 (key,
                // varint 0), a total of 6.
                override fun encodedSize(value: ApplicationFeedbackRsp.FeedbackResultItem): Int = com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid) +
                   com.squareup.wire.ProtoAdapter.INT32.encodedSizeWithTag(2, value.resultCode) +
                   value.unknownFields.size

                override fun encode(writer: ProtoWriter, value: ApplicationFeedbackRsp.FeedbackResultItem) {
                    com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid)
                    com.squareup.wire.ProtoAdapter.INT32.encodeWithTag(writer, 2, value.resultCode)
                    // Unknown bytes go after the known fields, with no new tag, exactly as they
                    // were captured during decode.
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): ApplicationFeedbackRsp.FeedbackResultItem {
                    var uid: String? = null
                    var resultCode: Int? = null
                   
				    // If a tag appears more than once, the last value wins. For example, uid "a"
				    // followed by uid "b" decodes to "b". Any other tag returns UNKNOWN_TAG, and
				    // forEachTag's result becomes unknownFields.
				    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> {
                               
							    uid = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
                            }
                            2 -> {
                               
							    resultCode = com.squareup.wire.ProtoAdapter.INT32.decode(reader)
                            }
                            else -> return@forEachTag TagHandler.UNKNOWN_TAG
                        }
                    }

                   
					return FeedbackResultItem(uid = uid, resultCode = resultCode, unknownFields = unknownFields)
                }
            }
        }
    }

    companion object {
       
		
		@JvmField val ADAPTER: ProtoAdapter<ApplicationFeedbackRsp> = object : ProtoAdapter<ApplicationFeedbackRsp>(
           
		    FieldEncoding.LENGTH_DELIMITED,
           
			ApplicationFeedbackRsp::class.java
        ) {
            override fun encodedSize(value: ApplicationFeedbackRsp): Int {
               
			   // The repeated size adds up each item's key, length prefix and body; an empty list
			   // adds 0.
			   return FeedbackResultItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results) +
                   value.unknownFields.size
            }

            override fun encode(writer: ProtoWriter, value: ApplicationFeedbackRsp) {
               
			   // Each item becomes its own tag-1 record, written in list order.
			   FeedbackResultItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ApplicationFeedbackRsp {
               
			   val results = mutableListOf<ApplicationFeedbackRsp.FeedbackResultItem>()
                // Every tag-1 occurrence is decoded on its own and appended, so list order matches
                // the order of the records on the wire.
                val unknownFields = reader.forEachTag { tag ->
                   when (tag) {
                       1 -> {
                           
						   val item = ApplicationFeedbackRsp.FeedbackResultItem.ADAPTER.decode(reader)
                            results.add(item)
                        }
                       else -> return@forEachTag TagHandler.UNKNOWN_TAG
                    }
                }

               
			   return ApplicationFeedbackRsp(results = results, unknownFields = unknownFields)
            }
        }
    }

   
	
	@Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
    )
    /**
     * Hidden from Kotlin callers; like the item builder, it wraps a copy() of this message.
     */
    override fun newBuilder(): Builder {
		
       return Builder(copy())
    }
}
