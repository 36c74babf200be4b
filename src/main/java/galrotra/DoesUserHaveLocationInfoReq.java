/*
 * Defines a protobuf message with no declared fields that ADAPTER reads and writes with the Wire
 * runtime. Everything it holds is unknown-field bytes gathered by decode or a Builder, and those
 * bytes alone drive equals, hashCode, encodedSize and encode.
 */
package galrotra;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class DoesUserHaveLocationInfoReq extends AndroidMessage<DoesUserHaveLocationInfoReq, DoesUserHaveLocationInfoReq.Builder> {
  public static final ProtoAdapter<DoesUserHaveLocationInfoReq> ADAPTER = new ProtoAdapter_DoesUserHaveLocationInfoReq();

  private static final long serialVersionUID = 0L;

  /**
   * Relies on ADAPTER being initialized first, which holds only because static fields initialize
   * in the order written.
   */
  public static final Parcelable.Creator<DoesUserHaveLocationInfoReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public DoesUserHaveLocationInfoReq() {
    this(ByteString.EMPTY);
  }

  /**
   * Used by build(); the no-argument constructor passes ByteString.EMPTY for a message with no
   * content.
   */
  public DoesUserHaveLocationInfoReq(ByteString unknownFields) {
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
    return other instanceof DoesUserHaveLocationInfoReq
        && unknownFields().equals(((DoesUserHaveLocationInfoReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike the messages with fields; it simply delegates to the unknown bytes.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With nothing appended, replace(0, 2, ...) on the empty builder just inserts the prefix, so
    // the output is always 'DoesUserHaveLocationInfoReq{}'.
    return builder.replace(0, 2, "DoesUserHaveLocationInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoesUserHaveLocationInfoReq, Builder> {
    public Builder() {
    }

    @Override
    public DoesUserHaveLocationInfoReq build() {
      return new DoesUserHaveLocationInfoReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoesUserHaveLocationInfoReq extends ProtoAdapter<DoesUserHaveLocationInfoReq> {
    public ProtoAdapter_DoesUserHaveLocationInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoesUserHaveLocationInfoReq.class);
    }

    @Override
    public int encodedSize(DoesUserHaveLocationInfoReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoesUserHaveLocationInfoReq value) throws IOException {
      // The unknown bytes are the entire body, so a message without them writes nothing.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoesUserHaveLocationInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The only branch: every incoming tag is kept as an unknown field rather than discarded.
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
    public DoesUserHaveLocationInfoReq redact(DoesUserHaveLocationInfoReq value) {
      // Clearing unknown fields leaves a message with no content at all.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
