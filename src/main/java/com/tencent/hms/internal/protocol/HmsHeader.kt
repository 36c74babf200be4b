/*
 * Holds the client header, an optional app id string and an optional unsigned 64-bit version, and
 * converts it to and from protobuf bytes through ADAPTER. Decoding leaves absent fields null and
 * keeps unrecognised tags in unknownFields. Encoding writes tag 1, then tag 2, then those saved
 * bytes.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * client 的header部分, 包含appid与版本号
 */
data class HmsHeader(
  /**
   * appid信息
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter.STRING"
  )
  val appid: String? = null,
  /**
   * 版本号
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter.UINT64"
  )
  val version: Long? = null,
  val unknownFields: ByteString = ByteString.EMPTY
) : Message<HmsHeader, HmsHeader.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin callers. The Builder wraps a copy, and build() returns it unchanged.
   */
  override fun newBuilder(): Builder = Builder(copy())

  class Builder(
    private val message: HmsHeader
  ) : Message.Builder<HmsHeader, Builder>() {
    override fun build(): HmsHeader = message
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HmsHeader> = object : ProtoAdapter<HmsHeader>(
      FieldEncoding.LENGTH_DELIMITED, 
      HmsHeader::class.java
    ) {
      override fun decode(reader: ProtoReader): HmsHeader {
        var appid: String? = null
        var version: Long? = null
        val unknownFields = reader.forEachTag { tag ->  
          when (tag) {
            1 -> appid = ProtoAdapter.STRING.decode(reader)
            // UINT64 decodes into a Kotlin Long, so a version above Long.MAX_VALUE shows up as a
            // negative number.
            2 -> version = ProtoAdapter.UINT64.decode(reader)
            else -> TagHandler.UNKNOWN_TAG
          }
        }
        return HmsHeader(
          appid = appid,
          version = version,
          unknownFields = unknownFields
        )
      }

      override fun encode(writer: ProtoWriter, value: HmsHeader) {
        // encodeWithTag writes nothing for a null value, so an unset field takes no bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.appid)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.version)
        writer.writeBytes(value.unknownFields)
      }

      // Must match exactly what encode writes, because it is used for length prefixes. For
      // example, appid "ab" costs 1 key byte + 1 length byte + 2 bytes = 4, and version 5 costs 1
      // key byte + 1 varint byte = 2. That gives 6, plus the unknown bytes.
      override fun encodedSize(value: HmsHeader): Int = 
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.appid) +
        ProtoAdapter.UINT64.encodedSizeWithTag(2, value.version) +
        value.unknownFields.size
    }
  }
}
