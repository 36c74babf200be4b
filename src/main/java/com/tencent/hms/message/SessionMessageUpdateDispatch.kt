/*
 * Bundles one batch of session message changes and, when run, forwards them unchanged to the
 * logic's dispatchTriggerChanges in the same order. The batch holds history and new inserts with
 * their flags, a hole marker for the new messages, updates and deletions.
 */
package com.tencent.hms.message

private class SessionMessageUpdateDispatch(
    private val logic: HMSMessageListLogicImpl,
    private val insertHistory: Boolean,
    private val historyMessages: MutableList<HMSMessage>,
    private val insertNew: Boolean,
    private val newMessages: List<HMSMessage>,
    private val newMessageHasHole: Boolean,
    private val realUpdated: List<HMSMessage>,
    private val realDeleted: MutableList<HMSMessage>
) {
  suspend fun run() {
    logic.dispatchTriggerChanges(
        insertHistory,
        historyMessages,
        insertNew,
        newMessages,
        newMessageHasHole,
        realUpdated,
        realDeleted)
  }
}
