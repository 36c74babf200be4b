package app.profile.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ReplacementSpan;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Spans nest as a stack. Each span covers from the point it was pushed to the end of the text when
 * it is popped. An image (a ReplacementSpan) is no range: it stands on a character of its own where
 * it is pushed, and is not pushed on the stack.
 */
public class SpanBuilder {

    private final SpannableStringBuilder text;
    private final Deque<SpanMarker> spanStack;

    public SpanBuilder() {
        super();

        this.text = new SpannableStringBuilder();
        this.spanStack = new ArrayDeque<>();
    }

    public SpanBuilder appendText(String text) {
        this.text.append(text);
        return this;
    }

    /**
     * Throws NoSuchElementException when no span is open. INCLUSIVE_EXCLUSIVE grows the span for
     * text inserted at its start but not at its end.
     */
    public SpanBuilder popSpan() {
        SpanMarker spanMarker = spanStack.removeLast();
        text.setSpan(spanMarker.span, spanMarker.start, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpanBuilder appendSequence(CharSequence seq) {
        text.append(seq);
        return this;
    }

    public SpanBuilder appendChar(char character) {
        text.append(character);
        return this;
    }

    public SpanBuilder appendInt(int value) {
        return appendSequence(String.valueOf(value));
    }

    // Other names that callers use for the members above.
    public SpanBuilder append(CharSequence seq) { return appendSequence(seq); }

    public SpanBuilder appendNumber(int value) { return appendInt(value); }

    public SpanBuilder span(Object span) { return pushSpan(span); }

    public SpanBuilder withSpan(Object span) { return pushSpan(span); }

    public SpanBuilder end() { return popSpan(); }

    public SpanBuilder commit() { return popSpan(); }

    public SpanBuilder pushSpan(Object span) {
        if (span instanceof ReplacementSpan) {
            text.append(' ');
            text.setSpan(span, text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }
        spanStack.addLast(new SpanMarker(text.length(), span));
        return this;
    }

    /**
     * Closes any spans still open at the current end. Returns the builder itself, not a copy.
     */
    public CharSequence build() {
        while (!spanStack.isEmpty()) {
            popSpan();
        }
        return text;
    }

    private static final class SpanMarker {
        final int start;
        final Object span;

        public SpanMarker(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
