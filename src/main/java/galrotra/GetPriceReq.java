/*
 * Models a request message with no declared fields, so its entire content is any unknown fields
 * read from the wire. Decoding files every tag under unknown fields, encoding writes those bytes
 * back verbatim, and equals, hashCode and newBuilder all work from that same byte string, so a
 * received request encodes again unchanged.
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
public final class GetPriceReq extends AndroidMessage<GetPriceReq, GetPriceReq.Builder> {
   public static final ProtoAdapter<GetPriceReq> ADAPTER;

   public static final Parcelable.Creator<GetPriceReq> CREATOR;

   private static final long serialVersionUID = 0L;

   static {
      ADAPTER = new ProtoAdapter_GetPriceReq();
      // ADAPTER is assigned first because newCreator reads it.
      CREATOR = AndroidMessage.newCreator(ADAPTER);
   }

   public GetPriceReq() {
      this(ByteString.EMPTY);
   }

   public GetPriceReq(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
   }

   public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      boolean result;
      // No identity shortcut is needed: the only state is the unknown bytes, and null fails the
      // instanceof test.
      if(other instanceof GetPriceReq) {
         result = this.unknownFields().equals(((GetPriceReq) other).unknownFields());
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
      // "GetPriceReq{}".
      StringBuilder builder = (new StringBuilder()).replace(0, 2, "GetPriceReq{");
      builder.append('}');
      return builder.toString();
   }

   public static final class Builder extends com.squareup.wire.Message.Builder<GetPriceReq, Builder> {
      public Builder() {
      }

      public GetPriceReq build() {
         // Carries only the unknown fields gathered by decode or newBuilder.
         return new GetPriceReq(this.buildUnknownFields());
      }
   }

   private static final class ProtoAdapter_GetPriceReq extends ProtoAdapter<GetPriceReq> {
      ProtoAdapter_GetPriceReq() {
         super(FieldEncoding.LENGTH_DELIMITED, GetPriceReq.class);
      }

      public GetPriceReq decode(ProtoReader reader) throws IOException {
         GetPriceReq.Builder builder = new GetPriceReq.Builder();
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            // Each field is read raw by its wire encoding and kept, whatever its tag.
            FieldEncoding encoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
         }
      }

      public void encode(ProtoWriter writer, GetPriceReq req) throws IOException {
         writer.writeBytes(req.unknownFields());
      }

      public int encodedSize(GetPriceReq req) {
         // Matches encode exactly, since only the unknown bytes are written.
         return req.unknownFields().size();
      }

      public GetPriceReq redact(GetPriceReq req) {
         GetPriceReq.Builder builder = req.newBuilder();
         // Dropping the unknown fields removes all content, so the redacted copy is empty.
         builder.clearUnknownFields();
         return builder.build();
      }
   }
}
