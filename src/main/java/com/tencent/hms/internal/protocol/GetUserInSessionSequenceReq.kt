/*
 * Carries a request made of an optional header, a uid and a session ID, and converts it to and
 * from protocol buffer bytes through ADAPTER. decode fills local variables tag by tag and builds
 * the immutable data class only at the end. encode and encodedSize walk the same three tags in the
 * same order, then add the unknown bytes kept from decoding, so fields this code doesn't know
 * survive a decode-then-encode round trip.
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

data class GetUserInSessionSequenceReq(
	@WireField(
			tag = 1,
			adapter = "HmsHeader.ADAPTER"
	)
	val hmsHeader: HmsHeader? = null,
	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter.STRING"
	)
	val uid: String? = null,
	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter.STRING"
	)
	val sessionID: String? = null,
	val unknownFields: ByteString = ByteString.EMPTY
) : Message<GetUserInSessionSequenceReq, GetUserInSessionSequenceReq.Builder>(ADAPTER, unknownFields) {
	@Deprecated(
			message = "Shouldn't be used in Kotlin",
			level = DeprecationLevel.HIDDEN
	)
	/**
	 * Kotlin callers can't call this and use copy() instead; Java callers get a Builder holding a
	 * copy, and build() returns that copy unchanged.
	 */
	override fun newBuilder(): Builder = Builder(copy())

	class Builder(
		private val message: GetUserInSessionSequenceReq
	) : Message.Builder<GetUserInSessionSequenceReq, Builder>() {
		override fun build() = message
	}

	companion object {
		@JvmField
		val ADAPTER: ProtoAdapter<GetUserInSessionSequenceReq> = object : ProtoAdapter<GetUserInSessionSequenceReq>(
				FieldEncoding.LENGTH_DELIMITED,
				GetUserInSessionSequenceReq::class.java
		) {
			override fun decode(reader: ProtoReader): GetUserInSessionSequenceReq {
				var hmsHeader: HmsHeader? = null
				var uid: String? = null
				var sessionID: String? = null
				// If a tag appears twice, the later value overwrites the earlier one, so the last
				// occurrence wins; tags other than 1 to 3 are kept in the bytes returned as
				// unknownFields.
				val unknownFields = reader.forEachTag { tag -> when (tag) {
					1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
					2 -> uid = ProtoAdapter.STRING.decode(reader)
					3 -> sessionID = ProtoAdapter.STRING.decode(reader)
					else -> TagHandler.UNKNOWN_TAG
				} }
				return GetUserInSessionSequenceReq(
						hmsHeader = hmsHeader,
						uid = uid,
						sessionID = sessionID,
						unknownFields = unknownFields
				)
			}

			override fun encode(writer: ProtoWriter, value: GetUserInSessionSequenceReq) {
				HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
				ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
				ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sessionID)
				writer.writeBytes(value.unknownFields)
			}

			override fun encodedSize(value: GetUserInSessionSequenceReq): Int {
				// Null fields add nothing; for example, a uid of "abc" on its own adds 5 bytes:
				// one key byte, one length byte and three content bytes.
				var size = value.unknownFields.size
				size += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
				size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
				size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sessionID)
				return size
			}
		}
	}
}
