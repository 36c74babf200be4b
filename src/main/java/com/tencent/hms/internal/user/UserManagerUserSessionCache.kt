/*
 * Fills misses in the weak cache of users in sessions, where each key is a (session id, uid) pair.
 */
package com.tencent.hms.internal.user

import com.tencent.hms.internal.WeakCache
import com.tencent.hms.profile.HMSUserInSession

internal class UserManagerUserSessionCache(private val userManager: UserManager) : WeakCache<Pair<String, String>, HMSUserInSession>() {
    override fun createMany(keys: List<Pair<String, String>>): Map<Pair<String, String>, HMSUserInSession> {
        val res = mutableMapOf<Pair<String, String>, HMSUserInSession>()
        // one query per session id, covering all requested uids of that session
        val groupedKeys = keys.groupBy { it.first }
        // Example: keys (s1,a), (s1,b) and (s2,c) run two queries, one for s1 with [a,b] and one
        // for s2 with [c].
        groupedKeys.forEach { (t, u) ->
            val queryResult =
                userManager.hmsCore.database.userInSessionDBQueries.queryUserInSessionByUids(t, u.map { it.second })
                    .executeAsList()
            queryResult.map { HMSUserInSession.fromDB(it, userManager.hmsCore.serializer) }.forEach {
                // Each key is rebuilt from the row's own sid and uid, so a requested pair with no
                // row is missing from the result.
                res[it.sid to it.uid] = it
            }
        }
        return res
    }
}
