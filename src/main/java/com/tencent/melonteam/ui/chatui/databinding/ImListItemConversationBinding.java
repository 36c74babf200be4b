package com.tencent.melonteam.ui.chatui.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListModels;

/**
 * Binding for one row of im_list_item_conversation. The seven view fields are final and set once.
 */
public abstract class ImListItemConversationBinding extends ViewDataBinding {

    /**
     * Its mUserInfo LiveData is what the implementation observes for name and avatar.
     */
    @Bindable
    protected ConversationListModels.CurrentUserViewModel mUserViewModel;

	@NonNull
	public final com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView avatar;
	@NonNull
	public final android.widget.TextView draftHead;
	@NonNull
	public final android.widget.TextView lastMessage;
	@NonNull
	public final android.widget.TextView messageTime;
	@NonNull
	public final android.widget.TextView name;
	@NonNull
	public final android.widget.ImageView sendError;
	@NonNull
	public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton unreadNum;
	/**
	 * The order of the view parameters here fixes the order in which the implementation must cast
	 * its slots.
	 */
	protected ImListItemConversationBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
		com.tencent.melonteam.basicmodule.widgets.CircleNeoImageView avatar,
		android.widget.TextView draftHead,
		android.widget.TextView lastMessage,
		android.widget.TextView messageTime,
		android.widget.TextView name,
		android.widget.ImageView sendError,
		com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton unreadNum) {
       	super(bindingComponent, root, localFieldCount);
		this.avatar = avatar;
		this.draftHead = draftHead;
		this.lastMessage = lastMessage;
		this.messageTime = messageTime;
		this.name = name;
		this.sendError = sendError;
		this.unreadNum = unreadNum;
	}

	/**
	 * Returns the value last given to setUserViewModel, possibly null.
	 */
	@Nullable
	public ConversationListModels.CurrentUserViewModel getUserViewModel() {
		return mUserViewModel;
	}

	/**
	 * @param inflater    The LayoutInflater used to inflate the view.
	 * @param root 		  The container for the rendered view.
	 * @param attachToRoot {@code true} if the inflated view should be attached to its
	 *                     parent root, otherwise {@code false}.
	 * @return The ImListItemConversationBinding for the inflated view.
	 */

	@NonNull
	public static ImListItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component, which is null unless one was set through DataBindingUtil.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ImListItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ImListItemConversationBinding>inflate(inflater, R.layout.im_list_item_conversation, root, attachToRoot, bindingComponent);
	}

	/**
	 * @param inflater    The LayoutInflater used to inflate the view.
	 * @return The ImListItemConversationBinding for the inflated view.
	 */

	@NonNull
	public static ImListItemConversationBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ImListItemConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// No parent is given, so layout_ attributes on the row root are not applied. The overload
		// that takes the parent keeps them.
		return DataBindingUtil.<ImListItemConversationBinding>inflate(inflater, R.layout.im_list_item_conversation, null, false, bindingComponent);
	}

	/**
	 * @param view The view of the deflated hierarchy.
	 * @return The ImListItemConversationBinding associated with the given view.
	 */

    public static ImListItemConversationBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The view must be the root of im_list_item_conversation for the cast to hold.
	 */
	public static ImListItemConversationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		return (ImListItemConversationBinding)bind(bindingComponent, view, R.layout.im_list_item_conversation);
	}
    /**
     * {@code ConversationListModels.CurrentUserViewModel}
     * @param userViewModel The new value, may be {@code null}.
     */
    public abstract void setUserViewModel(@Nullable ConversationListModels.CurrentUserViewModel userViewModel);

}
