/*
 * Models a request message that declares no fields of its own, so its only content is whatever
 * unknown fields arrive on the wire. The adapter's decode stores every tag as an unknown field,
 * encode writes those bytes back unchanged, and equality, hashing and Builder round trips all rest
 * on that one byte string.
 */
package galrotra;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;
public final class GetHidingStatusReq extends AndroidMessage<GetHidingStatusReq, GetHidingStatusReq.Builder> {
   public static final ProtoAdapter<GetHidingStatusReq> ADAPTER;

   public static final Parcelable.Creator<GetHidingStatusReq> CREATOR;

   private static final long serialVersionUID = 0L;

   static {
      ADAPTER = new ProtoAdapter_GetHidingStatusReq();
      CREATOR = AndroidMessage.newCreator(ADAPTER);
   }

   /**
    * An empty request, with no fields and no unknown bytes.
    */
   public GetHidingStatusReq() {
      this(ByteString.EMPTY);
   }

   public GetHidingStatusReq(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
   }

   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      boolean result;
      if(other instanceof GetHidingStatusReq) {
         // Equality depends only on the unknown bytes, the same value hashCode uses, so equal
         // requests always hash alike; null fails the instanceof test.
         result = this.unknownFields().equals(((GetHidingStatusReq) other).unknownFields());
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      return this.unknownFields().hashCode();
   }

   public String toString() {
      // The buffer starts empty, so replace only inserts the prefix and the result is always
      // "GetHidingStatusReq{}"; unknown fields are never shown.
      StringBuilder builder = (new StringBuilder()).replace(0, 2, "GetHidingStatusReq{");
      builder.append('}');
      return builder.toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetHidingStatusReq, Builder> {
      public Builder() {
      }

      public GetHidingStatusReq build() {
         return new GetHidingStatusReq(this.buildUnknownFields());
      }
   }

   private static final class ProtoAdapter_GetHidingStatusReq extends ProtoAdapter<GetHidingStatusReq> {
      ProtoAdapter_GetHidingStatusReq() {
         super(FieldEncoding.LENGTH_DELIMITED, GetHidingStatusReq.class);
      }

      public GetHidingStatusReq decode(ProtoReader reader) throws IOException {
         GetHidingStatusReq.Builder builder = new GetHidingStatusReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // With no declared fields, every tag goes through this path and is kept raw under its
            // own encoding.
            FieldEncoding encoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
         }
      }

      public void encode(ProtoWriter writer, GetHidingStatusReq req) throws IOException {
         writer.writeBytes(req.unknownFields());
      }

      public int encodedSize(GetHidingStatusReq req) {
         // The size is exactly the unknown bytes, matching what encode writes.
         return req.unknownFields().size();
      }

      public GetHidingStatusReq redact(GetHidingStatusReq req) {
         GetHidingStatusReq.Builder builder = req.newBuilder();
         // Clearing the unknown fields removes all content, so the redacted request carries
         // nothing.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
