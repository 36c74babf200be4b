/*
 * Holds one profile-update feed entry as an immutable Wire protobuf message with eleven optional
 * fields, plus the raw bytes of any tags it does not know. The nested adapter reads wire bytes tag
 * by tag into a Builder, and build() then produces the instance; encode and encodedSize walk the
 * same fields in the same tag order, so the two must stay in step. newBuilder copies an instance
 * back into a mutable Builder, which redact also uses before it rebuilds. Any new field has to be
 * added to the constructor, newBuilder, equals, hashCode, toString, all four adapter methods and
 * the Builder.
 */
package welratro;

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
import cyvetro.DescriptionInfo;
import cyvetro.PersonShow;
import cyvetro.PhotoBlock;
import cyvetro.QAItem;
import cyvetro.SelfIntroduction;

public final class FeedProfileUpdateContent extends
		AndroidMessage<FeedProfileUpdateContent, FeedProfileUpdateContent.Builder> {
	/**
	 * Shared codec for this message; it is created before CREATOR, which is built from it.
	 */
	public static final ProtoAdapter<FeedProfileUpdateContent> ADAPTER = new ProtoAdapter_FeedProfileUpdateContent();

	/**
	 * Lets Android Parcel this message by running it through ADAPTER's encode and decode.
	 */
	public static final Parcelable.Creator<FeedProfileUpdateContent> CREATOR = AndroidMessage
			.newCreator(ADAPTER);

	private static final long serialVersionUID = 0L;

	/**
	 * Fallback value for type; decode and build leave an absent field null rather than filling
	 * this in, so callers reading type must handle null themselves.
	 */
	public static final ProfileUpdateType DEFAULT_TYPE = ProfileUpdateType.CoverPic;

	public static final String DEFAULT_UPDATETIPS = "";

	/**
	 * Fallback for cursor; as with the other defaults, a message without tag 8 holds null here,
	 * not 0.
	 */
	public static final Integer DEFAULT_CURSOR = Integer.valueOf(0);

	/**
	 * Every field is nullable, and null means the tag was absent; the tag numbers in these
	 * annotations must match the case labels in decode and the tags used in encode.
	 */
	@WireField(tag = 1, adapter = "welratro.ProfileUpdateType#ADAPTER")
	public final ProfileUpdateType type;

	@WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
	public final String updateTips;

	@WireField(tag = 3, adapter = "cyvetro.PersonShow#ADAPTER")
	public final PersonShow cover;

	@WireField(tag = 4, adapter = "cyvetro.PersonShow#ADAPTER")
	public final PersonShow video;

	@WireField(tag = 5, adapter = "cyvetro.DescriptionInfo#ADAPTER")
	public final DescriptionInfo aboutMe;

	@WireField(tag = 6, adapter = "cyvetro.DescriptionInfo#ADAPTER")
	public final DescriptionInfo interest;

	@WireField(tag = 7, adapter = "cyvetro.DescriptionInfo#ADAPTER")
	public final DescriptionInfo demand;

	@WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#INT32")
	public final Integer cursor;

	@WireField(tag = 9, adapter = "cyvetro.QAItem#ADAPTER")
	public final QAItem qaItem;

	@WireField(tag = 10, adapter = "cyvetro.PhotoBlock#ADAPTER")
	public final PhotoBlock photoBlock;

	@WireField(tag = 11, adapter = "cyvetro.SelfIntroduction#ADAPTER")
	public final SelfIntroduction selfIntroduction;

	/**
	 * Builds a message with no preserved unknown tags by passing an empty ByteString to the full
	 * constructor.
	 */
	public FeedProfileUpdateContent(ProfileUpdateType type, String updateTips,
			PersonShow cover, PersonShow video, DescriptionInfo aboutMe,
			DescriptionInfo interest, DescriptionInfo demand, Integer cursor,
			QAItem qaItem, PhotoBlock photoBlock,
			SelfIntroduction selfIntroduction) {
		this(type, updateTips, cover, video, aboutMe, interest, demand, cursor,
				qaItem, photoBlock, selfIntroduction, ByteString.EMPTY);
	}

	/**
	 * Stores each argument as given, with no null checks or defaults, and hands the adapter and
	 * unknown bytes to the Wire base class.
	 */
	public FeedProfileUpdateContent(ProfileUpdateType type, String updateTips,
			PersonShow cover, PersonShow video, DescriptionInfo aboutMe,
			DescriptionInfo interest, DescriptionInfo demand, Integer cursor,
			QAItem qaItem, PhotoBlock photoBlock,
			SelfIntroduction selfIntroduction, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		this.type = type;
		this.updateTips = updateTips;
		this.cover = cover;
		this.video = video;
		this.aboutMe = aboutMe;
		this.interest = interest;
		this.demand = demand;
		this.cursor = cursor;
		this.qaItem = qaItem;
		this.photoBlock = photoBlock;
		this.selfIntroduction = selfIntroduction;
	}

	/**
	 * Copies every field and the unknown bytes into a fresh Builder, so that rebuilding an
	 * unchanged copy gives an equal message.
	 */
	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		builder.type = type;
		builder.updateTips = updateTips;
		builder.cover = cover;
		builder.video = video;
		builder.aboutMe = aboutMe;
		builder.interest = interest;
		builder.demand = demand;
		builder.cursor = cursor;
		builder.qaItem = qaItem;
		builder.photoBlock = photoBlock;
		builder.selfIntroduction = selfIntroduction;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	/**
	 * Two messages are equal only if their unknown bytes match as well as all eleven fields;
	 * Internal.equals treats two nulls as equal.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this)
			return true;
		if (!(other instanceof FeedProfileUpdateContent))
			return false;
		FeedProfileUpdateContent o = (FeedProfileUpdateContent) other;
		return unknownFields().equals(o.unknownFields())
				&& Internal.equals(type, o.type)
				&& Internal.equals(updateTips, o.updateTips)
				&& Internal.equals(cover, o.cover)
				&& Internal.equals(video, o.video)
				&& Internal.equals(aboutMe, o.aboutMe)
				&& Internal.equals(interest, o.interest)
				&& Internal.equals(demand, o.demand)
				&& Internal.equals(cursor, o.cursor)
				&& Internal.equals(qaItem, o.qaItem)
				&& Internal.equals(photoBlock, o.photoBlock)
				&& Internal.equals(selfIntroduction, o.selfIntroduction);
	}

	/**
	 * Combines the unknown-bytes hash with each field's hash as result*37+h, with 0 for a null
	 * field, and caches the result in the inherited hashCode field.
	 */
	@Override
	public int hashCode() {
		int result = hashCode;
		// 0 marks "not yet computed", so a message whose hash really comes out as 0 recomputes it
		// on every call; that is still correct, only slower.
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result
					* 37
					+ (type != null ? type.hashCode()
							: 0);
			result = result
					* 37
					+ (updateTips != null ? updateTips.hashCode()
							: 0);
			result = result
					* 37
					+ (cover != null ? cover.hashCode()
							: 0);
			result = result
					* 37
					+ (video != null ? video.hashCode()
							: 0);
			result = result
					* 37
					+ (aboutMe != null ? aboutMe.hashCode()
							: 0);
			result = result
					* 37
					+ (interest != null ? interest.hashCode()
							: 0);
			result = result
					* 37
					+ (demand != null ? demand.hashCode()
							: 0);
			result = result
					* 37
					+ (cursor != null ? cursor.hashCode()
							: 0);
			result = result
					* 37
					+ (qaItem != null ? qaItem.hashCode()
							: 0);
			result = result
					* 37
					+ (photoBlock != null ? photoBlock.hashCode()
							: 0);
			result = result
					* 37
					+ (selfIntroduction != null ? selfIntroduction.hashCode()
							: 0);
			hashCode = result;
		}
		return result;
	}

	/**
	 * Lists only non-null fields, each prefixed with ", ", and leaves unknown bytes out.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		if (type != null)
			builder.append(", type=").append(type);
		if (updateTips != null)
			builder.append(", updateTips=").append(updateTips);
		if (cover != null)
			builder.append(", cover=").append(cover);
		if (video != null)
			builder.append(", video=").append(video);
		if (aboutMe != null)
			builder.append(", aboutMe=").append(aboutMe);
		if (interest != null)
			builder.append(", interest=").append(interest);
		if (demand != null)
			builder.append(", demand=").append(demand);
		if (cursor != null)
			builder.append(", cursor=").append(cursor);
		if (qaItem != null)
			builder.append(", qaItem=").append(qaItem);
		if (photoBlock != null)
			builder.append(", photoBlock=").append(photoBlock);
		if (selfIntroduction != null)
			builder.append(", selfIntroduction=").append(selfIntroduction);
		// Swaps the leading ", " for the class prefix; with every field null the buffer is empty,
		// replace clamps the end to length 0, and the result is "FeedProfileUpdateContent{}".
		return builder.replace(0, 2, "FeedProfileUpdateContent{").append('}')
				.toString();
	}

	/**
	 * Length-delimited codec that maps tags 1 to 11 onto the fields; on decode, tags it does not
	 * know are kept as unknown bytes.
	 */
	private static final class ProtoAdapter_FeedProfileUpdateContent extends
			ProtoAdapter<FeedProfileUpdateContent> {
		public ProtoAdapter_FeedProfileUpdateContent() {
			super(FieldEncoding.LENGTH_DELIMITED,
					FeedProfileUpdateContent.class);
		}

		@Override
		public FeedProfileUpdateContent decode(ProtoReader reader)
				throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			// Reads until nextTag returns -1 at the end of this message. A repeated tag calls the
			// setter again, so the last occurrence replaces earlier ones, including for nested
			// messages.
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
				case 1:
					// An enum number not listed in ProfileUpdateType is stored as an unknown
					// varint under tag 1 instead of failing, so re-encoding writes the same number
					// back.
					try {
						builder.type(ProfileUpdateType.ADAPTER.decode(reader));
					} catch (ProtoAdapter.EnumConstantNotFoundException e) {
						builder.addUnknownField(tag, FieldEncoding.VARINT,
								Long.valueOf(e.value));
					}
					break;
				case 2:
					builder.updateTips(ProtoAdapter.STRING.decode(reader));
					break;
				case 3:
					builder.cover(PersonShow.ADAPTER.decode(reader));
					break;
				case 4:
					builder.video(PersonShow.ADAPTER.decode(reader));
					break;
				case 5:
					builder.aboutMe(DescriptionInfo.ADAPTER.decode(reader));
					break;
				case 6:
					builder.interest(DescriptionInfo.ADAPTER.decode(reader));
					break;
				case 7:
					builder.demand(DescriptionInfo.ADAPTER.decode(reader));
					break;
				case 8:
					builder.cursor(ProtoAdapter.INT32.decode(reader));
					break;
				case 9:
					builder.qaItem(QAItem.ADAPTER.decode(reader));
					break;
				case 10:
					builder.photoBlock(PhotoBlock.ADAPTER.decode(reader));
					break;
				case 11:
					builder.selfIntroduction(SelfIntroduction.ADAPTER
							.decode(reader));
					break;
				// Decodes any other tag raw with the encoding it has on the wire and keeps it, so
				// fields from newer schemas survive a decode and encode round trip.
				default:
					FieldEncoding fieldEncoding = reader.peekFieldEncoding();
					Object value = fieldEncoding.rawProtoAdapter().decode(
							reader);
					builder.addUnknownField(tag, fieldEncoding, value);
				}
			}
			// Closes the nested message that beginMessage opened; the token ties the two calls
			// together.
			reader.endMessage(token);
			return builder.build();
		}

		/**
		 * Writes tags in ascending order; in Wire, encodeWithTag writes nothing for a null value,
		 * and the preserved unknown bytes are appended last, unchanged.
		 */
		@Override
		public void encode(ProtoWriter writer, FeedProfileUpdateContent value) throws IOException {
			ProfileUpdateType.ADAPTER.encodeWithTag(writer, 1, value.type);
			ProtoAdapter.STRING.encodeWithTag(writer, 2, value.updateTips);
			PersonShow.ADAPTER.encodeWithTag(writer, 3, value.cover);
			PersonShow.ADAPTER.encodeWithTag(writer, 4, value.video);
			DescriptionInfo.ADAPTER.encodeWithTag(writer, 5, value.aboutMe);
			DescriptionInfo.ADAPTER.encodeWithTag(writer, 6, value.interest);
			DescriptionInfo.ADAPTER.encodeWithTag(writer, 7, value.demand);
			ProtoAdapter.INT32.encodeWithTag(writer, 8, value.cursor);
			QAItem.ADAPTER.encodeWithTag(writer, 9, value.qaItem);
			PhotoBlock.ADAPTER.encodeWithTag(writer, 10, value.photoBlock);
			SelfIntroduction.ADAPTER.encodeWithTag(writer, 11,
					value.selfIntroduction);
			writer.writeBytes(value.unknownFields());
		}

		/**
		 * Must equal the byte count encode writes, because callers size buffers and length
		 * prefixes from it; a null field adds 0, and unknown bytes count at their raw length.
		 */
		@Override
		public int encodedSize(FeedProfileUpdateContent value) {
			return ProfileUpdateType.ADAPTER.encodedSizeWithTag(1, value.type)
					+ ProtoAdapter.STRING.encodedSizeWithTag(2,
							value.updateTips)
					+ PersonShow.ADAPTER.encodedSizeWithTag(3, value.cover)
					+ PersonShow.ADAPTER.encodedSizeWithTag(4, value.video)
					+ DescriptionInfo.ADAPTER.encodedSizeWithTag(5,
							value.aboutMe)
					+ DescriptionInfo.ADAPTER
							.encodedSizeWithTag(6, value.interest)
					+ DescriptionInfo.ADAPTER.encodedSizeWithTag(7,
							value.demand)
					+ ProtoAdapter.INT32.encodedSizeWithTag(8, value.cursor)
					+ QAItem.ADAPTER.encodedSizeWithTag(9, value.qaItem)
					+ PhotoBlock.ADAPTER.encodedSizeWithTag(10,
							value.photoBlock)
					+ SelfIntroduction.ADAPTER.encodedSizeWithTag(11,
							value.selfIntroduction)
					+ value.unknownFields().size();
		}

		/**
		 * Redacts each non-null nested message with its own adapter and drops unknown bytes; type,
		 * updateTips and cursor are copied through unchanged.
		 */
		@Override
		public FeedProfileUpdateContent redact(FeedProfileUpdateContent value) {
			Builder builder = value.newBuilder();
			if (builder.cover != null)
				builder.cover = PersonShow.ADAPTER.redact(builder.cover);
			if (builder.video != null)
				builder.video = PersonShow.ADAPTER.redact(builder.video);
			if (builder.aboutMe != null)
				builder.aboutMe = DescriptionInfo.ADAPTER
						.redact(builder.aboutMe);
			if (builder.interest != null)
				builder.interest = DescriptionInfo.ADAPTER
						.redact(builder.interest);
			if (builder.demand != null)
				builder.demand = DescriptionInfo.ADAPTER.redact(builder.demand);
			if (builder.qaItem != null)
				builder.qaItem = QAItem.ADAPTER.redact(builder.qaItem);
			if (builder.photoBlock != null)
				builder.photoBlock = PhotoBlock.ADAPTER
						.redact(builder.photoBlock);
			if (builder.selfIntroduction != null)
				builder.selfIntroduction = SelfIntroduction.ADAPTER
						.redact(builder.selfIntroduction);
			// Unknown bytes are dropped because their content cannot be inspected for redaction.
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	/**
	 * Mutable staging area whose public fields start as null; the chained setters and direct field
	 * writes have the same effect.
	 */
	public static final class Builder extends
			Message.Builder<FeedProfileUpdateContent, Builder> {
		public ProfileUpdateType type;

		public String updateTips;

		public PersonShow cover;

		public PersonShow video;

		public DescriptionInfo aboutMe;

		public DescriptionInfo interest;

		public DescriptionInfo demand;

		public Integer cursor;

		public QAItem qaItem;

		public PhotoBlock photoBlock;

		public SelfIntroduction selfIntroduction;

		public Builder type(ProfileUpdateType type) {
			this.type = type;
			return this;
		}

		public Builder updateTips(String updateTips) {
			this.updateTips = updateTips;
			return this;
		}

		public Builder cover(PersonShow cover) {
			this.cover = cover;
			return this;
		}

		public Builder video(PersonShow video) {
			this.video = video;
			return this;
		}

		public Builder aboutMe(DescriptionInfo aboutMe) {
			this.aboutMe = aboutMe;
			return this;
		}

		public Builder interest(DescriptionInfo interest) {
			this.interest = interest;
			return this;
		}

		public Builder demand(DescriptionInfo demand) {
			this.demand = demand;
			return this;
		}

		public Builder cursor(Integer cursor) {
			this.cursor = cursor;
			return this;
		}

		public Builder qaItem(QAItem qaItem) {
			this.qaItem = qaItem;
			return this;
		}

		public Builder photoBlock(PhotoBlock photoBlock) {
			this.photoBlock = photoBlock;
			return this;
		}

		public Builder selfIntroduction(SelfIntroduction selfIntroduction) {
			this.selfIntroduction = selfIntroduction;
			return this;
		}

		/**
		 * Performs no validation, so any mix of null fields is accepted, and attaches whatever
		 * unknown fields were added through addUnknownField or addUnknownFields.
		 */
		@Override
		public FeedProfileUpdateContent build() {
			return new FeedProfileUpdateContent(type, updateTips, cover, video,
					aboutMe, interest, demand, cursor, qaItem, photoBlock,
					selfIntroduction, super.buildUnknownFields());
		}
	}
}
