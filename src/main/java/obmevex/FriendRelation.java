/*
 * Immutable Wire message holding a single optional BatchBlackStatus enum at tag 1, with a Builder
 * and a private adapter that reads and writes it as protobuf bytes. Decode collects fields into a
 * Builder and builds once the message ends, while encode writes the field followed by any
 * preserved unknown bytes. An enum number the BatchBlackStatus adapter rejects is kept as an
 * unknown varint instead of being lost. CREATOR lets Android parcel it through the same adapter.
 */
package obmevex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import welletor.BatchBlackStatus;

import java.io.IOException;

import okio.ByteString;
public final class FriendRelation extends AndroidMessage<FriendRelation, FriendRelation.Builder> {
  public static final ProtoAdapter<FriendRelation> ADAPTER = new ProtoAdapter_FriendRelation();

  /**
   * Depends on ADAPTER, declared above, already being set when static initialisation reaches this
   * line.
   */
  public static final Parcelable.Creator<FriendRelation> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied anywhere in this class; a decoded message lacking tag 1 has blackStatus null.
   */
  public static final BatchBlackStatus DEFAULT_BLACKSTATUS = BatchBlackStatus.BothNotBlack;

  @WireField(
      tag = 1,
      adapter = "welletor.BatchBlackStatus#ADAPTER"
  )
  public final BatchBlackStatus blackStatus;

  public FriendRelation(BatchBlackStatus blackStatus) {
    this(blackStatus, ByteString.EMPTY);
  }

  /**
   * unknownFields holds tags read but not modelled, so encode can write them back.
   */
  public FriendRelation(BatchBlackStatus blackStatus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.blackStatus = blackStatus;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.blackStatus = blackStatus;
    // Preserves unknown fields so that building from this Builder reproduces the same bytes.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FriendRelation)) return false;
    FriendRelation o = (FriendRelation) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(blackStatus, o.blackStatus);
  }

  @Override
  public int hashCode() {
    // A stored 0 means "not computed yet", so a real hash of 0 is recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (blackStatus != null ? blackStatus.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (blackStatus != null) builder.append(", blackStatus=").append(blackStatus);
    // With blackStatus null the buffer is empty and replace inserts the prefix, giving
    // FriendRelation{}.
    return builder.replace(0, 2, "FriendRelation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FriendRelation, Builder> {
    public BatchBlackStatus blackStatus;

    public Builder blackStatus(BatchBlackStatus blackStatus) {
      this.blackStatus = blackStatus;
      return this;
    }

    @Override
    public FriendRelation build() {
      return new FriendRelation(blackStatus, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FriendRelation extends ProtoAdapter<FriendRelation> {
    public ProtoAdapter_FriendRelation() {
      super(FieldEncoding.LENGTH_DELIMITED, FriendRelation.class);
    }

    @Override
    public int encodedSize(FriendRelation value) {
      // A null status contributes 0, so an empty message with no unknown fields has size 0.
      return BatchBlackStatus.ADAPTER.encodedSizeWithTag(1, value.blackStatus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FriendRelation value) throws IOException {
      BatchBlackStatus.ADAPTER.encodeWithTag(writer, 1, value.blackStatus);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FriendRelation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.blackStatus(BatchBlackStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number the enum adapter cannot map is kept as unknown varint tag 1 and written
              // out again by encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags keep their own wire encoding so they are copied back byte for
            // byte.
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
    public FriendRelation redact(FriendRelation value) {
      Builder builder = value.newBuilder();
      // The only field is an enum with nothing nested to redact, so redaction just drops unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
