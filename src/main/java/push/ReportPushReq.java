/*
 * Defines a two-field Wire protobuf message: an Integer sceneId under tag 1 and a String apnsId
 * under tag 2, along with preserved unknown-field bytes. The Builder setters and the private
 * adapter's decode fill the same pair of fields and pass them to the three-argument constructor.
 * encodedSize, encode and decode each handle the fields in tag order, and a field added to one of
 * them must be added to all three.
 */
package push;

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
public final class ReportPushReq extends AndroidMessage<ReportPushReq, ReportPushReq.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<ReportPushReq> ADAPTER = new ProtoAdapter_ReportPushReq();

  public static final Parcelable.Creator<ReportPushReq> CREATOR =
      AndroidMessage.newCreator(ADAPTER);

  public static final Integer DEFAULT_SCENEID = 0;

  public static final String DEFAULT_APNSID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer sceneId;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String apnsId;

  public ReportPushReq(Integer sceneId, String apnsId) {
    this(sceneId, apnsId, ByteString.EMPTY);
  }

  public ReportPushReq(Integer sceneId, String apnsId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sceneId = sceneId;
    this.apnsId = apnsId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sceneId = sceneId;
    builder.apnsId = apnsId;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportPushReq)) return false;
    ReportPushReq o = (ReportPushReq) other;
    // Equality requires both fields and the unknown bytes to match, so two messages that differ
    // only in unrecognized tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sceneId, o.sceneId)
        && Internal.equals(apnsId, o.apnsId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sceneId != null ? sceneId.hashCode() : 0);
      // For example, with unknown-field hash u, sceneId 5 and a null apnsId, the cached hash is (u
      // * 37 + 5) * 37 + 0.
      result = result * 37 + (apnsId != null ? apnsId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sceneId != null) builder.append(", sceneId=").append(sceneId);
    if (apnsId != null) builder.append(", apnsId=").append(apnsId);
    // For example, sceneId 3 with a null apnsId builds ", sceneId=3", and the replace turns it
    // into ReportPushReq{sceneId=3}.
    return builder.replace(0, 2, "ReportPushReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportPushReq, Builder> {
    public Integer sceneId;

    public String apnsId;

    public Builder sceneId(Integer sceneId) {
      this.sceneId = sceneId;
      return this;
    }

    public Builder apnsId(String apnsId) {
      this.apnsId = apnsId;
      return this;
    }

    @Override
    public ReportPushReq build() {
      return new ReportPushReq(sceneId, apnsId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportPushReq extends ProtoAdapter<ReportPushReq> {
    public ProtoAdapter_ReportPushReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportPushReq.class);
    }

    @Override
    public int encodedSize(ReportPushReq value) {
      // INT32 encodes negative values as ten-byte varints, so a negative sceneId costs more bytes
      // than a small positive one, and this sum must still match what encode writes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.sceneId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.apnsId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportPushReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sceneId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.apnsId);
      // Unknown-field bytes are appended after the known fields, so a re-encoded message can list
      // its tags in a different order from the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportPushReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sceneId(ProtoAdapter.INT32.decode(reader)); break;
          // Tags may arrive in any order because each case sets only its own builder field, and a
          // repeated tag overwrites the earlier value.
          case 2: builder.apnsId(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReportPushReq redact(ReportPushReq value) {
      Builder builder = value.newBuilder();
      // Both sceneId and apnsId survive redaction; only the unknown fields are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
