/*
 * Shows a row of overlapping circular images, one per data item. setData creates or reuses one
 * child per item through the adapter. onMeasure works out how many items fit the given width and
 * sizes the row to them. onLayout binds those visible items and places them at a fixed step of
 * itemSize minus overlap, with direction choosing which neighbour draws on top. Without an
 * adapter, no children are created.
 */
package com.tencent.rapidapp.business.timeline.widget.cover;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.tencent.lovelyvoice.R;

/**
 * 前后覆盖的View
 */
public class CoverView<T> extends ViewGroup {
    /**
     * 正序排列
     */
    public static final int DIRECTION_LTR = 0;

    /**
     * 倒序排列
     */
    public static final int DIRECTION_RTL = 1;

    /**
     * 每个子View重叠的宽度
     */
    private int overlap = 0;

    /**
     * 每个子view的宽高
     */
    private int itemSize;
    /**
     * 显示的子view数量
     */
    private int visibleCount = 0;

    /**
     * 排序方向
     */
    private int direction = DIRECTION_LTR;

    /**
     * 真实数据
     */
    private List<T> data;

    /**
     * 经过运算后可以显示的数据
     */
    private List<T> visibleData = new ArrayList<>();

    /**
     * 使用adapter将data渲染为视图
     */
    private CoverAdapter<T> adapter;


    /**
     * 缓存View对象提供复用
     */
    private List<ImageView> imageViews = new ArrayList<>();


    public CoverView(Context context) {
        this(context, null);
    }

    public CoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CoverView);
        // 属性下标：0 重叠宽度，2 子view宽高，1 排序方向
        overlap = (int) a.getDimension(0, 0);
        itemSize = (int) a.getDimension(2, 50);
        direction = a.getInt(1, DIRECTION_LTR);
        // An overlap as wide as an item would make the step itemSize - overlap zero or negative,
        // and onMeasure divides by that step.
        if (overlap >= itemSize) {
            overlap = 0;
        }

        a.recycle();
    }

    /**
     * 从imageviews获取一个view
     */
    private ImageView obtainImageView(int position) {
        ImageView imageView = null;

        // 尝试从imageViews中取出一个已经渲染好的view
        if (position < imageViews.size()) {
            // Views are cached by position and never dropped, so a later, shorter list reuses the
            // first ones.
            imageView = imageViews.get(position);
        } else {
            // 没有进行创建
            if (adapter != null) {
                imageView = adapter.createView(getContext());
                imageViews.add(imageView);
            } else {
                // With no adapter nothing can be created, and setData then stops adding children.
                return null;
            }
        }
        return imageView;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // With no adapter, the children stay unbound and unplaced.
        if (visibleData == null || adapter == null) {
            return;
        }

        List<T> items = visibleData;
        if (direction == DIRECTION_RTL) {
            // Reversed on a copy here, while positions below are also mirrored, so data[0] still
            // sits leftmost. Child 0 then holds the last item, and later children draw on top, so
            // left items cover right ones.
            items = new ArrayList<>(visibleData);
            Collections.reverse(items);
        }

        for (int i = 0; i < visibleCount; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            adapter.bindView(getContext(), imageView, items.get(i));

            int left;
            if (direction == DIRECTION_RTL) {
                // The step is itemSize - overlap: itemSize 50, overlap 10 and 3 items give RTL
                // lefts of 80, 40 and 0 for children 0 to 2.
                left = getPaddingLeft() + ((itemSize - overlap) * (visibleCount - i - 1));
            } else {
                left = getPaddingLeft() + ((itemSize - overlap) * i);
            }

            int right = left + itemSize;
            imageView.layout(left, getPaddingTop(), right, getPaddingTop() + itemSize);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured first so that an empty or missing list still reports the full given size.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));

        if (data == null || data.isEmpty()) {
            return;
        }

        // 计算可以显示多少个子view
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight() - getPaddingLeft();
        // n items fit when n*itemSize - (n-1)*overlap <= width: width 200, itemSize 50 and overlap
        // 10 give (200-10)/40 = 4.
        int dataSetCount = (width - overlap) / (itemSize - overlap);
        visibleData.clear();

        if (dataSetCount < data.size()) {
            for (int i = 0; i < dataSetCount; i++) {
                visibleData.add(data.get(i));
            }
        } else {
            visibleData.addAll(data);
        }
        visibleCount = visibleData.size();

        // Width of the shown items: 3 items of 50 with overlap 10 give 150 - 20 = 130.
        width = (itemSize * visibleCount - overlap * (visibleCount - 1)) ;

        setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), itemSize + getPaddingTop() + getPaddingBottom());
    }





    public void setAdapter(CoverAdapter<T> adapter) {
        this.adapter = adapter;
        // Replays the last data so that the children are created with the new adapter.
        if (data != null) {
            setData(data);
        }
    }

    public void setData(List<T> data) {
        // Empty input hides the view and keeps the previous data.
        if (data == null || data.isEmpty()) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        this.data = data;

        // 缓存的子view可能已经添加过，先移除再重新添加
        removeAllViews();

        // 为每个数据准备一个子view
        for (int i = 0; i < this.data.size(); i++) {
            ImageView imageView = obtainImageView(i);
            if (imageView != null) {
                addView(imageView, generateDefaultLayoutParams());
            } else {
                // Stops without requestLayout when no view could be obtained.
                return;
            }
        }
        requestLayout();
    }
}
