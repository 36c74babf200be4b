/*
 * Represents one party as a Group whose groupInfo is a PartyInfo, and changes it through the
 * PartyModifier operations. Each of the three setters builds an UpdatePartyElement that carries
 * one new value plus its matching UpdatePartyFlag. The setter wraps that element in an
 * UpdateGroupInfoElement and hands it to the inherited updateGroupInfo, which reports back through
 * the caller's callback. getUnsatisfiedConditions works differently: it sends its own
 * IsSatisfyGroupCondition package for this group's id and decodes the reply itself.
 * PARTY_DIFF_CALLBACK lets list adapters compare parties by the PartyInfo they hold.
 */
package com.tencent.rapidapp.business.party;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.im.Callback;
import app.log.Logger;

import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.business.group.Group;

import group_info.ChooseConditionItem;
import group_info.IsSatisfyGroupConditionReq;
import group_info.IsSatisfyGroupConditionRsp;
import group_info.NotSatisfyGroupConditionResultItem;
import group_info.UpdateGroupInfoReq.UpdateGroupInfoElement;
import group_info.UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement;

import java.util.List;

public class Party extends Group implements PartyModifier {
    private static final String TAG = "ra.im.g.party.Party";

    /**
     * Replaces the groupInfo left by the implicit no-argument super constructor with a PartyInfo
     * built from the given group's data, so the later casts of groupInfo to PartyInfo hold for
     * parties made this way.
     */
    public Party(Group group) {
        groupInfo = new PartyInfo(group.getGroup());
    }

    public Party(PartyInfo partyInfo) {
        super(partyInfo);
    }

    @Override
    public void setMemberLimit(int limit, Callback<Void> callback) {
        // The flag marks memeberLimit as the one field this element carries, and the other party
        // fields stay unset. The flag is the enum's int value widened to long.
        group_info.UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement partyElement = new UpdatePartyElement.Builder()
                .memeberLimit(limit)
                .flag((long) UpdatePartyElement.UpdatePartyFlag.MemberLimitFlag.getValue())
                .build();
        UpdateGroupInfoElement groupInfoElement = new UpdateGroupInfoElement.Builder()
                .updateParty(partyElement)
                .build();
        updateGroupInfo(groupInfoElement, callback);
    }

    /**
     * Both callbacks assume each party's groupInfo is a PartyInfo. Items match when
     * PartyInfo.equals finds the same group id. Contents match only when isContentSame also finds
     * the same introduce, member limit, party code type and party code id.
     */
    public static DiffUtil.ItemCallback<Party> PARTY_DIFF_CALLBACK = new DiffUtil.ItemCallback<Party>() {
        @Override
        public boolean areItemsTheSame(@NonNull Party oldItem, @NonNull Party newItem) {
            return oldItem.groupInfo.equals(newItem.groupInfo);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Party oldItem, @NonNull Party newItem) {
            return ((PartyInfo)(oldItem.groupInfo)).isContentSame((PartyInfo) (newItem.groupInfo));
        }
    };

    @Override
    public void updateConditions(List<ChooseConditionItem> conditions, Callback<Void> callback) {
        // Same pattern as setMemberLimit, but it sends the whole condition list under
        // ConditionFlag.
        group_info.UpdateGroupInfoReq.UpdateGroupInfoElement.UpdatePartyElement partyElement = new UpdatePartyElement.Builder()
                .chooseConditions(conditions)
                .flag((long) UpdatePartyElement.UpdatePartyFlag.ConditionFlag.getValue())
                .build();
        UpdateGroupInfoElement groupInfoElement = new UpdateGroupInfoElement.Builder()
                .updateParty(partyElement)
                .build();
        updateGroupInfo(groupInfoElement, callback);
    }

    private static final String IS_SATISFY_CMD = "VoiceChat.IsSatisfyGroupCondition";

    @Override
    public void getUnsatisfiedConditions(Callback<List<NotSatisfyGroupConditionResultItem>> callback) {
        // The request carries only this group's id; the response lists the conditions reported as
        // not satisfied.
        Group.sendPackage(IS_SATISFY_CMD, new IsSatisfyGroupConditionReq.Builder()
                .gid(getGroup().groupId)
                .build().encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] data) {
                try {
                    IsSatisfyGroupConditionRsp resp = IsSatisfyGroupConditionRsp.ADAPTER.decode(data);

                    callback.onSuccess(resp.resultItems);
                } catch (Exception e) {
                    Logger.errorRaw(TAG, "Get notify decode failed! e = " + e.toString());
                    // A decode failure reaches the caller as failure code -1 with a fixed message,
                    // not as an exception.
                    callback.onFailed(-1, "decode resp error!");
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                Logger.errorRaw(TAG, "isSatisfyGroupCondition error " + error.toString());
                // The long network error code is narrowed to int and passed on with the error
                // message.
                callback.onFailed((int) error.getErrorCode(), error.getErrorMessage());
            }
        });
    }

    @Override
    public void setIntroduce(String introduce, Callback<Void> callback) {
        // Same pattern as setMemberLimit, but it sends the introduce text under IntroduceFlag.
        UpdatePartyElement partyElement = new UpdatePartyElement.Builder()
                .introduce(introduce)
                .flag((long) UpdatePartyElement.UpdatePartyFlag.IntroduceFlag.getValue())
                .build();
        UpdateGroupInfoElement groupInfoElement = new UpdateGroupInfoElement.Builder()
                .updateParty(partyElement)
                .build();
        updateGroupInfo(groupInfoElement, callback);
    }
}
