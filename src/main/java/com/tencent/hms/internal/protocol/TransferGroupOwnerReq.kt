/*
 * Defines a protobuf request message holding an optional header, a session ID and a target uid,
 * along with the Wire adapter that converts it to and from bytes. decode builds the immutable data
 * class from tags 1–3. encode writes those same tags and then any unknown bytes. encodedSize must
 * add up exactly what encode writes.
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

data class TransferGroupOwnerReq(
    @field:WireField(tag = 1, adapter = "HmsHeader.ADAPTER") val hmsHeader: HmsHeader? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter.STRING") val sessionID: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter.STRING") val toUid: String? = null,
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<TransferGroupOwnerReq, TransferGroupOwnerReq.Builder>(ADAPTER, unknownFields) {

    /**
     * Builder wraps a copy of this message, so build returns that copy unchanged instead of
     * assembling fields.
     */
    @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Builder = Builder(copy())

    class Builder(private val message: TransferGroupOwnerReq) : Message.Builder<TransferGroupOwnerReq, Builder>() {

        override fun build(): TransferGroupOwnerReq = message
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TransferGroupOwnerReq> = object : ProtoAdapter<TransferGroupOwnerReq>(
            FieldEncoding.LENGTH_DELIMITED,
            TransferGroupOwnerReq::class.java
        ) {
            override fun decode(reader: ProtoReader): TransferGroupOwnerReq {
                var hmsHeader: HmsHeader? = null
                var sessionID: String? = null
                var toUid: String? = null
                // Each matching tag overwrites its variable, so a repeated tag keeps only its last
                // value; any other tag is marked unknown and forEachTag returns its bytes for
                // re-encoding.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
                        2 -> sessionID = ProtoAdapter.STRING.decode(reader)
                        3 -> toUid = ProtoAdapter.STRING.decode(reader)
                        else -> TagHandler.UNKNOWN_TAG
                    }
                }
                return TransferGroupOwnerReq(hmsHeader, sessionID, toUid, unknownFields)
            }

            // encodeWithTag skips null fields, and unknown bytes go last so a decoded message
            // re-encodes with them intact.
            override fun encode(writer: ProtoWriter, value: TransferGroupOwnerReq) {
                HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sessionID)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.toUid)
                writer.writeBytes(value.unknownFields)
            }

            // Sums the same parts that encode writes; for example, a message with only sessionID =
            // "abc" gives 1 tag byte + 1 length byte + 3 bytes = 5.
            override fun encodedSize(value: TransferGroupOwnerReq): Int {
                return HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.sessionID) +
                    ProtoAdapter.STRING.encodedSizeWithTag(3, value.toUid) +
                    value.unknownFields.size
            }
        }
    }
}
