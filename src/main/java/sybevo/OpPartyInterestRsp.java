/*
 * Holds an immutable response message with an int32 placeholder (tag 1) and a nested
 * PartyUserInterest message (tag 2), and converts it to and from protobuf wire bytes. ADAPTER
 * drives encoding, decoding, size and redaction, delegating the nested field to
 * PartyUserInterest.ADAPTER, and it also backs the Parcelable CREATOR. Builder collects fields
 * during decode or edits, and newBuilder copies an instance back into one. Unrecognised tags are
 * retained as unknown fields and re-emitted on encode.
 */
package sybevo;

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
public final class OpPartyInterestRsp extends AndroidMessage<OpPartyInterestRsp, OpPartyInterestRsp.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Declared before CREATOR so it is already initialised when the creator is built from it.
   */
  public static final ProtoAdapter<OpPartyInterestRsp> ADAPTER = new ProtoAdapter_OpPartyInterestRsp();

  public static final Parcelable.Creator<OpPartyInterestRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Not applied automatically. A response built without a placeholder holds null there, not 0, and
   * encodes no tag 1.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  @WireField(
      tag = 2,
      adapter = "sybevo.PartyUserInterest#ADAPTER"
  )
  public final PartyUserInterest partyUserInterest;

  public OpPartyInterestRsp(Integer placeholder, PartyUserInterest partyUserInterest) {
    this(placeholder, partyUserInterest, ByteString.EMPTY);
  }

  public OpPartyInterestRsp(Integer placeholder, PartyUserInterest partyUserInterest, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    this.partyUserInterest = partyUserInterest;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OpPartyInterestRsp)) return false;
    OpPartyInterestRsp o = (OpPartyInterestRsp) other;
    // Equality and the hash below include retained unknown fields and compare the nested message
    // through its own equals and hashCode.
    return unknownFields().equals(o.unknownFields()) 
        && Internal.equals(placeholder, o.placeholder)
        && Internal.equals(partyUserInterest, o.partyUserInterest);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field, where 0 marks not computed. The nested message's hash is
    // folded in with the same multiply-by-37 step as the placeholder.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      result = result * 37 + (partyUserInterest != null ? partyUserInterest.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    if (partyUserInterest != null) builder.append(", partyUserInterest=").append(partyUserInterest);
    return builder.replace(0, 2, "OpPartyInterestRsp{").append('}').toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeholder = placeholder;
    builder.partyUserInterest = partyUserInterest;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<OpPartyInterestRsp, Builder> {
    public Integer placeholder;

    public PartyUserInterest partyUserInterest;

    public Builder() {
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder partyUserInterest(PartyUserInterest partyUserInterest) {
      this.partyUserInterest = partyUserInterest;
      return this;
    }

    @Override
    public OpPartyInterestRsp build() {
      return new OpPartyInterestRsp(placeholder, partyUserInterest, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OpPartyInterestRsp extends ProtoAdapter<OpPartyInterestRsp> {
    public ProtoAdapter_OpPartyInterestRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, OpPartyInterestRsp.class);
    }

    @Override
    public int encodedSize(OpPartyInterestRsp value) {
      // A null field adds nothing, and the nested message costs its tag byte, a varint length and
      // its own encoded size. A negative placeholder is sign-extended to a 10-byte varint, so
      // placeholder 5 costs 2 bytes but -1 costs 11.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + PartyUserInterest.ADAPTER.encodedSizeWithTag(2, value.partyUserInterest)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpPartyInterestRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      PartyUserInterest.ADAPTER.encodeWithTag(writer, 2, value.partyUserInterest);
      // Unknown bytes follow the known fields, so a decoded response keeps them when re-encoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OpPartyInterestRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs with endMessage so the loop stops at this message's end. Fields can come
      // in any order, and a repeated tag overwrites the earlier value.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          // Reads the length-delimited nested message with its own adapter, which keeps its own
          // unknown fields and out-of-range interestStatus numbers.
          case 2: builder.partyUserInterest(PartyUserInterest.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is decoded by its wire type and stored unchanged as an unknown field.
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
    public OpPartyInterestRsp redact(OpPartyInterestRsp value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message so its unknown fields are dropped too. The
      // placeholder is kept as it is.
      if (builder.partyUserInterest != null) builder.partyUserInterest = PartyUserInterest.ADAPTER.redact(builder.partyUserInterest);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
