/*
 * Screen for choosing a mission, configured by the Uri in the _extra_data_ argument and backed by
 * MissionCreateViewModel. A top RecyclerView splits its width evenly among its items. Below it, a
 * horizontal list shows one card at a time and snaps with PagerSnapHelper. The snapped position
 * and the view model's item index are synced both ways: settling on a card writes the index, and
 * index changes scroll the list. A non-null mission result closes the screen through
 * onBackPressed, and touching or dragging the card list hides the keyboard.
 */
package com.tencent.melonteam.ui.missionui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.tencent.melonteam.basicmodule.widgets.CustomLinearLayoutManager;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.mission.model.MissionRepositories;

import app.util.SexLimitMapper;
import com.tencent.lovelyvoice.R;
import app.mission.card.binding.FragmentMissionCreateBinding;

public class MissionCreateFragment extends BaseFragment {
    private static final String TAG = "MissionCreateFragment";

    private MissionCreateViewModel viewModel;
    private Uri parameters;

    /**
     * Rounds to the nearest pixel, e.g. 20 dp at density 2.75 gives 55.0, plus 0.5 is 55.5,
     * truncated to 55. It needs an attached context.
     */
    public int dpToPx(float dp) {
        return (int) (dp * (getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MissionRepositories.getInstance().setContext(getActivity());
        if (getArguments() != null) {
            parameters = getArguments().getParcelable("_extra_data_");
            Log.d(TAG, "onCreate: " + parameters);
            // Arguments that lack the Uri fail at once rather than later when the view reads the
            // Uri.
            if (parameters == null) {
                throw new IllegalArgumentException("parameters is null");
            }
        }

    }

    /**
     * 监听点击事件是否不在键盘区域
     * @return true为不在操作范围之内，需要隐藏键盘
     */
    protected boolean isShouldHideKeyBord(View view, MotionEvent event) {
        // Only an EditText can keep the keyboard; any other view yields false. Bounds are the
        // view's window position plus its size, and the comparisons are strict, so a touch exactly
        // on an edge counts as outside. The event coordinates are compared directly, so they must
        // be in the same window space.
        if (view instanceof EditText) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + view.getHeight(),
                    right = left + view.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                //留在当前位置
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // No view is returned when the fragment is detached from an activity. Pan mode is set only
        // for BaseActivity hosts, so the keyboard shifts the window rather than resizing it.
        Activity activity = getActivity();
        if (activity == null) {
            return null;
        }
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setNavigationBarColor(Color.WHITE, true);
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        // Inflate the layout for this fragment

        FragmentMissionCreateBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mission_create, container, false);
        viewModel = ViewModelProviders.of(this).get(MissionCreateViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.initWithParams(parameters);
        // This is observed with the view lifecycle, so a recreated view does not leave an extra
        // live observer. Any non-null mission pops the screen.
        viewModel.getMissionResult().observe(getViewLifecycleOwner(), mission -> {
            if (mission != null) {
                onBackPressed();
            }
        });

        binding.topBar.setTitle("选择任务");
        binding.topBar.addLeftBackImageButton().setOnClickListener(view -> {
            onBackPressed();
        });
        RecyclerView recyclerView = binding.recyclerView;
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager2);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Each child is given an equal share of the parent's measured width, e.g. 1080 px
                // over 4 items gives 270 px. outRect is left as is; only the layout params change.
                int itemCount = state.getItemCount();
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                params.width = parent.getMeasuredWidth() / itemCount;
                view.setLayoutParams(params);
            }
        });

        SpeedFlexibleRecyclerView speedRecyclerView = binding.speedRecyclerView;
        boolean isOpenGroup = parameters.getBooleanQueryParameter("is_group", false);
        ViewGroup.LayoutParams layoutParams = speedRecyclerView.getLayoutParams();
        // Group mode gets a taller card list: 390 dp instead of 295 dp.
        if (isOpenGroup) {
            layoutParams.height = QMUIDisplayHelper.dp2px(activity, 390);
        } else {
            layoutParams.height = QMUIDisplayHelper.dp2px(activity, 295);
        }
        speedRecyclerView.setLayoutParams(layoutParams);
        RecyclerView.LayoutManager layoutManager =
                new CustomLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        speedRecyclerView.setLayoutManager(layoutManager);
        // Side padding with clipToPadding off lets the first and last cards snap to the centre
        // while neighbouring cards stay visible in the padding.
        speedRecyclerView.setPadding(dpToPx(20), 0, dpToPx(20), 0);
        speedRecyclerView.setClipToPadding(false);
        speedRecyclerView.setOverScrollable(true);
        speedRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Hides the keyboard on finger down but returns false, so the list still gets the touch
        // and scrolls.
        speedRecyclerView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                QMUIKeyboardHelper.hideKeyboard(speedRecyclerView);
            }
            return false;
        });
        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(speedRecyclerView);
        speedRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Views with no adapter position, such as ones being removed, get no spacing;
                // every other card gets 8 dp on each side.
                if (position == -1) {
                    return;
                }
                outRect.right = outRect.left = dpToPx(8);
            }
        });
        speedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The snapped card is read only after scrolling stops. The index is written only
                // when it differs, because each write makes the observer below call
                // scrollToPosition again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View currentSnap = snapHelper.findSnapView(layoutManager);
                    if (currentSnap != null) {
                        int position = layoutManager.getPosition(currentSnap);
                        Log.e("Snapped Item Position:", "" + position);
                        if (SexLimitMapper.toInt(viewModel.getItemIndex().getValue()) != position) {
                            viewModel.getItemIndex().setValue(position);
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    QMUIKeyboardHelper.hideKeyboard(recyclerView);
                }
            }
        });

        // Index values from the view model, including one already set, move the list without
        // animation; null is ignored.
        viewModel.getItemIndex().observe(getViewLifecycleOwner(), integer -> {
            if (integer != null) {
                layoutManager.scrollToPosition(integer);
            }
        });
        return binding.getRoot();
    }

}
