/*
 * Drives the shake-feedback form: a required description, an optional contact field and a grid of
 * up to three pictures whose state lives in ShakeFeedBackViewModel. onCreate reads an optional
 * starting picture path from the arguments. onCreateView creates the view model, registers this
 * fragment as its view, adds that picture and observes picsLiveData to redraw the grid. The view
 * model then calls back through the ShakeFeedBackView methods to open the picker or image viewer,
 * show or hide the loading dialog, share the result and close the page. Submitting checks the
 * description and passes both fields to submitFeedback.
 */
package com.tencent.rapidapp.business.feedback;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherHelper;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherLoader;
import com.tencent.melonteam.framework.imagewatcher.ImageWatcherPlaceholder;
import com.tencent.rapidapp.base.share.ui.ShareDialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.ShakeFeedBackFragmentBinding;
import app.mediapicker.MediaPicker;
import app.mediapicker.PickerConstants;
import app.media.filter.MaxSizeFilter;
import app.media.filter.MimeTypeFilter;

/**
 * 摇一摇功能
 */
public class ShakeFeedBackFragment extends BaseFragment implements ShakeFeedBackViewModel.ShakeFeedBackView {
    private static final String TAG = "ra.shake_feedback.ShakeFeedBackFragment";


    private ShakeFeedBackFragmentBinding mBindingView;
    private ShakeFeedBackViewModel mViewModel;
    /**
     * Path from the "pic_path" query parameter of the launch Uri; it stays null when the arguments
     * carry no Uri.
     */
    private String picPath = null;

    /**
     * Created in onCreateView, so the back handlers check for null in case they run earlier.
     */
    private ImageWatcherHelper mImageWatcherHelper;
    private ShareDialog shareUI;

    /**
     * Built during onCreateView; startDialog and endDialog rely on it already existing.
     */
    private QMUITipDialog tipDialog;


    private void initImageWatcherHelper() {
        mImageWatcherHelper = ImageWatcherHelper.create(getActivity(), new ImageWatcherLoader())
                .setDefaultImageRes(R.drawable.default_image)
                .setPlaceholder(new ImageWatcherPlaceholder());
    }

    /**
     * Touches outside the loading dialog do not close it, so it stays up until the view model
     * calls endDialog.
     */
    private void initLoadingDialog() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("日志/图片上传中")
                .create(true, R.style.QMUI_TipDialog_Dim);
        tipDialog.setCanceledOnTouchOutside(false);
    }


    /**
     * The back arrow first lets an open image viewer close itself, and finishes the activity only
     * when the viewer did not consume the press.
     */
    private void initTitleBar(QMUITopBarLayout topBar) {
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mImageWatcherHelper != null && mImageWatcherHelper.handleBackPressed()) {
                    return;
                }
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        String titleName = "摇一摇反馈";
        topBar.setTitle(titleName);

        topBar.addRightTextButton("提交", R.id.btn_more).setOnClickListener(new View.OnClickListener() {
            // Kept per listener and starting at 0, so the first tap always passes the check.
            private long lastClickTime;

            @Override
            public void onClick(View view) {
                // Taps within 500 ms of the last accepted tap are dropped. The time is updated
                // only on accepted taps: a tap at 1000 ms is accepted, one at 1300 ms is ignored,
                // and one at 1600 ms is accepted because 1600 - 1000 = 600.
                if (System.currentTimeMillis() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                saveModify();
            }
        });

    }

    /**
     * Posted to the view's queue, this sets a red stroke background and shakes the view sideways
     * from -10 to 10 px. The shake lasts 50 ms and repeats 5 times, so it runs 6 times. The red
     * background stays until the TextWatcher clears it on the next edit.
     */
    private void markViewRed(View view) {
        view.post(() -> {
            view.setBackgroundResource(R.drawable.edittext_null_red_stroke_bg);
            TranslateAnimation animation = new TranslateAnimation(-10, 10, 0, 0);
            animation.setRepeatCount(5);
            animation.setDuration(50);
            view.startAnimation(animation);
        });
    }

    private void saveModify() {
        EditText edit = mBindingView.contentInput;
        String desc = edit.getText().toString();
        // Trimming makes a description of only spaces count as empty. The contact field is not
        // checked and may be submitted empty.
        if(TextUtils.isEmpty(desc.trim())){
            markViewRed(mBindingView.contentInput);
            return;
        }

        String rtx = mBindingView.contactInput.getText().toString();
        mViewModel.submitFeedback(rtx, desc);
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // The starting picture arrives as a Uri under the "_extra_data_" argument key; a
            // missing key or a missing query parameter leaves picPath null.
            Uri uri = arguments.getParcelable("_extra_data_");
            if (uri != null) {
                picPath = uri.getQueryParameter("pic_path");
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBindingView = ShakeFeedBackFragmentBinding.inflate(inflater, container, false);
        // The view model is scoped to this fragment, so it outlives a recreated view. setView
        // re-registers the current fragment each time, and the view model holds it only weakly.
        mViewModel = ViewModelProviders.of(this).get(ShakeFeedBackViewModel.class);
        mBindingView.setViewModel(mViewModel);
        mViewModel.setView(this);
        mBindingView.contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any change to the text clears the red error background that markViewRed set.
                mBindingView.contentInput.setBackground(null);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The path is added each time the view is created, so a recreated view passes it to addPic
        // again.
        if (!TextUtils.isEmpty(picPath)) {
            mViewModel.addPic(picPath);
        }

        initTitleBar(mBindingView.topBar);
        initImageWatcherHelper();
        initLoadingDialog();

        // Each posted list replaces the whole grid; the grid keeps no picture state of its own.
        mViewModel.picsLiveData.observe(this, new Observer<List<CustomProfileInfo.UrlStatus>>() {
            @Override
            public void onChanged(@Nullable List<CustomProfileInfo.UrlStatus> pics) {
                mBindingView.picLayout.setAddPicsLayoutUrls(pics);
            }
        });

        return mBindingView.getRoot();
    }

    @Override
    public void pickPic(int requestCode, int maxCount) {
        ArrayList<String> acceptMimeType = new ArrayList<>();
        acceptMimeType.add("image/gif");
        MediaPicker.from(this).setMaxCount(maxCount)
                .addMediaFilter(new MaxSizeFilter(30 * 1024 * 1024))
                .addMediaFilter(new MimeTypeFilter(acceptMimeType))
                .setMediaType(PickerConstants.MediaType.TYPE_IMAGE)
                .start(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on unchanged; the view model checks both the request code and
        // RESULT_OK itself.
        mViewModel.onPickResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onBackPressed() {
        // An open image viewer consumes the back press before the base fragment handling runs.
        if (mImageWatcherHelper != null && mImageWatcherHelper.handleBackPressed()) {
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public void handlePicClick(ImageView view, SparseArray<ImageView> imageList, List<Uri> urls, int position) {
        // The picture menu listener is replaced on every open, so deletes refer to this click's
        // position.
        mImageWatcherHelper.setPictureMenuListener(new ImageWatcherHelper.PictureMenuListener() {
            @Override
            public void onShowMenu(int index) {
                // 删除图片的回调
                showDelDialog(index, position);
            }
        });
        mImageWatcherHelper.show(view, imageList, urls);
    }

    /**
     * The sheet's single item is tagged "del_pic"; because that local String is final and
     * constant, it can be used as a switch case. Deleting removes the entry from the view model's
     * list by viewer index and from the open viewer, so the two stay aligned.
     */
    private void showDelDialog(int index, int position) {

        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        final String del = "del_pic";
        builder.addItem("删除照片", del);
        builder.setCancelItem("取消");
        builder.setOnSheetItemClickListener((dialog, itemView, itemPosition, tag) -> {
            switch (tag) {
                case del: {
                    mViewModel.deletePic(index, position);
                    mImageWatcherHelper.removePicture(index);
                    dialog.dismiss();
                    break;
                }
            }

        }).build().show();
    }

    @Override
    public void closePage() {
        // Expects the fragment to still be attached, since getActivity() is dereferenced directly.
        getActivity().finish();
    }

    @Override
    public void endDialog() {
        tipDialog.dismiss();
    }

    @Override
    public void startDialog() {
        // Skips showing the dialog while the activity is finishing, so no dialog opens over a
        // closing window.
        if (!getActivity().isFinishing()) {
            tipDialog.show();
        }
    }

    @Override
    public void share(String content, String imageUrl, @NonNull String desc) {
        // A new share dialog is built for each call. The presenter carries the summary text and
        // the image path that the view model chose.
        shareUI = new ShareDialog(getActivity(), "分享到");

        FeedbackPresenter presenter = new FeedbackPresenter(getActivity(), new FeedbackPresenter.FeedbackItem(content, imageUrl));
        shareUI.setShareItems(getActivity(), presenter);
        shareUI.show();
    }
}
