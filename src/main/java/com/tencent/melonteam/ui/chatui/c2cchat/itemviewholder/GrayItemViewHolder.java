/*
 * Draws centered gray system lines with no avatars. It handles gray messages that have a current
 * element, and control messages about members leaving or being removed. The holder runs in
 * no-avatar mode, so content goes into the custom container and the long-press menu is switched
 * off. renderMessage turns each message into one text. addGrayText adds it as a 12sp view, plus a
 * 15dp image from the first URL when the text holds the placeholder.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.tencent.melonteam.basicmodule.widgets.NeoImageView;
import com.tencent.melonteam.framework.chat.message.GrayMessage;
import com.tencent.melonteam.framework.chat.message.IMControlMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;

import java.util.ArrayList;
import java.util.List;

import app.chat.elem.GrayElem;
import app.log.Logger;
import app.util.DisplayUtils;

public class GrayItemViewHolder extends BaseItemViewHolder {
    private static final String TAG = "ra.im.aio.GrayItemViewHolder";

    /**
     * The base constructor put a long-press listener on the custom container; getContentContainer
     * returns that container here, so clearing it turns off the menu for gray rows.
     */
    GrayItemViewHolder(ChatAioItemBinding itemBinding, ChatAIOAdapter viewModel) {
        super(itemBinding, viewModel, false);
        getContentContainer().setOnLongClickListener(null);
    }

    @Override
    public boolean accepts(@NonNull IMMessage item) {
        // A gray message with no current element is rejected, so bind shows the error fallback for
        // it.
        return item instanceof IMControlMessage ||
                (item instanceof GrayMessage && ((GrayMessage) item).getCurrentElem() != null);
    }

    /**
     * 需要子类实现的方法
     *
     * @param item     消息，方便用户根据消息内容显示不同的界面
     * @param prevItem 上一个消息，子类可以决定是否渲染时间线
     */
    @Override
    public void renderMessage(@NonNull IMMessage item, @Nullable IMMessage prevItem) {
        if (item instanceof GrayMessage) {
            GrayMessage grayMessage = (GrayMessage) item;
            GrayElem ge = grayMessage.getCurrentElem();
            // Guards calls that bypass accepts.
            if (null == ge) {
                return;
            }

            List<String> params = ge.paramUrls;
            addGrayText(ge.content, params);
            Logger.verboseRaw(TAG, " show Gray item " + grayMessage.toString());
        } else if (item instanceof IMControlMessage) {
            IMControlMessage controlMessage = (IMControlMessage) item;
            // An exit shows the leaver's name, and a removal names only the first removed user; an
            // empty removal list adds nothing. Other control types show the message's toString.
            switch (controlMessage.controlType) {
                case EXIT_SESSION:
                    IMControlMessage.ExitSessionData data = (IMControlMessage.ExitSessionData) controlMessage.controlData;
                    addGrayText(data.exitedName + " 已退出该Party", new ArrayList<>());
                    break;
                case DELETE_FROM_SESSION:
                    IMControlMessage.DeleteFromSessionData data2 = (IMControlMessage.DeleteFromSessionData) controlMessage.controlData;
                    if (data2.deletedUsers.size() > 0) {
                        addGrayText(data2.deletedUsers.get(0).getUser().getName() + " 已被踢出该Party", new ArrayList<>());
                    }
                    break;
                default:
                    addGrayText(item.toString(), new ArrayList<>());
            }

        }
    }

    private List<String> buildTextParams(String srcText, String content, int type) {
        return null;
    }

    /**
     * Empty text is logged and adds no view, leaving the row blank.
     */
    private void addGrayText(String text, List<String> params) {
        if (TextUtils.isEmpty(text)) {
            Logger.errorRaw(TAG, "bindContent content is null??? \n" + item.toString());

            return;
        }

        TextView tv = new TextView(binding.getRoot().getContext());
        // The size is in sp, the default unit of setTextSize.
        tv.setTextSize(12);
        tv.setTextColor(ContextCompat.getColor(tv.getContext(), R.color.aio_gray_item_text_color));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DisplayUtils.dpToPx(getContentContainer().getContext(), 30);
        layoutParams.rightMargin = DisplayUtils.dpToPx(getContentContainer().getContext(), 30);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // Text after the placeholder is dropped. For "A sent {$url}", the index is 7, so "A sent "
        // shows followed by the image. A placeholder at index 0 takes the else branch and shows
        // the raw text. With no params, nothing is added.
        int startIndex = text.indexOf("{$url}");
        if (startIndex > 0) {
            tv.setText(text.substring(0, startIndex));
            if (params.size() > 0) {
                NeoImageView neoImageView = new NeoImageView(binding.getRoot().getContext());
                neoImageView.setImageURI(Uri.parse(params.get(0)));

                LinearLayout.LayoutParams layoutParams1  = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(binding.getRoot().getContext(), 15), DisplayUtils.dpToPx(binding.getRoot().getContext(), 15));
                neoImageView.setLayoutParams(layoutParams1);
                getContentContainer().addView(tv, layoutParams);
                getContentContainer().addView(neoImageView);
            }
        } else {
            tv.setText(text);
            getContentContainer().addView(tv, layoutParams);
        }
    }
}
