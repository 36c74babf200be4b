/*
 * Exposes the views of the match screen layout: a relative root layout, a title text, an icon, an
 * inset layout and a recycler view. The inflate factories create that layout, and the bind
 * factories wrap a view that already contains it. Both routes go through a concrete subclass that
 * supplies the located views to the protected constructor. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.tencent.melonteam.basicmodule.widgets.SpeedFlexibleRecyclerView;

public abstract class FragmentMatchuiBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final QMUIWindowInsetLayout insetLayout;
    @NonNull
    public final SpeedFlexibleRecyclerView recyclerView;
    @NonNull
    public final QMUIRelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;
    /**
     * The constructor takes rootLayout and titleText first, unlike the field order. A subclass
     * must pass views in this parameter order so each field receives the matching view.
     */
    protected FragmentMatchuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRelativeLayout rootLayout, TextView titleText, ImageView icon,
        QMUIWindowInsetLayout insetLayout, SpeedFlexibleRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.insetLayout = insetLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
    @NonNull
    public static FragmentMatchuiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; all inflate overloads end in inflateInternal with
        // the fragment_matchui layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMatchuiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the parent is used only to compute layout
        // parameters and is not modified.
        return ViewDataBinding.<FragmentMatchuiBinding>inflateInternal(inflater, R.layout.fragment_matchui, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMatchuiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentMatchuiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller is responsible for attaching the returned root
        // view.
        return ViewDataBinding.<FragmentMatchuiBinding>inflateInternal(inflater, R.layout.fragment_matchui, null, false, component);
    }
    public static FragmentMatchuiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMatchuiBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must hold the fragment_matchui layout, because the base bind picks the binding
        // class by that layout id.
        return (FragmentMatchuiBinding)bind(component, view, R.layout.fragment_matchui);
    }
}
