/*
 * Holds a response whose only field is an optional 32-bit integer named placeholder, as an
 * immutable Wire protobuf message that can be put into Android Parcels. The nested adapter encodes
 * the integer as field 1 followed by the retained unknown bytes. It decodes into a Builder, whose
 * build() produces the message. equals, hashCode and toString are all based on placeholder and the
 * unknown bytes.
 */
package trpc.qingliao.qingliao_meet;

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
public final class DeleteMeetRecordRsp extends AndroidMessage<DeleteMeetRecordRsp, DeleteMeetRecordRsp.Builder> {
  public static final ProtoAdapter<DeleteMeetRecordRsp> ADAPTER = new ProtoAdapter_DeleteMeetRecordRsp();

  public static final Parcelable.Creator<DeleteMeetRecordRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class uses this constant. A Builder left untouched builds a message with
   * placeholder null, and decoding input without tag 1 also gives null.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public DeleteMeetRecordRsp(Integer placeholder) {
    this(placeholder, ByteString.EMPTY);
  }

  public DeleteMeetRecordRsp(Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteMeetRecordRsp)) return false;
    DeleteMeetRecordRsp o = (DeleteMeetRecordRsp) other;
    // Internal.equals treats two nulls as equal, so two responses without a placeholder compare
    // equal when neither has unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Integer.hashCode is the integer's own value, so nearby placeholders give nearby hashes
      // when the unknown bytes match.
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    return builder.replace(0, 2, "DeleteMeetRecordRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteMeetRecordRsp, Builder> {
    public Integer placeholder;

    public Builder() {
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public DeleteMeetRecordRsp build() {
      return new DeleteMeetRecordRsp(placeholder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteMeetRecordRsp extends ProtoAdapter<DeleteMeetRecordRsp> {
    public ProtoAdapter_DeleteMeetRecordRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteMeetRecordRsp.class);
    }

    @Override
    public int encodedSize(DeleteMeetRecordRsp value) {
      // INT32 is a varint. Placeholder 5 takes 2 bytes with its key, a negative value is
      // sign-extended to 10 bytes plus the key, and null takes none.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteMeetRecordRsp value) throws IOException {
      // A zero is still written because only null is skipped, so 0 and an absent field stay
      // distinguishable after a round trip.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteMeetRecordRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If field 1 arrives more than once, the last value wins.
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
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
    public DeleteMeetRecordRsp redact(DeleteMeetRecordRsp value) {
      // The placeholder value survives; only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
