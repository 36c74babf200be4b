/*
 * Defines the request message that carries one group id and a list of user ids, with Wire protobuf
 * encoding and Android Parcelable support. Instances are immutable: changes go through a Builder,
 * either new or from newBuilder, and build() makes a new message. The nested adapter writes gid as
 * field 1 and each uid as a repeated field 2. On decode it fills a Builder tag by tag and keeps
 * unrecognized fields as unknown bytes, so a re-encode writes them back. CREATOR parcels through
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

import okio.ByteString;

public final class InviteIntoGroupReq extends AndroidMessage<InviteIntoGroupReq, InviteIntoGroupReq.Builder> {
	public static final ProtoAdapter<InviteIntoGroupReq> ADAPTER = new ProtoAdapter_InviteIntoGroupReq();

	public static final Parcelable.Creator<InviteIntoGroupReq> CREATOR = AndroidMessage.newCreator(ADAPTER);

	private static final long serialVersionUID = 0L;

	public static final String DEFAULT_GID = "";

	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#STRING"
	)
	public final String gid;

	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			label = WireField.Label.REPEATED
	)
	public final List<String> uids;

	public InviteIntoGroupReq(String gid, List<String> uids) {
		// Starts with no unknown fields, the usual case for a message built locally rather than
		// decoded.
		this(gid, uids, ByteString.EMPTY);
	}

	public InviteIntoGroupReq(String gid, List<String> uids, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.gid = gid;
		// Stored through Wire's immutableCopyOf as a read-only list; edits go through newBuilder,
		// which takes a mutable copy.
		this.uids = Internal.immutableCopyOf("uids", uids);
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.gid = gid;
		builder.uids = Internal.copyOf("uids", uids);
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof InviteIntoGroupReq)) return false;
		InviteIntoGroupReq o = (InviteIntoGroupReq) other;
		// Unknown fields take part in equality, so two messages with the same gid and uids but
		// different unrecognized bytes are not equal.
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(gid, o.gid)
				&& uids.equals(o.uids);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
		// a message whose real hash is 0 recomputes it on every call.
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + (gid != null ? gid.hashCode() : 0);
			result = result * 37 + uids.hashCode();
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (gid != null) builder.append(", gid=").append(gid);
		if (!uids.isEmpty()) builder.append(", uids=").append(uids);
		// Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first
		// separator for the class name. For gid "g1" and no uids, ", gid=g1" becomes
		// "InviteIntoGroupReq{gid=g1}". With nothing present, the empty buffer yields
		// "InviteIntoGroupReq{}".
		return builder.replace(0, 2, "InviteIntoGroupReq{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<InviteIntoGroupReq, Builder> {
		public String gid;

		public List<String> uids;

		public Builder() {
			uids = Internal.newMutableList();
		}

		public Builder gid(String gid) {
			this.gid = gid;
			return this;
		}

		public Builder uids(List<String> uids) {
			// Rejects a list that holds null but keeps the caller's list itself, so later changes
			// to it before build() show up in the built message.
			Internal.checkElementsNotNull(uids);
			this.uids = uids;
			return this;
		}

		@Override
		public InviteIntoGroupReq build() {
			return new InviteIntoGroupReq(gid, uids, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_InviteIntoGroupReq extends ProtoAdapter<InviteIntoGroupReq> {
		public ProtoAdapter_InviteIntoGroupReq() {
			super(FieldEncoding.LENGTH_DELIMITED, InviteIntoGroupReq.class);
		}

		@Override
		public int encodedSize(InviteIntoGroupReq value) {
			// Must add up to exactly what encode writes: field 1, each element of field 2, then
			// the raw unknown bytes.
			return ProtoAdapter.STRING.encodedSizeWithTag(1, value.gid)
					+ ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.uids)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, InviteIntoGroupReq value) throws IOException {
			ProtoAdapter.STRING.encodeWithTag(writer, 1, value.gid);
			ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.uids);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public InviteIntoGroupReq decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// nextTag returns -1 at the end of this message's bytes; a repeated gid tag overwrites
			// the earlier value, so the last one wins.
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
				case 1: builder.gid(ProtoAdapter.STRING.decode(reader)); break;
				// Each occurrence of tag 2 appends one uid in wire order; for tags 2, 1, 2 the
				// list ends up holding two uids.
				case 2: builder.uids.add(ProtoAdapter.STRING.decode(reader)); break;
				default: {
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					// Unrecognized tags are read with the raw adapter for their wire type and
					// kept, so re-encoding writes them back.
					Object value = fieldEncoding.rawProtoAdapter().decode(reader);
					builder.addUnknownField(tag, fieldEncoding, value);
				}
				}
			}
			reader.endMessage(token);
			return builder.build();
		}

		@Override
		public InviteIntoGroupReq redact(InviteIntoGroupReq value) {
			Builder builder = value.newBuilder();
			// No field is marked redacted, so redaction only drops unknown fields.
			builder.clearUnknownFields();
			return builder.build();
		}
	}
}
