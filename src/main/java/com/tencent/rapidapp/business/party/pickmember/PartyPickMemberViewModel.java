/*
 * Loads the members of the party for a session id and publishes them as LiveData for the picker
 * screen. The constructor fetches the party, then loadMemberList fetches its members, moves the
 * group owner to the front, prepends an AllMembersItem when the logged-in account is the owner,
 * and removes the logged-in account's own entry before posting the list. A failure at either step
 * is only logged, and members then holds no value.
 */
package com.tencent.rapidapp.business.party.pickmember;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.rapidapp.business.chat.group.AppGroupAIOViewModel;
import com.tencent.rapidapp.business.group.GroupMember;
import com.tencent.rapidapp.business.party.Party;
import com.tencent.rapidapp.business.party.PartyRepository;

import java.util.List;

import app.im.Callback;
import app.log.Logger;
import app.ioc.ServiceLocator;

public class PartyPickMemberViewModel extends AndroidViewModel {

    private static final String TAG = "ra.im.g.party.PartyPickMemberViewModel";

    /**
     * Written with postValue from the repository callbacks, so it can be set from any thread.
     */
    private MutableLiveData<List<GroupMember>> members = new MutableLiveData<>();

    public PartyPickMemberViewModel(@NonNull Application application, @NonNull String sessionId) {
        super(application);

        // Loading starts as soon as the object is built; there is no separate method to start or
        // repeat it.
        new PartyRepository().getPartyById(sessionId, new Callback<Party>() {
            @Override
            public void onSuccess(Party party) {
                // 群成员列表
                loadMemberList(party);
            }

            @Override
            public void onFailed(int code, String reason) {
                Logger.error(TAG, "getPartyInfo failed %d, %s", code, reason);
            }
        });
    }

    public MutableLiveData<List<GroupMember>> getMembers() {
        return members;
    }

    private void loadMemberList(Party party) {
        party.getMembers(new Callback<List<GroupMember>>() {
            @Override
            public void onSuccess(List<GroupMember> data) {
                IRACommunicationModule m = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");

                // 将群主放到第一个位置
                GroupMember groupOwner = null;
                for (GroupMember member : data) {
                    // Compares each member's uid with the group's ownerUin and stops at the first
                    // match.
                    if (TextUtils.equals(member.getUid(), party.getGroup().ownerUin)) {
                        groupOwner = member;
                        break;
                    }
                }
                if (groupOwner != null) {
                    // Example: members [A, Owner, Me] with Me logged in become [Owner, A, Me] here
                    // and [Owner, A] after the removal below; if Me were the owner, [A, B, Me]
                    // would become [Me, A, B], then [AllMembersItem, Me, A, B], then
                    // [AllMembersItem, A, B].
                    data.remove(groupOwner);
                    data.add(0, groupOwner);
                    // The all-members header is added only when the logged-in account owns the
                    // group.
                    if (TextUtils.equals(groupOwner.getUid(), m.getLoginLogic().getAccountId())) {
                        data.add(0, new AppGroupAIOViewModel.AllMembersItem());
                    }
                }

                // 移除自己
                GroupMember claimedMe = null;
                // Only the first entry with the logged-in account's uid is removed.
                for (GroupMember member : data) {
                    if (TextUtils.equals(member.getUid(), m.getLoginLogic().getAccountId())) {
                        claimedMe = member;
                        break;
                    }
                }
                if (claimedMe != null) {
                    data.remove(claimedMe);
                }

                // Posts the same list object that the callback received and changed in place.
                members.postValue(data);
            }

            @Override
            public void onFailed(int code, String reason) {
                Logger.error(TAG, "getMemberList failed %d, %s", code, reason);
            }
        });
    }

}
