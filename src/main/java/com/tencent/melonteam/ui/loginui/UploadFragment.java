/*
 * Runs a single file upload through UploadViewModel and reports the outcome to the hosting
 * activity as its result. The file path and an optional showLoading flag come from query
 * parameters of a Uri passed in the arguments. Progress labels are shown while the upload runs,
 * and an error or a URL from the view model finishes the activity.
 */
package com.tencent.melonteam.ui.loginui;

import com.tencent.lovelyvoice.R;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.tencent.melonteam.framework.appbase.BaseFragment;

public class UploadFragment extends BaseFragment {
    /**
     * The first two are query parameter names read from the incoming Uri; the last two are the
     * extra names of the result intent.
     */
    public static final String KEY_FILE_PATH = "path";
    public static final String KEY_SHOW_LOADING = "showLoading";

    public static final String KEY_RESULT_URL = "url";
    public static final String KEY_RESULT_ERROR = "error";

    TextView wording;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();

        Uri uri;
        String path = null;
        // Loading is shown by default, both when the Uri lacks the parameter and when there are no
        // arguments at all.
        Boolean showLoading = true;

        if (args != null) {
            // The Uri is read from the "_extra_data_" argument key.
            uri = args.getParcelable("_extra_data_");

            if (uri != null) {
                path = uri.getQueryParameter(KEY_FILE_PATH);
                showLoading = uri.getBooleanQueryParameter(KEY_SHOW_LOADING, true);
            }
        }

        // A missing argument bundle, Uri or path all end here, so the fragment does not start
        // without a file.
        if (TextUtils.isEmpty(path)) {
            throw new IllegalArgumentException(KEY_FILE_PATH + " has not indicated !");
        }

        View view = inflater.inflate(R.layout.fragment_loading, container, false);
        wording = view.findViewById(R.id.text);
        // With showLoading false, the whole layout is hidden, not just the label, while the upload
        // still runs.
        view.setVisibility(showLoading ? View.VISIBLE : View.GONE);

        UploadViewModel viewModel = ViewModelProviders.of(this).get(UploadViewModel.class);

        // Each non-null state replaces the label text with its own label.
        viewModel.getUploadState().observe(this, uploadState -> {
            if (uploadState != null) {
                wording.setText(uploadState.label);
            }
        });
        viewModel.getUploadError().observe(this, error -> {
            if (error != null) {
                Activity activity = getActivity();

                if (activity != null) {
                    Intent intent = new Intent();
                    // Errors are also returned with RESULT_OK, so the caller can tell success from
                    // failure only by which extra is present; the message goes under "error".
                    intent.putExtra(KEY_RESULT_ERROR, error.getMessage());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        });
        viewModel.getUploadUrl().observe(this, url -> {
            if (url != null) {
                Activity activity = getActivity();

                if (activity != null) {
                    Intent intent = new Intent();
                    intent.putExtra(KEY_RESULT_URL, url);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                    // Finishing with 0, 0 skips the exit animation.
                    activity.overridePendingTransition(0, 0);
                }
            }
        });

        // The upload is started on every onCreateView call, after the observers are attached.
        viewModel.startUpload(path);
        return view;
    }
}
