/*
 * Text adapters: one caps an EditText's length by reverting any edit that would exceed the limit,
 * and one formats a timestamp in seconds as month-day text.
 */
package com.tencent.rapidapp.business.timeline.bindingadapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.tencent.melonteam.basicmodule.widgets.AppToast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TextBindingAdapter {

    /**
     * 给EditText设置限制最大字数
     */
    @BindingAdapter("setMaxCount")
    public static void limitMaxCount(EditText editText, int maxCount) {
        // Each call adds a new watcher; earlier watchers on the same EditText are not removed.
        editText.addTextChangedListener(new MaxCountTextWatcher(editText, maxCount));
    }

    @BindingAdapter(value = {"date"})
    public static final void bindDate(TextView view, long timestamp) {
        // A new formatter is built per call, using the default locale and time zone.
        SimpleDateFormat formatter = new SimpleDateFormat(
                "MM-dd");
        // The timestamp is in seconds and is multiplied by 1000 to get milliseconds for Date.
        String dateStr = formatter.format(new Date(timestamp * 1000));
        view.setText(dateStr);
    }

    /**
     * Snapshots the text and selection before each change and restores them if the result is too
     * long.
     */
    static class MaxCountTextWatcher implements TextWatcher {

        EditText editText;
        private CharSequence temp;
        private int maxCount;
        int selectionStart;
        int selectionEnd;

        public MaxCountTextWatcher(EditText editText, int count) {
            this.maxCount = count;
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // The snapshot is taken before every change, so the revert returns to the last
            // accepted text.
            temp = s.toString();
            selectionStart = editText.getSelectionStart();
            selectionEnd = editText.getSelectionEnd();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            try {
                // Length counts UTF-16 chars. With maxCount 10, pasting 3 chars into 9 gives 12,
                // so the text reverts to the 9 chars and the cursor returns to where it was.
                if (s.toString().length() > maxCount) {
                    // The watcher is detached while the old text is restored, so setText does not
                    // re-enter these callbacks. It is attached again right after.
                    editText.removeTextChangedListener(this);
                    editText.setText(temp);
                    editText.setSelection(selectionStart);
                    editText.addTextChangedListener(this);

                    AppToast.makeText(editText.getContext(), 1, "最多可输入" + maxCount + "个字", 0).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
