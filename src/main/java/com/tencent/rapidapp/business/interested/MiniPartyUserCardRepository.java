/*
 * Declares the source of a party member's mini profile card, keyed by partyId and uid.
 */
package com.tencent.rapidapp.business.interested;

import androidx.lifecycle.LiveData;

import sybevo.GetMiniProfileCardRsp;

/**
 * Party 迷你资料卡数据源
 */
public interface MiniPartyUserCardRepository {

    LiveData<RspResult<GetMiniProfileCardRsp>> getMiniProfileCard(String partyId, String uid);
}
