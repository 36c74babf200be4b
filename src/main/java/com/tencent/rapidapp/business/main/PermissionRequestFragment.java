/*
 * Shows a permission page for two items, fine location and notifications, and closes its activity
 * once neither is missing. Each onResume checks both, marks granted ones with a success icon and
 * puts missing ones into mPermissionItems; if that set is empty, the activity finishes. Tapping
 * the submit button requests location through IRAPermissionModule and counts the answers in a
 * LiveData. Notifications are not requested that way, so once only that item remains a settings
 * guide dialog is shown, and either of its buttons finishes the page.
 */
package com.tencent.rapidapp.business.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.google.common.collect.Sets;
import com.tencent.lovelyvoice.R;
import com.tencent.melonteam.framework.appbase.BaseActivity;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;

import java.util.Set;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.ui.binding.FragmentPermissionRequestBinding;
import app.util.NotificationHelper;

public class PermissionRequestFragment extends BaseFragment {

    private static final String TAG = "PermissionRequestFragment";

    public static final String UID = "uid";

    private FragmentPermissionRequestBinding mBinding;

    // 使用100表示通知栏权限
    private static final int ACCESS_NOTIFICATION = 100;

    // 从IRAPermissionModule拿的权限枚举值和对应的权限UI图标
    public class PermissionItem {
        /**
         * Holds either an RAPermissionType ordinal or ACCESS_NOTIFICATION; requestInitPermissions
         * turns an ordinal back into its type with values()[...].
         */
        int permissionType;
        ImageView icon;

        private PermissionItem(int permissionType, ImageView icon) {
            this.permissionType = permissionType;
            this.icon = icon;
        }
    }

    // 每个权限对应的条目
    private MutableLiveData<PermissionItem> locationPermission = new MutableLiveData<>();
    private MutableLiveData<PermissionItem> notificationPermission = new MutableLiveData<>();

    // 需要申请权限的条目。已授权的权限不会出现在这里，所有权限都授权后这里为空，可以直接finish界面
    private Set<MutableLiveData<PermissionItem>> mPermissionItems = Sets.newLinkedHashSet();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPermissionRequestBinding.inflate(inflater, container, false);

        // 为每一个权限声明页面图标
        PermissionItem location = new PermissionItem(RAPermissionType.AND_ACCESS_FINE_LOCATION.ordinal(), mBinding.albumIcon);
        // Location is shown on albumIcon and notifications on closeIcon, and checkPermissions and
        // the request callbacks update these same views.
        PermissionItem notification = new PermissionItem(ACCESS_NOTIFICATION, mBinding.closeIcon);

        // 设置权限和对应的图标
        locationPermission.setValue(location);
        notificationPermission.setValue(notification);

        // 点击开启，申请权限
        mBinding.submitButton.setOnClickListener(v -> {
            // Disabling the button blocks repeat taps while a request runs, and showSettingDialog
            // turns it back on.
            v.setEnabled(false);
            // The request runs in a later main-thread message, after the click handler has
            // returned.
            new Handler(Looper.getMainLooper()).post(
                    this::requestInitPermissions
            );
        });
        mBinding.submitButton.setChangeAlphaWhenPress(true);

        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).makeStatusBarLight(false);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so coming back from a system dialog or the settings screen
        // updates the icons and may close the page.
        checkPermissions();
    }

    private void checkPermissions() {

        //筛选出真正需要申请权限的项，并把已授权权限的图标打开
        IRAPermissionModule permissionModule = (IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule");

        if (!permissionModule.hasPermission(RAPermissionType.AND_ACCESS_FINE_LOCATION)) {
            // In a LinkedHashSet, adding an item already present changes nothing and items keep
            // their first insertion order; on the first check location goes in before
            // notifications.
            mPermissionItems.add(locationPermission);
        } else {
            mPermissionItems.remove(locationPermission);
            mBinding.albumIcon.setVisibility(View.VISIBLE);
            mBinding.albumIcon.setImageResource(R.drawable.icon_permission_success);
        }

        if (!NotificationHelper.areNotificationsEnabled(getContext())) {
            mPermissionItems.add(notificationPermission);
        } else {
            mPermissionItems.remove(notificationPermission);
            mBinding.closeIcon.setVisibility(View.VISIBLE);
            mBinding.closeIcon.setImageResource(R.drawable.icon_permission_success);
        }

        // 所有权限都已授权，无需请求，并且不需要做提示，可以直接finish
        if (mPermissionItems.size() == 0) {
            finish();
        }

    }

    // 当前fragment是在Activity中使用，所以finish()调用的是Activity中的方法
    private void finish() {
        // A callback can arrive after the fragment has left its activity, so a null activity is
        // skipped.
        if (getActivity() != null) getActivity().finish();
    }

    public static Intent makeIntent(Bundle args) {
        return ContainerActivity.makeStartFragmentIntent(PermissionRequestFragment.class, args);
    }

    private void requestInitPermissions() {
        // 先拿到权限管理对象
        IRAPermissionModule permissionModule = (IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule");
        // 记录还没有请求的权限的个数。当完成一个权限请求后，个数-1，当都请求完了就自动finish掉这个界面。
        MutableLiveData<Integer> requestNum = new MutableLiveData<>(mPermissionItems.size());
        // 请求权限
        for (MutableLiveData<PermissionItem> p : mPermissionItems) {
            // Example with both items pending: the count starts at 2 and location is requested.
            // The notification item then finds 2 and waits on the LiveData, and when the location
            // answer posts 1 the observer shows the dialog. With only notifications pending the
            // count is 1, so the dialog shows at once.
            if(p.getValue() == null || requestNum.getValue() == null) {
                continue;
            }
            // The return ends the loop, so no item after the notification one is requested here.
            if(p.getValue().permissionType == ACCESS_NOTIFICATION) {
                if (requestNum.getValue() == 1) {
                    showSettingDialog();
                } else {
                    // The observer is tied to this fragment's lifecycle, so it reacts only while
                    // the fragment is started.
                    requestNum.observe(this, remainingRequest->{
                        if (remainingRequest == 1) {
                            showSettingDialog();
                        }
                    });
                }
                // 通知权限单独处理，结束本次申请
                return;
            }
            // 系统权限申请回调
            permissionModule.request(RAPermissionType.values()[p.getValue().permissionType], (type, result) -> {
                // A result of 0 shows the success icon and -1 the fail icon; any other result
                // leaves the icon as it is but still counts as answered.
                if (result == 0) {
                    p.getValue().icon.setVisibility(View.VISIBLE);
                    p.getValue().icon.setImageResource(R.drawable.icon_permission_success);
                } else if (result == -1) {
                    p.getValue().icon.setVisibility(View.VISIBLE);
                    p.getValue().icon.setImageResource(R.drawable.icon_permission_fail);
                }
                // 统计权限请求个数
                int remaining = requestNum.getValue() - 1;
                requestNum.postValue(remaining);
                if (remaining == 0) {
                    finish();
                }
            });


        }
    }

    // 无论确认还是取消都关闭界面
    private void showSettingDialog() {
        // Back or an outside touch closes the dialog with neither callback, so 开启 works again.
        mBinding.submitButton.setEnabled(true);
        // Either button finishes the activity, whether or not notifications ended up enabled.
        NotificationHelper.showNotificationGuide(getContext(), new NotificationHelper.NotificationGuideCallback() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        Logger.debugRaw(TAG, "back pressed");
        // Returns true after only logging; the page closes through finish() instead.
        return true;
    }
}
