/*
 * Collects a title, two button texts, colors and click listeners through chained setters, then
 * turns them into a bottom sheet dialog in build(). Each setter only stores its value and returns
 * the same builder, so calls can come in any order and nothing is checked until build(). build()
 * inflates the layout, replaces unset colors with resource defaults, hides or fills the title, and
 * wires each button only when a listener was given. The returned sheet widens its own window to
 * the full screen width when it is created.
 */
package com.tencent.rapidapp.business.party.party_profile.view.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.lovelyvoice.R;

public class GroupInfoBottomSheetBuilder {

    private Context context;
    /**
     * Zero counts as unset. build() replaces it with a resource color, so fully transparent black
     * (0x00000000) can never be chosen.
     */
    @ColorInt
    private int titleColor;
    @ColorInt
    private int positiveColor;
    @ColorInt
    private int negativeColor;
    private String title;
    private String positiveText;
    private String negativeText;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    /**
     * When false, build() hides the title view and ignores both title and titleColor.
     */
    private boolean titleVisible = true;

    public GroupInfoBottomSheetBuilder(Context context) {
        this.context = context;
    }

    public GroupInfoBottomSheetBuilder setTitleVisible(boolean visible) {
        this.titleVisible = visible;
        return this;
    }

    /**
     * The text is applied only if the listener is non-null. With a null listener the button keeps
     * whatever text the layout gives it and gets no click handler.
     */
    public GroupInfoBottomSheetBuilder setPositiveButton(String positiveText, DialogInterface.OnClickListener positiveListener) {
        this.positiveListener = positiveListener;
        this.positiveText = positiveText;
        return this;
    }

    public GroupInfoBottomSheetBuilder setTitleColor(@ColorInt int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    public GroupInfoBottomSheetBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public GroupInfoBottomSheetBuilder setNegativeColor(@ColorInt int negativeColor) {
        this.negativeColor = negativeColor;
        return this;
    }

    public GroupInfoBottomSheetBuilder setPositiveColor(@ColorInt int positiveColor) {
        this.positiveColor = positiveColor;
        return this;
    }

    public GroupInfoBottomSheetBuilder setNegativeButton(String negativeText, DialogInterface.OnClickListener negativeListener) {
        this.negativeListener = negativeListener;
        this.negativeText = negativeText;
        return this;
    }

    public QMUIBottomSheet build() {
        // The anonymous subclass changes the window width after super.onCreate, so the sheet
        // stretches across the screen instead of using the window's own width.
        QMUIBottomSheet qmuiBottomSheet = new QMUIBottomSheet(context) {
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                getWindow().setAttributes(params);
            }
        };
        View view = View.inflate(context, R.layout.dialog_group_info_bottom_sheet, null);
        TextView titleTextView = view.findViewById(R.id.group_info_bottom_sheet_title);
        TextView positiveTextView = view.findViewById(R.id.group_chat_info_bottom_sheet_positive);
        TextView negativeTextView = view.findViewById(R.id.group_chat_info_bottom_sheet_negative);
        // Defaults are written back into the fields, so a later build() on the same builder reuses
        // them. For example, if setTitleColor was never called, titleColor is 0 and becomes
        // colorGray4 here.
        if (titleColor == 0) titleColor = context.getResources().getColor(R.color.colorGray4);
        if (positiveColor == 0) positiveColor = context.getResources().getColor(R.color.btn_red);
        if (negativeColor == 0) negativeColor = context.getResources().getColor(R.color.black);
        if (!titleVisible) {
            titleTextView.setVisibility(View.GONE);
        } else {
            titleTextView.setTextColor(titleColor);
            titleTextView.setText(title);
        }
        positiveTextView.setTextColor(positiveColor);
        negativeTextView.setTextColor(negativeColor);
        // The negative button below follows the same rule: no listener means no text and no click
        // handler.
        if (positiveListener != null) {
            positiveTextView.setText(positiveText);
            positiveTextView.setOnClickListener(v -> {
                // The sheet is not dismissed here, so the listener must dismiss it if needed.
                positiveListener.onClick(qmuiBottomSheet, DialogInterface.BUTTON_POSITIVE);
            });
        }
        if (negativeListener != null) {
            negativeTextView.setText(negativeText);
            negativeTextView.setOnClickListener(v -> {
                // The sheet is not dismissed here either.
                negativeListener.onClick(qmuiBottomSheet, DialogInterface.BUTTON_NEGATIVE);
            });
        }
        // The content fills the sheet's width and is only as tall as the inflated layout needs.
        qmuiBottomSheet.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return qmuiBottomSheet;
    }

    /**
     * Same shape as DialogInterface.OnClickListener but typed to QMUIBottomSheet. The button
     * setters take DialogInterface listeners instead.
     */
    public interface BottomSheetClickListener {
        void onClick(QMUIBottomSheet dialog, int which);
    }
}
