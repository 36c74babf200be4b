/*
 * Carries the reply to an add-feed request as a Wire protocol-buffer message holding one string,
 * the post id at tag 1. It is immutable and made through its Builder, and ProtoAdapter_AddFeedRsp
 * encodes it and decodes it back, keeping tags other than 1 as unknown fields that equals,
 * hashCode and encode all include.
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
/**
 * @desc 添加帖子
 */
public final class AddFeedRsp extends AndroidMessage<AddFeedRsp, AddFeedRsp.Builder> {
  public static final ProtoAdapter<AddFeedRsp> ADAPTER = new ProtoAdapter_AddFeedRsp();

  /**
   * Parcels are read and written through ADAPTER, which is declared just above so it is already
   * set here.
   */
  public static final Parcelable.Creator<AddFeedRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  /**
   * 帖子id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Convenience constructor for a response with no unknown fields.
   */
  public AddFeedRsp(String id) {
    this(id, ByteString.EMPTY);
  }

  public AddFeedRsp(String id, ByteString unknownFields) {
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
    if (!(other instanceof AddFeedRsp)) return false;
    AddFeedRsp o = (AddFeedRsp) other;
    // Unknown fields count toward equality, so the same id with different unrecognized bytes is
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; with unknown-field hash h and id "a" (hash 97), the
    // result is h*37 + 97, or h*37 when id is null.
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
    // With id null this gives "AddFeedRsp{}", and with id "x" it gives "AddFeedRsp{id=x}".
    return builder.replace(0, 2, "AddFeedRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddFeedRsp, Builder> {
    public String id;

    /**
     * 帖子id
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public AddFeedRsp build() {
      return new AddFeedRsp(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddFeedRsp extends ProtoAdapter<AddFeedRsp> {
    public ProtoAdapter_AddFeedRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, AddFeedRsp.class);
    }

    @Override
    public int encodedSize(AddFeedRsp value) {
      // Must stay in step with encode; a null id adds no bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddFeedRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddFeedRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier id; every other tag falls to the default and is
          // kept raw.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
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
    public AddFeedRsp redact(AddFeedRsp value) {
      // No field of this message is redacted; only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
