/*
 * Immutable protobuf message holding an IdType and a string id at tags 1 and 2. ADAPTER decodes
 * bytes through a Builder and encodes the fields in tag order, followed by any unknown fields.
 * CREATOR reuses ADAPTER so the message can travel as an Android Parcelable. newBuilder and
 * Builder.build copy values both ways and carry unknown fields along, so those fields survive a
 * decode, edit and encode round trip.
 */
package teldalia;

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

import okio.ByteString;
public final class GetUrlByIdReq extends AndroidMessage<GetUrlByIdReq, GetUrlByIdReq.Builder> {
	public static final ProtoAdapter<GetUrlByIdReq> ADAPTER = new ProtoAdapter_GetUrlByIdReq();

	public static final Parcelable.Creator<GetUrlByIdReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

	private static final long serialVersionUID = 0L;

	/**
	 * Neither default is applied by the constructor or the Builder, so a field whose tag is absent
	 * stays null.
	 */
	public static final IdType DEFAULT_TYPE = IdType.UnkownType;

	public static final String DEFAULT_ID = "";

	@WireField(
			tag = 1,
			adapter = "teldalia.IdType#ADAPTER"
	)
	public final IdType type;

	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String id;

	public GetUrlByIdReq(IdType type, String id) {
		this(type, id, ByteString.EMPTY);
	}

	public GetUrlByIdReq(IdType type, String id, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.type = type;
		this.id = id;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof GetUrlByIdReq)) return false;
		GetUrlByIdReq o = (GetUrlByIdReq)other;
		// Unknown fields take part in equality. Two messages with the same type and id but
		// different unrecognised tags are therefore not equal.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(type, o.type)
				&& Internal.equals(id, o.id);
	}

	@Override
	public int hashCode() {
		// The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
		// a hash that really is 0 is recomputed on every call.
		int result = hashCode;
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (type != null ? type.hashCode() : 0);
			result = result * 37 + (id != null ? id.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (type != null) builder.append(", type=").append(type);
		if (id != null) builder.append(", id=").append(id);
		// Each present field is prefixed with ", " and the first two characters are then replaced
		// by the class name. For example, type=Video and id "a1" give "GetUrlByIdReq{type=Video,
		// id=a1}"; with both null the result is "GetUrlByIdReq{}".
		return builder.replace(0, 2, "GetUrlByIdReq{").append('}').toString();
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.type = type;
		builder.id = id;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	private static final class ProtoAdapter_GetUrlByIdReq extends ProtoAdapter<GetUrlByIdReq> {
		public ProtoAdapter_GetUrlByIdReq() {
			super(FieldEncoding.LENGTH_DELIMITED, GetUrlByIdReq.class);
		}

		@Override
		public GetUrlByIdReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// nextTag returns -1 at the end of this message, which ends the loop.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					case 1: {
						try {
							builder.type(IdType.ADAPTER.decode(reader));
						} catch (EnumConstantNotFoundException e) {
							builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
						}
						break;
					}
					case 2: builder.id(ProtoAdapter.STRING.decode(reader)); break;
					default: {
						// Unrecognised tags are read raw according to their wire encoding and
						// stored, not skipped.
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
		public void encode(ProtoWriter writer, GetUrlByIdReq value) throws IOException {
			IdType.ADAPTER.encodeWithTag(writer, 1, value.type);
			ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id);
			// Unknown fields are appended after the known tags, and null fields add no bytes.
			// encodedSize must stay in step by summing the same three parts.
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(GetUrlByIdReq value) {
			return IdType.ADAPTER.encodedSizeWithTag(1, value.type)
					+ ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
					+ value.unknownFields().size();
		}

		@Override
		public GetUrlByIdReq redact(GetUrlByIdReq value) {
			// Redaction only strips unknown fields; type and id are kept.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends Message.Builder<GetUrlByIdReq, Builder> {
		public IdType type;

		public String id;

		public Builder id(String id) {
			this.id = id;
			return this;
		}

		public Builder type(IdType type) {
			this.type = type;
			return this;
		}

		@Override
		public GetUrlByIdReq build() {
			return new GetUrlByIdReq(type, id, super.buildUnknownFields());
		}
	}
}
