/*
 * Defines an immutable protobuf message that holds a list of per-user results, where each item
 * pairs a uid string with a numeric result code. All reading and writing goes through the static
 * ADAPTER instances. The outer adapter writes each item under tag 1. The item adapter writes uid
 * under tag 1 and the code as a varint under tag 2. Both adapters append any unknown fields kept
 * from decoding, so tags this code does not know survive a round trip. Decoding fills a mutable
 * Builder tag by tag and then calls build(), and edits to an existing message go through
 * newBuilder().
 */
package group_info;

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
/**
 * 踢人回包
 */
public final class KickFromGroupRsp extends AndroidMessage<KickFromGroupRsp, KickFromGroupRsp.Builder> {
  /**
   * Must be declared before CREATOR, because static fields initialise in source order and
   * newCreator would otherwise receive a null adapter.
   */
  public static final ProtoAdapter<KickFromGroupRsp> ADAPTER = new ProtoAdapter_KickFromGroupRsp();

  private static final long serialVersionUID = 0L;

  /**
   * Android Parcelable support that rebuilds messages by decoding their protobuf bytes through
   * ADAPTER.
   */
  public static final Parcelable.Creator<KickFromGroupRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "group_info.KickFromGroupRsp$KickFromGroupResultItem#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<KickFromGroupResultItem> results;

  public KickFromGroupRsp(List<KickFromGroupResultItem> results) {
    this(results, ByteString.EMPTY);
  }

  public KickFromGroupRsp(List<KickFromGroupResultItem> results, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later edits to the builder's or caller's list cannot change
    // this message.
    this.results = Internal.immutableCopyOf("results", results);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable copy, because the message's list is unmodifiable.
    builder.results = Internal.copyOf("results", results);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof KickFromGroupRsp)) return false;
    KickFromGroupRsp o = (KickFromGroupRsp) other;
    // Retained unknown bytes take part in equality, so two messages with equal results but
    // different unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && results.equals(o.results);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, where 0 means not yet computed; the result is
    // unknownHash * 37 + resultsHash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + results.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ", and the replace below overwrites those
    // first two characters with the class prefix; with empty results the end index is clamped,
    // giving "KickFromGroupRsp{}".
    if (!results.isEmpty()) builder.append(", results=").append(results);
    return builder.replace(0, 2, "KickFromGroupRsp{") .append('}').toString();
  }

  public static final class Builder extends Message.Builder<KickFromGroupRsp, Builder> {
    public List<KickFromGroupResultItem> results;

    public Builder() {
      // Starts empty so that decode can append items directly.
      results = Internal.newMutableList();
    }

    public Builder results(List<KickFromGroupResultItem> results) {
      // Keeps the caller's list itself rather than a copy; the copy is made only when build()
      // runs.
      Internal.checkElementsNotNull(results);
      this.results = results;
      return this;
    }

    @Override
    public KickFromGroupRsp build() {
      return new KickFromGroupRsp(results, super.buildUnknownFields());
    }
  }

  /**
   * The numbers given here are the wire values, and NoUse (0) is the default code that a result
   * item reports.
   */
  public enum KickFromGroupResultCode implements WireEnum {
    NoUse(0),

    Success(1),

    Fail(2),

    NotExistInGroup(3),

    PermissionDeny(4);

    public static final ProtoAdapter<KickFromGroupResultCode> ADAPTER = new EnumAdapter<KickFromGroupResultCode>(KickFromGroupResultCode.class) {
      @Override
      protected KickFromGroupResultCode fromValue(int value) { return KickFromGroupResultCode.fromValue(value); }
    };

    private final int value;

    KickFromGroupResultCode(int value) { this.value = value; }

    /**
     * Returns null for numbers not listed here; the enum adapter turns that null into an
     * EnumConstantNotFoundException, which the item decoder catches.
     */
    public static KickFromGroupResultCode fromValue(int value) {
      switch(value) {
        case 0: return NoUse;
        case 1: return Success;
        case 2: return Fail;
        case 3: return NotExistInGroup;
        case 4: return PermissionDeny;
        default: return null;
      }
    }

    @Override
    public int getValue() { return this.value; }
  }

  private static final class ProtoAdapter_KickFromGroupRsp extends ProtoAdapter<KickFromGroupRsp> {
    public ProtoAdapter_KickFromGroupRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, KickFromGroupRsp.class);
    }

    @Override
    public int encodedSize(KickFromGroupRsp value) {
      // Counts a tag and a length prefix for every item, plus the raw unknown bytes; this total
      // must match exactly what encode writes.
      return KickFromGroupResultItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, KickFromGroupRsp value) throws IOException {
      KickFromGroupResultItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results);
      // Unknown fields are always written after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public KickFromGroupRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the region opened by beginMessage, so the loop stops at
      // this message's boundary.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every occurrence of tag 1 appends one item, which keeps the order the items had on the
          // wire.
          case 1: builder.results.add(KickFromGroupResultItem.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read raw by their wire type and kept, so they are written back
            // out on re-encoding.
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
    public KickFromGroupRsp redact(KickFromGroupRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each item as well; for items this only drops their unknown fields, since uid and
      // resultCode are not marked redacted.
      Internal.redactElements(builder.results, KickFromGroupResultItem.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class KickFromGroupResultItem extends AndroidMessage<KickFromGroupResultItem, KickFromGroupResultItem.Builder> {
    public static final ProtoAdapter<KickFromGroupResultItem> ADAPTER = new ProtoAdapter_KickFromGroupResultItem();

    private static final long serialVersionUID = 0L;

    public static final Parcelable.Creator<KickFromGroupResultItem> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * These defaults are not applied by the constructor or decode, so an absent uid or resultCode
     * stays null.
     */
    public static final String DEFAULT_UID = "";

    public static final KickFromGroupResultCode DEFAULT_RESULTCODE = KickFromGroupResultCode.NoUse;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    @WireField(
        tag = 2,
        adapter = "group_info.KickFromGroupRsp$KickFromGroupResultCode#ADAPTER"
    )
    public final KickFromGroupResultCode resultCode;

    public KickFromGroupResultItem(String uid, KickFromGroupResultCode resultCode) {
      this(uid, resultCode, ByteString.EMPTY);
    }

    public KickFromGroupResultItem(String uid, KickFromGroupResultCode resultCode,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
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
      if (!(other instanceof KickFromGroupResultItem)) return false;
      KickFromGroupResultItem o = (KickFromGroupResultItem) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(resultCode, o.resultCode);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null field contributes 0 to the hash.
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (resultCode != null ? resultCode.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Null fields are left out, so an item with neither field set prints as
      // "KickFromGroupResultItem{}".
      if (uid != null) builder.append(", uid=").append(uid);
      if (resultCode != null) builder.append(", resultCode=").append(resultCode);
      return builder.replace(0, 2, "KickFromGroupResultItem{") .append('}').toString();
    }

    public static final class Builder extends Message.Builder<KickFromGroupResultItem, Builder> {
      public String uid;

      public KickFromGroupResultCode resultCode;

      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder resultCode(KickFromGroupResultCode resultCode) {
        this.resultCode = resultCode;
        return this;
      }

      @Override
      public KickFromGroupResultItem build() {
        return new KickFromGroupResultItem(uid, resultCode, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_KickFromGroupResultItem extends ProtoAdapter<KickFromGroupResultItem> {
      public ProtoAdapter_KickFromGroupResultItem() {
        super(FieldEncoding.LENGTH_DELIMITED, KickFromGroupResultItem.class);
      }

      @Override
      public int encodedSize(KickFromGroupResultItem value) {
        // A null uid or resultCode adds no bytes here and is likewise skipped by encode, so absent
        // fields never appear on the wire.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + KickFromGroupResultCode.ADAPTER.encodedSizeWithTag(2, value.resultCode)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, KickFromGroupResultItem value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        KickFromGroupResultCode.ADAPTER.encodeWithTag(writer, 2, value.resultCode);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public KickFromGroupResultItem decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            // A code number missing from the enum, for example 7, leaves resultCode null and is
            // stored as a varint unknown field under tag 2, so re-encoding writes the same 7 back.
            case 2: {
              try {
                builder.resultCode(KickFromGroupResultCode.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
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
      public KickFromGroupResultItem redact(KickFromGroupResultItem value) {
        Builder builder = value.newBuilder();
        // Only the unknown fields are removed; uid and resultCode are kept.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
