/*
 * Holds a request carrying a list of uid strings and one Operation value, and converts it to and
 * from protobuf wire format through ADAPTER. The Builder gathers values and build() copies the
 * list into an immutable one; newBuilder() gives a mutable copy for edits. Decoding appends each
 * tag-1 string in wire order, keeps an unknown Operation number as a varint unknown field, and
 * keeps unrecognised tags too, all written back after the known fields by encode().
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
import java.util.List;

import okio.ByteString;
public final class DoOperationAccountReq extends AndroidMessage<DoOperationAccountReq, DoOperationAccountReq.Builder> {
  public static final ProtoAdapter<DoOperationAccountReq> ADAPTER = new ProtoAdapter_DoOperationAccountReq();

  public static final Parcelable.Creator<DoOperationAccountReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Not applied when op is unset; a null op stays null and tag 2 is left out on encode.
   */
  public static final Operation DEFAULT_OP = Operation.hold;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> uidList;

  @WireField(
      tag = 2,
      adapter = "cyvetro.Operation#ADAPTER"
  )
  public final Operation op;

  public DoOperationAccountReq(List<String> uidList, Operation op) {
    this(uidList, op, ByteString.EMPTY);
  }

  public DoOperationAccountReq(List<String> uidList, Operation op, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // A null list is refused, and the immutable copy means the message never changes after
    // construction.
    this.uidList = Internal.immutableCopyOf("uidList", uidList);
    this.op = op;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uidList = Internal.copyOf("uidList", uidList);
    builder.op = op;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DoOperationAccountReq)) return false;
    DoOperationAccountReq o = (DoOperationAccountReq) other;
    // op may be null, so it goes through Internal.equals; uidList never is null, so plain equals
    // works.
    return unknownFields().equals(o.unknownFields())
        && uidList.equals(o.uidList)
        && Internal.equals(op, o.op);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + uidList.hashCode();
      result = result * 37 + (op != null ? op.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!uidList.isEmpty()) builder.append(", uidList=").append(uidList);
    if (op != null) builder.append(", op=").append(op);
    // e.g. uidList ["a","b"] and null op give ", uidList=[a, b]", then
    // "DoOperationAccountReq{uidList=[a, b]}"; with nothing set the result is
    // "DoOperationAccountReq{}".
    return builder.replace(0, 2, "DoOperationAccountReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DoOperationAccountReq, Builder> {
    public List<String> uidList;

    public Operation op;

    public Builder() {
      uidList = Internal.newMutableList();
    }

    public Builder op(Operation op) {
      this.op = op;
      return this;
    }

    /**
     * Stores the caller's list itself after a null-element check; build() makes the copy.
     */
    public Builder uidList(List<String> uidList) {
      Internal.checkElementsNotNull(uidList);
      this.uidList = uidList;
      return this;
    }

    @Override
    public DoOperationAccountReq build() {
      return new DoOperationAccountReq(uidList, op, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DoOperationAccountReq extends ProtoAdapter<DoOperationAccountReq> {
    public ProtoAdapter_DoOperationAccountReq() {
      super(FieldEncoding.LENGTH_DELIMITED, DoOperationAccountReq.class);
    }

    @Override
    public int encodedSize(DoOperationAccountReq value) {
      // Each uid adds a tag byte, a length varint and its bytes; e.g. ["ab","c"] gives 4 + 3 = 7,
      // and a null op adds nothing.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.uidList)
          + Operation.ADAPTER.encodedSizeWithTag(2, value.op)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DoOperationAccountReq value) throws IOException {
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.uidList);
      Operation.ADAPTER.encodeWithTag(writer, 2, value.op);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DoOperationAccountReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // One uid per tag occurrence, appended so uidList keeps wire order.
          case 1: builder.uidList.add(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.op(Operation.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // An unknown op number leaves op unset and is kept as a varint unknown field instead
              // of failing the decode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are read in their declared encoding and kept verbatim for re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DoOperationAccountReq redact(DoOperationAccountReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; uidList and op pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
