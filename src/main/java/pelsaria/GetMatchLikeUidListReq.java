/*
 * Defines a Wire-encoded protobuf request with one optional enum field, scene, under tag 1.
 * Instances are immutable. They are built through the constructors or through Builder, whose
 * build() attaches any unknown fields it has gathered, and newBuilder() turns a message back into
 * a Builder so it can be copied and changed. The nested adapter converts messages to bytes and
 * back, and the Parcelable CREATOR uses the same adapter, so a change to the tag or the field has
 * to be made in encodedSize, encode and decode together.
 */
package pelsaria;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetMatchLikeUidListReq extends AndroidMessage<GetMatchLikeUidListReq, GetMatchLikeUidListReq.Builder> {
  public static final ProtoAdapter<GetMatchLikeUidListReq> ADAPTER = new ProtoAdapter_GetMatchLikeUidListReq();

  public static final Parcelable.Creator<GetMatchLikeUidListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor Builder apply this default. An unset scene stays null, and
   * encoding then writes nothing for tag 1.
   */
  public static final Scene DEFAULT_SCENE = Scene.Unknown;

  /**
   * 请求类型
   */
  @WireField(
      tag = 1,
      adapter = "pelsaria.GetMatchLikeUidListReq$Scene#ADAPTER"
  )
  public final Scene scene;

  public GetMatchLikeUidListReq(Scene scene) {
    // Starts with ByteString.EMPTY, so a message made this way has no unknown fields and compares
    // equal only to messages that also have none.
    this(scene, ByteString.EMPTY);
  }

  public GetMatchLikeUidListReq(Scene scene, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.scene = scene;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.scene = scene;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMatchLikeUidListReq)) return false;
    GetMatchLikeUidListReq o = (GetMatchLikeUidListReq) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(scene, o.scene);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash happens to be 0 recomputes it on every call. With unknown-field hash h
    // and scene hash s the result is h * 37 + s.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (scene != null ? scene.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (scene != null) builder.append(", scene=").append(scene);
    // replace(0, 2, ...) swaps the leading ", " of the first field for the class prefix. With
    // scene null the buffer is empty and the result is GetMatchLikeUidListReq{}.
    return builder.replace(0, 2, "GetMatchLikeUidListReq{").append('}').toString();
  }

  /**
   * 请求类型
   */
  public enum Scene implements WireEnum {
    /**
     * 未知类型
     */
    Unknown(0),

    SlaveLike(1),

    /**
     * 不喜欢
     */
    Unlike(2),

    MasterLike(3),

    SlaveUnlike(4);

    public static final ProtoAdapter<Scene> ADAPTER = new ProtoAdapter_Scene();

    private final int value;

    Scene(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Scene fromValue(int value) {
      // Looks up constants by wire number, not by declaration order. Any number outside 0 to 4,
      // such as 7, gives null, which makes the enum adapter throw EnumConstantNotFoundException
      // during decode.
      switch (value) {
        case 0: return Unknown;
        case 1: return SlaveLike;
        case 2: return Unlike;
        case 3: return MasterLike;
        case 4: return SlaveUnlike;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Scene extends EnumAdapter<Scene> {
      ProtoAdapter_Scene() {
        super(Scene.class);
      }

      @Override
      protected Scene fromValue(int value) {
        return Scene.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<GetMatchLikeUidListReq, Builder> {
    public Scene scene;

    public Builder() {
    }

    /**
     * 请求类型
     */
    public Builder scene(Scene scene) {
      this.scene = scene;
      return this;
    }

    @Override
    public GetMatchLikeUidListReq build() {
      // buildUnknownFields() returns the bytes gathered through addUnknownField or
      // addUnknownFields, or empty bytes if none were added.
      return new GetMatchLikeUidListReq(scene, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMatchLikeUidListReq extends ProtoAdapter<GetMatchLikeUidListReq> {
    public ProtoAdapter_GetMatchLikeUidListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMatchLikeUidListReq.class);
    }

    @Override
    public int encodedSize(GetMatchLikeUidListReq value) {
      // Must match encode byte for byte. A null scene adds 0 here, just as encode writes nothing
      // for it.
      return Scene.ADAPTER.encodedSizeWithTag(1, value.scene)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMatchLikeUidListReq value) throws IOException {
      Scene.ADAPTER.encodeWithTag(writer, 1, value.scene);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMatchLikeUidListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes. If tag 1 appears twice, the later
      // value overwrites the earlier scene.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.scene(Scene.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown scene number is kept as a raw VARINT unknown field instead of being
              // dropped, so re-encoding writes it back. For example, tag 1 with value 7 decodes to
              // scene null plus the unknown field (1, 7).
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read according to their own wire encoding and kept as unknown fields
            // in the order they arrive.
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
    public GetMatchLikeUidListReq redact(GetMatchLikeUidListReq value) {
      // Keeps scene, because no field here is marked redacted, and discards only the unknown
      // fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
