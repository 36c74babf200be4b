/*
 * Shows a dialog asking the user to pick one of two options, with text built from a gender
 * argument, and reports the pick when the dialog closes. The dialog registers itself as the
 * listener of a GenderChoiceViewModel, and that view model is also handed to the binding.
 * notifyOptionTwo or notifyOptionThree call back into onOptionTwo or onOptionThree, which record
 * the choice and dismiss. onDismiss then hands the recorded code to the result listener.
 */
package app.like.superlike.guide;

import android.app.Dialog;
import android.content.DialogInterface;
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
import androidx.lifecycle.ViewModelProviders;

import com.tencent.lovelyvoice.R;

import app.ui.binding.DialogLikeToSuperlikeBinding;

public class SuperLikeGenderDialog extends DialogFragment
        implements GenderChoiceViewModel.GenderChoiceListener {

    public static final String ARGS_GENDER_KEY = "ARGS_GENDER";

    public static final int OPTION_DEFAULT = 1;
    public static final int OPTION_TWO = 2;
    public static final int OPTION_THREE = 3;

    private DialogLikeToSuperlikeBinding binding;

    private GenderChoiceViewModel viewModel;

    private GenderResultListener resultListener;

    /**
     * Stays OPTION_DEFAULT when the dialog closes any way other than an option callback, so the
     * listener then receives 1.
     */
    private int selectedOption = OPTION_DEFAULT;
    private long lastClickTime = 0;

    public static SuperLikeGenderDialog newInstance() {
        return new SuperLikeGenderDialog();
    }

    public void setResultListener(GenderResultListener listener) {
        this.resultListener = listener;
    }

    /**
     * Ignores calls within 500 ms of the last accepted one. With lastClickTime at 0 the first call
     * always passes; a call 300 ms later returns early, so a double tap dismisses only once.
     */
    @Override
    public void onOptionThree() {
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        selectedOption = OPTION_THREE;
        dismiss();
    }

    @Override
    public void onOptionTwo() {
        if (System.currentTimeMillis() - lastClickTime < 500) {
            return;
        }
        lastClickTime = System.currentTimeMillis();
        selectedOption = OPTION_TWO;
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
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        binding = DialogLikeToSuperlikeBinding.inflate(inflater, container, false);
        binding.setLifecycleOwner(this);

        // Scoped to this fragment, so the same view model comes back while the fragment lives, and
        // setListener below registers the current dialog again on every view creation.
        viewModel = ViewModelProviders.of(this).get(GenderChoiceViewModel.class);
        binding.setLikeState(viewModel);

        viewModel.setListener(this);

        Bundle builder = getArguments();

        if (builder != null && getContext() != null) {
            // A missing key reads as 0, so only an explicit value of 2 selects 她; every other
            // value selects 他.
            String pronoun = builder.getInt(ARGS_GENDER_KEY) == 2 ? "她" : "他";
            binding.messageText.setText(getContext().getString(R.string.like_to_superlike_title, pronoun));
            binding.titleText.setText(getContext().getString(R.string.like_to_superlike_wording, pronoun));
        }

        binding.likeButton.setChangeAlphaWhenPress(true);

        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on each dismissal, so the listener hears one code per dismissal, whichever way the
        // dialog closed.
        if (resultListener != null) {
            resultListener.onOptionSelected(selectedOption);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Touches outside the window do not close the dialog.
            getDialog().setCanceledOnTouchOutside(false);
        }
    }


    public interface GenderResultListener {
        /** optionCode: @see OPTION_DEFAULT ... */
        void onOptionSelected(int optionCode);
    }

}
