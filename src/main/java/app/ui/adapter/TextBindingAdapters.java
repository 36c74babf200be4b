/*
 * Data binding adapters that set TextView text, color, date and nickname, and an EditText cursor
 * position, from bound values.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.log.Logger;

public class TextBindingAdapters {
    @BindingAdapter("setSpannable")
    public static void setSpannableText(TextView textView, CharSequence spannedText) {
        if (spannedText != null) {
            textView.setText(spannedText);
            Logger.debugRaw("ersonCountDownViewHolder", "执行了BindingAdapter");
        }
    }

    @BindingAdapter("setTextColor")
    public static void setTextColorHex(TextView textView, String colorHex) {
        if (colorHex != null) {
            // The value is bound without its hash, so "FF0000" becomes "#FF0000"; a string
            // Color.parseColor cannot read throws IllegalArgumentException.
            textView.setTextColor(Color.parseColor("#" + colorHex));
        }
    }

    @BindingAdapter("date")
    public static void setDateText(TextView textView, long timestampInSeconds) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd", Locale.CHINA);
        // The bound value is in seconds and is multiplied to milliseconds, then shown as month-day
        // in the default time zone.
        String formattedDate = dateFormat.format(new Date(timestampInSeconds * 1000L));
        textView.setText(formattedDate);
    }

    @BindingAdapter("nickName")
    public static void setNickName(TextView textView, String nickName) {
        String displayNickName;
        // Names longer than 5 chars keep the first 5 plus "...", so "abcdefg" shows "abcde...";
        // null is passed straight to setText.
        if (nickName==null||nickName.length()<=5){
            displayNickName=nickName;
        }else {
            displayNickName=nickName.substring(0,5)+"...";
        }
        textView.setText(displayNickName);
    }

    @BindingAdapter("setSelection")
    public static void setSelectionIndex(EditText editText, int selection) {
        editText.setSelection(selection);
    }
}
