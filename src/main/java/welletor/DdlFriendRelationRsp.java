/*
 * Holds an immutable protobuf response with an int32 at tag 1 and a boolean at tag 2, together
 * with the Wire adapter and Builder that create and serialize it. Encoding writes each non-null
 * field and then the retained unknown bytes. Decoding loops over tags, sets known fields through
 * the Builder and keeps any other tag as an unknown field. There is no enum field, so a value at a
 * known tag is never moved to the unknown fields. CREATOR lets instances cross Android process
 * boundaries using ADAPTER's bytes.
 */
package welletor;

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
public final class DdlFriendRelationRsp extends AndroidMessage<DdlFriendRelationRsp, DdlFriendRelationRsp.Builder> {
  /**
   * Must be declared before CREATOR, which reads it during static initialization.
   */
  public static final ProtoAdapter<DdlFriendRelationRsp> ADAPTER = new ProtoAdapter_DdlFriendRelationRsp();

  public static final Parcelable.Creator<DdlFriendRelationRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  /**
   * Not applied by decode or build. A response without tag 2 has isSingleAdd null, not false, so
   * callers must handle null.
   */
  public static final Boolean DEFAULT_ISSINGLEADD = false;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
  )
  public final Integer placeholder;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 2
  )
  public final Boolean isSingleAdd;

  public DdlFriendRelationRsp(Integer placeholder, Boolean isSingleAdd) {
    this(placeholder, isSingleAdd, ByteString.EMPTY);
  }

  public DdlFriendRelationRsp(Integer placeholder, Boolean isSingleAdd,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    this.isSingleAdd = isSingleAdd;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    builder.isSingleAdd = isSingleAdd;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DdlFriendRelationRsp)) return false;
    DdlFriendRelationRsp o = (DdlFriendRelationRsp) other;
    // Retained unknown bytes count toward equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder)
        && Internal.equals(isSingleAdd, o.isSingleAdd);
  }

  @Override
  public int hashCode() {
    // Uses the inherited hashCode field as a cache, where 0 means not yet computed. Fields are
    // folded in as result*37 plus each hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + (isSingleAdd != null ? isSingleAdd.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    if (isSingleAdd != null) builder.append(", isSingleAdd=").append(isSingleAdd);
    // Example: with only isSingleAdd set to true, this yields
    // DdlFriendRelationRsp{isSingleAdd=true}.
    return builder.replace(0, 2, "DdlFriendRelationRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_DdlFriendRelationRsp extends ProtoAdapter<DdlFriendRelationRsp> {
    public ProtoAdapter_DdlFriendRelationRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DdlFriendRelationRsp.class);
    }

    @Override
    public int encodedSize(DdlFriendRelationRsp value) {
      // BOOL is one varint byte, so isSingleAdd costs 2 bytes with its key whether true or false.
      // placeholder 0 costs 2 more, giving 4 without unknown fields.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isSingleAdd)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DdlFriendRelationRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isSingleAdd);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DdlFriendRelationRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.isSingleAdd(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read by their wire type and kept as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Takes the token from beginMessage above to close this message's scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DdlFriendRelationRsp redact(DdlFriendRelationRsp value) {
      // Only unknown fields are cleared; both known fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DdlFriendRelationRsp, Builder> {
    public Integer placeholder;

    public Boolean isSingleAdd;

    public Builder() {
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder isSingleAdd(Boolean isSingleAdd) {
      this.isSingleAdd = isSingleAdd;
      return this;
    }

    @Override
    public DdlFriendRelationRsp build() {
      // Passes the unknown fields gathered by decode or newBuilder into the message. Unset fields
      // stay null.
      return new DdlFriendRelationRsp(placeholder, isSingleAdd, super.buildUnknownFields());
    }
  }
}
