/*
 * Defines an immutable protobuf response message holding an int32 placeholder at tag 1 and a
 * repeated list of cyvetro.CommonUserInfo messages at tag 2, on the Wire runtime. Decoding in the
 * private ADAPTER creates a Builder and appends each tag-2 element to the builder's list. It then
 * calls build(), whose constructor stores the list through Internal.immutableCopyOf. Encoding,
 * sizing and redaction hand each list element to CommonUserInfo.ADAPTER, and CREATOR reuses
 * ADAPTER for Android parceling. Unrecognised tags survive a decode and re-encode as unknown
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
import cyvetro.CommonUserInfo;

public final class GetPartyUnreadInterestRsp extends AndroidMessage<GetPartyUnreadInterestRsp, GetPartyUnreadInterestRsp.Builder> {
  public static final ProtoAdapter<GetPartyUnreadInterestRsp> ADAPTER = new ProtoAdapter_GetPartyUnreadInterestRsp();

  public static final Parcelable.Creator<GetPartyUnreadInterestRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Default for placeholder; the constructors do not apply it, so the field is null when tag 1 is
   * absent.
   */
  public static final Integer DEFAULT_PLACEHOLDER = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  @WireField(
      tag = 2,
      adapter = "cyvetro.CommonUserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommonUserInfo> userInfoList;

  public GetPartyUnreadInterestRsp(Integer placeholder, List<CommonUserInfo> userInfoList) {
    this(placeholder, userInfoList, ByteString.EMPTY);
  }

  public GetPartyUnreadInterestRsp(Integer placeholder, List<CommonUserInfo> userInfoList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeholder = placeholder;
    // The field holds what Internal.immutableCopyOf returns, not the list object the caller
    // passed.
    this.userInfoList = Internal.immutableCopyOf("userInfoList", userInfoList);
  }

  @Override
  public GetPartyUnreadInterestRsp.Builder newBuilder() {
    GetPartyUnreadInterestRsp.Builder builder = new GetPartyUnreadInterestRsp.Builder();
    builder.placeholder = placeholder;
    builder.userInfoList = Internal.copyOf("userInfoList", userInfoList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetPartyUnreadInterestRsp)) return false;
    GetPartyUnreadInterestRsp o = (GetPartyUnreadInterestRsp) other;
    // List.equals is order-sensitive, so the same users in another order give unequal responses;
    // unknown fields are compared too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeholder, o.placeholder)
        && userInfoList.equals(o.userInfoList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      // Computed once and cached in the inherited hashCode field while non-zero; with
      // unknown-field hash U, placeholder hash p (0 when null) and list hash L it is (U*37 + p)*37
      // + L.
      result = result * 37 + userInfoList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    // An empty userInfoList is omitted, so placeholder 0 with no users prints
    // GetPartyUnreadInterestRsp{placeholder=0}.
    if (!userInfoList.isEmpty()) builder.append(", userInfoList=").append(userInfoList);
    return builder.replace(0, 2, "GetPartyUnreadInterestRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetPartyUnreadInterestRsp, Builder> {
    public Integer placeholder;

    public List<CommonUserInfo> userInfoList;

    public Builder() {
      // Needs a mutable list from the start because decode adds to it directly.
      userInfoList = Internal.newMutableList();
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    public Builder userInfoList(List<CommonUserInfo> userInfoList) {
      // Stores the caller's list reference after the element check, so edits to that list before
      // build() end up in the built message.
      Internal.checkElementsNotNull(userInfoList);
      this.userInfoList = userInfoList;
      return this;
    }

    @Override
    public GetPartyUnreadInterestRsp build() {
      return new GetPartyUnreadInterestRsp(placeholder, userInfoList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetPartyUnreadInterestRsp extends ProtoAdapter<GetPartyUnreadInterestRsp> {
    public ProtoAdapter_GetPartyUnreadInterestRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetPartyUnreadInterestRsp.class);
    }

    @Override
    public int encodedSize(GetPartyUnreadInterestRsp value) {
      // encodedSize and encode must cover the same tags and adapters, or the length written for
      // this message when it is nested will not match its bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.placeholder)
          + CommonUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.userInfoList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetPartyUnreadInterestRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.placeholder);
      CommonUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.userInfoList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetPartyUnreadInterestRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-2 record decodes one CommonUserInfo and is appended in arrival order; the
          // list object itself is not replaced during decode.
          case 2: builder.userInfoList.add(CommonUserInfo.ADAPTER.decode(reader)); break;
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
    public GetPartyUnreadInterestRsp redact(GetPartyUnreadInterestRsp value) {
      Builder builder = value.newBuilder();
      // Each CommonUserInfo element is replaced by its adapter's redacted form, while placeholder
      // is left untouched.
      Internal.redactElements(builder.userInfoList, CommonUserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
