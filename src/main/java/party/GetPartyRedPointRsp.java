/*
 * Wire protobuf response with two optional int32 values, placeholder at tag 1 and redPointCount at
 * tag 2. Both are boxed Integers, where null means the field was absent, which is distinct from an
 * explicit 0. The Builder collects values and build creates the immutable message. The adapter
 * encodes both fields and then the retained unknown bytes, and decodes by filling a Builder,
 * keeping unrecognised tags as unknown fields.
 */
package party;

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
public final class GetPartyRedPointRsp extends AndroidMessage<GetPartyRedPointRsp, GetPartyRedPointRsp.Builder> {
  public static final ProtoAdapter<GetPartyRedPointRsp> ADAPTER = new ProtoAdapter_GetPartyRedPointRsp();

  public static final Parcelable.Creator<GetPartyRedPointRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class; a missing field stays null, so readers
   * needing 0 must substitute it themselves.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  public static final Integer DEFAULT_REDPOINTCOUNT = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer redPointCount;

  public GetPartyRedPointRsp(Integer placeholder, Integer redPointCount) {
    this(placeholder, redPointCount, ByteString.EMPTY);
  }

  /**
   * Stores both values as given, null included, together with the unknown bytes from build or
   * decode.
   */
  public GetPartyRedPointRsp(Integer placeholder, Integer redPointCount,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    this.redPointCount = redPointCount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    builder.redPointCount = redPointCount;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPartyRedPointRsp)) return false;
    GetPartyRedPointRsp o = (GetPartyRedPointRsp) other;
    // Unknown bytes must also match, so an equal pair of counts alone is not enough for equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder)
        && Internal.equals(redPointCount, o.redPointCount);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Computed once into the inherited hashCode field; each null value contributes 0, and a total
    // of exactly 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + (redPointCount != null ? redPointCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    if (redPointCount != null) builder.append(", redPointCount=").append(redPointCount);
    // For placeholder null and redPointCount 3 the buffer holds ", redPointCount=3", and the
    // replace turns it into GetPartyRedPointRsp{redPointCount=3}.
    return builder.replace(0, 2, "GetPartyRedPointRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPartyRedPointRsp, Builder> {
    public Integer placeholder;

    public Integer redPointCount;

    public Builder() {
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder redPointCount(Integer redPointCount) {
      this.redPointCount = redPointCount;
      return this;
    }

    @Override
    public GetPartyRedPointRsp build() {
      return new GetPartyRedPointRsp(placeholder, redPointCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPartyRedPointRsp extends ProtoAdapter<GetPartyRedPointRsp> {
    public ProtoAdapter_GetPartyRedPointRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPartyRedPointRsp.class);
    }

    @Override
    public int encodedSize(GetPartyRedPointRsp value) {
      // For redPointCount 5 this adds 2 bytes, one key byte and one varint byte; a negative int32
      // takes 10 value bytes, and null adds nothing.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.redPointCount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPartyRedPointRsp value) throws IOException {
      // Null values are not written, so an absent field is still null after these bytes are
      // decoded again.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.redPointCount);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPartyRedPointRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value replaces the earlier one through the setter.
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.redPointCount(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read with their own wire encoding and kept, so that
            // encode can write them back.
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
    public GetPartyRedPointRsp redact(GetPartyRedPointRsp value) {
      Builder builder = value.newBuilder();
      // Neither count is marked redacted, so both survive and only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
