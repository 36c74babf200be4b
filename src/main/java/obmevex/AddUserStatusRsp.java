/*
 * Immutable protocol-buffer message with a single optional string, id, at tag 1, plus the raw
 * bytes of any unrecognised tags. Builder collects the value and build() freezes it. The nested
 * adapter encodes, sizes and decodes the message, and CREATOR reuses that adapter for Android
 * parceling.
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
public final class AddUserStatusRsp extends AndroidMessage<AddUserStatusRsp, AddUserStatusRsp.Builder> {
  public static final ProtoAdapter<AddUserStatusRsp> ADAPTER = new ProtoAdapter_AddUserStatusRsp();

  public static final Parcelable.Creator<AddUserStatusRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public AddUserStatusRsp(String id) {
    this(id, ByteString.EMPTY);
  }

  public AddUserStatusRsp(String id, ByteString unknownFields) {
    // The unknown bytes kept here are written back verbatim by encode and are included in equals
    // and hashCode.
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddUserStatusRsp)) return false;
    AddUserStatusRsp o = (AddUserStatusRsp) other;
    // Unknown bytes are compared first, so equal ids alone are not enough for equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The cached result is stored in the inherited hashCode field; a computed value of 0 is
      // recomputed on each call.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    // With id null nothing is appended, and replace on the empty builder yields
    // "AddUserStatusRsp{}".
    return builder.replace(0, 2, "AddUserStatusRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddUserStatusRsp, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public AddUserStatusRsp build() {
      return new AddUserStatusRsp(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddUserStatusRsp extends ProtoAdapter<AddUserStatusRsp> {
    public ProtoAdapter_AddUserStatusRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddUserStatusRsp.class);
    }

    @Override
    public int encodedSize(AddUserStatusRsp value) {
      // A null id contributes 0, so an instance with no id and no unknown bytes encodes to zero
      // bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddUserStatusRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddUserStatusRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins. An absent tag leaves id null.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unknown tag is decoded by its wire type and kept, so re-encoding the response
            // does not lose it.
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
    public AddUserStatusRsp redact(AddUserStatusRsp value) {
      // Redaction only strips unknown bytes; id is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
