/*
 * Holds the open_gps button of the item_person_open_gps layout and offers static factories that
 * either inflate that layout or attach to an already inflated view. They return the concrete
 * binding that the data binding library picks for the layout. Every overload without a component
 * argument forwards to its sibling with DataBindingUtil's default component.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundAlphaButton;

public abstract class ItemPersonOpenGpsBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundAlphaButton openGps;

    /**
     * The subclass supplies the button after mapBindings has located it; localFieldCount sets how
     * many observable slots the base class reserves.
     */
    protected ItemPersonOpenGpsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, QMUIRoundAlphaButton openGps) {
        super(bindingComponent, root, localFieldCount);
        this.openGps = openGps;
    }

    @NonNull
    public static ItemPersonOpenGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonOpenGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ItemPersonOpenGpsBinding)android.databinding.DataBindingUtil.<ItemPersonOpenGpsBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.item_person_open_gps, root, attachToRoot, bindingComponent);
    }


    @NonNull
    public static ItemPersonOpenGpsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPersonOpenGpsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ItemPersonOpenGpsBinding)android.databinding.DataBindingUtil.<ItemPersonOpenGpsBinding>inflate(inflater, com.tencent.lovelyvoice.R.layout.item_person_open_gps, null, false, bindingComponent);
    }
    public static ItemPersonOpenGpsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPersonOpenGpsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ItemPersonOpenGpsBinding)bind(bindingComponent, view, com.tencent.lovelyvoice.R.layout.item_person_open_gps);
    }
}
