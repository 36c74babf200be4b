/*
 * An immutable Wire protobuf message that returns a remain count as a signed 64-bit integer (tag
 * 1) and a nested StateInfo message (tag 2). Builder gathers values and unknown fields and passes
 * them to the three-argument constructor, and newBuilder turns a message back into a builder. The
 * private adapter decodes by switching on each tag and hands tag 2 over to StateInfo.ADAPTER. It
 * encodes the fields in tag order and then the kept unknown bytes. redact goes into the nested
 * StateInfo so that its own redaction runs as well.
 */
package zaltemex;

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

public final class TimedPartyGetPartyInfoRsp extends AndroidMessage<TimedPartyGetPartyInfoRsp, TimedPartyGetPartyInfoRsp.Builder> {
  public static final ProtoAdapter<TimedPartyGetPartyInfoRsp> ADAPTER = new ProtoAdapter_TimedPartyGetPartyInfoRsp();

  public static final Parcelable.Creator<TimedPartyGetPartyInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing fills in this zero during construction, so a response with no remain set holds null.
   */
  public static final Long DEFAULT_REMAIN = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long remain;

  @WireField(
      tag = 2,
      adapter = "zaltemex.StateInfo#ADAPTER"
  )
  public final StateInfo info;

  public TimedPartyGetPartyInfoRsp(Long remain, StateInfo info) {
    // Used when there are no unrecognized fields to keep, so the empty ByteString stands in for
    // them.
    this(remain, info, ByteString.EMPTY);
  }

  public TimedPartyGetPartyInfoRsp(Long remain, StateInfo info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.remain = remain;
    this.info = info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.remain = remain;
    // The nested StateInfo is shared by reference between this message and the new builder, not
    // duplicated.
    builder.info = info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimedPartyGetPartyInfoRsp)) return false;
    TimedPartyGetPartyInfoRsp o = (TimedPartyGetPartyInfoRsp) other;
    // remain is compared by Long value, info through its own equals, and the unknown fields must
    // also match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(remain, o.remain)
        && Internal.equals(info, o.info);
  }

  @Override
  public int hashCode() {
    // The hash is cached, with 0 meaning not yet computed. As a worked case, remain 5 contributes
    // Long.hashCode(5) = 5, so the result is unknownHash*37+5, which is then multiplied by 37
    // before info's hash is added.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (remain != null ? remain.hashCode() : 0);
      result = result * 37 + (info != null ? info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (remain != null) builder.append(", remain=").append(remain);
    if (info != null) builder.append(", info=").append(info);
    return builder.replace(0, 2, "TimedPartyGetPartyInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TimedPartyGetPartyInfoRsp, Builder> {
    public Long remain;

    public StateInfo info;

    public Builder() {
    }

    public Builder remain(Long remain) {
      this.remain = remain;
      return this;
    }

    public Builder info(StateInfo info) {
      this.info = info;
      return this;
    }

    @Override
    public TimedPartyGetPartyInfoRsp build() {
      return new TimedPartyGetPartyInfoRsp(remain, info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TimedPartyGetPartyInfoRsp extends ProtoAdapter<TimedPartyGetPartyInfoRsp> {
    public ProtoAdapter_TimedPartyGetPartyInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, TimedPartyGetPartyInfoRsp.class);
    }

    @Override
    public TimedPartyGetPartyInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.remain(ProtoAdapter.INT64.decode(reader)); break;
          // The nested message is decoded in full by StateInfo.ADAPTER, and a later tag 2 replaces
          // an earlier one through the setter.
          case 2: builder.info(StateInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are kept with their encoding as it appeared on the wire, so they are
            // written out again as they were.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage gets the token from beginMessage and closes this message's span after nextTag
      // reports -1.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, TimedPartyGetPartyInfoRsp value) throws IOException {
      // INT64 writes a signed varint, so a negative remain takes ten bytes on the wire while small
      // positive values take one or two.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.remain);
      StateInfo.ADAPTER.encodeWithTag(writer, 2, value.info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(TimedPartyGetPartyInfoRsp value) {
      // This must add up the same three parts that encode writes, since a nested message's length
      // prefix comes from it.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.remain)
          + StateInfo.ADAPTER.encodedSizeWithTag(2, value.info)
          + value.unknownFields().size();
    }

    @Override
    public TimedPartyGetPartyInfoRsp redact(TimedPartyGetPartyInfoRsp value) {
      Builder builder = value.newBuilder();
      // info is redacted only when it is present, and the copy from the nested adapter replaces it
      // before the unknown fields are cleared.
      if (builder.info != null) builder.info = StateInfo.ADAPTER.redact(builder.info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
