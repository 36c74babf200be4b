/*
 * Defines an immutable protobuf response message with an int32 placeholder at tag 1 and a repeated
 * list of PartyUserInterest messages at tag 2, on the Wire runtime. The nested Builder starts with
 * an empty mutable list that decode appends to one element at a time. build() then hands that list
 * to the constructor, which stores it through Internal.immutableCopyOf. The private ADAPTER
 * computes sizes, encodes and decodes, delegating each list element to PartyUserInterest.ADAPTER,
 * and CREATOR reuses it for Android parceling. Unrecognised tags are carried along as unknown
 * fields.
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
import java.util.List;

import okio.ByteString;
public final class GetPartyInterestListRsp extends AndroidMessage<GetPartyInterestListRsp, GetPartyInterestListRsp.Builder> {
  public static final ProtoAdapter<GetPartyInterestListRsp> ADAPTER = new ProtoAdapter_GetPartyInterestListRsp();

  public static final Parcelable.Creator<GetPartyInterestListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Default for placeholder; the constructors do not apply it, so an absent tag 1 leaves the field
   * null.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  @WireField(
      tag = 2,
      adapter = "sybevo.PartyUserInterest#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PartyUserInterest> partyUserInterestList;

  public GetPartyInterestListRsp(Integer placeholder, List<PartyUserInterest> partyUserInterestList) {
    this(placeholder, partyUserInterestList, ByteString.EMPTY);
  }

  public GetPartyInterestListRsp(Integer placeholder, List<PartyUserInterest> partyUserInterestList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    // The message does not keep the caller's list object directly; it holds whatever
    // Internal.immutableCopyOf returns for it.
    this.partyUserInterestList = Internal.immutableCopyOf("partyUserInterestList", partyUserInterestList);
  }

  @Override
  public GetPartyInterestListRsp.Builder newBuilder() {
    GetPartyInterestListRsp.Builder builder = new GetPartyInterestListRsp.Builder();
    builder.placeholder = placeholder;
    // The builder gets the list returned by Internal.copyOf rather than the message's own list
    // field, so setter calls and appends on the builder work on a separate list object.
    builder.partyUserInterestList = Internal.copyOf("partyUserInterestList", partyUserInterestList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPartyInterestListRsp)) return false;
    GetPartyInterestListRsp o = (GetPartyInterestListRsp) other;
    // Lists are compared with List.equals, so the same elements in a different order make two
    // responses unequal, as do differing unknown fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder)
        && partyUserInterestList.equals(o.partyUserInterestList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      // Cached in the inherited hashCode field, with 0 meaning not yet computed; for unknown-field
      // hash U, placeholder hash p (0 if null) and list hash L the result is (U*37 + p)*37 + L.
      result = result * 37 + partyUserInterestList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // An empty list is left out of the text, so a response with placeholder 3 and no entries
    // prints as GetPartyInterestListRsp{placeholder=3}.
    if (!partyUserInterestList.isEmpty()) builder.append(", partyUserInterestList=").append(partyUserInterestList);
    return builder.replace(0, 2, "GetPartyInterestListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPartyInterestListRsp, Builder> {
    public Integer placeholder;

    public List<PartyUserInterest> partyUserInterestList;

    public Builder() {
      // Starts with a mutable list because decode calls add on it directly instead of going
      // through the setter.
      partyUserInterestList = Internal.newMutableList();
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder partyUserInterestList(List<PartyUserInterest> partyUserInterestList) {
      // Elements are checked by Internal.checkElementsNotNull, then the caller's list itself is
      // stored, so changes the caller makes to it before build() show up in the built message.
      Internal.checkElementsNotNull(partyUserInterestList);
      this.partyUserInterestList = partyUserInterestList;
      return this;
    }

    @Override
    public GetPartyInterestListRsp build() {
      return new GetPartyInterestListRsp(placeholder, partyUserInterestList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPartyInterestListRsp extends ProtoAdapter<GetPartyInterestListRsp> {
    public ProtoAdapter_GetPartyInterestListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPartyInterestListRsp.class);
    }

    @Override
    public int encodedSize(GetPartyInterestListRsp value) {
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + PartyUserInterest.ADAPTER.asRepeated().encodedSizeWithTag(2, value.partyUserInterestList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPartyInterestListRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      PartyUserInterest.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.partyUserInterestList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPartyInterestListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 record is one PartyUserInterest appended in arrival order, while a tag-1
          // value read twice keeps only the last.
          case 2: builder.partyUserInterestList.add(PartyUserInterest.ADAPTER.decode(reader)); break;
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
    public GetPartyInterestListRsp redact(GetPartyInterestListRsp value) {
      Builder builder = value.newBuilder();
      // Applies PartyUserInterest.ADAPTER's redaction to every list element before clearing
      // unknown fields; placeholder is kept as is.
      Internal.redactElements(builder.partyUserInterestList, PartyUserInterest.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
