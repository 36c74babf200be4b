/*
 * Lists the changes a party supports (member limit, join conditions and introduction) plus a query
 * for the join conditions not satisfied; all of them answer through Callback.
 */
package com.tencent.rapidapp.business.party;

import app.im.Callback;

import group_info.ChooseConditionItem;
import group_info.NotSatisfyGroupConditionResultItem;

import java.util.List;

public interface PartyModifier {
    void setMemberLimit(int limit, Callback<Void> callback);
    void updateConditions(List<ChooseConditionItem> conditions, Callback<Void> callback);
    void getUnsatisfiedConditions(Callback<List<NotSatisfyGroupConditionResultItem>> callback);
    void setIntroduce(String introduce, Callback<Void> callback);
}
