/*
 * Fills misses in the weak user cache with one query over all requested uids, keying each
 * resulting HMSUser by its uid.
 */
package com.tencent.hms.internal.user

import com.tencent.hms.internal.WeakCache
import com.tencent.hms.profile.HMSUser

internal class UserManagerUserCache(private val userManager: UserManager) : WeakCache<String, HMSUser>() {
    override fun createMany(keys: List<String>): Map<String, HMSUser> = userManager.hmsCore.database.userDBQueries.queryUserByUids(keys).executeAsList()
    .map { it.uid to HMSUser.fromDB(it, userManager.hmsCore.serializer) }.toMap()
}
