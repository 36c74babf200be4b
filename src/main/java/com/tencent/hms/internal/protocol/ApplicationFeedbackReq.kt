/*
 * Defines the protobuf wire format of a feedback request on the Wire runtime: an
 * ApplicationFeedbackReq holds an optional HmsHeader and a list of Feedback entries, each with a
 * session ID, a uid, an integer type and an opaque byte buffer. Each message type has a companion
 * ADAPTER that sizes, writes and reads it. The outer adapter hands the header to HmsHeader.ADAPTER
 * and each list element to Feedback.ADAPTER. Fields are written in tag order, and tags the decoder
 * does not know are kept in unknownFields and written back last, so a decode followed by an encode
 * keeps them.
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
 * Immutable message; the adapter strings in the WireField annotations name the companion ADAPTER
 * fields below, so renaming those fields means updating these strings too.
 */
data class ApplicationFeedbackReq(
        @field:WireField(tag = 1, adapter = "HmsHeader.ADAPTER")
        val hmsHeader: HmsHeader? = null,
        @field:WireField(tag = 2, adapter = "Feedback.ADAPTER")
        val feedback: List<ApplicationFeedbackReq.Feedback> = emptyList(),
        val unknownFields: ByteString = ByteString.EMPTY
) : Message<ApplicationFeedbackReq, ApplicationFeedbackReq.Builder>(ADAPTER, unknownFields) {

    /**
     * Hidden from Kotlin callers, who use copy() instead; the builder only wraps a copy of this
     * message.
     */
    @Deprecated(
            message = "Shouldn't be used in Kotlin",
            level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Builder = Builder(
            copy()
    )

    /**
     * Has no setters, so build() returns the wrapped message unchanged.
     */
    class Builder(private val message: ApplicationFeedbackReq) : com.squareup.wire.Message.Builder<ApplicationFeedbackReq, Builder>() {

        override fun build(): ApplicationFeedbackReq {
            return message
        }
    }

    /**
     * A single feedback entry; every field is nullable, and a null field takes no bytes on the
     * wire.
     */
    data class Feedback(
            @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter.STRING")
            val sessionID: String? = null,
            @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter.STRING")
            val uid: String? = null,
            @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter.INT32")
            val feedbackType: Int? = null,
            @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter.BYTES")
            val businessBuffer: ByteString? = null,
            val unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ApplicationFeedbackReq.Feedback,
            ApplicationFeedbackReq.Feedback.Builder>(ADAPTER, unknownFields) {

        @Deprecated(
                message = "Shouldn't be used in Kotlin",
                level = DeprecationLevel.HIDDEN
        )
        override fun newBuilder(): Builder = Builder(
                copy()
        )

        class Builder(private val message: ApplicationFeedbackReq.Feedback) : com.squareup.wire.Message.Builder<ApplicationFeedbackReq.Feedback,
                Builder>() {

            override fun build(): ApplicationFeedbackReq.Feedback {
                return message
            }
        }

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ApplicationFeedbackReq.Feedback> =
                    object : ProtoAdapter<ApplicationFeedbackReq.Feedback>(
                            FieldEncoding.LENGTH_DELIMITED,
                            ApplicationFeedbackReq.Feedback::class.java
                    ) {

                        // Sums the tagged size of each field plus the retained unknown bytes; a
                        // null field adds 0. For example, sessionID "ab" with all else null gives
                        // a 1-byte key, a 1-byte length and 2 data bytes, so 4 in total.
                        override fun encodedSize(`value`: ApplicationFeedbackReq.Feedback): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionID) +
                                ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid) +
                                ProtoAdapter.INT32.encodedSizeWithTag(3, value.feedbackType) +
                                ProtoAdapter.BYTES.encodedSizeWithTag(4, value.businessBuffer) +
                                value.unknownFields.size

                        override fun encode(writer: ProtoWriter, `value`: ApplicationFeedbackReq.Feedback) {
                            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionID)
                            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid)
                            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.feedbackType)
                            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.businessBuffer)
                            // Unknown fields go last so that bytes read from an unrecognised tag
                            // are re-emitted unchanged.
                            writer.writeBytes(value.unknownFields)
                        }

                        override fun decode(reader: ProtoReader): ApplicationFeedbackReq.Feedback {
                            var sessionID: String? = null
                            var uid: String? = null
                            var feedbackType: Int? = null
                            var businessBuffer: ByteString? = null
                            // Unrecognised tags answer TagHandler.UNKNOWN_TAG instead of being
                            // decoded, and the bytes that forEachTag returns become unknownFields;
                            // if a known tag repeats, the later value overwrites the earlier one.
                            val unknownFields = reader.forEachTag { tag ->
                                when (tag) {
                                    1 -> sessionID = ProtoAdapter.STRING.decode(reader)
                                    2 -> uid = ProtoAdapter.STRING.decode(reader)
                                    3 -> feedbackType = ProtoAdapter.INT32.decode(reader)
                                    4 -> businessBuffer = ProtoAdapter.BYTES.decode(reader)
                                    else -> TagHandler.UNKNOWN_TAG
                                }
                            }
                            // Fields absent from the input stay null, matching the constructor
                            // defaults.
                            return ApplicationFeedbackReq.Feedback(
                                    sessionID = sessionID,
                                    uid = uid,
                                    feedbackType = feedbackType,
                                    businessBuffer = businessBuffer,
                                    unknownFields = unknownFields
                            )
                        }
                    }
        }
    }

    companion object {
        /**
         * JvmField exposes ADAPTER as a plain static field, which is what the annotation adapter
         * strings point at.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ApplicationFeedbackReq> = object : ProtoAdapter<ApplicationFeedbackReq>(
                FieldEncoding.LENGTH_DELIMITED,
                ApplicationFeedbackReq::class.java
        ) {

            // The repeated adapter sizes each element as its own tag-2 length-delimited record; an
            // empty list adds 0.
            override fun encodedSize(`value`: ApplicationFeedbackReq): Int = HmsHeader.ADAPTER.encodedSizeWithTag(1, value.hmsHeader) +
                    ApplicationFeedbackReq.Feedback.ADAPTER.asRepeated().encodedSizeWithTag(2, value.feedback) +
                    value.unknownFields.size

            override fun encode(writer: ProtoWriter, `value`: ApplicationFeedbackReq) {
                HmsHeader.ADAPTER.encodeWithTag(writer, 1, value.hmsHeader)
                // Writes one tag-2 record per element in list order; an empty list writes nothing.
                ApplicationFeedbackReq.Feedback.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.feedback)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ApplicationFeedbackReq {
                var hmsHeader: HmsHeader? = null
                // Filled in the order the tag-2 records appear, so element order survives a round
                // trip.
                val feedback = mutableListOf<ApplicationFeedbackReq.Feedback>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> hmsHeader = HmsHeader.ADAPTER.decode(reader)
                        // Each tag-2 occurrence decodes one nested Feedback and appends it, so
                        // several records build the list rather than replace it.
                        2 -> feedback.add(ApplicationFeedbackReq.Feedback.ADAPTER.decode(reader))
                        else -> TagHandler.UNKNOWN_TAG
                    }
                }
                // If no tag 2 was read, the feedback list is empty rather than null.
                return ApplicationFeedbackReq(
                        hmsHeader = hmsHeader,
                        feedback = feedback,
                        unknownFields = unknownFields
                )
            }
        }
    }
}
