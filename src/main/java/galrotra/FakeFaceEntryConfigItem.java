/*
 * Holds one configuration entry as an immutable protobuf message of twelve optional fields: four
 * text fields, six int32 counts and timeouts, and two colour strings. Values arrive either through
 * ADAPTER.decode, which fills a Builder tag by tag and calls build(), or through the public
 * constructors. They leave through encode, or through CREATOR, which parcels the message via the
 * same ADAPTER. newBuilder copies an instance back into a mutable Builder for edits. Tags the
 * adapter does not know are kept as unknown fields, so a decode followed by an encode passes them
 * through.
 */
package galrotra;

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
//假脸入口配置
public final class FakeFaceEntryConfigItem extends AndroidMessage<FakeFaceEntryConfigItem, FakeFaceEntryConfigItem.Builder> {
  /**
   * Must stay above CREATOR, because static fields initialise in textual order and newCreator
   * needs a non-null adapter here.
   */
  public static final ProtoAdapter<FakeFaceEntryConfigItem> ADAPTER = new ProtoAdapter_FakeFaceEntryConfigItem();

  /**
   * Writes a message into a Parcel as its protobuf bytes and rebuilds it by decoding those bytes,
   * so parcelling follows the wire format exactly.
   */
  public static final Parcelable.Creator<FakeFaceEntryConfigItem> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_DESC = "";

  public static final String DEFAULT_COVERURL = "";

  public static final String DEFAULT_DETAIL = "";

  public static final Integer DEFAULT_MATCH_WAIT_TIMEOUT = 0;

  public static final Integer DEFAULT_MATCH_CONFIRM_TIMEOUT = 0;

  public static final Integer DEFAULT_MATCH_LOADING_TIMEOUT = 0;

  public static final Integer DEFAULT_PREPARE_NUMBER = 0;

  public static final Integer DEFAULT_MAX_MATCH_TIMES = 0;

  public static final Integer DEFAULT_MAX_COMMUNICATION_TIME = 0;

  public static final String DEFAULT_BG_COLOR = "";

  public static final String DEFAULT_TEXT_COLOR = "";

  /**
   * The tag number, not the field name, identifies a value on the wire, so renumbering a field
   * breaks compatibility with data encoded under the old number.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String desc;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coverUrl;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String detail;

  /**
   * A null Integer means the field was absent from the input. Negative values are legal int32
   * input, but the protobuf varint form spends ten bytes on each one.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer match_wait_timeout;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer match_confirm_timeout;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer match_loading_timeout;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer prepare_number;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer max_match_times;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer max_communication_time;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bg_color;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text_color;

  /**
   * Builds a message with no unknown fields. Any argument may be null, and null leaves that field
   * out of the encoding.
   */
  public FakeFaceEntryConfigItem(String title, String desc, String coverUrl, String detail,
      Integer match_wait_timeout, Integer match_confirm_timeout, Integer match_loading_timeout,
      Integer prepare_number, Integer max_match_times, Integer max_communication_time,
      String bg_color, String text_color) {
    this(title, desc, coverUrl, detail, match_wait_timeout, match_confirm_timeout, match_loading_timeout, prepare_number, max_match_times, max_communication_time, bg_color, text_color, ByteString.EMPTY);
  }

  /**
   * Stores the given references with no checks, so every field may be null. unknownFields goes to
   * the superclass and is written back out after the known fields.
   */
  public FakeFaceEntryConfigItem(String title, String desc, String coverUrl, String detail,
      Integer match_wait_timeout, Integer match_confirm_timeout, Integer match_loading_timeout,
      Integer prepare_number, Integer max_match_times, Integer max_communication_time,
      String bg_color, String text_color, ByteString unknownFields){
    super(ADAPTER, unknownFields);
    this.title = title;
    this.desc = desc;
    this.coverUrl = coverUrl;
    this.detail = detail;
    this.match_wait_timeout = match_wait_timeout;
    this.match_confirm_timeout = match_confirm_timeout;
    this.match_loading_timeout = match_loading_timeout;
    this.prepare_number = prepare_number;
    this.max_match_times = max_match_times;
    this.max_communication_time = max_communication_time;
    this.bg_color = bg_color;
    this.text_color = text_color;
  }

  /**
   * Copies every field and the unknown fields, so calling build() on an unchanged builder returns
   * a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.desc = desc;
    builder.coverUrl = coverUrl;
    builder.detail = detail;
    builder.match_wait_timeout = match_wait_timeout;
    builder.match_confirm_timeout = match_confirm_timeout;
    builder.match_loading_timeout = match_loading_timeout;
    builder.prepare_number = prepare_number;
    builder.max_match_times = max_match_times;
    builder.max_communication_time = max_communication_time;
    builder.bg_color = bg_color;
    builder.text_color = text_color;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equality covers unknownFields as well as the twelve fields. Two messages with the same known
    // values but different unknown bytes are therefore unequal.
    if (other == this) return true;
    if (!(other instanceof FakeFaceEntryConfigItem)) return false;
    FakeFaceEntryConfigItem o = (FakeFaceEntryConfigItem) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(desc, o.desc)
        && Internal.equals(coverUrl, o.coverUrl)
        && Internal.equals(detail, o.detail)
        && Internal.equals(match_wait_timeout, o.match_wait_timeout)
        && Internal.equals(match_confirm_timeout, o.match_confirm_timeout)
        && Internal.equals(match_loading_timeout, o.match_loading_timeout)
        && Internal.equals(prepare_number, o.prepare_number)
        && Internal.equals(max_match_times, o.max_match_times)
        && Internal.equals(max_communication_time, o.max_communication_time)
        && Internal.equals(bg_color, o.bg_color)
        && Internal.equals(text_color, o.text_color);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field and uses 0 to mean not yet computed. A
    // message whose real hash is 0 is therefore hashed again on every call.
    int result = hashCode;
    if (result == 0) {
      // Seeds the hash with the unknown fields, then folds in each field in tag order as
      // result*37+h, counting a null field as 0. With every field null and unknown hash u, the
      // result is u*37^12 in int arithmetic, which wraps on overflow.
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (desc != null ? desc.hashCode() : 0);
      result = result * 37 + (coverUrl != null ? coverUrl.hashCode() : 0);
      result = result * 37 + (detail != null ? detail.hashCode() : 0);
      result = result * 37 + (match_wait_timeout != null ? match_wait_timeout.hashCode() : 0);
      result = result * 37 + (match_confirm_timeout != null ? match_confirm_timeout.hashCode() : 0);
      result = result * 37 + (match_loading_timeout != null ? match_loading_timeout.hashCode() : 0);
      result = result * 37 + (prepare_number != null ? prepare_number.hashCode() : 0);
      result = result * 37 + (max_match_times != null ? max_match_times.hashCode() : 0);
      result = result * 37 + (max_communication_time != null ? max_communication_time.hashCode() : 0);
      result = result * 37 + (bg_color != null ? bg_color.hashCode() : 0);
      result = result * 37 + (text_color != null ? text_color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field adds a leading ", ". Null fields are left out entirely.
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (desc != null) builder.append(", desc=").append(desc);
    if (coverUrl != null) builder.append(", coverUrl=").append(coverUrl);
    if (detail != null) builder.append(", detail=").append(detail);
    if (match_wait_timeout != null) builder.append(", match_wait_timeout=").append(match_wait_timeout);
    if (match_confirm_timeout != null) builder.append(", match_confirm_timeout=").append(match_confirm_timeout);
    if (match_loading_timeout != null) builder.append(", match_loading_timeout=").append(match_loading_timeout);
    if (prepare_number != null) builder.append(", prepare_number=").append(prepare_number);
    if (max_match_times != null) builder.append(", max_match_times=").append(max_match_times);
    if (max_communication_time != null) builder.append(", max_communication_time=").append(max_communication_time);
    if (bg_color != null) builder.append(", bg_color=").append(bg_color);
    if (text_color != null) builder.append(", text_color=").append(text_color);
    // Replaces the first two characters, the leading separator, with the class prefix. With only
    // title "a" set, ", title=a" becomes "FakeFaceEntryConfigItem{title=a}". With all fields null
    // the buffer is empty, replace clamps to length 0, and the result is
    // "FakeFaceEntryConfigItem{}".
    return builder.replace(0, 2, "FakeFaceEntryConfigItem{").append('}').toString();
  }

  private static final class ProtoAdapter_FakeFaceEntryConfigItem extends ProtoAdapter<FakeFaceEntryConfigItem> {
    public ProtoAdapter_FakeFaceEntryConfigItem() {
      // LENGTH_DELIMITED lets this message be nested as a length-prefixed field inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, FakeFaceEntryConfigItem.class);
    }

    @Override
    public int encodedSize(FakeFaceEntryConfigItem value) {
      // The total must match the bytes that encode writes, unknown fields included, because a
      // caller may size the output or the length prefix from it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.desc)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.coverUrl)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.detail)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.match_wait_timeout)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.match_confirm_timeout)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.match_loading_timeout)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.prepare_number)
          + ProtoAdapter.INT32.encodedSizeWithTag(9, value.max_match_times)
          + ProtoAdapter.INT32.encodedSizeWithTag(10, value.max_communication_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.bg_color)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.text_color)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FakeFaceEntryConfigItem value) throws IOException {
      // Writes fields in tag order and then copies the unknown-field bytes unchanged at the end.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.desc);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.coverUrl);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.detail);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.match_wait_timeout);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.match_confirm_timeout);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.match_loading_timeout);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.prepare_number);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.max_match_times);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.max_communication_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.bg_color);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.text_color);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FakeFaceEntryConfigItem decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage(token) bracket this message's bytes, so a nested decode stops
      // at its own length limit. nextTag returns -1 at that limit.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the setter keeps the later value. Two copies of tag 1
          // therefore leave only the second title.
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.desc(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.coverUrl(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.detail(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.match_wait_timeout(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.match_confirm_timeout(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.match_loading_timeout(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.prepare_number(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.max_match_times(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.max_communication_time(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.bg_color(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.text_color(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and stored
            // with that encoding, so encode can write it back in the same form.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // Fields whose tags never appeared stay null in the builder. They do not take the DEFAULT_
      // constant values.
      return builder.build();
    }

    @Override
    public FakeFaceEntryConfigItem redact(FakeFaceEntryConfigItem value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area for a message. Fields start null, each setter returns this so calls can
   * be chained, and build() snapshots the current values into a new instance.
   */
  public static final class Builder extends Message.Builder<FakeFaceEntryConfigItem, Builder> {
    public String title;

    public String desc;

    public String coverUrl;

    public String detail;

    public Integer match_wait_timeout;

    public Integer match_confirm_timeout;

    public Integer match_loading_timeout;

    public Integer prepare_number;

    public Integer max_match_times;

    public Integer max_communication_time;

    public String bg_color;

    public String text_color;

    public Builder() {
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder desc(String desc) {
      this.desc = desc;
      return this;
    }

    public Builder coverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
      return this;
    }

    public Builder detail(String detail) {
      this.detail = detail;
      return this;
    }

    public Builder match_wait_timeout(Integer match_wait_timeout) {
      this.match_wait_timeout = match_wait_timeout;
      return this;
    }

    public Builder match_confirm_timeout(Integer match_confirm_timeout) {
      this.match_confirm_timeout = match_confirm_timeout;
      return this;
    }

    public Builder match_loading_timeout(Integer match_loading_timeout) {
      this.match_loading_timeout = match_loading_timeout;
      return this;
    }

    public Builder prepare_number(Integer prepare_number) {
      this.prepare_number = prepare_number;
      return this;
    }

    public Builder max_match_times(Integer max_match_times) {
      this.max_match_times = max_match_times;
      return this;
    }

    public Builder max_communication_time(Integer max_communication_time) {
      this.max_communication_time = max_communication_time;
      return this;
    }

    public Builder bg_color(String bg_color) {
      this.bg_color = bg_color;
      return this;
    }

    public Builder text_color(String text_color) {
      this.text_color = text_color;
      return this;
    }

    @Override
    public FakeFaceEntryConfigItem build() {
      // buildUnknownFields gathers the unknown fields from addUnknownField and addUnknownFields
      // calls, so decode and newBuilder keep them in the built message.
      return new FakeFaceEntryConfigItem(title, desc, coverUrl, detail, match_wait_timeout, match_confirm_timeout, match_loading_timeout, prepare_number, max_match_times, max_communication_time, bg_color, text_color, super.buildUnknownFields());
    }
  }
}
