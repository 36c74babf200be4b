/*
 * Shows a party's invitation conditions as a list and lets the user change them through picker
 * dialogs. onCreate reads "sessionId" and "isAdmin" from the data URI into PartyLimitViewModel,
 * and the binding enables its controls only for admins. A clicked condition is handled by type. A
 * range opens a three-column picker of lower value, "to" and upper value; a choice opens a
 * one-column picker; a toggle is flipped directly in the view model. mFirstColumeSelectValue is
 * shared by the dialog builder, the text provider and the callbacks, so the upper column can list
 * only values above the chosen lower one. Confirmed picks go to updateRange or updateChooseItem,
 * and the STATE_UPDATED state closes the screen.
 */
package com.tencent.rapidapp.business.party.party_profile.view;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.IphonePickDialog;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.pickerview.IphonePickerView;
import com.tencent.rapidapp.business.party.extras.condition.UiCondition;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyLimitViewModel;

import group_info.OptionType;

import app.log.Logger;
import app.ui.binding.GroupLimitFragmentBinding;
import lib.stats.core.session.SessionTracker;

public class PartyEditLimitFragment extends BaseFragment {
    public static final String TAG = "ra.im.g.party.PartyEditLimitFragment";

    private PartyLimitViewModel mViewModel;
    private boolean isAdmin;
    private String mSid;
    private IphonePickDialog mPickDialog;
    /**
     * Holds the current lower value of the range dialog, not a row index. It is set when a range
     * dialog is built and again each time column 0 scrolls. When it is -1, the upper column counts
     * from the condition's minValue.
     */
    private int mFirstColumeSelectValue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getActivity().getIntent().getData();
        if (data != null) {
            mSid = data.getQueryParameter("sessionId");
            isAdmin = data.getBooleanQueryParameter("isAdmin", false);
            mViewModel = new PartyLimitViewModel(mSid, isAdmin);
        }
        SessionTracker.onSessionOpen(mSid);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        GroupLimitFragmentBinding binding = GroupLimitFragmentBinding.inflateAttached(inflater, container, false);
        binding.setLifecycleOwner(this);
        binding.setEnabled(isAdmin);
        binding.setViewModel(mViewModel);
        setupView(binding);
        setupDataBinding(binding);
        return binding.getRoot();
    }

    private void setupView(GroupLimitFragmentBinding binding) {
        binding.topBar.setTitle("Party邀请");
        binding.topBar.addLeftBackImageButton().setOnClickListener((v) -> getActivity().finish());
    }

    private void setupDataBinding(GroupLimitFragmentBinding binding) {
        PartyProfileAdapter adapter = new PartyProfileAdapter(mViewModel);
        mViewModel.getConditionItems().observe(this, adapter::submitList);
        binding  .listView.setAdapter(adapter);
        mViewModel.getState().observe(this, state -> {
            if (state == null) {
                return;
            }
            // STATE_UPDATED is matched by identity and shows a success toast before finishing. A
            // FAILED status shows its message, and any other state is ignored.
            if (state == PartyLimitViewModel.LimitState.STATE_UPDATED) {
                AppToast.makeText(getContext(), "修改成功", 0).show();
                // 设置完成立即退出页面
                getActivity().finish();
            } else if (state.getStatus() == PartyLimitViewModel.LimitState.LimitStatus.FAILED) {
                AppToast.makeText(getContext(), 1, state.getMessage(), 0).show();
            }
        });
        // condition type: 0 range, 1 choose, 2 toggle
        mViewModel.getClickedItem().observe(this, condition -> {
            if (condition == null) {
                return;
            }
            if (condition.getType() == 0) {
                // The dialog is kept in mPickDialog so onSelectionChanged can refresh column 2 of
                // the dialog currently on screen.
                mPickDialog = buildRangeDialog(condition);
                mPickDialog.show();
            } else if (condition.getType() == 2) {
                mViewModel.toggleSwitchOption(condition);
            } else if (condition.getType() == 1) {
                mPickDialog = buildChooseDialog(condition);
                mPickDialog.show();
            } else {
                Logger.warnRaw(TAG, "Unknown condition type " + condition.getType());
            }
        });
    }

    private IphonePickDialog buildRangeDialog(UiCondition condition) {
        return buildDialog(condition, new IphonePickDialog.PickCallback() {
            @Override
            public void onConfirmed(IphonePickDialog dialog) {
                dialog.dismiss();
                int selected = dialog.getSelection(0);
                int selected2 = dialog.getSelection(2);
                // The upper column starts one interval above the lower value, so row r maps to
                // lower + interval + r. Example: interval 1, lower 20, row 9 gives 30.
                if (mFirstColumeSelectValue != -1) {
                    selected = mFirstColumeSelectValue;
                    selected2 = mFirstColumeSelectValue + condition.getInterval() + selected2;
                }
                // Any value at or above maxValue means "不限" and is sent as -1. Example: with
                // maxValue 60, a lower value of 60 and an upper row of 0 give an upper of 60 +
                // interval, which is at least 60, so both bounds become -1.
                int rangeMin = selected >= condition.getMaxValue() ? -1 : selected;
                int rangeMax = selected2 >= condition.getMaxValue() ? -1 : selected2;
                mViewModel.updateRange(condition, rangeMin, rangeMax);
            }

            @Override
            public void onSelectionChanged(int column, int row) {
                if (column == 0) {
                    // Row r of column 0 stands for minValue + r; for example, minValue 18 and row
                    // 2 give 20. Column 2 is then reloaded so its rows restart one interval above
                    // the new lower value. The reload happens only while a dialog is showing.
                    mFirstColumeSelectValue = condition.getMinValue() + row;
                    Logger.infoRaw(TAG, "onItemSelected " + row + " value:" + mFirstColumeSelectValue);
                    if (mPickDialog != null && mPickDialog.isShowing()) {
                        mPickDialog.notifyDataSetChange(2);
                    }
                }
            }
        });
    }

    private IphonePickDialog buildChooseDialog(UiCondition condition) {
        return buildDialog(condition, new IphonePickDialog.PickCallback() {
            @Override
            public void onConfirmed(IphonePickDialog dialog) {
                dialog.dismiss();
                int selection = dialog.getSelection(0);
                // For a choice, the picked row index is passed on unchanged as the selected option
                // index.
                mViewModel.updateChooseItem(condition, selection);
            }

            @Override
            public void onSelectionChanged(int column, int row) {
                // ignore it
            }
        });
    }

    private IphonePickDialog buildDialog(UiCondition condition, IphonePickDialog.PickCallback callback) {
        // A stored lower bound of -1 opens the range dialog with the condition's max as its lower value.
        if (condition.getType() == 0) {
            if (condition.getRangeMin() == -1) {
                mFirstColumeSelectValue = condition.getMaxValue();
            } else {
                mFirstColumeSelectValue = condition.getRangeMin();
            }
        }
        IphonePickDialog dialog = IphonePickDialog.build(getContext(), new IphonePickerView.PickerTextProvider() {
            @Override
            public int getRowCount(int column) {
                // Column 1 exists only in the three-column range picker and holds the single "to"
                // row.
                if (column == 1) {
                    return 1; // to文本
                } else if (condition.getType() == 1) {
                    if (condition.isRange()) {
                        // A range-style choice takes its rows from the first option's rangeOption
                        // as (max - min) / interval + 1. For example, min 10, max 50 and interval
                        // 10 give 5 rows.
                        OptionType.RangeOptionElement range = condition.getOptions().get(0).rangeOption;
                        return (int)((range.max - range.min) / condition.getInterval() + 1);
                    } else {
                        return condition.getOptions().size();
                    }
                } else if (condition.getType() == 2) {
                    return 1; // 只有一行
                } else if (condition.getType() == 0) {
                    int rowCount = computeRowCount(column);
                    Logger.info(TAG, "column:%d, rowCount:%d, mFirstColumeSelectValue:%d"
                            , column, rowCount, mFirstColumeSelectValue);
                    return rowCount;
                } else {
                    throw new IllegalStateException("no option element found in options, check your data");
                }
            }

            // In column 2, a lower value equal to max leaves a single row, the "不限" entry.
            // Otherwise column 2 starts one interval above the lower value, and column 0 starts at
            // minValue. Example: minValue 18 and max 60 give 43 rows in column 0. A lower value of
            // 20 with interval 1 starts column 2 at 21, giving 40 rows.
            private int computeRowCount(int column) {
                int min;
                int max = condition.getMaxValue();
                if (column == 2 && mFirstColumeSelectValue == max) {
                    return 1;
                }
                if (column == 2 && mFirstColumeSelectValue != -1) {
                    min = mFirstColumeSelectValue + condition.getInterval();
                } else {
                    min = condition.getMinValue();
                }

                if (min == 0) {
                    return max + 1;
                } else {
                    return max - min + 1;
                }
            }

            @Override
            public int getColumnCount() {
                // Range conditions use three columns: lower, "to" and upper. The other types use
                // one column.
                if (condition.getType() == 1) {
                    return 1;
                } else if (condition.getType() == 0) {
                    return 3;
                } else {
                    return 1; // toggle只显示一列的开关
                }
            }

            @Override
            public String getText(int column, int row) {
                if (column == 1) {
                    return "to";
                }
                else if (condition.getType() == 1) {
                    return condition.getOptionText(row);
                } else if (condition.getType() == 0) {
                    // Column 0 shows minValue + row, with maxValue displayed as "不限". Column 2
                    // follows the lower value: if the lower value is max, only max is shown;
                    // otherwise the value is lower + interval + row. For example, lower 25,
                    // interval 5 and row 1 show 31.
                    int value = condition.getMinValue() + row;
                    if (column == 2) {
                        if (mFirstColumeSelectValue == -1) {
                            if (value == condition.getMaxValue()) {
                                return "不限";
                            } else {
                                return String.valueOf(value);
                            }
                        } else {
                            if (mFirstColumeSelectValue == condition.getMaxValue()) {
                                value = mFirstColumeSelectValue;
                            } else {
                                value = mFirstColumeSelectValue + condition.getInterval() + row;
                            }
                            if (value == condition.getMaxValue()) {
                                return "不限";
                            } else {
                                return String.valueOf(value);
                            }
                        }
                    }
                    if (value == condition.getMaxValue()) {
                        return "不限";
                    } else {
                        return String.valueOf(value);
                    }
                } else if (condition.getType() == 2) {
                    // A toggle condition shows its switch state as the text "true" or "false".
                    return String.valueOf(condition.isSwitchOpen());
                } else {
                    // An unknown type throws, matching the unknown-type case in getRowCount.
                    throw new IllegalArgumentException("Invalid type of data");
                }
            }
        }, callback);
        // Wheels open on the stored values: the choice column on its saved index, and range
        // columns converted from values to rows, with -1 bounds read as the condition's max. Example: minValue 18,
        // stored [20, 30] gives row 2 in column 0 and row 9 in column 2.
        if (condition.getType() == 1) {
            int selection = condition.getSelectedIndex();
            Logger.debugRaw(TAG, "set Choose selection with index " + selection);
            dialog.setSelection(0, selection);
        } else if (condition.getType() == 0) {
            int min = condition.getRangeMin();
            int max = condition.getRangeMax();
            int rangeIndexMax = condition.getMinValue();
            int selection = min;
            selection = selection == -1 ? condition.getMaxValue() : selection;
            max = max == -1 ? condition.getMaxValue() : max;
            // The lower value is reset to the stored lower bound, or to maxValue when that bound
            // is -1. This is the same value assigned at the start of the method, and it is in
            // place before the upper column is positioned.
            mFirstColumeSelectValue = selection;
            Logger.info(TAG, "set Range selection, choose:[%d, %d], config:[%d, %d]", selection, max, rangeIndexMax, condition.getMaxValue());
            dialog.setSelection(0, selection - rangeIndexMax);
            dialog.setSelection(2, max - mFirstColumeSelectValue - 1);
        }
        // The dialog's left tip shows the cancel string.
        dialog.setLeftTips(R.string.cancel);
        return dialog;
    }


}
