/*
 * Carries one optional boolean answer as a Wire protobuf message for Android, and the Parcelable
 * CREATOR is built from the same ADAPTER that handles the wire format. Instances are immutable, so
 * a change goes through newBuilder(), which copies the field and the unknown bytes into a Builder,
 * and then Builder.build(). The nested adapter reads tag 1 as a bool and keeps any other tag as
 * raw unknown fields, and encode() writes those after the bool, so fields this class does not
 * declare survive a decode and re-encode.
 */
package galrotra;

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
public final class DoesUserHaveLocationInfoRsp extends AndroidMessage<DoesUserHaveLocationInfoRsp, DoesUserHaveLocationInfoRsp.Builder> {
  private static final long serialVersionUID = 0L;
  public static final ProtoAdapter<DoesUserHaveLocationInfoRsp> ADAPTER = new ProtoAdapter_DoesUserHaveLocationInfoRsp();
  public static final Parcelable.Creator<DoesUserHaveLocationInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
  public static final Boolean DEFAULT_HASLOCATIONINFO = false;

  /**
   * Null means the field is absent: decode() leaves it null when tag 1 never appears, and Wire
   * writes no bytes for a null value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasLocationInfo;

  public DoesUserHaveLocationInfoRsp(Boolean hasLocationInfo) {
    this(hasLocationInfo, ByteString.EMPTY);
  }

  public DoesUserHaveLocationInfoRsp(Boolean hasLocationInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.hasLocationInfo = hasLocationInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.hasLocationInfo = hasLocationInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoesUserHaveLocationInfoRsp)) return false;
    DoesUserHaveLocationInfoRsp o = (DoesUserHaveLocationInfoRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(hasLocationInfo, o.hasLocationInfo);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field held by the Message base, and 0 counts as not yet computed, so a
    // message whose real hash is 0 is recomputed on each call, giving the same result because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (hasLocationInfo != null ? hasLocationInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (hasLocationInfo != null) builder.append(", hasLocationInfo=").append(hasLocationInfo);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // with the class name turns ", hasLocationInfo=true" into
    // "DoesUserHaveLocationInfoRsp{hasLocationInfo=true}". With a null field, the replace on an
    // empty builder only inserts the name.
    return builder.replace(0, 2, "DoesUserHaveLocationInfoRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_DoesUserHaveLocationInfoRsp extends ProtoAdapter<DoesUserHaveLocationInfoRsp> {
    public ProtoAdapter_DoesUserHaveLocationInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoesUserHaveLocationInfoRsp.class);
    }

    @Override
    public int encodedSize(DoesUserHaveLocationInfoRsp value) {
      // For true, the key byte for field 1 as a varint (1 << 3 | 0 = 8) plus one value byte gives
      // 2. A null field adds 0, so with no unknown bytes the message encodes to 0 bytes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.hasLocationInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoesUserHaveLocationInfoRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.hasLocationInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoesUserHaveLocationInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.hasLocationInfo(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Each unknown tag is read by its wire type and stored in the builder, so build()
            // keeps it in unknownFields instead of dropping it.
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
    public DoesUserHaveLocationInfoRsp redact(DoesUserHaveLocationInfoRsp value) {
      // Redaction here only strips unknown fields, and hasLocationInfo is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DoesUserHaveLocationInfoRsp, Builder> {
    public Boolean hasLocationInfo;

    public Builder() {
    }

    public Builder hasLocationInfo(Boolean hasLocationInfo) {
      this.hasLocationInfo = hasLocationInfo;
      return this;
    }

    @Override
    public DoesUserHaveLocationInfoRsp build() {
      return new DoesUserHaveLocationInfoRsp(hasLocationInfo, super.buildUnknownFields());
    }
  }
}
