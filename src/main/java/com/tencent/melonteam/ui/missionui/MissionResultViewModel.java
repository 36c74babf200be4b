/*
 * Backs a screen that shows one submitted mission result. setParam fetches three repository
 * LiveData sources (mission, result, submitting user) and attaches stored observers with
 * observeForever; the observers turn each value into the public MutableLiveData fields the view
 * binds to, and onCleared detaches them. The like and dislike actions, and audio playback, read
 * the latest cached result from resultLiveData, so setParam must run before them. An AudioPlayer
 * created in the constructor reports its state through audioPlayingData.
 */
package com.tencent.melonteam.ui.missionui;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.mission.model.MissionRepositories;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import app.log.Logger;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.richmedia.audio.player.AudioPlayer;

import java.util.Map;

import midedex.GetMissionResultRsp;
import midedex.Mission;
import midedex.MissionResult;

import app.account.AccountContext;
import app.im.Callback;
import app.profile.dialog.ActionDialogBuilder;
import app.timeline.praise.PraiseAnimator;
import app.util.SexLimitMapper;

public class MissionResultViewModel extends AndroidViewModel {
    private static final String TAG = "MissionResultViewModel";
    /**
     * These three sources are observed without a lifecycle owner, so they stay attached until
     * onCleared removes the stored observers.
     */
    private LiveData<Mission> missionLiveData;
    private LiveData<GetMissionResultRsp> resultLiveData;
    private LiveData<UserEntity> userLiveData;
    private String missionId;
    private String ownerUid;
    private String resultUid;
    private boolean isOwner;

    /**
     * Created on the first like click that finds a loaded result, then reused for later clicks.
     */
    private DelayedCallback likeRequest;
    private PraiseAnimator praiseHelper;
    private View likeView;

    public final MutableLiveData<MissionUiPartInfo> missionInfoData = new MutableLiveData<>();
    public final MutableLiveData<MissionVoiceInfo> resultCardData = new MutableLiveData<>();
    public final MutableLiveData<String> userNameData = new MutableLiveData<>();
    public final MutableLiveData<String> userAvatarData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dislikeVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> likeVisible = new MutableLiveData<>();

    /**
     * Each observer is kept in a field so onCleared can remove the same instance that setParam
     * attached; a fresh lambda would not match and would stay attached.
     */
    private Observer<UserEntity> userObserver = user -> {
        updateUser(user);
    };

    private Observer<GetMissionResultRsp> resultObserver = rsp -> {
        updateResult(rsp);
    };

    private Observer<Mission> missionObserver = mission -> {
        updateMission(mission);
    };

    private void updateUser(UserEntity user) {
        Log.d(TAG, "userEntity = " + user);
        // A null user is ignored, so the name and avatar already shown stay as they are.
        if (user != null) {
            userNameData.setValue(user.getName());
            userAvatarData.setValue(user.getAvatar());
        }
    }

    /**
     * Uses only the first result and its first submission, and posts nothing unless both lists are
     * non-empty.
     */
    private void updateResult(GetMissionResultRsp rsp) {
        Log.d(TAG, "getMissionResultRsp = " + rsp);
        if (rsp != null) {
            if (rsp.missionResult != null && rsp.missionResult.size() > 0) {
                if (rsp.missionResult.get(0).submitList != null && rsp.missionResult.get(0).submitList.size() > 0) {
                    String myUid = AccountContext.getUid();
                    int like = 0;
                    // The like value is the current account's entry in the appreciate map, or 0 if
                    // absent; for example, with entries a→3 and b→1 and the current uid b, like
                    // becomes 1. The loop stops at the first match.
                    for (Map.Entry<String, Integer> entry : rsp.missionResult.get(0).appreciate.entrySet()) {
                        if (TextUtils.equals(entry.getKey(), myUid)) {
                            like = SexLimitMapper.unbox(entry.getValue());
                            break;
                        }
                    }
                    resultCardData.postValue(new MissionVoiceInfo(getApplication(),
                            rsp.missionResult.get(0).submitList.get(0).submitType,
                            null,
                            SexLimitMapper.unbox(rsp.missionResult.get(0).submitList.get(0).voiceDuration),
                            false,
                            like,
                            isOwner,
                            SexLimitMapper.unbox(rsp.missionResult.get(0).isTreaded)));
                }
            }
        }
    }

    private void updateMission(Mission mission) {
        Log.d(TAG, "mission = " + mission);
        if (mission != null) {
            // Runs again with the owner uid now known, refining the call in setParam that passed
            // null; setValue is allowed because LiveData delivers observer callbacks on the main
            // thread.
            updateVisibility(mission.ownerUid, resultUid);
            // Only the first submit condition is read; a null sexLimit is passed as 0.
            missionInfoData.postValue(new MissionUiPartInfo(getApplication(), mission.description, null,
                    mission.missionType, true, mission.reward.intValue(), mission.submitCondition.get(0).submitType,
                    mission.number.intValue(), mission.submitCondition.get(0).sexLimit != null ? mission.submitCondition.get(0).sexLimit.intValue() : 0,
                            0, true, false, false));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The null checks cover a view model cleared before setParam ever ran.
        if (missionLiveData != null) {
            missionLiveData.removeObserver(missionObserver);
        }
        if (resultLiveData != null) {
            resultLiveData.removeObserver(resultObserver);
        }
        if (userLiveData != null) {
            userLiveData.removeObserver(userObserver);
        }
    }

    /**
     * Must be called before onLikeClick, confirmDislike and toggleAudioPlayback, which read
     * resultLiveData.
     */
    public void setParam(String missionId, String ownerUid, String resultUid, boolean isOwner) {
        Log.d(TAG, "setParam: missionId=" + missionId + ", resultUid=" + resultUid);
        this.missionId = missionId;
        this.ownerUid = ownerUid;
        this.resultUid = resultUid;
        this.isOwner = isOwner;

        missionLiveData = MissionRepositories.getInstance().getMissionInfoRepository().getMission(missionId);
        missionLiveData.observeForever(missionObserver);

        resultLiveData = MissionRepositories.getInstance().getMissionResultRepository().getMissionResult(missionId, resultUid);
        resultLiveData.observeForever(resultObserver);

        userLiveData = UserRepository.getInstance().observeUser(resultUid);
        userLiveData.observeForever(userObserver);

        // The owner is not known until the mission loads, so only the result-author check can
        // apply here: with self uid u1 and resultUid u1 both buttons hide; otherwise only like
        // shows.
        updateVisibility(null, resultUid);
    }

    @MainThread
    private void updateVisibility(String ownerUid, String resultUid) {
        // 如果是同一个人，不显示按钮
        String selfUid = AccountContext.getUid();
        // Checked first, so a user who both owns the mission and submitted the result sees neither
        // button.
        if (TextUtils.equals(resultUid, selfUid)) {
            likeVisible.setValue(false);
            dislikeVisible.setValue(false);
        } else if (TextUtils.equals(ownerUid, selfUid)) {
            // 是自己发的任务，双按钮
            likeVisible.setValue(true);
            dislikeVisible.setValue(true);
        } else {
            likeVisible.setValue(true);
            dislikeVisible.setValue(false);
        }
    }


    /**
     * The confirm action runs confirmDislike; cancel only dismisses.
     */
    public void showDislikeDialog(View view) {
        ActionDialogBuilder builder = new ActionDialogBuilder(view.getContext());
        builder.setMessage("\"不满意\"任务会扣除对方的魅力值，对方一天收到三次\"不满意\"将无法做任务。");
        builder.addAction("取消", MissionResultViewModel::dismissDialog);
        builder.addAction("确定", this::confirmDislike);
        builder.create().show();
    }

    private static void dismissDialog(QMUIDialog dialog, int index) {
        dialog.dismiss();
    }

    private void confirmDislike(QMUIDialog dialog, int index) {
        dialog.dismiss();
        // Reads the cached result at confirm time; if none has loaded yet, nothing is sent.
        GetMissionResultRsp rsp = resultLiveData.getValue();
        if (rsp != null && rsp.missionResult != null && rsp.missionResult.size() > 0) {
            MissionResult result = rsp.missionResult.get(0);
            // Sends the first result's id and author uid with the mission owner uid and a value of
            // -1.
            MissionRepositories.getInstance().getMissionResultRepository().reportProgress(missionId,
                    result.resultId, ownerUid, -1,
                    result.uid,
                    new Callback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    Logger.debug(TAG, "unlike success");
                }

                @Override
                public void onFailed(int code, String msg) {
                    // This one error code gets its own toast; any other failure shows a toast that
                    // includes the code.
                    if (code == -12815) {
                        AppToast.makeText(getApplication(), 1,
                            "仅支持一次不满意", 0).show();
                    } else {
                        AppToast.makeText(getApplication(), 1,
                            "不满意发包失败（" + code + ")", 0).show();
                    }
                    Logger.error(TAG, "unlike failed " + code + " msg:" + msg);
                }
            });
        }
    }

    public void onLikeClick(View view) {
        // Does nothing until a result with at least one entry has loaded.
        GetMissionResultRsp rsp = resultLiveData.getValue();
        if (rsp != null && rsp.missionResult != null && rsp.missionResult.size() > 0) {
            MissionResult result = rsp.missionResult.get(0);
            // Built once from the result loaded at the first click and reused after that. Its
            // callback uses the view from the latest click, so the recharge dialog opens on that
            // view's context.
            if (likeRequest == null) {
                likeRequest = new DelayedCallback(MissionRepositories.getInstance().getMissionResultRepository(), missionId,
                        result.resultId, result.sessionID, result.uid, new Callback<Integer>() {
                    @Override
                    public void onSuccess(Integer integer) {
                        Logger.debug(TAG, "like success");
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        Logger.warn(TAG, "like failed " + code + " msg:" + msg);
                        // likeView holds the view from the most recent click, since it is assigned
                        // before the request is posted, so the dialog opens on that view's
                        // context.
                        if (code == -13110 || code == -15013) {
                            showRechargeDialog(likeView.getContext());
                        } else if (code == -10112) {
                            // 被拉黑
                            AppToast.makeText(getApplication(), 1,
                                    "你已被对方拉黑，暂不允许此操作", 0).show();
                        } else {
                            AppToast.makeText(getApplication(), 1,
                                    "点赞失败（" + code + ")", 0).show();
                        }
                    }
                });
            }
            // A new animator is made on the first click or whenever a different view is clicked.
            if (praiseHelper == null || likeView != view) {
                // Bound to the view from the latest click.
                praiseHelper = new PraiseAnimator(view);
            }
            likeView = view;
            // The value returned by postDebounced is passed to showPraise.
            praiseHelper.showPraise(likeRequest.postDebounced());
        }
    }

    /**
     * The dialog is built on the clicked view's context; opening it reports an exposure event, and
     * cancel or confirm report their own events with the same from_page value of 4.
     */
    private void showRechargeDialog(Context context) {
        ActionDialogBuilder builder = new ActionDialogBuilder(context);
        builder.setTitle("余额不足");
        builder.setMessage("当前余额不足是否去充值？");
        builder.addAction("取消", MissionResultViewModel::dismissRechargeDialog);
        // The lambda captures the context so goRecharge can start the recharge screen from it.
        builder.addAction("确定", (dialog, id) -> goRecharge(context, dialog, id));
        builder.create().show();

        DataReportHelper.event("expose#recharge#layer").param("uid",
                DataReportHelper.getUid()).param("from_page", String.valueOf(4)).report();
    }

    private static void dismissRechargeDialog(QMUIDialog dialog, int index) {
        dialog.dismiss();
        DataReportHelper.event("close#recharge#layer").param("uid",
                DataReportHelper.getUid()).param("from_page", String.valueOf(4)).report();
    }

    private static void goRecharge(Context context, QMUIDialog dialog, int index) {
        dialog.dismiss();
        // Opens the recharge screen through a URI intent, passing from_page 4 as an extra to match
        // the reported events.
        Intent intent = new Intent(Intent.ACTION_MAIN,
                Uri.parse("pelsavan://paycharge/recharge"));
        intent.putExtra("from_page", 4);
        context.startActivity(intent);

        DataReportHelper.event("click#recharge#layer").param("uid",
                DataReportHelper.getUid()).param("from_page", String.valueOf(4)).report();
    }

    /**
     * Written only with postValue from the player listener, so it can lag behind the player's real
     * state.
     */
    public final MutableLiveData<Boolean> audioPlayingData = new MutableLiveData<>();
    final AudioPlayer audioPlayer;
    public MissionResultViewModel(@NonNull Application application) {
        super(application);
        audioPlayer = new AudioPlayer();
        // Start sets playing to true; stop and error both set it to false; frame data is ignored.
        audioPlayer.setPlayListener(new AudioPlayer.PlayListener() {
            @Override
            public void onStartPlay(String voiceId) {
                audioPlayingData.postValue(true);
            }

            @Override
            public void onStopPlay(String voiceId) {
                audioPlayingData.postValue(false);
            }

            @Override
            public void onPlayError(int errorCode) {
                audioPlayingData.postValue(false);
            }

            @Override
            public void onFramePlay(byte[] bytes) {

            }
        });
    }

    /**
     * Checks the player itself, not audioPlayingData, which updates asynchronously.
     */
    public void stopIfPlaying() {
        if (audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
    }

    public void toggleAudioPlayback() {
        // Decides from audioPlayingData rather than the player, treating a value not yet set as
        // not playing.
        boolean playing = audioPlayingData.getValue() != null && audioPlayingData.getValue();
        if (playing) {
            Log.d(TAG, "changeAudioPlayState: stop");
            audioPlayer.stop();
        } else {
            // Plays the first content URL of the first submission of the first result; if the
            // result has not loaded or any list is null or empty, it only logs a warning.
            if (resultLiveData != null) {
                GetMissionResultRsp rsp = resultLiveData.getValue();
                if (rsp != null) {
                    if (rsp.missionResult != null && rsp.missionResult.size() > 0) {
                        if (rsp.missionResult.get(0).submitList != null && rsp.missionResult.get(0).submitList.size() > 0) {
                            if (rsp.missionResult.get(0).submitList.get(0).contentUrls != null
                                    && rsp.missionResult.get(0).submitList.get(0).contentUrls.size() > 0) {
                                Log.d(TAG, "changeAudioPlayState: play: " + rsp.missionResult.get(0).submitList.get(0).contentUrls.get(0));
                                audioPlayer.play(rsp.missionResult.get(0).submitList.get(0).contentUrls.get(0));
                                return;
                            }
                        }
                    }
                }
            }
            Log.w(TAG, "changeAudioPlayState: can not play audio");
        }
    }
}
