/*
 * Declares the abstract data-binding class for the fragment_completion_guide layout, holding final
 * references to eleven of its views and one bindable view-model variable named progress. Callers
 * get an instance by inflating the layout through one of the static inflate overloads or by
 * wrapping an already inflated root with bind, and every route ends in a ViewDataBinding helper
 * keyed by R.layout.fragment_completion_guide. setProgress is abstract and left to a concrete
 * subclass, while getProgress only returns whatever mProgress currently holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.layout.QMUIRelativeLayout;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.uibase.DragOutLayout;
import com.tencent.rapidapp.business.user.profile.completiondegree.CompletionGuideViewModel;
import com.tencent.rapidapp.business.user.view.ProgressLevelUpBar;

import org.libpag.PAGView;

public abstract class CompletionGuideFragmentBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected CompletionGuideViewModel mProgress;
    @NonNull
    public final PAGView animationView;

    @NonNull
    public final QMUIRelativeLayout topPanel;

    @NonNull
    public final QMUIRelativeLayout contentPanel;

    @NonNull
    public final DragOutLayout dragLayout;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final PAGView effectView;

    @NonNull
    public final ProgressLevelUpBar levelUpBar;

    @NonNull
    public final TextView percentText;

    @NonNull
    public final PAGView badgeView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final QMUITopBarLayout topBar;

    /**
     * The view arguments arrive in a different order from the field declarations, so a subclass
     * must pass them by position to match this parameter list; swapping the three PAGView or two
     * QMUIRelativeLayout arguments would still compile but wire the wrong views.
     */
    protected CompletionGuideFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PAGView animationView
        , QMUIRelativeLayout topPanel
        , QMUIRelativeLayout contentPanel
        , DragOutLayout dragLayout
        , ProgressLevelUpBar levelUpBar
        , PAGView effectView
        , TextView percentText
        , PAGView badgeView
        , RecyclerView itemList
        , LinearLayout bottomBar
        , QMUITopBarLayout topBar
        ) {
        // The superclass call has to come first in Java; it records the binding component, the
        // root view and how many observable local fields the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.topPanel = topPanel;
        this.contentPanel = contentPanel;
        this.dragLayout = dragLayout;
        this.levelUpBar = levelUpBar;
        this.effectView = effectView;
        this.percentText = percentText;
        this.badgeView = badgeView;
        this.itemList = itemList;
        this.bottomBar = bottomBar;
        this.topBar = topBar;
    }

    public abstract void setProgress(@Nullable CompletionGuideViewModel progress);

    @Nullable
    public CompletionGuideViewModel getProgress() {
        return mProgress;
    }

    @NonNull
    public static CompletionGuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's process-wide default component, so only the deprecated
        // overload lets a caller pick another one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CompletionGuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_completion_guide and returns its binding; attachToRoot decides whether
        // the new hierarchy is added to root or root only supplies layout params.
        return ViewDataBinding.<CompletionGuideFragmentBinding>inflateInternal(inflater, R.layout.fragment_completion_guide, root, attachToRoot, component);
    }

    @NonNull
    public static CompletionGuideFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CompletionGuideFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root view that the caller must
        // add to a container itself.
        return ViewDataBinding.<CompletionGuideFragmentBinding>inflateInternal(inflater, R.layout.fragment_completion_guide, null, false, component);
    }

    public static CompletionGuideFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CompletionGuideFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_completion_guide layout; the cast
        // narrows the library's general ViewDataBinding result to this type.
        return (CompletionGuideFragmentBinding)bind(component, view, R.layout.fragment_completion_guide);
    }
}
