/*
 * Shows a full-width, untitled dialog that guides the current user to school or company
 * certification, chosen by the KEY_FROM argument. onCreateView reads the arguments, loads
 * CertificationSchComGuideViewModel, binds it to the layout and registers itself as the view
 * model's listener. The view model later calls onSchoolSelected or onCompanySelected with the
 * stored certification fields. Those callbacks locate a page in the parent TabMainFragment, open
 * the matching certification page there and dismiss. When the view model reports that the go-to
 * button is hidden, the avatar gets a 25dp top margin.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.main.TabMainFragment;
import com.tencent.rapidapp.business.user.profile.BsnssProfileFragment;

import app.log.Logger;
import app.ui.binding.DialogGuideSchComCertificationBinding;

public class CertificationSchComGuideDialog extends DialogFragment implements CertificationSchComGuideViewModel.CertificationSchComGuideListener {
    private static final String  TAG = "CertificationSchComGuideDialog";

    /**
     * KEY_FROM carries FROM_SCHOOL or FROM_COMPANY. Any value other than FROM_SCHOOL is shown as
     * the company variant.
     */
    public final static String KEY_FROM = "ARGS_FROM";
    public final static String KEY_SHOW_GOTO_CERTIFICATION = "ARGS_TARGET_SHOW_GOTO_CERTIFICATION";

    public final static int FROM_SCHOOL = 100;
    public final static int FROM_COMPANY = 101;
    private DialogGuideSchComCertificationBinding binding;
    private CertificationSchComGuideViewModel viewModel;

    public static CertificationSchComGuideDialog newInstance() {
        return new CertificationSchComGuideDialog();
    }

    /**
     * This listener is null by default. When it is set, onDismiss calls it after the base class
     * has run.
     */
    DialogInterface.OnDismissListener dismissListener;
    /**
     * Holds the variant being shown. It is set in onCreateView before the view model is loaded,
     * and it decides the icon and title.
     */
    private int from;

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        //消除dialog范围外的背景
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding = DialogGuideSchComCertificationBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(CertificationSchComGuideDialog.this);
        binding.contentText.setChangeAlphaWhenPress(true);
        binding.confirmButton.setChangeAlphaWhenPress(true);

        viewModel = ViewModelProviders.of(this).get(CertificationSchComGuideViewModel.class);
        // With no arguments the default is company. If arguments exist but lack KEY_FROM, getInt
        // returns 0, which also falls into the company branch below.
        from = FROM_COMPANY;
        boolean showGotoCertification = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            from = bundle.getInt(KEY_FROM);
            showGotoCertification = bundle.getBoolean(KEY_SHOW_GOTO_CERTIFICATION, false);
        }
        // load has to come before setData and before showGotoButton is observed, because load is
        // what assigns that LiveData.
        viewModel.load(from, showGotoCertification);
        Logger.debug(TAG, "from = %d, enableGotoCertificationPage = %b", from, showGotoCertification);
        binding.setData(viewModel);
        // The view model keeps this dialog only through a weak reference, so registering here does
        // not by itself keep the dialog reachable.
        viewModel.setListener(this);

        // Both the close icon and the content text simply dismiss.
        binding.closeImage.setOnClickListener(v -> dismiss());
        binding.contentText.setOnClickListener(v -> dismiss());
        if (from == FROM_SCHOOL) {
            binding.avatarImage.setImageResource(R.drawable.icon_certification_school);
            binding.titleText.setText("学校认证");
        }
        else {
            binding.avatarImage.setImageResource(R.drawable.icon_certification_company);
            binding.titleText.setText("公司认证");
        }
        // This is observed with the dialog as owner. A null or true value leaves the layout
        // unchanged; only an explicit false sets the avatar's top margin to 25dp.
        viewModel.showGotoButton.observe(this, isShow -> {
            if (isShow == null || isShow) {
                return;
            }
            // The avatar's layout params must be LinearLayout params for this cast to hold.
            ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) binding.avatarImage.getLayoutParams();
            params.topMargin = QMUIDisplayHelper.dp2px(getContext(), 25);
            binding.avatarImage.setLayoutParams(params);
        });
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
        super.onStart();
        //设置弹窗背景大小，宽度全屏，高度自适应
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns null unless the parent is a TabMainFragment. In that case it calls locateToPage(3,
     * true) and returns the result as the profile fragment.
     */
    public BsnssProfileFragment getProfileFragment()
    {
        BsnssProfileFragment profileFragment = null;
        Fragment fragment = this.getParentFragment();
        if (fragment instanceof TabMainFragment) {
            profileFragment = (BsnssProfileFragment) ((TabMainFragment)fragment).locateToPage(3, true);
        }
        return profileFragment;
    }

    /**
     * Navigation happens only when a profile fragment was found, but the dialog is dismissed in
     * every case.
     */
    @Override
    public void onSchoolSelected(String schoolName, String majorName, String schoolId, String year) {
        BsnssProfileFragment profileFragment = getProfileFragment();
        if (profileFragment != null) {
            profileFragment.gotoSchoolPage(schoolName, majorName, schoolId, year);
        }
        dismiss();
    }

    @Override
    public void onCompanySelected(String companyName, String companyId, String year) {
        BsnssProfileFragment profileFragment = getProfileFragment();
        if (profileFragment != null) {
            profileFragment.gotoCompanyPage(companyName, companyId, year);
        }
        dismiss();
    }
}
