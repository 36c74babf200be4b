/*
 * A response message with no declared fields. Every tag that decode reads is stored as an unknown
 * field, and build, encode, equals and hashCode all work from those stored bytes alone. Decoding
 * and then encoding therefore gives back the tags that came in, while redact yields a message with
 * no content.
 */
package seldavio;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class DoBatchClearRedPointRsp extends AndroidMessage<DoBatchClearRedPointRsp, DoBatchClearRedPointRsp.Builder> {
  public static final ProtoAdapter<DoBatchClearRedPointRsp> ADAPTER = new ProtoAdapter_DoBatchClearRedPointRsp();

  public static final Parcelable.Creator<DoBatchClearRedPointRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * This creates an instance with no content, which equals any other instance whose unknown bytes
   * are also empty.
   */
  public DoBatchClearRedPointRsp() {
    this(ByteString.EMPTY);
  }

  public DoBatchClearRedPointRsp(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public boolean equals(Object other) {
    // The instanceof test also rejects null, so equals(null) is false without a separate check.
    return other instanceof DoBatchClearRedPointRsp
        && unknownFields().equals(((DoBatchClearRedPointRsp) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // On the empty builder, end index 2 is cut down to the length 0, so replace inserts the
    // prefix. The output is always "DoBatchClearRedPointRsp{}", whatever unknown fields the
    // message holds.
    StringBuilder replace = builder.replace(0, 2, "DoBatchClearRedPointRsp{");
    replace.append('}');
    return builder.toString();
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Unknown fields are the only thing to carry over, so building from this builder reproduces an
    // equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<DoBatchClearRedPointRsp, Builder> {
    @Override
    public DoBatchClearRedPointRsp build() {
      return new DoBatchClearRedPointRsp(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoBatchClearRedPointRsp extends ProtoAdapter<DoBatchClearRedPointRsp> {
    public ProtoAdapter_DoBatchClearRedPointRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoBatchClearRedPointRsp.class);
    }

    @Override
    public int encodedSize(DoBatchClearRedPointRsp value) {
      // This agrees with encode, which writes only the unknown bytes; an empty message has size 0.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoBatchClearRedPointRsp value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoBatchClearRedPointRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // The wire type is peeked first so that the matching raw adapter consumes exactly one
            // field's value.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope that beginMessage opened, using its token, before the message
      // is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoBatchClearRedPointRsp redact(DoBatchClearRedPointRsp value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
