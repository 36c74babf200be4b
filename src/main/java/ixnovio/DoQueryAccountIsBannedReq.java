/*
 * Defines an immutable Wire protobuf message whose single field, openids, is a repeated string
 * list on tag 1. The message keeps an unmodifiable copy of the list, while its Builder holds a
 * mutable one that callers or the decoder can append to. ADAPTER writes each element as its own
 * tag-1 record after one another and collects them back in order. Unknown tags are kept as extra
 * bytes, and CREATOR carries the message across Android Parcels using the same adapter.
 */
package ixnovio;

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

public final class DoQueryAccountIsBannedReq extends AndroidMessage<DoQueryAccountIsBannedReq, DoQueryAccountIsBannedReq.Builder> {
  public static final ProtoAdapter<DoQueryAccountIsBannedReq> ADAPTER = new ProtoAdapter_DoQueryAccountIsBannedReq();

  /**
   * Initialised after ADAPTER because it captures that adapter; reversing the order would capture
   * null.
   */
  public static final Parcelable.Creator<DoQueryAccountIsBannedReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> openids;

  public DoQueryAccountIsBannedReq(List<String> openids) {
    this(openids, ByteString.EMPTY);
  }

  public DoQueryAccountIsBannedReq(List<String> openids, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later changes to the caller's list do not alter this
    // message.
    this.openids = Internal.immutableCopyOf("openids", openids);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Hands the builder a separate mutable copy, so editing the builder never touches this
    // message's list.
    builder.openids = Internal.copyOf("openids", openids);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoQueryAccountIsBannedReq)) return false;
    DoQueryAccountIsBannedReq o = (DoQueryAccountIsBannedReq) other;
    // Lists compare element by element in order, so ["a","b"] and ["b","a"] differ, and duplicates
    // count.
    return unknownFields().equals(o.unknownFields())
        && openids.equals(o.openids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list is never null here, so its hash is used directly; an empty list still adds its
      // own hash rather than zero.
      result = result * 37 + openids.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, giving DoQueryAccountIsBannedReq{}; for ["a","b"] the output is
    // DoQueryAccountIsBannedReq{openids=[a, b]}.
    if (!openids.isEmpty()) builder.append(", openids=").append(openids);
    return builder.replace(0, 2, "DoQueryAccountIsBannedReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoQueryAccountIsBannedReq, Builder> {
    public List<String> openids;

    public Builder() {
      // Starts with an empty mutable list so decode can add to it directly without a null check.
      openids = Internal.newMutableList();
    }

    public Builder openids(List<String> openids) {
      // Checks the argument for null elements before storing it. The list itself is kept rather
      // than copied, so the caller's later changes show up in the next build().
      Internal.checkElementsNotNull(openids);
      this.openids = openids;
      return this;
    }

    @Override
    public DoQueryAccountIsBannedReq build() {
      return new DoQueryAccountIsBannedReq(openids, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoQueryAccountIsBannedReq extends ProtoAdapter<DoQueryAccountIsBannedReq> {
    public ProtoAdapter_DoQueryAccountIsBannedReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoQueryAccountIsBannedReq.class);
    }

    @Override
    public int encodedSize(DoQueryAccountIsBannedReq value) {
      // Sizes each element as a separate tagged string, so an empty list contributes zero bytes.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.openids)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoQueryAccountIsBannedReq value) throws IOException {
      // For ["a","b"] two tag-1 records are written, "a" then "b", followed by the unknown bytes.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.openids);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoQueryAccountIsBannedReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence appends one element, so order and duplicates from the wire are
          // kept.
          case 1: builder.openids.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are decoded by their wire encoding and stored as unknown fields for
            // re-encoding.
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
    public DoQueryAccountIsBannedReq redact(DoQueryAccountIsBannedReq value) {
      Builder builder = value.newBuilder();
      // The list is not marked redacted, so redaction keeps every openid and only removes unknown
      // fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
