/*
 * The contact list screen. onCreateView inflates the layout, sets up the title bar and finds the
 * list and empty view, then init creates the view model and adapter and links an empty-view
 * observer. Each onResume asks the view model to reload users. When the reload reports a
 * structural change, the adapter is notified on the UI thread, and the empty-view observer
 * receives that change. Scrolling starts and stops drop-frame monitoring under this class's tag.
 */
package com.tencent.rapidapp.business.user.relation;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ioc.ServiceLocator;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.idl.performancemonitor.IRAPerformanceMonitorModule;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.rapidapp.base.uibase.EmptyViewObserver;

public class ContactListFragment extends BaseFragment {
    private static final String TAG = "ContactListFragment";

    private SpeedFlexibleRecyclerView mContactListRv;
    private ContactListViewModel mViewModel;
    private ContactListAdapter mContactListAdapter;
    private View mEmptyView;
    /**
     * Looked up by name from the service locator when the fragment instance is created.
     */
    private IRAPerformanceMonitorModule performanceMonitorService = (IRAPerformanceMonitorModule) ServiceLocator.lookup("IRAPerformanceMonitorModule");

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mContactListRv.setLayoutManager(layoutManager);
        // The view model is scoped to this fragment, so it survives configuration changes and
        // keeps its users list between reloads; that lets isChanged skip a refresh when nothing
        // changed.
        mViewModel = ViewModelProviders.of(this).get(ContactListViewModel.class);
        mContactListAdapter = new ContactListAdapter(mViewModel, this);
        mContactListRv.setAdapter(mContactListAdapter);
        // The observer receives every change notification the adapter fires, including the
        // notifyDataSetChanged sent after a reload in onResume.
        mContactListAdapter.registerAdapterDataObserver(new EmptyViewObserver(mContactListRv, mEmptyView));
        mContactListRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mContactListRv.updateOverScroll(true, true);
        mContactListRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so monitoring stops when scrolling
                // settles and starts on dragging or settling.
                if (newState == 0) {
                    performanceMonitorService.stopMonitor(ContactListFragment.TAG, RAMode.DROPFRAME);
                } else
                    performanceMonitorService.startMonitor(ContactListFragment.TAG, RAMode.DROPFRAME);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void onCreateTitleBar(QMUITopBarLayout titleBar) {
        // Sets fixed title text. The back button finishes the host activity rather than popping
        // the fragment, and it does nothing once the fragment is detached.
        titleBar.setTitle("联系人");
        titleBar.addLeftBackImageButton().setOnClickListener(v -> {
            Activity activity = ContactListFragment.this.getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.fragment_contact_list, container, false);
        onCreateTitleBar((QMUITopBarLayout) mRoot.findViewById(R.id.title_bar));
        mContactListRv = mRoot.findViewById(R.id.contact_list);
        mEmptyView = mRoot.findViewById(R.id.emptyView);
        init();
        return mRoot;
    }

    @Override
    public void onResume() {
        super.onResume();
        // mViewModel is set in onCreateView, which runs before onResume. The callback fires only
        // on a structural change, and the null check skips the refresh if the fragment has been
        // detached by then.
        mViewModel.loadUsers(() -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> mContactListAdapter.notifyDataSetChanged());
            }
        });
    }
}
