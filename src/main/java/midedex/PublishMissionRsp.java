/*
 * Wraps a single Mission as the reply to a publish request, as an immutable protobuf message that
 * can also travel in Android parcels. The private adapter writes the mission under tag 1 and reads
 * it back through a Builder. It keeps any other tag as unknown fields, which are written out again
 * after the mission.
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
public final class PublishMissionRsp extends AndroidMessage<PublishMissionRsp, PublishMissionRsp.Builder> {
  /**
   * Declared before CREATOR because static fields initialise in order and CREATOR reads ADAPTER.
   */
  public static final ProtoAdapter<PublishMissionRsp> ADAPTER = new ProtoAdapter_PublishMissionRsp();

  public static final Parcelable.Creator<PublishMissionRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "midedex.Mission#ADAPTER"
  )
  public final Mission mission;

  public PublishMissionRsp(Mission mission) {
    this(mission, ByteString.EMPTY);
  }

  public PublishMissionRsp(Mission mission, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // mission may be null, meaning the field was absent; the methods below handle that case.
    this.mission = mission;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.mission = mission;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PublishMissionRsp)) return false;
    PublishMissionRsp o = (PublishMissionRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(mission, o.mission);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, where zero means not yet computed, so a true hash of
    // zero is recomputed on each call.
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
    // Drops the leading ", " in favour of the class name; with mission null the result is
    // "PublishMissionRsp{}".
    return builder.replace(0, 2, "PublishMissionRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_PublishMissionRsp extends ProtoAdapter<PublishMissionRsp> {
    public ProtoAdapter_PublishMissionRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, PublishMissionRsp.class);
    }

    @Override
    public int encodedSize(PublishMissionRsp value) {
      // Must match what encode writes: the tagged mission, which is nothing when null, plus the
      // raw unknown bytes.
      return Mission.ADAPTER.encodedSizeWithTag(1, value.mission)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PublishMissionRsp value) throws IOException {
      Mission.ADAPTER.encodeWithTag(writer, 1, value.mission);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PublishMissionRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the earlier mission rather than merging with it.
          case 1: builder.mission(Mission.ADAPTER.decode(reader)); break;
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
    public PublishMissionRsp redact(PublishMissionRsp value) {
      Builder builder = value.newBuilder();
      // Redacts the nested mission through its own adapter, skipping it when absent, then drops
      // the unknown fields.
      if (builder.mission != null) builder.mission = Mission.ADAPTER.redact(builder.mission);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PublishMissionRsp, Builder> {
    public Mission mission;

    public Builder() {
    }

    public Builder mission(Mission mission) {
      this.mission = mission;
      return this;
    }

    @Override
    public PublishMissionRsp build() {
      return new PublishMissionRsp(mission, super.buildUnknownFields());
    }
  }
}
