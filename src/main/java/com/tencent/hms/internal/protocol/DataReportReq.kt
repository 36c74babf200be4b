/*
 * Defines the protobuf request for a data report: an optional header plus a list of records, each
 * a table name and a string-to-string field map, together with the Wire adapters that decode,
 * encode and size them. Decoding walks every tag in the input, fills local variables and then
 * builds an immutable instance. Fields the adapters do not recognise are kept as raw bytes and
 * written back after the known fields. Encoding and size must cover the same fields in the same
 * way, because the size is used to length-prefix the nested message.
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

/**
 * 数据上报接口
 */
data class DataReportReq(
    /**
     * 协议头
     */
    @field:WireField(
        tag = 1,
        adapter = "HmsHeader.ADAPTER"
    )
    val hmsHeader: HmsHeader? = null,
    @field:WireField(
        tag = 2,
        adapter = "DataRecord.ADAPTER"
    )
    val records: kotlin.collections.List<DataRecord> = emptyList(),
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<DataReportReq, DataReportReq.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * The builder receives a copy made at this point, and build returns that copy unchanged.
     */
    public override fun newBuilder(): Builder {
        return Builder(this.copy())
    }

    class Builder(
        private val message: DataReportReq
    ) : Message.Builder<DataReportReq, Builder>() {
        override fun build(): DataReportReq {
            return message
        }
    }

    /**
     * dcFieldMap has no default, so every caller must supply a map, even an empty one.
     */
    data class DataRecord(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter.STRING"
        )
        val dcTableName: kotlin.String? = null,
        @field:WireField(
            tag = 2,
            adapter = "dcFieldMapAdapter"
        )
        val dcFieldMap: kotlin.collections.Map<String, String>,
        val unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DataRecord, DataRecord.Builder>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        public override fun newBuilder(): Builder {
            return Builder(this.copy())
        }

        class Builder(
            private val message: DataRecord
        ) : Message.Builder<DataRecord, Builder>() {
            override fun build(): DataRecord {
                return message
            }
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DataRecord> = object : ProtoAdapter<DataRecord>(FieldEncoding.LENGTH_DELIMITED,
                DataRecord::class.java) {
                // String-to-string map adapter for the dcFieldMap entries
                private val dcFieldMapAdapter:
                        ProtoAdapter<kotlin.collections.Map<String, String>> =
                    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)

                public override fun decode(reader: ProtoReader): DataRecord {
                    var dcTableName: kotlin.String? = null
                    // Each tag-2 occurrence on the wire carries map data, and putAll merges it
                    // into this one map, so a repeated key keeps its last value.
                    val dcFieldMap = mutableMapOf<String, String>()
                    // forEachTag reads until the end of this message and returns the bytes of the
                    // fields the lambda marks with UNKNOWN_TAG.
                    val unknownFields = reader.forEachTag {
                        when (it) {
                            1 -> {
                                // If tag 1 appears more than once, the last value replaces the
                                // earlier ones.
                                dcTableName = ProtoAdapter.STRING.decode(reader)
                            }
                            2 -> {
                                dcFieldMap.putAll(dcFieldMapAdapter.decode(reader))
                            }
                            else -> TagHandler.UNKNOWN_TAG
                        }
                    }
                    return DataRecord(dcTableName, dcFieldMap, unknownFields)
                }

                public override fun encode(writer: ProtoWriter, `value`: DataRecord) {
                    // A null table name produces no bytes, so a decode of this output gives null
                    // again.
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dcTableName)
                    dcFieldMapAdapter.encodeWithTag(writer, 2, value.dcFieldMap)
                    // Unknown fields are appended after the known ones, so fields this code does
                    // not recognise survive a decode-encode round trip.
                    writer.writeBytes(value.unknownFields)
                }

                public override fun encodedSize(`value`: DataRecord): Int {
                    // For example, a table name "ab" with an empty map and no unknown fields gives
                    // 1 tag byte + 1 length byte + 2 data bytes = 4.
                    var result = value.unknownFields.size
                    result += ProtoAdapter.STRING.encodedSizeWithTag(1, value.dcTableName)
                    result += dcFieldMapAdapter.encodedSizeWithTag(2, value.dcFieldMap)
                    return result
                }
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DataReportReq> = object : ProtoAdapter<DataReportReq>(FieldEncoding.LENGTH_DELIMITED,
            DataReportReq::class.java) {
            public override fun decode(reader: ProtoReader): DataReportReq {
                var hmsHeader: HmsHeader? = null
                // Records keep their wire order, and each tag-2 occurrence adds one element.
                val records = mutableListOf<DataRecord>()
                val unknownFields = reader.forEachTag {
                    when (it) {
                        1 -> {
                            // A repeated header tag replaces the earlier header rather than
                            // merging with it.
                            hmsHeader = HmsHeader.ADAPTER.decode(reader)
                        }
                        2 -> {
                            records.add(DataRecord.ADAPTER.decode(reader))
                        }
                        else -> TagHandler.UNKNOWN_TAG
                    }
                }
                return DataReportReq(hmsHeader, records, unknownFields)
            }

            public override fun encode(writer: ProtoWriter, `value`: DataReportReq) {
                HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
                // asRepeated writes each record as its own tag-2 field, so an empty list writes
                // nothing.
                DataRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.records)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encodedSize(`value`: DataReportReq): Int {
                var result = value.unknownFields.size
                result += HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader)
                // This mirrors the encode steps field by field so that the computed size matches
                // the bytes actually written.
                result += DataRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.records)
                return result
            }
        }
    }
}
