/*
 * Holds an immutable pair of optional strings, a text and a color, and moves it to and from
 * protobuf bytes through ADAPTER, which the Parcelable CREATOR also uses. To change a value, call
 * newBuilder, set fields on the Builder and build a new instance. Decoding fills a Builder from
 * tags 1 and 2 and keeps other tags as unknown fields, which encode writes back after the known
 * ones.
 */
package talvaria;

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
public final class SpecialTextMessage extends AndroidMessage<SpecialTextMessage, SpecialTextMessage.Builder> {
  public static final ProtoAdapter<SpecialTextMessage> ADAPTER = new ProtoAdapter_SpecialTextMessage();

  public static final Parcelable.Creator<SpecialTextMessage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The empty-string defaults are not applied anywhere here. An unset text or color is null, so
   * encoding leaves it out and toString skips it.
   */
  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_COLOR = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  public SpecialTextMessage(String text, String color) {
    this(text, color, ByteString.EMPTY);
  }

  public SpecialTextMessage(String text, String color, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text = text;
    this.color = color;
  }

  @Override
  public SpecialTextMessage.Builder newBuilder() {
    SpecialTextMessage.Builder builder = new SpecialTextMessage.Builder();
    builder.text = text;
    builder.color = color;
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof SpecialTextMessage)) {
      return false;
    } else {
      SpecialTextMessage o = (SpecialTextMessage)other;
      // The known fields are compared null-safely, so two instances that both have a null color
      // match, while an empty-string color and a null color do not.
      return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.text, o.text) && Internal.equals(this.color, o.color);
    }
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed, so a hash that
    // really is 0 is recomputed on each call.
    int result = this.hashCode;
    if (result == 0) {
       result = this.unknownFields().hashCode();
       result = result * 37 + (this.text != null ? this.text.hashCode() : 0);
       result = result * 37 + (this.color != null ? this.color.hashCode() : 0);
       this.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (this.text != null) {
      builder.append(", text=");
      builder.append(this.text);
    }

    if (this.color != null) {
      builder.append(", color=");
      builder.append(this.color);
    }

    // With text "hi" and a null color the builder holds ", text=hi", and replacing its first two
    // characters gives SpecialTextMessage{text=hi}.
    return builder.replace(0, 2, "SpecialTextMessage{").append('}').toString();
  }

  private static final class ProtoAdapter_SpecialTextMessage extends ProtoAdapter<SpecialTextMessage> {
    public ProtoAdapter_SpecialTextMessage() {
      super(FieldEncoding.LENGTH_DELIMITED, SpecialTextMessage.class);
    }

    @Override
    public int encodedSize(SpecialTextMessage value) {
      // This must agree with encode, and a null field adds 0. A text of "hi" adds one key byte,
      // one length byte and two data bytes, 4 in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.color) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpecialTextMessage value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpecialTextMessage decode(ProtoReader reader) throws IOException {
        SpecialTextMessage.Builder builder = new SpecialTextMessage.Builder();
      long token = reader.beginMessage();

      while(true) {
        // A tag of -1 marks the end of this message, and endMessage needs the token from
        // beginMessage. A tag seen twice keeps its last value.
        int tag = reader.nextTag();
        if (tag == -1) {
          reader.endMessage(token);
          return builder.build();
        }

        switch(tag) {
        case 1:
          builder.text(ProtoAdapter.STRING.decode(reader));
          break;
        case 2:
          builder.color(ProtoAdapter.STRING.decode(reader));
          break;
        default:
          // Unknown tags are read raw by their wire encoding and stored, so re-encoding keeps
          // them.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
        }
      }
    }

    @Override
    public SpecialTextMessage redact(SpecialTextMessage value) {
      // Only the unknown fields are dropped; text and color are kept.
      SpecialTextMessage.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SpecialTextMessage, SpecialTextMessage.Builder> {
    public String text;

    public String color;

    public SpecialTextMessage.Builder text(String text) {
      this.text = text;
      return this;
    }

    public SpecialTextMessage.Builder color(String color) {
      this.color = color;
      return this;
    }

    @Override
    public SpecialTextMessage build() {
      return new SpecialTextMessage(this.text, this.color, super.buildUnknownFields());
    }
  }
}
