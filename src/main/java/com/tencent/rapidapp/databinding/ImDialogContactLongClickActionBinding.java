/*
 * Inflates or attaches the im_dialog_contact_long_click_action layout and gives callers its
 * addFriend text view. Each inflate overload ends in DataBindingUtil.inflate with that layout id,
 * and each bind overload ends in ViewDataBinding.bind, so the library chooses the concrete
 * subclass that is returned. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.tencent.rapidapp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tencent.lovelyvoice.R;

public abstract class ImDialogContactLongClickActionBinding extends ViewDataBinding {

    /**
     * Set once in the constructor from the view array the subclass maps out of the layout, so
     * callers can read it without null checks.
     */
    @NonNull
    public final TextView addFriend;

    /**
     * localFieldCount is the number of observable fields the subclass tracks, and it is passed
     * straight to ViewDataBinding.
     */
    protected ImDialogContactLongClickActionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView addFriend) {
        super(bindingComponent, root, localFieldCount);
        this.addFriend = addFriend;
    }

    @NonNull
    public static ImDialogContactLongClickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImDialogContactLongClickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ImDialogContactLongClickActionBinding>inflate(inflater, R.layout.im_dialog_contact_long_click_action, root, attachToRoot, component);
    }
    @NonNull
    public static ImDialogContactLongClickActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImDialogContactLongClickActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false inflates a detached view, so the caller must add
        // getRoot() to a container itself.
        return DataBindingUtil.<ImDialogContactLongClickActionBinding>inflate(inflater, R.layout.im_dialog_contact_long_click_action, null, false, component);
    }
    public static ImDialogContactLongClickActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ImDialogContactLongClickActionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast depends on the view having been inflated from
        // im_dialog_contact_long_click_action, since a view from another layout would not yield
        // this binding type.
        return (ImDialogContactLongClickActionBinding)bind(component, view, R.layout.im_dialog_contact_long_click_action);
    }
}
