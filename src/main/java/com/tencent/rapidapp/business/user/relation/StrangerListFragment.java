/*
 * The stranger list screen, which reuses the contact view model and adapter but fills the list
 * from the repository's default users instead of loadUsers. createContentView inflates the shared
 * contact list layout and runs init, which wires the adapter and starts observing. Each result is
 * applied through the recycler view's message queue. The title bar's back button finishes the host
 * activity.
 */
package com.tencent.rapidapp.business.user.relation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.rapidapp.base.uibase.BaseFragment;
import com.tencent.melonteam.basicmodule.widgets.DefaultTitleBar;
import com.tencent.rapidapp.base.uibase.view.TitleBar;

import java.util.List;

public class StrangerListFragment extends BaseFragment {
    private static final String TAG = StrangerListFragment.class.getSimpleName();

    private RecyclerView recyclerView;
    private ContactListViewModel viewModel;
    private ContactListAdapter adapter;

    private void init() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The view model is scoped to this fragment, so it is a separate instance from the contact
        // screen's view model even though the class is the same.
        viewModel = ViewModelProviders.of(this).get(ContactListViewModel.class);
        adapter = new ContactListAdapter(viewModel, this);
        recyclerView.setAdapter(adapter);
        // The observation starts each time init runs, which is whenever createContentView builds a
        // view.
        UserRepository.getInstance().observeDefaultUsers(new ResultCallback<List<LiveData<UserEntity>>>() {
            @Override
            public void onResult(List<LiveData<UserEntity>> result) {
                // Sets the list without the isChanged check, so every result causes a full
                // refresh. Runs on the main thread, where the adapter reads the list.
                recyclerView.post(() -> {
                    viewModel.setUsers(result);
                    adapter.notifyDataSetChanged();
                });
            }
        });
    }

    @Override
    protected TitleBar createTitleBar() {
        DefaultTitleBar titleBar = new DefaultTitleBar(getContext());
        titleBar.setTitleText("陌生人");
        titleBar.setBackBtnVisibility(true);
        // Finishes the host activity rather than popping this fragment.
        titleBar.setBackListener(v -> getActivity().finish());
        return titleBar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRoot = inflater.inflate(R.layout.fragment_contact_list, container, false);
        recyclerView = mRoot.findViewById(R.id.contact_list);
        init();
        return mRoot;
    }

    @Override
    protected boolean shouldRetainView() {
        return true;
    }

    /**
     * An empty override: results delivered to this fragment are ignored and not passed to the
     * superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
