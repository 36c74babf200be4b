/*
 * Defines a protobuf message that maps string keys to BlackList entries, where each BlackList is a
 * repeated string field, together with hand-written Wire adapters for both. Encoding writes the
 * map under tag 2 and each BlackList's uids under tag 1, then appends any unknown-field bytes kept
 * from decoding, so those bytes survive a decode and re-encode. Decoding walks the tags with
 * forEachTag, gathers known fields into mutable collections and then builds immutable data class
 * instances. The builders only wrap a copy and hand it back.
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

data class BatchGetBlackListRsp(
        @field:WireField(tag = 2, adapter = "mapBlackListAdapter")
        val mapBlackList: Map<String, BlackList>,

        val unknownFields: ByteString = ByteString.EMPTY
) : Message<BatchGetBlackListRsp, BatchGetBlackListRsp.Builder>(ADAPTER, unknownFields) {

    data class BlackList(
            @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter.STRING")
            val uids: List<String> = emptyList(),

            val unknownFields: ByteString = ByteString.EMPTY
    ) : Message<BlackList, BlackList.Builder>(ADAPTER, unknownFields) {

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<BlackList> = object : ProtoAdapter<BlackList>(
                    FieldEncoding.LENGTH_DELIMITED,
                    BlackList::class.java
            ) {
                override fun encodedSize(value: BlackList): Int {
                    var size = 0
                    // Each uid is sized as its own tag-1 record, and an empty list adds nothing.
                    // For example, ["ab"] costs one key byte, one length byte and two payload
                    // bytes, which is 4 in total.
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uids)
                    // Unknown bytes are counted raw because encode writes them back unchanged with
                    // writeBytes. The size must match what encode emits.
                    size += value.unknownFields.size
                    return size
                }

                override fun encode(writer: ProtoWriter, value: BlackList) {
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uids)
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): BlackList {
                    val uids = mutableListOf<String>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // A repeated string arrives as one tag occurrence per element, so each
                            // hit appends one uid and wire order is preserved.
                            1 -> uids.add(ProtoAdapter.STRING.decode(reader))
                            else -> TagHandler.UNKNOWN_TAG
                        }
                    }
                    return BlackList(
                            uids = uids,
                            unknownFields = unknownFields
                    )
                }
            }
        }

        @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
        override fun newBuilder(): Builder {
            // This is hidden from Kotlin callers. The Builder returns the copy as-is, so build()
            // adds no changes.
            return Builder(this.copy())
        }

        class Builder(private val message: BlackList) : Message.Builder<BlackList, Builder>() {
            override fun build(): BlackList {
                return message
            }
        }
    }

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Builder {
        return Builder(this.copy())
    }

    class Builder(private val message: BatchGetBlackListRsp) : Message.Builder<BatchGetBlackListRsp, Builder>() {
        override fun build(): BatchGetBlackListRsp {
            return message
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BatchGetBlackListRsp> = object : ProtoAdapter<BatchGetBlackListRsp>(
                FieldEncoding.LENGTH_DELIMITED,
                BatchGetBlackListRsp::class.java
        ) {
            // The map adapter encodes each entry as a separate tag-2 record holding a string key
            // and a BlackList value.
            private val mapBlackListAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, BlackList.ADAPTER)

            override fun encodedSize(value: BatchGetBlackListRsp): Int {
                var size = 0
                size += mapBlackListAdapter.encodedSizeWithTag(2, value.mapBlackList)
                size += value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: BatchGetBlackListRsp) {
                mapBlackListAdapter.encodeWithTag(writer, 2, value.mapBlackList)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BatchGetBlackListRsp {
                val mapBlackList = mutableMapOf<String, BlackList>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-2 record decodes to a map with a single entry, which is merged
                        // in with putAll. If a key repeats, the later record's value replaces the
                        // earlier one.
                        2 -> mapBlackList.putAll(mapBlackListAdapter.decode(reader))
                        else -> TagHandler.UNKNOWN_TAG
                    }
                }
                // When tag 2 never appears, the result holds an empty map.
                return BatchGetBlackListRsp(
                        mapBlackList = mapBlackList,
                        unknownFields = unknownFields
                )
            }
        }
    }
}
