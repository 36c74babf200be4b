/*
 * Declares the abstract binding for the griditem_mylikes_person grid item, holding two PAGView
 * effect views, an icon, two avatar image types, an avatar frame and two text views. It carries
 * two bindable variables, a LiveData of UserEntity and an Integer count, each with an abstract
 * setter for a concrete subclass and a getter that returns the stored field. Inflation and binding
 * go through ViewDataBinding with R.layout.griditem_mylikes_person.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

import org.libpag.PAGView;

public abstract class LikePersonItemBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRadiusImageView avatar;

    @NonNull
    public final FrameLayout avatarFrame;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final PAGView leftEffect;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final PAGView rightEffect;

    @NonNull
    public final QMUIRadiusImageView2 roundAvatar;

    @NonNull
    public final TextView subText;

    /**
     * Stores the LiveData holder itself rather than a snapshot; getUser returns that holder, and
     * the UserEntity read from it may still be null.
     */
    @Bindable
    protected LiveData<UserEntity> mUser;
    /**
     * Boxed Integer, so null is a possible unset state distinct from zero; unboxing a null
     * getCount result would throw.
     */
    @Bindable
    protected Integer mCount;

    /**
     * Two PAGView arguments lead the list and two image arguments of different QMUI types follow;
     * passing leftEffect and rightEffect in reverse would compile but swap the effect views.
     */
    protected LikePersonItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PAGView leftEffect
        , PAGView rightEffect
        , ImageView icon
        , QMUIRadiusImageView avatar
        , QMUIRadiusImageView2 roundAvatar
        , FrameLayout avatarFrame
        , TextView nameText
        , TextView subText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftEffect = leftEffect;
        this.rightEffect = rightEffect;
        this.icon = icon;
        this.avatar = avatar;
        this.roundAvatar = roundAvatar;
        this.avatarFrame = avatarFrame;
        this.nameText = nameText;
        this.subText = subText;
    }

    public abstract void setUser(@Nullable LiveData<UserEntity> user);

    @Nullable
    public LiveData<UserEntity> getUser() {
        return mUser;
    }

    /**
     * Left abstract for a concrete subclass; getCount reads only mCount.
     */
    public abstract void setCount(@Nullable Integer count);

    @Nullable
    public Integer getCount() {
        return mCount;
    }

    @NonNull
    public static LikePersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LikePersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates griditem_mylikes_person; with attachToRoot false a non-null root only lends
        // layout params.
        return ViewDataBinding.<LikePersonItemBinding>inflateInternal(inflater, R.layout.griditem_mylikes_person, root, attachToRoot, component);
    }

    @NonNull
    public static LikePersonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LikePersonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LikePersonItemBinding>inflateInternal(inflater, R.layout.griditem_mylikes_person, null, false, component);
    }

    public static LikePersonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LikePersonItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated griditem_mylikes_person root; the cast narrows the library's
        // general result.
        return (LikePersonItemBinding)bind(component, view, R.layout.griditem_mylikes_person);
    }
}
