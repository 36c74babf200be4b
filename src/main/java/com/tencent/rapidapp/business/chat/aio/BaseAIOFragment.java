/*
 * Abstract chat screen fragment that connects a message RecyclerView, a mission-aware input bar,
 * an image viewer and an audio player to a chat view model supplied by a subclass. onCreate
 * resolves the session id and registers with EventBus. onCreateView lets the subclass inflate its
 * views, then builds the list and adapter, observes the view model's message list and
 * session-destroyed signal, and attaches the input callbacks. Each input route (text, audio,
 * picked image or video) calls a view-model method with a callback from the subclass's
 * getSendMessageCallback. An adapter data observer decides after each insertion whether to scroll
 * to the newest message.
 */
package com.tencent.rapidapp.business.chat.aio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.appbase.ChatFragmentListener;
import com.tencent.melonteam.framework.chat.message.GrayMessage;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherErrorPlaceholder;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPlaceholder;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder;
import com.tencent.melonteam.ui.chatui.core.common.AudioRecorderFactory;
import com.tencent.melonteam.ui.chatui.core.common.PanelRefreshConfig;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BaseChatInputLinearLayout;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;
import com.tencent.melonteam.ui.missionui.widget.MissionChatInputLinearLayout;
import com.tencent.rapidapp.base.AppIntentFactory;
import com.tencent.rapidapp.base.report.ReportHelper;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;

import app.im.Callback;
import app.im.ImConstants;
import app.log.Logger;
import app.mediapicker.MediaPicker;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;
import app.media.util.ScreenUtils;
import lib.base.common.util.image.ProcessUtils;
import lib.stats.core.session.SessionTracker;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class BaseAIOFragment<ViewModel extends ChatAIOViewModel> extends BaseFragment implements
        ChatAIOAdapter.ChatAIOAdapterListener, ChatAIOAdapter.OnBindListener, ChatFragmentListener {

    private static final String TAG = "ra.im.aio.BaseAIOFragment";

    private ImageWatcherHelper mImageWatcherHelper;

    protected MissionChatInputLinearLayout layoutInput;
    protected PanelLayoutContainer containerPanel;
    protected ViewGroup contentContainer;
    protected RecyclerView listChat;
    protected ChatAIOAdapter mMsgAdapter;
    protected LinearLayoutManager layoutManager;
    protected ViewModel mViewModel;
    public String mSid;

    protected View missionGuideView;

    private View mRootView;
    protected View touchView;
    private AIOAudioPlayer mAudioPlayer;

    /**
     * True until the first non-empty insertion, which scrolls the list to its last item once.
     */
    private boolean mFirstLoad = true;

    private void initAudioPlayer() {
        mAudioPlayer = new AIOAudioPlayer();
    }

    private void initImageWatcherHelper() {
        mImageWatcherHelper = ImageWatcherHelper.with(getActivity(), new ImageWatcherLoader())
                .setTranslucentStatus(0)
                .setErrorImageRes(R.drawable.default_image)
                .setErrorPlaceholder(new ImageWatcherErrorPlaceholder())
                .setPlaceholder(new ImageWatcherPlaceholder());
    }

    @Override
    public int getFragmentContainerColor() {
        return getContext().getResources().getColor(R.color.aio_bg_color);
    }

    /**
     * Overload with isNeedNotice false; every send path in this class uses this form.
     */
    protected Callback<IMMessage> getSendMessageCallback(int msgType) {
        return getSendMessageCallback(msgType, false);
    }

    protected abstract Callback<IMMessage> getSendMessageCallback(int msgType, boolean isNeedNotice);

    @Override
    public void handleClickAvaterView(View view, IMMessage message) {
        // Both branches report the viewer's uid and from_page 2. Only a tap on another user's
        // avatar adds to_uid and uses the non-"me" event code. Either case then opens the sender's
        // profile.
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", DataReportHelper.getLoginAccount());
        params.put("from_page", String.valueOf(2));
        if (message.isMine) {
            DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage_me", params, true);
        } else {
            params.put("to_uid", message.senderUid);
            DataReportHelper.getInstance().reportEventCode("expose#allpages#homepage", params, true);
        }
        BsnssProfileActivity.navToProfileWithIntent(getContext(), message.senderUid, 1);
    }

    @Override
    public void handleLongClickAvatorView(View view, IMMessage message) {

    }

    @Override
    public void handlePicClick(ImageView imageView, SparseArray<ImageView> thumbViewArray, List<Uri> picUrls) {
        // The indicator is hidden before each show, so the viewer always opens without it.
        mImageWatcherHelper.setIndicatorVisible(false);
        mImageWatcherHelper.show(imageView, thumbViewArray, picUrls);
    }

    protected void initLayoutInput() {
        listChat.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // This local shadows the touchView field. A null result means the touch landed on
                // empty list space, which drops input focus. Returning false never intercepts, so
                // item clicks and scrolling still work.
                View touchView = rv.findChildViewUnder(e.getX(), e.getY());
                if (touchView == null) {
                    // 空白处则去除焦点
                    layoutInput.hideInputFocus();
                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

        // Empty text is ignored. Otherwise the text and a text-type callback go to the view
        // model's loadHistory, and the field is cleared straight after.
        layoutInput.setOnSendListener(view -> {
            CharSequence text = layoutInput.getText();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            mViewModel.loadHistory(text.toString(), getSendMessageCallback(ImConstants.MessageType.MESSAGE_TYPE_TEXT));
            layoutInput.clearText();
        });
        layoutInput.setSendAudioEventListener((filePath, duration) -> {
            // Recordings with a duration below 1000 are not sent and show a toast; the toast is
            // skipped when the fragment has no context.
            if (duration < 1000) {
                if (getContext() != null) {
                    AppToast.makeText(getContext(), 1, getResources().getText(R.string.chat_audio_record_too_short), 0).show();
                }
                return;
            }
            mViewModel.loadAroundMessage(filePath, duration, getSendMessageCallback(ImConstants.MessageType.MESSAGE_TYPE_AUDIO));
            ReportHelper.reportUploadAudio("chat");
        });

        layoutInput.setInputTextReachMaxLimitListener(new BaseChatInputLinearLayout.ReachMaxLimitListener() {
            @Override
            public void onReachMaxLimit(int maxLimit) {
                AppToast.makeText(getContext(), 1, "输入超过字数限制，请修改后发送。", 0).show();
            }
        });
        // Needs mRootView, contentContainer and containerPanel to be set already, which is why
        // initLayoutInput runs near the end of onCreateView. The panel is tied to the view
        // lifecycle, not the fragment's.
        layoutInput.attachPanelLayout(mRootView, new PanelRefreshConfig.PanelRefreshConfigBuilder()
                        .setView(contentContainer)
                        .setContainer(containerPanel)
                        .setLifecycleOwner(getViewLifecycleOwner())
                        .setRecorder(AudioRecorderFactory.create(getContext()))
                        .setLegacyFlag(true)
                        .setAutoRefresh(true)
                        .setMinDelay(1L)
                        .setMaxDelay(60L)
                        .build()
        );
        layoutInput.setOnAddImageClickListener(view -> {
            // The request code is the input layout's id masked to its low 16 bits, because
            // fragment request codes may only use the lower 16 bits; onActivityResult applies the
            // same mask to match the result. For example, an id of 0x7f0a0123 gives 0x0123. Only
            // one item can be picked, and onActivityResult relies on that.
            MediaPicker.from(this)
                    .setMaxCount(1)
                    .addMediaFilter(new MediaLimitChecker())
                    .setNeedCompress(true)
                    .start(layoutInput.getId() & 0xffff);
            HashMap<String, String> params = new HashMap<>();
            DataReportHelper.getInstance().reportEventCode("click#aio_c2c#pic_button", params, true);
        });

        layoutInput.setMissionClickListener(v -> {
            reportMissionClickEvent();
            jump2MissionHippyPage();
            // The guide view is hidden and its reference dropped, so this runs only on the first
            // click that finds it.
            if (missionGuideView != null) {
                missionGuideView.setVisibility(View.GONE);
                missionGuideView = null;
            }
        });
    }

    protected void jump2MissionHippyPage() {
        LiveData<ChatConversation> data = mViewModel.getSessionInfo();
        // Without loaded session info there is no target uid, so the click does nothing.
        if (data == null || data.getValue() == null) {
            return;
        }
        Intent intent = AppIntentFactory.getMissionCreateIntent(data.getValue().toUid, mSid);
        getContext().startActivity(intent);
    }

    protected abstract View onCreateViewImpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void reportMissionClickEvent();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for the picker's request code are handled; other codes and
        // cancelled results fall through after super.
        if (requestCode == (layoutInput.getId() & 0xffff) && resultCode == Activity.RESULT_OK) {
            Logger.errorRaw(TAG,
                    String.format("%d %d %s", requestCode, resultCode, data));
            ArrayList<MediaItem> selectResult = (ArrayList<MediaItem>) data.getSerializableExtra("select_result");
            // 没有文件，直接返回
            if (selectResult == null || selectResult.size() != 1) {
                return;
            }

            MediaItem firstItem = selectResult.get(0);
            // An item whose index equals 3 is cast to VideoItem, and any other index is cast to
            // ImageItem, so the picker's items must match these types.
            if (firstItem.index == 3) {
                VideoItem videoItem = (VideoItem) firstItem;

                // album is used when it is non-empty, otherwise path; with neither, nothing is
                // sent.
                String videoPath = !TextUtils.isEmpty(videoItem.album) ? videoItem.album : videoItem.path;
                if (TextUtils.isEmpty(videoPath)) {
                    return;
                }
                mViewModel.sendVideoMessage(
                        getContext(),
                        videoPath,
                        videoItem.codec,
                        videoItem.size,
                        videoItem.displayName,
                        videoItem.duration,
                        videoItem.width,
                        videoItem.height,
                        getSendMessageCallback(ImConstants.MessageType.MESSAGE_TYPE_VIDEO));

                ReportHelper.reportUploadVideo("chat");
            } else {
                ImageItem imageItem = (ImageItem) firstItem;
                // The first two entries returned for the file are passed on as the image size,
                // with an image-type callback, to loadPageInRange.
                int[] imgSize = ProcessUtils.getImageSize(imageItem.path);
                mViewModel.loadPageInRange(imageItem.path, imageItem.displayName, imgSize[0], imgSize[1],
                        getSendMessageCallback(ImConstants.MessageType.MESSAGE_TYPE_IMAGE));

                ReportHelper.reportUploadPic("chat");
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // The image viewer gets the back press first, for example to close an open picture. The
        // method returns true in every case.
        if (mImageWatcherHelper.handleBackPressed()) {
            return true;
        }
        super.onBackPressed();
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session id comes from the sessionId extra, with the sessionId query parameter of the
        // intent's data URI as a fallback. It can still end up null or empty, and it is logged and
        // passed to SessionTracker as is.
        mSid = getActivity().getIntent().getStringExtra("sessionId");
        if (TextUtils.isEmpty(mSid)) {
            Uri data = getActivity().getIntent().getData();
            if (data != null) {
                mSid = data.getQueryParameter("sessionId");
            }
        }
        Logger.infoRaw(TAG, "open aio sid:" + mSid);
        SessionTracker.onSessionOpen(mSid);
        // Paired with the unregister in onDestroy, so events reach the fragment for its whole life
        // and not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses must assign listChat, layoutInput, containerPanel, contentContainer and
        // mViewModel in onCreateViewImpl, since all code below uses them. If no activity is
        // attached, the root is returned with none of this setup done.
        mRootView = onCreateViewImpl(inflater, container, savedInstanceState);
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return mRootView;
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setNavigationBarColor(Color.WHITE, true);
        }

        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        listChat.setLayoutManager(layoutManager);
        // Item animations are shortened to 50 ms for add and move, and 30 ms for change and
        // remove.
        listChat.getItemAnimator().setAddDuration(50);
        listChat.getItemAnimator().setMoveDuration(50);
        listChat.getItemAnimator().setChangeDuration(30);
        listChat.getItemAnimator().setRemoveDuration(30);
        mMsgAdapter = new ChatAIOAdapter(getViewLifecycleOwner(), mViewModel, new ChatItemViewHolderFactory());
        mMsgAdapter.setOnBindListener(this);
        // Runs on every insertion to decide whether the list should follow new messages to the
        // bottom.
        mMsgAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                if (listChat.getLayoutManager() == null) {
                    return;
                }
                Logger.infoRaw(TAG, "onItemRangeInserted " + positionStart + " itemCount:" + itemCount);
                // The first non-empty batch jumps to the last item. Later insertions at position
                // 0, which place items at the top, never scroll.
                if (mFirstLoad && itemCount > 0) {
                    mFirstLoad = false;
                    listChat.scrollToPosition(listChat.getLayoutManager().getItemCount() - 1);
                    Logger.infoRaw(TAG, "first load scroll2end positionStart:" + positionStart + " scrollToPosition:" + (listChat.getLayoutManager().getItemCount() - 1));
                } else if (positionStart != 0 && itemCount > 0) {
                    // 刷新新消息置底 只在数据插入新消息的时候置底
                    if ((itemCount == 1) && (mMsgAdapter.getCurrentList() != null) && (mMsgAdapter.getCurrentList().size() > 0)) {
                        IMMessage lastMsg = mMsgAdapter.getCurrentList().get(mMsgAdapter.getItemCount() - 1);
                        if (lastMsg != null && lastMsg.isPinned() && !(lastMsg instanceof GrayMessage)) {
                            Logger.debugRaw(TAG, "send new message scroll 2 end");
                            listChat.getLayoutManager().scrollToPosition(mMsgAdapter.getItemCount() - 1);
                            return;
                        }
                    }

                    // access is the item count before this insertion. If the last fully visible
                    // item was the old last item, the user was at the bottom and follows the new
                    // items. For example, 2 items inserted into a list now holding 20 gives access
                    // 18, so scrolling happens when lastPos is 17.
                    int lastPos = layoutManager.findLastCompletelyVisibleItemPosition();
                    int access = layoutManager.getItemCount() - itemCount;
                    Logger.infoRaw(TAG, "last pos:" + lastPos + " oldTotal:" + access);
                    if (lastPos == access - 1) {
                        listChat.getLayoutManager().scrollToPosition(mMsgAdapter.getItemCount() - 1);
                        Logger.infoRaw(TAG, "stay at last item. positionStart:" + positionStart + " scrollToPosition:" + (mMsgAdapter.getItemCount() - 1));
                    } else {
                        // Otherwise scroll only if the distance left below the viewport (range
                        // minus extent minus offset) is under half the screen height. For example,
                        // range 3000, extent 1800 and offset 800 leave 400, which is under 960 on
                        // a 1920-pixel screen, so the list scrolls.
                        int extent = listChat.computeVerticalScrollExtent();
                        int offset = listChat.computeVerticalScrollOffset();
                        int range = listChat.computeVerticalScrollRange();
                        if (getContext() != null) {
                            int disPlayHeight = ScreenUtils.getScreenHeight(getContext());
                            if ((range - extent - offset) < disPlayHeight / 2) {
                                listChat.getLayoutManager().scrollToPosition(mMsgAdapter.getItemCount() - 1);
                                Logger.infoRaw(TAG, "scroll2end.  verticalScrollExtent:" + extent + " verticalScrollOffset:" + offset
                                        + " verticalScrollRange:" + range + " screenHeight:" + disPlayHeight);
                            } else {
                                Logger.debugRaw(TAG, "no need scroll verticalScrollExtent:" + extent + " verticalScrollOffset:" + offset
                                        + " verticalScrollRange:" + range);
                            }
                        }
                    }
                }
            }
        });
        mMsgAdapter.setListener(this);
        listChat.setAdapter(mMsgAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(listChat, 0);

        // The activity is finished on any emission, whatever its value.
        mViewModel.getSessionDestroyed().observe(getViewLifecycleOwner(), isDestroy -> getActivity().finish());
        mViewModel.getMessageList().observe(getViewLifecycleOwner(), imMessages -> {
            // Each new list from the view model is handed to the adapter; insertions the adapter
            // reports reach the observer above.
            mMsgAdapter.submitList(imMessages);
            Logger.infoRaw(TAG, "west page list change:" + imMessages.size());
        });

        // Runs after the list and adapter exist. The image watcher and audio player used by the
        // click and playback callbacks are also created only here.
        initLayoutInput();
        initImageWatcherHelper();
        initAudioPlayer();

        return mRootView;
    }

    @Override
    public void onBind(@NonNull BaseItemViewHolder holder, @NonNull IMMessage message, int position) {

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing voice message when the fragment leaves the foreground.
        mAudioPlayer.stop();
    }

    @Override
    public void playAudio(String filePath, boolean isLeft, ImageView audioPlayImageView) {
        mAudioPlayer.play(filePath, isLeft, audioPlayImageView);
    }

    /**
     * Fades out over 300 ms while shrinking to 70% around the view's centre; with no view, only
     * the fade is returned. The pivot uses the measured size, so an unmeasured view scales about
     * its top-left corner.
     */
    protected Animation popupStyleAnimationCloseDismiss(View contentView) {
        AlphaAnimation aa = new AlphaAnimation(1f, 0f);
        aa.setDuration(300);
        if (contentView == null) {
            return aa;
        }
        ScaleAnimation sa = new ScaleAnimation(1f, 0.7f, 1f, 0.7f,
                contentView.getMeasuredWidth() / 2f, contentView.getMeasuredHeight() / 2f);
        sa.setDuration(300);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(aa);
        set.addAnimation(sa);
        return set;
    }

    /**
     * Fades in over 300 ms while growing from 50% to full size over 400 ms. The set shares its
     * OvershootInterpolator with both parts, so the scale briefly passes full size before
     * settling.
     */
    protected Animation popupStyleAnimationShow(View contentView) {
        AlphaAnimation aa = new AlphaAnimation(0f, 1f);
        aa.setDuration(300);
        if (contentView == null) {
            return aa;
        }
        ScaleAnimation sa = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                contentView.getMeasuredWidth() / 2f, contentView.getMeasuredHeight() / 2f);
        sa.setDuration(400);
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new OvershootInterpolator());
        set.addAnimation(aa);
        set.addAnimation(sa);
        return set;
    }
}
