/*
 * Defines an immutable Wire protocol-buffer response message whose only field, under tag 1, is a
 * single optional QAItemList. Unlike the repeated variants, the field may be null, meaning it is
 * absent. equals, hashCode, toString and redact each test for null before using it. The private
 * adapter in ADAPTER delegates the nested value to QAItemList.ADAPTER, and CREATOR reuses that
 * adapter for Android Parcel transport.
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

import okio.ByteString;
public final class GetSoulQAListRsp extends AndroidMessage<GetSoulQAListRsp, GetSoulQAListRsp.Builder> {
  public static final ProtoAdapter<GetSoulQAListRsp> ADAPTER = new ProtoAdapter_GetSoulQAListRsp();

  public static final Parcelable.Creator<GetSoulQAListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "cyvetro.QAItemList#ADAPTER"
  )
  public final QAItemList list;

  public GetSoulQAListRsp(QAItemList list) {
    this(list, ByteString.EMPTY);
  }

  public GetSoulQAListRsp(QAItemList list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given, with no copy and no null check; null means the field is absent.
    this.list = list;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.list = list;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSoulQAListRsp)) return false;
    GetSoulQAListRsp o = (GetSoulQAListRsp) other;
    // Internal.equals treats two nulls as equal and compares non-null values with equals().
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(list, o.list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An absent list contributes 0 to the hash, so the hash is computed from the unknown fields
      // alone; the result is cached in the inherited field unless it comes out as zero.
      result = result * 37 + (list != null ? list.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An absent list prints nothing, giving GetSoulQAListRsp{}.
    if (list != null) builder.append(", list=").append(list);
    return builder.replace(0, 2, "GetSoulQAListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSoulQAListRsp, Builder> {
    public QAItemList list;

    public Builder() {
    }

    public Builder list(QAItemList list) {
      this.list = list;
      return this;
    }

    @Override
    public GetSoulQAListRsp build() {
      return new GetSoulQAListRsp(list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSoulQAListRsp extends ProtoAdapter<GetSoulQAListRsp> {
    public ProtoAdapter_GetSoulQAListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSoulQAListRsp.class);
    }

    @Override
    public int encodedSize(GetSoulQAListRsp value) {
      // For a null list the size adds nothing for tag 1, and encode() writes no tag-1 record
      // either.
      return QAItemList.ADAPTER.encodedSizeWithTag(1, value.list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSoulQAListRsp value) throws IOException {
      QAItemList.ADAPTER.encodeWithTag(writer, 1, value.list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSoulQAListRsp redact(GetSoulQAListRsp value) {
      Builder builder = value.newBuilder();
      // The null check is required because redact() on the nested adapter needs a value; an absent
      // list stays absent.
      if (builder.list != null) builder.list = QAItemList.ADAPTER.redact(builder.list);
      builder.clearUnknownFields();
      return builder.build();
    }

    @Override
    public GetSoulQAListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The setter replaces any earlier value, so if tag 1 occurs more than once the last
          // record wins and the earlier ones are discarded rather than merged.
          case 1: builder.list(QAItemList.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unknown tags are kept in the builder so that re-encoding writes them back after the
            // list.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }
  }
}
