/*
 * Lets the user pick a nearby point of interest, or the no-location entry, and returns that choice
 * to the caller. onCreate reads the current choice from the launching intent. It then builds the
 * list straight away if either location permission is held, and otherwise asks for permission
 * first and builds the list once one permission is granted. The list is fed by the view model's
 * paged POI list, and a tri-state loading value switches between the list container and the
 * content layout. The adapter holds the selection, and doneClicked turns it back into extras under
 * the same KEY_ constants that initData reads.
 */
package com.tencent.rapidapp.business.timeline.location.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.idl.lbs.RAPOI;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.modulehelper.PermissionModuleHelper;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.StatusBarUtils;

import java.util.ArrayList;

import app.timeline.location.PoiViewModel;
import app.ui.binding.ActivityPoilistBinding;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class POIListActivity extends BaseActivity {


    private PoiViewModel mViewModel;
    /**
     * These keys are read from the launch intent in initData and written to the result intent in
     * doneClicked, so callers use one set of keys in both directions.
     */
    public static final String KEY_NAME = "key_name";
    public static final String KEY_ADDR = "key_addr";
    public static final String KEY_LATITUDE = "key_latitude";
    public static final String KEY_LONGITUDE = "key_longitude";
    public static final String KEY_DISTANCE = "key_distance";
    public static final String KEY_ID = "key_poi_id";
    public static final String KEY_HAS_LBS = "key_has_lbs";
    private ActivityPoilistBinding mBinding;

    PoiListAdapter adapter;
    /**
     * The caller's current choice. initData always sets it, and initPOIUI passes it to the adapter
     * as the initial highlight.
     */
    RAPOI curPoi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewModel = ViewModelProviders.of(this).get(PoiViewModel.class);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_poilist);
        mBinding.getRoot().setFitsSystemWindows(true);
        mBinding.setViewState(mViewModel);

        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0);
        StatusBarUtils.setLightStatusBar(this);

        //获取传递过来的POI信息
        initData();

        // Either coarse or fine location permission is enough to show the list.
        boolean loctionOn = PermissionModuleHelper.hasPermission(RAPermissionType.AND_ACCESS_COARSE_LOCATION)
                || PermissionModuleHelper.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION);
        if (loctionOn) {
            initPOIUI();
        } else {
            //显示获取定位权限的ui
            initLocationPermissionUI();
        }
        OverScrollDecoratorHelper.setUpOverScroll(mBinding.listView, 0);

    }

    private void initData() {
        Intent intent = getIntent();
        boolean hasLbs = intent.getBooleanExtra(KEY_HAS_LBS,false);
        // Without KEY_HAS_LBS the selection is an entry with an empty id. isSelected compares ids,
        // so this highlights the no-location row at position 0.
        if (!hasLbs){
            curPoi = new RAPOI("","",0,0,"不显示地理位置","","");
            return;
        }

        String name = intent.getStringExtra(KEY_NAME);
        String addr = intent.getStringExtra(KEY_ADDR);
        double latitude = intent.getDoubleExtra(KEY_LATITUDE,0);
        double longitude = intent.getDoubleExtra(KEY_LONGITUDE,0);
        String id = intent.getStringExtra(KEY_ID);
        // A missing id becomes empty, which keeps id comparisons from failing on null. If the user
        // keeps that entry, done reports KEY_HAS_LBS as false even though the caller passed true.
        if (id == null){
            id = "";
        }
        String distance = intent.getStringExtra(KEY_DISTANCE);
        // Argument order is id, address, longitude, latitude, name; doneClicked reads the fields
        // back through getters into the same keys.
        curPoi = new RAPOI(id,addr,longitude,latitude,name,"",distance);
    }

    /**
     * Shows only bottomBar while permission is pending, then asks for both location permissions at
     * once.
     */
    private void initLocationPermissionUI() {
        mBinding.bottomBar.setVisibility(View.VISIBLE);
        mBinding.container.setVisibility(View.GONE);
        mBinding.contentLayout.setVisibility(View.GONE);
        ArrayList<RAPermissionType> permissionTypes = new ArrayList<>();
        permissionTypes.add(RAPermissionType.AND_ACCESS_COARSE_LOCATION);
        permissionTypes.add(RAPermissionType.AND_ACCESS_FINE_LOCATION);

        PermissionModuleHelper.requestPermissions(permissionTypes, list -> {
            // One granted permission is enough; the break keeps initPOIUI from running twice when
            // both are granted.
            for (PermissionModuleHelper.PermissionResult permissionResult : list) {
                // 0 means the permission was granted
                if (permissionResult.result == 0) {
                    initPOIUI();
                    break;
                }
            }
        });
    }


    private void initPOIUI() {
        mBinding.bottomBar.setVisibility(View.GONE);
        mBinding.container.setVisibility(View.VISIBLE);
        mBinding.contentLayout.setVisibility(View.GONE);
        // The empty view shows a loading title until the loading-state observer swaps the visible
        // layouts.
        mBinding.emptyView.setTitleText("加载中...");
        mBinding.emptyView.show(true);

        RecyclerView recyclerView = findViewById(R.id.poi_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PoiListAdapter();
        recyclerView.setAdapter(adapter);
        // The selection is set before observing the list, so the first page that is submitted
        // already has the caller's choice highlighted.
        adapter.setSelectedPoi(curPoi);


        mViewModel.getPoiList().observe(this, adapter::submitList);
        // Null keeps the list container visible and also shows footerLayout. False switches to
        // contentLayout. True shows the list container. Both non-null values hide the footer.
        mViewModel.getLoadingState().observe(this, loading -> {
            if (loading != null) {
                if (loading == false) {
                    mBinding.contentLayout.setVisibility(View.VISIBLE);
                    mBinding.container.setVisibility(View.GONE);
                }else{
                    mBinding.contentLayout.setVisibility(View.GONE);
                    mBinding.container.setVisibility(View.VISIBLE);
                }
                mBinding.footerLayout.setVisibility(View.GONE);
            }else{
                mBinding.contentLayout.setVisibility(View.GONE);
                mBinding.container.setVisibility(View.VISIBLE);
                mBinding.footerLayout.setVisibility(View.VISIBLE);
            }
        });

        // A tap only moves the highlight; nothing goes back to the caller until doneClicked.
        adapter.setListener(adapter::setSelectedPoi);
        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        // Disabling item animations stops every row from animating when setSelectedPoi rebinds the
        // whole range.
        recyclerView.setItemAnimator(null);
    }

    public void cancelClicked(View view){
        // Finishes without extras, so the caller keeps its previous choice.
        setResult(RESULT_CANCELED);
        finish();
    }

    public void doneClicked(View view){
        RAPOI raPoi = adapter.getSelectedPoi();

        Intent data =new Intent();
        // An empty id marks the no-location entry, so only KEY_HAS_LBS false is returned. Any
        // other entry returns every field, including the address entry whose id is a timestamp.
        if (!TextUtils.isEmpty(raPoi.id)){
            data.putExtra(KEY_HAS_LBS,true);
            data.putExtra(KEY_NAME,raPoi.getName());
            data.putExtra(KEY_ADDR,raPoi.getAddress());
            data.putExtra(KEY_LATITUDE,raPoi.getLatitude());
            data.putExtra(KEY_LONGITUDE,raPoi.getLongitude());
            data.putExtra(KEY_DISTANCE,raPoi.getDistance());
            data.putExtra(KEY_ID,raPoi.getId());
        }else{
            data.putExtra(KEY_HAS_LBS,false);
        }
        setResult(RESULT_OK,data);
        finish();
    }
}
