/*
 * Defines a Wire protobuf response message holding one optional PageInfo (tag 1) and a repeated
 * list of StrangerSeenPersonInfo entries (tag 2), plus that nested entry message with a
 * PersonInfo, a StrangerType, an int32 and an int64. Each message class pairs an immutable value
 * object with a mutable Builder and a private ProtoAdapter. The adapter's decode reads tags into a
 * Builder and calls build, encode writes the fields in tag order followed by the saved unknown
 * bytes, and encodedSize sums the same parts. Tags not known here are kept as unknown fields, so
 * decoding and then re-encoding carries them through.
 */
package midedex;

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

import page_info.PageInfo;

import okio.ByteString;
public final class GetStrangerQuariRioRsp extends AndroidMessage<GetStrangerQuariRioRsp, GetStrangerQuariRioRsp.Builder> {
  /**
   * The one adapter instance used by the constructors, by CREATOR and by any outer message that
   * nests this one.
   */
  public static final ProtoAdapter<GetStrangerQuariRioRsp> ADAPTER = new ProtoAdapter_GetStrangerQuariRioRsp();

  /**
   * Parcelable support is built from ADAPTER, so parceling goes through the same protobuf encoding
   * as the wire form.
   */
  public static final Parcelable.Creator<GetStrangerQuariRioRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "page_info.PageInfo#ADAPTER"
  )
  public final PageInfo pageInfo;

  /**
   * Each tag-2 record read from the wire becomes one element, in the order read; an empty list
   * means none were present.
   */
  @WireField(
      tag = 2,
      adapter = "midedex.GetStrangerQuariRioRsp$StrangerSeenPersonInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<StrangerSeenPersonInfo> strangerSeenPersonInfo;

  public GetStrangerQuariRioRsp(PageInfo pageInfo, List<StrangerSeenPersonInfo> strangerSeenPersonInfo) {
    this(pageInfo, strangerSeenPersonInfo, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw tag/value pairs captured during decode; the two-argument form
   * passes ByteString.EMPTY, meaning none.
   */
  public GetStrangerQuariRioRsp(PageInfo pageInfo, List<StrangerSeenPersonInfo> strangerSeenPersonInfo, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.pageInfo = pageInfo;
    this.strangerSeenPersonInfo = Internal.immutableCopyOf("strangerSeenPersonInfo", strangerSeenPersonInfo);
  }

  @Override
  public Builder newBuilder() {
    // The list passes through Internal.copyOf before the builder gets it; redact below edits the
    // builder's list in place. Unknown fields are carried over so a rebuilt message re-encodes
    // them.
    Builder builder = new Builder();
    builder.pageInfo = pageInfo;
    builder.strangerSeenPersonInfo = Internal.copyOf("strangerSeenPersonInfo", strangerSeenPersonInfo);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetStrangerQuariRioRsp)) return false;
    GetStrangerQuariRioRsp o = (GetStrangerQuariRioRsp) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unknown tags are not equal; the list comparison is order-sensitive.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(pageInfo, o.pageInfo)
        && strangerSeenPersonInfo.equals(o.strangerSeenPersonInfo);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, which
    // works because every field is final; a hash that comes out as 0 is just recomputed on each
    // call. Example with only the list set: h = unknownFields.hashCode(), then h = h*37 + 0 for
    // the null pageInfo, then h = h*37 + list.hashCode().
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (pageInfo != null ? pageInfo.hashCode() : 0);
      result = result * 37 + strangerSeenPersonInfo.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (pageInfo != null) builder.append(", pageInfo=").append(pageInfo);
    if (!strangerSeenPersonInfo.isEmpty()) builder.append(", strangerSeenPersonInfo=").append(strangerSeenPersonInfo);
    // Each present field adds a leading ", ", and this replaces the first one with the class name.
    // For example, ", pageInfo=X" becomes "GetStrangerQuariRioRsp{pageInfo=X}". With no fields
    // the buffer is empty and the result is "GetStrangerQuariRioRsp{}".
    return builder.replace(0, 2, "GetStrangerQuariRioRsp{").append('}').toString();
  }

  private static final class ProtoAdapter_GetStrangerQuariRioRsp extends ProtoAdapter<GetStrangerQuariRioRsp> {
    public ProtoAdapter_GetStrangerQuariRioRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetStrangerQuariRioRsp.class);
    }

    @Override
    public GetStrangerQuariRioRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage to close this message's
      // bounds; between them nextTag returns -1 once this message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A second tag 1 replaces the earlier pageInfo, so the last one read wins.
          case 1: builder.pageInfo(PageInfo.ADAPTER.decode(reader)); break;
          // Tag 2 appends instead of replacing, so N occurrences on the wire give N list elements.
          case 2: builder.strangerSeenPersonInfo.add(StrangerSeenPersonInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw by its wire type and stored, and encode writes it
            // back after the known fields.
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
    public void encode(ProtoWriter writer, GetStrangerQuariRioRsp value) throws IOException {
      // Known fields go out in tag order and the captured unknown bytes follow; a null pageInfo or
      // an empty list adds no bytes.
      PageInfo.ADAPTER.encodeWithTag(writer, 1, value.pageInfo);
      StrangerSeenPersonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.strangerSeenPersonInfo);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(GetStrangerQuariRioRsp value) {
      // This must add up exactly the parts that encode writes, since an enclosing message's length
      // prefix is computed from it.
      return PageInfo.ADAPTER.encodedSizeWithTag(1, value.pageInfo)
          + StrangerSeenPersonInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.strangerSeenPersonInfo)
          + value.unknownFields().size();
    }

    @Override
    public GetStrangerQuariRioRsp redact(GetStrangerQuariRioRsp value) {
      // Redaction rebuilds through a Builder: pageInfo and each list element are replaced with
      // their adapters' redacted forms, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.pageInfo != null) builder.pageInfo = PageInfo.ADAPTER.redact(builder.pageInfo);
      Internal.redactElements(builder.strangerSeenPersonInfo, StrangerSeenPersonInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable counterpart used by decode and newBuilder; fields can be set directly or through the
   * chained setters, and build turns them into a message.
   */
  public static final class Builder extends Message.Builder<GetStrangerQuariRioRsp, Builder> {
    public PageInfo pageInfo;

    public List<StrangerSeenPersonInfo> strangerSeenPersonInfo;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it with add directly.
      strangerSeenPersonInfo = Internal.newMutableList();
    }

    public Builder pageInfo(PageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    /**
     * checkElementsNotNull rejects a list holding null elements; the list is then stored as given
     * and only handed to the message constructor at build time.
     */
    public Builder strangerSeenPersonInfo(List<StrangerSeenPersonInfo> strangerSeenPersonInfo) {
      Internal.checkElementsNotNull(strangerSeenPersonInfo);
      this.strangerSeenPersonInfo = strangerSeenPersonInfo;
      return this;
    }

    @Override
    public GetStrangerQuariRioRsp build() {
      return new GetStrangerQuariRioRsp(pageInfo, strangerSeenPersonInfo, super.buildUnknownFields());
    }
  }

  /**
   * One list entry; each of its four fields is optional and is null when its tag was not on the
   * wire.
   */
  public static final class StrangerSeenPersonInfo extends AndroidMessage<StrangerSeenPersonInfo, StrangerSeenPersonInfo.Builder> {
    public static final ProtoAdapter<StrangerSeenPersonInfo> ADAPTER = new ProtoAdapter_StrangerSeenPersonInfo();

    public static final Parcelable.Creator<StrangerSeenPersonInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Decode and build do not fill in these DEFAULT_ values, so an absent field stays null;
     * callers that need the default take it from these constants.
     */
    public static final StrangerType DEFAULT_STRANGERTYPE = StrangerType.All;

    public static final Integer DEFAULT_PRESENTSUPERLIKENUMBER = 0;

    public static final Long DEFAULT_OPTIME = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "midedex.MatchStrangersRsp$PersonInfo#ADAPTER"
    )
    public final MatchStrangersRsp.PersonInfo personInfo;

    @WireField(
        tag = 2,
        adapter = "midedex.StrangerType#ADAPTER"
    )
    public final StrangerType strangerType;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer presentSuperLikeNumber;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long opTime;

    public StrangerSeenPersonInfo(MatchStrangersRsp.PersonInfo personInfo, StrangerType strangerType,
        Integer presentSuperLikeNumber, Long opTime) {
      this(personInfo, strangerType, presentSuperLikeNumber, opTime, ByteString.EMPTY);
    }

    public StrangerSeenPersonInfo(MatchStrangersRsp.PersonInfo personInfo, StrangerType strangerType,
        Integer presentSuperLikeNumber, Long opTime, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.personInfo = personInfo;
      this.strangerType = strangerType;
      this.presentSuperLikeNumber = presentSuperLikeNumber;
      this.opTime = opTime;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.personInfo = personInfo;
      builder.strangerType = strangerType;
      builder.presentSuperLikeNumber = presentSuperLikeNumber;
      builder.opTime = opTime;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof StrangerSeenPersonInfo)) return false;
      StrangerSeenPersonInfo o = (StrangerSeenPersonInfo) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(personInfo, o.personInfo)
          && Internal.equals(strangerType, o.strangerType)
          && Internal.equals(presentSuperLikeNumber, o.presentSuperLikeNumber)
          && Internal.equals(opTime, o.opTime);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (personInfo != null ? personInfo.hashCode() : 0);
        result = result * 37 + (strangerType != null ? strangerType.hashCode() : 0);
        result = result * 37 + (presentSuperLikeNumber != null ? presentSuperLikeNumber.hashCode() : 0);
        result = result * 37 + (opTime != null ? opTime.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (personInfo != null) builder.append(", personInfo=").append(personInfo);
      if (strangerType != null) builder.append(", strangerType=").append(strangerType);
      if (presentSuperLikeNumber != null) builder.append(", presentSuperLikeNumber=").append(presentSuperLikeNumber);
      if (opTime != null) builder.append(", opTime=").append(opTime);
      return builder.replace(0, 2, "StrangerSeenPersonInfo{").append('}').toString();
    }

    private static final class ProtoAdapter_StrangerSeenPersonInfo extends ProtoAdapter<StrangerSeenPersonInfo> {
      public ProtoAdapter_StrangerSeenPersonInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, StrangerSeenPersonInfo.class);
      }

      @Override
      public StrangerSeenPersonInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.personInfo(MatchStrangersRsp.PersonInfo.ADAPTER.decode(reader)); break;
            case 2: {
              // An enum number with no StrangerType constant is not an error: strangerType stays
              // unset and the number is kept as a varint unknown field under tag 2, so encode
              // writes it back. For example, an unknown value 9 is stored as unknown field (2,
              // VARINT, 9L).
              try {
                builder.strangerType(StrangerType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.presentSuperLikeNumber(ProtoAdapter.INT32.decode(reader)); break;
            case 4: builder.opTime(ProtoAdapter.INT64.decode(reader)); break;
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
      public void encode(ProtoWriter writer, StrangerSeenPersonInfo value) throws IOException {
        MatchStrangersRsp.PersonInfo.ADAPTER.encodeWithTag(writer, 1, value.personInfo);
        // A null strangerType writes nothing, so it is absent on the wire instead of being sent as
        // the default.
        StrangerType.ADAPTER.encodeWithTag(writer, 2, value.strangerType);
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.presentSuperLikeNumber);
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.opTime);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public int encodedSize(StrangerSeenPersonInfo value) {
        return MatchStrangersRsp.PersonInfo.ADAPTER.encodedSizeWithTag(1, value.personInfo)
            + StrangerType.ADAPTER.encodedSizeWithTag(2, value.strangerType)
            + ProtoAdapter.INT32.encodedSizeWithTag(3, value.presentSuperLikeNumber)
            + ProtoAdapter.INT64.encodedSizeWithTag(4, value.opTime)
            + value.unknownFields().size();
      }

      @Override
      public StrangerSeenPersonInfo redact(StrangerSeenPersonInfo value) {
        Builder builder = value.newBuilder();
        // Only personInfo is redacted; strangerType, presentSuperLikeNumber and opTime are copied
        // through unchanged, and unknown fields are dropped.
        if (builder.personInfo != null) builder.personInfo = MatchStrangersRsp.PersonInfo.ADAPTER.redact(builder.personInfo);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * There is no constructor here, so all four fields start null and stay absent after build and
     * encode unless set.
     */
    public static final class Builder extends Message.Builder<StrangerSeenPersonInfo, Builder> {
      public MatchStrangersRsp.PersonInfo personInfo;

      public StrangerType strangerType;

      public Integer presentSuperLikeNumber;

      public Long opTime;

      public Builder personInfo(MatchStrangersRsp.PersonInfo personInfo) {
        this.personInfo = personInfo;
        return this;
      }

      public Builder strangerType(StrangerType strangerType) {
        this.strangerType = strangerType;
        return this;
      }

      public Builder presentSuperLikeNumber(Integer presentSuperLikeNumber) {
        this.presentSuperLikeNumber = presentSuperLikeNumber;
        return this;
      }

      public Builder opTime(Long opTime) {
        this.opTime = opTime;
        return this;
      }

      @Override
      public StrangerSeenPersonInfo build() {
        return new StrangerSeenPersonInfo(personInfo, strangerType, presentSuperLikeNumber, opTime, super.buildUnknownFields());
      }
    }
  }
}
