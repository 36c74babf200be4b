/*
 * Displays a party's introduction text and cover image, and lets an admin edit the text and save
 * it. onCreate reads "sessionId" and "isAdmin" from the intent's data URI and builds the view
 * model. onCreateView wires one observer for the save result and one for party info. onResume asks
 * the view model to fetch party info, and the info observer then fills the input and cover. The
 * top bar switches between a read-only intro mode and an edit mode. "完成" submits through
 * modifyIntro, and a successful save finishes the activity.
 */
package com.tencent.rapidapp.business.party.party_profile.view;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.business.party.PartyInfo;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyEditIntroViewModel;

import app.log.Logger;
import app.profile.dialog.ActionDialogBuilder;
import app.ui.binding.GroupIntroFragmentBinding;
import lib.stats.core.session.SessionTracker;

public class PartyEditIntroFragment extends BaseFragment {
    private static final String TAG = "ra.im.g.party.PartyEditIntroFragment";

    private GroupIntroFragmentBinding mBinding;
    private PartyEditIntroViewModel mViewModel;
    private String mGid;
    /**
     * Comes from the "isAdmin" query parameter and defaults to false when it is absent. It decides
     * whether the length watcher and the edit button are installed.
     */
    private boolean isAdmin;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getActivity().getIntent().getData();
        if (data != null) {
            mGid = data.getQueryParameter("sessionId");
            isAdmin = data.getBooleanQueryParameter("isAdmin", false);
            mViewModel = new PartyEditIntroViewModel(mGid);
        }
        // 上报打开页面log
        Logger.infoRaw(TAG, "open chat intro with id: " + mGid);
        SessionTracker.onSessionOpen(mGid);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = GroupIntroFragmentBinding.inflate(inflater, container, false);
        mBinding.setViewModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        initTitleBar(mBinding.topBar);
        // A FAILED status shows its message as a toast. Only the LoadState.SUCCESS constant,
        // compared by identity, finishes the activity; any other state is ignored.
        mViewModel.getResultState().observe(this, state -> {
            if (state == null) {
                return;
            }
            if (state.getStatus() == LoadState.Status.FAILED) {
                AppToast.makeText(getContext(), 1, state.getMessage(), 0).show();
            } else if (state == LoadState.SUCCESS) {
                // 保存成功之后退出
                getActivity().finish();
            }
        });

        // The watcher is attached only for admins, because only they can reach edit mode.
        if (isAdmin()) {
            mBinding.nameInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mBinding.hintText.setText(getString(R.string.party_name_count_format, s.length(), 40));
                    // The limit is 40 characters. For example, pasting 45 characters cuts the text
                    // back to the first 40, puts the cursor at the end and shows a toast. The
                    // nested setText runs this callback again with length 40, which only updates
                    // the counter.
                    if (s.length() > 40) {
                        AppToast.makeText(getContext(), 1, "超过字数上限", 0).show();
                        mBinding.nameInput.setText(s.subSequence(0, 40));
                        mBinding.nameInput.setSelection(mBinding.nameInput.length());
                    }
                }
            });
        }
        // The input and counter are filled only when the introduction is non-empty. The cover is
        // set only when avatarUrl is non-empty. Because onResume fetches on every resume, each
        // return to the screen delivers fresh info here.
        mViewModel.getPartyInfo().observe(this, new Observer<PartyInfo>() {
            @Override
            public void onChanged(@Nullable PartyInfo partyInfo) {
                if (partyInfo != null) {
                    if (!TextUtils.isEmpty(partyInfo.introduce)) {
                        mBinding.nameInput.setText(partyInfo.introduce);
                        mBinding.hintText.setText(getString(R.string.party_name_count_format, partyInfo.introduce.length(), 40));
                    }
                    if (!TextUtils.isEmpty(partyInfo.avatarUrl)) {
                        mBinding.coverImage.setImageURI(Uri.parse(partyInfo.avatarUrl));
                    }
                }
            }
        });
        return mBinding.getRoot();
    }

    private void initTitleBar(QMUITopBarLayout topBarLayout) {
        topBarLayout.setTitle("Party介绍");
        // The screen always starts in intro mode, so the input begins read-only and the keyboard
        // hidden.
        enterIntroMode(topBarLayout);
    }

    private void enterIntroMode(QMUITopBarLayout topBarLayout) {
        disableEdit();
        // Both sides of the bar are cleared before buttons are added, so switching modes back and
        // forth never stacks duplicate buttons.
        topBarLayout.removeAllLeftViews();
        topBarLayout.removeAllRightViews();
        topBarLayout.addLeftBackImageButton().setOnClickListener((v) -> getActivity().finish());
        if (isAdmin()) {
            topBarLayout.addRightTextButton("编辑", R.id.fragment_intro_edit_btn)
                    .setOnClickListener((v) -> enterEditMode(topBarLayout));
        }
    }

    /**
     * In edit mode, "取消" asks for confirmation. "继续编辑" re-enables editing and closes the dialog,
     * while "退出" finishes the activity without saving. "完成" reuses the edit button's id on the
     * right side.
     */
    private void enterEditMode(QMUITopBarLayout topBarLayout) {
        enableEdit();
        topBarLayout.removeAllLeftViews();
        topBarLayout.removeAllRightViews();
        topBarLayout.addLeftTextButton("取消", R.id.fragment_intro_cancel_btn)
                .setOnClickListener((v) -> {
                    ActionDialogBuilder builder = new ActionDialogBuilder(v.getContext());
                    builder.setMessage("退出本次编辑？");
                    builder.addAction("继续编辑", (dialog, which) -> {
                        enableEdit();
                        dialog.dismiss();
                    });
                    builder.addAction("退出", (dialog, which) -> {
                        getActivity().finish();
                    });
                    builder.show();
                });
        topBarLayout.addRightTextButton("完成", R.id.fragment_intro_edit_btn)
                .setOnClickListener((v) -> {
                    String name = mBinding.nameInput.getText().toString();
                    // The bar returns to intro mode right after the request is issued, before any
                    // result arrives. The result observer later finishes the activity on success
                    // or shows a toast on failure.
                    submitIntro(name);
                    enterIntroMode(topBarLayout);
                });
    }

    private void submitIntro(String name) {
        mViewModel.modifyIntro(name);
    }

    /**
     * Hides the counter and makes the input unfocusable in both touch and non-touch modes. It then
     * hides the keyboard and drops focus, so the text can be read but not typed into.
     */
    private void disableEdit() {
        mBinding.hintText.setVisibility(View.INVISIBLE);
        mBinding.nameInput.setFocusable(false);
        mBinding.nameInput.setFocusableInTouchMode(false);
        QMUIKeyboardHelper.hideKeyboard(mBinding.nameInput);
        mBinding.nameInput.clearFocus();
    }

    private void enableEdit() {
        mBinding.hintText.setVisibility(View.VISIBLE);
        mBinding.nameInput.setFocusable(true);
        mBinding.nameInput.setFocusableInTouchMode(true);
        Editable editable = mBinding.nameInput.getText();
        // The cursor goes to the end of the existing text before the keyboard is shown with a
        // delay of 300.
        mBinding.nameInput.setSelection(editable.length());
        QMUIKeyboardHelper.showKeyboard(mBinding.nameInput, 300);
    }

    private boolean isAdmin() {
        return isAdmin;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch is repeated on every resume rather than once, so the displayed info is
        // refreshed whenever the screen comes back to the front.
        mViewModel.fetchPartyInfo();
    }
}
