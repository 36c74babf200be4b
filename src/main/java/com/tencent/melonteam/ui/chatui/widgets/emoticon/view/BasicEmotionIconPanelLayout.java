/*
 * Shows emoticons as a paged grid inside a ViewPager, with a radio-button page indicator kept in
 * step with the pager. The pager adapter builds each page as a GridLayout of columnCount ×
 * rowCount cells. All cells but the last are filled from the emoticon list, and the last cell is
 * always a backspace key. Every cell gets its own click handler, which passes events on to the one
 * EmoticonClickListener set on the panel. Changing rows or columns schedules notifyRunnable, which
 * rebuilds every page and then resizes the indicator to the new page count.
 */
package com.tencent.melonteam.ui.chatui.widgets.emoticon.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.log.Logger;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.databinding.BasicEmotionIconPanelBinding;
import com.tencent.melonteam.ui.chatui.databinding.LayoutBasicEmotionGridBinding;
import com.tencent.melonteam.ui.chatui.databinding.LayoutBasicEmotionIconItemBinding;
import com.tencent.melonteam.ui.chatui.emoji.AppEmoticonItem;
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils;

import java.util.ArrayList;
import java.util.Locale;

public class BasicEmotionIconPanelLayout extends CoordinatorLayout {
    private static final String TAG = "BasicEmotionIconPanelLayout";

    private BasicEmotionIconPanelBinding binding;
    private EmoticonPagerAdapter adapter;
    /**
     * The defaults 7 × 3 give 21 cells per page. getCount, instantiateItem and addCell all read
     * these two fields at call time.
     */
    private int columnCount = 7;
    private int rowCount = 3;
    /**
     * May be null. Each handler reads it when an event fires, so it can be set or replaced after
     * pages are built.
     */
    private EmoticonClickListener clickListener;

    public BasicEmotionIconPanelLayout(@NonNull Context context) {
        this(context, null, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        Logger.debugRaw(TAG, String.format("width: %d, height: %d", getWidth(), getHeight()));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        Logger.debugRaw(TAG, String.format("onSizeChanged: width: %d, height: %d, w(%d),h(%d)", getWidth(), getHeight(), w, h));
    }

    public BasicEmotionIconPanelLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicEmotionIconPanelLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void setRow(int row) {
        this.rowCount = row;
        // Removing any pending run before posting merges calls made within 100 ms into one
        // rebuild. For example, setRow(4) followed at once by setCol(6) rebuilds once, with a
        // 6-column by 4-row grid.
        removeCallbacks(notifyRunnable);
        postDelayed(notifyRunnable, 100);
    }

    public void setCol(int col) {
        this.columnCount = col;
        removeCallbacks(notifyRunnable);
        postDelayed(notifyRunnable, 100);
    }

    public void setEmoticonClickListener(EmoticonClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The callbacks default to no-ops, so a subclass overrides only what it needs. The default
     * long-click returns true, which marks the long press as consumed.
     */
    public static abstract class EmoticonClickListener {
        public void onItemClick(View view, AppEmoticonItem item) {
        }

        public boolean onItemLongClick(View view, AppEmoticonItem item) {
            return true;
        }

        public void onBackspace(View view) {
        }
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing true attaches the inflated panel as a child of this CoordinatorLayout.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_basic_emotion_icon_panel, this, true);
        binding.setGroupName("TEST");
        binding.setPageCount(7);
        binding.setPageCount(3);
        // Each page holds its grid less the backspace cell (21 − 1 = 20 on the default 7 × 3 grid).
        // The adapter recomputes its page count from the grid size, so setRow and setCol change it.
        adapter = new EmoticonPagerAdapter();
        binding.viewPager.setAdapter(adapter);

        // The indicator needs the pager so setPageCount can check the current page's button. The
        // page-change listener keeps the checked button in step as the user swipes.
        binding.pageIndicator.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(binding.pageIndicator);
        binding.pageIndicator.setPageCount(adapter.getCount());
    }

    public class EmoticonPagerAdapter extends PagerAdapter {
        private final ArrayList<AppEmoticonItem> emoticons;

        public EmoticonPagerAdapter() {
            // The list is read once here. Pages pick up changes only when notifyDataSetChanged
            // causes them to be rebuilt.
            emoticons = EmoticonUtils.getEmoticons();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the binding returned by instantiateItem, so its root is the grid to
            // remove.
            container.removeView(((LayoutBasicEmotionGridBinding) object).getRoot());
        }

        @Override
        public int getCount() {
            // The float cast makes the division round up instead of truncating. With 45 emoticons
            // on a 7 × 3 grid: 45 / 20 = 2.25, which gives 3 pages. An empty list gives 0 pages.
            return (int) Math.ceil(((float) emoticons.size()) / (columnCount * rowCount - 1));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            long started = System.currentTimeMillis();

            LayoutInflater inflater = LayoutInflater.from(container.getContext());
            // With attachToRoot true, the grid joins the container here, before it is returned, as
            // a ViewPager expects.
            final LayoutBasicEmotionGridBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_basic_emotion_grid, container, true);
            binding.setText(String.valueOf(position));

            GridLayout grid = (GridLayout) binding.getRoot();
            grid.setColumnCount(columnCount);
            grid.setRowCount(rowCount);
            // Every index gets a cell, including blanks past the end of the list, so the backspace
            // stays in the bottom-right cell even on a short last page.
            for (int i = 0; i < columnCount * rowCount; i++) {
                addCell(position, i, grid, inflater);
            }

            Logger.debugRaw(TAG, String.format("cost: %d", System.currentTimeMillis() - started));
            // The binding serves as the page key, and isViewFromObject and destroyItem unwrap its
            // root.
            return binding;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == ((LayoutBasicEmotionGridBinding) object).getRoot();
        }

        private void addCell(int page, int index, GridLayout grid, LayoutInflater inflater) {
            // The cell is not attached here; it is added at the end with its own grid layout
            // params.
            LayoutBasicEmotionIconItemBinding itemBinding = LayoutBasicEmotionIconItemBinding.inflate(inflater, grid, false);
            String pageIndex = String.format(Locale.getDefault(), "%d-%d", page, index);
            AppEmoticonItem item = null;
            // pageSize 少一格是为了在最后一个位置放一个backspace
            final int pageSize = columnCount * rowCount - 1;
            // On 7 × 3, pageSize is 20, so only index 20 (the 21st cell) is the backspace.
            boolean isBackspace = index == pageSize;
            if (isBackspace) {
                // The backspace item is created here and is not in the list. It uses the same span
                // build as emoticons, but with a smaller text size.
                item = new AppEmoticonItem();
                item.resourceId = R.drawable.aio_ic_backspace_red_24dp;
                item.description = "Backspace";
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("");
                int start = builder.length();
                builder.append(item.description);
                int end = builder.length();
                // The image span covers exactly the description's characters, from start to end.
                builder.setSpan(new EmoticonImageSpan(item.createDrawable()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemBinding.label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                itemBinding.label.setText(builder);
            } else {
                // Here index is below pageSize, so pages never overlap. Page 1, index 3 maps to 20
                // × 1 + 3 = 23.
                int itemIndex = pageSize * page + index;
                boolean hasData = itemIndex < emoticons.size();
                if (hasData) {
                    item = emoticons.get(itemIndex);
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    builder.append("");
                    int start = builder.length();
                    builder.append(item.description);
                    int end = builder.length();
                    builder.setSpan(new EmoticonImageSpan(item.createDrawable()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    itemBinding.label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
                    itemBinding.label.setText(builder);
                } else {
                    // item stays null, so a click or long-click on a blank cell reaches the
                    // listener with a null item.
                    itemBinding.label.setText("");
                }
            }
            // The row is index / columnCount and the column is index % columnCount. Index 20 with
            // 7 columns lands at row 2, column 6. A weight of 1f on both specs shares space
            // equally.
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(GridLayout.spec(index / columnCount, 1, 1f), GridLayout.spec(index % columnCount, 1, 1f));
            layoutParams.setGravity(Gravity.BOTTOM | Gravity.FILL);
            layoutParams.setMargins(1, 1, 1, 1);

            EmoticonClickHandler handler = new EmoticonClickHandler(itemBinding.getRoot(), item, String.format(Locale.getDefault(), "%d-%d", page, index));
            if (isBackspace) {
                // The backspace cell gets a click listener only, and no long-click.
                itemBinding.getRoot().setOnClickListener(handler::onBackspace);
            } else {
                itemBinding.getRoot().setOnClickListener(handler::onClick);
                itemBinding.getRoot().setOnLongClickListener(handler::onLongClick);
            }

            grid.addView(itemBinding.getRoot(), layoutParams);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager destroy and re-create every page on
            // notifyDataSetChanged, which is how new row or column values reach pages already
            // shown.
            return POSITION_NONE;
        }
    }

    /**
     * One handler per cell binds that cell's root view and item. The cell root is what reaches the
     * listener, not the view passed to the callback.
     */
    private class EmoticonClickHandler {
        private final View emoticonView;
        private final AppEmoticonItem emoticon;
        private final String label;

        EmoticonClickHandler(View emoticonView, AppEmoticonItem item, String label) {
            this.emoticonView = emoticonView;
            this.emoticon = item;
            this.label = label;
        }

        public void onBackspace(View view) {
            Logger.debugRaw(TAG, String.format("%s onBackspace", label));

            if (clickListener != null) {
                clickListener.onBackspace(emoticonView);
            }
        }

        public boolean onLongClick(View view) {
            Logger.debugRaw(TAG, String.format("%s long click", label));

            // With no listener, the long press is still reported as consumed.
            return clickListener != null ? clickListener.onItemLongClick(emoticonView, emoticon) : true;
        }

        public void onClick(View view) {
            Logger.debugRaw(TAG, String.format("%s click", label));

            if (clickListener != null) {
                clickListener.onItemClick(emoticonView, emoticon);
            }
        }

    }

    /**
     * notifyDataSetChanged runs before the indicator is resized, so adapter.getCount reflects the
     * new grid.
     */
    Runnable notifyRunnable = () -> {
        adapter.notifyDataSetChanged();
        binding.pageIndicator.setPageCount(adapter.getCount());
    };
}
