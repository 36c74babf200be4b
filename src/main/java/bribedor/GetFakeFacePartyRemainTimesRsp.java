/*
 * Defines a protobuf response message with two optional int32 fields, remain_times at tag 1 and
 * placehold at tag 2, plus any unknown fields read from the wire. Instances are immutable. Changes
 * go through newBuilder, which copies both fields and the unknown fields, and then build. ADAPTER
 * encodes only non-null fields, in tag order, followed by the unknown bytes, and decoding fills
 * the builder tag by tag. CREATOR reuses ADAPTER to rebuild instances from a Parcel.
 */
package bribedor;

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
public final class GetFakeFacePartyRemainTimesRsp extends
        AndroidMessage<GetFakeFacePartyRemainTimesRsp, GetFakeFacePartyRemainTimesRsp.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetFakeFacePartyRemainTimesRsp> ADAPTER = new ProtoAdapter_GetFakeFacePartyRemainTimesRsp();

  public static final Parcelable.Creator<GetFakeFacePartyRemainTimesRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Neither build nor decode applies these constants; a field that is absent or unset stays null
   * rather than becoming 0.
   */
  public static final Integer DEFAULT_REMAIN_TIMES = 0;

  /**
   * Refers to the same Integer as DEFAULT_REMAIN_TIMES, so both defaults are 0.
   */
  public static final Integer DEFAULT_PLACEHOLD = DEFAULT_REMAIN_TIMES;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer remain_times;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placehold;

  public GetFakeFacePartyRemainTimesRsp(Integer remain_times, Integer placehold) {
    this(remain_times, placehold, ByteString.EMPTY);
  }

  public GetFakeFacePartyRemainTimesRsp(Integer remain_times, Integer placehold,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.remain_times = remain_times;
    this.placehold = placehold;
  }

  @Override
  public GetFakeFacePartyRemainTimesRsp.Builder newBuilder() {
    GetFakeFacePartyRemainTimesRsp.Builder builder = new GetFakeFacePartyRemainTimesRsp.Builder();
    builder.remain_times = remain_times;
    builder.placehold = placehold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this)
      return true;
    if (!(other instanceof GetFakeFacePartyRemainTimesRsp))
      return false;
    GetFakeFacePartyRemainTimesRsp o = (GetFakeFacePartyRemainTimesRsp) other;
    // Fields are compared with Internal.equals so that null values can be compared, and the
    // unknown fields take part in equality as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(remain_times, o.remain_times)
        && Internal.equals(placehold, o.placehold);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
    // field is folded in with a factor of 37, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (remain_times != null ? remain_times.hashCode() : 0);
      result = result * 37 + (placehold != null ? placehold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (remain_times != null) {
      builder.append(", remain_times=");
      builder.append(remain_times);
    }
    if (placehold != null) {
      builder.append(", placehold=");
      builder.append(placehold);
    }
    // Each present field is appended with a leading ", ", and replace swaps the first two
    // characters for the prefix. For example, remain_times=3 with placehold null gives ",
    // remain_times=3", which becomes GetFakeFacePartyRemainTimesRsp{remain_times=3}.
    return builder.replace(0, 2, "GetFakeFacePartyRemainTimesRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFakeFacePartyRemainTimesRsp, Builder> {
    public Integer remain_times;

    public Integer placehold;

    public Builder() {
    }

    public Builder remain_times(Integer remain_times) {
      this.remain_times = remain_times;
      return this;
    }

    public Builder placehold(Integer placehold) {
      this.placehold = placehold;
      return this;
    }

    @Override
    public GetFakeFacePartyRemainTimesRsp build() {
      // Unset builder fields are passed through as null; no default is filled in here.
      return new GetFakeFacePartyRemainTimesRsp(remain_times, placehold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFakeFacePartyRemainTimesRsp extends ProtoAdapter<GetFakeFacePartyRemainTimesRsp> {
    public ProtoAdapter_GetFakeFacePartyRemainTimesRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFakeFacePartyRemainTimesRsp.class);
    }

    @Override
    public int encodedSize(GetFakeFacePartyRemainTimesRsp value) {
      // Null fields cost 0 bytes. For example, remain_times=5 and placehold=0 with no unknown
      // fields gives 2 + 2 = 4 bytes: a one-byte key and a one-byte varint for each field. An
      // explicit 0 is still written because only null is skipped.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.remain_times)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placehold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFakeFacePartyRemainTimesRsp value) throws IOException {
      // The write order matches the size computation in encodedSize: tag 1, then tag 2, then the
      // unknown bytes.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.remain_times);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placehold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFakeFacePartyRemainTimesRsp decode(ProtoReader reader) throws IOException {
      GetFakeFacePartyRemainTimesRsp.Builder builder = new GetFakeFacePartyRemainTimesRsp.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the builder's value, so the last value read wins.
          case 1: builder.remain_times(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.placehold(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // The wire encoding is read only for unrecognised tags, so the raw adapter can consume
            // that field and keep it for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFakeFacePartyRemainTimesRsp redact(GetFakeFacePartyRemainTimesRsp value) {
      Builder builder = value.newBuilder();
      // Both int fields survive redaction; only the unknown fields are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
