/*
 * Defines the protobuf wire format for a request that carries an optional HmsHeader and a list of
 * uid strings. The companion ProtoAdapter sizes, writes and reads both fields by tag and passes
 * unrecognised tags through as raw bytes.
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
 * The header is tag 1 and the uid list is tag 2; unknownFields holds bytes from tags this class
 * does not read.
 */
data class BatchGetBlackListReq(@field:WireField(tag = 1, adapter = "HmsHeader.ADAPTER") val hmsHeader: HmsHeader? = null, @field:WireField(tag = 2
, adapter = "com.squareup.wire.ProtoAdapter.STRING") val uids: List<String> = emptyList(), val unknownFields: ByteString = ByteString.EMPTY) : Message<BatchGetBlackListReq, BatchGetBlackListReq.Builder>(ADAPTER, unknownFields) {

    class Builder(private val message: BatchGetBlackListReq) : Message.Builder<BatchGetBlackListReq, Builder>() {
        override fun build(): BatchGetBlackListReq = message
    }

    companion object {
        @JvmField
       
		val ADAPTER: ProtoAdapter<BatchGetBlackListReq> = object : ProtoAdapter<BatchGetBlackListReq>(
            FieldEncoding.LENGTH_DELIMITED,
            BatchGetBlackListReq::class.java
        ) {
            // The three terms match what encode writes. For example, uids ["x","y"] with no header
            // and no unknown bytes give two 3-byte records (key, length, one char), 6 bytes in
            // all.
            override fun encodedSize(value: BatchGetBlackListReq): Int = HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
                com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.uids) +
               value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: BatchGetBlackListReq) {
                HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
               
				// Strings are not packed, so each uid is written as a separate tag-2 record in
				// list order.
				com.squareup.wire.ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.uids)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BatchGetBlackListReq {
                var hmsHeader: HmsHeader? = null
               
				val uids = mutableListOf<String>()
               
				val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A second header record replaces the first rather than merging with it.
                        1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
                       
							
							// Each tag-2 record adds one uid, so duplicate uids are kept and list
							// order follows the wire.
							2 -> uids.add(com.squareup.wire.ProtoAdapter.STRING.decode(reader))
                       
						   
						   else -> return@forEachTag TagHandler.UNKNOWN_TAG
                    }
                }
               
				// The arguments are positional and must stay in constructor order: header, uids,
				// then unknown bytes.
				return BatchGetBlackListReq(hmsHeader, uids, unknownFields)
            }
        }
    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * Hidden from Kotlin callers; the builder wraps a copy() and build() returns that copy.
     */
    override fun newBuilder(): Builder = Builder(copy())
}
