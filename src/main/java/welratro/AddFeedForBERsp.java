/*
 * Immutable Wire protobuf message holding one optional string id, with a Builder for creating or
 * copying it and a private adapter that reads and writes tag 1. Decoding fills a Builder and keeps
 * unrecognised tags as unknown fields, which encode appends after the id and which equals and
 * hashCode also compare. CREATOR parcels through the same adapter, so parcel and wire bytes match.
 */
package welratro;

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
public final class AddFeedForBERsp extends AndroidMessage<AddFeedForBERsp, AddFeedForBERsp.Builder> {
  /**
   * Initialised before CREATOR, which captures it during static initialisation.
   */
  public static final ProtoAdapter<AddFeedForBERsp> ADAPTER = new ProtoAdapter_AddFeedForBERsp();

  public static final Parcelable.Creator<AddFeedForBERsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Builds a message with no unrecognised fields; id may be null, meaning the field is absent.
   */
  public AddFeedForBERsp(String id) {
    this(id, ByteString.EMPTY);
  }

  public AddFeedForBERsp(String id, ByteString unknownFields) {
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
    if (!(other instanceof AddFeedForBERsp)) return false;
    AddFeedForBERsp o = (AddFeedForBERsp) other;
    // Unknown bytes count toward equality as well as id.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 marks not yet computed, so a genuine 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    // Drops the leading ", " of the id entry; with a null id the buffer is empty and the output is
    // AddFeedForBERsp{}.
    return builder.replace(0, 2, "AddFeedForBERsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddFeedForBERsp, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public AddFeedForBERsp build() {
      // Carries over any unknown fields accumulated during decode.
      return new AddFeedForBERsp(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddFeedForBERsp extends ProtoAdapter<AddFeedForBERsp> {
    public ProtoAdapter_AddFeedForBERsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddFeedForBERsp.class);
    }

    @Override
    public int encodedSize(AddFeedForBERsp value) {
      // A null id contributes no bytes, so a message with no id and no unknown fields sizes to 0.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddFeedForBERsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddFeedForBERsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag signals the end with -1; endMessage must follow to close the bracket
      // opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are decoded by their wire type and stored, so they survive a later
            // re-encode.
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
    public AddFeedForBERsp redact(AddFeedForBERsp value) {
      Builder builder = value.newBuilder();
      // Redaction here only discards unknown fields; the id is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
