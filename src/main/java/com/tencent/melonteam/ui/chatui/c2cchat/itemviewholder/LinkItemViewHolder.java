/*
 * Shows a message whose first element is a link element as a text bubble in which each described
 * link range is a clickable span. renderMessage builds a new text view coloured by sender, fills
 * it through setLinkText and adds it to the content container with fixed margins. setLinkText
 * checks each link's start and length against the text and attaches a span that opens the link
 * when tapped. It then adds emoticon spans to the same builder.
 */
package com.tencent.melonteam.ui.chatui.c2cchat.itemviewholder;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.melonteam.framework.appbase.WebViewActivity;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOAdapter;
import com.tencent.melonteam.ui.chatui.databinding.ChatAioItemBinding;
import com.tencent.melonteam.ui.chatui.emoticon.util.EmoticonUtils;
import com.tencent.melonteam.util.app.AppGlobals;

import im.LinkInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.DisplayUtils;
import app.chat.elem.LinkElem;
import app.log.Logger;

public class LinkItemViewHolder extends BaseItemViewHolder {

    private static final String TAG = "ra.im.aio.LinkItemViewHolder";

    // Offset in the deep link at which the "tab_main" target is checked
    private static final int SCHEME_PREFIX_LENGTH = 14;

    /**
     * Recreated on every renderMessage call.
     */
    private TextView textView;

    public LinkItemViewHolder(@NonNull ChatAioItemBinding b, ChatAIOAdapter aioApdater) {
        super(b, aioApdater);
    }

    private void setLinkText(TextView tv, IMMessage msg) {
        String text = "";
        List<LinkInfo> linkInfoList = new ArrayList<>();
        // Only the first element of the last message is read. If it is not a LinkElem, the bubble
        // shows empty text with no links.
        if (msg.getLastMessage().getElements().get(0) instanceof LinkElem) {
            text = ((LinkElem) msg.getLastMessage().getElements().get(0)).getText();
            linkInfoList = ((LinkElem) msg.getLastMessage().getElements().get(0)).getLinkInfos();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        for (int i = 0; i < linkInfoList.size(); i++) {
            final LinkInfo linkInfo = linkInfoList.get(i);
            int startLinkPos = linkInfo.link_start_pos;
            // endLinkPos is inclusive, so a link of length 7 starting at 4 ends at 10.
            int endLinkPos = linkInfo.link_start_pos + linkInfo.link_Length - 1;

            // Links that start outside the text, are shorter than two characters, or run past the
            // end are logged and skipped. With text length 11 and start 4, length 7 gives end 10
            // and passes, while length 8 gives end 11 and is skipped.
            if (startLinkPos < 0 || startLinkPos >= text.length() ||
                    endLinkPos <= startLinkPos || endLinkPos >= text.length()) {
                Logger.warn(TAG, "set span error , arg error : startPos [%d] , endPos [%d] , length [%d] ", startLinkPos, endLinkPos, text.length());
                continue;
            }
            // The link's visible text, captured for use as the web page title.
            final String name = text.substring(startLinkPos, endLinkPos + 1);

            ClickableSpan clickableSpan = new ClickableSpan() {

                @Override
                public void onClick(@NonNull View view) {
                    try {
                        // Nothing happens when there is no current activity or the URL is empty.
                        if (AppGlobals.getCurrentActivity() != null && !TextUtils.isEmpty(linkInfo.url)) {
                            //! http网页 继续用webview内打开
                            String url = linkInfo.url;
                            // Only http* links open in WebViewActivity, titled with the link text.
                            // pelsavan links are started as ACTION_MAIN with the URI, and any
                            // other scheme is ignored. Failures such as a missing handler are
                            // caught and logged.
                            if (url.startsWith("http")) {
                                Intent intent = new Intent(AppGlobals.getCurrentActivity(), WebViewActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("title", name);
                                AppGlobals.getCurrentActivity().startActivity(intent);
                            } else if (url.startsWith("pelsavan")) {
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_MAIN, uri);
                                if(url.startsWith("tab_main", SCHEME_PREFIX_LENGTH)) {
                                    // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above the
                                    // target if it is already running in the task.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                }
                                AppGlobals.getCurrentActivity().startActivity(intent);
                            }
                        }
                    } catch (Exception e) {
                        Logger.warn(TAG, "handle jump error : %s", e);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Every link is drawn in one fixed colour with the default underline removed.
                    ds.setColor(Color.parseColor("#9871FF"));
                    ds.setUnderlineText(false);
                }
            };
            // The exclusive end start + length equals the inclusive endLinkPos + 1 checked above.
            builder.setSpan(clickableSpan, linkInfo.link_start_pos, linkInfo.link_start_pos + linkInfo.link_Length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        // Emoticon spans go onto the same builder after the link spans, so both appear in the
        // final text.
        EmoticonUtils.addEmoticonSpans(builder);
        // LinkMovementMethod is needed for taps on the text to reach ClickableSpan.onClick.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(builder);
    }

    @Override
    public void renderMessage(@NonNull IMMessage msg, @Nullable IMMessage prevMsg) {
        // Own messages get the self text colour and a lighter container shadow (0.2) than other
        // people's (0.75).
        textView = new TextView(AppGlobals.getAppContext());
        if (msg.isMine) {
            textView.setTextColor(AppGlobals.getAppContext().getResources().getColor(R.color.aio_self_text));
            getContentContainer().setShadowAlpha(0.2f);
        } else {
            textView.setTextColor(AppGlobals.getAppContext().getResources().getColor(R.color.aio_other_text));
            getContentContainer().setShadowAlpha(0.75f);
        }
        textView.setTextSize(16);
        // Reads the holder's item field, not the msg parameter.
        setLinkText(textView, item);
        // Fixed 18dp side margins and 9dp vertical margins act as the bubble's padding around the
        // wrapped text.
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        rlp.leftMargin = DisplayUtils.dpToPx(getContentContainer().getContext(), 18.f);
        rlp.rightMargin = DisplayUtils.dpToPx(getContentContainer().getContext(), 18.f);
        rlp.topMargin = DisplayUtils.dpToPx(getContentContainer().getContext(), 9.f);
        rlp.bottomMargin = DisplayUtils.dpToPx(getContentContainer().getContext(), 9.f);
        getContentContainer().addView(textView, rlp);
    }

    @Override
    public boolean accepts(@NonNull IMMessage msg) {
        return true;
    }
}
