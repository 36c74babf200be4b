/*
 * Carries a marked message made of an enum type, an int32 priority, a raw byte body and an int32
 * mark id, each of them optional. It is an immutable protobuf message that ADAPTER encodes and
 * decodes, and the CREATOR parcels it through the same bytes. This class treats the body as opaque
 * bytes and never interprets it. To change a value, call newBuilder and build a new instance.
 * Decoding keeps unknown tags, and enum numbers that this build does not know, as unknown fields,
 * and encode writes them back after the known fields.
 */
package talvaria;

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
public final class SpecialMessageMark extends AndroidMessage<SpecialMessageMark, SpecialMessageMark.Builder> {
  public static final ProtoAdapter<SpecialMessageMark> ADAPTER = new ProtoAdapter_SpecialMessageMark();

  public static final Parcelable.Creator<SpecialMessageMark> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and build do not fill in these defaults. An unset field stays null and is
   * omitted on encode, so DEFAULT_TYPE is not the same as an absent type.
   */
  public static final SpecialMessageType DEFAULT_TYPE = SpecialMessageType.defaultType;

  public static final Integer DEFAULT_PRIORITY = 0;

  public static final ByteString DEFAULT_BODY = ByteString.EMPTY;

  public static final Integer DEFAULT_MARKID = 0;

  @WireField(
      tag = 1,
      adapter = "talvaria.SpecialMessageType#ADAPTER"
  )
  public final SpecialMessageType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer priority;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString body;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer markId;

  public SpecialMessageMark(SpecialMessageType type, Integer priority, ByteString body, Integer markId) {
    this(type, priority, body, markId, ByteString.EMPTY);
  }

  public SpecialMessageMark(SpecialMessageType type, Integer priority, ByteString body, Integer markId, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type = type;
    this.priority = priority;
    // The body ByteString is stored as given; okio's ByteString is immutable, so sharing it does
    // not break this message's immutability.
    this.body = body;
    this.markId = markId;
  }

  @Override
  public SpecialMessageMark.Builder newBuilder() {
    SpecialMessageMark.Builder builder = new SpecialMessageMark.Builder();
    builder.type = type;
    builder.priority = priority;
    builder.body = body;
    builder.markId = markId;
    builder.addUnknownFields(this.unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    } else if (!(other instanceof SpecialMessageMark)) {
      return false;
    } else {
      SpecialMessageMark o = (SpecialMessageMark)other;
      return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.type, o.type) && Internal.equals(this.priority, o.priority) && Internal.equals(this.body, o.body) && Internal.equals(this.markId, o.markId);
    }
  }

  @Override
  public int hashCode() {
    // This is the same lazy cache the other messages use, where 0 means not yet computed. The four
    // fields are folded in declaration order with a factor of 37, so reordering these lines
    // changes the hash.
    int result = this.hashCode;
    if (result == 0) {
       result = this.unknownFields().hashCode();
       result = result * 37 + (this.type != null ? this.type.hashCode() : 0);
       result = result * 37 + (this.priority != null ? this.priority.hashCode() : 0);
       result = result * 37 + (this.body != null ? this.body.hashCode() : 0);
       result = result * 37 + (this.markId != null ? this.markId.hashCode() : 0);
       this.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (this.type != null) {
      builder.append(", type=");
      builder.append(this.type);
    }

    if (this.priority != null) {
      builder.append(", priority=");
      builder.append(this.priority);
    }

    if (this.body != null) {
      builder.append(", body=");
      // The body is printed through ByteString's own toString, not decoded as text.
      builder.append(this.body);
    }

    if (this.markId != null) {
      builder.append(", markId=");
      builder.append(this.markId);
    }

    return builder.replace(0, 2, "SpecialMessageMark{").append('}').toString();
  }

  private static final class ProtoAdapter_SpecialMessageMark extends ProtoAdapter<SpecialMessageMark> {
    public ProtoAdapter_SpecialMessageMark() {
      super(FieldEncoding.LENGTH_DELIMITED, SpecialMessageMark.class);
    }

    @Override
    public int encodedSize(SpecialMessageMark value) {
      // The sum must equal what encode writes. INT32 uses a plain varint, so a priority of 300
      // costs one key byte plus two value bytes, while any negative value takes ten value bytes. A
      // non-null type, even defaultType, is written as one key byte plus one value byte.
      return SpecialMessageType.ADAPTER.encodedSizeWithTag(1, value.type) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.priority) + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.body) + ProtoAdapter.INT32.encodedSizeWithTag(4, value.markId) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SpecialMessageMark value) throws IOException {
      // Fields are written in tag order with the unknown bytes last. Decode does not depend on
      // this order, because it switches on each tag as it arrives.
      SpecialMessageType.ADAPTER.encodeWithTag(writer, 1, value.type);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.priority);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.body);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.markId);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SpecialMessageMark decode(ProtoReader reader) throws IOException {
        SpecialMessageMark.Builder builder = new SpecialMessageMark.Builder();
      long token = reader.beginMessage();

      while(true) {
        int tag = reader.nextTag();
        if (tag == -1) {
          reader.endMessage(token);
          return builder.build();
        }

        switch(tag) {
        case 1:
          try {
            // For an enum number this build does not know, such as 5, the enum adapter throws
            // instead of returning null. The number is then kept as an unknown varint under tag 1,
            // so type keeps its earlier value (null if it was never set) and the number is
            // re-encoded later.
            builder.type(SpecialMessageType.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
          }
          break;
        case 2:
          // If a tag appears more than once, each occurrence overwrites the earlier one, so the
          // last value wins.
          builder.priority(ProtoAdapter.INT32.decode(reader));
          break;
        case 3:
          builder.body(ProtoAdapter.BYTES.decode(reader));
          break;
        case 4:
          builder.markId(ProtoAdapter.INT32.decode(reader));
          break;
        default:
          FieldEncoding fieldEncoding = reader.peekFieldEncoding();
          Object value = fieldEncoding.rawProtoAdapter().decode(reader);
          builder.addUnknownField(tag, fieldEncoding, value);
        }
      }
    }

    @Override
    public SpecialMessageMark redact(SpecialMessageMark value) {
      // Only the unknown fields are cleared, which also drops any enum number that decode stored
      // there. The four known fields are kept.
      SpecialMessageMark.Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<SpecialMessageMark, SpecialMessageMark.Builder> {
    public SpecialMessageType type;

    public Integer priority;

    public ByteString body;

    public Integer markId;

    public SpecialMessageMark.Builder type(SpecialMessageType type) {
      this.type = type;
      return this;
    }

    public SpecialMessageMark.Builder priority(Integer priority) {
      this.priority = priority;
      return this;
    }

    public SpecialMessageMark.Builder body(ByteString body) {
      this.body = body;
      return this;
    }

    public SpecialMessageMark.Builder markId(Integer markId) {
      this.markId = markId;
      return this;
    }

    @Override
    public SpecialMessageMark build() {
      // The builder's public fields are passed through as they are, with no null check and no
      // defaulting.
      return new SpecialMessageMark(this.type, this.priority, this.body, this.markId, super.buildUnknownFields());
    }
  }
}
