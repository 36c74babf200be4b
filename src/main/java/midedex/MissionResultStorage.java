/*
 * Wraps a list of MissionResult messages in one Wire protobuf message, so the whole list can be
 * encoded, decoded, parcelled or compared as a unit. Each element is written as its own
 * length-prefixed tag-1 entry by MissionResult.ADAPTER. Decode appends the entries in the order it
 * reads them, so list order survives a round trip. The Builder carries the list between decode and
 * build(), and unknown tags are kept in both directions.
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

public final class MissionResultStorage extends AndroidMessage<MissionResultStorage, MissionResultStorage.Builder> {
  /**
   * Shared adapter; CREATOR builds its Parcel support on top of it.
   */
  public static final ProtoAdapter<MissionResultStorage> ADAPTER = new ProtoAdapter_MissionResultStorage();

  public static final Parcelable.Creator<MissionResultStorage> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      label = WireField.Label.REPEATED,
      adapter = "midedex.MissionResult#ADAPTER"
  )
  public final List<MissionResult> missionResultList;

  public MissionResultStorage(List<MissionResult> missionResultList) {
    this(missionResultList, ByteString.EMPTY);
  }

  public MissionResultStorage(List<MissionResult> missionResultList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an unmodifiable list and rejects null, so missionResultList is never null when
    // equals, hashCode and toString use it.
    this.missionResultList = Internal.immutableCopyOf("missionResultList", missionResultList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copy, so adding to the builder leaves this message unchanged.
    builder.missionResultList = Internal.copyOf("missionResultList", missionResultList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MissionResultStorage)) return false;
    MissionResultStorage o = (MissionResultStorage) other;
    // Lists must hold equal elements in the same order, and the unknown fields must match as well.
    return unknownFields().equals(o.unknownFields())
        && missionResultList.equals(o.missionResultList);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field; 0 means not yet computed, so a true hash of 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + missionResultList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!missionResultList.isEmpty()) builder.append(", missionResultList=").append(missionResultList);
    // An empty list leaves the buffer empty and gives MissionResultStorage{}; otherwise the
    // leading comma and space are replaced by the class name.
    return builder.replace(0, 2, "MissionResultStorage{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MissionResultStorage, Builder> {
    public List<MissionResult> missionResultList;

    public Builder() {
      // The list starts empty rather than null, so decode can append to it and build() accepts it.
      missionResultList = Internal.newMutableList();
    }

    public Builder missionResultList(List<MissionResult> missionResultList) {
      // Rejects a null list or null elements; the list is kept by reference until build() copies
      // it.
      Internal.checkElementsNotNull(missionResultList);
      this.missionResultList = missionResultList;
      return this;
    }

    @Override
    public MissionResultStorage build() {
      return new MissionResultStorage(missionResultList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MissionResultStorage extends ProtoAdapter<MissionResultStorage> {
    public ProtoAdapter_MissionResultStorage() {
      super(FieldEncoding.LENGTH_DELIMITED, MissionResultStorage.class);
    }

    @Override
    public int encodedSize(MissionResultStorage value) {
      // An empty list encodes to zero bytes, so an empty storage is only its unknown fields.
      return MissionResult.ADAPTER.asRepeated().encodedSizeWithTag(1, value.missionResultList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MissionResultStorage value) throws IOException {
      MissionResult.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.missionResultList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MissionResultStorage decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 entry decodes one nested MissionResult and appends it to the list.
          case 1: builder.missionResultList.add(MissionResult.ADAPTER.decode(reader)); break;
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
    public MissionResultStorage redact(MissionResultStorage value) {
      Builder builder = value.newBuilder();
      // Redacts every element through MissionResult's adapter, then drops the unknown fields at
      // this level.
      Internal.redactElements(builder.missionResultList, MissionResult.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
