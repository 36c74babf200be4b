/*
 * Lets the user pick images, videos or both from device storage and returns the chosen MediaItem
 * list to the caller under the "select_result" extra. onCreate reads the intent extras, then
 * builds the grid and the folder popup. It then checks the storage permission before starting a
 * loader chosen by media type, and that loader's folders reach the grid through onLoaded. The
 * MediaPickerAdapter holds the selection. The done button, the single-pick listener and the
 * preview result send that selection on to preview, crop or video compression, and done() sets the
 * result and finishes. Cropping either reports back here or forwards its result straight to the
 * caller while the picker closes.
 */
package com.tencent.melonteam.richmedia.mediapicker.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.melonteam.richmedia.videoclipper.VideoClipperActivity;

import java.util.ArrayList;
import java.util.List;

import com.tencent.lovelyvoice.R;
import app.mediapicker.PickerConstants;
import app.mediapicker.loader.DirectoryLoader;
import app.mediapicker.loader.ImageLoader;
import app.mediapicker.loader.MediaLoader;
import app.mediapicker.loader.VideoLoader;
import app.media.filter.FilterChain;
import app.mediapicker.loader.model.ImageItem;
import app.mediapicker.loader.model.MediaFolder;
import app.mediapicker.loader.model.MediaItem;
import app.mediapicker.loader.model.VideoItem;
import app.media.util.MediaUtils;
import app.media.util.ScreenUtils;
import lib.media.picker.core.impl.view.adapter.FolderAdapter;
import lib.media.picker.core.impl.view.adapter.GridSpacingItemDecoration;
import lib.media.picker.core.impl.view.adapter.MediaPickerAdapter;

/**
 * Serves as the loader's listener for folder results and as the click listener for the back,
 * folder, done and preview buttons.
 */
public class MediaPickerActivity extends MediaBaseActivity implements MediaLoader.OnLoadedListener, View.OnClickListener {

    /**
     * Request code for PreviewActivity; a result code of 1990 from it means the selection was
     * edited and the picker stays open.
     */
    public static final int REQUEST_CODE_PREVIEW = 1000;
    /**
     * Used both for the image crop result and as the permission request code in checkPermission;
     * onRequestPermissionsResult re-reads the permission state instead of the code.
     */
    public static final int REQUEST_CODE_CROP_IMAGE = 1001;
    /**
     * Result code for the video clipper, whose returned Uri path is written into the selected
     * video.
     */
    public static final int REQUEST_CODE_CROP_VIDEO = 1002;
    /**
     * 指定默认选中的文件
     */
    public static final String DEFAULT_PICKED_LIST = "default_list";
    /**
     * 最大选择数量
     */
    public static final String MAX_PICK_COUNT = "max_select_count";
    /**
     * 选择类型
     */
    public static final String PICK_FILTER = "select_filter";
    /**
     * 是否需要裁剪
     */
    public static final String NEED_CROP = "need_crop";
    /**
     * 单选时是否需要预览
     */
    public static final String SINGLE_SELECT_NEED_PREVIEW = "single_select_need_preview";
    /**
     * 最大选择文件大小
     */
    public static final String MAX_PICK_SIZE = "max_select_size";
    /**
     * 是否需要压缩
     */
    public static final String NEED_COMPRESS = "need_compress";
    /**
     * 默认选择目录
     */
    public static final String DEFAULT_SELECT_DIRECTORY = "default_select_directory";
    /**
     * 媒体筛选器
     */
    public static final String MEDIA_FILTER = "media_filters";
    /**
     * 决定是否裁剪的筛选器
     */
    public static final String MEDIA_CROP_FILTER = "media_crop_filters";
    /**
     * 是否在选择裁剪完成后结束选择页面
     */
    public static final String KEY_SKIP_PICKER_AFTER_CROP = "KEY_SKIP_PICKER_AFTER_CROP";

    // UI Component
    RecyclerView recyclerView;
    Button doneButton;
    Button categoryButton;
    Button previewButton;

    // Adapter
    MediaPickerAdapter adapter;
    private FolderAdapter folderAdapter;
    ListPopupWindow folderPopup;

    // 数据源
    MediaLoader presenter;

    // 最大可选择数量
    private int maxPickCount;

    //Arg
    PickerConstants.MediaType mediaType;

    /**
     * Never null after readIntent; it is handed to the adapter as the initial selection.
     */
    ArrayList<MediaItem> defaultList;

    boolean needCrop;

    boolean singleSelectNeedPreview;

    boolean needCompress = false;

    /**
     * -1 keeps the first loaded folder; 1, 2 and 3 are mapped to folder types in
     * selectDefaultFolder.
     */
    int defaultDirectory = -1;

    FilterChain mediaFilter;

    /**
     * Decides, per item, whether a single pick goes straight to cropping; only consulted when
     * needCrop is set.
     */
    FilterChain mediaCropFilter;

    boolean skipPickerAfterCrop = true;

    private void readIntent() {


        Intent intent = getIntent();
        //选择类型
        mediaType = (PickerConstants.MediaType) intent.getSerializableExtra(PICK_FILTER);
        //默认选择
        defaultList = (ArrayList<MediaItem>) intent.getSerializableExtra(DEFAULT_PICKED_LIST);
        // A missing extra becomes an empty list so the adapter always gets a list.
        if (defaultList == null) {
            defaultList = new ArrayList<>();
        }
        //文件数量
        maxPickCount = intent.getIntExtra(MAX_PICK_COUNT, 1);
        //是否需要剪切
        needCrop = intent.getBooleanExtra(NEED_CROP, false);
        //单选时是否预览
        singleSelectNeedPreview = intent.getBooleanExtra(SINGLE_SELECT_NEED_PREVIEW, true);
        //是否需要压缩
        needCompress = intent.getBooleanExtra(NEED_COMPRESS, false);
        //文件过滤器
        ArrayList filter = (ArrayList) intent.getSerializableExtra(MEDIA_FILTER);

        // Wrapped even when the extra is absent, so mediaFilter itself is never null.
        mediaFilter = new FilterChain(filter);

        //裁剪过滤器
        ArrayList cropFilter = (ArrayList) intent.getSerializableExtra(MEDIA_CROP_FILTER);

        // As above, mediaCropFilter is always assigned here.
        mediaCropFilter = new FilterChain(cropFilter);

        defaultDirectory = intent.getIntExtra(DEFAULT_SELECT_DIRECTORY, -1);

        // Defaults to true, so by default the crop screen replaces the picker instead of reporting
        // back to it.
        skipPickerAfterCrop = intent.getBooleanExtra(KEY_SKIP_PICKER_AFTER_CROP, true);
    }

    /**
     * UI
     */
    private void initViews() {
        recyclerView = findViewById(R.id.recycler_view);

        //返回按钮
        findViewById(R.id.btn_back).setOnClickListener(this);

        // Reads mediaType, so readIntent must have run first.
        setTitleBar();


        // 目录按钮
        categoryButton = findViewById(R.id.category_btn);
        categoryButton.setOnClickListener(this);

        // 完成按钮
        doneButton = findViewById(R.id.done);
        doneButton.setOnClickListener(this);


        previewButton = findViewById(R.id.preview);
        previewButton.setOnClickListener(this);

        // The adapter built here uses defaultList, maxPickCount and mediaFilter, which is another
        // reason readIntent comes first.
        initRecyclerView();
        // The popup starts with no folders; onLoaded fills it.
        initFolderPopup();

    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        // Mixed media uses DirectoryLoader, image-only uses ImageLoader and video-only uses
        // VideoLoader.
        if (mediaType == PickerConstants.MediaType.TYPE_VIDEO_IMAGE) {
            presenter = new DirectoryLoader(this);
        } else if (mediaType == PickerConstants.MediaType.TYPE_IMAGE) {
            presenter = new ImageLoader(this);
        } else if (mediaType == PickerConstants.MediaType.TYPE_VIDEO) {
            presenter = new VideoLoader(this);
        }
        // Passes this activity as the listener, so the loaded folders arrive in onLoaded.
        presenter.load(this);
    }

    /**
     * 初始化图片列表
     */
    void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, PickerConstants.IMAGE_COLUMNS);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(PickerConstants.IMAGE_COLUMNS, PickerConstants.VIDEO_COLUMNS));
        recyclerView.setHasFixedSize(true);

        // Starts with no items until onLoaded calls setData; the default selection, the pick limit
        // and the filter chain are passed for the adapter to apply.
        adapter = new MediaPickerAdapter(new ArrayList<>(0), MediaPickerActivity.this, defaultList, maxPickCount,mediaFilter);

        recyclerView.setAdapter(adapter);

        adapter.setOnItemSelectListener(new MediaPickerAdapter.OnItemSelectListener() {

            @Override
            public void onItemSelect(View view, MediaItem item, List<MediaItem> selectedItems) {
                // Refreshes the counts on every selection change, before any navigation.
                updateButtonText();

                // Only for single pick with one item chosen. When the crop filter passes, the item
                // goes to crop. Otherwise it goes to preview if singleSelectNeedPreview is set,
                // and if not, nothing happens until done is tapped.
                if (maxPickCount == 1 && selectedItems.size() == 1) {

                    boolean cropOp = passesCropFilter(selectedItems.get(0));
                    //单选模式需要预览
                    if (!cropOp && singleSelectNeedPreview) {
                        //预览
                        startPreview();
                    } else if (cropOp) {

                        //剪切
                        startCrop(selectedItems.get(0), skipPickerAfterCrop);
                    }

                }

            }

        });
    }

    /**
     * 校验权限
     */
    void checkPermission() {
        // If the permission is already granted, loading starts at once.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE};
            // On API 23 and later this asks at runtime and continues in
            // onRequestPermissionsResult; on older versions it loads directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(perms, REQUEST_CODE_CROP_IMAGE);
            } else {
                initPresenter();
            }
        } else {
            //load data
            initPresenter();
        }
    }

    /**
     * 更新按钮文字
     */
    void updateButtonText() {
        // For example, 2 selected with maxPickCount 9 gives the done label plus "(2/9)" and the
        // preview label plus "(2)".
        doneButton.setText(getString(R.string.done) + "(" + adapter.getSelectedItems().size() + "/" + maxPickCount + ")");
        previewButton.setText(getString(R.string.preview) + "(" + adapter.getSelectedItems().size() + ")");
    }

    public void done(List<MediaItem> selfData) {
        // Shortcut that returns the list with RESULT_OK.
        done(selfData, RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PREVIEW) {
            // PreviewActivity sends its list back under the same "select_result" key this picker
            // uses.
            ArrayList<MediaItem> result = (ArrayList<MediaItem>) data.getSerializableExtra("select_result");
            // The preview's edited selection replaces the adapter's, and the picker stays open.
            if (resultCode == 1990) {
                //回传选择数据
                adapter.setSelectedItems(result);
                updateButtonText();
            } else if (resultCode == Activity.RESULT_OK) {
                //剪切图片
                if (needCrop && adapter.getSelectedItems().size() == 1) {
                    // In mixed mode, a single selected item whose index is 1 skips cropping and
                    // returns the preview's list directly.
                    boolean skipCrop = adapter.getSelectedItems().get(0).index == 1 &&
                            (PickerConstants.MediaType.TYPE_VIDEO_IMAGE == mediaType);
                    if (skipCrop) {
                        done(result);
                    } else {
                        startCrop(adapter.getSelectedItems().get(0), skipPickerAfterCrop);
                    }
                } else if (needCompress && adapter.getSelectedItems().size() == 1) {
                    startCompress(adapter.getSelectedItems());
                } else {

                    done(result);
                }
            }
        } else if (requestCode == REQUEST_CODE_CROP_IMAGE) {
            // On 1991 from the crop screen, the "crop_result" string is stored in the image's
            // cameraModel before the selection is returned.
            if (resultCode == 1991) {
                List<MediaItem> dataList = adapter.getSelectedItems();
                if (dataList.size() == 1) {
                    MediaItem item = dataList.get(0);
                    if (item instanceof ImageItem) {
                        ((ImageItem) item).cameraModel = data.getStringExtra("crop_result");
                    }
                }
                done(dataList);
            }
        } else if (requestCode == REQUEST_CODE_CROP_VIDEO) {
            // Needs a returned Uri; its path becomes the selected video's title before the list is
            // returned.
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                List<MediaItem> dataList = adapter.getSelectedItems();
                if (dataList.size() == 1) {
                    MediaItem item = dataList.get(0);
                    if (item instanceof VideoItem) {
                        ((VideoItem) item).title = data.getData().getPath();
                    }
                }
                done(dataList);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation returns an empty list with result code 1992, which differs from the
        // RESULT_CANCELED sent by the title-bar back button.
        done(new ArrayList<>(), 1992);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.btn_back) {
            // The title-bar back button returns an empty list as a plain cancel.
            done(new ArrayList<>(), RESULT_CANCELED);
        } else if (viewId == R.id.category_btn) {
            //切换目录
            if (folderPopup.isShowing()) {
                folderPopup.dismiss();
            } else {
                folderPopup.show();
            }
        } else if (viewId == R.id.done) {
            //完成
            if (needCrop && adapter.getSelectedItems().size() == 1) {
                boolean skipCrop = adapter.getSelectedItems().get(0).index == 1 &&
                        (PickerConstants.MediaType.TYPE_VIDEO_IMAGE == mediaType);
                if (skipCrop) {
                    done(adapter.getSelectedItems());
                } else {
                    startCrop(adapter.getSelectedItems().get(0), skipPickerAfterCrop);
                }
            } else if (needCompress && adapter.getSelectedItems().size() == 1) {
                startCompress(adapter.getSelectedItems());
            } else {
                done(adapter.getSelectedItems());
            }
        } else if (viewId == R.id.preview) {
            //预览
            startPreview();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_media_main);
        findViewById(R.id.root_view).setFitsSystemWindows(true);
        readIntent();

        initViews();

        //检查权限
        checkPermission();

        // Glide's memory cache is cleared on both create and destroy.
        Glide.get(this).clearMemory();

    }

    @Override
    protected void onDestroy() {
        Glide.get(this).clearMemory();
        super.onDestroy();
    }

    @Override
    public void onLoaded(List<MediaFolder> folders) {
        //默认显示第一个目录
        adapter.setData(folders.get(0).getItems());
        updateButtonText();
        categoryButton.setText(folders.get(0).name);
        folderAdapter.setFolders(folders);

        // Runs after the first folder is shown and may switch to the folder chosen by
        // defaultDirectory.
        selectDefaultFolder(folders);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Denial shows a toast and closes the picker; a grant starts loading.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "权限未授予，无法初始化数据!", Toast.LENGTH_LONG).show();
            finish();
        } else {
            initPresenter();
        }
    }

    /**
     * 根据选择的内容设置标题
     */
    public void setTitleBar() {
        if (mediaType == PickerConstants.MediaType.TYPE_VIDEO_IMAGE) {
            ((TextView) findViewById(R.id.bar_title)).setText(getString(R.string.select_title));
        } else if (mediaType == PickerConstants.MediaType.TYPE_IMAGE) {
            ((TextView) findViewById(R.id.bar_title)).setText(getString(R.string.select_image_title));
        } else if (mediaType == PickerConstants.MediaType.TYPE_VIDEO) {
            ((TextView) findViewById(R.id.bar_title)).setText(getString(R.string.select_video_title));
        }
    }


    public void startCompress(List<MediaItem> items) {
        // Anything other than exactly one video is returned unchanged without compressing.
        if (items.size() != 1) {
            done(items);
            return;
        }
        if (!(items.get(0) instanceof VideoItem)) {
            done(items);
            return;
        }

        ProgressDialog progresshud = new ProgressDialog(this);
        // The dialog cannot be cancelled, which keeps the user from leaving while compression
        // runs.
        progresshud.setCancelable(false);
        progresshud.setMessage(getString(R.string.clipping_progress));
        progresshud.show();

        MediaUtils.compressVideo(this, (VideoItem) items.get(0), new MediaUtils.CompressCallback() {
            @Override
            public void onResult(boolean isSuccess, String output) {
                // The callback's work runs on the UI thread because it closes the dialog and
                // finishes the activity.
                runOnUiThread(() -> {
                    progresshud.cancel();
                    ((VideoItem) items.get(0)).album = output;
                    done(items);
                });
            }
        });

    }

    public void startCrop(MediaItem item, boolean finishAfterCrop) {
        Intent intent = new Intent();
        // Copies all of the picker's extras, so the crop screen sees the same configuration.
        intent.putExtras(getIntent());
        if (item instanceof ImageItem) {
            intent.setClass(this, ImageCropActivity.class);
            intent.putExtra("crop_img", item);
            intent.putExtra(KEY_SKIP_PICKER_AFTER_CROP, finishAfterCrop);
            if (finishAfterCrop) {
                // With FORWARD_RESULT, the crop screen's result goes straight to whoever started
                // this picker, and the picker finishes right away.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
            } else {
                // Otherwise the crop result comes back to onActivityResult under
                // REQUEST_CODE_CROP_IMAGE.
                startActivityForResult(intent, REQUEST_CODE_CROP_IMAGE);
            }
        } else if (item instanceof VideoItem) {
            intent.setClass(this, VideoClipperActivity.class);
            intent.putExtra("KEY_CROP_VIDEO", item);
            intent.putExtra("KEY_VIDEO_PATH", item.path);
            intent.putExtra(KEY_SKIP_PICKER_AFTER_CROP, finishAfterCrop);
            if (finishAfterCrop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                startActivity(intent);
                finish();
            } else {
                startActivityForResult(intent, REQUEST_CODE_CROP_VIDEO);
            }
        }
    }

    public void startPreview() {
        // With nothing selected, a toast is shown instead of opening the preview.
        if (adapter.getSelectedItems().size() <= 0) {
            Toast.makeText(MediaPickerActivity.this, getString(R.string.select_null), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, PreviewActivity.class);
        intent.putExtra(MAX_PICK_COUNT, maxPickCount);
        // The cast requires getSelectedItems to return an ArrayList.
        intent.putExtra("pre_raw_List", (ArrayList<MediaItem>) adapter.getSelectedItems());
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    /**
     * 完成选择
     *
     * @param selfData   已选择的数据
     * @param resultCode 结果码
     */
    public void done(List<MediaItem> selfData, int resultCode) {

        // 返回已选择的数据
        Intent intent = new Intent();
        // The cast requires an ArrayList; the list is put into the intent as a Serializable extra.
        intent.putExtra("select_result", (ArrayList<MediaItem>) selfData);
        setResult(resultCode, intent);
        finish();
    }

    void initFolderPopup() {
        ArrayList<MediaFolder> emptyList = new ArrayList<>();

        folderAdapter = new FolderAdapter(emptyList, this);

        folderPopup = new ListPopupWindow(this);

        folderPopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        folderPopup.setAdapter(folderAdapter);
        // The popup is 60% of the screen height; for example, a 2000 px screen gives 1200 px.
        folderPopup.setHeight((int) (ScreenUtils.getScreenHeight(this) * 0.6));
        folderPopup.setAnchorView(findViewById(R.id.footer));
        // Modal, so the popup holds focus while it is open.
        folderPopup.setModal(true);
        folderPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a folder swaps the grid's data and the button label before the popup
                // closes.
                selectFolder(position);

                folderPopup.dismiss();
            }
        });
    }


    private void selectDefaultFolder(List<MediaFolder> folders) {
        if (defaultDirectory == -1) {
            return;
        }

        MediaFolder.FolderType targetType = MediaFolder.FolderType.COMMON;

        // Any value other than 1, 2 or 3 leaves the type as COMMON and returns without a change.
        switch (defaultDirectory) {
            case 1:
                targetType = MediaFolder.FolderType.ALL_IMAGE;
                break;
            case 2:
                targetType = MediaFolder.FolderType.ALL_MEDIA;
                break;
            case 3:
                targetType = MediaFolder.FolderType.ALL_VIDEO;
                break;
        }

        if (targetType == MediaFolder.FolderType.COMMON) {
            return;
        }

        boolean needSelect = false;
        int index = 0;
        // Takes the first folder of the target type. For example, folders [ALL_MEDIA, ALL_VIDEO]
        // with defaultDirectory 3 give index 1; with no match the first folder stays.
        for (MediaFolder folder : folders) {
            if (folder.type == targetType) {
                needSelect = true;
                break;
            }
            index++;
        }

        if (needSelect) {
            selectFolder(index);
        }


    }

    private void selectFolder(int position) {
        // Marks the folder as selected in the folder adapter, then labels the button with its name
        // and loads its items into the grid.
        folderAdapter.setSelected(position);

        categoryButton.setText(folderAdapter.getItem(position).name);
        adapter.setData(folderAdapter.getSelectedItems());
    }

    private boolean passesCropFilter(MediaItem item) {
        // Without needCrop nothing is cropped; with it, a missing or passing crop filter sends the
        // item to crop.
        if (needCrop) {
            return mediaCropFilter == null || mediaCropFilter.filter(item);
        }
        return false;
    }
}
