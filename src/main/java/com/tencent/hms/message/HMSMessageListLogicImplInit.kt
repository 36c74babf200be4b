/*
 * Sets up a message list logic: it reads the session's highest sequence, loads newer messages,
 * then registers session, message and user-change listeners on the serial executor's
 * database-write dispatcher. An HMSException thrown directly by these calls is logged at error
 * level instead of propagating.
 */
package com.tencent.hms.message

import com.tencent.hms.HMSException
import com.tencent.hms.HMSLogDelegate
import com.tencent.hms.internal.trigger.TriggerManager

private class HMSMessageListLogicImplInit(private val logic: HMSMessageListLogicImpl) {
  fun run() {
    try {
      val queryMaxSequenceRes =
          logic.hmsCore.database.sessionDBQueries
              .queryMaxSequenceBySids(listOf(logic.sid))
              .executeAsOneOrNull()
      // When the session has no row, the query returns null and the sequence falls back to 0.
      logic.sessionMaxSequence = queryMaxSequenceRes?.max_sequence ?: 0
      logic.loadMoreNewMessages()
      logic.serialCoroutineExecutor.execute(logic.hmsCore.executors.dbWrite) {
        logic.hmsCore.triggerManager.registerTriggerCallback(
            TriggerManager.TriggerType.SESSION_MESSAGE, logic.sessionMessageListener, logic.sid)
        logic.hmsCore.triggerManager.registerTriggerCallback(
            TriggerManager.TriggerType.SESSION, logic.sessionListener)
        logic.hmsCore.userManager.addDataChangeListener(logic.userChangeListener)
      }
    } catch (e: HMSException) {
      logic.hmsCore.logger.proxy.log(
          HMSLogDelegate.LogLevel.ERROR, "HMSMessageListLogic", "init", e)
    }
  }
}
