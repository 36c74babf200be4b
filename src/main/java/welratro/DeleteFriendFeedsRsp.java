/*
 * Protobuf message carrying one optional boolean, placeHold, at tag 1, with a Builder for
 * construction and a nested adapter for size, encode, decode and redact. The decode loop routes
 * tag 1 into the Builder and stores every other tag as an unknown field. Encode appends those
 * unknown fields after tag 1, so unrecognized data is not lost. CREATOR reuses the adapter so the
 * message can be passed as an Android Parcelable.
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

import okio.ByteString;
public final class DeleteFriendFeedsRsp extends AndroidMessage<DeleteFriendFeedsRsp, DeleteFriendFeedsRsp.Builder> {
  /**
   * Must precede CREATOR. Static initialization runs in textual order, and newCreator reads this
   * field.
   */
  public static final ProtoAdapter<DeleteFriendFeedsRsp> ADAPTER = new ProtoAdapter_DeleteFriendFeedsRsp();

  public static final Parcelable.Creator<DeleteFriendFeedsRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Never applied automatically: a missing tag 1 leaves placeHold null after build or decode.
   */
  public static final Boolean DEFAULT_PLACEHOLD = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean placeHold;

  public DeleteFriendFeedsRsp(Boolean placeHold) {
    this(placeHold, ByteString.EMPTY);
  }

  public DeleteFriendFeedsRsp(Boolean placeHold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.placeHold = placeHold;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.placeHold = placeHold;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteFriendFeedsRsp)) return false;
    DeleteFriendFeedsRsp o = (DeleteFriendFeedsRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(placeHold, o.placeHold);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field is a cache where 0 means not yet computed, so a true hash of 0
    // is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (placeHold != null ? placeHold.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (placeHold != null) builder.append(", placeHold=").append(placeHold);
    // The leading ", " of the first entry is replaced by the class name and brace. An empty
    // builder has its replace end clamped to 0, giving DeleteFriendFeedsRsp{}.
    return builder.replace(0, 2, "DeleteFriendFeedsRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteFriendFeedsRsp, Builder> {
    public Boolean placeHold;

    public Builder() {
    }

    /**
     * 占位
     */
    public Builder placeHold(Boolean placeHold) {
      this.placeHold = placeHold;
      return this;
    }

    @Override
    public DeleteFriendFeedsRsp build() {
      return new DeleteFriendFeedsRsp(placeHold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteFriendFeedsRsp extends ProtoAdapter<DeleteFriendFeedsRsp> {
    public ProtoAdapter_DeleteFriendFeedsRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteFriendFeedsRsp.class);
    }

    @Override
    public int encodedSize(DeleteFriendFeedsRsp value) {
      // Must equal the bytes encode writes. A null placeHold adds nothing, since the BOOL adapter
      // skips nulls.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.placeHold)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteFriendFeedsRsp value) throws IOException {
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.placeHold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteFriendFeedsRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the message boundary. A repeated tag 1 overwrites
      // the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.placeHold(ProtoAdapter.BOOL.decode(reader)); break;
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
    public DeleteFriendFeedsRsp redact(DeleteFriendFeedsRsp value) {
      // Copies placeHold but clears unknown fields, so the redacted copy encodes only tag 1.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
