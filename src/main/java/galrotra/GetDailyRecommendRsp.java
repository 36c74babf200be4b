/*
 * Holds a protobuf response carrying a repeated list of ProfileInfo messages, a title, a wording
 * string and an integer placeholder, and converts it to and from the wire format through the Wire
 * runtime. Instances are immutable: Builder collects values, build hands them to the constructor,
 * and newBuilder copies them back out for edits. The nested adapter decodes each field tag into a
 * Builder, writes fields in tag order 1 to 4 followed by any preserved unknown bytes, and reports
 * a size that has to match what encode writes. CREATOR lets the message travel in an Android
 * Parcel using the same adapter.
 */
package galrotra;

import android.os.Parcelable;

import zentevia.ProfileInfo;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;
public final class GetDailyRecommendRsp extends AndroidMessage<GetDailyRecommendRsp, GetDailyRecommendRsp.Builder> {
   /**
    * Shared codec, passed to the superclass by the constructor and to CREATOR in the static block.
    */
   public static final ProtoAdapter<GetDailyRecommendRsp> ADAPTER;

   public static final Parcelable.Creator<GetDailyRecommendRsp> CREATOR;

   /**
    * Defaults for the optional fields; neither the constructor nor build substitutes them, so
    * absent fields stay null.
    */
   public static final String DEFAULT_TITLE = "";

   public static final String DEFAULT_WORDING = "";

   public static final Integer DEFAULT_PLACEHOLDER = Integer.valueOf(0);

   private static final long serialVersionUID = 0L;

   /**
    * Tag 1 is repeated: each occurrence on the wire adds one ProfileInfo, in order.
    */
   @WireField(
      adapter = "zentevia.ProfileInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
   )
   public final List<ProfileInfo> profileInfoList;

   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
   )
   public final String title;

   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
   )
   public final String wording;

   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 4
   )
   public final Integer placeholder;

   static {
      // ADAPTER has to be assigned before CREATOR because newCreator reads it; swapped, CREATOR
      // would receive null.
      ADAPTER = new ProtoAdapter_GetDailyRecommendRsp();
      CREATOR = AndroidMessage.newCreator(ADAPTER);
   }

   /**
    * Convenience form for a message with no unknown fields.
    */
   public GetDailyRecommendRsp(List<ProfileInfo> profileInfoList, String title, String wording, Integer placeholder) {
      this(profileInfoList, title, wording, placeholder, ByteString.EMPTY);
   }

   public GetDailyRecommendRsp(List<ProfileInfo> profileInfoList, String title, String wording, Integer placeholder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Stores an immutable copy, so later changes to the caller's list or to a Builder's list do
      // not show up in this message.
      this.profileInfoList = Internal.immutableCopyOf("profileInfoList", profileInfoList);
      this.title = title;
      this.wording = wording;
      this.placeholder = placeholder;
   }

   public Builder newBuilder() {
      Builder builder = new Builder();
      // Gives the builder its own mutable copy, so adding to builder.profileInfoList leaves this
      // message unchanged.
      builder.profileInfoList = Internal.copyOf("profileInfoList", this.profileInfoList);
      builder.title = this.title;
      builder.wording = this.wording;
      builder.placeholder = this.placeholder;
      // Carries unknown fields across so a rebuilt message encodes them again.
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(other == this) {
         return true;
      } else if(!(other instanceof GetDailyRecommendRsp)) {
         return false;
      } else {
         GetDailyRecommendRsp rsp = (GetDailyRecommendRsp)other;
         // Messages are equal only when the unknown bytes and every field match; Internal.equals
         // compares the nullable scalar fields.
         return !this.unknownFields().equals(rsp.unknownFields()) || !this.profileInfoList.equals(rsp.profileInfoList) || !Internal.equals(this.title, rsp.title) || !Internal.equals(this.wording, rsp.wording) || !Internal.equals(this.placeholder, rsp.placeholder)?false:result;
      }
   }

   public int hashCode() {
      // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
      // message whose hash really is 0 is recomputed on every call.
      int hash = this.hashCode;
      int result;
      if(hash != 0) {
         result = hash;
      } else {
         // Folds each part in with multiplier 37, with a null field counting as 0; e.g. part
         // hashes 1, 2, 0, 0, 3 give (((1*37+2)*37+0)*37+0)*37+3 = 1975470.
         result = ((this.unknownFields().hashCode() * 37 + this.profileInfoList.hashCode()) * 37 + (this.title != null ? this.title.hashCode() : 0)) * 37 + (this.wording != null ? this.wording.hashCode() : 0);
         int placeholderHash = this.placeholder != null ? this.placeholder.hashCode() : 0;
         hash = result * 37 + placeholderHash;
         this.hashCode = hash;
         result = hash;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Each present field is appended with a leading ", "; an empty list and null fields are
      // skipped.
      if(!this.profileInfoList.isEmpty()) {
         builder.append(", profileInfoList=");
         builder.append(this.profileInfoList);
      }

      if(this.title != null) {
         builder.append(", title=");
         builder.append(this.title);
      }

      if(this.wording != null) {
         builder.append(", wording=");
         builder.append(this.wording);
      }

      if(this.placeholder != null) {
         builder.append(", placeholder=");
         builder.append(this.placeholder);
      }

      // Replaces the first two characters, the leading ", ", with the class prefix, so ", title=a"
      // becomes "GetDailyRecommendRsp{title=a}" after the closing brace; with nothing appended,
      // replace only inserts the prefix, giving "GetDailyRecommendRsp{}".
      StringBuilder result = builder.replace(0, 2, "GetDailyRecommendRsp{");
      result.append('}');
      return result.toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetDailyRecommendRsp, Builder> {
      /**
       * Starts as an empty mutable list so decode can append elements to it directly.
       */
      public List<ProfileInfo> profileInfoList = Internal.newMutableList();
      public Integer placeholder;
      public String title;
      public String wording;

      public Builder() {
      }

      public GetDailyRecommendRsp build() {
         // The constructor copies the list, so the builder can still be changed and reused after
         // build.
         return new GetDailyRecommendRsp(this.profileInfoList, this.title, this.wording, this.placeholder, this.buildUnknownFields());
      }

      public Builder placeholder(Integer placeholder) {
         this.placeholder = placeholder;
         return this;
      }

      public Builder profileInfoList(List<ProfileInfo> profileInfoList) {
         // Checks the elements, then stores the caller's list itself rather than a copy, so
         // changes to that list before build affect the result.
         Internal.checkElementsNotNull(profileInfoList);
         this.profileInfoList = profileInfoList;
         return this;
      }

      public Builder title(String title) {
         this.title = title;
         return this;
      }

      public Builder wording(String wording) {
         this.wording = wording;
         return this;
      }
   }

   private static final class ProtoAdapter_GetDailyRecommendRsp extends ProtoAdapter<GetDailyRecommendRsp> {
      ProtoAdapter_GetDailyRecommendRsp() {
         // LENGTH_DELIMITED: when this type is embedded in another message, it is written as a
         // length-prefixed field.
         super(FieldEncoding.LENGTH_DELIMITED, GetDailyRecommendRsp.class);
      }

      public GetDailyRecommendRsp decode(ProtoReader reader) throws IOException {
         GetDailyRecommendRsp.Builder builder = new GetDailyRecommendRsp.Builder();
         // The token from beginMessage has to be handed back to endMessage once nextTag signals
         // the end with -1.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               // Repeated field: every tag-1 entry appends, so the list keeps wire order.
               builder.profileInfoList.add(ProfileInfo.ADAPTER.decode(reader));
               break;
            case 2:
               // For the single-valued fields, a later occurrence of the same tag overwrites an
               // earlier one.
               builder.title(ProtoAdapter.STRING.decode(reader));
               break;
            case 3:
               builder.wording(ProtoAdapter.STRING.decode(reader));
               break;
            case 4:
               builder.placeholder(ProtoAdapter.INT32.decode(reader));
               break;
            default:
               // Unrecognized tags are read raw with their own encoding and kept, so encode can
               // write them back unchanged.
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      public void encode(ProtoWriter writer, GetDailyRecommendRsp rsp) throws IOException {
         // Fields are written in tag order, and the preserved unknown bytes go last.
         ProfileInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, rsp.profileInfoList);
         ProtoAdapter<String> titleAdapter = ProtoAdapter.STRING;
         // tag holds field number 2 for title and is then reused as 3 for wording.
         byte tag = 2;
         titleAdapter.encodeWithTag(writer, tag, rsp.title);
         ProtoAdapter<String> wordingAdapter = ProtoAdapter.STRING;
         tag = 3;
         wordingAdapter.encodeWithTag(writer, tag, rsp.wording);
         ProtoAdapter.INT32.encodeWithTag(writer, 4, rsp.placeholder);
         writer.writeBytes(rsp.unknownFields());
      }

      public int encodedSize(GetDailyRecommendRsp rsp) {
         // Has to add up the same pieces that encode writes, or a length prefix computed from it
         // would not match the bytes written.
         int listSize = ProfileInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, rsp.profileInfoList);
         ProtoAdapter<String> titleAdapter = ProtoAdapter.STRING;
         byte tag = 2;
         int titleSize = titleAdapter.encodedSizeWithTag(tag, rsp.title);
         ProtoAdapter<String> wordingAdapter = ProtoAdapter.STRING;
         tag = 3;
         return listSize + titleSize + wordingAdapter.encodedSizeWithTag(tag, rsp.wording) + ProtoAdapter.INT32.encodedSizeWithTag(4, rsp.placeholder) + rsp.unknownFields().size();
      }

      public GetDailyRecommendRsp redact(GetDailyRecommendRsp rsp) {
         GetDailyRecommendRsp.Builder builder = rsp.newBuilder();
         // Redaction keeps title, wording and placeholder, redacts each ProfileInfo through its
         // own adapter, and drops unknown fields.
         Internal.redactElements(builder.profileInfoList, ProfileInfo.ADAPTER);
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
