/*
 * Party profile screen: it resolves the session id from the launching intent, obtains a
 * PartyInfoViewModel for it, and binds the view model's state, member list and party info to an
 * inflated layout. onCreate must run before onCreateView because the view model is bound into the
 * layout there, and each onResume asks the view model to reload the party info. Clicks open
 * confirmation sheets for clearing history, disbanding and quitting, or an image picker whose
 * cropped result arrives in onActivityResult and is uploaded as the avatar. A scroll listener
 * fades the top bar in as the content scrolls from the avatar toward the header.
 */
package com.tencent.rapidapp.business.party.party_profile.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.CropImageView;
import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.business.chat.aio.ChatAIOViewModelFactory;
import com.tencent.rapidapp.business.party.PartyInfo;
import com.tencent.rapidapp.business.party.party_profile.view.widgets.GroupInfoBottomSheetBuilder;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel;

import java.util.ArrayList;
import java.util.List;

import app.log.Logger;
import app.mediapicker.PickerConstants;
import app.mediapicker.MediaPicker;
import app.mediapicker.loader.model.ImageItem;
import app.util.DisplayUtils;
import lib.stats.core.session.SessionTracker;
import app.ui.binding.GroupInfoFragmentBinding;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class PartyInfoFragment extends BaseFragment {

    private GroupInfoFragmentBinding mBinding;
    /**
     * Package-private; QuitCallback reads this and mViewModel when reporting a quit.
     */
    String mSid;
    PartyInfoViewModel mViewModel;

    static final public String TAG = "ra.im.g.party.PartyInfoFragment";
    /**
     * Vertical offsets of the header and avatar from the scroll view's top, measured once on the
     * first pre-draw; both stay 0 until then.
     */
    private int mNameTopDistance;
    private int mAvatarTopDistance;
    /**
     * Last alpha applied to bottomLayout, cached so repeated scroll events with the same value
     * skip setAlpha.
     */
    private float mTitleBarAlpha;
    /**
     * Kept in a field so onDestroyView can detach it from the view tree observer.
     */
    private ViewTreeObserver.OnScrollChangedListener mProfileSvOnScrollChangedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = GroupInfoFragmentBinding.inflate(inflater, container, false);
        mBinding.avatarImage.setDefaultDrawable(this.getResources().getDrawable(R.drawable.default_image2));
        mBinding.setLifecycleOwner(this);
        // mViewModel is already set here because onCreate runs before onCreateView.
        mBinding.setViewModel(mViewModel);
        OverScrollDecoratorHelper.setUpOverScroll(mBinding.contentScroll);

        // initTitleBar must run after inflation because it reads and edits the bound views' layout
        // params.
        initTitleBar();
        bindData();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.debugRaw(TAG, "onResume in PartyInfoFragment, load groupInfo");
        // Reloads on every resume, so returning from the picker or another screen refreshes the
        // data.
        mViewModel.loadPartyInfo();

    }

    @Override
    public void onDestroyView() {
        // Skipped if the view was never inflated or the listener was already removed; the field is
        // cleared so a later call does nothing.
        if (mBinding != null && mProfileSvOnScrollChangedListener != null) {
            ViewTreeObserver observer = mBinding.contentScroll.getViewTreeObserver();
            // ViewTreeObserver throws IllegalStateException when used after it is no longer alive,
            // hence the isAlive check.
            if (observer.isAlive())
                observer.removeOnScrollChangedListener(mProfileSvOnScrollChangedListener);
            mProfileSvOnScrollChangedListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extra takes priority; the data Uri's sessionId query parameter is used only when the
        // extra is missing or empty.
        mSid = getActivity().getIntent().getStringExtra("sessionId");
        if (TextUtils.isEmpty(mSid)) {
            Uri uri = getActivity().getIntent().getData();
            if (uri != null)
                mSid = uri.getQueryParameter("sessionId");
        }
        // The factory is given the application and the session id; mSid can still be null here if
        // neither source held it.
        mViewModel = ViewModelProviders
                .of(this, new ChatAIOViewModelFactory(getActivity().getApplication(), mSid))
                .get(PartyInfoViewModel.class);
        Logger.infoRaw(TAG, "open aio sid:" + mSid);
        SessionTracker.onSessionOpen(mSid);
    }

    private void bindData() {
        PartyMemberAdapter adapter = new PartyMemberAdapter(mViewModel, getActivity());
        mViewModel.getState().observe(this, state -> {
            if (state == null)
                return;
            // Only a FAILED status produces feedback; other statuses are ignored here.
            if (state.getStatus() == LoadState.Status.FAILED)
                AppToast.makeText(getContext(), Toast.LENGTH_LONG, state.getMessage(), Toast.LENGTH_SHORT).show();
        });

        mViewModel.getMembers().observe(this, members -> {
            if (members != null && members.size() > 0) {
                // Only the first five members are shown, so 8 members become subList(0, 5), a view
                // backed by the emitted list. Null or empty emissions leave the previous list on
                // screen.
                if (members.size() > 5)
                    members = members.subList(0, 5);
                adapter.submitList(members);
            }
        });

        mViewModel.getPartyInfo().observe(this, new Observer<PartyInfo>() {
            @Override
            public void onChanged(@Nullable PartyInfo groupInfo) {

                // A null PartyInfo or an empty avatar URL leaves the current image; the toggle and
                // footer text are updated either way.
                if (groupInfo != null) {

                    if (!TextUtils.isEmpty(groupInfo.avatarUrl))
                        mBinding.avatarImage.setImageURI(Uri.parse(groupInfo.avatarUrl));
                }
                mBinding.toggle.setChecked(mViewModel.isDoNotDisturb());
                mBinding.footerText.setText("Party成员");

            }
        });

        mBinding.memberList.setAdapter(adapter);

        // Each of these three clicks opens a bottom sheet whose positive button runs a view model
        // action and whose negative button only dismisses.
        mBinding.countText.setOnClickListener(p -> {
            new GroupInfoBottomSheetBuilder(p.getContext())
                    .setTitle("将清空该Party的聊天记录")
                    .setPositiveButton("清空聊天记录", (dialogInterface, i) -> {
                        mViewModel.clearHistory();
                        dialogInterface.dismiss();
                    }).setNegativeButton("取消", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    }).build().show();
        });
        mBinding.timeText.setOnClickListener(p -> {
            new GroupInfoBottomSheetBuilder(p.getContext())
                    .setTitle("解散Party后, 所有成员都会被踢出Party, 确认解散吗?")
                    .setPositiveButton("确认解散Party", (dialogInterface, i) -> {
                        // The request is started and the sheet dismissed at once; DisbandCallback
                        // handles the result later.
                        mViewModel.destroyGroup(new DisbandCallback(this));
                        dialogInterface.dismiss();
                    }).setNegativeButton("取消", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    }).build().show();
        });
        mBinding.infoText.setOnClickListener(p -> {
            new GroupInfoBottomSheetBuilder(p.getContext())
                    .setTitle("退出Party后, 所有聊天记录都会消失，确认退出吗?")
                    .setPositiveButton("确认退出Party", (dialogInterface, i) -> {
                        // QuitCallback reports the quit and closes the activity on success.
                        mViewModel.quitGroup(new QuitCallback(this));
                        dialogInterface.dismiss();
                    }).setNegativeButton("取消", (dialogInterface, i) -> {
                        dialogInterface.dismiss();
                    }).build().show();

        });

        mBinding.avatarImage.setOnClickListener(view -> onModifyAvatorClick(view));
    }

    private void initTitleBar() {

        // Status-bar offsets are applied before the first draw, so the measurement below sees the
        // adjusted positions.
        reMeasureTitleBar();
        mBinding.contentScroll.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removes itself first so the positions are measured only once, on the first
                // frame.
                mBinding.contentScroll.getViewTreeObserver().removeOnPreDrawListener(this);

                int[] parentLocation = new int[2];

                mBinding.contentScroll.getLocationOnScreen(parentLocation);

                int[] infoLocation = new int[2];
                mBinding.headerLayout.getLocationOnScreen(infoLocation);

                int[] imageInfoLocation = new int[2];
                mBinding.avatarImage.getLocationOnScreen(imageInfoLocation);

                // Subtracting the scroll view's screen Y gives each view's distance from the
                // scroll view's top edge.
                mNameTopDistance = infoLocation[1] - parentLocation[1];
                mAvatarTopDistance = imageInfoLocation[1] - parentLocation[1];

                // The top bar starts fully transparent, matching mTitleBarAlpha's initial value of
                // 0.
                mBinding.bottomLayout.setAlpha(0);

                return true;
            }
        });

        // Maps scroll position to top-bar alpha: 0 above the avatar offset, 1 past the header
        // offset, linear in between. Example: avatar 200, header 500, scrollY 350 gives (350 -
        // 200) / (500 - 200) = 0.5.
        mProfileSvOnScrollChangedListener = () -> {
            int scrollY = mBinding.contentScroll.getScrollY();
            //头像顶部露出屏幕时恢复全透明色
            if (scrollY < mAvatarTopDistance) {
                setCollaspTitleBarAlpha(0);
            } else if (scrollY > mNameTopDistance) {
                //滚动超过名称位置时标题栏完全不透明
                setCollaspTitleBarAlpha(1);
            } else {
                float alphaDistance = scrollY - mAvatarTopDistance;
                float maxDistance = mNameTopDistance - mAvatarTopDistance;
                float alpha = alphaDistance / maxDistance;

                setCollaspTitleBarAlpha(alpha);
            }
        };

        mBinding.contentScroll.getViewTreeObserver().addOnScrollChangedListener(mProfileSvOnScrollChangedListener);

        mBinding.closeImage.setOnClickListener(view -> getActivity().finish());
        mBinding.moreImage.setOnClickListener(view -> getActivity().finish());

        // Tapping the avatar, the description or the name opens the same avatar picker.
        mBinding.descText.setOnClickListener(view -> onModifyAvatorClick(view));
        mBinding.nameText.setOnClickListener(view -> onModifyAvatorClick(view));

    }
    private void onModifyAvatorClick(View view) {
        pickAvatar();
    }

    private void pickAvatar() {
        MediaPicker.ImageConfig config = new MediaPicker.ImageConfig();
        // The cropped output is a 750x750 image; the crop frame is a square three quarters of the
        // screen width, e.g. 810 px on a 1080 px wide screen.
        config.outputWidth = 750;
        config.outputHeight = 750;
        config.focusWidth = DisplayUtils.getScreenWidth(getActivity().getApplication()) * 3 / 4;
        config.focusHeight = config.focusWidth;
        config.cropStyle = CropImageView.FocusStyle.RECTANGLE;
        config.saveRectangle = true;

        // Picks one image that passes ImageMinSizeChecker, crops it, and starts with request code
        // 0, which onActivityResult matches.
        MediaPicker
                .from(this)
                .setMaxCount(1)
                .addMediaFilter(new ImageMinSizeChecker())
                .setMediaType(PickerConstants.MediaType.TYPE_IMAGE)
                .setNeedCrop(true)
                .setImageConfig(config)
                .start(0);
    }

    //重新测量返回按钮和标题
    private void reMeasureTitleBar() {

        // Status bar height, added to the margins below so the top bar's controls sit beneath the
        // status bar.
        int offSet = QMUIDisplayHelper.getStatusBarHeight(getContext());

        //重新测量标题栏
        RelativeLayout.LayoutParams titleMarginParams = (RelativeLayout.LayoutParams) mBinding.closeImage.getLayoutParams();
        titleMarginParams.topMargin = offSet;
        mBinding.closeImage.setLayoutParams(titleMarginParams);

        //重新测量标题文本
        RelativeLayout.LayoutParams titleMarginParams2 = (RelativeLayout.LayoutParams) mBinding.nameText.getLayoutParams();
        titleMarginParams2.topMargin = offSet;
        mBinding.nameText.setLayoutParams(titleMarginParams2);

        ViewGroup.MarginLayoutParams barLayoutParams3 = (RelativeLayout.LayoutParams) mBinding.bottomLayout.getLayoutParams();
        // The bar's height and top padding both grow by the status bar height, shifting its
        // content down by that amount.
        barLayoutParams3.height = barLayoutParams3.height + offSet;
        mBinding.bottomLayout.setLayoutParams(barLayoutParams3);

        RelativeLayout contentLayout = mBinding.bottomLayout;
        contentLayout.setPadding(
                contentLayout.getPaddingLeft(),
                contentLayout.getPaddingTop() + offSet,
                contentLayout.getPaddingRight(),
                contentLayout.getPaddingBottom()
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0 is the request code pickAvatar uses; other results are only passed to super.
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                Logger.debugRaw(TAG, "onActivityResult return " + requestCode);

                // The picker returns its selection under select_result; only the first image is
                // used.
                List<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("select_result");
                if (images != null && images.size() > 0) {
                    ImageItem image = images.get(0);

                    // cameraModel is used as the path when non-null, otherwise image.path is
                    // uploaded.
                    String path = image.cameraModel;
                    if (path == null)
                        path = image.path;

                    Logger.debugRaw(TAG, "image cropped return path " + path);

                    mViewModel.uploadAvatar(path);
                }
            }
        }
    }

    /**
     * 折叠顶部标题栏透明度
     */
    public void setCollaspTitleBarAlpha(float alpha) {
        // Equal values return early, so scroll events inside the fully transparent or fully opaque
        // ranges do not call setAlpha again.
        if (mTitleBarAlpha == alpha)
            return;
        else
            mTitleBarAlpha = alpha;
        mBinding.bottomLayout.setAlpha(mTitleBarAlpha);
    }

    /**
     * Overload that gives a QMUITopBarLayout a title and a back button that finishes the activity;
     * onCreateView calls the no-argument initTitleBar above.
     */
    private void initTitleBar(QMUITopBarLayout topBar) {
        topBar.setTitle("群资料");
        topBar.addLeftBackImageButton().setOnClickListener(v -> {
            getActivity().finish();
        });
    }
}
