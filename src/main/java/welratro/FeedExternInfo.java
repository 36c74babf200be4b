/*
 * A protocol-buffer message with five optional 64-bit integer fields on tags 1, 2, 4, 5 and 6, and
 * a repeated CommonUserInfo field on tag 3. Instances are immutable and are made either through
 * Builder or by the nested adapter. The adapter reads tags into a Builder, keeps tags it does not
 * recognise as raw unknown fields, and then calls build. It writes the fields back in tag order,
 * followed by those unknown bytes. CREATOR reuses ADAPTER, so Parcel transport and wire encoding
 * share one format.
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
import java.util.List;

import okio.ByteString;
import cyvetro.CommonUserInfo;

public final class FeedExternInfo extends AndroidMessage<FeedExternInfo, FeedExternInfo.Builder> {
  public static final ProtoAdapter<FeedExternInfo> ADAPTER = new ProtoAdapter_FeedExternInfo();

  public static final Parcelable.Creator<FeedExternInfo> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are separate from the fields: an absent count stays null on the message,
   * and nothing in this class swaps in the default.
   */
  public static final Long DEFAULT_REPLYCOUNT = 0L;

  public static final Long DEFAULT_PRAISECOUNT = 0L;

  public static final Long DEFAULT_MYPRAISECOUNT = 0L;

  public static final Long DEFAULT_PRAISEUIDCOUNT = 0L;

  public static final Long DEFAULT_VISITCOUNT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long replyCount;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long praiseCount;

  @WireField(
      tag = 3,
      adapter = "cyvetro.CommonUserInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CommonUserInfo> praiseUserInfos;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long myPraiseCount;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long praiseUidCount;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long visitCount;

  public FeedExternInfo(Long replyCount, Long praiseCount, List<CommonUserInfo> praiseUserInfos,
      Long myPraiseCount, Long praiseUidCount, Long visitCount) {
    this(replyCount, praiseCount, praiseUserInfos, myPraiseCount, praiseUidCount, visitCount, ByteString.EMPTY);
  }

  /**
   * Other constructors and build funnel through here, so the repeated field becomes an immutable
   * list while the unknown-field bytes pass to the superclass for equals, hashCode and
   * re-encoding.
   */
  public FeedExternInfo(Long replyCount, Long praiseCount, List<CommonUserInfo> praiseUserInfos,
      Long myPraiseCount, Long praiseUidCount, Long visitCount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.replyCount = replyCount;
    this.praiseCount = praiseCount;
    this.praiseUserInfos = Internal.immutableCopyOf("praiseUserInfos", praiseUserInfos);
    this.myPraiseCount = myPraiseCount;
    this.praiseUidCount = praiseUidCount;
    this.visitCount = visitCount;
  }

  @Override
  public Builder newBuilder() {
    // The Builder constructor gives it a fresh empty list, which the next lines overwrite with a
    // mutable list built from praiseUserInfos, so callers can append before rebuilding.
    Builder builder = new Builder();
    builder.replyCount = replyCount;
    builder.praiseCount = praiseCount;
    builder.praiseUserInfos = Internal.copyOf("praiseUserInfos", praiseUserInfos);
    builder.myPraiseCount = myPraiseCount;
    builder.praiseUidCount = praiseUidCount;
    builder.visitCount = visitCount;
    // Unknown fields are carried over so a message rebuilt from this builder re-encodes tags this
    // class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FeedExternInfo)){
		return false;
	}
	FeedExternInfo o = (FeedExternInfo) other;
    // Unknown fields count toward equality, so two messages with identical known fields but
    // different unrecognised tags are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(replyCount, o.replyCount)
        && Internal.equals(praiseCount, o.praiseCount)
        && praiseUserInfos.equals(o.praiseUserInfos)
        && Internal.equals(myPraiseCount, o.myPraiseCount)
        && Internal.equals(praiseUidCount, o.praiseUidCount)
        && Internal.equals(visitCount, o.visitCount);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from the message base class caches the result, with zero
    // meaning not yet computed; a hash that truly comes out as zero is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding, so the same values in different fields give
      // different hashes; a null count contributes 0.
      result = result * 37 + (replyCount != null ? replyCount.hashCode() : 0);
      result = result * 37 + (praiseCount != null ? praiseCount.hashCode() : 0);
      result = result * 37 + praiseUserInfos.hashCode();
      result = result * 37 + (myPraiseCount != null ? myPraiseCount.hashCode() : 0);
      result = result * 37 + (praiseUidCount != null ? praiseUidCount.hashCode() : 0);
      result = result * 37 + (visitCount != null ? visitCount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (replyCount != null) {
      builder.append(", replyCount=");
      builder.append(replyCount);
    }
    if (praiseCount != null) {
      builder.append(", praiseCount=");
      builder.append(praiseCount);
    }
    if (!praiseUserInfos.isEmpty()) {
      builder.append(", praiseUserInfos=");
      builder.append(praiseUserInfos);
    }
    if (myPraiseCount != null) {
      builder.append(", myPraiseCount=");
      builder.append(myPraiseCount);
    }
    if (praiseUidCount != null) {
      builder.append(", praiseUidCount=");
      builder.append(praiseUidCount);
    }
    if (visitCount != null) {
      builder.append(", visitCount=");
      builder.append(visitCount);
    }
    // Each present field is written with a leading comma and space, and replacing the first two
    // characters trims that prefix. For example, only replyCount 5 gives ", replyCount=5", which
    // becomes "FeedExternInfo{replyCount=5}". When nothing is set, the builder is empty, and the
    // result is "FeedExternInfo{}".
    return builder.replace(0, 2, "FeedExternInfo{").append('}').toString();
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<FeedExternInfo, Builder> {
    public Long replyCount;

    public Long praiseCount;

    public List<CommonUserInfo> praiseUserInfos;

    public Long myPraiseCount;

    public Long praiseUidCount;

    public Long visitCount;

    public Builder() {
      praiseUserInfos = Internal.newMutableList();
    }

    public Builder replyCount(Long replyCount) {
      this.replyCount = replyCount;
      return this;
    }

    public Builder praiseCount(Long praiseCount) {
      this.praiseCount = praiseCount;
      return this;
    }

    /**
     * This rejects null elements, but the list reference is stored as given, so later edits to the
     * caller's list reach the builder until build runs.
     */
    public Builder praiseUserInfos(List<CommonUserInfo> praiseUserInfos) {
      Internal.checkElementsNotNull(praiseUserInfos);
      this.praiseUserInfos = praiseUserInfos;
      return this;
    }

    public Builder myPraiseCount(Long myPraiseCount) {
      this.myPraiseCount = myPraiseCount;
      return this;
    }

    public Builder praiseUidCount(Long praiseUidCount) {
      this.praiseUidCount = praiseUidCount;
      return this;
    }

    public Builder visitCount(Long visitCount) {
      this.visitCount = visitCount;
      return this;
    }

    @Override
    public FeedExternInfo build() {
      return new FeedExternInfo(replyCount, praiseCount, praiseUserInfos, myPraiseCount, praiseUidCount, visitCount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FeedExternInfo extends ProtoAdapter<FeedExternInfo> {
    public ProtoAdapter_FeedExternInfo() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length prefix plus bytes, so encodedSize has to match what encode writes.
      super(FieldEncoding.LENGTH_DELIMITED, FeedExternInfo.class);
    }

    @Override
    public FeedExternInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A nextTag value of -1 signals the end of this message's bytes, and endMessage then checks
      // that the reader is back at the message boundary.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar setters overwrite, so if a tag repeats, the last value read wins.
          case 1: builder.replyCount(ProtoAdapter.INT64.decode(reader)); break;
          case 2: builder.praiseCount(ProtoAdapter.INT64.decode(reader)); break;
          // Repeated entries append straight to the builder's list, so each occurrence of tag 3
          // adds one element in wire order.
          case 3: builder.praiseUserInfos.add(CommonUserInfo.ADAPTER.decode(reader)); break;
          case 4: builder.myPraiseCount(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.praiseUidCount(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.visitCount(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // An unrecognised tag is decoded with the raw adapter for its wire type and stored,
            // keeping it for equals and re-encoding.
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
    public void encode(ProtoWriter writer, FeedExternInfo value) throws IOException {
      // A null count produces no bytes for its tag, so absent fields stay absent after a round
      // trip.
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.replyCount);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.praiseCount);
      CommonUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.praiseUserInfos);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.myPraiseCount);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.praiseUidCount);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.visitCount);
      // Unknown fields go last, after the known tags, matching their place in encodedSize.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(FeedExternInfo value) {
      // This sum uses the same per-tag adapters as encode plus the raw unknown-field byte count;
      // any field added to encode must be added here too, or the length prefix will disagree with
      // the bytes written.
      return ProtoAdapter.INT64.encodedSizeWithTag(1, value.replyCount)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.praiseCount)
          + CommonUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.praiseUserInfos)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.myPraiseCount)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.praiseUidCount)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.visitCount)
          + value.unknownFields().size();
    }

    @Override
    public FeedExternInfo redact(FeedExternInfo value) {
      Builder builder = value.newBuilder();
      // Redaction clears unknown fields and redacts each CommonUserInfo in the list through its
      // own adapter, while the five counts pass through unchanged.
      Internal.redactElements(builder.praiseUserInfos, CommonUserInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
