/*
 * Hosts the gift notification list: it builds the title bar and layout, feeds each paged list from
 * ProfilePagingViewModel into a GiftNotifyAdapter, and attaches an EmptyViewObserver to the list's
 * initial load state. When the screen is opened from a push, onCreate reads the push type from the
 * intent and reports a click event. Scrolling turns drop-frame monitoring on, idling turns it off,
 * and leaving the screen refreshes the red-point badges.
 */
package com.tencent.rapidapp.business.gift.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.idl.performancemonitor.IRAPerformanceMonitorModule;
import com.tencent.melonteam.idl.performancemonitor.RAMode;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.base.redpoint.RedPointBadgeManager;

import java.util.HashMap;

import app.gift.notify.GiftNotifyStates;
import profile.paging.ProfilePagingViewModel;
import app.ioc.ServiceLocator;
import app.log.Logger;

public class GiftNotifyListFragment extends BaseFragment {

    private static final String TAG = "ra.GiftNotifyListFragment";
    private IRAPerformanceMonitorModule performanceMonitorService;

    View root;

    ProfilePagingViewModel viewModel;

    public GiftNotifyListFragment() {
        // Looked up at construction so that the scroll listener can use it later.
        performanceMonitorService = (IRAPerformanceMonitorModule) ServiceLocator.lookup("IRAPerformanceMonitorModule");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean fromPush = false;

        // A launch counts as coming from a push when the from_push extra is true or, failing that,
        // when the data URI has offline=1; a missing URI compares as empty and so does not count.
        if (getActivity() != null) {
            fromPush = getActivity().getIntent().getBooleanExtra("from_push", false);
            if (fromPush == false) {
                fromPush = "1".equals(getActivity().getIntent().getData() == null
                        ? "" : getActivity().getIntent().getData().getQueryParameter("offline"));
            }
        }
        // getActivity() is non-null here, because fromPush can only become true inside the check
        // above.
        if (fromPush == true) {
            String pushType = getActivity().getIntent().getStringExtra("push_type");

            // The push_type extra wins; the URI's type parameter is used only when that extra is
            // missing or empty.
            if (TextUtils.isEmpty(pushType))
                pushType = getActivity().getIntent().getData() == null
                        ? ""
                        : getActivity().getIntent().getData().getQueryParameter("type");

            if (TextUtils.isEmpty(pushType)) {
                return;
            }
            String type = "";
            // Only two push types are reported, as codes 6 and 5; any other type is logged and
            // nothing is sent.
            if ("praise_ugc_notify".equals(pushType)) {
                type = String.valueOf(6);
            } else if ("praise_task_notify".equals(pushType)) {
                type = String.valueOf(5);
            } else {
                Logger.warnRaw(TAG, "invalid push type " + pushType);
                return;
            }
            HashMap<String, String> properties = new HashMap<>();
            properties.put("uid", DataReportHelper.getUid());
            properties.put("push_type", type);
            DataReportHelper.getReporter().reportEvent("click", "allpages",
                    "push", properties, true);
        }
    }

    protected void onCreateTitleBar(QMUITopBarLayout titleBar) {
        titleBar.setTitle("礼物");
        QMUIAlphaImageButton backBtn = titleBar.addLeftBackImageButton();
        backBtn.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null)
                activity.finish();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to this fragment, so the view model and its paged list outlive a recreated view.
        viewModel = ViewModelProviders.of(GiftNotifyListFragment.this).get(ProfilePagingViewModel.class);
        root = inflater.inflate(R.layout.activity_gift_notify_list, container,
                false);
        // root must be set here because onViewCreated reads the list from it and EmptyViewObserver
        // reads the empty view from it.
        onCreateTitleBar(root.findViewById(R.id.title_bar));
        return root;
    }

    @Override
    public void onDestroy() {
        RedPointBadgeManager.getInstance().refresh();
        RedPointBadgeManager.getInstance().clearBadge("7");
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        SpeedFlexibleRecyclerView frProfileList = root.findViewById(R.id.gift_notify_list);

        frProfileList.setLayoutManager(new LinearLayoutManager(getActivity()));
        GiftNotifyAdapter adapter = new GiftNotifyAdapter(GiftNotifyListFragment.this);
        viewModel.getPagedList().observe(getViewLifecycleOwner(), pagedList -> {
            if (pagedList != null) {
                adapter.submitList(pagedList);

                // Assumes the paged list's data source is a GiftNotifyStates, and the cast fails
                // otherwise; each new list gets its own empty-view observer bound to the view
                // lifecycle.
                GiftNotifyStates dataSource = (GiftNotifyStates) pagedList.getDataSource();
                dataSource.initState().observe(getViewLifecycleOwner(), new EmptyViewObserver(GiftNotifyListFragment.this, pagedList, frProfileList));
            }
        });
        frProfileList.setAdapter(adapter);
        frProfileList.updateOverScroll(true, true);
        frProfileList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        frProfileList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Monitoring runs for the whole of a drag or fling and stops once the list comes
                // to rest; each non-idle state change calls startMonitor again.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    performanceMonitorService.stopMonitor(TAG, RAMode.DROPFRAME);
                }else {
                    performanceMonitorService.startMonitor(TAG, RAMode.DROPFRAME);
                }
            }
        });
        FragmentActivity activity = getActivity();
        // Only a BaseActivity host gets the white navigation bar.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setNavigationBarColor(Color.WHITE, true);
        }
    }
}
