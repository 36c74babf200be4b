/*
 * Holds a pattern, a content string, an email address, a list of URLs and a review status as
 * protobuf fields 1 to 5, and can be sent through Android parcels. Construction stores an
 * unmodifiable copy of the URL list, while the Builder stages fields for decode and newBuilder.
 * Both enum fields keep numbers they do not recognise as unknown varint fields instead of failing.
 * Redaction removes only unknown fields.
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
public final class CheckInfo extends AndroidMessage<CheckInfo, CheckInfo.Builder> {
  /**
   * Declared before CREATOR because static fields initialise in textual order, and newCreator
   * needs a non-null adapter.
   */
  public static final ProtoAdapter<CheckInfo> ADAPTER = new ProtoAdapter_CheckInfo();

  public static final Parcelable.Creator<CheckInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode never apply these defaults. Absent enum and string fields stay
   * null.
   */
  public static final CheckPattern DEFAULT_PATTERN = CheckPattern.Hold;

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_EMAILADDRESS = "";

  public static final ReviewStatus DEFAULT_STATUS = ReviewStatus.Unreview;

  @WireField(
      tag = 1,
      adapter = "cyvetro.CheckPattern#ADAPTER"
  )
  public final CheckPattern pattern;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String emailAddress;

  /**
   * Every tag-4 record adds one URL, keeping both order and duplicates.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> urls;

  @WireField(
      tag = 5,
      adapter = "cyvetro.ReviewStatus#ADAPTER"
  )
  public final ReviewStatus status;

  public CheckInfo(CheckPattern pattern, String content, String emailAddress, List<String> urls,
      ReviewStatus status) {
    this(pattern, content, emailAddress, urls, status, ByteString.EMPTY);
  }

  public CheckInfo(CheckPattern pattern, String content, String emailAddress, List<String> urls,
      ReviewStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pattern = pattern;
    this.content = content;
    this.emailAddress = emailAddress;
    // After this copy urls is never null, which is why the methods below use it without null
    // checks.
    this.urls = Internal.immutableCopyOf("urls", urls);
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.pattern = pattern;
    builder.content = content;
    builder.emailAddress = emailAddress;
    builder.urls = Internal.copyOf("urls", urls);
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckInfo)) return false;
    CheckInfo o = (CheckInfo) other;
    // Unknown fields take part in equality. The URL lists are compared element by element, in
    // order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pattern, o.pattern)
        && Internal.equals(content, o.content)
        && Internal.equals(emailAddress, o.emailAddress)
        && urls.equals(o.urls)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pattern != null ? pattern.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (emailAddress != null ? emailAddress.hashCode() : 0);
      // No null check is needed because the constructor always stores a list.
      result = result * 37 + urls.hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pattern != null) builder.append(", pattern=").append(pattern);
    if (content != null) builder.append(", content=").append(content);
    if (emailAddress != null) builder.append(", emailAddress=").append(emailAddress);
    // An empty URL list is left out, just like null fields. With every field absent the output is
    // CheckInfo{}.
    if (!urls.isEmpty()) builder.append(", urls=").append(urls);
    if (status != null) builder.append(", status=").append(status);
    return builder.replace(0, 2, "CheckInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckInfo, Builder> {
    public CheckPattern pattern;

    public String content;

    public String emailAddress;

    public List<String> urls;

    public ReviewStatus status;

    public Builder() {
      // Starts as an empty mutable list, so decode can append URLs to it directly.
      urls = Internal.newMutableList();
    }

    public Builder pattern(CheckPattern pattern) {
      this.pattern = pattern;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder emailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
      return this;
    }

    public Builder urls(List<String> urls) {
      // Rejects null elements. The caller's list is kept by reference until build copies it.
      Internal.checkElementsNotNull(urls);
      this.urls = urls;
      return this;
    }

    public Builder status(ReviewStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public CheckInfo build() {
      return new CheckInfo(pattern, content, emailAddress, urls, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckInfo extends ProtoAdapter<CheckInfo> {
    public ProtoAdapter_CheckInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckInfo.class);
    }

    @Override
    public int encodedSize(CheckInfo value) {
      // Must match encode exactly, because the enclosing length prefix comes from this value. Each
      // URL adds its own tag and length prefix, and null fields add nothing.
      return CheckPattern.ADAPTER.encodedSizeWithTag(1, value.pattern)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.emailAddress)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.urls)
          + ReviewStatus.ADAPTER.encodedSizeWithTag(5, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckInfo value) throws IOException {
      CheckPattern.ADAPTER.encodeWithTag(writer, 1, value.pattern);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.emailAddress);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.urls);
      ReviewStatus.ADAPTER.encodeWithTag(writer, 5, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // An unrecognised pattern number, such as 3, is kept as an unknown varint under tag
              // 1 rather than dropped.
              builder.pattern(CheckPattern.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.emailAddress(ProtoAdapter.STRING.decode(reader)); break;
          // Strings cannot be packed, so each URL arrives as its own tag-4 record and is appended.
          case 4: builder.urls.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: {
            try {
              builder.status(ReviewStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling as tag 1: an unrecognised status number is kept as an unknown varint
              // under tag 5.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public CheckInfo redact(CheckInfo value) {
      // The content, email address and URLs are all kept. Only the unknown fields are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
