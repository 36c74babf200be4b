/*
 * Holds a response made of an ordered list of string ids under proto tag 1, and turns it into
 * protobuf bytes and back through the Wire runtime. A message is made either by a constructor or
 * by the nested Builder. Decoding also fills a Builder and calls build, so every path ends in the
 * two-argument constructor. The private adapter sizes, writes, reads and redacts messages, and
 * CREATOR reuses that same adapter for Android parceling. Tags the adapter does not recognise are
 * kept as raw bytes in unknownFields and written back after the list, so a decode–encode round
 * trip keeps them.
 */
package cyvetro;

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
public final class GetOperationAccountRsp extends AndroidMessage<GetOperationAccountRsp, GetOperationAccountRsp.Builder> {
  /**
   * This must stay above CREATOR. Static fields initialise in text order and CREATOR reads
   * ADAPTER, so swapping the two would give newCreator a null adapter.
   */
  public static final ProtoAdapter<GetOperationAccountRsp> ADAPTER = new ProtoAdapter_GetOperationAccountRsp();

  public static final Parcelable.Creator<GetOperationAccountRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  public GetOperationAccountRsp(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public GetOperationAccountRsp(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Every construction path passes through this line, build and decode included, so a check on
    // the list placed here covers every message.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uidList = Internal.copyOf("uidList", uidList);
    // Unknown fields are carried over, so a message rebuilt from this builder still encodes the
    // tags this class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetOperationAccountRsp)) return false;
    GetOperationAccountRsp o = (GetOperationAccountRsp) other;
    // Unknown fields count toward equality: two responses with the same uidList but different
    // unrecognised tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && uidList.equals(o.uidList);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from the Wire message base, and 0 means not yet
    // computed. A hash that really works out to 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: if the unknown-field hash is U and the list hash is L, the result is U * 37 + L,
      // and int overflow wraps silently.
      result = result * 37 + uidList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    // Each field is appended with a leading ", ", and replace(0, 2, ...) swaps those two
    // characters for the class prefix. For example, [a, b] becomes ", uidList=[a, b]" and then
    // "GetOperationAccountRsp{uidList=[a, b]}". An empty list leaves the builder empty, replace
    // clamps its end to the length, and the result is "GetOperationAccountRsp{}".
    return builder.replace(0, 2, "GetOperationAccountRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetOperationAccountRsp, Builder> {
    public List<String> uidList;

    public Builder() {
      // The list starts non-null and mutable because decode calls add on this field directly.
      uidList = Internal.newMutableList();
    }

    public Builder uidList(List<String> uidList) {
      // Null elements are rejected here, but the list is stored by reference, so the caller's
      // later changes show in the builder until build. Assigning the public field directly skips
      // this check.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    @Override
    public GetOperationAccountRsp build() {
      return new GetOperationAccountRsp(uidList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetOperationAccountRsp extends ProtoAdapter<GetOperationAccountRsp> {
    public ProtoAdapter_GetOperationAccountRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetOperationAccountRsp.class);
    }

    @Override
    public int encodedSize(GetOperationAccountRsp value) {
      // This must equal the byte count encode writes, because the enclosing writer uses it as the
      // length prefix. Each string is a separate tag-1 record.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetOperationAccountRsp value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetOperationAccountRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage. nextTag returns -1 when
      // this message's bytes run out, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one string, so ids keep their wire order and duplicates
          // stay.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read by its own wire encoding and stored rather than dropped, so
            // encode can write it back unchanged.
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
    public GetOperationAccountRsp redact(GetOperationAccountRsp value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; the id strings are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
