/*
 * Defines a Wire protobuf response message and its nested BothLikeMsg entry type. The response
 * holds a repeated list of BothLikeMsg entries, a PageInfo and two int32 values. Each message type
 * pairs an immutable instance with a mutable Builder: decoding fills a Builder field by field and
 * then calls build, while newBuilder copies an instance back into a Builder for edits. Static
 * ADAPTER objects do the binary encoding, decoding, sizing and redaction, and CREATOR reuses that
 * same adapter so instances can pass through an Android Parcel. Unknown tags are kept as raw
 * bytes, so a message round-trips fields this code does not name.
 */
package pelsaria;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import page_info.PageInfo;

import okio.ByteString;
public final class GetBothLikeMsgListRsp extends AndroidMessage<GetBothLikeMsgListRsp, GetBothLikeMsgListRsp.Builder> {
    /**
     * Assigned in the static block below and handed to the superclass constructor, so it decides
     * how every instance is encoded.
     */
    public static final ProtoAdapter<GetBothLikeMsgListRsp> ADAPTER;
    /**
     * Parcel support built from ADAPTER, so parcelling writes the same protobuf bytes that the
     * adapter produces.
     */
    public static final Parcelable.Creator<GetBothLikeMsgListRsp> CREATOR;
    /**
     * Defaults of 0 for the two int32 fields; nothing in this file applies them, so an absent
     * field stays null in the built message.
     */
    public static final Integer DEFAULT_PLACEHOLDER;
    public static final Integer DEFAULT_UNREADCOUNT;
    private static final long serialVersionUID = 0;
    /**
     * Tag 1, repeated: each tag-1 entry read from the wire appends one element, in arrival order.
     */
    @WireField(adapter = "pelsaria.GetBothLikeMsgListRsp$BothLikeMsg#ADAPTER", label = WireField.Label.REPEATED, tag = 1)
    public final List<BothLikeMsg> bothLikeMsgList;
    @WireField(adapter = "page_info.PageInfo#ADAPTER", tag = 2)
    public final PageInfo pageInfo;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 3)
    public final Integer placeholder;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 4)
    public final Integer unReadCount;

    public GetBothLikeMsgListRsp(List<BothLikeMsg> bothLikeMsgList, PageInfo pageInfo, Integer placeholder, Integer unReadCount) {
        this(bothLikeMsgList, pageInfo, placeholder, unReadCount, ByteString.EMPTY);
    }

    public GetBothLikeMsgListRsp(List<BothLikeMsg> bothLikeMsgList, PageInfo pageInfo, Integer placeholder, Integer unReadCount, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stores an immutable copy, so later changes to the caller's list or to a builder's list
        // do not alter this message.
        this.bothLikeMsgList = Internal.immutableCopyOf("bothLikeMsgList", bothLikeMsgList);
        this.pageInfo = pageInfo;
        this.placeholder = placeholder;
        this.unReadCount = unReadCount;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // Gives the builder its own mutable copy, so adding to the builder's list leaves this
        // instance untouched.
        builder.bothLikeMsgList = Internal.copyOf("bothLikeMsgList", this.bothLikeMsgList);
        builder.pageInfo = this.pageInfo;
        builder.placeholder = this.placeholder;
        builder.unReadCount = this.unReadCount;
        // Carries the unrecognised fields over, so a rebuilt message still re-encodes them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetBothLikeMsgListRsp)) {
            return false;
        }
        GetBothLikeMsgListRsp o = (GetBothLikeMsgListRsp) other;
        // Unknown fields count toward equality, so two messages with the same named fields but
        // different unrecognised bytes are unequal; Internal.equals treats two nulls as equal.
        if (!unknownFields().equals(o.unknownFields()) || !this.bothLikeMsgList.equals(o.bothLikeMsgList) || !Internal.equals(this.pageInfo, o.pageInfo) || !Internal.equals(this.placeholder, o.placeholder) || !Internal.equals(this.unReadCount, o.unReadCount)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The inherited hashCode field caches the result and 0 means not yet computed, so a hash
        // that happens to equal 0 is recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds in each part in declaration order by multiplying the running total by 37 and
        // adding the part's hash, using 0 for a null field.
        int hash = (((((((unknownFields().hashCode() * 37) + this.bothLikeMsgList.hashCode()) * 37) + (this.pageInfo != null ? this.pageInfo.hashCode() : 0)) * 37) + (this.placeholder != null ? this.placeholder.hashCode() : 0)) * 37) + (this.unReadCount != null ? this.unReadCount.hashCode() : 0);
        this.hashCode = hash;
        return hash;
    }

    public String toString() {
        // Each present field is appended with a leading ", " separator; an empty list and null
        // fields are skipped.
        StringBuilder builder = new StringBuilder();
        if (!this.bothLikeMsgList.isEmpty()) {
            builder.append(", bothLikeMsgList=");
            builder.append(this.bothLikeMsgList);
        }
        if (this.pageInfo != null) {
            builder.append(", pageInfo=");
            builder.append(this.pageInfo);
        }
        if (this.placeholder != null) {
            builder.append(", placeholder=");
            builder.append(this.placeholder);
        }
        if (this.unReadCount != null) {
            builder.append(", unReadCount=");
            builder.append(this.unReadCount);
        }
        // Overwrites the first two characters, the leading ", ", with the type name: ",
        // unReadCount=3" becomes "GetBothLikeMsgListRsp{unReadCount=3}". When nothing was
        // appended, replace on the empty builder only inserts the prefix, giving
        // "GetBothLikeMsgListRsp{}".
        StringBuilder replace = builder.replace(0, 2, "GetBothLikeMsgListRsp{");
        replace.append('}');
        return replace.toString();
    }

    static {
        ProtoAdapter<GetBothLikeMsgListRsp> adapter = new ProtoAdapter<GetBothLikeMsgListRsp>(FieldEncoding.LENGTH_DELIMITED, GetBothLikeMsgListRsp.class) {
            public GetBothLikeMsgListRsp decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // beginMessage returns a token that must be passed to endMessage once nextTag
                // reports -1, the end of this message's bytes; keeping the pair matched lets
                // decoding resume correctly in an enclosing message.
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    } else if (tag == 1) {
                        // Each occurrence of tag 1 decodes one nested message and appends it to
                        // the list that the Builder constructor created.
                        builder.bothLikeMsgList.add(BothLikeMsg.ADAPTER.decode(reader));
                    } else if (tag == 2) {
                        // For single-valued fields, a later occurrence of the same tag replaces
                        // the earlier value.
                        builder.pageInfo(PageInfo.ADAPTER.decode(reader));
                    } else if (tag == 3) {
                        builder.placeholder(ProtoAdapter.INT32.decode(reader));
                    } else if (tag != 4) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        builder.unReadCount(ProtoAdapter.INT32.decode(reader));
                    }
                }
            }

            // Writes the fields in tag order; encodeWithTag emits nothing for a null value or an
            // empty list, so absent fields take no bytes. Unknown fields are written last.
            public void encode(ProtoWriter writer, GetBothLikeMsgListRsp value) throws IOException {
                BothLikeMsg.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.bothLikeMsgList);
                PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.placeholder);
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.unReadCount);
                writer.writeBytes(value.unknownFields());
            }

            public int encodedSize(GetBothLikeMsgListRsp value) {
                // Must add up exactly the parts that encode writes, because this size becomes the
                // length prefix when the message is nested in another.
                return BothLikeMsg.ADAPTER.asRepeated().encodedSizeWithTag(1, value.bothLikeMsgList) + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo) + ProtoAdapter.INT32.encodedSizeWithTag(3, value.placeholder) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.unReadCount) + value.unknownFields().size();
            }

            // Returns a copy for logging: each list element and the page info are redacted through
            // their own adapters and all unknown fields are dropped, while the two int32 fields
            // are kept as they are.
            public GetBothLikeMsgListRsp redact(GetBothLikeMsgListRsp value) {
                Builder builder = value.newBuilder();
                Internal.redactElements(builder.bothLikeMsgList, BothLikeMsg.ADAPTER);
                if (builder.pageInfo != null) {
                    builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
                }
                builder.clearUnknownFields();
                return builder.build();
            }
        };
        ADAPTER = adapter;
        CREATOR = AndroidMessage.newCreator(adapter);
        DEFAULT_PLACEHOLDER = Integer.valueOf(0);
        DEFAULT_UNREADCOUNT = Integer.valueOf(0);
    }

    /**
     * One list entry with a string uid, two booleans and an int64 timestamp, encoded as a tag-1
     * element of the outer list; it follows the same builder, adapter and Parcel pattern as the
     * outer type.
     */
    public static final class BothLikeMsg extends AndroidMessage<BothLikeMsg, BothLikeMsg.Builder> {
        public static final ProtoAdapter<BothLikeMsg> ADAPTER;
        public static final Parcelable.Creator<BothLikeMsg> CREATOR;
        /**
         * As in the outer type, build never applies these defaults, so a field absent from the
         * wire is null.
         */
        public static final Boolean DEFAULT_ISREAD;
        public static final Long DEFAULT_MATCHTIMESTAMP;
        public static final String DEFAULT_UID = "";
        private static final long serialVersionUID = 0;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
        public final Boolean hasTesting;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
        public final Boolean isRead;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 3)
        public final Long matchTimeStamp;
        @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
        public final String uid;

        public BothLikeMsg(String uid, Boolean isRead, Long matchTimeStamp, Boolean hasTesting) {
            this(uid, isRead, matchTimeStamp, hasTesting, ByteString.EMPTY);
        }

        public BothLikeMsg(String uid, Boolean isRead, Long matchTimeStamp, Boolean hasTesting, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.uid = uid;
            this.isRead = isRead;
            this.matchTimeStamp = matchTimeStamp;
            this.hasTesting = hasTesting;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.uid = this.uid;
            builder.isRead = this.isRead;
            builder.matchTimeStamp = this.matchTimeStamp;
            builder.hasTesting = this.hasTesting;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof BothLikeMsg)) {
                return false;
            }
            BothLikeMsg o = (BothLikeMsg) other;
            // Unknown fields count toward equality together with the four named fields.
            if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.uid, o.uid) || !Internal.equals(this.isRead, o.isRead) || !Internal.equals(this.matchTimeStamp, o.matchTimeStamp) || !Internal.equals(this.hasTesting, o.hasTesting)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Cached in the inherited hashCode field in the same way as the outer type, with 0
            // meaning not yet computed.
            int hash = (((((((unknownFields().hashCode() * 37) + (this.uid != null ? this.uid.hashCode() : 0)) * 37) + (this.isRead != null ? this.isRead.hashCode() : 0)) * 37) + (this.matchTimeStamp != null ? this.matchTimeStamp.hashCode() : 0)) * 37) + (this.hasTesting != null ? this.hasTesting.hashCode() : 0);
            this.hashCode = hash;
            return hash;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.uid != null) {
                builder.append(", uid=");
                builder.append(this.uid);
            }
            if (this.isRead != null) {
                builder.append(", isRead=");
                builder.append(this.isRead);
            }
            if (this.matchTimeStamp != null) {
                builder.append(", matchTimeStamp=");
                builder.append(this.matchTimeStamp);
            }
            if (this.hasTesting != null) {
                builder.append(", hasTesting=");
                builder.append(this.hasTesting);
            }
            // Replaces the leading ", " of the first appended field with the type name, so ",
            // uid=a, isRead=true" becomes "BothLikeMsg{uid=a, isRead=true}".
            StringBuilder replace = builder.replace(0, 2, "BothLikeMsg{");
            replace.append('}');
            return replace.toString();
        }

        static {
            ProtoAdapter<BothLikeMsg> adapter = new ProtoAdapter<BothLikeMsg>(FieldEncoding.LENGTH_DELIMITED, BothLikeMsg.class) {
                public BothLikeMsg decode(ProtoReader reader) throws IOException {
                    Builder builder = new Builder();
                    long token = reader.beginMessage();
                    while (true) {
                        int nextTag = reader.nextTag();
                        int tag = nextTag;
                        if (nextTag == -1) {
                            reader.endMessage(token);
                            return builder.build();
                        } else if (tag == 1) {
                            builder.uid(ProtoAdapter.STRING.decode(reader));
                        } else if (tag == 2) {
                            builder.isRead(ProtoAdapter.BOOL.decode(reader));
                        } else if (tag == 3) {
                            builder.matchTimeStamp(ProtoAdapter.INT64.decode(reader));
                        } else if (tag != 4) {
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        } else {
                            builder.hasTesting(ProtoAdapter.BOOL.decode(reader));
                        }
                    }
                }

                // encodeWithTag skips null fields, and unknown fields are appended after the named
                // ones.
                public void encode(ProtoWriter writer, BothLikeMsg value) throws IOException {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isRead);
                    ProtoAdapter.INT64.encodeWithTag(writer, 3, value.matchTimeStamp);
                    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.hasTesting);
                    writer.writeBytes(value.unknownFields());
                }

                // Must match encode byte for byte, because the outer adapter relies on it to size
                // each list element.
                public int encodedSize(BothLikeMsg value) {
                    return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isRead) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.matchTimeStamp) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.hasTesting) + value.unknownFields().size();
                }

                // No named field is altered here; only the unknown fields are removed.
                public BothLikeMsg redact(BothLikeMsg value) {
                    Builder builder = value.newBuilder();
                    builder.clearUnknownFields();
                    return builder.build();
                }
            };
            ADAPTER = adapter;
            CREATOR = AndroidMessage.newCreator(adapter);
            DEFAULT_ISREAD = Boolean.valueOf(false);
            DEFAULT_MATCHTIMESTAMP = 0L;
        }

        /**
         * Mutable holder filled by decode or newBuilder; build can be called repeatedly, and each
         * call makes a new BothLikeMsg from the current values.
         */
        public static final class Builder extends com.squareup.wire.Message.Builder<BothLikeMsg, Builder> {
            public Boolean hasTesting;
            public Boolean isRead;
            public Long matchTimeStamp;
            public String uid;

            public Builder uid(String uid) {
                this.uid = uid;
                return this;
            }

            public Builder isRead(Boolean isRead) {
                this.isRead = isRead;
                return this;
            }

            public Builder matchTimeStamp(Long matchTimeStamp) {
                this.matchTimeStamp = matchTimeStamp;
                return this;
            }

            public Builder hasTesting(Boolean hasTesting) {
                this.hasTesting = hasTesting;
                return this;
            }

            public BothLikeMsg build() {
                // buildUnknownFields joins the fields added through addUnknownField or
                // addUnknownFields into one ByteString.
                return new BothLikeMsg(this.uid, this.isRead, this.matchTimeStamp, this.hasTesting, super.buildUnknownFields());
            }
        }
    }

    /**
     * Unlike the message constructor, this builder does not copy the list it holds; the list is
     * only frozen when build passes it to the constructor.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<GetBothLikeMsgListRsp, Builder> {
        public List<BothLikeMsg> bothLikeMsgList;
        public PageInfo pageInfo;
        public Integer placeholder;
        public Integer unReadCount;

        public Builder() {
            // Starts with an empty mutable list so that decode can append tag-1 entries without a
            // null check.
            this.bothLikeMsgList = Internal.newMutableList();
        }

        public Builder bothLikeMsgList(List<BothLikeMsg> bothLikeMsgList) {
            // Rejects a list that contains null elements before storing it. The list object itself
            // is kept rather than copied, so changes made through the caller's reference show up
            // in this builder until build.
            Internal.checkElementsNotNull(bothLikeMsgList);
            this.bothLikeMsgList = bothLikeMsgList;
            return this;
        }

        public Builder pageInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }

        public Builder placeholder(Integer placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder unReadCount(Integer unReadCount) {
            this.unReadCount = unReadCount;
            return this;
        }

        public GetBothLikeMsgListRsp build() {
            // Each build call creates a new message that holds its own immutable copy of the list.
            return new GetBothLikeMsgListRsp(this.bothLikeMsgList, this.pageInfo, this.placeholder, this.unReadCount, super.buildUnknownFields());
        }
    }
}
