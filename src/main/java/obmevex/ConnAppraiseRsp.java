/*
 * Immutable response message with a single optional boolean, with Wire protobuf encoding and
 * Android Parcelable support. The Builder holds the flag, and the constructor stores it as given.
 * The private adapter writes it under tag 1 as a varint, followed by any preserved unknown fields,
 * and reads it back through the same Builder.
 */
package obmevex;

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
public final class ConnAppraiseRsp extends AndroidMessage<ConnAppraiseRsp, ConnAppraiseRsp.Builder> {
  public static final ProtoAdapter<ConnAppraiseRsp> ADAPTER = new ProtoAdapter_ConnAppraiseRsp();

  public static final Parcelable.Creator<ConnAppraiseRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * This default is never applied automatically: a message built without the flag holds null, not
   * false.
   */
  public static final Boolean DEFAULT_PLACEHOLD = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean placeHold;

  public ConnAppraiseRsp(Boolean placeHold) {
    this(placeHold, ByteString.EMPTY);
  }

  public ConnAppraiseRsp(Boolean placeHold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Null, false and true are three distinct states here; only null is left off the wire.
    this.placeHold = placeHold;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConnAppraiseRsp)) return false;
    ConnAppraiseRsp o = (ConnAppraiseRsp) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(placeHold, o.placeHold);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // true and false give different Boolean hashes, while null adds 0.
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null flag prints "ConnAppraiseRsp{}", while false prints
    // "ConnAppraiseRsp{placeHold=false}".
    if (placeHold != null) builder.append(", placeHold=").append(placeHold);
    return builder.replace(0, 2, "ConnAppraiseRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ConnAppraiseRsp, Builder> {
    public Boolean placeHold;

    public Builder() {
    }

    public Builder placeHold(Boolean placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    @Override
    public ConnAppraiseRsp build() {
      return new ConnAppraiseRsp(placeHold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ConnAppraiseRsp extends ProtoAdapter<ConnAppraiseRsp> {
    public ProtoAdapter_ConnAppraiseRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ConnAppraiseRsp.class);
    }

    @Override
    public int encodedSize(ConnAppraiseRsp value) {
      // A set flag costs one tag byte plus one value byte, so true and false both add 2, while
      // null adds 0.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConnAppraiseRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConnAppraiseRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins, because each call
          // overwrites the builder field.
          case 1: builder.placeHold(ProtoAdapter.BOOL.decode(reader)); break;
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
    public ConnAppraiseRsp redact(ConnAppraiseRsp value) {
      Builder builder = value.newBuilder();
      // The flag is not marked redacted, so it is kept and only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
