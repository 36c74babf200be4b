package com.tencent.rapidapp.business.dynamic.model

/**
 * 动态item，有用户信息
 */
interface FeedItemInfo {
    /// 用户id
    val uid: String
    /// 头像地址
    val avatarUrl: String
    /// 昵称
    val displayName: String
}
