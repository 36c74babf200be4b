/*
 * Holds an immutable protobuf message for audio made of a nested IMPBFileElem (tag 1) and a uint64
 * duration (tag 2), together with any unrecognized wire fields. Values come from Builder, or from
 * newBuilder() on an existing value. The private adapter behind ADAPTER, which CREATOR also uses
 * for Android Parcels, decodes into a Builder. It encodes both tags and then the unknown bytes in
 * a fixed order that encodedSize mirrors.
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

import okio.ByteString;
public final class IMPBAudioElem extends AndroidMessage<IMPBAudioElem, IMPBAudioElem.Builder> {
  public static final ProtoAdapter<IMPBAudioElem> ADAPTER = new ProtoAdapter_IMPBAudioElem();

  public static final Parcelable.Creator<IMPBAudioElem> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied automatically, so a duration that was never set stays null and is omitted on
   * encode.
   */
  public static final Long DEFAULT_DURATION = 0L;

  @WireField(
      tag = 1,
      adapter = "im.IMPBFileElem#ADAPTER"
  )
  public final IMPBFileElem file_elem;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long duration;

  public IMPBAudioElem(IMPBFileElem file_elem, Long duration) {
    this(file_elem, duration, ByteString.EMPTY);
  }

  public IMPBAudioElem(IMPBFileElem file_elem, Long duration, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.file_elem = file_elem;
    this.duration = duration;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.file_elem = file_elem;
    builder.duration = duration;
    // Copying unknown fields lets a value rebuilt from newBuilder() keep wire data this class does
    // not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMPBAudioElem)) return false;
    IMPBAudioElem o = (IMPBAudioElem) other;
    // Unknown fields count toward equality, so differing unrecognized bytes make two values
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(file_elem, o.file_elem)
        && Internal.equals(duration, o.duration);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed. With U as the
    // unknown-fields hash and only duration 5 set, the result is (U*37+0)*37+5, because
    // Long.hashCode(5) is 5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (file_elem != null ? file_elem.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (file_elem != null) builder.append(", file_elem=").append(file_elem);
    if (duration != null) builder.append(", duration=").append(duration);
    // Drops the leading ", " of the first part. With only duration 5 set the result is
    // IMPBAudioElem{duration=5}, and with nothing set it is IMPBAudioElem{}.
    return builder.replace(0, 2, "IMPBAudioElem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMPBAudioElem, Builder> {
    public IMPBFileElem file_elem;

    public Long duration;

    public Builder() {
    }

    public Builder file_elem(IMPBFileElem file_elem) {
      this.file_elem = file_elem;
      return this;
    }

    public Builder duration(Long duration) {
      this.duration = duration;
      return this;
    }

    @Override
    public IMPBAudioElem build() {
      return new IMPBAudioElem(file_elem, duration, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMPBAudioElem extends ProtoAdapter<IMPBAudioElem> {
    public ProtoAdapter_IMPBAudioElem() {
      super(FieldEncoding.LENGTH_DELIMITED, IMPBAudioElem.class);
    }

    @Override
    public IMPBAudioElem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.file_elem(IMPBFileElem.ADAPTER.decode(reader)); break;
          // UINT64 is read into a Java Long, so wire values at or above 2^63 appear negative.
          case 2: builder.duration(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unknown tags are kept with their raw encoding so that encode writes them back after
            // the known fields.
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
    public void encode(ProtoWriter writer, IMPBAudioElem value) throws IOException {
      IMPBFileElem.ADAPTER.encodeWithTag(writer, 1, value.file_elem);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.duration);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(IMPBAudioElem value) {
      // Must match encode exactly, because the total becomes the length prefix when this message
      // is nested in another.
      return IMPBFileElem.ADAPTER.encodedSizeWithTag(1, value.file_elem)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.duration)
          + value.unknownFields().size();
    }

    @Override
    public IMPBAudioElem redact(IMPBAudioElem value) {
      Builder builder = value.newBuilder();
      // Redacts the nested file element and drops unknown fields, while duration is kept as it is.
      if (builder.file_elem != null) builder.file_elem = IMPBFileElem.ADAPTER.redact(builder.file_elem);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
