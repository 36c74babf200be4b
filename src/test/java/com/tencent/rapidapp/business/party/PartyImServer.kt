/*
 * Installs two WNS handlers for the IM service, so code that asks for a group session or its
 * member list gets answers built from serve's arguments. Neither handler reads its request, so
 * every call gets the same session and members until the handlers are replaced or cleared.
 */
package com.tencent.rapidapp.business.party

import com.tencent.hms.internal.protocol.GetSessionInfoRsp
import com.tencent.hms.internal.protocol.GetSessionMemberListRsp
import com.tencent.hms.internal.protocol.PermissionType
import com.tencent.hms.internal.protocol.Session
import com.tencent.hms.internal.protocol.SessionBasicInfo
import com.tencent.hms.internal.protocol.SessionType
import com.tencent.hms.internal.protocol.User
import com.tencent.hms.internal.protocol.UserInSession
import com.tencent.wns.client.WnsServer

/** The IM server's answers for a party group that the server made: its session, and its members with the owner. */
object PartyImServer {
    @JvmStatic
    fun serve(sid: String, name: String, owner: String, vararg members: String) {
        WnsServer.setHandler("hms.GetSessionInfo") {
            GetSessionInfoRsp.ADAPTER.encode(GetSessionInfoRsp(listOf(GetSessionInfoRsp.SessionAndMessage(
                Session(SessionBasicInfo(sid = sid, type = SessionType.GROUP, name = name, ownerUid = owner))))))
        }
        WnsServer.setHandler("hms.GetSessionMemberList") {
            GetSessionMemberListRsp.ADAPTER.encode(GetSessionMemberListRsp(members.map {
                GetSessionMemberListRsp.MemberInfo(User(uid = it), UserInSession(uid = it, sid = sid,
                    permission = if (it == owner) PermissionType.GroupOwner else PermissionType.OrdinaryMember))
            }))
        }
    }
}
