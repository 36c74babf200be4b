/*
 * Turns a batch of session write-log entries into list changes: loaded messages that were deleted
 * or edited, and whether older or newer pages must be fetched again. Deletes and updates count
 * only when their index lies in the current range, and updated rows are read back from the
 * database. Fetches go through messageReceiveManager, and the results go to notifyMessageChanges
 * on the main executor.
 */
package com.tencent.hms.message

import com.tencent.hms.internal.repository.model.Message_table_for_session_write_log
import com.tencent.hms.internal.repository.queryMessagesByIndex
import kotlinx.coroutines.withContext

internal suspend fun HMSMessageListLogicImpl.applySessionMessageUpdate(triggerLog: List<Message_table_for_session_write_log>) {
    hmsCore.logger.v("HMSMessageListLogic") { "onSessionMessageUpdate $triggerLog" }
    // When reading range throws NoSuchElementException, the update goes on with no range, so
    // deleted and updated stay null.
    val currentRange = try {
        this.range
    } catch (e: NoSuchElementException) {
        null
    }

    val changes = triggerLog.groupBy { it.operation }

    // Entries whose operation is 2L become indexes with an empty tag and are kept only when inside
    // the current range.
    val deleted = currentRange?.let { currentRange ->
        changes[2L]?.map {
            HMSMessageIndex(
                tag = "",
                sid = this@applySessionMessageUpdate.sid,
                localSequence = it.local_sequence,
                helpSequence = it.help_sequence,
            )
        }?.filter {
            currentRange.contains(it)
        }
    }

    val updated = currentRange?.let { currentRange ->
        changes[1L]?.map {
            HMSMessageIndex(
                tag = "",
                sid = this@applySessionMessageUpdate.sid,
                localSequence = it.local_sequence,
                helpSequence = it.help_sequence,
            )
        }?.filter {
            currentRange.contains(it)
        }?.let {
            hmsCore.database.messageDBQueries.queryMessagesByIndex(sid = sid, indexes = it)
        }?.toHmsMessagesOrNull()
    }

    val inserted = changes[0]?.map {
        HMSMessageIndex(
            tag = "",
            sid = sid,
            localSequence = it.local_sequence,
            helpSequence = it.help_sequence,
        )
    }

    val historyLoadIndex = this.historyLoadIndex
    val needHistoryLoad = run {
        // A history fetch needs a holes-loading index, a history index, a range and an inserted
        // entry older than historyLoadIndex.
        this.historyLoadingHolesLoadingIndex != HMSMessageListLogicImpl.MESSAGE_INDEX_NONE && historyLoadIndex != null && currentRange != null && inserted != null &&
                inserted.any {
                    it.olderThan(historyLoadIndex)
                }
    }

    val newLoadIndex = this.newLoadIndex
    val needNewLoad = run {
        // A newer-side fetch is forced when a holes-loading index is set or newLoadIndex is null;
        // otherwise an insert must be newer than newLoadIndex.
        if (this.newLoadingHolesLoadingIndex != HMSMessageListLogicImpl.MESSAGE_INDEX_NONE || newLoadIndex == null) {
            true
        } else {
            inserted != null && inserted.any { it.newerThan(newLoadIndex) }
        }
    }

    val historyMessages = if (!needHistoryLoad) {
        null
    } else {
        hmsCore.messageReceiveManager.getHistoryMessage(
            sid,
            historyLoadIndex!!,
            pageSize,
            false
        )?.takeIf { it.second.isEmpty() }?.first?.toHmsMessagesOrNull()?.takeIf {
            it.isNotEmpty()
        }?.filter(messageFilter)
    }

    val newMessagesAndHoles = if (!needNewLoad) {
        null
    } else {
        hmsCore.messageReceiveManager.getLatestMessage(sid, newLoadIndex, pageSize, false)
    }

    // A hole on the newer side is only logged; the fetched messages are still passed on.
    val hasNewMessageHole = !newMessagesAndHoles?.second.isNullOrEmpty()

    val newMessages = newMessagesAndHoles?.first?.toHmsMessagesOrNull()?.filter(messageFilter)

    if (hasNewMessageHole) {
        hmsCore.logger.w("HMSMessageListLogic") { "new message has hole for $sid" }
    }

    val updatedFiltered = updated?.filter(messageFilter)

    // Updated messages that now fail messageFilter are reported as deletions by index, after the
    // in-range deletes.
    val filteredDeleted = (deleted ?: emptyList()) + (updated?.filterNot(messageFilter)?.map { it.index }
        ?: emptyList())

    withContext(hmsCore.executors.main) {
        notifyMessageChanges(
            needHistoryLoad,
            historyMessages,
            needNewLoad,
            newMessages,
            hasNewMessageHole,
            updatedFiltered,
            filteredDeleted
        )
    }
}
