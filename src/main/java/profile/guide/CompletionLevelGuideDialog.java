/*
 * Shows a full-width, untitled dialog whose title text depends on the level argument, with a
 * single button that dismisses it. Level 3 selects one message and every other level selects the
 * other. Touching outside does not cancel it when a window is present.
 */
package profile.guide;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.log.Logger;
import app.ui.binding.DialogGuideCompletionLevelBinding;

public class CompletionLevelGuideDialog extends DialogFragment {
    private static final String  TAG = "CompletionLevelGuideDialog";

    public final static String KEY_LEVEL = "ARGS_LEVEL";

    public static CompletionLevelGuideDialog newInstance() {
        return new CompletionLevelGuideDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window setup is skipped when there is no dialog or no window, and the layout is still
        // returned.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            //消除dialog范围外的背景
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        DialogGuideCompletionLevelBinding binding = DialogGuideCompletionLevelBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(CompletionLevelGuideDialog.this);
        binding.button.setChangeAlphaWhenPress(true);
        binding.button.setOnClickListener(v -> dismiss());
        Bundle bundle = getArguments();
        // The level is 1 with no arguments. With arguments that lack KEY_LEVEL, getInt gives 0.
        int level = 1;
        if (bundle != null) {
            level = bundle.getInt(KEY_LEVEL);
            Logger.debugRaw(TAG, "level : " + level);
        }
        // Only a level of exactly 3 picks the first text. Levels 0, 1, 2 or 4 all get the second,
        // two-line text.
        String str = level == 3 ?
                "恭喜完成推荐任务，正被加速推荐中" :
                "完成任务升级推荐等级。\n等级越高，越容易获得优质匹配。";
        binding.titleText.setText(str);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置弹窗背景大小，宽度全屏，高度自适应
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Both settings are skipped together when the window is missing. Outside-touch cancel
            // then keeps the dialog's default.
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
