/*
 * Defines a protobuf message with twelve nullable fields under tags 1 to 12, plus the raw bytes of
 * any fields it does not recognise. ADAPTER serialises it: encodedSize and encode walk the fields
 * in the same tag order, and decode rebuilds an instance from a reader. Tag 2 is handled by
 * SessionType.ADAPTER, and every other tag uses a built-in scalar adapter. The Builder only wraps
 * an existing instance, so a changed message is made with the data class copy rather than with
 * setters.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.EnumAdapter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

import okio.ByteString

/**
 * Every field defaults to null, so an instance made with no arguments encodes to nothing but its
 * unknownFields; the generated equals and hashCode also compare unknownFields.
 */
data class SessionBasicInfo(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val sid: String? = null,
  @WireField(
    tag = 2,
    adapter = "SessionType.ADAPTER"
  )
  val type: SessionType? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val updateTimestamp: Long? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val avatarUrl: String? = null,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val name: String? = null,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter.BYTES"
  )
  val businessBuffer: ByteString? = null,
  @WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val toUid: String? = null,
  @WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter.INT64"
  )
  val createTimestamp: Long? = null,
  @WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter.BOOL"
  )
  val isDestroy: Boolean? = null,
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter.INT32"
  )
  val memberNumber: Int? = null,
  @WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val ownerUid: String? = null,
  @WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter.BOOL"
  )
  val isNeedAgree: Boolean? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<SessionBasicInfo, SessionBasicInfo.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  // Hidden from Kotlin callers by the deprecation level; it gives Builder a fresh copy, so the
  // builder never holds the very instance it was made from.
  override fun newBuilder(): Builder {
    val builder = Builder(this.copy())
    return builder
  }

  class Builder(private val message: SessionBasicInfo) : Message.Builder<SessionBasicInfo,
        Builder>() {
    /**
     * Returns the wrapped copy itself, so repeated build calls yield the same object; there are no
     * per-field setters to change it first.
     */
    override fun build(): SessionBasicInfo = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SessionBasicInfo> = object :
        ProtoAdapter<SessionBasicInfo>(FieldEncoding.LENGTH_DELIMITED, SessionBasicInfo::class.java) {
      // The total must equal the number of bytes encode writes, because a length-delimited message
      // has its size written before its body. A new field must be added here and in encode, with
      // the same tag and adapter.
      override fun encodedSize(value: SessionBasicInfo): Int {
        // Starts from the retained unknown bytes because encode writes them back unchanged.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sid)
        size += SessionType.ADAPTER.encodedSizeWithTag(2, value.type)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.updateTimestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatarUrl)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.name)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.businessBuffer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.toUid)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.createTimestamp)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.isDestroy)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.memberNumber)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.ownerUid)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.isNeedAgree)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SessionBasicInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sid)
        SessionType.ADAPTER.encodeWithTag(writer, 2, value.type)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.updateTimestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatarUrl)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name)
        ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.businessBuffer)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.toUid)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.createTimestamp)
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.isDestroy)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.memberNumber)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ownerUid)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.isNeedAgree)
        // Unknown fields are written last, so a message that is decoded and then re-encoded keeps
        // them, but they may move after the known fields rather than stay where they first
        // appeared.
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts null and is set only if its tag appears. If a tag repeats, the later
      // value overwrites the earlier one. For example, input holding only tags 1 and 10 gives an
      // instance with sid and memberNumber set and the other ten fields null.
      override fun decode(reader: ProtoReader): SessionBasicInfo {
        var sid: String? = null
        var type: SessionType? = null
        var updateTimestamp: Long? = null
        var avatarUrl: String? = null
        var name: String? = null
        var businessBuffer: ByteString? = null
        var toUid: String? = null
        var createTimestamp: Long? = null
        var isDestroy: Boolean? = null
        var memberNumber: Int? = null
        var ownerUid: String? = null
        var isNeedAgree: Boolean? = null
        // forEachTag returns the bytes of every field the lambda marks UNKNOWN_TAG (any tag not
        // listed below), plus those added through addUnknownField; they become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sid = ProtoAdapter.STRING.decode(reader)
            // A type number other than 0, 1 or 2 is kept among the unknown fields; type stays unset.
            2 -> try {
              type = SessionType.ADAPTER.decode(reader)
            } catch (e: EnumAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, e.value)
            }
            3 -> updateTimestamp = ProtoAdapter.INT64.decode(reader)
            4 -> avatarUrl = ProtoAdapter.STRING.decode(reader)
            5 -> name = ProtoAdapter.STRING.decode(reader)
            6 -> businessBuffer = ProtoAdapter.BYTES.decode(reader)
            7 -> toUid = ProtoAdapter.STRING.decode(reader)
            8 -> createTimestamp = ProtoAdapter.INT64.decode(reader)
            9 -> isDestroy = ProtoAdapter.BOOL.decode(reader)
            10 -> memberNumber = ProtoAdapter.INT32.decode(reader)
            11 -> ownerUid = ProtoAdapter.STRING.decode(reader)
            12 -> isNeedAgree = ProtoAdapter.BOOL.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        // Named arguments keep each local bound to its own field even though several share a type,
        // such as the String fields sid, toUid and ownerUid or the two Long timestamps.
        return SessionBasicInfo(
          sid 					= sid,
          type 					= type,
          updateTimestamp   		= updateTimestamp,
          avatarUrl 				= avatarUrl,
          name 					= name,
          businessBuffer 		= businessBuffer,
          toUid 					= toUid,
          createTimestamp   		= createTimestamp,
          isDestroy 				= isDestroy,
          memberNumber 			= memberNumber,
          ownerUid 				= ownerUid,
          isNeedAgree			= isNeedAgree,
          unknownFields      = unknownFields
        )
      }
    }
  }
}
