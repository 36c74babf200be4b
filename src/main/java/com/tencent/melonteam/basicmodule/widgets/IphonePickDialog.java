/*
 * A bottom dialog that hosts an IphonePickerView with a left and a right selection and forwards
 * its events to a PickCallback. The build factory fixes the call order. initView inflates the
 * picker and sets it as content, and then the listener, adapter and initial selection are applied
 * to it; every delegate method uses the picker field and fails if initView has not run. onCreate
 * then places the window at the bottom of the screen and sizes it.
 */
package com.tencent.melonteam.basicmodule.widgets;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.melonteam.pickerview.IphonePickerView;

import com.tencent.lovelyvoice.R;

public class IphonePickDialog extends Dialog {
    public final static String TAG = "IphonePickDialog";
    private IphonePickerView mIphonePickerView;

    public interface PickCallback {
        /**
         * 选中值发生了变化。
         *
         * @param leftIndex 左侧被选中的下标
         * @param rightIndex 右侧被选中的下标
         */
        void onSelectionChanged(int leftIndex, int rightIndex);

        /**
         * 确认了当前选中值
         *
         * @param dialog 当前是哪个dialog回调的
         */
        void onConfirmed(IphonePickDialog dialog);
    }

    public static IphonePickDialog build(Context context, IphonePickerView.PickerTextProvider adapter, PickCallback callback) {
        // Both selections start at index 0.
        return build(context, adapter, callback, 0, 0);
    }

    public IphonePickDialog(@NonNull Context context) {
        // Uses the QMUI bottom-sheet style unless another theme is passed.
        this(context, R.style.QMUI_BottomSheet);
    }

    public static IphonePickDialog build(Context context, IphonePickerView.PickerTextProvider adapter,final PickCallback callback, int leftSelection, int rightSelection) {
        final IphonePickDialog dialog =  new IphonePickDialog(context);
        dialog.initView();
        dialog.setPickListener(new IphonePickerView.PickListener() {
            @Override
            public void onSelected(int leftIndex, int rightIndex) {
                // callback must be non-null, because it is called without a check on every event.
                callback.onSelectionChanged(leftIndex, rightIndex);
            }

            @Override
            public void onConfirm() {
                // The callback runs while the dialog is still showing, and then the dialog closes;
                // on cancel, the callback is not told.
                callback.onConfirmed(dialog);
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });

        dialog.setAdapter(adapter);
        dialog.setSelection(leftSelection, rightSelection);

        return dialog;
    }

    /**
     * This constructor does not apply the bottom-sheet theme.
     */
    protected IphonePickDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public IphonePickDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void setAdapter(IphonePickerView.PickerTextProvider adapter) {
        mIphonePickerView.setAdapter(adapter);
    }

    private void setPickListener(IphonePickerView.PickListener listener) {
        mIphonePickerView.setPickListener(listener);
    }

    public int getSelection(int index) {
        return mIphonePickerView.getSelection(index);
    }

    public void initView() {
        // The view is inflated without a parent, so the root's layout params from XML are not
        // applied, and setContentView supplies its own.
        mIphonePickerView = (IphonePickerView) LayoutInflater.from(getContext()).inflate(com.tencent.lovelyvoice.R.layout.qq_layout_iphone_picker_view, null);
        mIphonePickerView.setBackgroundColor(Color.WHITE);
        setContentView(mIphonePickerView);
    }

    public void notifyDataSetChange(int index) {
        mIphonePickerView.notifyDataSetChange(index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clearing the decor padding lets the picker reach the edges of the window.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        int width = QMUIDisplayHelper.getScreenWidth(getContext());
        int height = QMUIDisplayHelper.getScreenHeight(getContext());
        // The width is the shorter screen side, so a 1080x1920 screen gives 1080 in both portrait
        // and landscape.
        layoutParams.width = width < height ? width : height;
        getWindow().setAttributes(layoutParams);

        // An outside touch cancels through the Dialog itself, so PickCallback receives nothing in
        // that case.
        setCanceledOnTouchOutside(true);
    }

    public void setLeftTips(int resId) {
        mIphonePickerView.setTips(resId);
    }

    public void setSelection(int leftIndex, int rightIndex) {
        mIphonePickerView.setSelection(leftIndex, rightIndex);
    }
}
