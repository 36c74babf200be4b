/*
 * Gives typed access to the views of the feed debug screen: a toolbar, a content container, a
 * grouped list, a name text input and a save button. Instances come from inflate, which creates
 * the layout, or from bind, which wraps a view already inflated from it. Either way a concrete
 * subclass finds the views and passes them to the protected constructor. The short overloads look
 * up the default binding component and forward to the deprecated ones that take it explicitly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.google.android.material.textfield.TextInputEditText;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;

public abstract class FragmentDynamicFeedDebugBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final QMUIGroupListView groupList;
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The parameter order starts with saveButton and nameInput, which differs from the field
     * order. A subclass must supply views by parameter position to keep each field pointing at the
     * right widget.
     */
    protected FragmentDynamicFeedDebugBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button saveButton, TextInputEditText nameInput,
        LinearLayout contentContainer, QMUIGroupListView groupList, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.contentContainer = contentContainer;
        this.groupList = groupList;
        this.toolbar = toolbar;
    }
    @NonNull
    public static FragmentDynamicFeedDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which may be null if none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDynamicFeedDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_dynamic_feed_debug. When attachToRoot is true the result is added to
        // root; otherwise root, if given, only shapes the layout parameters.
        return ViewDataBinding.<FragmentDynamicFeedDebugBinding>inflateInternal(inflater, R.layout.fragment_dynamic_feed_debug, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDynamicFeedDebugBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDynamicFeedDebugBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and no attachment, the caller must place the returned root view into its
        // hierarchy.
        return ViewDataBinding.<FragmentDynamicFeedDebugBinding>inflateInternal(inflater, R.layout.fragment_dynamic_feed_debug, null, false, component);
    }
    public static FragmentDynamicFeedDebugBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDynamicFeedDebugBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from fragment_dynamic_feed_debug, because the base bind
        // selects the binding by that layout id before the cast.
        return (FragmentDynamicFeedDebugBinding)bind(component, view, R.layout.fragment_dynamic_feed_debug);
    }
}
