/*
 * Shows a guide dialog with a cover image chosen from the fragment arguments and a single upload
 * button that dismisses it. Back presses and outside touches are swallowed. Every dismissal is
 * forwarded to the listener set through setOnDismissListener.
 */
package com.tencent.melonteam.ui.loginui;

import com.tencent.lovelyvoice.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.melonteam.ui.loginui.databinding.DialogGuideUploadCoverBinding;

public class VideoGuideDialogFragment extends DialogFragment {

    private DialogGuideUploadCoverBinding binding;

    /**
     * Optional; when null, a dismissal notifies no one.
     */
    DialogInterface.OnDismissListener dismissListener;

    /**
     * Value 1 selects the boy cover. Any other value, or a missing key (default 2), selects the
     * girl cover.
     */
    public static final String GENDER_ARG_KEY = "ARGS_GENDER";

    /**
     * Creates the fragment without arguments, so the cover stays the layout's default until the
     * caller sets a bundle containing GENDER_ARG_KEY.
     */
    public static VideoGuideDialogFragment newInstance() {
        return new VideoGuideDialogFragment();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature must run before the dialog's content view is set, which happens after
        // onCreateView returns. The transparent background lets the layout's own shape show.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        binding = DialogGuideUploadCoverBinding.inflate(inflater, container, false);
        // Lets LiveData bound in the layout follow this fragment's lifecycle.
        binding.setLifecycleOwner(this);

        Bundle args = getArguments();
        // Without arguments no image is set, which leaves whatever the layout declares.
        if (args != null) {
            int gender = args.getInt(GENDER_ARG_KEY, 2);
            if (gender == 1) {
                binding.coverImage.setImageResource(R.drawable.bg_video_guide_boycover);
            } else {
                binding.coverImage.setImageResource(R.drawable.bg_video_guide_girlcover);
            }
        }

        binding.uploadButton.setChangeAlphaWhenPress(true);
        binding.uploadButton.setOnClickListener((v) -> {
            dismiss();
        });

        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sized after super.onStart, once the dialog is shown, so the dialog's defaults do not
        // reset the full-width layout.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().setCanceledOnTouchOutside(false);
        // Returning true for back consumes the key, so the dialog cannot be cancelled that way;
        // other keys pass through.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
    }
}
