/*
 * Holds an immutable protobuf message, in Wire's generated form, whose one field maps string keys
 * to RedPointShow entries under tag 1. A message is built either from its constructors or from
 * Builder, and both paths end in the constructor's immutable copy of the map. The nested adapter
 * decodes, encodes, sizes and redacts the message. CREATOR passes it through Android parcels by
 * way of that same adapter. Tags this class does not know are kept as unknown fields on decode and
 * written back on encode.
 */
package seldavio;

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

public final class RedPointInfo extends AndroidMessage<RedPointInfo, RedPointInfo.Builder> {
  /**
   * Declared before CREATOR because static fields initialise in order, and newCreator needs a
   * non-null adapter.
   */
  public static final ProtoAdapter<RedPointInfo> ADAPTER = new ProtoAdapter_RedPointInfo();

  public static final Parcelable.Creator<RedPointInfo> CREATOR =
      AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "seldavio.RedPointShow#ADAPTER"
  )
  public final Map<String, RedPointShow> infos;

  public RedPointInfo(Map<String, RedPointShow> infos) {
    this(infos, ByteString.EMPTY);
  }

  public RedPointInfo(Map<String, RedPointShow> infos, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stores an unmodifiable copy, so later edits to the passed map, such as one still held by a
    // Builder, never reach this message.
    this.infos = Internal.immutableCopyOf("infos", infos);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Hands the builder a mutable copy, so changing the builder leaves this message as it was.
    builder.infos = Internal.copyOf("infos", infos);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RedPointInfo)) return false;
    RedPointInfo o = (RedPointInfo) other;
    // Unknown fields count toward equality, so two messages with the same map but different
    // preserved bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && infos.equals(o.infos);
  }

  @Override
  public int hashCode() {
    // The cache lives in the inherited hashCode field, where 0 means not yet computed; a real hash
    // of 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + infos.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!infos.isEmpty()) builder.append(", infos=").append(infos);
    // Swaps the leading ", " for the class prefix; with an empty map the builder is empty, so the
    // result is "RedPointInfo{}".
    return builder.replace(0, 2, "RedPointInfo{").append('}').toString();
  }

  private static final class ProtoAdapter_RedPointInfo extends ProtoAdapter<RedPointInfo> {
    /**
     * Treats each map entry as its own length-delimited tag-1 record, with a STRING key and a
     * RedPointShow value.
     */
    private final ProtoAdapter<Map<String, RedPointShow>> infos = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, RedPointShow.ADAPTER);

    public ProtoAdapter_RedPointInfo(

    ) {
      super(FieldEncoding.LENGTH_DELIMITED, RedPointInfo.class);
    }

    @Override
    public RedPointInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 carries one entry, so putAll gathers them into one map; a
          // repeated key replaces the earlier value.
          case 1: builder.infos.putAll(infos.decode(reader)); break;
          default: {
            // Reads the unknown field by its wire encoding and keeps the raw value, so encoding
            // the message again writes it back.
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
    public void encode(ProtoWriter writer, RedPointInfo value) throws IOException {
      // An empty map writes no bytes; preserved unknown bytes follow the known field.
      infos.encodeWithTag(writer, 1, value.infos);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(RedPointInfo value) {
      // Must add up to exactly the bytes that encode writes, since length-delimited framing relies
      // on this size.
      return infos.encodedSizeWithTag(1, value.infos)
          + value.unknownFields().size();
    }

    @Override
    public RedPointInfo redact(RedPointInfo value) {
      Builder builder = value.newBuilder();
      // Redacts every map value in place on the builder's copy, then drops unknown fields, whose
      // meaning is unknown.
      Internal.redactElements(builder.infos, RedPointShow.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<RedPointInfo, Builder> {
    public Map<String, RedPointShow> infos;

    public Builder() {
      // Starts with an empty mutable map, so decode can putAll into it without a null check.
      infos = Internal.newMutableMap();
    }

    /**
     * Sets the value of {@link RedPointInfo#infos}; the map must not contain null elements.
     *
     * @see RedPointInfo#infos
     */
    public Builder infos(Map<String, RedPointShow> infos) {
      // Rejects null keys or values, then keeps the caller's map by reference; the copy happens
      // only in build.
      Internal.checkElementsNotNull(infos);
      this.infos = infos;
      return this;
    }

    @Override
    public RedPointInfo build() {
      return new RedPointInfo(infos, super.buildUnknownFields());
    }
  }
}
