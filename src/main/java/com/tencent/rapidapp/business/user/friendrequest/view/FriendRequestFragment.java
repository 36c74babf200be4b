/*
 * Screen listing friend requests. onCreate detects whether it was opened from a push and reports
 * that, gets the fragment-scoped view model and builds the adapter, then observes the paged list,
 * refresh state and load state. onCreateView wires the list, top bar and empty view to that
 * adapter, which outlives each view, so onDestroyView detaches the empty view observer again.
 * onResume refreshes the data each time the screen comes back to the front.
 */
package com.tencent.rapidapp.business.user.friendrequest.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.base.uibase.EmptyViewObserver;

import java.util.HashMap;

import app.log.Logger;
import app.ui.binding.FragmentFriRequestBinding;
import friend.redpoint.FriendRequestRedPointBadge;
import friend.request.ui.FriendRequestViewModel;

public class FriendRequestFragment extends BaseFragment {

    private static final String TAG = "ra.fr.FriReqFragment";
    private FriendRequestViewModel mViewModel;
    private FriendRequestAdapter mAdapter;
    private EmptyViewObserver mEmptyViewObserver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch counts as from a push when the intent carries from_push, set by
        // FriendRequestPushReceiver, or when its data URI has offline=1; with no activity it stays
        // false.
        boolean fromPush = false;
        if (getActivity() != null) {
            fromPush = getActivity().getIntent().getBooleanExtra("from_push", false);
            if (!fromPush) {
                // Without a data URI the check below fails and fromPush stays false.
                String offlineExtra = getActivity().getIntent().getData() == null ? "" : getActivity().getIntent().getData().getQueryParameter("offline");
                fromPush = "1".equals(offlineExtra);
            }
        }
        if (fromPush) {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            map.put("push_type", String.valueOf(3));
            DataReportHelper.getInstance().reportMap("click", "allpages", "push", map, true);
        }
        mViewModel = ViewModelProviders.of(this).get(FriendRequestViewModel.class);
        // Created here rather than in onCreateView so the adapter and its loaded pages survive
        // view recreation.
        mAdapter = new FriendRequestAdapter(this, mViewModel);

        // Each new paged list replaces the adapter's list and clears the red points.
        mViewModel.getPagedRequests().observe(this, list -> {
            Logger.debug(TAG, "submit list to adapter from datasource: " + list,
                    "FriendRequestFragment", "FriendRequest::observe::onChanged");
            mAdapter.submitList(list);
            mViewModel.clearRedPoints(null);
        });

        // Null states are ignored; only a FAILED state shows its message as a toast.
        mViewModel.getRefreshState().observe(this, status -> {
            Logger.debugRaw(TAG, "Network status onChanged " + status);
            if (status == null)
                return;
            if (status.getStatus() == LoadState.Status.FAILED) {
                AppToast.makeText(getActivity(), 1, status.getMessage(), 0).show();
            }
        });

        mViewModel.getLoadState().observe(this, status -> {
            Logger.debugRaw(TAG, "Network refresh status onChanged " + status);
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentFriRequestBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fri_request, container, false);
        View view = binding.getRoot();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.requestList.setLayoutManager(layoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.fri_item_divider));
        binding.requestList.addItemDecoration(dividerItemDecoration);
        binding.requestList.setAdapter(mAdapter);
        // Vertical over-scroll is switched on for the list.
        binding.requestList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.requestList.updateOverScroll(true, true);

        binding.topBar.setTitle("新朋友");
        // The back button finishes the whole host activity, not only this fragment.
        binding.topBar.addLeftBackImageButton().setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
        mEmptyViewObserver = new EmptyViewObserver(binding.requestList, binding.titleText);
        // Registered on the adapter, which lives longer than this view, hence the matching
        // unregister in onDestroyView.
        mAdapter.registerAdapterDataObserver(mEmptyViewObserver);

        // Observed with the view lifecycle owner so the observer goes away with the view; each
        // count change reports an expose event, with a null count sent as 0.
        FriendRequestRedPointBadge.getInstance().getUnreadCount().observe(getViewLifecycleOwner(), (count) -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", DataReportHelper.getLoginAccount());
            map.put("friend_num", String.valueOf(count == null ? 0 : count));
            DataReportHelper.getInstance().reportMap("expose", "allpages", "newfriend_page", map, true);
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        // The field is nulled after removal, so a repeated call does nothing.
        if (mEmptyViewObserver != null) {
            mAdapter.unregisterAdapterDataObserver(mEmptyViewObserver);
            mEmptyViewObserver = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning to the screen reloads the
        // requests.
        mViewModel.refresh();
    }
}
