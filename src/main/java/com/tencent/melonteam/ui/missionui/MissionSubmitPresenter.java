package com.tencent.melonteam.ui.missionui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.melonteam.framework.appbase.ContainerActivity;
import com.tencent.melonteam.framework.mission.model.MissionRepositories;
import com.tencent.melonteam.richmedia.mediapicker.view.activity.MediaPickerActivity;

import java.util.ArrayList;

import app.log.Logger;
import app.mediapicker.PickerConstants;
import app.mediapicker.loader.model.MediaItem;

import midedex.MissionType;
import midedex.SubmitType;

/**
 * The mission submit step, run in a {@link com.tencent.melonteam.framework.appbase.TransparentActivity}
 * over the mission card or page: it lets the user pick what the mission asks for (one picture or one
 * video through the media picker, or an audio recording), hands it with the mission's extras
 * (missionType, missionId, sessionId, description, reward, submitNO, submitType) to the mission
 * result repository, which shows it in the session and uploads and submits it, and finishes with
 * RESULT_OK; a cancelled pick finishes with RESULT_CANCELED.
 */
public class MissionSubmitPresenter extends Fragment {

    private static final String TAG = "MissionSubmitPresenter";
    private static final int PICK_REQUEST_CODE = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(makePickIntent(SubmitType.valueOf(requireArguments().getString("submitType"))),
                    PICK_REQUEST_CODE);
        }
    }

    private Intent makePickIntent(SubmitType submitType) {
        if (submitType == SubmitType.Audio) {
            Bundle args = new Bundle();
            // The recording page of the mission pages' audio_picker; it reads the mission id.
            args.putParcelable(ContainerActivity.EXTRA_DATA, new Uri.Builder().scheme("pelsavan")
                    .authority("mission").path("MissionAudioRecord")
                    .appendQueryParameter(AudioRecordFragment.EXTRA_MISSION_ID, requireArguments().getString("missionId"))
                    .build());
            return ContainerActivity.makeStartFragmentIntent(AudioRecordFragment.class, args);
        }
        // The same picker and checks as the mission pages' image_picker and video_picker.
        boolean video = submitType == SubmitType.Video;
        ArrayList filters = new ArrayList<>();
        filters.add(video ? new MissionVideoValidator() : new ImageSizeValidator());
        Intent intent = new Intent(requireContext(), MediaPickerActivity.class);
        intent.putExtra("media_filters", filters);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_filter", video ? PickerConstants.MediaType.TYPE_VIDEO : PickerConstants.MediaType.TYPE_IMAGE);
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST_CODE) {
            return;
        }
        Activity activity = requireActivity();
        String path = null;
        String thumbnail = null;
        int voiceDuration = 0;
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<MediaItem> picked = (ArrayList<MediaItem>) data.getSerializableExtra("select_result");
            if (picked != null && !picked.isEmpty()) {
                path = picked.get(0).path;
                thumbnail = picked.get(0).editedPath;
            } else {
                path = data.getStringExtra("recordFile");
                voiceDuration = (int) data.getLongExtra("recordDuration", 0);
            }
        }
        if (path == null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
            return;
        }
        Bundle args = requireArguments();
        Logger.debugRaw(TAG, "submit " + args.getString("missionId") + " " + path);
        MissionRepositories.getInstance().getMissionResultRepository().submitMissionResult(
                MissionType.valueOf(args.getString("missionType")),
                args.getString("missionId"),
                args.getString("sessionId"),
                args.getString("description"),
                args.getInt("reward"),
                args.getInt("submitNO"),
                SubmitType.valueOf(args.getString("submitType")),
                path,
                thumbnail,
                voiceDuration,
                null);
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
