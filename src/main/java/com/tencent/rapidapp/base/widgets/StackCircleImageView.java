/*
 * Shows a row of circular avatar images that overlap horizontally, loading each URL with Glide
 * into a bordered QMUIRadiusImageView2 child. setDatas replaces all children and addData appends
 * one; only the first maxVisible are shown, and the last visible slot carries a text label with
 * the total count. onMeasure forces each shown child to a square of twice itemSize and sums the
 * overlapped widths, and onLayout places them with the same step.
 */
package com.tencent.rapidapp.base.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.ArrayList;
import java.util.List;

import app.image.blur.AddTextTransformation;

import com.tencent.lovelyvoice.R;

import com.tencent.rapidapp.business.user.profile.ProfileSharedPrefs.RoundedCornersTransform;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

/**
 * 多头像重叠效果
 */
public class StackCircleImageView extends ViewGroup {

    private static final int DEFAULT_ITEM_SIZE = 28;
    private static final int DEFAULT_BORDER_WIDTH = 2;
    private static final int DEFAULT_BORDER_COLOR = Color.WHITE;

    private static final float DEFAULT_OVERLAP_RATIO = 0.5f;

    private static final int DEFAULT_TEXT_SIZE = 30;
    private static final int DEFAULT_TEXT_COLOR = Color.WHITE;

    private static final int DEFAULT_MAX_VISIBLE = 4;

    private static final int DEFAULT_IMAGE_RADIUS = 2;
    private static final int DEFAULT_LABEL_RADIUS = 10;
    private static final int DEFAULT_LABEL_BORDER_COLOR = Color.parseColor("#660A0023");

    //头像半径
    private int itemSize;
    //头像边框宽度
    private int borderWidth;
    //头像边框颜色
    private int borderColor;
    //头像重叠比率
    private float overlapRatio;
    //文本标签文字大小
    private int textSize;
    //文本标签文字颜色
    private int textColor;

    private Context context;
    //最大展示的头像数量，多余的使用带文本标签的头像显示
    private int maxVisible;

    //头像圆角半径
    private int imageRadius;
    //文本标签圆角半径
    private int labelRadius;
    //文本标签边框颜色
    private int labelBorderColor;
    //总头像数
    private int totalCount;

    //所有头像数据集合
    private List<String> datas;

    public StackCircleImageView(Context context) {
        this(context, null);
    }

    public StackCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StackCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        // The numeric indices are positions in the R.styleable.StackCircleImageView array, so they
        // must match the declared attribute order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StackCircleImageView);
        if (typedArray != null) {
            // Default sizes are raw pixels, not dp.
            itemSize = typedArray.getDimensionPixelSize(4, DEFAULT_ITEM_SIZE);
            borderWidth = typedArray.getDimensionPixelSize(2, DEFAULT_BORDER_WIDTH);
            borderColor = typedArray.getColor(1, DEFAULT_BORDER_COLOR);
            overlapRatio = typedArray.getFloat(3, DEFAULT_OVERLAP_RATIO);
            textSize = typedArray.getDimensionPixelSize(9, DEFAULT_TEXT_SIZE);
            textColor = typedArray.getColor(8, DEFAULT_TEXT_COLOR);
            maxVisible = typedArray.getInteger(5, DEFAULT_MAX_VISIBLE);
            imageRadius = typedArray.getDimensionPixelSize(0, DEFAULT_IMAGE_RADIUS);
            labelRadius = typedArray.getDimensionPixelSize(6, DEFAULT_LABEL_RADIUS);
            labelBorderColor = typedArray.getColor(7, DEFAULT_LABEL_BORDER_COLOR);
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        int w = 0, h = 0;
        // Children beyond maxVisible are neither resized nor measured.
        for (int i = 0; i < childCount && i < maxVisible; i++) {
            View childView = getChildAt(i);
            ViewGroup.LayoutParams lp = childView.getLayoutParams();
            lp.width = itemSize * 2;
            lp.height = itemSize * 2;
            childView.setLayoutParams(lp);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            int cw = childView.getMeasuredWidth();
            int ch = childView.getMeasuredHeight();
            // Each child after the first adds only its non-overlapped part: with itemSize 28,
            // overlap 0.5 and four children, 56 + 3 × 28 = 140 px.
            w += i == 0 ? cw : (int) (cw - overlapRatio * cw);
            h = Math.max(h, ch);
        }

        // EXACTLY specs win; otherwise the content width and height are used, even under AT_MOST.
        int mW = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY ?
                View.MeasureSpec.getSize(widthMeasureSpec) :
                w;
        int mH = View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY ?
                View.MeasureSpec.getSize(heightMeasureSpec) :
                h;
        setMeasuredDimension(mW, mH);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int x = 0;
        for (int i = 0; i < childCount && i < maxVisible; i++) {
            View childView = getChildAt(i);
            int cw = childView.getMeasuredWidth();
            int ch = childView.getMeasuredHeight();
            childView.layout(x, 0, x + cw, ch);
            // The step matches the width sum in onMeasure, so the last child ends at the measured
            // content width.
            x = (int) (x + cw - cw * overlapRatio);
        }
    }


    /**
     * 设置头像信息
     */
    public void setDatas(List<String> urlList) {
        // Null or empty input leaves the current avatars and count unchanged.
        if (null == urlList || urlList.isEmpty()) {
            return;
        }

        // Copied so later addData calls do not modify the caller's list.
        this.datas = new ArrayList<>(urlList);
        removeAllViews();
        this.totalCount = datas.size();
        for (int i = 0, size = totalCount; i < size && i < maxVisible; i++) {
            String imageUrl = urlList.get(i);
            // The last visible slot shows the total count, e.g. six URLs with maxVisible 4 give
            // three plain avatars and a fourth labelled 6; with fewer URLs than maxVisible no
            // label appears.
            if (i < maxVisible - 1) {
                loadImage(imageUrl, null);
            } else {
                loadImage(imageUrl, totalCount + "");
            }
        }
    }

    /**
     * 加载头像，使用Glide加载圆形头像，最后一个可见头像带文本标签显示
     * @param imageUrl
     *            图片地址
     * @param text
     *            为null时只做圆角处理，否则额外叠加颜色和文本标签
     */
    private void loadImage(String imageUrl, String text) {
        // Every avatar is a bordered circle; the Glide transforms shape the bitmap drawn inside
        // it.
        QMUIRadiusImageView2 mCircleImage = new QMUIRadiusImageView2(context);
        mCircleImage.setCircle(true);
        mCircleImage.setBorderWidth(borderWidth);
        mCircleImage.setBorderColor(borderColor);
        RequestBuilder builder = Glide.with(this)
                .load(imageUrl);
        // Labelled avatars use the label radius, a colour filter and the count text; plain ones
        // only round the corners.
        if (null == text) {
            builder = (RequestBuilder) builder.transform(new RoundedCornersTransform(imageRadius));
        } else {
            builder = (RequestBuilder) builder.transform(
                    new RoundedCornersTransform(labelRadius),
                    new ColorFilterTransformation(labelBorderColor),
                    new AddTextTransformation(text, textColor, textSize));
        }
        builder.into(mCircleImage);
        // Children are added in call order, so a child's index equals its position in datas.
        addView(mCircleImage);
    }

    /**
     * 新增头像
     */
    public void addData(final String url) {
        if (null == url) {
            return;
        }

        if (datas == null) {
            datas = new ArrayList<>();
        }

        datas.add(url);
        // Chooses by how many avatars exist before this one: with maxVisible 4, counts 0–2 add a
        // plain avatar, 3 adds the labelled fourth showing 4, and 4 or more reload the existing
        // fourth child with the new total.
        if (totalCount < maxVisible - 1) {
            loadImage(url, null);
        } else if (totalCount == maxVisible - 1) {
            loadImage(url, "" + (totalCount + 1));
        } else {
            //由于最后一个头像使用带有文本标签的头像显示，因此当已经是带文本标签的头像时，更新其文本标签的值
            QMUIRadiusImageView2 imageView = (QMUIRadiusImageView2) getChildAt(maxVisible - 1);
            Glide.with(this)
                    .load(datas.get(maxVisible - 1))
                    .transform(
                            new RoundedCornersTransform(labelRadius),
                            new ColorFilterTransformation(labelBorderColor),
                            new AddTextTransformation(""+ (totalCount + 1), textColor, textSize)
                    ).into(imageView);
        }
        // totalCount counts every avatar, including those never shown.
        totalCount++;
    }
}
