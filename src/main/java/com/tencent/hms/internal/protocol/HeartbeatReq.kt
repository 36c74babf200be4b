/*
 * Holds a heartbeat request whose only known field is an optional header, and reads and writes it
 * as protocol buffer bytes through ADAPTER. decode collects the header and any unrecognized tags,
 * and encode writes the header under tag 1 followed by those unrecognized bytes, so they are kept
 * across a round trip.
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
import kotlin.DeprecationLevel

data class HeartbeatReq(
	@WireField(
			tag = 1,
			adapter = "HmsHeader.ADAPTER"
	)
	val hmsHeader: HmsHeader? = null,
	val unknownFields: ByteString = ByteString.EMPTY
) : Message<HeartbeatReq, HeartbeatReq.Builder>(ADAPTER, unknownFields) {
	@Deprecated(
			message = "Shouldn't be used in Kotlin",
			level = DeprecationLevel.HIDDEN
	)
	/**
	 * Kotlin code can't call this; Java callers get a Builder wrapping a copy, which build()
	 * returns as is.
	 */
	override fun newBuilder(): Builder = Builder(copy())

	class Builder(
		private val message: HeartbeatReq
	) : Message.Builder<HeartbeatReq, Builder>() {
		override fun build() = message
	}

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<HeartbeatReq> = object : ProtoAdapter<HeartbeatReq>(
				FieldEncoding.LENGTH_DELIMITED,
				HeartbeatReq::class.java
		) {
			override fun decode(reader: ProtoReader): HeartbeatReq {
				var hmsHeader: HmsHeader? = null
				val unknownFields = reader.forEachTag { tag -> when (tag) {
					1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
					else -> TagHandler.UNKNOWN_TAG
				} }
				return HeartbeatReq(
						hmsHeader = hmsHeader,
						unknownFields = unknownFields
				)
			}

			override fun encode(writer: ProtoWriter, value: HeartbeatReq) {
				// A null header writes nothing, so a HeartbeatReq with no header encodes only its
				// unknown fields, which is zero bytes for a new instance.
				HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
				writer.writeBytes(value.unknownFields)
			}

			override fun encodedSize(value: HeartbeatReq): Int {
				var size = value.unknownFields.size
				size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
				return size
			}
		}
	}
}
