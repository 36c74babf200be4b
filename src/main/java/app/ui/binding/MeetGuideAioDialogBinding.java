/*
 * Declares the abstract binding for the dialog_meet_guide_aio layout, giving typed access to a
 * title, three further text views, two images and a QMUIFrameLayout container, with no bindable
 * variables. The inflate overloads build the dialog content and bind wraps an existing root, each
 * through ViewDataBinding keyed by R.layout.dialog_meet_guide_aio.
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

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.tencent.lovelyvoice.R;

public abstract class MeetGuideAioDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final QMUIFrameLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView hintText;

    /**
     * Four TextView parameters arrive in the order title, primaryText, secondaryText, hintText; a
     * subclass that mixed them up would compile and show each string in the wrong slot, and the
     * same holds for the two ImageView arguments.
     */
    protected MeetGuideAioDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , ImageView icon
        , QMUIFrameLayout container
        , TextView primaryText
        , TextView secondaryText
        , TextView hintText
        , ImageView closeIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.icon = icon;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.hintText = hintText;
        this.closeIcon = closeIcon;
    }

    @NonNull
    public static MeetGuideAioDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeetGuideAioDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes attachToRoot through, so root either receives the inflated dialog content or only
        // supplies layout params.
        return ViewDataBinding.<MeetGuideAioDialogBinding>inflateInternal(inflater, R.layout.dialog_meet_guide_aio, root, attachToRoot, component);
    }

    @NonNull
    public static MeetGuideAioDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeetGuideAioDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the caller to place the returned root view, for example
        // as a dialog's content.
        return ViewDataBinding.<MeetGuideAioDialogBinding>inflateInternal(inflater, R.layout.dialog_meet_guide_aio, null, false, component);
    }

    public static MeetGuideAioDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeetGuideAioDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated dialog_meet_guide_aio layout; the cast narrows the
        // library's general binding.
        return (MeetGuideAioDialogBinding)bind(component, view, R.layout.dialog_meet_guide_aio);
    }
}
