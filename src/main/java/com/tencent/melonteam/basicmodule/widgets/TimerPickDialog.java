/*
 * Bottom-aligned dialog that wraps a TimePickerView for picking a year, month and day, and reports
 * each pick through PickCallback. Builder collects a year offset, a maximum time and an over-limit
 * Runnable. build copies these into the dialog, creates the picker, hooks the pick listener and
 * sets the initial date. The picker exists only after initView, so setPickListener, setDefaultDate
 * and the getDay, getMonth and getYear readers need initView, which build runs, to have been
 * called first. onCreate sizes the window when the dialog is first shown.
 */
package com.tencent.melonteam.basicmodule.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.pickerview.TimePickerView;

import java.util.Calendar;

/**
 * 年月日选择器
 */
public class TimerPickDialog extends Dialog {
    public static final String TAG = "IphonePickDialog";

    private TimePickerView timePickerView;
    /**
     * Zero means no limit reaches the picker; any other value is handed to setMaxTimeRange in
     * initView.
     */
    private long mMaxPickTimeMillis;

    /**
     * Package-private so Builder can set it directly; like the maximum time, it must be set before
     * initView to reach the picker.
     */
    Runnable mExceedPickDateListener;

    public TimerPickDialog(@NonNull Context context) {
        super(context);
    }

    public TimerPickDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TimerPickDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public static Builder builder(Context context, PickCallback callback, Calendar defaultDate) {
        return new Builder(context, callback, defaultDate);
    }

    private void setPickListener(TimePickerView.PickListener pickListener) {
        timePickerView.setPickListener(pickListener);
    }

    public int getDay() {
        return timePickerView.getDay();
    }

    public int getMonth() {
        return timePickerView.getMonth();
    }

    public int getYear() {
        return timePickerView.getYear();
    }

    /**
     * Creates a new picker on every call and makes it the content view. Example: with a yearOffset
     * of 18, the time passed to TimePickerView is the current moment moved back 18 years, keeping
     * month, day and time of day.
     */
    public void initView(int yearOffset) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, c.get(Calendar.YEAR) - yearOffset);
        timePickerView = new TimePickerView(getContext(), c.getTimeInMillis());
        setContentView(timePickerView);
        // These settings are applied only once the picker exists, which is why build stores them
        // on the dialog before calling initView.
        if (mMaxPickTimeMillis != 0) {
            timePickerView.setMaxTimeRange(mMaxPickTimeMillis);
        }
        if (mExceedPickDateListener != null) {
            timePickerView.setExceedMaxPickDateListener(mExceedPickDateListener);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the decor view padding lets the content reach the window edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        int width = QMUIDisplayHelper.getScreenWidth(this.getContext());
        int height = QMUIDisplayHelper.getScreenHeight(this.getContext());
        // Width is the shorter screen side, so in landscape the dialog is no wider than in
        // portrait: on a 2340 by 1080 screen it is 1080 wide.
        layoutParams.width = width >= height ? height : width;
        getWindow().setAttributes(layoutParams);
        setCanceledOnTouchOutside(true);
    }

    public void setDefaultDate(Calendar defaultDate) {
        timePickerView.setDefaultDate(defaultDate);
    }

    public void setMaxPickTimeMillis(long maxPickTimeMillis) {
        mMaxPickTimeMillis = maxPickTimeMillis;
    }

    public interface PickCallback {
        void onPicked(TimerPickDialog dialog);
    }

    public static class Builder {
        private final PickCallback callback;
        private final Calendar defaultDate;
        private final TimerPickDialog dialog;
        /**
         * Zero keeps the picker's start time at the current moment.
         */
        private int yearOffset = 0;

        private long maxPickTimeMillis;
        private Runnable exceedPickDateListener;

        /**
         * The dialog is created here, so one Builder yields a single dialog instance, and calling
         * build twice reconfigures that same dialog.
         */
        public Builder(Context context, PickCallback callback, Calendar defaultDate) {
            dialog = new TimerPickDialog(context);
            this.callback = callback;
            this.defaultDate = defaultDate;
        }

        public Builder setYearOffset(int yearOffset) {
            this.yearOffset = yearOffset;
            return this;
        }

        public Builder setMaxTimeMillis(long time) {
            maxPickTimeMillis = time;
            return this;
        }

        public Builder setExceedPickDateListener(Runnable exceedPickDateListener) {
            this.exceedPickDateListener = exceedPickDateListener;
            return this;
        }

        public TimerPickDialog build() {
            dialog.setMaxPickTimeMillis(maxPickTimeMillis);
            dialog.mExceedPickDateListener = exceedPickDateListener;
            dialog.initView(yearOffset);
            // The callback receives the dialog itself so it can read getYear, getMonth and getDay;
            // the callback is only dereferenced when a pick happens.
            dialog.setPickListener(new TimePickerView.PickListener() {
                @Override
                public void onPick() {
                    callback.onPicked(dialog);
                }
            });

            if (defaultDate != null) {
                dialog.setDefaultDate(defaultDate);
            } else {
                Calendar calendar = Calendar.getInstance();
                // Calendar months are zero-based, and this set leaves hour, minute, second and
                // millisecond at their current values.
                calendar.set(2005, 1, 1);
                dialog.setDefaultDate(calendar);
            }
            return dialog;
        }
    }
}
