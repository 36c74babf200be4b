/*
 * Shows an animated action sheet where the user writes a message for a target uid, caps the input
 * by a weighted character count, and returns the text to the calling activity as the
 * super_like_word extra. Submitting saves the draft and sends the text through
 * SuperLikeWordViewModel, whose resultCode either closes the sheet with the text or shows a toast.
 * Back also saves the draft but returns an empty word. Both paths end in setResultAndFinish, which
 * animates the sheet out, and the activity finishes when that animation ends.
 */
package com.tencent.rapidapp.business.match.main.ui.superlike;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.jude.swipbackhelper.SwipeBackHelper;
import com.tencent.melonteam.basicmodule.widgets.AppToast;
import com.tencent.melonteam.framework.appbase.BaseFragment;
import com.tencent.melonteam.ui.chatui.emoticon.util.KeyboardUtils;
import com.tencent.rapidapp.base.uibase.ViewSwitchAnimator;
import com.tencent.rapidapp.business.match.main.profile.SuperLikeWordViewModel;

import java.util.Objects;

import app.ui.binding.SuperLikeWordBinding;
import app.prefs.Prefs;

/**
 * Sheet for writing a super-like message. The draft is kept in Preferences per target uid and
 * restored on the first resume.
 */
public class SuperLikeWordFragment extends BaseFragment {

    /**
     * Bundle keys set by WordArgsBuilder; the TO_UID value also becomes the suffix of the
     * Preferences key for the draft.
     */
    public static final String TO_UID = "TO_UID";
    public static final String AVATAR_URL = "AVATAR_URL";

    private String mToUid = "";
    /**
     * Last text read from the input by submit or back; setResultAndFinish(false) returns it.
     */
    private String superLikeWord = "";
    /**
     * Makes the saved draft load into the input only on the first resume, not on later ones.
     */
    private boolean mDraftRestored = false;
    /**
     * Characters whose code lies in this inclusive range weigh 2 toward the length cap; all others
     * weigh 1.
     */
    private final int CHINESE_CHARACTERS_LOW_LIMIT = 0x4e00;
    private final int CHINESE_CHARACTERS_UPPER_LIMIT = 0x9FA5;
    private static final String TAG = "SuperLikeWordFragment";
    private ViewSwitchAnimator mActionSheetAnimateController;

    private SuperLikeWordBinding mBinding;
    private SuperLikeWordViewModel mViewModel;

    public static class WordArgsBuilder {
        @NonNull
        public Bundle bundle = new Bundle();

        @NonNull
        public Bundle getBundle() {
            return bundle;
        }

        @NonNull
        public WordArgsBuilder setToUid(String ToUid) {
            this.bundle.putString(TO_UID, ToUid);
            return this;
        }

        public WordArgsBuilder setAvatarUrl(String avatarUrl) {
            this.bundle.putString(AVATAR_URL, avatarUrl);
            return this;
        }

        @NonNull
        public static WordArgsBuilder create() {
            return new WordArgsBuilder();
        }
    }

    @Nullable
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        SwipeBackHelper.getCurrentPage(getActivity()).setSwipeBackEnable(false);
        mViewModel = ViewModelProviders.of(this).get(SuperLikeWordViewModel.class);
        // Without arguments, mToUid stays empty and no avatar is set.
        if (getArguments() != null) {
            mToUid = getArguments().getString(TO_UID);
            mViewModel.imageUrl.setValue(getArguments().getString(AVATAR_URL));
        }

        mBinding = SuperLikeWordBinding.inflateAttached(inflater, container, false);
        mBinding.setLifecycleOwner(this);
        mBinding.setViewModel(mViewModel);
        // Result codes from sendWord arrive here; see onSuperLikeWordResultChanged.
        mViewModel.resultCode.observe(getViewLifecycleOwner(), this::onSuperLikeWordResultChanged);
        mBinding.backButton.setOnClickListener(v -> onBackPressed());
        mBinding.submitButton.setChangeAlphaWhenPress(true);
        mBinding.submitButton.setOnClickListener((v) -> {
            submitLeaveWord();
        });

        //edit text最多只能输入英文字符40个，中文字符20个
        mBinding.wordInput.addTextChangedListener(new TextWatcher (){
            // Running weighted length of the whole text: beforeTextChanged subtracts the weight of
            // the characters about to be replaced, and onTextChanged adds the weight of the
            // inserted ones. overflowCount is how many inserted characters must be removed,
            // counted from the one that crossed the cap to the end of the insertion.
            int weightedLength = 0;
            int overflowCount = 0;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int c;
                // Stops at the first inserted character that pushes the total past 40; that
                // character's weight stays counted, and the characters after it are never added.
                // Example: pasting 5 weight-1 characters at a total of 38 crosses at i = 2 with a
                // total of 41, so overflowCount = 3.
                for (int i = 0; i < count; i++) {
                    c = start + i;
                    if ((s.charAt(c) < CHINESE_CHARACTERS_LOW_LIMIT) || (s.charAt(c) > CHINESE_CHARACTERS_UPPER_LIMIT))
                    {
                        weightedLength++;
                    }
                    else {
                        weightedLength += 2;
                    }
                    if ( weightedLength > 40) {
                        overflowCount = count - i;
                        return;
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                int c;
                for (int i = 0; i < count; i++) {
                    c = start + i;
                    if ((s.charAt(c) < CHINESE_CHARACTERS_LOW_LIMIT) || (s.charAt(c) > CHINESE_CHARACTERS_UPPER_LIMIT))
                    {
                        weightedLength--;
                    }
                    else {
                        weightedLength -= 2;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes the overflowing characters just before the cursor, with the watcher
                // detached so the edit is not recounted. The new total is the crossing total minus
                // the first removed character's weight. A weight-2 character taking 39 to 41
                // leaves 39; in every other case the total was exactly 40 before that character,
                // so it stays 40.
                if (weightedLength > 40) {
                    int selection = mBinding.wordInput.getSelectionStart();
                    int finalWeightedLength = (weightedLength == 41 && ((s.charAt(selection - overflowCount) >= CHINESE_CHARACTERS_LOW_LIMIT) && (s.charAt(selection - overflowCount) <= CHINESE_CHARACTERS_UPPER_LIMIT)))? 39: 40;
                    mBinding.wordInput.removeTextChangedListener(this);
                    s.delete(selection - overflowCount, selection);
                    mBinding.wordInput.setText(s);
                    mBinding.wordInput.setSelection(selection - overflowCount);
                    mBinding.wordInput.addTextChangedListener(this);
                    weightedLength = finalWeightedLength;
                }
            }
            });

        mActionSheetAnimateController = new ViewSwitchAnimator(mBinding.rootLayout, mBinding.actionLayout, this::onActionSheetAnimateEnd);
        mActionSheetAnimateController.showViews();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mDraftRestored) {
            // Reads the draft saved for this uid, or empty text if none exists.
            String savedWord = Prefs.getRawString("super_like_word" + mToUid, "");
            mBinding.wordInput.setText(savedWord);
            mDraftRestored = true;
        }
        KeyboardUtils.showSoftKeyboard(mBinding.wordInput);

    }

    private void onActionSheetAnimateEnd() {
        getActivity().finish();
    }

    @Override
    public boolean onBackPressed() {
        // Saves the current text as the draft, then closes; the true flag makes setResultAndFinish
        // return an empty word.
        superLikeWord = mBinding.wordInput.getText().toString();
        Prefs.putRawString("super_like_word" + mToUid, superLikeWord);
        setResultAndFinish(true);
        return true;
    }
    /**
     * Code 1 closes with the submitted text; code 2 keeps the sheet open with a toast asking for
     * new input; other codes do nothing.
     */
    private void onSuperLikeWordResultChanged(Integer result_code) {
        if (result_code == 1) {
            setResultAndFinish(false);
        } else if (result_code == 2) {
            AppToast.makeText(getActivity(), 1, "含有不当内容，请重新输入", 0).show();
        }
    }
    private void ensureKeyboardHide() {
        if (mBinding.wordInput.isFocused()) {
            mBinding.wordInput.clearFocus();
            mBinding.wordInput.getText().clear();
            KeyboardUtils.hideSoftKeyboard();
        }
    }

    /**
     * Sets RESULT_OK with the super_like_word extra, empty when back is true, then clears the
     * input and hides the keyboard before animating the sheet out. The input is cleared after
     * superLikeWord was captured, so the returned word is unaffected.
     */
    private void setResultAndFinish(Boolean back) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            if (back){
                intent.putExtra("super_like_word", "");
            } else {
                intent.putExtra("super_like_word", superLikeWord);
            }
            activity.setResult(Activity.RESULT_OK, intent);

        }
        ensureKeyboardHide();
        mActionSheetAnimateController.switchViews();
    }

    /**
     * Saves the draft before sending, so the text stays stored under this uid while the sheet
     * waits for resultCode to report 1.
     */
    private void submitLeaveWord() {
        superLikeWord = mBinding.wordInput.getText().toString();
        Prefs.putRawString("super_like_word" + mToUid, superLikeWord);
        mViewModel.sendWord(superLikeWord);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Resize mode shrinks the window when the keyboard opens; getActivity must be non-null
        // here, or requireNonNull throws.
        Objects.requireNonNull(getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
