/*
 * Carries a request as an immutable protobuf message for the Wire runtime: a user id (field 1), a
 * time length (field 2) and a PunishReason (field 3), with Android parceling through the same
 * adapter. Callers fill the nested Builder and call build, and decode does the same from bytes.
 * Encode writes fields 1 to 3 in order, then any unknown fields. Any of the three fields may be
 * null, meaning absent.
 */
package lornetec;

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
public final class ForbidUserLoginReq extends AndroidMessage<ForbidUserLoginReq, ForbidUserLoginReq.Builder> {
  public static final ProtoAdapter<ForbidUserLoginReq> ADAPTER = new ProtoAdapter_ForbidUserLoginReq();

  public static final Parcelable.Creator<ForbidUserLoginReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These DEFAULT_ values are not applied anywhere shown, so an absent uid or timeLength stays
   * null.
   */
  public static final String DEFAULT_UID = "";

  public static final Integer DEFAULT_TIMELENGTH = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OPTIONAL
  )

  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OPTIONAL
  )

  public final Integer timeLength;

  @WireField(
      tag = 3,
      adapter = "lornetec.PunishReason#ADAPTER"
  )
  public final PunishReason reason;

  public ForbidUserLoginReq(String uid, Integer timeLength, PunishReason reason) {
    this(uid, timeLength, reason, ByteString.EMPTY);
  }

  public ForbidUserLoginReq(String uid, Integer timeLength, PunishReason reason,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.timeLength = timeLength;
    this.reason = reason;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.timeLength = timeLength;
    builder.reason = reason;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ForbidUserLoginReq)) return false;
    ForbidUserLoginReq o = (ForbidUserLoginReq) other;
    // Equality covers all three fields and the unknown-field bytes. Two requests that differ only
    // in an unknown field are therefore not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(timeLength, o.timeLength)
        && Internal.equals(reason, o.reason);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      // Each field is added to a running total that is multiplied by 37, and a null field adds 0.
      // The result is cached in the inherited hashCode field and is recomputed only while it is 0.
      result = result * 37 + (timeLength != null ? timeLength.hashCode() : 0);
      result = result * 37 + (reason != null ? reason.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (timeLength != null) builder.append(", timeLength=").append(timeLength);
    if (reason != null) builder.append(", reason=").append(reason);
    // Only non-null fields appear, so uid "u1" with the other fields null gives
    // "ForbidUserLoginReq{uid=u1}".
    return builder.replace(0, 2, "ForbidUserLoginReq{").append('}').toString();
  }

  private static final class ProtoAdapter_ForbidUserLoginReq extends ProtoAdapter<ForbidUserLoginReq> {
    ProtoAdapter_ForbidUserLoginReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ForbidUserLoginReq.class);
    }

    @Override
    public int encodedSize(ForbidUserLoginReq value) {
      // Sums the same parts that encode writes. For example, timeLength 300 costs one key byte
      // plus two varint bytes, 3 in all, while a null field costs nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.timeLength)
          + PunishReason.ADAPTER.encodedSizeWithTag(3, value.reason)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ForbidUserLoginReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.timeLength);
      PunishReason.ADAPTER.encodeWithTag(writer, 3, value.reason);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ForbidUserLoginReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Fields may arrive in any order or repeat. Each case overwrites the builder field, so a
      // repeated tag keeps its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.timeLength(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.reason(PunishReason.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are stored raw with their wire encoding, and encode writes them back.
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
    public ForbidUserLoginReq redact(ForbidUserLoginReq value) {
      Builder builder = value.newBuilder();
      // reason goes through its own adapter's redact, while uid and timeLength are kept unchanged
      // and unknown fields are dropped.
      if (builder.reason != null) builder.reason = PunishReason.ADAPTER.redact(builder.reason);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ForbidUserLoginReq, Builder> {
    public String uid;

    public Integer timeLength;

    public PunishReason reason;

    public Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * Any Integer is accepted, including negatives, which INT32 writes as a ten-byte varint.
     */
    public Builder timeLength(Integer timeLength) {
      this.timeLength = timeLength;
      return this;
    }

    public Builder reason(PunishReason reason) {
      this.reason = reason;
      return this;
    }

    @Override
    public ForbidUserLoginReq build() {
      // No field is required here, so build succeeds even when all of them are null.
      return new ForbidUserLoginReq(uid, timeLength, reason, super.buildUnknownFields());
    }
  }
}
