/*
 * Builds a bar (cancel, tip, confirm) above a row of NumberPicker wheels, one wheel per adapter
 * column. setAdapter rebuilds the wheels and fills each one through notifyDataSetChange. Any wheel
 * change calls notifySelected, which reports only columns 0 and 1, giving 0 for a column that does
 * not exist. setSelection clamps each row into its wheel's range, so out-of-range indexes never
 * reach NumberPicker.
 */
package com.tencent.melonteam.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel picker of one or more columns, their rows' texts given by a PickerTextProvider, under a
 * bar with cancel, a tip and confirm. Each turn of a wheel reports the selection of the first two
 * columns to the PickListener.
 */
public class IphonePickerView extends LinearLayout {

    public interface PickerTextProvider {

        int getColumnCount();

        int getRowCount(int column);

        String getText(int column, int row);
    }

    public interface PickListener {

        void onSelected(int leftIndex, int rightIndex);

        void onConfirm();

        void onCancel();
    }

    private final TextView tipsView;
    private final LinearLayout wheels;
    /**
     * Holds the wheels in column order. getSelection, select and notifyDataSetChange index into it
     * and treat an index at or past its size as a column that is absent.
     */
    private final List<NumberPicker> columns = new ArrayList<>();
    private PickerTextProvider adapter;
    private PickListener pickListener;

    public IphonePickerView(Context context) {
        this(context, null);
    }

    public IphonePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            if (pickListener != null) {
                pickListener.onCancel();
            }
        });
        tipsView = new TextView(context);
        tipsView.setGravity(Gravity.CENTER);
        Button confirm = new Button(context);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            if (pickListener != null) {
                pickListener.onConfirm();
            }
        });
        bar.addView(cancel);
        bar.addView(tipsView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheels = new LinearLayout(context);
        addView(wheels, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(PickerTextProvider adapter) {
        this.adapter = adapter;
        wheels.removeAllViews();
        columns.clear();
        for (int column = 0; column < adapter.getColumnCount(); column++) {
            NumberPicker picker = new NumberPicker(getContext());
            // Blocks focus on the picker's inner edit field, so the wheel cannot be typed into and
            // shows only the texts it is given.
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            picker.setOnValueChangedListener((p, oldVal, newVal) -> notifySelected());
            columns.add(picker);
            wheels.addView(picker, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            // Fills this column only after it is added to columns, because notifyDataSetChange
            // ignores a column that is not yet in the list.
            notifyDataSetChange(column);
        }
    }

    public void setPickListener(PickListener listener) {
        pickListener = listener;
    }

    public void setTips(int resId) {
        tipsView.setText(resId);
    }

    /** The selected row of the column, 0 when there is no such column. */
    public int getSelection(int column) {
        return column < columns.size() ? columns.get(column).getValue() : 0;
    }

    public void setSelection(int leftIndex, int rightIndex) {
        select(0, leftIndex);
        select(1, rightIndex);
    }

    private void select(int column, int row) {
        if (column < columns.size()) {
            NumberPicker picker = columns.get(column);
            // Clamps the row into the wheel's range: with 5 rows (0 to 4), row 7 becomes 4 and row
            // -2 becomes 0.
            picker.setValue(Math.max(picker.getMinValue(), Math.min(row, picker.getMaxValue())));
        }
    }

    /** Reads the column's rows from the adapter again, keeping the selection where it still fits. */
    public void notifyDataSetChange(int column) {
        if (adapter == null || column >= columns.size()) {
            return;
        }
        NumberPicker picker = columns.get(column);
        // A column with no rows still gets one empty row, because a NumberPicker needs at least
        // one value. With 0 rows, texts is {""} and the range is 0 to 0.
        int rows = Math.max(1, adapter.getRowCount(column));
        String[] texts = new String[rows];
        for (int row = 0; row < rows; row++) {
            texts[row] = adapter.getRowCount(column) > 0 ? adapter.getText(column, row) : "";
        }
        // Keeps the old selection when it still fits: if the selection was 6 and the column now
        // has 4 rows, it drops to 3.
        int selected = Math.min(picker.getValue(), rows - 1);
        // Displayed values are cleared before the range changes and set again once the new max is
        // in place, so the picker never indexes the old array, which may be shorter, during the
        // change.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(rows - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(selected);
    }

    private void notifySelected() {
        if (pickListener != null) {
            // Sends only the first two columns; a picker with a single column sends 0 as
            // rightIndex.
            pickListener.onSelected(getSelection(0), getSelection(1));
        }
    }
}
