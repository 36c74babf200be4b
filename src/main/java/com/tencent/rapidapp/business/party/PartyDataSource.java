/*
 * Declares the party data operations: loading join conditions, listing and fetching parties,
 * requesting a party code, creating a party, and exposing the party conversation list. Results
 * arrive through Callback.
 */
package com.tencent.rapidapp.business.party;

import androidx.annotation.Nullable;

import app.im.Callback;
import app.im.ConversationList;

import group_info.Condition;
import group_info.GroupBuffer;

import java.util.List;

import party_code.PartyCodeType;

public interface PartyDataSource {
    void getJoinConditionList(Callback<List<Condition>> callback);
    /**
     * PartyRepository passes pageToken on as the group id for its group fetch.
     */
    void listParties(String pageToken, Callback<List<Party>> callback);
    void getNewPartyCode(PartyCodeType partyCodeType, @Nullable List<Long> uins, Callback<String> callback);
    void getPartyById(String gid, Callback<Party> callback);
    void createParty(List<String> userIdList, @Nullable String partyName, @Nullable String iconUrl, boolean canAddFriend, @Nullable GroupBuffer.GroupBufferElement.PartyElement partyBufferElement, Callback<String> callback);
    ConversationList getRepository();
}
