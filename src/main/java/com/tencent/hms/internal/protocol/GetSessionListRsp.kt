/*
 * Defines a protobuf response that carries a list of entries, each pairing a session with its
 * latest messages, plus a list of session ID strings, and the Wire adapters that size, write and
 * read it. Each companion ADAPTER handles its own type. Its encode and encodedSize step through
 * the fields in tag order, and SessionAndMessage entries go through their nested adapter, which in
 * turn calls Session.ADAPTER and Message.ADAPTER. Its decode adds repeated fields to mutable lists
 * as their tags arrive and returns unrecognized tags to the reader, so those bytes are kept in
 * unknownFields.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

import okio.ByteString

import java.io.IOException

/**
 * unknownFields holds the raw bytes of tags the decoder did not recognize, and encode writes them
 * back unchanged, so a decode-then-encode round trip keeps them.
 */
data class GetSessionListRsp(
    @field:WireField(
        tag = 1,
        adapter = "SessionAndMessage.ADAPTER"
    )
    val sessionAndMessageList: List<SessionAndMessage> = listOf(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val sessionIDs: List<String> = listOf(),
    val unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<GetSessionListRsp, GetSessionListRsp.Builder>(ADAPTER, unknownFields) {
    /**
     * session stays null when tag 1 never appears in the input, while latestMessages collects
     * every tag 2 occurrence.
     */
    data class SessionAndMessage(
        @field:WireField(
            tag = 1,
            adapter = "Session.ADAPTER"
        )
        val session: Session? = null,
        @field:WireField(
            tag = 2,
            adapter = "Message.ADAPTER"
        )
        val latestMessages: List<Message> = listOf(),
        val unknownFields: ByteString = ByteString.EMPTY
    ) : com.squareup.wire.Message<SessionAndMessage, SessionAndMessage.Builder>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        /**
         * Builder gets a copy, and build() returns that copy as it is; the HIDDEN level keeps this
         * method out of reach of Kotlin callers, who can use copy() directly.
         */
        override fun newBuilder(): Builder = Builder(copy())

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<SessionAndMessage> = object :
                ProtoAdapter<SessionAndMessage>(FieldEncoding.LENGTH_DELIMITED, SessionAndMessage::class.java) {
                override fun encodedSize(value: SessionAndMessage): Int {
                    var size = 0
                    size += Session.ADAPTER.encodedSizeWithTag(1, value.session)
                    // asRepeated gives each message its own tag 2 field, so an empty list adds
                    // zero bytes.
                    size += Message.ADAPTER.asRepeated().encodedSizeWithTag(2, value.latestMessages)
                    // This total must equal exactly what encode writes, including the raw unknown
                    // bytes, because the writer uses it to length-prefix this message when it is
                    // nested.
                    size += value.unknownFields.size
                    return size
                }

                override fun encode(writer: ProtoWriter, value: SessionAndMessage) {
                    Session.ADAPTER.encodeWithTag(writer, 1, value.session)
                    Message.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.latestMessages)
                    writer.writeBytes(value.unknownFields)
                }

                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): SessionAndMessage {
                    var session: Session? = null
                    val latestMessages = mutableListOf<Message>()
                    // forEachTag runs this block once for each field until the message ends, and
                    // it returns the bytes of every field the block marked as UNKNOWN_TAG.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If tag 1 appears more than once, the last decoded session replaces
                            // the earlier ones instead of being merged with them.
                            1 -> session = Session.ADAPTER.decode(reader)
                            // Each occurrence appends one message, so the list keeps wire order.
                            2 -> latestMessages.add(Message.ADAPTER.decode(reader))
                            else -> TagHandler.UNKNOWN_TAG
                        }
                    }
                    return SessionAndMessage(session = session, latestMessages = latestMessages, unknownFields = unknownFields)
                }
            }

        }

        class Builder(private val message: SessionAndMessage) :
            com.squareup.wire.Message.Builder<SessionAndMessage, Builder>() {
            override fun build(): SessionAndMessage {
                return message
            }
        }

    }

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Builder = Builder(copy())

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetSessionListRsp> = object :
            ProtoAdapter<GetSessionListRsp>(FieldEncoding.LENGTH_DELIMITED, GetSessionListRsp::class.java) {

            override fun encodedSize(value: GetSessionListRsp): Int {
                var size = 0
                size += SessionAndMessage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sessionAndMessageList)
                // Each session ID is written as a separate length-delimited tag 2 string, for
                // example two IDs give two tag 2 fields.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.sessionIDs)
                size += value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetSessionListRsp) {
                SessionAndMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sessionAndMessageList)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.sessionIDs)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): GetSessionListRsp {
                val sessionList = mutableListOf<SessionAndMessage>()
                val sessionIDs = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag 1 field is decoded by the nested adapter as one
                        // SessionAndMessage, and the entries are appended in the order they
                        // arrive.
                        1 -> sessionList.add(SessionAndMessage.ADAPTER.decode(reader))
                        2 -> sessionIDs.add(ProtoAdapter.STRING.decode(reader))
                        else -> TagHandler.UNKNOWN_TAG
                    }
                }
                return GetSessionListRsp(sessionAndMessageList = sessionList, sessionIDs = sessionIDs, unknownFields = unknownFields)
            }
        }
    }

    /**
     * Builder only wraps a finished message, and build() returns it unchanged, so this builder has
     * no field setters.
     */
    class Builder(private val message: GetSessionListRsp) :
        com.squareup.wire.Message.Builder<GetSessionListRsp, Builder>() {
        override fun build(): GetSessionListRsp {
            return message
        }
    }
}
