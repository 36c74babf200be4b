/*
 * Defines a protobuf response message holding a repeated list of nested Charm entries, each with a
 * string uid and two int32 numbers. Both the outer message and Charm follow the same pattern: an
 * immutable value object, a Builder for edits, and a private ProtoAdapter. The outer adapter
 * sizes, writes and reads each element through Charm.ADAPTER, so a Charm is nested on the wire as
 * a length-delimited field-1 entry. Unknown tags at either level are kept and re-emitted when
 * encoding.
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
import java.util.List;

import okio.ByteString;
public final class GetCharmValueRsp extends AndroidMessage<GetCharmValueRsp, GetCharmValueRsp.Builder> {
  public static final ProtoAdapter<GetCharmValueRsp> ADAPTER = new ProtoAdapter_GetCharmValueRsp();

  public static final Parcelable.Creator<GetCharmValueRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "midedex.GetCharmValueRsp$Charm#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Charm> charmInfo;

  public GetCharmValueRsp(List<Charm> charmInfo) {
    this(charmInfo, ByteString.EMPTY);
  }

  public GetCharmValueRsp(List<Charm> charmInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy of the entries, so the caller's list can change afterwards
    // without affecting this response.
    this.charmInfo = Internal.immutableCopyOf("charmInfo", charmInfo);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The copy is shallow, but Charm instances are immutable, so sharing them with the builder is
    // harmless to this message.
    builder.charmInfo = Internal.copyOf("charmInfo", charmInfo);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetCharmValueRsp)) return false;
    GetCharmValueRsp o = (GetCharmValueRsp) other;
    return unknownFields().equals(o.unknownFields())
        && charmInfo.equals(o.charmInfo);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list hash combines the hashes of its Charm elements, so two responses with equal
      // entries in the same order hash alike.
      result = result * 37 + charmInfo.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The leading ", " is replaced with the class name. An empty list gives "GetCharmValueRsp{}".
    if (!charmInfo.isEmpty()) builder.append(", charmInfo=").append(charmInfo);
    return builder.replace(0, 2, "GetCharmValueRsp{").append('}').toString();
  }

  /**
   * One entry of the response, encoded as a length-delimited sub-message with uid on tag 1,
   * charmValue on tag 2 and charmLevel on tag 3.
   */
  public static final class Charm extends AndroidMessage<Charm, Charm.Builder> {
    public static final ProtoAdapter<Charm> ADAPTER = new ProtoAdapter_Charm();

    public static final Parcelable.Creator<Charm> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final String DEFAULT_UID = "";

    /**
     * Schema default for the field. The constructor does not substitute it, so an unset charmValue
     * stays null.
     */
    public static final Integer DEFAULT_CHARMVALUE = 0;

    public static final Integer DEFAULT_CHARMLEVEL = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer charmValue;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer charmLevel;

    public Charm(String uid, Integer charmValue, Integer charmLevel) {
      this(uid, charmValue, charmLevel, ByteString.EMPTY);
    }

    public Charm(String uid, Integer charmValue, Integer charmLevel, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Each field is stored as given and may be null, which means the field is absent from the
      // encoded form.
      this.uid = uid;
      this.charmValue = charmValue;
      this.charmLevel = charmLevel;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.charmValue = charmValue;
      builder.charmLevel = charmLevel;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Charm)) return false;
      Charm o = (Charm) other;
      // Internal.equals treats two nulls as equal, so an absent field only matches another absent
      // field, not one set to zero.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(charmValue, o.charmValue)
          && Internal.equals(charmLevel, o.charmLevel);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null field contributes 0 to the hash, so an absent field and a field holding a value
        // whose hash is zero mix in the same way.
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (charmValue != null ? charmValue.hashCode() : 0);
        result = result * 37 + (charmLevel != null ? charmLevel.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (charmValue != null) builder.append(", charmValue=").append(charmValue);
      if (charmLevel != null) builder.append(", charmLevel=").append(charmLevel);
      // Only non-null fields are printed. For example, uid "u1" with charmLevel 3 prints
      // "Charm{uid=u1, charmLevel=3}".
      return builder.replace(0, 2, "Charm{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Charm, Builder> {
      public String uid;

      public Integer charmValue;

      public Integer charmLevel;

      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder charmValue(Integer charmValue) {
        this.charmValue = charmValue;
        return this;
      }

      public Builder charmLevel(Integer charmLevel) {
        this.charmLevel = charmLevel;
        return this;
      }

      @Override
      public Charm build() {
        return new Charm(uid, charmValue, charmLevel, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Charm extends ProtoAdapter<Charm> {
      public ProtoAdapter_Charm() {
        super(FieldEncoding.LENGTH_DELIMITED, Charm.class);
      }

      @Override
      public int encodedSize(Charm value) {
        // Null fields add nothing to the size. For example, uid "abc" costs 1 key byte, 1 length
        // byte and 3 bytes, which is 5 in total. A charmValue of 300 costs 1 key byte plus a
        // 2-byte varint, and a negative int32 takes a 10-byte varint.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.charmValue)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.charmLevel)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Charm value) throws IOException {
        // Fields are written in tag order, with unknown bytes last, matching the size computed
        // above.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.charmValue);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.charmLevel);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Charm decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a tag repeats, the later value overwrites the earlier one, because the builder
            // setters replace the field.
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.charmValue(ProtoAdapter.INT32.decode(reader)); break;
            case 3: builder.charmLevel(ProtoAdapter.INT32.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        // The token ties this endMessage to the beginMessage above; the nested Charm sits inside
        // the outer message's field-1 length.
        return builder.build();
      }

      @Override
      public Charm redact(Charm value) {
        Builder builder = value.newBuilder();
        // Only unknown fields are dropped, and uid, charmValue and charmLevel are kept.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<GetCharmValueRsp, Builder> {
    public List<Charm> charmInfo;

    public Builder() {
      charmInfo = Internal.newMutableList();
    }

    /**
     * Charm
     */
    public Builder charmInfo(List<Charm> charmInfo) {
      // Null elements are rejected here, but the list is kept by reference, and build later makes
      // the immutable copy.
      Internal.checkElementsNotNull(charmInfo);
      this.charmInfo = charmInfo;
      return this;
    }

    @Override
    public GetCharmValueRsp build() {
      return new GetCharmValueRsp(charmInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetCharmValueRsp extends ProtoAdapter<GetCharmValueRsp> {
    public ProtoAdapter_GetCharmValueRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetCharmValueRsp.class);
    }

    @Override
    public int encodedSize(GetCharmValueRsp value) {
      // Each Charm is sized as a tag-1 key, a length prefix, and its own encodedSize from
      // Charm.ADAPTER.
      return Charm.ADAPTER.asRepeated().encodedSizeWithTag(1, value.charmInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetCharmValueRsp value) throws IOException {
      Charm.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.charmInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetCharmValueRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry decodes one nested Charm and appends it, so order on the wire becomes
          // list order.
          case 1: builder.charmInfo.add(Charm.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags at this level are kept so that encode can write them after the charm
            // entries.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetCharmValueRsp redact(GetCharmValueRsp value) {
      Builder builder = value.newBuilder();
      // Replaces each entry with its redacted form, which removes the unknown fields inside each
      // Charm.
      Internal.redactElements(builder.charmInfo, Charm.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
