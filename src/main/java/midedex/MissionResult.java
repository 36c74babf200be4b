/*
 * Holds one record as an immutable Wire protobuf message with eight tagged fields, and moves it
 * between protobuf bytes, Android parcels and a mutable Builder. The nested adapter reads bytes
 * into a Builder and then calls build(). Its encode method writes the fields in tag order and then
 * appends any unknown fields that were kept. newBuilder and the constructor copy the list and map
 * through Wire's Internal helpers, one in each direction, so editing a builder does not reach a
 * built message.
 */
package midedex;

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
import java.util.Map;

import okio.ByteString;

public final class MissionResult extends AndroidMessage<MissionResult, MissionResult.Builder> {
  /**
   * Single adapter used for encoding, decoding and the parcel creator, and by parent messages that
   * nest this one, such as tag 1 of MissionResultStorage.
   */
  public static final ProtoAdapter<MissionResult> ADAPTER = new ProtoAdapter_MissionResult();

  /**
   * Parcels go through ADAPTER, so an object written to a Parcel is stored as its protobuf bytes
   * and read back by decoding them.
   */
  public static final Parcelable.Creator<MissionResult> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_RESULTID = "";

  public static final String DEFAULT_UID = "";

  public static final Boolean DEFAULT_ISTREADED = false;

  public static final String DEFAULT_SESSIONID = "";

  public static final String DEFAULT_COVERURL = "";

  /**
   * 任务完成记录ID
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String resultId;

  /**
   * 提交人
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  /**
   * Repeated field: on the wire each element is its own tag-3 entry, and decode appends the
   * entries in the order they arrive.
   */
  @WireField(
      tag = 3,
      label = WireField.Label.REPEATED,
      adapter = "midedex.MissionSubmit#ADAPTER"
  )
  public final List<MissionSubmit> submitList;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isTreaded;

  /**
   * Map field: each entry is encoded as a separate tag-5 entry holding a string key and an int32
   * value; when decoding, a key that appears twice keeps the value read last.
   */
  @WireField(
      tag = 5,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Map<String, Integer> appreciate;

  /**
   * Nested message, sized, encoded and redacted through Order's own adapter.
   */
  @WireField(
      tag = 6,
      adapter = "midedex.Order#ADAPTER"
  )
  public final Order order;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sessionID;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String coverUrl;

  /**
   * Convenience constructor for a message with no unknown fields; it passes ByteString.EMPTY.
   */
  public MissionResult(String resultId, String uid, List<MissionSubmit> submitList,
      Boolean isTreaded, Map<String, Integer> appreciate, Order order, String sessionID,
      String coverUrl) {
    this(resultId, uid, submitList, isTreaded, appreciate, order, sessionID, coverUrl, ByteString.EMPTY);
  }

  public MissionResult(String resultId, String uid, List<MissionSubmit> submitList,
      Boolean isTreaded, Map<String, Integer> appreciate, Order order, String sessionID,
      String coverUrl, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.resultId = resultId;
    this.uid = uid;
    // Copies into an unmodifiable collection and rejects null, so submitList and appreciate are
    // never null in a built message; equals, hashCode and toString rely on this when they call
    // methods on them without null checks.
    this.submitList = Internal.immutableCopyOf("submitList", submitList);
    this.isTreaded = isTreaded;
    this.appreciate = Internal.immutableCopyOf("appreciate", appreciate);
    this.order = order;
    this.sessionID = sessionID;
    this.coverUrl = coverUrl;
  }

  /**
   * The collections are copied into mutable ones so edits on the builder cannot reach this
   * message; unknown fields are carried over so a rebuilt message still encodes them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.resultId = resultId;
    builder.uid = uid;
    builder.submitList = Internal.copyOf("submitList", submitList);
    builder.isTreaded = isTreaded;
    builder.appreciate = Internal.copyOf("appreciate", appreciate);
    builder.order = order;
    builder.sessionID = sessionID;
    builder.coverUrl = coverUrl;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MissionResult)) return false;
    MissionResult o = (MissionResult) other;
    // Unknown fields take part, so messages with the same known fields but different unread tags
    // are unequal; submitList compares elements in order, while appreciate compares entries
    // regardless of order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(resultId, o.resultId)
        && Internal.equals(uid, o.uid)
        && submitList.equals(o.submitList)
        && Internal.equals(isTreaded, o.isTreaded)
        && appreciate.equals(o.appreciate)
        && Internal.equals(order, o.order)
        && Internal.equals(sessionID, o.sessionID)
        && Internal.equals(coverUrl, o.coverUrl);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose hash really is 0 recomputes it on every call; each field is folded in as
    // result*37+h in declaration order, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (resultId != null ? resultId.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + submitList.hashCode();
      result = result * 37 + (isTreaded != null ? isTreaded.hashCode() : 0);
      result = result * 37 + appreciate.hashCode();
      result = result * 37 + (order != null ? order.hashCode() : 0);
      result = result * 37 + (sessionID != null ? sessionID.hashCode() : 0);
      result = result * 37 + (coverUrl != null ? coverUrl.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Null fields and empty collections are left out, and each field that is shown is prefixed
    // with a comma and a space.
    StringBuilder builder = new StringBuilder();
    if (resultId != null) builder.append(", resultId=").append(resultId);
    if (uid != null) builder.append(", uid=").append(uid);
    if (!submitList.isEmpty()) builder.append(", submitList=").append(submitList);
    if (isTreaded != null) builder.append(", isTreaded=").append(isTreaded);
    if (!appreciate.isEmpty()) builder.append(", appreciate=").append(appreciate);
    if (order != null) builder.append(", order=").append(order);
    if (sessionID != null) builder.append(", sessionID=").append(sessionID);
    if (coverUrl != null) builder.append(", coverUrl=").append(coverUrl);
    // Replacing the first two characters drops the leading separator: with only uid "u1" set, the
    // buffer ", uid=u1" becomes MissionResult{uid=u1}. With nothing set, the buffer is empty,
    // replace clamps its end to length 0, and the result is MissionResult{}.
    return builder.replace(0, 2, "MissionResult{").append('}').toString();
  }

  /**
   * Mutable counterpart, filled by decode() or by the setters. Its fields are public, so assigning
   * them directly skips the null checks that the collection setters make.
   */
  public static final class Builder extends Message.Builder<MissionResult, Builder> {
    public String resultId;

    public String uid;

    public List<MissionSubmit> submitList;

    public Boolean isTreaded;

    public Map<String, Integer> appreciate;

    public Order order;

    public String sessionID;

    public String coverUrl;

    /**
     * Collections start empty rather than null, so decode can add to them directly and build()
     * does not reject them.
     */
    public Builder() {
      submitList = Internal.newMutableList();
      appreciate = Internal.newMutableMap();
    }

    /**
     * 任务完成记录ID
     */
    public Builder resultId(String resultId) {
      this.resultId = resultId;
      return this;
    }

    /**
     * 提交人
     */
    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder submitList(List<MissionSubmit> submitList) {
      // Rejects a null list or null elements. The list is then kept by reference until build()
      // makes its own unmodifiable copy.
      Internal.checkElementsNotNull(submitList);
      this.submitList = submitList;
      return this;
    }

    public Builder isTreaded(Boolean isTreaded) {
      this.isTreaded = isTreaded;
      return this;
    }

    public Builder appreciate(Map<String, Integer> appreciate) {
      // Rejects a null map and any null key or value.
      Internal.checkElementsNotNull(appreciate);
      this.appreciate = appreciate;
      return this;
    }

    public Builder order(Order order) {
      this.order = order;
      return this;
    }

    public Builder sessionID(String sessionID) {
      this.sessionID = sessionID;
      return this;
    }

    public Builder coverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
      return this;
    }

    @Override
    public MissionResult build() {
      // Passes on the unknown fields recorded by addUnknownField during decode, so they survive a
      // decode-and-encode round trip.
      return new MissionResult(resultId, uid, submitList, isTreaded, appreciate, order, sessionID, coverUrl, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MissionResult extends ProtoAdapter<MissionResult> {
    /**
     * Map adapter built once and reused to size, encode and decode tag 5.
     */
    private final ProtoAdapter<Map<String, Integer>> appreciate = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.INT32);

    public ProtoAdapter_MissionResult() {
      // A MissionResult is written with a length prefix, which is how a parent message such as
      // MissionResultStorage embeds it.
      super(FieldEncoding.LENGTH_DELIMITED, MissionResult.class);
    }

    @Override
    public int encodedSize(MissionResult value) {
      // Must match encode field for field, because a parent writes this size as the length prefix
      // before the bytes. A null scalar or nested message adds 0 bytes, and an empty list or map
      // adds nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.resultId)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.uid)
          + MissionSubmit.ADAPTER.asRepeated().encodedSizeWithTag(3, value.submitList)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isTreaded)
          + appreciate.encodedSizeWithTag(5, value.appreciate)
          + Order.ADAPTER.encodedSizeWithTag(6, value.order)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.sessionID)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.coverUrl)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MissionResult value) throws IOException {
      // encodeWithTag skips null values, so an unset field is left out of the bytes rather than
      // written as a default.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.resultId);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.uid);
      MissionSubmit.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.submitList);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isTreaded);
      appreciate.encodeWithTag(writer, 5, value.appreciate);
      Order.ADAPTER.encodeWithTag(writer, 6, value.order);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.sessionID);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.coverUrl);
      // Unknown fields are written last, after all the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MissionResult decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read, so nextTag stops at this message's own
      // length when it is nested inside another.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.resultId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated and map tags build up across occurrences, but the scalar and Order cases
          // overwrite, so a scalar tag that appears twice keeps its last value.
          case 3: builder.submitList.add(MissionSubmit.ADAPTER.decode(reader)); break;
          case 4: builder.isTreaded(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.appreciate.putAll(appreciate.decode(reader)); break;
          case 6: builder.order(Order.ADAPTER.decode(reader)); break;
          case 7: builder.sessionID(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.coverUrl(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire type and kept on the
          // builder rather than dropped.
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
    public MissionResult redact(MissionResult value) {
      // No field here is marked redacted, so redaction only recurses into the submitList elements
      // and order, and drops the unknown fields.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.submitList, MissionSubmit.ADAPTER);
      // order is optional, so it is redacted only when present.
      if (builder.order != null) builder.order = Order.ADAPTER.redact(builder.order);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
