/*
 * Asks the message receive manager to fill this session's deleted-history hole, starting at from.
 */
package com.tencent.hms.message

private class HistoryHoleCompletion(
    private val logic: HMSMessageListLogicImpl,
    private val from: HMSMessageIndex
) {
  suspend fun run() {
    logic.hmsCore.messageReceiveManager.completeHistoryDeletedMessageHole(logic.sid, from)
  }
}
