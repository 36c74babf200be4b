/*
 * Declares the data source for party interest: users interested in the current user, sending,
 * listing and cancelling interest in a uid within a party, and reporting interest notices as read.
 * Every call returns LiveData, and calls that carry a server code wrap it in RspResult.
 */
package com.tencent.rapidapp.business.interested;

import androidx.lifecycle.LiveData;

import java.util.List;

import sybevo.PartyUserInterest;
import sybevo.ReportHasReadRsp;

import cyvetro.CommonUserInfo;

/**
 * 感兴趣模块数据源
 */
public interface InterestedRepository {

    /**
     * 拉取别人对“我”感兴趣的用户列表 (我被感兴趣)
     */
    LiveData<List<CommonUserInfo>> getInterestedUsers(String partyId);

    LiveData<RspResult<PartyUserInterest>> sendInterest(String partyId, String uid);

    // 通知SVR相关信息已读，针对被感兴趣信息
    LiveData<RspResult<ReportHasReadRsp>> reportHasRead(String partyId, List<String> uidList);

    // 查看感兴趣列表
    LiveData<List<PartyUserInterest>> getInterestList(String partyId, String uid);

    //  取消感兴趣
    LiveData<RspResult<PartyUserInterest>> cancelInterest(String partyId, String uid);
}
