/*
 * Declares the abstract binding for the item_cover_example layout: a cover image and two text
 * views, with no bindable variables, so it offers typed view access only. The inflate overloads
 * build the layout and bind wraps an existing root, all through ViewDataBinding using
 * R.layout.item_cover_example.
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

public abstract class CoverExampleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Constructor order is image, title, subtitle, while the fields list subtitle before title;
     * both text arguments are TextView, so swapping them compiles yet shows each string in the
     * other slot.
     */
    protected CoverExampleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static CoverExampleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience form that supplies DataBindingUtil's default component and forwards to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CoverExampleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CoverExampleItemBinding>inflateInternal(inflater, R.layout.item_cover_example, root, attachToRoot, component);
    }

    @NonNull
    public static CoverExampleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CoverExampleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent and no attach, so the caller decides where the
        // returned root view goes.
        return ViewDataBinding.<CoverExampleItemBinding>inflateInternal(inflater, R.layout.item_cover_example, null, false, component);
    }

    public static CoverExampleItemBinding bind(@NonNull View view) {
        // Forwards with the default component so the two-argument overload does the lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CoverExampleItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (CoverExampleItemBinding)bind(component, view, R.layout.item_cover_example);
    }
}
