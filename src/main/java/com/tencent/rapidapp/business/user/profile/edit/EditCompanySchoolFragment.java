/*
 * Lets the user edit the company or school name on their profile, picking which one from an int
 * flag in the hosting activity's intent. The fragment builds the title bar, input hint and loading
 * dialog for that flag, then hands the trimmed-non-empty input to an activity-scoped
 * EditCompanySchoolViewModel. The view model calls back through the EditCompanySchoolView methods
 * here: it shows and hides the dialog, shakes the input red for rejected error codes, opens the
 * matching certification page on success and finishes the activity.
 */
package com.tencent.rapidapp.business.user.profile.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;
import com.tencent.rapidapp.business.user.profile.PersonalProfileViewModel;
import com.tencent.rapidapp.business.user.profile.ProfileViewModelFactory;
import com.tencent.rapidapp.business.user.profile.certification.MsgCertificationFragment;

import java.util.HashMap;

import app.ui.binding.CompanySchoolEditBinding;

public class EditCompanySchoolFragment extends Fragment implements EditCompanySchoolViewModel.EditCompanySchoolView {
    public static final String TAG = "EditCompanySchoolFragment";
    private String userId;
    private EditCompanySchoolViewModel viewModel;
    private CompanySchoolEditBinding binding;
    /**
     * Holds EditCompanySchoolViewModel.COMPANY_FLAG or SCHOOL_FLAG; any other value leaves the
     * title, label and hint unset but is still passed to submitEdit.
     */
    private int fragmentFlag;
    private QMUITipDialog tipDialog;
    public static final String FRAGMENT_FLAG_KEY = "fragment_flag";

    public EditCompanySchoolFragment() {
    }

    /**
     * Sets the title from fragmentFlag, makes back finish the whole activity, and adds a "完成"
     * (done) button that validates the input and submits it.
     */
    private void initTitleBar(QMUITopBarLayout topBar) {
        if (fragmentFlag == EditCompanySchoolViewModel.COMPANY_FLAG) {
            topBar.setTitle("公司");
        } else if (fragmentFlag == EditCompanySchoolViewModel.SCHOOL_FLAG) {
            topBar.setTitle("学校");
        }
        topBar.addLeftBackImageButton().setOnClickListener(v -> getActivity().finish());
        Button completeBtn = topBar.addRightTextButton("完成", R.id.btn_more);
        completeBtn.setOnClickListener(new View.OnClickListener() {
            // Kept per listener instance, so the throttle covers only this done button.
            private long lastClickTime = 0L;

            @Override
            public void onClick(View v) {
                // Taps closer than 500 ms apart are dropped: a tap at t=1000 then t=1300 submits
                // once, while a tap at t=1600 submits again.
                if ((System.currentTimeMillis() - lastClickTime) < 500) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                String input = EditCompanySchoolFragment.this.binding.nameInput.getText().toString();
                // Blank or whitespace-only text is rejected with the red shake, but non-blank text
                // is submitted untrimmed, so "  abc " is sent as is.
                if (input == null || TextUtils.isEmpty(input.trim())) {
                    markViewRed(binding.nameInput);
                    return;
                }
                viewModel.submitEdit(fragmentFlag, input);
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = PersonalProfileViewModel.getLoginUserId();
        // With no extra in the intent, the page falls back to company mode.
        fragmentFlag = getActivity().getIntent().getIntExtra(FRAGMENT_FLAG_KEY, EditCompanySchoolViewModel.COMPANY_FLAG);

        // Built once and reused, so startDialog and endDialog show and hide the same dialog;
        // touching outside it does not dismiss it.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在修改")
                .create(true, R.style.QMUI_TipDialog_Dim);
        tipDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CompanySchoolEditBinding.inflateLayout(inflater,container,false);
        binding.setLifecycleOwner(this);
        // Scoped to the activity rather than the fragment, with the factory supplying the login
        // user id that submitEdit later uses to load the profile.
        viewModel = ViewModelProviders.of(getActivity(), new ProfileViewModelFactory(
                getActivity().getApplication(), userId)).get(EditCompanySchoolViewModel.class);
        binding.setViewData(viewModel);

        initTitleBar(binding.topBar);
        if (fragmentFlag == EditCompanySchoolViewModel.COMPANY_FLAG) {
            binding.titleText.setText("公司名称：");
            binding.nameInput.setHint("添加公司信息");
        } else if (fragmentFlag == EditCompanySchoolViewModel.SCHOOL_FLAG) {
            binding.titleText.setText("学校名称：");
            binding.nameInput.setHint("添加学校信息");
        }
        // Registers this fragment as the callback target; the view model holds it only weakly.
        viewModel.setView(this);
        return binding.getRoot();
    }

    //输入框变红标记
    private void markViewRed(View view) {
        // Posting queues the change on the view's UI thread, so dirtyFilter can call this from a
        // result callback on another thread. The shake moves from -10 to 10 px in 50 ms passes
        // repeated 5 times, about 300 ms in total.
        view.post(() -> {
            view.setBackgroundResource(R.drawable.edittext_null_red_stroke_bg);
            TranslateAnimation translateAnimation = new TranslateAnimation(-10, 10, 0, 0);
            translateAnimation.setRepeatCount(5);
            translateAnimation.setDuration(50);
            view.startAnimation(translateAnimation);
        });
    }

    @Override
    public void closePage() {
        getActivity().finish();
    }

    @Override
    public boolean dirtyFilter(long errCode) {
        // Returns true only for the three listed codes, after marking the input red. The caller
        // then shows its sensitive-content toast instead of the generic failure toast.
        boolean res = true;
        // Narrowing keeps only the low 32 bits, so a long code matches a case only if those bits
        // equal it.
        int code = (int) errCode;
        switch (code) {
            case -12270:
                markViewRed(binding.nameInput);
                break;
            case -12269:
                markViewRed(binding.nameInput);
                break;
            case -12252:
                markViewRed(binding.nameInput);
                break;
            default:
                res = false;
                break;
        }
        return res;
    }

    @Override
    public void openCompanyCertification() {
        Context context = getContext();
        Intent i = new Intent(context, BsnssProfileActivity.class);
        // BsnssProfileActivity hosts the fragment named by canonical class name. The check flag
        // selects company verification, and page_from and the exposure report both use 2 with
        // page_state 0.
        i.putExtra("fragmentName", MsgCertificationFragment.class.getCanonicalName());
        i.putExtra("extra_check_flag", EditCompanySchoolViewModel.COMPANY_FLAG);
        i.putExtra("extra_page_from", 2);
        HashMap<String,String> exposeMap = new HashMap<>();
        exposeMap.put("uid", DataReportHelper.getLoginAccount());
        exposeMap.put("from_page", String.valueOf(2));
        exposeMap.put("page_state", String.valueOf(0));
        DataReportHelper.getInstance().reportEventCode("expose#homepage#company",exposeMap,true);
        context.startActivity(i);
    }

    @Override
    public void openSchoolCertification() {
        Context context = getContext();
        Intent i = new Intent(context, BsnssProfileActivity.class);
        i.putExtra("fragmentName", MsgCertificationFragment.class.getCanonicalName());
        i.putExtra("extra_check_flag", EditCompanySchoolViewModel.SCHOOL_FLAG);
        i.putExtra("extra_page_from", 2);
        HashMap<String,String> exposeMap = new HashMap<>();
        exposeMap.put("uid", DataReportHelper.getLoginAccount());
        exposeMap.put("from_page", String.valueOf(2));
        exposeMap.put("page_state", String.valueOf(0));
        DataReportHelper.getInstance().reportEventCode("expose#homepage#school",exposeMap,true);
        context.startActivity(i);
    }

    @Override
    public void startDialog() {
        // Skips showing the dialog while the activity is finishing, because a dialog shown then
        // has no live window.
        if (!getActivity().isFinishing())
            tipDialog.show();
    }

    @Override
    public void endDialog() {
        // Called by the view model after every save result, whether it succeeded or failed.
        tipDialog.dismiss();
    }

}
