/*
 * Immutable protocol-buffer message carrying three optional strings: clientUniqueKey (tag 1), uid
 * (tag 2) and text (tag 3). It also carries the bytes of any unrecognised tags. The Builder is the
 * single way values enter decoding: the nested adapter fills one tag by tag and calls build().
 * encode writes the same tags back in ascending order, followed by the preserved unknown bytes.
 * CREATOR routes Android parceling through that same adapter.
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
public final class AddUserStatusReq extends AndroidMessage<AddUserStatusReq, AddUserStatusReq.Builder> {
  public static final ProtoAdapter<AddUserStatusReq> ADAPTER = new ProtoAdapter_AddUserStatusReq();

  public static final Parcelable.Creator<AddUserStatusReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CLIENTUNIQUEKEY = "";

  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String clientUniqueKey;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  public AddUserStatusReq(String clientUniqueKey, String uid, String text) {
    this(clientUniqueKey, uid, text, ByteString.EMPTY);
  }

  public AddUserStatusReq(String clientUniqueKey, String uid, String text,
      ByteString unknownFields) {
    // The superclass keeps unknownFields as given; encode and equals both read it back through
    // unknownFields().
    super(ADAPTER, unknownFields);
    this.clientUniqueKey = clientUniqueKey;
    this.uid = uid;
    this.text = text;
  }

  @Override
  public Builder newBuilder() {
    // Every field and the unknown bytes are copied, so newBuilder().build() yields an instance
    // equal to this one. Setting a field in between derives a modified copy and leaves the
    // original untouched.
    Builder builder = new Builder();
    builder.clientUniqueKey = clientUniqueKey;
    builder.uid = uid;
    builder.text = text;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddUserStatusReq)) return false;
    AddUserStatusReq o = (AddUserStatusReq) other;
    // Internal.equals treats two nulls as equal, so messages that leave the same fields unset
    // compare equal on those fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clientUniqueKey, o.clientUniqueKey)
        && Internal.equals(uid, o.uid)
        && Internal.equals(text, o.text);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Chaining with a multiply by 37 makes position matter: the same string in uid versus text
      // generally produces different hashes.
      result = result * 37 + (clientUniqueKey != null ? clientUniqueKey.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clientUniqueKey != null) builder.append(", clientUniqueKey=").append(clientUniqueKey);
    if (uid != null) builder.append(", uid=").append(uid);
    if (text != null) builder.append(", text=").append(text);
    // Values are appended raw, without quotes or escaping. With only uid set to "a", the text ",
    // uid=a" becomes "AddUserStatusReq{uid=a}".
    return builder.replace(0, 2, "AddUserStatusReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddUserStatusReq, Builder> {
    public String clientUniqueKey;

    public String uid;

    public String text;

    public Builder() {
    }

    public Builder clientUniqueKey(String clientUniqueKey) {
      this.clientUniqueKey = clientUniqueKey;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public AddUserStatusReq build() {
      return new AddUserStatusReq(clientUniqueKey, uid, text, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddUserStatusReq extends ProtoAdapter<AddUserStatusReq> {
    public ProtoAdapter_AddUserStatusReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AddUserStatusReq.class);
    }

    @Override
    public int encodedSize(AddUserStatusReq value) {
      // Each present string costs a 1-byte tag, a varint length and its UTF-8 bytes. For example,
      // text "hi" adds 1 + 1 + 2 = 4 bytes, and a null field adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientUniqueKey)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.text)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddUserStatusReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientUniqueKey);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
      // Unrecognised tags go out after the known ones, so relaying a decoded request keeps data
      // this class cannot interpret.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddUserStatusReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop stops when nextTag returns -1 at the message end. A field that never appears
      // keeps its null from the fresh Builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.clientUniqueKey(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type is peeked before reading, so the matching raw adapter consumes exactly
            // that field's bytes and decoding stays aligned.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This pairs with beginMessage above so the reader returns to the enclosing position when
      // this message is nested.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AddUserStatusReq redact(AddUserStatusReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the three strings are not marked redacted and are kept as
      // they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
