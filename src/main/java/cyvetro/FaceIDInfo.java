/*
 * Defines a protobuf message, built on the Wire library, with a url string at tag 1 and a
 * ReviewStatus enum at tag 2. Decoding turns a status number that ReviewStatus cannot map into an
 * unknown field, which keeps status null but saves the number for re-encoding. Other unknown tags
 * are also kept and written after the two known fields. CREATOR sends the encoded bytes through an
 * Android Parcel.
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

import okio.ByteString;

/**
 * A face-verified photo: its url and review status, in the layout of UrlAndStatus
 * (url at tag 1, status at tag 2).
 */
public final class FaceIDInfo extends AndroidMessage<FaceIDInfo, FaceIDInfo.Builder> {
  public static final ProtoAdapter<FaceIDInfo> ADAPTER = new ProtoAdapter_FaceIDInfo();

  public static final Parcelable.Creator<FaceIDInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode applies this value: a missing url stays null.
   */
  public static final String DEFAULT_URL = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String url;

  /**
   * This field is null both when tag 2 is missing and when its number has no ReviewStatus
   * constant. In the second case the number remains in unknownFields.
   */
  @WireField(
      tag = 2,
      adapter = "cyvetro.ReviewStatus#ADAPTER"
  )
  public final ReviewStatus status;

  public FaceIDInfo(String url, ReviewStatus status) {
    this(url, status, ByteString.EMPTY);
  }

  /**
   * No field is required, so both may be null, and the message still encodes.
   */
  public FaceIDInfo(String url, ReviewStatus status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.url = url;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.url = url;
    builder.status = status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FaceIDInfo)) return false;
    FaceIDInfo o = (FaceIDInfo) other;
    // Internal.equals treats two nulls as equal, so two messages that both lack a url still match
    // on that field.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(url, o.url)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0 at its step. For example, url null and status null leave result equal
      // to the unknown bytes' hash times 37 times 37.
      result = result * 37 + (url != null ? url.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Null fields are skipped. For example, url "x" with no status prints "FaceIDInfo{url=x}", and
    // with neither field set it prints "FaceIDInfo{}".
    if (url != null) builder.append(", url=").append(url);
    if (status != null) builder.append(", status=").append(status);
    return builder.replace(0, 2, "FaceIDInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FaceIDInfo, Builder> {
    public String url;

    public ReviewStatus status;

    public Builder() {
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder status(ReviewStatus status) {
      this.status = status;
      return this;
    }

    @Override
    public FaceIDInfo build() {
      return new FaceIDInfo(url, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FaceIDInfo extends ProtoAdapter<FaceIDInfo> {
    public ProtoAdapter_FaceIDInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, FaceIDInfo.class);
    }

    @Override
    public int encodedSize(FaceIDInfo value) {
      // A null field adds no bytes, because encodedSizeWithTag skips nulls in the same way
      // encodeWithTag does below.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          + ReviewStatus.ADAPTER.encodedSizeWithTag(2, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FaceIDInfo value) throws IOException {
      // Fields go out in tag order, 1 then 2, and the unknown bytes always come last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url);
      ReviewStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FaceIDInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.url(ProtoAdapter.STRING.decode(reader)); break;
          // This catch is what keeps an unmapped status from failing the whole decode. The raw
          // number is stored back under tag 2 as a VARINT unknown field, so encode writes it out
          // again after url.
          case 2: {
            try {
              builder.status(ReviewStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any tag other than 1 or 2 is read by its own wire type and kept under its number.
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
    public FaceIDInfo redact(FaceIDInfo value) {
      Builder builder = value.newBuilder();
      // url and status survive redaction; only the unknown fields are dropped, including any saved
      // unmapped status number.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
