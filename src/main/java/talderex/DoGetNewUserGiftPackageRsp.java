/*
 * Defines an immutable protobuf message with an optional int32 at tag 1 and an int32-to-int32 map
 * at tag 3, assembled by a Builder and read and written by a private ProtoAdapter shared as
 * ADAPTER and through CREATOR. No field uses tag 2, so a tag-2 field in the input is kept as an
 * unknown field and written back after tags 1 and 3. Decoding merges each map record into the
 * builder's map before build(). equals and hashCode combine the unknown fields, place_hold and the
 * map.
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
import java.util.Map;

import okio.ByteString;
public final class DoGetNewUserGiftPackageRsp extends AndroidMessage<DoGetNewUserGiftPackageRsp, DoGetNewUserGiftPackageRsp.Builder> {
  public static final ProtoAdapter<DoGetNewUserGiftPackageRsp> ADAPTER = new ProtoAdapter_DoGetNewUserGiftPackageRsp();

  public static final Parcelable.Creator<DoGetNewUserGiftPackageRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class applies DEFAULT_PLACE_HOLD, so an unset place_hold stays null and
   * callers must read 0 from here if they need it.
   */
  public static final Integer DEFAULT_PLACE_HOLD = 0;

  /**
   * 占位
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer place_hold;

  /**
   * 余额
   */
  @WireField(
      tag = 3,
      keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<Integer, Integer> balance_info;

  public DoGetNewUserGiftPackageRsp(Integer place_hold, Map<Integer, Integer> balance_info) {
    this(place_hold, balance_info, ByteString.EMPTY);
  }

  public DoGetNewUserGiftPackageRsp(Integer place_hold, Map<Integer, Integer> balance_info,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.place_hold = place_hold;
    // The map must end up non-null, because equals, hashCode and toString call it directly;
    // build() passes the builder's map, which starts empty.
    this.balance_info = Internal.immutableCopyOf("balance_info", balance_info);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.place_hold = place_hold;
    // The builder gets a map holding the same entries, to which more can be added before build().
    builder.balance_info = Internal.copyOf("balance_info", balance_info);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoGetNewUserGiftPackageRsp)) return false;
    DoGetNewUserGiftPackageRsp o = (DoGetNewUserGiftPackageRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(place_hold, o.place_hold)
        && balance_info.equals(o.balance_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (place_hold != null ? place_hold.hashCode() : 0);
      // Example: with unknown-field hash h0, place_hold 2 and an empty map (hash 0), the result is
      // (h0*37 + 2)*37 + 0; int overflow just wraps, which does not harm a hash.
      result = result * 37 + balance_info.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (place_hold != null) builder.append(", place_hold=").append(place_hold);
    // Only present parts are printed, so place_hold 1 with an empty map prints
    // DoGetNewUserGiftPackageRsp{place_hold=1}.
    if (!balance_info.isEmpty()) builder.append(", balance_info=").append(balance_info);
    return builder.replace(0, 2, "DoGetNewUserGiftPackageRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_DoGetNewUserGiftPackageRsp extends ProtoAdapter<DoGetNewUserGiftPackageRsp> {
    private final ProtoAdapter<Map<Integer, Integer>> balance_info = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.INT32);

    public ProtoAdapter_DoGetNewUserGiftPackageRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, DoGetNewUserGiftPackageRsp.class);
    }

    @Override
    public int encodedSize(DoGetNewUserGiftPackageRsp value) {
      // These tag numbers must match encode and decode; the map is sized under tag 3, not 2.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.place_hold)
          + balance_info.encodedSizeWithTag(3, value.balance_info)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoGetNewUserGiftPackageRsp value) throws IOException {
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.place_hold);
      balance_info.encodeWithTag(writer, 3, value.balance_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoGetNewUserGiftPackageRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.place_hold(ProtoAdapter.INT32.decode(reader)); break;
          // Each tag-3 record is one entry, and putAll merges it, so a later record with the same
          // key replaces the earlier value.
          case 3: builder.balance_info.putAll(balance_info.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Tag 2 and any other undeclared tag land here and are kept as unknown fields.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoGetNewUserGiftPackageRsp redact(DoGetNewUserGiftPackageRsp value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; place_hold and the map entries are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<DoGetNewUserGiftPackageRsp, Builder> {
    public Integer place_hold;

    public Map<Integer, Integer> balance_info;

    public Builder() {
      // The map starts non-null so that decode's putAll and build() work even when the map was
      // never set.
      balance_info = Internal.newMutableMap();
    }

    /**
     * 占位
     */
    public Builder place_hold(Integer place_hold) {
      this.place_hold = place_hold;
      return this;
    }

    /**
     * 余额
     */
    public Builder balance_info(Map<Integer, Integer> balance_info) {
      // Null keys or values are rejected, and the given map reference is stored as is, so later
      // changes by the caller show up in the next build().
      Internal.checkElementsNotNull(balance_info);
      this.balance_info = balance_info;
      return this;
    }

    @Override
    public DoGetNewUserGiftPackageRsp build() {
      return new DoGetNewUserGiftPackageRsp(place_hold, balance_info, super.buildUnknownFields());
    }
  }
}
