/*
 * Shows a swipeable gallery of images with a page counter, an optional delete action and a
 * re-choose flow. onCreate reads the paths, statuses and start index from the host activity's
 * intent. initViews builds the adapter over those same lists, so deletions and replacements edit
 * them in place and then call notifyDataSetChanged. Results go back to the caller by posting the
 * intent's EXTRA_SOURCE bundle on the default EventBus, with KEY_ACTION set to ACTION_DELETE or
 * ACTION_CHOOSE. Re-choose opens the media picker. onActivityResult swaps the picked path into the
 * current page and either uploads it first or reports it at once.
 */
package com.tencent.rapidapp.business.imagepreviewer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.upload.IRAUploadTask;
import com.tencent.melonteam.modulehelper.TransferModuleHelper;
import com.tencent.melonteam.richmedia.mediapicker.view.widget.HackyViewPager;
import com.tencent.melonteam.transfer.common.TaskManager;
import com.tencent.melonteam.transfer.upload.UploadTask;
import com.tencent.rapidapp.business.user.profile.SimpleRATaskStateListener;

import java.util.ArrayList;
import java.util.List;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.mediapicker.MediaPicker;
import app.mediapicker.PickerConstants;
import app.media.filter.MaxSizeFilter;
import app.mediapicker.loader.model.ImageItem;

import org.greenrobot.eventbus.EventBus;

import cyvetro.ReviewStatus;

public class ImagePagerPreviewFragment extends Fragment {
    public static final String TAG = "ImagePagerPreviewFragment";
    /**
     * Shared with the adapter and edited in place; it stays index-aligned with statuses.
     */
    private List<String> urls;
    private List<Integer> statuses;
    private int initialIndex;
    private View deleteView;
    private boolean enableDelete;
    private HackyViewPager viewPager;
    private ImagePagerAdapter adapter;
    private TextView titleView;
    /**
     * The host activity's intent, read in onCreate; it holds both the inputs and the EXTRA_SOURCE
     * bundle that is echoed back.
     */
    private Intent intent;
    public static final int REQUEST_PICK = 101;

    /**
     * 选中已审核通过的图片，入参
     * key：url
     * 图片的url列表，String[]
     *
     * key：index
     * 点击的图片索引,Int
     *
     * key：enable_del
     * 是否开启删除按钮，展示在右上角，Boolean
     *
     * key：status
     * 对应每个图片url的审核状态，Integer[]
     *
     * 选中已审核通过的图片，回调
     * key：action
     * 对应返回给调用方的操作类型，Int
     *      ACTION_DELETE:删除操作，同时返回删除索引，del_index，Int
     *      ACTION_CHOOSE:选中操作，同时返回已选中图片的url，未审核成功，上传成功后回调，choose_url
     */
    public static final String EXTRA_URLS = "url";
    public static final String EXTRA_INDEX = "index";
    public static final String EXTRA_ENABLE_DEL = "enable_del";
    public static final String EXTRA_STATUS = "status";
    /**
     * A caller-supplied Bundle that is mutated and posted on each action. Because the same
     * instance is reused, keys written by earlier actions stay in it. KEY_ENABLE_UPLOAD is read
     * from this bundle, not from the intent's top level.
     */
    public static final String EXTRA_SOURCE = "source";
    public static final String KEY_ACTION = "action";
    public static final String KEY_DEL_INDEX = "del_index";
    public static final String KEY_CHOOSE_INDEX = "choose_index";
    public static final String KEY_CHOOSE_URL = "choose_url";
    public static final String KEY_ENABLE_UPLOAD = "enable_upload";
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_CHOOSE = 2;

    /**
     * With delete enabled, the view keeps the visibility set in initViews. Otherwise it is shown
     * only when the page's status equals ReviewStatus.Fail.
     */
    private void updateDeleteVisibility(int index){
       if(enableDelete){
           return;
       }
        deleteView.setVisibility(statuses.get(index) == ReviewStatus.Fail.getValue() ? View.VISIBLE : View.GONE);
    }

    private void showDeleteSheet(){
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(getContext());
        builder.addItem("删除照片", "del_pic");
        builder.setCancelItem("取消");
        // The delete branch removes the current page from both lists at the same index so they
        // stay parallel. For example, deleting index 1 of [a, b, c] leaves [a, c] and posts
        // KEY_DEL_INDEX 1.
        builder.setOnSheetItemClickListener((dialog, itemView, position, tag) -> {
            switch (tag) {
                case "del_pic": {
                    int cindex = viewPager.getCurrentItem();
                    urls.remove(cindex);
                    statuses.remove(cindex);
                    adapter.notifyDataSetChanged();
                    // The current item is re-read after notifyDataSetChanged because the pager may
                    // have moved to another page after the removal.
                    updatePageTitle(viewPager.getCurrentItem());
                    updateDeleteVisibility(viewPager.getCurrentItem());
                    Bundle b = intent.getBundleExtra(EXTRA_SOURCE);
                    b.putInt(KEY_ACTION, ACTION_DELETE);
                    b.putInt(KEY_DEL_INDEX, cindex);
                    EventBus.getDefault().post(b);
                    dialog.dismiss();
                    // The delete is posted before this check, so the caller still receives it when
                    // the last image is removed and the screen closes.
                    if (urls.size() == 0) {
                        getActivity().finish();
                    }
                    break;
                }
                case "dismiss_dialog": {
                    dialog.dismiss();
                    break;
                }
                default:
                    break;
            }
        });
        builder.build().show();
    }

    /**
     * Limits the picker to one image, adds a size filter, and tags the request with requestId so
     * onActivityResult can recognise it.
     */
    public void pickPic(int requestId) {
        MediaPicker.from(this)
                .setMaxCount(1)
                .addMediaFilter(new MaxSizeFilter(31457280L))
                .setMediaType(PickerConstants.MediaType.TYPE_IMAGE)
                .start(requestId);
    }

    /**
     * Shows a 1-based counter: current 0 of 3 images gives "1 / 3", and an empty list gives "0/0".
     */
    public void updatePageTitle(int current) {
        titleView.setText(urls.size() == 0 ? "0/0" : String.valueOf(current + 1) + " / " + String.valueOf(urls.size()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results that are not RESULT_OK, are ignored apart from the call
        // to super.
        if (requestCode == REQUEST_PICK && resultCode == Activity.RESULT_OK) {
            @SuppressWarnings("ConstantConditions") ArrayList<ImageItem> images = (ArrayList) data.getSerializableExtra("select_result");
            if (images == null || images.size() <= 0) {
                return;
            }
            ImageItem item = images.get(0);
            // The cameraModel value takes precedence over path when it is non-null.
            String path = item.cameraModel == null ? item.path : item.cameraModel;
            // The upload callbacks look up the path's current position when the upload finishes.
            int index = viewPager.getCurrentItem();
            // Replaces the current page's path in place. Statuses are updated later, after the
            // upload or in the branch without upload.
            urls.remove(index);
            urls.add(index, path);
            adapter.notifyDataSetChanged();
            Bundle b = intent.getBundleExtra(EXTRA_SOURCE);
            // When the key is absent this is false, so the picked path is reported immediately
            // without an upload.
            boolean needUpload = b.getBoolean(KEY_ENABLE_UPLOAD);
            if (needUpload) {
                // On success the server URL is reported instead of the local path, and the page's
                // status becomes Reviewing.
                uploadPic(path, new SimpleRATaskStateListener(){
                    @Override
                    public void onSuccess(IRATask task) {
                        String url = ((UploadTask) task).getServerUrl();
                        int cur = urls.indexOf(path);
                        // indexOf returns -1 when the path is no longer in the list, and then
                        // nothing is posted or changed. With duplicate paths, the first match is
                        // used.
                        if (cur < 0) {
                            return;
                        }
                        b.putInt(KEY_ACTION, ACTION_CHOOSE);
                        b.putInt(KEY_CHOOSE_INDEX, cur);
                        b.putString(KEY_CHOOSE_URL, url);
                        EventBus.getDefault().post(b);
                        statuses.remove(cur);
                        statuses.add(cur, ReviewStatus.Reviewing.getValue());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(IRATask task, int cause) {
                        AppToast.makeText(getContext(), 1, "上传图片失败", 1).show();
                        int cur = urls.indexOf(path);
                        if (cur < 0) {
                            return;
                        }
                        statuses.remove(cur);
                        statuses.add(cur, ReviewStatus.Fail.getValue());
                        adapter.notifyDataSetChanged();
                    }
                });
            } else {
                // The index captured before notifyDataSetChanged is reported together with the
                // local path.
                b.putInt(KEY_ACTION, ACTION_CHOOSE);
                b.putInt(KEY_CHOOSE_INDEX, index);
                b.putString(KEY_CHOOSE_URL, path);
                EventBus.getDefault().post(b);
                statuses.remove(index);
                statuses.add(index, ReviewStatus.Reviewing.getValue());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle sis) {
        super.onCreate(sis);
        intent = getActivity().getIntent();
        urls = intent.getStringArrayListExtra(EXTRA_URLS);
        statuses = intent.getIntegerArrayListExtra(EXTRA_STATUS);
        // When no statuses are passed, every image defaults to Success. For example, 3 paths give
        // [Success, Success, Success].
        if (statuses == null) {
            statuses = new ArrayList<>(urls == null ? 0 : urls.size());
            while (statuses.size() < (urls == null ? 0 : urls.size())) {
                statuses.add(ReviewStatus.Success.getValue());
            }
        }
        initialIndex = intent.getIntExtra(EXTRA_INDEX, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_pager_preview, container, false);
        initViews(view, inflater);
        return view;
    }

    private void initViews(View view, LayoutInflater inflater) {
        viewPager = view.findViewById(R.id.image_gallery);
        deleteView = view.findViewById(R.id.image_preview_del);
        enableDelete = intent.getBooleanExtra(EXTRA_ENABLE_DEL, false);
        if (enableDelete) {
            deleteView.setVisibility(View.VISIBLE);
            deleteView.setOnClickListener(view1 -> showDeleteSheet());
        }
        adapter = new ImagePagerAdapter(getActivity(), urls, statuses, inflater);
        adapter.setListener(new ImagePagerAdapter.OnReChooseListener() {
            @Override
            public void onReChoose(int position) {
                pickPic(REQUEST_PICK);
            }
        });
        viewPager.setAdapter(adapter);
        // The initial page is set before the page-change listener is added, so no callback fires
        // for it; the explicit title and delete updates at the end of initViews cover that page.
        viewPager.setCurrentItem(initialIndex);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                updatePageTitle(i);
                updateDeleteVisibility(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        titleView = view.findViewById(R.id.preview_title);
        view.findViewById(R.id.iv_close).setOnClickListener((v) -> {
            getActivity().finish();
        });
        updatePageTitle(initialIndex);
        updateDeleteVisibility(initialIndex);
    }

     /**
      * Queues an upload of the local path on the task manager found under the name "ITaskManger".
      * The outcome is reported through l.
      */
     public void uploadPic(String path, SimpleRATaskStateListener l) {
         Logger.debugRaw(TAG, "start upload " + this.toString());
         IRAUploadTask task = TransferModuleHelper.createUploadTask(path, l);
         TaskManager mgr = (TaskManager) ServiceLocator.lookup("ITaskManger");
         mgr.addTask(task);
    }

}
