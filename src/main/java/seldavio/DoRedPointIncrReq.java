/*
 * Defines an immutable protobuf message with two optional fields: num, an INT32 on tag 1, and
 * receiverId, a string on tag 2. It also keeps any unknown fields met while decoding. ADAPTER
 * encodes the message and decodes it by filling the nested Builder, then calling build().
 * newBuilder() copies a message back into a Builder, and CREATOR moves it through an Android
 * Parcel with the same ADAPTER.
 */
package seldavio;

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

public final class DoRedPointIncrReq extends AndroidMessage<DoRedPointIncrReq, DoRedPointIncrReq.Builder> {
  public static final ProtoAdapter<DoRedPointIncrReq> ADAPTER = new ProtoAdapter_DoRedPointIncrReq();

  public static final Parcelable.Creator<DoRedPointIncrReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Exposed for callers only; the constructor and build() leave an unset num or receiverId as
   * null, and encoding then skips it.
   */
  public static final Integer DEFAULT_NUM = 0;

  public static final String DEFAULT_RECEIVERID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer num;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String receiverId;

  public DoRedPointIncrReq(Integer num, String receiverId) {
    this(num, receiverId, ByteString.EMPTY);
  }

  /**
   * The three-argument form is what build() uses to pass on unknown bytes; the two-argument form
   * supplies an empty ByteString.
   */
  public DoRedPointIncrReq(Integer num, String receiverId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.num = num;
    this.receiverId = receiverId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.num = num;
    builder.receiverId = receiverId;
    // Copies the unknown bytes into the builder, so they are written again after build().
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoRedPointIncrReq)) return false;
    DoRedPointIncrReq o = (DoRedPointIncrReq) other;
    // Equality covers unknown bytes too, not only num and receiverId.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(num, o.num)
        && Internal.equals(receiverId, o.receiverId);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; 0 counts as not yet computed, so a true
    // hash of 0 is recomputed every time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (num != null ? num.hashCode() : 0);
      result = result * 37 + (receiverId != null ? receiverId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (num != null) builder.append(", num=").append(num);
    if (receiverId != null) builder.append(", receiverId=").append(receiverId);
    // Each part starts with ", ", and the replace turns the first one into the prefix: num 3 and
    // receiverId "r1" give DoRedPointIncrReq{num=3, receiverId=r1}.
    return builder.replace(0, 2, "DoRedPointIncrReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoRedPointIncrReq, Builder> {
    public Integer num;

    public String receiverId;

    public Builder() {
    }

    public Builder num(Integer num) {
      this.num = num;
      return this;
    }

    public Builder receiverId(String receiverId) {
      this.receiverId = receiverId;
      return this;
    }

    @Override
    public DoRedPointIncrReq build() {
      // super.buildUnknownFields() supplies whatever unknown fields were added to this builder.
      return new DoRedPointIncrReq(num, receiverId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoRedPointIncrReq extends ProtoAdapter<DoRedPointIncrReq> {
    public ProtoAdapter_DoRedPointIncrReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoRedPointIncrReq.class);
    }

    @Override
    public int encodedSize(DoRedPointIncrReq value) {
      // Has to equal the size of what encode writes; null fields count as 0.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.num)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.receiverId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoRedPointIncrReq value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.num);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.receiverId);
      // Unknown bytes follow the known fields, so tags this class can't read are written back
      // rather than lost.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoRedPointIncrReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag returns -1; when tag 1 or 2 repeats, the later value overwrites
      // the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.num(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.receiverId(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is decoded raw by its wire type and kept as an unknown field.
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
    public DoRedPointIncrReq redact(DoRedPointIncrReq value) {
      // Redaction keeps num and receiverId and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
