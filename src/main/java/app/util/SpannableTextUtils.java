package app.util;

import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

/**
 * Counts and cuts input text as the user sees it: an emoticon (an image span over its code text)
 * is one character, as is each code point of the rest.
 */
public class SpannableTextUtils {

    public static int countCharacters(CharSequence text) {
        return advance(text, 0, Integer.MAX_VALUE)[1];
    }

    /** The text from start holding at most maxCount characters; an emoticon is kept whole or left out. */
    public static SpannableStringBuilder truncate(SpannableStringBuilder text, int start, int maxCount) {
        int end = advance(text, start, Math.max(maxCount, 0))[0];
        return new SpannableStringBuilder(text, start, end);
    }

    /** Walks from start over at most maxCount characters: {end position, characters walked}. */
    private static int[] advance(CharSequence text, int start, int maxCount) {
        int position = start;
        int count = 0;
        while (position < text.length() && count < maxCount) {
            int next = position + Character.charCount(Character.codePointAt(text, position));
            if (text instanceof Spanned) {
                for (ImageSpan span : ((Spanned) text).getSpans(position, position + 1, ImageSpan.class)) {
                    if (((Spanned) text).getSpanStart(span) == position) {
                        next = Math.max(next, ((Spanned) text).getSpanEnd(span));
                    }
                }
            }
            position = Math.min(next, text.length());
            count++;
        }
        return new int[]{position, count};
    }
}
