/*
 * Holds a request message listing zero or more string ids in repeated protobuf field 1, and
 * converts it to and from the wire format through the Wire library. A Builder starts with an empty
 * mutable list that decode appends to, one element per tag-1 record, and build turns it into the
 * message; newBuilder copies the message's list back into a builder. Unknown tags are kept and
 * written back after the list. Redaction drops only the unknown fields, because plain strings have
 * nothing nested to redact.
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
import java.util.List;

import okio.ByteString;
public final class GetMissionNumerBySidReq extends AndroidMessage<GetMissionNumerBySidReq, GetMissionNumerBySidReq.Builder> {
  public static final ProtoAdapter<GetMissionNumerBySidReq> ADAPTER = new ProtoAdapter_GetMissionNumerBySidReq();

  /**
   * ADAPTER must stay declared above, since this initializer reads it during static
   * initialization.
   */
  public static final Parcelable.Creator<GetMissionNumerBySidReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> sidList;

  public GetMissionNumerBySidReq(List<String> sidList) {
    this(sidList, ByteString.EMPTY);
  }

  public GetMissionNumerBySidReq(List<String> sidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sidList = Internal.immutableCopyOf("sidList", sidList);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sidList = Internal.copyOf("sidList", sidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetMissionNumerBySidReq)) return false;
    GetMissionNumerBySidReq o = (GetMissionNumerBySidReq) other;
    return unknownFields().equals(o.unknownFields())
        && sidList.equals(o.sidList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + sidList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list appends nothing, so the clamped replace yields "GetMissionNumerBySidReq{}".
    if (!sidList.isEmpty()) builder.append(", sidList=").append(sidList);
    return builder.replace(0, 2, "GetMissionNumerBySidReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetMissionNumerBySidReq, Builder> {
    public List<String> sidList;

    public Builder() {
      // decode adds straight into this list, so a builder must start with a mutable one.
      sidList = Internal.newMutableList();
    }

    public Builder sidList(List<String> sidList) {
      // After the library's null-element check the caller's list itself is stored, so changes the
      // caller makes to it before build still show up.
      Internal.checkElementsNotNull(sidList);
      this.sidList = sidList;
      return this;
    }

    @Override
    public GetMissionNumerBySidReq build() {
      return new GetMissionNumerBySidReq(sidList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetMissionNumerBySidReq extends ProtoAdapter<GetMissionNumerBySidReq> {
    public ProtoAdapter_GetMissionNumerBySidReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetMissionNumerBySidReq.class);
    }

    @Override
    public int encodedSize(GetMissionNumerBySidReq value) {
      // Strings are never packed, so each element is its own tag-1 record with a key byte, a
      // length and the bytes; for ["ab","c"] that is (1+1+2)+(1+1+1)=7 bytes before unknown
      // fields.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.sidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetMissionNumerBySidReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.sidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetMissionNumerBySidReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each tag-1 record appends one element in wire order, so duplicates are kept and
            // order is preserved.
            builder.sidList.add(ProtoAdapter.STRING.decode(reader));
            break;
          }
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
    public GetMissionNumerBySidReq redact(GetMissionNumerBySidReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
