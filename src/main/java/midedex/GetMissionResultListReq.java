/*
 * Defines a protobuf request message, serialized with the Wire library, that carries an ordered
 * list of nested entries, each pairing a missionID string with a uid string. Instances are
 * immutable: a Builder collects values, build() copies the list into an immutable one, and
 * newBuilder() copies it back out for editing. The nested adapters write field 1 as one
 * length-delimited nested message per list entry and read the entries back in wire order. They
 * keep any unrecognized tags as unknown fields, so a decode-then-encode round trip keeps them. The
 * Parcelable CREATOR moves instances between Android components through the same adapter.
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
public final class GetMissionResultListReq extends AndroidMessage<GetMissionResultListReq, GetMissionResultListReq.Builder> {
  /**
   * ADAPTER comes before CREATOR because static fields initialize in textual order and CREATOR is
   * built from ADAPTER; reordering them would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<GetMissionResultListReq> ADAPTER = new ProtoAdapter_GetMissionResultListReq();

  public static final Parcelable.Creator<GetMissionResultListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The adapter string names the nested class's ADAPTER field by binary name, with $ separating
   * the nested class, so renaming or moving MissionIDWithUid means updating this string too.
   */
  @WireField(
      tag = 1,
      adapter = "midedex.GetMissionResultListReq$MissionIDWithUid#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MissionIDWithUid> missionIDWithUid;

  public GetMissionResultListReq(List<MissionIDWithUid> missionIDWithUid) {
    this(missionIDWithUid, ByteString.EMPTY);
  }

  public GetMissionResultListReq(List<MissionIDWithUid> missionIDWithUid,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copying makes the message independent of the caller's list, so later edits to that list or
    // to a builder do not change this instance.
    this.missionIDWithUid = Internal.immutableCopyOf("missionIDWithUid", missionIDWithUid);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is handed out so that builder edits cannot reach this message's immutable
    // list.
    builder.missionIDWithUid = Internal.copyOf("missionIDWithUid", missionIDWithUid);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMissionResultListReq)) return false;
    GetMissionResultListReq o = (GetMissionResultListReq) other;
    // Unknown fields take part in equality, so two messages with equal lists but different
    // preserved unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && missionIDWithUid.equals(o.missionIDWithUid);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on each call, which gives the same value
    // because the fields never change.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + missionIDWithUid.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading separator, and replace(0, 2, ...) swaps those
    // first two characters for the class prefix. For example, ", missionIDWithUid=[x]" becomes
    // "GetMissionResultListReq{missionIDWithUid=[x]}", and an empty list gives
    // "GetMissionResultListReq{}".
    if (!missionIDWithUid.isEmpty()) builder.append(", missionIDWithUid=").append(missionIDWithUid);
    return builder.replace(0, 2, "GetMissionResultListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMissionResultListReq, Builder> {
    public List<MissionIDWithUid> missionIDWithUid;

    public Builder() {
      // Starts with an empty mutable list so that decode can add elements one at a time without a
      // null check.
      missionIDWithUid = Internal.newMutableList();
    }

    public Builder missionIDWithUid(List<MissionIDWithUid> missionIDWithUid) {
      // A null list or a list holding null is rejected here; otherwise the list is stored as
      // given, not copied, so the caller must not change it before build().
      Internal.checkElementsNotNull(missionIDWithUid);
      this.missionIDWithUid = missionIDWithUid;
      return this;
    }

    @Override
    public GetMissionResultListReq build() {
      // Goes through the copying constructor, so the built message never shares the builder's
      // list.
      return new GetMissionResultListReq(missionIDWithUid, super.buildUnknownFields());
    }
  }

  public static final class MissionIDWithUid extends AndroidMessage<MissionIDWithUid, MissionIDWithUid.Builder> {
    public static final ProtoAdapter<MissionIDWithUid> ADAPTER = new ProtoAdapter_MissionIDWithUid();

    public static final Parcelable.Creator<MissionIDWithUid> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are not applied by the constructor, so an unset field reads as null.
     */
    public static final String DEFAULT_MISSIONID = "";

    public static final String DEFAULT_UID = "";

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String missionID;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    public MissionIDWithUid(String missionID, String uid) {
      this(missionID, uid, ByteString.EMPTY);
    }

    public MissionIDWithUid(String missionID, String uid, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.missionID = missionID;
      this.uid = uid;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.missionID = missionID;
      builder.uid = uid;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof MissionIDWithUid)) return false;
      MissionIDWithUid o = (MissionIDWithUid) other;
      // Internal.equals treats two nulls as equal, so unset fields compare equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(missionID, o.missionID)
          && Internal.equals(uid, o.uid);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null field adds 0 to the running hash that is multiplied by 37 at each step, matching
        // how equals treats nulls.
        result = result * 37 + (missionID != null ? missionID.hashCode() : 0);
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (missionID != null) builder.append(", missionID=").append(missionID);
      if (uid != null) builder.append(", uid=").append(uid);
      // With both fields null the result is "MissionIDWithUid{}", because replace on an empty
      // builder only inserts the prefix.
      return builder.replace(0, 2, "MissionIDWithUid{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<MissionIDWithUid, Builder> {
      public String missionID;

      public String uid;

      public Builder() {
      }

      public Builder missionID(String missionID) {
        this.missionID = missionID;
        return this;
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      @Override
      public MissionIDWithUid build() {
        return new MissionIDWithUid(missionID, uid, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_MissionIDWithUid extends ProtoAdapter<MissionIDWithUid> {
      public ProtoAdapter_MissionIDWithUid() {
        super(FieldEncoding.LENGTH_DELIMITED, MissionIDWithUid.class);
      }

      @Override
      public int encodedSize(MissionIDWithUid value) {
        // STRING.encodedSizeWithTag counts the tag, the length prefix and the UTF-8 bytes, and it
        // gives 0 for a null field, so unset fields cost nothing on the wire.
        return STRING.encodedSizeWithTag(1, value.missionID)
            + STRING.encodedSizeWithTag(2, value.uid)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, MissionIDWithUid value) throws IOException {
        // Known fields are written in tag order, then the preserved unknown bytes verbatim;
        // encodedSize must sum exactly these parts, or the length prefix an enclosing message
        // writes for this entry would be wrong.
        STRING.encodeWithTag(writer, 1, value.missionID);
        STRING.encodeWithTag(writer, 2, value.uid);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public MissionIDWithUid decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes; if a tag repeats, its later value
        // overwrites the earlier one, so the last occurrence wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.missionID(STRING.decode(reader)); break;
            case 2: builder.uid(STRING.decode(reader)); break;
            default: {
              // Unrecognized tags are read with the raw adapter for their wire encoding and kept,
              // so data from a newer schema survives re-encoding.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // endMessage must be paired with the token from beginMessage to restore the reader's limit
        // for the enclosing message.
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public MissionIDWithUid redact(MissionIDWithUid value) {
        // Neither string field is marked as redacted, so redaction only drops unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_GetMissionResultListReq extends ProtoAdapter<GetMissionResultListReq> {
    public ProtoAdapter_GetMissionResultListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMissionResultListReq.class);
    }

    @Override
    public int encodedSize(GetMissionResultListReq value) {
      // asRepeated writes each element as its own tag-1 length-delimited record, so an empty list
      // contributes 0 bytes.
      return MissionIDWithUid.ADAPTER.asRepeated().encodedSizeWithTag(1, value.missionIDWithUid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMissionResultListReq value) throws IOException {
      MissionIDWithUid.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.missionIDWithUid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMissionResultListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record yields one element, appended in arrival order, so the decoded list
          // keeps the sender's order and may hold duplicates.
          case 1: builder.missionIDWithUid.add(MissionIDWithUid.ADAPTER.decode(reader)); break;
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
    public GetMissionResultListReq redact(GetMissionResultListReq value) {
      Builder builder = value.newBuilder();
      // Each element is replaced by its own redacted form, which also clears the nested unknown
      // fields.
      Internal.redactElements(builder.missionIDWithUid, MissionIDWithUid.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
