/*
 * Defines a Wire protobuf response for Android whose only declared content is an optional int32 at
 * tag 1, alongside any unknown field bytes. Messages are immutable: newBuilder() copies both parts
 * into a Builder, and build() makes a new instance. The nested adapter decodes tag 1 as INT32 and
 * keeps any other tag as unknown bytes, and encode() writes the int32 first and then those bytes,
 * so equals, hashCode and the encoded form all depend on both.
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
public final class ExitStrangerMatchListRsp extends AndroidMessage<ExitStrangerMatchListRsp, ExitStrangerMatchListRsp.Builder> {
  private static final long serialVersionUID = 0L;
  public static final ProtoAdapter<ExitStrangerMatchListRsp> ADAPTER = new ProtoAdapter_ExitStrangerMatchListRsp();
  public static final Parcelable.Creator<ExitStrangerMatchListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  /**
   * Null means tag 1 was absent or never set. The constructor and build() store null as given and
   * do not replace it with 0.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public ExitStrangerMatchListRsp(Integer placeholder) {
    this(placeholder, ByteString.EMPTY);
  }

  public ExitStrangerMatchListRsp(Integer placeholder, ByteString unknownFields) {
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
    if (!(other instanceof ExitStrangerMatchListRsp)) return false;
    ExitStrangerMatchListRsp o = (ExitStrangerMatchListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // With no cached value, the hash starts from the unknown bytes' hash, multiplies it by 37 and
    // adds the Integer hash (its value) or 0 for null. A result of 0 is recomputed on later calls.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only null is skipped, so a placeholder of 0 still prints, giving
    // "ExitStrangerMatchListRsp{placeholder=0}".
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    return builder.replace(0, 2, "ExitStrangerMatchListRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_ExitStrangerMatchListRsp extends ProtoAdapter<ExitStrangerMatchListRsp> {
    public ProtoAdapter_ExitStrangerMatchListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, ExitStrangerMatchListRsp.class);
    }

    @Override
    public int encodedSize(ExitStrangerMatchListRsp value) {
      // 300 takes 3 bytes: key byte 8 plus the varint bytes 0xAC 0x02. A negative int32 is
      // sign-extended to a 10-byte varint, so -1 costs 11.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExitStrangerMatchListRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExitStrangerMatchListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the setter overwrites the earlier value, so the last
          // one read is kept.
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
    public ExitStrangerMatchListRsp redact(ExitStrangerMatchListRsp value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped, and placeholder keeps its value.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ExitStrangerMatchListRsp, Builder> {
    public Integer placeholder;

    public Builder() {
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public ExitStrangerMatchListRsp build() {
      return new ExitStrangerMatchListRsp(placeholder, super.buildUnknownFields());
    }
  }
}
