/*
 * Shows a full-width bottom sheet where a reviewer picks or types a reason for denying a request,
 * then sends it to a registered listener. onCreate positions the window and inflates the binding.
 * It then wires the two send paths and fills the flow layout with one tappable text chip per
 * configured reason. Tapping a chip copies its text into the input and greys every other chip.
 * Dismissing clears the input and greys all chips, so the next showing starts blank. The binding
 * exists only after onCreate, so getEditText and anything else that touches mBinding must wait
 * until the dialog has been created.
 */
package com.tencent.rapidapp.business.party.review.view.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.Lists;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.idl.config.IConfigModule;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.ioc.ServiceLocator;
import app.ui.binding.DenyReasonBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DenyReasonBottomSheet extends Dialog {
    private static final String TAG = "ra.im.g.party.rvw.deny.dialog";
    private OnDenySendListener mOnDenySendListener;
    private DenyReasonBinding mBinding;

    public DenyReasonBottomSheet(@NonNull Context context) {
        super(context, R.style.RapidApp_BottomActionSheet);
    }

    /**
     * Adds one styled TextView per reason, in list order. Each click handler closes over its own
     * textView, so each chip pastes its own text.
     */
    private void configureDefaultDenyLayout(List<String> reasonList) {
        for (int index = 0; index < reasonList.size(); ++index) {
            final TextView textView = new TextView(new ContextThemeWrapper(getContext(), R.style.txt_review_deny_reason));
            textView.setText(reasonList.get(index));
            textView.setOnClickListener(v -> {
                Logger.debugRaw(TAG, "click on reason " + textView.getText());

                textView.setTextColor(Color.BLACK);
                mBinding.reasonInput.setText(textView.getText());
                // Places the cursor after the pasted text; for example, a 6-character reason puts
                // it at index 6.
                mBinding.reasonInput.setSelection(textView.getText().length());
                int pos = mBinding.flowLayout.indexOfChild(v);
                // A view that is not found in flowLayout (-1) stops here and leaves the other
                // chips' colours untouched.
                if (pos == -1) {
                    return;
                }

                // Each child is cast to TextView, so flowLayout must hold nothing else.
                for (int i = 0; i < mBinding.flowLayout.getChildCount(); ++i) {
                    if (i != pos) {
                        ((TextView) mBinding.flowLayout.getChildAt(i)).setTextColor(Color.parseColor("#A29EA8"));
                    }
                }
            });
            mBinding.flowLayout.addView(textView);
        }
    }

    /**
     * Reads the reason list from the config module under the ReviewConfig/DenyReasonList key. It
     * expects a JSON object whose "reason" array holds the strings, and turns each element into
     * text with toString. When the module is missing or the JSON can't be parsed, it returns the
     * same two built-in reasons. A missing "reason" key makes getJSONArray throw, which also lands
     * on those defaults. A parsed but empty array yields an empty list, so no chips are shown.
     */
    private List<String> getDenyConfig() {
        IConfigModule configModule = (IConfigModule) ServiceLocator.lookup("IConfigModule");
        if (configModule == null) {
            Logger.errorRaw(TAG, "Fail to init IConfigModule, check your log");
            return Lists.asList("个人资料不完善", new String[]{"Party Code不符合标准"});
        }

        String configDefault = "{\n" +
                "\t\"reason\": [\"个人资料不完善\", \"Party Code不符合标准\"]\n" +
                "}";

        // The default JSON is passed in, so an absent config entry parses to the same two reasons
        // as the fallbacks.
        String configJson = configModule.getConfig("ReviewConfig", "DenyReasonList", configDefault);

        try {
            JSONObject configObj = new JSONObject(configJson);
            JSONArray reason = configObj.getJSONArray("reason");
            List<String> ret = new ArrayList<>();
            if (reason != null) {
                for (int i = 0, count = reason.length(); i < count; ++i) {
                    ret.add(reason.get(i).toString());
                }
            } else {
                Logger.warnRaw(TAG, "no reason found in config " + configObj);
            }

            return ret;
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.warnRaw(TAG, "Invalid config " + configJson);

            return Lists.asList("个人资料不完善", new String[]{"Party Code不符合标准"});
        }
    }

    /**
     * Runs on every dismiss, so a reopened sheet shows an empty input and no highlighted chip.
     */
    private void resetLayoutStatus() {
        mBinding.reasonInput.setText("");
        mBinding.reasonInput.setSelection(0);

        for (int i = 0; i < mBinding.flowLayout.getChildCount(); ++i) {
            ((TextView) mBinding.flowLayout.getChildAt(i)).setTextColor(Color.parseColor("#A29EA8"));
        }
    }

    public EditText getEditText() {
        return mBinding.reasonInput;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置对话框显示在底部
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = QMUIDisplayHelper.getScreenWidth(getContext());
        getWindow().setAttributes(layoutParams);

        setCanceledOnTouchOutside(true);

        // The binding must exist before the listeners below are set and before
        // configureDefaultDenyLayout adds chips to mBinding.flowLayout.
        mBinding = DenyReasonBinding.inflate(LayoutInflater.from(getContext()), null, false);
        // The keyboard's Done action sends just like the submit button. Returning true consumes
        // that action; other actions fall through to default handling.
        mBinding.reasonInput.setOnEditorActionListener((v, actionId, event) -> {
           if (actionId == EditorInfo.IME_ACTION_DONE) {
               doClickSend();
               return true;
           }

           return false;
        });


        mBinding.submitButton.setOnClickListener(v -> {
            doClickSend();
        });

        setContentView(mBinding.getRoot());
        configureDefaultDenyLayout(getDenyConfig());
        setOnDismissListener(d -> resetLayoutStatus());
    }

    /**
     * Sends whatever text is in the input, which may be empty. With no listener set, the tap does
     * nothing.
     */
    private void doClickSend() {
        if (mOnDenySendListener != null) {
            mOnDenySendListener.onSend(mBinding.reasonInput.getText().toString());
        }
    }

    /**
     * Passing null detaches the listener, so later send taps are ignored.
     */
    public void setOnDenySendListener(@Nullable OnDenySendListener onDenySendListener) {
        mOnDenySendListener = onDenySendListener;
    }

    public interface OnDenySendListener {
        void onSend(String denyReason);
    }
}
