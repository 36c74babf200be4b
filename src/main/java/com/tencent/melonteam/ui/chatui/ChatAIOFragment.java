/*
 * Shows one chat session. It reads the session id and an optional view factory class name from the
 * host activity's intent, builds a ChatAIOViewModel for that session, and binds a RecyclerView of
 * messages plus an input bar. The view model's message list feeds the adapter. Its load state
 * either closes the screen or restores a draft. Typed text, picked images and recorded audio from
 * the input bar go to view model methods. Scrolling starts and stops drop-frame monitoring.
 */
package com.tencent.melonteam.ui.chatui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.melonteam.basicmodule.widgets.DefaultTitleBar;
import com.tencent.melonteam.basicmodule.widgets.TitleBar;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.idl.performancemonitor.IRAPerformanceMonitorModule;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModelFactory;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.ChatItemViewFactory;
import com.tencent.melonteam.ui.chatui.databinding.FragmentC2cChatBinding;
import com.tencent.melonteam.ui.chatui.core.common.AudioRecorderFactory;
import com.tencent.melonteam.ui.chatui.core.common.EmoticonPanelConfig;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.ChatInputLinearLayout;

import java.io.File;
import java.lang.reflect.Constructor;

import app.ioc.ServiceLocator;
import app.log.Logger;
import lib.base.common.util.image.ProcessUtils;
import app.core.base.common.util.UriUtils;

public class ChatAIOFragment extends BaseFragment {
    private static final String TAG = "ChatAIOFragment";
    /**
     * Session id from the intent, also shown as the title text.
     */
    private String mSid;
    private ChatAIOViewModel mViewModel;
    private FragmentC2cChatBinding mBinding;
    private ChatAIOAdapter mMsgAdapter;
    private TitleBar mTitleBar;

    /**
     * True until the first non-empty insert, which forces a single scroll to the bottom.
     */
    private boolean mFirstLoad = true;
    private String mViewHolderFactoryClassName;

    /**
     * Looked up when the fragment object is constructed, before onCreate runs.
     */
    private IRAPerformanceMonitorModule performanceMonitorService =
            (IRAPerformanceMonitorModule) ServiceLocator.lookup("IRAPerformanceMonitorModule");

    protected void initTitleBar(DefaultTitleBar defaultTitleBar) {
        defaultTitleBar.setTitleText(mSid);
        defaultTitleBar.setBackBtnVisibility(true);
        defaultTitleBar.setMoreTextContext("更多");

        // The sheet offers two items, and picking either one only dismisses it.
        defaultTitleBar.setMoreTextAction(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(v.getContext());
                builder.addItem("举报", "jubao");
                builder.addItem("取消", "cancel");
                builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
                    dialog.dismiss();
                });
                builder.build().show();
            }
        });

        mTitleBar = defaultTitleBar;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is the input bar's view id masked to its low 16 bits, the same value
        // used when starting the picker; fragments only accept request codes that fit in 16 bits.
        // For example, an id of 0x7f0a0123 gives 0x0123.
        if ((requestCode == (mBinding.layoutInput.getId() & 0xFFFF)) && resultCode == Activity.RESULT_OK) {
            Log.e(TAG, String.format("%d %d %s", requestCode, resultCode, data));
            // Resolves the picked content Uri to a local file. If that fails, the result is
            // dropped.
            File file = UriUtils.getFile(getActivity(), data.getData());
            if (file == null) {
                return;
            }
            Log.e(TAG, String.format("%d %d %s, filepath %s", requestCode, resultCode, data,file.getAbsoluteFile()));
            // The two values from getImageSize go to the view model along with the absolute path
            // and file name.
            int[] size = ProcessUtils.getImageSize(file.getAbsolutePath());
            mViewModel.loadPageInRange(file.getAbsolutePath(),
                    file.getName(),size[0],size[1],null);
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras come from the host activity's intent. The factory name is null when the
        // two-argument navToChatActivity started the screen.
        mSid = getActivity().getIntent().getStringExtra(ChatAIOActivity.CHAT_AIO_SDI_ARG);
        mViewHolderFactoryClassName = getActivity().getIntent().getStringExtra(ChatAIOActivity.CHAT_AIO_VIEW_FACTORY_CLASS_NAME);
        Logger.infoRaw(TAG, "open aio sid:" + mSid + " viewFactory:" + mViewHolderFactoryClassName);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentC2cChatBinding.inflate(inflater, container, false);
        // The factory passes the application and session id into the view model. The provider
        // scopes it to this fragment, so it is reused when the view is recreated.
        mViewModel = ViewModelProviders.of(this, new ChatAIOViewModelFactory(getActivity().getApplication(), mSid))
                .get(ChatAIOViewModel.class);
        mBinding.setViewModel(mViewModel);

        initTitleBar(mBinding.titleBar);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mBinding.listChat.setLayoutManager(layoutManager);
        // Shortens item animations to 50 ms for add and move and 30 ms for change and remove.
        mBinding.listChat.getItemAnimator().setAddDuration(50);
        mBinding.listChat.getItemAnimator().setMoveDuration(50);
        mBinding.listChat.getItemAnimator().setChangeDuration(30);
        mBinding.listChat.getItemAnimator().setRemoveDuration(30);

        ChatItemViewFactory viewFactory = null;
        try {
            // A null name makes Class.forName throw. An unknown class, a class of the wrong type
            // or one without a public no-argument constructor also leaves viewFactory null. Every
            // such case falls back to the default ChatItemViewFactory.
            Class cls = Class.forName(mViewHolderFactoryClassName);
            if (ChatItemViewFactory.class.isAssignableFrom(cls)) {
                Constructor<ChatItemViewFactory> constructor = cls.getConstructor();
                viewFactory = constructor.newInstance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (viewFactory == null) {
            viewFactory = new ChatItemViewFactory();
        }
        mMsgAdapter = new ChatAIOAdapter(getViewLifecycleOwner(), mViewModel, viewFactory);

        mMsgAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                // Scrolls to the last item when items are inserted anywhere but the top, or on the
                // first non-empty insert. For example, a first load of 20 at position 0 scrolls to
                // 19. Twenty older messages later prepended at 0 do not scroll. One new message
                // inserted at 40 scrolls to 40.
                if (positionStart != 0 || (itemCount > 0 && mFirstLoad)) {
                    mFirstLoad = false;
                    mBinding.listChat.getLayoutManager().scrollToPosition(mMsgAdapter.getItemCount() - 1);
                    Logger.infoRaw(TAG, "positionStart:" + positionStart + " scrollToPosition:" + (mMsgAdapter.getItemCount() - 1));
                }
                Logger.infoRaw(TAG, "onItemRangeInserted " + positionStart + " itemCount:" + itemCount);
            }
        });
        mBinding.listChat.setAdapter(mMsgAdapter);

        // Touching the list closes the emoticon panel and clears input focus. The method's result
        // becomes the listener's return value, which decides whether the touch is consumed.
        mBinding.listChat.setOnTouchListener((v, event) -> mBinding.layoutInput.hideEmoticonPanelAndClearFocus());

        // Message list updates reach the adapter only while the view lifecycle is active.
        mViewModel.getMessageList().observe(getViewLifecycleOwner(), mMsgAdapter::submitList);
        mViewModel.getLoadState().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override public void onChanged(@Nullable Boolean success) {
                // Null means no result yet and is ignored. False closes the screen through
                // onBackPressed. True restores any saved draft into the input bar.
                if (success == null) {
                    return;
                }
                if (!success) {
                    Logger.infoRaw(TAG, "failed exit aio");
                    getActivity().onBackPressed();
                    return;
                }

                Logger.debugRaw(TAG, "load conversation success");
                // set chat input text
                String draft = mViewModel.getSessionInfo().getValue().getDraft();
                if (!TextUtils.isEmpty(draft)) {
                    mBinding.layoutInput.setText(draft);
                }
            }
        });
        mBinding.layoutInput.setOnSendListener(view -> {
            // The typed text goes to loadHistory, then the input is cleared.
            mViewModel.loadHistory(mBinding.layoutInput.getText().toString(), null);
            mBinding.layoutInput.clearText();
        });

        mBinding.layoutInput.setOnAddImageClickListener(v -> {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Uses the same masked request code that onActivityResult checks for.
            startActivityForResult(
                    Intent.createChooser(intent, "Pick a picture"),
                    mBinding.layoutInput.getId() & 0xFFFF);
        });

        mBinding.layoutInput.setSendAudioEventListener(new ChatInputLinearLayout.SendAudioEventListener() {
            @Override
            public void onAudioSent(String filePath, long durationMills) {
                // Recordings shorter than 1000 ms are rejected with a toast and not sent. For
                // example, 800 ms is dropped and 1000 ms is sent.
                if (durationMills < 1000) {
                    Toast.makeText(getContext(), "录制时间太短", Toast.LENGTH_SHORT).show();
                    return;
                }

                mViewModel.loadAroundMessage(filePath, durationMills, null);
            }
        });

        // Wires the emoticon panel to the message list and panel layout under the view lifecycle.
        // An audio recorder from AudioRecorderFactory serves as its listener.
        mBinding.layoutInput.bindConfig(mBinding.getRoot(), new EmoticonPanelConfig.EmoticonPanelConfigBuilder()
                .setView(mBinding.listChat)
                .setPanelLayout(mBinding.emotion)
                .setLifecycleOwner(getViewLifecycleOwner())
                .setListener(AudioRecorderFactory.create(this.getContext()))
                .setAutoPlay(true)
                .setScrollable(true)
                .build());


        mBinding.listChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Drop-frame monitoring under this tag starts whenever the list is dragging or
                // settling and stops when it goes idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    performanceMonitorService.stopMonitor(TAG, RAMode.DROPFRAME);
                } else {
                    performanceMonitorService.startMonitor(TAG, RAMode.DROPFRAME);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        return mBinding.getRoot();
    }
}
