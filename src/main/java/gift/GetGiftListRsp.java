/*
 * Immutable response message holding a repeated list of Gift messages under tag 1, with a Builder
 * and a nested adapter, exposed as ADAPTER, for protobuf encoding. Decoding appends each tag-1
 * record to the builder's mutable list and then builds. The constructor turns that list into an
 * immutable copy, so the message's list cannot be changed through the message. Unknown fields read
 * during decode are written back after the gifts on encode.
 */
package gift;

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
public final class GetGiftListRsp extends AndroidMessage<GetGiftListRsp, GetGiftListRsp.Builder> {
  public static final ProtoAdapter<GetGiftListRsp> ADAPTER = new ProtoAdapter_GetGiftListRsp();

  public static final Parcelable.Creator<GetGiftListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "gift.Gift#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Gift> gifts;

  public GetGiftListRsp(List<Gift> gifts) {
    this(gifts, ByteString.EMPTY);
  }

  public GetGiftListRsp(List<Gift> gifts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an immutable list, so later changes to the caller's list or a builder's list do
    // not reach this message.
    this.gifts = Internal.immutableCopyOf("gifts", gifts);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.gifts = Internal.copyOf("gifts", gifts);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetGiftListRsp)) return false;
    GetGiftListRsp o = (GetGiftListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && gifts.equals(o.gifts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + gifts.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a response with no gifts prints as GetGiftListRsp{}.
    if (!gifts.isEmpty()) builder.append(", gifts=").append(gifts);
    return builder.replace(0, 2, "GetGiftListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetGiftListRsp, Builder> {
    public List<Gift> gifts;

    public Builder() {
      // Starts with an empty mutable list so decode can add to it directly.
      gifts = Internal.newMutableList();
    }

    public Builder gifts(List<Gift> gifts) {
      // The given list is stored by reference, so changes the caller makes before build still
      // appear; build then copies it.
      Internal.checkElementsNotNull(gifts);
      this.gifts = gifts;
      return this;
    }

    @Override
    public GetGiftListRsp build() {
      return new GetGiftListRsp(gifts, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetGiftListRsp extends ProtoAdapter<GetGiftListRsp> {
    public ProtoAdapter_GetGiftListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetGiftListRsp.class);
    }

    @Override
    public int encodedSize(GetGiftListRsp value) {
      // asRepeated sizes each gift as its own tag-1 length-delimited record and sums them, so an
      // empty list contributes 0.
      return Gift.ADAPTER.asRepeated().encodedSizeWithTag(1, value.gifts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetGiftListRsp value) throws IOException {
      Gift.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.gifts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetGiftListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one Gift, appended in wire order; three gifts arrive as three
          // separate tag-1 records.
          case 1: builder.gifts.add(Gift.ADAPTER.decode(reader)); break;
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
    public GetGiftListRsp redact(GetGiftListRsp value) {
      Builder builder = value.newBuilder();
      // newBuilder gave the builder its own mutable copy, so each gift can be replaced in place by
      // its redacted form without touching the original message.
      Internal.redactElements(builder.gifts, Gift.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
