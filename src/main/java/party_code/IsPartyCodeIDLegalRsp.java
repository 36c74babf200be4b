/*
 * Immutable protobuf message holding two string-keyed maps: booleans under tag 1 and 32-bit
 * integers under tag 2. It is built through Builder, and the nested adapter converts it to and
 * from bytes; that adapter also backs Parcelable through CREATOR. Decoding fills a fresh Builder
 * one entry at a time and then calls build, which copies both maps into unmodifiable ones.
 * Encoding writes tag 1, then tag 2, then any unknown fields kept from decoding, so fields this
 * class does not recognize survive a round trip.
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
import java.util.Map;

import okio.ByteString;

public final class IsPartyCodeIDLegalRsp extends AndroidMessage<IsPartyCodeIDLegalRsp, IsPartyCodeIDLegalRsp.Builder> {
  public static final ProtoAdapter<IsPartyCodeIDLegalRsp> ADAPTER = new ProtoAdapter_IsPartyCodeIDLegalRsp();

  public static final Parcelable.Creator<IsPartyCodeIDLegalRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Each map entry is its own tag-1 record on the wire. After construction the map is never null;
   * it is empty when nothing was set.
   */
  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Map<String, Boolean> isLegal;

  @WireField(
      tag = 2,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<String, Integer> isNeedReview;

  public IsPartyCodeIDLegalRsp(Map<String, Boolean> isLegal, Map<String, Integer> isNeedReview) {
    this(isLegal, isNeedReview, ByteString.EMPTY);
  }

  public IsPartyCodeIDLegalRsp(Map<String, Boolean> isLegal, Map<String, Integer> isNeedReview, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both maps are copied into unmodifiable maps here, so later changes to the caller's or a
    // Builder's map do not reach this message. The Wire helper rejects a null map with a
    // NullPointerException.
    this.isLegal = Internal.immutableCopyOf("isLegal", isLegal);
    this.isNeedReview = Internal.immutableCopyOf("isNeedReview", isNeedReview);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The copies give the Builder mutable maps of its own, so editing the Builder cannot change
    // this instance.
    builder.isLegal = Internal.copyOf("isLegal", isLegal);
    builder.isNeedReview = Internal.copyOf("isNeedReview", isNeedReview);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IsPartyCodeIDLegalRsp)) return false;
    IsPartyCodeIDLegalRsp o = (IsPartyCodeIDLegalRsp) other;
    // Unknown fields take part in equality, so two responses with the same maps but different
    // preserved extra bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(isLegal, o.isLegal)
        && Internal.equals(isNeedReview, o.isNeedReview);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited field, with 0 meaning not yet computed. A hash that
    // really comes out as 0 is just recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + isLegal.hashCode();
      result = result * 37 + isNeedReview.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!isLegal.isEmpty()) builder.append(", isLegal=").append(isLegal);
    if (!isNeedReview.isEmpty()) builder.append(", isNeedReview=").append(isNeedReview);
    // Each present part starts with ", ", and replace swaps those first two characters for the
    // class name and brace. For example, isLegal {a=true} gives
    // IsPartyCodeIDLegalRsp{isLegal={a=true}}, and with both maps empty the result is
    // IsPartyCodeIDLegalRsp{}.
    return builder.replace(0, 2, "IsPartyCodeIDLegalRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IsPartyCodeIDLegalRsp, Builder> {
    public Map<String, Boolean> isLegal;

    public Map<String, Integer> isNeedReview;

    public Builder() {
      // Both maps start mutable because decode adds entries into them with putAll.
      isLegal = Internal.newMutableMap();
      isNeedReview = Internal.newMutableMap();
    }

    public Builder isLegal(Map<String, Boolean> isLegal) {
      // Rejects null keys or values. The map is kept by reference, so the caller's map is only
      // copied when build runs.
      Internal.checkElementsNotNull(isLegal);
      this.isLegal = isLegal;
      return this;
    }

    /**
     * 是否需要复审
     */
    public Builder isNeedReview(Map<String, Integer> isNeedReview) {
      Internal.checkElementsNotNull(isNeedReview);
      this.isNeedReview = isNeedReview;
      return this;
    }

    @Override
    public IsPartyCodeIDLegalRsp build() {
      return new IsPartyCodeIDLegalRsp(isLegal, isNeedReview, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IsPartyCodeIDLegalRsp extends ProtoAdapter<IsPartyCodeIDLegalRsp> {
    private final ProtoAdapter<Map<String, Boolean>> isLegal = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BOOL);

    private final ProtoAdapter<Map<String, Integer>> isNeedReview = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32);

    public ProtoAdapter_IsPartyCodeIDLegalRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, IsPartyCodeIDLegalRsp.class);
    }

    @Override
    public int encodedSize(IsPartyCodeIDLegalRsp value) {
      // Must equal exactly what encode writes: both map fields with their tags plus the raw
      // unknown bytes.
      return isLegal.encodedSizeWithTag(1, value.isLegal) + isNeedReview.encodedSizeWithTag(2, value.isNeedReview) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, IsPartyCodeIDLegalRsp value) throws IOException {
      isLegal.encodeWithTag(writer, 1, value.isLegal);
      isNeedReview.encodeWithTag(writer, 2, value.isNeedReview);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public IsPartyCodeIDLegalRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each wire record holds one map entry, which is decoded as a one-entry map and merged
          // in. A key seen twice keeps the later value; for example, key x sent first as true and
          // then as false ends as false.
          case 1: builder.isLegal.putAll(isLegal.decode(reader)); break;
          case 2: builder.isNeedReview.putAll(isNeedReview.decode(reader)); break;
          default: {
            // Tags other than 1 and 2 are read raw by their wire encoding and kept as unknown
            // fields, so encode writes them back unchanged.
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
    public IsPartyCodeIDLegalRsp redact(IsPartyCodeIDLegalRsp value) {
      Builder builder = value.newBuilder();
      // Neither map is marked redacted, so redaction only drops unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
