/*
 * Holds an immutable protobuf message with four optional fields: two 64-bit integers, a string and
 * a CommentState enum. The single ADAPTER converts it to and from wire bytes, and CREATOR uses the
 * same adapter for Android parcels. To change a value, call newBuilder, which copies every field
 * and the unknown-field bytes into a Builder; its build then creates a fresh Comment. Decoding
 * fills a Builder tag by tag, and encoding writes the fields in tag order followed by any bytes
 * kept from unrecognized tags.
 */
package zaltemex;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Comment extends AndroidMessage<Comment, Comment.Builder> {
  public static final ProtoAdapter<Comment> ADAPTER = new ProtoAdapter_Comment();

  private static final long serialVersionUID = 0L;

  /**
   * Parceling goes through ADAPTER, so a parcel holds the same bytes as the wire encoding.
   */
  public static final Parcelable.Creator<Comment> CREATOR = newCreator(ADAPTER);

  /**
   * Neither the constructors nor decode apply the DEFAULT_ constants, so a field absent from the
   * input stays null and callers must substitute these values themselves.
   */
  public static final Long DEFAULT_ID = 0L;

  public static final Long DEFAULT_ANSWERID = 0L;

  public static final String DEFAULT_UID = "";

  public static final CommentState DEFAULT_STATE = CommentState.NoUseCommentState;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ID;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long answerID;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 4,
      adapter = "zaltemex.Comment$CommentState#ADAPTER"
  )
  public final CommentState state;

  public Comment(Long ID, Long answerID, String uid, CommentState state) {
    this(ID, answerID, uid, state, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not read, so they survive a
   * decode-then-encode round trip.
   */
  public Comment(Long ID, Long answerID, String uid, CommentState state, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.ID = ID;
    this.answerID = answerID;
    this.uid = uid;
    this.state = state;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ID = ID;
    builder.answerID = answerID;
    builder.uid = uid;
    builder.state = state;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Comment)) return false;
    Comment o = (Comment) other;
    // Unknown-field bytes take part in equality, so two comments with equal fields but different
    // unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ID, o.ID)
        && Internal.equals(answerID, o.answerID)
        && Internal.equals(uid, o.uid)
        && Internal.equals(state, o.state);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that works out to exactly 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ID != null ? ID.hashCode() : 0);
      result = result * 37 + (answerID != null ? answerID.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a leading ", ", and the first two characters are then replaced by
    // the prefix: ID=5 alone gives ", ID=5", then "Comment{ID=5}", and with every field null the
    // empty buffer becomes "Comment{}".
    StringBuilder builder = new StringBuilder();
    if (ID != null) builder.append(", ID=").append(ID);
    if (answerID != null) builder.append(", answerID=").append(answerID);
    if (uid != null) builder.append(", uid=").append(uid);
    if (state != null) builder.append(", state=").append(state);
    return builder.replace(0, 2, "Comment{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Comment, Builder> {
    public Long ID;

    public Long answerID;

    public String uid;

    public CommentState state;

    public Builder() {
    }

    public Builder ID(Long ID) {
      this.ID = ID;
      return this;
    }

    public Builder answerID(Long answerID) {
      this.answerID = answerID;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder state(CommentState state) {
      this.state = state;
      return this;
    }

    @Override
    public Comment build() {
      return new Comment(ID, answerID, uid, state, super.buildUnknownFields());
    }
  }

  public enum CommentState implements WireEnum {
    NoUseCommentState(0),

    Good(1),

    Bad(2);

    public static final ProtoAdapter<CommentState> ADAPTER = new ProtoAdapter_CommentState();

    private final int value;

    private CommentState(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for numbers outside 0 to 2; EnumAdapter turns that null into
     * EnumConstantNotFoundException while decoding.
     */
    public static CommentState fromValue(int value) {
      switch (value) {
        case 0: return NoUseCommentState;
        case 1: return Good;
        case 2: return Bad;
        default: return null;
      }
    }

    private static final class ProtoAdapter_CommentState extends EnumAdapter<CommentState> {
      ProtoAdapter_CommentState() {
        super(CommentState.class);
      }

      @Override
      protected CommentState fromValue(int value) {
        return CommentState.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_Comment extends ProtoAdapter<Comment> {
    public ProtoAdapter_Comment() {
      super(FieldEncoding.LENGTH_DELIMITED, Comment.class);
    }

    @Override
    public int encodedSize(Comment value) {
      // A null field adds 0 here, matching encode, which writes nothing for it; this size must
      // equal the bytes encode produces.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.ID)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.answerID)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.uid)
          + CommentState.ADAPTER.encodedSizeWithTag(4, value.state)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Comment value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.ID);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.answerID);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.uid);
      CommentState.ADAPTER.encodeWithTag(writer, 4, value.state);
      // Unknown bytes are appended after the known fields, so a kept unknown tag moves to the end
      // when the message is re-encoded.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Comment decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage after the loop; nextTag returns
      // -1 once this message's bounds are reached.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.ID(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.answerID(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            try {
              builder.state(CommentState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant, such as 7, leaves state null and is stored as an
              // unknown varint under tag 4, so re-encoding writes 7 back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept as
            // unknown, so fields this class does not know are not dropped.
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
    public Comment redact(Comment value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; no field here is marked redacted, so all four values are
      // kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
