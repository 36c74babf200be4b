/*
 * Defines Wire protocol-buffer messages for a group payload: GroupBuffer pairs a GroupType with a
 * GroupBufferElement, which holds either a PartyElement or a field-less TimedPartyElement, and
 * never both. Each message is immutable and is made through its nested Builder. Each type's
 * private ProtoAdapter sizes, encodes, decodes and redacts it, handing nested fields to the inner
 * adapters. Decoding keeps every tag it cannot map as an unknown field, including enum numbers
 * with no matching constant, and encoding writes those bytes back after the known fields, so a
 * round trip preserves them. The CREATOR fields pass each message through an Android Parcel using
 * the same adapter.
 */
package group_info;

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

import party_code.PartyCodeType;

import okio.ByteString;
public final class GroupBuffer extends AndroidMessage<GroupBuffer, GroupBuffer.Builder> {
  /**
   * One adapter instance serves encode, decode, size and redact for this type, and the constructor
   * hands it to the superclass.
   */
  public static final ProtoAdapter<GroupBuffer> ADAPTER = new ProtoAdapter_GroupBuffer();

  /**
   * Declared after ADAPTER because static fields initialize in text order; placed above it,
   * newCreator would receive null.
   */
  public static final Parcelable.Creator<GroupBuffer> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * Default for groupType; decode and build here never apply it, so an absent tag 2 leaves the
   * field null.
   */
  public static final GroupType DEFAULT_GROUPTYPE = GroupType.NoUse;

  /**
   * Tag 1; null when absent, and then encode and encodedSize emit nothing for it.
   */
  @WireField(
      tag = 1,
      adapter = "group_info.GroupBuffer$GroupBufferElement#ADAPTER"
  )
  public final GroupBufferElement element;

  /**
   * Tag 2, an enum sent as a varint; it stays null when the number received has no GroupType
   * constant (see decode).
   */
  @WireField(
      tag = 2,
      adapter = "group_info.GroupType#ADAPTER"
  )
  public final GroupType groupType;

  /**
   * Convenience form for a message with no unknown fields.
   */
  public GroupBuffer(GroupBufferElement element, GroupType groupType) {
    this(element, groupType, ByteString.EMPTY);
  }

  /**
   * Main constructor, used by Builder.build; unknownFields holds the raw bytes of tags this type
   * does not know, and both fields may be null.
   */
  public GroupBuffer(GroupBufferElement element, GroupType groupType, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.element = element;
    this.groupType = groupType;
  }

  /**
   * Starts a builder from this message's values, unknown fields included, so a caller can change
   * some fields and build a new message.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.element = element;
    builder.groupType = groupType;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equal only when the unknown-field bytes and both fields match; Internal.equals treats two
    // nulls as equal.
    if (other == this) return true;
    if (!(other instanceof GroupBuffer)) return false;
    GroupBuffer o = (GroupBuffer) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(element, o.element)
        && Internal.equals(groupType, o.groupType);
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed. Example: an
   * unknown-field hash of 1, a null element and a groupType hash of 5 give 1*37+0 = 37, then
   * 37*37+5 = 1374. A hash that works out to 0 is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (element != null ? element.hashCode() : 0);
      result = result * 37 + (groupType != null ? groupType.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the type name. With only groupType set the result is
    // "GroupBuffer{groupType=...}". With no fields the builder is empty, replace clamps its end to
    // the length, and the result is "GroupBuffer{}".
    StringBuilder builder = new StringBuilder();
    if (element != null) builder.append(", element=").append(element);
    if (groupType != null) builder.append(", groupType=").append(groupType);
    return builder.replace(0, 2, "GroupBuffer{").append('}').toString();
  }

  /**
   * Adapter for GroupBuffer, which is written as a length-delimited message when nested in
   * another.
   */
  private static final class ProtoAdapter_GroupBuffer extends ProtoAdapter<GroupBuffer> {
    public ProtoAdapter_GroupBuffer() {
      super(FieldEncoding.LENGTH_DELIMITED, GroupBuffer.class);
    }

    /**
     * Must agree byte for byte with encode, because a length-delimited message is prefixed with
     * this size. Null fields add 0.
     */
    @Override
    public int encodedSize(GroupBuffer value) {
      return GroupBufferElement.ADAPTER.encodedSizeWithTag(1, value.element)
          + GroupType.ADAPTER.encodedSizeWithTag(2, value.groupType)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GroupBuffer value) throws IOException {
      // Known fields are written first in tag order, followed by the saved unknown bytes
      // unchanged. This lets tags that were read but not recognised survive a decode/encode round
      // trip.
      GroupBufferElement.ADAPTER.encodeWithTag(writer, 1, value.element);
      GroupType.ADAPTER.encodeWithTag(writer, 2, value.groupType);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GroupBuffer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read. nextTag returns -1 at the end of this
      // message's bytes, so nested decodes stop at their own boundary.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // A second tag 1 replaces the earlier element rather than merging with it.
          case 1: builder.element(GroupBufferElement.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.groupType(GroupType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no GroupType constant is not lost: groupType stays unset, and the
              // raw number is stored as an unknown varint under tag 2, so encode writes it back.
              // Example: if 99 has no constant, groupType stays null and (2, VARINT, 99) is kept.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // For an unknown tag, the wire type selects a raw adapter that reads the value, which
            // moves the reader past it; the value is then kept for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // build may leave any field null; no field is enforced as required.
      return builder.build();
    }

    @Override
    public GroupBuffer redact(GroupBuffer value) {
      Builder builder = value.newBuilder();
      if (builder.element != null) builder.element = GroupBufferElement.ADAPTER.redact(builder.element);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * The builder's fields are public and may be set directly or through the chained setters;
   * nothing is checked until build.
   */
  public static final class Builder extends Message.Builder<GroupBuffer, Builder> {
    public GroupBufferElement element;

    public GroupType groupType;

    public Builder() {
    }

    public Builder element(GroupBufferElement element) {
      this.element = element;
      return this;
    }

    public Builder groupType(GroupType groupType) {
      this.groupType = groupType;
      return this;
    }

    @Override
    public GroupBuffer build() {
      // buildUnknownFields gathers everything added through addUnknownField(s), such as the tags
      // recorded by decode.
      return new GroupBuffer(element, groupType, super.buildUnknownFields());
    }
  }

  /**
   * Holds at most one of party or timedParty. With neither set it is still a valid, empty message.
   */
  public static final class GroupBufferElement extends AndroidMessage<GroupBufferElement, GroupBufferElement.Builder> {
    public static final ProtoAdapter<GroupBufferElement> ADAPTER = new ProtoAdapter_GroupBufferElement();

    public static final Parcelable.Creator<GroupBufferElement> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "group_info.GroupBuffer$GroupBufferElement$PartyElement#ADAPTER"
    )
    public final PartyElement party;

    @WireField(
        tag = 2,
        adapter = "group_info.GroupBuffer$GroupBufferElement$TimedPartyElement#ADAPTER"
    )
    public final TimedPartyElement timedParty;

    public GroupBufferElement(PartyElement party, TimedPartyElement timedParty) {
      this(party, timedParty, ByteString.EMPTY);
    }

    public GroupBufferElement(PartyElement party, TimedPartyElement timedParty, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Enforces the one-of rule for direct constructor calls. The builder setters already clear
      // the other field, so build after setters never throws, but assigning both public builder
      // fields makes it throw here.
      if (Internal.countNonNull(party, timedParty) > 1) {
        throw new IllegalArgumentException("at most one of party, timedParty may be non-null");
      }
      this.party = party;
      this.timedParty = timedParty;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.party = party;
      builder.timedParty = timedParty;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof GroupBufferElement)) return false;
      GroupBufferElement o = (GroupBufferElement) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(party, o.party)
          && Internal.equals(timedParty, o.timedParty);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (party != null ? party.hashCode() : 0);
        result = result * 37 + (timedParty != null ? timedParty.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (party != null) builder.append(", party=").append(party);
      if (timedParty != null) builder.append(", timedParty=").append(timedParty);
      return builder.replace(0, 2, "GroupBufferElement{").append('}').toString();
    }

    private static final class ProtoAdapter_GroupBufferElement extends ProtoAdapter<GroupBufferElement> {
      public ProtoAdapter_GroupBufferElement() {
        super(FieldEncoding.LENGTH_DELIMITED, GroupBufferElement.class);
      }

      @Override
      public int encodedSize(GroupBufferElement value) {
        // Because at most one field is non-null, at most one of the two terms is non-zero.
        return PartyElement.ADAPTER.encodedSizeWithTag(1, value.party)
            + TimedPartyElement.ADAPTER.encodedSizeWithTag(2, value.timedParty)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, GroupBufferElement value) throws IOException {
        PartyElement.ADAPTER.encodeWithTag(writer, 1, value.party);
        TimedPartyElement.ADAPTER.encodeWithTag(writer, 2, value.timedParty);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public GroupBufferElement decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        int tag;
        // If both tags appear, the setter for the later one clears the earlier, so the last one
        // read wins and build cannot throw. Example: tag 1 followed by tag 2 yields a message with
        // only timedParty set.
        while ((tag = reader.nextTag()) != -1) {
          switch (tag) {
            case 1: builder.party(PartyElement.ADAPTER.decode(reader)); break;
            case 2: builder.timedParty(TimedPartyElement.ADAPTER.decode(reader)); break;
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
      public GroupBufferElement redact(GroupBufferElement value) {
        Builder builder = value.newBuilder();
        // Only the branch that is set is redacted, through its own adapter; unknown fields are
        // dropped next.
        if (builder.party != null) builder.party = PartyElement.ADAPTER.redact(builder.party);
        if (builder.timedParty != null) builder.timedParty = TimedPartyElement.ADAPTER.redact(builder.timedParty);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<GroupBufferElement, Builder> {
      public PartyElement party;

      public TimedPartyElement timedParty;

      public Builder() {
      }

      /**
       * Setting party clears timedParty, which keeps the one-of rule so build cannot fail the
       * constructor's check; passing null leaves both cleared.
       */
      public Builder party(PartyElement party) {
        this.party = party;
        this.timedParty = null;
        return this;
      }

      /**
       * Mirror of party(): setting timedParty clears party.
       */
      public Builder timedParty(TimedPartyElement timedParty) {
        this.timedParty = timedParty;
        this.party = null;
        return this;
      }

      @Override
      public GroupBufferElement build() {
        return new GroupBufferElement(party, timedParty, super.buildUnknownFields());
      }
    }

    /**
     * Party details. Each scalar and enum field is nullable and stays null when its tag is absent.
     * chooseConditions is a list that equals, hashCode and toString use without a null check.
     */
    public static final class PartyElement extends AndroidMessage<PartyElement, PartyElement.Builder> {
      public static final ProtoAdapter<PartyElement> ADAPTER = new ProtoAdapter_PartyElement();

      public static final Parcelable.Creator<PartyElement> CREATOR = AndroidMessage.newCreator(ADAPTER);

      private static final long serialVersionUID = 0L;

      /**
       * Default values for the matching fields; decode and build in this class never apply them,
       * so absent fields remain null.
       */
      public static final String DEFAULT_INTRODUCE = "";

      public static final Integer DEFAULT_MEMEBERLIMIT = 0;

      public static final PartyCodeType DEFAULT_PARTYCODETYPE = PartyCodeType.PartyCodeType_NoUse;

      public static final String DEFAULT_PARTYCODEID = "";

      public static final Long DEFAULT_PAYAMT = 0L;

      public static final PartyAuditStatus DEFAULT_AUDITSTATUS = PartyAuditStatus.NoUseAuditStatus;

      /**
       * 小组介绍
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String introduce;

      /**
       * 上限人数
       */
      @WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
      )
      public final Integer memeberLimit;

      /**
       * Tag 3, an enum from party_code. An unrecognised number is kept as an unknown field, as in
       * GroupBuffer's decode.
       */
      @WireField(
          tag = 3,
          adapter = "party_code.PartyCodeType#ADAPTER"
      )
      public final PartyCodeType partyCodeType;

      @WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String partyCodeId;

      /**
       * Tag 5, repeated: each tag-5 record on the wire is one item, appended in the order read.
       */
      @WireField(
          tag = 5,
          adapter = "group_info.ChooseConditionItem#ADAPTER",
          label = WireField.Label.REPEATED
      )
      public final List<ChooseConditionItem> chooseConditions;

      /**
       * 支付数额
       */
      @WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      public final Long payAmt;

      /**
       * Tag 7, an enum. Unknown numbers are kept as unknown fields, as for tag 3.
       */
      @WireField(
          tag = 7,
          adapter = "group_info.PartyAuditStatus#ADAPTER"
      )
      public final PartyAuditStatus auditStatus;

      public PartyElement(String introduce, Integer memeberLimit, PartyCodeType partyCodeType,
          String partyCodeId, List<ChooseConditionItem> chooseConditions, Long payAmt,
          PartyAuditStatus auditStatus) {
        this(introduce, memeberLimit, partyCodeType, partyCodeId, chooseConditions, payAmt, auditStatus, ByteString.EMPTY);
      }

      /**
       * chooseConditions is expected non-null here. The builder starts it as an empty list, and
       * the value from Internal.immutableCopyOf is later used without a null check.
       */
      public PartyElement(String introduce, Integer memeberLimit, PartyCodeType partyCodeType,
          String partyCodeId, List<ChooseConditionItem> chooseConditions, Long payAmt,
          PartyAuditStatus auditStatus, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.introduce = introduce;
        this.memeberLimit = memeberLimit;
        this.partyCodeType = partyCodeType;
        this.partyCodeId = partyCodeId;
        this.chooseConditions = Internal.immutableCopyOf("chooseConditions", chooseConditions);
        this.payAmt = payAmt;
        this.auditStatus = auditStatus;
      }

      @Override
      public Builder newBuilder() {
        // The builder gets its own mutable list through Internal.copyOf. Appends and the in-place
        // redaction done on the builder therefore do not touch this message's list.
        Builder builder = new Builder();
        builder.introduce = introduce;
        builder.memeberLimit = memeberLimit;
        builder.partyCodeType = partyCodeType;
        builder.partyCodeId = partyCodeId;
        builder.chooseConditions = Internal.copyOf("chooseConditions", chooseConditions);
        builder.payAmt = payAmt;
        builder.auditStatus = auditStatus;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PartyElement)) return false;
        PartyElement o = (PartyElement) other;
        // The lists compare by content and order, so the same conditions in a different order make
        // two messages unequal.
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(introduce, o.introduce)
            && Internal.equals(memeberLimit, o.memeberLimit)
            && Internal.equals(partyCodeType, o.partyCodeType)
            && Internal.equals(partyCodeId, o.partyCodeId)
            && chooseConditions.equals(o.chooseConditions)
            && Internal.equals(payAmt, o.payAmt)
            && Internal.equals(auditStatus, o.auditStatus);
      }

      @Override
      public int hashCode() {
        // Uses the same caching scheme as GroupBuffer.hashCode. The list contributes its
        // List.hashCode, which depends on element order.
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (introduce != null ? introduce.hashCode() : 0);
          result = result * 37 + (memeberLimit != null ? memeberLimit.hashCode() : 0);
          result = result * 37 + (partyCodeType != null ? partyCodeType.hashCode() : 0);
          result = result * 37 + (partyCodeId != null ? partyCodeId.hashCode() : 0);
          result = result * 37 + chooseConditions.hashCode();
          result = result * 37 + (payAmt != null ? payAmt.hashCode() : 0);
          result = result * 37 + (auditStatus != null ? auditStatus.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (introduce != null) builder.append(", introduce=").append(introduce);
        if (memeberLimit != null) builder.append(", memeberLimit=").append(memeberLimit);
        if (partyCodeType != null) builder.append(", partyCodeType=").append(partyCodeType);
        if (partyCodeId != null) builder.append(", partyCodeId=").append(partyCodeId);
        // An empty list is left out, like a null field.
        if (!chooseConditions.isEmpty()) builder.append(", chooseConditions=").append(chooseConditions);
        if (payAmt != null) builder.append(", payAmt=").append(payAmt);
        if (auditStatus != null) builder.append(", auditStatus=").append(auditStatus);
        return builder.replace(0, 2, "PartyElement{").append('}').toString();
      }

      private static final class ProtoAdapter_PartyElement extends ProtoAdapter<PartyElement> {
        public ProtoAdapter_PartyElement() {
          super(FieldEncoding.LENGTH_DELIMITED, PartyElement.class);
        }

        /**
         * Each term is 0 for a null field. The repeated adapter adds one tagged record per item,
         * so an empty list contributes nothing.
         */
        @Override
        public int encodedSize(PartyElement value) {
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.introduce)
              + ProtoAdapter.INT32.encodedSizeWithTag(2, value.memeberLimit)
              + PartyCodeType.ADAPTER.encodedSizeWithTag(3, value.partyCodeType)
              + ProtoAdapter.STRING.encodedSizeWithTag(4, value.partyCodeId)
              + ChooseConditionItem.ADAPTER.asRepeated().encodedSizeWithTag(5, value.chooseConditions)
              + ProtoAdapter.INT64.encodedSizeWithTag(6, value.payAmt)
              + PartyAuditStatus.ADAPTER.encodedSizeWithTag(7, value.auditStatus)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PartyElement value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.introduce);
          ProtoAdapter.INT32.encodeWithTag(writer, 2, value.memeberLimit);
          PartyCodeType.ADAPTER.encodeWithTag(writer, 3, value.partyCodeType);
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.partyCodeId);
          // asRepeated writes one tag-5 record per item in list order, matching the order in which
          // decode appends them.
          ChooseConditionItem.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.chooseConditions);
          ProtoAdapter.INT64.encodeWithTag(writer, 6, value.payAmt);
          PartyAuditStatus.ADAPTER.encodeWithTag(writer, 7, value.auditStatus);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public PartyElement decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          int tag;
          while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
              case 1: builder.introduce(ProtoAdapter.STRING.decode(reader)); break;
              case 2: builder.memeberLimit(ProtoAdapter.INT32.decode(reader)); break;
              case 3: {
                try {
                  builder.partyCodeType(PartyCodeType.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
              case 4: builder.partyCodeId(ProtoAdapter.STRING.decode(reader)); break;
              // Appends rather than replaces, so every tag-5 record in the message collects into
              // one list. This relies on the builder's list being mutable, as the no-arg Builder
              // creates it.
              case 5: builder.chooseConditions.add(ChooseConditionItem.ADAPTER.decode(reader)); break;
              case 6: builder.payAmt(ProtoAdapter.INT64.decode(reader)); break;
              case 7: {
                try {
                  builder.auditStatus(PartyAuditStatus.ADAPTER.decode(reader));
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                }
                break;
              }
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
        public PartyElement redact(PartyElement value) {
          // Redacts each choose condition in place in the builder's list through
          // ChooseConditionItem's adapter. Scalar and enum fields are copied unchanged, and
          // unknown fields are dropped.
          Builder builder = value.newBuilder();
          Internal.redactElements(builder.chooseConditions, ChooseConditionItem.ADAPTER);
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * chooseConditions starts as an empty mutable list, so decode can append to it without a
       * null check.
       */
      public static final class Builder extends Message.Builder<PartyElement, Builder> {
        public String introduce;

        public Integer memeberLimit;

        public PartyCodeType partyCodeType;

        public String partyCodeId;

        public List<ChooseConditionItem> chooseConditions;

        public Long payAmt;

        public PartyAuditStatus auditStatus;

        public Builder() {
          chooseConditions = Internal.newMutableList();
        }

        /**
         * 小组介绍
         */
        public Builder introduce(String introduce) {
          this.introduce = introduce;
          return this;
        }

        /**
         * 上限人数
         */
        public Builder memeberLimit(Integer memeberLimit) {
          this.memeberLimit = memeberLimit;
          return this;
        }

        public Builder partyCodeType(PartyCodeType partyCodeType) {
          this.partyCodeType = partyCodeType;
          return this;
        }

        public Builder partyCodeId(String partyCodeId) {
          this.partyCodeId = partyCodeId;
          return this;
        }

        /**
         * Rejects a list that contains null items, then stores the given list itself as the
         * builder's list. Later appends, such as decode's tag-5 case, go into that same list.
         */
        public Builder chooseConditions(List<ChooseConditionItem> chooseConditions) {
          Internal.checkElementsNotNull(chooseConditions);
          this.chooseConditions = chooseConditions;
          return this;
        }

        /**
         * 支付数额
         */
        public Builder payAmt(Long payAmt) {
          this.payAmt = payAmt;
          return this;
        }

        public Builder auditStatus(PartyAuditStatus auditStatus) {
          this.auditStatus = auditStatus;
          return this;
        }

        @Override
        public PartyElement build() {
          // Hands the builder's list to the constructor, which produces the message's list; null
          // fields stay null.
          return new PartyElement(introduce, memeberLimit, partyCodeType, partyCodeId, chooseConditions, payAmt, auditStatus, super.buildUnknownFields());
        }
      }
    }

    /**
     * Declares no fields, so its whole content is its unknown-field bytes. Any tags it receives
     * are kept and written back unchanged.
     */
    public static final class TimedPartyElement extends AndroidMessage<TimedPartyElement, TimedPartyElement.Builder> {
      public static final ProtoAdapter<TimedPartyElement> ADAPTER = new ProtoAdapter_TimedPartyElement();

      public static final Parcelable.Creator<TimedPartyElement> CREATOR = AndroidMessage.newCreator(ADAPTER);

      private static final long serialVersionUID = 0L;

      public TimedPartyElement() {
        this(ByteString.EMPTY);
      }

      public TimedPartyElement(ByteString unknownFields) {
        super(ADAPTER, unknownFields);
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        // Equality and hash depend only on the unknown-field bytes, so two instances without
        // unknown fields are equal.
        return other instanceof TimedPartyElement
                && unknownFields().equals(((TimedPartyElement) other).unknownFields());
      }

      @Override
      public int hashCode() {
        return unknownFields().hashCode();
      }

      @Override
      public String toString() {
        // The builder is empty, so replace only inserts the name. The result is always
        // "TimedPartyElement{}", even when unknown fields are present.
        StringBuilder builder = new StringBuilder();
        return builder.replace(0, 2, "TimedPartyElement{").append('}').toString();
      }

      private static final class ProtoAdapter_TimedPartyElement extends ProtoAdapter<TimedPartyElement> {
        public ProtoAdapter_TimedPartyElement() {
          super(FieldEncoding.LENGTH_DELIMITED, TimedPartyElement.class);
        }

        /**
         * Size and encoding are exactly the stored unknown bytes; an instance without them encodes
         * to zero bytes.
         */
        @Override
        public int encodedSize(TimedPartyElement value) {
          return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TimedPartyElement value) throws IOException {
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public TimedPartyElement decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          int tag;
          // Every tag falls to the default case and is stored as an unknown field.
          while ((tag = reader.nextTag()) != -1) {
            switch (tag) {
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
        public TimedPartyElement redact(TimedPartyElement value) {
          // Dropping the unknown fields leaves an empty message, since there is nothing else to
          // redact.
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Only gathers unknown fields; build wraps them in a new TimedPartyElement.
       */
      public static final class Builder extends Message.Builder<TimedPartyElement, Builder> {
        @Override
        public TimedPartyElement build() {
          return new TimedPartyElement(super.buildUnknownFields());
        }
      }
    }
  }
}
