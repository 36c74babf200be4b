/*
 * Defines an immutable protobuf message pairing a description string (tag 1) with a repeated list
 * of Skill messages (tag 2). ADAPTER decodes into a Builder whose mutable list grows by one Skill
 * per tag-2 record, and build then freezes that list. Encoding and size computation hand each
 * element to Skill.ADAPTER. Unknown tags are carried through as raw unknown fields, and CREATOR
 * reuses ADAPTER for Parcelable transfer.
 */
package cyvetro;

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
/**
 * 技能配置选项
 */
public final class SkillConfig extends AndroidMessage<SkillConfig, SkillConfig.Builder> {
  public static final ProtoAdapter<SkillConfig> ADAPTER = new ProtoAdapter_SkillConfig();

  private static final long serialVersionUID = 0L;

  public static final Parcelable.Creator<SkillConfig> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final String DEFAULT_SKILLMODEDESC = "";

  /**
   * 技能提示文本
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String skillModeDesc;

  /**
   * 技能项
   */
  @WireField(
      tag = 2,
      adapter = "cyvetro.Skill#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Skill> skillList;

  public SkillConfig(String skillModeDesc, List<Skill> skillList) {
    this(skillModeDesc, skillList, ByteString.EMPTY);
  }

  public SkillConfig(String skillModeDesc, List<Skill> skillList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.skillModeDesc = skillModeDesc;
    // The list is stored as an immutable copy, so later changes to the caller's list do not reach
    // this message; equals, hashCode and toString then call list methods with no null check.
    this.skillList = Internal.immutableCopyOf("skillList", skillList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.skillModeDesc = skillModeDesc;
    // A mutable copy lets the builder add or remove skills without touching this message's frozen
    // list.
    builder.skillList = Internal.copyOf("skillList", skillList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SkillConfig)) return false;
    SkillConfig o = (SkillConfig) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(skillModeDesc, o.skillModeDesc)
        && skillList.equals(o.skillList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (skillModeDesc != null ? skillModeDesc.hashCode() : 0);
      // Unlike a null description, which adds 0, an empty list still adds its own hash of 1.
      result = result * 37 + skillList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (skillModeDesc != null) builder.append(", skillModeDesc=").append(skillModeDesc);
    // An empty list is left out, so a message with only a description prints as
    // SkillConfig{skillModeDesc=...}.
    if (!skillList.isEmpty()) builder.append(", skillList=").append(skillList);
    return builder.replace(0, 2, "SkillConfig{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SkillConfig, Builder> {
    public String skillModeDesc;

    public List<Skill> skillList;

    public Builder() {
      // Starts with an empty mutable list so the decoder can append to it directly.
      skillList = Internal.newMutableList();
    }

    public Builder skillModeDesc(String skillModeDesc) {
      this.skillModeDesc = skillModeDesc;
      return this;
    }

    public Builder skillList(List<Skill> skillList) {
      // Rejects lists containing null elements, then keeps the given list itself rather than a
      // copy; the copy is made later, in build.
      Internal.checkElementsNotNull(skillList);
      this.skillList = skillList;
      return this;
    }

    @Override
    public SkillConfig build() {
      return new SkillConfig(skillModeDesc, skillList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SkillConfig extends ProtoAdapter<SkillConfig> {
    public ProtoAdapter_SkillConfig() {
      super(FieldEncoding.LENGTH_DELIMITED, SkillConfig.class);
    }

    @Override
    public int encodedSize(SkillConfig value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.skillModeDesc)
          + Skill.ADAPTER.asRepeated().encodedSizeWithTag(2, value.skillList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SkillConfig value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.skillModeDesc);
      Skill.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.skillList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SkillConfig decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.skillModeDesc(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tag-2 records accumulate in wire order instead of replacing each other.
          case 2: builder.skillList.add(Skill.ADAPTER.decode(reader)); break;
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
    public SkillConfig redact(SkillConfig value) {
      Builder builder = value.newBuilder();
      // Redacts every Skill in place, which clears each element's unknown fields, before dropping
      // this message's own.
      Internal.redactElements(builder.skillList, Skill.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
