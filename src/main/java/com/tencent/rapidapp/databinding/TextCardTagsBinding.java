/*
 * Typed access to the text_card_tags layout. It holds one bindable nullable String, and its static
 * factories either inflate that layout or attach to a view already inflated from it. Each factory
 * goes through DataBindingUtil, and the overloads that take no component fall back to the default
 * one. setText is abstract: the subclass stores the value in mText, which getText then returns.
 */
package com.tencent.rapidapp.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class TextCardTagsBinding extends android.databinding.ViewDataBinding {

    protected TextCardTagsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount) {
        super(bindingComponent, root_, localFieldCount);
    }

    /**
     * Abstract so the concrete binding can record the change and schedule a rebind; null is an
     * accepted value.
     */
    public abstract void setText(@Nullable java.lang.String Text);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }
    @Bindable
    protected java.lang.String mText;

    @NonNull
    public static TextCardTagsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With no component given, uses DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextCardTagsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<TextCardTagsBinding>inflate(inflater, com.tencent.pelsavan.R.layout.text_card_tags, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TextCardTagsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TextCardTagsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false inflates the view detached, so it gets no layout
        // params from a parent.
        return android.databinding.DataBindingUtil.<TextCardTagsBinding>inflate(inflater, com.tencent.pelsavan.R.layout.text_card_tags, null, false, bindingComponent);
    }
    public static TextCardTagsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static TextCardTagsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding for an existing view of the text_card_tags layout; the cast relies
        // on the layout id selecting this binding class.
        return (TextCardTagsBinding) bind(bindingComponent, view, com.tencent.pelsavan.R.layout.text_card_tags);
    }
}
