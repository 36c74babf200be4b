/*
 * Carries a text string together with a list of LinkInfo entries as an immutable protocol buffer
 * value. The nested Builder collects text and link_info, build() freezes them, and newBuilder()
 * reopens an instance for edits. ProtoAdapter_IMLinkElem encodes text as tag 1 and each LinkInfo
 * as its own tag 2 record through LinkInfo.ADAPTER, and it keeps unrecognised tags as unknown
 * fields.
 */
package im;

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
import java.util.List;

import okio.ByteString;
public final class IMLinkElem extends AndroidMessage<IMLinkElem, IMLinkElem.Builder> {
  /**
   * Static fields initialise in source order, so ADAPTER must stay above CREATOR, which is built
   * from it.
   */
  public static final ProtoAdapter<IMLinkElem> ADAPTER = new ProtoAdapter_IMLinkElem();

  public static final Parcelable.Creator<IMLinkElem> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The empty-string default is not applied by build(), so text left unset stays null rather than
   * "".
   */
  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @WireField(
      tag = 2,
      adapter = "im.LinkInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LinkInfo> link_info;

  public IMLinkElem(String text, List<LinkInfo> link_info) {
    this(text, link_info, ByteString.EMPTY);
  }

  public IMLinkElem(String text, List<LinkInfo> link_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text = text;
    // Takes a read-only copy, so changes to the builder's list after build() do not reach this
    // message.
    this.link_info = Internal.immutableCopyOf("link_info", link_info);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.text = text;
    // Gives the builder its own mutable copy to add to or replace.
    builder.link_info = Internal.copyOf("link_info", link_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMLinkElem)) return false;
    IMLinkElem o = (IMLinkElem) other;
    // Unknown fields count in equality. List comparison is ordered, so entries a and b in the
    // order a, b differ from b, a.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(text, o.text)
        && link_info.equals(o.link_info);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed, so a true hash of 0
    // is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + link_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (text != null) builder.append(", text=").append(text);
    if (!link_info.isEmpty()) builder.append(", link_info=").append(link_info);
    // An empty but non-null text still prints, giving IMLinkElem{text=}. A null text with an empty
    // list gives IMLinkElem{}.
    return builder.replace(0, 2, "IMLinkElem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMLinkElem, Builder> {
    public String text;

    public List<LinkInfo> link_info;

    public Builder() {
      // The list starts empty and mutable, so decode can append tag 2 entries directly.
      link_info = Internal.newMutableList();
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder link_info(List<LinkInfo> link_info) {
      // Rejects null elements. It keeps the caller's list itself, and the constructor copies it
      // when build() runs.
      Internal.checkElementsNotNull(link_info);
      this.link_info = link_info;
      return this;
    }

    @Override
    public IMLinkElem build() {
      return new IMLinkElem(text, link_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMLinkElem extends ProtoAdapter<IMLinkElem> {
    public ProtoAdapter_IMLinkElem() {
      super(FieldEncoding.LENGTH_DELIMITED, IMLinkElem.class);
    }

    @Override
    public int encodedSize(IMLinkElem value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          + LinkInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.link_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IMLinkElem value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
      LinkInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.link_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IMLinkElem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      final long token = reader.beginMessage();
      // Each tag 2 appends one LinkInfo in arrival order, while a repeated tag 1 replaces the
      // earlier text.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.text(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.link_info.add(LinkInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public IMLinkElem redact(IMLinkElem value) {
      Builder builder = value.newBuilder();
      // Redacts each LinkInfo through its own adapter and drops unknown fields. The text is kept
      // unchanged.
      Internal.redactElements(builder.link_info, LinkInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
