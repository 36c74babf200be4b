/*
 * Defines a request message that holds only a group id, with Wire protobuf encoding and Android
 * Parcelable support. The adapter writes gid as field 1. It decodes by reading tags into a Builder
 * and keeps unknown tags as raw bytes, which encode writes back after gid. Instances are
 * immutable; newBuilder copies gid and the unknown fields into a fresh Builder for changes.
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

import okio.ByteString;

public final class IsSatisfyGroupConditionReq extends AndroidMessage<IsSatisfyGroupConditionReq, IsSatisfyGroupConditionReq.Builder> {
	public static final ProtoAdapter<IsSatisfyGroupConditionReq> ADAPTER = new ProtoAdapter_IsSatisfyGroupConditionReq();

	public static final Parcelable.Creator<IsSatisfyGroupConditionReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_GID = "";

	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String gid;

	public IsSatisfyGroupConditionReq(String gid) {
		// Starts without unknown fields, as for a message built locally.
		this(gid, ByteString.EMPTY);
	}

	public IsSatisfyGroupConditionReq(String gid, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.gid = gid;
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.gid = gid;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof IsSatisfyGroupConditionReq)) return false;
		IsSatisfyGroupConditionReq o = (IsSatisfyGroupConditionReq) other;
		// Unknown fields count toward equality, so messages with the same gid but different extra
		// bytes are not equal.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(gid, o.gid);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Uses the inherited hashCode field as a cache, with 0 meaning unset; a null gid
		// contributes 0.
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (gid != null ? gid.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (gid != null) builder.append(", gid=").append(gid);
		// With gid "g1", the buffer ", gid=g1" becomes "IsSatisfyGroupConditionReq{gid=g1}". A
		// null gid leaves the buffer empty, and the result is "IsSatisfyGroupConditionReq{}".
		return builder.replace(0, 2, "IsSatisfyGroupConditionReq{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<IsSatisfyGroupConditionReq, Builder> {
		public String gid;

		public Builder() {
		}

		public Builder gid(String gid) {
			this.gid = gid;
			return this;
		}

		@Override
		public IsSatisfyGroupConditionReq build() {
			return new IsSatisfyGroupConditionReq(gid, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_IsSatisfyGroupConditionReq extends ProtoAdapter<IsSatisfyGroupConditionReq> {
		public ProtoAdapter_IsSatisfyGroupConditionReq() {
			super(FieldEncoding.LENGTH_DELIMITED, IsSatisfyGroupConditionReq.class);
		}

		@Override
		public int encodedSize(IsSatisfyGroupConditionReq value) {
			// A null gid adds nothing here because encodeWithTag also writes nothing for it; the
			// sum must match encode exactly.
			return ProtoAdapter.STRING.encodedSizeWithTag(1, value.gid)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, IsSatisfyGroupConditionReq value) throws IOException {
			ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gid);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public IsSatisfyGroupConditionReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Reads until nextTag returns -1 at the end of this message; if gid appears more than
			// once, the last value wins.
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
				case 1: builder.gid(ProtoAdapter.STRING.decode(reader)); break;
				default: {
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					// Unrecognized tags are decoded with the raw adapter for their wire type and
					// stored, so re-encoding keeps them.
					Object value = fieldEncoding.rawProtoAdapter().decode(reader);
					builder.addUnknownField(tag, fieldEncoding, value);
				}
				}
			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public IsSatisfyGroupConditionReq redact(IsSatisfyGroupConditionReq value) {
			Builder builder = value.newBuilder();
			// gid is not marked redacted, so redaction only strips unknown fields.
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
