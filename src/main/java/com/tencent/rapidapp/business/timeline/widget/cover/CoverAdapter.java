/*
 * Lets CoverView stay independent of the item type: subclasses decide how a data item fills an
 * ImageView, and they may override createView to supply another view.
 */
package com.tencent.rapidapp.business.timeline.widget.cover;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;

/**
 * 一个数据如何绑定到view
 */
public abstract class CoverAdapter<T> {

    /**
     * 创建一个视图
     */
    public ImageView createView(Context context) {
        // The default view is a circular image with a fixed border colour and width.
        QMUIRadiusImageView imageView = new CircleNeoImageView(context);
        imageView.setBorderColor(Color.parseColor("#dcdcdc"));
        imageView.setBorderWidth(4);
        return imageView;
    }

    /**
     * 渲染数据到imageView
     */
    public abstract void bindView(Context context, ImageView imageView, T data);
}
