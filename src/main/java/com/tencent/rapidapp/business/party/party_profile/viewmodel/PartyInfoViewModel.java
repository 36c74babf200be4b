/*
 * Backs a party profile screen for one session id, exposing the party's info, member list, member
 * count, admin flag and load state as LiveData. loadPartyInfo fetches the party and then
 * loadGroupMembers builds the display list, which is then annotated with interest statuses from a
 * repository LiveData observed from construction until onCleared. Most actions (quit, dissolve,
 * clear history, avatar, message alert) wrap the currently loaded PartyInfo in a new Party and
 * call into it, so they do nothing useful until loadPartyInfo has delivered a value. Edit, member
 * and card pages are opened through "pelsavan" URIs that carry the session id.
 */
package com.tencent.rapidapp.business.party.party_profile.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.hms.session.HMSAddToSessionResultItem;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.melonteam.util.app.AppGlobals;
import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.business.group.Group;
import com.tencent.rapidapp.business.group.GroupMember;
import com.tencent.rapidapp.business.group.GroupSummary;
import com.tencent.rapidapp.business.interested.InterestedRepositoryImpl;
import com.tencent.rapidapp.business.party.Party;
import com.tencent.rapidapp.business.party.PartyInfo;
import com.tencent.rapidapp.business.party.PartyRepository;
import com.tencent.rapidapp.business.party.party_profile.view.PartyMemberAdapter;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;
import com.tencent.rapidapp.business.user.profile.SimpleRATaskStateListener;
import com.tencent.rapidapp.route.RouteUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.account.AccountContext;
import app.im.Callback;
import app.im.ImClient;
import app.im.ImConstants;
import app.log.Logger;
import app.ioc.ServiceLocator;

import party_code.IsAccomplishPartyCodeReq;
import party_code.IsAccomplishPartyCodeRsp;
import party_code.PartyCodeType;

import sybevo.PartyUserInterest;

public class PartyInfoViewModel extends AndroidViewModel implements PartyProfileActions {

    private static final String TAG = "ra.im.g.party.PartyInfoViewModel";


    /**
     * True only when the current uid equals the owner uin; set in loadGroupMembers and read as a
     * snapshot by getAdminVisibility, openEditLimit and openEditIntro, which treat null as false.
     */
    private final MutableLiveData<Boolean> isAdmin = new MutableLiveData<>();
    /**
     * Number of real members, counted before the delete entry is inserted; null until members
     * first load, and openMemberPage then omits the memberCount parameter.
     */
    private final MutableLiveData<Integer> memberCount = new MutableLiveData<>();

    /**
     * Display list: the owner is first and there may be a delete entry; each item's interestStatus
     * comes from the interest list.
     */
    private final MutableLiveData<List<PartyMemberAdapter.MemberItem>> members;
    private final MutableLiveData<PartyInfo> partyInfo;

    /**
     * In the shown code this is only ever set to FAILED, by loadPartyInfo.
     */
    private final MutableLiveData<LoadState> state;

    private PartyRepository repository;

    /**
     * Builds a fresh list of cloned items instead of updating the list held by members, so the
     * value that was already published is not changed in place. If members has no value yet it
     * does nothing; loadGroupMembers later reads the interest value itself.
     */
    private Observer<List<PartyUserInterest>> interestObserver = new Observer<List<PartyUserInterest>>() {
        @Override
        public void onChanged(@Nullable List<PartyUserInterest> partyUserInterests) {
            // 更新友好度状态
            if (members.getValue() != null) {
                List<PartyMemberAdapter.MemberItem> tempList = new ArrayList<>();
                for (PartyMemberAdapter.MemberItem item : members.getValue()) {
                    tempList.add(item.clone());
                }
                updateMemberInterest(tempList, partyUserInterests);
            }
        }
    };

    private String sessionId;
    /**
     * Kept as a field so that onCleared can detach the forever observer from this same LiveData.
     */
    private LiveData<List<PartyUserInterest>> interestedLiveData;

    /**
     * Every field that interestObserver reads is set before observeForever, because observeForever
     * can deliver an existing value at once and run the observer during construction.
     */
    public PartyInfoViewModel(@NonNull Application application, @NonNull String sessionId) {
        super(application);
        this.sessionId = sessionId;
        members = new MutableLiveData<>();
        partyInfo = new MutableLiveData<>();
        state = new MutableLiveData<>();

        repository = new PartyRepository();

        // 获取双方的友好度状态
        interestedLiveData = InterestedRepositoryImpl.Holder.instance.getInterestList(sessionId, null);
        // Not tied to a lifecycle; onCleared removes it, and without that removal the repository's
        // LiveData would keep this view model referenced.
        interestedLiveData.observeForever(interestObserver);
    }

    @Nullable
    private String getCurrentUid() {
        return AccountContext.getUid();
    }

    /**
     * Does nothing if the info has not loaded yet; the result is only reported through a toast and
     * a log entry.
     */
    public void clearHistory() {
        Logger.debugRaw(TAG, "clearHistory called");
        if (partyInfo.getValue() != null) {
            // Each action builds a short-lived Party around the current info snapshot; the same
            // pattern recurs in quitGroup, updateAvatar, setMessageAlert and destroyGroup.
            Party conv = new Party(partyInfo.getValue());
            conv.clearMessageList(new Callback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    Logger.debugRaw(TAG, "clearHistory onSuccess ");
                    AppToast.makeText(getApplication(), "清空成功", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFailed(int code, String msg) {
                    Logger.errorRaw(TAG, "clearHistory failed " + code);
                    AppToast.makeText(getApplication(), "清空失败" + code, Toast.LENGTH_SHORT).show();

                }
            });
        }
    }

    @Override
    public void openDeleteMemberPage() {
        openMemberPage(true);
    }

    public LiveData<Boolean> getIsAdmin() {
        return isAdmin;
    }

    public MutableLiveData<Integer> getMemberCount() {
        return memberCount;
    }

    public LiveData<List<PartyMemberAdapter.MemberItem>> getMembers() {
        return members;
    }

    public LiveData<PartyInfo> getPartyInfo() {
        return partyInfo;
    }

    /**
     * Maps the introduce field rather than the group name, falling back to a string resource when
     * the info is null or the text is empty. Each call returns a new LiveData.
     */
    public LiveData<String> getPartyName() {
        return Transformations.map(partyInfo, new Function<PartyInfo, String>() {
            @Override
            public String apply(PartyInfo input) {
                if (input == null || TextUtils.isEmpty(input.introduce)) {
                    return AppGlobals.getAppContext().getResources().getString(R.string.party_info_no_set);
                }
                return input.introduce;
            }
        });
    }

    public LiveData<LoadState> getState() {
        return state;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Logger.debugRaw(TAG, "onCleared: ");
        interestedLiveData.removeObserver(interestObserver);
    }

    /**
     * Opens the member page in normal mode, not delete mode, and reports a click event for the
     * logged-in account.
     */
    public void openPartySettings() {
        openMemberPage(false);
        HashMap<String, String> data = new HashMap<>();
        data.put("uid", DataReportHelper.getLoginAccount());
        DataReportHelper.getInstance().reportMapFull(DataReportHelper.getLoginAccount(),
                "click", "party_set", "member", data, true);

    }

    /**
     * On success the info is posted and member loading starts; on failure FAILED is posted. No
     * success state is posted here.
     */
    public void loadPartyInfo() {
        repository.getPartyById(sessionId, new Callback<Party>() {
            @Override
            public void onSuccess(Party data) {
                // The cast assumes the repository's Party holds a PartyInfo.
                partyInfo.postValue((PartyInfo) data.getGroup());
                // Passes the returned Party directly, because postValue is applied later and
                // partyInfo.getValue() may still hold the old value at this point.
                loadGroupMembers(data);
                Logger.debugRaw(TAG, "get groupInfo Success " + data.toString());
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Logger.errorRaw(TAG, "get groupinfo failed " + errorCode + ", msg " + errorMessage);
                state.postValue(new LoadState(LoadState.Status.FAILED, "加载失败"));
            }
        });
    }

    /**
     * Fails the callback right away with code -1 when no info is loaded.
     */
    public void quitGroup(Callback<Void> callback) {
        PartyInfo partyInfo = this.partyInfo.getValue();
        if (partyInfo == null) {
            Logger.errorRaw(TAG, "quitGroup failed party info is null ");
            callback.onFailed(-1, "party info is null");
            return;
        }
        Party party = new Party(partyInfo);
        party.quitGroup(new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                Logger.debugRaw(TAG, "quitGroup onSuccess " + sessionId);
                // The local conversation is deleted after leaving. Its outcome is only logged, and
                // callback.onSuccess runs without waiting for it.
                ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
                client.getConversationManager().deleteConversation(sessionId, new Callback() {
                    @Override
                    public void onFailed(int code, String msg) {
                        Logger.error(TAG, "deleteConversation failed (%d, %s)", code, msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        Logger.debugRaw(TAG, "deleteConversation onSuccess ");
                    }
                });

                callback.onSuccess(null);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.errorRaw(TAG, "quitGroup failed " + errorCode);
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * Adds a single uid through the group service. The per-user result items are not inspected;
     * success or failure is only shown as a toast.
     */
    public void joinGroup(String uid) {
        ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
        List<String> userIds = new ArrayList<String>(1);
        userIds.add(uid);

        client.getGroupService().addMembers(sessionId, userIds, new Callback<List<HMSAddToSessionResultItem>>() {
            @Override
            public void onSuccess(List<HMSAddToSessionResultItem> data) {
                Logger.debugRaw(TAG, "joinGroup onSuccess ");
                AppToast.makeText(getApplication(), uid + "已加入群聊", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.errorRaw(TAG, "joinGroup failed " + errorCode);
                AppToast.makeText(getApplication(), "加群失败 " + errorCode, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 查看Party密匙
     */
    public void checkPartyCode(final View view) {
        // The loading dialog is shown before the null check, so when info is missing it is
        // cancelled straight away.
        final QMUITipDialog dialog = new QMUITipDialog.Builder(view.getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("Loading..")
                .create(true, R.style.QMUI_TipDialog_Dim);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final PartyInfo info = partyInfo.getValue();
        if (info == null) {
            dialog.cancel();
            return;
        }
        // Asks whether the party code has been completed. A null or false isAccomplish is treated
        // as not completed and routes to the code page; true only shows a toast.
        Group.sendPackage("VoiceChat.IsAccomplishPartyCode", new IsAccomplishPartyCodeReq.Builder()
                        .partyCodeID(info.partyCodeId)
                        .build().encode(),
                new IRASendPackageCallback() {
                    @Override
                    public void onSuccess(long seq, String cmd, byte[] data) {
                        // The dialog is cancelled before decoding, so it is dismissed even when
                        // decoding throws; an IOException is only printed.
                        dialog.cancel();
                        try {
                            IsAccomplishPartyCodeRsp rsp = IsAccomplishPartyCodeRsp.ADAPTER.decode(data);
                            if (rsp.isAccomplish == null || !rsp.isAccomplish) {
                                // 如果未完成
                                routeToPartyCode(info);
                            } else {
                                Toast.makeText(view.getContext(), "你已经完成了PartyCode", Toast.LENGTH_SHORT).show();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(long seq, String cmd, RANetworkError error) {
                        Toast.makeText(view.getContext(), "失败：" + error.errorMsg, Toast.LENGTH_SHORT).show();
                        dialog.cancel();
                    }
                });
    }


    /**
     * 按uid为成员标记感兴趣状态
     */
    private void updateMemberInterest(@NonNull List<PartyMemberAdapter.MemberItem> items,
                                      @Nullable List<PartyUserInterest> useInterestList) {
        // When either list is null it returns without publishing, so members keeps its previous
        // value.
        if (items == null || useInterestList == null) {
            return;
        }
        // Only BothInterest and SlaveInterest are kept. For example, with interests [a:
        // BothInterest, b: another status] and items a, b, c, the result is a = BothInterest, b =
        // null, c = null (c has no entry).
        for (PartyMemberAdapter.MemberItem item : items) {
            int index = findUserIndex(useInterestList, item.getUid());
            if (index >= 0) {
                PartyUserInterest.InterestStatus status = useInterestList.get(index).interestStatus;
                if (status == PartyUserInterest.InterestStatus.BothInterest
                        || status == PartyUserInterest.InterestStatus.SlaveInterest) {
                    item.interestStatus = status;
                } else {
                    item.interestStatus = null;
                }
            } else if (index < 0) {
                item.interestStatus = null;
            }
        }
        // LiveData.setValue must run on the main thread, so callers of this method, including the
        // repository observer and the members callback, depend on running there.
        members.setValue(items);
    }

    public void openUserProfile(String uid) {
        BsnssProfileActivity.navToProfile(getApplication(), uid);
    }

    /**
     * 打开用户小卡片
     */
    @Override
    public void openUserCard(View view, String uid) {
        // Acts only when the view belongs to an Activity; otherwise nothing is opened.
        // overridePendingTransition(0, 0) turns off the transition animation.
        Context context = view.getContext();
        if (context instanceof Activity) {
            context.startActivity(new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://mini_user_card" + "?uid=" + uid + "&partyId=" + sessionId + "&from=party_info")));
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onUserSelected(String uid) {
    }

    /**
     * 跳转到修改群名称页面
     */
    public void openEditTitle(View view) {

        // groupTitle is added only when the info has loaded; sessionId is always present.
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("pelsavan")
                .authority("party_edit_title")
                .appendQueryParameter("sessionId", sessionId);
        PartyInfo info = partyInfo.getValue();
        if (info != null) {
            builder.appendQueryParameter("groupTitle", info.groupName);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN, builder.build());
        view.getContext().startActivity(intent);
    }

    /**
     * Starts the activity from the application context, which Android allows only with
     * FLAG_ACTIVITY_NEW_TASK. delMode is "true" for the delete page and "false" for the settings
     * page.
     */
    private void openMemberPage(boolean isDel) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("pelsavan")
                .authority("party_member")
                .appendQueryParameter("sessionId", sessionId)
                .appendQueryParameter("delMode", String.valueOf(isDel));
        if (memberCount.getValue() != null) {
            builder.appendQueryParameter("memberCount", String.valueOf(memberCount.getValue()));
        }

        Intent intent = new Intent(Intent.ACTION_MAIN, builder.build());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    /**
     * Linear scan that returns the first match, or -1 when there is none. TextUtils.equals treats
     * two nulls as equal.
     */
    private int findUserIndex(@NonNull List<PartyUserInterest> useInterestList, String uid) {
        for (int i = 0; i < useInterestList.size(); i++) {
            if (TextUtils.equals(useInterestList.get(i).uid, uid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Uploads first and then applies the returned server URL through updateAvatar. On error only a
     * toast is shown, and the error code is not displayed.
     */
    public void uploadAvatar(final String imagePath) {
        startUpload(imagePath, new SimpleRATaskStateListener() {
            @Override
            public void onError(IRATask task, int errorCode) {
                AppToast.makeTextWithIcon(getApplication(), 1, "头像上传失败", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(IRATask task) {

                // The cast assumes TransferModuleHelper created an UploadTask.
                String avatarUrl = ((UploadTask) task).getServerUrl();
                Logger.debugRaw(TAG, "update Avatar success return url " + avatarUrl);
                updateAvatar(avatarUrl);
            }
        });
    }

    public void startUpload(String filePath, IRATaskStateListener taskStateListener) {
        Logger.debugRaw(TAG, "start upload " + toString());
        IRATask filePUtTask = TransferModuleHelper.createUploadTask(filePath, taskStateListener);

        // When no task is created, nothing is started here.
        if (filePUtTask != null) {
            filePUtTask.start();
        }
    }

    /**
     * Logs and returns when info is missing. On success it re-reads the LiveData, because the
     * value may have changed during the request, sets avatarUrl on that object in place and posts
     * it again.
     */
    private void updateAvatar(final String avatarUrl) {
        Logger.debugRaw(TAG, "modifyGroupInfo avatarUrl " + avatarUrl);
        final PartyInfo partyInfo = this.partyInfo.getValue();
        if (partyInfo == null) {
            Logger.errorRaw(TAG, "modifyGroupInfo: Fail to get conversation data, check previous error");
            return;
        }
        Party party = new Party(partyInfo);
        party.updateAvatar(avatarUrl, new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                Logger.debugRaw(TAG, "modifyGroupAvatar onSuccess ");
                GroupSummary summary = PartyInfoViewModel.this.partyInfo.getValue();
                if (summary != null) {
                    summary.avatarUrl = avatarUrl;
                    PartyInfoViewModel.this.partyInfo.postValue((PartyInfo) summary);
                }
                AppToast.makeText(getApplication(), "修改成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.errorRaw(TAG, "modifyGroupAvatar failed " + errorCode);
                AppToast.makeText(getApplication(), "修改失败 " + errorCode, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * isOpen true means DoNotDisturb. For example, isOpen=true with the current mode Remind
     * requests DoNotDisturb; on failure the switch is set back to false. When info is null or the
     * mode already matches, it returns without touching the button.
     */
    public void setMessageAlert(CompoundButton button, final boolean isOpen) {
        Logger.debugRaw(TAG, "switch message forbidden alarm to " + isOpen);
        final PartyInfo partyInfo = this.partyInfo.getValue();

        if (partyInfo == null) {
            Logger.errorRaw(TAG, "modifyPartyMessageAlertType: Fail to get conversation data, check previous error");
            return;
        }
        // 状态未变化时不重复设置
        if ((isOpen && partyInfo.messageAlertType == ImConstants.NotifyMode.DoNotDisturb)
                || (!isOpen && partyInfo.messageAlertType == ImConstants.NotifyMode.Remind)) {
            return;
        }

        Party party = new Party(partyInfo);
        party.updateMessageAlertType(isOpen ?
                        ImConstants.NotifyMode.DoNotDisturb : ImConstants.NotifyMode.Remind,
                new Callback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        // Changes the captured info object itself, which is the same instance that
                        // partyInfo holds unless a newer value has replaced it since.
                        partyInfo.messageAlertType = isOpen ?
                                ImConstants.NotifyMode.DoNotDisturb : ImConstants.NotifyMode.Remind;
                        PartyInfoViewModel.this.partyInfo.postValue(partyInfo);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        Logger.errorRaw(TAG, "modifyPartyMessageAlertType failed " + errorCode);
                        button.setChecked(!isOpen);
                        AppToast.makeText(getApplication(), "修改失败 " + errorCode, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void openEditLimit(View view) {
        Uri.Builder builder = new Uri.Builder();
        // isAdmin is sent as "false" when the admin flag has not loaded.
        builder.scheme("pelsavan")
                .authority("party_edit_limit")
                .appendQueryParameter("sessionId", sessionId)
                .appendQueryParameter("isAdmin", String.valueOf(isAdmin.getValue() == null ? false : isAdmin.getValue()));

        Intent intent = new Intent(Intent.ACTION_MAIN, builder.build());
        view.getContext().startActivity(intent);
    }

    /**
     * Unlike quitGroup, it returns without calling the callback when no info is loaded. The
     * conversation deletion that follows success is also not awaited.
     */
    public void destroyGroup(Callback<Void> callback) {
        final PartyInfo partyInfo = this.partyInfo.getValue();
        if (partyInfo == null) {
            Logger.errorRaw(TAG, "modifyGroupInfo: Fail to get conversation data, check previous error");
            return;
        }
        Party party = new Party(partyInfo);
        party.dissolveGroup(new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                Logger.debugRaw(TAG, "destroyGroup onSuccess ");
                ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
                client.getConversationManager().deleteConversation(sessionId, new Callback() {
                    @Override
                    public void onFailed(int code, String msg) {
                        Logger.error(TAG, "deleteConversation failed (%d, %s)", code, msg);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        Logger.debugRaw(TAG, "deleteConversation onSuccess ");
                    }
                });

                callback.onSuccess(null);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                Logger.errorRaw(TAG, "destroyGroup failed " + errorCode);
                callback.onFailed(errorCode, errorMsg);
            }
        });
    }


    private void loadGroupMembers(Party party) {
        // Derives the admin flag, the count, the owner-first order and the delete entry, then
        // merges interests. A failure is only logged, so the earlier values stay.
        party.getMembers(new Callback<List<GroupMember>>() {
            @Override
            public void onSuccess(List<GroupMember> data) {
                Logger.debugRaw(TAG, "getGroupNumberList success " + data.toString());
                String selfUid = getCurrentUid();
                // A null uid is only logged. TextUtils.equals then gives isCreator true only if
                // ownerUin is also null.
                if (selfUid == null) {
                    Logger.errorRaw(TAG, "Current uid should not be null");
                }

                boolean isCreator = TextUtils.equals(selfUid, party.getGroup().ownerUin);
                // Set before memberCount, which matters to getHasMemberCount because that mapping
                // is re-evaluated when isAdmin changes.
                isAdmin.setValue(isCreator);
                List<PartyMemberAdapter.MemberItem> members =
                        Lists.newArrayList(Iterables.transform(data, member -> {
                            boolean isOwner = TextUtils.equals(member.getUid(), party.getGroup().ownerUin);
                            return new PartyMemberAdapter.MemberItem(member.getUid(), member.getAvatar(), member.getName(), isOwner);
                        }));

                memberCount.setValue(members.size());
                // 把创建者放到首个头像位置
                PartyMemberAdapter.MemberItem targetItem = null;
                // Moves the first item that matches the owner to index 0. When there is no match,
                // the server order is kept.
                for (PartyMemberAdapter.MemberItem item : members) {
                    if (TextUtils.equals(item.getUid(), party.getGroup().ownerUin)) {
                        targetItem = item;
                        break;
                    }
                }
                if (targetItem != null) {
                    members.remove(targetItem);
                    members.add(0, targetItem);
                }
                // 创建者且有其他成员时插入删除成员的入口
                if (isCreator && members.size() > 1) {
                    if (members.size() > 4) {
                        members.add(4, PartyMemberAdapter.MemberItem.deleteItem());
                    } else {
                        members.add(PartyMemberAdapter.MemberItem.deleteItem());
                    }

                }
                // 用当前的interests更新members
                updateMemberInterest(members, interestedLiveData.getValue());
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                Logger.errorRaw(TAG, "getGroupNumberList failed " + errorCode);
            }
        });
    }

    public void openEditIntro(View view) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("pelsavan")
                .authority("party_edit_intro")
                .appendQueryParameter("sessionId", sessionId)
                .appendQueryParameter("isAdmin", String.valueOf(isAdmin.getValue() == null ? false : isAdmin.getValue()));

        Intent intent = new Intent(Intent.ACTION_MAIN, builder.build());
        view.getContext().startActivity(intent);


        HashMap<String, String> data = new HashMap<>();
        data.put("uid", DataReportHelper.getLoginAccount());
        // Reports the click after the edit page has been started.
        DataReportHelper.getInstance().reportEventCode(
                "click#party_set#info", data, true);
    }

    public void hideKeyboard(View view) {
        QMUIKeyboardHelper.hideKeyboard(view);
    }

    /**
     * VISIBLE only for an explicit true; null or false gives GONE. This is a snapshot and does not
     * update.
     */
    public int getAdminVisibility() {
        return Boolean.TRUE.equals(getIsAdmin().getValue()) ? View.VISIBLE : View.GONE;
    }

    /**
     * Returns false while the info is not loaded.
     */
    public boolean isDoNotDisturb() {
        GroupSummary summary = partyInfo.getValue();
        if (summary == null) {
            return false;
        }
        return summary.messageAlertType == ImConstants.NotifyMode.DoNotDisturb;
    }

    public LiveData<Boolean> getHasMemberCount() {
        // Re-evaluated only when isAdmin changes, not when memberCount changes, so it reflects
        // whether memberCount was set at that moment.
        return Transformations.map(isAdmin, new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean input) {
                if (memberCount.getValue() == null) {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Returns true only for null info and false otherwise. It routes by partyCodeType from the
     * current activity, and any other type opens nothing. verify is "1" when needAgree is set and
     * "0" otherwise.
     */
    private boolean routeToPartyCode(PartyInfo info) {
        if (info == null) return true;
        Bundle bundle = new Bundle();
        bundle.putString("gID", info.groupId);
        bundle.putString("partyCodeID", info.partyCodeId);
        bundle.putString("uin", new LoginModuleProvider().getLoginModule().getUin());
        bundle.putString("verify", (info.needAgree) ? "1" : "0");
        if (info.partyCodeType == PartyCodeType.PictureMission) {
            RouteUtil.startRouteFromContext(AppGlobals.getCurrentActivity(), "Party/PicturePartyCodePage", bundle);
        } else if (info.partyCodeType == PartyCodeType.Match) {
            RouteUtil.startRouteFromContext(AppGlobals.getCurrentActivity(), "Party/PartyPhilosophyPage", bundle);
        } else if (info.partyCodeType == PartyCodeType.AudioMission) {
            RouteUtil.startRouteFromContext(AppGlobals.getCurrentActivity(), "Party/AudioPartyCodePage", bundle);
        }
        return false;
    }
}
