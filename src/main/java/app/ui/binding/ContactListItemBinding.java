/*
 * Declares the abstract binding for the contact_list_item layout, exposing its avatar image and
 * nickname text view plus one bindable ItemData variable named relation. The inflate overloads
 * create the view hierarchy and bind adopts an existing one, both delegating to ViewDataBinding
 * with R.layout.contact_list_item. setRelation is abstract, so filling the views from the data is
 * the job of a concrete subclass.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView;
import com.tencent.rapidapp.business.user.relation.ContactViewHolder.ItemData;

public abstract class ContactListItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ItemData mRelation;
    @NonNull
    public final CircleNeoImageView avatar;

    @NonNull
    public final TextView nickName;

    /**
     * Takes the two views in the same order as the fields; the subclass supplies them after
     * mapping the inflated layout.
     */
    protected ContactListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleNeoImageView avatar
        , TextView nickName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.nickName = nickName;
    }

    public abstract void setRelation(@Nullable ItemData relation);

    @Nullable
    public ItemData getRelation() {
        return mRelation;
    }

    @NonNull
    public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, root only lends layout params and the row
        // is not added, as a list adapter needs when its parent attaches rows itself.
        return ViewDataBinding.<ContactListItemBinding>inflateInternal(inflater, R.layout.contact_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ContactListItemBinding>inflateInternal(inflater, R.layout.contact_list_item, null, false, component);
    }

    public static ContactListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing contact_list_item root view using the given
        // component.
        return (ContactListItemBinding)bind(component, view, R.layout.contact_list_item);
    }
}
