/*
 * Carries a paged request for diamond history, choosing sent or received entries through the
 * nested DiamondType enum, as an immutable protobuf message that converts to and from bytes and
 * Android parcels. The Builder gathers the type and page info, build() hands them to the
 * constructor, and newBuilder() copies a message back into a Builder. The nested adapter writes
 * type as tag 1 and page info as tag 2. On decode, an enum number this code does not know is not
 * dropped: it is stored as an unknown varint field so encoding writes it out again.
 */
package purse;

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

import page_info.PageInfo;

import okio.ByteString;
public final class GetDiamondHistoryReq extends AndroidMessage<GetDiamondHistoryReq, GetDiamondHistoryReq.Builder> {
  public static final ProtoAdapter<GetDiamondHistoryReq> ADAPTER = new ProtoAdapter_GetDiamondHistoryReq();

  public static final Parcelable.Creator<GetDiamondHistoryReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * A missing type stays null in the constructor and the builder; this constant gives callers a
   * value to fall back on in that case.
   */
  public static final DiamondType DEFAULT_TYPE = DiamondType.DiamondSend;

  @WireField(
      tag = 1,
      adapter = "purse.GetDiamondHistoryReq$DiamondType#ADAPTER"
  )
  public final DiamondType type;

  @WireField(
      tag = 2,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  public GetDiamondHistoryReq(DiamondType type, PageInfo pageInfo) {
    this(type, pageInfo, ByteString.EMPTY);
  }

  public GetDiamondHistoryReq(DiamondType type, PageInfo pageInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both fields may be null; encode then writes nothing for that tag, and toString omits it.
    this.type = type;
    this.pageInfo = pageInfo;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.pageInfo = pageInfo;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDiamondHistoryReq)) return false;
    GetDiamondHistoryReq o = (GetDiamondHistoryReq) other;
    // Internal.equals treats two nulls as equal, so an unset type matches another unset type but
    // not an explicit DiamondSend.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(pageInfo, o.pageInfo);
  }

  @Override
  public int hashCode() {
    // Reuses the superclass's cached hash, 0 meaning not yet computed; the fields are final, so
    // the first result stays valid, though a true hash of 0 is computed again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    // Present fields each start with a comma and space, and replace turns the first such pair into
    // the class name and brace, e.g. type DiamondRecv alone gives
    // GetDiamondHistoryReq{type=DiamondRecv}.
    return builder.replace(0, 2, "GetDiamondHistoryReq{").append('}').toString();
  }

  /**
   * Each constant carries the number it has on the wire, not its ordinal, so reordering constants
   * does not change encoding.
   */
  public enum DiamondType implements WireEnum {
    /**
     * 我发出的
     */
    DiamondSend(0),

    /**
     * 我收到的
     */
    DiamondRecv(1);

    public static final ProtoAdapter<DiamondType> ADAPTER = new ProtoAdapter_DiamondType();

    /**
     * The wire number returned by getValue and written by the enum adapter.
     */
    private final int value;

    DiamondType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static DiamondType fromValue(int value) {
      // Maps a wire number back to its constant, e.g. 1 gives DiamondRecv and 2 gives null.
      switch (value) {
        case 0: return DiamondSend;
        case 1: return DiamondRecv;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_DiamondType extends EnumAdapter<DiamondType> {
      ProtoAdapter_DiamondType() {
        super(DiamondType.class);
      }

      @Override
      protected DiamondType fromValue(int value) {
        // A null from fromValue makes the enum adapter throw EnumConstantNotFoundException, which
        // decode below catches.
        return DiamondType.fromValue(value);
      }
    }
  }

  public static final class Builder extends Message.Builder<GetDiamondHistoryReq, Builder> {
    public DiamondType type;

    public PageInfo pageInfo;

    public Builder() {
    }

    public Builder type(DiamondType type) {
      this.type = type;
      return this;
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    @Override
    public GetDiamondHistoryReq build() {
      return new GetDiamondHistoryReq(type, pageInfo, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetDiamondHistoryReq extends ProtoAdapter<GetDiamondHistoryReq> {
    public ProtoAdapter_GetDiamondHistoryReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDiamondHistoryReq.class);
    }

    @Override
    public int encodedSize(GetDiamondHistoryReq value) {
      // An enum field is sized as a varint of getValue(), and a null type or pageInfo adds 0.
      return DiamondType.ADAPTER.encodedSizeWithTag(1, value.type)
          + PageInfo.ADAPTER.encodedSizeWithTag(2, value.pageInfo)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDiamondHistoryReq value) throws IOException {
      DiamondType.ADAPTER.encodeWithTag(writer, 1, value.type);
      PageInfo.ADAPTER.encodeWithTag(writer, 2, value.pageInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetDiamondHistoryReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Reading the varint consumes the field whether or not the number matches a constant,
            // so the loop stays aligned either way.
            try {
              builder.type(DiamondType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An unknown number, such as 5, is kept as an unknown varint field under tag 1 and
              // type stays unset, so re-encoding still sends 5.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If tag 2 appears more than once, the last page info read wins.
          case 2: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read using only its wire encoding and kept so encode can write it
            // back.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetDiamondHistoryReq redact(GetDiamondHistoryReq value) {
      Builder builder = value.newBuilder();
      // type is kept as it is; only the nested page info is redacted.
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      // Unknown fields, including an unmatched type number stored there, are removed from the
      // redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
