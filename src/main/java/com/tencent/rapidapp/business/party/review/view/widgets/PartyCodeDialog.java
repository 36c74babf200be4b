/*
 * Shows a centred dialog listing party-code match details: a data-bound header plus a RecyclerView
 * of match results separated by a drawable divider. The adapter is created in the constructor. The
 * binding, layout manager and decoration are set up in onCreate, which must run before bindData.
 * Tapping the avatar image or outside the dialog closes it.
 */
package com.tencent.rapidapp.business.party.review.view.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.lovelyvoice.R;
import com.tencent.rapidapp.business.party.partycode.PartyCodeViewModel;
import com.tencent.rapidapp.business.party.review.view.PartyReviewAdapter;

import app.ui.binding.PartyCodeMatchDialogBinding;

public class PartyCodeDialog extends Dialog {
    private PartyCodeMatchDialogBinding mBinding;
    private PartyReviewAdapter mAdapter;
    /**
     * Passed to the binding so that its LiveData-backed expressions update while this owner is
     * active.
     */
    private LifecycleOwner mLifecycleOwner;

    public PartyCodeDialog(@NonNull Context context, LifecycleOwner lifecycleOwner) {
        super(context, R.style.RapidApp_Dialog);
        mLifecycleOwner = lifecycleOwner;

        mAdapter = new PartyReviewAdapter();
    }

    private void initDialog() {
        Window window = getWindow();
        // With no window, the dialog keeps its default size and position.
        if (window == null) {
            return;
        }

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        setCanceledOnTouchOutside(true);
    }

    /**
     * Requires onCreate to have run, since mBinding is null before that. The header gets the
     * detail object and the list gets its matchResults. executePendingBindings applies the header
     * values at once rather than on the next frame.
     */
    public void bindData(PartyCodeViewModel.PartyCodeDetail viewModel) {
        mBinding.setMatchInfo(viewModel);
        mAdapter.submitList(viewModel.matchResults);
        mBinding.executePendingBindings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
        mBinding = PartyCodeMatchDialogBinding.inflate(LayoutInflater.from(getContext()));
        // Set right after inflation so the binding observes LiveData from its first bind.
        mBinding.setLifecycleOwner(mLifecycleOwner);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mBinding.matchList.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        // Replaces DividerItemDecoration's default divider with the app drawable; the vertical
        // orientation draws it below each row.
        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.partycode_item_divider));
        mBinding.matchList.addItemDecoration(itemDecoration);
        mBinding.matchList.setAdapter(mAdapter);

        mBinding.avatarImage.setOnClickListener(v -> dismiss());

        setContentView(mBinding.getRoot());
    }
}
