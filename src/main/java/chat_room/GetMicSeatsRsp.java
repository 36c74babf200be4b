/*
 * Response message holding a nested MicSeats (field 1) and an int64 nextPullInterval (field 2),
 * the wait before seats are pulled again. Builder collects both fields and any unknown fields, and
 * build() creates the immutable message. The nested adapter sizes, encodes and decodes both fields
 * in tag order, and delegates the nested message to MicSeats.ADAPTER. CREATOR reuses the adapter
 * for parceling. Either field can be null after decoding if its tag is absent, so callers must
 * check before using it.
 */
package chat_room;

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
/**
 * 查询当前麦位响应
 */
public final class GetMicSeatsRsp extends AndroidMessage<GetMicSeatsRsp, GetMicSeatsRsp.Builder> {
  /**
   * Declared ahead of CREATOR, which is built from it during static initialisation.
   */
  public static final ProtoAdapter<GetMicSeatsRsp> ADAPTER = new ProtoAdapter_GetMicSeatsRsp();

  public static final Parcelable.Creator<GetMicSeatsRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Schema default of 0 for nextPullInterval. build() and decode do not substitute it, so an
   * absent tag 2 leaves the field null rather than 0.
   */
  public static final Long DEFAULT_NEXTPULLINTERVAL = 0L;

  /**
   * 此刻麦位信息
   */
  @WireField(
      tag = 1,
      adapter = "chat_room.MicSeats#ADAPTER"
  )
  public final MicSeats micSeats;

  /**
   * 再次拉取麦位前的等待间隔
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long nextPullInterval;

  public GetMicSeatsRsp(MicSeats micSeats, Long nextPullInterval) {
    this(micSeats, nextPullInterval, ByteString.EMPTY);
  }

  /**
   * The unknown bytes are kept so that encode writes them back after fields 1 and 2.
   */
  public GetMicSeatsRsp(MicSeats micSeats, Long nextPullInterval, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.micSeats = micSeats;
    this.nextPullInterval = nextPullInterval;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.micSeats = micSeats;
    builder.nextPullInterval = nextPullInterval;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMicSeatsRsp)) return false;
    GetMicSeatsRsp o = (GetMicSeatsRsp) other;
    // Both fields and the unknown bytes must match. The nested seats are compared through
    // MicSeats.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(micSeats, o.micSeats)
        && Internal.equals(nextPullInterval, o.nextPullInterval);
  }

  @Override
  public int hashCode() {
    // The hash is cached, with 0 meaning not computed. With seats s and interval i it is
    // (hash(unknownFields) * 37 + s.hashCode()) * 37 + i.hashCode(), and each null field
    // contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (micSeats != null ? micSeats.hashCode() : 0);
      result = result * 37 + (nextPullInterval != null ? nextPullInterval.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (micSeats != null) builder.append(", micSeats=").append(micSeats);
    if (nextPullInterval != null) builder.append(", nextPullInterval=").append(nextPullInterval);
    // Each appended part starts with ", ", and replace removes the first one. If both fields are
    // null the result is GetMicSeatsRsp{}.
    return builder.replace(0, 2, "GetMicSeatsRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMicSeatsRsp, Builder> {
    public MicSeats micSeats;

    public Long nextPullInterval;

    public Builder() {
    }

    /**
     * 此刻麦位信息
     */
    public Builder micSeats(MicSeats micSeats) {
      this.micSeats = micSeats;
      return this;
    }

    /**
     * 再次拉取麦位前的等待间隔
     */
    public Builder nextPullInterval(Long nextPullInterval) {
      this.nextPullInterval = nextPullInterval;
      return this;
    }

    @Override
    public GetMicSeatsRsp build() {
      // Attaches the unknown fields gathered during decode.
      return new GetMicSeatsRsp(micSeats, nextPullInterval, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMicSeatsRsp extends ProtoAdapter<GetMicSeatsRsp> {
    public ProtoAdapter_GetMicSeatsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMicSeatsRsp.class);
    }

    @Override
    public int encodedSize(GetMicSeatsRsp value) {
      // The sum must match encode: the nested seats with their tag and length prefix, the int64
      // varint with its tag, and the unknown bytes.
      return MicSeats.ADAPTER.encodedSizeWithTag(1, value.micSeats)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.nextPullInterval)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMicSeatsRsp value) throws IOException {
      MicSeats.ADAPTER.encodeWithTag(writer, 1, value.micSeats);
      // The interval is written as an int64 varint, so a negative value takes ten bytes on the
      // wire.
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.nextPullInterval);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMicSeatsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 at the end of the message. Fields may arrive in any order, and a
      // repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.micSeats(MicSeats.ADAPTER.decode(reader)); break;
          case 2: builder.nextPullInterval(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are decoded raw by wire type and kept so that re-encoding
            // reproduces them.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage, using the token that call returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetMicSeatsRsp redact(GetMicSeatsRsp value) {
      Builder builder = value.newBuilder();
      // The nested seats are redacted by MicSeats.ADAPTER. nextPullInterval is kept, and unknown
      // fields are dropped next.
      if (builder.micSeats != null) builder.micSeats = MicSeats.ADAPTER.redact(builder.micSeats);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
