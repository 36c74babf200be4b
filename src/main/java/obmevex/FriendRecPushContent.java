/*
 * Immutable Wire message that carries a recommendation kind (tag 1, the nested FriendRecType enum)
 * and an ExpandUserInfo (tag 2), built through its Builder and converted to and from protobuf
 * bytes by the private adapter. Decoding fills a Builder tag by tag and then calls build. Encoding
 * and size reads go straight to the public final fields, so both must list the same tags in the
 * same order. Tags the adapter does not model, and enum numbers with no constant, are kept as
 * unknown fields and written back after the known ones. CREATOR parcels the message on Android
 * through the same adapter.
 */
package obmevex;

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
public final class FriendRecPushContent extends AndroidMessage<FriendRecPushContent, FriendRecPushContent.Builder> {
  /**
   * Must stay declared before CREATOR: static fields initialise in order, and CREATOR is built
   * from this adapter.
   */
  public static final ProtoAdapter<FriendRecPushContent> ADAPTER = new ProtoAdapter_FriendRecPushContent();

  public static final Parcelable.Creator<FriendRecPushContent> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor nor decode applies this value, so a message without tag 1 keeps recType
   * null and readers must substitute the default themselves.
   */
  public static final FriendRecType DEFAULT_RECTYPE = FriendRecType.FriendMiss;

  @WireField(
      tag = 1,
      adapter = "obmevex.FriendRecPushContent$FriendRecType#ADAPTER"
  )
  public final FriendRecType recType;

  @WireField(
      tag = 2,
      adapter = "obmevex.ExpandUserInfo#ADAPTER"
  )
  public final ExpandUserInfo expandUserInfo;

  public FriendRecPushContent(FriendRecType recType, ExpandUserInfo expandUserInfo) {
    this(recType, expandUserInfo, ByteString.EMPTY);
  }

  /**
   * Either field may be null, meaning the tag is absent; a null field is skipped on encode and
   * left out of toString.
   */
  public FriendRecPushContent(FriendRecType recType, ExpandUserInfo expandUserInfo,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recType = recType;
    this.expandUserInfo = expandUserInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recType = recType;
    builder.expandUserInfo = expandUserInfo;
    // Copying the unknown fields as well lets a rebuilt message re-encode tags this class does not
    // model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FriendRecPushContent)) return false;
    FriendRecPushContent o = (FriendRecPushContent) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(recType, o.recType)
        && Internal.equals(expandUserInfo, o.expandUserInfo);
  }

  @Override
  public int hashCode() {
    // The cache field comes from the message base; 0 means not yet computed, so an instance whose
    // real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (recType != null ? recType.hashCode() : 0);
      result = result * 37 + (expandUserInfo != null ? expandUserInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recType != null) builder.append(", recType=").append(recType);
    if (expandUserInfo != null) builder.append(", expandUserInfo=").append(expandUserInfo);
    // Each present field adds a leading ", ", which replace swaps for the class prefix; with no
    // fields set, the empty buffer becomes FriendRecPushContent{}.
    return builder.replace(0, 2, "FriendRecPushContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FriendRecPushContent, Builder> {
    public FriendRecType recType;

    public ExpandUserInfo expandUserInfo;

    public Builder recType(FriendRecType recType) {
      this.recType = recType;
      return this;
    }

    public Builder expandUserInfo(ExpandUserInfo expandUserInfo) {
      this.expandUserInfo = expandUserInfo;
      return this;
    }

    @Override
    public FriendRecPushContent build() {
      return new FriendRecPushContent(recType, expandUserInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FriendRecPushContent extends ProtoAdapter<FriendRecPushContent> {
    public ProtoAdapter_FriendRecPushContent() {
      super(FieldEncoding.LENGTH_DELIMITED, FriendRecPushContent.class);
    }

    @Override
    public int encodedSize(FriendRecPushContent value) {
      // Null fields add 0. With recType FriendOnline, no user info and no unknown fields the total
      // is 2: one key byte for tag 1 plus one varint byte for the value 1.
      return FriendRecPushContent.FriendRecType.ADAPTER.encodedSizeWithTag(1, value.recType)
          + ExpandUserInfo.ADAPTER.encodedSizeWithTag(2, value.expandUserInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FriendRecPushContent value) throws IOException {
      FriendRecPushContent.FriendRecType.ADAPTER.encodeWithTag(writer, 1, value.recType);
      ExpandUserInfo.ADAPTER.encodeWithTag(writer, 2, value.expandUserInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FriendRecPushContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage has to be handed back to endMessage after the loop; nextTag
      // returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.recType(FriendRecPushContent.FriendRecType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmatched number such as 5 makes fromValue return null and the enum adapter
              // throw; the raw 5 is kept as unknown varint tag 1 so it survives a re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.expandUserInfo(ExpandUserInfo.ADAPTER.decode(reader)); break;
          default: {
            // Other tags are read with whatever encoding they carry and stored, not dropped.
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
    public FriendRecPushContent redact(FriendRecPushContent value) {
      Builder builder = value.newBuilder();
      // Only the nested message is redacted; recType passes through unchanged, and unknown fields
      // are discarded.
      if (builder.expandUserInfo != null) builder.expandUserInfo = ExpandUserInfo.ADAPTER.redact(builder.expandUserInfo);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public enum FriendRecType implements WireEnum {
    FriendMiss(0),

    FriendOnline(1);

    public static final ProtoAdapter<FriendRecType> ADAPTER = new ProtoAdapter_FriendRecType();

    private final int value;

    FriendRecType(int value) {
      this.value = value;
    }

    /**
     * Any number other than 0 or 1 returns null, which the adapter below turns into a
     * missing-constant error.
     */
    public static FriendRecType fromValue(int value) {
      switch (value) {
        case 0: return FriendMiss;
        case 1: return FriendOnline;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_FriendRecType extends EnumAdapter<FriendRecType> {
      ProtoAdapter_FriendRecType() {
        super(FriendRecType.class);
      }

      @Override
      protected FriendRecType fromValue(int value) {
        return FriendRecType.fromValue(value);
      }
    }
  }
}
