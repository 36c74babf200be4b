/*
 * Reads the text items of the primary clipboard clip and returns the first one that matches a
 * fixed dotted token pattern, or "" if none matches. getClipboardTexts gathers the text, and
 * findSecret filters it.
 */
package ad.ascribe;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.regex.Pattern;

public class ClipboardUtil {

    // Returns the first clipboard text shaped like "tencent.ascribe.<word>.<digits>.<word>", or "" if none.
    public static String findSecret(Context context) {
        // Slots for items whose text was empty stay null, and TextUtils.isEmpty treats null as
        // empty.
        for (String clipText : getClipboardTexts(context)) {
            if (!TextUtils.isEmpty(clipText)) {
                // Pattern.matches requires the whole text to match, so a valid token with a
                // trailing space or newline is rejected.
                if(Pattern.matches("tencent\\.ascribe\\.[\\d\\w]+\\.[\\d]+\\.[\\d\\w]+", clipText)) {
                    return clipText;
                }
            }
        }

        return "";
    }

    public static String[]  getClipboardTexts(Context ctx) {
        ClipboardManager clipboard = (ClipboardManager)ctx.getSystemService(ctx.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return new String[0];
        }
        if(clipboard.hasPrimaryClip()==true&&clipboard.getPrimaryClip()!=null&&clipboard.getPrimaryClip().getItemCount() > 0) {
            int clipDataCount = clipboard.getPrimaryClip().getItemCount();
            Log.i("ClipBoardUtil", "clip data count:" + clipDataCount);

            String[] clipTexts = new String[clipDataCount];
            for (int i = 0; i < clipDataCount; i++) {
                CharSequence clipText = clipboard.getPrimaryClip().getItemAt(i).getText();
                // A null getText result becomes the four-letter string "null". It is stored
                // because it is not empty, and it then fails the pattern.
                String clipTextStr = String.valueOf(clipText);
                if (!TextUtils.isEmpty(clipTextStr)) {
                    clipTexts[i] = clipTextStr;
                }
            }

            return clipTexts;
        }

        return new String[0];
    }
}
