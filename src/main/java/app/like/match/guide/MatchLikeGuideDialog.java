package app.like.match.guide;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.lovelyvoice.R;

/**
 * 喜欢引导提示弹窗，显示两秒后自动关闭。
 */
public class MatchLikeGuideDialog extends DialogFragment {
    public static final String ARGS_TEXT_KEY = "ARGS_TEXT";
    DialogInterface.OnDismissListener dismissListener;

    public static MatchLikeGuideDialog newInstance() {
        return new MatchLikeGuideDialog();
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content is set, so this stays at
        // the top of onCreateView, ahead of inflation.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View root = inflater.inflate(R.layout.fragment_guide_match_like, container, false);
        TextView title = root.findViewById(R.id.text_like_tips);

        Bundle args = getArguments();
        if (args != null) {
            // Without arguments the layout's own text is kept.
            title.setText(args.getString(ARGS_TEXT_KEY));
        }

        // Closes the guide 2 s (2 * 1000 ms) after the view is built. The delay is counted from
        // view creation, not from when the dialog becomes visible. A detached fragment is skipped
        // (rotation recreates it, and the new view posts its own close); one in the background
        // closes without saving its state.
        new Handler().postDelayed(() -> {
            if (isAdded()) {
                MatchLikeGuideDialog.this.dismissAllowingStateLoss();
            }
        }, 2*1000);
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwards the dismissal after the fragment's own handling. A null listener is skipped.
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set after super.onStart(), once the dialog is shown, so the full-screen size is the one
        // that stays.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

}
