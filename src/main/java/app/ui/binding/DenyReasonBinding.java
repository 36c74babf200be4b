/*
 * Gives typed access to the views of the dialog_deny_reason layout: a flow layout, an options
 * layout, a frame holding an edit text for the reason, and a submit button. Callers get an
 * instance in one of two ways: inflating the layout through an inflate overload, or wrapping an
 * already inflated root through bind. They then read the public view fields directly. The
 * overloads without a component argument fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads that take one, so every inflate path ends in inflateInternal and
 * every bind path ends in the protected bind for the same layout id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.base.widgets.FlowLayout;

/**
 * The object returned by inflateInternal or bind is cast to this abstract type, which stores view
 * references and factories but declares no binding variables.
 */
public abstract class DenyReasonBinding extends ViewDataBinding {
    @NonNull
    public final FlowLayout flowLayout;
    @NonNull
    public final QMUIRoundButton submitButton;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final QMUIFrameLayout inputLayout;
    @NonNull
    public final AppCompatEditText reasonInput;

    /**
     * Each view argument is stored in the final field of the same name, so the references stay
     * fixed for the binding's lifetime; localFieldCount goes to ViewDataBinding, which sizes its
     * table of observed fields from it.
     */
    protected DenyReasonBinding(Object bindingComponent, View root, int localFieldCount, FlowLayout flowLayout, QMUIRoundButton submitButton, LinearLayout optionsLayout, QMUIFrameLayout inputLayout, AppCompatEditText reasonInput) {
        super(bindingComponent, root, localFieldCount);
        this.flowLayout = flowLayout;
        this.submitButton = submitButton;
        this.optionsLayout = optionsLayout;
        this.inputLayout = inputLayout;
        this.reasonInput = reasonInput;
    }

    @NonNull
    public static DenyReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DenyReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToParent false, the root comes back detached, and the caller
        // must add it to a container itself.
        return (DenyReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_deny_reason, (ViewGroup) null, false, component);
    }

    @NonNull
    public static DenyReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DenyReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // A non-null parent supplies layout params for the root; when attachToParent is true the
        // root is also added to that parent.
        return (DenyReasonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_deny_reason, parent, attachToParent, component);
    }

    public static DenyReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DenyReasonBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_deny_reason instead of inflating a new one,
        // and casts the result to this type.
        return (DenyReasonBinding) bind(component, view, R.layout.dialog_deny_reason);
    }

}
