/*
 * A text view that holds an optional Calendar and displays it as yyyy/MM/dd; data binding can set
 * it through a date attribute. It stores and returns copies, so neither the caller that sets a
 * date nor one that reads it can change the other's Calendar.
 */
package com.tencent.melonteam.ui.loginui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@BindingMethods({
        @BindingMethod(type = DateView.class,
                attribute = "date",
                method = "setDate")
})
public class DateView extends AppCompatTextView {
    private Calendar selectedDate;

    public DateView(Context context) {
        this(context, null);
    }

    public DateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public Calendar getDate() {
        // Returns a clone, or null when no date is set.
        if (selectedDate != null) {
            return (Calendar) selectedDate.clone();
        }

        return null;
    }

    // A null calendar clears both the text and the stored date.
    public void setDate(Calendar calendar) {
        if (calendar == null) {
            setText("");
            selectedDate = null;
        } else {
            selectedDate = Calendar.getInstance();
            selectedDate = (Calendar) calendar.clone();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
            // Formatting in the calendar's own time zone keeps the shown day equal to the
            // calendar's day fields, even when the device zone differs.
            sdf.setTimeZone(selectedDate.getTimeZone());
            setText(sdf.format(selectedDate.getTime()));
        }
    }
}
