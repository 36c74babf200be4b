/*
 * Carries a protobuf request with a repeated list of field-name strings under tag 1 and an
 * optional ProfileInfo under tag 2, plus unrecognised fields as raw bytes. The Builder gathers
 * values, and build() hands them to the constructor, which freezes the list. The adapter encodes
 * tag 1, then tag 2, then the unknown bytes, computes the same total in encodedSize, and decodes
 * back into a Builder. newBuilder and redact copy a message into a Builder to derive changed
 * versions.
 */
package zentevia;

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
public final class ModifyProfileInfoReq extends AndroidMessage<ModifyProfileInfoReq, ModifyProfileInfoReq.Builder> {
  public static final ProtoAdapter<ModifyProfileInfoReq> ADAPTER = new ProtoAdapter_ModifyProfileInfoReq();

  public static final Parcelable.Creator<ModifyProfileInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 用户修改的字段类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> modifyField;

  @WireField(
      tag = 2,
      adapter = "zentevia.ProfileInfo#ADAPTER"
  )
  public final ProfileInfo user;

  public ModifyProfileInfoReq(List<String> modifyField, ProfileInfo user) {
    this(modifyField, user, ByteString.EMPTY);
  }

  public ModifyProfileInfoReq(List<String> modifyField, ProfileInfo user,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The string list is frozen as an immutable copy, while user is kept by reference.
    this.modifyField = Internal.immutableCopyOf("modifyField", modifyField);
    this.user = user;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives its own mutable copy of the list, so builder edits never reach this
    // message.
    builder.modifyField = Internal.copyOf("modifyField", modifyField);
    builder.user = user;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModifyProfileInfoReq)) return false;
    ModifyProfileInfoReq o = (ModifyProfileInfoReq) other;
    // List equality depends on order, so ["a","b"] and ["b","a"] make different requests.
    return unknownFields().equals(o.unknownFields())
        && modifyField.equals(o.modifyField)
        && Internal.equals(user, o.user);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Both fields feed the hash in order, multiplying by 37 at each step; an absent user adds 0,
      // and a result of 0 is never cached.
      result = result * 37 + modifyField.hashCode();
      result = result * 37 + (user != null ? user.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!modifyField.isEmpty()) builder.append(", modifyField=").append(modifyField);
    if (user != null) builder.append(", user=").append(user);
    // With only user set, for example, the result is "ModifyProfileInfoReq{user=...}"; an empty
    // list is left out rather than printed as [].
    return builder.replace(0, 2, "ModifyProfileInfoReq{").append('}').toString();
  }

  private static final class ProtoAdapter_ModifyProfileInfoReq extends ProtoAdapter<ModifyProfileInfoReq> {
    public ProtoAdapter_ModifyProfileInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ModifyProfileInfoReq.class);
    }

    @Override
    public int encodedSize(ModifyProfileInfoReq value) {
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.modifyField)
          + ProfileInfo.ADAPTER.encodedSizeWithTag(2, value.user)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModifyProfileInfoReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.modifyField);
      ProfileInfo.ADAPTER.encodeWithTag(writer, 2, value.user);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ModifyProfileInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 string is appended in arrival order, while a repeated tag 2 replaces the
          // earlier user.
          case 1: builder.modifyField.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.user(ProfileInfo.ADAPTER.decode(reader)); break;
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
    public ModifyProfileInfoReq redact(ModifyProfileInfoReq value) {
      Builder builder = value.newBuilder();
      // Only the nested profile is redacted; the strings in modifyField are kept as they are, and
      // unknown fields are dropped.
      if (builder.user != null) builder.user = ProfileInfo.ADAPTER.redact(builder.user);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ModifyProfileInfoReq, Builder> {
    public List<String> modifyField;

    public ProfileInfo user;

    public Builder() {
      this.modifyField = Internal.newMutableList();
    }

    /**
     * 用户修改的字段类型
     */
    public Builder modifyField(List<String> modifyField) {
      // Throws on any null element; the list is then stored as given, and build() takes the
      // immutable copy.
      Internal.checkElementsNotNull(modifyField);
      this.modifyField = modifyField;
      return this;
    }

    public Builder user(ProfileInfo user) {
      // Passing null clears the profile, so the built request has no tag 2.
      this.user = user;
      return this;
    }

    @Override
    public ModifyProfileInfoReq build() {
      return new ModifyProfileInfoReq(modifyField, user, super.buildUnknownFields());
    }
  }
}
