/*
 * Renders an AddFriendGrayMessage as one centred line of small gray text inside the holder's
 * content container. accepts filters by message class. renderMessage empties the container, fills
 * a TextView from the message's current GrayElem and adds that view back.
 */
package com.tencent.rapidapp.business.chat.aio;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder.BaseItemViewHolder;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;

import app.chat.elem.GrayElem;
import app.util.DisplayUtils;

public class AddFriendGrayItemViewHolder extends BaseItemViewHolder {

    private static final String TAG = "ra.im.aio.AddFriendGrayItemViewHolder";

    /**
     * Created on the first render and reused for every later message bound to this holder.
     */
    private TextView grayText;

    public AddFriendGrayItemViewHolder(ChatAioItemBinding binding, ChatAIOAdapter adapter) {
        super(binding, adapter, false);
    }

    @Override
    public boolean accepts(@NonNull IMMessage message) {
        if (!(message instanceof AddFriendGrayMessage)) {
            return false;
        }
        return true;
    }

    @Override
    public void renderMessage(@NonNull IMMessage message, @Nullable IMMessage prevMessage) {
        // Clearing first detaches the reused TextView, so adding it again below neither stacks
        // views nor fails because the view already has a parent. For a message of another class
        // the container stays empty.
        getContentContainer().removeAllViews();
        if (!(message instanceof AddFriendGrayMessage)) {
            return;
        }
        AddFriendGrayMessage grayMessage = (AddFriendGrayMessage) message;

        GrayElem currentElem = grayMessage.getCurrentElem();
        if (grayText == null) {
            grayText = new TextView(binding.getRoot().getContext());
            grayText.setTextColor(ContextCompat.getColor(grayText.getContext(), R.color.aio_gray_item_text_color));
            grayText.setTextSize(12);
            grayText.setGravity(Gravity.CENTER_HORIZONTAL);
        }

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // A null current element shows empty text.
        ssb.append(currentElem == null ? "" : currentElem.content);
        grayText.setText(ssb);
        // Lets any clickable spans in the text react to taps.
        grayText.setMovementMethod(LinkMovementMethod.getInstance());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 30 dp margin on each side keeps long text away from the edges while it stays centred.
        layoutParams.leftMargin = DisplayUtils.dpToPx(getContentContainer().getContext(),  30);
        layoutParams.rightMargin = DisplayUtils.dpToPx(getContentContainer().getContext(),  30);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        getContentContainer().addView(grayText, layoutParams);
    }

}
