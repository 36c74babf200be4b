/*
 * Defines an immutable protobuf message holding a question id (uint32, tag 1) and question text
 * (string, tag 2), built with the Wire runtime and passable through Android parcels. The nested
 * adapter turns instances into wire bytes and back. Encoding writes set fields in tag order and
 * then re-emits any bytes kept from fields it did not recognise. Decoding fills a Builder field by
 * field and calls build() at the end of the message. Instances are created either directly through
 * the constructors or through the Builder; the adapter and newBuilder both go through the Builder.
 */
package dorranix;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
public final class TestQuestionInfo extends AndroidMessage<TestQuestionInfo, TestQuestionInfo.Builder> {
    public static final ProtoAdapter<TestQuestionInfo> ADAPTER;
    public static final Parcelable.Creator<TestQuestionInfo> CREATOR;
    public static final String DEFAULT_QUESTION_TEXT = "";
    public static final Integer DEFAULT_QUESTION_ID = 0;
    private static final long serialVersionUID = 0;
    /**
     * Decoded as uint32 but held in a signed Integer, so wire values above 2147483647 appear
     * negative; for example 4294967295 reads back as -1.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer question_id;
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String question_text;

    public TestQuestionInfo(Integer question_id, String question_text) {
        // With no unknown fields given, the message starts with an empty byte string, so equals
        // and encode see no extra bytes.
        this(question_id, question_text, ByteString.EMPTY);
    }

    public TestQuestionInfo(Integer question_id, String question_text, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.question_id = question_id;
        this.question_text = question_text;
    }

    /**
     * Copies the known fields and the retained unknown bytes, so build() on an untouched copy
     * gives a message equal to this one.
     */
    public TestQuestionInfo.Builder newBuilder() {
        TestQuestionInfo.Builder builder = new TestQuestionInfo.Builder();
        builder.question_id = this.question_id;
        builder.question_text = this.question_text;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof TestQuestionInfo)) {
            return false;
        } else {
            TestQuestionInfo o = (TestQuestionInfo)other;
            // Unknown bytes are compared first, so two messages with the same id and text but
            // different unrecognised fields are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.question_id, o.question_id) ? false : Internal.equals(this.question_text, o.question_text));
        }
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.question_id != null ? this.question_id.hashCode() : 0);
            result = result * 37 + (this.question_text != null ? this.question_text.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.question_id != null) {
            builder.append(", question_id=").append(this.question_id);
        }

        if (this.question_text != null) {
            builder.append(", question_text=").append(this.question_text);
        }

        // Each present field adds a leading ", ", and the first two characters are swapped for the
        // prefix; with both fields null the builder is empty and the result is just
        // "TestQuestionInfo{}".
        return builder.replace(0, 2, "TestQuestionInfo{").append('}').toString();
    }

    static {
        // ADAPTER must be assigned before CREATOR, because newCreator is handed the adapter to
        // parcel and unparcel instances.
        ADAPTER = new ProtoAdapter_TestQuestionInfo();
        CREATOR = AndroidMessage.newCreator(ADAPTER);
    }

    private static final class ProtoAdapter_TestQuestionInfo extends ProtoAdapter<TestQuestionInfo> {
        public ProtoAdapter_TestQuestionInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, TestQuestionInfo.class);
        }

        public int encodedSize(TestQuestionInfo value) {
            // Must agree byte for byte with encode; null fields add 0. For example id 300 costs 1
            // key byte plus 2 varint bytes, and text "abc" costs 1 key, 1 length and 3 bytes,
            // giving 8 plus any unknown bytes.
            return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.question_id) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.question_text) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, TestQuestionInfo value) throws IOException {
            ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.question_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question_text);
            // Unknown bytes are written raw after the known fields, so fields from a newer schema
            // survive a decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public TestQuestionInfo decode(ProtoReader reader) throws IOException {
            TestQuestionInfo.Builder builder = new TestQuestionInfo.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                // A tag of -1 marks the end of this message; endMessage closes the scope opened by
                // beginMessage before the result is built.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag simply overwrites the earlier value, so the last
                        // occurrence wins.
                        builder.question_id(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.question_text(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // For an unrecognised tag the wire type is read first, so the value can be
                        // consumed with the matching raw adapter and stored to keep the stream
                        // aligned.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public TestQuestionInfo redact(TestQuestionInfo value) {
            TestQuestionInfo.Builder builder = value.newBuilder();
            // Neither known field is marked for redaction, so only the unknown fields are dropped.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<TestQuestionInfo, TestQuestionInfo.Builder> {
        public Integer question_id;
        public String question_text;

        public Builder() {
        }

        public TestQuestionInfo.Builder question_id(Integer question_id) {
            this.question_id = question_id;
            return this;
        }

        public TestQuestionInfo.Builder question_text(String question_text) {
            this.question_text = question_text;
            return this;
        }

        public TestQuestionInfo build() {
            // Collects the unknown fields added through addUnknownField or addUnknownFields into
            // the byte string the message keeps.
            return new TestQuestionInfo(this.question_id, this.question_text, super.buildUnknownFields());
        }
    }
}
