/*
 * Wraps a single-column picker wheel as a Hippy view. setData supplies the rows from a HippyArray
 * of strings. Selections and confirm clicks go back to the script side as onItemSelected and
 * onConfirmBtClicked events carrying the row index. The picker is inflated once in the constructor
 * and added as a child of this frame.
 */
package com.tencent.melonteam.ui.missionui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.melonteam.pickerview.IphonePickerView;
import com.tencent.lovelyvoice.R;
import com.tencent.mtt.hippy.common.HippyArray;
import com.tencent.mtt.hippy.uimanager.HippyViewBase;
import com.tencent.mtt.hippy.uimanager.HippyViewEvent;
import com.tencent.mtt.hippy.uimanager.NativeGestureDispatcher;

import app.log.Logger;

public class HippyPickerView extends FrameLayout implements HippyViewBase, IphonePickerView.PickListener {

    private static final String TAG = "HippyPickerView";
    private NativeGestureDispatcher gestureDispatcher;
    private IphonePickerView picker;

    public HippyPickerView(@NonNull Context context) {
        this(context, null);
    }

    public HippyPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HippyPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateView();
    }

    private void inflateView() {
        Logger.debugRaw(TAG, "inflateView called");
        // Inflated without a parent and then added, so the layout's root must be an
        // IphonePickerView or the cast throws.
        picker = (IphonePickerView) LayoutInflater.from(getContext()).inflate(R.layout.qq_layout_iphone_picker_view, null);
        picker.setPickListener(this);
        addView(picker);
    }

    @Override
    public void onSelected(int row, int rightIndex) {
        Logger.debugRaw(TAG, "onItemSelected with row: " + row);
        // Only the first column's row goes into the event because setData always supplies exactly
        // one column.
        new HippyViewEvent("onItemSelected").send(this, row);
    }

    @Override
    public NativeGestureDispatcher getGestureDispatcher() {
        return gestureDispatcher;
    }

    @Override
    public void setGestureDispatcher(NativeGestureDispatcher nativeGestureDispatcher) {
        gestureDispatcher = nativeGestureDispatcher;
    }

    @Override
    public void onConfirm() {
        // Column 0 is the only column setData provides; the event carries its currently selected
        // row.
        int row = picker.getSelection(0);
        new HippyViewEvent("onConfirmBtClicked").send(this, row);
    }

    /**
     * Cancel sends no event to the script side.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The frame's own handling runs first, and the dispatcher's result is OR-ed in when Hippy
        // has set one.
        boolean b = super.onTouchEvent(event);
        if (gestureDispatcher != null) {
            b |= gestureDispatcher.handleTouchEvent(event);
        }
        return b;
    }

    public void setData(HippyArray array) {
        // The adapter reads the captured array on each call instead of copying rows; e.g.
        // ["a","b"] gives a row count of 2 and the text "b" for row 1.
        picker.setAdapter(new IphonePickerView.PickerTextProvider() {
            @Override
            public int getColumnCount() {
                return 1;
            }

            @Override
            public int getRowCount(int columnIndex) {
                return array.size();
            }

            @Override
            public String getText(int columnIndex, int row) {
                return array.getString(row);
            }
        });
        picker.setBackgroundColor(Color.WHITE);
    }
}
