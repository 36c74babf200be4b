/*
 * Defines an immutable protobuf message of five optional string fields, tags 1 to 5, on the Wire
 * runtime. Instances come from the constructors, from the mutable Builder, or from
 * ProtoAdapter_DoVerifiedReq.decode, which reads each tag into a Builder and then calls build. The
 * adapter writes the fields in tag order and then any unknown-field bytes kept from decoding, so a
 * decode-then-encode round trip keeps tags this class does not know. The same ADAPTER drives
 * serialization, the Parcelable CREATOR and redaction.
 */
package talderex;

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
public final class DoVerifiedReq extends AndroidMessage<DoVerifiedReq, DoVerifiedReq.Builder> {
  /**
   * Single shared, stateless adapter; the constructor passes it to the superclass, so encoding and
   * parceling of every instance go through it.
   */
  public static final ProtoAdapter<DoVerifiedReq> ADAPTER = new ProtoAdapter_DoVerifiedReq();

  /**
   * Parceling writes and reads the message as ADAPTER's protobuf bytes rather than field by field.
   */
  public static final Parcelable.Creator<DoVerifiedReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The default constants are exposed for callers, but nothing here substitutes them, so a field
   * never set stays null and is left out of the encoding.
   */
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_CREID = "";

  public static final String DEFAULT_CREID_TAIL4 = "";

  public static final String DEFAULT_BANK_CARD_ID = "";

  public static final String DEFAULT_MOBILE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String creid;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String creid_tail4;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bank_card_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String mobile;

  public DoVerifiedReq(String name, String creid, String creid_tail4, String bank_card_id,
      String mobile) {
    this(name, creid, creid_tail4, bank_card_id, mobile, ByteString.EMPTY);
  }

  public DoVerifiedReq(String name, String creid, String creid_tail4, String bank_card_id,
      String mobile, ByteString unknownFields) {
    // Hands the retained unknown-field bytes to the superclass; unknownFields() later returns them
    // for equals, hashCode and encoding.
    super(ADAPTER, unknownFields);
    this.name = name;
    this.creid = creid;
    this.creid_tail4 = creid_tail4;
    this.bank_card_id = bank_card_id;
    this.mobile = mobile;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.creid = creid;
    builder.creid_tail4 = creid_tail4;
    builder.bank_card_id = bank_card_id;
    builder.mobile = mobile;
    // Carries the unknown fields over, so a message rebuilt from this builder still re-encodes
    // them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoVerifiedReq)) return false;
    DoVerifiedReq o = (DoVerifiedReq) other;
    // Unknown fields count toward equality: two messages with identical known fields but different
    // retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(creid, o.creid)
        && Internal.equals(creid_tail4, o.creid_tail4)
        && Internal.equals(bank_card_id, o.bank_card_id)
        && Internal.equals(mobile, o.mobile);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed; a
    // hash that really comes out as zero is recomputed on each call, which gives the same answer
    // because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (creid != null ? creid.hashCode() : 0);
      result = result * 37 + (creid_tail4 != null ? creid_tail4.hashCode() : 0);
      result = result * 37 + (bank_card_id != null ? bank_card_id.hashCode() : 0);
      result = result * 37 + (mobile != null ? mobile.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=").append(name);
    if (creid != null) builder.append(", creid=").append(creid);
    if (creid_tail4 != null) builder.append(", creid_tail4=").append(creid_tail4);
    if (bank_card_id != null) builder.append(", bank_card_id=").append(bank_card_id);
    if (mobile != null) builder.append(", mobile=").append(mobile);
    // Each present field adds a leading comma and space, and replacing the first two characters
    // turns the first of these into the class prefix. With no fields set, the replace on the empty
    // buffer yields DoVerifiedReq{}.
    return builder.replace(0, 2, "DoVerifiedReq{").append('}').toString();
  }

  /**
   * Mutable and unvalidated; build accepts any mix of null fields because all five are optional.
   */
  public static final class Builder extends Message.Builder<DoVerifiedReq, Builder> {
    public String name;

    public String creid;

    public String creid_tail4;

    public String bank_card_id;

    public String mobile;

    public Builder() {
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder creid(String creid) {
      this.creid = creid;
      return this;
    }

    public Builder creid_tail4(String creid_tail4) {
      this.creid_tail4 = creid_tail4;
      return this;
    }

    public Builder bank_card_id(String bank_card_id) {
      this.bank_card_id = bank_card_id;
      return this;
    }

    public Builder mobile(String mobile) {
      this.mobile = mobile;
      return this;
    }

    @Override
    public DoVerifiedReq build() {
      return new DoVerifiedReq(name, creid, creid_tail4, bank_card_id, mobile, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoVerifiedReq extends ProtoAdapter<DoVerifiedReq> {
    public ProtoAdapter_DoVerifiedReq() {
      // LENGTH_DELIMITED makes enclosing messages embed this one as a length-prefixed record.
      super(FieldEncoding.LENGTH_DELIMITED, DoVerifiedReq.class);
    }

    @Override
    public int encodedSize(DoVerifiedReq value) {
      // Null fields add zero bytes. For example, name "ab" at tag 1 costs one key byte (1 << 3 | 2
      // = 10), one length byte and two data bytes, four in all.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.creid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.creid_tail4)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.bank_card_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.mobile)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoVerifiedReq value) throws IOException {
      // Field order matches encodedSize; the unknown bytes go last and are already in wire form.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.creid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.creid_tail4);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bank_card_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mobile);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoVerifiedReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message's bytes. A repeated tag for a string field
      // overwrites the earlier value, so the last occurrence wins.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.creid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.creid_tail4(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.bank_card_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.mobile(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags other than 1 to 5 are read in their raw encoding and stored in the builder, so
            // they survive re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from beginMessage to close this message's scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoVerifiedReq redact(DoVerifiedReq value) {
      // No field is marked for redaction, so only the retained unknown fields are dropped and the
      // five strings come back unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
