/*
 * Hosts the member picker screen: it reads a session id from the launching intent, builds a
 * PartyPickMemberViewModel for it, and shows the members through PartyPickMemberAdapter in a
 * vertical list. Tapping any row, the header included, returns that row's name and uid as a
 * RESULT_OK activity result under PICK_RESULT_NAME and PICK_RESULT_UID and finishes the activity.
 * The view model is constructed directly in onCreate rather than obtained from a
 * ViewModelProvider, so each new fragment instance starts its own load.
 */
package com.tencent.rapidapp.business.party.pickmember;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.CustomLinearLayoutManager;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.rapidapp.business.group.GroupMember;

import java.util.List;

import app.ui.binding.PartyPickMemberListBinding;

public class PartyPickMemberListFragment extends BaseFragment {
    /**
     * Extra keys the caller reads from the result intent.
     */
    public static final String PICK_RESULT_UID = "pick_member_uid";
    public static final String PICK_RESULT_NAME = "pick_member_name";

    private String mSid;

    private static final String TAG = "ra.im.g.party.PickMemberListFragment";

    private PartyPickMemberViewModel mViewModel;
    private PartyPickMemberListBinding mBindingView;

    private PartyPickMemberAdapter mAdapter;

    private void onInitTitleBar(QMUITopBarLayout topBar) {
        topBar.setTitle(getContext().getResources().getString(R.string.party_pick_member_title));

        // 返回按键
        ImageButton backBtn = topBar.addLeftBackImageButton();
        // Back finishes the activity without setting a result, so the caller gets RESULT_CANCELED
        // unless a result was set earlier.
        backBtn.setOnClickListener((v) -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra takes precedence; the data URI's query parameter is read only when the extra
        // is null or empty, and mSid stays null if neither source has a value.
        mSid = getActivity().getIntent().getStringExtra("sessionId");
        if (TextUtils.isEmpty(mSid)) {
            Uri uri = getActivity().getIntent().getData();
            if (uri != null) {
                mSid = uri.getQueryParameter("sessionId");
            }
        }
        // The view model's constructor starts the party and member load at once.
        mViewModel = new PartyPickMemberViewModel(getActivity().getApplication(), mSid);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBindingView = PartyPickMemberListBinding.inflate(inflater, container, false);

        // Exposes the view model to the layout's data-binding expressions.
        mBindingView.setPickData(mViewModel);

        onInitTitleBar(mBindingView.topBar);

        LinearLayoutManager layoutManager = new CustomLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBindingView.memberList.setLayoutManager(layoutManager);
        mBindingView.memberList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBindingView.memberList.addItemDecoration(new RecyclerView.ItemDecoration() {

            // dp 转 px
            public int dp(float dpVal) {
                float densitu = getContext().getResources().getDisplayMetrics().density;
                // Rounds half up before truncating; at density 1.5, 15dp is 22.5 and becomes 23
                // px.
                return (int) (densitu * dpVal + 0.5f);
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);
                // A view that is being removed has no adapter position and gets no offset.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                float padding = 15F;
                // Every positioned row, the first one included, gets 15dp of space above it and no
                // other margin.
                outRect.top = dp(padding);
            }
        });
        // The view lifecycle owner ties row observers to this fragment's view, so they end when
        // the view is destroyed rather than when the fragment is.
        mAdapter = new PartyPickMemberAdapter(getViewLifecycleOwner());

        mAdapter.setOnItemClickListener(((view, model) -> {

            Intent intent = new Intent();

            // The header's AllMembersItem is returned to the caller the same way as a real member.
            String name = model.getName();
            String uid = model.getUid();

            intent.putExtra(PICK_RESULT_NAME, name);
            intent.putExtra(PICK_RESULT_UID, uid);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }));

        mBindingView.memberList.setAdapter(mAdapter);
        mViewModel.getMembers().observe(getViewLifecycleOwner(), (data) -> {

            // A null or empty list is ignored and the current rows stay; any other list is copied
            // into a new instance, because ListAdapter skips diffing when handed the list it
            // already holds.
            if (data != null && data.size() > 0) {
                List<GroupMember> members = Lists.newArrayList(data);
                mAdapter.submitList(members);
            }
        });

        return mBindingView.getRoot();
    }
}
