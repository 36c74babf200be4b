/*
 * Holds an immutable request made of two optional strings, a target id and a text, and converts it
 * to and from protobuf bytes through the shared ADAPTER, which the Parcelable CREATOR also uses.
 * To change a value, call newBuilder, which copies the fields and the unknown bytes into a mutable
 * Builder, then call build to get a new instance. Decoding reads tags 1 and 2 into a Builder and
 * keeps every other tag as an unknown field. Encode writes those unknown fields back after the
 * known ones, so extra data survives a decode-then-encode round trip.
 */
package talvaria;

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
public final class SendMessageInMiniProgramReq extends AndroidMessage<SendMessageInMiniProgramReq, SendMessageInMiniProgramReq.Builder> {
  public static final ProtoAdapter<SendMessageInMiniProgramReq> ADAPTER = new ProtoAdapter_SendMessageInMiniProgramReq();

  public static final Parcelable.Creator<SendMessageInMiniProgramReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build do not apply the DEFAULT_ values, so a field left unset stays null
   * and is left out when encoding.
   */
  public static final String DEFAULT_TOUID = "";

  public static final String DEFAULT_TEXT = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String touid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  public SendMessageInMiniProgramReq(String touid, String text) {
    this(touid, text, ByteString.EMPTY);
  }

  public SendMessageInMiniProgramReq(String touid, String text, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.touid = touid;
    this.text = text;
  }

  @Override
  public SendMessageInMiniProgramReq.Builder newBuilder() {
    SendMessageInMiniProgramReq.Builder builder = new SendMessageInMiniProgramReq.Builder();
    builder.touid = touid;
    builder.text = text;
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof SendMessageInMiniProgramReq)) {
      return false;
    } else {
      SendMessageInMiniProgramReq o = (SendMessageInMiniProgramReq)other;
      return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.touid, o.touid) && Internal.equals(this.text, o.text);
    }
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really comes out as 0 is recomputed on each call. With unknown-field hash U, touid
    // "a" (hash 97) and a null text, the result is (U*37+97)*37.
    int result = this.hashCode;
    if (result == 0) {
       result = this.unknownFields().hashCode();
       result = result * 37 + (this.touid != null ? this.touid.hashCode() : 0);
       result = result * 37 + (this.text != null ? this.text.hashCode() : 0);
       this.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (this.touid != null) {
      builder.append(", touid=");
      builder.append(this.touid);
    }

    if (this.text != null) {
      builder.append(", text=");
      builder.append(this.text);
    }

    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the class prefix. With both fields null the builder is empty, so
    // only the prefix is inserted and the result is SendMessageInMiniProgramReq{}.
    return builder.replace(0, 2, "SendMessageInMiniProgramReq{").append('}').toString();
  }

  private static final class ProtoAdapter_SendMessageInMiniProgramReq extends ProtoAdapter<SendMessageInMiniProgramReq> {
    public ProtoAdapter_SendMessageInMiniProgramReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SendMessageInMiniProgramReq.class);
    }

    @Override
    public int encodedSize(SendMessageInMiniProgramReq value) {
      // This must match what encode writes, byte for byte, and null fields add 0. For touid "ab"
      // and a null text the size is one key byte, one length byte and two data bytes, 4 in all,
      // plus the unknown bytes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.touid) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.text) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SendMessageInMiniProgramReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.touid);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SendMessageInMiniProgramReq decode(ProtoReader reader) throws IOException {
        SendMessageInMiniProgramReq.Builder builder = new SendMessageInMiniProgramReq.Builder();
      long token = reader.beginMessage();

      while(true) {
        int tag = reader.nextTag();
        // A tag of -1 means the reader has reached the end of this message. endMessage must
        // receive the token from beginMessage before the builder is finished.
        if (tag == -1) {
          reader.endMessage(token);
          return builder.build();
        }

        switch(tag) {
        case 1:
          builder.touid(ProtoAdapter.STRING.decode(reader));
          break;
        case 2:
          builder.text(ProtoAdapter.STRING.decode(reader));
          break;
        default:
          // Any other tag is read raw by its wire encoding and kept as an unknown field, so encode
          // can write it out again.
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
        }
      }
    }

    @Override
    public SendMessageInMiniProgramReq redact(SendMessageInMiniProgramReq value) {
      // Only the unknown fields are dropped; neither string is marked for redaction, so touid and
      // text are kept.
      SendMessageInMiniProgramReq.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SendMessageInMiniProgramReq, SendMessageInMiniProgramReq.Builder> {
    public String touid;

    public String text;

    public SendMessageInMiniProgramReq.Builder touid(String touid) {
      this.touid = touid;
      return this;
    }

    public SendMessageInMiniProgramReq.Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public SendMessageInMiniProgramReq build() {
      // The Builder's public fields can be set directly or through the chained setters, and build
      // takes them as they are, with no null check.
      return new SendMessageInMiniProgramReq(this.touid, this.text, super.buildUnknownFields());
    }
  }
}
