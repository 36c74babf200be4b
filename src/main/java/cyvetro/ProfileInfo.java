/*
 * Holds one user profile as an immutable protocol-buffer message on the Wire runtime, with 32
 * tagged fields: strings, integers, one boolean, nested messages and four repeated lists. Values
 * enter through the nested Builder, set either by callers or by the adapter's decode loop. They
 * leave through build, which passes them to the full constructor, where the lists become
 * unmodifiable copies. The private adapter turns a message into bytes (encodedSize, then encode,
 * in tag order) and back. It keeps unrecognised tags as unknown fields so they survive a round
 * trip, and Android parceling reuses the same adapter.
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
public final class ProfileInfo extends AndroidMessage<ProfileInfo, ProfileInfo.Builder> {
  /**
   * Single shared codec for this message, used for encoding, decoding, redacting and parceling. It
   * is declared before CREATOR because static fields initialise in textual order and CREATOR reads
   * it; swapping the two would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<ProfileInfo> ADAPTER = new ProtoAdapter_ProfileInfo();

  /**
   * Lets the message travel in Android parcels by writing and reading its protobuf bytes through
   * ADAPTER, so parcelled data has the same tag layout as the wire format.
   */
  public static final Parcelable.Creator<ProfileInfo> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Fixed serial version for Java serialization; changing it makes instances serialized under the
   * old value fail to deserialize.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Default values for the scalar fields. Nothing in this class substitutes them for null: a field
   * absent on the wire stays null, so code that wants the default must fall back to these
   * constants itself.
   */
  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_PROFESSION = "";

  public static final String DEFAULT_ORGANIZATION = "";

  public static final String DEFAULT_SIGNATURE = "";

  public static final String DEFAULT_RANDID = "";

  /**
   * Numeric defaults are 0 and the boolean default is false. As with the string defaults, they are
   * only offered to readers and never assigned to fields by this class.
   */
  public static final Integer DEFAULT_HEIGHT = 0;

  public static final Integer DEFAULT_WEIGHT = 0;

  public static final Integer DEFAULT_ISIDENTIFY = 0;

  public static final Boolean DEFAULT_OFFSHELF = false;

  public static final String DEFAULT_HOMETOWN = "";

  public static final Integer DEFAULT_COMPLETION = 0;

  public static final Integer DEFAULT_INTERGRATESCORE = 0;

  public static final Integer DEFAULT_RECOMMENDLEVEL = 0;

  /**
   * The annotation and the adapter methods below both use tag 1 for this field, so renumbering
   * means changing every place. Like every singular field, it holds null when the value was never
   * set or never arrived on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  /**
   * 朋友圈背景图
   */
  @WireField(
      tag = 2,
      adapter = "cyvetro.PersonShow#ADAPTER"
  )
  public final PersonShow cover;

  /**
   * 个人秀
   */
  @WireField(
      tag = 3,
      adapter = "cyvetro.PersonShow#ADAPTER"
  )
  public final PersonShow video;

  /**
   * 身高
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  /**
   * 体重
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer weight;

  /**
   * 行业
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String profession;

  /**
   * 学校or单位
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String organization;

  /**
   * Repeated field under tag 8. Encode writes each element as its own tagged entry, and decode
   * appends one element per entry. After construction this list is never null, only possibly
   * empty, which is why equals, hashCode and toString use it without null checks.
   */
  @WireField(
      tag = 8,
      adapter = "cyvetro.FaceIDInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<FaceIDInfo> faceList;

  /**
   * 个性说明
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String signature;

  /**
   * 用户技能
   */
  @WireField(
      tag = 10,
      adapter = "cyvetro.Skill#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Skill> skillList;

  /**
   * 身份信息
   */
  @WireField(
      tag = 11,
      adapter = "cyvetro.IdentityInfo#ADAPTER"
  )
  public final IdentityInfo identifyInfo;

  /**
   * 随机号
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String randID;

  /**
   * 是否已认证
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer isIdentify;

  /**
   * 是否下架
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean offShelf;

  /**
   * 公司信息
   */
  @WireField(
      tag = 15,
      adapter = "cyvetro.CheckInfo#ADAPTER"
  )
  public final CheckInfo company;

  /**
   * 学校信息
   */
  @WireField(
      tag = 16,
      adapter = "cyvetro.CheckInfo#ADAPTER"
  )
  public final CheckInfo school;

  /**
   * 学历
   */
  @WireField(
      tag = 17,
      adapter = "cyvetro.CheckInfo#ADAPTER"
  )
  public final CheckInfo degree;

  /**
   * 收入
   */
  @WireField(
      tag = 18,
      adapter = "cyvetro.CheckInfo#ADAPTER"
  )
  public final CheckInfo income;

  /**
   * 我的故乡
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String hometown;

  /**
   * 个人独白
   */
  @WireField(
      tag = 20,
      adapter = "cyvetro.DescriptionInfo#ADAPTER"
  )
  public final DescriptionInfo aboutMe;

  /**
   * 兴趣爱好
   */
  @WireField(
      tag = 21,
      adapter = "cyvetro.DescriptionInfo#ADAPTER"
  )
  public final DescriptionInfo interest;

  /**
   * 个人需求
   */
  @WireField(
      tag = 22,
      adapter = "cyvetro.DescriptionInfo#ADAPTER"
  )
  public final DescriptionInfo demand;

  /**
   * 我想
   */
  @WireField(
      tag = 23,
      adapter = "cyvetro.Skill#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Skill> wantTo;

  /**
   * 资料完成度
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer completion;

  /**
   * 用户申请get的标签
   */
  @WireField(
      tag = 25,
      adapter = "cyvetro.TagInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TagInfo> tagInfo;

  /**
   * 地区信息
   */
  @WireField(
      tag = 26,
      adapter = "cyvetro.Region#ADAPTER"
  )
  public final Region nativeLand;

  /**
   * 商务营业执照
   */
  @WireField(
      tag = 27,
      adapter = "cyvetro.Business#ADAPTER"
  )
  public final Business business;

  /**
   * 信用积分
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer intergrateScore;

  /**
   * 身份推荐
   */
  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer recommendLevel;

  /**
   * 照片墙信息
   */
  @WireField(
      tag = 30,
      adapter = "cyvetro.PhotoBlock#ADAPTER"
  )
  public final PhotoBlock morePhoto;

  /**
   * 自我介绍
   */
  @WireField(
      tag = 31,
      adapter = "cyvetro.SelfIntroduction#ADAPTER"
  )
  public final SelfIntroduction introduction;

  /**
   * 问答需求
   */
  @WireField(
      tag = 32,
      adapter = "cyvetro.QuestionInfo#ADAPTER"
  )
  public final QuestionInfo question_info;

  /**
   * Convenience form for a message with no unknown fields. It forwards every argument unchanged
   * together with an empty byte string, so the list rules of the full constructor apply here too.
   */
  public ProfileInfo(String uid, PersonShow cover, PersonShow video, Integer height,
      Integer weight, String profession, String organization, List<FaceIDInfo> faceList,
      String signature, List<Skill> skillList, IdentityInfo identifyInfo, String randID,
      Integer isIdentify, Boolean offShelf, CheckInfo company, CheckInfo school, CheckInfo degree,
      CheckInfo income, String hometown, DescriptionInfo aboutMe, DescriptionInfo interest,
      DescriptionInfo demand, List<Skill> wantTo, Integer completion, List<TagInfo> tagInfo,
      Region nativeLand, Business business, Integer intergrateScore, Integer recommendLevel,
      PhotoBlock morePhoto, SelfIntroduction introduction, QuestionInfo question_info) {
    this(uid, cover, video, height, weight, profession, organization, faceList, signature, skillList, identifyInfo, randID, isIdentify, offShelf, company, school, degree, income, hometown, aboutMe, interest, demand, wantTo, completion, tagInfo, nativeLand, business, intergrateScore, recommendLevel, morePhoto, introduction, question_info, ByteString.EMPTY);
  }

  /**
   * Full constructor used by build. Each list argument must be non-null and free of null elements,
   * because immutableCopyOf rejects either. The stored lists are unmodifiable copies, so later
   * changes to the caller's or builder's list do not reach the message. Strings and nested
   * messages are stored by reference.
   */
  public ProfileInfo(String uid, PersonShow cover, PersonShow video, Integer height,
      Integer weight, String profession, String organization, List<FaceIDInfo> faceList,
      String signature, List<Skill> skillList, IdentityInfo identifyInfo, String randID,
      Integer isIdentify, Boolean offShelf, CheckInfo company, CheckInfo school, CheckInfo degree,
      CheckInfo income, String hometown, DescriptionInfo aboutMe, DescriptionInfo interest,
      DescriptionInfo demand, List<Skill> wantTo, Integer completion, List<TagInfo> tagInfo,
      Region nativeLand, Business business, Integer intergrateScore, Integer recommendLevel,
      PhotoBlock morePhoto, SelfIntroduction introduction, QuestionInfo question_info,
      ByteString unknownFields) {
    // Hands the adapter and the raw unknown bytes to the base class, which serves the bytes back
    // through unknownFields().
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.cover = cover;
    this.video = video;
    this.height = height;
    this.weight = weight;
    this.profession = profession;
    this.organization = organization;
    // The name string is used only in the exception message when the list is null or contains
    // null.
    this.faceList = Internal.immutableCopyOf("faceList", faceList);
    this.signature = signature;
    this.skillList = Internal.immutableCopyOf("skillList", skillList);
    this.identifyInfo = identifyInfo;
    this.randID = randID;
    this.isIdentify = isIdentify;
    this.offShelf = offShelf;
    this.company = company;
    this.school = school;
    this.degree = degree;
    this.income = income;
    this.hometown = hometown;
    this.aboutMe = aboutMe;
    this.interest = interest;
    this.demand = demand;
    this.wantTo = Internal.immutableCopyOf("wantTo", wantTo);
    this.completion = completion;
    this.tagInfo = Internal.immutableCopyOf("tagInfo", tagInfo);
    this.nativeLand = nativeLand;
    this.business = business;
    this.intergrateScore = intergrateScore;
    this.recommendLevel = recommendLevel;
    this.morePhoto = morePhoto;
    this.introduction = introduction;
    this.question_info = question_info;
  }

  /**
   * Copies every field into a fresh builder, so a modified variant can be made without touching
   * this instance. Lists go through copyOf to become separate mutable lists, so adding to
   * builder.faceList later does not change this message's list. Nested messages and strings are
   * shared by reference, not copied.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.cover = cover;
    builder.video = video;
    builder.height = height;
    builder.weight = weight;
    builder.profession = profession;
    builder.organization = organization;
    builder.faceList = Internal.copyOf("faceList", faceList);
    builder.signature = signature;
    builder.skillList = Internal.copyOf("skillList", skillList);
    builder.identifyInfo = identifyInfo;
    builder.randID = randID;
    builder.isIdentify = isIdentify;
    builder.offShelf = offShelf;
    builder.company = company;
    builder.school = school;
    builder.degree = degree;
    builder.income = income;
    builder.hometown = hometown;
    builder.aboutMe = aboutMe;
    builder.interest = interest;
    builder.demand = demand;
    builder.wantTo = Internal.copyOf("wantTo", wantTo);
    builder.completion = completion;
    builder.tagInfo = Internal.copyOf("tagInfo", tagInfo);
    builder.nativeLand = nativeLand;
    builder.business = business;
    builder.intergrateScore = intergrateScore;
    builder.recommendLevel = recommendLevel;
    builder.morePhoto = morePhoto;
    builder.introduction = introduction;
    builder.question_info = question_info;
    // Carries the unrecognised tags over, so newBuilder().build() keeps bytes this class cannot
    // interpret and encode writes them again.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two messages are equal only when their unknown bytes and all 32 fields match.
   */
  @Override
  public boolean equals(Object other) {
    // Identity short-cut; it skips the 33 comparisons when both references are the same object.
    if (other == this) return true;
    // instanceof is also false for null, so equals(null) returns false here.
    if (!(other instanceof ProfileInfo)) return false;
    ProfileInfo o = (ProfileInfo) other;
    // Unknown bytes are compared first. A message that carried an extra unrecognised tag is
    // therefore unequal to one without it, even if every known field matches. Internal.equals
    // treats two nulls as equal, while the four lists are compared directly because the
    // constructor never leaves them null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(cover, o.cover)
        && Internal.equals(video, o.video)
        && Internal.equals(height, o.height)
        && Internal.equals(weight, o.weight)
        && Internal.equals(profession, o.profession)
        && Internal.equals(organization, o.organization)
        && faceList.equals(o.faceList)
        && Internal.equals(signature, o.signature)
        && skillList.equals(o.skillList)
        && Internal.equals(identifyInfo, o.identifyInfo)
        && Internal.equals(randID, o.randID)
        && Internal.equals(isIdentify, o.isIdentify)
        && Internal.equals(offShelf, o.offShelf)
        && Internal.equals(company, o.company)
        && Internal.equals(school, o.school)
        && Internal.equals(degree, o.degree)
        && Internal.equals(income, o.income)
        && Internal.equals(hometown, o.hometown)
        && Internal.equals(aboutMe, o.aboutMe)
        && Internal.equals(interest, o.interest)
        && Internal.equals(demand, o.demand)
        && wantTo.equals(o.wantTo)
        && Internal.equals(completion, o.completion)
        && tagInfo.equals(o.tagInfo)
        && Internal.equals(nativeLand, o.nativeLand)
        && Internal.equals(business, o.business)
        && Internal.equals(intergrateScore, o.intergrateScore)
        && Internal.equals(recommendLevel, o.recommendLevel)
        && Internal.equals(morePhoto, o.morePhoto)
        && Internal.equals(introduction, o.introduction)
        && Internal.equals(question_info, o.question_info);
  }

  /**
   * hashCode uses the same fields as equals, so equal messages always hash alike.
   */
  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from the message base class, where 0 means not yet
    // computed. Because the fields never change, the value is built once and then reused. A
    // message whose real hash happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and then adds the next field's hash, with
      // null adding 0, so field order affects the result. For example, a running value of 5
      // followed by a null uid gives 5*37+0 = 185. The int arithmetic wraps silently on overflow,
      // which changes only the value and never throws.
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (cover != null ? cover.hashCode() : 0);
      result = result * 37 + (video != null ? video.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (weight != null ? weight.hashCode() : 0);
      result = result * 37 + (profession != null ? profession.hashCode() : 0);
      result = result * 37 + (organization != null ? organization.hashCode() : 0);
      // The list is never null, so its own hashCode is used without a check; an empty list
      // contributes 1 under the List hashCode contract.
      result = result * 37 + faceList.hashCode();
      result = result * 37 + (signature != null ? signature.hashCode() : 0);
      result = result * 37 + skillList.hashCode();
      result = result * 37 + (identifyInfo != null ? identifyInfo.hashCode() : 0);
      result = result * 37 + (randID != null ? randID.hashCode() : 0);
      result = result * 37 + (isIdentify != null ? isIdentify.hashCode() : 0);
      result = result * 37 + (offShelf != null ? offShelf.hashCode() : 0);
      result = result * 37 + (company != null ? company.hashCode() : 0);
      result = result * 37 + (school != null ? school.hashCode() : 0);
      result = result * 37 + (degree != null ? degree.hashCode() : 0);
      result = result * 37 + (income != null ? income.hashCode() : 0);
      result = result * 37 + (hometown != null ? hometown.hashCode() : 0);
      result = result * 37 + (aboutMe != null ? aboutMe.hashCode() : 0);
      result = result * 37 + (interest != null ? interest.hashCode() : 0);
      result = result * 37 + (demand != null ? demand.hashCode() : 0);
      result = result * 37 + wantTo.hashCode();
      result = result * 37 + (completion != null ? completion.hashCode() : 0);
      result = result * 37 + tagInfo.hashCode();
      result = result * 37 + (nativeLand != null ? nativeLand.hashCode() : 0);
      result = result * 37 + (business != null ? business.hashCode() : 0);
      result = result * 37 + (intergrateScore != null ? intergrateScore.hashCode() : 0);
      result = result * 37 + (recommendLevel != null ? recommendLevel.hashCode() : 0);
      result = result * 37 + (morePhoto != null ? morePhoto.hashCode() : 0);
      result = result * 37 + (introduction != null ? introduction.hashCode() : 0);
      result = result * 37 + (question_info != null ? question_info.hashCode() : 0);
      // Stores the result so the next call returns at the zero check.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the fields that are present, in tag order.
   */
  @Override
  public String toString() {
    // Every present part is appended with a leading ", ". For example, uid "a" and height 170
    // build ", uid=a, height=170", which the last line turns into "ProfileInfo{uid=a,
    // height=170}".
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(uid);
    if (cover != null) builder.append(", cover=").append(cover);
    if (video != null) builder.append(", video=").append(video);
    if (height != null) builder.append(", height=").append(height);
    if (weight != null) builder.append(", weight=").append(weight);
    if (profession != null) builder.append(", profession=").append(profession);
    if (organization != null) builder.append(", organization=").append(organization);
    // An empty list is left out just as a null field is, so the text does not show that the list
    // exists.
    if (!faceList.isEmpty()) builder.append(", faceList=").append(faceList);
    if (signature != null) builder.append(", signature=").append(signature);
    if (!skillList.isEmpty()) builder.append(", skillList=").append(skillList);
    if (identifyInfo != null) builder.append(", identifyInfo=").append(identifyInfo);
    if (randID != null) builder.append(", randID=").append(randID);
    if (isIdentify != null) builder.append(", isIdentify=").append(isIdentify);
    if (offShelf != null) builder.append(", offShelf=").append(offShelf);
    if (company != null) builder.append(", company=").append(company);
    if (school != null) builder.append(", school=").append(school);
    if (degree != null) builder.append(", degree=").append(degree);
    if (income != null) builder.append(", income=").append(income);
    if (hometown != null) builder.append(", hometown=").append(hometown);
    if (aboutMe != null) builder.append(", aboutMe=").append(aboutMe);
    if (interest != null) builder.append(", interest=").append(interest);
    if (demand != null) builder.append(", demand=").append(demand);
    if (!wantTo.isEmpty()) builder.append(", wantTo=").append(wantTo);
    if (completion != null) builder.append(", completion=").append(completion);
    if (!tagInfo.isEmpty()) builder.append(", tagInfo=").append(tagInfo);
    if (nativeLand != null) builder.append(", nativeLand=").append(nativeLand);
    if (business != null) builder.append(", business=").append(business);
    if (intergrateScore != null) builder.append(", intergrateScore=").append(intergrateScore);
    if (recommendLevel != null) builder.append(", recommendLevel=").append(recommendLevel);
    if (morePhoto != null) builder.append(", morePhoto=").append(morePhoto);
    if (introduction != null) builder.append(", introduction=").append(introduction);
    if (question_info != null) builder.append(", question_info=").append(question_info);
    // Replaces the first two characters, the leading ", " of the first part, with the class
    // prefix. When nothing was appended the builder is empty, and StringBuilder.replace clamps the
    // end index to the length, so the result is "ProfileInfo{}".
    return builder.replace(0, 2, "ProfileInfo{").append('}').toString();
  }

  /**
   * Hand-written codec for this message. It is declared LENGTH_DELIMITED, so a ProfileInfo nested
   * in another message is written as a length prefix followed by its bytes.
   */
  private static final class ProtoAdapter_ProfileInfo extends ProtoAdapter<ProfileInfo> {
    public ProtoAdapter_ProfileInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, ProfileInfo.class);
    }

    /**
     * Returns the exact number of bytes encode will write, so the two methods must list the same
     * fields with the same tags, or a length prefix computed from this size would not match the
     * written bytes. Each encodedSizeWithTag counts 0 for a null field or an empty list; a present
     * field counts its key plus its payload. Tags 1 to 15 need a one-byte key, while tags 16 to 32
     * need two. For example, tag 16 with the length-delimited wire type gives 16*8+2 = 130, which
     * is above the single-byte varint limit of 127.
     */
    @Override
    public int encodedSize(ProfileInfo value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + PersonShow.ADAPTER.encodedSizeWithTag(2, value.cover)
          + PersonShow.ADAPTER.encodedSizeWithTag(3, value.video)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.height)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.weight)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.profession)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.organization)
          + FaceIDInfo.ADAPTER.asRepeated().encodedSizeWithTag(8, value.faceList)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.signature)
          + Skill.ADAPTER.asRepeated().encodedSizeWithTag(10, value.skillList)
          + IdentityInfo.ADAPTER.encodedSizeWithTag(11, value.identifyInfo)
          + ProtoAdapter.STRING.encodedSizeWithTag(12, value.randID)
          + ProtoAdapter.INT32.encodedSizeWithTag(13, value.isIdentify)
          + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.offShelf)
          + CheckInfo.ADAPTER.encodedSizeWithTag(15, value.company)
          + CheckInfo.ADAPTER.encodedSizeWithTag(16, value.school)
          + CheckInfo.ADAPTER.encodedSizeWithTag(17, value.degree)
          + CheckInfo.ADAPTER.encodedSizeWithTag(18, value.income)
          + ProtoAdapter.STRING.encodedSizeWithTag(19, value.hometown)
          + DescriptionInfo.ADAPTER.encodedSizeWithTag(20, value.aboutMe)
          + DescriptionInfo.ADAPTER.encodedSizeWithTag(21, value.interest)
          + DescriptionInfo.ADAPTER.encodedSizeWithTag(22, value.demand)
          + Skill.ADAPTER.asRepeated().encodedSizeWithTag(23, value.wantTo)
          + ProtoAdapter.INT32.encodedSizeWithTag(24, value.completion)
          + TagInfo.ADAPTER.asRepeated().encodedSizeWithTag(25, value.tagInfo)
          + Region.ADAPTER.encodedSizeWithTag(26, value.nativeLand)
          + Business.ADAPTER.encodedSizeWithTag(27, value.business)
          + ProtoAdapter.INT32.encodedSizeWithTag(28, value.intergrateScore)
          + ProtoAdapter.INT32.encodedSizeWithTag(29, value.recommendLevel)
          + PhotoBlock.ADAPTER.encodedSizeWithTag(30, value.morePhoto)
          + SelfIntroduction.ADAPTER.encodedSizeWithTag(31, value.introduction)
          + QuestionInfo.ADAPTER.encodedSizeWithTag(32, value.question_info)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in tag order. Null singular fields and empty lists produce no bytes, and
     * repeated fields write one tagged entry per element, in list order.
     */
    @Override
    public void encode(ProtoWriter writer, ProfileInfo value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      PersonShow.ADAPTER.encodeWithTag(writer, 2, value.cover);
      PersonShow.ADAPTER.encodeWithTag(writer, 3, value.video);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.height);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.weight);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.profession);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.organization);
      // Message elements are never packed: each faceList entry gets its own tag 8 and length
      // prefix.
      FaceIDInfo.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.faceList);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.signature);
      Skill.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.skillList);
      IdentityInfo.ADAPTER.encodeWithTag(writer, 11, value.identifyInfo);
      ProtoAdapter.STRING.encodeWithTag(writer, 12, value.randID);
      ProtoAdapter.INT32.encodeWithTag(writer, 13, value.isIdentify);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.offShelf);
      CheckInfo.ADAPTER.encodeWithTag(writer, 15, value.company);
      CheckInfo.ADAPTER.encodeWithTag(writer, 16, value.school);
      CheckInfo.ADAPTER.encodeWithTag(writer, 17, value.degree);
      CheckInfo.ADAPTER.encodeWithTag(writer, 18, value.income);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.hometown);
      DescriptionInfo.ADAPTER.encodeWithTag(writer, 20, value.aboutMe);
      DescriptionInfo.ADAPTER.encodeWithTag(writer, 21, value.interest);
      DescriptionInfo.ADAPTER.encodeWithTag(writer, 22, value.demand);
      Skill.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.wantTo);
      ProtoAdapter.INT32.encodeWithTag(writer, 24, value.completion);
      TagInfo.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.tagInfo);
      Region.ADAPTER.encodeWithTag(writer, 26, value.nativeLand);
      Business.ADAPTER.encodeWithTag(writer, 27, value.business);
      ProtoAdapter.INT32.encodeWithTag(writer, 28, value.intergrateScore);
      ProtoAdapter.INT32.encodeWithTag(writer, 29, value.recommendLevel);
      PhotoBlock.ADAPTER.encodeWithTag(writer, 30, value.morePhoto);
      SelfIntroduction.ADAPTER.encodeWithTag(writer, 31, value.introduction);
      QuestionInfo.ADAPTER.encodeWithTag(writer, 32, value.question_info);
      // Unknown bytes go out last, already tagged, exactly as decode captured them. Tags this
      // class does not know therefore survive a round trip, though they end up after the known
      // fields.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Fills a fresh builder and finishes with build, so a decoded message passes the same list
     * checks as a hand-built one.
     */
    @Override
    public ProfileInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage marks where this message's bytes end, and nextTag returns -1 at that limit.
      // endMessage with the same token must follow so the reader returns to the enclosing message;
      // leaving it out would misalign a nested decode.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // A singular tag seen twice keeps the later value, because the setter overwrites the
        // earlier one. Tags 8, 10, 23 and 25 append to the builder's list, which the Builder
        // constructor created empty. For example, two entries under tag 10 yield a skillList of
        // two elements in arrival order.
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.cover(PersonShow.ADAPTER.decode(reader)); break;
          case 3: builder.video(PersonShow.ADAPTER.decode(reader)); break;
          case 4: builder.height(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.weight(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.profession(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.organization(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.faceList.add(FaceIDInfo.ADAPTER.decode(reader)); break;
          case 9: builder.signature(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.skillList.add(Skill.ADAPTER.decode(reader)); break;
          case 11: builder.identifyInfo(IdentityInfo.ADAPTER.decode(reader)); break;
          case 12: builder.randID(ProtoAdapter.STRING.decode(reader)); break;
          case 13: builder.isIdentify(ProtoAdapter.INT32.decode(reader)); break;
          case 14: builder.offShelf(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.company(CheckInfo.ADAPTER.decode(reader)); break;
          case 16: builder.school(CheckInfo.ADAPTER.decode(reader)); break;
          case 17: builder.degree(CheckInfo.ADAPTER.decode(reader)); break;
          case 18: builder.income(CheckInfo.ADAPTER.decode(reader)); break;
          case 19: builder.hometown(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.aboutMe(DescriptionInfo.ADAPTER.decode(reader)); break;
          case 21: builder.interest(DescriptionInfo.ADAPTER.decode(reader)); break;
          case 22: builder.demand(DescriptionInfo.ADAPTER.decode(reader)); break;
          case 23: builder.wantTo.add(Skill.ADAPTER.decode(reader)); break;
          case 24: builder.completion(ProtoAdapter.INT32.decode(reader)); break;
          case 25: builder.tagInfo.add(TagInfo.ADAPTER.decode(reader)); break;
          case 26: builder.nativeLand(Region.ADAPTER.decode(reader)); break;
          case 27: builder.business(Business.ADAPTER.decode(reader)); break;
          case 28: builder.intergrateScore(ProtoAdapter.INT32.decode(reader)); break;
          case 29: builder.recommendLevel(ProtoAdapter.INT32.decode(reader)); break;
          case 30: builder.morePhoto(PhotoBlock.ADAPTER.decode(reader)); break;
          case 31: builder.introduction(SelfIntroduction.ADAPTER.decode(reader)); break;
          case 32: builder.question_info(QuestionInfo.ADAPTER.decode(reader)); break;
          // Any tag outside 1 to 32 is stored as an unknown field rather than dropped, so encode
          // can write it back later.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The raw adapter is chosen from the entry's wire type, so the value is consumed in
            // full and the reader stays aligned on the next tag.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Must pair with beginMessage before the builder is finished, as described above.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Produces a copy for logging. It starts from newBuilder, replaces each present nested message
     * and every list element with that adapter's redacted form, and clears the unknown fields. No
     * annotation here marks a field as redacted, so strings, numbers and the boolean are copied
     * unchanged; only nested content may be stripped.
     */
    @Override
    public ProfileInfo redact(ProfileInfo value) {
      Builder builder = value.newBuilder();
      // Absent nested messages stay null and are not passed to the nested adapter.
      if (builder.cover != null) builder.cover = PersonShow.ADAPTER.redact(builder.cover);
      if (builder.video != null) builder.video = PersonShow.ADAPTER.redact(builder.video);
      // redactElements rewrites the builder's list in place, element by element, so no
      // reassignment is needed. The list is the copy made by newBuilder, so the original message's
      // list is untouched.
      Internal.redactElements(builder.faceList, FaceIDInfo.ADAPTER);
      Internal.redactElements(builder.skillList, Skill.ADAPTER);
      if (builder.identifyInfo != null) builder.identifyInfo = IdentityInfo.ADAPTER.redact(builder.identifyInfo);
      if (builder.company != null) builder.company = CheckInfo.ADAPTER.redact(builder.company);
      if (builder.school != null) builder.school = CheckInfo.ADAPTER.redact(builder.school);
      if (builder.degree != null) builder.degree = CheckInfo.ADAPTER.redact(builder.degree);
      if (builder.income != null) builder.income = CheckInfo.ADAPTER.redact(builder.income);
      if (builder.aboutMe != null) builder.aboutMe = DescriptionInfo.ADAPTER.redact(builder.aboutMe);
      if (builder.interest != null) builder.interest = DescriptionInfo.ADAPTER.redact(builder.interest);
      if (builder.demand != null) builder.demand = DescriptionInfo.ADAPTER.redact(builder.demand);
      Internal.redactElements(builder.wantTo, Skill.ADAPTER);
      Internal.redactElements(builder.tagInfo, TagInfo.ADAPTER);
      if (builder.nativeLand != null) builder.nativeLand = Region.ADAPTER.redact(builder.nativeLand);
      if (builder.business != null) builder.business = Business.ADAPTER.redact(builder.business);
      if (builder.morePhoto != null) builder.morePhoto = PhotoBlock.ADAPTER.redact(builder.morePhoto);
      if (builder.introduction != null) builder.introduction = SelfIntroduction.ADAPTER.redact(builder.introduction);
      if (builder.question_info != null) builder.question_info = QuestionInfo.ADAPTER.redact(builder.question_info);
      // Dropping unknown fields keeps bytes this class cannot interpret out of the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area for a ProfileInfo, used by callers, newBuilder and decode. Its fields are
   * public, so they can be assigned directly, skipping the list setters' null checks. Even then,
   * build rejects a null list or a null element through the constructor. A builder can be built
   * more than once, and each message gets its own unmodifiable lists.
   */
  public static final class Builder extends Message.Builder<ProfileInfo, Builder> {
    public String uid;

    public PersonShow cover;

    public PersonShow video;

    public Integer height;

    public Integer weight;

    public String profession;

    public String organization;

    /**
     * Starts as an empty mutable list; decode appends to it directly with add.
     */
    public List<FaceIDInfo> faceList;

    public String signature;

    public List<Skill> skillList;

    public IdentityInfo identifyInfo;

    public String randID;

    public Integer isIdentify;

    public Boolean offShelf;

    public CheckInfo company;

    public CheckInfo school;

    public CheckInfo degree;

    public CheckInfo income;

    public String hometown;

    public DescriptionInfo aboutMe;

    public DescriptionInfo interest;

    public DescriptionInfo demand;

    public List<Skill> wantTo;

    public Integer completion;

    public List<TagInfo> tagInfo;

    public Region nativeLand;

    public Business business;

    public Integer intergrateScore;

    public Integer recommendLevel;

    public PhotoBlock morePhoto;

    public SelfIntroduction introduction;

    public QuestionInfo question_info;

    /**
     * All four list fields start as empty mutable lists. Decode can therefore call add without a
     * setter, and build never sees null unless a caller assigns null to a field directly.
     */
    public Builder() {
      faceList = Internal.newMutableList();
      skillList = Internal.newMutableList();
      wantTo = Internal.newMutableList();
      tagInfo = Internal.newMutableList();
    }

    /**
     * Scalar and nested setters store the value as given, null included, and return this so calls
     * can be chained.
     */
    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    /**
     * 朋友圈背景图
     */
    public Builder cover(PersonShow cover) {
      this.cover = cover;
      return this;
    }

    /**
     * 个人秀
     */
    public Builder video(PersonShow video) {
      this.video = video;
      return this;
    }

    /**
     * 身高
     */
    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    /**
     * 体重
     */
    public Builder weight(Integer weight) {
      this.weight = weight;
      return this;
    }

    /**
     * 行业
     */
    public Builder profession(String profession) {
      this.profession = profession;
      return this;
    }

    /**
     * 学校or单位
     */
    public Builder organization(String organization) {
      this.organization = organization;
      return this;
    }

    /**
     * Rejects a null list or a null element at once, then keeps the caller's list itself rather
     * than a copy. Changes the caller makes to that list before build appear in the message. If
     * the list is unmodifiable, later add calls on builder.faceList will fail.
     */
    public Builder faceList(List<FaceIDInfo> faceList) {
      Internal.checkElementsNotNull(faceList);
      this.faceList = faceList;
      return this;
    }

    /**
     * 个性说明
     */
    public Builder signature(String signature) {
      this.signature = signature;
      return this;
    }

    /**
     * 用户技能
     */
    public Builder skillList(List<Skill> skillList) {
      // Same rule as faceList: null checks now, the caller's list kept by reference, and the copy
      // made only at build.
      Internal.checkElementsNotNull(skillList);
      this.skillList = skillList;
      return this;
    }

    /**
     * 身份信息
     */
    public Builder identifyInfo(IdentityInfo identifyInfo) {
      this.identifyInfo = identifyInfo;
      return this;
    }

    /**
     * 随机号
     */
    public Builder randID(String randID) {
      this.randID = randID;
      return this;
    }

    /**
     * 是否已认证
     */
    public Builder isIdentify(Integer isIdentify) {
      this.isIdentify = isIdentify;
      return this;
    }

    /**
     * 是否下架
     */
    public Builder offShelf(Boolean offShelf) {
      this.offShelf = offShelf;
      return this;
    }

    /**
     * 公司信息
     */
    public Builder company(CheckInfo company) {
      this.company = company;
      return this;
    }

    /**
     * 学校信息
     */
    public Builder school(CheckInfo school) {
      this.school = school;
      return this;
    }

    /**
     * 学历
     */
    public Builder degree(CheckInfo degree) {
      this.degree = degree;
      return this;
    }

    /**
     * 收入
     */
    public Builder income(CheckInfo income) {
      this.income = income;
      return this;
    }

    /**
     * 我的故乡
     */
    public Builder hometown(String hometown) {
      this.hometown = hometown;
      return this;
    }

    /**
     * 个人独白
     */
    public Builder aboutMe(DescriptionInfo aboutMe) {
      this.aboutMe = aboutMe;
      return this;
    }

    /**
     * 兴趣爱好
     */
    public Builder interest(DescriptionInfo interest) {
      this.interest = interest;
      return this;
    }

    /**
     * 个人需求
     */
    public Builder demand(DescriptionInfo demand) {
      this.demand = demand;
      return this;
    }

    /**
     * 我想
     */
    public Builder wantTo(List<Skill> wantTo) {
      // Same rule as the other list setters; wantTo is written under tag 23 and shares Skill's
      // adapter with skillList.
      Internal.checkElementsNotNull(wantTo);
      this.wantTo = wantTo;
      return this;
    }

    /**
     * 资料完成度
     */
    public Builder completion(Integer completion) {
      this.completion = completion;
      return this;
    }

    /**
     * 用户申请get的标签
     */
    public Builder tagInfo(List<TagInfo> tagInfo) {
      // Same rule as the other list setters: the list is checked for null entries, kept by
      // reference and copied at build.
      Internal.checkElementsNotNull(tagInfo);
      this.tagInfo = tagInfo;
      return this;
    }

    /**
     * 地区信息
     */
    public Builder nativeLand(Region nativeLand) {
      this.nativeLand = nativeLand;
      return this;
    }

    /**
     * 商务营业执照
     */
    public Builder business(Business business) {
      this.business = business;
      return this;
    }

    /**
     * 信用积分
     */
    public Builder intergrateScore(Integer intergrateScore) {
      this.intergrateScore = intergrateScore;
      return this;
    }

    /**
     * 身份推荐
     */
    public Builder recommendLevel(Integer recommendLevel) {
      this.recommendLevel = recommendLevel;
      return this;
    }

    /**
     * 照片墙信息
     */
    public Builder morePhoto(PhotoBlock morePhoto) {
      this.morePhoto = morePhoto;
      return this;
    }

    /**
     * 自我介绍
     */
    public Builder introduction(SelfIntroduction introduction) {
      this.introduction = introduction;
      return this;
    }

    /**
     * 问答需求
     */
    public Builder question_info(QuestionInfo question_info) {
      this.question_info = question_info;
      return this;
    }

    /**
     * Passes the current field values plus the unknown bytes gathered through addUnknownField or
     * addUnknownFields. Because the constructor copies the lists, the builder can still be edited
     * or built again afterwards without affecting this result.
     */
    @Override
    public ProfileInfo build() {
      return new ProfileInfo(uid, cover, video, height, weight, profession, organization, faceList, signature, skillList, identifyInfo, randID, isIdentify, offShelf, company, school, degree, income, hometown, aboutMe, interest, demand, wantTo, completion, tagInfo, nativeLand, business, intergrateScore, recommendLevel, morePhoto, introduction, question_info, super.buildUnknownFields());
    }
  }
}
