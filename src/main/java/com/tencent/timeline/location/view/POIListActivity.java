/*
 * Lets the user pick a point of interest. It shows POIListViewModel's list when coarse or fine
 * location access is granted, and otherwise asks for those permissions first. The POI passed in
 * through intent extras becomes curPoi and is preselected in PoiListAdapter. The view model's
 * paged list and loaded flag then decide which of the list, failure and loading panels is visible.
 * Done returns the adapter's selection through the same KEY_ extras, with KEY_HAS_LBS false when
 * the selection has an empty id; cancel returns RESULT_CANCELED with no data.
 */
package com.tencent.timeline.location.view;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.idl.lbs.RAPOI;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.modulehelper.PermissionHelper;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.ImmersiveBarHelper;
import com.tencent.timeline.R;
import com.tencent.timeline.databinding.ActivityPoilistBinding;
import com.tencent.timeline.location.viewmodel.POIListViewModel;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class POIListActivity extends BaseActivity {
    /**
     * These keys are used both for the launching intent and for the result intent, so a caller can
     * pass a previous result straight back in.
     */
    public final static String KEY_HAS_LBS = "key_has_lbs";
    public final static String KEY_NAME = "key_name";
    public final static String KEY_ADDR = "key_addr";
    public final static String KEY_LATITUDE = "key_latitude";
    public final static String KEY_LONGITUDE = "key_longitude";
    public final static String KEY_DISTANCE = "key_distance";
    public final static String KEY_ID = "key_poi_id";

    private ActivityPoilistBinding mBinding;
    private POIListViewModel mViewModel;

    PoiListAdapter adapter;
    /**
     * Set in initData and read by initPOIUI through adapter.setPoi.
     */
    RAPOI curPoi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(this).get(POIListViewModel.class);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_poilist);
        mBinding.getRoot().setFitsSystemWindows(true);
        mBinding.setPoiListViewModel(mViewModel);
        ImmersiveBarHelper.setStatusBarColor(this, Color.WHITE, 0);
        ImmersiveBarHelper.setImmersive(this);
        // Must run before either UI path, because initPOIUI hands curPoi to the adapter.
        initData();
        // Either location permission is enough to load the list.
        if (PermissionHelper.hasPermission(RAPermissionType.AND_ACCESS_COARSE_LOCATION) || PermissionHelper.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION)) {
            initPOIUI();
        } else {
            initLocationPermissionUI();
        }
        // Applied to the list even when the permission layout is the one showing.
        OverScrollDecoratorHelper.setUpOverScroll(mBinding.poiList, 0);
    }

    private void initData() {
        Intent intent = getIntent();
        boolean has_lbs = intent.getBooleanExtra(KEY_HAS_LBS, false);
        if (!has_lbs) {
            // Placeholder with an empty id, zero coordinates and the label "do not show location".
            // Its empty id is what doneClicked reads as no location.
            curPoi = new RAPOI("", "", 0, 0, "不显示地理位置", "", "");
        } else {
            String name = intent.getStringExtra(KEY_NAME);
            String addr = intent.getStringExtra(KEY_ADDR);
            double latitude = intent.getDoubleExtra(KEY_LATITUDE, 0);
            double longtitude = intent.getDoubleExtra(KEY_LONGITUDE, 0);
            String id = intent.getStringExtra(KEY_ID);
            // A missing id becomes empty so that doneClicked's empty-id test treats it as no
            // location. The other string extras may still be null.
            if (null == id) id = "";
            String distance = intent.getStringExtra(KEY_DISTANCE);
            // This call passes longitude before latitude.
            curPoi = new RAPOI(id, addr, longtitude, latitude, name, "", distance);
        }
    }

    private void initPOIUI() {
        mBinding.locationPermissionLayout.setVisibility(View.GONE);
        mBinding.poiLayout.setVisibility(View.VISIBLE);
        mBinding.failLayout.setVisibility(View.GONE);

        // Set up before any data arrives; the loaded observer below decides when the loading panel
        // is hidden.
        mBinding.loadingView.setTitleText("加载中...");
        mBinding.loadingView.show(true);

        RecyclerView recyclerView = findViewById(R.id.poi_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new PoiListAdapter();
        recyclerView.setAdapter(adapter);

        adapter.setPoi(curPoi);

        // Every new PagedList, including one rebuilt after invalidation, is submitted to the
        // adapter.
        mViewModel.getPoiList().observe(this, adapter::submitList);
        // Three cases: null means still loading (list shown with the loading panel over it), false
        // shows the failure layout, and true shows the list. Both non-null cases hide the loading
        // panel.
        mViewModel.getLoadedState().observe(this, loaded -> {
            if (loaded != null) {
                if (!loaded.booleanValue()) {
                    mBinding.failLayout.setVisibility(View.VISIBLE);
                    mBinding.poiLayout.setVisibility(View.GONE);
                } else {
                    mBinding.failLayout.setVisibility(View.GONE);
                    mBinding.poiLayout.setVisibility(View.VISIBLE);
                }
                mBinding.loadingPanel.setVisibility(View.GONE);
            } else {
                mBinding.failLayout.setVisibility(View.GONE);
                mBinding.poiLayout.setVisibility(View.VISIBLE);
                mBinding.loadingPanel.setVisibility(View.VISIBLE);
            }
        });
        // Clicks are routed back into the adapter's own onPoiClick.
        adapter.setOnPoiClickListener(adapter::onPoiClick);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // No item animator is set, so adapter updates redraw rows without change animations.
        recyclerView.setItemAnimator(null);
    }

    private void initLocationPermissionUI() {
        mBinding.locationPermissionLayout.setVisibility(View.VISIBLE);
        mBinding.poiLayout.setVisibility(View.GONE);
        mBinding.failLayout.setVisibility(View.GONE);
        ArrayList<RAPermissionType> permTypes = new ArrayList<>();
        permTypes.add(RAPermissionType.AND_ACCESS_COARSE_LOCATION);
        permTypes.add(RAPermissionType.AND_ACCESS_FINE_LOCATION);
        // The list opens as soon as any requested permission comes back with result 0. If none
        // does, the permission layout stays visible.
        PermissionHelper.requestPermissions(permTypes, result -> {
            for (PermissionHelper.PermissionResult r : result) {
                if (r.result == 0) {
                    initPOIUI();
                    break;
                }
            }
        });
    }

    public void cancelClicked(View v) {
        setResult(RESULT_CANCELED);
        finish();
    }

    public void doneClicked(View v) {
        // adapter is created only in initPOIUI, so done is expected only after the list UI has
        // been shown.
        RAPOI selectedPoi = adapter.getSelectedPoi();
        Intent intent = new Intent();
        // An empty id, as on the placeholder POI, returns KEY_HAS_LBS false and no other extras.
        if (!TextUtils.isEmpty(selectedPoi.id)) {
            intent.putExtra(POIListActivity.KEY_HAS_LBS, true);
            intent.putExtra(POIListActivity.KEY_NAME, selectedPoi.getName());
            intent.putExtra(POIListActivity.KEY_ADDR, selectedPoi.getAddress());
            intent.putExtra(POIListActivity.KEY_LATITUDE, selectedPoi.getLatitude());
            intent.putExtra(POIListActivity.KEY_LONGITUDE, selectedPoi.getLongitude());
            intent.putExtra(POIListActivity.KEY_DISTANCE, selectedPoi.getDistance());
            intent.putExtra(POIListActivity.KEY_ID, selectedPoi.getId());
        } else {
            intent.putExtra(POIListActivity.KEY_HAS_LBS, false);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
