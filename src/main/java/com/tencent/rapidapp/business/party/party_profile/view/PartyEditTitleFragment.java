/*
 * Edits a party's title. onCreate reads "sessionId" and "groupTitle" from the data URI and builds
 * ChangeTitleViewModel. onCreateView binds the view, fills the input and installs a 20-character
 * limit. "完成" sends the current text to changeTitle. The result observer finishes the activity on
 * success or shows the failure message as a toast.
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

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.ChangeTitleViewModel;

import app.ui.binding.GroupInfoTitleBinding;

public class PartyEditTitleFragment extends BaseFragment {

    private ChangeTitleViewModel mViewModel;
    private GroupInfoTitleBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getActivity().getIntent().getData();
        if (data != null) {
            String sid = data.getQueryParameter("sessionId");
            String groupTitle = data.getQueryParameter("groupTitle");
            // An empty or missing sessionId fails at creation. Without a data URI no view model is
            // created at all; the view skips its data setup and the done button checks for that.
            if (TextUtils.isEmpty(sid)) {
                // sid不应该为空
                throw new RuntimeException("sid should not be null");
            }
            mViewModel = new ChangeTitleViewModel(sid, groupTitle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = GroupInfoTitleBinding.inflate(inflater, container, false);
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        initTitleBar(mBinding.topBar);
        if (mViewModel != null) {
            initData();
        }
        return mBinding.getRoot();
    }

    private void initData() {
        // The input starts with the title passed in the URI. The cursor and counter are set only
        // when that title is non-empty, so an empty title leaves the counter as the layout defines
        // it.
        mBinding.titleInput.setText(mViewModel.getTitle());
        if (mViewModel.getTitle().length() > 0) {
            mBinding.titleInput.setSelection(mViewModel.getTitle().length());
            mBinding.saveText.setText(getContext().getResources().getString(R.string.party_name_count_format, mViewModel.getTitle().length(), 20));
        }
        mBinding.titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.saveText.setText(getContext().getResources().getString(R.string.party_name_count_format, s.length(), 20));
                // The limit is 20 characters. For example, typing a 21st character truncates the
                // text to the first 20, moves the cursor to the end and shows a toast. The nested
                // setText runs this callback again with length 20, which only updates the counter.
                if (s.length() > 20) {
                    AppToast.makeText(getContext(), 1, "超过字数上限", 0).show();
                    mBinding.titleInput.setText(s.subSequence(0, 20));
                    mBinding.titleInput.setSelection(mBinding.titleInput.length());
                }
            }
        });
        // Only the LoadState.SUCCESS constant, compared by identity, closes the screen. FAILED
        // states show their message, and any other state is ignored.
        mViewModel.getResultState().observe(PartyEditTitleFragment.this, state -> {
            if (state == null) {
                return;
            }
            if (state == LoadState.SUCCESS) {
                // 保存成功之后退出
                getActivity().finish();
            } else if (state.getStatus() == LoadState.Status.FAILED) {
                AppToast.makeText(getContext(), 1, state.getMessage(), 0).show();
            }
        });
    }

    private void initTitleBar(QMUITopBarLayout topBarLayout) {
        topBarLayout.setTitle("Party主题");
        topBarLayout.addLeftBackImageButton().setOnClickListener((v) -> getActivity().finish());
        topBarLayout.addRightTextButton("完成", R.id.group_chat_submit_title)
                .setOnClickListener((v) -> {
                    // The view model exists only when a data URI was present, so without one the
                    // tap does nothing. Otherwise the text is sent exactly as typed, kept within
                    // 20 characters by the watcher.
                    if (mViewModel != null) {
                        mViewModel.changeTitle(mBinding.titleInput.getText().toString());
                    }
                });
    }
}
