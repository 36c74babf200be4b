/*
 * Defines a protobuf response message that carries a repeated list of Relation entries, each
 * holding a string uid and two int32 counts, using the Wire library on Android. Incoming bytes go
 * through ProtoAdapter_GetSuperLikeRelationRsp, which hands each tag-1 record to Relation.ADAPTER
 * and gathers the results in a Builder. build() then turns that Builder into an unmodifiable
 * message. Encoding runs the other way, writing known fields first and then any preserved unknown
 * bytes. newBuilder gives an editable copy, and CREATOR lets both types cross Android Parcels
 * through the same adapters.
 */
package pelsaria;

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
public final class GetSuperLikeRelationRsp extends AndroidMessage<GetSuperLikeRelationRsp, GetSuperLikeRelationRsp.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * ADAPTER has to be declared above CREATOR. Static initializers run in textual order, so
   * newCreator would otherwise receive null.
   */
  public static final ProtoAdapter<GetSuperLikeRelationRsp> ADAPTER = new ProtoAdapter_GetSuperLikeRelationRsp();

  public static final Parcelable.Creator<GetSuperLikeRelationRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Each list element is written as its own tag-1 length-delimited record. Decoding appends the
   * records in arrival order, so the list order survives a round trip.
   */
  @WireField(
      tag = 1,
      adapter = "pelsaria.GetSuperLikeRelationRsp$Relation#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Relation> relationList;

  public GetSuperLikeRelationRsp(List<Relation> relationList) {
    this(relationList, ByteString.EMPTY);
  }

  public GetSuperLikeRelationRsp(List<Relation> relationList, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The stored list is an immutable copy, so later edits to the caller's or the builder's list
    // do not change this message.
    this.relationList = Internal.immutableCopyOf("relationList", relationList);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable copy, which it can edit without touching this immutable
    // message.
    builder.relationList = Internal.copyOf("relationList", relationList);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetSuperLikeRelationRsp)) return false;
    GetSuperLikeRelationRsp o = (GetSuperLikeRelationRsp) other;
    // Unknown fields count toward equality. Two responses with equal relation lists but different
    // unknown bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && relationList.equals(o.relationList);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A
    // message whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + relationList.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!relationList.isEmpty())     builder.append(", relationList=").append(relationList);
    // Each field part starts with ", ", and replace(0, 2, ...) swaps the first separator for the
    // class prefix. For an empty list, the builder is empty and replace(0, 2) clamps the end to 0,
    // which gives "GetSuperLikeRelationRsp{}".
    return builder.replace(0, 2, "GetSuperLikeRelationRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetSuperLikeRelationRsp, Builder> {
    public List<Relation> relationList;

    public Builder() {
      relationList = Internal.newMutableList();
    }

    public Builder relationList(List<Relation> relationList) {
      // Null elements are rejected here. The list itself is kept by reference until build(), so
      // caller edits made before build() still show up.
      Internal.checkElementsNotNull(relationList);
      this.relationList = relationList;
      return this;
    }

    @Override
    public GetSuperLikeRelationRsp build() {
      // build() passes through the constructor, which copies the list, so the builder can be
      // reused afterwards.
      return new GetSuperLikeRelationRsp(relationList, super.buildUnknownFields());
    }
  }

  public static final class Relation extends AndroidMessage<Relation, Relation.Builder> {
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Relation> ADAPTER = new ProtoAdapter_Relation();

    public static final Parcelable.Creator<Relation> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * None of these defaults is applied by the constructors or by decode. A field missing from the
     * wire stays null, and callers have to fall back to these constants themselves.
     */
    public static final String DEFAULT_SLAVEUID = "";

    public static final Integer DEFAULT_MASTERSUPERLIKECOUNT = 0;

    public static final Integer DEFAULT_SLAVESUPERLIKECOUNT = 0;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String slaveUid;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer masterSuperLikeCount;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer slaveSuperLikeCount;

    public Relation(String slaveUid, Integer masterSuperLikeCount, Integer slaveSuperLikeCount) {
      this(slaveUid, masterSuperLikeCount, slaveSuperLikeCount, ByteString.EMPTY);
    }

    public Relation(String slaveUid, Integer masterSuperLikeCount, Integer slaveSuperLikeCount,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Fields are stored exactly as given, null included. Unlike the list field, nothing here is
      // validated.
      this.slaveUid = slaveUid;
      this.masterSuperLikeCount = masterSuperLikeCount;
      this.slaveSuperLikeCount = slaveSuperLikeCount;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.slaveUid = slaveUid;
      builder.masterSuperLikeCount = masterSuperLikeCount;
      builder.slaveSuperLikeCount = slaveSuperLikeCount;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Relation)) return false;
      Relation o = (Relation) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(slaveUid, o.slaveUid)
          && Internal.equals(masterSuperLikeCount, o.masterSuperLikeCount)
          && Internal.equals(slaveSuperLikeCount, o.slaveSuperLikeCount);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // A null field adds 0 at its position. For example, with every field null and empty
        // unknown fields, the result is 0, which is then never cached.
        result = result * 37 + (slaveUid != null ? slaveUid.hashCode() : 0);
        result = result * 37 + (masterSuperLikeCount != null ? masterSuperLikeCount.hashCode() : 0);
        result = result * 37 + (slaveSuperLikeCount != null ? slaveSuperLikeCount.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Null fields are left out entirely, so a Relation with only slaveUid set prints as
      // Relation{slaveUid=...}.
      if (slaveUid != null)     builder.append(", slaveUid=").append(slaveUid);
      if (masterSuperLikeCount != null)     builder.append(", masterSuperLikeCount=").append(masterSuperLikeCount);
      if (slaveSuperLikeCount != null)     builder.append(", slaveSuperLikeCount=").append(slaveSuperLikeCount);
      return builder.replace(0, 2, "Relation{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Relation, Builder> {
      public String slaveUid;

      public Integer masterSuperLikeCount;

      public Integer slaveSuperLikeCount;

      public Builder() {
      }

      public Builder slaveUid(String slaveUid) {
        this.slaveUid = slaveUid;
        return this;
      }

      public Builder masterSuperLikeCount(Integer masterSuperLikeCount) {
        this.masterSuperLikeCount = masterSuperLikeCount;
        return this;
      }

      public Builder slaveSuperLikeCount(Integer slaveSuperLikeCount) {
        this.slaveSuperLikeCount = slaveSuperLikeCount;
        return this;
      }

      @Override
      public Relation build() {
        return new Relation(slaveUid, masterSuperLikeCount, slaveSuperLikeCount, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Relation extends ProtoAdapter<Relation> {
      public ProtoAdapter_Relation() {
        super(FieldEncoding.LENGTH_DELIMITED, Relation.class);
      }

      @Override
      public int encodedSize(Relation value) {
        // A null field adds no bytes, because the sized value is null and so no tag is written for
        // it. Unknown field bytes are counted as they are, so the size matches what encode writes.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.slaveUid)
            + ProtoAdapter.INT32.encodedSizeWithTag(2, value.masterSuperLikeCount)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.slaveSuperLikeCount)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Relation value) throws IOException {
        // Fields are written in tag order 1, 2, 3, and the preserved unknown fields come after
        // them.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.slaveUid);
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.masterSuperLikeCount);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.slaveSuperLikeCount);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Relation decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 once the bounds opened by beginMessage are used up, which ends the
        // loop for this nested message only.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              // If a tag repeats, the later value replaces the earlier one, because each setter
              // simply overwrites.
              builder.slaveUid(ProtoAdapter.STRING.decode(reader)); break;
            }
            case 2: {
              builder.masterSuperLikeCount(ProtoAdapter.INT32.decode(reader)); break;
            }
            case 3: {
              builder.slaveSuperLikeCount(ProtoAdapter.INT32.decode(reader)); break;
            }
            default: {
              // An unrecognized tag is read raw according to its wire type and kept on the
              // builder, so encoding the message again writes it back out.
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        // The token from beginMessage has to be passed back here to close this message's
        // length-delimited region.
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public Relation redact(Relation value) {
        // None of the fields is marked redacted, so redaction only removes the unknown fields.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_GetSuperLikeRelationRsp extends ProtoAdapter<GetSuperLikeRelationRsp> {
    public ProtoAdapter_GetSuperLikeRelationRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetSuperLikeRelationRsp.class);
    }

    @Override
    public int encodedSize(GetSuperLikeRelationRsp value) {
      // The repeated adapter sums the tagged size of each element. An empty list contributes 0.
      return Relation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.relationList)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetSuperLikeRelationRsp value) throws IOException {
      Relation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.relationList);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetSuperLikeRelationRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // The Builder constructor creates a mutable list, so every tag-1 record decodes one
            // Relation and appends it.
            builder.relationList.add(Relation.ADAPTER.decode(reader)); break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unknown tags in the outer message are kept the same way as in Relation, for
            // re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetSuperLikeRelationRsp redact(GetSuperLikeRelationRsp value) {
      Builder builder = value.newBuilder();
      // Each element is replaced in place by its redacted form, which drops every Relation's
      // unknown fields before the outer ones are cleared.
      Internal.redactElements(builder.relationList, Relation.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
