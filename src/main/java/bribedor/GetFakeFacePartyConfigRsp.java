/*
 * Defines a protobuf response message that carries one optional nested FakeFaceEntryConfigItem at
 * tag 1, plus any unknown fields read from the wire. Instances are immutable. To change one, call
 * newBuilder, which copies entry and the unknown fields, then call build. ADAPTER encodes, decodes
 * and redacts the message and hands the nested entry to FakeFaceEntryConfigItem.ADAPTER. CREATOR
 * reuses ADAPTER to rebuild instances from a Parcel.
 */
package bribedor;

import android.os.Parcelable;

import galrotra.FakeFaceEntryConfigItem;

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
public final class GetFakeFacePartyConfigRsp extends
        AndroidMessage<GetFakeFacePartyConfigRsp, GetFakeFacePartyConfigRsp.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetFakeFacePartyConfigRsp> ADAPTER = new ProtoAdapter_GetFakeFacePartyConfigRsp();

  public static final Parcelable.Creator<GetFakeFacePartyConfigRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "galrotra.FakeFaceEntryConfigItem#ADAPTER"
  )
  public final FakeFaceEntryConfigItem entry;

  public GetFakeFacePartyConfigRsp(FakeFaceEntryConfigItem entry) {
    this(entry, ByteString.EMPTY);
  }

  public GetFakeFacePartyConfigRsp(FakeFaceEntryConfigItem entry, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.entry = entry;
  }

  @Override
  public GetFakeFacePartyConfigRsp.Builder newBuilder() {
    GetFakeFacePartyConfigRsp.Builder builder = new GetFakeFacePartyConfigRsp.Builder();
    builder.entry = entry;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this)
      return true;
    if (!(other instanceof GetFakeFacePartyConfigRsp))
      return false;
    GetFakeFacePartyConfigRsp o = (GetFakeFacePartyConfigRsp) other;
    // Equality covers the unknown fields as well as entry, so two messages with the same entry but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(entry, o.entry);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a result
    // that happens to be 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 before adding mixes entry into the unknown-field hash; a null entry
      // contributes 0.
      result = result * 37 + (entry != null ? entry.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (entry != null) {
      builder.append(", entry=");
      builder.append(entry);
    }
    // replace(0, 2, ...) overwrites the leading ", " of the appended field, giving
    // GetFakeFacePartyConfigRsp{entry=...}. When entry is null the builder is empty, so the prefix
    // is simply inserted and the result is GetFakeFacePartyConfigRsp{}.
    return builder.replace(0, 2, "GetFakeFacePartyConfigRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetFakeFacePartyConfigRsp, Builder> {
    public FakeFaceEntryConfigItem entry;

    public Builder() {
    }

    public Builder entry(FakeFaceEntryConfigItem entry) {
      this.entry = entry;
      return this;
    }

    @Override
    public GetFakeFacePartyConfigRsp build() {
      return new GetFakeFacePartyConfigRsp(entry, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetFakeFacePartyConfigRsp extends ProtoAdapter<GetFakeFacePartyConfigRsp> {
    public ProtoAdapter_GetFakeFacePartyConfigRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetFakeFacePartyConfigRsp.class);
    }

    @Override
    public int encodedSize(GetFakeFacePartyConfigRsp value) {
      // A null entry adds no bytes, because encodedSizeWithTag returns 0 for null; this size must
      // agree with what encode writes.
      return FakeFaceEntryConfigItem.ADAPTER.encodedSizeWithTag(1, value.entry)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetFakeFacePartyConfigRsp value) throws IOException {
      FakeFaceEntryConfigItem.ADAPTER.encodeWithTag(writer, 1, value.entry);
      // Unknown fields are written after the known field, so a decoded message re-encodes with its
      // extra fields preserved.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetFakeFacePartyConfigRsp decode(ProtoReader reader) throws IOException {
      GetFakeFacePartyConfigRsp.Builder builder = new GetFakeFacePartyConfigRsp.Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag 1 replaces the builder's entry, so if the tag appears more than once the last
          // occurrence wins.
          case 1: builder.entry(FakeFaceEntryConfigItem.ADAPTER.decode(reader)); break;
          default: {
            // The encoding is peeked only for unrecognised tags, so the raw adapter consumes
            // exactly one field of that wire type.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetFakeFacePartyConfigRsp redact(GetFakeFacePartyConfigRsp value) {
      Builder builder = value.newBuilder();
      // The nested entry is redacted by its own adapter, and only when present; after that the
      // unknown fields are dropped.
      if (builder.entry != null) builder.entry = FakeFaceEntryConfigItem.ADAPTER.redact(builder.entry);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
