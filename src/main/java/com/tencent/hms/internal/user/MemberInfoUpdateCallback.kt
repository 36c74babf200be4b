package com.tencent.hms.internal.user

//当内部成员信息发生变化时会回调。
interface MemberInfoUpdateCallback {
    //用户信息变更，参数为发生变化的用户 uid 集合。
    fun onUserChange(uids: Set<String>) {

    }

    //用户在会话内的信息变更，参数为会话 id 到发生变化的用户 uid 集合的映射。
    fun onUserInSessionChange(sidUids: Map<String, Set<String>>) {

    }
}
