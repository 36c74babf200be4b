/*
 * Holds six optional scalar fields, two 32-bit integers and four strings under tags 1 to 6, as an
 * immutable protobuf message on the Wire runtime. Values are set on the Builder and frozen by
 * build(), which also attaches any unknown fields gathered during decoding; newBuilder() copies
 * them back out for edits. The nested adapter writes fields in tag order, reads them in any order,
 * and keeps unrecognised tags so they survive a round trip. CREATOR reuses the adapter, so a
 * parcel holds the encoded bytes.
 */
package brarerex;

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
public final class PushModel extends AndroidMessage<PushModel, PushModel.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<PushModel> ADAPTER = new ProtoAdapter_PushModel();

  public static final Parcelable.Creator<PushModel> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * build() does not substitute these DEFAULT_ constants: an unset field stays null and is left
   * off the wire. An explicitly set default is still written, so the two cases differ in the
   * encoded bytes.
   */
  public static final Integer DEFAULT_SCENEID = 0;

  public static final String DEFAULT_DATAS = "";

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_SCHEMA = "";

  public static final Integer DEFAULT_ONLYONLINE = 0;

  /**
   * Each field below may be null, meaning absent; equals, hashCode, toString and the adapter all
   * treat null as not set.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
  )
  public final Integer sceneId;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String datas;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String title;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String content;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String schema;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 6
  )
  public final Integer onlyOnline;

  public PushModel(Integer sceneId, String datas, String title, String content, String schema,
      Integer onlyOnline) {
    this(sceneId, datas, title, content, schema, onlyOnline, ByteString.EMPTY);
  }

  /**
   * No copying or checks are needed here: Integer and String values are immutable, so storing the
   * references is enough.
   */
  public PushModel(Integer sceneId, String datas, String title, String content, String schema,
      Integer onlyOnline, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sceneId = sceneId;
    this.datas = datas;
    this.title = title;
    this.content = content;
    this.schema = schema;
    this.onlyOnline = onlyOnline;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sceneId = sceneId;
    builder.datas = datas;
    builder.title = title;
    builder.content = content;
    builder.schema = schema;
    builder.onlyOnline = onlyOnline;
    // Carries the preserved unknown bytes over, so rebuilding does not lose them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PushModel)) return false;
    PushModel o = (PushModel) other;
    // Every field and the unknown bytes must match, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sceneId, o.sceneId)
        && Internal.equals(datas, o.datas)
        && Internal.equals(title, o.title)
        && Internal.equals(content, o.content)
        && Internal.equals(schema, o.schema)
        && Internal.equals(onlyOnline, o.onlyOnline);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with zero meaning not yet computed. Each field folds
    // in as result*37 plus its hash, or plus 0 when null, with int overflow wrapping. So with
    // unknown-fields hash U, sceneId 2 and every other field null, the result is U*37^6 + 2*37^5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sceneId != null ? sceneId.hashCode() : 0);
      result = result * 37 + (datas != null ? datas.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (schema != null ? schema.hashCode() : 0);
      result = result * 37 + (onlyOnline != null ? onlyOnline.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sceneId != null) builder.append(", sceneId=").append(sceneId);
    if (datas != null) builder.append(", datas=").append(datas);
    if (title != null) builder.append(", title=").append(title);
    if (content != null) builder.append(", content=").append(content);
    if (schema != null) builder.append(", schema=").append(schema);
    if (onlyOnline != null) builder.append(", onlyOnline=").append(onlyOnline);
    // Null fields are skipped and the leading ", " is replaced by the type name. So a title of Hi
    // alone prints as PushModel{title=Hi}, and with every field null the result is PushModel{}.
    return builder.replace(0, 2, "PushModel{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<PushModel, Builder> {
    public Integer sceneId;

    public String datas;

    public String title;

    public String content;

    public String schema;

    public Integer onlyOnline;

    public Builder() {
    }

    public Builder sceneId(Integer sceneId) {
      this.sceneId = sceneId;
      return this;
    }

    public Builder datas(String datas) {
      this.datas = datas;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder schema(String schema) {
      this.schema = schema;
      return this;
    }

    public Builder onlyOnline(Integer onlyOnline) {
      this.onlyOnline = onlyOnline;
      return this;
    }

    /**
     * Takes the builder's current values as they are. No field is required, so an empty builder
     * gives a message with all six fields null.
     */
    @Override
    public PushModel build() {
      return new PushModel(sceneId, datas, title, content, schema, onlyOnline, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PushModel extends ProtoAdapter<PushModel> {
    public ProtoAdapter_PushModel() {
      super(FieldEncoding.LENGTH_DELIMITED, PushModel.class);
    }

    @Override
    public int encodedSize(PushModel value) {
      // Has to equal the byte count that encode produces: the same six tags plus the unknown
      // bytes, with each null field adding zero.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.sceneId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.datas)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.content)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.schema)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.onlyOnline)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PushModel value) throws IOException {
      // Fields are written in tag order and followed by the raw unknown bytes, so equal messages
      // encode to the same bytes.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.sceneId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.datas);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.content);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.schema);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.onlyOnline);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PushModel decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order. When a tag repeats, the setter keeps the last value, and -1
      // from nextTag ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sceneId(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.datas(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.schema(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.onlyOnline(ProtoAdapter.INT32.decode(reader)); break;
          // Other tags are read by their wire type and stored raw, so they reappear on encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with beginMessage through the token before the message is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PushModel redact(PushModel value) {
      // No field is marked for redaction, so all six values are kept and only the unknown fields
      // are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
