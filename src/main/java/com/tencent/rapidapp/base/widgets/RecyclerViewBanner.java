/*
 * Builds a horizontal, page-snapping banner from a caller's adapter, with a row of dot indicators
 * when there are two or more items. bind() clears old children, stores the context, builds the
 * banner and then the indicator. It must run before anything else, because both builders read the
 * context field and itemCount. Scroll callbacks on the banner work out which page is current and
 * redraw the dots to match.
 */
package com.tencent.rapidapp.base.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;

import app.util.DisplayUtils;
import app.log.Logger;


public class RecyclerViewBanner extends FrameLayout {

    public static final String TAG = "RecyclerViewBanner";

    public RecyclerView bannerView;
    public RecyclerView indicatorView;
    public LinearLayoutManager layoutManager;

    /**
     * Taken once from the adapter when the banner is built; later adapter changes do not update
     * it.
     */
    public int itemCount = 1;
    public IndicatorAdapter indicatorAdapter;
    /**
     * Page shown as selected; bind does not reset it, so a rebind scrolls the new banner back to
     * this page.
     */
    public int currentPosition = 0;
    /**
     * Set only by bind; the constructor leaves it null.
     */
    public Context context;

    public RecyclerViewBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 更新当前位置
     * 第一个可见item显示超过80%时，当前位置为该item
     * 第一个可见item显示不足20%时，当前位置为下一个item
     */
    private void updateCurrentPosition() {
        // item 个数少于2个，不切换
        if (itemCount < 2) {
            return;
        }

        // Only the first visible item is measured; its right edge shows how much of it is still on
        // screen.
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleItemView = layoutManager.findViewByPosition(firstPos);

        float bannerWidth = getWidth();
        if (bannerWidth != 0 && firstVisibleItemView != null) {
            // Example with a 1000 px banner: right edge 850 gives 0.85, so the first item becomes
            // current. Right edge 150 gives 0.15, so the next item does. Anything from 0.2 to 0.8
            // leaves the position unchanged.
            double displayRatio = firstVisibleItemView.getRight() / bannerWidth;

            if (displayRatio > 0.8) {
                if (currentPosition != firstPos) {
                    currentPosition = firstPos;
                    updateIndicator();
                }
            } else if (displayRatio < 0.2) {
                if (currentPosition != firstPos + 1) {
                    currentPosition = firstPos + 1;
                    updateIndicator();
                }
            }
        }
    }

    /**
     * 当banner滚动状态改变时，如果start和end为同一个item，将其设为当前位置
     */
    protected void onPageSettled() {
        // Called on every scroll-state change; it acts only when exactly one item is visible,
        // which is the snapped state.
        int rangeStart = layoutManager.findFirstVisibleItemPosition();
        int rangeEnd = layoutManager.findLastVisibleItemPosition();
        if (currentPosition != rangeStart && rangeStart == rangeEnd) {
            currentPosition = rangeStart;
            updateIndicator();
        }
    }

    /**
     * 更新indicator 指示器
     */
    protected synchronized void updateIndicator() {
        if (itemCount > 1) {
            // The modulo keeps the selected dot within 0..itemCount-1, e.g. position 4 with 3
            // items selects dot 1.
            indicatorAdapter.setSelectedIndex(currentPosition % itemCount);
            // Rebinds every dot, so the old selection is cleared as the new one is set.
            indicatorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * item在2个或以上时才显示指示器
     */
    public void initIndicator() {
        if (itemCount > 1) {
            // Added after the banner, so the dots sit above it at the bottom centre.
            this.indicatorView = new RecyclerView(context);

            LinearLayoutManager linearLayoutManager =
                    new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            indicatorView.setLayoutManager(linearLayoutManager);
            indicatorAdapter = new IndicatorAdapter();
            indicatorView.setAdapter(indicatorAdapter);

            LayoutParams layoutParam = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParam.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            addView(indicatorView, layoutParam);

            // Applies currentPosition to the new banner before the dots are drawn from it.
            this.bannerView.scrollToPosition(currentPosition);
            updateIndicator();
        }
    }

    public void setRecyclerView(RecyclerView.Adapter adapter) {

        this.bannerView = new RecyclerView(context);


        // Space in dp placed on both sides of every banner item by the decoration below.
        int hInterval = 30;

        // Makes each fling or drag settle on a single page.
        PagerSnapHelper snapHelper = new PagerSnapHelper();// 设置滚动辅助工具
        snapHelper.attachToRecyclerView(bannerView);

        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        bannerView.setLayoutManager(layoutManager);
        bannerView.setNestedScrollingEnabled(false);
        bannerView.addItemDecoration(
                new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(
                            @NonNull Rect outRect,
                            @NonNull View view,
                            @NonNull RecyclerView parent,
                            @NonNull RecyclerView.State state) {
                        outRect.set(DisplayUtils.dpToPx(context, hInterval), 0, DisplayUtils.dpToPx(context, hInterval), 0);
                    }
                });

        // Turning off change animations avoids a cross-fade when an item is updated in place.
        if (bannerView.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) bannerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // Must be read before initIndicator, which decides from it whether to show dots.
        this.itemCount = adapter.getItemCount();
        Logger.debug(TAG, "%d", itemCount);

        bannerView.setAdapter(adapter);

        bannerView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        // State changes only check for a settled page; continuous scrolling runs
                        // the ratio-based update.
                        onPageSettled();
                    }

                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        updateCurrentPosition();
                    }
                });

        LayoutParams layoutParam;
        // Several items get a fixed 105 dp height, centred; a single item wraps its content and
        // sits at the bottom.
        if (itemCount > 1) {
            layoutParam =
                    new LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, QMUIDisplayHelper.dp2px(context, 105));
            layoutParam.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        } else {
            layoutParam =
                    new LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParam.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        }
        addView(this.bannerView, layoutParam);
    }

    public void bind(Context context, RecyclerView.Adapter adapter) {
        // Drops any earlier banner and indicator so a rebind does not stack views.
        removeAllViews();
        this.context = context;

        setRecyclerView(adapter);
        initIndicator();

        setVisibility(VISIBLE);
    }

    /**
     * One dot per banner item; the dot at selectedIndex uses the selected drawable.
     */
    protected class IndicatorAdapter extends RecyclerView.Adapter {
        int selectedIndex = 0;

        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView img = (ImageView) holder.itemView;
            img.setImageResource(
                    selectedIndex == position
                            ? R.drawable.banner_indicator_select
                            : R.drawable.banner_indicator_unselect);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView img = new ImageView(getContext());
            ConstraintLayout.LayoutParams layoutParams =
                    new ConstraintLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(QMUIDisplayHelper.dp2px(context, 4), 0, QMUIDisplayHelper.dp2px(context, 4), 0);
            img.setLayoutParams(layoutParams);
            // An empty anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(img) {};
        }
    }
}
