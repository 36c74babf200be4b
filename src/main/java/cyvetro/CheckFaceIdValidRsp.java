/*
 * Holds a response listing per-uid results and converts it between Java objects, protobuf bytes
 * and Android parcels. Each CheckFaceIdValidResultItem pairs a uid string with a result code, and
 * the outer message carries the items as repeated field 1. Encoding writes the known fields in tag
 * order and then any retained unknown bytes. Decoding fills a Builder tag by tag and then builds
 * the immutable message. Tags and enum numbers the code does not recognise are kept as unknown
 * fields, so re-encoding preserves them.
 */
package cyvetro;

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
import java.util.List;

import okio.ByteString;
public final class CheckFaceIdValidRsp extends AndroidMessage<CheckFaceIdValidRsp, CheckFaceIdValidRsp.Builder> {
  /**
   * This one adapter drives encoding, decoding, redaction and parcelling. It is declared before
   * CREATOR because static fields initialise in order, and newCreator would otherwise receive
   * null.
   */
  public static final ProtoAdapter<CheckFaceIdValidRsp> ADAPTER = new ProtoAdapter_CheckFaceIdValidRsp();

  public static final Parcelable.Creator<CheckFaceIdValidRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Each tag-1 record on the wire becomes one element, kept in the order it arrived.
   */
  @WireField(
      tag = 1,
      adapter = "cyvetro.CheckFaceIdValidRsp$CheckFaceIdValidResultItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CheckFaceIdValidResultItem> results;

  public CheckFaceIdValidRsp(List<CheckFaceIdValidResultItem> results) {
    this(results, ByteString.EMPTY);
  }

  public CheckFaceIdValidRsp(List<CheckFaceIdValidResultItem> results, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later edits to the caller's list or a builder's list never
    // reach this message.
    this.results = Internal.immutableCopyOf("results", results);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, so changes made through it leave this message
    // unchanged.
    builder.results = Internal.copyOf("results", results);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckFaceIdValidRsp)) return false;
    CheckFaceIdValidRsp o = (CheckFaceIdValidRsp) other;
    // Unknown fields count toward equality. Two messages with equal results but different retained
    // unknown bytes are therefore unequal.
    return unknownFields().equals(o.unknownFields())
        && results.equals(o.results);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field is a cache in which 0 means not yet computed. A real hash of 0
    // is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, an unknown-field hash of 0 and a list hash of 5 give 0 * 37 + 5 = 5.
      result = result * 37 + results.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!results.isEmpty()) builder.append(", results=").append(results);
    // Every appended part starts with ", ", and replace swaps those first two characters for the
    // class name. With no results the builder is empty, so replace only inserts and the output is
    // CheckFaceIdValidRsp{}.
    return builder.replace(0, 2, "CheckFaceIdValidRsp{").append('}').toString();
  }

  /**
   * The numbers are the values sent on the wire and are what decoding matches against. Changing
   * one changes how existing data is read.
   */
  public enum CheckFaceIdValidResultCode implements WireEnum {
    Valid(0),

    NoExist(1),

    Invalid(2),

    UnknowError(3);

    public static final ProtoAdapter<CheckFaceIdValidResultCode> ADAPTER = new ProtoAdapter_CheckFaceIdValidResultCode();

    private final int value;

    CheckFaceIdValidResultCode(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Maps a wire number back to its constant. Any other number, such as 7, gives null, which the
     * enum adapter reports as EnumConstantNotFoundException during decoding.
     */
    public static CheckFaceIdValidResultCode fromValue(int value) {
      switch (value) {
        case 0: return Valid;
        case 1: return NoExist;
        case 2: return Invalid;
        case 3: return UnknowError;
        default: return null;
      }
    }

    /**
     * Reads and writes the code as a varint and looks the number up through fromValue.
     */
    private static final class ProtoAdapter_CheckFaceIdValidResultCode extends EnumAdapter<CheckFaceIdValidResultCode> {
      ProtoAdapter_CheckFaceIdValidResultCode() {
        super(CheckFaceIdValidResultCode.class);
      }

      @Override
      protected CheckFaceIdValidResultCode fromValue(int value) {
        return CheckFaceIdValidResultCode.fromValue(value);
      }
    }
  }

  /**
   * Sits inside field 1 of the outer message, one length-delimited record per item.
   */
  public static final class CheckFaceIdValidResultItem extends AndroidMessage<CheckFaceIdValidResultItem, CheckFaceIdValidResultItem.Builder> {
    public static final ProtoAdapter<CheckFaceIdValidResultItem> ADAPTER = new ProtoAdapter_CheckFaceIdValidResultItem();

    public static final Parcelable.Creator<CheckFaceIdValidResultItem> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    /**
     * Neither the constructors nor decode apply these defaults. An item decoded without tag 2
     * keeps resultCode null, not Valid.
     */
    public static final CheckFaceIdValidResultCode DEFAULT_RESULTCODE = CheckFaceIdValidResultCode.Valid;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "cyvetro.CheckFaceIdValidRsp$CheckFaceIdValidResultCode#ADAPTER"
    )
    public final CheckFaceIdValidResultCode resultCode;

    public CheckFaceIdValidResultItem(String uid, CheckFaceIdValidResultCode resultCode) {
      this(uid, resultCode, ByteString.EMPTY);
    }

    public CheckFaceIdValidResultItem(String uid, CheckFaceIdValidResultCode resultCode, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Both fields are stored as given, so null is allowed and marks the field as absent.
      this.uid = uid;
      this.resultCode = resultCode;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.resultCode = resultCode;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CheckFaceIdValidResultItem)) return false;
      CheckFaceIdValidResultItem o = (CheckFaceIdValidResultItem) other;
      // Internal.equals is null-safe and treats two nulls as equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(resultCode, o.resultCode);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null field contributes 0, so absent fields hash the same way every time.
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (resultCode != null ? resultCode.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (resultCode != null) builder.append(", resultCode=").append(resultCode);
      return builder.replace(0, 2, "CheckFaceIdValidResultItem{").append('}').toString();
    }

    /**
     * Mutable staging object used by decode and newBuilder. Setters return this for chaining, and
     * build() attaches any collected unknown fields.
     */
    public static final class Builder extends Message.Builder<CheckFaceIdValidResultItem, Builder> {
      public String uid;

      public CheckFaceIdValidResultCode resultCode;

      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder resultCode(CheckFaceIdValidResultCode resultCode) {
        this.resultCode = resultCode;
        return this;
      }

      @Override
      public CheckFaceIdValidResultItem build() {
        return new CheckFaceIdValidResultItem(uid, resultCode, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_CheckFaceIdValidResultItem extends ProtoAdapter<CheckFaceIdValidResultItem> {
      public ProtoAdapter_CheckFaceIdValidResultItem() {
        super(FieldEncoding.LENGTH_DELIMITED, CheckFaceIdValidResultItem.class);
      }

      @Override
      public int encodedSize(CheckFaceIdValidResultItem value) {
        // This sum must equal exactly what encode writes, because the enclosing record's length
        // prefix is taken from it. A null field adds nothing.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + CheckFaceIdValidResultCode.ADAPTER.encodedSizeWithTag(2, value.resultCode)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CheckFaceIdValidResultItem value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        CheckFaceIdValidResultCode.ADAPTER.encodeWithTag(writer, 2, value.resultCode);
        // Unknown fields are written last, after the known fields in tag order.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CheckFaceIdValidResultItem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 once the bytes of this item, bounded by the token from beginMessage,
        // are used up.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                builder.resultCode(CheckFaceIdValidResultCode.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An unrecognised code such as 9 is kept as a varint unknown field under tag 2. It
                // therefore survives re-encoding instead of being dropped.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Any other tag is read raw, using the wire type it declares, and retained.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // Must be paired with beginMessage before building, so the reader continues correctly in
        // the enclosing message.
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public CheckFaceIdValidResultItem redact(CheckFaceIdValidResultItem value) {
        Builder builder = value.newBuilder();
        // Redaction only strips unknown fields. The uid and resultCode values are kept as they
        // are.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<CheckFaceIdValidRsp, Builder> {
    /**
     * Starts as an empty mutable list, so decode can append items to it directly.
     */
    public List<CheckFaceIdValidResultItem> results;

    public Builder() {
      results = Internal.newMutableList();
    }

    public Builder results(List<CheckFaceIdValidResultItem> results) {
      // Rejects null elements. The list itself is kept by reference until build copies it.
      Internal.checkElementsNotNull(results);
      this.results = results;
      return this;
    }

    @Override
    public CheckFaceIdValidRsp build() {
      return new CheckFaceIdValidRsp(results, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckFaceIdValidRsp extends ProtoAdapter<CheckFaceIdValidRsp> {
    public ProtoAdapter_CheckFaceIdValidRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckFaceIdValidRsp.class);
    }

    @Override
    public int encodedSize(CheckFaceIdValidRsp value) {
      return CheckFaceIdValidResultItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckFaceIdValidRsp value) throws IOException {
      CheckFaceIdValidResultItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckFaceIdValidRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence is one complete item, decoded as its own nested message and
          // appended.
          case 1: builder.results.add(CheckFaceIdValidResultItem.ADAPTER.decode(reader)); break;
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
    public CheckFaceIdValidRsp redact(CheckFaceIdValidRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each item in place, which for items only clears their unknown fields. It then
      // clears this message's own unknown fields.
      Internal.redactElements(builder.results, CheckFaceIdValidResultItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
