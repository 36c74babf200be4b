/*
 * Holds one response message, a repeated list of PersonInfo entries plus optional strings, counts,
 * flags and nested messages, and converts it to and from protocol buffer bytes with the Wire
 * library. Instances are immutable. Changes go through newBuilder(), which copies every field into
 * a mutable Builder, and Builder.build() then makes a new instance. The static ADAPTER does all
 * byte work: decode fills a Builder tag by tag and keeps unrecognised tags as unknown fields, and
 * encode writes them back after the known ones. PersonInfo follows the same pattern and travels as
 * repeated tag 1 of the outer message.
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

import okio.ByteString;
import cyvetro.ProfileInfo;
import cyvetro.VipInfo;

/**
 * Every field is final and the list is wrapped immutably by the constructor, so a built instance
 * never changes. That is what lets hashCode be cached in the inherited hashCode field.
 */
public final class MatchStrangersRsp extends AndroidMessage<MatchStrangersRsp, MatchStrangersRsp.Builder> {
  /**
   * ADAPTER must be declared before CREATOR because newCreator reads it during static
   * initialisation. Java runs static initialisers in textual order, so swapping the two
   * declarations would hand null to newCreator.
   */
  public static final ProtoAdapter<MatchStrangersRsp> ADAPTER = new ProtoAdapter_MatchStrangersRsp();

  /**
   * Lets the message cross Android Parcel boundaries by reusing ADAPTER for its bytes, so
   * parcelling and network encoding share one format.
   */
  public static final Parcelable.Creator<MatchStrangersRsp> CREATOR = newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are the proto defaults for the optional fields below. decode never
   * substitutes them, so an absent field reads as null, and callers wanting a concrete value must
   * fall back to these themselves.
   */
  public static final String DEFAULT_COOKIE = "";

  public static final String DEFAULT_WORDING = "";

  public static final Integer DEFAULT_TOTALNUM = 0;

  public static final Integer DEFAULT_NEWGETSUPERLIKECHANCE = 0;

  public static final Integer DEFAULT_SUPERLIKEPEOPLENUM = 0;

  public static final Integer DEFAULT_ISDISPLAYSUPERLIKEBUTTON = 0;

  public static final Boolean DEFAULT_HASPRIVILEGE = false;

  public static final Boolean DEFAULT_HASVIPPRIVILEGE = false;

  public static final Boolean DEFAULT_NEEDVIPINVALIDTOAST = false;

  /**
   * Each tag-1 record on the wire adds one element, in arrival order. After construction the list
   * is never null; it is empty when no entries arrived.
   */
  @WireField(
      tag = 1,
      adapter = "midedex.MatchStrangersRsp$PersonInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<MatchStrangersRsp.PersonInfo> personInfo;

  /**
   * Optional fields like this one are null when their tag was absent. That is distinct from a
   * present empty string or zero, and both equals and encode treat the two cases differently.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cookie;

  @WireField(
      tag = 3,
      adapter = "midedex.MatchLastDisplay#ADAPTER"
  )
  public final MatchLastDisplay matchLastDisplay;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String wording;

  /**
   * INT32 values are written as plain varints, not zigzag. A count of 3 costs 1 byte after the tag
   * byte, but a negative value such as -1 is sign-extended and costs 10.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer totalNum;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer newGetSuperLikeChance;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer superlikePeopleNum;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer isDisplaySuperlikeButton;

  @WireField(
      tag = 9,
      adapter = "midedex.MatchStrangersRefresh#ADAPTER"
  )
  public final MatchStrangersRefresh matchStrangersRefresh;

  /**
   * Boolean fields have three states: null is not written at all, while a present false still
   * costs 2 bytes (key plus a 0 byte).
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasPrivilege;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean hasVipPrivilege;

  /**
   * Nested message fields are written length-delimited under their tag. redact recurses into them
   * rather than copying them unchanged.
   */
  @WireField(
      tag = 12,
      adapter = "cyvetro.VipInfo#ADAPTER"
  )
  public final VipInfo selfVipInfo;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean needVipInvalidToast;

  /**
   * Passes ByteString.EMPTY as the unknown fields. A message built this way therefore compares
   * equal to a decoded one that carried no unrecognised tags.
   */
  public MatchStrangersRsp(List<MatchStrangersRsp.PersonInfo> personInfo, String cookie,
      MatchLastDisplay matchLastDisplay, String wording, Integer totalNum,
      Integer newGetSuperLikeChance, Integer superlikePeopleNum, Integer isDisplaySuperlikeButton,
      MatchStrangersRefresh matchStrangersRefresh, Boolean hasPrivilege, Boolean hasVipPrivilege,
      VipInfo selfVipInfo, Boolean needVipInvalidToast) {
    this(personInfo, cookie, matchLastDisplay, wording, totalNum, newGetSuperLikeChance, superlikePeopleNum, isDisplaySuperlikeButton, matchStrangersRefresh, hasPrivilege, hasVipPrivilege, selfVipInfo, needVipInvalidToast, ByteString.EMPTY);
  }

  public MatchStrangersRsp(List<MatchStrangersRsp.PersonInfo> personInfo, String cookie,
      MatchLastDisplay matchLastDisplay, String wording, Integer totalNum,
      Integer newGetSuperLikeChance, Integer superlikePeopleNum, Integer isDisplaySuperlikeButton,
      MatchStrangersRefresh matchStrangersRefresh, Boolean hasPrivilege, Boolean hasVipPrivilege,
      VipInfo selfVipInfo, Boolean needVipInvalidToast, ByteString unknownFields) {
    // Hands the adapter and the raw unknown bytes to the base class. Encoding and parcelling go
    // through that stored adapter.
    super(ADAPTER, unknownFields);
    // The list is wrapped as an immutable copy; a null list is rejected with an exception naming
    // personInfo. Later edits to the caller's or builder's list do not show through, which the
    // cached hash depends on.
    this.personInfo = Internal.immutableCopyOf("personInfo", personInfo);
    this.cookie = cookie;
    this.matchLastDisplay = matchLastDisplay;
    this.wording = wording;
    this.totalNum = totalNum;
    this.newGetSuperLikeChance = newGetSuperLikeChance;
    this.superlikePeopleNum = superlikePeopleNum;
    this.isDisplaySuperlikeButton = isDisplaySuperlikeButton;
    this.matchStrangersRefresh = matchStrangersRefresh;
    this.hasPrivilege = hasPrivilege;
    this.hasVipPrivilege = hasVipPrivilege;
    this.selfVipInfo = selfVipInfo;
    this.needVipInvalidToast = needVipInvalidToast;
  }

  /**
   * Produces an editable copy of this message. Scalars and nested messages are shared by
   * reference, which is fine because they are immutable.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // copyOf gives the builder a mutable list. Both decode's add calls and redact's in-place
    // element replacement need that, and the message's own list stays untouched.
    builder.personInfo = Internal.copyOf("personInfo", personInfo);
    builder.cookie = cookie;
    builder.matchLastDisplay = matchLastDisplay;
    builder.wording = wording;
    builder.totalNum = totalNum;
    builder.newGetSuperLikeChance = newGetSuperLikeChance;
    builder.superlikePeopleNum = superlikePeopleNum;
    builder.isDisplaySuperlikeButton = isDisplaySuperlikeButton;
    builder.matchStrangersRefresh = matchStrangersRefresh;
    builder.hasPrivilege = hasPrivilege;
    builder.hasVipPrivilege = hasVipPrivilege;
    builder.selfVipInfo = selfVipInfo;
    builder.needVipInvalidToast = needVipInvalidToast;
    // Carrying the unknown bytes over means a message rebuilt from this builder still re-encodes
    // tags this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only if their unknown bytes match too, so a decoded message with extra
   * tags differs from one built by hand with the same fields.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MatchStrangersRsp)) return false;
    MatchStrangersRsp o = (MatchStrangersRsp) other;
    // personInfo is compared with plain equals because the constructor guarantees it is non-null.
    // Internal.equals on the other fields treats two nulls as equal and null versus a value as
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && personInfo.equals(o.personInfo)
        && Internal.equals(cookie, o.cookie)
        && Internal.equals(matchLastDisplay, o.matchLastDisplay)
        && Internal.equals(wording, o.wording)
        && Internal.equals(totalNum, o.totalNum)
        && Internal.equals(newGetSuperLikeChance, o.newGetSuperLikeChance)
        && Internal.equals(superlikePeopleNum, o.superlikePeopleNum)
        && Internal.equals(isDisplaySuperlikeButton, o.isDisplaySuperlikeButton)
        && Internal.equals(matchStrangersRefresh, o.matchStrangersRefresh)
        && Internal.equals(hasPrivilege, o.hasPrivilege)
        && Internal.equals(hasVipPrivilege, o.hasVipPrivilege)
        && Internal.equals(selfVipInfo, o.selfVipInfo)
        && Internal.equals(needVipInvalidToast, o.needVipInvalidToast);
  }

  /**
   * Uses 0 in the inherited hashCode field to mean "not computed yet". A message whose hash truly
   * comes out as 0 is therefore recomputed on every call, but the result is still consistent.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field, so field
      // position matters. For example, a running 5 followed by a null cookie gives 5*37+0 = 185.
      result = result * 37 + personInfo.hashCode();
      result = result * 37 + (cookie != null ? cookie.hashCode() : 0);
      result = result * 37 + (matchLastDisplay != null ? matchLastDisplay.hashCode() : 0);
      result = result * 37 + (wording != null ? wording.hashCode() : 0);
      result = result * 37 + (totalNum != null ? totalNum.hashCode() : 0);
      result = result * 37 + (newGetSuperLikeChance != null ? newGetSuperLikeChance.hashCode() : 0);
      result = result * 37 + (superlikePeopleNum != null ? superlikePeopleNum.hashCode() : 0);
      result = result * 37 + (isDisplaySuperlikeButton != null ? isDisplaySuperlikeButton.hashCode() : 0);
      result = result * 37 + (matchStrangersRefresh != null ? matchStrangersRefresh.hashCode() : 0);
      result = result * 37 + (hasPrivilege != null ? hasPrivilege.hashCode() : 0);
      result = result * 37 + (hasVipPrivilege != null ? hasVipPrivilege.hashCode() : 0);
      result = result * 37 + (selfVipInfo != null ? selfVipInfo.hashCode() : 0);
      result = result * 37 + (needVipInvalidToast != null ? needVipInvalidToast.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is skipped the same way a null scalar is, so an empty list and no entries
    // print identically.
    if (!personInfo.isEmpty()) builder.append(", personInfo=").append(personInfo);
    if (cookie != null) builder.append(", cookie=").append(cookie);
    if (matchLastDisplay != null) builder.append(", matchLastDisplay=").append(matchLastDisplay);
    if (wording != null) builder.append(", wording=").append(wording);
    if (totalNum != null) builder.append(", totalNum=").append(totalNum);
    if (newGetSuperLikeChance != null) builder.append(", newGetSuperLikeChance=").append(newGetSuperLikeChance);
    if (superlikePeopleNum != null) builder.append(", superlikePeopleNum=").append(superlikePeopleNum);
    if (isDisplaySuperlikeButton != null) builder.append(", isDisplaySuperlikeButton=").append(isDisplaySuperlikeButton);
    if (matchStrangersRefresh != null) builder.append(", matchStrangersRefresh=").append(matchStrangersRefresh);
    if (hasPrivilege != null) builder.append(", hasPrivilege=").append(hasPrivilege);
    if (hasVipPrivilege != null) builder.append(", hasVipPrivilege=").append(hasVipPrivilege);
    if (selfVipInfo != null) builder.append(", selfVipInfo=").append(selfVipInfo);
    if (needVipInvalidToast != null) builder.append(", needVipInvalidToast=").append(needVipInvalidToast);
    // Replacing the first two characters swaps the leading ", " of the first present field for the
    // type prefix. With nothing appended, the replace on an empty builder just inserts the prefix,
    // giving "MatchStrangersRsp{}".
    return builder.replace(0, 2, "MatchStrangersRsp{").append('}').toString();
  }

  /**
   * Binds the message type to the length-delimited wire type. When this message is embedded
   * elsewhere, its body is written after a length prefix that comes from encodedSize.
   */
  private static final class ProtoAdapter_MatchStrangersRsp extends ProtoAdapter<MatchStrangersRsp> {
    public ProtoAdapter_MatchStrangersRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, MatchStrangersRsp.class);
    }

    /**
     * Must agree byte for byte with encode, because the writer relies on it for length prefixes;
     * any mismatch corrupts the enclosing message. Null fields add 0. For example, cookie "xy"
     * plus totalNum 3 gives (1 key + 1 length + 2) + (1 key + 1) = 6 bytes, plus any unknown
     * bytes.
     */
    @Override
    public int encodedSize(MatchStrangersRsp value) {
      // The repeated adapter sums one full tag-1 record per element, each with its own key, length
      // and body. An empty list adds 0.
      return MatchStrangersRsp.PersonInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.personInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.cookie)
          + MatchLastDisplay.ADAPTER.encodedSizeWithTag(3, value.matchLastDisplay)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.wording)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.totalNum)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.newGetSuperLikeChance)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.superlikePeopleNum)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.isDisplaySuperlikeButton)
          + MatchStrangersRefresh.ADAPTER.encodedSizeWithTag(9, value.matchStrangersRefresh)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.hasPrivilege)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.hasVipPrivilege)
          + VipInfo.ADAPTER.encodedSizeWithTag(12, value.selfVipInfo)
          + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.needVipInvalidToast)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in ascending tag order and skips nulls. The raw unknown bytes are
     * appended last, so after a round trip unrecognised tags sit after the known ones whatever
     * their original position.
     */
    @Override
    public void encode(ProtoWriter writer, MatchStrangersRsp value) throws IOException {
      MatchStrangersRsp.PersonInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.personInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cookie);
      MatchLastDisplay.ADAPTER.encodeWithTag(writer, 3, value.matchLastDisplay);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.wording);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.totalNum);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.newGetSuperLikeChance);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.superlikePeopleNum);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.isDisplaySuperlikeButton);
      MatchStrangersRefresh.ADAPTER.encodeWithTag(writer, 9, value.matchStrangersRefresh);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.hasPrivilege);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.hasVipPrivilege);
      VipInfo.ADAPTER.encodeWithTag(writer, 12, value.selfVipInfo);
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.needVipInvalidToast);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Builds the message from a fresh Builder, so any field whose tag never appears stays null and
     * the list stays empty.
     */
    @Override
    public MatchStrangersRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's extent inside the reader. The matching endMessage below
      // restores the enclosing scope, so nested decodes do not read past their own bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop without
      // needing a field count.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Every tag-1 record is decoded as its own PersonInfo and appended. This relies on the
          // builder's default list being mutable.
          case 1: builder.personInfo.add(MatchStrangersRsp.PersonInfo.ADAPTER.decode(reader)); break;
          // Singular fields go through setters that overwrite. If a tag appears twice, the last
          // value wins: cookie "a" then "b" ends as "b", and nested messages are replaced, not
          // merged.
          case 2: builder.cookie(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.matchLastDisplay(MatchLastDisplay.ADAPTER.decode(reader)); break;
          case 4: builder.wording(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.totalNum(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.newGetSuperLikeChance(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.superlikePeopleNum(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.isDisplaySuperlikeButton(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.matchStrangersRefresh(MatchStrangersRefresh.ADAPTER.decode(reader)); break;
          case 10: builder.hasPrivilege(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.hasVipPrivilege(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.selfVipInfo(VipInfo.ADAPTER.decode(reader)); break;
          case 13: builder.needVipInvalidToast(ProtoAdapter.BOOL.decode(reader)); break;
          // An unrecognised tag is read according to its own wire type and stored with that
          // encoding. This lets encode write it back unchanged instead of dropping it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the scope opened by beginMessage so the reader resumes in the enclosing message
      // after these bytes.
      reader.endMessage(token);
      // build() turns the accumulated list into the immutable copy the message holds.
      return builder.build();
    }

    /**
     * Returns a copy in which nested messages have passed through their own adapters' redact and
     * unknown fields are dropped. None of this message's scalar fields carries a redaction marker,
     * so they come back unchanged.
     */
    @Override
    public MatchStrangersRsp redact(MatchStrangersRsp value) {
      Builder builder = value.newBuilder();
      // Replaces each list element with its redacted form in place. That works only because
      // newBuilder supplied a mutable list.
      Internal.redactElements(builder.personInfo, MatchStrangersRsp.PersonInfo.ADAPTER);
      if (builder.matchLastDisplay != null) builder.matchLastDisplay = MatchLastDisplay.ADAPTER.redact(builder.matchLastDisplay);
      if (builder.matchStrangersRefresh != null) builder.matchStrangersRefresh = MatchStrangersRefresh.ADAPTER.redact(builder.matchStrangersRefresh);
      if (builder.selfVipInfo != null) builder.selfVipInfo = VipInfo.ADAPTER.redact(builder.selfVipInfo);
      // Unknown bytes are cleared because their contents cannot be inspected for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * One entry of the outer personInfo list. It is immutable with a Builder and ADAPTER like the
   * outer message, but has no repeated field, so newBuilder and the constructor involve no list
   * copying.
   */
  public static final class PersonInfo extends AndroidMessage<PersonInfo, PersonInfo.Builder> {
    public static final ProtoAdapter<PersonInfo> ADAPTER = new ProtoAdapter_PersonInfo();

    public static final Parcelable.Creator<PersonInfo> CREATOR = newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_UID = "";

    /**
     * Float default for a field written as fixed 32 bits rather than a varint.
     */
    public static final Float DEFAULT_DISTANCE = 0.0F;

    public static final Long DEFAULT_HEARTBEATTIMESTAMP = 0L;

    public static final String DEFAULT_ADDRESS = "";

    public static final Integer DEFAULT_CHARMVALUE = 0;

    public static final Integer DEFAULT_CHARMLEVEL = 0;

    public static final Integer DEFAULT_SUPERLIKENUMBER = 0;

    public static final String DEFAULT_ABTESTINFO = "";

    public static final Integer DEFAULT_DEFAULTSUPERLIKENUMBER = 0;

    public static final Integer DEFAULT_MINSUPERLIKENUMBER = 0;

    public static final String DEFAULT_DEFAULTSUPERLIKEWORDING = "";

    public static final String DEFAULT_MINSUPERLIKEWORDING = "";

    public static final String DEFAULT_SUPERLIKEWORDINGTOME = "";

    public static final Boolean DEFAULT_CANCHANGELIKETOSUPERLIKEPOPUP = false;

    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String uid;

    /**
     * FLOAT is fixed-width. A present distance always costs 5 bytes with its tag (1 key + 4 data),
     * whether it is 0.5 or 10000.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float distance;

    /**
     * INT64 is a plain varint with 7 data bits per byte. For example, 300 needs 2 bytes and a
     * negative value needs 10.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long heartbeatTimestamp;

    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String address;

    @WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer charmValue;

    @WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer charmLevel;

    /**
     * Nested message; encode writes it length-delimited under tag 7, and redact recurses into it.
     */
    @WireField(
        tag = 7,
        adapter = "cyvetro.ProfileInfo#ADAPTER"
    )
    public final ProfileInfo profileInfo;

    @WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer superlikeNumber;

    @WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String abTestInfo;

    @WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer defaultSuperlikeNumber;

    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer minSuperlikeNumber;

    @WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String defaultSuperlikeWording;

    @WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String minSuperlikeWording;

    @WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String superlikeWordingToMe;

    @WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean canChangeLikeToSuperlikePopUp;

    /**
     * Tag 16 is the only tag here above 15. Its key, (16 << 3) | 2 = 130, is 128 or more, so it
     * takes two varint bytes where tags 1 to 15 take one.
     */
    @WireField(
        tag = 16,
        adapter = "cyvetro.VipInfo#ADAPTER"
    )
    public final VipInfo personVipInfo;

    /**
     * Convenience form with no unknown bytes, matching a decoded entry that carried no
     * unrecognised tags.
     */
    public PersonInfo(String uid, Float distance, Long heartbeatTimestamp, String address,
        Integer charmValue, Integer charmLevel, ProfileInfo profileInfo, Integer superlikeNumber,
        String abTestInfo, Integer defaultSuperlikeNumber, Integer minSuperlikeNumber,
        String defaultSuperlikeWording, String minSuperlikeWording, String superlikeWordingToMe,
        Boolean canChangeLikeToSuperlikePopUp, VipInfo personVipInfo) {
      this(uid, distance, heartbeatTimestamp, address, charmValue, charmLevel, profileInfo, superlikeNumber, abTestInfo, defaultSuperlikeNumber, minSuperlikeNumber, defaultSuperlikeWording, minSuperlikeWording, superlikeWordingToMe, canChangeLikeToSuperlikePopUp, personVipInfo, ByteString.EMPTY);
    }

    public PersonInfo(String uid, Float distance, Long heartbeatTimestamp, String address,
        Integer charmValue, Integer charmLevel, ProfileInfo profileInfo, Integer superlikeNumber,
        String abTestInfo, Integer defaultSuperlikeNumber, Integer minSuperlikeNumber,
        String defaultSuperlikeWording, String minSuperlikeWording, String superlikeWordingToMe,
        Boolean canChangeLikeToSuperlikePopUp, VipInfo personVipInfo, ByteString unknownFields) {
      // Stores the adapter and unknown bytes in the base class. Each field below is kept as given,
      // nulls included, with no validation.
      super(ADAPTER, unknownFields);
      this.uid = uid;
      this.distance = distance;
      this.heartbeatTimestamp = heartbeatTimestamp;
      this.address = address;
      this.charmValue = charmValue;
      this.charmLevel = charmLevel;
      this.profileInfo = profileInfo;
      this.superlikeNumber = superlikeNumber;
      this.abTestInfo = abTestInfo;
      this.defaultSuperlikeNumber = defaultSuperlikeNumber;
      this.minSuperlikeNumber = minSuperlikeNumber;
      this.defaultSuperlikeWording = defaultSuperlikeWording;
      this.minSuperlikeWording = minSuperlikeWording;
      this.superlikeWordingToMe = superlikeWordingToMe;
      this.canChangeLikeToSuperlikePopUp = canChangeLikeToSuperlikePopUp;
      this.personVipInfo = personVipInfo;
    }

    /**
     * Copies every field into a new Builder. Nested ProfileInfo and VipInfo are shared by
     * reference, and the unknown bytes are carried over so a rebuilt entry re-encodes them.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.uid = uid;
      builder.distance = distance;
      builder.heartbeatTimestamp = heartbeatTimestamp;
      builder.address = address;
      builder.charmValue = charmValue;
      builder.charmLevel = charmLevel;
      builder.profileInfo = profileInfo;
      builder.superlikeNumber = superlikeNumber;
      builder.abTestInfo = abTestInfo;
      builder.defaultSuperlikeNumber = defaultSuperlikeNumber;
      builder.minSuperlikeNumber = minSuperlikeNumber;
      builder.defaultSuperlikeWording = defaultSuperlikeWording;
      builder.minSuperlikeWording = minSuperlikeWording;
      builder.superlikeWordingToMe = superlikeWordingToMe;
      builder.canChangeLikeToSuperlikePopUp = canChangeLikeToSuperlikePopUp;
      builder.personVipInfo = personVipInfo;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Unknown bytes take part in equality, and Internal.equals makes two nulls equal. A decoded
     * entry with extra tags is therefore never equal to one built without them.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PersonInfo)) return false;
      PersonInfo o = (PersonInfo) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(uid, o.uid)
          && Internal.equals(distance, o.distance)
          && Internal.equals(heartbeatTimestamp, o.heartbeatTimestamp)
          && Internal.equals(address, o.address)
          && Internal.equals(charmValue, o.charmValue)
          && Internal.equals(charmLevel, o.charmLevel)
          && Internal.equals(profileInfo, o.profileInfo)
          && Internal.equals(superlikeNumber, o.superlikeNumber)
          && Internal.equals(abTestInfo, o.abTestInfo)
          && Internal.equals(defaultSuperlikeNumber, o.defaultSuperlikeNumber)
          && Internal.equals(minSuperlikeNumber, o.minSuperlikeNumber)
          && Internal.equals(defaultSuperlikeWording, o.defaultSuperlikeWording)
          && Internal.equals(minSuperlikeWording, o.minSuperlikeWording)
          && Internal.equals(superlikeWordingToMe, o.superlikeWordingToMe)
          && Internal.equals(canChangeLikeToSuperlikePopUp, o.canChangeLikeToSuperlikePopUp)
          && Internal.equals(personVipInfo, o.personVipInfo);
    }

    /**
     * Caches in the inherited field with 0 as "not computed", like the outer hashCode. Each null
     * field contributes 0 after the running value is multiplied by 37.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (uid != null ? uid.hashCode() : 0);
        result = result * 37 + (distance != null ? distance.hashCode() : 0);
        result = result * 37 + (heartbeatTimestamp != null ? heartbeatTimestamp.hashCode() : 0);
        result = result * 37 + (address != null ? address.hashCode() : 0);
        result = result * 37 + (charmValue != null ? charmValue.hashCode() : 0);
        result = result * 37 + (charmLevel != null ? charmLevel.hashCode() : 0);
        result = result * 37 + (profileInfo != null ? profileInfo.hashCode() : 0);
        result = result * 37 + (superlikeNumber != null ? superlikeNumber.hashCode() : 0);
        result = result * 37 + (abTestInfo != null ? abTestInfo.hashCode() : 0);
        result = result * 37 + (defaultSuperlikeNumber != null ? defaultSuperlikeNumber.hashCode() : 0);
        result = result * 37 + (minSuperlikeNumber != null ? minSuperlikeNumber.hashCode() : 0);
        result = result * 37 + (defaultSuperlikeWording != null ? defaultSuperlikeWording.hashCode() : 0);
        result = result * 37 + (minSuperlikeWording != null ? minSuperlikeWording.hashCode() : 0);
        result = result * 37 + (superlikeWordingToMe != null ? superlikeWordingToMe.hashCode() : 0);
        result = result * 37 + (canChangeLikeToSuperlikePopUp != null ? canChangeLikeToSuperlikePopUp.hashCode() : 0);
        result = result * 37 + (personVipInfo != null ? personVipInfo.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Same pattern as the outer toString. An entry with every field null prints "PersonInfo{}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (uid != null) builder.append(", uid=").append(uid);
      if (distance != null) builder.append(", distance=").append(distance);
      if (heartbeatTimestamp != null) builder.append(", heartbeatTimestamp=").append(heartbeatTimestamp);
      if (address != null) builder.append(", address=").append(address);
      if (charmValue != null) builder.append(", charmValue=").append(charmValue);
      if (charmLevel != null) builder.append(", charmLevel=").append(charmLevel);
      if (profileInfo != null) builder.append(", profileInfo=").append(profileInfo);
      if (superlikeNumber != null) builder.append(", superlikeNumber=").append(superlikeNumber);
      if (abTestInfo != null) builder.append(", abTestInfo=").append(abTestInfo);
      if (defaultSuperlikeNumber != null) builder.append(", defaultSuperlikeNumber=").append(defaultSuperlikeNumber);
      if (minSuperlikeNumber != null) builder.append(", minSuperlikeNumber=").append(minSuperlikeNumber);
      if (defaultSuperlikeWording != null) builder.append(", defaultSuperlikeWording=").append(defaultSuperlikeWording);
      if (minSuperlikeWording != null) builder.append(", minSuperlikeWording=").append(minSuperlikeWording);
      if (superlikeWordingToMe != null) builder.append(", superlikeWordingToMe=").append(superlikeWordingToMe);
      if (canChangeLikeToSuperlikePopUp != null) builder.append(", canChangeLikeToSuperlikePopUp=").append(canChangeLikeToSuperlikePopUp);
      if (personVipInfo != null) builder.append(", personVipInfo=").append(personVipInfo);
      return builder.replace(0, 2, "PersonInfo{").append('}').toString();
    }

    /**
     * Length-delimited, because entries are always embedded under tag 1 of the outer message and
     * need a length prefix.
     */
    private static final class ProtoAdapter_PersonInfo extends ProtoAdapter<PersonInfo> {
      public ProtoAdapter_PersonInfo() {
        super(FieldEncoding.LENGTH_DELIMITED, PersonInfo.class);
      }

      /**
       * Must match encode exactly, because the outer adapter uses it for each element's length
       * prefix. For example, uid "ab" plus a distance gives (1 + 1 + 2) + 5 = 9 bytes.
       */
      @Override
      public int encodedSize(PersonInfo value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
            + ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.distance)
            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.heartbeatTimestamp)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.address)
            + ProtoAdapter.INT32.encodedSizeWithTag(5, value.charmValue)
            + ProtoAdapter.INT32.encodedSizeWithTag(6, value.charmLevel)
            + ProfileInfo.ADAPTER.encodedSizeWithTag(7, value.profileInfo)
            + ProtoAdapter.INT32.encodedSizeWithTag(8, value.superlikeNumber)
            + ProtoAdapter.STRING.encodedSizeWithTag(9, value.abTestInfo)
            + ProtoAdapter.INT32.encodedSizeWithTag(10, value.defaultSuperlikeNumber)
            + ProtoAdapter.INT32.encodedSizeWithTag(11, value.minSuperlikeNumber)
            + ProtoAdapter.STRING.encodedSizeWithTag(12, value.defaultSuperlikeWording)
            + ProtoAdapter.STRING.encodedSizeWithTag(13, value.minSuperlikeWording)
            + ProtoAdapter.STRING.encodedSizeWithTag(14, value.superlikeWordingToMe)
            + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.canChangeLikeToSuperlikePopUp)
            + VipInfo.ADAPTER.encodedSizeWithTag(16, value.personVipInfo)
            + value.unknownFields().size();
      }

      /**
       * Writes fields in tag order, skipping nulls, then appends the raw unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, PersonInfo value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
        ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.distance);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.heartbeatTimestamp);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.address);
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.charmValue);
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.charmLevel);
        ProfileInfo.ADAPTER.encodeWithTag(writer, 7, value.profileInfo);
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.superlikeNumber);
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.abTestInfo);
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.defaultSuperlikeNumber);
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.minSuperlikeNumber);
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.defaultSuperlikeWording);
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.minSuperlikeWording);
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.superlikeWordingToMe);
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.canChangeLikeToSuperlikePopUp);
        VipInfo.ADAPTER.encodeWithTag(writer, 16, value.personVipInfo);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Same loop as the outer decode. A repeated singular tag keeps its last value, and unknown
       * tags are preserved with their wire type.
       */
      @Override
      public PersonInfo decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.distance(ProtoAdapter.FLOAT.decode(reader)); break;
            case 3: builder.heartbeatTimestamp(ProtoAdapter.INT64.decode(reader)); break;
            case 4: builder.address(ProtoAdapter.STRING.decode(reader)); break;
            case 5: builder.charmValue(ProtoAdapter.INT32.decode(reader)); break;
            case 6: builder.charmLevel(ProtoAdapter.INT32.decode(reader)); break;
            case 7: builder.profileInfo(ProfileInfo.ADAPTER.decode(reader)); break;
            case 8: builder.superlikeNumber(ProtoAdapter.INT32.decode(reader)); break;
            case 9: builder.abTestInfo(ProtoAdapter.STRING.decode(reader)); break;
            case 10: builder.defaultSuperlikeNumber(ProtoAdapter.INT32.decode(reader)); break;
            case 11: builder.minSuperlikeNumber(ProtoAdapter.INT32.decode(reader)); break;
            case 12: builder.defaultSuperlikeWording(ProtoAdapter.STRING.decode(reader)); break;
            case 13: builder.minSuperlikeWording(ProtoAdapter.STRING.decode(reader)); break;
            case 14: builder.superlikeWordingToMe(ProtoAdapter.STRING.decode(reader)); break;
            case 15: builder.canChangeLikeToSuperlikePopUp(ProtoAdapter.BOOL.decode(reader)); break;
            case 16: builder.personVipInfo(VipInfo.ADAPTER.decode(reader)); break;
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

      /**
       * Only the two nested message fields are redacted recursively. Scalars such as uid and
       * address carry no redaction marker and are kept, while unknown bytes are cleared.
       */
      @Override
      public PersonInfo redact(PersonInfo value) {
        Builder builder = value.newBuilder();
        if (builder.profileInfo != null) builder.profileInfo = ProfileInfo.ADAPTER.redact(builder.profileInfo);
        if (builder.personVipInfo != null) builder.personVipInfo = VipInfo.ADAPTER.redact(builder.personVipInfo);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Fields are public and can be set directly or through the chained setters. No setter checks
     * its argument, and anything left null stays absent in the built entry.
     */
    public static final class Builder extends Message.Builder<PersonInfo, Builder> {
      public String uid;

      public Float distance;

      public Long heartbeatTimestamp;

      public String address;

      public Integer charmValue;

      public Integer charmLevel;

      public ProfileInfo profileInfo;

      public Integer superlikeNumber;

      public String abTestInfo;

      public Integer defaultSuperlikeNumber;

      public Integer minSuperlikeNumber;

      public String defaultSuperlikeWording;

      public String minSuperlikeWording;

      public String superlikeWordingToMe;

      public Boolean canChangeLikeToSuperlikePopUp;

      public VipInfo personVipInfo;

      public Builder() {
      }

      public Builder uid(String uid) {
        this.uid = uid;
        return this;
      }

      public Builder distance(Float distance) {
        this.distance = distance;
        return this;
      }

      public Builder heartbeatTimestamp(Long heartbeatTimestamp) {
        this.heartbeatTimestamp = heartbeatTimestamp;
        return this;
      }

      public Builder address(String address) {
        this.address = address;
        return this;
      }

      public Builder charmValue(Integer charmValue) {
        this.charmValue = charmValue;
        return this;
      }

      public Builder charmLevel(Integer charmLevel) {
        this.charmLevel = charmLevel;
        return this;
      }

      public Builder profileInfo(ProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
        return this;
      }

      public Builder superlikeNumber(Integer superlikeNumber) {
        this.superlikeNumber = superlikeNumber;
        return this;
      }

      public Builder abTestInfo(String abTestInfo) {
        this.abTestInfo = abTestInfo;
        return this;
      }

      public Builder defaultSuperlikeNumber(Integer defaultSuperlikeNumber) {
        this.defaultSuperlikeNumber = defaultSuperlikeNumber;
        return this;
      }

      public Builder minSuperlikeNumber(Integer minSuperlikeNumber) {
        this.minSuperlikeNumber = minSuperlikeNumber;
        return this;
      }

      public Builder defaultSuperlikeWording(String defaultSuperlikeWording) {
        this.defaultSuperlikeWording = defaultSuperlikeWording;
        return this;
      }

      public Builder minSuperlikeWording(String minSuperlikeWording) {
        this.minSuperlikeWording = minSuperlikeWording;
        return this;
      }

      public Builder superlikeWordingToMe(String superlikeWordingToMe) {
        this.superlikeWordingToMe = superlikeWordingToMe;
        return this;
      }

      public Builder canChangeLikeToSuperlikePopUp(Boolean canChangeLikeToSuperlikePopUp) {
        this.canChangeLikeToSuperlikePopUp = canChangeLikeToSuperlikePopUp;
        return this;
      }

      public Builder personVipInfo(VipInfo personVipInfo) {
        this.personVipInfo = personVipInfo;
        return this;
      }

      /**
       * Each call makes a new immutable entry from the current field values, so the builder can be
       * changed and built again without affecting earlier results.
       */
      @Override
      public PersonInfo build() {
        return new PersonInfo(uid, distance, heartbeatTimestamp, address, charmValue, charmLevel, profileInfo, superlikeNumber, abTestInfo, defaultSuperlikeNumber, minSuperlikeNumber, defaultSuperlikeWording, minSuperlikeWording, superlikeWordingToMe, canChangeLikeToSuperlikePopUp, personVipInfo, super.buildUnknownFields());
      }
    }
  }

  /**
   * Mutable counterpart of the outer message, used by decode and newBuilder and available to
   * callers building a response by hand.
   */
  public static final class Builder extends Message.Builder<MatchStrangersRsp, Builder> {
    /**
     * Starts as an empty mutable list so decode can append tag-1 entries directly. build wraps it
     * immutably, so the builder stays usable afterwards.
     */
    public List<PersonInfo> personInfo = Internal.newMutableList();

    public String cookie;

    public MatchLastDisplay matchLastDisplay;

    public String wording;

    public Integer totalNum;

    public Integer newGetSuperLikeChance;

    public Integer superlikePeopleNum;

    public Integer isDisplaySuperlikeButton;

    public MatchStrangersRefresh matchStrangersRefresh;

    public Boolean hasPrivilege;

    public Boolean hasVipPrivilege;

    public VipInfo selfVipInfo;

    public Boolean needVipInvalidToast;

    public Builder() {
    }

    /**
     * Rejects a list containing a null element before storing it. The caller's list object itself
     * is kept, so changes made to it before build() are included in the result.
     */
    public Builder personInfo(List<PersonInfo> personInfo) {
      Internal.checkElementsNotNull(personInfo);
      this.personInfo = personInfo;
      return this;
    }

    public Builder cookie(String cookie) {
      this.cookie = cookie;
      return this;
    }

    public Builder matchLastDisplay(MatchLastDisplay matchLastDisplay) {
      this.matchLastDisplay = matchLastDisplay;
      return this;
    }

    public Builder wording(String wording) {
      this.wording = wording;
      return this;
    }

    public Builder totalNum(Integer totalNum) {
      this.totalNum = totalNum;
      return this;
    }

    public Builder newGetSuperLikeChance(Integer newGetSuperLikeChance) {
      this.newGetSuperLikeChance = newGetSuperLikeChance;
      return this;
    }

    public Builder superlikePeopleNum(Integer superlikePeopleNum) {
      this.superlikePeopleNum = superlikePeopleNum;
      return this;
    }

    public Builder isDisplaySuperlikeButton(Integer isDisplaySuperlikeButton) {
      this.isDisplaySuperlikeButton = isDisplaySuperlikeButton;
      return this;
    }

    public Builder matchStrangersRefresh(MatchStrangersRefresh matchStrangersRefresh) {
      this.matchStrangersRefresh = matchStrangersRefresh;
      return this;
    }

    public Builder hasPrivilege(Boolean hasPrivilege) {
      this.hasPrivilege = hasPrivilege;
      return this;
    }

    public Builder hasVipPrivilege(Boolean hasVipPrivilege) {
      this.hasVipPrivilege = hasVipPrivilege;
      return this;
    }

    public Builder selfVipInfo(VipInfo selfVipInfo) {
      this.selfVipInfo = selfVipInfo;
      return this;
    }

    public Builder needVipInvalidToast(Boolean needVipInvalidToast) {
      this.needVipInvalidToast = needVipInvalidToast;
      return this;
    }

    /**
     * Passes the current list and unknown bytes to the full constructor, which makes the immutable
     * copy of the list. The builder's own list is left as it was.
     */
    @Override
    public MatchStrangersRsp build() {
      return new MatchStrangersRsp(personInfo, cookie, matchLastDisplay, wording, totalNum, newGetSuperLikeChance, superlikePeopleNum, isDisplaySuperlikeButton, matchStrangersRefresh, hasPrivilege, hasVipPrivilege, selfVipInfo, needVipInvalidToast, super.buildUnknownFields());
    }
  }
}
