/*
 * Holds a response message that carries at most one Mission in protobuf field 1, and converts it
 * to and from the wire format through the Wire library. Callers either construct the message
 * directly or fill a Builder and call build; newBuilder goes the other way, so a message can be
 * copied and changed. The nested adapter hands tag 1 to Mission.ADAPTER and keeps every other tag
 * as unknown fields, which encode writes back after the mission.
 */
package midedex;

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
public final class GetMissionInfoRsp extends AndroidMessage<GetMissionInfoRsp, GetMissionInfoRsp.Builder> {
  public static final ProtoAdapter<GetMissionInfoRsp> ADAPTER = new ProtoAdapter_GetMissionInfoRsp();

  /**
   * ADAPTER must stay declared above this line, because static fields initialize in declaration
   * order and the creator would otherwise receive null.
   */
  public static final Parcelable.Creator<GetMissionInfoRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "midedex.Mission#ADAPTER"
  )
  public final Mission mission;

  public GetMissionInfoRsp(Mission mission) {
    this(mission, ByteString.EMPTY);
  }

  public GetMissionInfoRsp(Mission mission, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.mission = mission;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mission = mission;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMissionInfoRsp)) return false;
    GetMissionInfoRsp o = (GetMissionInfoRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mission, o.mission);
  }

  @Override
  public int hashCode() {
    // Zero means the hash is not yet computed, so a message whose real hash is zero recomputes it
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (mission != null ? mission.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (mission != null) builder.append(", mission=").append(mission);
    // Each present field adds a leading ", " and replacing the first two characters turns it into
    // the prefix; with mission null the buffer is empty, end 2 is clamped to length 0, and the
    // output is "GetMissionInfoRsp{}".
    return builder.replace(0, 2, "GetMissionInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMissionInfoRsp, Builder> {
    public Mission mission;

    public Builder mission(Mission mission) {
      this.mission = mission;
      return this;
    }

    @Override
    public GetMissionInfoRsp build() {
      return new GetMissionInfoRsp(mission, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMissionInfoRsp extends ProtoAdapter<GetMissionInfoRsp> {
    public ProtoAdapter_GetMissionInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMissionInfoRsp.class);
    }

    @Override
    public int encodedSize(GetMissionInfoRsp value) {
      // Must agree with encode, which writes the tagged mission and then the raw unknown-field
      // bytes unchanged.
      return Mission.ADAPTER.encodedSizeWithTag(1, value.mission)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMissionInfoRsp value) throws IOException {
      Mission.ADAPTER.encodeWithTag(writer, 1, value.mission);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMissionInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // If tag 1 appears twice, the later mission replaces the earlier one rather than merging
      // with it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.mission(Mission.ADAPTER.decode(reader));
            break;
          }
          default: {
            // Unrecognized tags are read with the adapter for their wire type and kept, so
            // re-encoding preserves fields this class does not know.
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
    public GetMissionInfoRsp redact(GetMissionInfoRsp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested mission and drops unknown fields, whose content cannot
      // be inspected.
      if (builder.mission != null) builder.mission = Mission.ADAPTER.redact(builder.mission);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
