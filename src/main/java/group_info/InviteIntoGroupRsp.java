/*
 * Defines the response to the invite request: a repeated list of per-user result items, each
 * pairing a user id with a result code. The outer message, the nested item message and the
 * result-code enum each have their own Wire adapter. The outer adapter hands every element of
 * field 1 to the item adapter, which hands field 2 to the enum adapter. Decoding builds through
 * Builders and keeps anything it cannot map as unknown fields, including result-code numbers
 * outside the enum, so they survive a re-encode. Messages are immutable and parcel through their
 * adapters.
 */
package group_info;

import android.os.Parcelable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class InviteIntoGroupRsp extends AndroidMessage<InviteIntoGroupRsp, InviteIntoGroupRsp.Builder> {
	public static final ProtoAdapter<InviteIntoGroupRsp> ADAPTER = new ProtoAdapter_InviteIntoGroupRsp();

	public static final Parcelable.Creator<InviteIntoGroupRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

	private static final long serialVersionUID = 0L;

	@WireField(
			tag = 1,
			adapter = "group_info.InviteIntoGroupRsp$InviteIntoGroupResultItem#ADAPTER",
			label = WireField.Label.REPEATED
	)
	public final List<InviteIntoGroupResultItem> results;

	public InviteIntoGroupRsp(List<InviteIntoGroupResultItem> results) {
		this(results, ByteString.EMPTY);
	}

	public InviteIntoGroupRsp(List<InviteIntoGroupResultItem> results, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// Held as a read-only list; edits go through newBuilder, which takes a mutable copy.
		this.results = Internal.immutableCopyOf("results", results);
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.results = Internal.copyOf("results", results);
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof InviteIntoGroupRsp)) return false;
		InviteIntoGroupRsp o = (InviteIntoGroupRsp) other;
		// Unknown fields count toward equality; results compare element by element using the
		// items' own equals.
		return unknownFields().equals(o.unknownFields())
				&& results.equals(o.results);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// Cached in the inherited hashCode field, where 0 means not computed yet, so a true hash
		// of 0 is recomputed on each call.
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + results.hashCode();
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (!results.isEmpty()) builder.append(", results=").append(results);
		// With an empty result list the buffer stays empty, and replace(0, 2, ...) still works on
		// it, giving "InviteIntoGroupRsp{}".
		return builder.replace(0, 2, "InviteIntoGroupRsp{").append('}').toString();
	}

	public static final class Builder extends Message.Builder<InviteIntoGroupRsp, Builder> {
		public List<InviteIntoGroupResultItem> results;

		public Builder() {
			results = Internal.newMutableList();
		}

		public Builder results(List<InviteIntoGroupResultItem> results) {
			// Throws on a null element but keeps the caller's list, so later edits to that list
			// before build() reach the message.
			Internal.checkElementsNotNull(results);
			this.results = results;
			return this;
		}

		@Override
		public InviteIntoGroupRsp build() {
			return new InviteIntoGroupRsp(results, super.buildUnknownFields());
		}
	}

	private static final class ProtoAdapter_InviteIntoGroupRsp extends ProtoAdapter<InviteIntoGroupRsp> {
		public ProtoAdapter_InviteIntoGroupRsp() {
			super(FieldEncoding.LENGTH_DELIMITED, InviteIntoGroupRsp.class);
		}

		@Override
		public int encodedSize(InviteIntoGroupRsp value) {
			// Sums the size of each item, with its tag and length prefix, plus the unknown bytes;
			// it has to match encode exactly.
			return InviteIntoGroupRsp.InviteIntoGroupResultItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results)
					+ value.unknownFields().size();
		}

		@Override
		public void encode(ProtoWriter writer, InviteIntoGroupRsp value) throws IOException {
			InviteIntoGroupRsp.InviteIntoGroupResultItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public InviteIntoGroupRsp decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1; ) {
				switch (tag) {
				// Each tag-1 occurrence decodes one nested item from its length-delimited bytes
				// and appends it, so items stay in wire order.
				case 1: builder.results.add(InviteIntoGroupRsp.InviteIntoGroupResultItem.ADAPTER.decode(reader)); break;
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

		@Override
		public InviteIntoGroupRsp redact(InviteIntoGroupRsp value) {
			Builder builder = value.newBuilder();
			// Redacts every item through the item adapter, then drops this message's unknown
			// fields. No field is marked redacted, so the net effect is that unknown fields are
			// stripped at both levels.
			Internal.redactElements(builder.results, InviteIntoGroupRsp.InviteIntoGroupResultItem.ADAPTER);
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	/**
	 * Result codes travel as varints on the wire; getValue gives the number written, and fromValue
	 * maps it back.
	 */
	public enum InviteIntoGroupResultCode implements WireEnum {
		Success(0),

		Fail(1),

		ExistInGroup(2),

		UserNotExist(3);

		public static final ProtoAdapter<InviteIntoGroupResultCode> ADAPTER = new ProtoAdapter_InviteIntoGroupResultCode();

		private final int value;

		InviteIntoGroupResultCode(int value) {
			this.value = value;
		}

		@Override
		public int getValue() {
			return value;
		}

		/**
		 * Returns null for any number other than 0 to 3; the enum adapter turns that null into
		 * EnumConstantNotFoundException, which the item decoder catches.
		 */
		public static InviteIntoGroupResultCode fromValue(int value) {
			switch (value) {
			case 0: return Success;
			case 1: return Fail;
			case 2: return ExistInGroup;
			case 3: return UserNotExist;
			default: return null;
			}
		}

		private static final class ProtoAdapter_InviteIntoGroupResultCode extends EnumAdapter<InviteIntoGroupResultCode> {
			ProtoAdapter_InviteIntoGroupResultCode() {
				super(InviteIntoGroupResultCode.class);
			}

			@Override
			protected InviteIntoGroupResultCode fromValue(int value) {
				return InviteIntoGroupResultCode.fromValue(value);
			}
		}
	}

	/**
	 * One user's outcome, with uid as field 1 and resultCode as field 2; either may be null when
	 * absent from the input.
	 */
	public static final class InviteIntoGroupResultItem extends AndroidMessage<InviteIntoGroupResultItem, InviteIntoGroupResultItem.Builder> {
		public static final ProtoAdapter<InviteIntoGroupResultItem> ADAPTER = new ProtoAdapter_InviteIntoGroupResultItem();

		public static final Parcelable.Creator<InviteIntoGroupResultItem> CREATOR = AndroidMessage.newCreator(ADAPTER);

		private static final long serialVersionUID = 0L;

		public static final String DEFAULT_UID = "";

		/**
		 * build() does not apply this default, so an item decoded without field 2 has a null
		 * resultCode.
		 */
		public static final InviteIntoGroupRsp.InviteIntoGroupResultCode DEFAULT_RESULTCODE = InviteIntoGroupRsp.InviteIntoGroupResultCode.Success;

		@WireField(
				tag = 1,
				adapter = "com.squareup.wire.ProtoAdapter#STRING"
		)
		public final String uid;

		@WireField(
				tag = 2,
				adapter = "group_info.InviteIntoGroupRsp$InviteIntoGroupResultCode#ADAPTER"
		)
		public final InviteIntoGroupRsp.InviteIntoGroupResultCode resultCode;

		public InviteIntoGroupResultItem(String uid, InviteIntoGroupRsp.InviteIntoGroupResultCode resultCode) {
			this(uid, resultCode, ByteString.EMPTY);
		}

		public InviteIntoGroupResultItem(String uid, InviteIntoGroupRsp.InviteIntoGroupResultCode resultCode, ByteString unknownFields) {
			super(ADAPTER, unknownFields);
			this.uid = uid;
			this.resultCode = resultCode;
		}

		@Override
		public Builder newBuilder() {
			Builder builder = new Builder();
			builder.uid = uid;
			builder.resultCode = resultCode;
			builder.addUnknownFields(unknownFields());
			return builder;
		}

		@Override
		public boolean equals(Object other) {
			if (other == this) return true;
			if (!(other instanceof InviteIntoGroupResultItem)) return false;
			InviteIntoGroupResultItem o = (InviteIntoGroupResultItem) other;
			// Both fields compare null-safely through Internal.equals, and unknown fields also
			// count.
			return unknownFields().equals(o.unknownFields())
					&& Internal.equals(uid, o.uid)
					&& Internal.equals(resultCode, o.resultCode);
		}

		@Override
		public int hashCode() {
			int result = hashCode;
			if (result == 0) {
				result = unknownFields().hashCode();
				result = result * 37 + (uid != null ? uid.hashCode() : 0);
				result = result * 37 + (resultCode != null ? resultCode.hashCode() : 0);
				hashCode = result;
			}
			return result;
		}

		@Override
		public String toString() {
			StringBuilder builder = new StringBuilder();
			if (uid != null) builder.append(", uid=").append(uid);
			if (resultCode != null) builder.append(", resultCode=").append(resultCode);
			// For uid "u1" and code ExistInGroup this gives "InviteIntoGroupResultItem{uid=u1,
			// resultCode=ExistInGroup}"; null fields are left out.
			return builder.replace(0, 2, "InviteIntoGroupResultItem{").append('}').toString();
		}

		public static final class Builder extends Message.Builder<InviteIntoGroupRsp.InviteIntoGroupResultItem, InviteIntoGroupRsp.InviteIntoGroupResultItem.Builder> {
			public String uid;

			public InviteIntoGroupRsp.InviteIntoGroupResultCode resultCode;

			public Builder uid(String uid) {
				this.uid = uid;
				return this;
			}

			public Builder resultCode(InviteIntoGroupRsp.InviteIntoGroupResultCode resultCode) {
				this.resultCode = resultCode;
				return this;
			}

			@Override
			public InviteIntoGroupRsp.InviteIntoGroupResultItem build() {
				return new InviteIntoGroupRsp.InviteIntoGroupResultItem(uid, resultCode, super.buildUnknownFields());
			}
		}

		private static final class ProtoAdapter_InviteIntoGroupResultItem extends ProtoAdapter<InviteIntoGroupRsp.InviteIntoGroupResultItem> {
			public ProtoAdapter_InviteIntoGroupResultItem() {
				super(FieldEncoding.LENGTH_DELIMITED, InviteIntoGroupRsp.InviteIntoGroupResultItem.class);
			}

			@Override
			public int encodedSize(InviteIntoGroupRsp.InviteIntoGroupResultItem value) {
				// Null fields add nothing to the size, matching encode, which writes nothing for
				// them.
				return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
						+ InviteIntoGroupRsp.InviteIntoGroupResultCode.ADAPTER.encodedSizeWithTag(2, value.resultCode)
						+ value.unknownFields().size();
			}

			@Override
			public void encode(ProtoWriter writer, InviteIntoGroupRsp.InviteIntoGroupResultItem value) throws IOException {
				ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
				InviteIntoGroupRsp.InviteIntoGroupResultCode.ADAPTER.encodeWithTag(writer, 2, value.resultCode);
				writer.writeBytes(value.unknownFields());
			}

			@Override
			public InviteIntoGroupRsp.InviteIntoGroupResultItem decode(ProtoReader reader) throws IOException {
				Builder builder = new Builder();
				long token = reader.beginMessage();
				for (int tag; (tag = reader.nextTag()) != -1; ) {
					switch (tag) {
					case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
					case 2: {
						try {
							// A number the enum cannot map makes the adapter throw instead of
							// returning a value.
							builder.resultCode(InviteIntoGroupRsp.InviteIntoGroupResultCode.ADAPTER.decode(reader));
						} catch (ProtoAdapter.EnumConstantNotFoundException e) {
							// The raw number is kept as an unknown varint under tag 2, so
							// resultCode stays null but re-encoding writes the original value
							// back. For example, a code of 7 ends up in unknownFields, not in
							// resultCode.
							builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
						}
						break;
					}
					default: {
						FieldEncoding fieldEncoding = reader.peekFieldEncoding();
						// Other tags are kept raw under their own wire type, so nothing is lost on
						// re-encode.
						Object value = fieldEncoding.rawProtoAdapter().decode(reader);
						builder.addUnknownField(tag, fieldEncoding, value);
					}
					}
				}
				reader.endMessage(token);
				return builder.build();
			}

			@Override
			public InviteIntoGroupRsp.InviteIntoGroupResultItem redact(InviteIntoGroupRsp.InviteIntoGroupResultItem value) {
				Builder builder = value.newBuilder();
				// Clearing unknown fields also removes any unmapped result code that decode kept
				// there.
				builder.clearUnknownFields();
				return builder.build();
			}
		}
	}
}
