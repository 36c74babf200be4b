/*
 * Provides typed access to the views of the invite dialog layout: an icon, a round invite button,
 * a message text and a title text. The static factories either inflate that layout or attach to a
 * view that already holds it. Both paths end in a concrete subclass, which hands the located views
 * to the protected constructor. The overloads without a component argument fill in the default
 * binding component and delegate to the deprecated overloads that take one.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class DialogAioInvitedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final QMUIRoundButton inviteButton;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;
    /**
     * Each view reference is stored once here and never reassigned. _localFieldCount tells the
     * base class how many observable local fields it must track for this layout.
     */
    protected DialogAioInvitedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, QMUIRoundButton inviteButton, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.inviteButton = inviteButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }
    @NonNull
    public static DialogAioInvitedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent() may return null when no default component was
        // installed, and the call still goes through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAioInvitedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated views are added to root. When it is false, a
        // non-null root only supplies layout parameters for the new root view.
        return ViewDataBinding.<DialogAioInvitedBinding>inflateInternal(inflater, R.layout.dialog_aio_invited, root, attachToRoot, component);
    }
    @NonNull
    public static DialogAioInvitedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DialogAioInvitedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and the caller
        // must add it to a hierarchy itself.
        return ViewDataBinding.<DialogAioInvitedBinding>inflateInternal(inflater, R.layout.dialog_aio_invited, null, false, component);
    }
    public static DialogAioInvitedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogAioInvitedBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must already hold the dialog_aio_invited layout. The base bind looks up the
        // binding for that layout id, and the result is cast to this type.
        return (DialogAioInvitedBinding)bind(component, view, R.layout.dialog_aio_invited);
    }
}
