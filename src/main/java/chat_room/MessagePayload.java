/*
 * Defines, with the Wire protocol buffer library, a chat-room payload message that carries at most
 * one of eight microphone alert bodies, along with the nested message type for each alert. Each
 * type pairs an immutable value class with a public Builder and a private ProtoAdapter. The
 * adapter's decode reads tags into a Builder and calls build(), which calls the constructor;
 * encode and encodedSize walk the same tags back out in ascending order. The eight alert fields of
 * the outer message form a one-of group: the constructor rejects more than one non-null alert, and
 * each Builder setter clears the other seven. Fields with unrecognised tags are kept as raw
 * unknown bytes and written back after the known fields, while every redact clears them.
 */
package chat_room;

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
/**
 * Immutable value holding at most one alert, in the one-of field that matches the alert kind, plus
 * any unknown fields read from the wire. Callers find out which kind arrived by checking which of
 * the eight fields is non-null, because no separate discriminator is stored.
 */
public final class MessagePayload extends AndroidMessage<MessagePayload, MessagePayload.Builder> {
  /**
   * The single adapter for this type. The constructor hands it to the superclass and CREATOR wraps
   * it, so its declaration must stay above CREATOR: static fields initialise in textual order, and
   * moving it below would give newCreator a null adapter.
   */
  public static final ProtoAdapter<MessagePayload> ADAPTER = new ProtoAdapter_MessagePayload();

  /**
   * Lets the message pass through an Android Parcel by encoding and decoding it with ADAPTER, so a
   * parcelled payload round-trips exactly like one sent over the network, unknown fields included.
   */
  public static final Parcelable.Creator<MessagePayload> CREATOR = AndroidMessage.newCreator(ADAPTER);

  private static final long serialVersionUID = 0L;

  /**
   * The adapter string names the nested class with a dollar sign and its static ADAPTER field.
   * Renaming a nested alert class or moving its package means updating these strings to match,
   * because they are text and the compiler does not check them.
   */
  @WireField(
      tag = 1,
      adapter = "chat_room.MessagePayload$AgreeMicAlert#ADAPTER"
  )
  public final AgreeMicAlert agreeMic;

  @WireField(
      tag = 2,
      adapter = "chat_room.MessagePayload$InviteMicAlert#ADAPTER"
  )
  public final InviteMicAlert inviteMic;

  @WireField(
      tag = 3,
      adapter = "chat_room.MessagePayload$ApplyMicAlert#ADAPTER"
  )
  public final ApplyMicAlert applyMic;

  @WireField(
      tag = 4,
      adapter = "chat_room.MessagePayload$CancelApplyMicAlert#ADAPTER"
  )
  public final CancelApplyMicAlert cancelApply;

  @WireField(
      tag = 5,
      adapter = "chat_room.MessagePayload$ExitMicAlert#ADAPTER"
  )
  public final ExitMicAlert exitMic;

  @WireField(
      tag = 6,
      adapter = "chat_room.MessagePayload$KickOutMicAlert#ADAPTER"
  )
  public final KickOutMicAlert kickOutMic;

  @WireField(
      tag = 7,
      adapter = "chat_room.MessagePayload$ForbidMicAlert#ADAPTER"
  )
  public final ForbidMicAlert forbidMic;

  @WireField(
      tag = 8,
      adapter = "chat_room.MessagePayload$ChangeMicStatusAlert#ADAPTER"
  )
  public final ChangeMicStatusAlert changeMicStatus;

  /**
   * Convenience constructor for callers that build a payload by hand: it starts with no unknown
   * fields and applies the same one-of check as the full constructor.
   */
  public MessagePayload(AgreeMicAlert agreeMic, InviteMicAlert inviteMic, ApplyMicAlert applyMic,
      CancelApplyMicAlert cancelApply, ExitMicAlert exitMic, KickOutMicAlert kickOutMic,
      ForbidMicAlert forbidMic, ChangeMicStatusAlert changeMicStatus) {
    this(agreeMic, inviteMic, applyMic, cancelApply, exitMic, kickOutMic, forbidMic, changeMicStatus, ByteString.EMPTY);
  }

  /**
   * Full constructor, used by Builder.build() and so by decode, which passes in the unknown bytes
   * collected while reading.
   */
  public MessagePayload(AgreeMicAlert agreeMic, InviteMicAlert inviteMic, ApplyMicAlert applyMic,
      CancelApplyMicAlert cancelApply, ExitMicAlert exitMic, KickOutMicAlert kickOutMic,
      ForbidMicAlert forbidMic, ChangeMicStatusAlert changeMicStatus, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the one-of rule. With agreeMic and exitMic both non-null the count is 2 and the
    // call throws. With only applyMic set, or with all eight null (an empty payload is allowed),
    // construction goes ahead.
    if (Internal.countNonNull(agreeMic, inviteMic, applyMic, cancelApply, exitMic, kickOutMic, forbidMic, changeMicStatus) > 1) {
      throw new IllegalArgumentException("at most one of agreeMic, inviteMic, applyMic, cancelApply, exitMic, kickOutMic, forbidMic, changeMicStatus may be non-null");
    }
    // Fields are assigned only after the check passes, so an IllegalArgumentException never leaves
    // a partly filled payload behind.
    this.agreeMic = agreeMic;
    this.inviteMic = inviteMic;
    this.applyMic = applyMic;
    this.cancelApply = cancelApply;
    this.exitMic = exitMic;
    this.kickOutMic = kickOutMic;
    this.forbidMic = forbidMic;
    this.changeMicStatus = changeMicStatus;
  }

  /**
   * Builds an editable copy. It writes the eight builder fields directly rather than calling the
   * setters, because each setter would null the others; this is safe here because the constructor
   * already allowed at most one of them to be non-null.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.agreeMic = agreeMic;
    builder.inviteMic = inviteMic;
    builder.applyMic = applyMic;
    builder.cancelApply = cancelApply;
    builder.exitMic = exitMic;
    builder.kickOutMic = kickOutMic;
    builder.forbidMic = forbidMic;
    builder.changeMicStatus = changeMicStatus;
    // Carries the unknown bytes over, so a payload read, edited through the builder and rebuilt
    // still re-encodes the tags this code does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two payloads are equal only if their unknown bytes match as well as all eight alerts. The same
   * agreeMic alert received once with an extra unknown tag and once without compares unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MessagePayload)) return false;
    MessagePayload o = (MessagePayload) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(agreeMic, o.agreeMic)
        && Internal.equals(inviteMic, o.inviteMic)
        && Internal.equals(applyMic, o.applyMic)
        && Internal.equals(cancelApply, o.cancelApply)
        && Internal.equals(exitMic, o.exitMic)
        && Internal.equals(kickOutMic, o.kickOutMic)
        && Internal.equals(forbidMic, o.forbidMic)
        && Internal.equals(changeMicStatus, o.changeMicStatus);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from the message base class, and 0 stands for "not
    // computed yet". A result that really is 0 is therefore recomputed on each call, which gives
    // the same value every time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds each alert in a fixed order with the multiplier 37, using 0 for null. Since at most
      // one alert is set, the result is mostly the unknown-bytes hash scaled by 37 eight times,
      // plus the set alert's hash scaled by the number of fields after it.
      result = result * 37 + (agreeMic != null ? agreeMic.hashCode() : 0);
      result = result * 37 + (inviteMic != null ? inviteMic.hashCode() : 0);
      result = result * 37 + (applyMic != null ? applyMic.hashCode() : 0);
      result = result * 37 + (cancelApply != null ? cancelApply.hashCode() : 0);
      result = result * 37 + (exitMic != null ? exitMic.hashCode() : 0);
      result = result * 37 + (kickOutMic != null ? kickOutMic.hashCode() : 0);
      result = result * 37 + (forbidMic != null ? forbidMic.hashCode() : 0);
      result = result * 37 + (changeMicStatus != null ? changeMicStatus.hashCode() : 0);
      // Writing the cache is safe to repeat: the message is immutable, so threads that race here
      // all store the same value.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field adds a ", name=value" piece, and the replace call below swaps the first
    // two characters for the type name. With only exitMic set, ", exitMic=X" becomes
    // "MessagePayload{exitMic=X}".
    StringBuilder builder = new StringBuilder();
    if (agreeMic != null) builder.append(", agreeMic=").append(agreeMic);
    if (inviteMic != null) builder.append(", inviteMic=").append(inviteMic);
    if (applyMic != null) builder.append(", applyMic=").append(applyMic);
    if (cancelApply != null) builder.append(", cancelApply=").append(cancelApply);
    if (exitMic != null) builder.append(", exitMic=").append(exitMic);
    if (kickOutMic != null) builder.append(", kickOutMic=").append(kickOutMic);
    if (forbidMic != null) builder.append(", forbidMic=").append(forbidMic);
    if (changeMicStatus != null) builder.append(", changeMicStatus=").append(changeMicStatus);
    // With nothing set the builder is empty; StringBuilder.replace clamps the end index 2 to the
    // length 0, so the result is "MessagePayload{}" and no exception is thrown.
    return builder.replace(0, 2, "MessagePayload{").append('}').toString();
  }

  /**
   * Adapter that converts MessagePayload to and from protocol buffer bytes. LENGTH_DELIMITED means
   * that when this message is nested in another, it is written as a length prefix followed by its
   * bytes.
   */
  private static final class ProtoAdapter_MessagePayload extends ProtoAdapter<MessagePayload> {
    public ProtoAdapter_MessagePayload() {
      super(FieldEncoding.LENGTH_DELIMITED, MessagePayload.class);
    }

    @Override
    public int encodedSize(MessagePayload value) {
      // Adds up the tagged size of each alert, where a null alert contributes 0, and then the raw
      // unknown bytes. Because the alerts are mutually exclusive, at most one term is non-zero
      // before the unknown-bytes term. This sum must match exactly what encode writes, because it
      // is used for the length prefix when this message is nested.
      return AgreeMicAlert.ADAPTER.encodedSizeWithTag(1, value.agreeMic)
          + InviteMicAlert.ADAPTER.encodedSizeWithTag(2, value.inviteMic)
          + ApplyMicAlert.ADAPTER.encodedSizeWithTag(3, value.applyMic)
          + CancelApplyMicAlert.ADAPTER.encodedSizeWithTag(4, value.cancelApply)
          + ExitMicAlert.ADAPTER.encodedSizeWithTag(5, value.exitMic)
          + KickOutMicAlert.ADAPTER.encodedSizeWithTag(6, value.kickOutMic)
          + ForbidMicAlert.ADAPTER.encodedSizeWithTag(7, value.forbidMic)
          + ChangeMicStatusAlert.ADAPTER.encodedSizeWithTag(8, value.changeMicStatus)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MessagePayload value) throws IOException {
      // Writes the known fields in ascending tag order; a null value writes nothing. The unknown
      // bytes are appended last, as raw bytes that already carry their own tags, so a round trip
      // preserves them but may reorder them relative to known fields.
      AgreeMicAlert.ADAPTER.encodeWithTag(writer, 1, value.agreeMic);
      InviteMicAlert.ADAPTER.encodeWithTag(writer, 2, value.inviteMic);
      ApplyMicAlert.ADAPTER.encodeWithTag(writer, 3, value.applyMic);
      CancelApplyMicAlert.ADAPTER.encodeWithTag(writer, 4, value.cancelApply);
      ExitMicAlert.ADAPTER.encodeWithTag(writer, 5, value.exitMic);
      KickOutMicAlert.ADAPTER.encodeWithTag(writer, 6, value.kickOutMic);
      ForbidMicAlert.ADAPTER.encodeWithTag(writer, 7, value.forbidMic);
      ChangeMicStatusAlert.ADAPTER.encodeWithTag(writer, 8, value.changeMicStatus);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MessagePayload decode(ProtoReader reader) throws IOException {
      // Starts from an empty builder, so any tag missing from the input leaves its field null.
      Builder builder = new Builder();
      // The token ties this read to the current message's bounds. endMessage must receive the same
      // token once the loop ends, so that a nested read resumes in the right place in its parent.
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up, which ends the loop; tags
      // may arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each alert decodes through its own nested adapter and is stored through the clearing
          // setter, so if the input holds several alerts the last one read wins. Tag 1 followed by
          // tag 3 leaves only applyMic set, and build() then never sees more than one.
          case 1: builder.agreeMic(AgreeMicAlert.ADAPTER.decode(reader)); break;
          case 2: builder.inviteMic(InviteMicAlert.ADAPTER.decode(reader)); break;
          case 3: builder.applyMic(ApplyMicAlert.ADAPTER.decode(reader)); break;
          case 4: builder.cancelApply(CancelApplyMicAlert.ADAPTER.decode(reader)); break;
          case 5: builder.exitMic(ExitMicAlert.ADAPTER.decode(reader)); break;
          case 6: builder.kickOutMic(KickOutMicAlert.ADAPTER.decode(reader)); break;
          case 7: builder.forbidMic(ForbidMicAlert.ADAPTER.decode(reader)); break;
          case 8: builder.changeMicStatus(ChangeMicStatusAlert.ADAPTER.decode(reader)); break;
          // Any tag from 9 upward, or one this code does not know, is read with the raw adapter
          // for its wire encoding and recorded as an unknown field rather than dropped, so that
          // forwarding the payload keeps it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message started by beginMessage; it must come after the loop and before
      // build().
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MessagePayload redact(MessagePayload value) {
      // Starts from a builder copy and replaces each present alert with its own redacted form. It
      // assigns the builder fields directly, which keeps the one-of intact because only the
      // already non-null field is reassigned.
      Builder builder = value.newBuilder();
      if (builder.agreeMic != null) builder.agreeMic = AgreeMicAlert.ADAPTER.redact(builder.agreeMic);
      if (builder.inviteMic != null) builder.inviteMic = InviteMicAlert.ADAPTER.redact(builder.inviteMic);
      if (builder.applyMic != null) builder.applyMic = ApplyMicAlert.ADAPTER.redact(builder.applyMic);
      if (builder.cancelApply != null) builder.cancelApply = CancelApplyMicAlert.ADAPTER.redact(builder.cancelApply);
      if (builder.exitMic != null) builder.exitMic = ExitMicAlert.ADAPTER.redact(builder.exitMic);
      if (builder.kickOutMic != null) builder.kickOutMic = KickOutMicAlert.ADAPTER.redact(builder.kickOutMic);
      if (builder.forbidMic != null) builder.forbidMic = ForbidMicAlert.ADAPTER.redact(builder.forbidMic);
      if (builder.changeMicStatus != null) builder.changeMicStatus = ChangeMicStatusAlert.ADAPTER.redact(builder.changeMicStatus);
      // Redaction also drops every unknown field, because their content cannot be inspected.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable builder. Its fields are public, so code that sets two of them directly, rather than
   * through the setters, will get an IllegalArgumentException from build().
   */
  public static final class Builder extends Message.Builder<MessagePayload, Builder> {
    public AgreeMicAlert agreeMic;

    public InviteMicAlert inviteMic;

    public ApplyMicAlert applyMic;

    public CancelApplyMicAlert cancelApply;

    public ExitMicAlert exitMic;

    public KickOutMicAlert kickOutMic;

    public ForbidMicAlert forbidMic;

    public ChangeMicStatusAlert changeMicStatus;

    public Builder() {
    }

    /**
     * Sets agreeMic and nulls the other seven alerts. Passing null therefore clears every alert
     * and yields an empty payload when built.
     */
    public Builder agreeMic(AgreeMicAlert agreeMic) {
      this.agreeMic = agreeMic;
      this.inviteMic = null;
      this.applyMic = null;
      this.cancelApply = null;
      this.exitMic = null;
      this.kickOutMic = null;
      this.forbidMic = null;
      this.changeMicStatus = null;
      return this;
    }

    /**
     * Same clearing rule as the other alert setters: after inviteMic(x), only inviteMic can be
     * non-null.
     */
    public Builder inviteMic(InviteMicAlert inviteMic) {
      this.inviteMic = inviteMic;
      this.agreeMic = null;
      this.applyMic = null;
      this.cancelApply = null;
      this.exitMic = null;
      this.kickOutMic = null;
      this.forbidMic = null;
      this.changeMicStatus = null;
      return this;
    }

    /**
     * Decode calls this for tag 3; because it nulls the rest, an applyMic alert that follows an
     * earlier alert in the input replaces it.
     */
    public Builder applyMic(ApplyMicAlert applyMic) {
      this.applyMic = applyMic;
      this.agreeMic = null;
      this.inviteMic = null;
      this.cancelApply = null;
      this.exitMic = null;
      this.kickOutMic = null;
      this.forbidMic = null;
      this.changeMicStatus = null;
      return this;
    }

    /**
     * Clearing setter for tag 4. As with every setter here, the last call made before build()
     * decides which alert the payload carries.
     */
    public Builder cancelApply(CancelApplyMicAlert cancelApply) {
      this.cancelApply = cancelApply;
      this.agreeMic = null;
      this.inviteMic = null;
      this.applyMic = null;
      this.exitMic = null;
      this.kickOutMic = null;
      this.forbidMic = null;
      this.changeMicStatus = null;
      return this;
    }

    /**
     * Clearing setter for tag 5; it leaves unknown fields untouched, since only the eight alert
     * fields are reset.
     */
    public Builder exitMic(ExitMicAlert exitMic) {
      this.exitMic = exitMic;
      this.agreeMic = null;
      this.inviteMic = null;
      this.applyMic = null;
      this.cancelApply = null;
      this.kickOutMic = null;
      this.forbidMic = null;
      this.changeMicStatus = null;
      return this;
    }

    /**
     * Clearing setter for tag 6, used by decode for a kick-out alert.
     */
    public Builder kickOutMic(KickOutMicAlert kickOutMic) {
      this.kickOutMic = kickOutMic;
      this.agreeMic = null;
      this.inviteMic = null;
      this.applyMic = null;
      this.cancelApply = null;
      this.exitMic = null;
      this.forbidMic = null;
      this.changeMicStatus = null;
      return this;
    }

    /**
     * Clearing setter for tag 7; the forbid alert's own silent flag travels inside the nested
     * message, not here.
     */
    public Builder forbidMic(ForbidMicAlert forbidMic) {
      this.forbidMic = forbidMic;
      this.agreeMic = null;
      this.inviteMic = null;
      this.applyMic = null;
      this.cancelApply = null;
      this.exitMic = null;
      this.kickOutMic = null;
      this.changeMicStatus = null;
      return this;
    }

    /**
     * Clearing setter for tag 8, the highest tag the outer message recognises.
     */
    public Builder changeMicStatus(ChangeMicStatusAlert changeMicStatus) {
      this.changeMicStatus = changeMicStatus;
      this.agreeMic = null;
      this.inviteMic = null;
      this.applyMic = null;
      this.cancelApply = null;
      this.exitMic = null;
      this.kickOutMic = null;
      this.forbidMic = null;
      return this;
    }

    @Override
    public MessagePayload build() {
      // Builds through the full constructor, attaching the unknown bytes gathered by
      // addUnknownField or addUnknownFields. This is where the one-of check runs for builders
      // whose fields were set directly.
      return new MessagePayload(agreeMic, inviteMic, applyMic, cancelApply, exitMic, kickOutMic, forbidMic, changeMicStatus, super.buildUnknownFields());
    }
  }

  /**
   * Alert body carrying a list of users and a MicSeats snapshot. Encoding, decoding and redaction
   * go through its own adapter, while the outer payload's adapter delegates here for tag 1.
   */
  public static final class AgreeMicAlert extends AndroidMessage<AgreeMicAlert, AgreeMicAlert.Builder> {
    public static final ProtoAdapter<AgreeMicAlert> ADAPTER = new ProtoAdapter_AgreeMicAlert();

    public static final Parcelable.Creator<AgreeMicAlert> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Repeated field: on the wire each user is its own tag-1 entry. equals, hashCode and toString
     * call methods on this list without a null check, so they rely on the constructor leaving it
     * non-null.
     */
    @WireField(
        tag = 1,
        adapter = "chat_room.UserInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<UserInfo> agreeMicUser;

    @WireField(
        tag = 2,
        adapter = "chat_room.MicSeats#ADAPTER"
    )
    public final MicSeats micSeats;

    public AgreeMicAlert(List<UserInfo> agreeMicUser, MicSeats micSeats) {
      this(agreeMicUser, micSeats, ByteString.EMPTY);
    }

    public AgreeMicAlert(List<UserInfo> agreeMicUser, MicSeats micSeats, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Stores an unmodifiable copy of the caller's list, so later changes to a builder's list do
      // not reach a built message.
      this.agreeMicUser = Internal.immutableCopyOf("agreeMicUser", agreeMicUser);
      this.micSeats = micSeats;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      // Gives the builder a list of its own that decode and redactElements can change without
      // touching this message's list.
      builder.agreeMicUser = Internal.copyOf("agreeMicUser", agreeMicUser);
      builder.micSeats = micSeats;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof AgreeMicAlert)) return false;
      AgreeMicAlert o = (AgreeMicAlert) other;
      // List equality is element by element in order, so the same users in a different order make
      // two alerts unequal.
      return unknownFields().equals(o.unknownFields())
          && agreeMicUser.equals(o.agreeMicUser)
          && Internal.equals(micSeats, o.micSeats);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + agreeMicUser.hashCode();
        result = result * 37 + (micSeats != null ? micSeats.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // An empty list is left out of the text just like a null field, so an alert with no users
      // and no seats prints as "AgreeMicAlert{}".
      if (!agreeMicUser.isEmpty()) builder.append(", agreeMicUser=").append(agreeMicUser);
      if (micSeats != null) builder.append(", micSeats=").append(micSeats);
      return builder.replace(0, 2, "AgreeMicAlert{").append('}').toString();
    }

    private static final class ProtoAdapter_AgreeMicAlert extends ProtoAdapter<AgreeMicAlert> {
      public ProtoAdapter_AgreeMicAlert() {
        super(FieldEncoding.LENGTH_DELIMITED, AgreeMicAlert.class);
      }

      @Override
      public int encodedSize(AgreeMicAlert value) {
        // asRepeated sizes one tagged entry per user, which is the same framing encode writes; an
        // empty list contributes 0.
        return UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.agreeMicUser)
            + MicSeats.ADAPTER.encodedSizeWithTag(2, value.micSeats)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, AgreeMicAlert value) throws IOException {
        // Writes every user with tag 1 in list order, then the seats, then the unknown bytes.
        UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.agreeMicUser);
        MicSeats.ADAPTER.encodeWithTag(writer, 2, value.micSeats);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public AgreeMicAlert decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Each occurrence of tag 1 appends one user, so the order of the list follows the
            // input. Three tag-1 entries produce a list of three users.
            case 1: builder.agreeMicUser.add(UserInfo.ADAPTER.decode(reader)); break;
            case 2: builder.micSeats(MicSeats.ADAPTER.decode(reader)); break;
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
      public AgreeMicAlert redact(AgreeMicAlert value) {
        Builder builder = value.newBuilder();
        // Redacts each user in place in the builder's list, which is why newBuilder gives the
        // builder a list that can be changed.
        Internal.redactElements(builder.agreeMicUser, UserInfo.ADAPTER);
        if (builder.micSeats != null) builder.micSeats = MicSeats.ADAPTER.redact(builder.micSeats);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<AgreeMicAlert, Builder> {
      /**
       * Starts as an empty, changeable list so decode can append to it without first calling the
       * setter.
       */
      public List<UserInfo> agreeMicUser = Internal.newMutableList();

      public MicSeats micSeats;

      public Builder() {
      }

      /**
       * Rejects a list containing null elements before storing it; the list is kept by reference
       * until build() copies it.
       */
      public Builder agreeMicUser(List<UserInfo> agreeMicUser) {
        Internal.checkElementsNotNull(agreeMicUser);
        this.agreeMicUser = agreeMicUser;
        return this;
      }

      public Builder micSeats(MicSeats micSeats) {
        this.micSeats = micSeats;
        return this;
      }

      @Override
      public AgreeMicAlert build() {
        return new AgreeMicAlert(agreeMicUser, micSeats, super.buildUnknownFields());
      }
    }
  }

  /**
   * Alert body naming one user with tag 1 and a list of users with tag 2. The outer payload stores
   * it under tag 2 and decodes it through this type's adapter.
   */
  public static final class InviteMicAlert extends AndroidMessage<InviteMicAlert, InviteMicAlert.Builder> {
    public static final ProtoAdapter<InviteMicAlert> ADAPTER = new ProtoAdapter_InviteMicAlert();

    public static final Parcelable.Creator<InviteMicAlert> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "chat_room.UserInfo#ADAPTER"
    )
    public final UserInfo inviter;

    /**
     * Repeated like the user list of the agree alert: equals, hashCode and toString use the list
     * without a null check.
     */
    @WireField(
        tag = 2,
        adapter = "chat_room.UserInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<UserInfo> invitee;

    public InviteMicAlert(UserInfo inviter, List<UserInfo> invitee) {
      this(inviter, invitee, ByteString.EMPTY);
    }

    public InviteMicAlert(UserInfo inviter, List<UserInfo> invitee, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.inviter = inviter;
      // Stores an unmodifiable copy of the list, while the single user is kept as given.
      this.invitee = Internal.immutableCopyOf("invitee", invitee);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.inviter = inviter;
      // Builder-owned list, so redaction and decode can change it without touching this message.
      builder.invitee = Internal.copyOf("invitee", invitee);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof InviteMicAlert)) return false;
      InviteMicAlert o = (InviteMicAlert) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(inviter, o.inviter)
          && invitee.equals(o.invitee);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (inviter != null ? inviter.hashCode() : 0);
        result = result * 37 + invitee.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (inviter != null) builder.append(", inviter=").append(inviter);
      // An empty list is left out of the text, so an alert with only the single user prints just
      // that field.
      if (!invitee.isEmpty()) builder.append(", invitee=").append(invitee);
      return builder.replace(0, 2, "InviteMicAlert{").append('}').toString();
    }

    private static final class ProtoAdapter_InviteMicAlert extends ProtoAdapter<InviteMicAlert> {
      public ProtoAdapter_InviteMicAlert() {
        super(FieldEncoding.LENGTH_DELIMITED, InviteMicAlert.class);
      }

      @Override
      public int encodedSize(InviteMicAlert value) {
        // Sizes the single user with tag 1 and one tagged entry per list element with tag 2; null
        // and empty contribute 0.
        return UserInfo.ADAPTER.encodedSizeWithTag(1, value.inviter)
            + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.invitee)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, InviteMicAlert value) throws IOException {
        UserInfo.ADAPTER.encodeWithTag(writer, 1, value.inviter);
        UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.invitee);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public InviteMicAlert decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.inviter(UserInfo.ADAPTER.decode(reader)); break;
            // Appends one user per tag-2 entry. A tag-1 entry that appears more than once keeps
            // only the last value read.
            case 2: builder.invitee.add(UserInfo.ADAPTER.decode(reader)); break;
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
      public InviteMicAlert redact(InviteMicAlert value) {
        Builder builder = value.newBuilder();
        if (builder.inviter != null) builder.inviter = UserInfo.ADAPTER.redact(builder.inviter);
        // Redacts the single user if present and every list element in place, then drops the
        // unknown bytes.
        Internal.redactElements(builder.invitee, UserInfo.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    public static final class Builder extends Message.Builder<InviteMicAlert, Builder> {
      public UserInfo inviter;

      /**
       * Starts empty and changeable so decode can append directly.
       */
      public List<UserInfo> invitee = Internal.newMutableList();

      public Builder() {
      }

      public Builder inviter(UserInfo inviter) {
        this.inviter = inviter;
        return this;
      }

      /**
       * Checks the list for null elements and then keeps the caller's list until build() copies
       * it.
       */
      public Builder invitee(List<UserInfo> invitee) {
        Internal.checkElementsNotNull(invitee);
        this.invitee = invitee;
        return this;
      }

      @Override
      public InviteMicAlert build() {
        return new InviteMicAlert(inviter, invitee, super.buildUnknownFields());
      }
    }
  }

  /**
   * Alert body pairing a UserInfo with tag 1 and a MicQueue with tag 2. CancelApplyMicAlert has
   * the same fields and tags, so the bytes of one decode cleanly as the other; only the outer
   * payload's tag 3 or 4 tells them apart.
   */
  public static final class ApplyMicAlert extends AndroidMessage<ApplyMicAlert, ApplyMicAlert.Builder> {
    public static final ProtoAdapter<ApplyMicAlert> ADAPTER = new ProtoAdapter_ApplyMicAlert();

    public static final Parcelable.Creator<ApplyMicAlert> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "chat_room.UserInfo#ADAPTER"
    )
    public final UserInfo applicant;

    @WireField(
        tag = 2,
        adapter = "chat_room.MicQueue#ADAPTER"
    )
    public final MicQueue micQueue;

    public ApplyMicAlert(UserInfo applicant, MicQueue micQueue) {
      this(applicant, micQueue, ByteString.EMPTY);
    }

    public ApplyMicAlert(UserInfo applicant, MicQueue micQueue, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Both fields may be null; nothing here requires either to be present.
      this.applicant = applicant;
      this.micQueue = micQueue;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.applicant = applicant;
      builder.micQueue = micQueue;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ApplyMicAlert)) return false;
      ApplyMicAlert o = (ApplyMicAlert) other;
      // Unknown bytes count toward equality here as well.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(applicant, o.applicant)
          && Internal.equals(micQueue, o.micQueue);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Same hash recipe as the outer payload: the unknown-bytes hash first, then each field
        // multiplied in by 37, with 0 for null.
        result = result * 37 + (applicant != null ? applicant.hashCode() : 0);
        result = result * 37 + (micQueue != null ? micQueue.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (applicant != null) builder.append(", applicant=").append(applicant);
      if (micQueue != null) builder.append(", micQueue=").append(micQueue);
      return builder.replace(0, 2, "ApplyMicAlert{").append('}').toString();
    }

    private static final class ProtoAdapter_ApplyMicAlert extends ProtoAdapter<ApplyMicAlert> {
      public ProtoAdapter_ApplyMicAlert() {
        super(FieldEncoding.LENGTH_DELIMITED, ApplyMicAlert.class);
      }

      @Override
      public int encodedSize(ApplyMicAlert value) {
        // The size must match encode, which writes tag 1, then tag 2, then the unknown bytes.
        return UserInfo.ADAPTER.encodedSizeWithTag(1, value.applicant)
            + MicQueue.ADAPTER.encodedSizeWithTag(2, value.micQueue)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ApplyMicAlert value) throws IOException {
        UserInfo.ADAPTER.encodeWithTag(writer, 1, value.applicant);
        MicQueue.ADAPTER.encodeWithTag(writer, 2, value.micQueue);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ApplyMicAlert decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated single-value tag overwrites the earlier value through the setter, so the
            // last occurrence wins.
            case 1: builder.applicant(UserInfo.ADAPTER.decode(reader)); break;
            case 2: builder.micQueue(MicQueue.ADAPTER.decode(reader)); break;
            // Unrecognised tags are kept as unknown fields so they survive being encoded again.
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
      public ApplyMicAlert redact(ApplyMicAlert value) {
        Builder builder = value.newBuilder();
        // Each nested message is redacted by its own adapter only when present, since the null
        // guard keeps redact from being called on a missing field.
        if (builder.applicant != null) builder.applicant = UserInfo.ADAPTER.redact(builder.applicant);
        if (builder.micQueue != null) builder.micQueue = MicQueue.ADAPTER.redact(builder.micQueue);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Plain builder with no cross-field rules; build() never throws for these two fields.
     */
    public static final class Builder extends Message.Builder<ApplyMicAlert, Builder> {
      public UserInfo applicant;

      public MicQueue micQueue;

      public Builder() {
      }

      public Builder applicant(UserInfo applicant) {
        this.applicant = applicant;
        return this;
      }

      public Builder micQueue(MicQueue micQueue) {
        this.micQueue = micQueue;
        return this;
      }

      @Override
      public ApplyMicAlert build() {
        return new ApplyMicAlert(applicant, micQueue, super.buildUnknownFields());
      }
    }
  }

  /**
   * Alert body with the same layout as ApplyMicAlert, sent under outer tag 4. Changing either
   * one's fields or tags breaks that equivalence.
   */
  public static final class CancelApplyMicAlert extends AndroidMessage<CancelApplyMicAlert, CancelApplyMicAlert.Builder> {
    public static final ProtoAdapter<CancelApplyMicAlert> ADAPTER = new ProtoAdapter_CancelApplyMicAlert();

    public static final Parcelable.Creator<CancelApplyMicAlert> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "chat_room.UserInfo#ADAPTER"
    )
    public final UserInfo applicant;

    @WireField(
        tag = 2,
        adapter = "chat_room.MicQueue#ADAPTER"
    )
    public final MicQueue micQueue;

    public CancelApplyMicAlert(UserInfo applicant, MicQueue micQueue) {
      this(applicant, micQueue, ByteString.EMPTY);
    }

    public CancelApplyMicAlert(UserInfo applicant, MicQueue micQueue, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Both fields may be null; the message accepts any combination.
      this.applicant = applicant;
      this.micQueue = micQueue;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.applicant = applicant;
      builder.micQueue = micQueue;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof CancelApplyMicAlert)) return false;
      CancelApplyMicAlert o = (CancelApplyMicAlert) other;
      // Compares the unknown bytes and both fields, with nulls counting as equal to each other.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(applicant, o.applicant)
          && Internal.equals(micQueue, o.micQueue);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (applicant != null ? applicant.hashCode() : 0);
        result = result * 37 + (micQueue != null ? micQueue.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (applicant != null) builder.append(", applicant=").append(applicant);
      if (micQueue != null) builder.append(", micQueue=").append(micQueue);
      return builder.replace(0, 2, "CancelApplyMicAlert{").append('}').toString();
    }

    private static final class ProtoAdapter_CancelApplyMicAlert extends ProtoAdapter<CancelApplyMicAlert> {
      public ProtoAdapter_CancelApplyMicAlert() {
        super(FieldEncoding.LENGTH_DELIMITED, CancelApplyMicAlert.class);
      }

      @Override
      public int encodedSize(CancelApplyMicAlert value) {
        // Size of tag 1, tag 2 and the raw unknown bytes, in the same order encode writes them.
        return UserInfo.ADAPTER.encodedSizeWithTag(1, value.applicant)
            + MicQueue.ADAPTER.encodedSizeWithTag(2, value.micQueue)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, CancelApplyMicAlert value) throws IOException {
        UserInfo.ADAPTER.encodeWithTag(writer, 1, value.applicant);
        MicQueue.ADAPTER.encodeWithTag(writer, 2, value.micQueue);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public CancelApplyMicAlert decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // The last tag-1 entry in the input wins when it appears more than once.
            case 1: builder.applicant(UserInfo.ADAPTER.decode(reader)); break;
            case 2: builder.micQueue(MicQueue.ADAPTER.decode(reader)); break;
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
      public CancelApplyMicAlert redact(CancelApplyMicAlert value) {
        // Redacts each nested message that is present and clears the unknown bytes.
        Builder builder = value.newBuilder();
        if (builder.applicant != null) builder.applicant = UserInfo.ADAPTER.redact(builder.applicant);
        if (builder.micQueue != null) builder.micQueue = MicQueue.ADAPTER.redact(builder.micQueue);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Builder with independent setters and no checks between fields.
     */
    public static final class Builder extends Message.Builder<CancelApplyMicAlert, Builder> {
      public UserInfo applicant;

      public MicQueue micQueue;

      public Builder() {
      }

      public Builder applicant(UserInfo applicant) {
        this.applicant = applicant;
        return this;
      }

      public Builder micQueue(MicQueue micQueue) {
        this.micQueue = micQueue;
        return this;
      }

      @Override
      public CancelApplyMicAlert build() {
        return new CancelApplyMicAlert(applicant, micQueue, super.buildUnknownFields());
      }
    }
  }

  /**
   * Alert body naming one user with tag 1 and a MicSeats snapshot with tag 2, sent under outer tag
   * 5.
   */
  public static final class ExitMicAlert extends AndroidMessage<ExitMicAlert, ExitMicAlert.Builder> {
    public static final ProtoAdapter<ExitMicAlert> ADAPTER = new ProtoAdapter_ExitMicAlert();

    public static final Parcelable.Creator<ExitMicAlert> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "chat_room.UserInfo#ADAPTER"
    )
    public final UserInfo exitMicUser;

    @WireField(
        tag = 2,
        adapter = "chat_room.MicSeats#ADAPTER"
    )
    public final MicSeats micSeats;

    public ExitMicAlert(UserInfo exitMicUser, MicSeats micSeats) {
      this(exitMicUser, micSeats, ByteString.EMPTY);
    }

    public ExitMicAlert(UserInfo exitMicUser, MicSeats micSeats, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // No field is required; an alert with both fields null still encodes, as an empty body.
      this.exitMicUser = exitMicUser;
      this.micSeats = micSeats;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.exitMicUser = exitMicUser;
      builder.micSeats = micSeats;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ExitMicAlert)) return false;
      ExitMicAlert o = (ExitMicAlert) other;
      // Equality covers the unknown bytes, the user and the seats.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(exitMicUser, o.exitMicUser)
          && Internal.equals(micSeats, o.micSeats);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (exitMicUser != null ? exitMicUser.hashCode() : 0);
        result = result * 37 + (micSeats != null ? micSeats.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (exitMicUser != null) builder.append(", exitMicUser=").append(exitMicUser);
      if (micSeats != null) builder.append(", micSeats=").append(micSeats);
      return builder.replace(0, 2, "ExitMicAlert{").append('}').toString();
    }

    private static final class ProtoAdapter_ExitMicAlert extends ProtoAdapter<ExitMicAlert> {
      public ProtoAdapter_ExitMicAlert() {
        super(FieldEncoding.LENGTH_DELIMITED, ExitMicAlert.class);
      }

      @Override
      public int encodedSize(ExitMicAlert value) {
        // Null fields contribute nothing, so an alert with both fields null sizes to just its
        // unknown bytes.
        return UserInfo.ADAPTER.encodedSizeWithTag(1, value.exitMicUser)
            + MicSeats.ADAPTER.encodedSizeWithTag(2, value.micSeats)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ExitMicAlert value) throws IOException {
        UserInfo.ADAPTER.encodeWithTag(writer, 1, value.exitMicUser);
        MicSeats.ADAPTER.encodeWithTag(writer, 2, value.micSeats);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ExitMicAlert decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Tags arrive in any order; each case stores one field through its setter.
            case 1: builder.exitMicUser(UserInfo.ADAPTER.decode(reader)); break;
            case 2: builder.micSeats(MicSeats.ADAPTER.decode(reader)); break;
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
      public ExitMicAlert redact(ExitMicAlert value) {
        Builder builder = value.newBuilder();
        // Only the nested messages are redacted; redact leaves the top-level structure as it is.
        if (builder.exitMicUser != null) builder.exitMicUser = UserInfo.ADAPTER.redact(builder.exitMicUser);
        if (builder.micSeats != null) builder.micSeats = MicSeats.ADAPTER.redact(builder.micSeats);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Builder with independent setters; build() attaches the collected unknown bytes.
     */
    public static final class Builder extends Message.Builder<ExitMicAlert, Builder> {
      public UserInfo exitMicUser;

      public MicSeats micSeats;

      public Builder() {
      }

      public Builder exitMicUser(UserInfo exitMicUser) {
        this.exitMicUser = exitMicUser;
        return this;
      }

      public Builder micSeats(MicSeats micSeats) {
        this.micSeats = micSeats;
        return this;
      }

      @Override
      public ExitMicAlert build() {
        return new ExitMicAlert(exitMicUser, micSeats, super.buildUnknownFields());
      }
    }
  }

  /**
   * Alert body with two users, one performing the action (tag 1) and one affected (tag 2), plus a
   * MicSeats snapshot (tag 3). It is sent under outer tag 6.
   */
  public static final class KickOutMicAlert extends AndroidMessage<KickOutMicAlert, KickOutMicAlert.Builder> {
    public static final ProtoAdapter<KickOutMicAlert> ADAPTER = new ProtoAdapter_KickOutMicAlert();

    public static final Parcelable.Creator<KickOutMicAlert> CREATOR = AndroidMessage.newCreator(ADAPTER);

    private static final long serialVersionUID = 0L;

    /**
     * Both user fields use the same UserInfo adapter, so on the wire only their tag numbers tell
     * them apart, and swapping the tags would swap their meaning.
     */
    @WireField(
        tag = 1,
        adapter = "chat_room.UserInfo#ADAPTER"
    )
    public final UserInfo executor;

    @WireField(
        tag = 2,
        adapter = "chat_room.UserInfo#ADAPTER"
    )
    public final UserInfo kickedOutMicUser;

    @WireField(
        tag = 3,
        adapter = "chat_room.MicSeats#ADAPTER"
    )
    public final MicSeats micSeats;

    public KickOutMicAlert(UserInfo executor, UserInfo kickedOutMicUser, MicSeats micSeats) {
      this(executor, kickedOutMicUser, micSeats, ByteString.EMPTY);
    }

    public KickOutMicAlert(UserInfo executor, UserInfo kickedOutMicUser, MicSeats micSeats,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      // Stored as given; the two user fields may refer to the same UserInfo or both be null.
      this.executor = executor;
      this.kickedOutMicUser = kickedOutMicUser;
      this.micSeats = micSeats;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.executor = executor;
      builder.kickedOutMicUser = kickedOutMicUser;
      builder.micSeats = micSeats;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof KickOutMicAlert)) return false;
      KickOutMicAlert o = (KickOutMicAlert) other;
      // Field order in equals does not matter, but all three fields and the unknown bytes must
      // match.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(executor, o.executor)
          && Internal.equals(kickedOutMicUser, o.kickedOutMicUser)
          && Internal.equals(micSeats, o.micSeats);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // The fields are folded in declaration order; with 37 as the multiplier, swapping the two
        // users' values changes the hash.
        result = result * 37 + (executor != null ? executor.hashCode() : 0);
        result = result * 37 + (kickedOutMicUser != null ? kickedOutMicUser.hashCode() : 0);
        result = result * 37 + (micSeats != null ? micSeats.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (executor != null) builder.append(", executor=").append(executor);
      if (kickedOutMicUser != null) builder.append(", kickedOutMicUser=").append(kickedOutMicUser);
      if (micSeats != null) builder.append(", micSeats=").append(micSeats);
      return builder.replace(0, 2, "KickOutMicAlert{").append('}').toString();
    }

    private static final class ProtoAdapter_KickOutMicAlert extends ProtoAdapter<KickOutMicAlert> {
      public ProtoAdapter_KickOutMicAlert() {
        super(FieldEncoding.LENGTH_DELIMITED, KickOutMicAlert.class);
      }

      @Override
      public int encodedSize(KickOutMicAlert value) {
        // Two UserInfo sizes and one MicSeats size, each with its own tag, plus the raw unknown
        // bytes.
        return UserInfo.ADAPTER.encodedSizeWithTag(1, value.executor)
            + UserInfo.ADAPTER.encodedSizeWithTag(2, value.kickedOutMicUser)
            + MicSeats.ADAPTER.encodedSizeWithTag(3, value.micSeats)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, KickOutMicAlert value) throws IOException {
        UserInfo.ADAPTER.encodeWithTag(writer, 1, value.executor);
        UserInfo.ADAPTER.encodeWithTag(writer, 2, value.kickedOutMicUser);
        MicSeats.ADAPTER.encodeWithTag(writer, 3, value.micSeats);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public KickOutMicAlert decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Tags 1 and 2 decode with the same adapter and are sent to different setters by tag
            // alone.
            case 1: builder.executor(UserInfo.ADAPTER.decode(reader)); break;
            case 2: builder.kickedOutMicUser(UserInfo.ADAPTER.decode(reader)); break;
            case 3: builder.micSeats(MicSeats.ADAPTER.decode(reader)); break;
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
      public KickOutMicAlert redact(KickOutMicAlert value) {
        Builder builder = value.newBuilder();
        // Both users are redacted on their own when present, and the seats likewise.
        if (builder.executor != null) builder.executor = UserInfo.ADAPTER.redact(builder.executor);
        if (builder.kickedOutMicUser != null) builder.kickedOutMicUser = UserInfo.ADAPTER.redact(builder.kickedOutMicUser);
        if (builder.micSeats != null) builder.micSeats = MicSeats.ADAPTER.redact(builder.micSeats);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Builder with independent setters; nothing checks that the two users differ.
     */
    public static final class Builder extends Message.Builder<KickOutMicAlert, Builder> {
      public UserInfo executor;

      public UserInfo kickedOutMicUser;

      public MicSeats micSeats;

      public Builder() {
      }

      public Builder executor(UserInfo executor) {
        this.executor = executor;
        return this;
      }

      public Builder kickedOutMicUser(UserInfo kickedOutMicUser) {
        this.kickedOutMicUser = kickedOutMicUser;
        return this;
      }

      public Builder micSeats(MicSeats micSeats) {
        this.micSeats = micSeats;
        return this;
      }

      @Override
      public KickOutMicAlert build() {
        return new KickOutMicAlert(executor, kickedOutMicUser, micSeats, super.buildUnknownFields());
      }
    }
  }

  /**
   * Alert body with an acting user (tag 1), an affected user (tag 2), a MicSeats snapshot (tag 3)
   * and an optional boolean (tag 4). It is sent under outer tag 7.
   */
  public static final class ForbidMicAlert extends AndroidMessage<ForbidMicAlert, ForbidMicAlert.Builder> {
    public static final ProtoAdapter<ForbidMicAlert> ADAPTER = new ProtoAdapter_ForbidMicAlert();

    public static final Parcelable.Creator<ForbidMicAlert> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Declared default for the boolean; the constructor does not apply it, so an alert built or
     * decoded without tag 4 holds null, not false.
     */
    public static final Boolean DEFAULT_ISSILENT = false;

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "chat_room.UserInfo#ADAPTER"
    )
    public final UserInfo executor;

    @WireField(
        tag = 2,
        adapter = "chat_room.UserInfo#ADAPTER"
    )
    public final UserInfo forbiddenMicUser;

    @WireField(
        tag = 3,
        adapter = "chat_room.MicSeats#ADAPTER"
    )
    public final MicSeats micSeats;

    /**
     * Boxed Boolean, so three states exist: null (absent), false and true. Encode leaves a null
     * value off the wire but writes an explicit false, so those two states stay distinct across a
     * round trip.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isSilent;

    public ForbidMicAlert(UserInfo executor, UserInfo forbiddenMicUser, MicSeats micSeats,
        Boolean isSilent) {
      this(executor, forbiddenMicUser, micSeats, isSilent, ByteString.EMPTY);
    }

    public ForbidMicAlert(UserInfo executor, UserInfo forbiddenMicUser, MicSeats micSeats,
        Boolean isSilent, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.executor = executor;
      this.forbiddenMicUser = forbiddenMicUser;
      this.micSeats = micSeats;
      // Stored exactly as passed, so null is not turned into the default.
      this.isSilent = isSilent;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.executor = executor;
      builder.forbiddenMicUser = forbiddenMicUser;
      builder.micSeats = micSeats;
      builder.isSilent = isSilent;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ForbidMicAlert)) return false;
      ForbidMicAlert o = (ForbidMicAlert) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(executor, o.executor)
          && Internal.equals(forbiddenMicUser, o.forbiddenMicUser)
          && Internal.equals(micSeats, o.micSeats)
          && Internal.equals(isSilent, o.isSilent);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (executor != null ? executor.hashCode() : 0);
        result = result * 37 + (forbiddenMicUser != null ? forbiddenMicUser.hashCode() : 0);
        result = result * 37 + (micSeats != null ? micSeats.hashCode() : 0);
        // A null flag hashes as 0, while Boolean.hashCode gives distinct non-zero values for true
        // and false, keeping the three states apart in the hash as well.
        result = result * 37 + (isSilent != null ? isSilent.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (executor != null) builder.append(", executor=").append(executor);
      if (forbiddenMicUser != null) builder.append(", forbiddenMicUser=").append(forbiddenMicUser);
      if (micSeats != null) builder.append(", micSeats=").append(micSeats);
      // The flag is printed only when non-null, so an explicit false appears as "isSilent=false"
      // and a missing one not at all.
      if (isSilent != null) builder.append(", isSilent=").append(isSilent);
      return builder.replace(0, 2, "ForbidMicAlert{").append('}').toString();
    }

    private static final class ProtoAdapter_ForbidMicAlert extends ProtoAdapter<ForbidMicAlert> {
      public ProtoAdapter_ForbidMicAlert() {
        super(FieldEncoding.LENGTH_DELIMITED, ForbidMicAlert.class);
      }

      @Override
      public int encodedSize(ForbidMicAlert value) {
        return UserInfo.ADAPTER.encodedSizeWithTag(1, value.executor)
            + UserInfo.ADAPTER.encodedSizeWithTag(2, value.forbiddenMicUser)
            + MicSeats.ADAPTER.encodedSizeWithTag(3, value.micSeats)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isSilent)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ForbidMicAlert value) throws IOException {
        UserInfo.ADAPTER.encodeWithTag(writer, 1, value.executor);
        UserInfo.ADAPTER.encodeWithTag(writer, 2, value.forbiddenMicUser);
        MicSeats.ADAPTER.encodeWithTag(writer, 3, value.micSeats);
        // Written after the three message fields and before the unknown bytes.
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isSilent);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ForbidMicAlert decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.executor(UserInfo.ADAPTER.decode(reader)); break;
            case 2: builder.forbiddenMicUser(UserInfo.ADAPTER.decode(reader)); break;
            case 3: builder.micSeats(MicSeats.ADAPTER.decode(reader)); break;
            // Decodes a varint boolean into the builder; without this tag the field stays null.
            case 4: builder.isSilent(ProtoAdapter.BOOL.decode(reader)); break;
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
      public ForbidMicAlert redact(ForbidMicAlert value) {
        // The three nested messages are redacted and the boolean is kept as it is, since it is a
        // plain value rather than a nested message.
        Builder builder = value.newBuilder();
        if (builder.executor != null) builder.executor = UserInfo.ADAPTER.redact(builder.executor);
        if (builder.forbiddenMicUser != null) builder.forbiddenMicUser = UserInfo.ADAPTER.redact(builder.forbiddenMicUser);
        if (builder.micSeats != null) builder.micSeats = MicSeats.ADAPTER.redact(builder.micSeats);
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Builder whose boolean starts null, which build() passes on unchanged.
     */
    public static final class Builder extends Message.Builder<ForbidMicAlert, Builder> {
      public UserInfo executor;

      public UserInfo forbiddenMicUser;

      public MicSeats micSeats;

      public Boolean isSilent;

      public Builder() {
      }

      public Builder executor(UserInfo executor) {
        this.executor = executor;
        return this;
      }

      public Builder forbiddenMicUser(UserInfo forbiddenMicUser) {
        this.forbiddenMicUser = forbiddenMicUser;
        return this;
      }

      public Builder micSeats(MicSeats micSeats) {
        this.micSeats = micSeats;
        return this;
      }

      public Builder isSilent(Boolean isSilent) {
        this.isSilent = isSilent;
        return this;
      }

      @Override
      public ForbidMicAlert build() {
        return new ForbidMicAlert(executor, forbiddenMicUser, micSeats, isSilent, super.buildUnknownFields());
      }
    }
  }

  /**
   * Alert body with an acting user (tag 1), a MicSeats snapshot (tag 2) and an optional boolean
   * stored under tag 4. No field uses tag 3, so a tag 3 in the input is kept as an unknown field.
   * It is sent under outer tag 8.
   */
  public static final class ChangeMicStatusAlert extends AndroidMessage<ChangeMicStatusAlert, ChangeMicStatusAlert.Builder> {
    public static final ProtoAdapter<ChangeMicStatusAlert> ADAPTER = new ProtoAdapter_ChangeMicStatusAlert();

    public static final Parcelable.Creator<ChangeMicStatusAlert> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Declared default only: the constructor and decode leave the field null when tag 4 is absent,
     * rather than false.
     */
    public static final Boolean DEFAULT_ISCLOSE = false;

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "chat_room.UserInfo#ADAPTER"
    )
    public final UserInfo executor;

    @WireField(
        tag = 2,
        adapter = "chat_room.MicSeats#ADAPTER"
    )
    public final MicSeats micSeats;

    /**
     * Tag 4, not 3: encode, encodedSize and decode all use 4, and all three must change together
     * if the number ever changes.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean isClose;

    public ChangeMicStatusAlert(UserInfo executor, MicSeats micSeats, Boolean isClose) {
      this(executor, micSeats, isClose, ByteString.EMPTY);
    }

    public ChangeMicStatusAlert(UserInfo executor, MicSeats micSeats, Boolean isClose,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.executor = executor;
      this.micSeats = micSeats;
      // Stored as given, so null stays null.
      this.isClose = isClose;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.executor = executor;
      builder.micSeats = micSeats;
      builder.isClose = isClose;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ChangeMicStatusAlert)) return false;
      ChangeMicStatusAlert o = (ChangeMicStatusAlert) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(executor, o.executor)
          && Internal.equals(micSeats, o.micSeats)
          && Internal.equals(isClose, o.isClose);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (executor != null ? executor.hashCode() : 0);
        result = result * 37 + (micSeats != null ? micSeats.hashCode() : 0);
        // A null flag adds 0, so an alert with the flag missing hashes differently from one
        // carrying false.
        result = result * 37 + (isClose != null ? isClose.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (executor != null) builder.append(", executor=").append(executor);
      if (micSeats != null) builder.append(", micSeats=").append(micSeats);
      // Printed only when non-null; an explicit false still appears.
      if (isClose != null) builder.append(", isClose=").append(isClose);
      return builder.replace(0, 2, "ChangeMicStatusAlert{").append('}').toString();
    }

    private static final class ProtoAdapter_ChangeMicStatusAlert extends ProtoAdapter<ChangeMicStatusAlert> {
      public ProtoAdapter_ChangeMicStatusAlert() {
        super(FieldEncoding.LENGTH_DELIMITED, ChangeMicStatusAlert.class);
      }

      @Override
      public int encodedSize(ChangeMicStatusAlert value) {
        // Sizes tags 1, 2 and 4 and the unknown bytes, in the same order encode writes them.
        return UserInfo.ADAPTER.encodedSizeWithTag(1, value.executor)
            + MicSeats.ADAPTER.encodedSizeWithTag(2, value.micSeats)
            + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isClose)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ChangeMicStatusAlert value) throws IOException {
        UserInfo.ADAPTER.encodeWithTag(writer, 1, value.executor);
        MicSeats.ADAPTER.encodeWithTag(writer, 2, value.micSeats);
        // A null flag writes nothing, while false is written with tag 4.
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isClose);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ChangeMicStatusAlert decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.executor(UserInfo.ADAPTER.decode(reader)); break;
            case 2: builder.micSeats(MicSeats.ADAPTER.decode(reader)); break;
            // Only tag 4 fills the flag. Any other number falls to the default branch and is
            // stored as an unknown field.
            case 4: builder.isClose(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              // The raw adapter is chosen from the wire encoding of the unknown field, so the
              // value can be written back with its tag and type unchanged.
              Object value = fieldEncoding.rawProtoAdapter().decode(reader);
              builder.addUnknownField(tag, fieldEncoding, value);
            }
          }
        }
        reader.endMessage(token);
        return builder.build();
      }

      @Override
      public ChangeMicStatusAlert redact(ChangeMicStatusAlert value) {
        Builder builder = value.newBuilder();
        // The user and the seats are redacted when present; the flag is a plain value and is left
        // as it is.
        if (builder.executor != null) builder.executor = UserInfo.ADAPTER.redact(builder.executor);
        if (builder.micSeats != null) builder.micSeats = MicSeats.ADAPTER.redact(builder.micSeats);
        // Clearing unknown fields also removes any stray tag 3, since this type records one only
        // as an unknown field.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Builder whose flag starts null; the setters store their argument with no checks.
     */
    public static final class Builder extends Message.Builder<ChangeMicStatusAlert, Builder> {
      public UserInfo executor;

      public MicSeats micSeats;

      public Boolean isClose;

      public Builder() {
      }

      public Builder executor(UserInfo executor) {
        this.executor = executor;
        return this;
      }

      public Builder micSeats(MicSeats micSeats) {
        this.micSeats = micSeats;
        return this;
      }

      public Builder isClose(Boolean isClose) {
        this.isClose = isClose;
        return this;
      }

      @Override
      public ChangeMicStatusAlert build() {
        // Passes the collected unknown bytes into the constructor, so tags this type does not
        // recognise survive a decode followed by an encode.
        return new ChangeMicStatusAlert(executor, micSeats, isClose, super.buildUnknownFields());
      }
    }
  }
}
