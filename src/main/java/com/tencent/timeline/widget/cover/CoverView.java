/*
 * Shows a single row of equally sized square image items, each overlapping the one before it by
 * coverWidth pixels. setData adds one child ImageView per data item, taken from a per-index cache
 * or created by the adapter, so setAdapter must come first. onMeasure works out how many items fit
 * in the offered width and sizes the view to exactly that many. onLayout has the adapter bind each
 * visible item to its child and places the items left to right. In reverse style it lists them in
 * reversed order and mirrors their positions.
 */
package com.tencent.timeline.widget.cover;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.timeline.ResourceIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CoverView<T> extends ViewGroup {

    public static final int DISPLAY_STYLE_NORMAL = 0;
    public static final int DISPLAY_STYLE_REVERSE = 1;
    /**
     * 头像覆盖部分宽度，默认为0；不小于直径时置为0.
     */
    private int coverWidth = 0;
    /**
     * 头像直径（单位：像素）
     */
    private int itemDia;
    /**
     * 可见头像个数
     */
    private int visibleCount = 0;
    /**
     * 全部数据
     */
    private List<T> data;
    /**
     * 当前可见item
     */
    private List<T> visibleItems = new ArrayList<T>();
    /**
     * 缓存的ImageView
     */
    private List<ImageView> itemViews = new ArrayList<ImageView>();

    private CoverAdapter<T> adapter;

    private int displayStyle;

    public CoverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray array = context.obtainStyledAttributes(attrs,
                ResourceIds.Styleable.CoverView);
        coverWidth = (int) array.getDimension(
                ResourceIds.Styleable.CoverView_coverWidth, 0);
        itemDia = (int) array.getDimension(
                ResourceIds.Styleable.CoverView_itemDia, 50.0F);
        displayStyle = array.getInt(ResourceIds.Styleable.CoverView_display_style,
                DISPLAY_STYLE_NORMAL);

        // An overlap of at least one diameter would make the step itemDia - coverWidth zero or
        // negative, which would break the division in onMeasure.
        if (coverWidth >= itemDia) {
            coverWidth = 0;
        }

        array.recycle();
    }

    public CoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CoverView(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        // Provisional size from the raw specs, kept when there is no data.
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);

        int totalDesireWidth = 0;

        if (data == null || data.isEmpty()) {
            return;
        }

        // 根据宽度，算出可以用于显示的项数
        totalDesireWidth = MeasureSpec.getSize(widthMeasureSpec)
                - getPaddingRight() - getPaddingLeft();

        // Each item after the first adds itemDia - coverWidth. With a usable width of 300, itemDia
        // 50 and coverWidth 10, the result is (300 - 10) / 40 = 7.
        int count = (totalDesireWidth - coverWidth) / (itemDia - coverWidth);
        visibleItems.clear();
        if (count < data.size()) {
            for (int i = 0; i < count; i++) {
                visibleItems.add(data.get(i));
            }
        } else {
            visibleItems.addAll(data);
        }

        visibleCount = visibleItems.size();

        // Width is n diameters minus n - 1 overlaps plus padding, so 7 items of 50 with overlap 10
        // give 290 before padding.
        setMeasuredDimension((itemDia * visibleCount
                - coverWidth * (visibleCount - 1)) + getPaddingLeft()
                + getPaddingRight(), itemDia + getPaddingTop()
                + getPaddingBottom());

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r,
                            int b) {
        if (visibleItems == null || adapter == null) {
            return;
        }
        if (displayStyle == DISPLAY_STYLE_REVERSE) {
            // Reversed order is paired with the mirrored positions below.
            Collections.reverse(visibleItems);
        }
        for (int i = 0; i < visibleCount; i++) {
            T item = visibleItems.get(i);
            // Children were added by setData in data order, so child i is the ImageView for
            // position i. Children past visibleCount are not laid out.
            ImageView itemView = (ImageView) getChildAt(i);
            adapter.bindItemView(getContext(), itemView, item);
            int itemLeft = 0;
            if (displayStyle == DISPLAY_STYLE_REVERSE) {
                // Mirrored positions: with 3 visible items and a step of 40, i = 0, 1, 2 get left
                // edges 80, 40 and 0 plus padding.
                itemLeft = (itemDia - coverWidth) * (visibleCount - i - 1) + getPaddingLeft();
            } else {
                itemLeft = (itemDia - coverWidth) * i + getPaddingLeft();
            }
            int itemRight = itemLeft + itemDia;
            int top = getPaddingTop();
            int bottom = itemDia + getPaddingTop();
            itemView.layout(itemLeft, top, itemRight, bottom);
        }

    }

    public void setData(List<T> data) {
        // Null or empty input hides the view and leaves the previous data and children in place.
        if (data == null || data.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        this.data = data;
        // 缓存的ImageView会被重新添加，先移除旧的子View
        removeAllViews();
        for (int i = 0; i < this.data.size(); i++) {
            ImageView itemView = getItemView(i);
            if (itemView == null) {
                // Without an adapter no view can be created, so adding stops here and
                // requestLayout is skipped.
                return;
            }
            addView(itemView, generateDefaultLayoutParams());
        }
        requestLayout();
    }

    /**
     * 获取ImageView。如果存在直接返回，否则创建新的ImageView
     *
     * @param index 位置
     * @return ImageView，没有adapter时为null
     */
    private ImageView getItemView(int index) {
        ImageView ret = null;
        // Views are cached by position and reused across setData calls, so the adapter creates at
        // most one view per index.
        if (index < itemViews.size()) {
            ret = itemViews.get(index);
        } else if (adapter != null) {
            ImageView itemView = adapter.createItemView(getContext());
            itemViews.add(itemView);
            ret = itemView;
        }

        return ret;
    }

    public void setAdapter(CoverAdapter<T> adapter) {
        this.adapter = adapter;
    }

}
