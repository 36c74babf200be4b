/*
 * Converts input text with mentions to and from a draft list of ConversationDraft.DraftSpan
 * pieces, using AtTextSpan to mark mentioned ranges in an EditText. setText rebuilds the field
 * from a draft, and getSpanList splits the current text back into ordered plain and mention
 * pieces. addAtSpan inserts a new mention at the cursor, and getAtUins collects the ids that are
 * mentioned.
 */
package com.tencent.rapidapp.business.chat.group.at;

import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.EditText;

import im.ConversationDraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.log.Logger;

public class AtUtils {
    private static final String TAG = "ra.im.g.party.AtUtils";
    public static final String AT = "@";
    private static final String SPACE = " ";
    private static final String AT_PATTERN_START = "\\@[";
    private static final String AT_PATTERN_END = "]";

    public static void setText(EditText editText, List<ConversationDraft.DraftSpan> spanList) {
        Logger.debugRaw(TAG, "setText " + spanList.toString());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (ConversationDraft.DraftSpan span : spanList) {
            builder.append(span.showText);
        }
        int start = 0;
        for (ConversationDraft.DraftSpan span : spanList) {
            int end = span.showText.length() + start;
            if (!TextUtils.isEmpty(span.atUin)) {
                builder.setSpan(new AtTextSpan(span.showText, span.atUin), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                Logger.debug(TAG, "add at span start:%d end:%d", start, end);
            }
            start = end;
        }
        editText.setText(builder);
    }

    public static List<ConversationDraft.DraftSpan> getSpanList(EditText editText) {
        List<ConversationDraft.DraftSpan> spanList = new ArrayList<>();
        final Editable text = editText.getText();
        AtTextSpan[] spans = text.getSpans(0, text.length(), AtTextSpan.class);
        // With no mentions, the whole text becomes one plain piece, even when the text is empty.
        if (spans.length == 0) {
            spanList.add(new ConversationDraft.DraftSpan.Builder().showText(text.toString()).build());
            return spanList;
        }
        // getSpans 不保证按文本位置返回，需按起始位置排序
        Arrays.sort(spans, new Comparator<AtTextSpan>() {
            @Override
            public int compare(AtTextSpan first, AtTextSpan second) {
                return Integer.compare(text.getSpanStart(first), text.getSpanStart(second));
            }
        });
        int last = 0;
        for (AtTextSpan span : spans) {
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            // Text between mentions becomes a plain piece, and two adjacent mentions produce no
            // empty piece between them.
            if (spanStart > last) {
                spanList.add(new ConversationDraft.DraftSpan.Builder().showText(text.toString().substring(last, spanStart))
                        .build());
            }
            // The shown text is read from the span's current range, so edits made inside a mention
            // are kept, while the id comes from the span.
            String showText = text.toString().substring(spanStart, spanEnd);
            spanList.add(new ConversationDraft.DraftSpan.Builder().showText(showText).atUin(span.getAtUin()).build());
            last = spanEnd;
        }
        // Any text after the last mention becomes a final plain piece.
        if (last < text.toString().length()) {
            spanList.add(new ConversationDraft.DraftSpan.Builder().showText(text.toString().substring(last)).build());
        }
        Logger.debugRaw(TAG, "getSpanList " + spanList.toString());
        return spanList;
    }

    public static void addAtSpan(EditText editText, String prefix, String name, String uin) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(prefix)) {
            builder.append(prefix);
            builder.append(name);
            builder.append(SPACE);
        } else {
            builder.append(name);
            builder.append(SPACE);
        }
        // The text goes in at the selection start; a selected range is not removed, only pushed to
        // the right.
        editText.getText().insert(editText.getSelectionStart(), builder.toString());
        SpannableString spannable = new SpannableString(editText.getText());
        // 无前缀时 span 向前多包含一个字符
        int start = editText.getSelectionEnd() - builder.toString().length() - (TextUtils.isEmpty(prefix) ? 1 : 0);
        int end = editText.getSelectionEnd();
        Logger.info(TAG, "addAtSpan start:%d end:%d text=%s", start, end, builder.toString());
        spannable.setSpan(new AtTextSpan(builder.toString(), uin), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText replaces the whole content and loses the cursor, so the cursor is put back at
        // the mention's end.
        editText.setText(spannable);
        editText.setSelection(end);
    }

    /**
     * Ids come in getSpans order, not sorted by text position, and a user mentioned twice appears
     * twice.
     */
    public static List<String> getAtUins(EditText editText) {
        List<String> uins = new ArrayList<>();
        Editable text = editText.getText();
        int length = editText.getText().length();
        for (AtTextSpan span : text.getSpans(0, length, AtTextSpan.class)) {
            editText.getText().toString().substring(editText.getText().getSpanStart(span), editText.getText().getSpanEnd(span));
            span.getShowText();
            uins.add(span.getAtUin());
        }
        return uins;
    }
}
