package com.tencent.melonteam.ui.chatui.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.melonteam.basicmodule.widgets.DefaultTitleBar;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.BasicEmotionIconPanelLayout;
import com.tencent.melonteam.ui.chatui.widgets.emoticon.view.ChatInputLinearLayout;

/**
 * Binding for im_fragment_c2cchat. The four view fields are final and set once in the constructor.
 */
public abstract class ImFragmentC2cchatBinding extends ViewDataBinding {

    @Bindable
    protected ChatAIOViewModel mViewModel;

	@NonNull
	public final BasicEmotionIconPanelLayout emotion;
	@NonNull
	public final ChatInputLinearLayout layoutInput;
	@NonNull
	public final RecyclerView listChat;
	@NonNull
	public final DefaultTitleBar titleBar;
	/**
	 * The subclass resolves the views. localFieldCount is the number of observed fields that
	 * subclass tracks.
	 */
	protected ImFragmentC2cchatBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
		BasicEmotionIconPanelLayout emotion,
		ChatInputLinearLayout layoutInput,
		RecyclerView listChat,
		DefaultTitleBar titleBar) {
       	super(bindingComponent, root, localFieldCount);
		this.emotion = emotion;
		this.layoutInput = layoutInput;
		this.listChat = listChat;
		this.titleBar = titleBar;
	}

	/**
	 * Returns whatever was last passed to setViewModel, possibly null.
	 */
	@Nullable
	public ChatAIOViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * @param inflater    The LayoutInflater used to inflate the view.
	 * @param root 		  The container for the rendered view.
	 * @param attachToRoot {@code true} if the inflated view should be attached to its
	 *                     parent root, otherwise {@code false}.
	 * @return The ImFragmentC2cchatBinding for the inflated view.
	 */

	@NonNull
	public static ImFragmentC2cchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Delegates with the default component, which is null unless one was set through
		// DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ImFragmentC2cchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ImFragmentC2cchatBinding>inflate(inflater, R.layout.im_fragment_c2cchat, root, attachToRoot, bindingComponent);
	}

	/**
	 * @param inflater    The LayoutInflater used to inflate the view.
	 * @return The ImFragmentC2cchatBinding for the inflated view.
	 */

	@NonNull
	public static ImFragmentC2cchatBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ImFragmentC2cchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// With a null parent and attachToRoot false, the layout_ attributes on the layout root are
		// not applied. The caller attaches the returned root itself.
		return DataBindingUtil.<ImFragmentC2cchatBinding>inflate(inflater, R.layout.im_fragment_c2cchat, null, false, bindingComponent);
	}

	/**
	 * @param view The view of the deflated hierarchy.
	 * @return The ImFragmentC2cchatBinding associated with the given view.
	 */

    public static ImFragmentC2cchatBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The view must be the root of im_fragment_c2cchat for the cast to hold.
	 */
	public static ImFragmentC2cchatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		return (ImFragmentC2cchatBinding)bind(bindingComponent, view, R.layout.im_fragment_c2cchat);
	}
    /**
     * {@code ChatAIOViewModel}
     * @param viewModel The new value, may be {@code null}.
     */
    public abstract void setViewModel(@Nullable ChatAIOViewModel viewModel);

}
