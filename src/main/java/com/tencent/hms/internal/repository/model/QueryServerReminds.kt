/*
 * Carries one row of the server-reminds query: a single nullable byte blob.
 */
package com.tencent.hms.internal.repository.model

public interface QueryServerReminds {
  public val server_reminds: ByteArray?

  public data class Impl(
    override val server_reminds: ByteArray?
  ) : QueryServerReminds {
    // A ByteArray interpolates as its type and hash, not its contents.
    override fun toString(): String = """
        |QueryServerReminds.Impl [
        |  server_reminds: $server_reminds
        |]
        """.trimMargin()
  }
}
