/*
 * Defines an immutable protobuf response holding a sequence string, a hasUpdate flag, a repeated
 * list of ApplyFriendModel entries and an int32 placeholder, built with Wire for Android. Callers
 * fill a Builder and call build, which freezes the list into an immutable copy; newBuilder goes
 * the other way with a mutable copy. The private adapter encodes fields in tag order, appends each
 * occurrence of tag 3 to the list on decode, and keeps unrecognised tags for re-encoding. CREATOR
 * parcels through the same adapter.
 */
package welletor;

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
/**
 * Response list of friend request
 */
public final class GetApplyFriendListRsp extends AndroidMessage<GetApplyFriendListRsp, GetApplyFriendListRsp.Builder> {
  /**
   * Declared before CREATOR, which reads it during static initialisation.
   */
  public static final ProtoAdapter<GetApplyFriendListRsp> ADAPTER = new ProtoAdapter_GetApplyFriendListRsp();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SEQUENCE = "";

  public static final Boolean DEFAULT_HASUPDATE = false;

  public static final Integer DEFAULT_PLACEHOLDER = 0;

  public static final Parcelable.Creator<GetApplyFriendListRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sequence;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasUpdate;

  /**
   * Repeated field: each entry is written as its own tag-3 record, and order is preserved.
   */
  @WireField(
      tag = 3,
      adapter = "welletor.ApplyFriendModel#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ApplyFriendModel> applyFriendModelList;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer placeholder;

  public GetApplyFriendListRsp(String sequence, Boolean hasUpdate,
      List<ApplyFriendModel> applyFriendModelList, Integer placeholder) {
    this(sequence, hasUpdate, applyFriendModelList, placeholder, ByteString.EMPTY);
  }

  public GetApplyFriendListRsp(String sequence, Boolean hasUpdate,
      List<ApplyFriendModel> applyFriendModelList, Integer placeholder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sequence = sequence;
    this.hasUpdate = hasUpdate;
    // Storing an immutable copy means later changes to the caller's or builder's list cannot alter
    // this message, and the list field is never shared.
    this.applyFriendModelList = Internal.immutableCopyOf("applyFriendModelList", applyFriendModelList);
    this.placeholder = placeholder;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sequence = sequence;
    builder.hasUpdate = hasUpdate;
    // Gives the builder its own mutable list, so edits made through the builder leave this message
    // unchanged.
    builder.applyFriendModelList = Internal.copyOf("applyFriendModelList", applyFriendModelList);
    builder.placeholder = placeholder;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetApplyFriendListRsp)) return false;
    GetApplyFriendListRsp o = (GetApplyFriendListRsp) other;
    // The list is compared with equals directly, without the null-tolerant helper, because the
    // constructor always stores a copied list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sequence, o.sequence)
        && Internal.equals(hasUpdate, o.hasUpdate)
        && applyFriendModelList.equals(o.applyFriendModelList)
        && Internal.equals(placeholder, o.placeholder);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not computed. Each field folds in
    // as result * 37 + fieldHash, so with unknown-fields hash u and sequence hash s, the first
    // step gives u * 37 + s.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sequence != null ? sequence.hashCode() : 0);
      result = result * 37 + (hasUpdate != null ? hasUpdate.hashCode() : 0);
      result = result * 37 + applyFriendModelList.hashCode();
      result = result * 37 + (placeholder != null ? placeholder.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (sequence != null) builder.append(", sequence=").append(sequence);
    if (hasUpdate != null) builder.append(", hasUpdate=").append(hasUpdate);
    // An empty list is left out of the text, the same way null scalar fields are.
    if (!applyFriendModelList.isEmpty()) builder.append(", applyFriendModelList=").append(applyFriendModelList);
    if (placeholder != null) builder.append(", placeholder=").append(placeholder);
    return builder.replace(0, 2, "GetApplyFriendListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetApplyFriendListRsp, Builder> {
    public String sequence;

    public Boolean hasUpdate;

    public List<ApplyFriendModel> applyFriendModelList;

    public Integer placeholder;

    public Builder() {
      // Starting with an empty mutable list lets decode call add for each tag-3 record without a
      // null check.
      applyFriendModelList = Internal.newMutableList();
    }

    public Builder sequence(String sequence) {
      this.sequence = sequence;
      return this;
    }

    public Builder hasUpdate(Boolean hasUpdate) {
      this.hasUpdate = hasUpdate;
      return this;
    }

    public Builder applyFriendModelList(List<ApplyFriendModel> applyFriendModelList) {
      // Rejects a list containing null elements. The list itself is stored by reference until
      // build copies it.
      Internal.checkElementsNotNull(applyFriendModelList);
      this.applyFriendModelList = applyFriendModelList;
      return this;
    }

    public Builder placeholder(Integer placeholder) {
      this.placeholder = placeholder;
      return this;
    }

    @Override
    public GetApplyFriendListRsp build() {
      return new GetApplyFriendListRsp(sequence, hasUpdate, applyFriendModelList, placeholder, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetApplyFriendListRsp extends ProtoAdapter<GetApplyFriendListRsp> {
    public ProtoAdapter_GetApplyFriendListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetApplyFriendListRsp.class);
    }

    @Override
    public int encodedSize(GetApplyFriendListRsp value) {
      // Must match exactly what encode writes, since the size is used to frame the message. Null
      // scalars and an empty list each contribute zero.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.sequence)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasUpdate)
          + ApplyFriendModel.ADAPTER.asRepeated().encodedSizeWithTag(3, value.applyFriendModelList)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.placeholder)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetApplyFriendListRsp value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sequence);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasUpdate);
      ApplyFriendModel.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.applyFriendModelList);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.placeholder);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetApplyFriendListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.sequence(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.hasUpdate(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-3 record holds one ApplyFriendModel, so n records on the wire become n list
          // entries in arrival order.
          case 3: builder.applyFriendModelList.add(ApplyFriendModel.ADAPTER.decode(reader)); break;
          case 4: builder.placeholder(ProtoAdapter.INT32.decode(reader)); break;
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
    public GetApplyFriendListRsp redact(GetApplyFriendListRsp value) {
      Builder builder = value.newBuilder();
      // Redacts each entry through ApplyFriendModel's own adapter. It works on the builder's
      // copied list, so the original message's list is untouched.
      Internal.redactElements(builder.applyFriendModelList, ApplyFriendModel.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
