/*
 * Defines an immutable protobuf response that holds a Boolean isAccomplish flag (tag 1) and an
 * Integer placeholder (tag 2), serialized through the Wire library and parcelable through CREATOR.
 * ADAPTER.decode reads tags into a fresh Builder and calls build. encode writes the two fields and
 * then the retained unknown bytes, and newBuilder copies a message back into a Builder for altered
 * copies. Both fields are boxed, so an absent field is null rather than false or 0.
 */
package party_code;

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
public final class IsAccomplishPartyCodeRsp extends AndroidMessage<IsAccomplishPartyCodeRsp, IsAccomplishPartyCodeRsp.Builder> {
  public static final ProtoAdapter<IsAccomplishPartyCodeRsp> ADAPTER = new ProtoAdapter_IsAccomplishPartyCodeRsp();

  public static final Parcelable.Creator<IsAccomplishPartyCodeRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * decode and build never apply these values; a field missing from the input stays null, and
   * these constants only give callers a value to fall back on.
   */
  public static final Boolean DEFAULT_ISACCOMPLISH = false;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isAccomplish;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  /**
   * Passes empty unknown bytes, so a response built this way re-encodes to exactly its two known
   * fields.
   */
  public IsAccomplishPartyCodeRsp(Boolean isAccomplish, Integer placeholder) {
    this(isAccomplish, placeholder, ByteString.EMPTY);
  }

  public IsAccomplishPartyCodeRsp(Boolean isAccomplish, Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.isAccomplish = isAccomplish;
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.isAccomplish = isAccomplish;
    builder.placeholder = placeholder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IsAccomplishPartyCodeRsp)) return false;
    IsAccomplishPartyCodeRsp o = (IsAccomplishPartyCodeRsp) other;
    // Retained unknown bytes take part in equality along with both fields, and a null field equals
    // only another null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(isAccomplish, o.isAccomplish)
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // The cache uses the inherited hashCode field with 0 as "not computed"; a real hash of 0 is
    // simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (isAccomplish != null ? isAccomplish.hashCode() : 0); 
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0); 
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (isAccomplish != null) builder.append(", isAccomplish=").append(isAccomplish);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // Present fields are joined with ", " and the leading separator is replaced by the class name.
    // For example, true and 0 give "IsAccomplishPartyCodeRsp{isAccomplish=true, placeholder=0}",
    // and both fields null give "IsAccomplishPartyCodeRsp{}".
    return builder.replace(0, 2, "IsAccomplishPartyCodeRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_IsAccomplishPartyCodeRsp extends ProtoAdapter<IsAccomplishPartyCodeRsp> {
    public ProtoAdapter_IsAccomplishPartyCodeRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, IsAccomplishPartyCodeRsp.class);
    }

    @Override
    public int encodedSize(IsAccomplishPartyCodeRsp value) {
      // This must agree byte for byte with encode; null fields contribute 0 because Wire writes
      // nothing for a null tagged value.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isAccomplish)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IsAccomplishPartyCodeRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isAccomplish);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IsAccomplishPartyCodeRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the message boundary; if a tag repeats, the last
      // value read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.isAccomplish(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded in their raw wire encoding and kept, so encode writes
            // them back unchanged.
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
    public IsAccomplishPartyCodeRsp redact(IsAccomplishPartyCodeRsp value) {
      // Only unknown fields are removed; isAccomplish and placeholder are copied as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<IsAccomplishPartyCodeRsp, Builder> {
    public Boolean isAccomplish;

    public Integer placeholder;

    public Builder() {
    }

    /**
     * Setters return the builder so calls can be chained before build.
     */
    public Builder isAccomplish(Boolean isAccomplish) {
      this.isAccomplish = isAccomplish;
      return this;
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public IsAccomplishPartyCodeRsp build() {
      return new IsAccomplishPartyCodeRsp(isAccomplish, placeholder, super.buildUnknownFields());
    }
  }
}
