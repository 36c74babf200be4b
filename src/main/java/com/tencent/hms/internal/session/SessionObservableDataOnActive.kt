/*
 * Callback over changed session log rows that calls fetch on the observed data only when a row
 * carries its sid.
 */
package com.tencent.hms.internal.session

import com.tencent.hms.internal.repository.model.Session_table_log

internal class SessionObservableDataOnActive(val data: SessionManager.SessionObservableData): Function1<List<Session_table_log>, Unit> {
    override fun invoke(sessions: List<Session_table_log>) {
        // An empty list finds no match, so fetch is not called.
        val found = sessions.any { session ->
            session.sid == data.sid
        }
        if (found)
            data.fetch()
    }
}
