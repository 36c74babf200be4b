/*
 * Carries a list of feed ID strings as a Wire protobuf message that can also pass through an
 * Android Parcel. The Builder holds a mutable list, and build() hands it to the constructor, which
 * stores an unmodifiable copy. newBuilder() copies the list back into a mutable one, so edits
 * never reach an existing message. The adapter writes one tag-1 entry per string followed by the
 * unknown-field bytes, and decoding appends each tag-1 string in the order it is read.
 */
package welratro;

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
public final class ReportReadReceiptReq extends AndroidMessage<ReportReadReceiptReq, ReportReadReceiptReq.Builder> {
  public static final ProtoAdapter<ReportReadReceiptReq> ADAPTER = new ProtoAdapter_ReportReadReceiptReq();

  public static final Parcelable.Creator<ReportReadReceiptReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> feedIdList;

  public ReportReadReceiptReq(List<String> feedIdList) {
    this(feedIdList, ByteString.EMPTY);
  }

  public ReportReadReceiptReq(List<String> feedIdList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is unmodifiable, so equals and the cached hash stay valid for the message's
    // lifetime.
    this.feedIdList = Internal.immutableCopyOf("feedIdList", feedIdList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.feedIdList = Internal.copyOf("feedIdList", feedIdList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReportReadReceiptReq)) return false;
    ReportReadReceiptReq o = (ReportReadReceiptReq) other;
    return unknownFields().equals(o.unknownFields())
        && feedIdList.equals(o.feedIdList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // List.hashCode depends on element order, so the same IDs in a different order give a
      // different hash and, through equals, an unequal message.
      result = result * 37 + feedIdList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, so a message with no IDs prints as ReportReadReceiptReq{}.
    if (!feedIdList.isEmpty()) builder.append(", feedIdList=").append(feedIdList);
    return builder.replace(0, 2, "ReportReadReceiptReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReportReadReceiptReq, Builder> {
    public List<String> feedIdList;

    public Builder() {
      // Starting with an empty mutable list lets decode append to it directly and lets build()
      // succeed when no IDs were set.
      feedIdList = Internal.newMutableList();
    }

    public Builder feedIdList(List<String> feedIdList) {
      // A list holding a null element is rejected, and the list itself is then stored without a
      // copy, so the caller's later edits still show up until build() is called.
      Internal.checkElementsNotNull(feedIdList);
      this.feedIdList = feedIdList;
      return this;
    }

    @Override
    public ReportReadReceiptReq build() {
      return new ReportReadReceiptReq(feedIdList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReportReadReceiptReq extends ProtoAdapter<ReportReadReceiptReq> {
    public ProtoAdapter_ReportReadReceiptReq() {
      super(FieldEncoding.LENGTH_DELIMITED, ReportReadReceiptReq.class);
    }

    @Override
    public int encodedSize(ReportReadReceiptReq value) {
      // Each string costs one key byte for tag 1, a varint length and its UTF-8 bytes. For
      // example, "abc" adds 1 + 1 + 3 = 5 bytes, and an empty list adds nothing.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.feedIdList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReportReadReceiptReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.feedIdList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReportReadReceiptReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.feedIdList.add(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReportReadReceiptReq redact(ReportReadReceiptReq value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
