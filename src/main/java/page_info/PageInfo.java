/*
 * Holds an immutable protobuf message for the Wire runtime with an int32, a string and three
 * booleans (totalNum, offset, hasMore, isRefresh, hasUpdate), and the message can also be passed
 * through Android parcels. Values come in through the Builder, whose build() calls the full
 * constructor. They also come in through ADAPTER.decode, which reads tags 1 to 5 into a Builder
 * and keeps every other tag as unknown bytes. Encoding writes the five fields in tag order and
 * then replays those unknown bytes, so a decode/encode round trip keeps data this class does not
 * declare. Any field may be null, which means absent.
 */
package page_info;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
public final class PageInfo extends AndroidMessage<PageInfo, PageInfo.Builder> {
    /**
     * One shared codec for the type: the constructor hands it to the base class and CREATOR is
     * derived from it, so parcels carry the same protobuf bytes as the wire form.
     */
    public static final ProtoAdapter<PageInfo> ADAPTER = new ProtoAdapter_PageInfo();

    public static final Parcelable.Creator<PageInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;
    /**
     * build() does not apply these defaults, so a field that was never set stays null and is not
     * replaced by one of these values.
     */
    public static final Integer DEFAULT_TOTALNUM = 0;
    public static final String DEFAULT_OFFSET = "";
    public static final Boolean DEFAULT_HASMORE = false;
    public static final Boolean DEFAULT_ISREFRESH = false;
    public static final Boolean DEFAULT_HASUPDATE = false;
    /**
     * Each tag number here must match the case labels in decode and the tags used in encode and
     * encodedSize; changing only one of them breaks the wire format.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer totalNum;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String offset;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean hasMore;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean isRefresh;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean hasUpdate;

    public PageInfo(Integer totalNum, String offset, Boolean hasMore, Boolean isRefresh, Boolean hasUpdate) {
        this(totalNum, offset, hasMore, isRefresh, hasUpdate, ByteString.EMPTY);
    }

    /**
     * Values are stored exactly as passed, nulls included; this constructor does no validation and
     * fills in no defaults.
     */
    public PageInfo(Integer totalNum, String offset, Boolean hasMore, Boolean isRefresh, Boolean hasUpdate, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.totalNum = totalNum;
        this.offset = offset;
        this.hasMore = hasMore;
        this.isRefresh = isRefresh;
        this.hasUpdate = hasUpdate;
    }

    @Override
    public Builder newBuilder() {
        // Copies all five fields and the unknown bytes, so calling build() on an unchanged builder
        // gives an equal message.
        Builder builder = new Builder();
        builder.totalNum = totalNum;
        builder.offset = offset;
        builder.hasMore = hasMore;
        builder.isRefresh = isRefresh;
        builder.hasUpdate = hasUpdate;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PageInfo)) return false;
        PageInfo o = (PageInfo) other;
        // Unknown bytes take part in equality, so two messages with the same known fields but
        // different retained unknown tags are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(totalNum, o.totalNum)
                && Internal.equals(offset, o.offset)
                && Internal.equals(hasMore, o.hasMore)
                && Internal.equals(isRefresh, o.isRefresh)
                && Internal.equals(hasUpdate, o.hasUpdate);
    }

    @Override
    public int hashCode() {
        // The hashCode field is a cache from the message base class, and 0 there means not yet
        // computed; a message whose hash really is 0 is recomputed on every call and gets the same
        // answer.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null adding 0; for example, if the unknown bytes hash to h, totalNum=2 gives h*37+2
            // before offset is mixed in.
            result = result * 37 + (totalNum != null ? totalNum.hashCode() : 0);
            result = result * 37 + (offset != null ? offset.hashCode() : 0);
            result = result * 37 + (hasMore != null ? hasMore.hashCode() : 0);
            result = result * 37 + (isRefresh != null ? isRefresh.hashCode() : 0);
            result = result * 37 + (hasUpdate != null ? hasUpdate.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every present field is prefixed with ", ", and the replace below swaps the first two
        // characters for the header; for example, totalNum=3 and hasMore=true print as
        // PageInfo{totalNum=3, hasMore=true}.
        if (totalNum != null) builder.append(", totalNum=").append(totalNum);
        if (offset != null) builder.append(", offset=").append(offset);
        if (hasMore != null) builder.append(", hasMore=").append(hasMore);
        if (isRefresh != null) builder.append(", isRefresh=").append(isRefresh);
        if (hasUpdate != null) builder.append(", hasUpdate=").append(hasUpdate);
        // When no field is set the builder is empty, so replace only inserts the header and the
        // result is PageInfo{}.
        return builder.replace(0, 2, "PageInfo{").append('}').toString();
    }

    /**
     * LENGTH_DELIMITED because, when embedded in another message, this message is written as a
     * length-prefixed run of bytes.
     */
    private static final class ProtoAdapter_PageInfo extends ProtoAdapter<PageInfo> {
        public ProtoAdapter_PageInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, PageInfo.class);
        }

        @Override
        public PageInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop; nextTag returns -1 at the end of this
            // message's own bytes, which stops a nested decode at its boundary.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.totalNum(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.offset(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.hasMore(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.isRefresh(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 5:
                        builder.hasUpdate(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept on
                        // the builder, so encode can write it back unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, PageInfo value) throws IOException {
            // encodeWithTag writes nothing for a null field, so absent values cost no bytes; the
            // unknown bytes are written last, after tag 5.
            ProtoAdapter.INT32.encodeWithTag(writer, 1, value.totalNum);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.offset);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hasMore);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isRefresh);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.hasUpdate);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(PageInfo value) {
            // Must count exactly the bytes that encode writes, because the length prefix for this
            // message when nested is taken from this size.
            return ProtoAdapter.INT32.encodedSizeWithTag(1, value.totalNum)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.offset)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hasMore)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isRefresh)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.hasUpdate)
                    + value.unknownFields().size();
        }

        @Override
        public PageInfo redact(PageInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable staging object whose fields start as null; each setter returns this so calls can be
     * chained.
     */
    public static final class Builder extends Message.Builder<PageInfo, Builder> {
        public Integer totalNum;
        public String offset;
        public Boolean hasMore;
        public Boolean isRefresh;
        public Boolean hasUpdate;

        public Builder() {
        }

        public Builder totalNum(Integer totalNum) {
            this.totalNum = totalNum;
            return this;
        }

        public Builder offset(String offset) {
            this.offset = offset;
            return this;
        }

        public Builder hasMore(Boolean hasMore) {
            this.hasMore = hasMore;
            return this;
        }

        public Builder isRefresh(Boolean isRefresh) {
            this.isRefresh = isRefresh;
            return this;
        }

        public Builder hasUpdate(Boolean hasUpdate) {
            this.hasUpdate = hasUpdate;
            return this;
        }

        @Override
        public PageInfo build() {
            // buildUnknownFields gathers the bytes added by decode's default branch or copied in
            // by newBuilder.
            return new PageInfo(totalNum, offset, hasMore, isRefresh, hasUpdate, super.buildUnknownFields());
        }
    }
}
