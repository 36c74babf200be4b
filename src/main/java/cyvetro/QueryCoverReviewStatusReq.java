/*
 * Wire protobuf request with two optional fields: a ReviewType enum under tag 1 and a uid string
 * under tag 2. ADAPTER encodes them in tag order and then writes the saved unknown bytes. On
 * decode, an enum number with no constant is kept as an unknown varint rather than lost. Builder
 * collects the fields, and CREATOR parcels through ADAPTER.
 */
package cyvetro;

import android.os.Parcelable;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Asks for the review state of a user's cover; answered by QueryCoverReviewStatusRsp.
 * The tag numbers are not in the code: the fields take tags 1, 2, ... in the order that the
 * callers and the sibling messages give them.
 * ReviewType holds the one constant that callers use.
 */
public final class QueryCoverReviewStatusReq extends AndroidMessage<QueryCoverReviewStatusReq, QueryCoverReviewStatusReq.Builder> {
  public static final ProtoAdapter<QueryCoverReviewStatusReq> ADAPTER = new ProtoAdapter_QueryCoverReviewStatusReq();

  public static final Parcelable.Creator<QueryCoverReviewStatusReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UID = "";

  /**
   * Null when unset or when the wire value has no ReviewType constant; a null field is left out
   * when encoding.
   */
  @WireField(
      tag = 1,
      adapter = "cyvetro.QueryCoverReviewStatusReq$ReviewType#ADAPTER"
  )
  public final ReviewType reviewType;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  public QueryCoverReviewStatusReq(ReviewType reviewType, String uid) {
    this(reviewType, uid, ByteString.EMPTY);
  }

  public QueryCoverReviewStatusReq(ReviewType reviewType, String uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both fields are stored as given and may be null; a String or enum needs no copying.
    this.reviewType = reviewType;
    this.uid = uid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reviewType = reviewType;
    builder.uid = uid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof QueryCoverReviewStatusReq)) return false;
    QueryCoverReviewStatusReq o = (QueryCoverReviewStatusReq) other;
    // Internal.equals treats two nulls as equal, so two empty requests with the same unknown bytes
    // are equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(reviewType, o.reviewType)
        && Internal.equals(uid, o.uid);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0, so an empty request hashes to its unknown fields' hash multiplied
      // twice by 37.
      result = result * 37 + (reviewType != null ? reviewType.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are left out of the text; with both null the result is
    // "QueryCoverReviewStatusReq{}".
    if (reviewType != null) builder.append(", reviewType=").append(reviewType);
    if (uid != null) builder.append(", uid=").append(uid);
    return builder.replace(0, 2, "QueryCoverReviewStatusReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<QueryCoverReviewStatusReq, Builder> {
    public ReviewType reviewType;

    public String uid;

    public Builder() {
    }

    public Builder reviewType(ReviewType reviewType) {
      this.reviewType = reviewType;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    @Override
    public QueryCoverReviewStatusReq build() {
      return new QueryCoverReviewStatusReq(reviewType, uid, super.buildUnknownFields());
    }
  }

  /**
   * How the cover is reviewed. Callers send Auto.
   */
  public enum ReviewType implements WireEnum {
    /**
     * 0 is the number sent on the wire for Auto.
     */
    Auto(0);

    public static final ProtoAdapter<ReviewType> ADAPTER = new ProtoAdapter_ReviewType();

    private final int value;

    ReviewType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ReviewType fromValue(int value) {
      // Any number other than 0 has no constant and gives null, which the adapter reports as an
      // unknown constant.
      switch (value) {
        case 0: return Auto;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Reads the varint and maps it through fromValue; a null result comes back to decode as
     * EnumConstantNotFoundException.
     */
    private static final class ProtoAdapter_ReviewType extends EnumAdapter<ReviewType> {
      ProtoAdapter_ReviewType() {
        super(ReviewType.class);
      }

      @Override
      protected ReviewType fromValue(int value) {
        return ReviewType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_QueryCoverReviewStatusReq extends ProtoAdapter<QueryCoverReviewStatusReq> {
    public ProtoAdapter_QueryCoverReviewStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, QueryCoverReviewStatusReq.class);
    }

    @Override
    public int encodedSize(QueryCoverReviewStatusReq value) {
      // Fields that are null add no bytes, so a request with only uid set costs just the tag-2
      // string plus unknown fields.
      return ReviewType.ADAPTER.encodedSizeWithTag(1, value.reviewType)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, QueryCoverReviewStatusReq value) throws IOException {
      ReviewType.ADAPTER.encodeWithTag(writer, 1, value.reviewType);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public QueryCoverReviewStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If the wire holds, say, 3 under tag 1, no constant matches and the catch below
              // keeps 3 as an unknown varint. reviewType then stays null, and encoding writes the
              // 3 back out.
              builder.reviewType(ReviewType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A later tag-2 record replaces an earlier one, so the last uid wins.
          case 2: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public QueryCoverReviewStatusReq redact(QueryCoverReviewStatusReq value) {
      // No field is marked redacted, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
