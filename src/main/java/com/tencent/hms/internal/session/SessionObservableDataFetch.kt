/*
 * Reloads the observed sid's session and passes it to setData. When none is found, nothing
 * changes.
 */
package com.tencent.hms.internal.session

internal suspend fun SessionManager.SessionObservableData.fetchSessionData(manager: SessionManager) {
    manager
        .getSessionListBySids(listOf(sid))
        .firstOrNull()
        ?.also { it1 -> setData(it1) }
}
