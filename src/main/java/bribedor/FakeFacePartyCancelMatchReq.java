/*
 * Immutable Wire protobuf message with a cancel-match scene enum at tag 1 and a matched user id
 * string at tag 2; unrecognised tags are kept as raw bytes. Callers build it with Builder, and the
 * nested adapter decodes it by filling a Builder tag by tag and then calling build. The same
 * adapter sizes and encodes the message, and backs CREATOR, so Parcel transfer also goes through
 * protobuf bytes. equals, hashCode and toString read both fields, and equals and hashCode also
 * read the retained unknown bytes.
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
/**
 * 取消匹配
 */
public final class FakeFacePartyCancelMatchReq extends AndroidMessage<FakeFacePartyCancelMatchReq, FakeFacePartyCancelMatchReq.Builder> {
  /**
   * Declared before CREATOR because Java runs static initializers in textual order and CREATOR is
   * built from this adapter.
   */
  public static final ProtoAdapter<FakeFacePartyCancelMatchReq> ADAPTER = new ProtoAdapter_FakeFacePartyCancelMatchReq();

  public static final Parcelable.Creator<FakeFacePartyCancelMatchReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the builder nor the decoder applies this value, so a message without tag 1 keeps
   * scenes null.
   */
  public static final FakeFaceCancelMatchScenes DEFAULT_SCENES = FakeFaceCancelMatchScenes.NoUse;

  public static final String DEFAULT_MATCHUSERID = "";

  /**
   * 使用场景
   */
  @WireField(
      tag = 1,
      adapter = "bribedor.FakeFaceCancelMatchScenes#ADAPTER"
  )
  public final FakeFaceCancelMatchScenes scenes;

  /**
   * 匹配到的userId
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String matchUserId;

  public FakeFacePartyCancelMatchReq(FakeFaceCancelMatchScenes scenes, String matchUserId) {
    this(scenes, matchUserId, ByteString.EMPTY);
  }

  public FakeFacePartyCancelMatchReq(FakeFaceCancelMatchScenes scenes, String matchUserId,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.scenes = scenes;
    this.matchUserId = matchUserId;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.scenes = scenes;
    builder.matchUserId = matchUserId;
    // Copying the unknown bytes makes newBuilder().build() equal to this message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FakeFacePartyCancelMatchReq)) return false;
    FakeFacePartyCancelMatchReq o = (FakeFacePartyCancelMatchReq) other;
    // Unknown bytes are compared first, so two messages with equal fields but different retained
    // unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(scenes, o.scenes)
        && Internal.equals(matchUserId, o.matchUserId);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed, so a hash that really is 0 is recomputed on
    // every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (scenes != null ? scenes.hashCode() : 0);
      result = result * 37 + (matchUserId != null ? matchUserId.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (scenes != null) builder.append(", scenes=").append(scenes);
    if (matchUserId != null) builder.append(", matchUserId=").append(matchUserId);
    // Each present field adds a leading comma and space, and replacing the first two characters
    // swaps that prefix for the class name. With both fields null the builder is empty, replace
    // clamps its end, and the result is FakeFacePartyCancelMatchReq{}.
    return builder.replace(0, 2, "FakeFacePartyCancelMatchReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FakeFacePartyCancelMatchReq, Builder> {
    public FakeFaceCancelMatchScenes scenes;

    public String matchUserId;

    public Builder() {
    }

    /**
     * 匹配到的userId
     */
    public Builder matchUserId(String matchUserId) {
      this.matchUserId = matchUserId;
      return this;
    }

    /**
     * 使用场景
     */
    public Builder scenes(FakeFaceCancelMatchScenes scenes) {
      this.scenes = scenes;
      return this;
    }

    @Override
    public FakeFacePartyCancelMatchReq build() {
      // Unset fields stay null in the built message.
      return new FakeFacePartyCancelMatchReq(scenes, matchUserId, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FakeFacePartyCancelMatchReq extends ProtoAdapter<FakeFacePartyCancelMatchReq> {
    public ProtoAdapter_FakeFacePartyCancelMatchReq() {
      super(FieldEncoding.LENGTH_DELIMITED, FakeFacePartyCancelMatchReq.class);
    }

    @Override
    public int encodedSize(FakeFacePartyCancelMatchReq value) {
      // Must add up to exactly what encode writes, because Wire uses this size as the length
      // prefix when the message is nested. A matchUserId of abc costs 5 bytes: one tag byte, one
      // length byte and three UTF-8 bytes.
      return FakeFaceCancelMatchScenes.ADAPTER.encodedSizeWithTag(1, value.scenes)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.matchUserId)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FakeFacePartyCancelMatchReq value) throws IOException {
      FakeFaceCancelMatchScenes.ADAPTER.encodeWithTag(writer, 1, value.scenes);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.matchUserId);
      // Unknown bytes go after the known tags, so on re-encode they move behind tags 1 and 2.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FakeFacePartyCancelMatchReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1:
            try {
              builder.scenes(FakeFaceCancelMatchScenes.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is kept as a raw varint under tag 1
              // rather than set on scenes, so re-encoding still writes it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 2:
            builder.matchUserId(ProtoAdapter.STRING.decode(reader));
            break;
          default: {
            // Other tags are read with the raw adapter for their wire type and kept rather than
            // dropped.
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
    public FakeFacePartyCancelMatchReq redact(FakeFacePartyCancelMatchReq value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown bytes and keeps both known fields as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
