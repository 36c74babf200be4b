/*
 * Defines an immutable Wire protobuf message that carries an appraisal type and two uid strings,
 * and that can be passed between Android components through a Parcelable creator built from its
 * adapter. Instances come from the constructors or from the Builder, and newBuilder copies every
 * field and the preserved unknown bytes back into a Builder. The nested adapter writes tags 1 to 3
 * followed by the unknown bytes. Decoding fills a Builder tag by tag and keeps unrecognized tags
 * and unknown enum numbers as unknown fields, so re-encoding a decoded message retains them.
 */
package calnetor;

import android.os.Parcelable;

import obmevex.AppraiseType;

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
public final class RoomAppraise extends AndroidMessage<RoomAppraise, RoomAppraise.Builder> {
  public static final ProtoAdapter<RoomAppraise> ADAPTER = new ProtoAdapter_RoomAppraise();

  public static final Parcelable.Creator<RoomAppraise> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and decode never apply these defaults, so a field absent from the input stays
   * null on the instance.
   */
  public static final AppraiseType DEFAULT_TYPE = AppraiseType.Like;

  public static final String DEFAULT_FROMUID = "";

  public static final String DEFAULT_TOUID = "";

  @WireField(
      tag = 1,
      adapter = "obmevex.AppraiseType#ADAPTER"
  )
  public final AppraiseType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fromUid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String toUid;

  public RoomAppraise(AppraiseType type, String fromUid, String toUid) {
    this(type, fromUid, toUid, ByteString.EMPTY);
  }

  public RoomAppraise(AppraiseType type, String fromUid, String toUid,
      ByteString unknownFields) {
    // Handing ADAPTER and the unknown bytes to the base class lets it serialize the message and
    // return those bytes from unknownFields().
    super(ADAPTER, unknownFields);
    this.type = type;
    this.fromUid = fromUid;
    this.toUid = toUid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.fromUid = fromUid;
    builder.toUid = toUid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RoomAppraise)) return false;
    RoomAppraise o = (RoomAppraise) other;
    // Unknown fields take part in equality, so two messages with the same three fields but
    // different preserved extra bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(fromUid, o.fromUid)
        && Internal.equals(toUid, o.toUid);
  }

  @Override
  public int hashCode() {
    // The cached hash lives in an inherited field where 0 means not yet computed; a genuine hash
    // of 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (fromUid != null ? fromUid.hashCode() : 0);
      result = result * 37 + (toUid != null ? toUid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (fromUid != null) builder.append(", fromUid=").append(fromUid);
    if (toUid != null) builder.append(", toUid=").append(toUid);
    // Each appended part starts with ", ", and replacing the first two characters turns, for
    // example, ", type=Like" into "RoomAppraise{type=Like}"; with all fields null the result is
    // "RoomAppraise{}".
    return builder.replace(0, 2, "RoomAppraise{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RoomAppraise, Builder> {
    public AppraiseType type;

    public String fromUid;

    public String toUid;

    public Builder type(AppraiseType type) {
      this.type = type;
      return this;
    }

    public Builder fromUid(String fromUid) {
      this.fromUid = fromUid;
      return this;
    }

    public Builder toUid(String toUid) {
      this.toUid = toUid;
      return this;
    }

    @Override
    public RoomAppraise build() {
      // Unknown fields collected through addUnknownField during decode are folded into the new
      // instance here.
      return new RoomAppraise(type, fromUid, toUid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RoomAppraise extends ProtoAdapter<RoomAppraise> {
    public ProtoAdapter_RoomAppraise() {
      super(FieldEncoding.LENGTH_DELIMITED, RoomAppraise.class);
    }

    @Override
    public int encodedSize(RoomAppraise value) {
      // This sum has to match exactly what encode writes, because it sets the length prefix when
      // the message is nested.
      return AppraiseType.ADAPTER.encodedSizeWithTag(1, value.type)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.fromUid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.toUid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RoomAppraise value) throws IOException {
      AppraiseType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.fromUid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.toUid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RoomAppraise decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.type(AppraiseType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number this build does not recognize is kept as a raw varint under tag 1,
              // so it survives a later re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.fromUid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.toUid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The wire type of the unrecognized tag is read first, so its raw value can be decoded
            // and stored with the matching encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message's scope in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RoomAppraise redact(RoomAppraise value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; type and both uids are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
