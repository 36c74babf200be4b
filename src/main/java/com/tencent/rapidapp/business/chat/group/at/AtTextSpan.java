/*
 * Span that marks a mention in editable text and holds its display text and the mentioned user's
 * id. Both paint hooks are empty, so the marked text looks and measures exactly like plain text.
 */
package com.tencent.rapidapp.business.chat.group.at;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

public class AtTextSpan extends MetricAffectingSpan {
    private static final String TAG = "ra.im.g.party.AtTextSpan";
    private String showText;
    private String atUin;

    public AtTextSpan(String showText, String atUin) {
        this.showText = showText;
        this.atUin = atUin;
    }

    public String getShowText() {
        return showText;
    }

    public String getAtUin() {
        return atUin;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
    }
}
