/*
 * Renders a voice message row inside the shared chat item layout and plays the voice when the row
 * is tapped. renderMessage inflates a sender or receiver panel depending on whether the item is
 * the user's own. It shows the duration in whole seconds and sizes the bubble by that duration
 * before adding it to the content container. accepts checks that the message is audio and carries
 * an audio element, which renderMessage reads without a null check.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.melonteam.framework.chat.message.AudioMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.databinding.AudioItemSenderBinding;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;

import app.chat.elem.AudioElem;
import app.log.Logger;
import app.media.util.ScreenUtils;
import app.util.DisplayUtils;

public class AudioItemViewHolder extends BaseItemViewHolder implements ItemMenu {
    private static final String TAG = "ra.im.aio..AudioItemViewHolder";

    private AudioItemSenderBinding senderBinding;

    public AudioItemViewHolder(@NonNull ChatAioItemBinding binding, ChatAIOAdapter adapter) {
        super(binding, adapter);
    }

    @Override
    public void renderMessage(@NonNull IMMessage message, @Nullable IMMessage prev) {
        // Non-audio messages are skipped silently, leaving the container as it was.
        if (!(message instanceof AudioMessage)) {
            return;
        }

        AudioElem audioElem = ((AudioMessage) message).audioElement;
        // The duration is in milliseconds and truncated to whole seconds, so 1999 ms shows as 1
        // second and anything under 1000 ms shows as 0.
        int seconds = (int) (audioElem.duration / 1000L);

        // A fresh binding is inflated on every render. The click handler uses senderBinding, so it
        // always sees the latest one.
        senderBinding = AudioItemSenderBinding.inflate(LayoutInflater.from(binding.getRoot().getContext()), null, false);
        if (item.isMine) {
            senderBinding.senderPanel.setVisibility(View.VISIBLE);
            senderBinding.receiverPanel.setVisibility(View.GONE);
            senderBinding.secondsView.setText(seconds + "\"");
        } else {
            senderBinding.senderPanel.setVisibility(View.GONE);
            senderBinding.receiverPanel.setVisibility(View.VISIBLE);
            senderBinding.secondsView2.setText(seconds + "\"");
        }

        // mxWith is the screen width minus 200dp, the most the bubble can grow beyond its 60dp
        // base.
        int mxWith = ScreenUtils.getScreenWidth(senderBinding.getRoot().getContext()) - DisplayUtils.dpToPx(senderBinding.getRoot().getContext(), 200);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = DisplayUtils.dpToPx(getContentContainer().getContext(), 15);
        layoutParams.rightMargin = DisplayUtils.dpToPx(getContentContainer().getContext(), 15);
        layoutParams.topMargin = DisplayUtils.dpToPx(getContentContainer().getContext(), 12);
        layoutParams.bottomMargin = DisplayUtils.dpToPx(getContentContainer().getContext(), 12);
        // A 1-second clip gets exactly the 60dp base. Longer clips grow linearly, reaching 60dp
        // plus mxWith at 59 seconds; with mxWith of 590px and 10 seconds, the extra width is 590 /
        // 59 * 10 = 100px. A 0-second clip also ends up at the 60dp base.
        if (seconds == 1) {
            layoutParams.width = DisplayUtils.dpToPx(getContentContainer().getContext(), 60);
        } else {
            layoutParams.width = DisplayUtils.dpToPx(getContentContainer().getContext(), 60) + (int)((mxWith) / 59.0f * seconds);
        }
        Logger.verboseRaw(TAG, "width " + layoutParams.width + " seconds:" + seconds);
        getContentContainer().addView(senderBinding.getRoot(), layoutParams);

        getContentContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon passed matches the visible panel: voiceIcon for the user's own messages
                // and voiceIcon2 for others.
                if (item.isMine) {
                    viewModel.playVoice(audioElem, senderBinding.voiceIcon);
                } else {
                    viewModel.playVoice(audioElem, senderBinding.voiceIcon2);
                }
            }
        });
    }

    @Override
    public boolean accepts(@NonNull IMMessage message) {
        return message instanceof AudioMessage && ((AudioMessage)message).audioElement != null;
    }

}
