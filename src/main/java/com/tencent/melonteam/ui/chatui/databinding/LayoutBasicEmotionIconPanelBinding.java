/*
 * Declares the typed binding for the emoticon panel layout. It exposes the ViewPager and its
 * EmoticonPageIndicator as final fields and holds three bindable values: a column count, a row
 * count and a text. The getters read protected fields, while the setters are left to the
 * implementing class. Static inflate and bind methods load or attach that one layout through
 * DataBindingUtil and cast the result to this type, so callers get an instance from them rather
 * than from a constructor.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import com.tencent.lovelyvoice.R;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.EmoticonPageIndicator;

public abstract class LayoutBasicEmotionIconPanelBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final EmoticonPageIndicator viewPagerIndicator;
    @Bindable
    protected int mColNum;
    @Bindable
    protected String mText;
    @Bindable
    protected int mRowNum;

    /**
     * Only subclasses call this, passing views already found in the inflated layout; the two view
     * fields are set once here and never reassigned.
     */
    protected LayoutBasicEmotionIconPanelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager
        , EmoticonPageIndicator viewPagerIndicator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.viewPagerIndicator = viewPagerIndicator;
    }
    public abstract void setColNum(int colNum);

    @Nullable
    public String getText() {
        return mText;
    }
    public abstract void setText(@Nullable String text);

    public int getRowNum() {
        return mRowNum;
    }
    public abstract void setRowNum(int rowNum);

    public int getColNum() {
        return mColNum;
    }
    @NonNull
    public static LayoutBasicEmotionIconPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBasicEmotionIconPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (LayoutBasicEmotionIconPanelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_basic_emotion_icon_panel, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutBasicEmotionIconPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBasicEmotionIconPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (LayoutBasicEmotionIconPanelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_basic_emotion_icon_panel, null, false, component);
    }
    public static LayoutBasicEmotionIconPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the binding found for this view belongs to this panel layout.
     */
    public static LayoutBasicEmotionIconPanelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (LayoutBasicEmotionIconPanelBinding)bind(component, view, R.layout.layout_basic_emotion_icon_panel);
    }
}
