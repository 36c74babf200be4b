/*
 * Shows a confirm button above a DatePicker that starts on a given time. On confirm, the chosen
 * date at local midnight is compared with maxTimeMillis: a later date runs the exceed Runnable,
 * otherwise PickListener.onPick runs. Callers then read the date through getYear, getMonth and
 * getDay.
 */
package com.tencent.melonteam.pickerview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;

/**
 * A date picker (year, month, day wheels) with a confirm button. Confirming a date later than
 * the maximum set reports it to the exceed listener instead of the pick listener.
 */
public class TimePickerView extends LinearLayout {

    public interface PickListener {
        void onPick();
    }

    private final DatePicker datePicker;
    private long maxTimeMillis;
    private Runnable exceedMaxPickDateListener;
    private PickListener pickListener;

    /** Starts on the date of timeMillis. */
    public TimePickerView(Context context, long timeMillis) {
        super(context);
        setOrientation(VERTICAL);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> confirm());
        addView(confirm, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        datePicker = new DatePicker(context);
        addView(datePicker, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(timeMillis);
        setDefaultDate(c);
    }

    private void confirm() {
        Calendar picked = Calendar.getInstance();
        // clear() zeroes the time fields, so the picked date is compared at midnight; a max of
        // noon on the same day still accepts that day.
        picked.clear();
        // DatePicker months start at 0, so the 1 to 12 from getMonth is shifted back for Calendar.
        picked.set(getYear(), getMonth() - 1, getDay());
        // A max of 0 means no limit was set, because the field starts at 0 until setMaxTimeRange
        // is called.
        if (maxTimeMillis != 0 && picked.getTimeInMillis() > maxTimeMillis) {
            if (exceedMaxPickDateListener != null) {
                exceedMaxPickDateListener.run();
            }
        } else if (pickListener != null) {
            pickListener.onPick();
        }
    }

    public void setMaxTimeRange(long maxTimeMillis) {
        this.maxTimeMillis = maxTimeMillis;
    }

    public void setExceedMaxPickDateListener(Runnable listener) {
        exceedMaxPickDateListener = listener;
    }

    public void setPickListener(PickListener listener) {
        pickListener = listener;
    }

    public void setDefaultDate(Calendar date) {
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return datePicker.getYear();
    }

    /** The month, 1 to 12. */
    public int getMonth() {
        return datePicker.getMonth() + 1;
    }

    public int getDay() {
        return datePicker.getDayOfMonth();
    }
}
