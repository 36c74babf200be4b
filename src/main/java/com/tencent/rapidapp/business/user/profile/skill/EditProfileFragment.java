/*
 * Shows the skill editing page as a horizontal carousel of skill cards that snaps one card at a
 * time, backed by an activity-scoped EditProfileViewModel, plus a price field limited by a range
 * filter. onCreateView must create the view model before setupRecyclerView, because the adapter
 * reads its skill list from it. initCardMetrics must also run first, so the card sizes are set
 * before any scroll refresh. While the list scrolls, a throttled listener runs refreshCards. It
 * scales and fades the attached cards by their distance from the screen edges, and when a card
 * passes the threshold it selects the centered card's skill in the view model. The view model
 * calls back through PageActions to open the type picker or finish the activity.
 */
package com.tencent.rapidapp.business.user.profile.skill;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.basicmodule.widgets.CustomLinearLayoutManager;
import com.tencent.melonteam.basicmodule.widgets.IphonePickDialog;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel;
import com.tencent.rapidapp.business.user.profile.ProfileSharedPrefs;
import com.tencent.rapidapp.business.user.profile.ProfileViewModelFactory;

import app.image.blur.MatchCardSize;
import app.log.Logger;
import app.ui.binding.FragmentAddCustomContractBinding;

public class EditProfileFragment extends Fragment implements EditProfileViewModel.PageActions {

    public static final String TAG = "EditProfileFragment";

    /**
     * Lowest card alpha: applyCardState fades from this value at scale 0 up to 1 at scale 1.
     */
    static final public float MIN_CARD_SCALE = 0.8f;

    static final private int CARD_RADIUS_DP = 20;

    /**
     * 卡片缩放比例超过该值时，执行卡片居中
     */
    static final private float SCALE_THRESHOLD = 0.8f;
    /**
     * Full and reduced card sizes in pixels, filled from MatchCardSize; at scale 0 a card is drawn
     * at small/full of its laid-out size.
     */
    private int mCardSmallWidth = 0;
    private int mCardWidth = 0;
    private int mCardSmallHeight = 0;
    private int mCardHeight = 0;
    /**
     * Screen size in pixels; mScreenWidth is the reference width for computeCardScale.
     */
    private int mScreenWidth = 0;
    private int mScreenHeight = 0;
    private int mStartOffset;
    private int mScrollPadding = 0;
    private int mSnapOffset;
    // 上一次达到放大阈值的卡片索引
    private int mSnapPosition = -1;

    /**
     * Login user id read in onCreate and handed to the view model factory.
     */
    private String uid;
    private FragmentAddCustomContractBinding binding;
    private EditProfileViewModel viewModel;
    private SpeedFlexibleRecyclerView recyclerView;
    private CustomLinearLayoutManager layoutManager;

    private SkillAdapter adapter;
    private EditText priceInput;

    /** 卡片居中使用 */
    private PagerSnapHelper snapHelper;

    /**
     * Main-thread handler for the delayed snap that refreshCards posts.
     */
    private Handler mainHandler;

    /**
     * Must run before the first scroll refresh, because computeCardScale and applyCardState read
     * the sizes set here.
     */
    private void initCardMetrics() {
        MatchCardSize cardSize = new MatchCardSize(getContext());
        mScreenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getContext().getResources().getDisplayMetrics().heightPixels;
        mCardHeight = cardSize.cardHeight;
        mCardSmallHeight = cardSize.imageHeight;
        mCardWidth = cardSize.cardWidth;
        mCardSmallWidth = cardSize.imageWidth;

        /**
         * step 1, 获取child的宽度和高度
         * step 2, 计算child.margin
         * step 3, 计算屏幕居中的child.left值
         * step 4, 计算recyclerview滚动到第一张卡片居中时，需要滚动的位移
         * */
        final int snapPadding = (mCardWidth - mCardSmallWidth) / 2;
        // Half the width difference between full and small card; for example, an 800-px card and a
        // 700-px small width give 50.
        mSnapOffset = snapPadding;
        mScrollPadding = 0;
        int cardMargin = mScrollPadding;
        // With a 1080-px screen and an 800-px card this is (1080 - 800) / 2 - 0 = 140, the left
        // edge at which a full-width card is centered; cardMargin is 0 because mScrollPadding was
        // just set to 0.
        mStartOffset = (mScreenWidth - mCardWidth) / 2 - cardMargin;
    }

    /**
     * Needs binding and viewModel already set, since the adapter is built from the view model.
     */
    private void setupRecyclerView() {
        recyclerView = binding.contractList;
        // 加速滑动速度
        recyclerView.applyFlingVelocityScale();
        recyclerView.setNestedScrollingEnabled(true);

        layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);

        // 滑动过程更新item卡片的状态，以及当前选中技能信息
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // adapter
        adapter = new SkillAdapter(viewModel, this);
        recyclerView.setAdapter(adapter);

        // PagerSnapHelper settles each drag or fling on a single card, and it gives
        // snapToCenterCard the card nearest the center.
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
    }

    /** 卡片滚动监听 */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Starts at 0, so the first scroll event always refreshes.
        private long lastRefreshTime;
        private static final long SCROLL_THROTTLE_MS = 20;


        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            Logger.debug("EditProfileFragment", "onScrolled %d %d", dx, dy);
            super.onScrolled(recyclerView, dx, dy);

            // 节流刷新
            long currentTime = System.currentTimeMillis();
            // Events arriving within 20 ms of the last refresh are dropped, not deferred; Math.abs
            // lets the check pass again even if the wall clock steps backwards.
            if (Math.abs(currentTime - lastRefreshTime) >= SCROLL_THROTTLE_MS) {
                lastRefreshTime = currentTime;
                refreshCards();
            }
        }
    };

    /**
     * Walks the attached children by child index, not by adapter position.
     */
    private void refreshCards() {
        for (int i = 0, count = recyclerView.getChildCount(); i < count; i++) {
            final View itemView = recyclerView.getChildAt(i);
            float scale = computeCardScale(itemView);
            Logger.debug(TAG, "refreshCardUI %f", scale);

            // Null check guards a child that has no holder.
            SkillViewHolder tag = (SkillViewHolder) recyclerView.getChildViewHolder(itemView);
            if (null != tag) {
                applyCardState(tag, mCardSmallWidth, mCardWidth, mCardSmallHeight, mCardHeight, scale, i);
            }

            // 找到了放大到达阈值的元素, 停止后续遍历
            if (scale > SCALE_THRESHOLD) {
                // mSnapPosition is a child index, so it can name a different card after views are
                // recycled. A new index snaps at once, while the same index reaching the threshold
                // again posts a snap 300 ms later; each refresh on that index posts its own snap.
                if (mSnapPosition != i) {
                    snapToCenterCard();
                } else {
                    // 同一张卡片已经到达阈值，延迟执行居中
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            snapToCenterCard();
                        }
                    }, 300);
                }
                mSnapPosition = i;
                break;
            }
        }

    }

    /**
     * Finishes the host activity; the view model reaches this through closeEditor after a
     * successful submit.
     */
    @Override
    public void closePage() {
        getActivity().finish();
    }

    /**
     * 卡片居中
     */
    public void snapToCenterCard() {
        View snapView = snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (null == snapView) {
            Logger.warnRaw(TAG, "on handle find snap msg , not found snap view !");
            return;
        }
        int position = recyclerView.getChildAdapterPosition(snapView);
        if (position == RecyclerView.NO_POSITION) {
            Logger.warnRaw(TAG, "No viewholder found in view");
            viewModel.selectSkill(0);
            return;
        }

        viewModel.selectSkill(position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so onCreateView can pass it to the view model factory.
        uid = PersonalProfileViewModel.getLoginUserId();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentAddCustomContractBinding.inflate(inflater, container, false);
        // Gives the binding a lifecycle so LiveData bound in the layout updates the views.
        binding.setLifecycleOwner(this);
        // 获取 ViewModel
        ViewModelProvider.Factory factory = new ProfileViewModelFactory(
                getActivity().getApplication(), uid);
        // Scoped to the activity, so the same instance outlives this fragment's views; the factory
        // is used only when no instance exists yet.
        viewModel = ViewModelProviders
                .of(getActivity(), factory)
                .get(EditProfileViewModel.class);
        binding.setViewModel(viewModel);
        // Lets the view model call showPicker and closePage; it holds this reference weakly.
        viewModel.attachView(this);

        // 计算卡片宽高信息
        initCardMetrics();

        // RecyclerView
        setupRecyclerView();
        // 设置圆角
        binding.rootLayout.setRadius(QMUIDisplayHelper.dp2px(binding.getRoot().getContext(), CARD_RADIUS_DP));

        // 金额input绑定filter
        priceInput = binding.nameInput;
        // Limits typed text to the range "0" to "10000" as RangeInputFilter applies it.
        priceInput.setFilters(new InputFilter[] {
                new ProfileSharedPrefs.RangeInputFilter("0", "10000")
        });

        // 订阅技能种类切换
        viewModel.categoryIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer categoryChange) {
                // 不刷新自定义技能
                if (categoryChange == 0 || categoryChange == 1) {
                    // 刷新列表
                    adapter.notifyDataSetChanged();
                }
            }
        });
        viewModel.profileInfo.observe(this, new Observer<CustomProfileInfo>() {
            @Override
            public void onChanged(@Nullable CustomProfileInfo profileInfo) {
                // 当前不需要刷新列表
            }
        });
        return binding.getRoot();
    }

    /**
     * Uses layout bounds, which setScaleX does not change, so a card's own scale never feeds back.
     * With a 1080-px screen and a 700-px small width: a card spanning 140 to 940 gives (140 + 350)
     * / 540 ≈ 0.91, above the threshold; a card flush at left 0 gives 350 / 540 ≈ 0.65; a card
     * more than 350 px past an edge goes negative and is clamped to 0.
     */
    private float computeCardScale(View itemView) {
        // 计算被裁边的距离
        int clipping_distance_1 = itemView.getLeft();
        int clipping_distance_2 = mScreenWidth - itemView.getRight();
        int clipping_distance_min = Math.min(clipping_distance_1, clipping_distance_2);

        // 计算缩放比例
        // clipping_distance_min + mCardSmallWidth / 2 代表卡片可见区域的一半宽度
        float fraction = (clipping_distance_min + mCardSmallWidth / 2f) / (mScreenWidth / 2f);

        float scale = fraction;

        return scale < 0 ? 0 : scale > 1 ? 1 : scale;
    }


    /**
     * Applies scale 0, so the card is drawn at small/full size with alpha 0.8.
     */
    public void updateCard(SkillViewHolder holder, int index) {
        // 重置为最小缩放
        applyCardState(holder, mCardSmallWidth, mCardWidth, mCardSmallHeight, mCardHeight, 0f, index);
    }

    /**
     * Scale 1 gives full size and alpha 1, and scale 0 gives small/full and alpha 0.8. For
     * example, with an 800-px card, a 700-px small width and scale 0.5: fraction is 0.5, scaleX =
     * 1 - 100 * 0.5 / 800 = 0.9375, and alpha = 0.8 + 0.2 * 0.5 = 0.9.
     */
    private float applyCardState(SkillViewHolder holder, int cardSmallWidth, int cardWidth,
                                 int cardSmallHeight, int cardHeight,
                                 float scale, int itemIndex) {
        /**
         * scale = 0, 放大比例取最小
         * scale = 1, 放大比例取最大
         * */
        final float fraction = 1 - scale;

        // 更新缩放
        float cardScaleX = computeCardOffset(cardWidth, cardSmallWidth, fraction);
        float cardScaleY = computeCardOffset(cardHeight, cardSmallHeight, fraction);
        float alpha = MIN_CARD_SCALE
                + (1 - MIN_CARD_SCALE)
                * scale;
        holder.setCardTransform(cardScaleX, cardScaleY, alpha);
        return scale;
    }

    /**
     * Linear from 1 down to cardSmallWidth / cardWidth; for 800 and 700 with offsetScale 1 it
     * gives 1 - 100 / 800 = 0.875. Because the division is done in float, a zero cardWidth yields
     * NaN or infinity rather than an exception.
     */
    private static float computeCardOffset(int cardWidth, int cardSmallWidth, float offsetScale) {
        /**
         * offsetScale = 0 时返回 1
         * offsetScale = 1 时返回 cardSmallWidth / cardWidth
         * */
        final float totalWidth = cardWidth;
        float offsetWidth = totalWidth - cardSmallWidth;
        return 1 - offsetWidth * offsetScale / totalWidth;
    }

    /**
     * 展示技能类型选择
     */
    @Override
    public void showPicker(int index) {
        // index comes from openSkillPicker as skillType - 2, the row that maps back to the current
        // type.
        IphonePickDialog.build(getContext(), viewModel.createPickerAdapter(), viewModel.createPickListener(), 0, index).show();
    }
}
