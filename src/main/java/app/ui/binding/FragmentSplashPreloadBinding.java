/*
 * Binds the splash preload layout, exposing its constraint root and holding a preload view model
 * that the layout's expressions can read. The view model is stored in a bindable field. Its setter
 * is left to a concrete subclass, and the getter here only returns what was stored. Instances are
 * created through the inflate and bind factories, which route through the base class using the
 * fragment_splash_preload layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.main.PreloadViewModel;

public abstract class FragmentSplashPreloadBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    protected PreloadViewModel mViewModel;
    protected FragmentSplashPreloadBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    /**
     * Declared abstract so the concrete binding decides how storing a view model schedules its
     * rebinding.
     */
    public abstract void setViewModel(@Nullable PreloadViewModel viewModel);
    @Nullable
    public PreloadViewModel getViewModel() {
        // Returns the field as last stored, so this is null before setViewModel is first called.
        return mViewModel;
    }
    @NonNull
    public static FragmentSplashPreloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards using the default component from DataBindingUtil, which may be null when none
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSplashPreloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, a non-null root only supplies layout parameters for the
        // inflated view.
        return ViewDataBinding.<FragmentSplashPreloadBinding>inflateInternal(inflater, R.layout.fragment_splash_preload, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSplashPreloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSplashPreloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent, so the root view comes back detached and must be added by the
        // caller.
        return ViewDataBinding.<FragmentSplashPreloadBinding>inflateInternal(inflater, R.layout.fragment_splash_preload, null, false, component);
    }
    public static FragmentSplashPreloadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSplashPreloadBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from fragment_splash_preload, since the base bind
        // chooses the binding by that layout id.
        return (FragmentSplashPreloadBinding)bind(component, view, R.layout.fragment_splash_preload);
    }
}
