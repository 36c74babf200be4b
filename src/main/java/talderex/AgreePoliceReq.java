/*
 * AgreePoliceReq is an immutable protobuf message holding one optional string, version, at tag 1,
 * handled through the Wire library. Builder and the constructors create it, ADAPTER converts it to
 * and from protobuf bytes, and CREATOR uses those same bytes to pass it through Android parcels.
 * Decoding fills a fresh Builder and ends in build, so parsed and hand-built instances go through
 * the same constructor. Tags other than 1 are carried along as unknown fields and written back on
 * encode.
 */
package talderex;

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
public final class AgreePoliceReq extends AndroidMessage<AgreePoliceReq, AgreePoliceReq.Builder> {
  public static final ProtoAdapter<AgreePoliceReq> ADAPTER = new ProtoAdapter_AgreePoliceReq();

  /**
   * ADAPTER is declared first because static fields initialize in textual order, so newCreator
   * receives an adapter that already exists.
   */
  public static final Parcelable.Creator<AgreePoliceReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_VERSION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  public AgreePoliceReq(String version) {
    this(version, ByteString.EMPTY);
  }

  public AgreePoliceReq(String version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null version marks the field as absent, and encode then writes nothing for tag 1.
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AgreePoliceReq)) return false;
    AgreePoliceReq o = (AgreePoliceReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where zero means not yet computed;
    // this works because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    // Replacing the first two characters strips the leading comma and space. With version null the
    // builder is empty, replace clamps its end to zero, and the result is AgreePoliceReq{}.
    return builder.replace(0, 2, "AgreePoliceReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AgreePoliceReq, Builder> {
    public String version;

    public Builder() {
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    @Override
    public AgreePoliceReq build() {
      return new AgreePoliceReq(version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AgreePoliceReq extends ProtoAdapter<AgreePoliceReq> {
    public ProtoAdapter_AgreePoliceReq() {
      super(FieldEncoding.LENGTH_DELIMITED, AgreePoliceReq.class);
    }

    @Override
    public int encodedSize(AgreePoliceReq value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AgreePoliceReq value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AgreePoliceReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read wins.
          case 1: builder.version(ProtoAdapter.STRING.decode(reader)); break;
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
    public AgreePoliceReq redact(AgreePoliceReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
