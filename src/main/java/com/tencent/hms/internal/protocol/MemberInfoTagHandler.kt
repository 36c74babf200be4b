/*
 * Decodes a member record by filling two holders: the user's own data and the user's data within
 * the session.
 */
package com.tencent.hms.internal.protocol

import com.squareup.wire.ProtoReader
import com.tencent.hms.internal.repacked.com.squareup.wire.TagHandler
import kotlin.jvm.internal.Ref

// Reads the fields of a MemberInfo by tag.
internal class MemberInfoTagHandler(private val user: Ref.ObjectRef<User?>, private val reader: ProtoReader, private val userInSession: Ref.ObjectRef<UserInSession?>) :
        TagHandler {

    override fun decodeMessage(tag: Int): Any? {
        return when (tag) {
            // Both tags decode nested messages through their own adapters. A repeated tag
            // overwrites its holder, and any other tag returns UNKNOWN_TAG.
            1 -> user.element = User.ADAPTER.decode(reader) 
            2 -> userInSession.element = UserInSession.ADAPTER.decode(reader) 
            else -> TagHandler.UNKNOWN_TAG
        }
    }
}
