/*
 * Immutable protobuf message carrying two int-to-string maps at tags 1 and 2 and an optional int
 * at tag 3. Decoding merges map entries into a Builder's mutable maps, and the constructor freezes
 * them into immutable copies. newBuilder makes mutable copies again so a builder can be edited.
 * ADAPTER handles encoding and sizing, CREATOR wraps it for Parcelable, and unknown tags pass
 * through both ways.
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
import java.util.Map;

import okio.ByteString;
public final class GetUrlByIdRsp extends AndroidMessage<GetUrlByIdRsp, GetUrlByIdRsp.Builder> {
	public static final ProtoAdapter<GetUrlByIdRsp> ADAPTER = new ProtoAdapter_GetUrlByIdRsp();

	public static final Parcelable.Creator<GetUrlByIdRsp> CREATOR = AndroidMessage.newCreator(ADAPTER);

	private static final long serialVersionUID = 0L;

	/**
	 * This default is not applied by the constructor or the Builder; when tag 3 is absent,
	 * hitSecurityPolicy is null, not 0.
	 */
	public static final Integer DEFAULT_HITSECURITYPOLICY = 0;

	@WireField(
			tag = 1,
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			keyAdapter = "com.squareup.wire.ProtoAdapter#INT32"
	)
	public final Map<Integer, String> url;

	@WireField(
			tag = 2,
			adapter = "com.squareup.wire.ProtoAdapter#STRING",
			keyAdapter = "com.squareup.wire.ProtoAdapter#INT32"
	)
	public final Map<Integer, String> videoCover;

	@WireField(
			tag = 3,
			adapter = "com.squareup.wire.ProtoAdapter#INT32"
	)
	public final Integer hitSecurityPolicy;

	public GetUrlByIdRsp(Map<Integer, String> url, Map<Integer, String> videoCover, Integer hitSecurityPolicy) {
		this(url, videoCover, hitSecurityPolicy, ByteString.EMPTY);
	}

	public GetUrlByIdRsp(Map<Integer, String> url, Map<Integer, String> videoCover, Integer hitSecurityPolicy, ByteString unknownFields) {
		super(ADAPTER, unknownFields);
		// immutableCopyOf snapshots each map, so later changes to a builder's map don't reach the
		// built message.
		this.url = Internal.immutableCopyOf("url", url);
		this.videoCover = Internal.immutableCopyOf("videoCover", videoCover);
		this.hitSecurityPolicy = hitSecurityPolicy;
	}

	@Override
	public boolean equals(Object other) {
		if (other == this) return true;
		if (!(other instanceof GetUrlByIdRsp)) return false;
		GetUrlByIdRsp o = (GetUrlByIdRsp)other;
		// The maps are compared with no null check, unlike hitSecurityPolicy, which may be null
		// and therefore goes through Internal.equals.
		return unknownFields().equals(o.unknownFields())
				&& url.equals(o.url)
				&& videoCover.equals(o.videoCover)
				&& Internal.equals(hitSecurityPolicy, o.hitSecurityPolicy);
	}

	@Override
	public int hashCode() {
		int result = hashCode;
		// The hash is cached in the inherited field, with 0 meaning not computed, so a true hash
		// of 0 is recomputed on each call.
		if (result == 0) {
			result = unknownFields().hashCode();
			result = result * 37 + url.hashCode();
			result = result * 37 + videoCover.hashCode();
			result = result * 37 + (hitSecurityPolicy != null ? hitSecurityPolicy.hashCode() : 0);
			hashCode = result;
		}
		return result;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Empty maps are left out, as is a null hitSecurityPolicy. With nothing set, the result is
		// "GetUrlByIdRsp{}".
		if (!url.isEmpty()) builder.append(", url=").append(url);
		if (!videoCover.isEmpty()) builder.append(", videoCover=").append(videoCover);
		if (hitSecurityPolicy != null) builder.append(", hitSecurityPolicy=").append(hitSecurityPolicy);
		return builder.replace(0, 2, "GetUrlByIdRsp{").append('}').toString();
	}

	@Override
	public Builder newBuilder() {
		Builder builder = new Builder();
		// copyOf gives the builder its own mutable maps, so the builder can be edited without
		// touching this message's immutable ones.
		builder.url = Internal.copyOf("url", url);
		builder.videoCover = Internal.copyOf("videoCover", videoCover);
		builder.hitSecurityPolicy = hitSecurityPolicy;
		builder.addUnknownFields(unknownFields());
		return builder;
	}

	private static final class ProtoAdapter_GetUrlByIdRsp extends ProtoAdapter<GetUrlByIdRsp> {
		/**
		 * There is one map adapter per map field, with INT32 keys and STRING values. On the wire a
		 * map is a repeated entry, so each decode call returns one entry.
		 */
		private final ProtoAdapter<Map<Integer, String>> url = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.STRING);

		private final ProtoAdapter<Map<Integer, String>> videoCover = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, ProtoAdapter.STRING);

		public ProtoAdapter_GetUrlByIdRsp() {
			super(FieldEncoding.LENGTH_DELIMITED, GetUrlByIdRsp.class);
		}

		@Override
		public GetUrlByIdRsp decode(ProtoReader reader) throws IOException {
			Builder builder = new Builder();
			long token = reader.beginMessage();
			for (int tag; (tag = reader.nextTag()) != -1;) {
				switch (tag) {
					// Each occurrence of tag 1 or 2 is merged in with putAll, so a repeated key
					// keeps the later value. For example, entries 1→"a" then 1→"b" leave 1→"b".
					case 1: builder.url.putAll(url.decode(reader)); break;
					case 2: builder.videoCover.putAll(videoCover.decode(reader)); break;
					// A repeated tag 3 overwrites the earlier value, so the last one read wins.
					case 3: builder.hitSecurityPolicy(ProtoAdapter.INT32.decode(reader)); break;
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
		public void encode(ProtoWriter writer, GetUrlByIdRsp value) throws IOException {
			// Each map entry is written as its own tag 1 or tag 2 record, so an empty map writes
			// nothing. A null hitSecurityPolicy is skipped, and unknown fields are written last.
			url.encodeWithTag(writer, 1, value.url);
			videoCover.encodeWithTag(writer, 2, value.videoCover);
			ProtoAdapter.INT32.encodeWithTag(writer, 3, value.hitSecurityPolicy);
			writer.writeBytes(value.unknownFields());
		}

		@Override
		public int encodedSize(GetUrlByIdRsp value) {
			// Must stay in step with encode, summing the same four parts.
			return url.encodedSizeWithTag(1, value.url)
					+ videoCover.encodedSizeWithTag(2, value.videoCover)
					+ ProtoAdapter.INT32.encodedSizeWithTag(3, value.hitSecurityPolicy)
					+ value.unknownFields().size();
		}

		@Override
		public GetUrlByIdRsp redact(GetUrlByIdRsp value) {
			// Only unknown fields are removed; the maps and hitSecurityPolicy are kept.
			Builder builder = value.newBuilder();
			builder.clearUnknownFields();
			return builder.build();
		}
	}

	public static final class Builder extends Message.Builder<GetUrlByIdRsp, Builder> {
		public Map<Integer, String> url;

		public Map<Integer, String> videoCover;

		public Integer hitSecurityPolicy;

		/**
		 * The maps start empty and mutable, which decode needs because it adds entries with putAll
		 * before build.
		 */
		public Builder() {
			url = Internal.newMutableMap();
			videoCover = Internal.newMutableMap();
		}

		public Builder hitSecurityPolicy(Integer hitSecurityPolicy) {
			this.hitSecurityPolicy = hitSecurityPolicy;
			return this;
		}

		public Builder url(Map<Integer, String> url) {
			// The entries are checked, then the caller's map itself is kept; build later takes an
			// immutable copy of it.
			Internal.checkElementsNotNull(url);
			this.url = url;
			return this;
		}

		public Builder videoCover(Map<Integer, String> videoCover) {
			Internal.checkElementsNotNull(videoCover);
			this.videoCover = videoCover;
			return this;
		}

		@Override
		public GetUrlByIdRsp build() {
			return new GetUrlByIdRsp(url, videoCover, hitSecurityPolicy, super.buildUnknownFields());
		}
	}
}
