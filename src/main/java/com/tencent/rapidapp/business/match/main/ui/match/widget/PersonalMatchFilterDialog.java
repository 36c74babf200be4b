/*
 * A dialog that lets the user pick which genders to be matched with and saves the pick through a
 * CountDownSource. The current saved value arrives through an observer of getCountLiveData,
 * registered in onStart and removed in onStop, and fills mSexFilterType; the pending choice lives
 * in mSettingSexFilterType and is changed by the three option buttons. Confirm writes the pending
 * choice back only if it differs from the saved value, then dismisses. Dismissing by any other
 * route files a close report instead of a confirm.
 */
package com.tencent.rapidapp.business.match.main.ui.match.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.rapidapp.business.match.main.ui.cardstack.CountDownSource;

import app.log.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PersonalMatchFilterDialog extends Dialog {

    private static final String TAG = "ra.match.FilterDialog";

    /**
     * NOT_SETTING is outside FilterType and marks that no pending choice exists yet.
     */
    public final static int MATCH_FILTER_NOT_SETTING = -1;
    public final static int MATCH_FILTER_BOTH = 0;

    public final static int MATCH_FILTER_FEMALE = 1;

    public final static int MATCH_FILTER_MALE = 2;

    public interface OnFilterResultListener {
        void onResult(int filterType, Dialog dlg);
    }

    @IntDef({
            MATCH_FILTER_BOTH,
            MATCH_FILTER_FEMALE,
            MATCH_FILTER_MALE,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterType {
    }

    /**
     * Last value seen from the view model's LiveData, compared against the pending choice on
     * confirm.
     */
    private int mSexFilterType = MATCH_FILTER_BOTH;

    /**
     * Pending user choice; stays NOT_SETTING until the first LiveData emission or a button click
     * fills it.
     */
    private int mSettingSexFilterType = MATCH_FILTER_NOT_SETTING;

    private QMUIRoundButton mBtnCheckBoth;
    private QMUIRoundButton mBtnCheckMale;
    private QMUIRoundButton mBtnCheckFemale;

    private View mConfirmBtn;

    /**
     * Set just before dismiss on confirm so the dismiss listener can tell a confirm from a close.
     */
    private boolean mReportClickConfirm = false;

    private final CountDownSource mMatchViewModel;

    private final LifecycleOwner mLifecycleOwner;

    private Observer<Integer> mFilterObserver;

    public PersonalMatchFilterDialog(@NonNull Context context,CountDownSource viewModel, LifecycleOwner lifecycleOwner) {
        super(context);
        mLifecycleOwner = lifecycleOwner;
        mMatchViewModel = viewModel;
        // Runs on every dismissal, including the one triggered by confirm, hence the flag check.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!mReportClickConfirm)
                    DataReportHelper.createReport("close#recommend#set")
                            .addParam("uid", DataReportHelper.getLoginAccount())
                            .report();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filter_layout);

        // A transparent decor background lets the layout's own shape show instead of the default
        // dialog frame.
        final Window dialogWindow = getWindow();
        if (dialogWindow != null) {

            View rootView = dialogWindow.getDecorView();
            rootView.setBackgroundResource(android.R.color.transparent);
        }

        mConfirmBtn = findViewById(R.id.btn_confirm);

        mBtnCheckBoth = findViewById(R.id.btn_checked_both);
        mBtnCheckMale = findViewById(R.id.btn_checked_male);
        mBtnCheckFemale = findViewById(R.id.btn_checked_female);

        // The observer is tied to the lifecycle owner while the dialog shows (onStart to onStop).
        // Later emissions update only mSexFilterType, so they never overwrite a choice the user
        // has already made.
        mFilterObserver = (Integer fitter)->{
            if (fitter != null) {
                mSexFilterType = fitter;
                if (mSettingSexFilterType == -1){
                    mSettingSexFilterType = fitter;
                }
                Logger.warnRaw(TAG, "PersonalMatchFilterDialog filterType = " + fitter+" settingType = "+mSettingSexFilterType);
                refreshSelect();
            }
        };

        /**
         * 切换到“男女选择”
         */
        mBtnCheckBoth.setOnClickListener((View v) -> {
           mSettingSexFilterType = MATCH_FILTER_BOTH;
           refreshSelect();
        });

        /**
         * 切换到“仅女生”
         */
        mBtnCheckFemale.setOnClickListener((View v) -> {
            mSettingSexFilterType = MATCH_FILTER_FEMALE;
            refreshSelect();

        });

        /**
         * 切换到“仅男生”
         */
        mBtnCheckMale.setOnClickListener((View v) -> {
            mSettingSexFilterType = MATCH_FILTER_MALE;
            refreshSelect();
        });


        /**
         * 点击确认按钮
         */
        mConfirmBtn.setOnClickListener((View v) -> {
            // 保存本次选择的结果
            if (mSettingSexFilterType != mSexFilterType){
                mMatchViewModel.setCount(mSettingSexFilterType);
                AppToast.makeText(getContext(), 0, "设置在下次推荐时生效", 0).show();
                DataReportHelper.createReport("set#recommend#set")
                        .addParam("uid", DataReportHelper.getLoginAccount())
                        .report();
            }
            mReportClickConfirm = true;
            dismiss();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mMatchViewModel.getCountLiveData().observe(mLifecycleOwner, mFilterObserver);
    }

    @Override
    protected void onStop() {
        // Removed before super.onStop so no emission reaches the dialog after it stops showing.
        mMatchViewModel.getCountLiveData().removeObserver(mFilterObserver);
        super.onStop();
    }

    /**
     * Reflects only the pending choice; NOT_SETTING highlights the both-genders button, so
     * something is always selected.
     */
    public void refreshSelect() {
        Logger.warnRaw(TAG, "PersonalMatchFilterDialog filterType = " + mSexFilterType + " settingType = "+mSettingSexFilterType);
        {
            mBtnCheckBoth.setSelected(mSettingSexFilterType == MATCH_FILTER_BOTH || mSettingSexFilterType == MATCH_FILTER_NOT_SETTING);
            mBtnCheckMale.setSelected(mSettingSexFilterType == MATCH_FILTER_MALE);
            mBtnCheckFemale.setSelected(mSettingSexFilterType == MATCH_FILTER_FEMALE);
        }
    }
}
