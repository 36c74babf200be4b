/*
 * Shows a full-width profile guide dialog titled from its arguments, and reports an exposure event
 * when arguments are present. CompleteProfileViewModel forwards the confirm action as
 * onLevelSelected. That callback opens the basic profile pages, reports a go-improve event, sets
 * result to RESULT_CLOSE and dismisses. onStart sets result to RESULT_OK, so a dialog closed any
 * other way reports RESULT_OK. onDismiss passes the result to the ImproveResultListener when one
 * is set.
 */
package profile.guide;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.tencent.melonteam.modulehelper.DataReportHelper;

import java.util.HashMap;

import app.account.AccountContext;
import app.profile.util.FlutterProfilePages;
import app.ui.binding.DialogGuideCompleteProfileBinding;

public class ImproveGuideDialog extends DialogFragment implements CompleteProfileViewModel.CompleteProfileListener {
    public final static String KEY_TITLE = "ARGS_TITLE";
    public final static String KEY_PAGE = "ARGS_PAGE";
    /**
     * These are the values passed to ImproveResultListener.onResult: RESULT_CLOSE after the
     * profile pages were opened, RESULT_OK otherwise.
     */
    public final static int RESULT_CLOSE = 10;
    public final static int RESULT_OK = 11;
    public final static int TYPE_A = 1;
    public final static int TYPE_B = 2;
    private ImproveResultListener listener;
    /**
     * Starts at 0. If the dialog is dismissed before onStart runs, onDismiss passes 0.
     */
    private int result;
    private int page;
    /**
     * uid is set only when arguments exist. Otherwise it stays null and onLevelSelected skips its
     * report.
     */
    private String uid;

    public static ImproveGuideDialog newInstance() {
        return new ImproveGuideDialog();
    }

    @Override
    public void closePage() {
        this.dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            //消除dialog范围外的背景
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DialogGuideCompleteProfileBinding binding = DialogGuideCompleteProfileBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(ImproveGuideDialog.this);
        binding.closeButton.setOnClickListener(v -> dismiss());
        CompleteProfileViewModel viewModel = ViewModelProviders.of(this).get(CompleteProfileViewModel.class);
        binding.setViewModel(viewModel);
        // The listener is held weakly by the view model, so onPositiveClick reaches this dialog
        // only while it is still referenced elsewhere.
        viewModel.setListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing KEY_TITLE gives a null title, and a missing KEY_PAGE gives page 0 in the
            // report.
            String title = bundle.getString(KEY_TITLE);
            binding.titleText.setText(title);
            page = bundle.getInt(KEY_PAGE);
            HashMap<String, String> map = new HashMap<>();
            uid = AccountContext.getUid();
            map.put("uid", uid);
            map.put("from_page", String.valueOf(page));
            DataReportHelper.getInstance().reportEventCode("expose#profile_guide#allpages", map, true);
        }
        binding.confirmButton.setChangeAlphaWhenPress(true);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if (listener != null) {
            listener.onResult(result);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置弹窗背景大小，宽度全屏，高度自适应
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        getDialog().setCanceledOnTouchOutside(false);
        // Runs on every start and overwrites any earlier value.
        result = RESULT_OK;
    }

    /**
     * Starts at zero, so the first confirm always passes the one-second guard.
     */
    private long lastClickTime;

    @Override
    public void onLevelSelected(String level) {
        // ignore repeated clicks within one second
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        FlutterProfilePages.INSTANCE.openBasicProfilePages(getContext(), "");
        // result is set after opening the pages and before dismiss, so onDismiss reports
        // RESULT_CLOSE on this path.
        result = RESULT_CLOSE;
        if (!TextUtils.isEmpty(uid)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", uid);
            map.put("from_page", String.valueOf(page));
            DataReportHelper.getInstance().reportEventCode("goimprove#profile_guide#allpages", map, true);
        }
        dismiss();
    }

    /**
     * Only one listener is held. A later call replaces it, and null turns off the result callback.
     */
    public void setListener(ImproveResultListener listener) {
        this.listener = listener;
    }

    public interface ImproveResultListener {
        void onResult(int result);
    }
}
