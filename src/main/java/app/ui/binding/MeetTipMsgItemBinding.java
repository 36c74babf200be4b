/*
 * Declares the abstract binding for the im_aio_meet_tip_msg_item row, exposing eleven views from
 * the time text to the root row, plus one bindable ConversationUserInfo variable named message. A
 * concrete subclass implements setMessage, and getMessage returns the stored mMessage. Rows are
 * created by the inflate overloads or adopted from an existing view by bind, all through
 * ViewDataBinding with R.layout.im_aio_meet_tip_msg_item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.conversationlist.ConversationListAdapter.ConversationUserInfo;
import com.tencent.rapidapp.base.ExpandableTextView;
import com.tencent.rapidapp.base.widgets.ArcBorderCircleImageView;

public abstract class MeetTipMsgItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;

    @NonNull
    public final FrameLayout avatarContainer;

    @NonNull
    public final ArcBorderCircleImageView avatarImage;

    @NonNull
    public final LinearLayout bubble;

    @NonNull
    public final ExpandableTextView contentText;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout extraRow;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final ImageButton moreButton;

    @NonNull
    public final RelativeLayout rootRow;

    @NonNull
    public final TextView timeText;

    /**
     * Null until a message is bound; getMessage returns it as is.
     */
    @Bindable
    protected ConversationUserInfo mMessage;

    /**
     * Three LinearLayout parameters (bubble, footer, extraRow) share a type, as do the views typed
     * only as View; keeping this exact order is what maps each field to its view.
     */
    protected MeetTipMsgItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView timeText
        , View divider
        , FrameLayout avatarContainer
        , ArcBorderCircleImageView avatarImage
        , LinearLayout bubble
        , ImageButton moreButton
        , ExpandableTextView contentText
        , TextView actionText
        , LinearLayout footer
        , LinearLayout extraRow
        , RelativeLayout rootRow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = timeText;
        this.divider = divider;
        this.avatarContainer = avatarContainer;
        this.avatarImage = avatarImage;
        this.bubble = bubble;
        this.moreButton = moreButton;
        this.contentText = contentText;
        this.actionText = actionText;
        this.footer = footer;
        this.extraRow = extraRow;
        this.rootRow = rootRow;
    }

    public abstract void setMessage(@Nullable ConversationUserInfo message);

    @Nullable
    public ConversationUserInfo getMessage() {
        return mMessage;
    }

    @NonNull
    public static MeetTipMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeetTipMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the row layout; with attachToRoot false a non-null root only lends layout
        // params, which suits a list parent that attaches rows itself.
        return ViewDataBinding.<MeetTipMsgItemBinding>inflateInternal(inflater, R.layout.im_aio_meet_tip_msg_item, root, attachToRoot, component);
    }

    @NonNull
    public static MeetTipMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeetTipMsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned row is detached.
        return ViewDataBinding.<MeetTipMsgItemBinding>inflateInternal(inflater, R.layout.im_aio_meet_tip_msg_item, null, false, component);
    }

    public static MeetTipMsgItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MeetTipMsgItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the root of an inflated im_aio_meet_tip_msg_item layout; the cast narrows the
        // library's result.
        return (MeetTipMsgItemBinding)bind(component, view, R.layout.im_aio_meet_tip_msg_item);
    }
}
