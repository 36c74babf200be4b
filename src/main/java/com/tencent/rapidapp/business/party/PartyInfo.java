/*
 * Holds the party-specific fields on top of a GroupSummary and fills them from the party element
 * of the group buffer. Every constructor except the empty one runs the base copy first and then
 * applyElement. When there is no party element, applyElement leaves the party fields at their
 * defaults. Identity is the group id alone: equals and the item half of DIFF_CALLBACK compare only
 * groupId, while isContentSame adds the introduce, limit and party code fields on top.
 */
package com.tencent.rapidapp.business.party;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.rapidapp.business.group.GroupSummary;

import group_info.ChooseConditionItem;
import group_info.GroupBuffer;
import group_info.GroupInfo;
import group_info.GroupType;

import java.util.List;

import party_code.PartyCodeType;

public class PartyInfo extends GroupSummary {
    public String introduce;
    public int memberLimit;
    public PartyCodeType partyCodeType;
    public String partyCodeId;
    public List<ChooseConditionItem> chooseConditions;
    public long payAmount;

    public PartyInfo() {
    }

    /**
     * Party fields are filled only when the group buffer exists and is typed Party. applyElement
     * reads the inherited bufferElement as left by the base constructor.
     */
    public PartyInfo(GroupInfo groupInfo) {
        super(groupInfo);

        if(groupInfo.groupBuffer != null && groupInfo.groupBuffer.groupType == GroupType.Party) {
            applyElement(bufferElement);
        }
    }

    /**
     * Copies each summary field by hand and then applies the party element. Unlike the GroupInfo
     * constructor, this one has no group type check, so any summary with a party element fills the
     * fields.
     */
    public PartyInfo(GroupSummary summary) {
        super();
        this.groupId = summary.groupId;
        this.groupName = summary.groupName;
        this.avatarUrl = summary.avatarUrl;
        this.messageAlertType = summary.messageAlertType;
        this.ownerUin = summary.ownerUin;
        this.createTime = summary.createTime;
        this.joined = summary.joined;
        this.groupType = summary.groupType;
        this.needAgree = summary.needAgree;
        this.bufferElement = summary.bufferElement;

        applyElement(bufferElement);
    }

    public PartyInfo(ChatConversation conv){
        super(conv);
        applyElement(bufferElement);
    }


    /**
     * Returns false and changes nothing when the element or its party part is null.
     * chooseConditions takes the element's list reference. A null payAmt becomes 0, so the
     * primitive field is set either way.
     */
    private boolean applyElement(GroupBuffer.GroupBufferElement bufferElement){
        if(bufferElement == null || bufferElement.party == null){
            return false;
        }

        this.introduce = bufferElement.party.introduce;
        this.memberLimit = bufferElement.party.memeberLimit;
        this.partyCodeType = bufferElement.party.partyCodeType;
        this.partyCodeId = bufferElement.party.partyCodeId;
        this.chooseConditions = bufferElement.party.chooseConditions;
        this.payAmount = bufferElement.party.payAmt == null? 0 : bufferElement.party.payAmt;
        return true;
    }

    @Override
    public String toString() {
        // Prints the party fields first and then the inherited summary fields; needAgree and
        // bufferElement are not included.
        final StringBuffer sb = new StringBuffer("PartyInfo{");
        sb.append("mIntroduce='").append(introduce).append('\'');
        sb.append(", mMemeberLimit=").append(memberLimit);
        sb.append(", partyCodeType=").append(partyCodeType);
        sb.append(", partyCodeId='").append(partyCodeId).append('\'');
        sb.append(", mConditionItems=").append(chooseConditions);
        sb.append(", mPayAmt=").append(payAmount);
        sb.append(", mGid='").append(groupId).append('\'');
        sb.append(", mName='").append(groupName).append('\'');
        sb.append(", mAvatorUrl='").append(avatarUrl).append('\'');
        sb.append(", mOwnerUin='").append(ownerUin).append('\'');
        sb.append(", mCreateTime=").append(createTime);
        sb.append(", mMessageAlertType=").append(messageAlertType);
        sb.append(", isJoined=").append(joined);
        sb.append(", mGroupType=").append(groupType);
        sb.append('}');
        return sb.toString();
    }

    public static DiffUtil.ItemCallback<PartyInfo> DIFF_CALLBACK = new DiffUtil.ItemCallback<PartyInfo>() {
        @Override
        public boolean areItemsTheSame(@NonNull PartyInfo oldItem, @NonNull PartyInfo newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull PartyInfo oldItem, @NonNull PartyInfo newItem) {
            return oldItem.isContentSame(newItem);
        }
    };

    /**
     * Checks the party fields first and falls through to equals, so a true result also means the
     * same group id. chooseConditions, payAmount and the inherited name and avatar are not
     * compared. partyCodeType is compared by reference.
     */
    public boolean isContentSame(PartyInfo other) {
        if(!TextUtils.equals(this.introduce, other.introduce)) {
            return false;
        }

        if(this.memberLimit != other.memberLimit) {
            return false;
        }

        if(this.partyCodeType != other.partyCodeType) {
            return false;
        }

        if(!TextUtils.equals(this.partyCodeId, other.partyCodeId)) {
            return false;
        }

        return equals(other);
    }

    @Override
    public boolean equals(Object obj) {
        // Two PartyInfo objects are equal when TextUtils.equals finds their group ids equal, so
        // two null ids also count as equal. An object of any other type is unequal.
        if (this == obj) return true;

        if(obj instanceof PartyInfo){
            return TextUtils.equals(groupId, ((PartyInfo)obj).groupId);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each party field with the usual 31 multiplier.
        // payAmount is reduced to int by xoring its high and low halves: 0x100000002 gives
        // 0x100000002 ^ 0x1 = 0x100000003, whose low 32 bits are 3.
        int result = super.hashCode();
        result = 31 * result + (introduce != null ? introduce.hashCode() : 0);
        result = 31 * result + memberLimit;
        result = 31 * result + (partyCodeType != null ? partyCodeType.hashCode() : 0);
        result = 31 * result + (partyCodeId != null ? partyCodeId.hashCode() : 0);
        result = 31 * result + (chooseConditions != null ? chooseConditions.hashCode() : 0);
        result = 31 * result + (int) (payAmount ^ (payAmount >>> 32));
        return result;
    }
}
