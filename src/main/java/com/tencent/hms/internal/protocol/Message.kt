/*
 * Defines a chat message record with a nested list of user ids, plus the Wire adapters that turn
 * each into protobuf bytes and back. Encoding writes fields 1 to 18 in tag order and then appends
 * any unrecognised bytes. encodedSize adds up the same pieces, and decode fills local variables
 * tag by tag before building one immutable instance. Every field is optional and null means
 * absent, so adding a field means changing the property list, encode, encodedSize and decode
 * together.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

data class Message(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val sequence: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val countSequence: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val revokeNumber: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val clientKey: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val sessionID: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val messageTimestamp: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter.BOOL"
    )
    val isRevoked: Boolean? = null,
    @field:WireField(
        tag = 8,
        adapter = "User.ADAPTER"
    )
    val sender: User? = null,
    @field:WireField(
        tag = 9,
        adapter = "UserInSession.ADAPTER"
    )
    val senderInSession: UserInSession? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val text: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter.STRING"
    )
    val pushText: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "MessageElement.ADAPTER"
    )
    val element: MessageElement? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter.SINT32"
    )
    val type: Int? = null,
    @field:WireField(
        tag = 14,
        adapter = "Reminds.ADAPTER"
    )
    val reminds: Reminds? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter.BOOL"
    )
    val isNeedClearRedPoint: Boolean? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter.INT64"
    )
    val updateTimestamp: Long? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter.BOOL"
    )
    val isSenderNotCount: Boolean? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter.BOOL"
    )
    val isSenderOpenReadReceipt: Boolean? = null,
    val unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<Message, Message.Builder>(ADAPTER, unknownFields) {
    // Kotlin callers cannot see this method. The builder only wraps a copy of this instance and
    // has no setters, so building it returns that copy unchanged.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Message.Builder {
        return Builder(this.copy())
    }

    // Wraps a repeated string field of user ids under tag 1; an empty list is a valid value and
    // encodes to zero bytes of its own.
    data class Reminds(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter.STRING"
        )
        val uids: List<String> = emptyList(),
        val unknownFields: ByteString = ByteString.EMPTY
    ) : com.squareup.wire.Message<Reminds, Reminds.Builder>(ADAPTER, unknownFields) {
        @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Reminds.Builder {
            return Builder(this.copy())
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Reminds> = object : ProtoAdapter<Reminds>(
                FieldEncoding.LENGTH_DELIMITED, 
                Reminds::class.java
            ) {
                // asRepeated writes each id as its own tag-1 entry in list order, so a list of two
                // ids produces two tagged strings, followed by any unknownFields.
                override fun encode(writer: ProtoWriter, value: Reminds) {
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uids)
                    writer.writeBytes(value.unknownFields)
                }

                // Must match what encode writes byte for byte, since the enclosing Message uses it
                // as the length prefix for tag 14. For uids ["ab"] the result is 1 key byte, 1
                // length byte and 2 content bytes, 4 in total.
                override fun encodedSize(value: Reminds): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uids)
                    return size
                }

                // Each tag-1 entry appends, so repeated and duplicate ids are kept in the order
                // read; other tags are skipped into the returned unknownFields.
                override fun decode(reader: ProtoReader): Reminds {
                    val uids = ArrayList<String>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> uids.add(ProtoAdapter.STRING.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // A present but empty tag 14 in a Message decodes to a Reminds with an empty
                    // list, not to null.
                    return Reminds(
                        uids = uids,
                        unknownFields = unknownFields
                    )
                }
            }
        }

        /**
         * Pass-through builder required by the Wire base type; build returns the instance it was
         * given.
         */
        class Builder(
            private val message: Reminds
        ) : com.squareup.wire.Message.Builder<Reminds, Builder>() {
            override fun build(): Reminds {
                return message
            }
        }
    }

    // Same pass-through shape as Reminds.Builder, with no per-field setters.
    class Builder(
        private val message: Message
    ) : com.squareup.wire.Message.Builder<Message, Message.Builder>() {
        override fun build(): Message {
            return message
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Message> = object : ProtoAdapter<Message>(
            FieldEncoding.LENGTH_DELIMITED, 
            Message::class.java
        ) {
            // encodeWithTag writes nothing for a null value, so only present fields reach the
            // stream. Ascending tag order keeps output identical for equal messages.
            override fun encode(writer: ProtoWriter, value: Message) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.sequence)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.countSequence)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.revokeNumber)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.clientKey)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sessionID)
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.messageTimestamp)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.isRevoked)
                User.ADAPTER.encodeWithTag(writer, 8, value.sender)
                UserInSession.ADAPTER.encodeWithTag(writer, 9, value.senderInSession)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.text)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.pushText)
                MessageElement.ADAPTER.encodeWithTag(writer, 12, value.element)
                // SINT32 uses zigzag varints, so a small negative type stays short. For example,
                // -1 becomes 1 and the field takes 2 bytes (key 104 plus value 1), where a plain
                // int32 of -1 would need 10 value bytes.
                ProtoAdapter.SINT32.encodeWithTag(writer, 13, value.type)
                Message.Reminds.ADAPTER.encodeWithTag(writer, 14, value.reminds)
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.isNeedClearRedPoint)
                // From tag 16 up the key is at least 128, so it needs two varint bytes. For
                // example, isSenderOpenReadReceipt = true costs 3 bytes: key 144 in two bytes plus
                // value 1.
                ProtoAdapter.INT64.encodeWithTag(writer, 16, value.updateTimestamp)
                ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.isSenderNotCount)
                ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.isSenderOpenReadReceipt)
                // Bytes from tags this adapter did not recognise are written back verbatim, so a
                // message that is decoded and re-encoded keeps fields from a newer schema.
                writer.writeBytes(value.unknownFields)
            }

            // Sums the same per-field sizes as encode, so a Message with every field null and no
            // unknown bytes sizes to 0. Any mismatch with encode would corrupt the length prefix
            // of an enclosing message.
            override fun encodedSize(value: Message): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.sequence)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.countSequence)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.revokeNumber)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.clientKey)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.sessionID)
                size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.messageTimestamp)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.isRevoked)
                // A null nested message adds 0; a present one adds its key, its length varint and
                // its own encodedSize.
                size += User.ADAPTER.encodedSizeWithTag(8, value.sender)
                size += UserInSession.ADAPTER.encodedSizeWithTag(9, value.senderInSession)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.text)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.pushText)
                size += MessageElement.ADAPTER.encodedSizeWithTag(12, value.element)
                size += ProtoAdapter.SINT32.encodedSizeWithTag(13, value.type)
                size += Message.Reminds.ADAPTER.encodedSizeWithTag(14, value.reminds)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.isNeedClearRedPoint)
                size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.updateTimestamp)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(17, value.isSenderNotCount)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.isSenderOpenReadReceipt)
                return size
            }

            // Locals start null so that any tag missing from the input leaves the property null,
            // keeping absent distinct from false, 0 or an empty string.
            override fun decode(reader: ProtoReader): Message {
                var sequence: Long? = null
                var countSequence: Long? = null
                var revokeNumber: Long? = null
                var clientKey: String? = null
                var sessionID: String? = null
                var messageTimestamp: Long? = null
                var isRevoked: Boolean? = null
                var sender: User? = null
                var senderInSession: UserInSession? = null
                var text: String? = null
                var pushText: String? = null
                var element: MessageElement? = null
                var type: Int? = null
                var reminds: Message.Reminds? = null
                var isNeedClearRedPoint: Boolean? = null
                var updateTimestamp: Long? = null
                var isSenderNotCount: Boolean? = null
                var isSenderOpenReadReceipt: Boolean? = null
                // forEachTag reads to the end of this message's bytes and returns whatever
                // readUnknownField collected. If a tag appears twice, the later value overwrites
                // the earlier one, nested messages included, since nothing here merges them.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sequence = ProtoAdapter.INT64.decode(reader)
                        2 -> countSequence = ProtoAdapter.INT64.decode(reader)
                        3 -> revokeNumber = ProtoAdapter.INT64.decode(reader)
                        4 -> clientKey = ProtoAdapter.STRING.decode(reader)
                        5 -> sessionID = ProtoAdapter.STRING.decode(reader)
                        6 -> messageTimestamp = ProtoAdapter.INT64.decode(reader)
                        7 -> isRevoked = ProtoAdapter.BOOL.decode(reader)
                        8 -> sender = User.ADAPTER.decode(reader)
                        9 -> senderInSession = UserInSession.ADAPTER.decode(reader)
                        10 -> text = ProtoAdapter.STRING.decode(reader)
                        11 -> pushText = ProtoAdapter.STRING.decode(reader)
                        12 -> element = MessageElement.ADAPTER.decode(reader)
                        13 -> type = ProtoAdapter.SINT32.decode(reader)
                        // This tag with an empty payload still yields a non-null Reminds, so
                        // reminds == null means the tag was absent.
                        14 -> reminds = Message.Reminds.ADAPTER.decode(reader)
                        15 -> isNeedClearRedPoint = ProtoAdapter.BOOL.decode(reader)
                        16 -> updateTimestamp = ProtoAdapter.INT64.decode(reader)
                        17 -> isSenderNotCount = ProtoAdapter.BOOL.decode(reader)
                        18 -> isSenderOpenReadReceipt = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The single result is built only after all tags are read, because the data class
                // cannot have its properties set one at a time.
                return Message(
                    sequence = sequence,
                    countSequence = countSequence,
                    revokeNumber = revokeNumber,
                    clientKey = clientKey,
                    sessionID = sessionID,
                    messageTimestamp = messageTimestamp,
                    isRevoked = isRevoked,
                    sender = sender,
                    senderInSession = senderInSession,
                    text = text,
                    pushText = pushText,
                    element = element,
                    type = type,
                    reminds = reminds,
                    isNeedClearRedPoint = isNeedClearRedPoint,
                    updateTimestamp = updateTimestamp,
                    isSenderNotCount = isSenderNotCount,
                    isSenderOpenReadReceipt = isSenderOpenReadReceipt,
                    unknownFields = unknownFields
                )
            }
        }
    }
}
