/*
 * Implements PartyDataSource on top of a GroupRepository. Join conditions and party codes are
 * fetched with VoiceChat packages sent through GroupRepository.sendPackage and decoded here.
 * Listing, fetching and creating parties reuse the group repository's generic calls with
 * GroupType.Party, wrapping each Group in a Party. Network error codes and messages pass through
 * to the caller, and decode failures in the package calls become code 100000.
 */
package com.tencent.rapidapp.business.party;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.Callback;
import app.im.ConversationList;
import app.log.Logger;

import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.business.group.Group;
import com.tencent.rapidapp.business.group.GroupRepository;
import com.tencent.rapidapp.business.group.IGroupRepository;

import group_info.Condition;
import group_info.GetAddGroupConditionConfigReq;
import group_info.GetAddGroupConditionConfigRsp;
import group_info.GroupBuffer;
import group_info.GroupType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import party_code.GetNewPartyCodeReq;
import party_code.GetNewPartyCodeRsp;
import party_code.PartyCodeType;

public class PartyRepository implements PartyDataSource {
    private static final String TAG = "ra.im.g.party.PartyRepository";
    /**
     * Declared as IGroupRepository but built as GroupRepository. The static sendPackage calls go
     * through GroupRepository directly.
     */
    private IGroupRepository groupRepository;
    private static final String UPDATE_PARTY_CARD_CMD = "VoiceChat.UpdatePartyCard";
    private static final String GET_ADD_CONDITION_CONFIG_CMD = "VoiceChat.GetAddGroupConditionConfig";
    private static final String GET_NEW_PARTY_CODE_CMD =  "VoiceChat.GetNewPartyCode";
    private static final String GET_PARTY_CARD_CMD = "VoiceChat.GetPartyCard";

    public PartyRepository() {
        groupRepository = new GroupRepository();
    }

    @Override
    public void getJoinConditionList(@NonNull Callback<List<Condition>> callback) {
        // The request has no fields set; the whole condition list comes back in the response.
        GroupRepository.sendPackage(GET_ADD_CONDITION_CONFIG_CMD, new GetAddGroupConditionConfigReq.Builder().build().encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long l, String s, byte[] bytes) {
                try {
                    GetAddGroupConditionConfigRsp rsp = GetAddGroupConditionConfigRsp.ADAPTER.decode(bytes);
                    Logger.debugRaw(TAG, "getJoinConditionList success " + rsp.conditionItems.size());
                    callback.onSuccess(rsp.conditionItems);
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.errorRaw(TAG, Log.getStackTraceString(e));
                    // Only an IOException from decoding is caught here; it maps to code 100000
                    // with a fixed message.
                    callback.onFailed(100000, "error proto buffer");
                }
            }

            @Override
            public void onError(long l, String s, RANetworkError raNetworkError) {
                Logger.errorRaw(TAG, "getJoinConditionList failed " + raNetworkError.toString());
                // The long network error code is narrowed to int for the callback.
                callback.onFailed((int) raNetworkError.getErrorCode(), raNetworkError.getErrorMessage());
            }
        });
    }

    @Override
    public void listParties(String groupId, Callback<List<Party>> callback) {
        // groupId is the value the interface calls pageToken, and it goes straight to fetchGroups
        // together with the Party type.
        groupRepository.fetchGroups(groupId, GroupType.Party, new Callback<List<Group>>() {
            @Override
            public void onSuccess(List<Group> data) {
                // Wraps each fetched Group in a Party in the same order; an empty fetch gives an
                // empty list.
                List<Party> result = new ArrayList<>();

                for(Group group : data) {
                    result.add(new Party(group));
                }

                callback.onSuccess(result);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                callback.onFailed(errorCode, msg);
            }
        });
    }

    @Override
    public void getNewPartyCode(PartyCodeType type, @Nullable List<Long> uins, Callback<String> callback) {
        // Only the code type is sent; the callback receives the partyCodeID string from the
        // response.
        GetNewPartyCodeReq req = new GetNewPartyCodeReq.Builder().partyCodeType(type).build();

        GroupRepository.sendPackage(GET_NEW_PARTY_CODE_CMD, req.encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] data) {
                try {
                    GetNewPartyCodeRsp rsp = GetNewPartyCodeRsp.ADAPTER.decode(data);
                    callback.onSuccess(rsp.partyCodeID);
                } catch (IOException e) {
                    e.printStackTrace();
                    e.printStackTrace();
                    Logger.errorRaw(TAG, Log.getStackTraceString(e));
                    callback.onFailed(100000, "error proto buffer");
                }
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                Logger.errorRaw(TAG, "getNewPartyCodeId failed " + error.toString());
                Logger.errorRaw(TAG, "getNewPartyCodeId failed " + error.toString());
                callback.onFailed((int) error.getErrorCode(), error.getErrorMessage());
            }
        });
    }

    @Override
    public void getPartyById(String gid, Callback<Party> callback) {
        // fetchGroup can return a group of any type, so the type is checked before wrapping it.
        groupRepository.fetchGroup(gid, new Callback<Group>() {
            @Override
            public void onSuccess(Group group) {
                // 必须是Party
                if(group.getGroup().groupType == GroupType.Party){
                    callback.onSuccess(new Party(group));
                } else {
                    Logger.errorRaw(TAG, "it is not a party with " + group.toString());
                    // A non-party group fails with code -1, with the group's toString in the
                    // message.
                    callback.onFailed(-1, "it is not a party with " + group.toString());
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                callback.onFailed(errorCode, msg);
            }
        });
    }

    @Override
    public void createParty(List<String> userIdList, @Nullable String partyName, @Nullable String iconUrl, boolean canAddFriend, @Nullable GroupBuffer.GroupBufferElement.PartyElement partyBufferElement, Callback<String> callback) {
        // Packs the optional party element into a group buffer typed Party and leaves the rest to
        // createGroup. A null partyBufferElement yields a buffer element without a party part.
        GroupBuffer.GroupBufferElement bufferElement = new GroupBuffer.GroupBufferElement.Builder()
                .party(partyBufferElement)
                .build();
        GroupBuffer groupBuffer = new GroupBuffer.Builder()
                .element(bufferElement)
                .groupType(GroupType.Party)
                .build();

        groupRepository.createGroup(GroupType.Party, userIdList, partyName, iconUrl, canAddFriend, groupBuffer, callback);
    }

    @Override
    public ConversationList getRepository() {
        // Party conversations come from the group repository's config for the Party type.
        return groupRepository.getGroupConfig(GroupType.Party);
    }
}
