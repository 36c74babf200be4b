/*
 * Party member list screen: it reads the session id, delete mode and, from a Uri, an initial
 * member count, then creates a PartyMemberViewModel directly with those and the intent's
 * new_interest_list extra. The layout shows two five-column grids, one for the view model's edit
 * members, shown only when that list is non-empty, and one for all members. The top bar title
 * tracks the member count, an edit-mode flag adds or removes a done button, and member message
 * events open a removal dialog that calls deleteMember.
 */
package com.tencent.rapidapp.business.party.party_profile.view;

import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyMemberViewModel;

import java.util.List;
import java.util.Locale;

import app.profile.dialog.ActionDialogBuilder;
import app.ui.binding.GroupMemberFragmentBinding;

public class PartyMemberListFragment extends BaseFragment {

    static final public String TAG = "ra.im.g.party.PartyMemberListFragment";
    private PartyMemberViewModel mViewModel;
    private GroupMemberFragmentBinding mBinding;
    private String mSid;
    private int mMemberCount;
    /**
     * Delete mode from the delMode extra, replaced by the Uri's delMode query when the Uri is
     * used.
     */
    private boolean isDelMode = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSid = getActivity().getIntent().getStringExtra("sessionId");
        isDelMode = getActivity().getIntent().getBooleanExtra("delMode", false);
        // The Uri is read only when the extra is missing or empty; then sessionId, delMode and
        // memberCount all come from it.
        if (TextUtils.isEmpty(mSid)) {
            Uri uri = getActivity().getIntent().getData();
            if (uri != null) {
                mSid = uri.getQueryParameter("sessionId");
                isDelMode = uri.getBooleanQueryParameter("delMode", false);
                // memberCount is read only from the Uri and only when it is a digits-only int.
                // Otherwise it stays 0 until the view model emits a count.
                String memCount = uri.getQueryParameter("memberCount");
                if (memCount != null && TextUtils.isDigitsOnly(memCount)) {
                    try {
                        mMemberCount = Integer.valueOf(memCount);
                    } catch (NumberFormatException e) {
                        // isDigitsOnly lets through values too large for an int, which
                        // Integer.valueOf rejects, so the catch falls back to 0.
                        mMemberCount = 0;
                    }
                }
            }
        }
        // Built with new rather than through a ViewModelProvider, so a fresh instance is made on
        // each onCreate, including after recreation.
        mViewModel =
                new PartyMemberViewModel(getActivity().getApplication(), mSid, isDelMode, getActivity().getIntent().getStringArrayListExtra("new_interest_list"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = GroupMemberFragmentBinding.inflate(inflater, container, false);

        mBinding.setLifecycleOwner(this);
        // Sets up the upper grid of edit members; it must run after inflation because it uses
        // mBinding.
        bindInterestList();

        // Five members per row in the main grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        mBinding.secondListView.setLayoutManager(layoutManager);
        mBinding.secondListView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Views with no adapter position, such as ones being removed, get no offset.
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Adds 16 dp below every item to space the grid rows.
                outRect.bottom = dpToPx(16);
            }

            private int dpToPx(float dp) {
                Resources resources = PartyMemberListFragment.this.getContext().getResources();
                // Rounds to the nearest pixel: 16 dp at density 3.0 gives (int)(48 + 0.5) = 48.
                return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
            }
        });
        // Shows the Uri-provided count, or 0, until getMemberCount emits.
        mBinding.topBar.setTitle(String.format(Locale.getDefault(), "Party成员(%d)", mMemberCount));

        mBinding.topBar.addLeftBackImageButton().setOnClickListener(v -> {
            getActivity().finish();
        });

        // Bound to the view lifecycle so observers end with the view and are not duplicated when
        // the view is recreated.
        mViewModel.getEditMode().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean != null && aBoolean.booleanValue()) {
                    // In edit mode a done button calls exitEditMode; any other value, including
                    // null, removes all right-side views.
                    mBinding.topBar.addRightTextButton(R.string.done, R.id.btn_more)
                            .setOnClickListener(v -> {mViewModel.exitEditMode();});
                } else {
                    mBinding.topBar.removeAllRightViews();
                }
            }
        });

        bindData();
        return mBinding.getRoot();
    }

    private void bindData() {
        PartyMemberAdapter adapter = new PartyMemberAdapter(mViewModel, getActivity());

        // Null or empty lists are ignored, so the grid keeps its last contents.
        mViewModel.getMembers().observe(getViewLifecycleOwner(), members -> {
            if (members != null && members.size() > 0) {
                adapter.submitList(members);
            }
        });
        mViewModel.getMemberCount().observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // Replaces the initial title whenever the view model reports a count.
                mBinding.topBar.setTitle(String.format(Locale.getDefault(), "Party成员(%d)", integer));
            }
        });

        mBinding.secondListView.setAdapter(adapter);

        // Each emitted uid opens a confirmation dialog; only the remove action calls deleteMember,
        // and cancel just dismisses.
        mViewModel.getMessageEvent().observe(getViewLifecycleOwner(), uid -> {
            ActionDialogBuilder builder = new ActionDialogBuilder(getContext());
            builder.setMessage("确认将该用户删除吗?对方将无法加入该Party");
            builder.addAction("取消", (dialog, index) -> {
                dialog.dismiss();
            });

            builder.addAction("移除", (dialog, index) -> {
                mViewModel.deleteMember(uid);
                dialog.dismiss();
            });
            builder.show();
        });
    }

    /**
     * Uses the same five-column layout and 16 dp row spacing as the main grid.
     */
    private void bindInterestList(){
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        mBinding.listView.setLayoutManager(layoutManager);
        InterestListAdapter adapter = new InterestListAdapter(mViewModel, getActivity());
        mBinding.listView.setAdapter(adapter);
        mViewModel.getEditMembers().observe(getViewLifecycleOwner(), new Observer<List<PartyMemberAdapter.MemberItem>>() {
            @Override
            public void onChanged(@Nullable List<PartyMemberAdapter.MemberItem> memberItems) {
                // A non-empty list shows the title and grid and anchors the subtitle below the
                // interest grid; otherwise both are hidden and the subtitle moves below the title
                // bar.
                if(memberItems != null && memberItems.size() > 0){
                    mBinding.titleText.setVisibility(View.VISIBLE);
                    mBinding.listView.setVisibility(View.VISIBLE);
                    adapter.submitList(memberItems);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.subtitleText.getLayoutParams();
                    // addRule with BELOW replaces any earlier BELOW anchor, so switching between
                    // the two branches does not stack rules.
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.group_chat_interset_member_rev);
                    mBinding.subtitleText.setLayoutParams(layoutParams);
                    mBinding.subtitleText.setText("其他成员");
                } else {
                    // 隐藏UI
                    mBinding.titleText.setVisibility(View.GONE);
                    mBinding.listView.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.subtitleText.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.BELOW, R.id.title_bar);
                    mBinding.subtitleText.setLayoutParams(layoutParams);
                    mBinding.subtitleText.setText("全部成员");
                }
            }
        });

        mBinding.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                outRect.bottom = dpToPx(16);
            }

            private int dpToPx(float dp) {
                Resources resources = PartyMemberListFragment.this.getContext().getResources();
                return (int) (dp * resources.getDisplayMetrics().density + 0.5f);
            }
        });
    }
}
