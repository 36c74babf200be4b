/*
 * Defines Wire protobuf messages for a control element that carries at most one of three variants
 * (a revoke, an update, or a system alert), along with the eight alert variants and the member
 * info they nest. Each message is an immutable data class, and its companion ADAPTER sizes, writes
 * and reads it. Outer adapters call inner ones, so encoding and decoding recurse from
 * ControlElement through the alerts down to MemberInfo and the User, UserInSession and Session
 * adapters. Choice-like fields are sealed classes (Control, AlertData) with one tag per variant,
 * and when a message is read the last variant tag seen wins. Tags an adapter does not recognise
 * are kept as raw bytes in unknownFields and written back after the known fields. In every
 * adapter, encodedSize must count exactly the bytes that encode writes, because Wire writes that
 * count as the length prefix whenever the message is nested.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField

import java.io.IOException

import okio.ByteString

/**
 * Top-level message. control is null when the input carried none of tags 1 to 3. unknownFields is
 * a constructor property, so it takes part in data-class equality: two elements with the same
 * control but different retained bytes compare unequal.
 */
data class ControlElement(
  val control: Control? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<ControlElement, ControlElement.Builder>(ADAPTER, unknownFields) {
  /**
   * DeprecationLevel.HIDDEN makes newBuilder unresolvable from Kotlin source, which leaves copy()
   * as the way to derive a changed instance there. The JVM override still exists for the Message
   * base class and for Java callers.
   */
  @Deprecated(
    level = DeprecationLevel.HIDDEN,
    message = "Shouldn't be used in Kotlin"
  )
  /**
   * copy() produces a new instance that holds the same field references, so the builder never
   * shares identity with this object.
   */
  override fun newBuilder(): Builder = Builder(this.copy())

  /**
   * The builder has no setters. build() returns the wrapped instance unchanged, so
   * newBuilder().build() equals the original message field for field.
   */
  class Builder(
    private val message: ControlElement
  ) : Message.Builder<ControlElement, Builder>() {
    override fun build(): ControlElement = message
  }

  /**
   * Pairs an INT64 value at tag 1 with a nested Update message at tag 2. Either may be null, and a
   * null field is neither counted by encodedSize nor written by encode. The WireField tags on
   * these properties must stay equal to the tags used in ADAPTER below.
   */
  data class ControlUpdateElement(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter.INT64")
    val updatedMessageSequence: Long? = null,
    @field:WireField(tag = 2, adapter = "Update.ADAPTER")
    val updateContent: Update? = null,
    val unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ControlUpdateElement, ControlUpdateElement.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Shouldn't be used in Kotlin"
    )
    override fun newBuilder(): Builder = Builder(this.copy())

    class Builder(
      private val message: ControlUpdateElement
    ) : Message.Builder<ControlUpdateElement, Builder>() {
      override fun build(): ControlUpdateElement = message
    }

    /**
     * Inside ControlUpdateElement the bare name Update means this nested message, not
     * Control.Update further down. type uses SINT32 zigzag encoding, so small negative numbers
     * stay short: -1 maps to 1 and takes one byte, where plain INT32 would spend ten.
     */
    data class Update(
      @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter.SINT32")
      val type: Int? = null,
      @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter.STRING")
      val text: String? = null,
      @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter.BYTES")
      val payload: ByteString? = null,
      val unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Update, Update.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
      )
      override fun newBuilder(): Builder = Builder(this.copy())

      class Builder(
        private val message: Update
      ) : Message.Builder<Update, Builder>() {
        override fun build(): Update = message
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Update> = object : ProtoAdapter<Update>(
          FieldEncoding.LENGTH_DELIMITED,
          Update::class.java
        ) {
          // Worked example: type = -1, text = "hi", payload = null and no unknown bytes gives 2
          // (key byte plus zigzag 1) + 4 (key, length 2, two UTF-8 bytes) + 0 = 6 bytes.
          override fun encodedSize(value: Update): Int =
            ProtoAdapter.SINT32.encodedSizeWithTag(1, value.type) +
              ProtoAdapter.STRING.encodedSizeWithTag(2, value.text) +
              ProtoAdapter.BYTES.encodedSizeWithTag(3, value.payload) +
              value.unknownFields.size

          // Fields are written in tag order 1, 2, 3. encodeWithTag writes nothing for a null
          // value, which matches the 0 that encodedSizeWithTag counts for it.
          override fun encode(writer: ProtoWriter, value: Update) {
            ProtoAdapter.SINT32.encodeWithTag(writer, 1, value.type)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
            ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.payload)
            // Unknown bytes are always appended last. An unrecognised field that arrived before a
            // known tag therefore moves to the end after a decode-encode round trip: every field
            // is preserved, but the exact byte order is not.
            writer.writeBytes(value.unknownFields)
          }

          // @Throws exposes the IOException as checked to Java callers. ProtoReader raises it on
          // malformed or truncated input, and it propagates out of decode unhandled.
          @Throws(IOException::class)
          override fun decode(reader: ProtoReader): Update {
            var type: Int? = null
            var text: String? = null
            var payload: ByteString? = null
            // forEachTag reads until the end of this message's bytes. It returns the bytes of
            // every tag passed to readUnknownField. A known tag that occurs twice keeps the value
            // from its last occurrence.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // The SINT32 decoder reverses the zigzag mapping, so a wire varint of 3 yields -2
                // and 4 yields 2.
                1 -> type = ProtoAdapter.SINT32.decode(reader)
                2 -> text = ProtoAdapter.STRING.decode(reader)
                3 -> payload = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // Tags never seen leave their variables null, so an empty body decodes to an Update
            // whose fields all hold their defaults.
            return Update(
              type = type,
              text = text,
              payload = payload,
              unknownFields = unknownFields
            )
          }
        }
      }
    }

    companion object {
      /**
       * LENGTH_DELIMITED means that when this message sits inside another, it goes out as a key,
       * then its byte length from encodedSize, then its body.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ControlUpdateElement> = object : ProtoAdapter<ControlUpdateElement>(
        FieldEncoding.LENGTH_DELIMITED,
        ControlUpdateElement::class.java
      ) {
        // Worked example: updatedMessageSequence = 300 and updateContent = Update(type = -1) gives
        // 3 (key plus two-byte varint for 300) + 4 (key, length 2, body 2) = 7 bytes.
        override fun encodedSize(value: ControlUpdateElement): Int =
          ProtoAdapter.INT64.encodedSizeWithTag(1, value.updatedMessageSequence) +
            Update.ADAPTER.encodedSizeWithTag(2, value.updateContent) +
            value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: ControlUpdateElement) {
          // INT64 writes negative values as ten-byte varints, so a sequence of -1 costs 11 bytes
          // including its key.
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.updatedMessageSequence)
          Update.ADAPTER.encodeWithTag(writer, 2, value.updateContent)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): ControlUpdateElement {
          var updatedMessageSequence: Long? = null
          var updateContent: Update? = null
          // A repeated tag 2 replaces the earlier Update rather than merging the two, and a
          // repeated tag 1 keeps only the last sequence value.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> updatedMessageSequence = ProtoAdapter.INT64.decode(reader)
              2 -> updateContent = Update.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // unknownFields keeps any tags other than 1 and 2, so they can be re-emitted when this
          // element is encoded again.
          return ControlUpdateElement(
            updatedMessageSequence = updatedMessageSequence,
            updateContent = updateContent,
            unknownFields = unknownFields
          )
        }
      }
    }
  }

  /**
   * Holds at most one alert variant. alertData has no WireField annotation: its eight tags exist
   * only in the when branches of ADAPTER, so encodedSize, encode and decode must be kept in step
   * by hand.
   */
  data class SystemAlertElement(
    val alertData: AlertData? = null,
    val unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SystemAlertElement, SystemAlertElement.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Shouldn't be used in Kotlin"
    )
    override fun newBuilder(): Builder = Builder(this.copy())

    class Builder(
      private val message: SystemAlertElement
    ) : Message.Builder<SystemAlertElement, Builder>() {
      override fun build(): SystemAlertElement = message
    }

    /**
     * Uses tags 1 and 4 only. A tag 2 or 3 in the input is not decoded as a field. It lands in
     * unknownFields and is written back after exitUser and session.
     */
    data class ExitSessionAlert(
      @field:WireField(tag = 1, adapter = "MemberInfo.ADAPTER")
      val exitUser: MemberInfo? = null,
      @field:WireField(tag = 4, adapter = "Session.ADAPTER")
      val session: Session? = null,
      val unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ExitSessionAlert, ExitSessionAlert.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
      )
      override fun newBuilder(): Builder = Builder(this.copy())

      class Builder(
        private val message: ExitSessionAlert
      ) : Message.Builder<ExitSessionAlert, Builder>() {
        override fun build(): ExitSessionAlert = message
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ExitSessionAlert> = object : ProtoAdapter<ExitSessionAlert>(
          FieldEncoding.LENGTH_DELIMITED,
          ExitSessionAlert::class.java
        ) {
          // Worked example: a MemberInfo body of 5 bytes and no session gives key 1 + length 1 + 5
          // = 7 bytes, plus any retained unknown bytes.
          override fun encodedSize(value: ExitSessionAlert): Int =
            MemberInfo.ADAPTER.encodedSizeWithTag(1, value.exitUser) +
              Session.ADAPTER.encodedSizeWithTag(4, value.session) +
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: ExitSessionAlert) {
            MemberInfo.ADAPTER.encodeWithTag(writer, 1, value.exitUser)
            Session.ADAPTER.encodeWithTag(writer, 4, value.session)
            writer.writeBytes(value.unknownFields)
          }

          // The same forEachTag pattern as the other adapters applies: a duplicate tag 1 or tag 4
          // overwrites the earlier value, and unknown tags are kept.
          @Throws(IOException::class)
          override fun decode(reader: ProtoReader): ExitSessionAlert {
            var exitUser: MemberInfo? = null
            var session: Session? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> exitUser = MemberInfo.ADAPTER.decode(reader)
                4 -> session = Session.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ExitSessionAlert(
              exitUser = exitUser,
              session = session,
              unknownFields = unknownFields
            )
          }
        }
      }
    }

    /**
     * users is repeated at tag 2, while executor and session are single-valued at tags 1 and 5.
     * The default empty list encodes to nothing and decodes back to an empty list.
     */
    data class DeleteFromSessionAlert(
      @field:WireField(tag = 1, adapter = "MemberInfo.ADAPTER")
      val executor: MemberInfo? = null,
      @field:WireField(tag = 2, adapter = "MemberInfo.ADAPTER")
      val users: List<MemberInfo> = emptyList(),
      @field:WireField(tag = 5, adapter = "Session.ADAPTER")
      val session: Session? = null,
      val unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DeleteFromSessionAlert, DeleteFromSessionAlert.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
      )
      override fun newBuilder(): Builder = Builder(this.copy())

      class Builder(
        private val message: DeleteFromSessionAlert
      ) : Message.Builder<DeleteFromSessionAlert, Builder>() {
        override fun build(): DeleteFromSessionAlert = message
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeleteFromSessionAlert> = object : ProtoAdapter<DeleteFromSessionAlert>(
          FieldEncoding.LENGTH_DELIMITED,
          DeleteFromSessionAlert::class.java
        ) {
          // asRepeated() counts one key, one length and one body per element. Two members whose
          // bodies are 5 and 7 bytes contribute (1+1+5) + (1+1+7) = 16 bytes.
          override fun encodedSize(value: DeleteFromSessionAlert): Int =
            MemberInfo.ADAPTER.encodedSizeWithTag(1, value.executor) +
              MemberInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.users) +
              Session.ADAPTER.encodedSizeWithTag(5, value.session) +
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: DeleteFromSessionAlert) {
            MemberInfo.ADAPTER.encodeWithTag(writer, 1, value.executor)
            // Each element goes out as its own tag-2 entry in list order. Message types are never
            // packed, so there is no shared length prefix for the list.
            MemberInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.users)
            Session.ADAPTER.encodeWithTag(writer, 5, value.session)
            writer.writeBytes(value.unknownFields)
          }

          @Throws(IOException::class)
          override fun decode(reader: ProtoReader): DeleteFromSessionAlert {
            var executor: MemberInfo? = null
            // A mutable list collects every tag-2 occurrence in arrival order and is passed to the
            // constructor as the read-only List.
            val users = ArrayList<MemberInfo>()
            var session: Session? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> executor = MemberInfo.ADAPTER.decode(reader)
                // Appends rather than replaces, unlike the single-valued tags 1 and 5. Five tag-2
                // entries yield a five-element list.
                2 -> users.add(MemberInfo.ADAPTER.decode(reader))
                5 -> session = Session.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return DeleteFromSessionAlert(
              executor = executor,
              users = users,
              session = session,
              unknownFields = unknownFields
            )
          }
        }
      }
    }

    /**
     * Decoded under AlertData.BecomeOwner at tag 4 of SystemAlertElement. oldOwner and newOwner
     * share MemberInfo.ADAPTER, so only the tag (1 or 2) tells them apart on the wire.
     */
    data class TransferGroupOwnerAlert(
      @field:WireField(tag = 1, adapter = "MemberInfo.ADAPTER")
      val oldOwner: MemberInfo? = null,
      @field:WireField(tag = 2, adapter = "MemberInfo.ADAPTER")
      val newOwner: MemberInfo? = null,
      @field:WireField(tag = 3, adapter = "Session.ADAPTER")
      val session: Session? = null,
      val unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TransferGroupOwnerAlert, TransferGroupOwnerAlert.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
      )
      override fun newBuilder(): Builder = Builder(this.copy())

      class Builder(
        private val message: TransferGroupOwnerAlert
      ) : Message.Builder<TransferGroupOwnerAlert, Builder>() {
        override fun build(): TransferGroupOwnerAlert = message
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TransferGroupOwnerAlert> = object : ProtoAdapter<TransferGroupOwnerAlert>(
          FieldEncoding.LENGTH_DELIMITED,
          TransferGroupOwnerAlert::class.java
        ) {
          // With all three fields null and no unknown bytes the size is 0. Nested in
          // SystemAlertElement, it still costs a key and a zero length byte, 2 bytes in total.
          override fun encodedSize(value: TransferGroupOwnerAlert): Int =
            MemberInfo.ADAPTER.encodedSizeWithTag(1, value.oldOwner) +
              MemberInfo.ADAPTER.encodedSizeWithTag(2, value.newOwner) +
              Session.ADAPTER.encodedSizeWithTag(3, value.session) +
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: TransferGroupOwnerAlert) {
            MemberInfo.ADAPTER.encodeWithTag(writer, 1, value.oldOwner)
            MemberInfo.ADAPTER.encodeWithTag(writer, 2, value.newOwner)
            Session.ADAPTER.encodeWithTag(writer, 3, value.session)
            writer.writeBytes(value.unknownFields)
          }

          @Throws(IOException::class)
          override fun decode(reader: ProtoReader): TransferGroupOwnerAlert {
            var oldOwner: MemberInfo? = null
            var newOwner: MemberInfo? = null
            var session: Session? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Tags 1 and 2 must stay mapped to oldOwner and newOwner in this order in encode
                // as well. Swapping them in only one place would exchange the two owners without
                // any decoding error.
                1 -> oldOwner = MemberInfo.ADAPTER.decode(reader)
                2 -> newOwner = MemberInfo.ADAPTER.decode(reader)
                3 -> session = Session.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return TransferGroupOwnerAlert(
              oldOwner = oldOwner,
              newOwner = newOwner,
              session = session,
              unknownFields = unknownFields
            )
          }
        }
      }
    }

    /**
     * Holds two MemberInfo fields. Because both have the same type, swapping tags 1 and 2 in
     * encode or decode would silently exchange executor and user.
     */
    data class PermissionChangeAlert(
      @field:WireField(tag = 1, adapter = "MemberInfo.ADAPTER")
      val executor: MemberInfo? = null,
      @field:WireField(tag = 2, adapter = "MemberInfo.ADAPTER")
      val user: MemberInfo? = null,
      val unknownFields: ByteString = ByteString.EMPTY
    ) : Message<PermissionChangeAlert, PermissionChangeAlert.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
      )
      override fun newBuilder(): Builder = Builder(this.copy())

      class Builder(
        private val message: PermissionChangeAlert
      ) : Message.Builder<PermissionChangeAlert, Builder>() {
        override fun build(): PermissionChangeAlert = message
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PermissionChangeAlert> = object : ProtoAdapter<PermissionChangeAlert>(
          FieldEncoding.LENGTH_DELIMITED,
          PermissionChangeAlert::class.java
        ) {
          // Worked example: executor and user bodies of 4 and 6 bytes give (1+1+4) + (1+1+6) = 14
          // bytes.
          override fun encodedSize(value: PermissionChangeAlert): Int =
            MemberInfo.ADAPTER.encodedSizeWithTag(1, value.executor) +
              MemberInfo.ADAPTER.encodedSizeWithTag(2, value.user) +
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: PermissionChangeAlert) {
            MemberInfo.ADAPTER.encodeWithTag(writer, 1, value.executor)
            MemberInfo.ADAPTER.encodeWithTag(writer, 2, value.user)
            writer.writeBytes(value.unknownFields)
          }

          @Throws(IOException::class)
          override fun decode(reader: ProtoReader): PermissionChangeAlert {
            var executor: MemberInfo? = null
            var user: MemberInfo? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> executor = MemberInfo.ADAPTER.decode(reader)
                2 -> user = MemberInfo.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return PermissionChangeAlert(
              executor = executor,
              user = user,
              unknownFields = unknownFields
            )
          }
        }
      }
    }

    /**
     * flag is an INT64 that is passed through unchanged. Nothing in this adapter interprets its
     * bits or checks its range.
     */
    data class SessionInfoChangeAlert(
      @field:WireField(tag = 1, adapter = "MemberInfo.ADAPTER")
      val executor: MemberInfo? = null,
      @field:WireField(tag = 2, adapter = "Session.ADAPTER")
      val session: Session? = null,
      @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter.INT64")
      val flag: Long? = null,
      val unknownFields: ByteString = ByteString.EMPTY
    ) : Message<SessionInfoChangeAlert, SessionInfoChangeAlert.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
      )
      override fun newBuilder(): Builder = Builder(this.copy())

      class Builder(
        private val message: SessionInfoChangeAlert
      ) : Message.Builder<SessionInfoChangeAlert, Builder>() {
        override fun build(): SessionInfoChangeAlert = message
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SessionInfoChangeAlert> = object : ProtoAdapter<SessionInfoChangeAlert>(
          FieldEncoding.LENGTH_DELIMITED,
          SessionInfoChangeAlert::class.java
        ) {
          // Worked example: executor absent, a Session body of 10 bytes and flag = 1 give 0 +
          // (1+1+10) + (1+1) = 14 bytes.
          override fun encodedSize(value: SessionInfoChangeAlert): Int =
            MemberInfo.ADAPTER.encodedSizeWithTag(1, value.executor) +
              Session.ADAPTER.encodedSizeWithTag(2, value.session) +
              ProtoAdapter.INT64.encodedSizeWithTag(3, value.flag) +
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: SessionInfoChangeAlert) {
            MemberInfo.ADAPTER.encodeWithTag(writer, 1, value.executor)
            Session.ADAPTER.encodeWithTag(writer, 2, value.session)
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.flag)
            writer.writeBytes(value.unknownFields)
          }

          @Throws(IOException::class)
          override fun decode(reader: ProtoReader): SessionInfoChangeAlert {
            var executor: MemberInfo? = null
            var session: Session? = null
            var flag: Long? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> executor = MemberInfo.ADAPTER.decode(reader)
                2 -> session = Session.ADAPTER.decode(reader)
                // A negative flag decodes from its ten-byte varint back to the same Long. A later
                // tag 3 overwrites an earlier one.
                3 -> flag = ProtoAdapter.INT64.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return SessionInfoChangeAlert(
              executor = executor,
              session = session,
              flag = flag,
              unknownFields = unknownFields
            )
          }
        }
      }
    }

    /**
     * durationTimestampOfBan is an INT64 stored as read. No unit conversion or range check happens
     * here.
     */
    data class BannedChangeAlert(
      @field:WireField(tag = 1, adapter = "MemberInfo.ADAPTER")
      val executor: MemberInfo? = null,
      @field:WireField(tag = 2, adapter = "MemberInfo.ADAPTER")
      val user: MemberInfo? = null,
      @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter.INT64")
      val durationTimestampOfBan: Long? = null,
      val unknownFields: ByteString = ByteString.EMPTY
    ) : Message<BannedChangeAlert, BannedChangeAlert.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
      )
      override fun newBuilder(): Builder = Builder(this.copy())

      class Builder(
        private val message: BannedChangeAlert
      ) : Message.Builder<BannedChangeAlert, Builder>() {
        override fun build(): BannedChangeAlert = message
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BannedChangeAlert> = object : ProtoAdapter<BannedChangeAlert>(
          FieldEncoding.LENGTH_DELIMITED,
          BannedChangeAlert::class.java
        ) {
          // Worked example: executor absent, a user body of 3 bytes and durationTimestampOfBan = 0
          // give 0 + 5 + 2 = 7 bytes. The 0 is still written, because only null is skipped.
          override fun encodedSize(value: BannedChangeAlert): Int =
            MemberInfo.ADAPTER.encodedSizeWithTag(1, value.executor) +
              MemberInfo.ADAPTER.encodedSizeWithTag(2, value.user) +
              ProtoAdapter.INT64.encodedSizeWithTag(3, value.durationTimestampOfBan) +
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: BannedChangeAlert) {
            MemberInfo.ADAPTER.encodeWithTag(writer, 1, value.executor)
            MemberInfo.ADAPTER.encodeWithTag(writer, 2, value.user)
            ProtoAdapter.INT64.encodeWithTag(writer, 3, value.durationTimestampOfBan)
            writer.writeBytes(value.unknownFields)
          }

          @Throws(IOException::class)
          override fun decode(reader: ProtoReader): BannedChangeAlert {
            var executor: MemberInfo? = null
            var user: MemberInfo? = null
            var durationTimestampOfBan: Long? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> executor = MemberInfo.ADAPTER.decode(reader)
                2 -> user = MemberInfo.ADAPTER.decode(reader)
                3 -> durationTimestampOfBan = ProtoAdapter.INT64.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return BannedChangeAlert(
              executor = executor,
              user = user,
              durationTimestampOfBan = durationTimestampOfBan,
              unknownFields = unknownFields
            )
          }
        }
      }
    }

    /**
     * Has the same tag and type layout as DeleteFromSessionAlert (MemberInfo at 1, repeated
     * MemberInfo at 2, Session at 5). Bytes of one therefore decode without error as the other,
     * and only SystemAlertElement's tag (1 versus 3) says which was meant.
     */
    data class JoinSessionAlert(
      @field:WireField(tag = 1, adapter = "MemberInfo.ADAPTER")
      val inviter: MemberInfo? = null,
      @field:WireField(tag = 2, adapter = "MemberInfo.ADAPTER")
      val joinUsers: List<MemberInfo> = emptyList(),
      @field:WireField(tag = 5, adapter = "Session.ADAPTER")
      val session: Session? = null,
      val unknownFields: ByteString = ByteString.EMPTY
    ) : Message<JoinSessionAlert, JoinSessionAlert.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
      )
      override fun newBuilder(): Builder = Builder(this.copy())

      class Builder(
        private val message: JoinSessionAlert
      ) : Message.Builder<JoinSessionAlert, Builder>() {
        override fun build(): JoinSessionAlert = message
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<JoinSessionAlert> = object : ProtoAdapter<JoinSessionAlert>(
          FieldEncoding.LENGTH_DELIMITED,
          JoinSessionAlert::class.java
        ) {
          // joinUsers is summed per element exactly as users is in DeleteFromSessionAlert. An
          // empty list adds 0.
          override fun encodedSize(value: JoinSessionAlert): Int =
            MemberInfo.ADAPTER.encodedSizeWithTag(1, value.inviter) +
              MemberInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.joinUsers) +
              Session.ADAPTER.encodedSizeWithTag(5, value.session) +
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: JoinSessionAlert) {
            MemberInfo.ADAPTER.encodeWithTag(writer, 1, value.inviter)
            MemberInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.joinUsers)
            Session.ADAPTER.encodeWithTag(writer, 5, value.session)
            writer.writeBytes(value.unknownFields)
          }

          @Throws(IOException::class)
          override fun decode(reader: ProtoReader): JoinSessionAlert {
            var inviter: MemberInfo? = null
            val joinUsers = ArrayList<MemberInfo>()
            var session: Session? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> inviter = MemberInfo.ADAPTER.decode(reader)
                // Each tag-2 occurrence is appended in arrival order, so the decoded order matches
                // the order in which encode wrote the list.
                2 -> joinUsers.add(MemberInfo.ADAPTER.decode(reader))
                5 -> session = Session.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return JoinSessionAlert(
              inviter = inviter,
              joinUsers = joinUsers,
              session = session,
              unknownFields = unknownFields
            )
          }
        }
      }
    }

    /**
     * Uses tags 1 and 2. Tags 1 and 2 here map to executor and session, which differs from the tag
     * numbers session uses in the other alerts.
     */
    data class DestroySessionAlert(
      @field:WireField(tag = 1, adapter = "MemberInfo.ADAPTER")
      val executor: MemberInfo? = null,
      @field:WireField(tag = 2, adapter = "Session.ADAPTER")
      val session: Session? = null,
      val unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DestroySessionAlert, DestroySessionAlert.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin"
      )
      override fun newBuilder(): Builder = Builder(this.copy())

      class Builder(
        private val message: DestroySessionAlert
      ) : Message.Builder<DestroySessionAlert, Builder>() {
        override fun build(): DestroySessionAlert = message
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DestroySessionAlert> = object : ProtoAdapter<DestroySessionAlert>(
          FieldEncoding.LENGTH_DELIMITED,
          DestroySessionAlert::class.java
        ) {
          // A DestroySessionAlert with no fields set sizes to 0, yet selecting it in
          // SystemAlertElement still writes key plus zero length, so the variant survives a round
          // trip.
          override fun encodedSize(value: DestroySessionAlert): Int =
            MemberInfo.ADAPTER.encodedSizeWithTag(1, value.executor) +
              Session.ADAPTER.encodedSizeWithTag(2, value.session) +
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: DestroySessionAlert) {
            MemberInfo.ADAPTER.encodeWithTag(writer, 1, value.executor)
            Session.ADAPTER.encodeWithTag(writer, 2, value.session)
            writer.writeBytes(value.unknownFields)
          }

          @Throws(IOException::class)
          override fun decode(reader: ProtoReader): DestroySessionAlert {
            var executor: MemberInfo? = null
            var session: Session? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> executor = MemberInfo.ADAPTER.decode(reader)
                2 -> session = Session.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return DestroySessionAlert(
              executor = executor,
              session = session,
              unknownFields = unknownFields
            )
          }
        }
      }
    }

    /**
     * Each subclass wraps exactly one alert message. Adding a subclass needs a new branch in
     * encodedSize, encode and decode; encodedSize's else branch would count 0 for it without a
     * compile error.
     */
    sealed class AlertData {
      data class JoinSession(
        val joinSession: JoinSessionAlert
      ) : AlertData()

      data class ExitSession(
        val exitSession: ExitSessionAlert
      ) : AlertData()

      data class DeleteFromSession(
        val deleteFromSession: DeleteFromSessionAlert
      ) : AlertData()

      /**
       * BecomeOwner carries a TransferGroupOwnerAlert and is written at tag 4 of
       * SystemAlertElement.
       */
      data class BecomeOwner(
        val becomeOwner: TransferGroupOwnerAlert
      ) : AlertData()

      data class PermissionChange(
        val permissionChange: PermissionChangeAlert
      ) : AlertData()

      data class SessionInfoChange(
        val sessionInfoChange: SessionInfoChangeAlert
      ) : AlertData()

      data class BannedChange(
        val bannedChange: BannedChangeAlert
      ) : AlertData()

      data class DestroySession(
        val destroySession: DestroySessionAlert
      ) : AlertData()
    }

    companion object {
      /**
       * As with the nested alerts, this adapter writes SystemAlertElement length-prefixed when
       * ControlElement nests it under tag 3.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<SystemAlertElement> = object : ProtoAdapter<SystemAlertElement>(
        FieldEncoding.LENGTH_DELIMITED,
        SystemAlertElement::class.java
      ) {
        // Only the active variant is sized, plus the retained unknown bytes, and null alertData
        // falls to else and counts 0. Worked example: a DestroySession whose body is 4 bytes adds
        // key 1 + length 1 + 4 = 6 bytes.
        override fun encodedSize(value: SystemAlertElement): Int = (when (value.alertData) {
          is AlertData.JoinSession -> JoinSessionAlert.ADAPTER.encodedSizeWithTag(1, value.alertData.joinSession)
          is AlertData.ExitSession -> ExitSessionAlert.ADAPTER.encodedSizeWithTag(2, value.alertData.exitSession)
          is AlertData.DeleteFromSession -> DeleteFromSessionAlert.ADAPTER.encodedSizeWithTag(3, value.alertData.deleteFromSession)
          is AlertData.BecomeOwner -> TransferGroupOwnerAlert.ADAPTER.encodedSizeWithTag(4, value.alertData.becomeOwner)
          is AlertData.PermissionChange -> PermissionChangeAlert.ADAPTER.encodedSizeWithTag(5, value.alertData.permissionChange)
          is AlertData.SessionInfoChange -> SessionInfoChangeAlert.ADAPTER.encodedSizeWithTag(6, value.alertData.sessionInfoChange)
          is AlertData.BannedChange -> BannedChangeAlert.ADAPTER.encodedSizeWithTag(7, value.alertData.bannedChange)
          is AlertData.DestroySession -> DestroySessionAlert.ADAPTER.encodedSizeWithTag(8, value.alertData.destroySession)
          else -> 0
        }) + value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: SystemAlertElement) {
          // Smart casts from value.alertData to each subclass compile because alertData is a
          // read-only val. Turning it into a var would break every branch below.
          when (value.alertData) {
            is AlertData.JoinSession -> JoinSessionAlert.ADAPTER.encodeWithTag(writer, 1, value.alertData.joinSession)
            is AlertData.ExitSession -> ExitSessionAlert.ADAPTER.encodeWithTag(writer, 2, value.alertData.exitSession)
            is AlertData.DeleteFromSession -> DeleteFromSessionAlert.ADAPTER.encodeWithTag(writer, 3, value.alertData.deleteFromSession)
            is AlertData.BecomeOwner -> TransferGroupOwnerAlert.ADAPTER.encodeWithTag(writer, 4, value.alertData.becomeOwner)
            is AlertData.PermissionChange -> PermissionChangeAlert.ADAPTER.encodeWithTag(writer, 5, value.alertData.permissionChange)
            is AlertData.SessionInfoChange -> SessionInfoChangeAlert.ADAPTER.encodeWithTag(writer, 6, value.alertData.sessionInfoChange)
            is AlertData.BannedChange -> BannedChangeAlert.ADAPTER.encodeWithTag(writer, 7, value.alertData.bannedChange)
            is AlertData.DestroySession -> DestroySessionAlert.ADAPTER.encodeWithTag(writer, 8, value.alertData.destroySession)
            // With no alert, nothing is written for tags 1 to 8 and only the unknown bytes follow.
            null -> {}
          }
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): SystemAlertElement {
          var alertData: AlertData? = null
          // If the input holds several variant tags, each is fully decoded and the last one
          // overwrites alertData. For example, tag 2 followed by tag 5 leaves a PermissionChange
          // and discards the decoded ExitSession.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> alertData = AlertData.JoinSession(JoinSessionAlert.ADAPTER.decode(reader))
              2 -> alertData = AlertData.ExitSession(ExitSessionAlert.ADAPTER.decode(reader))
              3 -> alertData = AlertData.DeleteFromSession(DeleteFromSessionAlert.ADAPTER.decode(reader))
              4 -> alertData = AlertData.BecomeOwner(TransferGroupOwnerAlert.ADAPTER.decode(reader))
              5 -> alertData = AlertData.PermissionChange(PermissionChangeAlert.ADAPTER.decode(reader))
              6 -> alertData = AlertData.SessionInfoChange(SessionInfoChangeAlert.ADAPTER.decode(reader))
              7 -> alertData = AlertData.BannedChange(BannedChangeAlert.ADAPTER.decode(reader))
              8 -> alertData = AlertData.DestroySession(DestroySessionAlert.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // An unrecognised tag such as 9 leaves alertData unchanged and is kept verbatim in
          // unknownFields.
          return SystemAlertElement(
            alertData = alertData,
            unknownFields = unknownFields
          )
        }
      }
    }
  }

  /**
   * Pairs a User at tag 1 with a UserInSession at tag 2, and either may be absent. Every alert
   * type above has at least one MemberInfo field, so a change here affects all eight.
   */
  data class MemberInfo(
    @field:WireField(tag = 1, adapter = "User.ADAPTER")
    val user: User? = null,
    @field:WireField(tag = 2, adapter = "UserInSession.ADAPTER")
    val userInSession: UserInSession? = null,
    val unknownFields: ByteString = ByteString.EMPTY
  ) : Message<MemberInfo, MemberInfo.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Shouldn't be used in Kotlin"
    )
    override fun newBuilder(): Builder = Builder(this.copy())

    class Builder(
      private val message: MemberInfo
    ) : Message.Builder<MemberInfo, Builder>() {
      override fun build(): MemberInfo = message
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<MemberInfo> = object : ProtoAdapter<MemberInfo>(
        FieldEncoding.LENGTH_DELIMITED,
        MemberInfo::class.java
      ) {
        // Worked example: a User body of 8 bytes and no UserInSession give 1 + 1 + 8 = 10 bytes.
        override fun encodedSize(value: MemberInfo): Int =
          User.ADAPTER.encodedSizeWithTag(1, value.user) +
            UserInSession.ADAPTER.encodedSizeWithTag(2, value.userInSession) +
            value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: MemberInfo) {
          User.ADAPTER.encodeWithTag(writer, 1, value.user)
          UserInSession.ADAPTER.encodeWithTag(writer, 2, value.userInSession)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): MemberInfo {
          var user: User? = null
          var userInSession: UserInSession? = null
          // A repeated tag 1 or 2 keeps only the last decoded value, and other tags go to
          // unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> user = User.ADAPTER.decode(reader)
              2 -> userInSession = UserInSession.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MemberInfo(
            user = user,
            userInSession = userInSession,
            unknownFields = unknownFields
          )
        }
      }
    }
  }

  /**
   * Holds a single INT64 at tag 1. An element with a null sequence and no unknown bytes encodes to
   * zero bytes, but nested under ControlElement it still costs a key and a zero length byte.
   */
  data class ControlRevokeElement(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter.INT64")
    val revokedMessageSequence: Long? = null,
    val unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ControlRevokeElement, ControlRevokeElement.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Shouldn't be used in Kotlin"
    )
    override fun newBuilder(): Builder = Builder(this.copy())

    class Builder(
      private val message: ControlRevokeElement
    ) : Message.Builder<ControlRevokeElement, Builder>() {
      override fun build(): ControlRevokeElement = message
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ControlRevokeElement> = object : ProtoAdapter<ControlRevokeElement>(
        FieldEncoding.LENGTH_DELIMITED,
        ControlRevokeElement::class.java
      ) {
        // Worked example: revokedMessageSequence = 300 gives 1 key byte + 2 varint bytes (0xAC
        // 0x02) = 3 bytes.
        override fun encodedSize(value: ControlRevokeElement): Int =
          ProtoAdapter.INT64.encodedSizeWithTag(1, value.revokedMessageSequence) +
            value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: ControlRevokeElement) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.revokedMessageSequence)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): ControlRevokeElement {
          var revokedMessageSequence: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A later tag 1 overwrites an earlier one, so only the last sequence value in the
              // input is kept.
              1 -> revokedMessageSequence = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ControlRevokeElement(
            revokedMessageSequence = revokedMessageSequence,
            unknownFields = unknownFields
          )
        }
      }
    }
  }

  /**
   * Control.Update wraps ControlUpdateElement and is unrelated to the nested message
   * ControlUpdateElement.Update, despite the shared simple name.
   */
  sealed class Control {
    data class Revoke(
      val revoke: ControlRevokeElement
    ) : Control()

    data class Update(
      val update: ControlUpdateElement
    ) : Control()

    data class SystemAlert(
      val systemAlert: SystemAlertElement
    ) : Control()
  }

  companion object {
    /**
     * Entry point for the whole tree: encoding or decoding a ControlElement drives the nested
     * adapters above through these three tags.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ControlElement> = object : ProtoAdapter<ControlElement>(
      FieldEncoding.LENGTH_DELIMITED,
      ControlElement::class.java
    ) {
      // Worked example: Control.Revoke with a 3-byte body adds key 1 + length 1 + 3 = 5 bytes.
      // With no control and no unknown bytes the total is 0.
      override fun encodedSize(value: ControlElement): Int = (when (value.control) {
        is Control.Revoke -> ControlRevokeElement.ADAPTER.encodedSizeWithTag(1, value.control.revoke)
        is Control.Update -> ControlUpdateElement.ADAPTER.encodedSizeWithTag(2, value.control.update)
        is Control.SystemAlert -> SystemAlertElement.ADAPTER.encodedSizeWithTag(3, value.control.systemAlert)
        else -> 0
      }) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ControlElement) {
        // Exactly one branch runs for a non-null control. The smart cast to each subclass depends
        // on control being a val, as in SystemAlertElement.
        when (value.control) {
          is Control.Revoke -> ControlRevokeElement.ADAPTER.encodeWithTag(writer, 1, value.control.revoke)
          is Control.Update -> ControlUpdateElement.ADAPTER.encodeWithTag(writer, 2, value.control.update)
          is Control.SystemAlert -> SystemAlertElement.ADAPTER.encodeWithTag(writer, 3, value.control.systemAlert)
          // A null control writes no tag, so the encoding consists of the unknown bytes alone.
          null -> {}
        }
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ControlElement {
        var control: Control? = null
        // The same last-wins rule as SystemAlertElement applies: tag 1 followed by tag 3 yields
        // Control.SystemAlert and drops the decoded Revoke. Empty input returns ControlElement(),
        // whose encoding is again empty.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> control = Control.Revoke(ControlRevokeElement.ADAPTER.decode(reader))
            2 -> control = Control.Update(ControlUpdateElement.ADAPTER.decode(reader))
            3 -> control = Control.SystemAlert(SystemAlertElement.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Any tag outside 1 to 3 is preserved in unknownFields and written back after the control
        // on the next encode.
        return ControlElement(
          control = control,
          unknownFields = unknownFields
        )
      }
    }
  }
}
