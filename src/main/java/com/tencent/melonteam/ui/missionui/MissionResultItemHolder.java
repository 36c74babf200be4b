/*
 * Renders a chat message that carries a mission result as a card inside the chat item's content
 * container, and wires the card's taps. bindContent picks one of two cached card bindings
 * depending on whether the message is pinned and attaches it. It then fills mission and submission
 * details, from local fields when the result id starts with "fake" and from the server's submit
 * list otherwise, and finally calls bindMediaClick and bindActions. Media taps either open a
 * result page through a deep link or play audio. The footer sends a dissatisfied vote after a
 * confirmation dialog, and the content layout posts likes through the DelayedCallback kept in
 * requestHelper. Long press offers delete and, for unpinned messages, a report built by
 * setupClickListeners.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.mission.model.MissionRepositories;
import com.tencent.melonteam.framework.mission.msg.MissionResultMessage;
import com.tencent.melonteam.jubao.JubaoUtils;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.ImAioPopupView;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;
import com.tencent.melonteam.ui.missionui.report.MissionReporter;

import im.IMMissionCommon;
import im.IMMissionResultElem;

import java.io.File;
import java.util.Map;

import midedex.SubmitType;

import app.account.AccountContext;
import app.im.Conversation;
import app.log.Logger;
import app.mission.MissionResultService;
import app.mission.card.binding.MissionResultItemBinding;
import app.profile.dialog.ActionDialogBuilder;
import app.util.SexLimitMapper;

/**
 * One holder may be rebound to many messages, so it keeps its card views across binds and replaces
 * every click listener on each bind, so that taps always act on the message bound last.
 */
public class MissionResultItemHolder extends BaseItemViewHolder {
    /**
     * The identity hash modulo 10000 is appended so that log lines from different holder instances
     * can be told apart.
     */
    final String logTag = "ra.im.aio.MissionResult_" + System.identityHashCode(this) % 10000;

    // 置顶消息与普通消息各自缓存一份卡片布局
    private MissionResultItemBinding cachedBindingA;
    /**
     * cachedBindingA serves pinned messages and cachedBindingB serves the rest. Each is inflated
     * on the first bind of its kind and then kept, so changing kind only swaps which root is
     * attached.
     */
    private MissionResultItemBinding cachedBindingB;
    private View unusedView;

    // 当前展示的卡片
    MissionResultItemBinding currentBinding;

    /**
     * No card is inflated here; that waits for the first bindContent call.
     */
    public MissionResultItemHolder(ChatAioItemBinding bind, ChatAIOAdapter adapter) {
        super(bind, adapter);
    }

    @Override
    public void showLongPressMenu(View view) {

        // The popup is rebuilt on every long press, so the menu always reflects the current item's
        // pinned state.
        QMUIPopup mPopup = new QMUIPopup(view.getContext(), 0);
        ImAioPopupView popupView = new ImAioPopupView(view.getContext());
        popupView.setLayoutParams(mPopup.generateLayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupView.addItem("删除", "base_delete");
        // Pinned messages get only the delete entry; the report entry is offered for unpinned
        // ones.
        if (!item.isPinned()) {
            popupView.addItem("投诉", "jubao");
        }

        // The listener dispatches on the tag string given to addItem. "jubao" goes to
        // setupClickListeners, which submits the report evidence, and any other tag only closes
        // the popup.
        popupView.setOnItemClickListener((parent, itemView, tag) -> {
            mPopup.dismiss();
            switch (tag) {
                case "base_delete":
                    super.removeMessage();
                    break;
                case "jubao":
                    setupClickListeners();
                    break;
            }

        });
        // The popup is shifted 4 dp upward when it opens above the anchor view.
        mPopup.setPositionOffsetYWhenTop(QMUIDisplayHelper.dpToPx(-4));
        mPopup.setSimpleMode(true);
        mPopup.setContentView(popupView);
        mPopup.setAnimStyle(3);
        mPopup.show(view);
    }

    @Override
    public void showResendDialog(View view) {
        QMUIBottomSheet.BottomListSheetBuilder build = new QMUIBottomSheet.BottomListSheetBuilder(view.getContext());
        build.addItem("重新发送该消息", "base_retry_send");
        build.setCancelItem("取消");
        build.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            switch (tag) {
                case "base_retry_send":
                    // The cast relies on item being a MissionResultMessage, which is the only kind
                    // accepts admits. RetryCallback receives this holder and the tapped view to
                    // handle the outcome.
                    MissionRepositories.getInstance().getMissionResultRepository().handleMissionResult(
                            (MissionResultMessage) MissionResultItemHolder.this.item,
                            new RetryCallback(this, view));
                    break;
                case "base_cancel":
                    break;
            }
            // The sheet is dismissed for every tag, including cancel and any tag not matched
            // above.
            dialog.dismiss();
        });
        build.build().show();
    }

    @Override
    public boolean accepts(@NonNull IMMessage message) {
        // Both elem and elem.missionResultElem must be non-null, because bindContent and the click
        // handlers dereference missionResultElem without further checks.
        return message instanceof MissionResultMessage
                && ((MissionResultMessage) message).elem != null
                && ((MissionResultMessage) message).elem.missionResultElem != null;
    }

    /**
     * This override does nothing; the card is drawn in bindContent.
     */
    @Override
    public void renderMessage(@NonNull IMMessage message, @Nullable IMMessage prevMsg) {

    }

    @Override
    protected void bindContent(@NonNull IMMessage message, @Nullable IMMessage prevMsg) {
        Log.d(logTag, "beforeBindContent: ");

        LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());

        // 置顶消息与普通消息分别复用各自缓存的卡片
        if (message.isPinned()) {
            if (cachedBindingA == null) {
                cachedBindingA = MissionResultItemBinding.inflate(inflater, null, false);
            }
            currentBinding = cachedBindingA;
        } else {
            if (cachedBindingB == null) {
                cachedBindingB = MissionResultItemBinding.inflate(inflater, null, false);
            }
            currentBinding = cachedBindingB;
        }
        // otherBinding is the cache of the opposite kind. If the holder last showed that kind, its
        // root is still in the container and is removed, so only one card stays visible. Example:
        // pinned, then unpinned, detaches A and attaches B.
        MissionResultItemBinding otherBinding = currentBinding == cachedBindingA ? cachedBindingB : cachedBindingA;
        if (otherBinding != null && otherBinding.getRoot().getParent() != null) {
            getContentContainer().removeView(otherBinding.getRoot());
        }
        // 如果卡片还没有父容器，把它加入内容容器
        if (currentBinding.getRoot().getParent() == null) {
            Log.d(logTag, "beforeBindContent: create binding, old binding = " + currentBinding);
            getContentContainer().setRadiusAndShadow(0, 0, 0);
            getContentContainer().addView(currentBinding.getRoot());
            getContentContainer().setBackground(null);
        }

        // 更新数据
        MissionResultMessage missionRes = ((MissionResultMessage) message);
        String uid = AccountContext.getUid();
        // Description, name, type and price come from the mission's common data; the remaining
        // arguments are fixed for this card.
        currentBinding.setMissionItem(new MissionUiPartInfo(
                binding.getRoot().getContext(),
                missionRes.elem.missionResultElem.missionCommon.desc,
                missionRes.elem.missionResultElem.missionCommon.name,
                missionRes.elem.missionResultElem.missionCommon.missionType,
                true,
                SexLimitMapper.unbox(missionRes.elem.missionResultElem.missionCommon.price),
                SubmitType.SubmitType_NoUse,
                false,
                false
        ));
        // Takes the entry for the current uid from the appreciate map and stops at the first
        // match; it stays 0 when the user has no entry. Example: {"u1":3,"u2":5} with uid "u2"
        // yields 5.
        int voiceDuration = 0;
        for (Map.Entry<String, Integer> entry : missionRes.elem.missionResultElem.mission_ext.appreciate.entrySet()) {
            if (TextUtils.equals(entry.getKey(), uid)) {
                voiceDuration = SexLimitMapper.unbox(entry.getValue());
                break;
            }
        }
        // A null session counts as a private chat, which affects report flags, deep-link
        // parameters and audio tap handling.
        ChatConversation curSession = viewModel.getViewModel().getSessionInfo().getValue();
        boolean isGroupChat = curSession != null && curSession.getType() == Conversation.ConversationType.Group;

        String coverUrl;
        SubmitType submitType;
        Log.d(logTag, "bindContent: " + missionRes.elem.missionResultElem);
        // coverUrl holds the raw path or URL that the click handlers use, while
        // missionSubmitCoverUrl is only what the card displays. In this branch, Audio leaves the
        // displayed cover null.
        if (missionRes.elem.missionResultElem.mission_result_id.startsWith("fake")) {
            // 这条是在本地自己的本地消息
            coverUrl = missionRes.elem.localFilePath;
            submitType = missionRes.elem.submitType;
            // 图片任务中，使用本地图片地址进行数据绑定即可
            String missionSubmitCoverUrl = null;
            switch (submitType) {
                case Picture:
                    missionSubmitCoverUrl = "file://" + missionRes.elem.localFilePath;
                    break;
                case Video:
                    // 视频使用本地缩略图
                    missionSubmitCoverUrl = "file://" + missionRes.elem.thumbLocalPath;
                    break;
            }


            // A null voice_duration is passed as 0.
            currentBinding.setMissionDetail(new MissionVoiceInfo(
                    binding.getRoot().getContext(),
                    missionRes.elem.submitType,
                    missionSubmitCoverUrl,
                    missionRes.elem.missionResultElem.mission_ext.voice_duration != null ? missionRes.elem.missionResultElem.mission_ext.voice_duration : 0,
                    missionRes.isMine,
                    voiceDuration,
                    false,
                    SexLimitMapper.unbox(missionRes.elem.missionResultElem.mission_ext.isTreaded)
            ));

        } else {
            // 网络消息

            coverUrl = missionRes.elem.missionResultElem.mission_ext.submitList.contentUrls.get(0);
            // In the network branch, coverUrl is always the first content URL. For video, this is
            // the media itself, opened by the video page, while the card shows
            // mission_ext.coverUrl instead.
            submitType = missionRes.elem.missionResultElem.mission_ext.submitList.submitType;
            String missionSubmitCoverUrl = null;
            switch (submitType) {
                case Picture:
                    missionSubmitCoverUrl = missionRes.elem.missionResultElem.mission_ext.submitList.contentUrls.get(0);
                    break;
                case Video:
                    // 视频使用封面图
                    missionSubmitCoverUrl = missionRes.elem.missionResultElem.mission_ext.coverUrl;
                    break;
            }


            currentBinding.setMissionDetail(new MissionVoiceInfo(
                    binding.getRoot().getContext(),
                    missionRes.elem.missionResultElem.mission_ext.submitList.submitType,
                    missionSubmitCoverUrl,
                    missionRes.elem.missionResultElem.mission_ext.voice_duration != null ? missionRes.elem.missionResultElem.mission_ext.voice_duration : 0,
                    missionRes.isMine,
                    voiceDuration,
                    false,
                    SexLimitMapper.unbox(missionRes.elem.missionResultElem.mission_ext.isTreaded)
            ));

        }

        // This must come after coverUrl and submitType are settled, because the listener it
        // installs captures those values.
        bindMediaClick(missionRes, isGroupChat, coverUrl, submitType);
        // 置顶消息，布局需要更改
        if (message.isPinned()) {
            // A pinned card hides both button areas, so neither vote nor like can be tapped,
            // although bindActions still installs their listeners.
            currentBinding.footerLayout.setVisibility(View.GONE);
            currentBinding.contentLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals(missionRes.elem.missionResultElem.missionCommon.creator, uid)) {
            // 任务发布者两个按钮都显示，其他人只显示 contentLayout
            currentBinding.footerLayout.setVisibility(View.VISIBLE);
            currentBinding.contentLayout.setVisibility(View.VISIBLE);
        } else {
            // Only the mission creator sees the footer, so only the creator can send a
            // dissatisfied vote.
            currentBinding.footerLayout.setVisibility(View.GONE);
            currentBinding.contentLayout.setVisibility(View.VISIBLE);
        }

        // 进行点击事件动作
        bindActions(message, missionRes, isGroupChat, submitType);

        Logger.verboseRaw(logTag, " show mission item " + missionRes.toString());

    }

    // 举报逻辑
    private void setupClickListeners() {

        // 举报
        MissionResultMessage message = (MissionResultMessage) item;
        // Pipe-separated key=value pairs, for example
        // "groupid=s1|msgseq=7|missionid=m1|missionresultid=r1", where msgseq comes from the last
        // message's seq.
        String cardContent = "groupid=" + message.sid + "|msgseq=" + message.getLastMessage().getSeq() +
                "|missionid=" + message.elem.missionResultElem.missionCommon.mission_id +
                "|missionresultid=" + message.elem.missionResultElem.mission_result_id;
        String fileContent1 = "";
        String fileContent2 = "";
        String fileContent3 = "";
        // The first content URL goes into one of three slots by submit type: picture in the first,
        // audio in the second, video in the third. The unused slots stay empty strings.
        switch (message.elem.missionResultElem.mission_ext.submitList.submitType) {
            case Picture:
                fileContent1 = message.elem.missionResultElem.mission_ext.submitList.contentUrls.get(0);
                break;
            case Video:
                fileContent3 = message.elem.missionResultElem.mission_ext.submitList.contentUrls.get(0);
                break;
            case Audio:
                fileContent2 = message.elem.missionResultElem.mission_ext.submitList.contentUrls.get(0);
                break;
        }
        // The report carries the message icon, the card string and the three file slots; the
        // numeric and string constants are passed through as they stand.
        JubaoUtils.reportEvidence(
                null, message.getIcon(),
                "21006", "love_task", cardContent, null, fileContent1, fileContent2, fileContent3, null, null,
                3
        );
    }

    /**
     * 绑定"不满意"和"喜欢"两个按钮的点击事件
     */
    private void bindActions(@NonNull IMMessage message, MissionResultMessage missionRes, boolean isGroupChat, SubmitType submitType) {
        // Clearing requestHelper makes the first like tap after a rebind build a new
        // DelayedCallback for the new message, instead of posting to one tied to the previous
        // message.
        requestHelper = null;


        currentBinding.footerLayout.setOnClickListener(v -> {

            // 如果已经点了不满意，无法再次点击
            if (SexLimitMapper.unbox(missionRes.elem.missionResultElem.mission_ext.isTreaded)) {
                AppToast.makeText(currentBinding.getRoot().getContext(), 1, "仅支持一次不满意", 0).show();
                return;
            }

            ActionDialogBuilder builder = new ActionDialogBuilder(itemView.getContext());
            builder.setMessage("\"不满意\"任务会扣除对方的魅力值，对方一天收到三次\"不满意\"将无法做任务。");
            builder.addAction("取消", (dialog, index) -> dialog.dismiss());
            builder.addAction("确定", (dialog, index) -> {
                dialog.dismiss();
                MissionResultService resultService = MissionRepositories.getInstance().getMissionResultRepository();
                IMMissionResultElem missionResultElem = missionRes.elem.missionResultElem;
                // The vote is sent with the fixed value -1, addressed to the result's sender, and
                // UnlikeCallback receives the outcome.
                resultService.reportProgress(
                        missionResultElem.missionCommon.mission_id,
                        missionResultElem.mission_result_id,
                        message.sid,
                        -1,
                        missionRes.senderUid,
                        new UnlikeCallback(this));
            });
            builder.create().show();
        });


        currentBinding.contentLayout.setOnClickListener(v -> {

            if (requestHelper == null) {
                IMMissionCommon missionCommon = missionRes.elem.missionResultElem.missionCommon;
                String missionId = missionCommon.mission_id;
                // The type and submit type are turned into strings from their enum values, for the
                // reports made in LikeCallback.
                String missionType = String.valueOf(missionCommon.missionType.getValue());
                String missionSubmitType = String.valueOf(submitType.getValue());
                // The DelayedCallback is built only on the first tap; every tap posts one like to
                // it. bindActions clears it on every rebind.
                requestHelper = new DelayedCallback(
                        MissionRepositories.getInstance().getMissionResultRepository(),
                        missionId,
                        missionRes.elem.missionResultElem.mission_result_id,
                        message.sid,
                        missionRes.senderUid,
                        // 点击喜欢的回调处理
                        new LikeCallback(this, missionId, missionType, missionSubmitType, isGroupChat)
                );

            }
            // Every tap goes to the same DelayedCallback instance, so how repeated taps are
            // combined is decided inside that class.
            requestHelper.postDebounced();

        });

    }

    /**
     * 根据消息类型绑定图片、视频、音频点击事件，进行不同的跳转实现
     */
    private SubmitType bindMediaClick(MissionResultMessage missionRes, boolean isGroupChat, String coverUrl, SubmitType submitType) {
        // One listener instance serves both the card root and the outer container. The tapped view
        // v matters only in the Audio case.
        View.OnClickListener onClickListener = v -> {

            IMMissionCommon missionCommon = missionRes.elem.missionResultElem.missionCommon;
            String missionId = missionCommon.mission_id;
            String missionType = String.valueOf(missionCommon.missionType.getValue());
            String missionSubmitType = String.valueOf(submitType.getValue());

            // The Picture and Video links carry the same parameters apart from the media key. Only
            // the cover URL is encoded, and showAllEntry is written as "true" or "false".
            switch (submitType) {
                case Picture:
                    // 跳转图片信息页
                    Uri uri = Uri.parse("pelsavan://mission_image_result" +
                            "?image_uri=" + Uri.encode(coverUrl) +
                            "&missionId=" + missionRes.elem.missionResultElem.missionCommon.mission_id +
                            "&uid=" + missionRes.senderUid +
                            "&sessionId=" + missionRes.sid +
                            "&creator=" + missionRes.elem.missionResultElem.missionCommon.creator +
                            "&resultUid=" + missionRes.senderUid +
                            "&showAllEntry=" + isGroupChat +
                            "&resultId=" + missionRes.elem.missionResultElem.mission_result_id
                    );
                    // The link is opened as an ACTION_MAIN intent through the app's own deep-link
                    // scheme, and the preview report follows the navigation.
                    v.getContext().startActivity(new Intent(Intent.ACTION_MAIN, uri));
                    // 上报：任务IM卡片中点击预览
                    MissionReporter.reportTaskPicPlay(missionId, missionType, missionSubmitType, !isGroupChat);
                    break;
                case Video:
                    // 跳转视频信息页
                    Uri uri1 = Uri.parse("pelsavan://mission_video_result" +
                            "?video_uri=" + Uri.encode(coverUrl) +
                            "&missionId=" + missionRes.elem.missionResultElem.missionCommon.mission_id +
                            "&uid=" + missionRes.senderUid +
                            "&sessionId=" + missionRes.sid +
                            "&creator=" + missionRes.elem.missionResultElem.missionCommon.creator +
                            "&resultUid=" + missionRes.senderUid +
                            "&showAllEntry=" + isGroupChat +
                            "&resultId=" + missionRes.elem.missionResultElem.mission_result_id
                    );
                    // The video link passes coverUrl as its video URI; in the network branch that
                    // is the submitted video URL, not the displayed cover.
                    v.getContext().startActivity(new Intent(Intent.ACTION_MAIN, uri1));
                    // 上报：任务IM卡片中点击预览
                    MissionReporter.reportTaskVideoPlay(missionId, missionType, missionSubmitType, !isGroupChat);
                    break;
                case Audio:
                    // 私聊或点击卡片本身时播放音频，群聊点击外层跳转音频信息页
                    if (!isGroupChat || v == currentBinding.rootLayout) {
                        File file = new File(coverUrl);
                        // The second argument is true when coverUrl is not an existing local file,
                        // such as a server URL. For a local "fake" message, it is the recorded
                        // file path.
                        viewModel.playAudio(coverUrl, !file.exists(), currentBinding.statusIcon);
                        // 上报：任务IM卡片中点击预览
                        MissionReporter.reportTaskVoicePlay(missionId, missionType, missionSubmitType, true);
                    } else {
                        // 跳转音频信息页
                        Uri uri2 = Uri.parse("pelsavan://mission_audio_result" +
                                "?missionId=" + missionRes.elem.missionResultElem.missionCommon.mission_id +
                                "&uid=" + missionRes.senderUid +
                                "&sessionId=" + missionRes.sid +
                                "&creator=" + missionRes.elem.missionResultElem.missionCommon.creator
                        );
                        // The audio page link omits the resultId and showAllEntry parameters that
                        // the picture and video links include.
                        v.getContext().startActivity(new Intent(Intent.ACTION_MAIN, uri2));
                        // 上报：任务IM卡片中点击预览
                        MissionReporter.reportTaskVoicePlay(missionId, missionType, missionSubmitType, false);
                    }

                    break;
            }
        };
        // Both listeners are replaced on every bind, so they always capture the current message,
        // cover and type.
        currentBinding.rootLayout.setOnClickListener(onClickListener);
        // 外层内容容器也响应同样的点击
        getContentContainer().setOnClickListener(onClickListener);
        // Returns the submitType it was given, unchanged.
        return submitType;
    }

    /**
     * LikeCallback's answer to a like refused for want of balance: the recharge dialog.
     * Uses from_page 4 for the recharge intent extra and for all three reports; keep them equal.
     * The expose event is sent when the dialog opens, and the close or click event when a button
     * is pressed.
     */
    void onLikeRestricted(Context context) {

        ActionDialogBuilder builder = new ActionDialogBuilder(context);
        builder.setTitle("余额不足");
        builder.setMessage("当前余额不足是否去充值？");
        builder.addAction("取消", (dialog, index) -> {
            dialog.dismiss();
            // 埋点上报：
            DataReportHelper.createReport("close#recharge#layer")
                    .put("uid", DataReportHelper.getLoginAccount())
                    .put("from_page", String.valueOf(4))
                    .report();
        });
        builder.addAction("确定", (dialog, index) -> {
            dialog.dismiss();
            // The intent extra is the int 4, while the reports send the string "4".
            Intent intent = new Intent(Intent.ACTION_MAIN, Uri.parse("pelsavan://paycharge/recharge"));
            intent.putExtra("from_page", 4);
            context.startActivity(intent);
            // 埋点上报：
            DataReportHelper.createReport("click#recharge#layer")
                    .put("uid", DataReportHelper.getLoginAccount())
                    .put("from_page", String.valueOf(4))
                    .report();
        });
        // The expose report is sent right after the dialog is shown, whichever button is pressed
        // later.
        builder.create().show();

        // 埋点上报：
        DataReportHelper.createReport("expose#recharge#layer")
                .put("uid", DataReportHelper.getLoginAccount())
                .put("from_page", String.valueOf(4))
                .report();
    }


    /**
     * Belongs to the message last bound; bindActions clears it whenever the holder is rebound.
     */
    private DelayedCallback requestHelper;

}
