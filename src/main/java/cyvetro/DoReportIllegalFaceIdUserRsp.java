/*
 * Defines a protobuf message, built on the Wire library, with no declared fields. It keeps
 * whatever tags arrive as unknown-field bytes and writes them out again. Its Builder, its adapter
 * and CREATOR all end in the ByteString constructor. Equality and hashing depend on those bytes
 * alone.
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

/**
 * Answer to DoReportIllegalFaceIdUserReq; callers read only its result code.
 */
public final class DoReportIllegalFaceIdUserRsp extends AndroidMessage<DoReportIllegalFaceIdUserRsp, DoReportIllegalFaceIdUserRsp.Builder> {
  /**
   * CREATOR, declared just below, reads this field while the class is initialised, so the order of
   * these two declarations matters.
   */
  public static final ProtoAdapter<DoReportIllegalFaceIdUserRsp> ADAPTER = new ProtoAdapter_DoReportIllegalFaceIdUserRsp();

  public static final Parcelable.Creator<DoReportIllegalFaceIdUserRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public DoReportIllegalFaceIdUserRsp() {
    // This is the empty message: it has zero encoded size and is equal to any other empty
    // instance.
    this(ByteString.EMPTY);
  }

  public DoReportIllegalFaceIdUserRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoReportIllegalFaceIdUserRsp)) return false;
    DoReportIllegalFaceIdUserRsp o = (DoReportIllegalFaceIdUserRsp) other;
    return unknownFields().equals(o.unknownFields());
  }

  @Override
  public int hashCode() {
    // super.hashCode holds 0 until the first call computes and stores a value. A value that
    // happens to be 0 is simply recomputed.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // replace on the empty builder tolerates the end index 2 beyond its length, giving
    // "DoReportIllegalFaceIdUserRsp{}" every time.
    return builder.replace(0, 2, "DoReportIllegalFaceIdUserRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoReportIllegalFaceIdUserRsp, Builder> {
    public Builder() {
    }

    @Override
    public DoReportIllegalFaceIdUserRsp build() {
      return new DoReportIllegalFaceIdUserRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoReportIllegalFaceIdUserRsp extends ProtoAdapter<DoReportIllegalFaceIdUserRsp> {
    public ProtoAdapter_DoReportIllegalFaceIdUserRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoReportIllegalFaceIdUserRsp.class);
    }

    @Override
    public int encodedSize(DoReportIllegalFaceIdUserRsp value) {
      // The only content is the unknown bytes, so their length is the whole body size.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoReportIllegalFaceIdUserRsp value) throws IOException {
      // These bytes are written exactly as they were decoded, with tags and encodings intact.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoReportIllegalFaceIdUserRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Every tag falls to the default branch. peekFieldEncoding gives its wire type, so varints,
      // fixed-width values and length-delimited bytes are each read whole before the next tag.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This closes the bounds opened by beginMessage; the token must be the one that call
      // returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoReportIllegalFaceIdUserRsp redact(DoReportIllegalFaceIdUserRsp value) {
      Builder builder = value.newBuilder();
      // Removing the unknown fields empties this message completely.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
