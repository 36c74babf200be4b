/*
 * Wraps the im_conversation_list_empty_holder layout, whose root, a LinearLayout, is exposed as
 * emptyHolder. The inflate overloads call DataBindingUtil.inflate with that layout id, the bind
 * overloads call ViewDataBinding.bind, and the overloads without a component use the default one.
 */
package com.tencent.melonteam.ui.chatui.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.lovelyvoice.R;

/**
 * Declares no variables; a subclass supplies the rebind methods.
 */
public abstract class ImConversationListEmptyHolderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyHolder;
    /**
     * Only one view is passed, and it is stored as emptyHolder.
     */
    protected ImConversationListEmptyHolderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout emptyHolder
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyHolder = emptyHolder;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static ImConversationListEmptyHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImConversationListEmptyHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImConversationListEmptyHolderBinding>inflate(inflater, R.layout.im_conversation_list_empty_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ImConversationListEmptyHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must add the returned root to a container.
     */
    @NonNull
    public static ImConversationListEmptyHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ImConversationListEmptyHolderBinding>inflate(inflater, R.layout.im_conversation_list_empty_holder, null, false, bindingComponent);
    }

    /**
     * Returns the binding already attached to the view when one exists. The view must be the root
     * of an im_conversation_list_empty_holder layout.
     */
    public static ImConversationListEmptyHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ImConversationListEmptyHolderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ImConversationListEmptyHolderBinding)bind(bindingComponent, view, R.layout.im_conversation_list_empty_holder);
    }
}
