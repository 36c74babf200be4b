/*
 * Holds a content string, a repeated list of UrlAndStatus messages and a ReviewStatus, and
 * converts it to and from protobuf wire format through ADAPTER. The Builder gathers values,
 * build() freezes the list into an immutable copy, and newBuilder() returns a mutable copy for
 * edits. Decoding fills a Builder per tag, runs a full nested UrlAndStatus decode for each tag-2
 * entry, and keeps unrecognised tags and status numbers as unknown fields that encode() writes
 * after the known ones.
 */
package cyvetro;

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
public final class DescriptionInfo extends AndroidMessage<DescriptionInfo, DescriptionInfo.Builder> {
  public static final ProtoAdapter<DescriptionInfo> ADAPTER = new ProtoAdapter_DescriptionInfo();

  public static final Parcelable.Creator<DescriptionInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final String DEFAULT_CONTENT = "";

  /**
   * Not applied by the constructors or the Builder; an unset status stays null and tag 3 is then
   * not written.
   */
  public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  @WireField(
      tag = 2,
      adapter = "cyvetro.UrlAndStatus#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<UrlAndStatus> Urls;

  @WireField(
      tag = 3,
      adapter = "cyvetro.ReviewStatus#ADAPTER"
  )
  public final ReviewStatus status;

  public DescriptionInfo(String content, List<UrlAndStatus> Urls, ReviewStatus status) {
    this(content, Urls, status, ByteString.EMPTY);
  }

  public DescriptionInfo(String content, List<UrlAndStatus> Urls, ReviewStatus status,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.content = content;
    // Rejects a null list and copies it, so the message cannot be changed through the caller's
    // list afterwards.
    this.Urls = Internal.immutableCopyOf("Urls", Urls);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.content = content;
    builder.Urls = Internal.copyOf("Urls", Urls);
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DescriptionInfo)) return false;
    DescriptionInfo o = (DescriptionInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(content, o.content)
        && Urls.equals(o.Urls)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // Cached in the base-class field; computed once from the unknown fields, then content, Urls
    // and status, multiplying by 37 before each step, with a null field counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + Urls.hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (content != null) builder.append(", content=").append(content);
    if (!Urls.isEmpty()) builder.append(", Urls=").append(Urls);
    if (status != null) builder.append(", status=").append(status);
    // e.g. content "hi", empty Urls and status Unreview build ", content=hi, status=Unreview",
    // whose leading ", " becomes the header: "DescriptionInfo{content=hi, status=Unreview}".
    return builder.replace(0, 2, "DescriptionInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DescriptionInfo, Builder> {
    public String content;

    public List<UrlAndStatus> Urls;

    public ReviewStatus status;

    public Builder() {
      Urls = Internal.newMutableList();
    }

    /**
     * Keeps the caller's list itself after a null-element check, so changes to it still show up
     * until build() copies it.
     */
    public Builder Urls(List<UrlAndStatus> Urls) {
      Internal.checkElementsNotNull(Urls);
      this.Urls = Urls;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder status(ReviewStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public DescriptionInfo build() {
      return new DescriptionInfo(content, Urls, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DescriptionInfo extends ProtoAdapter<DescriptionInfo> {
    public ProtoAdapter_DescriptionInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, DescriptionInfo.class);
    }

    @Override
    public int encodedSize(DescriptionInfo value) {
      // Each UrlAndStatus entry counts its tag, its length prefix and its own encoded size; null
      // content or status add nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.content)
          + UrlAndStatus.ADAPTER.asRepeated().encodedSizeWithTag(2, value.Urls)
          + ReviewStatus.ADAPTER.encodedSizeWithTag(3, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DescriptionInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content);
      UrlAndStatus.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.Urls);
      ReviewStatus.ADAPTER.encodeWithTag(writer, 3, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DescriptionInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          // Each occurrence is one complete nested UrlAndStatus, appended in wire order.
          case 2: builder.Urls.add(UrlAndStatus.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.status(ReviewStatus.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An unknown ReviewStatus number keeps status unset and is stored as a varint
              // unknown field, so it survives re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are read in their own wire encoding and kept verbatim.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DescriptionInfo redact(DescriptionInfo value) {
      Builder builder = value.newBuilder();
      // Replaces each entry in the builder's copy with its redacted form, so the original
      // message's list is left as it was; content and status are kept.
      Internal.redactElements(builder.Urls, UrlAndStatus.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
