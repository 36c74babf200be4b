/*
 * Describes one stored message row as a read-only interface of twenty-two columns, with a
 * data-class implementation that holds them. Callers read fields through the interface, and Impl
 * adds generated equals, hashCode, copy and a multi-line toString, all built from its constructor
 * fields. Nullable columns may be absent, and every other column always holds a value.
 */
package com.tencent.hms.internal.repository.model

public interface MessageDB {
    public val sid: String

    public val timestamp: Long

    public val sender: String

    public val type: Long?

    public val status: Long

    public val is_control: Boolean

    public val is_read: Boolean

    public val is_deleted: Boolean

    public val is_revoked: Boolean

    public val has_hole: Boolean

    public val text: String

    public val push_text: String?

    public val data: ByteArray?

    public val reminds: ByteArray?

    public val sequence: Long?

    public val count_sequence: Long

    /**
     * Together with sid, this is one of the two columns that Control_message_trigger_table_log
     * also declares.
     */
    public val client_key: String

    public val local_sequence: Long

    public val help_sequence: Long

    public val revoke_number: Long

    /**
     * Like data and reminds, this array takes part in Impl's generated equals and hashCode by
     * reference, so two rows whose arrays hold equal bytes still compare unequal.
     */
    public val extension: ByteArray?

    public val update_timestamp: Long?

    public data class Impl(
        public override val sid: String,
        public override val timestamp: Long,
        public override val sender: String,
        public override val type: Long?,
        public override val status: Long,
        public override val is_control: Boolean,
        public override val is_read: Boolean,
        public override val is_deleted: Boolean,
        public override val is_revoked: Boolean,
        public override val has_hole: Boolean,
        public override val text: String,
        public override val push_text: String?,
        public override val data: ByteArray?,
        public override val reminds: ByteArray?,
        public override val sequence: Long?,
        public override val count_sequence: Long,
        public override val client_key: String,
        public override val local_sequence: Long,
        public override val help_sequence: Long,
        public override val revoke_number: Long,
        public override val extension: ByteArray?,
        public override val update_timestamp: Long?
    ) : MessageDB {
        // Each ByteArray field prints as its type and identity hash rather than its bytes, and a
        // null field prints as null; trimMargin removes indentation through each bar.
        override fun toString(): String = """
        |MessageDB.Impl [
        |  sid: $sid
        |  timestamp: $timestamp
        |  sender: $sender
        |  type: $type
        |  status: $status
        |  is_control: $is_control
        |  is_read: $is_read
        |  is_deleted: $is_deleted
        |  is_revoked: $is_revoked
        |  has_hole: $has_hole
        |  text: $text
        |  push_text: $push_text
        |  data: $data
        |  reminds: $reminds
        |  sequence: $sequence
        |  count_sequence: $count_sequence
        |  client_key: $client_key
        |  local_sequence: $local_sequence
        |  help_sequence: $help_sequence
        |  revoke_number: $revoke_number
        |  extension: $extension
        |  update_timestamp: $update_timestamp
        |]
        """.trimMargin()
    }
}
