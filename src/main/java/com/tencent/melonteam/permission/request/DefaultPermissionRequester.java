/*
 * Implements PermissionRequester by adding a RequestFragment without a view to the current
 * FragmentActivity. The fragment asks in onStart, answers in onRequestPermissionsResult, removes
 * itself and then runs the pending task. On both paths the listener hears the result before
 * pendingTask.execute, so the next queued request starts only after this one is answered.
 */
package com.tencent.melonteam.permission.request;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.permission.PermissionNames;
import com.tencent.melonteam.permission.RAPermissionModule;
import com.tencent.melonteam.util.app.AppGlobals;

/**
 * Shows the system permission dialog over the resumed activity through a fragment without a view.
 * The result is 0 when granted and -1 when refused, or when no activity is showing to ask from.
 */
public class DefaultPermissionRequester implements PermissionRequester {

    private static final String FRAGMENT_TAG = "ra.permission.request";

    @Override
    public void launchRequest(RAPermissionModule.PendingTask pendingTask, Context context, String permission,
                              IRAPermissionListener listener) {
        Activity activity = AppGlobals.getCurrentActivity();
        // An activity that is missing, is not a FragmentActivity or is finishing cannot host the
        // fragment, so the request is answered -1 at once and the queue moves on.
        if (!(activity instanceof FragmentActivity) || activity.isFinishing()) {
            listener.onPermissionResult(PermissionNames.toPermissionType(permission), -1);
            pendingTask.execute();
            return;
        }
        // All three fields are set before the add is committed, because onStart reads permission
        // as soon as the fragment starts.
        RequestFragment fragment = new RequestFragment();
        fragment.permission = permission;
        fragment.listener = listener;
        fragment.pendingTask = pendingTask;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        String permission;
        IRAPermissionListener listener;
        RAPermissionModule.PendingTask pendingTask;

        @Override
        public void onStart() {
            super.onStart();
            // permission is cleared once a result arrives, so a later onStart, such as when the
            // activity comes back to the front, does not ask again.
            if (permission != null) {
                requestPermissions(new String[]{permission}, 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            String asked = permission;
            permission = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            listener.onPermissionResult(PermissionNames.toPermissionType(asked), granted ? 0 : -1);
            pendingTask.execute();
        }
    }
}
