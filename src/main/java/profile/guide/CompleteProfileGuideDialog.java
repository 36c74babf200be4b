/*
 * Shows a full-width dialog that prompts the current user to improve their profile, using
 * LikeSuccessNoticeViewModel to route layout actions back to this dialog. On creation it reads the
 * page argument and reports an exposure event with the uid and page. When the view model signals
 * onGotoEdit, the dialog opens the profile editor, reports a go-improve event and dismisses.
 * Outside touches do not cancel it, and a listener set through setOnDismissListener is notified
 * after dismissal.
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
import com.tencent.rapidapp.business.user.profile.BsnssProfileActivity;

import java.util.HashMap;

import app.account.AccountContext;
import app.ui.binding.DialogNoticeLikeSuccessBinding;

public class CompleteProfileGuideDialog extends DialogFragment implements LikeSuccessNoticeViewModel.LikeSuccessNoticeListener {

    /**
     * KEY_PAGE holds the page number sent with both report events. With no arguments, page keeps
     * its initial 1 and no exposure event is sent. With arguments that lack the key, page becomes
     * 0 and the event is sent.
     */
    public final static String KEY_PAGE = "ARGS_PAGE";
    public final static int LEVEL_A = 1;
    public final static int LEVEL_B = 2;
    DialogNoticeLikeSuccessBinding binding;
    LikeSuccessNoticeViewModel viewModel;
    private String uid;

    public static CompleteProfileGuideDialog newInstance() {
        return new CompleteProfileGuideDialog();
    }

    DialogInterface.OnDismissListener dismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void closePage() {
        dismiss();
    }

    @Override
    public void onGotoEdit() {
        // ignore repeated clicks within one second
        if (System.currentTimeMillis() - lastClickTime < 1000) {
            return;
        }
        // The time is recorded before navigating. A second tap within 1000 ms of this one then
        // returns early.
        lastClickTime = System.currentTimeMillis();
        // With an empty uid, neither the editor nor the report runs, but the dialog still closes
        // below.
        if (!TextUtils.isEmpty(uid)) {
            BsnssProfileActivity.navToEdit(getContext(), uid, null, 3);
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", uid);
            map.put("from_page", String.valueOf(page));
            DataReportHelper.getInstance().reportEventCode("goimprove#profile_enhancement#allpages", map, true);
        }
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window setup is skipped when the dialog has no window. The layout is still inflated and
        // returned.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            //消除dialog范围外的背景
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding = DialogNoticeLikeSuccessBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(CompleteProfileGuideDialog.this);
        binding.closeButton.setOnClickListener(v -> dismiss());
        viewModel = ViewModelProviders.of(this).get(LikeSuccessNoticeViewModel.class);
        binding.setViewModel(viewModel);
        // The listener is registered weakly, so notifyLike reaches this dialog only while
        // something else still references it.
        viewModel.setListener(this);
        // uid is read before the arguments so the exposure report below includes it.
        uid = AccountContext.getUid();
        Bundle bundle = getArguments();
        if (bundle != null) {
            page = bundle.getInt(KEY_PAGE);
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", uid);
            map.put("from_page", String.valueOf(page));
            DataReportHelper.getInstance().reportEventCode("expose#profile_enhancement#allpages", map, true);
        }
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置弹窗背景大小，宽度全屏，高度自适应
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // Taps outside the dialog no longer close it. This call does not change how the back key
        // behaves.
        getDialog().setCanceledOnTouchOutside(false);
    }

    /**
     * Starts at zero, so the first onGotoEdit always passes the one-second check.
     */
    private long lastClickTime;
    private int page = 1;
}
