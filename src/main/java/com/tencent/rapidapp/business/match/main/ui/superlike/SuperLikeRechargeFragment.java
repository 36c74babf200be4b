/*
 * Shows an animated action sheet for buying coins. Payment choices come from a WalletViewModel and
 * appear in a three-column grid; the user either picks one or types a custom amount, and
 * WalletViewModel.buy starts the purchase. The sheet animates in on creation, and the close
 * buttons and the status mapping both close it through onBackPressed, which animates it out and
 * finishes the host activity once the animation ends. Focus on the amount field decides which
 * column is visible and whether the pending choice is reset or confirmed, and ensureKeyboardHide
 * reverses that state. The VIP page returns here through onActivityResult, which rebuilds the
 * status text and sets the activity result.
 */
package com.tencent.rapidapp.business.match.main.ui.superlike;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.primitives.Ints;
import com.jude.swipbackhelper.SwipeBackHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qq.gdt.action.GDTAction;
import com.squareup.wire.Wire;
import com.tencent.melonteam.framework.appbase.AnimRes;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.ui.chatui.emoticon.util.KeyboardUtils;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.uibase.ClickThrottle;
import com.tencent.rapidapp.base.uibase.EditOnChangeDetector;
import com.tencent.rapidapp.base.uibase.KeyboardHeightDetector;
import com.tencent.rapidapp.base.uibase.ViewSwitchAnimator;
import com.tencent.rapidapp.base.webview.HybridActivity;
import com.tencent.rapidapp.business.match.main.profile.SuperLikeRechargeViewModel;
import com.tencent.rapidapp.business.bill_account.ui.WalletFragment;

import app.log.Logger;
import app.meet.args.BundleViewModelFactory;
import app.meet.args.WalletViewModel;
import app.profile.dialog.ActionDialogBuilder;
import app.meet.main.pay.DirCleaner;
import app.ui.binding.FragmentSuperLikeRechargeBinding;
import n.m.o.g.buymoney.BuyMoneyReport;
import app.vip.stat.VipStatReporter;
import app.vip.stat.VipWebFragment;

import java.util.Locale;

public class SuperLikeRechargeFragment extends BaseFragment {

    public static final String ARGS_COIN_NEEDED = "ARGS_COIN_NEEDED";
    public static final String ARGS_BALANCE_FORM = "ARGS_FORM";

    /**
     * Values for ARGS_BALANCE_FORM. Only FROM_PAYMENT changes behaviour, because refreshCoin
     * builds the shortfall status text for it; any other value, including the 0 that getInt
     * returns for a missing key, leaves the status text unset.
     */
    public static final int FROM_BALANCE = 1;
    public static final int FROM_PAYMENT = 2;

    /**
     * Lets onRecharge ignore taps that arrive too quickly after the previous one.
     */
    private ClickThrottle mDoubleClickChecker = new ClickThrottle();

    /**
     * Animates the header and divider in and out; its end callback finishes the activity.
     */
    private ViewSwitchAnimator mActionSheetAnimateController;

    private FragmentSuperLikeRechargeBinding mBinding;
    private SuperLikeRechargeViewModel mViewModel;
    /**
     * Set once, from the first choices update that has a selected item, so later updates skip the
     * exposure report.
     */
    private WalletViewModel.PaymentChoiceItem mPaymentChoiceItem;

    /**
     * Coin number of that first selected item; every BuyMoneyReport call passes it, so reports
     * carry the amount offered at start.
     */
    private int mAutoSelectCoinNumber;

    /**
     * Arguments must be present, because they are read with getInt without a null check.
     */
    private Bundle mArguments;
    private WalletViewModel mWalletViewModel;

    private static final String TAG = "SuperLikeRechargeFragment";

    /**
     * Builds the arguments Bundle this fragment reads; the setters return the builder for
     * chaining, e.g. create().setCoinNeeded(30).setForm(FROM_PAYMENT).getBundle().
     */
    public static class RechargeArgsBuilder {
        @NonNull public Bundle bundle = new Bundle();

        @NonNull
        public Bundle getBundle() {
            return bundle;
        }

        @NonNull
        public RechargeArgsBuilder setCoinNeeded(int coinNeeded) {
            this.bundle.putInt(ARGS_COIN_NEEDED, coinNeeded);
            return this;
        }

        @NonNull
        public RechargeArgsBuilder setForm(int form) {
            this.bundle.putInt(ARGS_BALANCE_FORM, form);
            return this;
        }

        @NonNull
        public static RechargeArgsBuilder create() {
            return new RechargeArgsBuilder();
        }
    }

    @Nullable
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Swipe-back is disabled for the page, so the sheet closes through the animated
        // onBackPressed path.
        SwipeBackHelper.getCurrentPage(getActivity()).setSwipeBackEnable(false);

        mArguments = getArguments();

        mBinding = FragmentSuperLikeRechargeBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(this);
        mViewModel = ViewModelProviders.of(this).get(SuperLikeRechargeViewModel.class);
        GDTAction.logAction("expose_buy_money_allpages");
        mViewModel.loadVipDiscount();

        // The wallet view model gets the needed coin count from the arguments. refreshCoin must
        // run after this line because it maps that model's needCoins.
        mWalletViewModel = BundleViewModelFactory.getViewModel(this, mArguments.getInt(ARGS_COIN_NEEDED), 2);
        refreshCoin();
        mBinding.setProfileViewModel(mViewModel);
        mBinding.setRechargeInfo(mWalletViewModel);
        // The close button and the divider area both close the sheet through the animated
        // onBackPressed path.
        mBinding.closeButton.setOnClickListener(v -> onBackPressed());
        mBinding.dividerView.setOnClickListener(v -> onBackPressed());
        // Tapping the options area hides the keyboard and also clears the typed amount.
        mBinding.optionsLayout.setOnClickListener(v -> {
            ensureKeyboardHide(true);
        });

        // showViews animates the sheet in; switchViews later animates it out and then calls
        // onActionSheetAnimateEnd.
        mActionSheetAnimateController = new ViewSwitchAnimator(mBinding.headerLayout, mBinding.dividerView, this::onActionSheetAnimateEnd);
        mActionSheetAnimateController.showViews();

        GridLayoutManager manager = new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        mBinding.optionList.setLayoutManager(manager);

        // On each touch-down in the empty frame, hides the keyboard when the touch falls outside
        // the focused field, keeping its focus and text. The field's rect is widened to the
        // frame's right edge. The touch y is shifted by the keyboard height minus the gap between
        // the field bottom and the frame bottom. Example: keyboard 600, frame bottom 1800, field
        // bottom 1700 gives an offset of 500, so a touch at y 1250 is tested at 1750, outside a
        // field spanning 1600 to 1700. With no keyboard the offset is 0.
        mBinding.emptyFrame. setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                Logger.debug(TAG, "layoutTouchDetected %f, %f", e.getRawX(), e.getRawY());

                View focused = getActivity().getCurrentFocus();
                if (focused instanceof EditText) {
                    Rect rect = new Rect();
                    Rect totalRect = new Rect();

                    focused.getGlobalVisibleRect(rect);
                    mBinding.emptyFrame.getGlobalVisibleRect(totalRect);
                    rect.right = totalRect.right;

                    final int keyboard = KeyboardUtils.getKeyboardHeight(AppGlobals.getAppContext(), mBinding.getRoot());
                    int offset = keyboard - (totalRect.bottom - rect.bottom);
                    if (0 == keyboard) {
                        offset = 0;
                    }

                    Logger.debugRaw(TAG, "layoutTouchDetected keyboard:$keyboardHeight x:${e.rawX}, y:${e.rawY}, rect:$rect, $totalRect");

                    if (!rect.contains((int)e.getRawX(), (int)e.getRawY() + offset)) {
                        ensureKeyboardHide(false);
                    }
                }
            }

            // Returns false so the touch is not consumed and the frame's normal touch handling
            // still runs.
            return false;
        });

        // When the keyboard closes, the amount field loses focus only if it is empty, and that
        // fires the focus listener below.
        KeyboardHeightDetector.observe(getViewLifecycleOwner(), mBinding.getRoot(), keyboard -> {
            if (0 == keyboard) {
                tryClearEditText();
            }
        });

        // Ints.tryParse returns null for empty, non-numeric or out-of-int-range text, and Wire.get
        // turns that into 0. The header aside text shows the count times ten, e.g. typing 25 shows
        // 250.
        EditOnChangeDetector.observe(getViewLifecycleOwner(), mBinding.buttonBarBinding.rechargeEdit, text -> {
            int count = Wire.get(Ints.tryParse(text), 0);
            mWalletViewModel.setBuyCoins(count);

            mBinding.headerBinding.asideText.setText(String.valueOf(count * 10));
        });
        // Switches to custom entry: the right column shows, the left is hidden, the pending choice
        // is reset and the keyboard opens on the amount field.
        mBinding.priceText.setOnClickListener(v -> {
            BuyMoneyReport.reportInputClick(mAutoSelectCoinNumber);
            mBinding.rightColumn.setVisibility(View.VISIBLE);
            mBinding.leftColumn.setVisibility(View.INVISIBLE);
            mWalletViewModel.resetPending();
            KeyboardUtils.showSoftKeyboard(mBinding.buttonBarBinding.rechargeEdit);
        });
        // When the amount field loses focus, the columns swap back and the pending choice is
        // confirmed; this also runs after the clearFocus calls in ensureKeyboardHide and
        // tryClearEditText.
        mBinding.buttonBarBinding.rechargeEdit.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                mBinding.leftColumn.setVisibility(View.VISIBLE);
                mBinding.rightColumn.setVisibility(View.INVISIBLE);
                mWalletViewModel.confirmPending();
            }
        });

        // Both buttons start the purchase through the same handler.
        mBinding.rechargeButton.setOnClickListener(this::onRecharge);
        mBinding.cancelButton.setOnClickListener(this::onRecharge);

        // Choosing a grid item selects it, empties the typed amount and hides the keyboard with
        // focus cleared, which also resets buy coins to 0. The lambda returns null to fit the
        // adapter's callback type.
        WalletFragment.PaymentAdapter adapter = new WalletFragment.PaymentAdapter(item -> {
            BuyMoneyReport.reportChangeClick(mAutoSelectCoinNumber);
            mWalletViewModel.selectItem(item);
            mBinding.buttonBarBinding.rechargeEdit.getText().clear();
            ensureKeyboardHide(true);

            return null;
        });
        mBinding.optionList.setAdapter(adapter);

        // Each update replaces all of the adapter's items. The exposure report fires once, on the
        // first update that has a selected item.
        mWalletViewModel.getChoices().observe(this, choices -> {
            Logger.info(TAG, "payment update: %s", choices);
            adapter.setItems(choices);
            adapter.notifyDataSetChanged();

            if (mPaymentChoiceItem == null) {
                mPaymentChoiceItem = mWalletViewModel.findSelectedItem();
                if (mPaymentChoiceItem != null) {
                    mAutoSelectCoinNumber = mPaymentChoiceItem.getCoinNumber();
                    BuyMoneyReport.reportExposure(mAutoSelectCoinNumber);
                }
            }
        });

        mWalletViewModel.fetchPromotions(getActivity(), true);

        // Tapping the container opens the VIP page.
        mBinding.containerLayout.setOnClickListener(this::openVip);

        DataReportHelper.createReport("expose#allpages#sum").report();
        return mBinding.getRoot();
    }

    /**
     * Runs only for FROM_PAYMENT and maps the needed coin count to status text. A positive count
     * gives a shortfall label with that number; zero or less closes the sheet through
     * onBackPressed and gives empty text. A second call, as onActivityResult makes, builds a new
     * mapped LiveData and binds it in place of the old one.
     */
    private void refreshCoin()
    {
        if (mArguments.getInt(ARGS_BALANCE_FORM) == FROM_PAYMENT)
        {
            LiveData<String> newStatus = Transformations.map(mWalletViewModel.getNeedCoins(), coinNeeded -> {
                if (coinNeeded > 0) {
                    Logger.debug(TAG, "coinNeeded, %d, %s", coinNeeded, mWalletViewModel.findSelectedItem());
                    return String.format(Locale.getDefault(), "(还差%d个轻聊币)", coinNeeded);
                }
                else {
                    onBackPressed();
                }

                return "";
            });
            mBinding.setStatusText(newStatus);
        }
    }
    /**
     * Reports the open, then starts VipWebFragment inside HybridActivity with a transparent
     * background and the app's enter and exit animations. onActivityResult matches request code
     * 10000.
     */
    private void openVip(View v) {
        VipStatReporter.INSTANCE.reportFlippedLayerOpen();
        Bundle bundle = new Bundle();
        bundle.putString("from", "flipped_layer");
        bundle.putBoolean("is_bg_transparent", true);
        Intent intent = HybridActivity.makeStartFragmentIntent(VipWebFragment.class, bundle);
        intent.putExtra("enter_animation", AnimRes.enterAnim);
        intent.putExtra("exit_animation", AnimRes.exitAnim);
        startActivityForResult(intent, 10000);
    }

    /**
     * Called by the sheet animator once the exit animation finishes.
     */
    private void onActionSheetAnimateEnd() {
        getActivity().finish();
    }

    /**
     * Consumes the back press and only starts the exit animation; the activity finishes later, in
     * onActionSheetAnimateEnd.
     */
    @Override
    public boolean onBackPressed() {
        mActionSheetAnimateController.switchViews();
        return true;
    }

    /**
     * Does nothing unless the amount field has focus. With clearFocus true it also drops focus,
     * which fires the focus listener, then empties the text and sets buy coins to 0. With false
     * only the keyboard hides, and the typed amount and focus stay.
     */
    private void ensureKeyboardHide(boolean clearFocus) {
        if (mBinding.buttonBarBinding.rechargeEdit.isFocused()) {
            Logger.debug(TAG, "ensureKeyboardHide clearFocus(%b)", clearFocus);
            if (clearFocus) {
                mBinding.buttonBarBinding.rechargeEdit.clearFocus();
                mBinding.buttonBarBinding.rechargeEdit.getText().clear();
                mWalletViewModel.setBuyCoins(0);
            }
            KeyboardUtils.hideSoftKeyboard();
        }
    }

    private void onRecharge(View view) {
        Logger.debugRaw(TAG, "onRecharge()");

        if (mDoubleClickChecker.isRapidTap()) {
            // 忽略重复点击事件
            Logger.debugRaw(TAG, "onRecharge() double click check return");
            return;
        }

        // The callback passes the payment result to DirCleaner. Unless a result is present with
        // code 2, it hides the keyboard and clears the typed amount. When buy returns false, the
        // dialog below asks the user to enter an amount.
        boolean ok = mWalletViewModel.buy(getActivity(), (whoe, vipOrderInput) -> {
            Logger.info(TAG, "Payment result: %s, %s", whoe, vipOrderInput);
            DirCleaner.handleResult(whoe);
            if (null == whoe || whoe.getCode() != 2) {
                ensureKeyboardHide(true);
            }

            return null;
        });

        if (!ok) {
            QMUIDialog.MessageDialogBuilder dialog = new ActionDialogBuilder(getActivity())
                    .setMessage("请输入金额")
                    .addAction("确定", (dialog1, index) -> {
                        dialog1.dismiss();
                    });

            dialog.create().show();
        } else {
            KeyboardUtils.hideSoftKeyboard();
        }
    }

    /**
     * Called when the keyboard closes. An empty focused field loses focus, while a field with text
     * keeps focus and its amount.
     */
    private void tryClearEditText() {
        EditText editText = mBinding.buttonBarBinding.rechargeEdit;
        if (editText.isFocused() && editText.length() == 0) {
            editText.clearFocus();
            editText.getText().clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the VIP page request is handled: the status text is rebuilt and the activity result
        // is set to RESULT_OK with vip_refresh true.
        if (requestCode == 10000) {
            refreshCoin();
            setResult();
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The host window pans rather than resizes when the soft keyboard opens.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void setResult() {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("vip_refresh", true);
            activity.setResult(Activity.RESULT_OK, intent);
        }
    }

}
