/*
 * Shows chat conversations as a paged, vertical RecyclerView list. onCreateView wires the view
 * model's LiveData of PagedList to the adapter, submitting the current value at once and each
 * later change as it arrives. Subclasses can swap in their own view model, adapter and title bar
 * through the overridable factory methods, and getViewModel casts to their Model type. A tap opens
 * the chat screen by sid. A long press shows one shared popup whose delete item asks the
 * conversation manager to remove the pressed conversation. Scrolling turns drop-frame monitoring
 * on and off, and onDestroy invalidates the view model's paging.
 */
package com.tencent.melonteam.ui.chatui;

import com.tencent.lovelyvoice.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.idl.performancemonitor.IRAPerformanceMonitorModule;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.ImAioPopupView;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter;
import com.tencent.melonteam.ui.chatui.conversationlist.NetworkViewModel;

import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;
import app.util.DisplayUtils;

public class ConversationFragment<Model extends NetworkViewModel> extends BaseFragment {
    public static final String TAG = "ra.im.c.ConversationFragment";

    private ConversationListAdapter mAdapter;
    private SpeedFlexibleRecyclerView mConversationList;
    private NetworkViewModel mConversationViewModel;
    protected QMUIPopup mNormalPopup;
    /**
     * The monitor is looked up by string key once, when the fragment is constructed. The cast
     * requires the registered service to implement IRAPerformanceMonitorModule.
     */
    private IRAPerformanceMonitorModule performanceMonitorService = (IRAPerformanceMonitorModule) ServiceLocator.lookup("IRAPerformanceMonitorModule");

    protected LiveData<PagedList<ChatConversation>> mPageList;

    protected long mLastClickTime = 0L;

    // The popup is reused, so its listener reads the latest long-clicked item from here
    private ChatConversation mLongClickItem;

    /**
     * Only valid after onCreateView, because mAdapter and mConversationViewModel are assigned
     * there. Besides setting the header, it turns paging on in the view model.
     */
    protected void addHeadView(View headerView) {
        mAdapter.setHeaderView(headerView);
        mConversationViewModel.setPagingEnabled(true);
    }

    /**
     * The cast is unchecked, so a view model that does not match Model fails only where the caller
     * uses the result.
     */
    public Model getViewModel() {
        return (Model) mConversationViewModel;
    }

    /**
     * ViewModelProviders.of(this) scopes the instance to this fragment, so the same view model is
     * returned each time the view is created again.
     */
    public NetworkViewModel initViewModel() {
        return ViewModelProviders.of(this).get(NetworkViewModel.class);
    }

    public ConversationListAdapter onCreateConversationAdapter() {
        return new ConversationListAdapter(this, getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debugRaw(TAG, "onCreateView");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_conversation, container, false);
        onInitTitleBar(root.findViewById(R.id.title_bar));

        // The view model must exist before mPageList is read from it below.
        mConversationViewModel = initViewModel();
        mConversationList = root.findViewById(R.id.conversation_list);
        mAdapter = onCreateConversationAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mConversationList.setLayoutManager(layoutManager);
        mConversationList.setAdapter(mAdapter);
        mConversationList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mConversationList.updateOverScroll(true, true);
        mPageList = mConversationViewModel.getPagedList();
        // Submitting the current value right away shows any data already loaded before the first
        // observer callback; the value may still be null.
        mAdapter.submitList(mPageList.getValue());
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and a later onCreateView does not add a second one.
        mPageList.observe(getViewLifecycleOwner(), new Observer<PagedList<ChatConversation>>() {
            @Override
            public void onChanged(@Nullable PagedList<ChatConversation> chatConversations) {
                if (chatConversations != null) {
                    Logger.debugRaw(TAG, "on pagelist changed , size = " + chatConversations.size());
                }
                mAdapter.submitList(chatConversations);
            }
        });

        ((SimpleItemAnimator) mConversationList.getItemAnimator()).setSupportsChangeAnimations(false);
        ((SimpleItemAnimator) mConversationList.getItemAnimator()).setAddDuration(0);
        ((SimpleItemAnimator) mConversationList.getItemAnimator()).setMoveDuration(0);
        ((SimpleItemAnimator) mConversationList.getItemAnimator()).setRemoveDuration(0);
        // Together with the four casts above, this turns off change animations and sets every
        // animation duration to zero, so page updates redraw rows in place. The casts require the
        // list's item animator to be a SimpleItemAnimator.
        mConversationList.getItemAnimator().setChangeDuration(0);

        mConversationList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Drop-frame monitoring, keyed by TAG, runs only while the list is dragging or
                // settling and stops once it is idle.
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

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model is null if onCreateView never ran.
        if (mConversationViewModel != null) {
            mConversationViewModel.invalidatePaging();
        }
    }

    /**
     * Subclasses may override this. The back button finishes the host activity, and the null check
     * covers a fragment that is no longer attached.
     */
    protected void onInitTitleBar(QMUITopBarLayout topBarLayout) {
        topBarLayout.setTitle("消息");
        topBarLayout.addRightTextButton("联系人", R.id.btn_more);
        topBarLayout.addLeftBackImageButton().setOnClickListener(v -> {
            Activity holderActivity = getActivity();
            if (holderActivity != null) {
                holderActivity.finish();
            }
        });
    }

    public void onItemClick(View view, ChatConversation model) {
        Logger.debugRaw(TAG, "jump to aio :" + model.name);
        // Only the sid is passed on; the name is used just for the log.
        ChatAIOActivity.navToChatActivity(getContext(), model.sid);
    }

    public void onItemLongClick(View view, ChatConversation item) {
        // Stored before the popup is shown because the popup and its listener are created once and
        // must act on the item pressed most recently.
        mLongClickItem = item;
        // The popup is built on the first long press and reused afterwards, so its content view
        // keeps the context of that first pressed view.
        if (mNormalPopup == null) {
            mNormalPopup = new QMUIPopup(getContext(), 0);
            ImAioPopupView imAioPopupView = new ImAioPopupView(view.getContext());
            imAioPopupView.setLayoutParams(mNormalPopup.generateLayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imAioPopupView.addItem("删除", "base_delete");
            // The popup is dismissed before the key is handled; keys other than "base_delete" do
            // nothing.
            imAioPopupView.setOnItemClickListener((itemView, position, key) -> {
                mNormalPopup.dismiss();
                switch (key) {
                    case "base_delete":
                        // Deletion runs asynchronously, and its callback only logs whether it
                        // succeeded or failed.
                        Logger.debugRaw(TAG, "delete conversation ，sid = " + mLongClickItem.sid);
                        ((ImClient) ServiceLocator.lookup("IChatService")).getConversationManager()
                                .deleteConversation(mLongClickItem.sid, new DeleteConversationCallback(this));
                        break;
                    default:
                        break;
                }
            });
            mNormalPopup.setPositionOffsetYWhenTop(DisplayUtils.dpToPx(view.getContext(), 10.0F));
            mNormalPopup.setSimpleMode(true);
            mNormalPopup.setContentView(imAioPopupView);
        }
        // The animation style and anchor are set on every show, so the reused popup is placed next
        // to the row just pressed.
        mNormalPopup.setAnimStyle(3);
        mNormalPopup.show(view);
    }

    protected void setFriendType(int type) {
        // The type is passed on unchanged as the view model's paging position.
        mConversationViewModel.setPagingPosition(type);
    }
}
