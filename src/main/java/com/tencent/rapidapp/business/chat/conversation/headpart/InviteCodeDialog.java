/*
 * Shows a full-width dialog with invite wording read from the fragment arguments and a button that
 * copies the invite text to the clipboard. Arguments are applied in onCreateView, copying and
 * closing are handled in onClick, and dismissal is forwarded to an optional external listener.
 * Each creation of the view and each copy sends a usage report.
 */
package com.tencent.rapidapp.business.chat.conversation.headpart;

import ixnovio.GetInviteCodeRsp;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;

import app.ui.binding.DialogAioInvitedBinding;

public class InviteCodeDialog extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "CertificationGuideDialog";

    public static final String KEY_TITLE = "ARGS_TITLE";
    public static final String KEY_CENTER_WORDING = "ARGS_CENTER_WORDING";
    public static final String KEY_COPY_WORDING = "ARGS_COPY_WORDING";
    public static final String KEY_WORDING_FLAG = "ARGS_WORDING_FLAG";
    private DialogAioInvitedBinding binding;
    private String copyWording;

    DialogInterface.OnDismissListener dismissListener;

    public static InviteCodeDialog newInstance() {
        return new InviteCodeDialog();
    }

    public void setDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Clicks are dispatched by view id; the icon and invite button are the views registered in
        // onCreateView.
        switch (v.getId()) {
            case R.id.dialog_close:
                dismiss();
                break;
            case R.id.dialog_goto_copy:
                ClipboardManager clipboardManager = (ClipboardManager) AppGlobals.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // copyWording is null when the dialog was created without arguments.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("InvitedCode",copyWording));
                AppToast.makeText(AppGlobals.getAppContext(),"已复制，快去粘贴给好友吧~", Toast.LENGTH_SHORT).show();
                dismiss();

                // Reported after the dialog is dismissed, tagged with the logged-in account.
                DataReportHelper.createReport("copy#invitecode_share#popup").put("uin", DataReportHelper.getLoginAccount()).report();
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The no-title feature has to be requested before the content is attached, and the
        // transparent background leaves the inflated layout's own shape visible.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        binding = DialogAioInvitedBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.icon.setOnClickListener(this);
        binding.inviteButton.setOnClickListener(this);

        Bundle arg = getArguments();
        if (arg != null) {
            // KEY_TITLE fills messageText and KEY_CENTER_WORDING fills titleText.
            binding.messageText.setText(arg.getString(KEY_TITLE));
            binding.titleText.setText(arg.getString(KEY_CENTER_WORDING));
            copyWording=arg.getString(KEY_COPY_WORDING);
            // getInt returns 0 for a missing flag; only the tips type sets the title size to 17dp.
            if(arg.getInt(KEY_WORDING_FLAG) == GetInviteCodeRsp.InviteInfoType.tips.getValue()){
                binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP ,17);
            }
        }

        // Sent on every view creation, including re-creation after a configuration change.
        DataReportHelper.createReport("click#invitecode_share#popup").put("uin", DataReportHelper.getLoginAccount()).report();
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            // The external listener runs after the fragment's own dismiss handling.
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart(){
        super.onStart();
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Applied after super.onStart, once the dialog window exists; the width spans the screen
        // and the height wraps the content.
        getDialog().getWindow().setLayout(width,ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
