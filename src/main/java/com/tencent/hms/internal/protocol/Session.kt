/*
 * Session is a protobuf message with three optional nested messages at tags 1 to 3, plus any
 * unrecognised bytes kept as they are. The companion ADAPTER sizes, writes and reads it by handing
 * each field to that field type's own adapter. Decoding fills locals tag by tag and builds one
 * immutable instance at the end. Builder only wraps an existing instance.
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

data class Session(
    @field:WireField(
        tag = 1,
        adapter = "SessionBasicInfo.ADAPTER"
    )
    val sessionBasicInfo: SessionBasicInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "UserInSessionSequence.ADAPTER"
    )
    val userInSessionSequence: UserInSessionSequence? = null,
    @field:WireField(
        tag = 3,
        adapter = "UserRelatedSessionInfo.ADAPTER"
    )
    val userRelatedSessionInfo: UserRelatedSessionInfo? = null,
    val unknownFields: ByteString = ByteString.EMPTY
) : Message<Session, Session.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    /**
     * The builder is given a copy, so build() returns that copy unchanged rather than this
     * instance.
     */
    public override fun newBuilder(): Builder = Builder(copy())

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // All four properties take part, unknownFields included, so two messages with equal known
        // fields but different retained unknown bytes are not equal.
        other is Session ->  sessionBasicInfo ==  other.sessionBasicInfo
    &&   userInSessionSequence ==  other.userInSessionSequence
    &&   userRelatedSessionInfo ==  other.userRelatedSessionInfo
    &&   unknownFields ==  other.unknownFields
        else -> false
    }

    override fun hashCode(): Int {
        // A null field counts as 0, and the running total is multiplied by 31 before each next
        // field is added, so field order affects the hash.
        var result = (sessionBasicInfo?.hashCode() ?: 0) * 31
        result = (result + (userInSessionSequence?.hashCode() ?: 0)) * 31
        result = (result + (userRelatedSessionInfo?.hashCode() ?: 0)) * 31
        return result + unknownFields.hashCode()
    }


    public override fun toString(): String = "Session(sessionBasicInfo=$sessionBasicInfo, userInSessionSequence=$userInSessionSequence, userRelatedSessionInfo=$userRelatedSessionInfo, unknownFields=$unknownFields)"

    public class Builder(
        private val message: Session
    ) : Message.Builder<Session, Builder>() {

        public override fun build(): Session = message

    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Session> = object : ProtoAdapter<Session>(FieldEncoding.LENGTH_DELIMITED,
                Session::class.java) {

            // This must equal the bytes encode writes. A null field adds 0 because Wire's
            // encodedSizeWithTag skips nulls, and unknown bytes count at their raw length.
            public override fun encodedSize(`value`: Session): Int = SessionBasicInfo.ADAPTER.encodedSizeWithTag(1, value.sessionBasicInfo) +
                    UserInSessionSequence.ADAPTER.encodedSizeWithTag(2, value.userInSessionSequence) +
                    UserRelatedSessionInfo.ADAPTER.encodedSizeWithTag(3, value.userRelatedSessionInfo) + value.unknownFields.size

            public override fun  encode(writer: ProtoWriter, `value`: Session) {
                SessionBasicInfo.ADAPTER.encodeWithTag(writer, 1, value.sessionBasicInfo)
                UserInSessionSequence.ADAPTER.encodeWithTag(writer, 2, value.userInSessionSequence)
                UserRelatedSessionInfo.ADAPTER.encodeWithTag(writer, 3, value.userRelatedSessionInfo)
                // Unknown bytes go out verbatim after the known fields, so data from unrecognised
                // tags survives a decode-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            public override fun  decode(reader: ProtoReader): Session {
                var sessionBasicInfo: SessionBasicInfo? = null
                var userInSessionSequence: UserInSessionSequence? = null
                var userRelatedSessionInfo: UserRelatedSessionInfo? = null
                // forEachTag calls the lambda once per tag. Returning UNKNOWN_TAG makes the reader
                // keep that field's bytes in the returned unknownFields.
                val unknownFields = reader.forEachTag(){ value ->

                    when (value) {
                        // If a tag occurs more than once, the later occurrence overwrites the
                        // earlier one.
                        1 -> sessionBasicInfo = SessionBasicInfo.ADAPTER.decode(reader)
                        2 -> userInSessionSequence = UserInSessionSequence.ADAPTER.decode(reader)
                        3 -> userRelatedSessionInfo = UserRelatedSessionInfo.ADAPTER.decode(reader)
                        else -> TagHandler.UNKNOWN_TAG
                    }
                }
                // Any tag absent from the input leaves its field null.
                return Session(sessionBasicInfo,
                        userInSessionSequence, userRelatedSessionInfo, unknownFields)

            }
        }
    }
}
