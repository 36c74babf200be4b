/*
 * Defines a protobuf message, in Wire's generated form, with four optional fields: a
 * RedPointStatus at tag 1, an int32 count at tag 2, a nested RedPointContent at tag 3 and raw
 * bytes at tag 4. Any field may be null, which means it is absent on the wire, and neither the
 * constructor nor the Builder puts the DEFAULT_ constants in place of null. The nested adapter
 * turns messages into bytes and back. When it decodes a status number that RedPointStatus does not
 * list, it keeps that number as an unknown field so it survives a round trip. CREATOR lets the
 * message travel in Android parcels through the same adapter.
 */
package seldavio;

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

public final class RedPointShow extends AndroidMessage<RedPointShow, RedPointShow.Builder> {
  public static final ProtoAdapter<RedPointShow> ADAPTER = new ProtoAdapter_RedPointShow();

  public static final Parcelable.Creator<RedPointShow> CREATOR =
      AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Default values for status, count and busiData; an absent field in a message stays null rather
   * than taking these.
   */
  public static final RedPointStatus DEFAULT_STATUS = RedPointStatus.ShowCount;

  public static final Integer DEFAULT_COUNT = 0;

  public static final ByteString DEFAULT_BUSIDATA = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "seldavio.RedPointStatus#ADAPTER"
  )
  public final RedPointStatus status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer count;

  @WireField(
      tag = 3,
      adapter = "seldavio.RedPointContent#ADAPTER"
  )
  public final RedPointContent show;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString busiData;

  public RedPointShow(RedPointStatus status, Integer count, RedPointContent show,
      ByteString busiData) {
    this(status, count, show, busiData, ByteString.EMPTY);
  }

  public RedPointShow(RedPointStatus status, Integer count, RedPointContent show,
      ByteString busiData, ByteString unknownFields) {
    // Stores each argument as given, nulls included, with no copying or checks.
    super(ADAPTER, unknownFields);
    this.status = status;
    this.count = count;
    this.show = show;
    this.busiData = busiData;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.count = count;
    builder.show = show;
    builder.busiData = busiData;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedPointShow)) return false;
    RedPointShow o = (RedPointShow) other;
    // Internal.equals treats two nulls as equal, so absent fields compare as a match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(count, o.count)
        && Internal.equals(show, o.show)
        && Internal.equals(busiData, o.busiData);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0 before the next multiply by 37, so fields keep their order's weight
      // even when some are absent.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (show != null ? show.hashCode() : 0);
      result = result * 37 + (busiData != null ? busiData.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (count != null) builder.append(", count=").append(count);
    if (show != null) builder.append(", show=").append(show);
    if (busiData != null) builder.append(", busiData=").append(busiData);
    // With every field null the builder is empty, and the replace yields "RedPointShow{}".
    return builder.replace(0, 2, "RedPointShow{").append('}').toString();
  }

  private static final class ProtoAdapter_RedPointShow extends ProtoAdapter<RedPointShow> {
    public ProtoAdapter_RedPointShow(

    ) {
      super(FieldEncoding.LENGTH_DELIMITED, RedPointShow.class);
    }

    @Override
    public RedPointShow decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // The enum adapter throws when RedPointStatus.fromValue returns null. The catch then
              // saves the raw number as an unknown varint under tag 1. For example, wire value 5
              // leaves status null and re-encodes as tag 1 with value 5.
              builder.status(RedPointStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If a tag repeats, the setter overwrites, so the last value read wins; tag 3 likewise
          // replaces rather than merges the nested message.
          case 2: builder.count(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.show(RedPointContent.ADAPTER.decode(reader)); break;
          case 4: builder.busiData(ProtoAdapter.BYTES.decode(reader)); break;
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
    public void encode(ProtoWriter writer, RedPointShow value) throws IOException {
      // encodeWithTag writes nothing for a null value, so absent fields add no bytes; unknown
      // bytes go last.
      RedPointStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.count);
      RedPointContent.ADAPTER.encodeWithTag(writer, 3, value.show);
      ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.busiData);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(RedPointShow value) {
      // Must match encode byte for byte, since enclosing messages use this size as the length
      // prefix.
      return RedPointStatus.ADAPTER.encodedSizeWithTag(1, value.status)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.count)
          + RedPointContent.ADAPTER.encodedSizeWithTag(3, value.show)
          + ProtoAdapter.BYTES.encodedSizeWithTag(4, value.busiData)
          + value.unknownFields().size();
    }

    @Override
    public RedPointShow redact(RedPointShow value) {
      Builder builder = value.newBuilder();
      // Only the nested message is redacted; status, count and busiData are copied unchanged,
      // while unknown fields are dropped.
      if (builder.show != null) builder.show = RedPointContent.ADAPTER.redact(builder.show);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RedPointShow, Builder> {
    public RedPointStatus status;

    public Integer count;

    public RedPointContent show;

    public ByteString busiData;

    /**
     * Every field starts null, meaning absent.
     */
    public Builder() {
    }

    public Builder status(RedPointStatus status) {
      this.status = status;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    public Builder show(RedPointContent show) {
      this.show = show;
      return this;
    }

    public Builder busiData(ByteString busiData) {
      this.busiData = busiData;
      return this;
    }

    @Override
    public RedPointShow build() {
      // Passes the fields by reference together with the collected unknown fields; nothing is
      // validated here.
      return new RedPointShow(status, count, show, busiData, super.buildUnknownFields());
    }
  }
}
