/*
 * Holds an immutable message pairing a uid string (tag 1) with an InterestStatus enum (tag 2), and
 * converts it to and from protobuf wire bytes. OpPartyInterestRsp carries it as a nested field.
 * ADAPTER handles size, encoding, decoding and redaction and backs the Parcelable CREATOR. Builder
 * gathers fields during decode, and newBuilder copies an instance back for editing. InterestStatus
 * maps wire numbers 0 to 3 to constants, and a number outside that range is kept as an unknown
 * field rather than rejected.
 */
package sybevo;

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
public final class PartyUserInterest extends AndroidMessage<PartyUserInterest, PartyUserInterest.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Declared before CREATOR so it is initialised when the creator is built from it.
   */
  public static final ProtoAdapter<PartyUserInterest> ADAPTER = new ProtoAdapter_PartyUserInterest();

  public static final Parcelable.Creator<PartyUserInterest> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final String DEFAULT_UID = "";

  /**
   * Defaults are not filled in. An unset interestStatus stays null and nothing is written for tag
   * 2.
   */
  public static final InterestStatus DEFAULT_INTERESTSTATUS = InterestStatus.BothNotInterest;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "sybevo.PartyUserInterest$InterestStatus#ADAPTER"
  )
  public final InterestStatus interestStatus;

  public PartyUserInterest(String uid, InterestStatus interestStatus) {
    this(uid, interestStatus, ByteString.EMPTY);
  }

  public PartyUserInterest(String uid, InterestStatus interestStatus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.interestStatus = interestStatus;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PartyUserInterest)) return false;
    PartyUserInterest o = (PartyUserInterest) other;
    // Two instances with the same uid and status but different retained unknown bytes compare
    // unequal.
    return unknownFields().equals(o.unknownFields()) 
        && Internal.equals(uid, o.uid)
        && Internal.equals(interestStatus, o.interestStatus);
  }

  @Override
  public int hashCode() {
    // Reuses Message's cached hash, where 0 means not yet computed, so a result of exactly 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (interestStatus != null ? interestStatus.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (interestStatus != null) builder.append(", interestStatus=").append(interestStatus);
    // Drops the leading ", " of the first present field. For example, uid "u" with BothInterest
    // gives "PartyUserInterest{uid=u, interestStatus=BothInterest}".
    return builder.replace(0, 2, "PartyUserInterest{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.interestStatus = interestStatus;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public enum InterestStatus implements WireEnum {
    BothNotInterest(0),

    MasterInterest(1),

    SlaveInterest(2),

    BothInterest(3);

    public static final ProtoAdapter<InterestStatus> ADAPTER = new ProtoAdapter_InterestStatus();

    private final int value;

    InterestStatus(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number other than 0 to 3. The enum adapter reports that case as
     * EnumConstantNotFoundException.
     */
    public static InterestStatus fromValue(int value) {
      switch (value) {
        case 0: return BothNotInterest;
        case 1: return MasterInterest;
        case 2: return SlaveInterest;
        case 3: return BothInterest;
        default: return null;
      }
    }

    private static final class ProtoAdapter_InterestStatus extends EnumAdapter<InterestStatus> {
      ProtoAdapter_InterestStatus() {
        super(InterestStatus.class);
      }

      @Override
      protected InterestStatus fromValue(int value) {
        return InterestStatus.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<PartyUserInterest, Builder> {
    public String uid;

    public InterestStatus interestStatus;

    public Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder interestStatus(InterestStatus interestStatus) {
      this.interestStatus = interestStatus;
      return this;
    }

    @Override
    public PartyUserInterest build() {
      return new PartyUserInterest(uid, interestStatus, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PartyUserInterest extends ProtoAdapter<PartyUserInterest> {
    public ProtoAdapter_PartyUserInterest() {
      super(FieldEncoding.LENGTH_DELIMITED, PartyUserInterest.class);
    }

    @Override
    public int encodedSize(PartyUserInterest value) {
      // Sums each present field with its tag, plus the raw unknown bytes. For example, uid "ab"
      // (1+1+2 = 4) and SlaveInterest (1+1 = 2) give 6 when no unknown fields are held.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + InterestStatus.ADAPTER.encodedSizeWithTag(2, value.interestStatus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PartyUserInterest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      InterestStatus.ADAPTER.encodeWithTag(writer, 2, value.interestStatus);
      // Unknown fields, including a status number this enum lacks, are written after uid and
      // interestStatus.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PartyUserInterest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Bounds this message so nextTag returns -1 at its end. This matters when it is read as the
      // nested field of OpPartyInterestRsp.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.interestStatus(InterestStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number outside 0..3 is preserved as a varint unknown field under tag 2,
              // leaving interestStatus null, so re-encoding still writes the received number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read by their wire type and kept verbatim.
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
    public PartyUserInterest redact(PartyUserInterest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
