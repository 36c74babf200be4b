/*
 * Backs the party member list screen: it looks up the party's conversation, loads its group
 * members, and merges them with the party's interest list into two observable lists. Members whose
 * interest status is BothInterest or SlaveInterest are sorted by their position in the interest
 * list and published as editMembers. The rest, owner first, go to displayMembers, with a trailing
 * delete item when the current user owns a party of more than one member. The initial load and
 * every later interest update both go through updateMemberList on cloned items. Toggling delete
 * mode rebuilds both lists with flipped isDelete flags, and a successful kick removes the member
 * locally.
 */
package com.tencent.rapidapp.business.party.party_profile.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.common.collect.Lists;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import app.event.SingleLiveEvent;
import com.tencent.rapidapp.business.group.GroupMember;
import com.tencent.rapidapp.business.interested.InterestedRepositoryImpl;
import com.tencent.rapidapp.business.party.Party;
import com.tencent.rapidapp.business.party.PartyRepository;
import com.tencent.rapidapp.business.party.PartyInfo;
import com.tencent.rapidapp.business.party.party_profile.view.PartyMemberAdapter.MemberItem;
import com.tencent.rapidapp.business.party.party_profile.view.PartyMemberAdapter.MemberItem.MemberType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.im.Callback;
import app.im.Conversation;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;

import sybevo.PartyUserInterest;

public class PartyMemberViewModel extends AndroidViewModel implements PartyProfileActions {
    private static final String TAG = "ra.im.g.party.PartyMemberViewModel";
    // -- for logic
    private PartyInfo conversation;
    /**
     * Member items in the order the server returned them; updateMemberList only ever receives
     * clones, so this list is never sorted or mutated there. A kick replaces it with a filtered
     * list.
     */
    private List<MemberItem> members;
    /**
     * Never null: it defaults to an empty list, so contains() in updateMemberList needs no null
     * check.
     */
    private List<String> uids;

    // -- for observer
    private MutableLiveData<List<MemberItem>> displayMembers;
    /**
     * Interested members in interest-list order; it is set to an empty list when no interest list
     * is available.
     */
    private MutableLiveData<List<MemberItem>> editMembers;
    /**
     * Counted before interested members are split off, so it covers both lists.
     */
    private MutableLiveData<Integer> memberCount;
    private SingleLiveEvent<String> messageEvent;
    /**
     * Null until the first updateMemberList; entering and leaving delete mode do nothing while it
     * is unset.
     */
    private MutableLiveData<Boolean> editMode;
    private String partyId;
    /**
     * When false, members get a false fourth constructor flag and updateMemberList always posts
     * editMode false.
     */
    private boolean editable;
    private LiveData<List<PartyUserInterest>> interestLiveData;
    /**
     * Registered with observeForever, so it is not tied to a lifecycle and must be removed in
     * onCleared. It reruns the merge on every interest change once conversation and members are
     * loaded.
     */
    private Observer<List<PartyUserInterest>> interestObserver = new Observer<List<PartyUserInterest>>() {
        @Override
        public void onChanged(@Nullable List<PartyUserInterest> partyUserInterests) {
            // 更新成员列表
            if (conversation == null || members == null) {
                return;
            }
            // Clones keep the sort, interestStatus and isInterested writes, and the in-place sort
            // and removals, away from the members list.
            List<MemberItem> copyList = new ArrayList<>();
            for (MemberItem item : members) {
                copyList.add(item.clone());
            }
            updateMemberList(conversation, copyList, partyUserInterests);
        }
    };

    public PartyMemberViewModel(@NonNull Application application, @NonNull String partyId, boolean editable,
                                @Nullable List<String> newInterestedUids) {
        super(application);
        this.partyId = partyId;
        displayMembers = new MutableLiveData<>();
        editMembers = new MutableLiveData<>();
        memberCount = new MutableLiveData<>();
        messageEvent = new SingleLiveEvent<>();
        editMode = new MutableLiveData<>();
        uids = newInterestedUids != null ? newInterestedUids : Collections.emptyList();
        this.editable = editable;
        ((ImClient) ServiceLocator.lookup("IChatService"))
                .getConversationManager().getConversation(this.partyId, new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation result) {
                ChatConversation conversation = (ChatConversation) result;
                PartyMemberViewModel.this.conversation = new PartyInfo(conversation);
                loadMembers(PartyMemberViewModel.this.conversation);
            }

            @Override
            public void onFailed(int code, String errMsg) {
                Logger.errorRaw(TAG, "getConversation failed " + code);
            }
        });
        // Whichever of the member load and the interest list arrives last produces the final
        // merge: loadMembers reads the current interest value, and the observer reruns the merge
        // on each later change.
        interestLiveData = InterestedRepositoryImpl.Holder.instance.getInterestList(this.partyId, null);
        interestLiveData.observeForever(interestObserver);
        // Only the passed uids are reported as read; with null, nothing is reported.
        if (newInterestedUids != null) {
            InterestedRepositoryImpl.Holder.instance.reportHasRead(this.partyId, newInterestedUids);
        }
    }

    @Nullable
    private String getCurrentUid() {
        return new LoginModuleProvider().getLoginModule().getCurrentAccount().uid;
    }

    public LiveData<Boolean> getEditMode() {
        return editMode;
    }

    public LiveData<List<MemberItem>> getEditMembers() {
        return editMembers;
    }

    public LiveData<Integer> getMemberCount() {
        return memberCount;
    }

    public LiveData<List<MemberItem>> getMembers() {
        return displayMembers;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Logger.debugRaw(TAG, "onCleared: ");
        // Without this, the repository's LiveData would keep a reference to this view model after
        // it is cleared.
        interestLiveData.removeObserver(interestObserver);
    }

    @Override
    public void openDeleteMemberPage() {
        // Reading an unset value would fail when unboxed to boolean, so the call is ignored until
        // updateMemberList has posted a mode.
        if (editMode.getValue() == null) {
            Logger.debugRaw(TAG, "onDeleteBtnClicked. but edit model not set");
            return;
        }
        Logger.debugRaw(TAG, "onDeleteBtnClicked");
        boolean currentMode = editMode.getValue();
        // Only enters delete mode; calling it while already in delete mode does nothing, so
        // repeated taps do not toggle back.
        if (!currentMode) {
            switchMode(currentMode);
        }
    }

    public void exitEditMode() {
        if (displayMembers.getValue() == null) {
            Logger.warnRaw(TAG, "on member found currently, return");
            return;
        }
        if (editMode.getValue() == null) {
            Logger.debugRaw(TAG, "exitEditModel. but edit model not set");
            return;
        }
        Logger.debugRaw(TAG, "exitEditModel");
        boolean currentMode = editMode.getValue();
        // Only leaves delete mode: switchMode receives true and posts false.
        if (currentMode) {
            switchMode(currentMode);
        }
    }

    public LiveData<String> getMessageEvent() {
        return messageEvent;
    }

    @Override
    public void onUserSelected(String uid) {
        messageEvent.setValue(uid);
    }

    @Override
    public void openUserCard(View view, String uid) {
        Context context = view.getContext();
        // Navigation is skipped when the view's context is not an Activity.
        if (context instanceof Activity) {
            Activity fromActivity = (Activity) context;
            Uri uri = Uri.parse("pelsavan://mini_user_card?uid=" + uid
                    + "&partyId=" + partyId + "&from=party_member_list");
            Intent intent = new Intent(Intent.ACTION_MAIN, uri);
            fromActivity.startActivity(intent);
            fromActivity.overridePendingTransition(0, 0);  // 取消系统默认的页面切换动画
        }
    }

    public void deleteMember(String uid) {
        Logger.debugRaw(TAG, "onDeleteMemberBtnClicked with uid " + uid);

        // Two asynchronous steps: resolve the Party, then kick the member. Local lists change only
        // after the kick succeeds, and either failure only shows a toast.
        new PartyRepository().getPartyById(partyId, new Callback<Party>() {
            @Override
            public void onSuccess(Party party) {
                party.kickMember(uid, new Callback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        deleteMemberInternal(uid);
                    }

                    @Override
                    public void onFailed(int code, String errMsg) {
                        AppToast.makeText(getApplication(), 1, "删除成员失败", 0).show();
                    }
                });
            }

            @Override
            public void onFailed(int code, String errMsg) {
                AppToast.makeText(getApplication(), 1, "删除成员失败", 0).show();
            }
        });
    }

    private void deleteMemberInternal(String uid) {
        Logger.debugRaw(TAG, "deleteMemberInternal success " + uid);
        List<MemberItem> remainingMembers = new ArrayList<>();
        // Removing the uid from the master list keeps later interest updates from bringing the
        // member back.
        for (MemberItem item : members) {
            if (!TextUtils.equals(item.uid, uid)) {
                remainingMembers.add(item);
            }
        }
        members = remainingMembers;
        // The count never drops below 1. Example: 3 becomes 2 and atLess2 stays true; 2 becomes 1
        // and atLess2 turns false.
        int count = memberCount.getValue();
        if (count > 1) {
            count--;
        }
        memberCount.postValue(count);
        PartyUserInterest.InterestStatus type = PartyUserInterest.InterestStatus.BothNotInterest;
        // Once one member remains, delete-type items are dropped from both lists, matching
        // updateMemberList, which adds the delete item only when size is greater than 1.
        boolean atLess2 = count > 1;
        // 发送live data
        List<MemberItem> itemList = displayMembers.getValue();
        List<MemberItem> newItemList = new ArrayList<>(itemList.size());
        for (MemberItem item : itemList) {
            if (!TextUtils.equals(item.uid, uid)) {
                if (atLess2 || !item.isDeleteType()) {
                    newItemList.add(item);
                }
            } else {
                type = item.interestStatus;
            }
        }
        // Uses postValue, unlike the setValue calls elsewhere, so this can run off the main
        // thread; observers receive the update later.
        displayMembers.postValue(newItemList);

        List<MemberItem> editItemList = editMembers.getValue();
        List<MemberItem> newEditItemList = new ArrayList<>(itemList.size());
        for (MemberItem item : editItemList) {
            if (!TextUtils.equals(item.uid, uid)) {
                if (atLess2 || !item.isDeleteType()) {
                    newEditItemList.add(item);
                }
            } else {
                type = item.interestStatus;
            }
        }
        editMembers.postValue(newEditItemList);
    }

    /**
     * Linear search by uid that returns -1 when the uid is absent. The position becomes the item's
     * sort key, so interest-list order decides display order.
     */
    private int indexOfUid(@NonNull List<PartyUserInterest> interests, String uid) {
        for (int i = 0; i < interests.size(); ++i) {
            if (TextUtils.equals(interests.get(i).uid, uid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 切换成员列表模式
     * 编辑模式->正常模式 ，  正常模式->编辑模式
     *
     * @param isDeleteModel {@link #editMode} 模式
     */
    private void switchMode(boolean isDeleteModel) {
        if (displayMembers.getValue() == null && editMembers == null) {
            Logger.warnRaw(TAG, "changeMode. on member found currently, return");
            return;
        }
        List<MemberItem> currentMembers = displayMembers.getValue();
        List<MemberItem> newMembers = new ArrayList<>();
        String currentUid = getCurrentUid();
        if (currentMembers != null) {
            for (MemberItem item : currentMembers) {
                // Delete and empty placeholder items are carried over unchanged; only real members
                // are rebuilt.
                if (item.isDeleteType() || item.type == MemberType.EMPTY) {
                    newMembers.add(item);
                    continue;
                }
                // The item is rebuilt from uid, avatar, name and isOwner, and the current user's
                // own item does not get its isDelete flag flipped.
                MemberItem newItem = new MemberItem(item.uid, item.avatar, item.name, item.isOwner);
                if (!TextUtils.equals(newItem.uid, currentUid)) {
                    newItem.isDelete = !item.isDelete;
                }
                newItem.interestStatus = item.interestStatus;
                newMembers.add(newItem);
            }
        }
        displayMembers.setValue(newMembers);
        // 编辑列表
        List<MemberItem> currentEditMembers = editMembers.getValue();
        List<MemberItem> newEditMembers = new ArrayList<>();
        if (currentEditMembers != null) {
            for (MemberItem item : currentEditMembers) {
                if (item.isDeleteType() || item.type == MemberType.EMPTY) {
                    newEditMembers.add(item);
                    continue;
                }
                MemberItem newItem = new MemberItem(item.uid, item.avatar, item.name, item.isOwner);
                if (!TextUtils.equals(newItem.uid, currentUid)) {
                    newItem.isDelete = !item.isDelete;
                }
                newItem.interestStatus = item.interestStatus;
                newEditMembers.add(newItem);
            }
        }
        editMembers.setValue(newEditMembers);

        // The lists are set synchronously but the mode is posted, so observers receive the new
        // lists before the new mode.
        editMode.postValue(!isDeleteModel);
    }

    private void loadMembers(final PartyInfo conversation) {
        new Party(conversation).getMembers(new Callback<List<GroupMember>>() {
            @Override
            public void onSuccess(List<GroupMember> groupMemberInfos) {
                // A null result goes through the failure path and is only logged.
                if (groupMemberInfos == null) {
                    onFailed(-1, "groupMemberInfos is null");
                    return;
                }

                Logger.debugRaw(TAG, "getGroupNumberList success ");
                // 对成员列表初始化
                List<MemberItem> originMemberList = Lists.transform(groupMemberInfos, (groupMemberInfo) -> {
                    // The fifth argument is true only for the member whose uid equals ownerUin;
                    // the fourth is true for every other member, and only when editable.
                    boolean isSelf = TextUtils.equals(groupMemberInfo.getUid(), conversation.ownerUin);
                    return new MemberItem(groupMemberInfo.getUid(), groupMemberInfo.getAvatar(),
                            groupMemberInfo.getName(),
                            !TextUtils.equals(groupMemberInfo.getUid(), conversation.ownerUin)
                                    && PartyMemberViewModel.this.editable,
                            isSelf);
                });
                members = Lists.newArrayList(originMemberList);
                List<MemberItem> copyList = new ArrayList<>();
                for (MemberItem item : members) {
                    copyList.add(item.clone());
                }
                // If the interest list has not loaded yet, this passes null and no member is moved
                // into editMembers.
                updateMemberList(conversation, copyList, interestLiveData.getValue());
            }

            @Override
            public void onFailed(int code, String errMsg) {
                Logger.errorRaw(TAG, "getGroupNumberList failed " + code);
            }
        });
    }

    /**
     * Uses setValue, so it must run on the main thread. It changes the passed list in place (sorts
     * it, removes interested members, may append the delete item) and then publishes it as
     * displayMembers.
     */
    private void updateMemberList(@NonNull PartyInfo conversation, @NonNull List<MemberItem> sortedItems,
                                  @Nullable List<PartyUserInterest> interests) {

        Logger.debugRaw(TAG, "updateMemberList: ");

        List<MemberItem> interestedMembers;

        String currentUid = getCurrentUid();
        // A null uid is only logged; isMaster is then false unless ownerUin is null too, since
        // TextUtils.equals treats two nulls as equal.
        if (currentUid == null) {
            Logger.errorRaw(TAG, "Current uid should not be null");
        }

        boolean isMaster = TextUtils.equals(currentUid, conversation.ownerUin);
        // 成员总数，在分出感兴趣成员之前统计
        int size = sortedItems.size();
        if (interests != null) {
            for (MemberItem item : sortedItems) {
                int index = indexOfUid(interests, item.getUid());
                if (index >= 0) {
                    PartyUserInterest interest = interests.get(index);
                    PartyUserInterest.InterestStatus status = interest.interestStatus;
                    // Any other status, or a uid missing from the interest list, resets sort to -1
                    // and clears interestStatus.
                    if (status == PartyUserInterest.InterestStatus.BothInterest
                            || status == PartyUserInterest.InterestStatus.SlaveInterest) {
                        item.sort = index;
                        item.interestStatus = status;
                        // 判断是否是选中的用户
                        item.isInterested = uids.contains(item.getUid());
                        continue;
                    }
                }
                item.sort = -1;
                item.interestStatus = null;
            }
            // Collections.sort is stable. Items with sort of 0 or more come first in ascending
            // order; items with -1 follow, with the owner first and the others keeping their input
            // order. Example: owner O, A at index 0, C at index 2, and D sort to A, C, O, D.
            Collections.sort(sortedItems, (first, second) -> {
                int firstSort = first.sort;
                int secondSort = second.sort;
                if (firstSort < 0 && secondSort < 0) {
                    // 都无感兴趣者
                    if (TextUtils.equals(first.getUid(), conversation.ownerUin)) {
                        return -1;
                    } else if (TextUtils.equals(second.getUid(), conversation.ownerUin)) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
                if (secondSort < 0 || (firstSort >= 0 && firstSort < secondSort)) {
                    return -1;
                }

                if (firstSort < 0 || secondSort < firstSort) {
                    return 1;
                }

                return 0;
            });
            interestedMembers = new ArrayList<>();
            // Takes the leading run of interested items and stops at the first other one. The size
            // - 1 bound means the final item is never taken. With A, C, O, D this gives [A, C] and
            // leaves [O, D].
            for (int i = 0; i < sortedItems.size() - 1; ++i) {
                if (sortedItems.get(i).interestStatus == PartyUserInterest.InterestStatus.BothInterest ||
                        sortedItems.get(i).interestStatus == PartyUserInterest.InterestStatus.SlaveInterest) {
                    interestedMembers.add(sortedItems.get(i));
                } else {
                    break;
                }
            }
            for (MemberItem item : interestedMembers) {
                sortedItems.remove(item);
            }
            editMembers.setValue(interestedMembers);
        } else {
            editMembers.setValue(new ArrayList<>());
        }

        // Because size was counted before the split, interested members also count toward the
        // more-than-one-member check for the delete item.
        if (isMaster && size > 1) {
            sortedItems.add(MemberItem.deleteItem());
        }
        // editMode is posted rather than set, so it reaches observers after memberCount and
        // displayMembers below.
        if (isMaster && size > 1 && editable) {
            editMode.postValue(true);
        } else {
            editMode.postValue(false);
        }
        memberCount.setValue(size);
        displayMembers.setValue(sortedItems);
    }
}
