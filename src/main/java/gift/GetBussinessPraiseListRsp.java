/*
 * Wire protobuf response holding a repeated list of BussinessPraiseListItem entries at tag 1. Each
 * item is itself a nested message with a string uid, an int64 create time, an int32 count and
 * opaque bytes at tags 1 to 4. Both levels follow one pattern: an immutable message with a cached
 * hash and a Parcelable CREATOR, a Builder for construction, and a private adapter whose decode
 * fills the builder tag by tag and whose encode writes the known fields and then the preserved
 * unknown bytes. The outer adapter hands each list element to the item adapter for sizing,
 * encoding and decoding.
 */
package gift;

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
import java.util.List;

import okio.ByteString;
public final class GetBussinessPraiseListRsp extends AndroidMessage<GetBussinessPraiseListRsp, GetBussinessPraiseListRsp.Builder> {
    /**
     * Must be initialised before CREATOR, which wraps it; the item adapter is reached lazily
     * through the nested class when the list is encoded or decoded.
     */
    public static final ProtoAdapter<GetBussinessPraiseListRsp> ADAPTER = new ProtoAdapter_GetBussinessPraiseListRsp();

    public static final Parcelable.Creator<GetBussinessPraiseListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Repeated message field: each element is written as its own tag-1 entry, and an empty list
     * writes nothing.
     */
    @WireField(
            tag = 1,
            adapter = "gift.GetBussinessPraiseListRsp$BussinessPraiseListItem#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<BussinessPraiseListItem> praiseItems;

    /**
     * Builds a message with no unknown fields.
     */
    public GetBussinessPraiseListRsp(List<BussinessPraiseListItem> praiseItems) {
        this(praiseItems, ByteString.EMPTY);
    }

    public GetBussinessPraiseListRsp(List<BussinessPraiseListItem> praiseItems, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // immutableCopyOf makes an unmodifiable copy, so later changes to the caller's list or to
        // a builder's list do not alter this message.
        this.praiseItems = Internal.immutableCopyOf("praiseItems", praiseItems);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // copyOf gives the builder a mutable copy, so adding to builder.praiseItems neither fails
        // on the unmodifiable field nor changes this message.
        builder.praiseItems = Internal.copyOf("praiseItems", praiseItems);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetBussinessPraiseListRsp)) return false;
        GetBussinessPraiseListRsp o = (GetBussinessPraiseListRsp) other;
        // List equality compares elements in order, so the same items in a different order make
        // the responses unequal; differing unknown bytes also make them unequal.
        return unknownFields().equals(o.unknownFields())
                && praiseItems.equals(o.praiseItems);
    }

    @Override
    public int hashCode() {
        // Cached like the request's hash: 0 marks not computed, and the list hash folds in each
        // item's own cached hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + praiseItems.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list is omitted, giving GetBussinessPraiseListRsp{}; otherwise the items print
        // through their own toString, for example
        // GetBussinessPraiseListRsp{praiseItems=[BussinessPraiseListItem{num=1}]}.
        if (!praiseItems.isEmpty()) builder.append(", praiseItems=").append(praiseItems);
        return builder.replace(0, 2, "GetBussinessPraiseListRsp{").append('}').toString();
    }

    /**
     * Builder whose list starts empty and mutable, so decode can append to it directly without
     * calling a setter.
     */
    public static final class Builder extends Message.Builder<GetBussinessPraiseListRsp, Builder> {
        public List<BussinessPraiseListItem> praiseItems;

        public Builder() {
            praiseItems = Internal.newMutableList();
        }

        /**
         * Rejects a list that holds a null element, then keeps the caller's list by reference;
         * changes the caller makes before build still show up, and build then copies it.
         */
        public Builder praiseItems(List<BussinessPraiseListItem> praiseItems) {
            Internal.checkElementsNotNull(praiseItems);
            this.praiseItems = praiseItems;
            return this;
        }

        @Override
        public GetBussinessPraiseListRsp build() {
            // Each build copies the current list, so adding items afterwards does not affect a
            // message already built.
            return new GetBussinessPraiseListRsp(praiseItems, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetBussinessPraiseListRsp extends ProtoAdapter<GetBussinessPraiseListRsp> {
        public ProtoAdapter_GetBussinessPraiseListRsp() {
            super(FieldEncoding.LENGTH_DELIMITED, GetBussinessPraiseListRsp.class);
        }

        @Override
        public int encodedSize(GetBussinessPraiseListRsp value) {
            // Per element, the repeated adapter counts one tag byte, a length varint and the
            // item's size. One item with only num = 1 is 2 bytes (tag byte plus value byte), so
            // the field totals 1 + 1 + 2 = 4 bytes.
            return BussinessPraiseListItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.praiseItems)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetBussinessPraiseListRsp value) throws IOException {
            // Items are written in list order, one tag-1 entry each, then the unknown bytes.
            BussinessPraiseListItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.praiseItems);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetBussinessPraiseListRsp decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 entry decodes one whole item and appends it, so items keep their
                    // wire order and duplicates are kept.
                    case 1: builder.praiseItems.add(BussinessPraiseListItem.ADAPTER.decode(reader)); break;
                    default: {
                        // Other tags are kept as raw unknown fields so they survive re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message bracket opened by beginMessage; decode only returns once every
            // tag up to the end of this message has been read.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetBussinessPraiseListRsp redact(GetBussinessPraiseListRsp value) {
            Builder builder = value.newBuilder();
            // redactElements swaps each item for its redacted form, which here strips each item's
            // unknown fields, before the response's own unknown fields are cleared.
            Internal.redactElements(builder.praiseItems, BussinessPraiseListItem.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * One praise entry, a nested message with its own adapter, builder and cached hash; every
     * field is nullable, and null means absent on the wire.
     */
    public static final class BussinessPraiseListItem extends AndroidMessage<BussinessPraiseListItem, BussinessPraiseListItem.Builder> {
        public static final ProtoAdapter<BussinessPraiseListItem> ADAPTER = new ProtoAdapter_BussinessPraiseListItem();

        public static final Parcelable.Creator<BussinessPraiseListItem> CREATOR = AndroidMessage.newCreator(ADAPTER);

        private static final long serialVersionUID = 0L;

        /**
         * Zero or empty values for each field; the constructor does not substitute them, so a
         * field never set stays null.
         */
        public static final String DEFAULT_PRAISEUID = "";

        public static final Long DEFAULT_CREATETIME = 0L;

        public static final Integer DEFAULT_NUM = 0;

        public static final ByteString DEFAULT_PARAMS = ByteString.EMPTY;

        /**
         * Tag 1, a UTF-8 string written as a length prefix followed by its bytes.
         */
        @WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String praiseUid;

        /**
         * Tag 2, an int64 varint; a negative value takes the full 10 varint bytes.
         */
        @WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long createTime;

        /**
         * Tag 3, an int32 varint; a negative value is sign-extended and also takes 10 bytes, so -1
         * costs 11 bytes with its tag.
         */
        @WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public final Integer num;

        /**
         * Tag 4, opaque bytes kept as an immutable ByteString and never interpreted here.
         */
        @WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#BYTES"
        )
        public final ByteString params;

        /**
         * Builds an item with no unknown fields.
         */
        public BussinessPraiseListItem(String praiseUid, Long createTime, Integer num, ByteString params) {
            this(praiseUid, createTime, num, params, ByteString.EMPTY);
        }

        /**
         * Stores all four values as given, with no null checks and no default substitution.
         */
        public BussinessPraiseListItem(String praiseUid, Long createTime, Integer num, ByteString params, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.praiseUid = praiseUid;
            this.createTime = createTime;
            this.num = num;
            this.params = params;
        }

        @Override
        public Builder newBuilder() {
            // Copies every field and the unknown fields into a fresh Builder, so a changed copy
            // can be built while this item stays unchanged.
            Builder builder = new Builder();
            builder.praiseUid = praiseUid;
            builder.createTime = createTime;
            builder.num = num;
            builder.params = params;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof BussinessPraiseListItem)) return false;
            BussinessPraiseListItem o = (BussinessPraiseListItem) other;
            // Equal only when all four fields and the preserved unknown bytes match; a null field
            // equals only another null.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(praiseUid, o.praiseUid)
                    && Internal.equals(createTime, o.createTime)
                    && Internal.equals(num, o.num)
                    && Internal.equals(params, o.params);
        }

        @Override
        public int hashCode() {
            // Computed once and cached, with 0 meaning not yet computed; fields are folded in tag
            // order with a factor of 37, and nulls add 0.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // Content hashes are used, so items with equal fields hash alike.
                result = result * 37 + (praiseUid != null ? praiseUid.hashCode() : 0);
                result = result * 37 + (createTime != null ? createTime.hashCode() : 0);
                result = result * 37 + (num != null ? num.hashCode() : 0);
                result = result * 37 + (params != null ? params.hashCode() : 0);
                hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (praiseUid != null) builder.append(", praiseUid=").append(praiseUid);
            if (createTime != null) builder.append(", createTime=").append(createTime);
            if (num != null) builder.append(", num=").append(num);
            if (params != null) builder.append(", params=").append(params);
            // Null fields are left out, and the leading comma is replaced by the class name, so an
            // item with only num 1 prints BussinessPraiseListItem{num=1}.
            return builder.replace(0, 2, "BussinessPraiseListItem{").append('}').toString();
        }

        /**
         * Mutable builder with chaining setters that accept null to clear a field.
         */
        public static final class Builder extends Message.Builder<BussinessPraiseListItem, Builder> {
            public String praiseUid;

            public Long createTime;

            public Integer num;

            public ByteString params;

            public Builder() {
            }

            public Builder praiseUid(String praiseUid) {
                this.praiseUid = praiseUid;
                return this;
            }

            public Builder createTime(Long createTime) {
                this.createTime = createTime;
                return this;
            }

            public Builder num(Integer num) {
                this.num = num;
                return this;
            }

            public Builder params(ByteString params) {
                this.params = params;
                return this;
            }

            @Override
            public BussinessPraiseListItem build() {
                // The gathered unknown fields are passed into the new item alongside the four
                // values.
                return new BussinessPraiseListItem(praiseUid, createTime, num, params, super.buildUnknownFields());
            }
        }

        private static final class ProtoAdapter_BussinessPraiseListItem extends ProtoAdapter<BussinessPraiseListItem> {
            public ProtoAdapter_BussinessPraiseListItem() {
                super(FieldEncoding.LENGTH_DELIMITED, BussinessPraiseListItem.class);
            }

            @Override
            public int encodedSize(BussinessPraiseListItem value) {
                // Must agree with encode; null fields add 0. A uid of two ASCII characters costs 1
                // tag byte plus 1 length byte plus 2 bytes, so 4 in all.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.praiseUid)
                        + ProtoAdapter.INT64.encodedSizeWithTag(2, value.createTime)
                        + ProtoAdapter.INT32.encodedSizeWithTag(3, value.num)
                        + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.params)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, BussinessPraiseListItem value) throws IOException {
                // Fields are written in tag order and any null field is skipped, followed by the
                // raw unknown bytes.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.praiseUid);
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.createTime);
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.num);
                ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.params);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public BussinessPraiseListItem decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                // Runs until nextTag returns -1 at the end of this item's bytes; a repeated known
                // tag overwrites the earlier value.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.praiseUid(ProtoAdapter.STRING.decode(reader)); break;
                        case 2: builder.createTime(ProtoAdapter.INT64.decode(reader)); break;
                        case 3: builder.num(ProtoAdapter.INT32.decode(reader)); break;
                        case 4: builder.params(ProtoAdapter.BYTES.decode(reader)); break;
                        default: {
                            // Tags 5 and up, or any other number, are read by wire type and kept
                            // unchanged as unknown fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                        }
                    }
                }
                // Closes the bracket opened by beginMessage so reading carries on correctly in the
                // outer message.
                reader.endMessage(token);
                return builder.build();
            }

            @Override
            public BussinessPraiseListItem redact(BussinessPraiseListItem value) {
                // No item field is marked for redaction, so only the unknown fields are dropped.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }
    }
}
