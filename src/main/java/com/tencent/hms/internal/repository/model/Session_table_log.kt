/*
 * Row type that holds only a sid, with a multi-line toString built by trimMargin.
 */
package com.tencent.hms.internal.repository.model

public interface Session_table_log {
  public val sid: String

  public data class Impl(
    override val sid: String,
  ) : Session_table_log {
    public override fun toString(): String = """
    |Session_table_log.Impl [
    |  sid: $sid
    |]
    """.trimMargin()
  }
}
