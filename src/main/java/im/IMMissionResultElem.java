/*
 * Holds an immutable protobuf message made of a nested IMMissionCommon (tag 1), a string id (tag
 * 2) and a nested IMMissionResultElemExt (tag 3), plus any unrecognized fields read off the wire.
 * Instances are made through Builder, either fresh or from an existing value via newBuilder().
 * They are read and written by the private adapter in ADAPTER, which CREATOR also uses to move
 * instances through an Android Parcel. The adapter's decode fills a Builder tag by tag and then
 * calls build(), while encode and encodedSize walk the same three tags in the same order so the
 * computed size matches the bytes written.
 */
package im;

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
public final class IMMissionResultElem extends AndroidMessage<IMMissionResultElem, IMMissionResultElem.Builder> {
  public static final ProtoAdapter<IMMissionResultElem> ADAPTER = new ProtoAdapter_IMMissionResultElem();

  public static final Parcelable.Creator<IMMissionResultElem> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor Builder applies this default, so an id that was never set stays
   * null and is left out when encoding.
   */
  public static final String DEFAULT_MISSION_RESULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "im.IMMissionCommon#ADAPTER"
  )
  public final IMMissionCommon missionCommon;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mission_result_id;

  @WireField(
      tag = 3,
      adapter = "im.IMMissionResultElemExt#ADAPTER"
  )
  public final IMMissionResultElemExt mission_ext;

  public IMMissionResultElem(IMMissionCommon missionCommon, String mission_result_id, IMMissionResultElemExt mission_ext) {
    // Used when there is no unrecognized wire data to carry, with ByteString.EMPTY standing for
    // none.
    this(missionCommon, mission_result_id, mission_ext, ByteString.EMPTY);
  }

  public IMMissionResultElem(IMMissionCommon missionCommon, String mission_result_id, IMMissionResultElemExt mission_ext, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.missionCommon = missionCommon;
    this.mission_result_id = mission_result_id;
    this.mission_ext = mission_ext;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.missionCommon = missionCommon;
    builder.mission_result_id = mission_result_id;
    builder.mission_ext = mission_ext;
    // Carries the unknown fields over, so a value rebuilt from this builder re-encodes them
    // unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IMMissionResultElem)) return false;
    IMMissionResultElem o = (IMMissionResultElem) other;
    // Unknown fields take part in equality, so two values with the same known fields but different
    // unrecognized wire data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(missionCommon, o.missionCommon)
        && Internal.equals(mission_result_id, o.mission_result_id)
        && Internal.equals(mission_ext, o.mission_ext);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from the Wire message base, with 0 meaning not yet computed,
    // so a value whose real hash is 0 is recomputed on every call. Fields fold in with multiplier
    // 37 and a null field counts as 0. With U as the unknown-fields hash and only
    // mission_result_id set, the result is ((U*37+0)*37+id.hashCode())*37+0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (missionCommon != null ? missionCommon.hashCode() : 0);
      result = result * 37 + (mission_result_id != null ? mission_result_id.hashCode() : 0);
      result = result * 37 + (mission_ext != null ? mission_ext.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (missionCommon != null) builder.append(", missionCommon=").append(missionCommon);
    if (mission_result_id != null) builder.append(", mission_result_id=").append(mission_result_id);
    if (mission_ext != null) builder.append(", mission_ext=").append(mission_ext);
    // Every appended part starts with ", ", so replacing the first two characters swaps the
    // leading separator for the class prefix. With only the id "a1" set this gives
    // IMMissionResultElem{mission_result_id=a1}. With nothing set, StringBuilder.replace clamps
    // the range and yields IMMissionResultElem{}.
    return builder.replace(0, 2, "IMMissionResultElem{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IMMissionResultElem, Builder> {
    public IMMissionCommon missionCommon;

    public String mission_result_id;

    public IMMissionResultElemExt mission_ext;

    public Builder() {
    }

    public Builder missionCommon(IMMissionCommon missionCommon) {
      this.missionCommon = missionCommon;
      return this;
    }

    public Builder mission_result_id(String mission_result_id) {
      this.mission_result_id = mission_result_id;
      return this;
    }

    public Builder mission_ext(IMMissionResultElemExt mission_ext) {
      this.mission_ext = mission_ext;
      return this;
    }

    @Override
    public IMMissionResultElem build() {
      // buildUnknownFields() turns the unknown fields gathered by addUnknownField or
      // addUnknownFields into the bytes the message keeps.
      return new IMMissionResultElem(missionCommon, mission_result_id, mission_ext, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IMMissionResultElem extends ProtoAdapter<IMMissionResultElem> {
    public ProtoAdapter_IMMissionResultElem() {
      super(FieldEncoding.LENGTH_DELIMITED, IMMissionResultElem.class);
    }

    @Override
    public IMMissionResultElem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 once the bytes opened by beginMessage are used up. If a tag appears
      // more than once, the last occurrence replaces the earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.missionCommon(IMMissionCommon.ADAPTER.decode(reader)); break;
          case 2: builder.mission_result_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.mission_ext(IMMissionResultElemExt.ADAPTER.decode(reader)); break;
          default: {
            // Tags this class does not know are decoded with their raw encoding and kept, so
            // re-encoding the message writes them back after the known fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must be given the token from beginMessage to close this message's bounds before the
      // builder is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, IMMissionResultElem value) throws IOException {
      IMMissionCommon.ADAPTER.encodeWithTag(writer, 1, value.missionCommon);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mission_result_id);
      IMMissionResultElemExt.ADAPTER.encodeWithTag(writer, 3, value.mission_ext);
      // Unknown fields are written last, after tags 1 to 3.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(IMMissionResultElem value) {
      // Must mirror encode field for field, because the total becomes the length prefix when this
      // message is nested in another; a mismatch would misframe the surrounding bytes.
      return IMMissionCommon.ADAPTER.encodedSizeWithTag(1, value.missionCommon)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.mission_result_id)
          + IMMissionResultElemExt.ADAPTER.encodedSizeWithTag(3, value.mission_ext)
          + value.unknownFields().size();
    }

    @Override
    public IMMissionResultElem redact(IMMissionResultElem value) {
      // Redaction recurses into both nested messages and drops unknown fields, while
      // mission_result_id is kept as it is.
      Builder builder = value.newBuilder();
      if (builder.missionCommon != null) builder.missionCommon = IMMissionCommon.ADAPTER.redact(builder.missionCommon);
      if (builder.mission_ext != null) builder.mission_ext = IMMissionResultElemExt.ADAPTER.redact(builder.mission_ext);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
