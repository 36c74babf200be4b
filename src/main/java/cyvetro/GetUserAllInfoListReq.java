/*
 * Defines an immutable Wire protocol-buffer request message that carries a repeated string field,
 * uidList, under tag 1. Its structure and behaviour match the other list requests in the package.
 * The nested Builder gathers the strings, and build() hands them to the constructor, which freezes
 * them into an unmodifiable list. ADAPTER encodes, decodes, sizes and redacts messages, and
 * CREATOR uses the same adapter to pass them through an Android Parcel. Any tag other than 1 is
 * kept as an unknown field and written back on encode.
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
public final class GetUserAllInfoListReq extends AndroidMessage<GetUserAllInfoListReq, GetUserAllInfoListReq.Builder> {
  /**
   * The shared adapter; the constructor hands it to the superclass, so serialisation of any
   * instance routes here.
   */
  public static final ProtoAdapter<GetUserAllInfoListReq> ADAPTER = new ProtoAdapter_GetUserAllInfoListReq();

  public static final Parcelable.Creator<GetUserAllInfoListReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  public GetUserAllInfoListReq(List<String> uidList) {
    this(uidList, ByteString.EMPTY);
  }

  public GetUserAllInfoListReq(List<String> uidList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An unmodifiable copy is made here, so a message built from a builder is not affected when
    // that builder's list is edited afterwards.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A separate mutable copy keeps later builder edits away from this message.
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetUserAllInfoListReq)) return false;
    GetUserAllInfoListReq o = (GetUserAllInfoListReq) other;
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The inherited hashCode field caches the result; zero means not yet computed, so a real zero
    // hash is simply recomputed on each call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uidList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    // A leading ", " from the first field is replaced by the class name. With uidList [x] the
    // output is GetUserAllInfoListReq{uidList=[x]}; with an empty list it is
    // GetUserAllInfoListReq{}.
    return builder.replace(0, 2, "GetUserAllInfoListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetUserAllInfoListReq, Builder> {
    public List<String> uidList;

    public Builder() {
      uidList = Internal.newMutableList();
    }

    public Builder uidList(List<String> uidList) {
      // Null entries are rejected before the list is stored by reference; it is copied only when
      // build() runs.
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    @Override
    public GetUserAllInfoListReq build() {
      return new GetUserAllInfoListReq(uidList, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetUserAllInfoListReq extends ProtoAdapter<GetUserAllInfoListReq> {
    public ProtoAdapter_GetUserAllInfoListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetUserAllInfoListReq.class);
    }

    @Override
    public int encodedSize(GetUserAllInfoListReq value) {
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetUserAllInfoListReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetUserAllInfoListReq redact(GetUserAllInfoListReq value) {
      // With no redacted fields declared, redaction only clears the unknown fields and keeps
      // uidList unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }

    @Override
    public GetUserAllInfoListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Strings are appended to the builder's mutable list one tag-1 record at a time, in wire
          // order; a message with no tag-1 records decodes to an empty list, not null.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any unrecognised tag is decoded with its own wire encoding and retained, so
            // round-tripping the bytes keeps it.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
  }
}
