/*
 * Declares the abstract binding for the fragment_layout_debug_info layout, which has no bindable
 * variables and only hands out typed references to a toolbar, two buttons, a form container and
 * eight TextInputLayout inputs. Instances come from inflate, which builds the hierarchy, or bind,
 * which adopts an existing root; both go through ViewDataBinding with
 * R.layout.fragment_layout_debug_info. Every field is final and set once in the constructor, so
 * callers read the view references after creation but cannot swap them.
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

import com.google.android.material.textfield.TextInputLayout;
import com.tencent.lovelyvoice.R;

public abstract class DebugInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final LinearLayout formContainer;

    @NonNull
    public final TextInputLayout hostInput;

    @NonNull
    public final TextInputLayout noteInput;

    @NonNull
    public final TextInputLayout pathInput;

    @NonNull
    public final TextInputLayout portInput;

    @NonNull
    public final Toolbar toolbar;

    // The inputs that DebugInfoFragment reads and fills.
    @NonNull
    public final TextInputLayout inputUid;

    @NonNull
    public final TextInputLayout inputOpenid;

    @NonNull
    public final TextInputLayout inputMessage;

    @NonNull
    public final TextInputLayout textUid;

    /**
     * Eight TextInputLayout parameters share one type and their order here differs from the field
     * order, so a subclass must follow this parameter list exactly; a swapped pair would compile
     * and silently read or fill the wrong input.
     */
    protected DebugInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button positiveButton
        , Button negativeButton
        , TextInputLayout hostInput
        , TextInputLayout portInput
        , TextInputLayout pathInput
        , LinearLayout formContainer
        , TextInputLayout noteInput
        , Toolbar toolbar
        , TextInputLayout inputUid
        , TextInputLayout inputOpenid
        , TextInputLayout inputMessage
        , TextInputLayout textUid
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.hostInput = hostInput;
        this.portInput = portInput;
        this.pathInput = pathInput;
        this.formContainer = formContainer;
        this.noteInput = noteInput;
        this.toolbar = toolbar;
        this.inputUid = inputUid;
        this.inputOpenid = inputOpenid;
        this.inputMessage = inputMessage;
        this.textUid = textUid;
    }

    @NonNull
    public static DebugInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not handle one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DebugInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_layout_debug_info; attachToRoot decides whether the hierarchy is added
        // to root or root only provides layout params.
        return ViewDataBinding.<DebugInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_layout_debug_info, root, attachToRoot, component);
    }

    @NonNull
    public static DebugInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DebugInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attach, returning a binding whose root view is not yet in any
        // container.
        return ViewDataBinding.<DebugInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_layout_debug_info, null, false, component);
    }

    public static DebugInfoFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DebugInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of an inflated fragment_layout_debug_info layout; the cast
        // narrows the library's general result.
        return (DebugInfoFragmentBinding)bind(component, view, R.layout.fragment_layout_debug_info);
    }
}
