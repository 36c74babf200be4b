/*
 * Holds one optional string, wording, at tag 1 of a Wire protobuf message, alongside any
 * unrecognised tags carried as raw bytes. Instances are immutable, so changes go through
 * newBuilder, which copies wording and the unknown bytes into a mutable Builder whose build
 * creates a fresh instance. ADAPTER turns bytes into instances through that Builder and back
 * again, and CREATOR reuses ADAPTER for Android Parcel transfer. A null wording means the field
 * was absent, and it is skipped when encoding, printing and hashing.
 */
package talvaria;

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
public final class GetSuperLikeChanceNecessaryInfo extends AndroidMessage<GetSuperLikeChanceNecessaryInfo, GetSuperLikeChanceNecessaryInfo.Builder> {
  public static final ProtoAdapter<GetSuperLikeChanceNecessaryInfo> ADAPTER = new ProtoAdapter_GetSuperLikeChanceNecessaryInfo();

  public static final Parcelable.Creator<GetSuperLikeChanceNecessaryInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by build or decode: an absent tag 1 leaves wording null rather than this empty
   * string.
   */
  public static final String DEFAULT_WORDING = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wording;

  public GetSuperLikeChanceNecessaryInfo(String wording) {
    this(wording, ByteString.EMPTY);
  }

  public GetSuperLikeChanceNecessaryInfo(String wording, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.wording = wording;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown bytes as well means a message rebuilt from this builder keeps tags this
    // class does not declare.
    builder.wording = wording;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSuperLikeChanceNecessaryInfo)) return false;
    GetSuperLikeChanceNecessaryInfo o = (GetSuperLikeChanceNecessaryInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(wording, o.wording);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from the Wire message base, where 0 means not yet
    // computed. A result that happens to be 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null wording contributes 0. Each step multiplies the running value by 37 before adding,
      // so the order of the fields changes the result.
      result = result * 37 + (wording != null ? wording.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", ", and the replace below swaps those first two
    // characters for the class prefix. For example, wording=hi prints
    // GetSuperLikeChanceNecessaryInfo{wording=hi}.
    if (wording != null) builder.append(", wording=").append(wording);
    return builder.replace(0, 2, "GetSuperLikeChanceNecessaryInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSuperLikeChanceNecessaryInfo, Builder> {
    public String wording;

    public Builder wording(String wording) {
      this.wording = wording;
      return this;
    }

    @Override
    public GetSuperLikeChanceNecessaryInfo build() {
      return new GetSuperLikeChanceNecessaryInfo(wording, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetSuperLikeChanceNecessaryInfo extends ProtoAdapter<GetSuperLikeChanceNecessaryInfo> {
    public ProtoAdapter_GetSuperLikeChanceNecessaryInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSuperLikeChanceNecessaryInfo.class);
    }

    @Override
    public GetSuperLikeChanceNecessaryInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last occurrence wins.
          case 1: builder.wording(ProtoAdapter.STRING.decode(reader)); break;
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
    public void encode(ProtoWriter writer, GetSuperLikeChanceNecessaryInfo value) throws IOException {
      // A null wording writes nothing for tag 1, and the unknown bytes always follow the known
      // field.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wording);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetSuperLikeChanceNecessaryInfo value) {
      // Must add up to exactly what encode writes, since Wire uses this size as the length prefix
      // when the message is nested.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.wording)
          + value.unknownFields().size();
    }

    @Override
    public GetSuperLikeChanceNecessaryInfo redact(GetSuperLikeChanceNecessaryInfo value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; wording carries no redacted marker in its WireField,
      // so it survives.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
