// Stand-in for the HMS IM SDK's profile types (com.tencent.hms.profile): a user, a user's place in a session and
// the two together, as group members and message senders. Written from the app's calls.
package com.tencent.hms.profile

data class HMSUser(val uid: String, val name: String?, val avatar: String?)

enum class HMSUserRole { OWNER, ADMINISTRATOR, NORMAL }

data class HMSUserInSession(
    val uid: String,
    val sid: String,
    val role: HMSUserRole,
    val joinTimestamp: Long,
    val nickname: String? = null,
    val avatar: String? = null,
    val businessBuffer: Any? = null,
    val banExpirationTimestamp: Long = 0
)

data class HMSMemberInfo(val user: HMSUser, val userInSession: HMSUserInSession?)
