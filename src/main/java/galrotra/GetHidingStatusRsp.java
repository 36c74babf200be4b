/*
 * Represents a response holding one optional HidingStatus enum value at tag 1, converted to and
 * from protobuf bytes by its Wire adapter and to Parcels by CREATOR. Values pass through Builder
 * into the immutable message and back out through newBuilder. Decoding keeps unknown tags as
 * unknown fields, along with enum numbers that HidingStatus does not define, so encoding writes
 * them back out instead of losing them.
 */
package galrotra;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;
public final class GetHidingStatusRsp extends AndroidMessage<GetHidingStatusRsp, GetHidingStatusRsp.Builder> {
   public static final ProtoAdapter<GetHidingStatusRsp> ADAPTER;

   public static final Parcelable.Creator<GetHidingStatusRsp> CREATOR;

   /**
    * Set to AllVisible in the static block; neither the constructor nor build applies it, so a
    * message without tag 1 has a null hidingStatus.
    */
   public static final HidingStatus DEFAULT_HIDINGSTATUS;

   private static final long serialVersionUID = 0L;

   @WireField(
      adapter = "galrotra.HidingStatus#ADAPTER",
      tag = 1
   )
   public final HidingStatus hidingStatus;

   static {
      // ADAPTER comes first because newCreator reads it.
      ADAPTER = new ProtoAdapter_GetHidingStatusRsp();
      CREATOR = AndroidMessage.newCreator(ADAPTER);
      DEFAULT_HIDINGSTATUS = HidingStatus.AllVisible;
   }

   public GetHidingStatusRsp(HidingStatus hidingStatus) {
      this(hidingStatus, ByteString.EMPTY);
   }

   public GetHidingStatusRsp(HidingStatus hidingStatus, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.hidingStatus = hidingStatus;
   }

   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.hidingStatus = this.hidingStatus;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      boolean result = true;
      if(other == this) {
         return true;
      } else if(!(other instanceof GetHidingStatusRsp)) {
         return false;
      } else {
         GetHidingStatusRsp rsp = (GetHidingStatusRsp)other;
         // Equal only when the unknown bytes and hidingStatus match; Internal.equals handles null
         // statuses.
         return !this.unknownFields().equals(rsp.unknownFields()) || !Internal.equals(this.hidingStatus, rsp.hidingStatus)?false:result;
      }
   }

   public int hashCode() {
      // Cached in the inherited hashCode field, where 0 means not computed; e.g. an unknown-field
      // hash of 2 and a status hash of 5 give 2*37+5 = 79, which is stored for later calls.
      int hash = this.hashCode;
      int result;
      if(hash != 0) {
         result = hash;
      } else {
         hash = this.unknownFields().hashCode() * 37;
         HidingStatus status = this.hidingStatus;
         int statusHash;
         if(status != null) {
            statusHash = status.hashCode();
         } else {
            statusHash = 0;
         }

         result = hash + statusHash;
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.hidingStatus != null) {
         builder.append(", hidingStatus=");
         builder.append(this.hidingStatus);
      }

      // If a status was appended, the prefix replaces its leading ", "; with no status the result
      // is "GetHidingStatusRsp{}".
      StringBuilder result = builder.replace(0, 2, "GetHidingStatusRsp{");
      result.append('}');
      return result.toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetHidingStatusRsp, Builder> {
      public HidingStatus hidingStatus;

      public Builder() {
      }

      public GetHidingStatusRsp build() {
         return new GetHidingStatusRsp(this.hidingStatus, this.buildUnknownFields());
      }

      public Builder hidingStatus(HidingStatus hidingStatus) {
         this.hidingStatus = hidingStatus;
         return this;
      }
   }

   private static final class ProtoAdapter_GetHidingStatusRsp extends ProtoAdapter<GetHidingStatusRsp> {
      ProtoAdapter_GetHidingStatusRsp() {
         super(FieldEncoding.LENGTH_DELIMITED, GetHidingStatusRsp.class);
      }

      public GetHidingStatusRsp decode(ProtoReader reader) throws IOException {
         GetHidingStatusRsp.Builder builder = new GetHidingStatusRsp.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // Tags other than 1 are stored raw under their own encoding so they can be encoded
            // again.
            if(tag != 1) {
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            } else {
               try {
                  // If tag 1 repeats, the last known value wins; an undefined number goes to the
                  // catch and leaves any earlier value in place.
                  builder.hidingStatus(HidingStatus.ADAPTER.decode(reader));
               } catch (EnumConstantNotFoundException e) {
                  // Unknown enum values are kept as unknown varint fields
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
               }
            }
         }
      }

      public void encode(ProtoWriter writer, GetHidingStatusRsp rsp) throws IOException {
         // The status is written first, then the preserved unknown bytes, which can include an
         // unrecognized status number written again under tag 1.
         HidingStatus.ADAPTER.encodeWithTag(writer, 1, rsp.hidingStatus);
         writer.writeBytes(rsp.unknownFields());
      }

      public int encodedSize(GetHidingStatusRsp rsp) {
         // Mirrors encode piece by piece so a length prefix matches the bytes written.
         return HidingStatus.ADAPTER.encodedSizeWithTag(1, rsp.hidingStatus) + rsp.unknownFields().size();
      }

      public GetHidingStatusRsp redact(GetHidingStatusRsp rsp) {
         GetHidingStatusRsp.Builder builder = rsp.newBuilder();
         // hidingStatus is kept; only the unknown fields are removed, including any unrecognized
         // status value.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
