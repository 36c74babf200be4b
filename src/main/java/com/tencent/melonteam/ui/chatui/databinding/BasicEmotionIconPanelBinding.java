/*
 * Defines the abstract data binding for the basic emoticon panel layout. It exposes the ViewPager
 * and page indicator views and three bindable values: page count, current page and group name.
 * Subclasses supply the setters. The static inflate and bind methods create an instance from the
 * layout resource or from an existing view, and the shorter overloads fill in DataBindingUtil's
 * default component.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.EmoticonPageIndicator;

public abstract class BasicEmotionIconPanelBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final EmoticonPageIndicator pageIndicator;
    /**
     * These bindable values are read through the getters below and change only through the
     * abstract setters that a subclass implements.
     */
    @Bindable
    protected int pageCount;
    @Bindable
    protected int currentPage;
    @Bindable
    protected String groupName;

    /**
     * Receives the views already resolved from the layout, so the two final view fields are set
     * exactly once, here.
     */
    protected BasicEmotionIconPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ViewPager viewPager
            , EmoticonPageIndicator pageIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
    }

    public abstract void setPageCount(int pageCount);

    public int getPageCount() {
        return pageCount;
    }

    public abstract void setGroupName(@Nullable String groupName);

    @Nullable
    public String getGroupName() {
        return groupName;
    }

    public abstract void setCurrentPage(int currentPage);

    public int getCurrentPage() {
        return currentPage;
    }

    @NonNull
    public static BasicEmotionIconPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BasicEmotionIconPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates layout_basic_emotion_icon_panel and casts the result; when attachToRoot is
        // true, the inflated view is added to root.
        return (BasicEmotionIconPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_basic_emotion_icon_panel,
                root, attachToRoot, component);
    }

    @NonNull
    public static BasicEmotionIconPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BasicEmotionIconPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches the result.
        return (BasicEmotionIconPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_basic_emotion_icon_panel, null, false, component);
    }

    public static BasicEmotionIconPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BasicEmotionIconPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated to the panel layout and casts the result to this
        // type.
        return (BasicEmotionIconPanelBinding) ViewDataBinding.bind(component, view, R.layout.layout_basic_emotion_icon_panel);
    }
}
