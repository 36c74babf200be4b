/*
 * Shows a full-width, untitled dialog about a user's certification, backed by a
 * CertificationGuideViewModel. The caller passes two arguments: the target uin and whether the
 * go-to-certification action is allowed. onCreateView reads them, loads the view model and binds
 * it to the layout. Close and confirm clicks dismiss the dialog. The go-to-certification click
 * switches the parent TabMainFragment to a page and starts face certification there. A listener
 * set through setOnDismissListener is called after the framework's own dismiss handling.
 */
package profile.certification;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.main.TabMainFragment;
import com.tencent.rapidapp.business.user.profile.BsnssProfileFragment;

import app.log.Logger;
import app.ui.binding.DialogGuideCertificationBinding;

public class CertificationGuideDialog extends DialogFragment implements View.OnClickListener {
    private static final String  TAG = "CertificationGuideDialog";

    /**
     * These argument keys are read in onCreateView. A missing uin becomes the empty string, and a
     * missing flag becomes false.
     */
    public final static String KEY_TARGET_UIN = "ARGS_TARGET_UIN";
    public final static String KEY_SHOW_GOTO_CERTIFICATION = "ARGS_TARGET_SHOW_GOTO_CERTIFICATION";

    private DialogGuideCertificationBinding binding;
    private CertificationGuideViewModel viewModel;

    public static CertificationGuideDialog newInstance() {
        return new CertificationGuideDialog();
    }

    /**
     * This listener is null unless setOnDismissListener is called. onDismiss forwards to it after
     * the base class runs, and a later setter call replaces an earlier one.
     */
    DialogInterface.OnDismissListener dismissListener;
    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_close:
            // Close and OK share one branch through fall-through, so both just dismiss.
            case R.id.dialog_ok:{
                dismiss();
                break;
            }
            case R.id.dialog_goto_certification:{
                Fragment fragment = this.getParentFragment();
                // Work is done only when the parent is a TabMainFragment. Under any other parent
                // this click neither navigates nor dismisses.
                if (fragment instanceof TabMainFragment) {
                    // The page returned by locateToPage is used as the profile fragment that
                    // starts face certification. The dialog closes only after that call returns.
                    BsnssProfileFragment profileFragment = (BsnssProfileFragment) ((TabMainFragment)fragment).locateToPage(3, true);
                    profileFragment.gotoFaceCertificationFragment();
                    dismiss();
                }
                break;
            }
            default:{
                break;
            }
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
        // Window features have to be requested before the dialog's content is set, so this comes
        // first in onCreateView. The transparent background lets the layout's own shape show.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //消除dialog范围外的背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogGuideCertificationBinding.inflate(inflater, container, false);
        // With this fragment as lifecycle owner, LiveData-backed expressions in the layout update
        // while the dialog is shown.
        binding.setLifecycleOwner(CertificationGuideDialog.this);
        binding.certificationIcon.setOnClickListener(CertificationGuideDialog.this);
        binding.confirmButton.setOnClickListener(CertificationGuideDialog.this);
        binding.titleText.setOnClickListener(CertificationGuideDialog.this);
        binding.titleText.setChangeAlphaWhenPress(true);
        binding.confirmButton.setChangeAlphaWhenPress(true);

        // The view model is scoped to this dialog, so it survives a configuration change and is
        // created fresh for each new dialog instance.
        viewModel = ViewModelProviders.of(this).get(CertificationGuideViewModel.class);
        String targetUin = "";
        boolean showGotoCertification = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            targetUin = bundle.getString(KEY_TARGET_UIN, "");
            showGotoCertification = bundle.getBoolean(KEY_SHOW_GOTO_CERTIFICATION, false);
        }
        // load has to run before setViewModel, because load is what assigns the LiveData fields
        // the layout binds to. Bound earlier, they would still be null.
        viewModel.load(targetUin, showGotoCertification);
        Logger.debug(TAG, "target uin = %s , enableGotoCertificationPage = %b", targetUin, showGotoCertification);
        binding.setViewModel(viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        // super.onStart() shows the dialog, so the window size is applied after that point.
        super.onStart();
        //设置弹窗背景大小，宽度全屏，高度自适应
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
