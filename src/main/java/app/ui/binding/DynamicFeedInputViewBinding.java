/*
 * Exposes the views of the feed input layout as final fields: a root constraint layout, a panel
 * container, an input row holding a chat input view, a divider, an inset layout and a bottom
 * spacer. Callers get an instance from inflate, which creates the layout, or from bind, which
 * wraps a view already inflated from it. Either way a concrete subclass locates the views and
 * passes them to the protected constructor. The overloads that omit a component use the default
 * binding component from DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.PanelLayoutContainer;
import com.tencent.rapidapp.business.chat.qqgif.AppChatInputLinearLayout;

public abstract class DynamicFeedInputViewBinding extends ViewDataBinding {
    @NonNull
    public final View bottomSpace;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout inputContainer;
    @NonNull
    public final AppChatInputLinearLayout inputView;
    @NonNull
    public final QMUIWindowInsetLayout insetLayout;
    @NonNull
    public final PanelLayoutContainer panelContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Parameters come in a different order from the field declarations, starting with
     * panelContainer and ending with bottomSpace. A subclass must pass the views by this parameter
     * position, or the typed fields will point at the wrong views.
     */
    protected DynamicFeedInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PanelLayoutContainer panelContainer, ConstraintLayout rootLayout, LinearLayout inputContainer,
        AppChatInputLinearLayout inputView, View divider, QMUIWindowInsetLayout insetLayout,
        View bottomSpace) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSpace = bottomSpace;
        this.divider = divider;
        this.inputContainer = inputContainer;
        this.inputView = inputView;
        this.insetLayout = insetLayout;
        this.panelContainer = panelContainer;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static DynamicFeedInputViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload, so both entry
        // points inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DynamicFeedInputViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates dynamic_feed_input_view through the base class. With attachToRoot false and a
        // non-null root, the parent only provides layout parameters and nothing is added to it.
        return ViewDataBinding.<DynamicFeedInputViewBinding>inflateInternal(inflater, R.layout.dynamic_feed_input_view, root, attachToRoot, component);
    }
    @NonNull
    public static DynamicFeedInputViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DynamicFeedInputViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the root view comes back unattached and
        // without parent layout parameters.
        return ViewDataBinding.<DynamicFeedInputViewBinding>inflateInternal(inflater, R.layout.dynamic_feed_input_view, null, false, component);
    }
    public static DynamicFeedInputViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DynamicFeedInputViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must come from the dynamic_feed_input_view layout. The base bind
        // resolves the binding by that layout id before the cast.
        return (DynamicFeedInputViewBinding)bind(component, view, R.layout.dynamic_feed_input_view);
    }
}
