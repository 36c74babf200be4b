/*
 * Lets the user choose whether recommendations show both sexes, only female or only male, and
 * hands the choice to a MatchListActions implementation. While the dialog is started it observes
 * the current filter LiveData through the caller's lifecycle owner. Two values are kept: the last
 * value the LiveData emitted and the pending selection, which the buttons change and refreshSelect
 * shows. Confirm sends the pending value only if it differs from the current one. Any dismissal
 * without confirm reports a close event.
 */
package com.tencent.rapidapp.business.match.ui.match.widget;

import android.app.Dialog;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.log.Logger;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.modulehelper.ModuleHelper;
import com.tencent.rapidapp.business.match.ui.tinder.MatchListActions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PersonalMatchFilterDialog extends Dialog {

    private static final String TAG = "ra.match.FilterDialog";

    /**
     * Source-retention IntDef: it lets lint check that annotated ints are one of the four
     * constants, and leaves nothing at runtime.
     */
    @IntDef({MATCH_FILTER_BOTH, MATCH_FILTER_FEMALE, MATCH_FILTER_MALE, MATCH_FILTER_NOT_SETTING})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SexFilterType {
    }

    public static final int MATCH_FILTER_BOTH = 0;
    public static final int MATCH_FILTER_FEMALE = 1;
    public static final int MATCH_FILTER_MALE = 2;
    /**
     * Marks that no selection has been made yet. refreshSelect shows this state as "both".
     */
    public static final int MATCH_FILTER_NOT_SETTING = -1;

    private final LifecycleOwner mLifecycleOwner;
    private final MatchListActions mMatchViewModel;

    private QMUIRoundButton mBtnCheckFemale;
    private QMUIRoundButton mBtnCheckMale;
    private QMUIRoundButton mBtnCheckBoth;
    private View mConfirmBtn;

    /**
     * Last value emitted by the filter LiveData. It stays at BOTH until the first emission.
     */
    private int mSexFilterType = MATCH_FILTER_BOTH;
    /**
     * Pending selection. It is seeded once from the first LiveData value and then changed only by
     * the buttons.
     */
    private int mSettingSexFilterType = MATCH_FILTER_NOT_SETTING;
    /**
     * Set by confirm just before dismiss, so the dismiss listener can tell a confirm from any
     * other way of closing.
     */
    private boolean mReportClickConfirm = false;
    private Observer<Integer> mSexFilterObserver;

    public PersonalMatchFilterDialog(@NonNull Context context, MatchListActions matchListActions, LifecycleOwner owner) {
        super(context);
        mLifecycleOwner = owner;
        mMatchViewModel = matchListActions;
        // Runs on every dismissal, including after confirm, so the flag decides whether the close
        // event is sent.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (!mReportClickConfirm) {
                    ModuleHelper.newEvent("close#recommend#set")
                            .put("uid", ModuleHelper.getUid())
                    .submit();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_filter_layout);
        final Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            decorView.setBackgroundResource(android.R.color.transparent);
        }
        mConfirmBtn = findViewById(R.id.btn_confirm);
        mBtnCheckBoth = findViewById(R.id.btn_checked_both);
        mBtnCheckMale = findViewById(R.id.btn_checked_male);
        mBtnCheckFemale = findViewById(R.id.btn_checked_female);

        // The observer is bound to mLifecycleOwner, not to the dialog. It is registered in
        // onStart and removed in onStop.
        mSexFilterObserver = (filterType) -> {
            // A null emission is ignored, which leaves both tracked values and the buttons as they
            // were.
            if (filterType == null) {
                return;
            }
            mSexFilterType = filterType;
            // Only the first value seeds the pending selection, so later emissions do not
            // overwrite the user's pick. For example, if the LiveData emits 2, male is shown; the
            // user taps female, making the pending value 1; a later emission of 0 updates only
            // mSexFilterType.
            if (mSettingSexFilterType == MATCH_FILTER_NOT_SETTING) {
                mSettingSexFilterType = filterType;
            }
            Logger.d(TAG, "PersonalMatchFilterDialog filterType = "
                    + filterType + " settingType = " + mSettingSexFilterType);
            refreshSelect();
        };

        mBtnCheckBoth.setOnClickListener((view) -> {
            mSettingSexFilterType = MATCH_FILTER_BOTH;
            refreshSelect();
        });

        mBtnCheckFemale.setOnClickListener((view) -> {
            mSettingSexFilterType = MATCH_FILTER_FEMALE;
            refreshSelect();
        });

        mBtnCheckMale.setOnClickListener((view) -> {
            mSettingSexFilterType = MATCH_FILTER_MALE;
            refreshSelect();
        });

        mConfirmBtn.setOnClickListener((view) -> {
            // Compared with the latest emitted value. If the current value is 1 and the pending
            // value is 1, nothing is sent, and no toast or set event appears.
            if (mSettingSexFilterType != mSexFilterType) {
                mMatchViewModel.setSexFilter(mSettingSexFilterType);
                AppToast.makeText(getContext(), 0, "设置在下次推荐时生效", 0).show();
                ModuleHelper.newEvent("set#recommend#set")
                        .put("uid", ModuleHelper.getUid())
                .submit();
            }
            // Set even when nothing changed, so confirming never produces the close event.
            mReportClickConfirm = true;
            PersonalMatchFilterDialog.this.dismiss();
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Uses the outer owner, so if that owner is active the latest value is delivered at once
        // and seeds the selection.
        mMatchViewModel.getSexFilterLiveData().observe(mLifecycleOwner, mSexFilterObserver);
    }

    @Override
    protected void onStop() {
        // Removed before super.onStop because the owner outlives the dialog; otherwise the
        // observer would keep receiving values after the dialog closes.
        mMatchViewModel.getSexFilterLiveData().removeObserver(mSexFilterObserver);
        super.onStop();
    }

    /**
     * Exactly one button ends up selected, and BOTH also covers NOT_SETTING. The buttons are found
     * in onCreate, so this needs to run after onCreate.
     */
    public void refreshSelect() {
        Logger.d(TAG, "PersonalMatchFilterDialog filterType = " + mSexFilterType
                + " settingType = " + mSettingSexFilterType);
        mBtnCheckBoth.setSelected(mSettingSexFilterType == MATCH_FILTER_BOTH
                || mSettingSexFilterType == MATCH_FILTER_NOT_SETTING);
        mBtnCheckMale.setSelected(mSettingSexFilterType == MATCH_FILTER_MALE);
        mBtnCheckFemale.setSelected(mSettingSexFilterType == MATCH_FILTER_FEMALE);
    }

    public interface OnFilterSelectedListener {
        void onClick(int type, Dialog d);
    }


}
