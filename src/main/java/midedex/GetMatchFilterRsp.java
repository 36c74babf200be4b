/*
 * A Wire protobuf response holding one optional nested MatchFilter at tag 1, plus unknown fields.
 * Sizing, encoding, decoding and redaction of the nested value are delegated to
 * MatchFilter.ADAPTER, while this class handles its tag and the unknown bytes. Builder gathers the
 * filter during decoding or copying before build creates the immutable message. CREATOR sends the
 * message through an Android Parcel via ADAPTER.
 */
package midedex;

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
/**
 * 匹配过滤器获取响应
 */
public final class GetMatchFilterRsp extends AndroidMessage<GetMatchFilterRsp, GetMatchFilterRsp.Builder> {
  public static final ProtoAdapter<GetMatchFilterRsp> ADAPTER = new ProtoAdapter_GetMatchFilterRsp();

  public static final Parcelable.Creator<GetMatchFilterRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * 匹配过滤器
   */
  @WireField(
      tag = 1,
      adapter = "midedex.MatchFilter#ADAPTER"
  )
  public final MatchFilter matchFilter;

  public GetMatchFilterRsp(MatchFilter matchFilter) {
    this(matchFilter, ByteString.EMPTY);
  }

  public GetMatchFilterRsp(MatchFilter matchFilter, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.matchFilter = matchFilter;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The same MatchFilter reference is shared with the builder, which is sound only because
    // messages are immutable.
    builder.matchFilter = matchFilter;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMatchFilterRsp)) return false;
    GetMatchFilterRsp o = (GetMatchFilterRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(matchFilter, o.matchFilter);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The cached value is h*37 plus the filter's hash, where h is the unknown-field hash and an
      // absent filter adds 0. A computed 0 is not cached and is recomputed each time.
      result = result * 37 + (matchFilter != null ? matchFilter.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (matchFilter != null) builder.append(", matchFilter=").append(matchFilter);
    // With a filter present, the leading ", " is replaced, giving
    // "GetMatchFilterRsp{matchFilter=...}"; without one, the output is "GetMatchFilterRsp{}".
    return builder.replace(0, 2, "GetMatchFilterRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMatchFilterRsp, Builder> {
    public MatchFilter matchFilter;

    public Builder() {
    }

    /**
     * 匹配过滤器
     */
    public Builder matchFilter(MatchFilter matchFilter) {
      this.matchFilter = matchFilter;
      return this;
    }

    @Override
    public GetMatchFilterRsp build() {
      return new GetMatchFilterRsp(matchFilter, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMatchFilterRsp extends ProtoAdapter<GetMatchFilterRsp> {
    public ProtoAdapter_GetMatchFilterRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMatchFilterRsp.class);
    }

    @Override
    public int encodedSize(GetMatchFilterRsp value) {
      // The nested filter's size, tag included, comes from MatchFilter.ADAPTER, and a null filter
      // adds nothing.
      return MatchFilter.ADAPTER.encodedSizeWithTag(1, value.matchFilter)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMatchFilterRsp value) throws IOException {
      MatchFilter.ADAPTER.encodeWithTag(writer, 1, value.matchFilter);
      // Unknown bytes follow the known field, matching the order that encodedSize accounts for.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMatchFilterRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier filter in the builder; the two are not merged.
          case 1: builder.matchFilter(MatchFilter.ADAPTER.decode(reader)); break;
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
    public GetMatchFilterRsp redact(GetMatchFilterRsp value) {
      Builder builder = value.newBuilder();
      // The nested filter is redacted only when present, so its own sensitive content is handled
      // by MatchFilter's adapter before the outer unknown fields are cleared.
      if (builder.matchFilter != null) builder.matchFilter = MatchFilter.ADAPTER.redact(builder.matchFilter);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
