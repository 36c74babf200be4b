/*
 * Defines an immutable Wire protobuf request that names one missionID and a list of uid strings. A
 * Builder gathers the values, build() copies the uid list into an immutable one, and newBuilder()
 * copies it back for editing. The adapter writes missionID as tag 1 and each uid as its own tag-2
 * record, and it reads them back in arrival order. Unrecognized tags are kept as unknown fields
 * and written back after the known fields.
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
public final class GetMissionResultReq extends AndroidMessage<GetMissionResultReq, GetMissionResultReq.Builder> {
  public static final ProtoAdapter<GetMissionResultReq> ADAPTER = new ProtoAdapter_GetMissionResultReq();

  public static final Parcelable.Creator<GetMissionResultReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor: an unset missionID stays null, and a null missionID is left
   * out when encoding.
   */
  public static final String DEFAULT_MISSIONID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String missionID;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uid;

  public GetMissionResultReq(String missionID, List<String> uid) {
    this(missionID, uid, ByteString.EMPTY);
  }

  public GetMissionResultReq(String missionID, List<String> uid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.missionID = missionID;
    // missionID is stored as given, while the uid list is copied into an immutable list detached
    // from the caller's.
    this.uid = Internal.immutableCopyOf("uid", uid);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.missionID = missionID;
    builder.uid = Internal.copyOf("uid", uid);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMissionResultReq)) return false;
    GetMissionResultReq o = (GetMissionResultReq) other;
    // Internal.equals lets a null missionID match another null, and the uid comparison depends on
    // list order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(missionID, o.missionID)
        && uid.equals(o.uid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (missionID != null ? missionID.hashCode() : 0);
      result = result * 37 + uid.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (missionID != null) builder.append(", missionID=").append(missionID);
    // Fields are skipped when null or empty; for example, missionID "m" with no uids prints
    // "GetMissionResultReq{missionID=m}".
    if (!uid.isEmpty()) builder.append(", uid=").append(uid);
    return builder.replace(0, 2, "GetMissionResultReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMissionResultReq, Builder> {
    public String missionID;

    public List<String> uid;

    public Builder() {
      uid = Internal.newMutableList();
    }

    public Builder missionID(String missionID) {
      this.missionID = missionID;
      return this;
    }

    public Builder uid(List<String> uid) {
      // Null elements are rejected before the list is stored, and the list is kept without
      // copying, so the caller must not change it before build().
      Internal.checkElementsNotNull(uid);
      this.uid = uid;
      return this;
    }

    @Override
    public GetMissionResultReq build() {
      return new GetMissionResultReq(missionID, uid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMissionResultReq extends ProtoAdapter<GetMissionResultReq> {
    public ProtoAdapter_GetMissionResultReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMissionResultReq.class);
    }

    @Override
    public int encodedSize(GetMissionResultReq value) {
      // A null missionID adds 0 bytes, and each uid adds its own tag, length prefix and UTF-8
      // bytes.
      return STRING.encodedSizeWithTag(1, value.missionID)
          + STRING.asRepeated().encodedSizeWithTag(2, value.uid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMissionResultReq value) throws IOException {
      STRING.encodeWithTag(writer, 1, value.missionID);
      // The uid strings go out as repeated tag-2 records after missionID, followed by the
      // preserved unknown bytes.
      STRING.asRepeated().encodeWithTag(writer, 2, value.uid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMissionResultReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value wins.
          case 1: builder.missionID(STRING.decode(reader)); break;
          // Each tag-2 record appends one uid, so the order and any duplicates from the wire are
          // kept.
          case 2: builder.uid.add(STRING.decode(reader)); break;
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
    public GetMissionResultReq redact(GetMissionResultReq value) {
      // Strings have nothing to redact, so only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
