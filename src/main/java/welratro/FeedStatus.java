/*
 * Holds a feed item's review state and deletion state as an immutable Wire protobuf message of two
 * enum fields, plus the raw bytes of tags it does not know. The nested adapter decodes wire bytes
 * through a Builder, encodes tags 1 and 2 followed by the preserved unknown bytes, and reports a
 * size that must match what encode writes. newBuilder and Builder.build convert between the
 * immutable and mutable forms, and redact uses both.
 */
package welratro;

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
public final class FeedStatus extends AndroidMessage<FeedStatus, FeedStatus.Builder> {
  public static final ProtoAdapter<FeedStatus> ADAPTER = new ProtoAdapter_FeedStatus();

  public static final Parcelable.Creator<FeedStatus> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Fallback values for the two enums; decode and build leave an absent field null rather than
   * substituting these.
   */
  public static final Check DEFAULT_CHECKSTAUS = Check.Pass;

  public static final Delete DEFAULT_DELETESTATUS = Delete.No;

  /**
   * Tag 1 holds the review state and tag 2 the deletion state; both must line up with the case
   * labels in decode and the tags in encode.
   */
  @WireField(
      tag = 1,
      adapter = "welratro.Check#ADAPTER"
  )
  public final Check checkStaus;

  @WireField(
      tag = 2,
      adapter = "welratro.Delete#ADAPTER"
  )
  public final Delete deleteStatus;

  public FeedStatus(Check checkStaus, Delete deleteStatus) {
    this(checkStaus, deleteStatus, ByteString.EMPTY);
  }

  /**
   * Stores both enums as given, nulls included, along with the unknown bytes for the Wire base
   * class; the two-argument form passes an empty ByteString.
   */
  public FeedStatus(Check checkStaus, Delete deleteStatus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.checkStaus = checkStaus;
    this.deleteStatus = deleteStatus;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.checkStaus = checkStaus;
    builder.deleteStatus = deleteStatus;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FeedStatus)) return false;
    FeedStatus o = (FeedStatus) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(checkStaus, o.checkStaus)
        && Internal.equals(deleteStatus, o.deleteStatus);
  }

  /**
   * Hash is unknownFields*37*37 + checkStaus*37 + deleteStatus, with 0 for a null field, and is
   * cached in the inherited field unless it comes out as 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (checkStaus != null ? checkStaus.hashCode() : 0);
      result = result * 37 + (deleteStatus != null ? deleteStatus.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (checkStaus != null) builder.append(", checkStaus=").append(checkStaus);
    if (deleteStatus != null) builder.append(", deleteStatus=").append(deleteStatus);
    // If both fields are null the buffer is empty, replace clamps its end to 0, and the text is
    // "FeedStatus{}".
    return builder.replace(0, 2, "FeedStatus{").append('}').toString();
  }

  private static final class ProtoAdapter_FeedStatus extends ProtoAdapter<FeedStatus> {
    public ProtoAdapter_FeedStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, FeedStatus.class);
    }

    @Override
    public FeedStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // An unrecognised enum number is kept as an unknown varint under the same tag, so it is
          // written back on encode instead of being lost; a repeated tag leaves the last value.
          case 1: {
            try {
              builder.checkStaus(Check.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.deleteStatus(Delete.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any tag other than 1 or 2 is read with its wire encoding and kept verbatim.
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

    /**
     * In Wire, encodeWithTag skips null values, so an absent enum adds no bytes; encodedSize must
     * be kept in step with this method.
     */
    @Override
    public void encode(ProtoWriter writer, FeedStatus value) throws IOException {
      Check.ADAPTER.encodeWithTag(writer, 1, value.checkStaus);
      Delete.ADAPTER.encodeWithTag(writer, 2, value.deleteStatus);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(FeedStatus value) {
      return Check.ADAPTER.encodedSizeWithTag(1, value.checkStaus)
          + Delete.ADAPTER.encodedSizeWithTag(2, value.deleteStatus)
          + value.unknownFields().size();
    }

    /**
     * Has no nested messages to redact, so it only drops the unknown bytes and keeps both enums.
     */
    @Override
    public FeedStatus redact(FeedStatus value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Both fields start as null, and build() passes them through as they are, with no checks.
   */
  public static final class Builder extends Message.Builder<FeedStatus, Builder> {
    public Check checkStaus;

    public Delete deleteStatus;

    public Builder checkStaus(Check checkStaus) {
      this.checkStaus = checkStaus;
      return this;
    }

    public Builder deleteStatus(Delete deleteStatus) {
      this.deleteStatus = deleteStatus;
      return this;
    }

    @Override
    public FeedStatus build() {
      return new FeedStatus(checkStaus, deleteStatus, super.buildUnknownFields());
    }
  }
}
