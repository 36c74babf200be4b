/*
 * Defines a response message that lists, for each session, an optional Session and its latest
 * Message entries, with Wire ProtoAdapters that encode and decode both levels. The outer adapter
 * reads and writes the repeated tag 1 by handing each element to SessionAndMessage.ADAPTER. That
 * adapter in turn hands tag 1 to Session.ADAPTER and each tag 2 to Message.ADAPTER. Both classes
 * keep the bytes of unrecognized tags in unknownFields and write them back after the known fields.
 * Instances never change, and each Builder only returns a copied message.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField
import okio.ByteString

class GetSessionInfoRsp(
  @field:WireField(adapter = "SessionAndMessage.ADAPTER", tag = 1)
  val sessionAndMessageList: List<GetSessionInfoRsp.SessionAndMessage> = listOf(),

  val unknownFields: ByteString = ByteString.EMPTY
) : com.squareup.wire.Message<GetSessionInfoRsp, GetSessionInfoRsp.Builder>(ADAPTER, unknownFields) {
  /**
   * This is hidden from Kotlin. The Builder it returns holds a copy, and its build() hands that
   * same copy back unchanged.
   */
  @Suppress("DEPRECATION", "OverridingDeprecatedMember")
  @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
  override fun newBuilder(): Builder = Builder(copy())

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetSessionInfoRsp) return false
    return sessionAndMessageList == other.sessionAndMessageList
        && unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    // It uses the same fields as equals, so equal responses hash alike. The list hash is built
    // element by element through SessionAndMessage.hashCode.
    var result = sessionAndMessageList.hashCode()
    result = result * 31 + unknownFields.hashCode()
    return result
  }

  override fun toString(): String {
    return "GetSessionInfoRsp(sessionAndMessageList=$sessionAndMessageList, unknownFields=$unknownFields)"
  }

  operator fun component1() = this.sessionAndMessageList
  operator fun component2() = this.unknownFields
  fun copy(sessionAndMessageList: List<GetSessionInfoRsp.SessionAndMessage> = this.sessionAndMessageList,
      unknownFields: ByteString = this.unknownFields) = GetSessionInfoRsp(sessionAndMessageList,
      unknownFields)

  class Builder internal constructor(private val message: GetSessionInfoRsp) :
      com.squareup.wire.Message.Builder<GetSessionInfoRsp, Builder>() {
    override fun build() = message
  }

  /**
   * Pairs one session with the messages attached to it. The session may be null and the message
   * list may be empty.
   */
  class SessionAndMessage(
    @field:WireField(adapter = "Session.ADAPTER", tag = 1)
    val session: Session? = null,

    @field:WireField(adapter = "Message.ADAPTER", tag = 2)
    val latestMessages: List<Message> = listOf(),

    val unknownFields: ByteString = ByteString.EMPTY
  ) : com.squareup.wire.Message<SessionAndMessage, SessionAndMessage.Builder>(ADAPTER, unknownFields) {
    @Suppress("DEPRECATION", "OverridingDeprecatedMember")
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Builder = Builder(copy())

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SessionAndMessage) return false
      return session == other.session && latestMessages == other.latestMessages
          && unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
      // A null session hashes to 0, so SessionAndMessage() starts at 0 before the list hash and
      // the unknown bytes are mixed in with factor 31.
      var result = session.hashCode()
      result = result * 31 + latestMessages.hashCode()
      result = result * 31 + unknownFields.hashCode()
      return result
    }

    override fun toString(): String {
      return "SessionAndMessage(session=$session, latestMessages=$latestMessages, unknownFields=$unknownFields)"
    }

    operator fun component1() = session
    operator fun component2() = this.latestMessages
    operator fun component3() = this.unknownFields
    fun copy(session: Session? = this.session, latestMessages: List<Message> = this.latestMessages,
        unknownFields: ByteString = this.unknownFields) = SessionAndMessage(session,
        latestMessages, unknownFields)

    class Builder internal constructor(private val message: SessionAndMessage) :
        com.squareup.wire.Message.Builder<SessionAndMessage, Builder>() {
      override fun build() = message
    }

    companion object {
      @JvmField val ADAPTER: ProtoAdapter<SessionAndMessage> = object
          : ProtoAdapter<SessionAndMessage>(
        FieldEncoding.LENGTH_DELIMITED,
        SessionAndMessage::class.java
      ) {
        // The size is the tagged Session length, plus the tagged size of each Message, plus the
        // raw unknown bytes. It must agree with encode, because the outer adapter sizes each
        // element with this value.
        override fun encodedSize(value: SessionAndMessage): Int = Session.ADAPTER.encodedSizeWithTag(1, value.session) +
            Message.ADAPTER.asRepeated().encodedSizeWithTag(2, value.latestMessages) +
            value.unknownFields.size

        override fun encode(writer: ProtoWriter, value: SessionAndMessage) {
          Session.ADAPTER.encodeWithTag(writer, 1, value.session)
          Message.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.latestMessages)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): SessionAndMessage {
          var session: Session? = null
          val latestMessages = mutableListOf<Message>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A second tag 1 replaces the earlier session instead of merging with it.
              1 -> session = Session.ADAPTER.decode(reader)
              // Each tag 2 appends one decoded Message in wire order, so two tag-2 fields give a
              // latestMessages list with two elements.
              2 -> latestMessages.add(Message.ADAPTER.decode(reader))
              else -> TagHandler.UNKNOWN_TAG
            }
          }
          return SessionAndMessage(
            session = session,
            latestMessages = latestMessages,
            unknownFields = unknownFields
          )
        }
      }
    }
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<GetSessionInfoRsp> = object
        : ProtoAdapter<GetSessionInfoRsp>(
      FieldEncoding.LENGTH_DELIMITED,
      GetSessionInfoRsp::class.java
    ) {
      // Adds up the size of every element written with tag 1, so an empty list adds 0 and only the
      // unknown bytes count.
      override fun encodedSize(value: GetSessionInfoRsp): Int =
          GetSessionInfoRsp.SessionAndMessage.ADAPTER.asRepeated().encodedSizeWithTag(1,
          value.sessionAndMessageList) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: GetSessionInfoRsp) {
        // Each element is written as its own tag-1 field, and decode reads them back one at a
        // time.
        GetSessionInfoRsp.SessionAndMessage.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.sessionAndMessageList)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetSessionInfoRsp {
        // A mutable list lets elements be appended in the order they arrive. Any tag other than 1
        // ends up in unknownFields instead.
        val sessionAndMessageList = mutableListOf<GetSessionInfoRsp.SessionAndMessage>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sessionAndMessageList.add(SessionAndMessage.ADAPTER.decode(reader))
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return GetSessionInfoRsp(
          sessionAndMessageList = sessionAndMessageList,
          unknownFields = unknownFields
        )
      }
    }
  }
}
