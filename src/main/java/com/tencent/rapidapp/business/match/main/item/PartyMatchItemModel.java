/*
 * Flattened party recommendation used as one list row. bind copies fields from a
 * RecommendGroupItem, and summary methods format the member and task counts for display. equals is
 * not overridden, so the DiffUtil content check uses identity.
 */
package com.tencent.rapidapp.business.match.main.item;

import com.squareup.wire.Wire;
import com.tencent.rapidapp.business.party.PartyInfo;

import java.util.List;

import party.PartyCodeInfo;
import party.RecommendGroupItem;

public class PartyMatchItemModel extends AbsMatchItemModel {
    public PartyInfo partyInfo;
    public String ownerUid; // RecGroupInfo.owner
    public int taskNumInProgress;
    public int numOfMaleMember;
    public int numOfFemaleMember;
    public boolean isPopular = false;
    public boolean isNewCreate = false;
    public boolean isNeedAgree = false;


    public List<RecommendGroupItem.RecPartyMemberInfo> memberInfos; // 成员信息
    public int joinStatus = 0;
    public PartyCodeInfo partyCodeInfo;

    /**
     * Reads item.recGroupInfo directly, so it must not be null. A null optional count or flag
     * keeps the field's current value, so rebinding one instance with sparser data keeps the older
     * numbers.
     */
    public void bind(RecommendGroupItem item){
        partyInfo = new PartyInfo(item.recGroupInfo);
        // Wire.get gives false when the flag is missing.
        isNeedAgree = Wire.get(item.recGroupInfo.isNeedAgree, false);

        memberInfos = item.memberInfos;
        partyCodeInfo = item.partyCode;

        if(item.recGroupInfo.owner != null){
            ownerUid = item.recGroupInfo.owner;
        }
        if(item.taskNumInProgress != null){
            taskNumInProgress = item.taskNumInProgress;
        }
        if(item.numOfMaleMember != null){
            numOfMaleMember = item.numOfMaleMember;
        }

        if(item.numOfFemaleMember != null){
            numOfFemaleMember = item.numOfFemaleMember;
        }
        // A missing join status is stored as the NotJoin value.
        joinStatus = item.joinStatus == null ? RecommendGroupItem.JoinStatus.NotJoin.getValue() : item.joinStatus.getValue();

        if(item.popularityFlag != null){
            isPopular = item.popularityFlag;
        }

        if(item.isNewCreateFlag != null){
            isNewCreate = item.isNewCreateFlag;
        }
    }

    /**
     * Example: 3 male and 2 female members give "5 (男生3 | 女生2)"; the total is the sum of the two
     * counts.
     */
    public String getGenderSummary(){
        return String.format("%d (男生%d | 女生%d)", numOfMaleMember + numOfFemaleMember, numOfMaleMember, numOfFemaleMember);
    }

    /**
     * Example: a count of 4 gives "4个群任务".
     */
    public String getTaskSummary(){
        return taskNumInProgress + "个群任务";
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("PartyMatchItemModel{");
        sb.append("partyInfo=").append(partyInfo);
        sb.append(", partyMemberInfos=").append(memberInfos);
        sb.append(", ownerUid='").append(ownerUid).append('\'');
        sb.append(", taskNumInProgress=").append(taskNumInProgress);
        sb.append(", numOfMaleMember=").append(numOfMaleMember);
        sb.append(", numOfFemaleMember=").append(numOfFemaleMember);
        sb.append(", mJoinStatus=").append(joinStatus);
        sb.append(", isPopular=").append(isPopular);
        sb.append(", isNewCreate=").append(isNewCreate);
        sb.append(", isNeedAgree=").append(isNeedAgree);
        sb.append(", partyCodeInfo=").append(partyCodeInfo);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int getItemType() {
        return AbsMatchItemModel.TYPE_PARTY;
    }

}
