/*
 * Describes a record as a read-only interface whose nested data class Impl holds each property as
 * a constructor value and formats them all in toString. Impl gets generated equals, hashCode and
 * copy over every constructor property, so any code that compares, hashes or copies sessions goes
 * through those.
 */
package com.tencent.hms.internal.repository.model

interface SessionDB {
    /**
     * Non-null, unlike most of the String properties here, so every Impl must be built with a
     * value.
     */
    val sid: String
    val type: Long
    val name: String?
    val avatar_url: String?
    val business_buffer: ByteArray?
    val to_uid: String?
    val owner_uid: String?
    val create_timestamp: Long
    /**
     * Nullable Boolean, so readers face three states: true, false and null, where null is not the
     * same as false.
     */
    val is_destroy: Boolean?
    val member_number: Long
    val session_basic_info_update_timestamp: Long
    val max_sequence: Long
    val read_max_sequence: Long
    val visible_sequence: Long
    /**
     * The only nullable Long besides none other; callers must handle null before using it as a
     * number.
     */
    val friend_type: Long?
    val message_alert_type: Long
    val user_related_session_info_update_timestamp: Long
    val is_deleted: Boolean
    val local_read_sequence: Long
    val disable_storage: Boolean
    /**
     * For this and the other ByteArray properties, Impl's generated equals and hashCode use array
     * identity, so two Impl values holding equal bytes in distinct arrays compare unequal.
     */
    val draft: ByteArray?
    val extension_busi_buff: ByteArray?
    val latest_message_timestamp: Long
    val server_reminds: ByteArray?
    val local_reminds: ByteArray?

    data class Impl(
        override val sid: String,
        override val type: Long,
        override val name: String?,
        override val avatar_url: String?,
        override val business_buffer: ByteArray?,
        override val to_uid: String?,
        override val owner_uid: String?,
        override val create_timestamp: Long,
        override val is_destroy: Boolean?,
        override val member_number: Long,
        override val session_basic_info_update_timestamp: Long,
        override val max_sequence: Long,
        override val read_max_sequence: Long,
        override val visible_sequence: Long,
        override val friend_type: Long?,
        override val message_alert_type: Long,
        override val user_related_session_info_update_timestamp: Long,
        override val is_deleted: Boolean,
        override val local_read_sequence: Long,
        override val disable_storage: Boolean,
        override val draft: ByteArray?,
        override val extension_busi_buff: ByteArray?,
        override val latest_message_timestamp: Long,
        override val server_reminds: ByteArray?,
        override val local_reminds: ByteArray?
    ) : SessionDB {
        // ByteArray properties interpolate through the array's default toString, giving a type tag
        // and identity hash rather than the bytes.
        override fun toString(): String {
            // trimMargin drops each line's leading whitespace through the '|' and removes the
            // blank first and last lines, so output starts with "SessionDB.Impl [".
            return """
        |SessionDB.Impl [
        |  sid: $sid
        |  type: $type
        |  name: $name
        |  avatar_url: $avatar_url
        |  business_buffer: $business_buffer
        |  to_uid: $to_uid
        |  owner_uid: $owner_uid
        |  create_timestamp: $create_timestamp
        |  is_destroy: $is_destroy
        |  member_number: $member_number
        |  session_basic_info_update_timestamp: $session_basic_info_update_timestamp
        |  max_sequence: $max_sequence
        |  read_max_sequence: $read_max_sequence
        |  visible_sequence: $visible_sequence
        |  friend_type: $friend_type
        |  message_alert_type: $message_alert_type
        |  user_related_session_info_update_timestamp: $user_related_session_info_update_timestamp
        |  is_deleted: $is_deleted
        |  local_read_sequence: $local_read_sequence
        |  disable_storage: $disable_storage
        |  draft: $draft
        |  extension_busi_buff: $extension_busi_buff
        |  latest_message_timestamp: $latest_message_timestamp
        |  server_reminds: $server_reminds
        |  local_reminds: $local_reminds
        |]
        """.trimMargin()
        }
    }
}
