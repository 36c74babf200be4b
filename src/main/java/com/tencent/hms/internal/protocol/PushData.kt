/*
 * Models a protobuf message whose payload is at most one of three alternatives, held in the sealed
 * Data type. The companion ADAPTER decodes tags 1 to 3 into the matching Data case and keeps other
 * tags as raw unknownFields. It re-encodes the present case followed by those bytes, and equality
 * and hashing cover both fields.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.JvmField
import okio.ByteString

class PushData(
  val data: Data? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<PushData, PushData.Builder>(ADAPTER, unknownFields) {
  /**
   * Wraps a copy in a Builder whose build returns that same instance, so the builder offers no
   * setters.
   */
  @Deprecated(level = DeprecationLevel.HIDDEN, message = "Shouldn't be used in Kotlin")
  override fun newBuilder(): Builder = Builder(copy())

  operator fun component1(): Data? = data

  operator fun component2(): ByteString = unknownFields

  fun copy(
    data: PushData.Data? = this.data,
    unknownFields: ByteString = this.unknownFields
  ): PushData = PushData(data, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return when (other) {
      !is PushData -> false
      else -> data == other.data && unknownFields == other.unknownFields
    }
  }

  override fun hashCode(): Int {
    // A null payload hashes as 0; for example, with an unknown-field hash of 5 the result is 0 *
    // 31 + 5 = 5.
    var result = data?.hashCode() ?: 0
    result = result * 31 + unknownFields.hashCode()
    return result
  }

  override fun toString(): String = "PushData(data=$data, unknownFields=$unknownFields)"

  /**
   * Each subclass wraps one alternative, and as data classes they compare by the wrapped message,
   * which keeps PushData equality structural.
   */
  sealed class Data {
    data class Notify(val notify: com.tencent.hms.internal.protocol.Notify) : Data()

    data class NotifyData(val notifyData: com.tencent.hms.internal.protocol.NotifyData) : Data()

    data class ReadSeqRanges(
      val readSeqRanges: com.tencent.hms.internal.protocol.ReadSeqRanges
    ) : Data()
  }

  class Builder(private val message: PushData) : Message.Builder<PushData, Builder>() {
    override fun build(): PushData = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PushData> = object : ProtoAdapter<PushData>(
      FieldEncoding.LENGTH_DELIMITED, 
      PushData::class.java
    ) {
      override fun decode(reader: ProtoReader): PushData {
        var data: PushData.Data? = null
        // forEachTag calls this block once per field and returns the bytes of every field answered
        // with UNKNOWN_TAG.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If several payload tags appear, each assignment replaces the last, so the final one
            // read wins.
            1 -> data = PushData.Data.Notify(Notify.ADAPTER.decode(reader))
            2 -> data = PushData.Data.NotifyData(NotifyData.ADAPTER.decode(reader))
            3 -> data = PushData.Data.ReadSeqRanges(ReadSeqRanges.ADAPTER.decode(reader))
            // Other tags are collected into unknownFields by the reader
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return PushData(
          data = data,
          unknownFields = unknownFields
        )
      }

      override fun encode(writer: ProtoWriter, value: PushData) {
        // Only the present case is written, with its own tag; a null payload falls to else and
        // writes nothing here.
        when(val data = value.data) {
            is PushData.Data.Notify -> Notify.ADAPTER.encodeWithTag(writer, 1, data.notify)
            is PushData.Data.NotifyData -> NotifyData.ADAPTER.encodeWithTag(writer, 2, data.notifyData)
            is PushData.Data.ReadSeqRanges -> ReadSeqRanges.ADAPTER.encodeWithTag(writer, 3, data.readSeqRanges)
            else -> {}
        }
        writer.writeBytes(value.unknownFields)
      }

      // Must match what encode writes case by case, since a length-delimited message is prefixed
      // by this size when nested.
      override fun encodedSize(value: PushData): Int {
        var size = value.unknownFields.size
        size += when(val data = value.data) {
            is PushData.Data.Notify -> Notify.ADAPTER.encodedSizeWithTag(1, data.notify)
            is PushData.Data.NotifyData -> NotifyData.ADAPTER.encodedSizeWithTag(2, data.notifyData)
            is PushData.Data.ReadSeqRanges -> ReadSeqRanges.ADAPTER.encodedSizeWithTag(3, data.readSeqRanges)
            else -> 0
        }
        return size
      }
    }
  }
}
