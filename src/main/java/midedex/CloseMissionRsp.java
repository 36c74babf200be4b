/*
 * A Wire protobuf message that holds one optional Integer, palceholder, encoded as INT32 at tag 1.
 * As with the other messages, the Builder gathers the field and unknown fields for the
 * constructor, and ADAPTER encodes and decodes through that Builder. CREATOR wraps ADAPTER for
 * Android Parcel use, and newBuilder lets redact rebuild a copy.
 */
package midedex;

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
public final class CloseMissionRsp extends AndroidMessage<CloseMissionRsp, CloseMissionRsp.Builder> {
  /**
   * ADAPTER must be declared before CREATOR, which reads it during static initialisation.
   */
  public static final ProtoAdapter<CloseMissionRsp> ADAPTER = new ProtoAdapter_CloseMissionRsp();

  public static final Parcelable.Creator<CloseMissionRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * No code here applies this default, so an unset palceholder stays null rather than 0.
   */
  public static final Integer DEFAULT_PALCEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer palceholder;

  public CloseMissionRsp(Integer palceholder) {
    this(palceholder, ByteString.EMPTY);
  }

  public CloseMissionRsp(Integer palceholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.palceholder = palceholder;
  }

  public CloseMissionRsp.Builder newBuilder() {
    CloseMissionRsp.Builder builder = new CloseMissionRsp.Builder();
    builder.palceholder = this.palceholder;
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof CloseMissionRsp)) {
      return false;
    } else {
      CloseMissionRsp o = (CloseMissionRsp)other;
      // A null palceholder and an explicit 0 compare unequal, because Internal.equals compares the
      // boxed values.
      return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.palceholder, o.palceholder);
    }
  }

  public int hashCode() {
    // A cached hash of 0 counts as not computed, so that value is recomputed on each call.
    int result = this.hashCode;
    if (result == 0) {
      result = this.unknownFields().hashCode() * 37;
      result = result + (this.palceholder != null ? this.palceholder.hashCode() : 0);
      this.hashCode = result;
    }

    return result;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (this.palceholder != null) {
      builder.append(", palceholder=");
      builder.append(this.palceholder);
    }

    // The first ", " is overwritten by the prefix. For example, palceholder 7 yields
    // "CloseMissionRsp{palceholder=7}".
    return builder.replace(0, 2, "CloseMissionRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_CloseMissionRsp extends ProtoAdapter<CloseMissionRsp> {
    public ProtoAdapter_CloseMissionRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CloseMissionRsp.class);
    }

    public int encodedSize(CloseMissionRsp value) {
      // palceholder 5 takes one key byte and a one-byte varint, 2 in all. A negative INT32 such as
      // -1 is sign-extended to a 10-byte varint, giving 11. A null value contributes 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.palceholder) + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, CloseMissionRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.palceholder);
      writer.writeBytes(value.unknownFields());
    }

    public CloseMissionRsp decode(ProtoReader reader) throws IOException {
      CloseMissionRsp.Builder builder = new CloseMissionRsp.Builder();
      long token = reader.beginMessage();

      while(true) {
        int tag;
        FieldEncoding fieldEncoding;
        while((tag = reader.nextTag()) != -1) {
          if (tag != 1) {
            fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 are read raw by their wire encoding and kept, so they are
            // re-emitted on encode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          } else {
            // If tag 1 appears more than once, the last value read is kept.
            builder.palceholder(ProtoAdapter.INT32.decode(reader));
          }
        }

        reader.endMessage(token);
        return builder.build();
      }
    }

    public CloseMissionRsp redact(CloseMissionRsp value) {
      CloseMissionRsp.Builder builder = value.newBuilder();
      // This drops the unknown fields and keeps palceholder.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CloseMissionRsp, CloseMissionRsp.Builder> {
    public Integer palceholder;

    public Builder() {
    }

    public CloseMissionRsp.Builder palceholder(Integer palceholder) {
      this.palceholder = palceholder;
      return this;
    }

    public CloseMissionRsp build() {
      return new CloseMissionRsp(this.palceholder, super.buildUnknownFields());
    }
  }
}
