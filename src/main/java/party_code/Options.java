/*
 * Protobuf message wrapping an ordered list of Option entries, each with a string number, a string
 * description and a DisplayType, all optional. Both levels follow the same pattern: a Builder
 * collects fields, build produces an immutable instance, and a nested adapter encodes fields in
 * tag order followed by preserved unknown bytes. The Options adapter hands each list element to
 * the Option adapter, so decoding reads every tag-1 record as a nested Option and appends it. The
 * Option decoder keeps an unrecognized DisplayType number as an unknown varint field instead of
 * failing.
 */
package party_code;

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
import java.util.List;

import okio.ByteString;

public final class Options extends AndroidMessage<Options, Options.Builder> {
  public static final ProtoAdapter<Options> ADAPTER = new ProtoAdapter_Options();

  public static final Parcelable.Creator<Options> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Each element goes on the wire as its own tag-1 record. After construction the list is never
   * null and keeps insertion order.
   */
  @WireField(
      tag = 1,
      adapter = "party_code.Options$Option#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Option> options;

  public Options(List<Option> options) {
    this(options, ByteString.EMPTY);
  }

  public Options(List<Option> options, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is frozen here, so the Builder's list can be changed afterwards without touching
    // this instance.
    this.options = Internal.immutableCopyOf("options", options);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.options = Internal.copyOf("options", options);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Options)) return false;
    Options o = (Options) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(options, o.options);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + options.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With no options the output is just Options{}, because replace on an empty buffer inserts the
    // prefix at index 0.
    if (!options.isEmpty()) builder.append(", options=").append(options);
    return builder.replace(0, 2, "Options{").append('}').toString();
  }

  /**
   * 选项
   */
  public static final class Option extends AndroidMessage<Option, Option.Builder> {
    public static final ProtoAdapter<Option> ADAPTER = new ProtoAdapter_Option();

    public static final Parcelable.Creator<Option> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * These defaults are not applied on decode or build. Missing fields stay null, and code
     * reading them must fall back to these values itself.
     */
    public static final String DEFAULT_OPTIONNO = "";

    public static final String DEFAULT_OPTIONDESC = "";

    /**
     * A caller can use this fallback when optionDisplayType is null, including when the wire held
     * a number with no DisplayType constant.
     */
    public static final DisplayType DEFAULT_OPTIONDISPLAYTYPE = DisplayType.DisplayText;

    private static final long serialVersionUID = 0L;

    /**
     * 选项序号
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String optionNo;

    /**
     * 选项描述
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String optionDesc;

    /**
     * 选项显示类型
     */
    @WireField(
        tag = 3,
        adapter = "party_code.DisplayType#ADAPTER"
    )
    public final DisplayType optionDisplayType;

    public Option(String optionNo, String optionDesc, DisplayType optionDisplayType) {
      this(optionNo, optionDesc, optionDisplayType, ByteString.EMPTY);
    }

    public Option(String optionNo, String optionDesc, DisplayType optionDisplayType,
        ByteString unknownFields) {
      // All three fields are stored as given, with nulls allowed; a null field is left out when
      // encoded.
      super(ADAPTER, unknownFields);
      this.optionNo = optionNo;
      this.optionDesc = optionDesc;
      this.optionDisplayType = optionDisplayType;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.optionNo = optionNo;
      builder.optionDesc = optionDesc;
      builder.optionDisplayType = optionDisplayType;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Option)) return false;
      Option o = (Option) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(optionNo, o.optionNo)
          && Internal.equals(optionDesc, o.optionDesc)
          && Internal.equals(optionDisplayType, o.optionDisplayType);
    }

    @Override
    public int hashCode() {
      // The hash is cached the same way as in the outer type. Null fields count as 0, so an Option
      // with every field null hashes to its unknown fields' hash.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (optionNo != null ? optionNo.hashCode() : 0);
        result = result * 37 + (optionDesc != null ? optionDesc.hashCode() : 0);
        result = result * 37 + (optionDisplayType != null ? optionDisplayType.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Null fields are omitted. For example, optionNo "A" with the other fields null prints as
      // Option{optionNo=A}.
      if (optionNo != null) builder.append(", optionNo=").append(optionNo);
      if (optionDesc != null) builder.append(", optionDesc=").append(optionDesc);
      if (optionDisplayType != null) builder.append(", optionDisplayType=").append(optionDisplayType);
      return builder.replace(0, 2, "Option{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Option, Builder> {
      public String optionNo;

      public String optionDesc;

      public DisplayType optionDisplayType;

      /**
       * 选项序号
       */
      public Builder optionNo(String optionNo) {
        this.optionNo = optionNo;
        return this;
      }

      /**
       * 选项描述
       */
      public Builder optionDesc(String optionDesc) {
        this.optionDesc = optionDesc;
        return this;
      }

      /**
       * 选项显示类型
       */
      public Builder optionDisplayType(DisplayType optionDisplayType) {
        this.optionDisplayType = optionDisplayType;
        return this;
      }

      @Override
      public Option build() {
        // No field is required, so build succeeds with any combination of nulls.
        return new Option(optionNo, optionDesc, optionDisplayType, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Option extends ProtoAdapter<Option> {
      public ProtoAdapter_Option() {
        super(FieldEncoding.LENGTH_DELIMITED, Option.class);
      }

      @Override
      public int encodedSize(Option value) {
        // Each null field adds zero here, matching encode, which writes nothing for null values.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.optionNo) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.optionDesc) + DisplayType.ADAPTER.encodedSizeWithTag(3, value.optionDisplayType) + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Option value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.optionNo);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.optionDesc);
        DisplayType.ADAPTER.encodeWithTag(writer, 3, value.optionDisplayType);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Option decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.optionNo(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.optionDesc(ProtoAdapter.STRING.decode(reader)); break;
            case 3: {
              try {
                // The enum adapter throws when the number has no DisplayType constant. The catch
                // keeps that number as an unknown varint under tag 3, so re-encoding still writes
                // it, and optionDisplayType is left as it was.
                builder.optionDisplayType(DisplayType.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Other tags are read raw by their wire encoding and kept, so they round-trip
              // through encode.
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
      public Option redact(Option value) {
        Builder builder = value.newBuilder();
        // Option has no redacted fields, so only unknown fields are removed.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class Builder extends Message.Builder<Options, Builder> {
    public List<Option> options;

    public Builder() {
      // Starts mutable because decode appends into it directly.
      options = Internal.newMutableList();
    }

    public Builder options(List<Option> options) {
      // Rejects null elements. The list is kept by reference until build copies it.
      Internal.checkElementsNotNull(options);
      this.options = options;
      return this;
    }

    @Override
    public Options build() {
      return new Options(options, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Options extends ProtoAdapter<Options> {
    public ProtoAdapter_Options() {
      super(FieldEncoding.LENGTH_DELIMITED, Options.class);
    }

    @Override
    public int encodedSize(Options value) {
      return Option.ADAPTER.asRepeated().encodedSizeWithTag(1, value.options) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Options value) throws IOException {
      Option.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.options);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Options decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record is one nested Option, decoded by the Option adapter and appended in
          // wire order.
          case 1: builder.options.add(Option.ADAPTER.decode(reader)); break;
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
    public Options redact(Options value) {
      Builder builder = value.newBuilder();
      // Each Option in the Builder's copy is replaced by its redacted form, which drops that
      // Option's unknown fields. Then this message's own unknown fields are cleared.
      Internal.redactElements(builder.options, Option.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
