/*
 * Holds a heartbeat response carrying an optional 64-bit interval under tag 1, converted to and
 * from protocol buffer bytes by ADAPTER. decode reads the interval and keeps unrecognized tags as
 * raw bytes, which encode appends after the interval. encodedSize must add up exactly what encode
 * writes.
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

data class HeartbeatRsp(
	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter.INT64"
	)
	val nextRequestTimeInterval: Long? = null,
	val unknownFields: ByteString = ByteString.EMPTY
) : Message<HeartbeatRsp, HeartbeatRsp.Builder>(ADAPTER, unknownFields) {
	@Deprecated(
			message = "Shouldn't be used in Kotlin",
			level = DeprecationLevel.HIDDEN
	)
	override fun newBuilder(): Builder = Builder(copy())

	class Builder(
		private val message: HeartbeatRsp
	) : Message.Builder<HeartbeatRsp, Builder>() {
		override fun build() = message
	}

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<HeartbeatRsp> = object : ProtoAdapter<HeartbeatRsp>(
				FieldEncoding.LENGTH_DELIMITED,
				HeartbeatRsp::class.java
		) {
			override fun decode(reader: ProtoReader): HeartbeatRsp {
				var nextRequestTimeInterval: Long? = null
				val unknownFields = reader.forEachTag { tag -> when (tag) {
					// INT64 is read as a plain varint; if tag 1 repeats, the last value is kept,
					// and any other tag goes into unknownFields.
					1 -> nextRequestTimeInterval = ProtoAdapter.INT64.decode(reader)
					else -> TagHandler.UNKNOWN_TAG
				} }
				return HeartbeatRsp(
						nextRequestTimeInterval = nextRequestTimeInterval,
						unknownFields = unknownFields
				)
			}

			override fun encode(writer: ProtoWriter, value: HeartbeatRsp) {
				ProtoAdapter.INT64.encodeWithTag(writer, 1, value.nextRequestTimeInterval)
				writer.writeBytes(value.unknownFields)
			}

			override fun encodedSize(value: HeartbeatRsp): Int {
				var size = value.unknownFields.size
				// A value of 30 costs 2 bytes (one key byte plus one varint byte); a negative
				// value costs 11, since INT64 varints sign-extend to ten bytes; null costs 0.
				size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.nextRequestTimeInterval)
				return size
			}
		}
	}
}
