/*
 * Declares the abstract binding for the fragment_review_list layout, with just a RecyclerView and
 * a QMUITopBarLayout and no bindable variables. Callers inflate it through one of the inflate
 * overloads or wrap an existing root with bind, each delegating to ViewDataBinding keyed by
 * R.layout.fragment_review_list.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;

public abstract class ReviewListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView reviewList;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * Stores the two views passed by the subclass; the list comes first here, and since the types
     * differ a swap would not compile.
     */
    protected ReviewListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView reviewList
        , QMUITopBarLayout topBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reviewList = reviewList;
        this.topBar = topBar;
    }

    @NonNull
    public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated fragment view is added to root or root only
        // supplies layout params.
        return ViewDataBinding.<ReviewListFragmentBinding>inflateInternal(inflater, R.layout.fragment_review_list, root, attachToRoot, component);
    }

    @NonNull
    public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReviewListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, as a fragment returning its own view would.
        return ViewDataBinding.<ReviewListFragmentBinding>inflateInternal(inflater, R.layout.fragment_review_list, null, false, component);
    }

    public static ReviewListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReviewListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_review_list layout; the cast narrows
        // the library's general result.
        return (ReviewListFragmentBinding)bind(component, view, R.layout.fragment_review_list);
    }
}
