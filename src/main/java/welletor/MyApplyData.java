/*
 * Describes one application entry: a string uid, a three-valued status enum and a nested ApplyData
 * message, exchanged as protobuf through the nested adapter and created through Builder. Decode
 * fills a Builder from the wire, and a status number outside the enum is not dropped but kept as
 * an unknown field. The enum has its own adapter that maps wire numbers through fromValue, and
 * redaction recurses into the nested ApplyData.
 */
package welletor;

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
public final class MyApplyData extends AndroidMessage<MyApplyData, MyApplyData.Builder> {
  public static final ProtoAdapter<MyApplyData> ADAPTER = new ProtoAdapter_MyApplyData();

  public static final Parcelable.Creator<MyApplyData> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_APPLYUID = "";

  /**
   * Not applied during decode: a missing status stays null, not StatusUnconfirmed.
   */
  public static final MyApplyStatus DEFAULT_APPLYSTATUS = MyApplyStatus.StatusUnconfirmed;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String applyUid;

  @WireField(
      tag = 2,
      adapter = "welletor.MyApplyData$MyApplyStatus#ADAPTER"
  )
  public final MyApplyStatus applyStatus;

  @WireField(
      tag = 3,
      adapter = "welletor.ApplyData#ADAPTER"
  )
  public final ApplyData applyData;

  public MyApplyData(String applyUid, MyApplyStatus applyStatus, ApplyData applyData) {
    this(applyUid, applyStatus, applyData, ByteString.EMPTY);
  }

  public MyApplyData(String applyUid, MyApplyStatus applyStatus, ApplyData applyData, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.applyUid = applyUid;
    this.applyStatus = applyStatus;
    this.applyData = applyData;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.applyUid = applyUid;
    builder.applyStatus = applyStatus;
    builder.applyData = applyData;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MyApplyData)) return false;
    MyApplyData o = (MyApplyData) other;
    // Enum constants compare by identity through Internal.equals, while the nested ApplyData uses
    // its own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(applyUid, o.applyUid)
        && Internal.equals(applyStatus, o.applyStatus)
        && Internal.equals(applyData, o.applyData);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (applyUid != null ? applyUid.hashCode() : 0);
      result = result * 37 + (applyStatus != null ? applyStatus.hashCode() : 0);
      result = result * 37 + (applyData != null ? applyData.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (applyUid != null) builder.append(", applyUid=").append(applyUid);
    if (applyStatus != null) builder.append(", applyStatus=").append(applyStatus);
    if (applyData != null) builder.append(", applyData=").append(applyData);
    return builder.replace(0, 2, "MyApplyData{").append('}').toString();
  }

  public enum MyApplyStatus implements WireEnum {
    StatusUnconfirmed(0),

    StatusPass(1),

    StatusExpire(2);

    public static final ProtoAdapter<MyApplyStatus> ADAPTER = new ProtoAdapter_MyApplyStatus();

    /**
     * The number written on the wire for this constant; fromValue is its inverse.
     */
    private final int value;

    MyApplyStatus(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps 0, 1 and 2 to their constants and returns null for any other number, which the enum
     * adapter turns into an EnumConstantNotFoundException.
     */
    public static MyApplyStatus fromValue(int value) {
      switch (value) {
        case 0: return StatusUnconfirmed;
        case 1: return StatusPass;
        case 2: return StatusExpire;
        default: return null;
      }
    }

    private static final class ProtoAdapter_MyApplyStatus extends EnumAdapter<MyApplyStatus> {
      ProtoAdapter_MyApplyStatus() {
        super(MyApplyStatus.class);
      }

      @Override
      protected MyApplyStatus fromValue(int value) {
        return MyApplyStatus.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<MyApplyData, Builder> {
    public String applyUid;

    public MyApplyStatus applyStatus;

    public ApplyData applyData;

    public Builder() {
    }

    public Builder applyUid(String applyUid) {
      this.applyUid = applyUid;
      return this;
    }

    public Builder applyStatus(MyApplyStatus applyStatus) {
      this.applyStatus = applyStatus;
      return this;
    }

    public Builder applyData(ApplyData applyData) {
      this.applyData = applyData;
      return this;
    }

    @Override
    public MyApplyData build() {
      // Fields are stored as given; no defaults are filled in for null uid, status or data.
      return new MyApplyData(applyUid, applyStatus, applyData, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MyApplyData extends ProtoAdapter<MyApplyData> {
    ProtoAdapter_MyApplyData() {
      super(FieldEncoding.LENGTH_DELIMITED, MyApplyData.class);
    }

    @Override
    public int encodedSize(MyApplyData value) {
      // The enum is sized as a varint of its number, the nested message as tag, length prefix and
      // body.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.applyUid)
          + MyApplyStatus.ADAPTER.encodedSizeWithTag(2, value.applyStatus)
          + ApplyData.ADAPTER.encodedSizeWithTag(3, value.applyData)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MyApplyData value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.applyUid);
      MyApplyStatus.ADAPTER.encodeWithTag(writer, 2, value.applyStatus);
      ApplyData.ADAPTER.encodeWithTag(writer, 3, value.applyData);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MyApplyData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.applyUid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // For wire value 7, fromValue returns null, the adapter throws, and the catch
              // records tag 2 as an unknown varint 7, so applyStatus stays null but re-encoding
              // still writes 7.
              builder.applyStatus(MyApplyStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag 3 replaces the earlier ApplyData rather than merging the two.
          case 3: builder.applyData(ApplyData.ADAPTER.decode(reader)); break;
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
    public MyApplyData redact(MyApplyData value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted by its own adapter, while uid and status are kept as they
      // are; unknown fields, including any kept status numbers, are then dropped.
      if (builder.applyData != null) builder.applyData = ApplyData.ADAPTER.redact(builder.applyData);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
