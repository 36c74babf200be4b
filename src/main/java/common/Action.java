/*
 * Defines an immutable protobuf message with three optional fields, a type enum and nested URL and
 * Scheme messages, along with its Wire adapter and builder. Decoding reads tags into a Builder and
 * finishes with build(). Encoding writes the known fields in tag order and then appends any
 * retained unknown bytes, so fields this class does not recognise survive a decode and re-encode.
 * newBuilder and build form the copy path used for editing and redaction. equals and hashCode
 * cover all three fields plus the unknown bytes, while toString covers only the three fields.
 */
package common;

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
public final class Action extends AndroidMessage<Action, Action.Builder> {
  /**
   * Shared adapter instance that the constructors pass to the superclass and from which the
   * Parcelable creator is built, so parcelling uses the same protobuf encoding as ADAPTER.
   */
  public static final ProtoAdapter<Action> ADAPTER = new ProtoAdapter_Action();

  public static final Parcelable.Creator<Action> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final ActionType DEFAULT_TYPE = ActionType.Action_Unknow;

  @WireField(
      tag = 1,
      adapter = "common.ActionType#ADAPTER"
  )
  public final ActionType type;

  @WireField(
      tag = 2,
      adapter = "common.URL#ADAPTER"
  )
  public final URL url;

  @WireField(
      tag = 3,
      adapter = "common.Scheme#ADAPTER"
  )
  public final Scheme scheme;

  public Action(ActionType type, URL url, Scheme scheme) {
    this(type, url, scheme, ByteString.EMPTY);
  }

  /**
   * Any field may be null, and a null field is simply left out when encoding. unknownFields holds
   * the raw bytes of tags the decoder did not recognise; they are written back unchanged after the
   * known fields.
   */
  public Action(ActionType type, URL url, Scheme scheme, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.url = url;
    this.scheme = scheme;
  }

  /**
   * Copies every field and the unknown bytes, so newBuilder().build() yields a message equal to
   * this one. redact relies on this copy to change fields without touching the original.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.url = url;
    builder.scheme = scheme;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Action)) return false;
    Action other = (Action) o;
    // Unknown bytes take part in equality, so two messages with the same three fields but
    // different retained unknown tags are not equal.
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(type, other.type)
        && Internal.equals(url, other.url)
        && Internal.equals(scheme, other.scheme);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached superclass field where 0 means not yet computed. A message whose hash
    // really comes out as 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (scheme != null ? scheme.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (url != null) builder.append(", url=").append(url);
    if (scheme != null) builder.append(", scheme=").append(scheme);
    // Each present field adds a leading ", " and replace swaps those first two characters for the
    // class prefix. With only type set, ", type=Action_H5" becomes "Action{type=Action_H5}". With
    // nothing set the builder is empty, replace clamps to length 0, and the result is "Action{}".
    return builder.replace(0, 2, "Action{").append('}').toString();
  }

  private static final class ProtoAdapter_Action extends ProtoAdapter<Action> {
    public ProtoAdapter_Action() {
      super(FieldEncoding.LENGTH_DELIMITED, Action.class);
    }

    @Override
    public Action decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // endMessage must receive the token from beginMessage to close this nested message. nextTag
      // returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // A tag that appears more than once overwrites the builder field, so the last occurrence
        // wins.
        switch (tag) {
          case 1:
            // A number with no ActionType constant makes the enum adapter throw. The raw number is
            // then kept as an unknown varint under tag 1. For example, decoding 7 leaves type as
            // it was, but re-encoding still writes 7.
            try {
              builder.type(ActionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 2:
            builder.url(URL.ADAPTER.decode(reader));
            break;
          case 3:
            builder.scheme(Scheme.ADAPTER.decode(reader));
            break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept rather
            // than dropped.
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
    public void encode(ProtoWriter writer, Action value) throws IOException {
      // Null fields produce no bytes, and the retained unknown bytes follow the known fields.
      ActionType.ADAPTER.encodeWithTag(writer, 1, value.type);
      URL.ADAPTER.encodeWithTag(writer, 2, value.url);
      Scheme.ADAPTER.encodeWithTag(writer, 3, value.scheme);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(Action value) {
      // Must add up to exactly what encode writes, because that size becomes the length prefix
      // when this message is nested in another.
      return ActionType.ADAPTER.encodedSizeWithTag(1, value.type)
          + URL.ADAPTER.encodedSizeWithTag(2, value.url)
          + Scheme.ADAPTER.encodedSizeWithTag(3, value.scheme)
          + value.unknownFields().size();
    }

    @Override
    public Action redact(Action value) {
      // Nested messages are replaced by their own redacted form and unknown bytes are dropped.
      // type is copied unchanged.
      Builder builder = value.newBuilder();
      if (builder.url != null) builder.url = URL.ADAPTER.redact(builder.url);
      if (builder.scheme != null) builder.scheme = Scheme.ADAPTER.redact(builder.scheme);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<Action, Builder> {
    public ActionType type;

    public URL url;

    public Scheme scheme;

    public Builder() {
    }

    public Builder type(ActionType type) {
      this.type = type;
      return this;
    }

    public Builder url(URL url) {
      this.url = url;
      return this;
    }

    public Builder scheme(Scheme scheme) {
      this.scheme = scheme;
      return this;
    }

    @Override
    public Action build() {
      // No field is required, so an empty builder still builds. buildUnknownFields gathers
      // whatever was added through addUnknownField or addUnknownFields.
      return new Action(type, url, scheme, super.buildUnknownFields());
    }
  }
}
