/*
 * Defines an immutable protobuf message with an enum at tag 1 and an int32 at tag 2, plus the Wire
 * adapter that turns it to and from bytes. Callers make instances through Builder or the
 * constructors. ADAPTER.encode writes each non-null field and then the retained unknown bytes;
 * decode reads tags until the message ends and fills a Builder. Tags the schema doesn't know and
 * enum numbers with no constant are kept as unknown fields, so re-encoding keeps them. Instances
 * also travel as Android Parcelables through CREATOR, which reuses ADAPTER.
 */
package welletor;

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
public final class CheckIsFriendRsp extends AndroidMessage<CheckIsFriendRsp, CheckIsFriendRsp.Builder> {
  /**
   * One shared adapter serves encoding, decoding, the superclass constructor and CREATOR. It must
   * be declared before CREATOR, which reads it during static initialization; in the other order
   * CREATOR would get null.
   */
  public static final ProtoAdapter<CheckIsFriendRsp> ADAPTER = new ProtoAdapter_CheckIsFriendRsp();

  public static final Parcelable.Creator<CheckIsFriendRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere here: a decoded or built message leaves friendType null when tag 1 is
   * absent, so a caller who wants IsStranger must fall back to this constant itself.
   */
  public static final FriendType DEFAULT_FRIENDTYPE = FriendType.IsStranger;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      adapter = "welletor.CheckIsFriendRsp$FriendType#ADAPTER",
      tag = 1
  )
  public final FriendType friendType;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 2
  )
  public final Integer placeholder;

  public CheckIsFriendRsp(FriendType friendType, Integer placeholder) {
    this(friendType, placeholder, ByteString.EMPTY);
  }

  public CheckIsFriendRsp(FriendType friendType, Integer placeholder,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.friendType = friendType;
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.friendType = friendType;
    builder.placeholder = placeholder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckIsFriendRsp)) return false;
    CheckIsFriendRsp o = (CheckIsFriendRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(friendType, o.friendType)
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // hashCode is a field inherited from the message base and caches the result, with 0 meaning
    // not yet computed. A message whose hash really is 0 recomputes it on every call and gets the
    // same value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (friendType != null ? friendType.hashCode() : 0);
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (friendType != null) builder.append(", friendType=").append(friendType);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // Every appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the class prefix. With no field set the buffer is empty and the result is
    // CheckIsFriendRsp{}.
    return builder.replace(0, 2, "CheckIsFriendRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_CheckIsFriendRsp extends ProtoAdapter<CheckIsFriendRsp> {
    public ProtoAdapter_CheckIsFriendRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckIsFriendRsp.class);
    }

    @Override
    public int encodedSize(CheckIsFriendRsp value) {
      // A null field costs zero bytes. Example: friendType IsFriend takes one key byte plus one
      // varint byte for 100, and placeholder 0 takes two more, so with no unknown fields the size
      // is 4.
      return FriendType.ADAPTER.encodedSizeWithTag(1, value.friendType)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckIsFriendRsp value) throws IOException {
      FriendType.ADAPTER.encodeWithTag(writer, 1, value.friendType);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.placeholder);
      // Unknown bytes go last, after the known tags, so a message decoded with extra fields
      // re-encodes with them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckIsFriendRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. A repeated tag overwrites the
      // earlier value, because the setter just assigns it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.friendType(FriendType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and stored whole,
            // so fields from a newer schema are not lost.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must get the token returned by beginMessage above, to close this message's scope in the
      // reader.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckIsFriendRsp redact(CheckIsFriendRsp value) {
      // Only unknown fields are dropped; friendType and placeholder are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public enum FriendType implements WireEnum {
    IsStranger(0),

    IsFriend(100);

    public static final ProtoAdapter<FriendType> ADAPTER = new ProtoAdapter_FriendType();

    private final int value;

    FriendType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static FriendType fromValue(int value) {
      // Any number other than 0 or 100 gives null, which the enum adapter turns into
      // EnumConstantNotFoundException during decode.
      switch (value) {
        case 0: return IsStranger;
        case 100: return IsFriend;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_FriendType extends EnumAdapter<FriendType> {
      ProtoAdapter_FriendType() {
        super(FriendType.class);
      }

      @Override
      protected FriendType fromValue(int value) {
        return FriendType.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<CheckIsFriendRsp, Builder> {
    public FriendType friendType;

    public Integer placeholder;

    public Builder() {
    }

    public Builder friendType(FriendType friendType) {
      this.friendType = friendType;
      return this;
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public CheckIsFriendRsp build() {
      // Unknown fields collected on this builder, by decode or by newBuilder, go into the new
      // message.
      return new CheckIsFriendRsp(friendType, placeholder, super.buildUnknownFields());
    }
  }
}
