/*
 * Defines a Wire protocol buffer message with two enum fields, a comment's review status and its
 * deletion status, that can be encoded to bytes, decoded back and carried through Android Parcels.
 * The nested adapter does the byte work. Encode writes tag 1, then tag 2, then any unknown-field
 * bytes. Decode fills a Builder tag by tag and calls build. Unknown tags and unrecognized enum
 * numbers are kept as unknown fields, so re-encoding a decoded message keeps them. Instances are
 * immutable, and changed copies go through newBuilder and build.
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
public final class CommentStatus extends AndroidMessage<CommentStatus, CommentStatus.Builder> {
  public static final ProtoAdapter<CommentStatus> ADAPTER = new ProtoAdapter_CommentStatus();

  /**
   * Parceling goes through ADAPTER, so a Parcel carries the same bytes as the wire encoding.
   */
  public static final Parcelable.Creator<CommentStatus> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the Builder apply these defaults, so an unset field stays null
   * and is left out of the encoding.
   */
  public static final Check DEFAULT_CHECKSTAUS = Check.Pass;

  public static final Delete DEFAULT_DELETESTATUS = Delete.No;

  /**
   * 评论的内容审核状态
   */
  @WireField(
      tag = 1,
      adapter = "welratro.Check#ADAPTER"
  )
  public final Check checkStaus;

  /**
   * 评论当前被删除状态
   */
  @WireField(
      tag = 2,
      adapter = "welratro.Delete#ADAPTER"
  )
  public final Delete deleteStatus;

  public CommentStatus(Check checkStaus, Delete deleteStatus) {
    this(checkStaus, deleteStatus, ByteString.EMPTY);
  }

  public CommentStatus(Check checkStaus, Delete deleteStatus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.checkStaus = checkStaus;
    this.deleteStatus = deleteStatus;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.checkStaus = checkStaus;
    builder.deleteStatus = deleteStatus;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CommentStatus)) return false;
    CommentStatus o = (CommentStatus) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(checkStaus, o.checkStaus)
        && Internal.equals(deleteStatus, o.deleteStatus);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field is a cache in which 0 means not yet computed, so a result that
    // happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (checkStaus != null ? checkStaus.hashCode() : 0);
      result = result * 37 + (deleteStatus != null ? deleteStatus.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (checkStaus != null) builder.append(", checkStaus=").append(checkStaus);
    if (deleteStatus != null) builder.append(", deleteStatus=").append(deleteStatus);
    // Every present field is prefixed with ", ", so replacing the first two characters gives the
    // opening. With checkStaus=Pass and no deleteStatus this yields
    // "CommentStatus{checkStaus=Pass}", and with both null the empty buffer becomes
    // "CommentStatus{}".
    return builder.replace(0, 2, "CommentStatus{").append('}').toString();
  }

  private static final class ProtoAdapter_CommentStatus extends ProtoAdapter<CommentStatus> {
    public ProtoAdapter_CommentStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, CommentStatus.class);
    }

    @Override
    public int encodedSize(CommentStatus value) {
      // This must stay in step with encode: the same tags, the same adapters, and the raw
      // unknown-field bytes counted at the end.
      return Check.ADAPTER.encodedSizeWithTag(1, value.checkStaus)
          + Delete.ADAPTER.encodedSizeWithTag(2, value.deleteStatus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CommentStatus value) throws IOException {
      Check.ADAPTER.encodeWithTag(writer, 1, value.checkStaus);
      Delete.ADAPTER.encodeWithTag(writer, 2, value.deleteStatus);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CommentStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, and the token from beginMessage
      // must be handed back to endMessage after the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An enum number with no matching constant raises EnumConstantNotFoundException. It is
            // stored as a varint unknown field under the same tag, so it survives re-encoding
            // instead of being dropped.
            try {
              builder.checkStaus(Check.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.deleteStatus(Delete.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any tag other than 1 or 2 is read in its raw wire form and kept as an unknown field.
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
    public CommentStatus redact(CommentStatus value) {
      // No field is marked redacted, so redaction only strips unknown fields and keeps both enum
      // values.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CommentStatus, Builder> {
    public Check checkStaus;

    public Delete deleteStatus;

    public Builder() {
    }

    public Builder checkStaus(Check checkStaus) {
      this.checkStaus = checkStaus;
      return this;
    }

    public Builder deleteStatus(Delete deleteStatus) {
      this.deleteStatus = deleteStatus;
      return this;
    }

    @Override
    public CommentStatus build() {
      // buildUnknownFields returns the fields added through addUnknownField or addUnknownFields,
      // during decode or in newBuilder.
      return new CommentStatus(checkStaus, deleteStatus, super.buildUnknownFields());
    }
  }
}
