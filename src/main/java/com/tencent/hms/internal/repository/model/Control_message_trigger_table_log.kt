/*
 * Describes a row of two string columns as a read-only interface, with one data-class
 * implementation whose equality and printing come from its constructor.
 */
package com.tencent.hms.internal.repository.model

public interface Control_message_trigger_table_log {
    public val sid: String

    public val client_key: String

    public data class Impl(
        public override val sid: String,
        public override val client_key: String
    ) : Control_message_trigger_table_log {
        /**
         * trimMargin strips each line's indentation through the bar, giving a bracketed block with
         * one field per line.
         */
        override fun toString(): String = """
        |Control_message_trigger_table_log.Impl [
        |  sid: $sid
        |  client_key: $client_key
        |]
        """.trimMargin()
    }
}
