/*
 * Renders a text message as a text bubble with emoticons and offers a copy entry in its long-press
 * menu. renderMessage builds a new text view coloured by sender and fills it through
 * setTextContent from the holder's item. onItemClick copies whatever that view currently shows.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils;
import com.tencent.melonteam.util.app.AppGlobals;

import java.util.ArrayList;
import java.util.List;

import app.util.DisplayUtils;
import app.chat.elem.TextElem;

public class TextItemViewHolder extends BaseItemViewHolder {

    private static final String TAG = "ra.im.aio.TextItemViewHolder";

    private TextView textView;

    public TextItemViewHolder(@NonNull ChatAioItemBinding b, ChatAIOAdapter aioApdater) {
        super(b, aioApdater);
    }

    /**
     * Uses the first element's text when it is a TextElem. A null or empty element list, or any
     * other first element, falls back to msg.toString().
     */
    private void setTextContent(TextView tv, IMMessage msg) {
        String text = "";
        if (msg.getLastMessage().getElements() != null && msg.getLastMessage().getElements().size() >= 1) {
            if (msg.getLastMessage().getElements().get(0) instanceof TextElem) {
                text += ((TextElem) msg.getLastMessage().getElements().get(0)).getText();
            } else {
                text += msg.toString();
            }
        } else {
            text += msg.toString();
        }
        // Emoticon handling and setting the view's text are left to EmoticonUtils.
        EmoticonUtils.setEmoticonText(tv, text);
    }

    @Override
    public void renderMessage(@NonNull IMMessage msg, @Nullable IMMessage prevMsg) {
        // Own messages get the self text colour and a 0.2 container shadow; others get their own
        // colour and 0.75.
        textView = new TextView(AppGlobals.getAppContext());
        if (msg.isMine) {
            textView.setTextColor(AppGlobals.getAppContext().getResources().getColor(R.color.aio_self_text));
            getContentContainer().setShadowAlpha(0.2f);
        } else {
            textView.setTextColor(AppGlobals.getAppContext().getResources().getColor(R.color.aio_other_text));
            getContentContainer().setShadowAlpha(0.75f);
        }
        textView.setTextSize(16);
        setTextContent(textView, item);
        // 18dp side margins and 9dp vertical margins pad the wrapped text inside the bubble.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.leftMargin = DisplayUtils.dpToPx(getContentContainer().getContext(), 18.f);
        rlp.rightMargin = DisplayUtils.dpToPx(getContentContainer().getContext(), 18.f);
        rlp.topMargin = DisplayUtils.dpToPx(getContentContainer().getContext(), 9.f);
        rlp.bottomMargin = DisplayUtils.dpToPx(getContentContainer().getContext(), 9.f);
        getContentContainer().addView(textView, rlp);
    }

    @Override
    public List<ItemMenu.MenuItem> getMenuItems() {
        List<ItemMenu.MenuItem> menuItems = new ArrayList<>();
        // Copy is offered whatever the message status.
        menuItems.add(new ItemMenu.MenuItem().setLabel("复制").setAction("copy"));
        return menuItems;
    }

    @Override
    public boolean onItemClick(ViewGroup parent, View view, String action) {
        switch (action) {
            case "copy":
                // Copies the rendered text, so renderMessage must have run first or textView is
                // still null.
                viewModel.getViewModel().copyToClipboard(view.getContext(), textView.getText().toString());
                return true;
            default:
                return super.onItemClick(parent, view, action);
        }
    }

    @Override
    public boolean accepts(@NonNull IMMessage msg) {
        return true;
    }

}
